/*
 * Binds Realm Product2 records to rows of an oddments list, where each row shows a product name
 * and editable Pcs and Blocks counts. onBindViewHolder resolves the product, filling the row and
 * setting a listener on both count fields. When the held object is no longer valid, it re-reads
 * the product by product_id first. A tap on a count field reaches the RecyclerCallback with code 0
 * for Pcs or 1 for Blocks, together with the product, the name view, the position and the id.
 */
package uz.salesdoctor.adapter.product;

import android.content.Context;
import android.graphics.Typeface;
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
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.callback.RecyclerCallback;

public class OddmentsProductAdapter extends RealmRecyclerViewAdapter<Product2, OddmentsProductAdapter.CardViewHolder> {


    RecyclerCallback callback;
    Realm realm;
    CardViewHolder holder;
    ProductAdapterListener listener;

    /**
     * The Realm is queried on every bind, so it must stay open for as long as the list is shown.
     */
    public OddmentsProductAdapter(Context mContext, OrderedRealmCollection<Product2> sortedList, boolean autoUpdate, RecyclerCallback callback, Realm realm, ProductAdapterListener listener) {
        super(mContext, sortedList, autoUpdate);
        this.callback = callback;
        this.realm = realm;
        this.listener = listener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_oddments_product, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, int position) {
        Product2 product = getItem(position);
        if (product == null) return;
        // An invalid object is replaced by a lookup using the id from the listener. A null id ends
        // the bind, while a failed lookup leaves product null, so only the stripe below is
        // applied.
        if (!product.isValid()) {
            String productId = listener.getProductId(position);
            if (productId == null) return;
            product = realm.where(Product2.class).equalTo("product_id", productId).findFirst();
        }

        this.holder = holder;

        // Alternating stripes: even positions get colorRowBcDark and odd positions get colorRowBc.
        if (position % 2 == 0) {
            holder.item.setBackgroundColor(context.getResources().getColor(R.color.colorRowBcDark));
        } else {
            holder.item.setBackgroundColor(context.getResources().getColor(R.color.colorRowBc));
        }

        if (product != null && product.isValid()) {
            // set name
            if (product.getName() != null) {
                // The name is bold when either count is nonzero; for example, 0 Pcs and 2 Blocks
                // gives bold, and 0 and 0 gives the default typeface.
                if (product.getCountPcs() == 0 && product.getCountBlocks() == 0) {
                    this.holder.productName.setTypeface(Typeface.DEFAULT);
                } else {
                    this.holder.productName.setTypeface(Typeface.DEFAULT_BOLD);
                }
                this.holder.productName.setText(product.getName());
            } else {
                this.holder.productName.setText(" ");
            }

            // A count of 0 leaves the field empty instead of showing a zero.
            if (product.getCountPcs() != 0) {
                this.holder.pcs.setText(AndroidUtils.decimalFormatFinal(product.getCountPcs()), TextView.BufferType.EDITABLE);
            } else {
                this.holder.pcs.setText("");

            }

            if (product.getCountBlocks() != 0) {
                this.holder.blocks.setText(AndroidUtils.decimalFormatFinal(product.getCountBlocks()), TextView.BufferType.EDITABLE);

            } else {
                this.holder.blocks.setText("");

            }

            // Recycled holders still carry the listeners of the product they showed before, so
            // these are reset before new ones are set.
            this.holder.pcs.setOnClickListener(null);
            this.holder.blocks.setOnClickListener(null);

            // This record, found by product_id at bind time, is what a tap hands to the callback.
            Product2 finalProduct2 = realm.where(Product2.class)
                    .equalTo("product_id", product.getProductId()).findFirst();

            this.holder.pcs.setOnClickListener(new MyEditTextClickListener(finalProduct2, this.holder.productName, position, product.getProductId()));
            this.holder.blocks.setOnClickListener(new MyEditTextClickListener(finalProduct2, this.holder.productName, position, product.getProductId()));

            // Clearing focus keeps a recycled row from holding the focus it had for another
            // product.
            this.holder.pcs.clearFocus();
            this.holder.blocks.clearFocus();
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 when no collection is attached.
        return getData() != null ? getData().size() : 0;
    }

    /**
     * Sends taps to the callback with code 0 for editPcs and 1 for editBlocks; a view with any
     * other id does nothing.
     */
    private class MyEditTextClickListener implements View.OnClickListener {

        Product2 product2;
        TextView productName, storeValue;
        int position;
        String productId;

        public MyEditTextClickListener(Product2 product2, TextView productName, int position, String productId) {

            this.position = position;
            this.product2 = product2;
            this.productName = productName;
            this.productId = productId;
        }


        @Override
        public void onClick(View editTextClicked) {
            switch (editTextClicked.getId()) {

                case R.id.editPcs:
                    callback.callback((CurrencyEditText) editTextClicked, 0, product2, productName,
                            storeValue, position, productId);
                    break;
                case R.id.editBlocks:
                    callback.callback((CurrencyEditText) editTextClicked, 1, product2, productName,
                            storeValue, position, productId);
                    break;
            }

        }
    }

    /**
     * Looks up the row views once for each inflated row; the adapter writes to these public fields
     * directly.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView productName;
        public CurrencyEditText pcs, blocks;
        public RelativeLayout item;

        public CardViewHolder(View v) {
            super(v);
            item = v.findViewById(R.id.product_item);
            card = v.findViewById(R.id.card_product);
            productName = v.findViewById(R.id.tvProductName);
            pcs = v.findViewById(R.id.editPcs);
            blocks = v.findViewById(R.id.editBlocks);
        }

    }
}
