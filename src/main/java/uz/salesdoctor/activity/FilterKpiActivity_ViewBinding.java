/*
 * Binds the FilterKpiActivity fields to their layout views, wires click handlers and loads string,
 * color and array resources, and unbind undoes the view part. The constructor looks up each view
 * in the given source view and stores every clickable view in its own field, so unbind can later
 * remove its listener. Three views call fromClick, three call toClick, two call quickFiltersClick
 * and one calls loadResultsByFilter. unbind may run only once per instance.
 */
package uz.salesdoctor.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class FilterKpiActivity_ViewBinding implements Unbinder {
	private FilterKpiActivity target;

	private View view2131297505;
	private View view2131297612;
	private View view2131297504;
	private View view2131296835;
	private View view2131297611;
	private View view2131296836;
	private View view2131297577;
	private View view2131296806;
	private View view2131296421;

	/**
	 * With no source view given, views are looked up from the activity's window decor view.
	 */
	public FilterKpiActivity_ViewBinding(FilterKpiActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public FilterKpiActivity_ViewBinding(final FilterKpiActivity target, View source) {
		this.target = target;

		View view;
		// A view missing from the layout makes the lookup fail, with the given text naming the
		// field or method it was meant for.
		target.transparentProgressBar = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgressBar'");
		// This view is both stored as a field and used as a click target, so one lookup serves
		// both roles.
		view = Utils.findRequiredView(source, R.id.tvFromFilterValue, "field 'tvFromDate' and method 'fromClick'");
		target.tvFromDate = Utils.castView(view, R.id.tvFromFilterValue, "field 'tvFromDate'", TextView.class);
		view2131297505 = view;
		// The debouncing listener from ButterKnife filters out rapid repeated clicks, so a double
		// tap is less likely to open two date dialogs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.fromClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvToFilterValue, "field 'tvToDate' and method 'toClick'");
		target.tvToDate = Utils.castView(view, R.id.tvToFilterValue, "field 'tvToDate'", TextView.class);
		view2131297612 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toClick();
			}
		});
		target.spinnerDateType = Utils.findRequiredViewAsType(source, R.id.spinnerDateType, "field 'spinnerDateType'", Spinner.class);
		target.spinnerOrderStatus = Utils.findRequiredViewAsType(source, R.id.spinnerOrderStatus, "field 'spinnerOrderStatus'", Spinner.class);
		// The labels and icons beside each date value open the same picker as the value itself.
		view = Utils.findRequiredView(source, R.id.tvFromFilter, "method 'fromClick'");
		view2131297504 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.fromClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.imgSelectDateFrom, "method 'fromClick'");
		view2131296835 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.fromClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvToFilter, "method 'toClick'");
		view2131297611 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.imgSelectDateTo, "method 'toClick'");
		view2131296836 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvQuickSetFilter, "method 'quickFiltersClick'");
		view2131297577 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.quickFiltersClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.imgDot, "method 'quickFiltersClick'");
		view2131296806 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.quickFiltersClick();
			}
		});
		// The load button goes through the network check in loadResultsByFilter, not straight to
		// the request.
		view = Utils.findRequiredView(source, R.id.btnLoadResultByFilter, "method 'loadResultsByFilter'");
		view2131296421 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.loadResultsByFilter();
			}
		});

		// Resources are read from the source view's context after all views are bound; these
		// fields are not cleared by unbind.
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
		target.ok = res.getString(R.string.lbl_ok);
		target.lblCancel = res.getString(R.string.lbl_cancel);
		target.lblRetry = res.getString(R.string.lbl_retry);
	}

	@Override
	public void unbind() {
		FilterKpiActivity target = this.target;
		// Clearing target first makes a second call fail here, not on the already-nulled fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.transparentProgressBar = null;
		target.tvFromDate = null;
		target.tvToDate = null;
		target.spinnerDateType = null;
		target.spinnerOrderStatus = null;

		// Each stored click target has its listener removed so it no longer holds a reference to
		// the activity.
		view2131297505.setOnClickListener(null);
		view2131297505 = null;
		view2131297612.setOnClickListener(null);
		view2131297612 = null;
		view2131297504.setOnClickListener(null);
		view2131297504 = null;
		view2131296835.setOnClickListener(null);
		view2131296835 = null;
		view2131297611.setOnClickListener(null);
		view2131297611 = null;
		view2131296836.setOnClickListener(null);
		view2131296836 = null;
		view2131297577.setOnClickListener(null);
		view2131297577 = null;
		view2131296806.setOnClickListener(null);
		view2131296806 = null;
		view2131296421.setOnClickListener(null);
		view2131296421 = null;
	}
}
