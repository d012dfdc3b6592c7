/*
 * Shows Product2 records from a Realm-backed list as order rows for picking replacement products.
 * For each position, onBindViewHolder re-reads the product by its product_id through the adapter's
 * own Realm instance and fills the row from that record: name weight, stock, price, entered counts
 * and row colour. An overlay view is shown over rows that may not be edited and swallows their
 * touches. Tapping a count field on an open row passes the field, a 0 or 1 kind code, the record
 * and the row's views to the RecyclerCallback. Views are looked up by id in the holder, and
 * numbers are formatted by AndroidUtils.decimalFormatFinal.
 */
package uz.salesdoctor.adapter.product;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.callback.RecyclerCallback;

public class ProductReplacementAdapter extends RealmRecyclerViewAdapter<Product2, ProductReplacementAdapter.CardViewHolder> {

    Realm realm;
    /**
     * Reassigned on each bind to the holder being filled; the bind code reads its views through
     * this field.
     */
    CardViewHolder holder;
    Activity activity;
    String priceTypeID;
    RecyclerCallback callback;

    public ProductReplacementAdapter(Context context, @Nullable OrderedRealmCollection<Product2> data, boolean autoUpdate,
                                     RecyclerCallback callback, Realm realm, Activity activity, String priceTypeID) {
        super(context, data, autoUpdate);
        this.callback = callback;
        this.realm = realm;
        this.activity = activity;
        this.priceTypeID = priceTypeID;
    }

    /**
     * Created for each count field on every bind. It keeps the re-read record, the name and stock
     * views, the position and the list item's product id for the callback.
     */
    private class MyEditTextClickListener implements View.OnClickListener {

        int position;
        Product2 product2;
        TextView store, productName;
        String productId;

        public MyEditTextClickListener(Product2 product2, TextView productName, TextView store, int position, String productId) {
            this.position = position;
            this.product2 = product2;
            this.store = store;
            this.productName = productName;
            this.productId = productId;
        }

        @Override
        public void onClick(View v) {
            // The view id decides the kind code: 1 for blocks and 0 for pieces. A tap on any other
            // view passes nothing on.
            switch (v.getId()) {
                case R.id.editBlocks:
                    callback.callback((CurrencyEditText) v, 1, product2, productName, store, position, productId);
                    break;

                case R.id.editPcs:
                    callback.callback((CurrencyEditText) v, 0, product2, productName, store, position, productId);
                    break;
            }
        }
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_order_product, viewGroup, false);

        return new CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        Product2 product2 = getItem(position);

        // When the item is null, nothing in the holder is rebound. Not even the background is set
        // in that case. A missing or invalid record leaves the row blank and without listeners.
        if (product2 != null) {
            // The query uses the adapter's Realm and returns null when no record has that id,
            // which the validity check below handles.
            Product2 productDatabase = realm.where(Product2.class)
                    .equalTo("product_id", product2.getProductId())
                    .findFirst();

            this.holder = holder;

            // Stripes alternate by position parity. This colour stays only on rows whose record is
            // missing, since a found record later sets the background by its refund flag.
            if (position % 2 == 0) {
                this.holder.itemParent.setBackgroundColor(context.getResources().getColor(R.color.colorRowBcDark));
            } else {
                this.holder.itemParent.setBackgroundColor(context.getResources().getColor(R.color.colorRowBc));
            }

            // isValid guards against a record that has been deleted or whose Realm is closed,
            // because reading fields of such an object throws.
            if (productDatabase != null && productDatabase.isValid()) {
                if (productDatabase.getName() != null) {
                    // Any entered pieces or blocks make the name bold. The typeface is set in both
                    // cases to reset recycled holders.
                    if (productDatabase.getCountPcs() == 0 && productDatabase.getCountBlocks() == 0) {
                        this.holder.productName.setTypeface(Typeface.DEFAULT);
                    } else {
                        this.holder.productName.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    this.holder.productName.setText(productDatabase.getName());
                } else {
                    this.holder.productName.setText(" ");
                }

                // When hasStore is true the stock shows in black. Otherwise it shows in red, with
                // the stock value when one exists or a blank when it is null.
                if (productDatabase.hasStore()) {
                    this.holder.tvStoreValue.setTextColor(context.getResources().getColor(R.color.colorBlack));

                    this.holder.tvStoreValue.setText(AndroidUtils.decimalFormatFinal(productDatabase.getStore()));
                } else {
                    this.holder.tvStoreValue.setTextColor(context.getResources().getColor(R.color.colorRed));

                    if (productDatabase.getStore() != null) {
                        this.holder.tvStoreValue.setText(AndroidUtils.decimalFormatFinal(productDatabase.getStore()));
                    } else {
                        this.holder.tvStoreValue.setText(" ");
                    }
                }

                if (productDatabase.hasStore()) {
                    this.holder.tvStoreValue.setTextColor(context.getResources().getColor(R.color.colorBlack));

                    this.holder.tvStoreValue.setText(AndroidUtils.decimalFormatFinal(productDatabase.getStore()));
                } else {
                    this.holder.tvStoreValue.setTextColor(context.getResources().getColor(R.color.colorRed));

                    if (productDatabase.getStore() != null) {
                        this.holder.tvStoreValue.setText(AndroidUtils.decimalFormatFinal(productDatabase.getStore()));
                    } else {
                        this.holder.tvStoreValue.setText(" ");
                    }
                }

                // For an orderable product, a real price or an allowed zero price (shown as a gray
                // "0") removes the overlay, while no price leaves it up with the no-price text in
                // red. A product that cannot be used in an order still shows its price or the
                // no-price text but always keeps the overlay.
                if (productDatabase.canUseInOrder()) {
                    if (productDatabase.hasPrice()) {
                        this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorBlack));
                        this.holder.unClickableView.setVisibility(View.GONE);

                        this.holder.tvPriceValue.setText(AndroidUtils.decimalFormatFinal(Double.valueOf(productDatabase.getPrice())));
                    } else if (productDatabase.isPriceNulSum() && productDatabase.isAllowedInNulPrice()) {
                        this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorGray));
                        this.holder.unClickableView.setVisibility(View.GONE);

                        this.holder.tvPriceValue.setText("0");
                    } else {
                        this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorRed));

                        this.holder.tvPriceValue.setText(context.getResources().getString(R.string.no_price));

                        this.holder.unClickableView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (productDatabase.hasPrice()) {
                        this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorBlack));

                        this.holder.tvPriceValue.setText(AndroidUtils.decimalFormatFinal(Double.valueOf(productDatabase.getPrice())));
                    } else {
                        this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorRed));

                        this.holder.tvPriceValue.setText(context.getResources().getString(R.string.no_price));
                    }

                    this.holder.unClickableView.setVisibility(View.VISIBLE);
                }

                // Zero counts leave the field empty; otherwise the count is formatted, so 1500.0
                // becomes "1,500".
                if (productDatabase.getCountPcs() != 0) {
                    this.holder.pcs.setText(AndroidUtils.decimalFormatFinal(productDatabase.getCountPcs()), TextView.BufferType.EDITABLE);
                } else {
                    this.holder.pcs.setText("");
                }

                if (productDatabase.getCountBlocks() != 0) {
                    this.holder.blocks.setText(AndroidUtils.decimalFormatFinal(productDatabase.getCountBlocks()), TextView.BufferType.EDITABLE);
                } else {
                    this.holder.blocks.setText("");
                }

                this.holder.pcs.setOnClickListener(null);
                this.holder.blocks.setOnClickListener(null);

                // Consumes all touches so the overlaid row cannot be edited
                this.holder.unClickableView.setOnTouchListener((view, event) -> {
                    return true;
                });

                // The listener gets the re-read record, but the product id comes from the list
                // item.
                this.holder.pcs.setOnClickListener(new MyEditTextClickListener(productDatabase, this.holder.productName, this.holder.tvStoreValue, position, product2.getProductId()));
                this.holder.blocks.setOnClickListener(new MyEditTextClickListener(productDatabase, this.holder.productName, this.holder.tvStoreValue, position, product2.getProductId()));

                // Focus is dropped so a field in a recycled row does not stay focused while it
                // shows another product.
                this.holder.pcs.clearFocus();
                this.holder.blocks.clearFocus();

                // Refunded products get a light yellow row and all others white, which replaces
                // the stripe set above.
                if (productDatabase.isRefunded()) {
                    this.holder.itemParent.setBackgroundColor(context.getResources().getColor(R.color.colorLightYellow));
                } else {
                    this.holder.itemParent.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                }
            } else {
                // A missing or invalid record blanks the texts and counts, drops the click
                // listeners and raises the overlay so the row cannot be edited. The stripe colour
                // set above remains.
                this.holder.productName.setText(" ");
                this.holder.tvStoreValue.setText(" ");
                this.holder.tvPriceValue.setText(" ");
                this.holder.pcs.setText("");
                this.holder.blocks.setText("");
                this.holder.pcs.setOnClickListener(null);
                this.holder.blocks.setOnClickListener(null);
                this.holder.unClickableView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Views are found by id without ButterKnife, so a missing id leaves the field null rather than
     * failing here.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public View itemParent;
        public CardView card;
        public TextView productName;
        public TextView tvStoreValue;
        public TextView tvPriceValue;
        public CurrencyEditText pcs;
        public CurrencyEditText blocks;
        public View unClickableView;

        public CardViewHolder(View view) {
            super(view);

            itemParent = view.findViewById(R.id.product_item);
            card = view.findViewById(R.id.card_product);
            productName = view.findViewById(R.id.tvProductName);
            tvStoreValue = view.findViewById(R.id.tvStore);
            tvPriceValue = view.findViewById(R.id.tvPrice);
            pcs = view.findViewById(R.id.editPcs);
            blocks = view.findViewById(R.id.editBlocks);
            unClickableView = view.findViewById(R.id.viewUnClickLayout);
        }
    }

    /**
     * A null data set counts as empty.
     */
    @Override
    public int getItemCount() {
        if (getData() != null) {
            return getData().size();
        }

        return 0;
    }
}
