/*
 * Declares Realm get/set pairs for four string fields of a photo category, where the parent is
 * held as a plain string rather than as a link to another object.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_PhotoCategoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$parent();
    public void realmSet$parent(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$active();
    public void realmSet$active(String value);
}
