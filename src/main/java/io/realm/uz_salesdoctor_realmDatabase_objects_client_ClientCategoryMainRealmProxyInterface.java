/*
 * Declares Realm get/set pairs for a client category made of three strings: id, name, and an
 * active value held as text.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_client_ClientCategoryMainRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$active();
    public void realmSet$active(String value);
}
