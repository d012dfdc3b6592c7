/*
 * Declares getter and setter pairs for a store product's persisted fields. count is a primitive
 * double, so it always has a value.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_store_StoreProductRealmProxyInterface {
    public String realmGet$prodId();
    public void realmSet$prodId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public double realmGet$count();
    public void realmSet$count(double value);
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String value);
}
