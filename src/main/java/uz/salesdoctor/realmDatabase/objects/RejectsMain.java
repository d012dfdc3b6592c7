/*
 * Stores a rejection reason with the same fields as Reject, but keyed by reject_id, so each id
 * maps to at most one stored row and an upsert replaces the row already there.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RejectsMain extends RealmObject {
    private String name;
    /**
     * Realm does not allow a primary key to change once the object is managed, so setReject_id
     * only takes effect on an unmanaged copy before it is stored.
     */
    @PrimaryKey
    private String reject_id;
    private String timestamp_x;
    private String time;

    private String description;

    public RejectsMain() {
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
