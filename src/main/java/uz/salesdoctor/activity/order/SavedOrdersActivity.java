/*
 * Lists the saved draft orders in a RecyclerView and keeps the list current. getDraftsArray
 * reloads the drafts from RealmController and switches between the empty label and the list.
 * updateList is called from onResume and by the adapter through ListAdapterListener; it reloads
 * the drafts and pushes them into the adapter.
 */
package uz.salesdoctor.activity.order;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.viewpager.SavedOrdersViewAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.listener.ListAdapterListener;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.order.Order;

public class SavedOrdersActivity extends BaseActivity implements ListAdapterListener {

    @BindView(R.id.recycler_saved_orders)
    RecyclerView recyclerView;

    @BindView(R.id.no_saved_orders)
    TextView noSavedOrders;

    @BindString(R.string.nav_saved_orders)
    String savedOrdersStr;

    SavedOrdersViewAdapter adapter;
    RealmList<Order> drafts = new RealmList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbarWithTitle(savedOrdersStr);
        initRealm();
        // Drafts are loaded before initRecycler, so the adapter starts with them.
        getDraftsArray();
        initRecycler();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so the list loads twice on first show; after that it picks up
        // changes made on other screens.
        updateList();
    }

    public void getDraftsArray() {
        drafts = RealmController.with().getAllDraftList();
        // An empty result shows only the no-saved-orders label.
        if (drafts.size() == 0) {
            noSavedOrders.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noSavedOrders.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as both context and listener, so the adapter can call updateList
        // back.
        adapter = new SavedOrdersViewAdapter(this, drafts, false, realm, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
    }

    @Override
    public void updateList() {
        getDraftsArray();
        // Skips the refresh if the adapter has not been created yet.
        if (adapter != null) {
            adapter.updateData(drafts);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_saved_orders;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        RealmController.with().closeRealm();
    }

    @Override
    public View getCurrentFocusFromActivity() {
        // Offers no view for focus.
        return null;
    }
}
