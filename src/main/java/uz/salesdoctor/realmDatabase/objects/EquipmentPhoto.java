/*
 * Realm record for a photo of a piece of equipment, keyed by id, whose image may be a local file
 * path, a remote url, or both. getPhotoOrUrl chooses which one to show, and inStorage tells
 * whether a local path is set. New records start marked as synced, with an empty equipmentId.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxyInterface;

public class EquipmentPhoto extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxyInterface {

    @PrimaryKey
    private String id;
    private String equipmentId;
    private String photoPath;
    /**
     * Stored as a long exactly as given; this class sets no value itself, so it stays 0 until
     * setCreatedAt is called.
     */
    private long createdAt;
    private String url;
    private boolean isSync;

    /**
     * isSync starts true here, unlike Photo, which starts false; equipmentId starts as "" rather
     * than null.
     */
    public EquipmentPhoto() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$equipmentId("");
        realmSet$isSync(true);
    }

    public boolean isSync() {
        return realmGet$isSync();
    }

    public void setIsSync(boolean sync) {
        realmSet$isSync(sync);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getEquipmentId() {
        return realmGet$equipmentId();
    }

    public void setEquipmentId(String equipmentId) {
        realmSet$equipmentId(equipmentId);
    }

    public String getPhotoPath() {
        return realmGet$photoPath();
    }

    public void setPhotoPath(String photoPath) {
        realmSet$photoPath(photoPath);
    }

    /**
     * Prefers url whenever it is non-null, even if empty, then photoPath, then "". For example, a
     * null url and a photoPath of "/a.jpg" give "/a.jpg", so the result is never null.
     */
    public String getPhotoOrUrl() {
        return realmGet$url()!=null?realmGet$url(): (realmGet$photoPath()!=null?realmGet$photoPath():"");
    }

    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(long createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getUrl() {
        return realmGet$url();
    }

    /**
     * True only for a non-null, non-empty photoPath; a url alone does not count.
     */
    public boolean inStorage() {
       return realmGet$photoPath() != null && !realmGet$photoPath().isEmpty();
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$equipmentId() {
        return equipmentId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isSync() {
        return isSync;
    }

    @Override
    public String realmGet$photoPath() {
        return photoPath;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$equipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isSync(boolean isSync) {
        this.isSync = isSync;
    }

    @Override
    public void realmSet$photoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
