/*
 * Declares the Realm accessor pairs for an error record: a nullable integer status and one linked
 * ProductsErrorsInfo object.
 */
package io.realm;

import uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo;

public interface uz_salesdoctor_realmDatabase_objects_ErrorRealmProxyInterface {
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public ProductsErrorsInfo realmGet$products();
    public void realmSet$products(ProductsErrorsInfo value);
}
