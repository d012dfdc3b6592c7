/*
 * Holds a planned-product record, its plan state, and a map from string keys to lists of
 * ProductStatus entries. The getters return the stored objects themselves, so changes made to the
 * returned map show in this instance.
 */
package uz.salesdoctor.retrofit.responces.resKPI;

import java.util.ArrayList;
import java.util.HashMap;

import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlanned;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlannedState;

public class MonthlyInvoice {
    private ProductInfoPlanned planned;
    private ProductInfoPlannedState planState;

    private HashMap<String, ArrayList<ProductStatus>> products;

    public ProductInfoPlanned getPlanned() {
        return planned;
    }

    public ProductInfoPlannedState getPlanState() {
        return planState;
    }

    public HashMap<String, ArrayList<ProductStatus>> getProducts() {
        return products;
    }
}
