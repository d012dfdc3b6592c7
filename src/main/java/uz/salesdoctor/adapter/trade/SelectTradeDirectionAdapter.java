/*
 * Shows a Realm-backed list of trade directions as rows of names and reports a tapped row to the
 * supplied listener. The base Realm adapter holds the collection and, when autoUpdate is set,
 * refreshes rows as it changes. onCreateViewHolder inflates a row whose holder caches the name
 * view, and onBindViewHolder fills the name and attaches the tap handler.
 */
package uz.salesdoctor.adapter.trade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import uz.salesdoctor.R;
import uz.salesdoctor.listener.SelectTradeDirectionsClickListener;
import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;

public class SelectTradeDirectionAdapter extends RealmRecyclerViewAdapter<TradeDirections, SelectTradeDirectionAdapter.CardViewHolder> {

    /**
     * Set once in the constructor and called with the tapped item and its position.
     */
    SelectTradeDirectionsClickListener listener;

    public SelectTradeDirectionAdapter(Context context, OrderedRealmCollection<TradeDirections> data, boolean autoUpdate, SelectTradeDirectionsClickListener listener) {
        super(context, data, autoUpdate);
        this.listener = listener;
    }



    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_select_trade_direction, viewGroup, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int i) {
        holder.tvName.setText(getItem(i).getTradeName());
        // The tap handler reads the item at the holder's current adapter position and passes that
        // position to the listener.
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, not taken from the bind argument i,
            // because rows can shift after binding. NO_POSITION means the holder has no known item
            // at that moment, so the tap is dropped.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                listener.onClick(getItem(pos), pos);
            }
        });

    }



    public class CardViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        public CardViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder so each bind can reuse it.
            tvName = itemView.findViewById(R.id.tvName);

        }
    }
}
