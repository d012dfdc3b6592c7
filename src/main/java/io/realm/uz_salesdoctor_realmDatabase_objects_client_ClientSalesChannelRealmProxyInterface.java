/*
 * Declares Realm get/set pairs for a sales channel with an int id and a string name.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_client_ClientSalesChannelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
