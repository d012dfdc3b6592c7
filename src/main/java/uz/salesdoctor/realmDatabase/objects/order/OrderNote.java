/*
 * Stores a named order note in Realm under an int id; the active flag is kept as a string, and
 * getIsActive is true only for exactly "Y", with "N" as the default, so a null flag would throw.
 */
package uz.salesdoctor.realmDatabase.objects.order;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OrderNote extends RealmObject {
    @PrimaryKey
    private int id;
    private String isActive;
    private String name;

    public OrderNote() {
        isActive = "N";
    }

    public boolean getIsActive() {
        return isActive.equals("Y");
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
