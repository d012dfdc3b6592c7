/*
 * Realm model describing which products, client categories and currencies a rule applies to, each
 * as a RealmList. As in the other models, getters and setters forward to realmGet$/realmSet$ so a
 * Realm proxy subclass can redirect them to the database. The constructor fixes which lists start
 * empty and which start null.
 */
package uz.salesdoctor.realmDatabase.objects.discount;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface;

public class FilterBy extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface {

    private RealmList<ProductID> products;
    private RealmList<ClientCategory> clientCategory;
    /**
     * Each list holds elements of its own model type, and replacing one through its setter swaps
     * the whole list.
     */
    private RealmList<Currency> currency;

    public FilterBy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // products starts as a new, unmanaged empty RealmList, so getProducts() on a fresh object
        // can be iterated without a null check.
        realmSet$products(new RealmList<>());
        // clientCategory and currency start null, unlike products, so callers must test them
        // before use.
        realmSet$clientCategory(null);
        realmSet$currency(null);
    }

    public RealmList<ProductID> getProducts() {
        return realmGet$products();
    }

    public void setProducts(RealmList<ProductID> products) {
        realmSet$products(products);
    }

    public RealmList<ClientCategory> getClientCategory() {
        return realmGet$clientCategory();
    }

    public void setClientCategory(RealmList<ClientCategory> clientCategory) {
        realmSet$clientCategory(clientCategory);
    }

    public RealmList<Currency> getCurrency() {
        return realmGet$currency();
    }

    public void setCurrency(RealmList<Currency> currency) {
        realmSet$currency(currency);
    }

    @Override
    public RealmList realmGet$clientCategory() {
        return clientCategory;
    }

    @Override
    public RealmList realmGet$currency() {
        return currency;
    }

    @Override
    public RealmList realmGet$products() {
        return products;
    }

    @Override
    public void realmSet$clientCategory(RealmList clientCategory) {
        this.clientCategory = clientCategory;
    }

    @Override
    public void realmSet$currency(RealmList currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$products(RealmList products) {
        this.products = products;
    }
}
