/*
 * Store record persisted by Realm and keyed by storeId. It holds a name, a negativeCount flag and
 * three Realm lists: categories, products and price types. The has* helpers let callers test those
 * lists without doing their own null checks. Gson annotations map the JSON keys negative_count and
 * price_type onto the Java field names.
 */
package uz.salesdoctor.realmDatabase.objects.store;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Store extends RealmObject {
    @PrimaryKey
    private String storeId;
    private String name;
    @SerializedName("negative_count")
    private Boolean negativeCount;
    private RealmList<StoreCategory> category;
    private RealmList<StoreProduct> products;
    @SerializedName("price_type")
    private RealmList<StorePriceType> priceTypes;

    public String getStoreId() {
        return storeId;
    }

    public String getName() {
        return name;
    }

    public Boolean getNegativeCount() {
        return negativeCount;
    }

    public RealmList<StoreCategory> getCategory() {
        return category;
    }

    public RealmList<StoreProduct> getProducts() {
        return products;
    }

    public void setProducts(RealmList<StoreProduct> products) {
        this.products = products;
    }

    public RealmList<StorePriceType> getPriceTypes() {
        return priceTypes;
    }

    /**
     * A null list and an empty list are treated alike, and both return false.
     */
    public boolean hasProducts() {
        return products != null && !products.isEmpty();
    }

    public boolean hasCategories() {
        return category != null && !category.isEmpty();
    }

    public boolean hasPriceTypes() {
        return priceTypes != null && !priceTypes.isEmpty();
    }

    /**
     * Returns true only for two or more price types, so a single entry passes hasPriceTypes but
     * fails here.
     */
    public boolean hasMutiplePriceTypes() {
        return priceTypes != null && priceTypes.size() > 1;
    }
}
