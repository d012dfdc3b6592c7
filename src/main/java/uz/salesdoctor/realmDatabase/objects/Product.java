/*
 * Realm-persisted product keyed by product_id, holding catalogue text such as category, name,
 * volume, pack quantity, units and photos, stock figures, a numeric sortIndex, activity and update
 * flags, and a list of linked PriceType records. Public accessors call realmGet$/realmSet$
 * methods, so a managed proxy subclass overriding them reads and writes the database while
 * unmanaged instances use the plain fields. The constructor injects the proxy context, then sets
 * defaults of sortIndex 10000.0, an empty price type list, isUpdate false and isActive true. The
 * String overload of setSortIndex turns the text sort code into the numeric sortIndex, using the
 * same 10000 when the text is blank.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface;

public class Product extends RealmObject implements uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface {

    /**
     * Realm primary key: every stored Product must carry a distinct product_id, which identifies
     * the row when products are copied or updated into a Realm.
     */
    @PrimaryKey
    private String product_id;
    private String product_cat_id;
    private String name;
    private String sort;
    private String volume;
    private String pack_quantity;
    private String xml_id;
    private String unit_title;
    private String is_mml;
    private String case_title;
    /**
     * Boxed, so it may be null; getStore returns it unchanged and callers must check for null
     * before unboxing.
     */
    private Double store;
    private Double lastSyncStore;
    /**
     * Numeric ordering key separate from the text sort field; it is filled from that text by
     * setSortIndex(String) or set directly by setSortIndex(double).
     */
    private double sortIndex;
    private String photo_view;
    private String photo_list;
    private String trade_id;
    private boolean isUpdate;
    private boolean isActive;

    public Double getLastSyncStore() {
        return realmGet$lastSyncStore();
    }

    public void setLastSyncStore(Double lastSyncStore) {
        realmSet$lastSyncStore(lastSyncStore);
    }

    /**
     * To-many link to PriceType records; hasPriceType reports whether it has any entries.
     */
    private RealmList<PriceType> priceType;

    public boolean isUpdate() {
        return realmGet$isUpdate();
    }

    public void setIsUpdate(boolean update) {
        realmSet$isUpdate(update);
    }

    public boolean isActive() {
        return realmGet$isActive();
    }

    public void setIsActive(boolean active) {
        realmSet$isActive(active);
    }

    /**
     * Context injection must precede the realmSet$ defaults so that, on a proxy instance, they are
     * written through the proxy with its context in place.
     */
    public Product() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Products with no numeric sort all share 10000.0, so in an ascending sort they come after
        // any product whose index is below 10000.
        realmSet$sortIndex(10000.0);
        // Starting with an empty list keeps getPriceType non-null on a new object and makes
        // hasPriceType return false until an entry is added.
        realmSet$priceType(new RealmList<>());
        realmSet$isUpdate(false);
        realmSet$isActive(true);
    }

    public String getProductId() {
        return realmGet$product_id();
    }

    public void setProductId(String product_id) {
        realmSet$product_id(product_id);
    }

    public String getProductCatId() {
        return realmGet$product_cat_id();
    }

    public void setProductCatId(String product_cat_id) {
        realmSet$product_cat_id(product_cat_id);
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

    public String getVolume() {
        return realmGet$volume();
    }

    public void setVolume(String volume) {
        realmSet$volume(volume);
    }

    public String getPackQuantity() {
        return realmGet$pack_quantity();
    }

    public void setPackQuantity(String pack_quantity) {
        realmSet$pack_quantity(pack_quantity);
    }

    public String getXmlId() {
        return realmGet$xml_id();
    }

    public void setXmlId(String xml_id) {
        realmSet$xml_id(xml_id);
    }

    public String getUnitTitle() {
        return realmGet$unit_title();
    }

    public void setUnitTitle(String unit_title) {
        realmSet$unit_title(unit_title);
    }

    public String getCaseTitle() {
        return realmGet$case_title();
    }

    public void setCaseTitle(String case_title) {
        realmSet$case_title(case_title);
    }

    public Double getStore() {
        return realmGet$store();
    }

    public void setSortIndex(double sortIndex) {
        realmSet$sortIndex(sortIndex);
    }

    /**
     * Spaces are removed only for the emptiness test; the untouched text goes to Double.valueOf,
     * which trims leading and trailing whitespace. For example " 12 " becomes 12.0, while null, ""
     * and "   " all give 10000. Text such as "1 2" or "abc" passes the test and makes
     * Double.valueOf throw NumberFormatException.
     */
    public void setSortIndex(String sort) {
        if(sort != null && !sort.replaceAll(" ", "").isEmpty())
            realmSet$sortIndex(Double.valueOf(sort));
        else
            realmSet$sortIndex(10000);
    }

    public double getSortIndex() {
        return realmGet$sortIndex();
    }

    public String getIsMml() {
        return realmGet$is_mml();
    }

    public String getPhotoView() {
        return realmGet$photo_view();
    }

    public String getPhotoList() {
        return realmGet$photo_list();
    }

    public RealmList<PriceType> getPriceType() {
        return realmGet$priceType();
    }

    public void setPriceType(RealmList<PriceType> priceType) {
        realmSet$priceType(priceType);
    }

    /**
     * Checks for null before size, so both a null list and an empty list return false.
     */
    public boolean hasPriceType(){
        return realmGet$priceType() != null && !realmGet$priceType().isEmpty();
    }

    public String getTradeId() {
        return realmGet$trade_id();
    }

    public void setTradeId(String tradeId) {
        realmSet$trade_id(tradeId);
    }

    public void copyFromObject(Product2 product2) {
    }

    @Override
    public String realmGet$case_title() {
        return case_title;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public boolean realmGet$isUpdate() {
        return isUpdate;
    }

    @Override
    public String realmGet$is_mml() {
        return is_mml;
    }

    @Override
    public Double realmGet$lastSyncStore() {
        return lastSyncStore;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$pack_quantity() {
        return pack_quantity;
    }

    @Override
    public String realmGet$photo_list() {
        return photo_list;
    }

    @Override
    public String realmGet$photo_view() {
        return photo_view;
    }

    /**
     * Raw RealmList type to match the proxy interface; getPriceType returns it as
     * RealmList<PriceType> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$priceType() {
        return priceType;
    }

    @Override
    public String realmGet$product_cat_id() {
        return product_cat_id;
    }

    @Override
    public String realmGet$product_id() {
        return product_id;
    }

    @Override
    public String realmGet$sort() {
        return sort;
    }

    @Override
    public double realmGet$sortIndex() {
        return sortIndex;
    }

    @Override
    public Double realmGet$store() {
        return store;
    }

    @Override
    public String realmGet$trade_id() {
        return trade_id;
    }

    @Override
    public String realmGet$unit_title() {
        return unit_title;
    }

    @Override
    public String realmGet$volume() {
        return volume;
    }

    @Override
    public String realmGet$xml_id() {
        return xml_id;
    }

    @Override
    public void realmSet$case_title(String case_title) {
        this.case_title = case_title;
    }

    /**
     * Field-level setters required by the proxy interface; a managed proxy overrides them, so
     * logic added here would not run for database-backed objects.
     */
    @Override
    public void realmSet$isActive(boolean active) {
        this.isActive = active;
    }

    @Override
    public void realmSet$isUpdate(boolean update) {
        this.isUpdate = update;
    }

    @Override
    public void realmSet$is_mml(String is_mml) {
        this.is_mml = is_mml;
    }

    @Override
    public void realmSet$lastSyncStore(Double lastSyncStore) {
        this.lastSyncStore = lastSyncStore;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$pack_quantity(String pack_quantity) {
        this.pack_quantity = pack_quantity;
    }

    @Override
    public void realmSet$photo_list(String photo_list) {
        this.photo_list = photo_list;
    }

    @Override
    public void realmSet$photo_view(String photo_view) {
        this.photo_view = photo_view;
    }

    @Override
    public void realmSet$priceType(RealmList priceType) {
        this.priceType = priceType;
    }

    @Override
    public void realmSet$product_cat_id(String product_cat_id) {
        this.product_cat_id = product_cat_id;
    }

    @Override
    public void realmSet$product_id(String product_id) {
        this.product_id = product_id;
    }

    @Override
    public void realmSet$sort(String sort) {
        this.sort = sort;
    }

    @Override
    public void realmSet$sortIndex(double sortIndex) {
        this.sortIndex = sortIndex;
    }

    @Override
    public void realmSet$store(Double store) {
        this.store = store;
    }

    @Override
    public void realmSet$trade_id(String trade_id) {
        this.trade_id = trade_id;
    }

    @Override
    public void realmSet$unit_title(String unit_title) {
        this.unit_title = unit_title;
    }

    @Override
    public void realmSet$volume(String volume) {
        this.volume = volume;
    }

    @Override
    public void realmSet$xml_id(String xml_id) {
        this.xml_id = xml_id;
    }
}
