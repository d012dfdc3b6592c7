/*
 * Names a kind of equipment by id and name; it has no primary key, so equal ids may be stored as
 * separate rows.
 */
package uz.salesdoctor.realmDatabase.objects.client;

import io.realm.RealmModel;
import io.realm.RealmObject;

public class EquipmentType extends RealmObject implements RealmModel {
    String id;
    String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public EquipmentType() {
    }

    public EquipmentType(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
