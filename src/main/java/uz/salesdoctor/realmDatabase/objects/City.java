/*
 * Realm record for a city keyed by id, linked to its region only by the regionId string. Activity
 * is held as raw text and read through isActive. toString returns the name, so the object shows as
 * its name wherever it is turned into text.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_CityRealmProxyInterface;

public class City extends RealmObject implements uz_salesdoctor_realmDatabase_objects_CityRealmProxyInterface {

    @PrimaryKey
    private String id;
    private String name;
    private String regionId;
    private String active;

    public City() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getRegionId() {
        return realmGet$regionId();
    }

    public void setRegionId(String regionId) {
        realmSet$regionId(regionId);
    }

    /**
     * Returns null when no name is set, not the default object text.
     */
    @Override
    public String toString() {
        return realmGet$name();
    }

    /**
     * True only for text that is exactly "Y" after trimming: " Y " counts, while "y", "N" and null
     * do not.
     */
    public boolean isActive() {
        return realmGet$active() != null && realmGet$active().trim().equals("Y");
    }

    @Override
    public String realmGet$active() {
        return active;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$regionId() {
        return regionId;
    }

    @Override
    public void realmSet$active(String active) {
        this.active = active;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$regionId(String regionId) {
        this.regionId = regionId;
    }
}
