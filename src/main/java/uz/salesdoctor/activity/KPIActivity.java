package uz.salesdoctor.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.ExpandableKPIAdapter;
import uz.salesdoctor.adapter.OutletMonthlyAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.model.ProductItem;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlanned;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlannedState;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductList;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductModelKPI;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductStatusKPI;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthly;
import uz.salesdoctor.utils.AndroidUtils;

/**
 * The month's KPI as the last sync stored it in Realm: plan and fact (count, sum, AKB, volume), the
 * agent's outlet plan of the month, and the ordered and delivered products of each category.
 */
public class KPIActivity extends BaseActivity {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_kpi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbarWithTitle(getString(R.string.kpi));
        initRealm();
        showSavedKpi();
    }

    protected void showSavedKpi() {
        showKpi(realm.where(ProductInfoPlanned.class).findFirst(),
                realm.where(ProductInfoPlannedState.class).findFirst(),
                realm.where(ProductList.class).findFirst(),
                RealmController.with().loadOutletMonthlyAsList());
    }

    /**
     * Any part may be missing: its figures then show "-" and its list stays empty. A category row
     * carries the sums of its products.
     */
    protected void showKpi(ProductInfoPlanned planned, ProductInfoPlannedState state, ProductList productList,
                           RealmList<OutletMonthly> outletMonthly) {
        setFigure(R.id.reports_kpi_plan_quantity, planned == null ? null : AndroidUtils.doubleToStr(planned.getQuantity()));
        setFigure(R.id.reports_kpi_plan_summa, planned == null ? null : AndroidUtils.doubleToStr(planned.getSumma()));
        setFigure(R.id.reports_kpi_plan_akb, planned == null ? null : String.valueOf(planned.getAkb()));
        setFigure(R.id.reports_kpi_fact_quantity, state == null ? null : AndroidUtils.doubleToStr(state.getQuantity()));
        setFigure(R.id.reports_kpi_fact_summa, state == null ? null : AndroidUtils.doubleToStr(state.getSumma()));
        setFigure(R.id.reports_kpi_fact_akb, state == null ? null : String.valueOf(state.getAkb()));
        setFigure(R.id.reports_kpi_fact_volume, state == null ? null : AndroidUtils.doubleToStr(state.getVolume()));

        RecyclerView outlets = findViewById(R.id.reports_kpi_outlet_monthly);
        outlets.setLayoutManager(new LinearLayoutManager(this));
        outlets.setNestedScrollingEnabled(false);
        outlets.setAdapter(new OutletMonthlyAdapter(this, realm, outletMonthly));

        ArrayList<ProductItem> groups = new ArrayList<>();
        HashMap<ProductItem, ArrayList<ProductItem>> products = new HashMap<>();
        if (productList != null) {
            for (ProductModelKPI model : productList.getProductsModels()) {
                ProductItem group = new ProductItem();
                group.setName(model.getName());
                ArrayList<ProductItem> items = new ArrayList<>();
                for (ProductStatusKPI status : model.getProductStatuses()) {
                    ProductItem item = new ProductItem();
                    item.setName(status.getName());
                    item.setOrdered(status.getOrdered());
                    item.setDelivered(status.getDelivered());
                    item.setVolume(status.getVolume());
                    items.add(item);
                    group.setOrdered(group.getOrdered() + status.getOrdered());
                    group.setDelivered(group.getDelivered() + status.getDelivered());
                    group.setVolume(group.getVolume() + status.getVolume());
                }
                groups.add(group);
                products.put(group, items);
            }
        }
        ExpandableListView productsView = findViewById(R.id.reports_kpi_products);
        productsView.setAdapter(new ExpandableKPIAdapter(this, groups, products));
    }

    private void setFigure(int viewId, String value) {
        ((TextView) findViewById(viewId)).setText(value != null ? value : "-");
    }
}
