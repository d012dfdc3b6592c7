/*
 * Defines a Realm-persisted line for one product with its client, category and three Double
 * quantities, keyed by a string id. oddmentId is a plain int, not a Realm link, so nothing in this
 * class ties a line to an Oddment.
 */
package uz.salesdoctor.realmDatabase.objects.oddment;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OddmentProducts extends RealmObject implements RealmModel {

    /**
     * Unique key, so the caller must supply a distinct string per line.
     */
    @PrimaryKey
    private String id;
    private String clientId;
    private int oddmentId;
    private String categoryId;
    private String productId;
    /**
     * Unlike totalPcs and totalBlocks, this has no default and is null on a new object.
     */
    private Double totalItems;
    private Double totalPcs;
    private Double totalBlocks;

    /**
     * Sets totalPcs and totalBlocks to 0.0 so they are non-null, but leaves totalItems null.
     */
    public OddmentProducts() {
        this.totalPcs = 0.0;
        this.totalBlocks = 0.0;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOddmentId() {
        return oddmentId;
    }

    public void setOddmentId(int oddmentId) {
        this.oddmentId = oddmentId;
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
     * Returns a boxed Double; unboxing it to double throws NullPointerException while it is still
     * null.
     */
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
}
