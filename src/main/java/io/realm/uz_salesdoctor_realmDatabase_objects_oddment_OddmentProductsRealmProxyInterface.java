/*
 * Accessor contract that Realm's proxy implements for one product line of an oddment record, tied
 * to it by oddmentId, clientId, productId and categoryId.
 */
package io.realm;

public interface uz_salesdoctor_realmDatabase_objects_oddment_OddmentProductsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$oddmentId();
    public void realmSet$oddmentId(int value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    /**
     * The three totals are boxed Double, so each can be null in storage, unlike the primitive int
     * oddmentId.
     */
    public Double realmGet$totalPcs();
    public void realmSet$totalPcs(Double value);
    public Double realmGet$totalItems();
    public void realmSet$totalItems(Double value);
    public Double realmGet$totalBlocks();
    public void realmSet$totalBlocks(Double value);
    public String realmGet$categoryId();
    public void realmSet$categoryId(String value);
}
