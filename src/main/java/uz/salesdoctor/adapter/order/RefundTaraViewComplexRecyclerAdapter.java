/*
 * Lists products for a refund of tara with one row layout, treating every item as a
 * ProductHistory. Each row shows the name and item count stored on the history entry itself, with
 * no database lookup.
 */
package uz.salesdoctor.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.viewholder.ProductsViewHolder;
import uz.salesdoctor.realmDatabase.objects.history.ProductHistory;

public class RefundTaraViewComplexRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Realm realm;
    private ArrayList<Object> items;

    public RefundTaraViewComplexRecyclerAdapter(Realm realm, ArrayList<Object> items) {
        this.realm = realm;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every position gets the product layout: getItemViewType is not overridden, so all items
        // share one view type and viewType is ignored.
        View v2 = inflater.inflate(R.layout.view_holder_product, parent, false);
        viewHolder = new ProductsViewHolder(v2);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        configureViewHolderProduct((ProductsViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void configureViewHolderProduct(ProductsViewHolder productsViewHolder, int position) {
        // Each item is cast to ProductHistory, so any other type in the list throws here; a null
        // item passes the cast and the row's texts are left as they were.
        ProductHistory product = (ProductHistory) items.get(position);

        if (product != null) {
            productsViewHolder.getProductTv().setText(product.getProductName());
            productsViewHolder.getCountTv().setText(product.getTotalItems());
        }
    }

}
