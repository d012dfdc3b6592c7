/*
 * Holds one Realm-persisted draft line of a refund: the client, price type, category and product
 * it concerns, plus running totals of items, price, pieces and blocks. Each draft is keyed by its
 * string id and grouped under an integer refund id. The class only stores and returns values and
 * does no arithmetic itself.
 */
package uz.salesdoctor.realmDatabase.objects.refund;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RefundProductsDraft extends RealmObject {

    /**
     * Realm requires id to be unique among all stored drafts.
     */
    @PrimaryKey
    private String id;
    private int refund_id;
    private String clientId;
    private String price_type_id;


    private String categoryId;
    private String productId;
    private Double totalItems;
    private Double totalPrice;
    private Double totalPcs;
    private Double totalBlocks;

    /**
     * Only pieces and blocks start at 0.0; totalItems and totalPrice stay null until set, so
     * callers that unbox them must set them first.
     */
    public RefundProductsDraft() {
        totalPcs = 0.0;
        totalBlocks = 0.0;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getPrice_type_id() {
        return price_type_id;
    }

    public void setPrice_type_id(String price_type_id) {
        this.price_type_id = price_type_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(int refund_id) {
        this.refund_id = refund_id;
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

    /**
     * Returns the boxed value, which is null on a freshly constructed draft.
     */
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
