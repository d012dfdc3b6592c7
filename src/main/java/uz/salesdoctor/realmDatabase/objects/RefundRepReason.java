/*
 * Realm row for a refund reason, keyed by a unique int id, with a name and an active flag kept as
 * text.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RefundRepReason extends RealmObject {
    @PrimaryKey
    private int id;
    private String name;
    private String active;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        // Only the exact string "Y" counts as active; active must be set first, since equals is
        // called on it.
        return this.active.equals("Y");
    }

    public void setActive(String active) {
        this.active = active;
    }
}
