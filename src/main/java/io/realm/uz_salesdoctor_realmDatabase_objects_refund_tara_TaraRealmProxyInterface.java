/*
 * Declares getter and setter pairs for the persisted fields of a tara record, and a Realm-managed
 * instance reads and writes its data through them.
 */
package io.realm;

import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProducts;

public interface uz_salesdoctor_realmDatabase_objects_refund_tara_TaraRealmProxyInterface {
    /**
     * products is a to-many link to TaraProducts records held in a RealmList. createdAt, id and
     * the sync flag are primitives and always carry a value.
     */
    public RealmList<TaraProducts> realmGet$products();
    public void realmSet$products(RealmList<TaraProducts> value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public double realmGet$totalCountProducts();
    public void realmSet$totalCountProducts(double value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public boolean realmGet$isSync();
    public void realmSet$isSync(boolean value);
}
