/*
 * Realm record for a store category with a name and a catId. The primary key is uniqueId, not
 * catId, so the same catId can appear in several records under different uniqueId values.
 */
package uz.salesdoctor.realmDatabase.objects.store;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StoreCategory extends RealmObject {
    @PrimaryKey
    private String uniqueId;
    private String catId;
    private String name;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
