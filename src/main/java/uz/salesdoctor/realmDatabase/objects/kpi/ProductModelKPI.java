package uz.salesdoctor.realmDatabase.objects.kpi;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A KPI product, named by its key in the server's products map, with its status rows.
 */
public class ProductModelKPI extends RealmObject {
    private String name;
    private RealmList<ProductStatusKPI> productStatuses;

    public void setName(String name) {
        this.name = name;
    }

    public void setProductStatuses(RealmList<ProductStatusKPI> productStatuses) {
        this.productStatuses = productStatuses;
    }

    public String getName() {
        return name;
    }

    public RealmList<ProductStatusKPI> getProductStatuses() {
        return productStatuses;
    }
}
