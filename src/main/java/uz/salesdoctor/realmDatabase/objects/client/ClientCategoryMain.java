/*
 * Stores a client category keyed by id, with a name returned from toString and a text flag read as
 * a boolean by isActive.
 */
package uz.salesdoctor.realmDatabase.objects.client;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ClientCategoryMain extends RealmObject {
    @PrimaryKey
    private String id;
    private String name;
    private String active;

    public ClientCategoryMain() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Counts as active only when the flag, once trimmed, is exactly "Y": " Y" gives true, while
     * "y" or null gives false.
     */
    public boolean isActive() {
        return active != null && active.trim().equals("Y");
    }
}
