/*
 * Wires EditReplacementStartActivity to its layout. It finds each required view by id and assigns
 * it to the activity. It also routes debounced clicks on the progress overlay and on the finish
 * button to alProg and finishRefund, and fills in a highlight colour and the strings for the exit
 * and empty-save messages. Binding is done once, in the constructor, and unbind undoes the view
 * part exactly once. A layout that lacks any of these ids, or uses another view type for one,
 * makes construction throw.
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

public class EditReplacementStartActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; after that it is null and unbind refuses to run again.
   */
  private EditReplacementStartActivity target;

  /**
   * The overlay and finish-button references let unbind detach their listeners.
   */
  private View viewTransparentProgress;

  private View viewFinishRefund;

  public EditReplacementStartActivity_ViewBinding(EditReplacementStartActivity target) {
    // Looks views up under the window's decor view, which holds the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every Utils lookup throws IllegalStateException, with the given description, when its id is
   * missing under source or the view has the wrong type.
   */
  public EditReplacementStartActivity_ViewBinding(final EditReplacementStartActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgress' and method 'alProg'");
    target.transparentProgress = view;
    viewTransparentProgress = view;
    // The debounced listener ignores a tap made before the main thread has re-enabled clicks after
    // the previous one, so rapid taps reach alProg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.alProg();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chooseCategory = Utils.findRequiredViewAsType(source, R.id.spinnerProductCategory, "field 'chooseCategory'", Spinner.class);
    target.searchFailed = Utils.findRequiredViewAsType(source, R.id.searchFailed, "field 'searchFailed'", RelativeLayout.class);
    // The list is bound from refund_recycler, and the finish button below from finish_refund, so
    // those ids must exist in this activity's layout.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.refund_recycler, "field 'recycler'", RecyclerView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", CustomKeyboardView.class);
    view = Utils.findRequiredView(source, R.id.finish_refund, "field 'finishRefund' and method 'finishRefund'");
    // The untyped view is cast to Button for the field; castView throws if the layout uses another
    // type under finish_refund.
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

    // The colour and the strings are resolved through the source view's context; unbind does not
    // clear them.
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
    EditReplacementStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields turns a second unbind into the exception above.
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

    // Detaching the listeners removes the views' hold on the activity through the anonymous
    // classes.
    viewTransparentProgress.setOnClickListener(null);
    viewTransparentProgress = null;
    viewFinishRefund.setOnClickListener(null);
    viewFinishRefund = null;
  }
}
