/*
 * Shows a list of monthly outlet records, one card per month, each with its own nested list of
 * per-category details. onCreateViewHolder inflates a row, the holder's constructor binds its
 * views, and onBindViewHolder fills them from the record at that position. Records with a forecast
 * get a coloured card, their percent texts and a nested OutletMonthlyDetailAdapter built on the
 * same Realm. Records without a forecast hide those parts and show only the "plan not set" text.
 * updateData swaps the list contents and redraws every row.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmList;

import uz.salesdoctor.R;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthly;
import uz.salesdoctor.utils.ColorUtils;
import uz.salesdoctor.utils.TimeUtils;

public class OutletMonthlyAdapter extends RecyclerView.Adapter<OutletMonthlyAdapter.MyHolder> {
    /**
     * May be null when passed in; getItemCount then reports zero and updateData replaces it with a
     * new list.
     */
    RealmList<OutletMonthly> items;
    LayoutInflater layoutInflater;
    Realm realm;
    Context context;
    MyHolder viewHolder;

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.outlet_card)
        CardView outletCard;
        @BindView(R.id.tvOutletPeriodInfo)
        TextView tvOutletPeriodInfo;
        @BindView(R.id.tv_outlet_done)
        TextView tvOutletDone;
        @BindView(R.id.tv_outlet_forecast_percent)
        TextView tvOutletForecast;
        @BindView(R.id.tv_outlet_plan_not_set)
        TextView tvOutletNotSetPlan;
        @BindView(R.id.group_outlet)
        Group groupOutlet;
        @BindView(R.id.recycler_outlet)
        RecyclerView recyclerView;
        @BindView(R.id.table_outlet_title)
        View tableOutletTitle;
        @BindView(R.id.dividerStart)
        View dividerStart;
        @BindView(R.id.dividerEnd)
        View dividerEnd;
        @BindView(R.id.dividerBottom)
        View dividerBottom;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * The inflater is made once from the given context and reused for every row created later.
     */
    public OutletMonthlyAdapter(Context context, Realm realm, RealmList<OutletMonthly> items) {
        this.context = context;
        this.realm = realm;
        this.items = items;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The month and year label is set on every bind, whether or not the record has a forecast.
        OutletMonthly outletMonthly = items.get(position);
        holder.tvOutletPeriodInfo.setText(TimeUtils.getMonthAndYear(outletMonthly.getYear(), outletMonthly.getMonth()));

        if (outletMonthly.hasForecast()) {
            holder.tvOutletDone.setText(outletMonthly.getPercentDoneAsString());
            holder.tvOutletForecast.setText(outletMonthly.getPercentForecastAsString());
            holder.tvOutletNotSetPlan.setVisibility(View.GONE);
            holder.groupOutlet.setVisibility(View.VISIBLE);

            // Card, dividers and table title all take the same background, chosen by ColorUtils
            // from the forecast percent, so the whole card shares one colour.
            holder.outletCard.setBackgroundResource(ColorUtils.getOutletColor(outletMonthly.getPercentForecast()));
            holder.dividerStart.setBackgroundResource(ColorUtils.getOutletColor(outletMonthly.getPercentForecast()));
            holder.dividerEnd.setBackgroundResource(ColorUtils.getOutletColor(outletMonthly.getPercentForecast()));
            holder.dividerBottom.setBackgroundResource(ColorUtils.getOutletColor(outletMonthly.getPercentForecast()));
            holder.tableOutletTitle.setBackgroundResource(ColorUtils.getOutletColor(outletMonthly.getPercentForecast()));

            // Rows are recycled, so this branch must make visible again every view that the
            // no-forecast branch hides.
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.tableOutletTitle.setVisibility(View.VISIBLE);
            // A new layout manager and a new detail adapter are created on every bind. Nested
            // scrolling is off so the inner list moves with the outer one instead of scrolling by
            // itself.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setNestedScrollingEnabled(false);
            holder.recyclerView.setAdapter(new OutletMonthlyDetailAdapter(context, outletMonthly.getDetails(), realm));
            holder.dividerStart.setVisibility(View.VISIBLE);
            holder.dividerEnd.setVisibility(View.VISIBLE);
            holder.dividerBottom.setVisibility(View.VISIBLE);

        } else {
            // Hides each view the forecast branch shows, so a recycled row that last held a
            // forecast record leaves no stale details behind.
            holder.groupOutlet.setVisibility(View.GONE);
            holder.outletCard.setBackgroundResource(ColorUtils.getOutletColor(-101.0));
            holder.recyclerView.setVisibility(View.GONE);
            holder.tableOutletTitle.setVisibility(View.GONE);
            holder.dividerStart.setVisibility(View.GONE);
            holder.dividerEnd.setVisibility(View.GONE);
            holder.dividerBottom.setVisibility(View.GONE);

            holder.tvOutletNotSetPlan.setVisibility(View.VISIBLE);
        }


    }


    @NonNull
    @Override
    public OutletMonthlyAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved.
        View view = layoutInflater.inflate(R.layout.row_outlet_monthly, parent, false);
        return new MyHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Redraws all rows after replacing the data; no item-level change events are sent.
     */
    public void updateData(RealmList<OutletMonthly> items) {
        // When the caller passes the list already held, clearing it would also empty the source.
        // So only a redraw is done.
        if (items != null && items == this.items) {
            notifyDataSetChanged();
            return;
        }
        // Otherwise the held list is emptied and refilled. That list is the same object passed to
        // the constructor or an earlier one built here, so a list handed in earlier is emptied
        // too. Passing null leaves an empty list: a held list of 3 becomes 0 items.
        if (this.items == null) {
            this.items = new RealmList<>();
        } else this.items.clear();
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }
}
