/*
 * Stores one piece of equipment placed with a client, keyed by id, with a link to its
 * EquipmentType and a list of photos. Most getters turn missing values into display text. Two
 * methods split the photos into new lists by each photo's sync flag.
 */
package uz.salesdoctor.realmDatabase.objects.client;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import uz.salesdoctor.realmDatabase.objects.EquipmentPhoto;

public class ClientEquipment extends RealmObject implements RealmModel {

    @PrimaryKey
    String id;
    String name;
    String model;
    String serialNo;
    String invNo;
    String clientId;
    String dateFrom;
    String dateTo;
    String active;
    String comment;
    EquipmentType type;
    /**
     * May be null; the photo helpers check for that before they iterate.
     */
    RealmList<EquipmentPhoto> photo;


    public ClientEquipment() {
    }

    public ClientEquipment(String id, String name, String model, String serialNo, String invNo, String clientId, String dateFrom, String dateTo, String active, String comment, EquipmentType type) {
        this.id = id;
        this.name = name;
        this.model = model;
        this.serialNo = serialNo;
        this.invNo = invNo;
        this.clientId = clientId;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.active = active;
        this.comment = comment;
        this.type = type;
    }

    public String getTypeId() {
        // Falls back to the placeholder "нет" when no type is linked, so callers never dereference
        // a null type.
        return type != null ? type.getId() : "нет";

    }

    public String getTypeName() {
        return type != null ? type.getName() : "нет";

    }

    public String getId() {
        return id;
    }


    public String getName() {
        // Only null triggers the placeholder; an empty name is returned unchanged, unlike in
        // getComment.
        return name != null ? name : "нет";
    }

    public String getModel() {
        return model != null ? model : "нет";
    }

    public String getSerialNo() {
        return serialNo != null ? serialNo : "нет";
    }

    public String getInvNo() {
        return invNo != null ? invNo : "нет";
    }

    public String getClientId() {
        return clientId;
    }

    public String getDateFrom() {
        // Prefixes the value with "от ", so "abc" becomes "от abc"; null or empty gives
        // "неизвестно".
        return (dateFrom != null && !dateFrom.isEmpty()) ? "от " + dateFrom : "неизвестно";
    }


    public String getDateTo() {
        return (dateTo != null && !dateTo.isEmpty()) ? "до " + dateTo : "неизвестно";
    }

    public String getActive() {
        // Returned raw with no placeholder, so callers must handle null themselves.
        return active;
    }

    public String getComment() {
        return comment != null && !comment.isEmpty() ? comment : "нет";
    }

    public boolean hasPhotos() {
        return photo != null && !photo.isEmpty();
    }

    public void setPhoto(RealmList<EquipmentPhoto> photoList) {
        photo = photoList;
    }

    public RealmList<EquipmentPhoto> getPhoto() {
        return photo;
    }

    public RealmList<EquipmentPhoto> getNotSyncedPhotos() {
        // Builds a fresh unmanaged list, so adding to or clearing the result leaves the stored
        // photo list unchanged; a photo whose isSync is false lands here and one whose isSync is
        // true lands in getSyncedPhotos, so the two results together hold every photo.
        RealmList<EquipmentPhoto> notSyncedPhoto = new RealmList<>();
        if (getPhoto() != null && !getPhoto().isEmpty()) {
            for (EquipmentPhoto equipmentPhoto : getPhoto()) {
                if (!equipmentPhoto.isSync()) {
                    notSyncedPhoto.add(equipmentPhoto);
                }
            }
        }
        return notSyncedPhoto;

    }

    public RealmList<EquipmentPhoto> getSyncedPhotos() {
        RealmList<EquipmentPhoto> syncedPhoto = new RealmList<>();
        if (getPhoto() != null && !getPhoto().isEmpty()) {
            for (EquipmentPhoto equipmentPhoto : getPhoto()) {
                if (equipmentPhoto.isSync()) {
                    syncedPhoto.add(equipmentPhoto);
                }
            }
        }
        return syncedPhoto;
    }

}
