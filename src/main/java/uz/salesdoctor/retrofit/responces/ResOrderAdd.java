package uz.salesdoctor.retrofit.responces;

/**
 * Entry of the inventory/set reply: the id the server gave the added equipment.
 */
public class ResOrderAdd {
    private String id;

    public String getId() {
        return id;
    }
}
