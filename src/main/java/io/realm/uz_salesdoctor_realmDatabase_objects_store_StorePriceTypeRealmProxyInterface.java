/*
 * Declares getter and setter pairs for the persisted fields of a store price type.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_store_StorePriceTypeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * manual is a boxed Boolean and can be null, unlike the primitive int for_client.
     */
    public Boolean realmGet$manual();
    public void realmSet$manual(Boolean value);
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String value);
    public int realmGet$for_client();
    public void realmSet$for_client(int value);
}
