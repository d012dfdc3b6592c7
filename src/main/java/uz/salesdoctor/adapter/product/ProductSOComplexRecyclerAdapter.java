/*
 * Shows a mixed list of category headers and synced order products in one RecyclerView, choosing
 * the row layout from each element's runtime type. getItemViewType maps a CategoriesModel to
 * CATEGORY and a ProductSO to PRODUCT; onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder and fills it from the element at that position. Product rows
 * show name, count and total, plus a struck-through original sum when there is a discount.
 * ButterKnife fills the product holder's annotated view fields when the holder is created.
 */
package uz.salesdoctor.adapter.product;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import uz.salesdoctor.retrofit.responces.ordersSynced.ProductSO;
import uz.salesdoctor.utils.AndroidUtils;

public class ProductSOComplexRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list itself, not a copy; elements are expected to be CategoriesModel or
     * ProductSO, and anything else gets view type -1.
     */
    private ArrayList<Object> items;
    private final int CATEGORY = 0, PRODUCT = 1;

    public ProductSOComplexRecyclerAdapter(ArrayList<Object> itemsData) {
        this.items = itemsData;
    }

    /**
     * Groups thousands with commas and keeps up to two fraction digits, dropping a bare decimal
     * point: 1234567.891 gives "1,234,567.89" and 5.0 gives "5". Locale.US fixes the separators
     * whatever the device locale.
     */
    private static String decimalFormatFinal(double decimalValue) {
        DecimalFormat formatter = new DecimalFormat("#,###,###.##", new DecimalFormatSymbols(Locale.US));
        formatter.setDecimalSeparatorAlwaysShown(false);
        formatter.setGroupingUsed(true);
        return formatter.format(decimalValue);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case CATEGORY:
                View v1 = inflater.inflate(R.layout.view_holder_category, parent, false);
                viewHolder = new CategoryViewHolder(v1);
                break;
            case PRODUCT:
                View v2 = inflater.inflate(R.layout.view_holder_product_so, parent, false);
                viewHolder = new ProductsSOViewHolder(v2);
                break;

            // Reached for view type -1; it inflates a plain platform list row, and since
            // onBindViewHolder has no case for -1, such rows stay unfilled.
            default:
                View v = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                viewHolder = new CategoryViewHolder(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own type, set when it was created, so each cast below matches
        // the holder class built for that type.
        switch (holder.getItemViewType()) {
            case CATEGORY:
                CategoryViewHolder vh = (CategoryViewHolder) holder;
                configureViewHolderCategory(vh, position);
                break;
            case PRODUCT:
                ProductsSOViewHolder vh1 = (ProductsSOViewHolder) holder;
                configureViewHolderProduct(vh1, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null element matches neither instanceof test and so falls through to -1.
        if (items.get(position) instanceof CategoriesModel) {
            return CATEGORY;
        } else if (items.get(position) instanceof ProductSO) {
            return PRODUCT;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void configureViewHolderCategory(CategoryViewHolder vh1, int position) {
        CategoriesModel subCategory = (CategoriesModel) items.get(position);

        if (subCategory != null) {
            vh1.getCategoryTv().setText(subCategory.getCatName());
        }
    }

    private void configureViewHolderProduct(ProductsSOViewHolder vh, int position) {
        ProductSO product = (ProductSO) items.get(position);
        if (product != null) {
            vh.getProductTv().setText(product.getProductName());
            // With a discount, the struck-through sum shows the pre-discount price: a total of 90
            // and a discount of 10 display 100 struck out above a total of 90. The else branch
            // must hide it, because a recycled holder may still show a previous row's value.
            if (product.getDiscount() != 0) {
                vh.getSumTv().setVisibility(View.VISIBLE);
                vh.getSumTv().setText(AndroidUtils.doubleToStr(product.getTotalPrice() + product.getDiscount()));
            } else {
                vh.getSumTv().setVisibility(View.GONE);
            }
            vh.getCountTv().setText(AndroidUtils.doubleToStr(product.getTotalCount()));
            vh.getTotalSumTv().setText(AndroidUtils.doubleToStr(product.getTotalPrice()));
        }
    }


    public static class ProductsSOViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_history)
        TextView productTv;
        @BindView(R.id.sum_product_history)
        TextView sumTv;
        @BindView(R.id.count_product_history)
        TextView countTv;
        @BindView(R.id.total_sum_product_history)
        TextView totalSum;


        public ProductsSOViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // ORs in the strike-through flag once per holder and keeps any paint flags the layout
            // already set; binding later only toggles visibility and text.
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
