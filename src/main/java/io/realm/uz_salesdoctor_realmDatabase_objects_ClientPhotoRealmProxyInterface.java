package io.realm;

/**
 * Realm accessors for ClientPhoto.
 */
public interface uz_salesdoctor_realmDatabase_objects_ClientPhotoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$main();
    public void realmSet$main(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
