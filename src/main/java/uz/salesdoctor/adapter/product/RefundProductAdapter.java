/*
 * Shows the products of a refund from a Realm collection, looking up each row's Product2 again by
 * product_id to read its name, price and entered piece and block counts. Rows alternate background
 * shades, and products that can't be used in an order get a red no-price label plus an overlay
 * that swallows touches. Tapping the pieces or blocks field hands the field, a unit code, the
 * product, its name view, the position and the id to RefundCallback, which handles quantity entry.
 * Rows use OrderProductAdapter.CardViewHolder rather than the nested CardViewHolder.
 */
package uz.salesdoctor.adapter.product;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.callback.RefundCallback;

public class RefundProductAdapter extends RealmRecyclerViewAdapter<Product2, OrderProductAdapter.CardViewHolder> {

    private RefundCallback callback;
    private Realm realm;
    /**
     * Points at the most recently bound holder and is overwritten on every bind, so outside
     * onBindViewHolder it only reflects the last row bound.
     */
    OrderProductAdapter.CardViewHolder holder;
    String priceTypeID;

    public RefundProductAdapter(Context context, OrderedRealmCollection<Product2> data, boolean autoUpdate, RefundCallback callback, Realm realm, String priceTypeID) {
        super(context, data, autoUpdate);
        this.callback = callback;
        this.realm = realm;
        this.priceTypeID = priceTypeID;
    }

    @Override
    public OrderProductAdapter.CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_refund_product, viewGroup, false);
        return new OrderProductAdapter.CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final OrderProductAdapter.CardViewHolder holder, final int position) {
        Product2 refundProduct = getItem(position);
        if (refundProduct == null) return;
        // All displayed values come from this lookup by product id, not from the list element, so
        // the row shows whatever this realm holds for that id.
        Product2 product = realm.where(Product2.class).equalTo("product_id", refundProduct.getProductId()).findFirst();
        this.holder = holder;
        // Striping is applied before the validity check below, so even a row whose product lookup
        // fails keeps the alternating background.
        if (position % 2 == 0) {
            this.holder.itemParent.setBackgroundColor(context.getResources().getColor(R.color.colorRowBcDark));
        } else {
            this.holder.itemParent.setBackgroundColor(context.getResources().getColor(R.color.colorRowBc));
        }
        if (product == null || !product.isValid()) return;
        if (product.getName() != null) {
            // The name turns bold once any pieces or blocks have been entered, so rows with
            // quantities stand out.
            if (product.getCountPcs() == 0 && product.getCountBlocks() == 0) {
                this.holder.tvProductName.setTypeface(Typeface.DEFAULT);
            } else {
                this.holder.tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
            }
            this.holder.tvProductName.setText(product.getName());
        } else {
            this.holder.tvProductName.setText(" ");
        }


        // There are three price states: a usable product with a price shows it in black, a usable
        // product without a price shows a grey 0, and an unusable product shows the red no-price
        // text with the overlay visible to block input.
        if (product.canUseInOrder()) {
            if (product.hasPrice()) {
                holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorBlack));
                holder.unClickableView.setVisibility(View.GONE);
                this.holder.tvPriceValue.setText(AndroidUtils.decimalFormatFinal(Double.valueOf(product.getPrice())));

            } else {
                holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorGray));
                holder.unClickableView.setVisibility(View.GONE);
                this.holder.tvPriceValue.setText("0");
            }

        } else {
            holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.tvPriceValue.setText(context.getResources().getString(R.string.no_price));
            holder.unClickableView.setVisibility(View.VISIBLE);
        }

        // A zero count leaves the field blank instead of showing 0; the same rule applies to
        // blocks below.
        if (product.getCountPcs() != 0) {
            this.holder.editPcs.setText(AndroidUtils.decimalFormatFinal(product.getCountPcs()), TextView.BufferType.EDITABLE);
        } else {
            this.holder.editPcs.setText("");
        }

        if (product.getCountBlocks() != 0) {
            this.holder.editBlocks.setText(AndroidUtils.decimalFormatFinal(product.getCountBlocks()), TextView.BufferType.EDITABLE);
        } else {
            this.holder.editBlocks.setText("");
        }

        // Listeners are replaced on every bind so a recycled holder never reports a previous row's
        // product or position.
        this.holder.editPcs.setOnClickListener(null);
        this.holder.editBlocks.setOnClickListener(null);
        // Returning true consumes every touch, so while the overlay is visible the quantity fields
        // beneath it get no taps.
        this.holder.unClickableView.setOnTouchListener((e1, e2) -> true);

        this.holder.editPcs.setOnClickListener(new MyEditTextClickListener(product, this.holder.tvProductName, this.holder.tvStoreValue, position, refundProduct.getProductId()));
        this.holder.editBlocks.setOnClickListener(new MyEditTextClickListener(product, this.holder.tvProductName, this.holder.tvStoreValue, position, refundProduct.getProductId()));
        this.holder.editPcs.clearFocus();
        this.holder.editBlocks.clearFocus();
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the adapter has no collection.
        if (getData() != null)
            return getData().size();
        else return 0;
    }

    /**
     * Maps the tapped field to a unit code, 0 for pieces and 1 for blocks; clicks from any other
     * view id are ignored.
     */
    private class MyEditTextClickListener implements View.OnClickListener {

        Product2 product2;
        TextView productName;
        int position;
        String productId;

        public MyEditTextClickListener(Product2 product2, TextView productName, TextView tvStore, int position, String productId) {
            this.position = position;
            this.product2 = product2;
            this.productName = productName;
            this.productId = productId;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.editPcs:
                    callback.callback((CurrencyEditText) view, 0, product2, productName, position, productId);
                    break;

                case R.id.editBlocks:
                    callback.callback((CurrencyEditText) view, 1, product2, productName, position, productId);
                    break;
            }
        }
    }

    /**
     * Holds the row views, looked up by id once in the constructor.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public View itemParent;
        public CardView card;
        public TextView productName;
        public TextView priceValue;
        public CurrencyEditText pcs;
        public CurrencyEditText blocks;
        public View unClickableView;

        public CardViewHolder(View view) {
            super(view);
            this.itemParent = view.findViewById(R.id.product_item);
            this.card = view.findViewById(R.id.card_product);
            this.productName = view.findViewById(R.id.tvProductName);
            this.priceValue = view.findViewById(R.id.tvPrice);
            this.pcs = view.findViewById(R.id.editPcs);
            this.blocks = view.findViewById(R.id.editBlocks);
            this.unClickableView = view.findViewById(R.id.viewUnClickLayout);

        }
    }

}
