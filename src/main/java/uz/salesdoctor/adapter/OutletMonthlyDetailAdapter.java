/*
 * Fills the nested per-category table inside one monthly outlet card. Each row shows the category
 * name, plan, plan type, fact and forecast values and their percents. The category name is looked
 * up in the shared Realm by category id during each bind. The holder captures the layout's default
 * percent text colours when it is built, so rows without a forecast can be returned to them after
 * a coloured bind. The forecast percent is mapped onto seven colour bands by getOutletColor.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmList;

import uz.salesdoctor.R;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthlyDetails;

public class OutletMonthlyDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Holds whichever holder was bound last; each bind overwrites it before use.
     */
    OutletViewHolder viewHolder;
    RealmList<OutletMonthlyDetails> categoryOutlets;
    Realm realm;

    public OutletMonthlyDetailAdapter(Context context, RealmList<OutletMonthlyDetails> categoryOutlets, Realm realm) {
        this.context = context;
        this.categoryOutlets = categoryOutlets;
        this.realm = realm;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context rather than the stored one, and does not attach,
        // since RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_outlet_version2, parent, false);
        return new OutletViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OutletMonthlyDetails outletData = categoryOutlets.get(position);
        // The cast always holds because onCreateViewHolder only ever returns OutletViewHolder.
        viewHolder = (OutletViewHolder) holder;

        String catId = outletData.getCatId();
        // Cleared first so that a recycled row does not keep an earlier category's name when catId
        // is null or no Category matches.
        viewHolder.tvCategoryName.setText("");
        if (catId != null) {
            // Runs a Realm query on every bind, on the calling thread, and takes the first
            // Category whose product_cat_id equals catId.
            Category category = realm.where(Category.class)
                    .equalTo("product_cat_id", catId).findFirst();
            if (category != null)
                viewHolder.tvCategoryName.setText(category.getName());
        }
        viewHolder.tvOutletPlan.setText(outletData.getPlanAsString());
        // The plan type text needs the context, unlike the other getters, which return ready
        // strings.
        viewHolder.tvOutletPlanType.setText(outletData.getPlanType(context));
        viewHolder.tvOutletFactPercent.setText(outletData.getPercentDoneAsString());
        viewHolder.tvOutletFact.setText(outletData.getFactAsString());
        viewHolder.tvOutletForecastPercent.setText(outletData.getPercentForecastAsString());
        viewHolder.tvOutletForecast.setText(outletData.getForecastAsString());
        // Both percent texts take the colour of the forecast percent, including the fact percent.
        // Details without a forecast get the layout's default text colours.
        if (outletData.hasForecast()) {

            viewHolder.tvOutletForecastPercent.setTextColor(viewHolder.getOutletColor(outletData.getPercentForecast()));
            viewHolder.tvOutletFactPercent.setTextColor(viewHolder.getOutletColor(outletData.getPercentForecast()));
        } else {
            // Restores the colours captured in the constructor, undoing any forecast colour a
            // recycled holder kept from an earlier row.
            viewHolder.tvOutletForecastPercent.setTextColor(viewHolder.defaultForecastPercentColors);
            viewHolder.tvOutletFactPercent.setTextColor(viewHolder.defaultFactPercentColors);
        }
    }

    @Override
    public int getItemCount() {
        // categoryOutlets must not be null here; unlike the outer adapter, there is no null check.
        return categoryOutlets.size();
    }


    public class OutletViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_category_name)
        TextView tvCategoryName;
        @BindView(R.id.tv_outlet_plan)
        TextView tvOutletPlan;
        @BindView(R.id.tv_outlet_forecast_percent)
        TextView tvOutletForecastPercent;
        @BindView(R.id.tv_outlet_fact_percent)
        TextView tvOutletFactPercent;
        @BindView(R.id.tv_outlet_plan_type)
        TextView tvOutletPlanType;
        @BindView(R.id.tv_outlet_forecast)
        TextView tvOutletForecast;
        @BindView(R.id.tv_outlet_fact)
        TextView tvOutletFact;
        @BindColor(R.color.colorOutletI)
        int colorOutletI;
        @BindColor(R.color.colorOutletII)
        int colorOutletII;
        @BindColor(R.color.colorOutletIII)
        int colorOutletIII;
        @BindColor(R.color.colorOutletIV)
        int colorOutletIV;
        @BindColor(R.color.colorOutletV)
        int colorOutletV;
        @BindColor(R.color.colorOutletVI)
        int colorOutletVI;
        @BindColor(R.color.colorOutletVII)
        int colorOutletVII;
        /**
         * Text colours the layout gave the two percent views, saved before any bind changes them.
         */
        ColorStateList defaultForecastPercentColors;
        ColorStateList defaultFactPercentColors;

        public OutletViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before onBindViewHolder has coloured anything, so these
            // are the layout's own colours.
            defaultForecastPercentColors = tvOutletForecastPercent.getTextColors();
            defaultFactPercentColors = tvOutletFactPercent.getTextColors();
        }

        /**
         * Maps a forecast percent to one of seven colours; each band excludes its lower bound and
         * includes its upper one. For example, 20 gives II, 20.5 gives III, 100 gives VI and
         * 100.01 gives VII. Zero, any negative value and NaN (for which every comparison is false)
         * all fall through to I.
         */
        public int getOutletColor(double forecast) {
            if (forecast > 0 && forecast <= 20) {
                return colorOutletII;
            } else if (forecast > 20 && forecast <= 50) {
                return colorOutletIII;
            } else if (forecast > 50 && forecast <= 70) {
                return colorOutletIV;
            } else if (forecast > 70 && forecast <= 90) {
                return colorOutletV;
            } else if (forecast > 90 && forecast <= 100) {
                return colorOutletVI;
            } else if (forecast > 100) {
                return colorOutletVII;
            } else {
                return colorOutletI;
            }
        }
    }
}
