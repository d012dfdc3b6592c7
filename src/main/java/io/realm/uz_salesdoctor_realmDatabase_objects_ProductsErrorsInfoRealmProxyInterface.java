/*
 * Declares Realm get/set pairs for one product's error details: id, name, and primitive double
 * totals for price, store and ordered quantity. An Error object links to one of these.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoRealmProxyInterface {
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    /**
     * The three double fields are primitive, so they cannot be null and default to 0.0.
     */
    public double realmGet$totalPrice();
    public void realmSet$totalPrice(double value);
    public double realmGet$store();
    public void realmSet$store(double value);
    public double realmGet$ordered();
    public void realmSet$ordered(double value);
}
