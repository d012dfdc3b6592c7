/*
 * Realm record for a product category keyed by product_cat_id, with a display name, sort order
 * text, unit details, an external id and a sync flag. Sort order is stored as text and turned into
 * a number by getSortAsInt, so callers can order categories numerically. Every public getter and
 * setter delegates to its realmGet$ or realmSet$ method, so a managed Realm proxy can route the
 * value to the database.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_CategoryRealmProxyInterface;

public class Category extends RealmObject implements RealmModel,
        uz_salesdoctor_realmDatabase_objects_CategoryRealmProxyInterface {

    /**
     * Primary key, so two categories cannot share one product_cat_id in the same Realm.
     */
    @PrimaryKey
    private String product_cat_id;
    private String name;
    private String sort;
    private String unit;
    private String unit_title;
    private String xml_id;
    private Boolean isSync;

    /**
     * New categories start unsynced. Because isSync is a Boolean, setIsSync(null) leaves it null,
     * and isSync() then returns null.
     */
    public Category() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSync(false);
    }

    public String getProductCatId() {
        return realmGet$product_cat_id();
    }

    public void setProduct_cat_id(String productCatId) {
        realmSet$product_cat_id(productCatId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getSort() {
        return realmGet$sort();
    }

    public void setSort(String sort) {
        realmSet$sort(sort);
    }

    /**
     * Reads sort through the accessor and converts it, so a null sort fails inside convertToInt.
     */
    public int getSortAsInt() {
        return convertToInt(realmGet$sort());

    }

    /**
     * Trims the value and strips ordinary spaces before parsing, so " 1 200 " gives 1200 and a
     * blank value gives 0. The value must be non-null, and text that is not a whole number in int
     * range throws NumberFormatException.
     */
    public int convertToInt(String value) {
        String checkValue = value.trim().replaceAll(" ", "");
        return checkValue.isEmpty() ? 0 : Integer.parseInt(checkValue);
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
    }

    public String getXml_id() {
        return realmGet$xml_id();
    }

    public void setXml_id(String xmlId) {
        realmSet$xml_id(xmlId);
    }

    public String getUnit_title() {
        return realmGet$unit_title();
    }

    public void setUnit_title(String unitTitle) {
        realmSet$unit_title(unitTitle);
    }

    public Boolean isSync() {
        return realmGet$isSync();
    }

    public void setIsSync(Boolean sync) {
        realmSet$isSync(sync);
    }

    @Override
    public Boolean realmGet$isSync() {
        return isSync;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$product_cat_id() {
        return product_cat_id;
    }

    @Override
    public String realmGet$sort() {
        return sort;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public String realmGet$unit_title() {
        return unit_title;
    }

    @Override
    public String realmGet$xml_id() {
        return xml_id;
    }

    @Override
    public void realmSet$isSync(Boolean isSync) {
        this.isSync = isSync;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$product_cat_id(String product_cat_id) {
        this.product_cat_id = product_cat_id;
    }

    @Override
    public void realmSet$sort(String sort) {
        this.sort = sort;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    @Override
    public void realmSet$unit_title(String unit_title) {
        this.unit_title = unit_title;
    }

    @Override
    public void realmSet$xml_id(String xml_id) {
        this.xml_id = xml_id;
    }
}
