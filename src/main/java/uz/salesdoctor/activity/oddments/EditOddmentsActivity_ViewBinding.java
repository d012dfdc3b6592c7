/*
 * Wires an EditOddmentsActivity to its layout. The constructor looks up each required view in the
 * source hierarchy and stores it in the activity's fields, attaches debounced click handlers to
 * three of them, and copies six localized strings from resources into the activity. Those three
 * clickable views are also kept in this binding's own fields, so unbind can detach their listeners
 * later. Every lookup is required, so construction must follow the activity's setContentView; a
 * missing view throws at once. unbind may run once, after which the target is cleared.
 */
package uz.salesdoctor.activity.oddments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.utils.CustomKeyboardView;

public class EditOddmentsActivity_ViewBinding implements Unbinder {
  private EditOddmentsActivity target;

  /**
   * Kept so unbind can remove the click listener from the progress overlay; the two fields below
   * do the same for the finish and save buttons.
   */
  private View view2131297469;

  private View view2131296731;

  private View view2131297218;

  @UiThread
  public EditOddmentsActivity_ViewBinding(EditOddmentsActivity target) {
    // Searches from the window's decor view, so the activity's whole content hierarchy is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOddmentsActivity_ViewBinding(final EditOddmentsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgress' and method 'alProg'");
    target.transparentProgress = view;
    view2131297469 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls alProg only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alProg();
      }
    });
    target.chooseCategory = Utils.findRequiredViewAsType(source, R.id.spinnerProductCategory, "field 'chooseCategory'", Spinner.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'recycler'", RecyclerView.class);
    target.searchFailed = Utils.findRequiredViewAsType(source, R.id.searchFailed, "field 'searchFailed'", RelativeLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", CustomKeyboardView.class);
    target.mainButtons = Utils.findRequiredViewAsType(source, R.id.mainButtons, "field 'mainButtons'", LinearLayout.class);
    // Found as a plain View first, so one reference can serve both the cast field and the
    // listener; castView throws unless the view is a Button.
    view = Utils.findRequiredView(source, R.id.finishOrder, "field 'finOrd' and method 'finishOrder'");
    target.finOrd = Utils.castView(view, R.id.finishOrder, "field 'finOrd'", Button.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveOrder, "field 'saveOrd' and method 'saveOrder'");
    target.saveOrd = Utils.castView(view, R.id.saveOrder, "field 'saveOrd'", Button.class);
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveOrder();
      }
    });
    target.countCategory = Utils.findRequiredViewAsType(source, R.id.countCategory, "field 'countCategory'", TextView.class);
    target.countAllCategory = Utils.findRequiredViewAsType(source, R.id.sumValue, "field 'countAllCategory'", TextView.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", CustomNested.class);
    // Strings are resolved once, from the source view's context, and are not refreshed later.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.emptySave = res.getString(R.string.error_save_empty_order);
    target.notEnough = res.getString(R.string.is_not_enough_product_in_store);
    target.noSaveExit = res.getString(R.string.save_sure_no);
    target.sureExit = res.getString(R.string.sure_exit);
    target.sureExitMessage = res.getString(R.string.sure_exit_message);
    target.cancel = res.getString(R.string.lbl_cancel);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOddmentsActivity target = this.target;
    // A second unbind throws; the target reference is cleared before the fields so this binding
    // cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the string fields set in the constructor keep their values.
    target.transparentProgress = null;
    target.chooseCategory = null;
    target.recycler = null;
    target.searchFailed = null;
    target.keyboardView = null;
    target.mainButtons = null;
    target.finOrd = null;
    target.saveOrd = null;
    target.countCategory = null;
    target.countAllCategory = null;
    target.nested = null;

    // Listeners are removed through the retained references because the activity's own fields were
    // nulled above; afterwards the views no longer reach the activity through the anonymous
    // handlers.
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
  }
}
