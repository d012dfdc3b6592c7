/*
 * Accessor contract that Realm's proxy implements for an oddment record: identity, type, client,
 * comment, sync and state flags, and its product lines. Reads go through realmGet$ and writes
 * through realmSet$.
 */
package io.realm;

import uz.salesdoctor.realmDatabase.objects.oddment.OddmentProducts;

public interface uz_salesdoctor_realmDatabase_objects_oddment_OddmentRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public boolean realmGet$isSync();
    public void realmSet$isSync(boolean value);
    public boolean realmGet$finished();
    public void realmSet$finished(boolean value);
    /**
     * syncTimestamp is a boxed Integer, so it may be null and holds at most a 32-bit value, while
     * createdAt is a long.
     */
    public Integer realmGet$syncTimestamp();
    public void realmSet$syncTimestamp(Integer value);
    public int realmGet$state();
    public void realmSet$state(int value);
    /**
     * products is a to-many link to OddmentProducts rows, and each of those rows also carries its
     * own oddmentId.
     */
    public RealmList<OddmentProducts> realmGet$products();
    public void realmSet$products(RealmList<OddmentProducts> value);
    public boolean realmGet$consignation();
    public void realmSet$consignation(boolean value);
    public double realmGet$totalCountProducts();
    public void realmSet$totalCountProducts(double value);
}
