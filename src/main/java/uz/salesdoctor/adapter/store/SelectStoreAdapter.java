/*
 * Lists stores from a Realm collection and reports a tapped store to a SelectStoreClickListener.
 * Each row shows the store name, plus a notice when the store has no products. The click handler
 * looks the store up again at tap time by the holder's current position.
 */
package uz.salesdoctor.adapter.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import uz.salesdoctor.R;
import uz.salesdoctor.listener.SelectStoreClickListener;
import uz.salesdoctor.realmDatabase.objects.store.Store;

public class SelectStoreAdapter extends RealmRecyclerViewAdapter<Store, SelectStoreAdapter.CardViewHolder> {
    SelectStoreClickListener listener;

    public SelectStoreAdapter(Context context, OrderedRealmCollection<Store> data, boolean autoUpdate, SelectStoreClickListener selectStoreClickListener) {
        super(context, data, autoUpdate);
        this.listener = selectStoreClickListener;
    }


    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_select_store, parent, false);
        return new CardViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.tvName.setText(getItem(position).getName());
        // Stores with products hide tvInfo; the else branch must make it visible again because a
        // recycled holder may have hidden it.
        if (getItem(position).hasProducts()) {
            holder.tvInfo.setVisibility(View.GONE);
        } else {
            holder.tvInfo.setVisibility(View.VISIBLE);
            // Text comes from the no_products_in_store string resource, so it follows the app's
            // current locale.
            holder.tvInfo.setText(context.getResources().getString(R.string.no_products_in_store));
        }
        holder.itemView.setOnClickListener(view -> {
            // getItem is called at click time, using the holder's current adapter position.
            int currentPosition = holder.getAdapterPosition();
            // NO_POSITION means the holder no longer maps to an item, for example because its row
            // was just removed, so the tap is ignored.
            if (currentPosition == RecyclerView.NO_POSITION) return;
            listener.onClick(getItem(currentPosition), currentPosition);
        });
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found once per holder with findViewById in the constructor and reused on every bind.
         */
        TextView tvName, tvInfo;

        public CardViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvInfo = itemView.findViewById(R.id.tvInfo);
        }
    }
}
