/*
 * Wires AddEquipmentActivity to its layout with ButterKnife helpers. The constructor finds each
 * required view by id and assigns it to an activity field, attaches debounced click handlers to
 * the two date text views, and loads localized strings from resources. It implements Unbinder
 * directly, with no parent to construct or clean up. unbind succeeds once, clearing the view
 * fields and both click listeners.
 */
package uz.salesdoctor.activity.client;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import uz.salesdoctor.R;

public class AddEquipmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which nulls it and relies on that null to reject a second call.
   */
  private AddEquipmentActivity target;

  /**
   * Held only so unbind can detach their listeners; the same views also sit in the activity's
   * tvDateAdded and tvDateMade.
   */
  private View dateAddedView;
  private View dateMadeView;

  public AddEquipmentActivity_ViewBinding(AddEquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEquipmentActivity_ViewBinding(final AddEquipmentActivity target, View source) {
    this.target = target;

    View view;
    target.spinnerEquipmentType = Utils.findRequiredViewAsType(source, R.id.spinnerEquipmentType, "field 'spinnerEquipmentType'", Spinner.class);
    // One lookup serves both field and click handler: castView checks the class for the field, and
    // the untyped view takes the listener, so a missing or non-TextView tvDateAdded throws
    // IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.tvDateAdded, "field 'tvDateAdded' and method 'dataAddedOnClick'");
    target.tvDateAdded = Utils.castView(view, R.id.tvDateAdded, "field 'tvDateAdded'", TextView.class);
    dateAddedView = view;
    // Debounced, so a rapid double tap runs dataAddedOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataAddedOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateMade, "field 'tvDateMade' and method 'dateMadeOnClick'");
    target.tvDateMade = Utils.castView(view, R.id.tvDateMade, "field 'tvDateMade'", TextView.class);
    dateMadeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateMadeOnClick();
      }
    });
    // Bound only as a field; no click listener is attached to it here.
    target.btnSaveEquipment = Utils.findRequiredViewAsType(source, R.id.btnSaveEquipment, "field 'btnSaveEquipment'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", TextInputEditText.class);
    target.editSerialNumber = Utils.findRequiredViewAsType(source, R.id.editSerialNumber, "field 'editSerialNumber'", TextInputEditText.class);
    target.editEquipmentNumber = Utils.findRequiredViewAsType(source, R.id.editEquipmentNumber, "field 'editEquipmentNumber'", TextInputEditText.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'editComment'", TextInputEditText.class);
    target.editStatus = Utils.findRequiredViewAsType(source, R.id.editStatus, "field 'editStatus'", TextInputEditText.class);
    target.recyclerEquipmentPhotos = Utils.findRequiredViewAsType(source, R.id.recyclerEquipmentPhotos, "field 'recyclerEquipmentPhotos'", RecyclerView.class);

    // Strings are read once from source's context at bind time and follow its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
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
    target.save = res.getString(R.string.save_sure);
    target.msgAddClient = res.getString(R.string.msg_add_client);
    // Reads the equipment-specific exit message, while msgAddClient above reuses the client string
    // id.
    target.msgExitWthoutAddingClient = res.getString(R.string.msg_exit_without_adding_equipemnt);
    target.saveAndExit = res.getString(R.string.save_sure_);
    target.noSaveExit = res.getString(R.string.save_sure_no);
    // cancel and lblCancel both read lbl_cancel, so they hold the same text.
    target.cancel = res.getString(R.string.lbl_cancel);
  }

  /**
   * Throws on a second call; there is no super call since no parent binding exists, and the
   * resource strings stay set.
   */
  @Override
  public void unbind() {
    AddEquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerEquipmentType = null;
    target.tvDateAdded = null;
    target.tvDateMade = null;
    target.btnSaveEquipment = null;
    target.editName = null;
    target.editSerialNumber = null;
    target.editEquipmentNumber = null;
    target.editComment = null;
    target.editStatus = null;
    target.recyclerEquipmentPhotos = null;

    // Removing the listeners drops their captured reference to target, so the views no longer keep
    // the activity reachable.
    dateAddedView.setOnClickListener(null);
    dateAddedView = null;
    dateMadeView.setOnClickListener(null);
    dateMadeView = null;
  }
}
