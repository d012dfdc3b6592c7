/*
 * Binds the replacement start screen's views, two click handlers and five strings into an
 * AddReplacementStartActivity, and clears them on unbind. Each view is found under the given root
 * and assigned to its activity field. The progress overlay and the finish button also get
 * debouncing listeners that call alProg and finishRefund, and both views are kept so unbind can
 * detach those listeners. It implements Unbinder directly, with no parent binding to construct or
 * unbind.
 */
package uz.salesdoctor.activity.replacement;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.oddments.CustomNested;
import uz.salesdoctor.utils.CustomKeyboardView;

public class AddReplacementStartActivity_ViewBinding implements Unbinder {
  private AddReplacementStartActivity target;

  private View view7f0904bd;

  private View view7f0901dc;

  public AddReplacementStartActivity_ViewBinding(AddReplacementStartActivity target) {
    // The window's decor view is the search root, so each id must be present in the activity's
    // layout or binding throws.
    this(target, target.getWindow().getDecorView());
  }

  public AddReplacementStartActivity_ViewBinding(final AddReplacementStartActivity target,
      View source) {
    this.target = target;

    // transparentProgress stays a plain View with no cast, and its taps go to alProg.
    View view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgress' and method 'alProg'");
    target.transparentProgress = view;
    view7f0904bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alProg();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The spinnerProductCategory id is bound as a plain Spinner under the chooseCategory field.
    // The finish screen reads the same id as an AppCompatSpinner.
    target.chooseCategory = Utils.findRequiredViewAsType(source, R.id.spinnerProductCategory, "field 'chooseCategory'", Spinner.class);
    target.searchFailed = Utils.findRequiredViewAsType(source, R.id.searchFailed, "field 'searchFailed'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.refund_recycler, "field 'recycler'", RecyclerView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", CustomKeyboardView.class);
    // finishRefund names both the field and the click method. castView fails if the view under
    // finish_refund is not a Button.
    view = Utils.findRequiredView(source, R.id.finish_refund, "field 'finishRefund' and method 'finishRefund'");
    target.finishRefund = Utils.castView(view, R.id.finish_refund, "field 'finishRefund'", Button.class);
    view7f0901dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishRefund();
      }
    });
    target.sumCategory = Utils.findRequiredViewAsType(source, R.id.sumCategory, "field 'sumCategory'", TextView.class);
    target.countCategory = Utils.findRequiredViewAsType(source, R.id.countCategory, "field 'countCategory'", TextView.class);
    target.sumValue = Utils.findRequiredViewAsType(source, R.id.sumValue, "field 'sumValue'", TextView.class);
    target.priceTypeTv = Utils.findRequiredViewAsType(source, R.id.price_type, "field 'priceTypeTv'", TextView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout_add_order, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", CustomNested.class);

    // sureExitMessage and emptySave come from the _refund string variants, while the finish screen
    // uses sure_exit_message and error_save_empty_order.
    Resources res = source.getContext().getResources();
    target.cancel = res.getString(R.string.lbl_cancel);
    target.noSaveExit = res.getString(R.string.save_sure_no);
    target.sureExit = res.getString(R.string.sure_exit);
    target.sureExitMessage = res.getString(R.string.sure_exit_message_refund);
    target.emptySave = res.getString(R.string.error_save_empty_refund);
  }

  @Override
  public void unbind() {
    AddReplacementStartActivity target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transparentProgress = null;
    target.toolbar = null;
    target.chooseCategory = null;
    target.searchFailed = null;
    target.recycler = null;
    target.keyboardView = null;
    target.finishRefund = null;
    target.sumCategory = null;
    target.countCategory = null;
    target.sumValue = null;
    target.priceTypeTv = null;
    target.drawer = null;
    target.navigationView = null;
    target.nested = null;

    // Listeners are detached before the references are dropped. With no parent binding, nothing
    // else needs releasing.
    view7f0904bd.setOnClickListener(null);
    view7f0904bd = null;
    view7f0901dc.setOnClickListener(null);
    view7f0901dc = null;
  }
}
