package uz.salesdoctor.realmDatabase.objects.kpi;

import io.realm.RealmObject;

/**
 * The month's KPI plan: quantity, sum and active client base (akb).
 */
public class ProductInfoPlanned extends RealmObject {
    private double quantity;
    private double summa;
    private int akb;

    public double getQuantity() {
        return quantity;
    }

    public double getSumma() {
        return summa;
    }

    public int getAkb() {
        return akb;
    }
}
