/*
 * Accessor contract that Realm's proxy implements for a location record, so each persisted field
 * is read through realmGet$ and written through realmSet$ on the stored object. A record combines
 * coordinates and a long timestamp with device and network readings, plus flags for the
 * current-location check and for sending.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_location_LocationInfoRealmProxyInterface {
    public boolean realmGet$checkCurrentLocation();
    public void realmSet$checkCurrentLocation(boolean value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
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
     * gpsStatus is an int here, while the device info attached to an order keeps it as a boolean.
     */
    public int realmGet$gpsStatus();
    public void realmSet$gpsStatus(int value);
    public String realmGet$deviceName();
    public void realmSet$deviceName(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public boolean realmGet$send();
    public void realmSet$send(boolean value);
}
