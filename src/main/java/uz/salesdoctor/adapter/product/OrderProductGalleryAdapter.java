/*
 * Shows each Product2 in a Realm-backed collection as one image row, loading its photo view with
 * Glide and fitting it centred inside the image.
 */
package uz.salesdoctor.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import uz.salesdoctor.R;
import uz.salesdoctor.realmDatabase.objects.Product2;

public class OrderProductGalleryAdapter extends RealmRecyclerViewAdapter<Product2, OrderProductGalleryAdapter.CardViewHolder> {
    public OrderProductGalleryAdapter(Context context, OrderedRealmCollection<Product2> orderedRealmCollection, boolean autoUpdate) {
        super(context, orderedRealmCollection, autoUpdate);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_product_photo_view, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        Product2 object = getItem(position);

        if (object != null) {
            // An invalid item returns before Glide runs, so a recycled row keeps whatever image it
            // showed before.
            if (!object.isValid()) {
                return;
            }
            Glide.with(context)
                    .load(object.getPhotoView())
                    .centerInside()
                    .into(holder.imgProduct);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the adapter has no collection.
        return getData() != null ? getData().size() : 0;
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgProduct;
        public View itemParent;

        public CardViewHolder(View view) {
            super(view);
            itemParent = view.findViewById(R.id.product_item);
            imgProduct = view.findViewById(R.id.imgProduct);
        }
    }

}
