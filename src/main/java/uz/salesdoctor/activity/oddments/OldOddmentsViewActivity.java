/*
 * Shows a read-only breakdown of an oddment record that arrives as JSON in the data extra instead
 * of being loaded from Realm. onCreate binds views, opens Realm for the adapter and always hides
 * the edit icon. It then parses the JSON, shows the total, turns each detail into a ProductHistory
 * row, groups the rows under category headers and attaches the recycler. When the intent has no
 * extras, nothing runs past hiding the icon: the list stays empty and the count label is left
 * unset.
 */
package uz.salesdoctor.activity.oddments;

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

import com.google.gson.Gson;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.OldOrderViewComplexRecyclerAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.history.ProductHistory;
import uz.salesdoctor.retrofit.responces.OldOddment;
import uz.salesdoctor.retrofit.responces.ResOldOddment;

public class OldOddmentsViewActivity extends BaseActivity {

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

    ArrayList<ProductHistory> products = new ArrayList<>();

    /**
     * Parsed response, assigned only when extras are present.
     */
    ResOldOddment oddment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initRealm();


        initToolbarWithTitle(viewOrder);

        // Records shown here are never editable, so the icon is hidden before any data is read.
        imgEdit.setVisibility(View.GONE);

        final Bundle extras = getIntent().getExtras();

        if (extras != null) {
            Gson gson = new Gson();
            String data = extras.getString("data");
            // Gson returns null for a null or empty string, so the total lookup below requires the
            // data extra to hold a record.
            oddment = gson.fromJson(data, ResOldOddment.class);

            // intValue drops any fractional part before formatting; for example, a total of 12.7
            // shows as 12. Item counts below are truncated the same way.
            countOfOrder.setText(decimalFormatFinal(oddment.getTotal().intValue()));

            for (OldOddment product : oddment.getDetails()) {


                ProductHistory productHistory = new ProductHistory();
                productHistory.setCategoryId(product.getCategoryId());
                productHistory.setProductId(product.getProductId());
                productHistory.setTotalItems(decimalFormatFinal(product.getTotalItems().intValue()));
                productHistory.setTotalPrice(decimalFormatFinal(0.0));
                Log.d("history ", "prod_id = " + productHistory.getCategoryId() + "  count = " + productHistory.getTotalItems());
                products.add(productHistory);
            }

            // Builds the same header-then-rows flat list: each distinct category id, in first-seen
            // order, followed by its rows.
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

            recyclerOddmentsProducts.setFocusable(false);
            recyclerOddmentsProducts.setLayoutManager(new LinearLayoutManager(this));
            OldOrderViewComplexRecyclerAdapter adapter = new OldOrderViewComplexRecyclerAdapter(genericProducts, realm, this);
            recyclerOddmentsProducts.setAdapter(adapter);
            recyclerOddmentsProducts.setHasFixedSize(false);
            recyclerOddmentsProducts.setNestedScrollingEnabled(true);
            recyclerOddmentsProducts.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
    }

    /**
     * Distinct category ids in order of first appearance, found by a linear contains check for
     * each row.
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


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }

        RealmController.with().closeRealm();
    }
}
