package uz.salesdoctor.model;

/**
 * One product of an order the server rejected for stock: what was ordered, what the order held
 * before, what the store has, and the unit price.
 */
public class DefectProduct {
    private String productId;
    private String productName;
    private double price;
    private double ordered;
    private double oldOrdered;
    private double store;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOrdered() {
        return ordered;
    }

    public void setOrdered(double ordered) {
        this.ordered = ordered;
    }

    public double getOldOrdered() {
        return oldOrdered;
    }

    public void setOldOrdered(double oldOrdered) {
        this.oldOrdered = oldOrdered;
    }

    public double getStore() {
        return store;
    }

    public void setStore(double store) {
        this.store = store;
    }
}
