/*
 * Holds a product's id, name, stock quantity and price text for an oddments list, and decides
 * whether the product has a usable price and stock.
 */
package uz.salesdoctor.model;

import uz.salesdoctor.utils.AndroidUtils;

public class OddmentsProduct {

   private String productId;
    private String productName;
    private double store;
    private String price;
    /**
     * When true, a price of zero also counts as a price in hasPrice.
     */
    private boolean isAllowedNulSum = false;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public double getStore() {
        return store;
    }

    public String getStoreAsString() {
        return String.valueOf(store);
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStore(double store) {
        this.store = store;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setAllowedNulSum(boolean allowedNulSum) {
        isAllowedNulSum = allowedNulSum;
    }

    /**
     * A null price returns false before any parsing. Otherwise the price is parsed with
     * AndroidUtils.strToDouble: "12.5" counts, "0" counts only when isAllowedNulSum is set, and a
     * negative value never counts.
     */
    public boolean hasPrice(){
        return price != null && (AndroidUtils.strToDouble(price) > 0 || (AndroidUtils.strToDouble(price) == 0 && isAllowedNulSum));
    }

    /**
     * Only strictly positive stock counts; a stock of 0 or below is treated as none.
     */
    public boolean hasStore(){
        return store > 0;
    }
}
