/*
 * Accessor contract that Realm's proxy implements for a payment attached to an order. It holds
 * string identifiers, a currency, a nullable amount and time, and sync flags for both the payment
 * and its order.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$currencyId();
    public void realmSet$currencyId(String value);
    public Double realmGet$amount();
    public void realmSet$amount(Double value);
    public boolean realmGet$isSync();
    public void realmSet$isSync(boolean value);
    public Long realmGet$time();
    public void realmSet$time(Long value);
    /**
     * orderSyncId is a String and orderId a boxed Integer, so a payment holds two order references
     * and may lack the numeric one.
     */
    public String realmGet$orderSyncId();
    public void realmSet$orderSyncId(String value);
    public Integer realmGet$orderId();
    public void realmSet$orderId(Integer value);
    public boolean realmGet$isOrderSync();
    public void realmSet$isOrderSync(boolean value);
}
