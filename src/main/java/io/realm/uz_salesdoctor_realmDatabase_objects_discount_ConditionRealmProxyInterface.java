package io.realm;

/**
 * Realm accessors for Condition.
 */
public interface uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxyInterface {
    public String realmGet$minPrice();
    public void realmSet$minPrice(String value);
    public Integer realmGet$priority();
    public void realmSet$priority(Integer value);
    public int realmGet$sale();
    public void realmSet$sale(int value);
}
