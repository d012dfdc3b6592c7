/*
 * Declares Realm get/set pairs for a piece of equipment placed at a client, keyed by string ids.
 * It links to one EquipmentType and to a list of EquipmentPhoto objects, and holds its identifying
 * numbers, active state and date range as strings.
 */
package io.realm;

import uz.salesdoctor.realmDatabase.objects.EquipmentPhoto;
import uz.salesdoctor.realmDatabase.objects.client.EquipmentType;

public interface uz_salesdoctor_realmDatabase_objects_client_ClientEquipmentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * clientId is a plain string reference to a client, not a Realm link.
     */
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    /**
     * type is a to-one link to an EquipmentType object and may be null when no type is set.
     */
    public EquipmentType realmGet$type();
    public void realmSet$type(EquipmentType value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$serialNo();
    public void realmSet$serialNo(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$invNo();
    public void realmSet$invNo(String value);
    public String realmGet$active();
    public void realmSet$active(String value);
    /**
     * dateTo and dateFrom are strings, so range checks must parse them first.
     */
    public String realmGet$dateTo();
    public void realmSet$dateTo(String value);
    public String realmGet$dateFrom();
    public void realmSet$dateFrom(String value);
    /**
     * photo is a to-many RealmList of EquipmentPhoto references.
     */
    public RealmList<EquipmentPhoto> realmGet$photo();
    public void realmSet$photo(RealmList<EquipmentPhoto> value);
}
