/*
 * Realm record holding a single reject id string, with no primary key, so duplicate values can
 * coexist.
 */
package uz.salesdoctor.realmDatabase.objects.order;

import io.realm.RealmObject;

public class RejectID extends RealmObject {

    private String rejectID;

    public RejectID() {
    }

    public String getRejectID() {
        return rejectID;
    }

    public void setRejectID(String rejectID) {
        this.rejectID = rejectID;
    }
}
