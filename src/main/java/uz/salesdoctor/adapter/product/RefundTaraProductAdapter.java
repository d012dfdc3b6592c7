/*
 * Lists containers to be refunded from a Realm collection of TaraProductsTemp, showing each one's
 * name, entered count and available stock. When a row's object has become invalid, the bind asks
 * ProductAdapterListener for the taraId at that position and re-queries it. Only containers with
 * stock get a click listener on their count field, which forwards the tap to
 * RecyclerCallbackForTara; the rest show a red no-container label and a visible overlay.
 * Background shades alternate by position.
 */
package uz.salesdoctor.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.listener.ProductAdapterListener;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductsTemp;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.callback.RecyclerCallbackForTara;

public class RefundTaraProductAdapter extends RealmRecyclerViewAdapter<TaraProductsTemp, RefundTaraProductAdapter.CardViewHolder> {

    RecyclerCallbackForTara callback;
    Realm realm;
    /**
     * Overwritten on each bind with the holder just bound.
     */
    CardViewHolder holder;
    ProductAdapterListener listener;

    public RefundTaraProductAdapter(Context context, OrderedRealmCollection<TaraProductsTemp> data, boolean autoUpdate,
                                    RecyclerCallbackForTara callback, Realm realm, ProductAdapterListener listener) {
        super(context, data, autoUpdate);
        this.callback = callback;
        this.realm = realm;
        this.listener = listener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_order_refund_tara_product, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        TaraProductsTemp taraProductsTemp = getItem(position);
        if (taraProductsTemp == null) return;
        // An invalid managed object can't be read, so the row is re-resolved by id; a null id ends
        // the bind before any view is touched.
        if (!taraProductsTemp.isValid()) {
            String taraId = listener.getProductId(position);
            if (taraId == null) return;
            taraProductsTemp = realm.where(TaraProductsTemp.class).equalTo("taraId", taraId).findFirst();
        }

        this.holder = holder;
        if (position % 2 == 0) {
            this.holder.item.setBackgroundColor(context.getResources().getColor(R.color.colorRowBcDark));
        } else {
            this.holder.item.setBackgroundColor(context.getResources().getColor(R.color.colorRowBc));
        }

        // Checked again after striping because the re-query can find nothing; such a row keeps
        // only its background.
        if (taraProductsTemp == null || !taraProductsTemp.isValid()) return;

        if (taraProductsTemp.getName() != null) {
            this.holder.tvProductName.setText(taraProductsTemp.getName());
        } else {
            this.holder.tvProductName.setText(" ");
        }

        // Zero shows a blank field rather than 0.
        if (taraProductsTemp.getCount() != 0) {
            this.holder.pcs.setText(AndroidUtils.decimalFormatFinal(taraProductsTemp.getCount()), TextView.BufferType.EDITABLE);
        } else {
            this.holder.pcs.setText("");
        }

        // Stock decides both the label here and, below, whether the count field accepts taps.
        if (taraProductsTemp.hasStock()) {
            this.holder.tvTaraStock.setText(AndroidUtils.decimalFormatFinal(taraProductsTemp.getStock()), TextView.BufferType.EDITABLE);
            this.holder.tvTaraStock.setTextColor(context.getResources().getColor(R.color.colorBlack));
        } else {
            this.holder.tvTaraStock.setText(context.getString(R.string.no_container));
            this.holder.tvTaraStock.setTextColor(context.getResources().getColor(R.color.colorRed));
        }

        if (taraProductsTemp.hasStock()) {
            // Hiding the overlay lets taps reach the count field; the else branch shows it for
            // rows without stock.
            this.holder.unClickView.setVisibility(View.GONE);
            this.holder.pcs.setOnClickListener(null);
            // Re-queries by taraId so the listener holds the object this realm returns at bind
            // time rather than the list element; findFirst yields null if no row matches.
            TaraProductsTemp taraTemp = realm.where(TaraProductsTemp.class).equalTo("taraId", taraProductsTemp.getTaraId()).findFirst();
            this.holder.pcs.setOnClickListener(new MyEditTextClickListener(taraTemp, this.holder.tvProductName, this.holder.tvTaraStock, position, taraProductsTemp.getTaraId()));
            this.holder.pcs.clearFocus();
        } else
            this.holder.unClickView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the adapter has no collection.
        return getData() != null ? getData().size() : 0;
    }

    /**
     * Forwards every click unchanged with the row's container, views, position and id; with a
     * single count field there is no view id check.
     */
    private class MyEditTextClickListener implements View.OnClickListener {
        TaraProductsTemp taraProductsTemp;
        TextView tvProductName, tvTaraStock;
        int position;
        String productId;

        public MyEditTextClickListener(TaraProductsTemp taraProductsTemp, TextView tvProductName, TextView tvTaraStock, int position, String productId) {
            this.taraProductsTemp = taraProductsTemp;
            this.tvProductName = tvProductName;
            this.tvTaraStock = tvTaraStock;
            this.position = position;
            this.productId = productId;
        }

        @Override
        public void onClick(View view) {
            callback.callback((CurrencyEditText) view, taraProductsTemp, tvProductName, tvTaraStock, position, productId);
        }
    }

    /**
     * tvTaraStock is bound to the tvStoreValue view, and unClickView to the overlay shown when a
     * container has no stock.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout item;
        public CardView card;
        public TextView tvProductName;
        public TextView tvTaraStock;
        public CurrencyEditText pcs;
        public View unClickView;

        public CardViewHolder(View view) {
            super(view);
            this.item = view.findViewById(R.id.product_item);
            this.card = view.findViewById(R.id.card_product);
            this.tvProductName = view.findViewById(R.id.tvProductName);
            this.tvTaraStock = view.findViewById(R.id.tvStoreValue);
            this.pcs = view.findViewById(R.id.editPcs);
            this.unClickView = view.findViewById(R.id.unClickLayout);
        }
    }

}
