/*
 * Shows a flat list that mixes category ids and product history entries as header rows and product
 * rows. getItemViewType picks the row kind from each item's runtime class, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then fills the row through a Realm lookup of the
 * category or product name. The list is stored as passed, so changes to it appear only after the
 * caller notifies the adapter.
 */
package uz.salesdoctor.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.viewholder.CategoryViewHolder;
import uz.salesdoctor.adapter.viewholder.ProductsViewHolder;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.history.ProductHistory;

public class OldOrderViewComplexRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View types.
    private final int CATEGORY = 0;
    private final int PRODUCT = 1;
    Realm realm;
    Context context;
    private ArrayList<Object> items;

    public OldOrderViewComplexRecyclerAdapter(ArrayList<Object> items, Realm realm, Context context) {
        this.items = items;
        this.realm = realm;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case CATEGORY:
                View v1 = inflater.inflate(R.layout.view_holder_category, parent, false);
                viewHolder = new CategoryViewHolder(v1);
                break;
            case PRODUCT:
                View v2 = inflater.inflate(R.layout.view_holder_product, parent, false);
                viewHolder = new ProductsViewHolder(v2);
                break;
            // Items that are neither a String nor a ProductHistory get type -1 and a plain list
            // row in a CategoryViewHolder. onBindViewHolder has no case for -1, so that row is
            // never filled.
            default:
                View v = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                viewHolder = new CategoryViewHolder(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case CATEGORY:
                CategoryViewHolder vh1 = (CategoryViewHolder) holder;
                configureViewHolderCategory(vh1, position);
                break;
            case PRODUCT:
                ProductsViewHolder vh2 = (ProductsViewHolder) holder;
                configureViewHolderProduct(vh2, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // A String item is treated as a category id and a ProductHistory as a product row;
        // anything else yields -1.
        if (items.get(position) instanceof String) return CATEGORY;
        if (items.get(position) instanceof ProductHistory) return PRODUCT;
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void configureViewHolderCategory(CategoryViewHolder vh1, int position) {
        String catId = (String) items.get(position);

        // A null id sets nothing, so a recycled header keeps its previous text.
        if (catId != null) {
            final Category category = realm.where(Category.class).equalTo("product_cat_id", catId).findFirst();
            // A category id with no matching record shows the "another" label instead.
            if (category != null) {
                vh1.getCategoryTv().setText(category.getName());
            } else
                vh1.getCategoryTv().setText(context.getResources().getString(R.string.another));
        }

    }

    private void configureViewHolderProduct(ProductsViewHolder vh1, int position) {
        ProductHistory productHistory = (ProductHistory) items.get(position);
        if (productHistory != null) {
            // The product name comes from the Product whose "product_id" matches the history
            // entry.
            final Product product = realm.where(Product.class).equalTo("product_id", productHistory.getProductId()).findFirst();
            // If the product is missing, the name view is cleared, while sum and count are still set.
            if (product != null) {
                vh1.getProductTv().setText(product.getName());
            } else {
                vh1.getProductTv().setText("");
            }
            vh1.getSumTv().setText(productHistory.getTotalPrice());
            vh1.getCountTv().setText(productHistory.getTotalItems());
        }

    }
}
