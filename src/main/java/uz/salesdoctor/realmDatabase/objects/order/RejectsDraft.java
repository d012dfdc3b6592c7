/*
 * Holds a list of RejectID records with no key; the constructor starts the list empty, not null.
 */
package uz.salesdoctor.realmDatabase.objects.order;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RejectsDraft extends RealmObject {

    private RealmList<RejectID> rejectIDs;

    public RejectsDraft() {
        rejectIDs = new RealmList<>();
    }

    public RealmList<RejectID> getRejectIDs() {
        return rejectIDs;
    }

}
