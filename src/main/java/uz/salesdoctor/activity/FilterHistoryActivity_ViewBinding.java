/*
 * Binds FilterHistoryActivity to its layout. The constructor finds the required views by id under
 * a root view, assigns them to the activity's fields, and wires four clickable views to the
 * activity's click methods. It also loads the array, color and string resources into the
 * activity's fields. unbind clears the view fields and listeners; the activity must have its
 * content set before binding.
 */
package uz.salesdoctor.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class FilterHistoryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the marker that bindings were already cleared.
     */
    private FilterHistoryActivity target;

    /**
     * The four clickable views are kept so unbind can detach their listeners.
     */
    private View fromFilterLayoutView;
    private View toFilterLayoutView;
    private View quickSetFilterLayoutView;
    private View reqHistoryButtonView;

    public FilterHistoryActivity_ViewBinding(FilterHistoryActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when binding.
        this(target, target.getWindow().getDecorView());
    }

    public FilterHistoryActivity_ViewBinding(final FilterHistoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tvFromFilterValue, "field 'tvFromDate'",
                TextView.class);
        target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tvToFilterValue, "field 'tvToDate'",
                TextView.class);
        target.transparentProgressBar = Utils.findRequiredView(source, R.id.transparentProgress, "field " +
                "'transparentProgressBar'");
        view = Utils.findRequiredView(source, R.id.from_filter_layout, "method 'fromClick'");
        fromFilterLayoutView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
        // pickers or send two history requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fromClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.to_filter_layout, "method 'toClick'");
        toFilterLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.quick_set_filter_layout, "method " +
                "'quickFiltersClick'");
        quickSetFilterLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.quickFiltersClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.req_history_button, "method 'reqHistory'");
        reqHistoryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reqHistory();
            }
        });
        // Resources come from the root view's context, so the strings follow that context's locale
        // and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.quickFilters = res.getTextArray(R.array.filters);
        // ContextCompat.getColor resolves the color on every API level the support library covers.
        target.transparent = ContextCompat.getColor(context, R.color.transparent);
        target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
        target.filter = res.getString(R.string.title_filter_activity);
        target.noHistory = res.getString(R.string.error_no_history_filter);
        target.errorServer = res.getString(R.string.error_server);
        target.errorTry = res.getString(R.string.error_server_try);
        target.errorConnection = res.getString(R.string.error_internet_connection_dialog1);
        target.errorConnection2 = res.getString(R.string.error_internet_connection_dialog2);
        target.ok = res.getString(R.string.lbl_ok);
    }

    @Override
    public void unbind() {
        FilterHistoryActivity target = this.target;
        // A second unbind call throws instead of touching the already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the resource fields stay set on the activity.
        target.tvFromDate = null;
        target.tvToDate = null;
        target.transparentProgressBar = null;

        fromFilterLayoutView.setOnClickListener(null);
        fromFilterLayoutView = null;
        toFilterLayoutView.setOnClickListener(null);
        toFilterLayoutView = null;
        quickSetFilterLayoutView.setOnClickListener(null);
        quickSetFilterLayoutView = null;
        reqHistoryButtonView.setOnClickListener(null);
        reqHistoryButtonView = null;
    }
}
