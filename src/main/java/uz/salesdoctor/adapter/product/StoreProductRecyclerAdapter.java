/*
 * Shows a mixed list of category headers and products in a RecyclerView, choosing a row layout
 * from the runtime class of each element. getItemViewType maps CategoriesModel to one type and
 * ReplaceProduct to another. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the holder back and fills it from the same list position. The caller's list is the only
 * data, and the adapter reads it but never changes it.
 */
package uz.salesdoctor.adapter.product;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.viewholder.CategoryViewHolder;
import uz.salesdoctor.model.CategoriesModel;
import uz.salesdoctor.retrofit.responces.ordersSynced.ReplaceProduct;
import uz.salesdoctor.utils.AndroidUtils;

public class StoreProductRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both are constant variables, so they can serve as case labels in the switches below; -1 from
     * getItemViewType is a third, unnamed type.
     */
    private final int CATEGORY = 0, PRODUCT = 1;

    /**
     * Held by reference, not copied: the caller may change it but must then notify the adapter,
     * since nothing here watches the list.
     */
    private ArrayList<Object> items;

    public StoreProductRecyclerAdapter(ArrayList<Object> data) {
        this.items = data;
    }

    /**
     * Formats with US symbols, comma grouping and at most two fractional digits. For example,
     * 1234567.891 becomes "1,234,567.89", and 5.0 becomes "5" because the separator is dropped
     * when there is no fraction.
     */
    private static String decimalFormatFinal(double value) {
        DecimalFormat df = new DecimalFormat("#,###,###.##", new DecimalFormatSymbols(Locale.US));
        df.setDecimalSeparatorAlwaysShown(false);
        df.setGroupingUsed(true);
        return df.format(value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case CATEGORY:
                View viewCat = layoutInflater.inflate(R.layout.view_holder_category, parent, false);
                viewHolder = new CategoryViewHolder(viewCat);
                break;
            case PRODUCT:
                View view = layoutInflater.inflate(R.layout.view_holder_product_so, parent, false);
                viewHolder = new ProductsSOViewHolder(view);
                break;
            // Reached for type -1, meaning an element that is neither a CategoriesModel nor a
            // ReplaceProduct, null included; a plain platform list row is wrapped in a
            // CategoryViewHolder so a holder is still returned.
            default:
                View v = layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                viewHolder = new CategoryViewHolder(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's type instead of re-testing the element, so the casts rely on
        // onCreateViewHolder having built the holder for that same type; type -1 rows are left
        // unbound.
        switch (holder.getItemViewType()) {
            case CATEGORY:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                configureViewHolderCategory(categoryViewHolder, position);
                break;
            case PRODUCT:
                ProductsSOViewHolder productsSearchViewHolder = (ProductsSOViewHolder) holder;
                configureViewHolderProduct(productsSearchViewHolder, position);
                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // A null element fails both instanceof tests and falls through to -1.
        if (items.get(position) instanceof CategoriesModel) {
            return CATEGORY;
        } else if (items.get(position) instanceof ReplaceProduct) {
            return PRODUCT;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void configureViewHolderCategory(CategoryViewHolder holder, int position) {
        CategoriesModel model = (CategoriesModel) items.get(position);
        if (model != null) {
            holder.getCategoryTv().setText(model.getCatName());
        }
    }

    private void configureViewHolderProduct(StoreProductRecyclerAdapter.ProductsSOViewHolder holder, int position) {
        ReplaceProduct product = (ReplaceProduct) items.get(position);
        if (product != null) {
            holder.getProductTv().setText(product.getProductName());
            // Count and total price are both turned into text by AndroidUtils.doubleToStr.
            holder.getCountTv().setText(AndroidUtils.doubleToStr(product.getTotalCount()));
            holder.getTotalSumTv().setText(AndroidUtils.doubleToStr(product.getTotalPrice()));
            // Hidden on every bind because holders are recycled; the strike-through set in the
            // constructor stays on the view while it is gone.
            holder.getSumTv().setVisibility(View.GONE);
        }
    }

    /**
     * Static, so it is created without an adapter instance; its fields are package-private so the
     * binding class in this package can assign them.
     */
    public static class ProductsSOViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.total_sum_product_history)
        TextView totalSum;
        @BindView(R.id.product_history)
        TextView productTv;
        @BindView(R.id.sum_product_history)
        TextView sumTv;
        @BindView(R.id.count_product_history)
        TextView countTv;

        public ProductsSOViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; it must run before the next line, which reads sumTv.
            ButterKnife.bind(this, itemView);
            // ORs in the strike-through flag so paint flags already on the view are kept.
            sumTv.setPaintFlags(sumTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        public TextView getTotalSumTv() {
            return totalSum;
        }

        public void setTotalSumTv(TextView totalSumTv) {
            this.totalSum = totalSumTv;
        }

        public TextView getProductTv() {
            return productTv;
        }

        public void setProductTv(TextView productTv) {
            this.productTv = productTv;
        }

        public TextView getSumTv() {
            return sumTv;
        }

        public void setSumTv(TextView sumTv) {
            this.sumTv = sumTv;
        }


        public TextView getCountTv() {
            return countTv;
        }

        public void setCountTv(TextView countTv) {
            this.countTv = countTv;
        }
    }
}
