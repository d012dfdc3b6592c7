/*
 * Binds EditDefectReplacementActivity to its layout. Sixteen views go into the activity's fields.
 * Five views get debounced click listeners that call alProg, finishOrder, refClick, errorClick and
 * goToRefund, and a highlight colour and the dialog strings are copied into the activity. The
 * constructor performs every lookup in one pass and throws on the first missing or mistyped view.
 * unbind reverses the view part once: it nulls the fields, removes the five listeners and rejects
 * any later call.
 */
package uz.salesdoctor.activity.replacement;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.utils.CustomKeyboardView;

public class EditDefectReplacementActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value signals that bindings are already cleared.
   */
  private EditDefectReplacementActivity target;

  private View viewTransparentProgress;

  private View viewFinishOrder;

  /**
   * The ref, error and go-to-refund buttons have no field in the activity, so these private
   * references are the only handles unbind has for removing their listeners.
   */
  private View viewRefButtonOrder;

  private View viewErrorButtonOrder;

  private View viewGoToRefund;

  public EditDefectReplacementActivity_ViewBinding(EditDefectReplacementActivity target) {
    // Uses the window's decor view as the lookup root, which only works after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings passed to each Utils call are used only in the exception message when
   * an id is missing or has the wrong type.
   */
  public EditDefectReplacementActivity_ViewBinding(final EditDefectReplacementActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgress' and method 'alProg'");
    target.transparentProgress = view;
    viewTransparentProgress = view;
    // A repeated tap is ignored until the main thread re-enables clicks after the previous one, so
    // alProg is not entered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.alProg();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chooseCategory = Utils.findRequiredViewAsType(source, R.id.spinnerProductCategory, "field 'chooseCategory'", Spinner.class);
    // Field names do not always match ids: recycler comes from orderRecyclerView and
    // discountSumValue from discountValue, so layout edits must keep these ids.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'recycler'", RecyclerView.class);
    target.searchFailed = Utils.findRequiredViewAsType(source, R.id.searchFailed, "field 'searchFailed'", RelativeLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", CustomKeyboardView.class);
    target.sumValue = Utils.findRequiredViewAsType(source, R.id.sumValue, "field 'sumValue'", TextView.class);
    target.totalSumValue = Utils.findRequiredViewAsType(source, R.id.totalSumValue, "field 'totalSumValue'", TextView.class);
    target.discountSumValue = Utils.findRequiredViewAsType(source, R.id.discountValue, "field 'discountSumValue'", TextView.class);
    target.mainButtons = Utils.findRequiredViewAsType(source, R.id.mainButtons, "field 'mainButtons'", LinearLayout.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.discountPercent, "field 'discountPercent'", TextView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discountLayout, "field 'discountLayout'", RelativeLayout.class);
    target.sumCategory = Utils.findRequiredViewAsType(source, R.id.sumCategory, "field 'sumCategory'", TextView.class);
    target.countCategory = Utils.findRequiredViewAsType(source, R.id.countCategory, "field 'countCategory'", TextView.class);
    target.priceTypeTv = Utils.findRequiredViewAsType(source, R.id.price_type, "field 'priceTypeTv'", TextView.class);
    // The finishOrder view is fetched untyped first so it can serve both the Button field finOrd
    // and the listener; castView throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.finishOrder, "field 'finOrd' and method 'finishOrder'");
    target.finOrd = Utils.castView(view, R.id.finishOrder, "field 'finOrd'", Button.class);
    viewFinishOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishOrder();
      }
    });
    // Only a method is bound to this id, so the view is stored in the binding alone and the
    // activity never receives it.
    view = Utils.findRequiredView(source, R.id.ref_button_order, "method 'refClick'");
    viewRefButtonOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.error_button_order, "method 'errorClick'");
    viewErrorButtonOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.errorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_refund, "method 'goToRefund'");
    viewGoToRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToRefund();
      }
    });

    // The colour and strings come from the source view's context, and unbind leaves them set on
    // the activity.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.red = ContextCompat.getColor(context, R.color.colorRedHighlight);
    target.emptySave = res.getString(R.string.error_save_empty_order);
    target.notEnough = res.getString(R.string.is_not_enough_product_in_store);
    target.noSaveExit = res.getString(R.string.save_sure_no);
    target.saveDraft = res.getString(R.string.save_draft);
    target.sureExit = res.getString(R.string.sure_exit);
    target.sureExitMessage = res.getString(R.string.sure_exit_message);
    target.cancel = res.getString(R.string.lbl_cancel);
    target.emptyRepl = res.getString(R.string.empty_repl);
    target.eRText = res.getString(R.string.empty_repl_text);
  }

  @Override
  public void unbind() {
    EditDefectReplacementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields ensures a second unbind throws at the check above.
    this.target = null;

    target.transparentProgress = null;
    target.toolbar = null;
    target.chooseCategory = null;
    target.recycler = null;
    target.searchFailed = null;
    target.keyboardView = null;
    target.sumValue = null;
    target.totalSumValue = null;
    target.discountSumValue = null;
    target.mainButtons = null;
    target.discountPercent = null;
    target.discountLayout = null;
    target.sumCategory = null;
    target.countCategory = null;
    target.priceTypeTv = null;
    target.finOrd = null;

    // Listener removal is needed because each anonymous listener holds the final target reference
    // from the constructor.
    viewTransparentProgress.setOnClickListener(null);
    viewTransparentProgress = null;
    viewFinishOrder.setOnClickListener(null);
    viewFinishOrder = null;
    viewRefButtonOrder.setOnClickListener(null);
    viewRefButtonOrder = null;
    viewErrorButtonOrder.setOnClickListener(null);
    viewErrorButtonOrder = null;
    viewGoToRefund.setOnClickListener(null);
    viewGoToRefund = null;
  }
}
