/*
 * Declares getter and setter pairs for a tara product's persisted fields. count is a nullable
 * Double, whereas stock and stockAfterAction are primitive doubles that can never hold null.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_refund_tara_TaraProductsTempRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$taraId();
    public void realmSet$taraId(String value);
    public Double realmGet$count();
    public void realmSet$count(Double value);
    public double realmGet$stockAfterAction();
    public void realmSet$stockAfterAction(double value);
    public double realmGet$stock();
    public void realmSet$stock(double value);
}
