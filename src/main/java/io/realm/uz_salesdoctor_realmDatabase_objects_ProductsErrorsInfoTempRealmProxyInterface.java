/*
 * Declares Realm get/set pairs with the same product id, name, store and ordered fields as
 * ProductsErrorsInfo. It drops totalPrice and adds an int orderId to tie each row to an order.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_ProductsErrorsInfoTempRealmProxyInterface {
    /**
     * orderId is a primitive int, so it defaults to 0 and cannot be null.
     */
    public int realmGet$orderId();
    public void realmSet$orderId(int value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    public double realmGet$store();
    public void realmSet$store(double value);
    public double realmGet$ordered();
    public void realmSet$ordered(double value);
}
