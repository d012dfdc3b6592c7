/*
 * Shows Product2 records from a Realm-backed list as editable order rows, one card per product.
 * For each position, onBindViewHolder looks the product up again through RealmController by its
 * id. It fills the row from that record: name weight, stock, price, entered piece and block
 * counts, visibility of the inputs and the card colour. Tapping either count field hands the
 * field, a 0 or 1 kind code, the record and the row's views to the RecyclerCallback given to the
 * constructor. The holder's views come from ButterKnife, and numbers are shown through
 * decimalFormatFinal.
 */
package uz.salesdoctor.adapter.product;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.CurrentOrderProduct;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.utils.callback.RecyclerCallback;

public class ProductAdapterEdit extends RealmRecyclerViewAdapter<Product2, ProductAdapterEdit.CardViewHolder> {

    RecyclerCallback callback;
    Realm realm;
    /**
     * Overwritten on every bind with the holder being filled; the bind code works on this field
     * rather than on the parameter, and both are the same object during that call.
     */
    CardViewHolder holder;
    String priceTypeID;
    RealmList<OrderProducts> orderedProducts;
    CurrentOrderProduct currentOrderProduct;
    Activity activity;

    public ProductAdapterEdit(Context context, @Nullable OrderedRealmCollection<Product2> data, boolean autoUpdate,
                              RecyclerCallback callback, Realm realm, Activity activity, String priceTypeID) {
        super(context, data, autoUpdate);
        this.callback = callback;
        this.realm = realm;
        this.activity = activity;
        this.priceTypeID = priceTypeID;
    }

    /**
     * Built on each bind for a single count field. It captures the fetched record, the row's name
     * and stock views, the position and the product id so the callback receives them when the
     * field is tapped.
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
            // The tapped view's id picks the kind code passed to the callback: 1 for the blocks
            // field, 0 for the pieces field. Any other id does nothing.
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
                .inflate(R.layout.row_order_defect_product, viewGroup, false);

        return new CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        Product2 product2 = getItem(position);
        // The row is filled from this second lookup by id rather than from the list item itself;
        // only the id passed to the click listeners comes from the list item.
        Product2 product22 = RealmController.with().getOneProducts2(product2.getProductId());
        this.holder = holder;

        // Even positions get the darker stripe and odd ones the lighter: position 0 dark, 1 light,
        // 2 dark.
        if (position % 2 == 0)
            holder.itemParent.setBackgroundColor(context.getResources().getColor(R.color.colorRowBcDark));
        else
            holder.itemParent.setBackgroundColor(context.getResources().getColor(R.color.colorRowBc));

        if (product22.getName() != null) {
            // Bold marks a product that already has a count entered in pieces or blocks, and both
            // counts zero gives the normal typeface. Setting it in both branches resets a recycled
            // holder.
            if (product22.getCountPcs() == 0 && product22.getCountBlocks() == 0)
                this.holder.productName.setTypeface(Typeface.DEFAULT);
            else
                this.holder.productName.setTypeface(Typeface.DEFAULT_BOLD);
            this.holder.productName.setText(product22.getName());
        } else
            this.holder.productName.setText(" ");

        if (product22.isUpdate()) {
            this.holder.productNotAvaible.setVisibility(View.GONE);

            // Inputs are made visible first because a recycled holder may have hidden them. The
            // price checks below hide them again when the product cannot be ordered at its price.
            this.holder.pcs.setVisibility(View.VISIBLE);
            this.holder.blocks.setVisibility(View.VISIBLE);
            this.holder.priceValue.setVisibility(View.VISIBLE);
            this.holder.storeValue.setVisibility(View.VISIBLE);

            this.holder.storeIcon.setVisibility(View.VISIBLE);
            this.holder.priceIcon.setVisibility(View.VISIBLE);

            if (product22.getStore() != null) {
                // Negative stock shows in red and zero or more in black; for example, a stock of
                // -3.0 appears as "-3" in red.
                if (product22.getStore().compareTo(0D) >= 0)
                    this.holder.storeValue.setTextColor(context.getResources().getColor(R.color.colorBlack));
                else
                    this.holder.storeValue.setTextColor(context.getResources().getColor(R.color.colorRed));

                this.holder.storeValue.setText(decimalFormatFinal(product22.getStore()));
            } else {
                this.holder.storeValue.setText(" ");
            }

            // There are three outcomes. A real price is shown. A zero price is shown as "0" only
            // when the record marks its price as zero and allows ordering at that price. Otherwise
            // the no-price text is shown and both inputs are hidden, so no quantity can be
            // entered.
            if (product22.canUseInOrder()) {
                if (product22.hasPrice()) {
                    this.holder.priceValue.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    this.holder.pcs.setVisibility(View.VISIBLE);
                    this.holder.blocks.setVisibility(View.VISIBLE);
                    this.holder.priceValue.setText(decimalFormatFinal(Double.valueOf(product22.getPrice())));
                } else if (product22.isPriceNulSum() && product22.isAllowedInNulPrice()) {
                    this.holder.priceValue.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    this.holder.pcs.setVisibility(View.VISIBLE);
                    this.holder.blocks.setVisibility(View.VISIBLE);
                    this.holder.priceValue.setText("0");
                } else {
                    this.holder.priceValue.setTextColor(context.getResources().getColor(R.color.colorRed));

                    this.holder.pcs.setVisibility(View.GONE);
                    this.holder.blocks.setVisibility(View.GONE);

                    this.holder.priceValue.setText(context.getResources().getString(R.string.no_price));
                }
            } else {
                this.holder.priceValue.setText(context.getResources().getString(R.string.no_price));

                this.holder.pcs.setVisibility(View.GONE);
                this.holder.blocks.setVisibility(View.GONE);
            }

            // A zero count leaves the field empty rather than showing "0"; a count of 2.5 shows as
            // "2.5".
            if (product22.getCountPcs() != 0)
                this.holder.pcs.setText(decimalFormatFinal(product22.getCountPcs()), TextView.BufferType.EDITABLE);
            else
                this.holder.pcs.setText("");

            if (product22.getCountBlocks() != 0)
                this.holder.blocks.setText(decimalFormatFinal(product22.getCountBlocks()), TextView.BufferType.EDITABLE);
            else
                this.holder.blocks.setText("");

            // A fresh listener per field on every bind replaces the one from the holder's previous
            // item, so taps report the product now in this row.
            this.holder.pcs.setOnClickListener(new MyEditTextClickListener(product22, this.holder.productName, this.holder.storeValue, position, product2.getProductId()));
            this.holder.blocks.setOnClickListener(new MyEditTextClickListener(product22, this.holder.productName, this.holder.storeValue, position, product2.getProductId()));
        } else {
            // A record whose update flag is false shows only the not-available label; the inputs,
            // values and their icons are all hidden.
            this.holder.productNotAvaible.setVisibility(View.VISIBLE);

            this.holder.pcs.setVisibility(View.GONE);
            this.holder.blocks.setVisibility(View.GONE);
            this.holder.priceValue.setVisibility(View.GONE);
            this.holder.storeValue.setVisibility(View.GONE);

            this.holder.storeIcon.setVisibility(View.GONE);
            this.holder.priceIcon.setVisibility(View.GONE);
        }
        // The defect flag picks the card colour from the two ints bound on the holder. Both
        // branches are needed so a recycled card does not keep the previous item's colour.
        if (product22.isDefect()) {
            this.holder.card.setCardBackgroundColor(this.holder.yellow);
        } else {
            this.holder.card.setCardBackgroundColor(this.holder.white);
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the generated binding class,
     * and the two colour ints are resolved there too.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_item)
        public View itemParent;
        @BindView(R.id.card_product)
        public CardView card;
        @BindView(R.id.tvProductName)
        public TextView productName;
        @BindView(R.id.tvStore)
        public TextView storeValue;
        @BindView(R.id.tvPrice)
        public TextView priceValue;
        @BindView(R.id.editPcs)
        public CurrencyEditText pcs;
        @BindView(R.id.editBlocks)
        public CurrencyEditText blocks;
        @BindView(R.id.progress_mini)
        public ProgressBar progressBar;
        @BindView(R.id.product_not_available)
        public TextView productNotAvaible;
        @BindView(R.id.imgStore)
        public ImageView storeIcon;
        @BindView(R.id.imgPrice)
        public ImageView priceIcon;

        @BindColor(R.color.colorLightYellow)
        int yellow;
        @BindColor(R.color.colorWhite)
        int white;

        public CardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Formats with US symbols, at most two decimals and comma grouping every three digits,
     * dropping the decimal point for whole numbers. For example, 1234567.891 gives "1,234,567.89"
     * and 12.0 gives "12". A new formatter is built on each call.
     */
    private static String decimalFormatFinal(double count) {
        DecimalFormat decimalFormat =
                new DecimalFormat("#,###,###.##", new DecimalFormatSymbols(Locale.US));
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        decimalFormat.setGroupingUsed(true);

        return decimalFormat.format(count);
    }

    /**
     * A null data set counts as an empty list rather than causing a failure.
     */
    @Override
    public int getItemCount() {
        if (getData() != null)
            return getData().size();
        return 0;
    }
}
