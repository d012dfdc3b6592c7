package io.realm;

/**
 * Realm accessors for DayOfWeek.
 */
public interface uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxyInterface {
    public String realmGet$day();
    public void realmSet$day(String value);
}
