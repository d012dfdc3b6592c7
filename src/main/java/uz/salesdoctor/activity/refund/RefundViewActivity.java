/*
 * Shows one stored refund read-only. It loads the Refund whose id arrives in the "refundID" intent
 * extra, fills summary text views with its totals, trade direction and reason names, and lists its
 * products in a RecyclerView grouped under category headers. onCreate must run getCurrentProducts
 * before setCard and initRecycler, because both read the refund field and the products list that
 * it fills. The edit icon appears only for refunds not yet synced, and opening the editor passes
 * on the same id. The Realm instance opened at creation is handed to the adapter and closed in
 * onDestroy.
 */
package uz.salesdoctor.activity.refund;

import android.content.Intent;
import android.os.Bundle;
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

import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.OrderViewComplexRecyclerAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.RefundRepReason;
import uz.salesdoctor.realmDatabase.objects.history.ProductHistory;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProducts;
import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;

public class RefundViewActivity extends BaseActivity {

    @BindString(R.string.view_refund)
    String viewOrder;

    @BindView(R.id.tvSumOfOrder)
    TextView sumOfOrder;
    @BindView(R.id.tvCountProducts)
    TextView countOfOrder;
    @BindView(R.id.recyclerOrderProducts)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTradeDirectionsName)
    TextView tvTradeDirectionsName;
    @BindView(R.id.edit)
    ImageView edit;
    @BindView(R.id.tvReason)
    TextView tvReason;

    /**
     * Loaded in getCurrentProducts as a live Realm object and read again by setCard.
     */
    Refund refund;
    /**
     * Stays 0 when the intent carries no extras, and is passed unchanged to the edit screen.
     */
    int refundID;
    /**
     * Display copies of the refund lines with their totals already formatted as strings; read by
     * both getCategories and generateObjectArray.
     */
    ArrayList<ProductHistory> products = new ArrayList<>();

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the activity's own Realm only when it exists and is still open, then asks
        // RealmController to close its instance as well.
        if (realm != null && !realm.isClosed())
            realm.close();
        RealmController.with().closeRealm();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_refund_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first: the views and the viewOrder title string stay null until this
        // call assigns them.
        ButterKnife.bind(this);
        initRealm();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            refundID = bundle.getInt("refundID");
        }
        initToolbarWithTitle(viewOrder);
        getCurrentProducts();
        setCard();
        initRecycler();
    }


    /**
     * Takes the first Refund with a matching id, sets the edit icon's visibility from its sync
     * flag, and copies each product line into a ProductHistory with category id, product id and
     * formatted totals. The list is appended to and never cleared, so it is meant to be called
     * once per instance.
     */
    private void getCurrentProducts() {
        refund = realm.where(Refund.class).equalTo("id", refundID).findFirst();
        // A synced refund loses its edit icon, so editing is reachable only for unsynced ones.
        if (refund.isSync()) {
            edit.setVisibility(View.GONE);
        } else {
            edit.setVisibility(View.VISIBLE);
        }
        RealmList<RefundProducts> realmProducts = refund.getProducts();
        for (int i = 0; i < realmProducts.size(); i++) {

            ProductHistory item = new ProductHistory();
            item.setCategoryId(realmProducts.get(i).getCategoryId());
            item.setProductId(realmProducts.get(i).getProductId());
            item.setTotalItems(decimalFormatFinal(realmProducts.get(i).getTotalItems()));
            item.setTotalPrice(decimalFormatFinal(realmProducts.get(i).getTotalPrice()));
            products.add(item);

        }
    }

    private void setCard() {
        sumOfOrder.setText(decimalFormatFinal(refund.getTotalSumOfOrder()));
        countOfOrder.setText(decimalFormatFinal(refund.getTotalCountProducts()));
        TradeDirections tradeDirections = RealmController.with().getTradeDirectionsById(refund.getTradeId());
        if (tradeDirections != null) {
            tvTradeDirectionsName.setText(tradeDirections.getTradeName());

        }
        if (refund.hasReasons()) {
            // Realm's in() filter takes an array, so the reason id list is copied into an Integer
            // array of the same size.
            Integer[] arr = new Integer[refund.getReasonIds().size()];
            arr = refund.getReasonIds().toArray(arr);
            RealmQuery<RefundRepReason> refundReasonRealmQuery = realm.where(RefundRepReason.class);
            refundReasonRealmQuery.in("id", arr);
            // The matching reasons are copied out of Realm before their names are joined.
            List<RefundRepReason> reasonRaw = realm.copyFromRealm(refundReasonRealmQuery.findAll());
            // Every name gets a ", " prefix and the first one is stripped afterwards, e.g.
            // "Damaged" and "Expired" give ", Damaged, Expired", then "Damaged, Expired"; with no
            // matches the label is set blank.
            String reasonStr = "";
            for (RefundRepReason reason : reasonRaw) {
                reasonStr += ", " + reason.getName();
            }
            reasonStr = reasonStr.replaceFirst(", ", "");
            tvReason.setText(reasonStr);
        }
    }

    private void initRecycler() {
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the flat header and product list plus the open Realm, which stays
        // open until onDestroy.
        OrderViewComplexRecyclerAdapter adapter = new OrderViewComplexRecyclerAdapter(generateObjectArray(), realm, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(RefundViewActivity.this, DividerItemDecoration.VERTICAL));
    }


    /**
     * Puts each category id String in front of the products with that id, with categories in order
     * of first appearance. For example, products p1 (A), p2 (B), p3 (A) give [A, p1, p3, B, p2].
     */
    private ArrayList<Object> generateObjectArray(){
        ArrayList<String> categories = getCategories();
        ArrayList<Object> objects = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++){
            objects.add(categories.get(i));
            for (int j = 0; j < products.size(); j++){
                if (products.get(j).getCategoryId().equals(categories.get(i))){
                    objects.add(products.get(j));
                }
            }
        }
        return objects;
    }

    /**
     * Collects distinct category ids in order of first occurrence; the contains check makes this
     * quadratic in the number of products.
     */
    private ArrayList<String> getCategories(){
        ArrayList<String> categories = new ArrayList<>();

        for (int i = 0; i < products.size(); i++){
            String category = products.get(i).getCategoryId();
            if (!categories.contains(category)){
                categories.add(category);
            }
        }

        return categories;
    }

    @OnClick(R.id.edit)
    public void editClick() {
        goToEditRefundActivity(refundID);
    }


    /**
     * Closing this screen after starting the editor means backing out of the editor does not
     * return here.
     */
    private void goToEditRefundActivity(int ID) {
        Intent refundEdit = new Intent(this, EditRefundActivity.class);
        refundEdit.putExtra("refundID", ID);
        startActivity(refundEdit);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen; super is still called for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
