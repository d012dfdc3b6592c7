/*
 * Holds one product's name with its volume, delivered and ordered amounts as doubles, read through
 * getters only.
 */
package uz.salesdoctor.retrofit.responces.resKPI;

public class ProductStatus {
    private double volume;
    private double delivered;
    private double ordered;
    private String name;

    public double getVolume() {
        return volume;
    }

    public double getDelivered() {
        return delivered;
    }

    public double getOrdered() {
        return ordered;
    }

    public String getName() {
        return name;
    }
}
