package uz.salesdoctor.realmDatabase.objects.order;

import io.realm.RealmObject;

/**
 * The state of the device when an order was made: battery, network and GPS.
 */
public class DeviceInfo extends RealmObject {
    private int batteryLevel;
    private boolean networkStatus;
    private String networkType;
    private int cellularLevel;
    private String carrierName;
    private boolean gpsStatus;
    private String deviceName;

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setCellularLevel(int cellularLevel) {
        this.cellularLevel = cellularLevel;
    }

    public void setGpsStatus(boolean gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setNetworkStatus(boolean networkStatus) {
        this.networkStatus = networkStatus;
    }
}
