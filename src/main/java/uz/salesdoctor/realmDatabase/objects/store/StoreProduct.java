/*
 * Realm record for a product and its quantity. It is keyed by uniqueId with prodId kept as a
 * separate field, so several records may share one prodId.
 */
package uz.salesdoctor.realmDatabase.objects.store;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StoreProduct extends RealmObject {
    @PrimaryKey
    private String uniqueId;
    private String prodId;
    private String name;
    private double count;

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    /**
     * Tests stock on count: any positive amount returns true, so 0.5 gives true, while 0 or -2
     * gives false.
     */
    public boolean hasStore() {
        return count > 0;
    }

    /**
     * getStore and setStore read and write the count field directly, despite the name.
     */
    public double getStore() {
        return count;
    }

    public void setStore(double store) {
        this.count = store;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
