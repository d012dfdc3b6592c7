/*
 * A Realm object that ties a client id to a list of per-category CategoryOutlet records and a
 * single TotalOutlet summary.
 */
package uz.salesdoctor.realmDatabase.objects.outlet;

import io.realm.RealmList;
import io.realm.RealmObject;

public class OutletTargeting extends RealmObject {

    /**
     * category starts as null rather than an empty list, so getCategory returns null until
     * setCategory is called.
     */
    public OutletTargeting() {
        category = null;
    }

    private String clientId;
    private RealmList<CategoryOutlet> category;
    private TotalOutlet total;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public RealmList<CategoryOutlet> getCategory() {
        return category;
    }

    public void setCategory(RealmList<CategoryOutlet> category) {
        this.category = category;
    }

    public TotalOutlet getTotal() {
        return total;
    }

    public void setTotal(TotalOutlet total) {
        this.total = total;
    }
}
