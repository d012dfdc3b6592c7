/*
 * Groups reject id records under one order, keyed by the order id as a string, so Realm keeps at
 * most one such group per order.
 */
package uz.salesdoctor.realmDatabase.objects.order;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Rejects extends RealmObject {

    @PrimaryKey
    private String orderId;
    private RealmList<RejectID> rejectIDs;

    /**
     * The list starts empty rather than null, so callers can add to it at once.
     */
    public Rejects() {
        rejectIDs = new RealmList<>();
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public RealmList<RejectID> getRejectIDs() {
        return rejectIDs;
    }

    public void setRejectIDs(RealmList<RejectID> rejectIDs) {
        this.rejectIDs = rejectIDs;
    }
}
