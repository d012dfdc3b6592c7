/*
 * Holds one rejection reason as a Realm record with plain string fields for name, description, id
 * and two time values; it has no primary key, so Realm accepts several rows that share the same
 * reject_id.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmObject;

public class Reject extends RealmObject {
    private String name;
    private String description;
    private String reject_id;
    private String timestamp_x;
    private String time;


    /**
     * Realm needs a public no-argument constructor to build the managed instances it returns from
     * queries.
     */
    public Reject() {
    }

    public String getReject_id() {
        return reject_id;
    }

    public void setReject_id(String reject_id) {
        this.reject_id = reject_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTimestamp_x() {
        return timestamp_x;
    }

    public void setTimestamp_x(String timestamp_x) {
        this.timestamp_x = timestamp_x;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
