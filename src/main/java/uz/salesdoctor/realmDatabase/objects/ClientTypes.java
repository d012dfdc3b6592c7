/*
 * Realm record for a client type keyed by a numeric id, with a name, an active flag and a color,
 * all routed through realmGet$ and realmSet$ for managed proxies. Its name is what toString
 * returns, and isActive turns the text flag into a boolean.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxyInterface;

public class ClientTypes extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxyInterface {

    /**
     * Integer rather than int, so the key can be null on an unmanaged instance until setId is
     * called.
     */
    @PrimaryKey
    private Integer id;
    private String name;
    private String active;
    /**
     * Color kept as text exactly as set; nothing here parses or validates it.
     */
    private String color;

    public ClientTypes() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public String toString() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Same rule as City: true only when the flag trims to exactly "Y", so null or a lowercase "y"
     * give false.
     */
    public boolean isActive() {
        return realmGet$active() != null && realmGet$active().trim().equals("Y");
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public String getColor() {
        return realmGet$color();
    }

    @Override
    public String realmGet$active() {
        return active;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$active(String active) {
        this.active = active;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
