/*
 * Lists price types from a Realm collection and hands a tapped one to a
 * SelectPriceTypeClickListener. Each row shows the type's name, in colorPrimary when
 * isPrivatePriceType is true and in black otherwise. There is no selection state here, so nothing
 * is redrawn after a tap.
 */
package uz.salesdoctor.adapter.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import uz.salesdoctor.R;
import uz.salesdoctor.listener.SelectPriceTypeClickListener;
import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;

public class SelectPriceTypeAdapter extends RealmRecyclerViewAdapter<StorePriceType, SelectPriceTypeAdapter.CardViewHolder> {
    SelectPriceTypeClickListener listener;

    public SelectPriceTypeAdapter(Context context, OrderedRealmCollection<StorePriceType> data, boolean autoUpdate, SelectPriceTypeClickListener selectPriceTypeClickListener) {
        // With autoUpdate true, the Realm adapter base class follows changes to the collection and
        // refreshes rows itself.
        super(context, data, autoUpdate);
        this.listener = selectPriceTypeClickListener;
    }


    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_select_price, parent, false);
        return new CardViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        StorePriceType object = getItem(position);
        holder.tvName.setText(object.getName());

        // Both branches set a color, so a recycled holder never keeps the previous row's color.
        holder.tvName.setTextColor(object.isPrivatePriceType() ? holder.colorGreen : holder.colorBlack);

        holder.itemView.setOnClickListener(view -> {
            // The item and position passed are the ones captured when this row was bound.
            listener.onClick(object, position);
        });
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindColor(R.color.colorPrimary)
        int colorGreen;
        @BindColor(R.color.colorBlack)
        int colorBlack;

        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
