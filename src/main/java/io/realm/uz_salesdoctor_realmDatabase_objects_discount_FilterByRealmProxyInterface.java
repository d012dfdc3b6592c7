package io.realm;

import uz.salesdoctor.realmDatabase.objects.discount.ClientCategory;
import uz.salesdoctor.realmDatabase.objects.discount.Currency;
import uz.salesdoctor.realmDatabase.objects.discount.ProductID;

/**
 * Realm accessors for FilterBy.
 */
public interface uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface {
    public RealmList<ClientCategory> realmGet$clientCategory();
    public void realmSet$clientCategory(RealmList<ClientCategory> value);
    public RealmList<Currency> realmGet$currency();
    public void realmSet$currency(RealmList<Currency> value);
    public RealmList<ProductID> realmGet$products();
    public void realmSet$products(RealmList<ProductID> value);
}
