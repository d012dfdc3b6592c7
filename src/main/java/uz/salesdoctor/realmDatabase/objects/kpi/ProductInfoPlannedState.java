package uz.salesdoctor.realmDatabase.objects.kpi;

import io.realm.RealmObject;

/**
 * How far the month's KPI plan is done, in the same measures as ProductInfoPlanned plus volume.
 */
public class ProductInfoPlannedState extends RealmObject {
    private double quantity;
    private double summa;
    private int akb;
    private double volume;

    public double getQuantity() {
        return quantity;
    }

    public double getSumma() {
        return summa;
    }

    public int getAkb() {
        return akb;
    }

    public double getVolume() {
        return volume;
    }
}
