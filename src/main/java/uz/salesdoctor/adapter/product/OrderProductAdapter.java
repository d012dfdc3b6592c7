/*
 * Binds a Realm-backed list of Product2 items to order-entry rows that show name, stock, price,
 * piece and block quantity fields, optional unit prices, an MML label and a photo. Each bind reads
 * the item's current values by querying the adapter's Realm again by product_id. The product's
 * flags decide the price field's colour and text, whether it can be edited, and whether an overlay
 * view covers the row. Clicks on the quantity and price fields go through MyEditTextClickListener
 * to the RecyclerOrderCallback with a field code. Clicks on the photo or name open
 * ProductGalleryFragment over the whole list.
 */
package uz.salesdoctor.adapter.product;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import uz.salesdoctor.utils.callback.RecyclerOrderCallback;

public class OrderProductAdapter extends RealmRecyclerViewAdapter<Product2, OrderProductAdapter.CardViewHolder> {
    /**
     * Reassigned on every bind, so it holds whichever row was bound most recently, not a
     * particular row.
     */
    CardViewHolder holder;
    Activity activity;
    Realm realm;
    CurrentOrderProduct currentOrderProduct;
    String priceTypeID;
    RecyclerOrderCallback callback;
    ProductAdapterListener listener;
    /**
     * Read on each bind; setCanShowUnitPrices changes it and redraws every row.
     */
    boolean isCanShowUnitPrices = false;

    /**
     * The RecyclerOrderCallback parameter named listener is stored in callback, while the
     * ProductAdapterListener goes into listener.
     */
    public OrderProductAdapter(Activity activity, OrderedRealmCollection<Product2> orderedRealmCollection,
                               boolean autoUpdate, RecyclerOrderCallback listener, Realm realm,
                               String priceTypeID, boolean isCanShowUnitPrices, ProductAdapterListener productAdapterListener) {
        super(activity, orderedRealmCollection, autoUpdate);
        this.activity = activity;
        callback = listener;
        this.realm = realm;
        currentOrderProduct = null;
        holder = null;
        this.priceTypeID = priceTypeID;
        this.listener = productAdapterListener;
        this.isCanShowUnitPrices = isCanShowUnitPrices;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_order_product, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        // When this is null the row is not bound, so a recycled view keeps the contents of the row
        // it showed before.
        Product2 object = getItem(position);

        if (object != null) {
            // The item was invalidated; reload it by the id the listener keeps for this position
            if (!object.isValid()) {
                String productId = listener.getProductId(position);

                // With no stored id, or no product found for it, the method returns early and the
                // row is not bound.
                if (productId != null) {
                    object = realm.where(Product2.class).equalTo("product_id", productId).findFirst();
                    if (object == null) {
                        return;
                    }
                } else {
                    return;
                }
            }

            // Queried again even when the item is valid. When this is null, only the row
            // background and the disabled price field are set below.
            Product2 product = realm.where(Product2.class).equalTo("product_id", object.getProductId()).findFirst();
            this.holder = holder;

            // Even positions get the dark shade and odd positions the normal one, so positions 4
            // and 5 alternate dark and light.
            if (position % 2 == 0) {
                this.holder.itemParent.setBackgroundColor(context.getResources().getColor(R.color.colorRowBcDark));
            } else {
                this.holder.itemParent.setBackgroundColor(context.getResources().getColor(R.color.colorRowBc));
            }

            // The price field can be edited only for a manual-price product that has stock;
            // otherwise its background is removed.
            if (product != null && product.isValid() && product.getManual() && product.hasStore()) {
                this.holder.tvPriceValue.setEnabled(true);
                this.holder.tvPriceValue.setClickable(true);
                this.holder.tvPriceValue.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.edt_bg_selector));
            } else {
                this.holder.tvPriceValue.setEnabled(false);
                this.holder.tvPriceValue.setClickable(false);
                this.holder.tvPriceValue.setBackground(null);
            }

            if (product != null && product.isValid()) {
                if (product.hasName()) {
                    // A bold name marks a product that is already used in the order.
                    if (product.isProductAlreadyUsedInOrder()) {
                        this.holder.tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        this.holder.tvProductName.setTypeface(Typeface.DEFAULT);
                    }

                    this.holder.tvProductName.setText(product.getName());

                }else {
                    this.holder.tvProductName.setText(" ");
                }

                // Without stock, the value turns red and still shows any non-null number, such as
                // a zero or negative count; a null shows as a blank.
                if (product.hasStore()) {
                    this.holder.tvStoreValue.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    this.holder.tvStoreValue.setText(AndroidUtils.decimalFormatFinal(product.getStore()));
                } else {
                    this.holder.tvStoreValue.setTextColor(context.getResources().getColor(R.color.colorRed));
                    if (product.getStore() != null) {
                        this.holder.tvStoreValue.setText(AndroidUtils.decimalFormatFinal(product.getStore()));
                    }else {
                        this.holder.tvStoreValue.setText(" ");
                    }
                }

                // For a usable product the price text and overlay follow four cases: a price gives
                // black text and no overlay; a zero price that is allowed gives gray "0";
                // otherwise a manual product gets an empty field; a non-manual product gets red
                // "no price", and the overlay stays hidden only if getNegativeCount is true.
                if (product.canUseInOrder()) {

                    if (product.hasPrice()) {
                        this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorBlack));
                        this.holder.unClickableView.setVisibility(View.GONE);
                        this.holder.tvPriceValue.setText(AndroidUtils.decimalFormatFinal(Double.valueOf(product.getPrice())));

                    } else if (!product.isPriceNulSum() || !product.isAllowedInNulPrice()) {
                        if (!product.getManual()) {
                            this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorRed));
                            this.holder.tvPriceValue.setText(context.getResources().getString(R.string.no_price));

                            if (product.getNegativeCount()) {
                                this.holder.unClickableView.setVisibility(View.GONE);
                            } else {

                                this.holder.unClickableView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.black));
                            this.holder.unClickableView.setVisibility(View.GONE);
                            this.holder.tvPriceValue.setText("");
                        }
                    } else {
                        this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorGray));
                        this.holder.unClickableView.setVisibility(View.GONE);
                        this.holder.tvPriceValue.setText("0");
                    }
                } else {
                    // A product that cannot be used in the order shows its price the same way, but
                    // the overlay depends only on the manual and negative-count flags.
                    if (product.hasPrice()) {
                        this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorBlack));
                        this.holder.tvPriceValue.setText(AndroidUtils.decimalFormatFinal(Double.valueOf(product.getPrice())));
                    } else {
                        if (!product.getManual()) {
                            this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.colorRed));
                            this.holder.tvPriceValue.setText(context.getResources().getString(R.string.no_price));
                        } else {
                            this.holder.tvPriceValue.setTextColor(context.getResources().getColor(R.color.black));
                            this.holder.tvPriceValue.setText("");
                        }
                    }

                    if (!product.getManual() && !product.getNegativeCount())
                        this.holder.unClickableView.setVisibility(View.VISIBLE);
                    else this.holder.unClickableView.setVisibility(View.GONE);
                }


                // A zero count shows as an empty field rather than "0".
                if (product.getCountPcs() != 0.0) {
                    this.holder.editPcs.setText(AndroidUtils.decimalFormatFinal(product.getCountPcs()), TextView.BufferType.EDITABLE);
                } else {
                    this.holder.editPcs.setText("");
                }
                if (product.getCountBlocks() != 0.0) {
                    this.holder.editBlocks.setText(AndroidUtils.decimalFormatFinal(product.getCountBlocks()), TextView.BufferType.EDITABLE);
                } else {
                    this.holder.editBlocks.setText("");
                }

                this.holder.editPcs.setOnClickListener(null);
                this.holder.editBlocks.setOnClickListener(null);
                this.holder.tvPriceValue.setOnClickListener(null);

                // Each field gets a new listener that holds this bind's product, views, position
                // and id, so a click reports the row as it was last bound.
                this.holder.editPcs.setOnClickListener(new MyEditTextClickListener(product, this.holder.tvProductName, this.holder.tvPriceValue, this.holder.tvStoreValue, position, object.getProductId()));
                this.holder.editBlocks.setOnClickListener(new MyEditTextClickListener(product, this.holder.tvProductName, this.holder.tvPriceValue, this.holder.tvStoreValue, position, object.getProductId()));

                this.holder.tvPriceValue.setOnClickListener(new MyEditTextClickListener(product, this.holder.tvProductName, this.holder.tvPriceValue, this.holder.tvStoreValue, position, object.getProductId()));
                // These are cleared first because the gallery listeners below are set only when
                // getNegativeCount is false. Without this, a recycled view would keep the listener
                // from its previous row.
                this.holder.imgProduct.setOnClickListener(null);
                this.holder.tvProductName.setOnClickListener(null);
                this.holder.unClickableView.setOnClickListener(null);
                if (!product.getNegativeCount()) {
                    // The dialog gets the whole collection and this position, so it opens on this
                    // item.
                    this.holder.imgProduct.setOnClickListener((v) -> ProductGalleryFragment.makeDialog(activity, getData(), position));


                    this.holder.tvProductName.setOnClickListener((v) -> ProductGalleryFragment.makeDialog(activity, getData(), position));


                    if (!product.getManual()) {
                        this.holder.unClickableView.setOnClickListener((v) -> ProductGalleryFragment.makeDialog(activity, getData(), position));
                    }
                }

                // Removes any focus the recycled quantity fields carried over from their previous
                // row.
                this.holder.editPcs.clearFocus();
                this.holder.editBlocks.clearFocus();

                if (isCanShowUnitPrices) {
                    this.holder.tvUnitPrices.setVisibility(View.VISIBLE);
                    // Uses object, which is the reloaded item when the original was invalid,
                    // rather than the re-queried product.
                    this.holder.tvUnitPrices.setText(context.getResources().getString(R.string.price_per_unit) + " " + object.getUnitPrices());
                } else {
                    this.holder.tvUnitPrices.setVisibility(View.GONE);
                }

                // The photo list is center-cropped and drawn with 24-pixel rounded corners.
                Glide.with(context)
                        .load(object.getPhotoList())
                        .transform(new CenterCrop(), new RoundedCorners(24))
                        .into(this.holder.imgProduct);

                this.holder.tvMMLStatus.setVisibility(object.isMmlEnabled() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the adapter has no collection.
        return getData() != null ? getData().size() : 0;
    }

    /**
     * notifyDataSetChanged rebinds all rows, so each one shows or hides its unit-price line.
     */
    public void setCanShowUnitPrices(boolean canShowUnitPrices) {
        isCanShowUnitPrices = canShowUnitPrices;
        notifyDataSetChanged();
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView tvProductName;
        public TextView tvStoreValue;
        /**
         * The price and both quantity fields are CurrencyEditText, which the click listener relies
         * on when it casts the clicked view.
         */
        public CurrencyEditText tvPriceValue;
        public View unClickableView;
        public CurrencyEditText editPcs;
        public CurrencyEditText editBlocks;
        public TextView tvUnitPrices;
        public ImageView imgProduct;
        public View itemParent;
        public TextView tvMMLStatus;

        public CardViewHolder(View view) {
            super(view);
            itemParent = view.findViewById(R.id.product_item);
            card = view.findViewById(R.id.card_product);
            tvProductName = view.findViewById(R.id.tvProductName);
            tvStoreValue = view.findViewById(R.id.tvStore);
            tvPriceValue = view.findViewById(R.id.tvPrice);
            tvUnitPrices = view.findViewById(R.id.tvUnitPrices);
            editPcs = view.findViewById(R.id.editPcs);
            editBlocks = view.findViewById(R.id.editBlocks);
            unClickableView = view.findViewById(R.id.viewUnClickLayout);
            imgProduct = view.findViewById(R.id.imgProduct);
            tvMMLStatus = view.findViewById(R.id.tvMMLStatus);
        }
    }

    /**
     * One instance is created per clickable field on each bind. It sends the click to the
     * adapter's callback together with the row state it captured.
     */
    private class MyEditTextClickListener implements View.OnClickListener {
        int position;
        String productId;
        Product2 product2;
        TextView productName;
        CurrencyEditText priceValue;
        TextView storeValue;


        public MyEditTextClickListener(Product2 product2, TextView productName,
                                       CurrencyEditText priceValue, TextView storeValue,
                                       int position, String productID) {
            this.position = position;
            this.product2 = product2;
            this.priceValue = priceValue;
            this.storeValue = storeValue;
            this.productName = productName;
            this.productId = productID;
        }

        @Override
        public void onClick(View view) {
            // The clicked view's id picks the field code: 0 for pieces, 1 for blocks, 2 for price.
            // A click from any other id is ignored.
            int id = view.getId();
            if (id == R.id.editPcs) {
                callback.callback((CurrencyEditText) view, 0, product2, productName, priceValue, storeValue, position, productId);
            } else if (id == R.id.editBlocks) {
                callback.callback((CurrencyEditText) view, 1, product2, productName, priceValue, storeValue, position, productId);
            } else if (id == R.id.tvPrice) {
                callback.callback((CurrencyEditText) view, 2, product2, productName, priceValue, storeValue, position, productId);
            }
        }
    }
}
