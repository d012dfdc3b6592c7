package uz.salesdoctor.realmDatabase.objects.refund;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One product line of a refund, keyed by a string id; refund_id is the refund's int id.
 */
public class RefundProducts extends RealmObject {
    @PrimaryKey
    private String id;
    private int refund_id;
    private String categoryId;
    private String productId;
    private Double totalItems;
    private Double totalPcs;
    private Double totalBlocks;
    private Double totalPrice;
    private String price_type_id;
    private String clientId;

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

    public Double getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(Double totalItems) {
        this.totalItems = totalItems;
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

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPrice_type_id() {
        return price_type_id;
    }

    public void setPrice_type_id(String price_type_id) {
        this.price_type_id = price_type_id;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
