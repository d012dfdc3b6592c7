/*
 * Realm-persisted price type keyed by price_type_id, holding the name, currency and title, parent,
 * type, old price type, sort, xml_id and price strings, plus isActive, for_client and a nullable
 * manual flag. Public getters and setters call realmGet$/realmSet$ methods rather than fields, so
 * a managed proxy subclass overriding them reads and writes the database while unmanaged instances
 * use the plain fields. The constructor injects the proxy context first, then sets its defaults:
 * new records start active and with for_client 0.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxyInterface;

public class PriceTypeMain extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_PriceTypeMainRealmProxyInterface {

    /**
     * Realm primary key: each stored PriceTypeMain must have a distinct price_type_id, and this
     * value identifies the row when objects are copied or updated into a Realm.
     */
    @PrimaryKey
    private String price_type_id;
    private String name;
    private String currency;
    private String parent;
    private String type;
    private String old_price_type;
    private String sort;
    private String xml_id;
    private String currency_title;
    /**
     * Stored as text, so callers must parse it and handle null or non-numeric content themselves.
     */
    private String price;
    /**
     * Primitive flag; the constructor turns it on, so only an explicit setIsActive(false) marks a
     * record inactive.
     */
    private boolean isActive;

    /**
     * Only the value 1 counts as private in isPrivatePriceType; the default 0 and every other
     * value do not.
     */
    private int for_client;
    /**
     * Boxed, so it is null until setManual is called.
     */
    private Boolean manual;

    /**
     * The context must be injected before the realmSet$ calls below, so that for a proxy instance
     * the defaults pass through the proxy with its context in place.
     */
    public PriceTypeMain(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults written in this order: active true, then for_client 0, giving a new record that
        // is active and not private.
        realmSet$isActive(true);
        realmSet$for_client(0);
    }

    /**
     * Named getIsActive rather than isActive, and paired with setIsActive; both work on the
     * isActive value through realmGet$/realmSet$.
     */
    public boolean getIsActive() {
        return realmGet$isActive();
    }

    public void setIsActive(boolean active) {
        realmSet$isActive(active);
    }

    public String getPriceTypeId() {
        return realmGet$price_type_id();
    }

    public void setPrice_type_id(String price_type_id) {
        realmSet$price_type_id(price_type_id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public String getParent() {
        return realmGet$parent();
    }

    public void setParent(String parent) {
        realmSet$parent(parent);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getOld_price_type() {
        return realmGet$old_price_type();
    }

    public void setOld_price_type(String old_price_type) {
        realmSet$old_price_type(old_price_type);
    }

    public String getSort() {
        return realmGet$sort();
    }

    public void setSort(String sort) {
        realmSet$sort(sort);
    }

    public String getXml_id() {
        return realmGet$xml_id();
    }

    public void setXml_id(String xml_id) {
        realmSet$xml_id(xml_id);
    }

    public String getCurrency_title() {
        return realmGet$currency_title();
    }

    public void setCurrency_title(String currency_title) {
        realmSet$currency_title(currency_title);
    }

    public String getPrice() {
        return realmGet$price();
    }

    public void setPrice(String price) {
        realmSet$price(price);
    }

    /**
     * May return null; unboxing the result in a boolean context then throws NullPointerException.
     */
    public Boolean getManual() {
        return realmGet$manual();
    }

    public void setManual(Boolean manual) {
        realmSet$manual(manual);
    }


    /**
     * Equality with 1 only, so for example 0 and 2 both yield false.
     */
    public boolean isPrivatePriceType(){
        return realmGet$for_client() == 1;
    }

    public int getForClient() {
        return realmGet$for_client();
    }

    public void setForClient(int forClient) {
        realmSet$for_client(forClient);
    }

    /**
     * Field-level accessors required by the proxy interface; a managed proxy overrides them, so
     * behaviour added here does not run for objects loaded from the database.
     */
    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$currency_title() {
        return currency_title;
    }

    @Override
    public int realmGet$for_client() {
        return for_client;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public Boolean realmGet$manual() {
        return manual;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$old_price_type() {
        return old_price_type;
    }

    @Override
    public String realmGet$parent() {
        return parent;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$price_type_id() {
        return price_type_id;
    }

    @Override
    public String realmGet$sort() {
        return sort;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$xml_id() {
        return xml_id;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$currency_title(String currency_title) {
        this.currency_title = currency_title;
    }

    @Override
    public void realmSet$for_client(int for_client) {
        this.for_client = for_client;
    }

    @Override
    public void realmSet$isActive(boolean active) { this.isActive = active;}

    @Override
    public void realmSet$manual(Boolean manual) {
        this.manual = manual;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$old_price_type(String old_price_type) {
        this.old_price_type = old_price_type;
    }

    @Override
    public void realmSet$parent(String parent) {
        this.parent = parent;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$price_type_id(String price_type_id) {
        this.price_type_id = price_type_id;
    }

    @Override
    public void realmSet$sort(String sort) {
        this.sort = sort;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$xml_id(String xml_id) {
        this.xml_id = xml_id;
    }
}
