package uz.salesdoctor.realmDatabase.objects.kpi;

import io.realm.RealmObject;

/**
 * One status row of a KPI product: what was ordered and delivered, and the volume.
 */
public class ProductStatusKPI extends RealmObject {
    private String name;
    private double delivered;
    private double ordered;
    private double volume;

    public void setName(String name) {
        this.name = name;
    }

    public void setDelivered(double delivered) {
        this.delivered = delivered;
    }

    public void setOrdered(double ordered) {
        this.ordered = ordered;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public String getName() {
        return name;
    }

    public double getDelivered() {
        return delivered;
    }

    public double getOrdered() {
        return ordered;
    }

    public double getVolume() {
        return volume;
    }
}
