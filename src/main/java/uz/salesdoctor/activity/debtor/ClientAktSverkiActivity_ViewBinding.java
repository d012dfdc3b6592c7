/*
 * Wires the activity's annotated views, click handlers and resources, and clears them again in
 * unbind. The constructor looks up each view by ID, stores it in the activity field, and attaches
 * a DebouncingOnClickListener that forwards to the matching activity method; three views call
 * fromClick, three call toClick and two call quickFiltersClick. Strings, colors and the
 * quick-filter array are then read from the source view's resources. unbind nulls the target, its
 * view fields and the listeners, and may run only once.
 */
package uz.salesdoctor.activity.debtor;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class ClientAktSverkiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private ClientAktSverkiActivity target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View transparentProgressView;
  private View tvFromFilterValueView;
  private View tvToFilterValueView;
  private View tvFromFilterView;
  private View imgSelectDateFromView;
  private View tvToFilterView;
  private View imgSelectDateToView;
  private View tvQuickSetFilterView;
  private View imgDotView;
  private View btnLoadResultByFilterView;
  private View btnHideFilterView;

  public ClientAktSverkiActivity_ViewBinding(ClientAktSverkiActivity target) {
    // Binding from an activity uses its window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ClientAktSverkiActivity_ViewBinding(final ClientAktSverkiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the ID is missing from the layout,
    // and the description string names the field or method in that error.
    target.recyclerAktSverki = Utils.findRequiredViewAsType(source, R.id.recycler_akt_sverki, "field 'recyclerAktSverki'", RecyclerView.class);
    // One view serves as both the overlay field and a click target, so clicks on the overlay reach
    // transparentClick.
    view = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgressBar' and method 'transparentClick'");
    target.transparentProgressBar = view;
    transparentProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transparentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFromFilterValue, "field 'tvFromDate' and method 'fromClick'");
    // castView checks that the found view is a TextView before it is assigned.
    target.tvFromDate = Utils.castView(view, R.id.tvFromFilterValue, "field 'tvFromDate'", TextView.class);
    tvFromFilterValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToFilterValue, "field 'tvToDate' and method 'toClick'");
    target.tvToDate = Utils.castView(view, R.id.tvToFilterValue, "field 'tvToDate'", TextView.class);
    tvToFilterValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick();
      }
    });
    // The date panel is only stored; it has no click handler.
    target.constrainDateFilter = Utils.findRequiredView(source, R.id.constraint_date, "field 'constrainDateFilter'");
    view = Utils.findRequiredView(source, R.id.tvFromFilter, "method 'fromClick'");
    tvFromFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSelectDateFrom, "method 'fromClick'");
    imgSelectDateFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToFilter, "method 'toClick'");
    tvToFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSelectDateTo, "method 'toClick'");
    imgSelectDateToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuickSetFilter, "method 'quickFiltersClick'");
    tvQuickSetFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quickFiltersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDot, "method 'quickFiltersClick'");
    imgDotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quickFiltersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoadResultByFilter, "method 'loadResultByFilter'");
    btnLoadResultByFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadResultByFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHideFilter, "method 'hideFilter'");
    btnHideFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideFilter();
      }
    });
    // Resources come from the source view's context; string, color and array fields are not
    // cleared by unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.quickFilters = res.getTextArray(R.array.filters_kpi);
    // ContextCompat.getColor resolves the color resource to an ARGB int.
    target.green = ContextCompat.getColor(context, R.color.colorPrimary);
    target.red = ContextCompat.getColor(context, R.color.colorRed);
    target.salesDoctor = res.getString(R.string.sales_doctor);
    target.errorConnection = res.getString(R.string.error_internet_connection_dialog1);
    target.ok = res.getString(R.string.lbl_ok);
    target.errorServer = res.getString(R.string.error_server);
    target.errorTry = res.getString(R.string.error_server_try);
    target.title = res.getString(R.string.nav_akt_sverki);
    target.lblbHideFilter = res.getString(R.string.lbl_hide_filter);
    target.lblbShowFilter = res.getString(R.string.lbl_show_filter);
  }

  @Override
  public void unbind() {
    ClientAktSverkiActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerAktSverki = null;
    target.transparentProgressBar = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.constrainDateFilter = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    transparentProgressView.setOnClickListener(null);
    transparentProgressView = null;
    tvFromFilterValueView.setOnClickListener(null);
    tvFromFilterValueView = null;
    tvToFilterValueView.setOnClickListener(null);
    tvToFilterValueView = null;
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
    btnHideFilterView.setOnClickListener(null);
    btnHideFilterView = null;
  }
}
