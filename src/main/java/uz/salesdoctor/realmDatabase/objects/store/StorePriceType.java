/*
 * Realm record for a price type, keyed by uniqueId. It carries a separate id, a name, a nullable
 * manual flag and an int for_client marker.
 */
package uz.salesdoctor.realmDatabase.objects.store;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StorePriceType extends RealmObject {
    @PrimaryKey
    private String uniqueId;
    private String name;
    private String id;
    private Boolean manual;
    /**
     * Defaults to 0. isPrivatePriceType checks only for the value 1, so 0, 2 or any other number
     * counts as not private.
     */
    private int for_client = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getManual() {
        return manual;
    }

    public void setManual(Boolean manual) {
        this.manual = manual;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public boolean isPrivatePriceType(){
        return for_client == 1;
    }

    public int getForClient() {
        return for_client;
    }

    public void setForClient(int forClient) {
        this.for_client = forClient;
    }
}
