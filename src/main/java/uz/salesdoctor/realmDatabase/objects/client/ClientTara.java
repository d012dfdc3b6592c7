/*
 * Stores one count per tara id, with a single row per id; count is a double, so fractional amounts
 * are kept.
 */
package uz.salesdoctor.realmDatabase.objects.client;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ClientTara extends RealmObject implements RealmModel {
    /**
     * Maps the JSON key tara_id to this primary key.
     */
    @SerializedName("tara_id")
    @PrimaryKey
    private String taraId;
    private double count;

    public ClientTara() {
    }

    public String getTaraId() {
        return taraId;
    }

    public void setTaraId(String taraId) {
        this.taraId = taraId;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }
}
