/*
 * Declares Realm get/set pairs for one price type entry, which Product2 holds both in its list and
 * as its current choice. Its fields match PriceType except that it has no manual or lastSyncStore.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxyInterface {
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
    /**
     * for_client is a primitive int, so it can't be null and defaults to 0, unlike the string
     * fields around it.
     */
    public int realmGet$for_client();
    public void realmSet$for_client(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * price is stored as a String, so any arithmetic needs the caller to parse it first.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * allow is a primitive boolean, so an object that has not been set reads as false.
     */
    public boolean realmGet$allow();
    public void realmSet$allow(boolean value);
}
