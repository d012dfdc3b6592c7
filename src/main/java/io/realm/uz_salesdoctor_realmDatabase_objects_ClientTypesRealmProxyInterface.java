package io.realm;

/**
 * Realm accessors for ClientTypes.
 */
public interface uz_salesdoctor_realmDatabase_objects_ClientTypesRealmProxyInterface {
    public String realmGet$active();
    public void realmSet$active(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
