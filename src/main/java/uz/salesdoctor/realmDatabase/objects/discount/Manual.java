/*
 * Realm model for a manually chosen entry with an id, a name and a skidka value, exposed through
 * getters and setters that forward to realmGet$/realmSet$ for a Realm proxy subclass.
 */
package uz.salesdoctor.realmDatabase.objects.discount;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxyInterface;

public class Manual extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxyInterface {

    /**
     * As a Realm primary key, each id must be unique among stored Manual objects, and
     * update-or-insert calls match existing rows on it.
     */
    @PrimaryKey
    private String id;
    private String name;
    /**
     * skidka is a boxed Double, so it may be null; unboxing it into a double would throw.
     */
    private Double skidka;

    public Manual() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public Double getSkidka() {
        return realmGet$skidka();
    }

    public void setSkidka(Double skidka) {
        realmSet$skidka(skidka);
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
    public Double realmGet$skidka() {
        return skidka;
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
    public void realmSet$skidka(Double skidka) {
        this.skidka = skidka;
    }
}
