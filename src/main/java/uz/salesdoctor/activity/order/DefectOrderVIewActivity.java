/*
 * Shows two lists of orders read from Realm, one with state 4 or 5 and one with state 7, each in
 * its own RecyclerView with a DefectOrderViewAdapter. onCreate queries both sets and builds the
 * adapters. updateOrderList and updateReplacementList, which the listener interface exposes to the
 * adapters and onResume also calls, re-run the queries and push fresh lists in. When both lists
 * are empty on resume, the stored defect flags are cleared and the screen closes.
 */
package uz.salesdoctor.activity.order;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmList;
import io.realm.RealmResults;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.DefectOrderViewAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.listener.DefectListAdapterListener;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.order.Order;

public class DefectOrderVIewActivity extends BaseActivity implements DefectListAdapterListener {

    @BindView(R.id.recycler_orders_with_defect)
    RecyclerView recyclerOrders;
    @BindView(R.id.recycler_replacement_defect)
    RecyclerView recyclerReplacement;

    DefectOrderViewAdapter adapterOrder;
    DefectOrderViewAdapter adapterReplacement;
    /**
     * Plain lists filled by copying query results; each refresh swaps in a new list rather than
     * changing the one an adapter already holds.
     */
    RealmList<Order> orders = new RealmList<>();
    RealmList<Order> replacements = new RealmList<>();
    @BindString(R.string.orders_def)
    String ordersDef;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_defect_order_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initToolbarWithTitle(ordersDef);

        // initRealm must run before the queries below, which use the realm field.
        initRealm();

        getDefectOrdersArray();
        // Each adapter is created here, before onResume, whose refresh calls updateData on it and
        // would fail on a null adapter.
        initRecycler();
        getDefectReplacementArray();
        initRecyclerReplacement();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateOrderList();
        updateReplacementList();
        // Both lists are checked after the refresh, so an empty screen is never left open: the
        // stored flag and time are reset to false and 0 and the activity finishes.
        if (orders.size() == 0 && replacements.size() == 0) {
            preferencesManager.setHasYesterdayDefectOrder(false);
            preferencesManager.setYesterdayTime(0);
            finish();
        }
    }

    private void getDefectOrdersArray() {
        // Matches orders whose state is 4 or 5; results are copied at once, so the live query
        // result is not kept.
        RealmResults<Order> allOrders = realm.where(Order.class).equalTo("state", 4).
                or().equalTo("state", 5).findAll();

        orders = new RealmList<>();
        orders.addAll(allOrders);
    }

    private void initRecycler() {
        recyclerOrders.setLayoutManager(new LinearLayoutManager(this));
        adapterOrder = new DefectOrderViewAdapter(this, orders, false, realm, this);
        recyclerOrders.setAdapter(adapterOrder);
        recyclerOrders.setHasFixedSize(true);

        recyclerOrders.setNestedScrollingEnabled(false);

        recyclerOrders.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL)); //divider.
    }

    private void getDefectReplacementArray() {
        RealmResults<Order> allReplacements = realm.where(Order.class).equalTo("state", 7).findAll();
        replacements = new RealmList<>();
        replacements.addAll(allReplacements);
    }

    private void initRecyclerReplacement() {
        recyclerReplacement.setLayoutManager(new LinearLayoutManager(this));
        adapterReplacement = new DefectOrderViewAdapter(this, replacements, false, realm, this);
        recyclerReplacement.setAdapter(adapterReplacement);
        recyclerReplacement.setHasFixedSize(true);

        recyclerReplacement.setNestedScrollingEnabled(false);

        recyclerReplacement.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL)); //divider.
    }


    @Override
    public void updateOrderList() {
        getDefectOrdersArray();
        adapterOrder.updateData(orders);
    }

    @Override
    public void updateReplacementList() {
        getDefectReplacementArray();
        adapterReplacement.updateData(replacements);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home button closes the screen via finishCurrentActivity, and the item is still
        // passed on to the base class.
        if (itemId == android.R.id.home) {
            finishCurrentActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The local realm is closed only if it is still open, then the shared controller's realm
        // is closed as well.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        RealmController.with().closeRealm();
    }

    @Override
    public View getCurrentFocusFromActivity() {
        return null;
    }
}
