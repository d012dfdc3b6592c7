/*
 * Holds a Realm-persisted tara type keyed by taraId, with a name and a raw active flag string.
 */
package uz.salesdoctor.realmDatabase.objects.refund_tara;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TaraProductType extends RealmObject {

    @PrimaryKey
    private String taraId;
    private String name;
    private String active;

    public String getTaraId() {
        return taraId;
    }

    public void setTaraId(String taraId) {
        this.taraId = taraId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null flag gives false; surrounding spaces are ignored and the match is case-sensitive, so
     * " Y " is active but "y" is not.
     */
    public boolean isActive() {
        return active != null && active.trim().equals("Y");
    }

    public void setActive(String active) {
        this.active = active;
    }
}
