/*
 * Shows a read-only breakdown of one saved oddment record, loaded from Realm by the id in the
 * launching intent. onCreate binds views, opens Realm, then calls getProducts, setCard and
 * initRecycler in that order; the last two read the oddment and products that getProducts fills.
 * The recycler receives a flat mixed list in which each category id string is followed by that
 * category's product rows. The edit icon is visible only for records that are not yet synced, and
 * it hands the same id to EditOddmentsActivity.
 */
package uz.salesdoctor.activity.oddments;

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
import uz.salesdoctor.adapter.order.OrderViewComplexRecyclerAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.history.ProductHistory;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.realmDatabase.objects.oddment.OddmentProducts;

public class OddmentsViewActivity extends BaseActivity {

    @BindString(R.string.view_order)
    String viewOrder;
    @BindView(R.id.tvCountProducts)
    TextView countOfOrder;
    @BindView(R.id.recyclerOddmentsProducts)
    RecyclerView recyclerOddmentsProducts;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.edit)
    ImageView imgEdit;

    /**
     * Stays 0 when the intent carries no extras, in which case the query looks for the record with
     * id 0.
     */
    int oddmentID;

    /**
     * Display rows built from the oddment's products; every row's price is formatted from 0.0.
     */
    ArrayList<ProductHistory> products = new ArrayList<>();

    Oddment oddment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initRealm();


        final Bundle extras = getIntent().getExtras();

        if (extras != null) {
            oddmentID = extras.getInt("oddmentID");
        }

        initToolbarWithTitle(viewOrder);
        getProducts();
        setCard();
        initRecycler();
    }

    private void getProducts() {
        // findFirst returns null when no record matches, so everything below needs a record with
        // this id to exist.
        oddment = realm.where(Oddment.class)
                .equalTo("id", oddmentID)
                .findFirst();


        // Synced records get no edit entry point: the icon is hidden for them.
        if (oddment.isSync()) {
            imgEdit.setVisibility(View.GONE);
        } else {
            imgEdit.setVisibility(View.VISIBLE);
        }
        for (OddmentProducts product : oddment.getProducts()) {
            Log.d("product", " prod_id = " + product.getProductId()+"  count = "+product.getTotalItems());

            ProductHistory productHistory = new ProductHistory();
            productHistory.setCategoryId(product.getCategoryId());
            productHistory.setProductId(product.getProductId());
            // Counts are stored as strings already formatted by the base activity's
            // decimalFormatFinal.
            productHistory.setTotalItems(decimalFormatFinal(product.getTotalItems()));
            productHistory.setTotalPrice(decimalFormatFinal(0.0));
            Log.d("history ", "prod_id = "+productHistory.getProductId()+"  count = "+productHistory.getTotalItems());
            products.add(productHistory);
        }
    }

    private void setCard() {
        countOfOrder.setText(decimalFormatFinal(oddment.getTotalCountProducts()));
    }


    private void initRecycler() {

        recyclerOddmentsProducts.setFocusable(false);
        recyclerOddmentsProducts.setLayoutManager(new LinearLayoutManager(this));
        OrderViewComplexRecyclerAdapter adapter = new OrderViewComplexRecyclerAdapter(generateObjectArray(), realm, this);
        recyclerOddmentsProducts.setAdapter(adapter);
        recyclerOddmentsProducts.setHasFixedSize(false);
        recyclerOddmentsProducts.setNestedScrollingEnabled(true);
        recyclerOddmentsProducts.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * Emits each category header followed by its rows, in first-seen category order; for example,
     * products p1, p2 and p3 in categories A, B and A give [A, p1, p3, B, p2].
     */
    private ArrayList<Object> generateObjectArray() {

        ArrayList<String> category = getCategories();
        ArrayList<Object> genericProducts = new ArrayList<>();
        for (String item : category) {
            genericProducts.add(item);
            for (ProductHistory product : products) {
                if (product.getCategoryId().equals(item)) {
                    genericProducts.add(product);
                }
            }
        }
        return genericProducts;
    }

    /**
     * Returns distinct category ids in order of first appearance; contains scans the list, so cost
     * grows with categories times products.
     */
    private ArrayList<String> getCategories() {
        ArrayList<String> ids = new ArrayList<>();
        for (ProductHistory product : products) {
            String categoryId = product.getCategoryId();
            if (!ids.contains(categoryId)) {
                ids.add(categoryId);
            }
        }
        return ids;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_oddments_view;
    }

    @OnClick(R.id.edit)
    public void editClick(){
        goToEditOddmentsActivity();
    }

    /**
     * Passes the id under the same key it was read from, then finishes, so this screen is not left
     * on the back stack.
     */
    private void goToEditOddmentsActivity() {
        Intent intent = new Intent(this, EditOddmentsActivity.class);
        intent.putExtra("oddmentID", oddmentID);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case has no break, but being the last case it just finishes and then still
        // defers to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes this activity's Realm instance only if it is still open, then also releases the
        // instance held by the shared controller.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }

        RealmController.with().closeRealm();
    }
}
