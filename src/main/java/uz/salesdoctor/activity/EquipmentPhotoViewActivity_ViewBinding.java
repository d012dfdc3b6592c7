/*
 * Connects EquipmentPhotoViewActivity to its layout. It looks up each annotated view under a root
 * view, attaches debounced click handlers that call photoClick, delete and close, and fills the
 * string fields from resources. Every required lookup fails with an error naming the field or
 * method when the id is missing or the view has the wrong type. unbind reverses the view wiring
 * once.
 */
package uz.salesdoctor.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class EquipmentPhotoViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private EquipmentPhotoViewActivity target;

  /**
   * Kept only so that unbind can remove the click listeners it attached.
   */
  private View photoViewClickView;
  private View btnDeleteClickView;
  private View closeButtonView;

  public EquipmentPhotoViewActivity_ViewBinding(EquipmentPhotoViewActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentPhotoViewActivity_ViewBinding(final EquipmentPhotoViewActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text appears only in the error raised when this view is missing.
    view = Utils.findRequiredView(source, R.id.imgPhotoView, "field 'photoView' and method 'photoClick'");
    target.photoView = Utils.castView(view, R.id.imgPhotoView, "field 'photoView'", ImageView.class);
    photoViewClickView = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photoClick();
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", FrameLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.tvTvpePhoto = Utils.findRequiredViewAsType(source, R.id.type_photo, "field 'tvTvpePhoto'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'tvCreatedAt'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.delete_one, "field 'btnDelete' and method 'delete'");
    target.btnDelete = Utils.castView(view, R.id.delete_one, "field 'btnDelete'", Button.class);
    btnDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    // The close button gets a click handler but no field on the activity.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });

    // Strings are resolved once, here, from the root view's context.
    Resources res = source.getContext().getResources();
    target.strNotSelected = res.getString(R.string.not_selected);
    target.errorServer = res.getString(R.string.error_server);
    target.errorTry = res.getString(R.string.error_server_try);
    target.errorNoConnection = res.getString(R.string.error_internet_connection_dialog1);
    target.msgSelectEquipmentType = res.getString(R.string.msg_select_equipment_type);
    target.msgEquipemntSuccessfullyAdded = res.getString(R.string.msg_equipment_successfully_added);
    target.msgCannotLoadEquipmentTypes = res.getString(R.string.msg_cannot_load_equipment_types);
    target.errorConnectionNotStable = res.getString(R.string.error_internet_connection_dialog2);
    target.lblOk = res.getString(R.string.lbl_ok);
    target.lblCancel = res.getString(R.string.lbl_cancel);
    target.lblRetry = res.getString(R.string.lbl_retry);
  }

  @Override
  public void unbind() {
    EquipmentPhotoViewActivity target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the string fields keep their values.
    target.photoView = null;
    target.topLayout = null;
    target.bottomLayout = null;
    target.tvTvpePhoto = null;
    target.tvCreatedAt = null;
    target.progressBar = null;
    target.btnDelete = null;

    // Removing the listeners stops later clicks from reaching the activity after unbind.
    photoViewClickView.setOnClickListener(null);
    photoViewClickView = null;
    btnDeleteClickView.setOnClickListener(null);
    btnDeleteClickView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
