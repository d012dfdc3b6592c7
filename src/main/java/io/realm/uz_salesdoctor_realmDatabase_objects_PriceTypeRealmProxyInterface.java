/*
 * Declares Realm get/set pairs for the price type that Product lists. It carries the shared id,
 * currency and name strings, a primitive allow flag, and two nullable values, manual and
 * lastSyncStore.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxyInterface {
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
    public boolean realmGet$allow();
    public void realmSet$allow(boolean value);
    /**
     * manual is a boxed Boolean and may be null; unboxing it without a check throws
     * NullPointerException.
     */
    public Boolean realmGet$manual();
    public void realmSet$manual(Boolean value);
    /**
     * lastSyncStore is a nullable Double, so null and 0.0 are distinct stored states.
     */
    public Double realmGet$lastSyncStore();
    public void realmSet$lastSyncStore(Double value);
}
