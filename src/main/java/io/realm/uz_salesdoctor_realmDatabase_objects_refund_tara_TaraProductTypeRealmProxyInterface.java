/*
 * Declares the getter and setter pairs through which a Realm-managed tara product type reads and
 * writes its three String fields.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductTypeRealmProxyInterface {
    public String realmGet$taraId();
    public void realmSet$taraId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$active();
    public void realmSet$active(String value);
}
