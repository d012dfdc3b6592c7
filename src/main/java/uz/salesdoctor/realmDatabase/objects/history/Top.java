package uz.salesdoctor.realmDatabase.objects.history;

/**
 * One of a client's top products: its name and the quantity bought.
 */
public class Top {
    private String name;
    private String quantity;

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }
}
