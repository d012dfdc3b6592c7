/*
 * Defines a Realm-persisted snapshot of a device's position together with its battery, cellular
 * signal, network and GPS state at a timestamp, plus two boolean flags. It has no primary key, so
 * identical snapshots can be stored side by side, and callers find records by querying fields such
 * as send or timestamp. New instances start with both flags false and every other field at its
 * Java default.
 */
package uz.salesdoctor.realmDatabase.objects.location;

import io.realm.RealmObject;

public class LocationInfo extends RealmObject {

    private double latitude, longitude;
    private int gpsStatus, batteryLevel, cellularLevel;
    private String carrierName, networkType, deviceName;
    /**
     * send is a flag that starts false and is changed only through setSend.
     */
    private boolean networkStatus, send;
    /**
     * Stored as a raw long with no unit or clock fixed by this class.
     */
    private long timestamp;
    private boolean checkCurrentLocation;

    /**
     * Realm model classes need a public no-argument constructor; this one also sets both flags to
     * false explicitly.
     */
    public LocationInfo() {
        this.send = false;
        this.checkCurrentLocation = false;
    }

    public boolean isCheckCurrentLocation() {
        return checkCurrentLocation;
    }

    public void setCheckCurrentLocation(boolean checkCurrentLocation) {
        this.checkCurrentLocation = checkCurrentLocation;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public int getCellularLevel() {
        return cellularLevel;
    }

    public void setCellularLevel(int cellularLevel) {
        this.cellularLevel = cellularLevel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Returns an int, not a boolean, despite the is prefix, so callers compare it against values
     * rather than testing it as a condition.
     */
    public int isGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(int gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isNetworkStatus() {
        return networkStatus;
    }

    public void setNetworkStatus(boolean networkStatus) {
        this.networkStatus = networkStatus;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
