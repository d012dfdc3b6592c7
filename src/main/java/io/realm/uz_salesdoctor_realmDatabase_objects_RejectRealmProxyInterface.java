/*
 * Declares Realm get/set pairs for a reject entry whose id, name, description and both time values
 * are all stored as strings.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_RejectRealmProxyInterface {
    public String realmGet$reject_id();
    public void realmSet$reject_id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * timestamp_x and time are plain strings, so any date parsing or comparison has to happen in
     * the caller.
     */
    public String realmGet$timestamp_x();
    public void realmSet$timestamp_x(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
}
