/*
 * Stores a client sales category keyed by id; toString returns the name, so views that render
 * items through toString show it, and a null name yields null.
 */
package uz.salesdoctor.realmDatabase.objects.client;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ClientSalesCategory extends RealmObject {
    @PrimaryKey
    private String id;
    private String name;


    public ClientSalesCategory() {
    }

    /**
     * Builds an unmanaged instance that is ready to be stored.
     */
    public ClientSalesCategory(String id, String name) {
        this.id = id;
        this.name = name;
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
}
