/*
 * Declares getter and setter pairs for a tara product's persisted fields. count is a boxed Double
 * and may be null, while taraOrderId is a primitive int.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$taraId();
    public void realmSet$taraId(String value);
    public Double realmGet$count();
    public void realmSet$count(Double value);
    public int realmGet$taraOrderId();
    public void realmSet$taraOrderId(int value);
}
