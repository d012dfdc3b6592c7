/*
 * Binds Realm Product2 records to rows of an order-entry list. Each row shows a name, a store
 * amount, a price, Pcs and Blocks counts, an optional unit-price line, a photo and tvMMLStatus.
 * onBindViewHolder re-reads each product from the shared Realm by product_id. It then uses the
 * flags canUseInOrder, manual price, negative count and hasStore to decide whether the price field
 * is editable and whether the blocking view is shown. Taps on the count and price fields pass
 * through MyEditTextClickListener to the RecyclerAddOrderCallback with a field code, and taps on
 * the image or name open ProductGalleryFragment.
 */
package uz.salesdoctor.adapter.product;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.fragment.ProductGalleryFragment;
import uz.salesdoctor.listener.ProductAdapterListener;
import uz.salesdoctor.realmDatabase.objects.CurrentOrderProduct;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.callback.RecyclerAddOrderCallback;

/**
 * Every bind queries the Realm passed to the constructor, so that Realm must stay open for as long
 * as the list is shown.
 */
public class AddOrderProductAdapter extends RealmRecyclerViewAdapter<Product2, AddOrderProductAdapter.CardViewHolder> {

    Activity activity;
    RecyclerAddOrderCallback callback;
    Realm realm;
    CurrentOrderProduct currentOrderProduct;
    /**
     * Set to the holder being bound at the start of each bind, so inside onBindViewHolder it and
     * the holder parameter are the same row; between binds it refers to the last row bound.
     */
    CardViewHolder holder;
    String priceTypeID;
    ProductAdapterListener listener;
    /**
     * Read on every bind to show or hide tvUnitPrices; change it through setCanShowUnitPrices so
     * the rows are redrawn.
     */
    boolean isCanShowUnitPrices = false;

    /**
     * autoUpdate is handed to RealmRecyclerViewAdapter, which then refreshes rows itself when the
     * collection changes.
     */
    public AddOrderProductAdapter(Activity mContext, OrderedRealmCollection<Product2> sortedList, boolean autoUpdate, RecyclerAddOrderCallback callback, Realm realm, String priceTypeID, boolean canShowUnitPrices, ProductAdapterListener listener) {
        super(mContext, sortedList, autoUpdate);
        this.activity = mContext;
        this.callback = callback;
        this.realm = realm;
        currentOrderProduct = null;
        holder = null;
        this.priceTypeID = priceTypeID;
        this.listener = listener;
        this.isCanShowUnitPrices = canShowUnitPrices;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order_product, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, int position) {

        Product2 product2 = getItem(position);
        if (product2 == null) return;
        // An invalid Realm object cannot be read, so the listener is asked for the id at this
        // position and the product is looked up again; a null id or no match returns early and
        // leaves the recycled row as it was.
        if (!product2.isValid()) {
            String productId = listener.getProductId(position);
            if (productId == null) return;
            product2 = realm.where(Product2.class).equalTo("product_id", productId).findFirst();
            if (product2 == null) return;
        }

        // The product is looked up again by product_id so the row and its click listeners use the
        // record stored now; if this returns null, only the stripe and the disabled price field
        // are applied below.
        Product2 finalProduct2 = realm.where(Product2.class)
                .equalTo("product_id", product2.getProductId()).findFirst();
        this.holder = holder;
        // Alternating stripes: positions 0, 2 and 4 get colorRowBcDark, and positions 1, 3 and 5
        // get colorRowBc.
        if (position % 2 == 0) {
            holder.itemParent.setBackgroundColor(context.getResources().getColor(R.color.colorRowBcDark));
        } else {
            holder.itemParent.setBackgroundColor(context.getResources().getColor(R.color.colorRowBc));
        }

        // The price field can be edited only for a manual-price product that hasStore; otherwise
        // it is disabled and loses its background, so it shows as plain text.
        if (finalProduct2 != null && finalProduct2.isValid() && finalProduct2.getManual() && finalProduct2.hasStore()) {
            this.holder.tvPriceValue.setEnabled(true);
            this.holder.tvPriceValue.setClickable(true);
            this.holder.tvPriceValue.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.edt_bg_selector));
        } else {
            this.holder.tvPriceValue.setEnabled(false);
            this.holder.tvPriceValue.setClickable(false);
            this.holder.tvPriceValue.setBackground(null);
        }


        if (finalProduct2 != null && finalProduct2.isValid()) {
            // set name
            if (finalProduct2.hasName()) {

                // A product already used in the order is shown in bold; recycled rows need the
                // explicit DEFAULT so bold does not carry over.
                if (finalProduct2.isProductAlreadyUsedInOrder()) {
                    this.holder.tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    this.holder.tvProductName.setTypeface(Typeface.DEFAULT);
                }

                this.holder.tvProductName.setText(finalProduct2.getName());

            } else {
                this.holder.tvProductName.setText(" ");
            }

            // set store
            if (finalProduct2.hasStore()) {
                this.holder.tvStoreValue.setTextColor(context.getResources().getColor(R.color.colorBlack));
                this.holder.tvStoreValue.setText(AndroidUtils.decimalFormatFinal(finalProduct2.getStore()));
            } else {
                // Without store, the value turns red but still shows the number when getStore is
                // not null; otherwise it shows a blank.
                holder.tvStoreValue.setTextColor(context.getResources().getColor(R.color.colorRed));
                if (finalProduct2.getStore() != null) {
                    this.holder.tvStoreValue.setText(AndroidUtils.decimalFormatFinal(finalProduct2.getStore()));
                } else {
                    this.holder.tvStoreValue.setText(" ");
                }
            }

            // set price
            if (finalProduct2.canUseInOrder()) {
                // Usable product: a set price shows in black and a permitted zero price shows a
                // gray 0, both unblocked. A non-manual product with no price shows no_price in
                // red, and a manual product with no price shows an empty field that stays
                // unblocked.
                if (finalProduct2.hasPrice()) {
                    this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    this.holder.unClickableView.setVisibility(View.GONE);
                    this.holder.tvPriceValue.setText(AndroidUtils.decimalFormatFinal(Double.valueOf(finalProduct2.getPrice())));

                } else if (finalProduct2.isPriceNulSum() && finalProduct2.isAllowedInNulPrice()) { // agar product narxi nul bo'lsa
                    this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorGray));
                    this.holder.unClickableView.setVisibility(View.GONE);
                    this.holder.tvPriceValue.setText("0");

                } else if (!finalProduct2.getManual()) {

                    this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorRed));
                    this.holder.tvPriceValue.setText(context.getResources().getString(R.string.no_price));

                    // without a price the row is blocked unless negative counts are allowed
                    if (!finalProduct2.getNegativeCount()) {
                        holder.unClickableView.setVisibility(View.VISIBLE);
                    } else {
                        holder.unClickableView.setVisibility(View.GONE);
                    }
                } else {

                    this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.black));
                    this.holder.unClickableView.setVisibility(View.GONE);
                    this.holder.tvPriceValue.setText("");

                }
            } else {

                // Product not usable in order: the same texts apply but there is no zero-price
                // case, and whether the row is blocked depends only on the manual and
                // negative-count flags below.
                if (finalProduct2.hasPrice()) {
                    this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    this.holder.tvPriceValue.setText(AndroidUtils.decimalFormatFinal(Double.valueOf(finalProduct2.getPrice())));

                } else if (!finalProduct2.getManual()) {

                    this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorRed));
                    this.holder.tvPriceValue.setText(context.getResources().getString(R.string.no_price));

                } else {

                    this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.black));
                    this.holder.tvPriceValue.setText("");

                }

                // manual-price or negative-count products keep the edit fields reachable
                if (finalProduct2.getManual() || finalProduct2.getNegativeCount()) {

                    this.holder.unClickableView.setVisibility(View.GONE);

                } else {
                    this.holder.unClickableView.setVisibility(View.VISIBLE);
                }
            }

            // A count of 0 shows an empty field; other counts go through Double.toString, so a
            // count of 3 is shown as 3.0.
            if (finalProduct2.getCountPcs() != 0) {
                this.holder.editPcs.setText(Double.toString(finalProduct2.getCountPcs()), TextView.BufferType.EDITABLE);
            } else {
                this.holder.editPcs.setText("");
            }

            if (finalProduct2.getCountBlocks() != 0) {
                this.holder.editBlocks.setText(Double.toString(finalProduct2.getCountBlocks()), TextView.BufferType.EDITABLE);
            } else {
                this.holder.editBlocks.setText("");
            }

            // Holders are recycled, so every handler is reset on each bind. The gallery handlers
            // below are set only under conditions, and without this reset a row could keep a
            // handler from the product it showed before.
            this.holder.editPcs.setOnClickListener(null);
            this.holder.editBlocks.setOnClickListener(null);
            this.holder.tvPriceValue.setOnClickListener(null);

            // Each of the three fields gets its own listener carrying the product, the row views,
            // the position and the id, and the listener tells the fields apart by view id.
            this.holder.editPcs.setOnClickListener(new MyEditTextClickListener(finalProduct2, this.holder.tvProductName, this.holder.tvPriceValue, this.holder.tvStoreValue, position, product2.getProductId()));
            this.holder.editBlocks.setOnClickListener(new MyEditTextClickListener(finalProduct2, this.holder.tvProductName, this.holder.tvPriceValue, this.holder.tvStoreValue, position, product2.getProductId()));

            this.holder.tvPriceValue.setOnClickListener(new MyEditTextClickListener(finalProduct2, this.holder.tvProductName, this.holder.tvPriceValue, this.holder.tvStoreValue, position, product2.getProductId()));
            this.holder.imgProduct.setOnClickListener(null);
            this.holder.tvProductName.setOnClickListener(null);
            this.holder.unClickableView.setOnClickListener(null);
            // The gallery opens from the image and the name only for products without negative
            // count. It opens from the blocking view only when the product is also not manual. The
            // dialog receives the whole collection and this row's position.
            if (!finalProduct2.getNegativeCount()) {
                this.holder.imgProduct.setOnClickListener(view -> {
                    ProductGalleryFragment.makeDialog(activity, getData(), position);
                });
                this.holder.tvProductName.setOnClickListener(view -> {
                    ProductGalleryFragment.makeDialog(activity, getData(), position);
                });

                if (!finalProduct2.getManual()) {
                    this.holder.unClickableView.setOnClickListener(view -> {
                        ProductGalleryFragment.makeDialog(activity, getData(), position);
                    });
                }

            }
            // Clearing focus keeps a recycled row from holding the focus it had while showing
            // another product.
            this.holder.editPcs.clearFocus();
            this.holder.editBlocks.clearFocus();

            if (isCanShowUnitPrices) {
                holder.tvUnitPrices.setVisibility(View.VISIBLE);
                // The text is price_per_unit, then one space, then getUnitPrices.
                holder.tvUnitPrices.setText(context.getResources().getString(R.string.price_per_unit) + " " + product2.getUnitPrices());
            } else {
                holder.tvUnitPrices.setVisibility(View.GONE);
            }

            // Loads getPhotoList into the image, center-cropped and then rounded with a 24-pixel
            // corner radius.
            Glide.with(context)
                    .load(product2.getPhotoList())
                    .transform(new CenterCrop(), new RoundedCorners(24))
                    .into(holder.imgProduct)
            ;

            holder.tvMMLStatus.setVisibility(product2.isMmlEnabled() ? View.VISIBLE : View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 when no collection is attached, so the list shows empty instead of failing.
        return getData() != null ? getData().size() : 0;
    }


    public void setCanShowUnitPrices(boolean canShowUnitPrices) {
        isCanShowUnitPrices = canShowUnitPrices;
        // A full rebind lets every visible row pick up the new unit-price visibility.
        notifyDataSetChanged();
    }


    /**
     * Sends field taps to the callback with a field code: 0 for editPcs, 1 for editBlocks and 2
     * for tvPrice. A view with any other id does nothing.
     */
    private class MyEditTextClickListener implements View.OnClickListener {

        Product2 product2;
        TextView productName, storeValue;
        CurrencyEditText priceValue;
        int position;
        String productId;

        public MyEditTextClickListener(Product2 product2, TextView productName,
                                       CurrencyEditText priceValue,
                                       TextView storeValue, int position, String productId) {

            this.position = position;
            this.product2 = product2;
            this.priceValue = priceValue;
            this.storeValue = storeValue;
            this.productName = productName;
            this.productId = productId;
        }

        @Override
        public void onClick(View editTextClicked) {
            switch (editTextClicked.getId()) {

                case R.id.editPcs:
                    // The cast holds because the holder declares editPcs, editBlocks and
                    // tvPriceValue as CurrencyEditText, and those are the only views given this
                    // listener.
                    callback.callback((CurrencyEditText) editTextClicked, 0, product2, productName,
                            priceValue, storeValue, position, productId);
                    break;
                case R.id.editBlocks:
                    callback.callback((CurrencyEditText) editTextClicked, 1, product2, productName,
                            priceValue, storeValue, position, productId);
                    break;
                case R.id.tvPrice:
                    callback.callback((CurrencyEditText) editTextClicked, 2, product2, productName,
                            priceValue, storeValue, position, productId);
                    break;
            }

        }
    }

    /**
     * Looks up the row views once for each inflated row; the fields are public so the adapter
     * writes to them directly while binding.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public View itemParent;

        public CardView card;
        public TextView tvProductName;
        public TextView tvStoreValue, tvUnitPrices;
        public CurrencyEditText tvPriceValue;
        public CurrencyEditText editPcs, editBlocks;
        public ImageView imgProduct;
        public TextView tvMMLStatus;

        public View unClickableView;

        public CardViewHolder(View v) {
            super(v);

            itemParent = v.findViewById(R.id.product_item);
            card = v.findViewById(R.id.card_product);
            tvProductName = v.findViewById(R.id.tvProductName);
            tvStoreValue = v.findViewById(R.id.tvStore);
            tvPriceValue = v.findViewById(R.id.tvPrice);
            tvUnitPrices = v.findViewById(R.id.tvUnitPrices);
            editPcs = v.findViewById(R.id.editPcs);
            editBlocks = v.findViewById(R.id.editBlocks);
            // This view is the one the adapter shows or hides to block a row, and it opens the
            // gallery for products that are neither manual nor negative-count.
            unClickableView = v.findViewById(R.id.viewUnClickLayout);
            imgProduct = v.findViewById(R.id.imgProduct);
            tvMMLStatus = v.findViewById(R.id.tvMMLStatus);

        }

    }
}
