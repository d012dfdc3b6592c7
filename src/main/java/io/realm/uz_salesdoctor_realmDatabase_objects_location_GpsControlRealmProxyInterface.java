/*
 * Accessor contract that Realm's proxy implements for GPS control settings: int battery-level
 * bounds and string time bounds, each read by realmGet$ and written by realmSet$.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface {
    public int realmGet$batteryLevelFrom();
    public void realmSet$batteryLevelFrom(int value);
    public int realmGet$batteryLevelTo();
    public void realmSet$batteryLevelTo(int value);
    public String realmGet$timeFrom();
    public void realmSet$timeFrom(String value);
    public String realmGet$timeTo();
    public void realmSet$timeTo(String value);
}
