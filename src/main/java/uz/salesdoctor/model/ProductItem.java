package uz.salesdoctor.model;

/**
 * A product or product group row of the KPI list: name with ordered, delivered and volume amounts.
 */
public class ProductItem {
    private String name;
    private double ordered;
    private double delivered;
    private double volume;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getOrdered() {
        return ordered;
    }

    public void setOrdered(double ordered) {
        this.ordered = ordered;
    }

    public double getDelivered() {
        return delivered;
    }

    public void setDelivered(double delivered) {
        this.delivered = delivered;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
