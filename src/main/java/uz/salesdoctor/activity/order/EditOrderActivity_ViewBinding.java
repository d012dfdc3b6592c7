/*
 * Connects an EditOrderActivity to its layout. The constructor looks up each required view under a
 * root view and stores it in the activity's fields. It attaches debounced click listeners that
 * call activity methods, and it copies eight string resources into activity fields. unbind undoes
 * this once: it nulls the view fields and detaches the listeners through the six view references
 * kept below, and a second call throws IllegalStateException.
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

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.utils.CustomKeyboardView;

/**
 * Implements ButterKnife's Unbinder so the owner can release all view bindings and listeners with
 * a single unbind call.
 */
public class EditOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private EditOrderActivity target;

  /**
   * Kept only so unbind can clear the listener set on the transparentProgress view; each of the
   * following view fields does the same for one other clicked view.
   */
  private View view7f0904bd;

  private View view7f0901db;

  private View view7f0903c2;

  private View view7f090326;

  private View view7f090325;

  private View view7f090324;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window; the content
   * layout must already be set or the required-view lookups fail.
   */
  public EditOrderActivity_ViewBinding(EditOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; findRequiredView throws if an id is absent, and the
   * quoted description names the field and method in that error message.
   */
  public EditOrderActivity_ViewBinding(final EditOrderActivity target, View source) {
    this.target = target;

    View view;
    // One local view variable is reused for each lookup that also needs a listener, so each result
    // is copied into its own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgress' and method 'alProg'");
    target.transparentProgress = view;
    view7f0904bd = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the first, so a fast double tap calls alProg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alProg();
      }
    });
    // Views with no listener get no field in this class, since unbind only needs to null them on
    // the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinnerProductCategory = Utils.findRequiredViewAsType(source, R.id.spinnerProductCategory, "field 'spinnerProductCategory'", Spinner.class);
    target.spinnerPriceType = Utils.findRequiredViewAsType(source, R.id.spinnerPriceType, "field 'spinnerPriceType'", Spinner.class);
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
    // The view is found once and then cast, so one instance serves as the activity's finOrd button
    // and as the listener holder; castView throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.finishOrder, "field 'finOrd' and method 'finishOrder'");
    target.finOrd = Utils.castView(view, R.id.finishOrder, "field 'finOrd'", Button.class);
    view7f0901db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveOrder, "field 'saveOrd' and method 'saveOrder'");
    target.saveOrd = Utils.castView(view, R.id.saveOrder, "field 'saveOrd'", Button.class);
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveOrder();
      }
    });
    target.checkboxShowOnlyUsedProducts = Utils.findRequiredViewAsType(source, R.id.checkboxShowOnlyUsedProducts, "field 'checkboxShowOnlyUsedProducts'", AppCompatCheckBox.class);
    target.checkboxShowNotExistingProducts = Utils.findRequiredViewAsType(source, R.id.checkboxShowNotExistingProducts, "field 'checkboxShowNotExistingProducts'", AppCompatCheckBox.class);
    target.checkboxShowUnitPrices = Utils.findRequiredViewAsType(source, R.id.checkboxShowUnitPrices, "field 'checkboxShowUnitPrices'", AppCompatCheckBox.class);
    // These three parent views get click handlers but no activity field, so only this binding
    // holds them for unbind.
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
    view = Utils.findRequiredView(source, R.id.parentShow0UnitPrices, "method 'showNotUnitPricesOnClick'");
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNotUnitPricesOnClick();
      }
    });
    // The strings come from the resources of the root view's context, so they reflect that
    // context's configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.emptySave = res.getString(R.string.error_save_empty_order);
    target.notEnough = res.getString(R.string.is_not_enough_product_in_store);
    target.enterThePrice = res.getString(R.string.enter_the_price);
    target.noSaveExit = res.getString(R.string.save_sure_no);
    target.saveDraft = res.getString(R.string.save_draft);
    target.sureExit = res.getString(R.string.sure_exit);
    target.sureExitMessage = res.getString(R.string.sure_exit_message);
    target.cancel = res.getString(R.string.lbl_cancel);
  }

  @Override
  public void unbind() {
    EditOrderActivity target = this.target;
    // A second call throws here instead of reaching the listener fields, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the teardown, so the binding counts as released even if
    // a later step fails.
    this.target = null;

    target.transparentProgress = null;
    target.toolbar = null;
    target.spinnerProductCategory = null;
    target.spinnerPriceType = null;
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
    target.finOrd = null;
    target.saveOrd = null;
    target.checkboxShowOnlyUsedProducts = null;
    target.checkboxShowNotExistingProducts = null;
    target.checkboxShowUnitPrices = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding
    // listeners that refer to the activity.
    view7f0904bd.setOnClickListener(null);
    view7f0904bd = null;
    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f090326.setOnClickListener(null);
    view7f090326 = null;
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
  }
}
