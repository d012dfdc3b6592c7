/*
 * Shows per-category outlet figures, one row_outlet_version2 row per OutletDetailCategory: plan,
 * plan type, fact and forecast amounts, plus fact and forecast percentages. Each bind looks up the
 * category's name in the given Realm. When a forecast exists, both percentage views are colored by
 * the forecast percentage through getOutletColor, which maps it onto seven color bands. The holder
 * keeps the bound views, the seven colors and the views' original text colors, which are restored
 * for rows without a forecast. Every bind queries the Realm, so it must stay open while rows are
 * bound.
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
import uz.salesdoctor.realmDatabase.objects.outlet.OutletDetailCategory;

public class OutletAdapterVersion2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    RealmList<OutletDetailCategory> categoryOutlets;
    Realm realm;

    /**
     * The holder that was most recently bound, overwritten on every onBindViewHolder call.
     */
    OutletViewHolder viewHolder;

    public OutletAdapterVersion2(Context context, RealmList<OutletDetailCategory> categoryOutlets, Realm realm) {
        this.context = context;
        this.categoryOutlets = categoryOutlets;
        this.realm = realm;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_outlet_version2, parent, false);

        return new OutletViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OutletDetailCategory detailCategory = categoryOutlets.get(position);

        // The cast holds because onCreateViewHolder only creates OutletViewHolder.
        viewHolder = (OutletViewHolder) holder;

        // The category name is looked up in Realm by product_cat_id on each bind. A null id or no
        // match leaves the name view empty.
        viewHolder.tvCategoryName.setText("");
        String catId = detailCategory.getCatId();
        if (catId != null) {
            Category category = realm.where(Category.class).equalTo("product_cat_id", catId).findFirst();
            if (category != null)
                viewHolder.tvCategoryName.setText(category.getName());
        }

        viewHolder.tvOutletPlan.setText(detailCategory.getPlanAsString());
        // OutletDetailCategory builds the plan type text from the context, while the other values
        // are read without it.
        viewHolder.tvOutletPlanType.setText(detailCategory.getPlanType(context));
        viewHolder.tvOutletFactPercent.setText(detailCategory.getPercentDoneAsString());
        viewHolder.tvOutletFact.setText(detailCategory.getFactAsString());
        viewHolder.tvOutletForecastPercent.setText(detailCategory.getPercentForecastAsString());
        viewHolder.tvOutletForecast.setText(detailCategory.getForecastAsString());

        // Without a forecast, both percentage views take the layout's default color. When there
        // is one, both are colored by the forecast percentage, not by the fact percentage.
        if (detailCategory.hasForecast()) {
            viewHolder.tvOutletForecastPercent.setTextColor(viewHolder.getOutletColor(detailCategory.getPercentForecast()));
            viewHolder.tvOutletFactPercent.setTextColor(viewHolder.getOutletColor(detailCategory.getPercentForecast()));
        } else {
            viewHolder.tvOutletForecastPercent.setTextColor(viewHolder.defaultForecastPercentColors);
            viewHolder.tvOutletFactPercent.setTextColor(viewHolder.defaultFactPercentColors);
        }
    }

    @Override
    public int getItemCount() {
        return categoryOutlets.size();
    }

    public class OutletViewHolder extends RecyclerView.ViewHolder {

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

        /**
         * The two percentage views' text colors as inflated, kept so that rows without a forecast
         * can undo a band color left by a previous row in a reused holder.
         */
        ColorStateList defaultForecastPercentColors;
        ColorStateList defaultFactPercentColors;

        public OutletViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultForecastPercentColors = tvOutletForecastPercent.getTextColors();
            // Both are read after ButterKnife.bind, because the views are null until binding fills
            // them.
            defaultFactPercentColors = tvOutletFactPercent.getTextColors();
        }

        /**
         * Maps a forecast percentage onto seven bands with inclusive upper bounds: above 0 to 20
         * is II, above 20 to 50 is III, above 50 to 70 is IV, above 70 to 90 is V, above 90 to 100
         * is VI, and above 100 is VII. For example, 20 gives II, 20.5 gives III and 100.01 gives
         * VII.
         */
        public int getOutletColor(double percentForecast) {

            if (percentForecast > 0 && percentForecast <= 20) {
                return colorOutletII;
            } else if (percentForecast > 20 && percentForecast <= 50) {
                return colorOutletIII;
            } else if (percentForecast > 50 && percentForecast <= 70) {
                return colorOutletIV;
            } else if (percentForecast > 70 && percentForecast <= 90) {
                return colorOutletV;
            } else if (percentForecast > 90 && percentForecast <= 100) {
                return colorOutletVI;
            } else if (percentForecast > 100) {
                return colorOutletVII;
            }
            // Reached for 0, for any negative value and for NaN, since every comparison above is
            // false for them.
            return colorOutletI;
        }
    }

}
