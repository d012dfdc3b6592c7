/*
 * Declares the getter and setter pairs through which a Realm-managed store category reads and
 * writes its three String fields.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_store_StoreCategoryRealmProxyInterface {
    public String realmGet$catId();
    public void realmSet$catId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String value);
}
