/*
 * Shows a mixed list of category headers and product rows, where each String item is a category id
 * and each ProductHistory item is one ordered product. getItemViewType picks the row kind from the
 * item's runtime class, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * dispatches to a configure method that fills the row. Category and product names are not stored
 * in the list but looked up in Realm at bind time, so the Realm instance passed in must stay open
 * for as long as rows can be bound.
 */
package uz.salesdoctor.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.viewholder.CategoryViewHolder;
import uz.salesdoctor.adapter.viewholder.ProductsViewHolder;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.history.ProductHistory;

public class OrderViewComplexRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mixed list in display order: a String is a category id shown as a header, a ProductHistory
     * is a product row, and anything else (including null) gets view type -1.
     */
    private ArrayList<Object> items;
    Context context;
    Realm realm;

    /**
     * View type codes returned by getItemViewType and used as switch keys in both create and bind.
     */
    private final int CATEGORY = 0;
    private final int PRODUCT = 1;

    public OrderViewComplexRecyclerAdapter(ArrayList<Object> items, Realm realm, Context context) {
        this.items = items;
        this.realm = realm;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
            // Reached only for view type -1; the row uses a plain platform layout wrapped in
            // CategoryViewHolder, and onBindViewHolder leaves it unbound because -1 matches no
            // case there.
            default:
                View v = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                viewHolder = new CategoryViewHolder(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by the holder's view type rather than re-checking the item, so each cast
        // matches the holder class that onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case CATEGORY:
                configureViewHolderCategory((CategoryViewHolder) holder, position);
                break;

            case PRODUCT:
                configureViewHolderProduct((ProductsViewHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item's class alone; a null item fails both instanceof tests and
        // yields -1.
        if (items.get(position) instanceof String) {
            return CATEGORY;
        } else if (items.get(position) instanceof ProductHistory) {
            return PRODUCT;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void configureViewHolderCategory(CategoryViewHolder categoryViewHolder, int position) {
        String category = (String) items.get(position);
        if (category != null) {
            // Resolves the header text by finding the first Category whose product_cat_id equals
            // the stored string.
            Category categoryReal = realm.where(Category.class).equalTo("product_cat_id", category).findFirst();
            if (categoryReal != null) {
                categoryViewHolder.getCategoryTv().setText(categoryReal.getName());
            } else {
                categoryViewHolder.getCategoryTv().setText(context.getResources().getString(R.string.another));
            }

        }
    }

    private void configureViewHolderProduct(ProductsViewHolder productsViewHolder, int position) {
        ProductHistory product = (ProductHistory) items.get(position);

        if (product != null) {
            // The product name comes from the Product table by the history entry's product id;
            // when no product matches, the name text is set empty so a recycled row does not keep
            // an old name.
            Product product1 = realm.where(Product.class).equalTo("product_id", product.getProductId()).findFirst();
            productsViewHolder.getProductTv().setText(product1 != null ? product1.getName() : "");
            productsViewHolder.getSumTv().setText(product.getTotalPrice());
            productsViewHolder.getCountTv().setText(product.getTotalItems());
        }
    }


}
