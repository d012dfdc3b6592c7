/*
 * Accessor contract that Realm's proxy implements for device readings attached to an order:
 * battery level, network status, type and cellular level, carrier, GPS status and device name.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface {
    public int realmGet$batteryLevel();
    public void realmSet$batteryLevel(int value);
    public boolean realmGet$networkStatus();
    public void realmSet$networkStatus(boolean value);
    public String realmGet$networkType();
    public void realmSet$networkType(String value);
    public int realmGet$cellularLevel();
    public void realmSet$cellularLevel(int value);
    public String realmGet$carrierName();
    public void realmSet$carrierName(String value);
    /**
     * gpsStatus is a boolean here but an int on the order itself and on location records.
     */
    public boolean realmGet$gpsStatus();
    public void realmSet$gpsStatus(boolean value);
    public String realmGet$deviceName();
    public void realmSet$deviceName(String value);
}
