/*
 * Accessor contract that Realm's proxy implements for one product line of an order or draft. It
 * holds product and category ids, quantities, price data and an int order_id.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public Double realmGet$totalPrice();
    public void realmSet$totalPrice(Double value);
    public Double realmGet$totalPcs();
    public void realmSet$totalPcs(Double value);
    public Double realmGet$totalItems();
    public void realmSet$totalItems(Double value);
    public Double realmGet$totalBlocks();
    public void realmSet$totalBlocks(Double value);
    /**
     * price is stored as text, while totalPrice is a nullable Double.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$price_type_id();
    public void realmSet$price_type_id(String value);
    public int realmGet$order_id();
    public void realmSet$order_id(int value);
    /**
     * isNotInDraft is a plain flag, and both Order and Draft hold lists of this type.
     */
    public boolean realmGet$isNotInDraft();
    public void realmSet$isNotInDraft(boolean value);
    public String realmGet$categoryId();
    public void realmSet$categoryId(String value);
}
