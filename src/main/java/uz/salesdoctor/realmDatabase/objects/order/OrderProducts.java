/*
 * Stores one product line of an order in Realm: product and category ids, a price kept as text, a
 * price type, quantities and a line total. The constructor sets the piece and block counts to 0.0
 * and marks the line as not in a draft. totalItems and totalPrice stay null until set, and nothing
 * here derives one value from another.
 */
package uz.salesdoctor.realmDatabase.objects.order;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OrderProducts extends RealmObject implements RealmModel {
    @PrimaryKey
    private String id;
    /**
     * The price is text while totalPrice is a Double; nothing here converts or checks one against
     * the other.
     */
    private String price;
    private String price_type_id;
    private String productId;
    private String categoryId;
    /**
     * Boxed Double: getTotalItems and getTotalPrice return null on a fresh line, so unboxing them
     * into double before their setters have run throws NullPointerException.
     */
    private Double totalItems;
    private Double totalPrice; //  total price for all quantity
    /**
     * Exposed only through getOrderId and setOrderId, not under its own underscore name.
     */
    private int order_id;
    private Double totalPcs;
    private Double totalBlocks;
    /**
     * True by default, so a newly built line counts as outside any draft until
     * setNotInDraft(false) is called.
     */
    private boolean isNotInDraft;


    public OrderProducts() {
        this.totalPcs = 0.0;
        this.totalBlocks = 0.0;
        this.isNotInDraft = true;
    }

    public String getPrice_type_id() {
        return price_type_id;
    }

    public void setPrice_type_id(String price_type_id) {
        this.price_type_id = price_type_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isNotInDraft() {
        return isNotInDraft;
    }

    public void setNotInDraft(boolean notInDraft) {
        isNotInDraft = notInDraft;
    }

    public int getOrderId() {
        return order_id;
    }

    public void setOrderId(int order_id) {
        this.order_id = order_id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Double getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(Double totalItems) {
        this.totalItems = totalItems;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Double getTotalPcs() {
        return totalPcs;
    }

    public void setTotalPcs(Double totalPcs) {
        this.totalPcs = totalPcs;
    }

    public Double getTotalBlocks() {
        return totalBlocks;
    }

    public void setTotalBlocks(Double totalBlocks) {
        this.totalBlocks = totalBlocks;
    }
}
