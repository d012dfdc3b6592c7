package uz.salesdoctor.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One store category in the stock list, with its products and whether the row is expanded.
 */
public class OddmentsCategory {

    private String id;
    private String name;
    private int position;
    private boolean opened;
    private List<OddmentsProduct> products = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public List<OddmentsProduct> getProducts() {
        return products;
    }

    public void addOddmentsProduct(OddmentsProduct product) {
        products.add(product);
    }

    public boolean hasProducts() {
        return !products.isEmpty();
    }
}
