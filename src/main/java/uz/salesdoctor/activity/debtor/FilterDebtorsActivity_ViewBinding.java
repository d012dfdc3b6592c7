/*
 * Wires FilterDebtorsActivity to its layout and resources. The constructor finds each view by id
 * under the given root, stores the three text views and the progress overlay in the activity's
 * fields, and attaches click listeners that forward to intoDateClick, regionOnClick, dayOnClick,
 * loadResultsByFilter and resetFilter. It then loads the activity's strings, colors and text array
 * from resources. unbind reverses this by nulling the activity's view fields and detaching every
 * listener, and may run only once.
 */
package uz.salesdoctor.activity.debtor;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class FilterDebtorsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private FilterDebtorsActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener later.
   */
  private View tvIntoDateValueView;
  private View tvSelectRegionView;
  private View tvSelectDaysView;
  private View imgSelectRegionView;
  private View imgSelectDaysView;
  private View tvDateView;
  private View imgSelectDateView;
  private View btnLoadResultByFilterView;
  private View btnResetFilterView;

  public FilterDebtorsActivity_ViewBinding(FilterDebtorsActivity target) {
    // Searches the activity's whole window, using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public FilterDebtorsActivity_ViewBinding(final FilterDebtorsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field or method in that error.
    target.transparentProgressBar = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgressBar'");
    view = Utils.findRequiredView(source, R.id.tvIntoDateValue, "field 'tvIntoDateValue' and method 'intoDateClick'");
    target.tvIntoDateValue = Utils.castView(view, R.id.tvIntoDateValue, "field 'tvIntoDateValue'", TextView.class);
    tvIntoDateValueView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectRegion, "field 'tvSelectRegion' and method 'regionOnClick'");
    target.tvSelectRegion = Utils.castView(view, R.id.tvSelectRegion, "field 'tvSelectRegion'", TextView.class);
    tvSelectRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regionOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectDays, "field 'tvSelectDays' and method 'dayOnClick'");
    target.tvSelectDays = Utils.castView(view, R.id.tvSelectDays, "field 'tvSelectDays'", TextView.class);
    tvSelectDaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayOnClick();
      }
    });
    // The region icon and the region label both call regionOnClick, so either one opens the same
    // dialog.
    view = Utils.findRequiredView(source, R.id.imgSelectRegion, "method 'regionOnClick'");
    imgSelectRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regionOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSelectDays, "method 'dayOnClick'");
    imgSelectDaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayOnClick();
      }
    });
    // Three views lead to intoDateClick: the date caption, its value and the calendar icon.
    view = Utils.findRequiredView(source, R.id.tvDate, "method 'intoDateClick'");
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSelectDate, "method 'intoDateClick'");
    imgSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoDateClick();
      }
    });
    // Load and reset are bound only for clicks; the activity keeps no field for these buttons.
    view = Utils.findRequiredView(source, R.id.btnLoadResultByFilter, "method 'loadResultsByFilter'");
    btnLoadResultByFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadResultsByFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResetFilter, "method 'resetFilter'");
    btnResetFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetFilter();
      }
    });
    // Resource values are read once here, so the activity's string, color and array fields are
    // ready before onCreate continues.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.quickFilters = res.getTextArray(R.array.filters_kpi);
    target.transparent = ContextCompat.getColor(context, R.color.transparent);
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.filter = res.getString(R.string.title_filter_activity);
    target.noHistory = res.getString(R.string.error_no_history_filter);
    target.errorServer = res.getString(R.string.error_server);
    target.errorTry = res.getString(R.string.error_server_try);
    target.errorConnection = res.getString(R.string.error_internet_connection_dialog1);
    target.errorConnection2 = res.getString(R.string.error_internet_connection_dialog2);
    target.lblOk = res.getString(R.string.lbl_ok);
    target.lblCancel = res.getString(R.string.lbl_cancel);
    target.lblRetry = res.getString(R.string.lbl_retry);
    target.titleSelectAgent = res.getString(R.string.select_agent);
    target.titleSelectStore = res.getString(R.string.select_store);
    target.titleSelectDays = res.getString(R.string.select_days);
    target.titleSelectRegions = res.getString(R.string.select_regions);
    target.lblNotSelected = res.getString(R.string.not_selected);
  }

  @Override
  public void unbind() {
    FilterDebtorsActivity target = this.target;
    // A second unbind fails fast instead of running on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transparentProgressBar = null;
    target.tvIntoDateValue = null;
    target.tvSelectRegion = null;
    target.tvSelectDays = null;

    // Each listener is removed before the reference is dropped, so the views no longer call into
    // the activity.
    tvIntoDateValueView.setOnClickListener(null);
    tvIntoDateValueView = null;
    tvSelectRegionView.setOnClickListener(null);
    tvSelectRegionView = null;
    tvSelectDaysView.setOnClickListener(null);
    tvSelectDaysView = null;
    imgSelectRegionView.setOnClickListener(null);
    imgSelectRegionView = null;
    imgSelectDaysView.setOnClickListener(null);
    imgSelectDaysView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    imgSelectDateView.setOnClickListener(null);
    imgSelectDateView = null;
    btnLoadResultByFilterView.setOnClickListener(null);
    btnLoadResultByFilterView = null;
    btnResetFilterView.setOnClickListener(null);
    btnResetFilterView = null;
  }
}
