/*
 * Declares paired realmGet$ and realmSet$ accessors for six fields of an equipment photo record:
 * four strings, a long timestamp and a sync flag.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_EquipmentPhotoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$equipmentId();
    public void realmSet$equipmentId(String value);
    public String realmGet$photoPath();
    public void realmSet$photoPath(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    /**
     * createdAt and isSync are primitives, so unlike the string fields they cannot be null.
     */
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public boolean realmGet$isSync();
    public void realmSet$isSync(boolean value);
}
