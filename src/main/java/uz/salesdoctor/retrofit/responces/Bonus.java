package uz.salesdoctor.retrofit.responces;

/**
 * A bonus the agent may pick for an order (config bonus[]).
 */
public class Bonus {
    private String id;
    private String name;

    public Bonus(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
