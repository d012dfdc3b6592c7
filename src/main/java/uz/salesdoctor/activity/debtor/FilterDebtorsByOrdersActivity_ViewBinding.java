/*
 * Connects the debtor filter screen's views, click handlers and resources to a
 * FilterDebtorsByOrdersActivity instance, and later releases them. The constructor looks up each
 * view by id under a root view and stores it in the activity's fields. It attaches debounced click
 * listeners that forward to the activity's handler methods, then copies strings, colors and a text
 * array from resources into the activity. Several views share one handler: dateClick,
 * regionOnClick, storeOnClick and pricetypeOnClick each have a text view and an image as triggers.
 * unbind reverses all of this and may run only once per binding.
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

public class FilterDebtorsByOrdersActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set to null by unbind; that null is what makes a second unbind call
     * throw.
     */
    private FilterDebtorsByOrdersActivity target;
    /**
     * Each viewXXXX field keeps one view that got a click listener, so unbind can detach that
     * listener later.
     */
    private View view7f0904e3;
    private View view7f090530;
    private View view7f090531;
    private View view7f09052f;
    private View view7f090247;
    private View view7f090248;
    private View view7f090246;
    private View view7f0904cf;
    private View view7f090242;
    private View view7f0900a5;
    private View view7f0900aa;

    public FilterDebtorsByOrdersActivity_ViewBinding(FilterDebtorsByOrdersActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // whole window; the activity's content must already be set, or findRequiredView throws for
        // the first missing id.
        this(target, target.getWindow().getDecorView());
    }

    public FilterDebtorsByOrdersActivity_ViewBinding(final FilterDebtorsByOrdersActivity target, View source) {
        this.target = target;
        // Bound as a plain View with no cast and no click handler.
        target.transparentProgressBar = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgressBar'");
        // The quoted text only labels the error raised if the id is absent. The field tvDate is
        // taken from R.id.tvIntoDateValue, not from R.id.tvDate.
        View view = Utils.findRequiredView(source, R.id.tvIntoDateValue, "field 'tvDate' and method 'dateClick'");
        target.tvDate = Utils.castView(view, R.id.tvIntoDateValue, "field 'tvDate'", TextView.class);
        view7f0904e3 = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // handled, so a fast double tap calls dateClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.dateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectRegion, "field 'tvSelectRegion' and method 'regionOnClick'");
        target.tvSelectRegion = Utils.castView(view, R.id.tvSelectRegion, "field 'tvSelectRegion'", TextView.class);
        view7f090530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.regionOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectStore, "field 'tvSelectStore' and method 'storeOnClick'");
        target.tvSelectStore = Utils.castView(view, R.id.tvSelectStore, "field 'tvSelectStore'", TextView.class);
        view7f090531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.storeOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectPriceType, "field 'tvSelectPriceType' and method 'pricetypeOnClick'");
        target.tvSelectPriceType = Utils.castView(view, R.id.tvSelectPriceType, "field 'tvSelectPriceType'", TextView.class);
        view7f09052f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.pricetypeOnClick();
            }
        });
        // The image triggers keep no activity field; only their view reference is stored, so the
        // listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.imgSelectRegion, "method 'regionOnClick'");
        view7f090247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.regionOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgSelectStore, "method 'storeOnClick'");
        view7f090248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.storeOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgSelectPriceType, "method 'pricetypeOnClick'");
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.pricetypeOnClick();
            }
        });
        // R.id.tvDate is a separate view from the field tvDate. Together with tvIntoDateValue and
        // imgSelectDate, this makes three views that all call dateClick.
        view = Utils.findRequiredView(source, R.id.tvDate, "method 'dateClick'");
        view7f0904cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.dateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgSelectDate, "method 'dateClick'");
        view7f090242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.dateClick();
            }
        });
        // The two buttons run the filter query and clear the filter through loadResultsByFilter
        // and resetFilter.
        view = Utils.findRequiredView(source, R.id.btnLoadResultByFilter, "method 'loadResultsByFilter'");
        view7f0900a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.loadResultsByFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnResetFilter, "method 'resetFilter'");
        view7f0900aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.resetFilter();
            }
        });
        // Resource values are read once, at bind time, from the source view's context.
        Context context = source.getContext();
        Resources resources = context.getResources();
        // getTextArray yields CharSequence values, so styled text in the array is kept.
        target.quickFilters = resources.getTextArray(R.array.filters_kpi);
        // ContextCompat.getColor returns the resolved ARGB int on every API level, so the fields
        // hold ready-to-use colors.
        target.transparent = ContextCompat.getColor(context, R.color.transparent);
        target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
        target.filter = resources.getString(R.string.title_filter_activity);
        target.noHistory = resources.getString(R.string.error_no_history_filter);
        target.errorServer = resources.getString(R.string.error_server);
        target.errorTry = resources.getString(R.string.error_server_try);
        target.errorConnection = resources.getString(R.string.error_internet_connection_dialog1);
        target.errorConnection2 = resources.getString(R.string.error_internet_connection_dialog2);
        target.lblOk = resources.getString(R.string.lbl_ok);
        target.lblCancel = resources.getString(R.string.lbl_cancel);
        target.lblRetry = resources.getString(R.string.lbl_retry);
        target.titleSelectAgent = resources.getString(R.string.select_agent);
        target.titleSelectStore = resources.getString(R.string.select_store);
        target.titleSelectPriceType = resources.getString(R.string.select_price_type);
        target.titleSelectRegions = resources.getString(R.string.select_regions);
        target.lblNotSelected = resources.getString(R.string.not_selected);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled. A second call
        // finds null and throws IllegalStateException.
        FilterDebtorsByOrdersActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing these fields drops the activity's references to the view tree.
        target.transparentProgressBar = null;
        target.tvDate = null;
        target.tvSelectRegion = null;
        target.tvSelectStore = null;
        target.tvSelectPriceType = null;
        // Each listener is removed before its reference is dropped, so no view keeps an anonymous
        // listener that still points at the activity.
        this.view7f0904e3.setOnClickListener(null);
        this.view7f0904e3 = null;
        this.view7f090530.setOnClickListener(null);
        this.view7f090530 = null;
        this.view7f090531.setOnClickListener(null);
        this.view7f090531 = null;
        this.view7f09052f.setOnClickListener(null);
        this.view7f09052f = null;
        this.view7f090247.setOnClickListener(null);
        this.view7f090247 = null;
        this.view7f090248.setOnClickListener(null);
        this.view7f090248 = null;
        this.view7f090246.setOnClickListener(null);
        this.view7f090246 = null;
        this.view7f0904cf.setOnClickListener(null);
        this.view7f0904cf = null;
        this.view7f090242.setOnClickListener(null);
        this.view7f090242 = null;
        this.view7f0900a5.setOnClickListener(null);
        this.view7f0900a5 = null;
        this.view7f0900aa.setOnClickListener(null);
        this.view7f0900aa = null;
    }
}
