/*
 * Shows a read-only summary of one refund and its optional replacement order, loaded from Realm by
 * the integer id passed in the launching intent. onCreate has to run its steps in order: the
 * extras give refundID, getRefund looks up the Refund and its replacement, setCard fills the
 * totals and reason text from those two fields, and the two recycler setups turn each product list
 * into a category-grouped list for OrderViewComplexRecyclerAdapter. The edit icon is shown only
 * for unsynced refunds and hands the id on to EditReplacementStartActivity, closing this screen.
 * The Realm instance used throughout is closed in onDestroy.
 */
package uz.salesdoctor.activity.replacement;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.OrderViewComplexRecyclerAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.RefundRepReason;
import uz.salesdoctor.realmDatabase.objects.history.ProductHistory;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProducts;
import uz.salesdoctor.utils.AndroidUtils;

public class ReplacementViewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sum_view_refund)
    TextView sumRefund;
    @BindView(R.id.sum_view_repl)
    TextView sumRepl;
    @BindView(R.id.count_view_refund)
    TextView countRefund;
    @BindView(R.id.count_view_repl)
    TextView countRepl;
    @BindView(R.id.recycler_view_repl)
    RecyclerView recyclerReplacementProducts;
    @BindView(R.id.recycler_view_refund)
    RecyclerView recyclerRefundProducts;
    @BindView(R.id.repl_products_tv)
    TextView replTv;
    @BindView(R.id.table_means_repl_view)
    LinearLayout tableRepl;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.edit)
    ImageView edit;

    @BindString(R.string.repl_view)
    String viewRepl;

    /**
     * Stays 0 when the intent has no extras; if no Refund has this id, refund and replacement stay
     * null, the totals are left unset and the replacement section is hidden.
     */
    int refundID;
    Refund refund;
    /**
     * Order linked to the refund as its replacement; null when the refund has none, which both the
     * card and the replacement list treat as having no replacement.
     */
    Order replacement;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_replacement_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before getRefund and setCard, because both write to the bound views.
        ButterKnife.bind(this);
        getExtras();
        // initRealm runs before getRefund, which queries through the realm field.
        initRealm();
        initToolbarWithTitle(viewRepl);
        // getRefund fills refund and replacement, which setCard and both list builders read, so it
        // must run before them.
        getRefund();
        setCard();
        initRecyclerReplacementProducts();
        initRecyclerRefundProducts();
    }

    private void getExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is absent.
            refundID = extras.getInt("refundID");
        }
    }

    @OnClick(R.id.edit)
    public void editClick() {
        goToEditRefundActivity(refundID);
    }

    private void goToEditRefundActivity(int refundID) {
        Intent intent = new Intent(this, EditReplacementStartActivity.class);
        intent.putExtra("refundID", refundID);
        intent.putExtra("draftID", -1);
        intent.putExtra("refID", refundID);
        startActivity(intent);
        // finish() closes this screen once the editor starts, so pressing Back in the editor does
        // not come back here.
        finish();
    }

    private void getRefund() {
        refund = realm.where(Refund.class).equalTo("id", refundID).findFirst();
        if (refund !=null) {
            // Synced refunds hide the edit icon; only unsynced ones can be reopened for editing
            // from this screen.
            if (refund.isSync()) {
                edit.setVisibility(View.GONE);
            } else {
                edit.setVisibility(View.VISIBLE);
            }
            if (refund.getReplacement() != null) {
                replacement = refund.getReplacement();
            }
        }
    }

    /**
     * Sums price and item count over the refund's lines and, if there is one, the replacement's
     * lines, and writes each total through AndroidUtils.doubleToStr. With no replacement, both
     * replacement fields show "-". Example: refund lines of 2 items at 10.0 and 3 items at 15.5
     * give a count of 5 and a sum of 25.5. When refund is null, no view is written.
     */
    private void setCard() {
        double totalRefundItems, totalRefundPrice;
        double totalReplItems, totalReplPrice;

        totalRefundItems = 0;
        totalRefundPrice = 0;

        totalReplItems = 0;
        totalReplPrice = 0;

        if (refund != null) {
            for (RefundProducts product : refund.getProducts()) {
                totalRefundPrice += product.getTotalPrice();
                totalRefundItems += product.getTotalItems();
            }
            sumRefund.setText(AndroidUtils.doubleToStr(totalRefundPrice));
            countRefund.setText(AndroidUtils.doubleToStr(totalRefundItems));

            if (replacement != null) {
                for (OrderProducts product : replacement.getProducts()) {
                    totalReplPrice += product.getTotalPrice();
                    totalReplItems += product.getTotalItems();
                }
                countRepl.setText(AndroidUtils.doubleToStr(totalReplItems));
                sumRepl.setText(AndroidUtils.doubleToStr(totalReplPrice));
            } else {
                countRepl.setText("-");
                sumRepl.setText("-");
            }
            if (refund.hasReasons()) {
                // The reason ids are copied into an array because Realm's in() filter takes its
                // values as an array.
                Integer[] ids = new Integer[refund.getReasonIds().size()];
                ids = refund.getReasonIds().toArray(ids);

                RealmQuery<RefundRepReason> query = realm.where(RefundRepReason.class);
                query.in("id", ids);
                RealmResults<RefundRepReason> results = query.findAll();
                // copyFromRealm turns the results into plain, detached objects before their names
                // are read.
                List<RefundRepReason> reasons = realm.copyFromRealm(results);

                String reasonsStr = "";

                // Comma-separated list of reason names without the leading separator
                for (RefundRepReason reason : reasons) {
                    reasonsStr += ", " + reason.getName();
                }
                // Every name was prefixed with ", ", so removing the first match drops only the
                // leading separator: reasons A and B build ", A, B", which becomes "A, B".
                reasonsStr = reasonsStr.replaceFirst(", ", "");
                tvReason.setText(reasonsStr);
            }
        }
    }

    /**
     * Converts each replacement order line into a ProductHistory with its amounts as text. When
     * there is no replacement, it also hides the replacement table and heading and returns an
     * empty list.
     */
    private ArrayList<ProductHistory> getReplProducts() {
        ArrayList<ProductHistory> products = new ArrayList<>();

        if (replacement != null) {
            for (OrderProducts product : replacement.getProducts()) {
                ProductHistory base = new ProductHistory();
                base.setCategoryId(product.getCategoryId());
                base.setProductId(product.getProductId());
                base.setTotalItems(AndroidUtils.doubleToStr(product.getTotalItems()));
                base.setTotalPrice(AndroidUtils.doubleToStr(product.getTotalPrice()));
                products.add(base);
            }
        } else {
            tableRepl.setVisibility(View.GONE);
            replTv.setVisibility(View.GONE);
        }

        return products;
    }

    /**
     * Does the same conversion for the refund's lines without changing any view, and returns an
     * empty list when refund is null.
     */
    private ArrayList<ProductHistory> getRefProducts() {
        ArrayList<ProductHistory> products = new ArrayList<>();
        if (refund != null) {
            for (RefundProducts product : refund.getProducts()) {
                ProductHistory base = new ProductHistory();
                base.setCategoryId(product.getCategoryId());
                base.setProductId(product.getProductId());
                base.setTotalItems(AndroidUtils.doubleToStr(product.getTotalItems()));
                base.setTotalPrice(AndroidUtils.doubleToStr(product.getTotalPrice()));
                products.add(base);
            }
        }

        return products;
    }

    private void initRecyclerRefundProducts() {
        recyclerRefundProducts.setNestedScrollingEnabled(false);
        recyclerRefundProducts.setFocusable(false);
        recyclerRefundProducts.setLayoutManager(new LinearLayoutManager(this));
        OrderViewComplexRecyclerAdapter adapter = new OrderViewComplexRecyclerAdapter(generateObjectArray(getRefProducts()), realm, this);
        recyclerRefundProducts.setAdapter(adapter);
        recyclerRefundProducts.setHasFixedSize(false);
        recyclerRefundProducts.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * In onCreate the replacement list is built before the refund list, and building it is also
     * what hides the replacement section when there is no replacement.
     */
    private void initRecyclerReplacementProducts() {
        recyclerReplacementProducts.setNestedScrollingEnabled(false);
        recyclerReplacementProducts.setFocusable(false);
        recyclerReplacementProducts.setLayoutManager(new LinearLayoutManager(this));
        OrderViewComplexRecyclerAdapter adapter = new OrderViewComplexRecyclerAdapter(generateObjectArray(getReplProducts()), realm, this);
        recyclerReplacementProducts.setAdapter(adapter);
        recyclerReplacementProducts.setHasFixedSize(false);
        recyclerReplacementProducts.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    // Flattens products into a list where each category id is followed by its products
    private ArrayList<Object> generateObjectArray(ArrayList<ProductHistory> items) {
        // Categories keep their first-seen order, and each category rescans all items, so the work
        // is categories times items. Example: items 1, 2 and 3 in categories B, A and B give [B,
        // item1, item3, A, item2].
        ArrayList<String> categories = getCategories(items);
        ArrayList<Object> objects = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            objects.add(categories.get(i));
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).getCategoryId().equals(categories.get(i))) {
                    objects.add(items.get(j));
                }
            }
        }
        return objects;
    }

    /**
     * Collects distinct category ids in the order they first appear; each contains() check scans
     * the list built so far.
     */
    private ArrayList<String> getCategories(ArrayList<ProductHistory> products) {

        ArrayList<String> categories = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            String category = products.get(i).getCategoryId();
            if (!categories.contains(category))
                categories.add(category);
        }
        return categories;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the event is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes this activity's Realm only if it is still open, then asks RealmController to
        // close its own.
        if (realm != null && !realm.isClosed())
            realm.close();
        RealmController.with().closeRealm();
    }
}
