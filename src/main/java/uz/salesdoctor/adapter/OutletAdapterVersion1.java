/*
 * Shows per-category plan, fact and forecast figures for an outlet, one row_outlet_version1 row
 * per CategoryOutlet. Each bind looks up the category's display name in the given Realm. It also
 * colors the forecast text by its value, using colors and a default text color that the holder
 * captured. Every onBindViewHolder queries the Realm, so it must stay open for as long as the
 * adapter binds rows.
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
import uz.salesdoctor.realmDatabase.objects.outlet.CategoryOutlet;
import uz.salesdoctor.utils.AndroidUtils;

public class OutletAdapterVersion1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    RealmList<CategoryOutlet> categoryOutlets;
    Realm realm;

    /**
     * Holds the holder that was most recently bound, and every bind overwrites it.
     */
    OutletViewHolder viewHolder;

    public OutletAdapterVersion1(Context context, RealmList<CategoryOutlet> categoryOutlets, Realm realm) {
        this.context = context;
        this.categoryOutlets = categoryOutlets;
        this.realm = realm;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_outlet_version1, parent, false);

        return new OutletViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryOutlet categoryOutlet = categoryOutlets.get(position);

        viewHolder = (OutletViewHolder) holder;

        // The category name is looked up in Realm by product_cat_id on every bind. A null id or no
        // match leaves the name view empty.
        viewHolder.cat.setText("");
        String catId = categoryOutlet.getId();
        if (catId != null) {
            Category category = realm.where(Category.class).equalTo("product_cat_id", catId).findFirst();
            if (category != null)
                viewHolder.cat.setText(category.getName());
        }
        viewHolder.plan.setText(categoryOutlet.getPlan());
        viewHolder.fact.setText(AndroidUtils.doubleToStr(categoryOutlet.getDone()));
        viewHolder.percent.setText(categoryOutlet.getForecast());

        // The forecast must be "-" or a string Double.valueOf can parse, and "-" keeps the default color.
        // Thresholds: 85 and up is green, 60 up to below 85 is yellow, below 60 is red. For
        // example, "72.5" is yellow and "85" is green.
        if (!categoryOutlet.getForecast().equals("-")) {
            // For "59.9" both tests fail and the text turns red. Any value other than "-" is
            // colored, so every percent below 60, including negatives, is red.
            if (Double.valueOf(categoryOutlet.getForecast()) >= 85) {
                viewHolder.percent.setTextColor(viewHolder.green);
            } else if (Double.valueOf(categoryOutlet.getForecast()) < 85 && Double.valueOf(categoryOutlet.getForecast()) >= 60) {
                viewHolder.percent.setTextColor(viewHolder.yellow);
            } else {
                viewHolder.percent.setTextColor(viewHolder.red);
            }
        } else {
            // Resetting to the captured default is needed because an earlier row may have colored
            // this reused holder.
            viewHolder.percent.setTextColor(viewHolder.defaultPercentColor);
        }

    }

    @Override
    public int getItemCount() {
        return categoryOutlets.size();
    }

    public class OutletViewHolder extends RecyclerView.ViewHolder {

        /**
         * ButterKnife fills this from colorPrimary, and it is the color used for forecasts of 85
         * and up.
         */
        @BindColor(R.color.colorPrimary)
        int green;

        @BindColor(R.color.colorYellow)
        int yellow;

        @BindColor(R.color.colorRedHighlight)
        int red;

        @BindView(R.id.cat_out)
        TextView cat;

        @BindView(R.id.plan_out)
        TextView plan;

        @BindView(R.id.fact_out)
        TextView fact;

        @BindView(R.id.perc_out)
        TextView percent;

        /**
         * The percent view's text colors as inflated, kept so that a "-" forecast can undo a color
         * set for a previous row.
         */
        ColorStateList defaultPercentColor;

        public OutletViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read after ButterKnife.bind, because percent is still null until binding fills it.
            defaultPercentColor = percent.getTextColors();
        }
    }

}
