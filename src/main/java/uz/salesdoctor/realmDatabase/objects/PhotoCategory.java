/*
 * Realm record for a photo category with an id, a name, a parent reference and an active flag, all
 * plain strings routed through realmGet$ and realmSet$. It has no primary key, so the database
 * does not prevent duplicate ids.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxyInterface;

public class PhotoCategory extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxyInterface {

    private String id;
    private String name;
    /**
     * Parent is an id string, not a Realm link, so callers build any category tree by matching
     * ids.
     */
    private String parent;
    private String active;

    public PhotoCategory() {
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

    public String getParent() {
        return realmGet$parent();
    }

    public void setParent(String parent) {
        realmSet$parent(parent);
    }

    /**
     * Returns the raw flag. Unlike City and ClientTypes, there is no isActive check, so callers
     * compare the text themselves.
     */
    public String getActive() {
        return realmGet$active();
    }

    public void setActive(String active) {
        realmSet$active(active);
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
    public String realmGet$parent() {
        return parent;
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
    public void realmSet$parent(String parent) {
        this.parent = parent;
    }
}
