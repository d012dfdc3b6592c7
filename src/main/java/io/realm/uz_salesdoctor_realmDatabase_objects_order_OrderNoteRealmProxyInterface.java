/*
 * Accessor contract that Realm's proxy implements for an order note: an int id, a name and an
 * isActive value kept as a String.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_order_OrderNoteRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$isActive();
    public void realmSet$isActive(String value);
}
