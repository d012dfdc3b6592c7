/*
 * Declares Realm get/set pairs for a price type record with the same string and currency fields as
 * PriceType. It also holds a nullable manual flag and a non-null isActive flag, and has no allow
 * or lastSyncStore.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxyInterface {
    public String realmGet$price_type_id();
    public void realmSet$price_type_id(String value);
    public String realmGet$xml_id();
    public void realmSet$xml_id(String value);
    public String realmGet$old_price_type();
    public void realmSet$old_price_type(String value);
    public String realmGet$parent();
    public void realmSet$parent(String value);
    public String realmGet$sort();
    public void realmSet$sort(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$currency_title();
    public void realmSet$currency_title(String value);
    public int realmGet$for_client();
    public void realmSet$for_client(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * manual is a boxed Boolean, so it can be null as well as true or false; callers must check
     * for null before unboxing.
     */
    public Boolean realmGet$manual();
    public void realmSet$manual(Boolean value);
    /**
     * isActive is a primitive boolean and defaults to false, so it is never null.
     */
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
}
