/*
 * Realm record for a photo taken for a client, keyed by photoId, holding a local file path, a
 * category id, the client id, a creation time and a sync flag. Client and category are held as
 * plain id strings rather than Realm links, so nothing here checks that they exist. Public
 * accessors delegate to realmGet$ and realmSet$ so a managed proxy can route values to the
 * database.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_PhotoRealmProxyInterface;

public class Photo extends RealmObject implements uz_salesdoctor_realmDatabase_objects_PhotoRealmProxyInterface {

    /**
     * Primary key, so photoId must be unique among stored photos.
     */
    @PrimaryKey
    private String photoId;
    /**
     * Path kept as given; unlike EquipmentPhoto, there is no url fallback or storage check here.
     */
    private String photoPath;
    private String categoryId;
    private String clientId;
    private boolean isSync;
    /**
     * Plain long set by callers; this class neither fills it nor fixes its unit, so it is 0 until
     * setCreatedAt is called.
     */
    private long createdAt;

    public Photo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new photo starts with isSync false and stays so until setIsSync(true) is called.
        realmSet$isSync(false);
    }

    public boolean isSync() {
        return realmGet$isSync();
    }

    public void setIsSync(boolean sync) {
        realmSet$isSync(sync);
    }

    public String getPhotoId() {
        return realmGet$photoId();
    }

    public void setPhotoId(String photoId) {
        realmSet$photoId(photoId);
    }

    public String getClientId() {
        return realmGet$clientId();
    }

    public void setClientId(String clientId) {
        realmSet$clientId(clientId);
    }

    public String getPhotoPath() {
        return realmGet$photoPath();
    }

    public void setPhotoPath(String photoPath) {
        realmSet$photoPath(photoPath);
    }

    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public void setCategoryId(String categoryId) {
        realmSet$categoryId(categoryId);
    }

    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(long createdAt) {
        realmSet$createdAt(createdAt);
    }

    @Override
    public String realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$clientId() {
        return clientId;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public boolean realmGet$isSync() {
        return isSync;
    }

    @Override
    public String realmGet$photoId() {
        return photoId;
    }

    @Override
    public String realmGet$photoPath() {
        return photoPath;
    }

    @Override
    public void realmSet$categoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$clientId(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$isSync(boolean isSync) {
        this.isSync = isSync;
    }

    @Override
    public void realmSet$photoId(String photoId) {
        this.photoId = photoId;
    }

    @Override
    public void realmSet$photoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
