/*
 * Accessor contract that Realm's proxy implements for a client payment: string identifiers,
 * comment, name and payment type, a nullable amount and time, an isSync flag, and an orderId held
 * as text.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_order_ClientPaymentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * summa and time are boxed, so a stored payment may lack either value.
     */
    public Double realmGet$summa();
    public void realmSet$summa(Double value);
    public boolean realmGet$isSync();
    public void realmSet$isSync(boolean value);
    public Long realmGet$time();
    public void realmSet$time(Long value);
    public String realmGet$orderId();
    public void realmSet$orderId(String value);
    public String realmGet$paymentType();
    public void realmSet$paymentType(String value);
}
