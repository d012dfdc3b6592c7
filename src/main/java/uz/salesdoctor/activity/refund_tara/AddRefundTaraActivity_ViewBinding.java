/*
 * Copies the views, click handlers and strings of AddRefundTaraActivity into its fields, then
 * clears them on unbind. The constructor finds each required view under the source view and fails
 * with an error if one is missing. The transparentProgress and finishOrder views get debounced
 * listeners that call alProgress and finishOrder. Those two views are also kept here so unbind can
 * detach the listeners. unbind may run only once per binding, because a second call throws.
 */
package uz.salesdoctor.activity.refund_tara;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.common.ActionBaseActivity_ViewBinding;
import uz.salesdoctor.utils.CustomKeyboardView;

public class AddRefundTaraActivity_ViewBinding extends ActionBaseActivity_ViewBinding {
  private AddRefundTaraActivity target;

  private View view7f090090;

  private View view7f090095;

  @UiThread
  public AddRefundTaraActivity_ViewBinding(AddRefundTaraActivity target) {
    // Using the window's decor view as the root means every lookup searches the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRefundTaraActivity_ViewBinding(final AddRefundTaraActivity target, View source) {
    // The superclass binds its own share of the target first, using the same context.
    super(target, source.getContext());

    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgress' and method 'alProgress'");
    target.transparentProgress = view;
    // Kept here so that unbind can still detach the listener after the target's field is cleared.
    view7f090090 = view;
    // The debouncing listener filters out rapid repeated taps, so alProgress does not run twice
    // for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alProgress();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'recycler'", RecyclerView.class);
    target.searchFailed = Utils.findRequiredViewAsType(source, R.id.searchFailed, "field 'searchFailed'", RelativeLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", CustomKeyboardView.class);
    target.mainButtons = Utils.findRequiredViewAsType(source, R.id.mainButtons, "field 'mainButtons'", LinearLayout.class);
    // Found as a plain View so that the listener is set on the same object, then castView checks
    // that it really is a Button before storing it in finOrd.
    view = Utils.findRequiredView(source, R.id.finishOrder, "field 'finOrd' and method 'finishOrder'");
    target.finOrd = Utils.castView(view, R.id.finishOrder, "field 'finOrd'", Button.class);
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishOrder();
      }
    });
    target.countAllCategory = Utils.findRequiredViewAsType(source, R.id.sumValue, "field 'countAllCategory'", TextView.class);

    // The dialog and error texts are read once here, so the activity uses plain String fields
    // afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.emptySave = res.getString(R.string.error_save_empty_order);
    target.getLocation = res.getString(R.string.get_location);
    target.cancel = res.getString(R.string.lbl_cancel);
    target.noSaveExit = res.getString(R.string.save_sure_no);
    target.saveDraft = res.getString(R.string.save_draft);
    target.sureExit = res.getString(R.string.sure_exit);
    target.sureExitMessage = res.getString(R.string.sure_exit_message);
  }

  @Override
  public void unbind() {
    AddRefundTaraActivity target = this.target;
    // Copying target and nulling the field first makes a second unbind fail immediately instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transparentProgress = null;
    target.toolbar = null;
    target.recycler = null;
    target.searchFailed = null;
    target.keyboardView = null;
    target.mainButtons = null;
    target.finOrd = null;
    target.countAllCategory = null;

    // Removing the listeners drops the anonymous classes that still reference the target activity.
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;

    // The superclass clears its own bindings last, after this class has cleared the fields it set.
    super.unbind();
  }
}
