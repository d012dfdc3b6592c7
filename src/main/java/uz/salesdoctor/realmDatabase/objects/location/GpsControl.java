/*
 * Defines a Realm-persisted record of a time window with a battery level at each end, keyed by its
 * start time. Because timeFrom is the primary key, two records with the same start string cannot
 * both be stored.
 */
package uz.salesdoctor.realmDatabase.objects.location;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GpsControl extends RealmObject {
    /**
     * Unique key within this Realm table, so the string format used for times must stay consistent
     * for lookups to match.
     */
    @PrimaryKey
    private String timeFrom;
    private String timeTo;
    /**
     * Plain int with no range check here.
     */
    private int batteryLevelFrom;
    private int batteryLevelTo;

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    public int getBatteryLevelFrom() {
        return batteryLevelFrom;
    }

    public void setBatteryLevelFrom(int batteryLevelFrom) {
        this.batteryLevelFrom = batteryLevelFrom;
    }

    public int getBatteryLevelTo() {
        return batteryLevelTo;
    }

    public void setBatteryLevelTo(int batteryLevelTo) {
        this.batteryLevelTo = batteryLevelTo;
    }
}
