package uz.salesdoctor.realmDatabase.objects.kpi;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * All KPI products of the month.
 */
public class ProductList extends RealmObject {
    private RealmList<ProductModelKPI> productsModels;

    public RealmList<ProductModelKPI> getProductsModels() {
        return productsModels;
    }

    public void setProductsModels(RealmList<ProductModelKPI> productsModels) {
        this.productsModels = productsModels;
    }
}
