/*
 * Looks up the activity's views, stores them on its fields and attaches click handlers, then
 * copies strings, colors and a text array from resources onto the activity; unbind later undoes
 * the view and listener wiring. The constructor walks through each required view in the source
 * hierarchy and wraps each click in a DebouncingOnClickListener that forwards to a method on the
 * target. Several views share one handler: for example, the from-date label, its value and its
 * calendar icon all call fromClick. unbind works once per instance, because it clears target first
 * and a second call throws.
 */
package uz.salesdoctor.activity.debtor;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind to
 * release the views it set.
 */
public class ClientAktSverkiByOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as the marker that the bindings
   * are still live.
   */
  private ClientAktSverkiByOrdersActivity target;

  /**
   * Each view that gets a listener is kept here so unbind can detach it. Some of them, such as
   * tvFromFilter or imgDot, exist only as click targets and have no field on the activity.
   */
  private View transparentProgressView;
  private View tvFromFilterValueView;
  private View tvToFilterValueView;
  private View btnShowHideDetailsView;
  private View tvSelectStoreView;
  private View tvSelectPriceTypeView;
  private View tvFromFilterView;
  private View imgSelectDateFromView;
  private View tvToFilterView;
  private View imgSelectDateToView;
  private View tvQuickSetFilterView;
  private View imgDotView;
  private View btnLoadResultByFilterView;
  private View imgSelectStoreView;
  private View imgSelectPriceTypeView;

  /**
   * Searches the window's decor view, so the layout must already be set. Otherwise the required
   * lookups below fail when the views are not found.
   */
  public ClientAktSverkiByOrdersActivity_ViewBinding(ClientAktSverkiByOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns target first, then fills in the views, listeners and resource values in that order.
   * The anonymous listeners capture the final target parameter, not this.target, so clearing the
   * field does not reach them.
   */
  public ClientAktSverkiByOrdersActivity_ViewBinding(final ClientAktSverkiByOrdersActivity target, View source) {
    this.target = target;

    // Reused as a scratch slot for each lookup, because the same view goes to the activity field,
    // the local listener field and setOnClickListener.
    View view;
    target.recyclerAktSverki = Utils.findRequiredViewAsType(source, R.id.recycler_akt_sverki, "field 'recyclerAktSverki'", RecyclerView.class);
    // The description string only appears in the error ButterKnife raises if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgressBar' and method 'transparentClick'");
    target.transparentProgressBar = view;
    transparentProgressView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables clicks
    // after the last one. That way a fast double tap calls transparentClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.transparentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFromFilterValue, "field 'tvFromDate' and method 'fromClick'");
    // castView checks that the view found is a TextView and fails with the given description
    // otherwise. The uncast view is still the one kept for unbinding.
    target.tvFromDate = Utils.castView(view, R.id.tvFromFilterValue, "field 'tvFromDate'", TextView.class);
    tvFromFilterValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fromClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToFilterValue, "field 'tvToDate' and method 'toClick'");
    target.tvToDate = Utils.castView(view, R.id.tvToFilterValue, "field 'tvToDate'", TextView.class);
    tvToFilterValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick();
      }
    });
    // Stored as a plain View with no listener, so unbind only clears the activity field for it and
    // has no listener to remove.
    target.constrainDateFilter = Utils.findRequiredView(source, R.id.constraint_date, "field 'constrainDateFilter'");
    target.barrierOtherFilter = Utils.findRequiredViewAsType(source, R.id.barrierOtherFilter, "field 'barrierOtherFilter'", Barrier.class);
    target.groupOtherFilter = Utils.findRequiredViewAsType(source, R.id.groupOtherFilter, "field 'groupOtherFilter'", Group.class);
    view = Utils.findRequiredView(source, R.id.btnShowHideDetails, "field 'btnShowHideDetails' and method 'hideFilter'");
    target.btnShowHideDetails = Utils.castView(view, R.id.btnShowHideDetails, "field 'btnShowHideDetails'", Button.class);
    btnShowHideDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectStore, "field 'tvSelectStore' and method 'storeOnClick'");
    target.tvSelectStore = Utils.castView(view, R.id.tvSelectStore, "field 'tvSelectStore'", TextView.class);
    tvSelectStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.storeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectPriceType, "field 'tvSelectPriceType' and method 'pricetypeOnClick'");
    target.tvSelectPriceType = Utils.castView(view, R.id.tvSelectPriceType, "field 'tvSelectPriceType'", TextView.class);
    tvSelectPriceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pricetypeOnClick();
      }
    });
    // Shares fromClick with the tvFromFilterValue text above. Tapping the label, the value or the
    // icon at imgSelectDateFrom opens the same action.
    view = Utils.findRequiredView(source, R.id.tvFromFilter, "method 'fromClick'");
    tvFromFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fromClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSelectDateFrom, "method 'fromClick'");
    imgSelectDateFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fromClick();
      }
    });
    // tvToFilter and imgSelectDateTo repeat the same pattern for the end date, routing to toClick.
    view = Utils.findRequiredView(source, R.id.tvToFilter, "method 'toClick'");
    tvToFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSelectDateTo, "method 'toClick'");
    imgSelectDateToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick();
      }
    });
    // The quick-filter label and the imgDot view both call quickFiltersClick.
    view = Utils.findRequiredView(source, R.id.tvQuickSetFilter, "method 'quickFiltersClick'");
    tvQuickSetFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quickFiltersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDot, "method 'quickFiltersClick'");
    imgDotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quickFiltersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoadResultByFilter, "method 'loadResultByFilter'");
    btnLoadResultByFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadResultByFilter();
      }
    });
    // imgSelectStore duplicates the tvSelectStore handler, and imgSelectPriceType below duplicates
    // tvSelectPriceType.
    view = Utils.findRequiredView(source, R.id.imgSelectStore, "method 'storeOnClick'");
    imgSelectStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.storeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSelectPriceType, "method 'pricetypeOnClick'");
    imgSelectPriceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pricetypeOnClick();
      }
    });

    // Resources come from the source view's context. These values are read once here and do not
    // change if the configuration changes later.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Holds the entries of R.array.filters_kpi, probably the choices quickFiltersClick offers.
    target.quickFilters = res.getTextArray(R.array.filters_kpi);
    // The colors are resolved to ARGB ints through ContextCompat, so green and red can be applied
    // directly to views.
    target.green = ContextCompat.getColor(context, R.color.colorPrimary);
    target.red = ContextCompat.getColor(context, R.color.colorRed);
    target.salesDoctor = res.getString(R.string.sales_doctor);
    target.errorConnection = res.getString(R.string.error_internet_connection_dialog1);
    // R.string.lbl_ok is read twice, once into ok and once into lblOk below, so both fields hold
    // the same text.
    target.ok = res.getString(R.string.lbl_ok);
    target.errorServer = res.getString(R.string.error_server);
    target.errorTry = res.getString(R.string.error_server_try);
    target.title = res.getString(R.string.nav_akt_sverki_by_orders);
    target.lblHideFilter = res.getString(R.string.lbl_hide_filter);
    target.lblShowFilter = res.getString(R.string.lbl_show_filter);
    target.lblHideOtherFilter = res.getString(R.string.lbl_hide_other_filter);
    target.lblShowOtherFilter = res.getString(R.string.lbl_show_other_filter);
    target.titleSelectStore = res.getString(R.string.select_the_direction_of_trade);
    target.titleSelectPriceType = res.getString(R.string.select_price_type);
    target.lblOk = res.getString(R.string.lbl_ok);
    target.lblCancel = res.getString(R.string.lbl_cancel);
    target.lblNotSelected = res.getString(R.string.not_selected);
  }

  @Override
  public void unbind() {
    // A local copy lets target be nulled right away while the old reference is still used to clear
    // the activity's fields.
    ClientAktSverkiByOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first makes a repeated unbind hit the IllegalStateException above instead of
    // running the nulling a second time.
    this.target = null;

    // Only the fields that held views are reset. The resource values such as quickFilters, the
    // colors and the strings stay set on the activity.
    target.recyclerAktSverki = null;
    target.transparentProgressBar = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.constrainDateFilter = null;
    target.barrierOtherFilter = null;
    target.groupOtherFilter = null;
    target.btnShowHideDetails = null;
    target.tvSelectStore = null;
    target.tvSelectPriceType = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the activity. The local field is then nulled as well.
    transparentProgressView.setOnClickListener(null);
    transparentProgressView = null;
    tvFromFilterValueView.setOnClickListener(null);
    tvFromFilterValueView = null;
    tvToFilterValueView.setOnClickListener(null);
    tvToFilterValueView = null;
    btnShowHideDetailsView.setOnClickListener(null);
    btnShowHideDetailsView = null;
    tvSelectStoreView.setOnClickListener(null);
    tvSelectStoreView = null;
    tvSelectPriceTypeView.setOnClickListener(null);
    tvSelectPriceTypeView = null;
    tvFromFilterView.setOnClickListener(null);
    tvFromFilterView = null;
    imgSelectDateFromView.setOnClickListener(null);
    imgSelectDateFromView = null;
    tvToFilterView.setOnClickListener(null);
    tvToFilterView = null;
    imgSelectDateToView.setOnClickListener(null);
    imgSelectDateToView = null;
    tvQuickSetFilterView.setOnClickListener(null);
    tvQuickSetFilterView = null;
    imgDotView.setOnClickListener(null);
    imgDotView = null;
    btnLoadResultByFilterView.setOnClickListener(null);
    btnLoadResultByFilterView = null;
    imgSelectStoreView.setOnClickListener(null);
    imgSelectStoreView = null;
    // This is the last of the 15 views that got a listener in the constructor; each of them is
    // detached and nulled here.
    imgSelectPriceTypeView.setOnClickListener(null);
    imgSelectPriceTypeView = null;
  }
}
