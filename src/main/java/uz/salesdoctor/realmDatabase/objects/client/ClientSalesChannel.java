/*
 * Stores a sales channel keyed by an int id; there are no setters, so the fields are read-only
 * through this class.
 */
package uz.salesdoctor.realmDatabase.objects.client;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ClientSalesChannel extends RealmObject {
    private String name;
    @PrimaryKey
    private int id;

    public ClientSalesChannel() {
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
