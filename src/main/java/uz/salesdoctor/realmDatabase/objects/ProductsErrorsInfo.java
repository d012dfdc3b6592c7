/*
 * Realm row that pairs a product's id and name with a stock amount, an ordered amount and a total
 * price; every member is a plain accessor with no checks or derived values.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmObject;

public class ProductsErrorsInfo extends RealmObject {
    private double totalPrice;
    private String productId;
    private String productName;
    private double store;
    private double ordered;

    public Double getTotalPrice() {
        return totalPrice;
    }

    /**
     * The Double argument is unboxed into the primitive field, so null throws
     * NullPointerException, and getTotalPrice boxes the stored value back.
     */
    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getStore() {
        return store;
    }

    public void setStore(double store) {
        this.store = store;
    }

    public double getOrdered() {
        return ordered;
    }

    public void setOrdered(double ordered) {
        this.ordered = ordered;
    }
}
