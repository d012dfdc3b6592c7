/*
 * Declares Realm get/set pairs for a client sales category with a string id and name.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_client_ClientSalesCategoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
