/*
 * Realm row like ProductsErrorsInfo, but tied to an order through an int orderId and holding no
 * total price. Having no primary key, several rows may share one orderId or productId, and every
 * member is a plain accessor.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmObject;

public class ProductsErrorsInfoTemp extends RealmObject {
    private int orderId;
    private String productId;
    private String productName;
    private double store;
    private double ordered;

    /**
     * Zero until set, since the field is a primitive int.
     */
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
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
