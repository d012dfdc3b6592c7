/*
 * Converts the monthly KPI data of a reply into Realm objects, inside the transaction that
 * KpiCallback runs after emptying the KPI tables. The products map becomes one ProductModelKPI per
 * key, named after that key. Each model holds a ProductStatusKPI copy of each server status in the
 * key's list. All models go into a single ProductList. The planned and plan state objects are
 * copied as received.
 */
package uz.salesdoctor.activity.client;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

import uz.salesdoctor.realmDatabase.objects.kpi.ProductList;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductModelKPI;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductStatusKPI;
import uz.salesdoctor.retrofit.responces.ResKPIRetrofit;
import uz.salesdoctor.retrofit.responces.resKPI.ProductStatus;

class KpiTransaction implements Realm.Transaction {
    final KpiCallback callback;
    final Response<ResKPIRetrofit> response;
    KpiTransaction(KpiCallback callback, Response<ResKPIRetrofit> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void execute(Realm realm) {
        // This empty map is only a starting value. It is replaced by the reply's map when products
        // are present.
        HashMap<String, ArrayList<ProductStatus>> hashMap = new HashMap<>();
        if (response.body().getResult().getMonthly().getProducts() != null) {
            hashMap = response.body().getResult().getMonthly().getProducts();
            RealmList<ProductModelKPI> productsModels = new RealmList<>();
            // For example, a map with two keys, each listing three statuses, yields one
            // ProductList with two models of three statuses each.
            if (hashMap.size() != 0) {
                for (String item : hashMap.keySet()) {
                    ArrayList<ProductStatus> serverStatuses = hashMap.get(item);
                    RealmList<ProductStatusKPI> productStatuses = new RealmList<>();
                    for (int i = 0; i < serverStatuses.size(); i++) {
                        ProductStatus productStatus = serverStatuses.get(i);
                        ProductStatusKPI productStatusKPI = new ProductStatusKPI();
                        productStatusKPI.setName(productStatus.getName());
                        productStatusKPI.setDelivered(productStatus.getDelivered());
                        productStatusKPI.setOrdered(productStatus.getOrdered());
                        productStatusKPI.setVolume(productStatus.getVolume());
                        productStatuses.add(productStatusKPI);
                    }
                    ProductModelKPI model = new ProductModelKPI();
                    model.setName(item);
                    model.setProductStatuses(productStatuses);
                    productsModels.add(model);
                }
            }
            // An empty products map leaves productsModels empty, so no ProductList row is written.
            if (productsModels.size() != 0) {
                ProductList productList = new ProductList();
                productList.setProductsModels(productsModels);
                realm.copyToRealm(productList);
            }
        }
        // Planned and plan state are stored independently of products. Either one can be written
        // even when no products arrived.
        if (response.body().getResult().getMonthly().getPlanned() != null)
            realm.copyToRealm(response.body().getResult().getMonthly().getPlanned());
        if (response.body().getResult().getMonthly().getPlanState() != null)
            realm.copyToRealm(response.body().getResult().getMonthly().getPlanState());
    }
}
