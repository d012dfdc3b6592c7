/*
 * Lists price types from a Realm collection as cards and keeps one of them highlighted as
 * selected. The selection is the id held in selectedId. Each bind compares the row's id against it
 * to pick the text color, check mark and card background. A tap replaces the id, reports the
 * tapped item and redraws every row.
 */
package uz.salesdoctor.adapter.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import uz.salesdoctor.R;
import uz.salesdoctor.listener.SelectPriceTypeClickListener;
import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;

public class OrderViewPriceTypeAdapter extends RealmRecyclerViewAdapter<StorePriceType, OrderViewPriceTypeAdapter.CardViewHolder> {
    SelectPriceTypeClickListener listener;
    /**
     * Id of the highlighted price type; it starts as the constructor value, which may match no
     * row, and only a tap changes it.
     */
    String selectedId;

    public OrderViewPriceTypeAdapter(Context context, OrderedRealmCollection<StorePriceType> data, String selectedId, boolean autoUpdate, SelectPriceTypeClickListener selectPriceTypeClickListener) {
        super(context, data, autoUpdate);
        listener = selectPriceTypeClickListener;
        this.selectedId = selectedId;
    }


    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is the one passed to the superclass constructor.
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_order_view_price_type, parent, false);
        return new CardViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        StorePriceType object = getItem(position);
        holder.tvName.setText(object.getName());

        // All three styling calls run on every bind, not just for the selected row, because a
        // recycled holder would otherwise keep an earlier row's highlight.
        holder.tvName.setTextColor(object.getId().equals(selectedId) ? holder.colorWhite : holder.colorBlack);
        holder.imgDone.setVisibility(object.getId().equals(selectedId) ? View.VISIBLE : View.GONE);
        holder.itemParent.setCardBackgroundColor(object.getId().equals(selectedId) ? holder.colorGreen : holder.colorWhite);


        // position is captured when the row is bound, and that bound value is what the listener
        // receives.
        holder.itemView.setOnClickListener(view -> {
            selectedId=object.getId();
            listener.onClick(object, position);
            // A full refresh is needed because the previously selected row, wherever it is, must
            // lose its highlight as the new one gains it.
            notifyDataSetChanged();
        });
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.imgDone)
        ImageView imgDone;
        @BindView(R.id.itemParent)
        CardView itemParent;
        /**
         * Read from colorPrimary; the field name does not fix the actual color.
         */
        @BindColor(R.color.colorPrimary)
        int colorGreen;
        @BindColor(R.color.colorWhite)
        int colorWhite;
        @BindColor(R.color.colorBlack)
        int colorBlack;

        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
