package io.realm;

/**
 * Realm accessors for Category.
 */
public interface uz_salesdoctor_realmDatabase_objects_CategoryRealmProxyInterface {
    public Boolean realmGet$isSync();
    public void realmSet$isSync(Boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$product_cat_id();
    public void realmSet$product_cat_id(String value);
    public String realmGet$sort();
    public void realmSet$sort(String value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public String realmGet$unit_title();
    public void realmSet$unit_title(String value);
    public String realmGet$xml_id();
    public void realmSet$xml_id(String value);
}
