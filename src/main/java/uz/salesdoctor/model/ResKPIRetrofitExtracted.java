/*
 * Bundles the planned product info, its planned state and the product list taken from one KPI
 * response. Each part starts null and is set separately through its own setter.
 */
package uz.salesdoctor.model;

import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlanned;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlannedState;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductList;

public class ResKPIRetrofitExtracted
{
    ProductInfoPlanned productInfoPlanned = null;
    ProductInfoPlannedState productInfoPlannedState = null;
    ProductList productList = null;

    public ResKPIRetrofitExtracted(){

    }

    public void setProductInfoPlanned(ProductInfoPlanned productInfoPlanned) {
        this.productInfoPlanned = productInfoPlanned;
    }

    public void setProductInfoPlannedState(ProductInfoPlannedState productInfoPlannedState) {
        this.productInfoPlannedState = productInfoPlannedState;
    }

    public ProductInfoPlanned getProductInfoPlanned() {
        return productInfoPlanned;
    }

    public ProductInfoPlannedState getProductInfoPlannedState() {
        return productInfoPlannedState;
    }

    /**
     * These checks only test for null, so a caller should check them before using the planned
     * state or the product list. productInfoPlanned has no such check, so its getter may return
     * null.
     */
    public boolean hasProductInfoPlannedState() {
        return productInfoPlannedState != null;
    }

    public ProductList getProductList() {
        return productList;
    }

    public boolean hasProductList() {
        return productList != null;
    }

    public void setProductList(ProductList productList) {
        this.productList = productList;
    }
}
