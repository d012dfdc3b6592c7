/*
 * Attaches EditReplacementFinishActivity to its layout by looking up each required view by id and
 * assigning it to the activity's fields. It routes debounced clicks from the progress overlay, the
 * finish button, two filter rows and the error button to the matching activity methods. It also
 * copies a highlight colour and dialog strings, including an OK label, into the activity. Any
 * missing id or wrong view type aborts construction with an IllegalStateException. unbind must be
 * called at most once: it nulls the view fields, detaches the five listeners and throws on a
 * repeat.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.oddments.CustomNested;
import uz.salesdoctor.utils.CustomKeyboardView;

public class EditReplacementFinishActivity_ViewBinding implements Unbinder {
  /**
   * Reset to null by unbind, which is how a second unbind is detected.
   */
  private EditReplacementFinishActivity target;

  private View viewTransparentProgress;

  private View viewFinishOrder;

  /**
   * The two filter rows are bound only for clicks, so unbind reaches their listeners through these
   * fields and not through the activity.
   */
  private View viewParentShowOnlyUsedProducts;

  private View viewParentShowNotExistingProducts;

  private View viewErrorButtonOrder;

  public EditReplacementFinishActivity_ViewBinding(EditReplacementFinishActivity target) {
    // Resolves views from the window's decor view, so the content view has to be in place before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order, and the first failing one throws, leaving the fields that come
   * after it unassigned.
   */
  public EditReplacementFinishActivity_ViewBinding(final EditReplacementFinishActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgress' and method 'alProg'");
    target.transparentProgress = view;
    viewTransparentProgress = view;
    // Clicks on the overlay go to alProg, and the debouncing listener drops further taps until the
    // main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.alProg();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The category spinner must be an AppCompatSpinner; a view of another type under
    // spinnerProductCategory makes the typed lookup throw.
    target.spinnerProductCategory = Utils.findRequiredViewAsType(source, R.id.spinnerProductCategory, "field 'spinnerProductCategory'", AppCompatSpinner.class);
    // The list is found under orderRecyclerView and the discount total under discountValue, so
    // renaming those ids breaks binding even though the field names stay the same.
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
    // One lookup feeds both the btnFinishOrder field, after the Button cast, and the finishOrder
    // listener; castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.finishOrder, "field 'btnFinishOrder' and method 'finishOrder'");
    target.btnFinishOrder = Utils.castView(view, R.id.finishOrder, "field 'btnFinishOrder'", Button.class);
    viewFinishOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishOrder();
      }
    });
    // The two checkboxes are stored only as fields; no listener is set on them here, and taps are
    // wired to their parent rows further down.
    target.checkboxShowOnlyUsedProducts = Utils.findRequiredViewAsType(source, R.id.checkboxShowOnlyUsedProducts, "field 'checkboxShowOnlyUsedProducts'", AppCompatCheckBox.class);
    target.checkboxShowNotExistingProducts = Utils.findRequiredViewAsType(source, R.id.checkboxShowNotExistingProducts, "field 'checkboxShowNotExistingProducts'", AppCompatCheckBox.class);
    // nested must be a CustomNested instance or the typed lookup throws.
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", CustomNested.class);
    // A tap anywhere on the parent row calls showOnlyItemsOnClick, and the debounce drops a second
    // tap until the main thread has handled the first.
    view = Utils.findRequiredView(source, R.id.parentShowOnlyUsedProducts, "method 'showOnlyItemsOnClick'");
    viewParentShowOnlyUsedProducts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOnlyItemsOnClick();
      }
    });
    // The second filter row calls showNotExistingProductsOnClick in the same way.
    view = Utils.findRequiredView(source, R.id.parentShowNotExistingProducts, "method 'showNotExistingProductsOnClick'");
    viewParentShowNotExistingProducts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNotExistingProductsOnClick();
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

    // The colour and strings are read through the source view's context and stay on the activity
    // after unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.red = ContextCompat.getColor(context, R.color.colorRedHighlight);
    target.emptySave = res.getString(R.string.error_save_empty_order);
    target.notEnough = res.getString(R.string.is_not_enough_product_in_store);
    target.noSaveExit = res.getString(R.string.save_sure_no);
    target.saveDraft = res.getString(R.string.save_draft);
    target.sureExit = res.getString(R.string.sure_exit);
    target.sureExitMessage = res.getString(R.string.sure_exit_message);
    target.ok = res.getString(R.string.lbl_ok);
    target.cancel = res.getString(R.string.lbl_cancel);
    target.emptyRepl = res.getString(R.string.empty_repl);
    target.eRText = res.getString(R.string.empty_repl_text);
  }

  @Override
  public void unbind() {
    EditReplacementFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the check above.
    this.target = null;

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
    target.btnFinishOrder = null;
    target.checkboxShowOnlyUsedProducts = null;
    target.checkboxShowNotExistingProducts = null;
    target.nested = null;

    // Removing the listeners releases the activity reference that each anonymous listener captured
    // from the constructor.
    viewTransparentProgress.setOnClickListener(null);
    viewTransparentProgress = null;
    viewFinishOrder.setOnClickListener(null);
    viewFinishOrder = null;
    viewParentShowOnlyUsedProducts.setOnClickListener(null);
    viewParentShowOnlyUsedProducts = null;
    viewParentShowNotExistingProducts.setOnClickListener(null);
    viewParentShowNotExistingProducts = null;
    viewErrorButtonOrder.setOnClickListener(null);
    viewErrorButtonOrder = null;
  }
}
