/*
 * Pairs a monthly invoice with a Realm list of monthly outlet records; hasOutletMonthly tests only
 * for null, so an empty list still counts as present.
 */
package uz.salesdoctor.retrofit.responces.resKPI;

import io.realm.RealmList;

import uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthly;

public class JsonResult {
    private MonthlyInvoice monthly;
    private RealmList<OutletMonthly> outlet_monthly;

    public MonthlyInvoice getMonthly() {
        return monthly;
    }

    public boolean hasOutletMonthly() {
        return outlet_monthly != null;
    }

    public RealmList<OutletMonthly> getOutletMonthly() {
        return outlet_monthly;
    }
}
