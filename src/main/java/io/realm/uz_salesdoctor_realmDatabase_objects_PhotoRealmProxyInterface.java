/*
 * Declares Realm get/set pairs for a stored photo, tying a file path to a client id and a category
 * id, with a creation time and a sync flag.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_PhotoRealmProxyInterface {
    public String realmGet$photoId();
    public void realmSet$photoId(String value);
    public String realmGet$photoPath();
    public void realmSet$photoPath(String value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    /**
     * createdAt is a primitive long, so it can never be null and reads as 0 until it is set.
     */
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public String realmGet$categoryId();
    public void realmSet$categoryId(String value);
    /**
     * isSync is a primitive boolean and starts as false.
     */
    public boolean realmGet$isSync();
    public void realmSet$isSync(boolean value);
}
