/*
 * Looks up the views of DefectEditRefReplActivity's layout by id and stores them in the activity's
 * fields. It sends clicks on the progress overlay and on the finish button to the activity's
 * alProg and finishRefund methods, and loads a highlight colour and several dialog strings into
 * the activity. All of this happens once, in the constructor. unbind later clears the view fields
 * and detaches both listeners, and it may run only once. The activity's content view must already
 * be set, because every lookup is required.
 */
package uz.salesdoctor.activity.replacement;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import uz.salesdoctor.R;
import uz.salesdoctor.utils.CustomKeyboardView;

public class DefectEditRefReplActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null here marks the binding as
   * cleared.
   */
  private DefectEditRefReplActivity target;

  /**
   * The overlay and the finish button are kept here as well as in the activity, so unbind can
   * detach the listeners whose anonymous classes capture the activity.
   */
  private View viewTransparentProgress;

  private View viewFinishRefund;

  public DefectEditRefReplActivity_ViewBinding(DefectEditRefReplActivity target) {
    // Searches from the window's decor view, so this must run after setContentView, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException naming the
   * field when the id is absent under source or the view has a different type, so a layout missing
   * any of these ids fails here and not at first use.
   */
  public DefectEditRefReplActivity_ViewBinding(final DefectEditRefReplActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgress' and method 'alProg'");
    target.transparentProgress = view;
    viewTransparentProgress = view;
    // The debouncing listener drops a second click that arrives before the main thread has
    // re-enabled clicks after the first, so a quick double tap calls alProg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.alProg();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chooseCategory = Utils.findRequiredViewAsType(source, R.id.spinnerProductCategory, "field 'chooseCategory'", Spinner.class);
    target.searchFailed = Utils.findRequiredViewAsType(source, R.id.searchFailed, "field 'searchFailed'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.refund_recycler, "field 'recycler'", RecyclerView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", CustomKeyboardView.class);
    view = Utils.findRequiredView(source, R.id.finish_refund, "field 'finishRefund' and method 'finishRefund'");
    // The same looked-up view is cast to Button for the field and also gets the listener; castView
    // throws if the layout declares another type under finish_refund.
    target.finishRefund = Utils.castView(view, R.id.finish_refund, "field 'finishRefund'", Button.class);
    viewFinishRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishRefund();
      }
    });
    target.sumCategory = Utils.findRequiredViewAsType(source, R.id.sumCategory, "field 'sumCategory'", TextView.class);
    target.countCategory = Utils.findRequiredViewAsType(source, R.id.countCategory, "field 'countCategory'", TextView.class);
    target.sumValue = Utils.findRequiredViewAsType(source, R.id.sumValue, "field 'sumValue'", TextView.class);
    target.priceTypeTv = Utils.findRequiredViewAsType(source, R.id.price_type, "field 'priceTypeTv'", TextView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout_add_order, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);

    // The colour and strings are read through the source view's context; unbind does not reset
    // them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.red = ContextCompat.getColor(context, R.color.colorRedHighlight);
    target.cancel = res.getString(R.string.lbl_cancel);
    target.noSaveExit = res.getString(R.string.save_sure_no);
    target.sureExit = res.getString(R.string.sure_exit);
    target.sureExitMessage = res.getString(R.string.sure_exit_message_refund);
    target.emptySave = res.getString(R.string.error_save_empty_refund);
  }

  @Override
  public void unbind() {
    DefectEditRefReplActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above instead of failing on
    // already-null listener views.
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

    // Detaching the listeners drops the views' references to the activity held by the anonymous
    // classes.
    viewTransparentProgress.setOnClickListener(null);
    viewTransparentProgress = null;
    viewFinishRefund.setOnClickListener(null);
    viewFinishRefund = null;
  }
}
