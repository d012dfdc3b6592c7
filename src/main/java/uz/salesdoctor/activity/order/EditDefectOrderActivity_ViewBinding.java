/*
 * Binds the defect-order editing screen's views, click handlers and strings onto an
 * EditDefectOrderActivity, with no parent binding involved. The constructor finds each view in the
 * source tree by id and stores it in an activity field. It wires debounced listeners for five
 * views and loads seven strings. unbind clears the activity fields, removes the five listeners and
 * forgets the views, throwing if the binding was already cleared.
 */
package uz.salesdoctor.activity.order;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.utils.CustomKeyboardView;

public class EditDefectOrderActivity_ViewBinding implements Unbinder {
  private EditDefectOrderActivity target;

  /**
   * These keep each clicked view so unbind can detach its listener; the error and info views exist
   * only here, with no activity field.
   */
  private View viewTransparentProgress;

  private View viewFinishOrder;

  private View viewSaveOrder;

  private View viewErrorButtonOrder;

  private View viewInfoDefect;

  public EditDefectOrderActivity_ViewBinding(EditDefectOrderActivity target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  public EditDefectOrderActivity_ViewBinding(final EditDefectOrderActivity target, View source) {
    // The target is kept so unbind can null the activity's fields later and detect a repeated
    // call.
    this.target = target;

    View view;
    // Lookup throws if the id is missing; the string serves only as the description in that error.
    view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgress' and method 'alProg'");
    target.transparentProgress = view;
    viewTransparentProgress = view;
    // Rapid repeated taps are filtered out before alProg is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.alProg();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Several fields take names different from their ids: chooseCategory is the
    // spinnerProductCategory view, recycler is orderRecyclerView, discountSumValue is
    // discountValue, and finOrd and saveOrd below are the finishOrder and saveOrder buttons.
    target.chooseCategory = Utils.findRequiredViewAsType(source, R.id.spinnerProductCategory, "field 'chooseCategory'", Spinner.class);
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
    // The price type view is bound as a TextView, not a Spinner.
    target.priceTypeTv = Utils.findRequiredViewAsType(source, R.id.price_type, "field 'priceTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finishOrder, "field 'finOrd' and method 'finishOrder'");
    // castView throws with the field description if the view is not a Button.
    target.finOrd = Utils.castView(view, R.id.finishOrder, "field 'finOrd'", Button.class);
    viewFinishOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveOrder, "field 'saveOrd' and method 'saveOrder'");
    target.saveOrd = Utils.castView(view, R.id.saveOrder, "field 'saveOrd'", Button.class);
    viewSaveOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveOrder();
      }
    });
    target.oldSum = Utils.findRequiredViewAsType(source, R.id.total_sum_def_value, "field 'oldSum'", TextView.class);
    // Only a listener is attached for error_button_order and info_defect; their clicks go to
    // errorClick and infoClick.
    view = Utils.findRequiredView(source, R.id.error_button_order, "method 'errorClick'");
    viewErrorButtonOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.errorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.info_defect, "method 'infoClick'");
    viewInfoDefect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.infoClick();
      }
    });

    // Strings come from the source view's context at bind time and are not reset by unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.emptySave = res.getString(R.string.error_save_empty_order);
    target.notEnough = res.getString(R.string.is_not_enough_product_in_store);
    target.noSaveExit = res.getString(R.string.save_sure_no);
    target.saveDraft = res.getString(R.string.save_draft);
    target.sureExit = res.getString(R.string.sure_exit);
    target.sureExitMessage = res.getString(R.string.sure_exit_message);
    target.cancel = res.getString(R.string.lbl_cancel);
  }

  @Override
  public void unbind() {
    EditDefectOrderActivity target = this.target;
    // A second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.saveOrd = null;
    target.oldSum = null;

    // Removing listeners releases the anonymous handlers that capture the activity.
    viewTransparentProgress.setOnClickListener(null);
    viewTransparentProgress = null;
    viewFinishOrder.setOnClickListener(null);
    viewFinishOrder = null;
    viewSaveOrder.setOnClickListener(null);
    viewSaveOrder = null;
    viewErrorButtonOrder.setOnClickListener(null);
    viewErrorButtonOrder = null;
    viewInfoDefect.setOnClickListener(null);
    // Nothing follows this, since the class implements Unbinder directly and has no parent binding
    // to clear.
    viewInfoDefect = null;
  }
}
