package io.realm;

/**
 * Realm accessors for CurrentOrderProduct.
 */
public interface uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxyInterface {
    public double realmGet$countBlocks();
    public void realmSet$countBlocks(double value);
    public double realmGet$countPcs();
    public void realmSet$countPcs(double value);
    public double realmGet$discountSum();
    public void realmSet$discountSum(double value);
    public int realmGet$packQuantity();
    public void realmSet$packQuantity(int value);
    public String realmGet$productID();
    public void realmSet$productID(String value);
}
