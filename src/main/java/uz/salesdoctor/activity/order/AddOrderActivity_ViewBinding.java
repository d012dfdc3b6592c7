/*
 * Binds the order-entry screen's views, click handlers and strings onto an AddOrderActivity, on
 * top of the bindings built by the parent class. The constructor looks up each view by id in the
 * source view tree and assigns it to the matching activity field. It attaches debounced listeners
 * that forward clicks to activity methods, then reads nine strings from resources. unbind reverses
 * this: it clears the activity fields, detaches every listener it set, then lets the parent clear
 * its own bindings. unbind works once per instance; a second call throws.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.common.LocationBaseActivity_ViewBinding;
import uz.salesdoctor.utils.CustomKeyboardView;

public class AddOrderActivity_ViewBinding extends LocationBaseActivity_ViewBinding {
  /**
   * Held only until unbind, which nulls it; a null value is how a repeated unbind is detected.
   */
  private AddOrderActivity target;

  /**
   * Each of these view fields keeps a clicked view so unbind can remove its listener even after
   * the activity's own fields are cleared; the three parent rows get no activity field, so these
   * are the only references to them in this class.
   */
  private View viewTransparentProgress;

  private View viewFinishOrder;

  private View viewSaveOrder;

  private View viewParentShowOnlyUsedProducts;

  private View viewParentShowNotExistingProducts;

  private View viewParentShow0UnitPrices;

  /**
   * Uses the window's decor view as the root, so every id below is searched in the activity's
   * whole view tree.
   */
  public AddOrderActivity_ViewBinding(AddOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrderActivity_ViewBinding(final AddOrderActivity target, View source) {
    // The parent binding is built from just the context, and it runs before any view here is
    // looked up.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree; the description string appears
    // only in that error message, naming the field and method involved.
    view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgress' and method 'alProgress'");
    target.transparentProgress = view;
    viewTransparentProgress = view;
    // The debouncing listener drops repeated rapid taps, so alProgress runs once per burst of
    // clicks on the overlay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.alProgress();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinnerProductCategory = Utils.findRequiredViewAsType(source, R.id.spinnerProductCategory, "field 'spinnerProductCategory'", Spinner.class);
    target.spinnerPriceType = Utils.findRequiredViewAsType(source, R.id.spinnerPriceType, "field 'spinnerPriceType'", Spinner.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
    target.searchFailed = Utils.findRequiredViewAsType(source, R.id.searchFailed, "field 'searchFailed'", RelativeLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", CustomKeyboardView.class);
    target.sumValue = Utils.findRequiredViewAsType(source, R.id.sumValue, "field 'sumValue'", TextView.class);
    target.totalSumValue = Utils.findRequiredViewAsType(source, R.id.totalSumValue, "field 'totalSumValue'", TextView.class);
    target.discountValue = Utils.findRequiredViewAsType(source, R.id.discountValue, "field 'discountValue'", TextView.class);
    target.mainButtons = Utils.findRequiredViewAsType(source, R.id.mainButtons, "field 'mainButtons'", LinearLayout.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.discountPercent, "field 'discountPercent'", TextView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discountLayout, "field 'discountLayout'", RelativeLayout.class);
    target.sumCategory = Utils.findRequiredViewAsType(source, R.id.sumCategory, "field 'sumCategory'", TextView.class);
    target.countCategory = Utils.findRequiredViewAsType(source, R.id.countCategory, "field 'countCategory'", TextView.class);
    // The button with id finishOrder triggers saveOrder, while the button with id saveOrder below
    // triggers saveOrderAsDraft; ids, field names and handler names do not line up one-to-one
    // here.
    view = Utils.findRequiredView(source, R.id.finishOrder, "field 'finishOrder' and method 'saveOrder'");
    // castView checks that the found view is a Button and throws with the given description
    // otherwise.
    target.finishOrder = Utils.castView(view, R.id.finishOrder, "field 'finishOrder'", Button.class);
    viewFinishOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveOrder, "field 'saveOrder' and method 'saveOrderAsDraft'");
    target.saveOrder = Utils.castView(view, R.id.saveOrder, "field 'saveOrder'", Button.class);
    viewSaveOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveOrderAsDraft();
      }
    });
    target.checkboxShowOnlyUsedProducts = Utils.findRequiredViewAsType(source, R.id.checkboxShowOnlyUsedProducts, "field 'checkboxShowOnlyUsedProducts'", AppCompatCheckBox.class);
    target.checkboxShowNotExistingProducts = Utils.findRequiredViewAsType(source, R.id.checkboxShowNotExistingProducts, "field 'checkboxShowNotExistingProducts'", AppCompatCheckBox.class);
    target.checkboxShowUnitPrices = Utils.findRequiredViewAsType(source, R.id.checkboxShowUnitPrices, "field 'checkboxShowUnitPrices'", AppCompatCheckBox.class);
    // Clicks are wired to the parent row around each checkbox, not to the checkbox fields bound
    // above, and the row itself gets no activity field.
    view = Utils.findRequiredView(source, R.id.parentShowOnlyUsedProducts, "method 'showOnlyItemsOnClick'");
    viewParentShowOnlyUsedProducts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOnlyItemsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.parentShowNotExistingProducts, "method 'showNotExistingProductsOnClick'");
    viewParentShowNotExistingProducts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNotExistingProductsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.parentShow0UnitPrices, "method 'showNotUnitPricesOnClick'");
    viewParentShow0UnitPrices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNotUnitPricesOnClick();
      }
    });

    // Strings are read once at bind time from the source view's context, so they follow the
    // configuration current when binding happens.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.emptySave = res.getString(R.string.error_save_empty_order);
    target.notEnough = res.getString(R.string.is_not_enough_product_in_store);
    target.enterThePrice = res.getString(R.string.enter_the_price);
    target.getLocation = res.getString(R.string.get_location);
    target.cancel = res.getString(R.string.lbl_cancel);
    target.noSaveExit = res.getString(R.string.save_sure_no);
    target.saveDraft = res.getString(R.string.save_draft);
    target.sureExit = res.getString(R.string.sure_exit);
    target.sureExitMessage = res.getString(R.string.sure_exit_message);
  }

  @Override
  public void unbind() {
    AddOrderActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing the already-cleared view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transparentProgress = null;
    target.toolbar = null;
    target.spinnerProductCategory = null;
    target.spinnerPriceType = null;
    target.orderRecyclerView = null;
    target.searchFailed = null;
    target.keyboardView = null;
    target.sumValue = null;
    target.totalSumValue = null;
    target.discountValue = null;
    target.mainButtons = null;
    target.discountPercent = null;
    target.discountLayout = null;
    target.sumCategory = null;
    target.countCategory = null;
    target.finishOrder = null;
    target.saveOrder = null;
    target.checkboxShowOnlyUsedProducts = null;
    target.checkboxShowNotExistingProducts = null;
    target.checkboxShowUnitPrices = null;

    // Listeners are removed so the detached views no longer hold the anonymous handlers, each of
    // which captures the activity.
    viewTransparentProgress.setOnClickListener(null);
    viewTransparentProgress = null;
    viewFinishOrder.setOnClickListener(null);
    viewFinishOrder = null;
    viewSaveOrder.setOnClickListener(null);
    viewSaveOrder = null;
    viewParentShowOnlyUsedProducts.setOnClickListener(null);
    viewParentShowOnlyUsedProducts = null;
    viewParentShowNotExistingProducts.setOnClickListener(null);
    viewParentShowNotExistingProducts = null;
    viewParentShow0UnitPrices.setOnClickListener(null);
    viewParentShow0UnitPrices = null;

    // Parent cleanup runs last, after this class has released everything it set.
    super.unbind();
  }
}
