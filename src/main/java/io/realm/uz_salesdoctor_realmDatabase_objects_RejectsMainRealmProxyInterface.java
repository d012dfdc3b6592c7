/*
 * Declares Realm get/set pairs with the same five string fields as the Reject interface:
 * reject_id, name, description, timestamp_x and time.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_RejectsMainRealmProxyInterface {
    public String realmGet$reject_id();
    public void realmSet$reject_id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$timestamp_x();
    public void realmSet$timestamp_x(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
}
