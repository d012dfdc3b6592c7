/*
 * Connects a TodayDashboardFragment to the views of its inflated layout and later releases them,
 * following ButterKnife's Unbinder contract. The constructor must run after the layout exists. It
 * looks up every view by id in the given source view and writes it straight into the fragment's
 * package-visible fields. unbind then nulls those same fields, so the fragment holds no views once
 * its layout is gone.
 */
package uz.salesdoctor.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class TodayDashboardFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled here; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private TodayDashboardFragment target;

    public TodayDashboardFragment_ViewBinding(TodayDashboardFragment target, View source) {
        this.target = target;

        // Each lookup is required: if the id is missing from source, or the view there has another
        // type, ButterKnife fails here and the quoted text names the field in that error.
        target.productList = Utils.findRequiredViewAsType(source, R.id.product_today_list, "field 'productList'", ExpandableListView.class);
        target.countVisited = Utils.findRequiredViewAsType(source, R.id.count_visited, "field 'countVisited'", TextView.class);
        target.countVisitedOnWay = Utils.findRequiredViewAsType(source, R.id.count_visited_on_way, "field 'countVisitedOnWay'", TextView.class);
        target.countLeft = Utils.findRequiredViewAsType(source, R.id.count_left, "field 'countLeft'", TextView.class);
        target.countVisitedNotOnWay = Utils.findRequiredViewAsType(source, R.id.count_visited_not_on_way, "field 'countVisitedNotOnWay'", TextView.class);
        target.totalSumToday = Utils.findRequiredViewAsType(source, R.id.total_sum_Today, "field 'totalSumToday'", TextView.class);
        target.totalCountToday = Utils.findRequiredViewAsType(source, R.id.total_count_Today, "field 'totalCountToday'", TextView.class);
        target.totalVolumeToday = Utils.findRequiredViewAsType(source, R.id.total_volume_Today, "field 'totalVolumeToday'", TextView.class);
        target.clientRecycler = Utils.findRequiredViewAsType(source, R.id.clients_today_list, "field 'clientRecycler'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollView'", ScrollView.class);
        target.tvTodayDate = Utils.findRequiredViewAsType(source, R.id.tvTodayDate, "field 'tvTodayDate'", TextView.class);
    }

    @Override
    public void unbind() {
        TodayDashboardFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a second call finds null and throws instead of running
        // twice.
        this.target = null;

        target.productList = null;
        target.countVisited = null;
        target.countVisitedOnWay = null;
        target.countLeft = null;
        target.countVisitedNotOnWay = null;
        target.totalSumToday = null;
        target.totalCountToday = null;
        target.totalVolumeToday = null;
        target.clientRecycler = null;
        target.scrollView = null;
        target.tvTodayDate = null;
    }
}
