/*
 * Shows a list of product history entries passed in by the caller, grouped under category headers.
 * onCreate decodes the list from a JSON string extra. initRecycler then gives the adapter a flat
 * mixed list built by generateObjectArray, which places each CategoriesModel from getCategories
 * ahead of the ProductHistory entries that share its id.
 */
package uz.salesdoctor.activity.order;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.HistoryComplexRecyclerAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.model.CategoriesModel;
import uz.salesdoctor.realmDatabase.objects.history.ProductHistory;

public class OrderHistoryActivity extends BaseActivity {

    @BindView(R.id.recycler_history_order)
    RecyclerView recyclerView;

    @BindString(R.string.history_order)
    String historyOrder;

    /**
     * Starts empty, so when there are no extras or no "info" string the screen shows an empty list
     * rather than failing.
     */
    ArrayList<ProductHistory> historyProducts = new ArrayList<>();

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_order_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The "info" extra must be a JSON array of ProductHistory; the TypeToken gives Gson the
        // element type of the generic list.
        String data = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            data = bundle.getString("info");
        }
        if (data != null) {
            historyProducts = new Gson().fromJson(data, new TypeToken<ArrayList<ProductHistory>>() {
            }.getType());
        }

        // Runs after ButterKnife.bind because initRecycler uses the bound recyclerView.
        initToolbarWithTitle(historyOrder);
        initRecycler();

    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HistoryComplexRecyclerAdapter mainRecyclerAdapter = new HistoryComplexRecyclerAdapter(generateObjectArray());
        recyclerView.setAdapter(mainRecyclerAdapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * Categories come in order of first occurrence, and products keep their input order within
     * each category. For category ids A, B, A the result is header A, product 0, product 2, header
     * B, product 1. Each category pass rescans the whole product list.
     */
    private ArrayList<Object> generateObjectArray() {
        ArrayList<CategoriesModel> categories = getCategories();
        ArrayList<Object> objects = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            objects.add(categories.get(i));
            for (int j = 0; j < historyProducts.size(); j++) {
                if (historyProducts.get(j).getCategoryId().equals(categories.get(i).getCatId())) {
                    objects.add(historyProducts.get(j));
                }
            }
        }
        return objects;

    }

    /**
     * Deduplicates category ids, and each header's name comes from the first product seen with
     * that id. The id list is rebuilt on every iteration, so the cost grows with products times
     * categories.
     */
    private ArrayList<CategoriesModel> getCategories() {
        ArrayList<CategoriesModel> categories = new ArrayList<>();

        for (int i = 0; i < historyProducts.size(); i++) {
            String catId = historyProducts.get(i).getCategoryId();
            ArrayList<String> ids = new ArrayList<>();

            for (int j = 0; j < categories.size(); j++) {
                ids.add(categories.get(j).getCatId());
            }

            if (!ids.contains(catId)) {
                CategoriesModel categoriesModel = new CategoriesModel();
                categoriesModel.setCatId(catId);
                categoriesModel.setCatName(historyProducts.get(i).getCatName());
                categories.add(categoriesModel);
            }
        }
        return categories;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the screen, and the event is still passed on to the superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


}
