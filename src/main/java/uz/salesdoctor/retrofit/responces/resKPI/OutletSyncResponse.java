/*
 * Carries one monthly outlet record and a Realm list of outlet details, with checks to call before
 * reading either.
 */
package uz.salesdoctor.retrofit.responces.resKPI;

import io.realm.RealmList;

import uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthly;

public class OutletSyncResponse {
    private OutletMonthly monthly;
    private RealmList<OutletDetail> outlet;

    /**
     * Both null and empty count as having no details, whereas hasMonthlyOutlet tests only for
     * null.
     */
    public boolean hasOutletDetails() {
        return outlet != null && !outlet.isEmpty();
    }

    public boolean hasMonthlyOutlet() {
        return monthly != null;
    }

    public OutletMonthly getMonthly() {
        return monthly;
    }

    public RealmList<OutletDetail> getOutlet() {
        return outlet;
    }
}
