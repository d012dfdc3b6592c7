/*
 * Declares getter and setter pairs for a store's persisted fields, and a Realm-managed store reads
 * and writes its data through them. Its three RealmList fields link the store to many
 * StorePriceType, StoreCategory and StoreProduct records.
 */
package io.realm;

import uz.salesdoctor.realmDatabase.objects.store.StoreCategory;
import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;

public interface uz_salesdoctor_realmDatabase_objects_store_StoreRealmProxyInterface {
    public String realmGet$storeId();
    public void realmSet$storeId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<StorePriceType> realmGet$priceTypes();
    public void realmSet$priceTypes(RealmList<StorePriceType> value);
    public RealmList<StoreCategory> realmGet$category();
    public void realmSet$category(RealmList<StoreCategory> value);
    public RealmList<StoreProduct> realmGet$products();
    public void realmSet$products(RealmList<StoreProduct> value);
    /**
     * negativeCount is a boxed Boolean, so besides true and false it can be null.
     */
    public Boolean realmGet$negativeCount();
    public void realmSet$negativeCount(Boolean value);
}
