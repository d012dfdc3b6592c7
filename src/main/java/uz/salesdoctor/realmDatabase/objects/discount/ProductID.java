package uz.salesdoctor.realmDatabase.objects.discount;

import io.realm.RealmObject;

/**
 * A product id in a discount's product filter.
 */
public class ProductID extends RealmObject {
    private String id;

    public String getId() {
        return id;
    }
}
