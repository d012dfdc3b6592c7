/*
 * Shows the product lines of one stored Tara record read-only, with an edit icon that appears only
 * while the record is not synced. onCreate binds the views, opens Realm and reads taraId, the
 * client name and clientID from the extras. getProducts loads the Tara and builds the rows,
 * setCard shows the record's stored total, and initRecycler passes the rows to the adapter.
 * Tapping edit opens EditRefundTaraActivity with the same three extras and finishes this screen.
 * Realm is closed in onDestroy.
 */
package uz.salesdoctor.activity.refund_tara;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.RefundTaraViewComplexRecyclerAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.history.ProductHistory;
import uz.salesdoctor.realmDatabase.objects.refund_tara.Tara;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProducts;

public class RefundTaraViewActivity extends BaseActivity {
    @BindString(R.string.view_refund_tara)
    String viewOrder;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerOrderProducts)
    RecyclerView recyclerView;
    @BindView(R.id.tvCountProducts)
    TextView countOfOrder;
    @BindView(R.id.edit)
    ImageView imgEdit;

    /**
     * Stays 0 when no extras arrive, and Bundle.getInt also returns 0 for a missing key.
     */
    int taraId;
    Tara tara;
    String clientName = "";
    /**
     * Rows are built once, during onCreate.
     */
    ArrayList<ProductHistory> products = new ArrayList<>();

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_refund_tara_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initRealm();
        initToolbarWithTitle(viewOrder);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taraId = bundle.getInt("taraId");
            clientName = bundle.getString("client_name");
            clientID = bundle.getString("clientID");
        }

        // getProducts assigns tara, which setCard reads, so this order is required.
        getProducts();
        setCard();
        initRecycler();
    }

    private void getProducts() {
        // The sync flag decides whether editing is offered: a synced record hides the icon with
        // GONE, so it takes no layout space, and an unsynced one shows it.
        tara = realm.where(Tara.class).equalTo("id", taraId).findFirst();
        if (tara.isSync()) {
            imgEdit.setVisibility(View.GONE);
        } else {
            imgEdit.setVisibility(View.VISIBLE);
        }
        for (TaraProducts taraProducts : tara.getProducts()) {
            Log.d("taraProductsTemp", " prod_id = " + taraProducts.getTaraId()
                    + "  count = " + taraProducts.getCount());

            ProductHistory productHistory = new ProductHistory();
            productHistory.setProductId(taraProducts.getTaraId());
            productHistory.setProductName(taraProducts.getName());
            // Counts are shown as stored, without the negation that the stock screen applies.
            productHistory.setTotalItems(decimalFormatFinal(taraProducts.getCount()));
            productHistory.setTotalPrice(decimalFormatFinal(0.0));
            productHistory.setCatName(getString(R.string.all_categories));
            // The category id is the tara id, so each row is its own category.
            productHistory.setCategoryId(taraProducts.getTaraId());
            Log.d("history ", "prod_id = "
                    + productHistory.getProductId() + "  count = " + productHistory.getTotalItems());
            products.add(productHistory);
        }
    }

    private void setCard() {
        // The card shows the record's stored total rather than a sum of the listed rows.
        countOfOrder.setText(decimalFormatFinal(tara.getTotalCountProducts()));
    }

    private void initRecycler() {
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RefundTaraViewComplexRecyclerAdapter(realm, generateObjectArray()));
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private ArrayList<Object> generateObjectArray() {
        getCategories();
        ArrayList<Object> newObjectArray = new ArrayList<>();
        for (ProductHistory product : products) {
            newObjectArray.add(product);
        }
        return newObjectArray;
    }

    /**
     * Collects distinct category ids in first-seen order by scanning the list.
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

    /**
     * Bound to the edit icon's click; the icon is only visible for unsynced records.
     */
    @OnClick({R.id.edit})
    public void editClick() {
        goToEditRefundTaraActivity();
    }

    /**
     * Passes the same extra keys this screen reads. finish removes this screen, so going back from
     * the editor does not return here.
     */
    private void goToEditRefundTaraActivity() {
        Intent intent = new Intent(this, EditRefundTaraActivity.class);
        intent.putExtra("taraId", taraId);
        intent.putExtra("client_name", clientName);
        intent.putExtra("clientID", clientID);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Toolbar home closes the screen; the superclass still sees every item.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes this activity's Realm only if it is still open, then closes RealmController's
        // instance as well.
        if (realm != null && !realm.isClosed())
            realm.close();
        RealmController.with().closeRealm();
    }

}
