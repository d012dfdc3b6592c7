/*
 * Declares getter and setter pairs for a trade direction's persisted fields. isChecked is a
 * primitive boolean, while isActive is kept as a String.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxyInterface {
    public boolean realmGet$isChecked();
    public void realmSet$isChecked(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$isActive();
    public void realmSet$isActive(String value);
}
