/*
 * Realm record pairing an Integer status with a ProductsErrorsInfo object, routed through
 * realmGet$ and realmSet$ like the other records. Inside this package the name Error hides
 * java.lang.Error, so the JDK class must be written fully qualified here.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_ErrorRealmProxyInterface;

public class Error extends RealmObject implements uz_salesdoctor_realmDatabase_objects_ErrorRealmProxyInterface {

    private Integer status;
    private ProductsErrorsInfo products;

    public Error() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new Error gets a fresh ProductsErrorsInfo, so getProductsInfo returns non-null
        // unless setProductsInfo is given null.
        realmSet$products(new ProductsErrorsInfo());
    }

    public Integer getStatus() {
        return realmGet$status();
    }

    public void setStatus(Integer status) {
        realmSet$status(status);
    }

    public ProductsErrorsInfo getProductsInfo() {
        return realmGet$products();
    }

    public void setProductsInfo(ProductsErrorsInfo products) {
        realmSet$products(products);
    }

    @Override
    public ProductsErrorsInfo realmGet$products() {
        return products;
    }

    @Override
    public Integer realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$products(ProductsErrorsInfo products) {
        this.products = products;
    }

    @Override
    public void realmSet$status(Integer status) {
        this.status = status;
    }
}
