/*
 * Declares Realm get/set pairs for a catalogue product that links to a list of PriceType objects.
 * It holds id, category, name, unit and packaging strings, a nullable store and lastSyncStore,
 * update and active flags, and both a string sort and a numeric sortIndex.
 */
package io.realm;

import uz.salesdoctor.realmDatabase.objects.PriceType;

public interface uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface {
    public String realmGet$product_id();
    public void realmSet$product_id(String value);
    public String realmGet$xml_id();
    public void realmSet$xml_id(String value);
    public String realmGet$product_cat_id();
    public void realmSet$product_cat_id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$unit_title();
    public void realmSet$unit_title(String value);
    /**
     * store is a boxed Double and may be null, unlike a primitive field that defaults to 0.
     */
    public Double realmGet$store();
    public void realmSet$store(Double value);
    /**
     * priceType is a to-many link holding PriceType objects by reference.
     */
    public RealmList<PriceType> realmGet$priceType();
    public void realmSet$priceType(RealmList<PriceType> value);
    public boolean realmGet$isUpdate();
    public void realmSet$isUpdate(boolean value);
    public String realmGet$pack_quantity();
    public void realmSet$pack_quantity(String value);
    public String realmGet$photo_view();
    public void realmSet$photo_view(String value);
    public String realmGet$photo_list();
    public void realmSet$photo_list(String value);
    /**
     * sort is a String, while sortIndex below is a primitive double. They are separate fields, and
     * ordering by one does not follow the other.
     */
    public String realmGet$sort();
    public void realmSet$sort(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    /**
     * lastSyncStore is a nullable Double, so null means unset, which differs from 0.0.
     */
    public Double realmGet$lastSyncStore();
    public void realmSet$lastSyncStore(Double value);
    public double realmGet$sortIndex();
    public void realmSet$sortIndex(double value);
    public String realmGet$volume();
    public void realmSet$volume(String value);
    public String realmGet$case_title();
    public void realmSet$case_title(String value);
    public String realmGet$is_mml();
    public void realmSet$is_mml(String value);
    public String realmGet$trade_id();
    public void realmSet$trade_id(String value);
}
