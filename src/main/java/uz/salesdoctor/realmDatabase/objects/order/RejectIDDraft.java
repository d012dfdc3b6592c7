/*
 * Realm record holding one reject id string; it exposes a setter but no getter.
 */
package uz.salesdoctor.realmDatabase.objects.order;

import io.realm.RealmObject;

public class RejectIDDraft extends RealmObject {

    private String rejectID;

    public RejectIDDraft() {
    }

    public void setRejectID(String rejectID) {
        this.rejectID = rejectID;
    }
}
