/*
 * Shows one saved order and lets the user switch its price type. onCreate reads the order id from
 * the intent. getOrderProducts loads the order and builds three index-aligned lists:
 * orderProducts, productHistories and productList. setCard then fills the header and the
 * price-type spinner, and initRecycler draws the lines grouped by category. Picking a different
 * type in the spinner reprices the lines on screen through showOrderProducts(false); Save writes
 * the new prices and sums to Realm, and Cancel restores the order's stored totals. A synced order
 * gets no edit icon and a disabled price-type button.
 */
package uz.salesdoctor.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmList;

import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.OrderViewComplexRecyclerAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.model.SpinnerCategoryItem;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.PriceType;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.history.ProductHistory;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;
import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;

public class OrderViewActivity extends BaseActivity {

    String storeId;

    @BindView(R.id.recyclerOrderProducts)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvSumOfOrder)
    TextView tvSumOfOrder;

    @BindView(R.id.discountLayout)
    TextView tvDiscountOfOrder;

    @BindView(R.id.tvCountProducts)
    TextView tvCountOfOrder;

    @BindView(R.id.tvStoreName)
    TextView tvStoreName;

    @BindView(R.id.tvPriceTypeName)
    TextView tvPriceTypeName;

    @BindView(R.id.tvTradeDirectionsName)
    TextView tvTradeDirectionsName;

    @BindView(R.id.edit)
    ImageView edit;

    @BindView(R.id.btnEditPriceType)
    Button btnEditPriceType;

    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.btnSavePriceType)
    Button btnSavePriceType;

    @BindView(R.id.spinnerPriceType)
    Spinner spinnerPriceType;

    @BindString(R.string.view_order)
    String viewOrder;

    /**
     * The catalogue Product for each order line, at the same index as in orderProducts; an entry
     * is null when no product with that id exists, and the pricing loops skip it.
     */
    ArrayList<Product> productList = new ArrayList<>();

    /**
     * One entry per order line, holding its category, count and the total shown; showOrderProducts
     * overwrites totalPrice as text when repricing.
     */
    ArrayList<ProductHistory> productHistories = new ArrayList<>();
    RealmList<OrderProducts> orderProducts = new RealmList<>();
    /**
     * Read from the "info" extra; stays 0 when the intent has no extras.
     */
    int orderID;
    Order currentOrder;
    int type = 0;

    private Store store;
    RealmList<StorePriceType> priceTypes;

    /**
     * The price type whose prices the lines show. It is null until the spinner's first selection
     * callback, which is how onItemSelected tells that callback apart from a real change.
     */
    StorePriceType selectedPriceType;
    String selectedPriceTypeName = "";
    /**
     * Spinner index of the order's stored payment type; Edit overwrites it with the current
     * position so that Cancel can return to it.
     */
    int selectedPricePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initRealm has to run before getOrderProducts, which queries the realm field.
        initRealm();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderID = extras.getInt("info");
            if (extras.containsKey("typeOfOrder")) {
                type = extras.getInt("typeOfOrder");
            }
        }

        initToolbarWithTitle(viewOrder);

        // Order matters: setCard and initRecycler both read currentOrder and the lists that
        // getOrderProducts fills.
        getOrderProducts();

        setCard();

        initRecycler();
    }

    private void getOrderProducts() {
        currentOrder = RealmController.with().getOrderByID(orderID);
        // A synced order cannot be opened in the editor or repriced from this screen.
        if (currentOrder.isSync()) {
            edit.setVisibility(View.GONE);
            btnEditPriceType.setEnabled(false);
        } else
            edit.setVisibility(View.VISIBLE);

        storeId = currentOrder.getStoreId();
        // clientID is kept for the client lookup in setCard.
        clientID = currentOrder.getClientId();

        orderProducts = currentOrder.getProducts();
        // Each order line adds one history and one product, so the three lists keep the same
        // indices; a null product from a failed lookup is still added to keep them aligned.
        for (OrderProducts orderProduct : orderProducts) {

            ProductHistory productHistory = new ProductHistory();
            productHistory.setCategoryId(orderProduct.getCategoryId());
            productHistory.setProductId(orderProduct.getProductId());
            productHistory.setTotalItems(decimalFormatFinal(orderProduct.getTotalItems()));
            productHistory.setTotalPrice(decimalFormatFinal(orderProduct.getTotalPrice()));

            productHistories.add(productHistory);
            // Realm's findFirst gives null when nothing matches.
            Product product = realm.where(Product.class).equalTo("product_id", orderProduct.getProductId()).findFirst();
            productList.add(product);
        }
    }

    private void setCard() {
        tvSumOfOrder.setText(decimalFormatFinal(currentOrder.getSumWithDiscount()));
        // manualDiscount is a fraction, so multiplying by 100 turns, for example, 0.15 into 15
        // before the percent sign is appended.
        tvDiscountOfOrder.setText(String.format("%s%%", decimalFormatFinal(currentOrder.getManualDiscount() * 100d)));
        tvCountOfOrder.setText(decimalFormatFinal(currentOrder.getTotalCountProducts()));

        store = RealmController.with().getStoreById(storeId);
        RealmList<StorePriceType> allPriceTypeForSelectAdapter;
        RealmList<StorePriceType> allPrices = new RealmList<>();
        RealmList<StorePriceType> privatePrices = new RealmList<>();
        RealmList<StorePriceType> otherPrices = new RealmList<>();

        TradeDirections tradeDirections = RealmController.with().getTradeDirectionsById(currentOrder.getTradeId());
        if (tradeDirections != null) {
            tvTradeDirectionsName.setText(tradeDirections.getTradeName());
        } else {
            tvTradeDirectionsName.setText("");
        }

        if (store != null) {
            tvStoreName.setText(store.getName());

            // When the store has its own types, they are matched by id against the full list,
            // keeping the store's order and dropping ids not found there; otherwise every type is
            // offered.
            if (store.hasPriceTypes()) {
                priceTypes = new RealmList<>();
                allPriceTypeForSelectAdapter = RealmController.with().getAllPriceTypeForSelectAdapter();
                for (StorePriceType storePriceType : store.getPriceTypes()) {
                    for (StorePriceType priceType : allPriceTypeForSelectAdapter) {
                        if (storePriceType.getId().equals(priceType.getId())) {
                            priceTypes.add(priceType);
                            break;
                        }
                    }
                }
            } else {
                priceTypes = RealmController.with().getAllPriceTypeForSelectAdapter();
            }

            // The offered list is the private types assigned to the client, in the client's order,
            // followed by all non-private types. For example, types [P1 private, R] with client
            // types [P1] give [P1, R], and with no client types give [R].
            if (priceTypes != null && !priceTypes.isEmpty()) {
                client = RealmController.with().getClient(clientID);

                for (StorePriceType storePriceType : priceTypes) {
                    if (storePriceType.isPrivatePriceType())
                        privatePrices.add(storePriceType);
                    else otherPrices.add(storePriceType);
                }

                if (client != null && client.hasPriceTypes()) {
                    for (String clientPrice : client.getPriceTypes()) {
                        for (StorePriceType priceType : privatePrices) {
                            if (priceType.getId().equals(clientPrice)) {
                                allPrices.add(priceType);
                                break;
                            }
                        }
                    }
                    allPrices.addAll(otherPrices);
                } else {
                    allPrices.addAll(otherPrices);
                }

            }
            // When store is null or no type qualifies, allPrices is empty and the spinner gets no
            // items.
            final ArrayList<SpinnerCategoryItem> priceTypeAdapterList = new ArrayList<>();
            for (int i = 0, allPricesSize = allPrices.size(); i < allPricesSize; i++) {
                StorePriceType priceType = allPrices.get(i);
                // Preselects the order's current payment type; if that type is not offered, the
                // position stays 0.
                if (priceType.getId().equals(currentOrder.getPaymentTypeId()))
                    selectedPricePosition = i;

                SpinnerCategoryItem item = new SpinnerCategoryItem();
                item.setId(priceType.getId());
                item.setName(priceType.getName());
                priceTypeAdapterList.add(item);
            }
            final ArrayAdapter<SpinnerCategoryItem> priceTypeAdapter = new ArrayAdapter<>(this, R.layout.spinner_price_type, priceTypeAdapterList);
            spinnerPriceType.setAdapter(priceTypeAdapter);
            priceTypeAdapter.setDropDownViewResource(R.layout.spinner_price_type);

            spinnerPriceType.setSelection(selectedPricePosition);
            spinnerPriceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Only a type other than the one whose prices are shown enables saving and
                    // reprices the lines. The initial callback for the preselected item does
                    // neither, and selectedPricePosition stays where Cancel returns to.
                    boolean changed = selectedPriceType != null && !selectedPriceType.getId().equals(allPrices.get(i).getId());
                    selectedPriceType = allPrices.get(i);
                    selectedPriceTypeName = selectedPriceType.getName();
                    if (changed) {
                        btnSavePriceType.setEnabled(true);
                        showOrderProducts(false);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

        }

        // The header name comes from the order's stored payment type id, not from the spinner.
        PriceTypeMain priceType = RealmController.with().getPriceTypeById(currentOrder.getPaymentTypeId());
        if (priceType != null)
            tvPriceTypeName.setText(priceType.getName());

        // Enters edit mode: the spinner replaces the name, and Save stays disabled until a
        // different type is picked.
        btnEditPriceType.setOnClickListener(view -> {
            btnEditPriceType.setVisibility(View.GONE);
            tvPriceTypeName.setVisibility(View.GONE);
            btnCancel.setVisibility(View.VISIBLE);
            btnSavePriceType.setVisibility(View.VISIBLE);
            btnSavePriceType.setEnabled(false);
            spinnerPriceType.setVisibility(View.VISIBLE);
            selectedPricePosition = spinnerPriceType.getSelectedItemPosition();
        });

        // Leaves edit mode and sets the spinner and selectedPriceType back to the position saved
        // when Edit was pressed.
        btnCancel.setOnClickListener(view -> {
            btnEditPriceType.setVisibility(View.VISIBLE);
            tvPriceTypeName.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.GONE);
            btnSavePriceType.setVisibility(View.GONE);
            spinnerPriceType.setSelection(selectedPricePosition);
            if (!allPrices.isEmpty()) selectedPriceType = allPrices.get(selectedPricePosition);
            spinnerPriceType.setVisibility(View.GONE);
            // The order's own sum and line totals are shown again. true skips repricing, so the
            // list is redrawn from productHistories as set back here.
            tvSumOfOrder.setText(decimalFormatFinal(currentOrder.getSumWithDiscount()));
            for (int i = 0; i < productHistories.size(); i++)
                productHistories.get(i).setTotalPrice(decimalFormatFinal(orderProducts.get(i).getTotalPrice()));
            showOrderProducts(true);
        });

        // The lines are repriced once more with the chosen type before saving, so the screen
        // matches what is written.
        btnSavePriceType.setOnClickListener(view -> {
            btnEditPriceType.setVisibility(View.VISIBLE);
            tvPriceTypeName.setVisibility(View.VISIBLE);
            tvPriceTypeName.setText(selectedPriceTypeName);
            btnCancel.setVisibility(View.GONE);
            btnSavePriceType.setVisibility(View.GONE);
            spinnerPriceType.setVisibility(View.GONE);
            showOrderProducts(false);
            saveOrderWithNewPriceType();
        });
    }

    /**
     * Writes the chosen price type into the stored order inside one Realm transaction. For each
     * line with a price under that type, it stores the unit price and price type id and sets the
     * line total to count times price less the manual discount. Each such line adds to
     * totalSumOfOrder before the discount and to sumWithDiscount after it; for example, 2 units at
     * "2000" with discount 0.05 add 4000 and 3800. Lines without such a price keep their stored
     * total and add nothing.
     */
    private void saveOrderWithNewPriceType() {
        realm.beginTransaction();
        // The order is fetched again by id inside the transaction; this local shadows the field,
        // and the discount is still read from the field.
        Order currentOrder = RealmController.with().getOrderByID(this.currentOrder.getId());
        double productPrice;
        double sumWithDiscount = 0, totalSumOfOrder = 0;
        for (int i = 0, productsSize = currentOrder.getProducts().size(); i < productsSize; i++) {
            // -1 marks "no price found"; only a value of 0 or more is written.
            productPrice = -1d;
            if (productList.get(i) != null)
            for (PriceType priceType : productList.get(i).getPriceType()) {
                if (selectedPriceType.getId().equals(priceType.getPriceTypeId())) {
                    // Double.parseDouble throws on a price string that is not a number.
                    productPrice = orderProducts.get(i).getTotalItems() * Double.parseDouble(priceType.getPrice());
                    totalSumOfOrder += productPrice;
                    currentOrder.getProducts().get(i).setPrice(priceType.getPrice());
                    currentOrder.getProducts().get(i).setPrice_type_id(priceType.getPriceTypeId());

                    if (this.currentOrder.getManualDiscount() > 0)
                        productPrice *= (1 - this.currentOrder.getManualDiscount());
                    break;
                }
            }

            if (productPrice >= 0) {
                currentOrder.getProducts().get(i).setTotalPrice(productPrice);
                sumWithDiscount += productPrice;
            }
        }
        currentOrder.setSumWithDiscount(sumWithDiscount);
        currentOrder.setTotalSumOfOrder(totalSumOfOrder);
        currentOrder.setPriceTypeId(selectedPriceType.getId());
        realm.copyToRealmOrUpdate(currentOrder);
        realm.commitTransaction();
    }

    private void initRecycler() {
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
        ));
        // true draws the stored line totals without repricing.
        showOrderProducts(true);
    }

    /**
     * With setPrice false, it recomputes each line's total from selectedPriceType, updates the sum
     * label and enables or disables Save; with true, it draws productHistories as they are. Either
     * way the list is rebuilt as category ids, each followed by its lines, and a new adapter is
     * set.
     */
    private void showOrderProducts(boolean setPrice) {
        ArrayList<String> categoryList = getCategories();

        if (!setPrice) {
            boolean noPrice = false;
            double productPrice;
            double sumWithDiscount = 0;
            for (int i = 0, productListSize = productHistories.size(); i < productListSize; i++) {
                productPrice = -1d;
                if (productList.get(i) != null)
                for (PriceType priceType : productList.get(i).getPriceType()) {
                    if (selectedPriceType.getId().equals(priceType.getPriceTypeId())) {
                        // A price counts when its text is non-empty and it is either positive or
                        // zero with isAllow set; anything else leaves -1, and the line shows the
                        // no-price text.
                        if (!priceType.getPrice().isEmpty() && (Double.parseDouble(priceType.getPrice()) > 0 || (priceType.isAllow() && Double.parseDouble(priceType.getPrice()) == 0)))
                            productPrice = orderProducts.get(i).getTotalItems() * Double.parseDouble(priceType.getPrice());

                        if (currentOrder.getManualDiscount() > 0)
                            productPrice *= (1 - currentOrder.getManualDiscount());
                    }
                }

                if (productPrice >= 0) {
                    productHistories.get(i).setTotalPrice(String.valueOf(productPrice));
                    sumWithDiscount += productPrice;
                } else {
                    productHistories.get(i).setTotalPrice(getString(R.string.no_price_));
                    noPrice = true;

                }
            }

            tvSumOfOrder.setText(decimalFormatFinal(sumWithDiscount));
            // Any line without a price blocks saving and shows a warning.
            if (noPrice) {
                Toast.makeText(getCurrentActivity(), getString(R.string.the_selected_price_type_does_not_have_a_price_for_some_products), Toast.LENGTH_LONG).show();
                btnSavePriceType.setEnabled(false);
            } else {
                btnSavePriceType.setEnabled(true);
            }
        }

        // For example, histories in categories A, B, A become [A, line0, line2, B, line1].
        ArrayList<Object> historyList = new ArrayList<>();
        for (int i = 0, categorySize = categoryList.size(); i < categorySize; i++) {
            historyList.add(categoryList.get(i));
            for (int j = 0, historiesSize = productHistories.size(); j < historiesSize; j++) {
                if (productHistories.get(j).getCategoryId().equals(categoryList.get(i))) {
                    historyList.add(productHistories.get(j));
                }
            }

        }
        recyclerView.setAdapter(new OrderViewComplexRecyclerAdapter(historyList, realm, this));
    }

    /**
     * return array of categories
     */
    private ArrayList<String> getCategories() {
        // Distinct category ids in the order they first appear; for example, A, B, A gives [A, B].
        ArrayList<String> categories = new ArrayList<>();

        for (int i = 0; i < productHistories.size(); i++) {
            String categoryId = productHistories.get(i).getCategoryId();
            if (!categories.contains(categoryId)) {
                categories.add(categoryId);
            }
        }
        return categories;
    }

    @OnClick(R.id.edit)
    public void editClick() {
        goToEditOrderActivity(orderID);
    }

    /**
     * Passes the id under "orderID" and finishes this screen, so Back from the editor does not
     * return here.
     */
    private void goToEditOrderActivity(int orderID) {
        Intent edit = new Intent(this, EditOrderActivity.class);
        edit.putExtra("orderID", orderID);
        startActivity(edit);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_order_view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes this activity's realm once, then the one held by RealmController.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        RealmController.with().closeRealm();
    }
}
