package io.realm;

/**
 * Realm accessors for Manual.
 */
public interface uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Double realmGet$skidka();
    public void realmSet$skidka(Double value);
}
