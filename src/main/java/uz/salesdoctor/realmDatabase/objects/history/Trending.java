package uz.salesdoctor.realmDatabase.objects.history;

/**
 * One of a client's trending products. It is saved as JSON and read back as a Top, so it has the
 * same fields.
 */
public class Trending {
    private String name;
    private String quantity;
}
