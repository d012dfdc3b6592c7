/*
 * Declares Realm get/set pairs for a refund reason with an int id, a name, and an active value
 * kept as a String.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_RefundRepReasonRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$active();
    public void realmSet$active(String value);
}
