/*
 * Defines a Realm-persisted record for one client with a list of OddmentProducts lines, a type, a
 * comment and several status fields. The constructor gives a fresh object an empty product list,
 * state 0, and consignation, isSync and finished all false. totalCountProducts is stored as its
 * own field and nothing here derives it from products, so it changes only when
 * setTotalCountProducts is called.
 */
package uz.salesdoctor.realmDatabase.objects.oddment;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Oddment extends RealmObject implements RealmModel {

    /**
     * Realm does not assign this key, so the caller must set a unique id; a new object left at 0
     * clashes with any other record also left at 0.
     */
    @PrimaryKey
    private int id;
    private String clientId;
    private long createdAt;
    /**
     * Starts as an empty list so getProducts does not return null on a newly built object.
     */
    private RealmList<OddmentProducts> products;
    private String type;
    /**
     * Boxed Integer so it can be null, which is distinct from 0 and is the value a new object
     * starts with.
     */
    private Integer syncTimestamp;
    private String comment;
    private boolean consignation;
    private int state;
    /**
     * Field keeps the is prefix while its accessors are isSync and setSync.
     */
    private boolean isSync;
    private double totalCountProducts;
    private boolean finished;

    public Oddment() {
        this.products = new RealmList<>();
        this.consignation = false;
        this.state = 0;
        this.isSync = false;
        this.totalCountProducts = 0;
        this.finished = false;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public RealmList<OddmentProducts> getProducts() {
        return products;
    }

    /**
     * Replaces the whole list reference rather than adding to it, and accepts whatever list is
     * passed.
     */
    public void setProducts(RealmList<OddmentProducts> products) {
        this.products = products;
    }

    public Integer getSyncTimestamp() {
        return syncTimestamp;
    }

    public void setSyncTimestamp(Integer syncTimestamp) {
        this.syncTimestamp = syncTimestamp;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isConsignation() {
        return consignation;
    }

    public void setConsignation(boolean consignation) {
        this.consignation = consignation;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public double getTotalCountProducts() {
        return totalCountProducts;
    }

    public void setTotalCountProducts(double totalCountProducts) {
        this.totalCountProducts = totalCountProducts;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
