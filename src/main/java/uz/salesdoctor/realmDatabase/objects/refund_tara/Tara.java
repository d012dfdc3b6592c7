/*
 * Stores one Realm-persisted tara record for a client, with a creation time, a sync flag, its list
 * of TaraProducts and a stored total count. The total is a plain field kept by callers; nothing
 * here recomputes it from the list.
 */
package uz.salesdoctor.realmDatabase.objects.refund_tara;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Tara extends RealmObject {

    @PrimaryKey
    private int id;
    private String clientId;
    private boolean isSync;
    private long createdAt;
    private RealmList<TaraProducts> products;
    private double totalCountProducts;

    /**
     * A new record starts unsynced, with an empty, non-null product list and a zero total.
     */
    public Tara(){
        this.products = new RealmList<>();
        this.isSync = false;
        totalCountProducts = 0;
    }

    public RealmList<TaraProducts> getProducts() {
        return products;
    }

    public void setProducts(RealmList<TaraProducts> products) {
        this.products = products;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    /**
     * Writes the same flag as setSync, so either name has the same effect.
     */
    public void setIsSync(boolean sync) {
        isSync = sync;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getTotalCountProducts() {
        return totalCountProducts;
    }

    public void setTotalCountProducts(double totalCountProducts) {
        this.totalCountProducts = totalCountProducts;
    }
}
