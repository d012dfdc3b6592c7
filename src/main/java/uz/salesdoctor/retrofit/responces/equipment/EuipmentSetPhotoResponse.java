/*
 * Read-only photo-attach result; Gson fills equipmentId from the JSON key "id", and fills photoId
 * and url from keys matching their names.
 */
package uz.salesdoctor.retrofit.responces.equipment;

import com.google.gson.annotations.SerializedName;

public class EuipmentSetPhotoResponse {
    @SerializedName("id")
    private String equipmentId;
    private String photoId;
    private String url;

    public String getEquipmentId() {
        return equipmentId;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getUrl() {
        return url;
    }
}
