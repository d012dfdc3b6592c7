/*
 * Shows a client's current tara balances as a read-only list with a total. onCreate binds the
 * views, opens Realm and reads clientID and the client name from the intent extras. It then calls
 * getProducts, setCard and initRecycler in that order. getProducts turns each ClientTara of the
 * client into a ProductHistory row and accumulates allTaraCount. setCard displays that total, and
 * initRecycler hands the rows to RefundTaraViewComplexRecyclerAdapter. Both Realm handles are
 * closed in onDestroy.
 */
package uz.salesdoctor.activity.refund_tara;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmResults;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.RefundTaraViewComplexRecyclerAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.client.ClientTara;
import uz.salesdoctor.realmDatabase.objects.history.ProductHistory;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductType;

public class RefundTaraStockViewActivity extends BaseActivity {
    @BindString(R.string.view_refund_tara_stock)
    String viewOrder;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerOrderProducts)
    RecyclerView recyclerView;
    @BindView(R.id.tvCountProducts)
    TextView tvCountOfOrder;

    /**
     * Running sum of the negated counts built by getProducts; it must be filled before setCard
     * reads it.
     */
    double allTaraCount = 0;
    String clientName = "";

    /**
     * One row per client tara entry; it is only appended to, so running getProducts a second time
     * would duplicate every row.
     */
    ArrayList<ProductHistory> products = new ArrayList<>();

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_refund_tara_stock_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initRealm();
        initToolbarWithTitle(viewOrder);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so these can become null when the
            // extras exist but lack a key.
            clientID = bundle.getString("clientID");
            clientName = bundle.getString("client_name");
        }

        // The order matters: setCard reads allTaraCount and initRecycler reads products, and
        // getProducts fills both.
        getProducts();
        setCard();
        initRecycler();
    }

    private void getProducts() {
        // All TaraProductType records are loaded once here, so each tara row's name is matched in
        // memory rather than by a separate query.
        Client client = realm.where(Client.class).equalTo("client_id", clientID).findFirst();
        RealmResults<TaraProductType> products1 = realm.where(TaraProductType.class).findAll();
        for (ClientTara clientTara : client.getTara()) {
            Log.d("taraProductsTemp", " prod_id = " + clientTara.getTaraId()
                    + "  count = " + clientTara.getCount());

            ProductHistory productHistory = new ProductHistory();
            productHistory.setProductId(clientTara.getTaraId());
            // Counts are shown negated: a stored count of -3 appears as 3, and a stored 5 appears
            // as -5. The price is always 0.0 on this screen.
            productHistory.setTotalItems(decimalFormatFinal(clientTara.getCount() * (-1.0)));
            productHistory.setTotalPrice(decimalFormatFinal(0.0));
            productHistory.setCatName(getString(R.string.all_categories));
            // The category id is the tara id itself, so every row forms its own category under the
            // same all-categories label.
            productHistory.setCategoryId(clientTara.getTaraId());
            // The name stays empty unless a TaraProductType has an equal taraId; the loop stops at
            // the first match.
            productHistory.setProductName("");

            for (TaraProductType product : products1) {
                if (product.getTaraId().equals(clientTara.getTaraId())) {
                    productHistory.setProductName(product.getName());
                    break;
                }
            }

            Log.d("history ", "prod_id = "
                    + productHistory.getProductId() + "  count = " + productHistory.getTotalItems());
            products.add(productHistory);
            // The same negation as the row count, so the total equals the sum of the rows: stored
            // counts -2 and -3 give 5.
            allTaraCount += clientTara.getCount() * (-1.0);
        }
    }

    private void setCard() {
        tvCountOfOrder.setText(decimalFormatFinal(allTaraCount));
    }

    private void initRecycler() {
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the activity's Realm instance and a flat Object list holding one entry
        // per row.
        recyclerView.setAdapter(new RefundTaraViewComplexRecyclerAdapter(realm, generateObjectArray()));
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * Builds the adapter's items in the same order that getProducts added the rows.
     */
    private ArrayList<Object> generateObjectArray() {
        getCategories();
        ArrayList<Object> newObjectArray = new ArrayList<>();
        for (ProductHistory product : products) {
            newObjectArray.add(product);
        }
        return newObjectArray;
    }

    /**
     * Collects distinct category ids in first-seen order, so A, B, A yields [A, B]. The contains
     * check is a linear scan.
     */
    private ArrayList<String> getCategories() {
        ArrayList<String> ids = new ArrayList<>();
        for (ProductHistory productHistory : products) {
            String category_id = productHistory.getCategoryId();
            if (!ids.contains(category_id)) {
                ids.add(category_id);
            }
        }
        return ids;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Toolbar home closes the screen; every item is still passed on to the superclass.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes this activity's Realm only if it is still open, then asks RealmController to
        // close its own instance.
        if (realm != null && !realm.isClosed())
            realm.close();
        RealmController.with().closeRealm();
    }
}
