package io.realm;

/**
 * Realm accessors for City.
 */
public interface uz_salesdoctor_realmDatabase_objects_CityRealmProxyInterface {
    public String realmGet$active();
    public void realmSet$active(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$regionId();
    public void realmSet$regionId(String value);
}
