/*
 * Wires the replacement finish screen's views, click handlers, one color and twelve strings into
 * an AddReplacementFinishActivity, and releases them on unbind. Each required view is looked up
 * under the given root and assigned to an activity field. Five views also get a debouncing
 * listener that forwards a tap to one activity method, and those views are kept so unbind can
 * detach the listener. The parent binding is constructed before anything here and unbound after
 * everything here.
 */
package uz.salesdoctor.activity.replacement;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.oddments.CustomNested;
import uz.salesdoctor.common.ActionBaseActivity_ViewBinding;
import uz.salesdoctor.utils.CustomKeyboardView;

public class AddReplacementFinishActivity_ViewBinding extends ActionBaseActivity_ViewBinding {
  /**
   * The activity being bound. Unbind sets it to null, which is how a second unbind is detected.
   */
  private AddReplacementFinishActivity target;

  /**
   * One reference is kept for each view that has a click listener, so unbind can remove it. Views
   * that are only assigned to fields need no such reference.
   */
  private View view7f0901db;

  private View view7f0904bd;

  private View view7f0901ba;

  private View view7f090326;

  private View view7f090325;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's layout.
   */
  public AddReplacementFinishActivity_ViewBinding(AddReplacementFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddReplacementFinishActivity_ViewBinding(final AddReplacementFinishActivity target,
      View source) {
    // The parent binding is built first and receives only the root's Context, not the root view.
    super(target, source.getContext());

    this.target = target;

    // findRequiredView throws with this description if the id is absent, so a layout without
    // finishOrder stops binding here instead of leaving a null field.
    View view = Utils.findRequiredView(source, R.id.finishOrder, "field 'finOrd' and method 'finishOrder'");
    // castView checks that the view is a Button. The same object is both the finOrd field and the
    // source of finishOrder calls.
    target.finOrd = Utils.castView(view, R.id.finishOrder, "field 'finOrd'", Button.class);
    view7f0901db = view;
    // The debouncing listener drops a tap that arrives before the previous debounced tap has been
    // handled, so a quick double tap runs finishOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgress' and method 'alProg'");
    target.transparentProgress = view;
    view7f0904bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alProg();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinnerProductCategory = Utils.findRequiredViewAsType(source, R.id.spinnerProductCategory, "field 'spinnerProductCategory'", AppCompatSpinner.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'recycler'", RecyclerView.class);
    target.searchFailed = Utils.findRequiredViewAsType(source, R.id.searchFailed, "field 'searchFailed'", RelativeLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", CustomKeyboardView.class);
    target.sumValue = Utils.findRequiredViewAsType(source, R.id.sumValue, "field 'sumValue'", TextView.class);
    target.totalSumValue = Utils.findRequiredViewAsType(source, R.id.totalSumValue, "field 'totalSumValue'", TextView.class);
    // The field and id names differ here, as with recycler from orderRecyclerView and priceTypeTv
    // from price_type. Renaming a layout id means changing these lines, not the field.
    target.discountSumValue = Utils.findRequiredViewAsType(source, R.id.discountValue, "field 'discountSumValue'", TextView.class);
    target.mainButtons = Utils.findRequiredViewAsType(source, R.id.mainButtons, "field 'mainButtons'", LinearLayout.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.discountPercent, "field 'discountPercent'", TextView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discountLayout, "field 'discountLayout'", RelativeLayout.class);
    target.sumCategory = Utils.findRequiredViewAsType(source, R.id.sumCategory, "field 'sumCategory'", TextView.class);
    target.countCategory = Utils.findRequiredViewAsType(source, R.id.countCategory, "field 'countCategory'", TextView.class);
    target.priceTypeTv = Utils.findRequiredViewAsType(source, R.id.price_type, "field 'priceTypeTv'", TextView.class);
    target.checkboxShowOnlyUsedProducts = Utils.findRequiredViewAsType(source, R.id.checkboxShowOnlyUsedProducts, "field 'checkboxShowOnlyUsedProducts'", AppCompatCheckBox.class);
    target.checkboxShowNotExistingProducts = Utils.findRequiredViewAsType(source, R.id.checkboxShowNotExistingProducts, "field 'checkboxShowNotExistingProducts'", AppCompatCheckBox.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", CustomNested.class);
    // These three views have click handlers but no activity field, so the stored references are
    // unbind's only handle on them.
    view = Utils.findRequiredView(source, R.id.error_button_order, "method 'errorClick'");
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.errorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.parentShowOnlyUsedProducts, "method 'showOnlyItemsOnClick'");
    view7f090326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOnlyItemsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.parentShowNotExistingProducts, "method 'showNotExistingProductsOnClick'");
    view7f090325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNotExistingProductsOnClick();
      }
    });

    // The color and strings are resolved once, from the root's Context at bind time, and copied
    // into activity fields. They are not refreshed later.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.red = ContextCompat.getColor(context, R.color.colorRedHighlight);
    target.emptyRepl = res.getString(R.string.empty_repl);
    target.eRText = res.getString(R.string.empty_repl_text);
    target.emptySave = res.getString(R.string.error_save_empty_order);
    target.notEnough = res.getString(R.string.is_not_enough_product_in_store);
    target.getLocation = res.getString(R.string.get_location);
    target.noSaveExit = res.getString(R.string.save_sure_no);
    target.saveDraft = res.getString(R.string.save_draft);
    target.sureExit = res.getString(R.string.sure_exit);
    target.sureExitMessage = res.getString(R.string.sure_exit_message);
    target.ok = res.getString(R.string.lbl_ok);
    target.cancel = res.getString(R.string.lbl_cancel);
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling the field first makes a repeat unbind throw
    // IllegalStateException rather than clear fields twice.
    AddReplacementFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared. The color and string fields hold no views and keep their
    // values.
    target.finOrd = null;
    target.transparentProgress = null;
    target.toolbar = null;
    target.spinnerProductCategory = null;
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
    target.checkboxShowOnlyUsedProducts = null;
    target.checkboxShowNotExistingProducts = null;
    target.nested = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold
    // listeners that capture the activity.
    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
    view7f0904bd.setOnClickListener(null);
    view7f0904bd = null;
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f090326.setOnClickListener(null);
    view7f090326 = null;
    view7f090325.setOnClickListener(null);
    view7f090325 = null;

    super.unbind();
  }
}
