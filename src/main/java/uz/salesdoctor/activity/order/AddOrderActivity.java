/*
 * Builds a sales order for one client from one store's stock on a single screen. On start it
 * rebuilds a scratch Realm table of Product2 rows from the catalogue for the trade direction. Each
 * row is priced for the chosen price type and carries the store's stock, and the list, category
 * spinner, drawer, search and header totals all read these rows. Tapping a row's count or price
 * field hands it to a new MyTextWatcher2 and the custom keyboard; each edit clamps to stock,
 * rewrites the row's sums and discount in a transaction and refreshes the headers. Switching price
 * type re-prices the rows, and saving turns rows in use into OrderProducts on the Order, clears
 * the scratch tables and returns the order as JSON.
 */
package uz.salesdoctor.activity.order;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.adapter.product.AddOrderProductAdapter;
import uz.salesdoctor.common.LocationBaseActivity;
import uz.salesdoctor.listener.ProductAdapterListener;
import uz.salesdoctor.model.SpinnerCategoryItem;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.PriceType;
import uz.salesdoctor.realmDatabase.objects.PriceType2;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.discount.Discount;
import uz.salesdoctor.realmDatabase.objects.discount.Manual;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.ConstantUtils;
import uz.salesdoctor.utils.CustomKeyboard;
import uz.salesdoctor.utils.CustomKeyboardView;
import uz.salesdoctor.utils.DecimalDigitsInputFilter;
import uz.salesdoctor.utils.GpsUtils;
import uz.salesdoctor.utils.NetworkUtils;
import uz.salesdoctor.utils.TimeUtils;
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;
import uz.salesdoctor.utils.callback.RecyclerAddOrderCallback;

/**
 * Screen activity and the callback target for its keyboard, adapter and drawer. Several flows
 * share its fields: products is what the adapter shows, priceTypeID and discountManualDouble feed
 * every sum, and prevEditText with myTextWatcher track the one field wired to the keyboard.
 * Methods that touch the list or drawer assume onCreate's async chain has reached
 * preparingForWork.
 */
public class AddOrderActivity extends LocationBaseActivity implements CustomKeyboardCallback,
        RecyclerAddOrderCallback, NavigationView.OnNavigationItemSelectedListener, ProductAdapterListener {

    /**
     * Bound by ButterKnife.bind in onCreate; these are null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.spinnerProductCategory)
    Spinner spinnerProductCategory;
    @BindView(R.id.discountLayout)
    RelativeLayout discountLayout;
    @BindView(R.id.discountValue)
    TextView discountValue;
    @BindView(R.id.discountPercent)
    TextView discountPercent;
    @BindView(R.id.sumValue)
    TextView sumValue;
    @BindView(R.id.totalSumValue)
    TextView totalSumValue;
    @BindView(R.id.sumCategory)
    TextView sumCategory;
    @BindView(R.id.countCategory)
    TextView countCategory;
    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;

    @BindView(R.id.transparentProgress)
    View transparentProgress;

    @BindView(R.id.keyboardView)
    CustomKeyboardView keyboardView;
    @BindView(R.id.mainButtons)
    LinearLayout mainButtons;
    @BindView(R.id.finishOrder)
    Button finishOrder;
    @BindView(R.id.saveOrder)
    Button saveOrder;

    @BindView(R.id.spinnerPriceType)
    Spinner spinnerPriceType;
    @BindView(R.id.checkboxShowOnlyUsedProducts)
    AppCompatCheckBox checkboxShowOnlyUsedProducts;
    @BindView(R.id.checkboxShowNotExistingProducts)
    AppCompatCheckBox checkboxShowNotExistingProducts;
    @BindView(R.id.checkboxShowUnitPrices)
    AppCompatCheckBox checkboxShowUnitPrices;


    SearchView searchView;
    MenuItem searchMenuItem;
    /**
     * Manual discount as a fraction, not a percent: a Manual of 15 gives 0.15, and 0 means no
     * discount. Every sum recomputation multiplies a row's sum by it, and saveData stores it on
     * the order.
     */
    double discountManualDouble = 0;

    RealmList<Category> categories;
    ArrayList<SpinnerCategoryItem> categoryItems = new ArrayList<>();
    ArrayList<SpinnerCategoryItem> priceTypeItems = new ArrayList<>();
    /**
     * List currently handed to the adapter; getProductId indexes into it, and clearing the search
     * query restores it.
     */
    RealmList<Product2> products;
    OrderProducts newOrderProducts;
    CurrencyEditText countOfProduct;
    /**
     * Last count or price field that got a watcher; scrolling, category changes, search and back
     * press strip its text listeners so edits stop reaching an old row.
     */
    CurrencyEditText prevEditText;
    Order order;
    RealmList<OrderProducts> orderProducts;
    String storeId;
    Discount discount;
    Product2 previousProduct;
    RealmList<Product2> searchedProducts = new RealmList<>();

    /**
     * Stays -1 until a save is requested, then 0 for a final order and 1 for a draft;
     * onLocationEvent only saves when it is 0 or more.
     */
    int typeSave = -1;

    /**
     * True until the price type spinner's first selection event, which therefore does not re-price
     * rows; the category spinner also reads it while on position 0.
     */
    Boolean isOnCreate = false;

    RealmList<Manual> manuals = new RealmList<>();
    /**
     * Dialog labels: index 0 removes the discount and index i stands for manuals.get(i - 1).
     */
    CharSequence[] manualDiscountsArray;
    List<CharSequence> charSequences = new ArrayList<>();

    CustomKeyboard customKeyboard;

    private AddOrderProductAdapter productAdapter;
    TextView storeTv;
    private ArrayAdapter<SpinnerCategoryItem> adapter;
    /**
     * Position of the last chosen price type; loadData reads the price type id back from it.
     */
    private Integer selectedPosition = 0;

    private RealmResults<Product> productRealmResults;

    RealmList<StorePriceType> priceTypes;

    NavigationView navigationView;
    DrawerLayout drawer;

    MyTextWatcher2 myTextWatcher;
    /**
     * Attached to the edited Product2 on each edit; when Realm reports the change it unlocks the
     * two save buttons and refreshes the order header.
     */
    RealmChangeListener realmChangeListener;
    RealmChangeListener orderChangeListener;
    /**
     * Set when the custom keyboard is shown so the scroll caused by the new layout does not unbind
     * the field that was just tapped.
     */
    private boolean keyboardToggled = false;
    private String selectedCategoryId = null;
    private String selectedPriceTypeId = null;
    /**
     * Id of the price type chosen before the current one; products with a manual price are
     * re-priced from it.
     */
    private String oldPriceType;
    String priceTypeID;

    @BindString(R.string.sure_exit)
    String sureExit;
    @BindString(R.string.sure_exit_message)
    String sureExitMessage;

    @BindString(R.string.enter_the_price)
    String enterThePrice;
    @BindString(R.string.is_not_enough_product_in_store)
    String notEnough;

    @BindString(R.string.save_draft)
    String saveDraft;
    @BindString(R.string.save_sure_no)
    String noSaveExit;
    @BindString(R.string.lbl_cancel)
    String cancel;
    @BindString(R.string.error_save_empty_order)
    String emptySave;
    @BindString(R.string.get_location)
    String getLocation;
    /**
     * Snapshots taken in loadSpinner so the cancel button of showChangePriceDialog can restore the
     * earlier price type.
     */
    private String priceType;
    private String priceTypeId;
    String tradeDirectionsID;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_order_drawer;
    }


    /**
     * Case-insensitive substring match on the product name that keeps list order; an empty query
     * matches every product. For example the query "tea" keeps "Green Tea" and drops "Coffee". The
     * result is a new unmanaged list and the input list is left as it was.
     */
    private RealmList<Product2> filter(RealmList<Product2> list, String query) {
        query = query.toLowerCase();

        final RealmList<Product2> filteredList = new RealmList<>();

        for (Product2 model : list) {
            final String text = model.getName().toLowerCase();

            if (text.contains(query)) {
                filteredList.add(model);
            }
        }

        return filteredList;
    }

    /**
     * Sets up the screen, then rebuilds the scratch tables off the main thread before any list or
     * spinner is built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbarWithCustomToolbar(toolbar);
        // The overlay stays up until preparingForWork hides it, so the user cannot act on
        // half-built rows.
        transparentProgress.setVisibility(View.VISIBLE);
        // Makes the first price type selection event a no-op for re-pricing.
        isOnCreate = true;
        getExtra();
        initRealm();
        getDiscount();
        // Three async transactions run in sequence, each started from the success callback of the
        // one before: clear Product2, delete PriceType2 and Product2, then doBackupRealmProduct.
        // preparingForWork runs only after the backup has committed, so the views it builds read
        // complete rows.
        realm.executeTransactionAsync(this::clearProduct2, () ->
                realm.executeTransactionAsync(realm -> {
                    realm.delete(PriceType2.class);
                    realm.delete(Product2.class);
                }, () -> realm.executeTransactionAsync(this::doBackupRealmProduct, this::preparingForWork)));
    }

    /**
     * Reads the ids passed by the caller; with no extras they all stay null. The selected price
     * type starts as the one passed in.
     */
    private void getExtra() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            clientID = extras.getString("clientID");
            priceTypeID = extras.getString("priceTypeID");
            storeId = extras.getString("storeID");
            tradeDirectionsID = extras.getString("tradeDirectionsID");
            selectedPriceTypeId = priceTypeID;
        }
    }

    private void getDiscount() {
        discount = RealmController.with().getDiscount();
    }


    /**
     * Deletes every Product2 row; it is the first step of onCreate's async chain.
     */
    private void clearProduct2(Realm realm) {
        realm.where(Product2.class).findAll().deleteAllFromRealm();
    }

    /**
     * Creates one Product2 per product the trade direction allows for ordering. Each row takes
     * price, manual flag and the zero-price permission from the product's PriceType whose id
     * equals priceTypeID; when none matches, those fields keep what copyFromObjectForBackup set.
     * Stock and the store's negative-count flag come from the store's matching StoreProduct, and
     * each row is then written with copyToRealmOrUpdate.
     */
    private void doBackupRealmProduct(Realm realm) {
        Store storeById = RealmController.with().getStoreById(storeId);
        productRealmResults = RealmController.with().getAllProductsForOrdering(tradeDirectionsID);
        RealmList<Product> realmList = new RealmList<>();
        realmList.addAll(productRealmResults);

        for (Product p : realmList) {
            Product2 product2 = new Product2();
            product2.copyFromObjectForBackup(p);
            // The label sits on the if, so break p leaves the whole block at the first matching
            // price type and later entries with the same id are ignored.
            p:
            if (p.getPriceType() != null) {
                for (PriceType priceType : p.getPriceType()) {
                    if (priceType.getPriceTypeId().equals(priceTypeID)) {
                        product2.setPrice(priceType.getPrice());
                        product2.setManual(priceType.getManual());
                        product2.setAllowedInNulPrice(priceType.isAllow());
                        break p;
                    }
                }
            }

            // The first store entry with the same product id wins; products the store does not
            // list keep the stock from the copy.
            for (StoreProduct prod : storeById.getProducts()) {
                if (prod.getProdId().equals(product2.getProductId())) {
                    product2.setStore(prod.getStore());
                    product2.setNegativeCount(storeById.getNegativeCount());
                    break;
                }
            }
            realm.copyToRealmOrUpdate(product2);
        }
    }

    /**
     * Runs on the main thread once the backup has committed. With one category it becomes the
     * default, with several the second one (categories index 1). setSpinner and initRecycler come
     * before initDrawer because initDrawer's setChecked calls can fire the checkbox listeners,
     * which use drawer and productAdapter.
     */
    private void preparingForWork() {
        getCategoryForSpinner();
        if (categories.size() != 0) {
            if (categories.size() == 1) {
                selectedCategoryId = categories.get(0).getProductCatId();
            } else {
                selectedCategoryId = categories.get(1).getProductCatId();
            }
        }
        setSpinner();
        keyboardInit();
        // products has not been assigned yet at this point; loadProductsBySelection assigns it and
        // pushes it to the adapter.
        initRecycler(products);
        initListener();
        // The order object exists from here on; saveData fills and stores it.
        order = Order.initOrderByStoreId();
        initListenerOrder();
        getArrayManualDiscounts();
        setPriceTypeCurrencyTitle();

        discountLayout.setOnClickListener(view -> showChoosingDiscountDialog());

        initDrawer();
        transparentProgress.setVisibility(View.GONE);

        // Requests a location early with code 331; onLocationEvent saves on that code only if a
        // save was already requested, since typeSave is still -1 otherwise.
        if (preferencesManager.isGpsOrderOnNeeded()) {
            checkAndGetLocation(331);
        }
    }


    /**
     * Builds categoryItems for the spinner and the drawer: position 0 is the all-categories entry
     * with a null id, and category i sits at position i + 1. For categories A and B the items are
     * all, A, B at positions 0, 1, 2. A null or bad list shows a toast and keeps whatever items
     * were already added.
     */
    private void getCategoryForSpinner() {
        try {
            categories = RealmController.with().getCategories(storeId);
            SpinnerCategoryItem spinnerCategoryItem = new SpinnerCategoryItem();
            spinnerCategoryItem.setName(getResources().getString(R.string.lbl_all_product_categories));
            spinnerCategoryItem.setId(null);
            spinnerCategoryItem.setPosition(0);
            categoryItems.add(spinnerCategoryItem);
            for (int i = 0, size = categories.size(); i < size; i++) {
                Category category = categories.get(i);
                spinnerCategoryItem = new SpinnerCategoryItem();
                spinnerCategoryItem.setName(category.getName());
                spinnerCategoryItem.setId(category.getProductCatId());
                spinnerCategoryItem.setPosition(i + 1);
                categoryItems.add(spinnerCategoryItem);
            }
        } catch (NullPointerException e) {
            showToast("Category list is empty");
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            showToast("Category list index is incorrect");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the keyboard view and binds a CustomKeyboard that reports back to this activity
     * through callbackKeyBoard.
     */
    private void keyboardInit() {
        keyboardView = findViewById(R.id.keyboardView);
        customKeyboard = new CustomKeyboard(keyboardView, AddOrderActivity.this, AddOrderActivity.this);
        customKeyboard.setKeyboard();
    }

    /**
     * Wires the list to the adapter, which receives the starting price type and the unit-price
     * preference.
     */
    private void initRecycler(RealmList<Product2> products) {
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new AddOrderProductAdapter(this, products, false, AddOrderActivity.this, realm, priceTypeID, preferencesManager.canShowUnitPrices(), this);
        orderRecyclerView.setAdapter(productAdapter);
        orderRecyclerView.setHasFixedSize(false);
        orderRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
        // A scroll recycles row views, so the field bound to the keyboard may now belong to
        // another row; the listener strips its watchers, drops focus and unbinds the keyboard. The
        // first scroll after toggleKeyboardVisibility is skipped because it comes from shrinking
        // the list above the keyboard.
        orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (keyboardToggled) {
                    keyboardToggled = false;
                    return;
                }
                if (prevEditText != null && myTextWatcher != null) {
                    prevEditText.clearTextChangedListeners();
                    prevEditText.clearFocus();
                }
                if (customKeyboard != null) {
                    customKeyboard.clearEditText();
                }
            }
        });
    }

    /**
     * Re-enables the save buttons that afterTextChanged disables, so the order cannot be saved
     * while a row change is still waiting for delivery.
     */
    private void initListener() {
        realmChangeListener = element -> {
            finishOrder.setClickable(true);
            saveOrder.setClickable(true);
            updateHeader();
        };
    }

    /**
     * Only logs that a change was seen.
     */
    private void initListenerOrder() {
        orderChangeListener = element -> Log.d("RealmListener", "change");
    }

    /**
     * Builds the discount dialog labels with the remove entry first, then each Manual's name in
     * list order; with Manuals A and B the array is remove, A, B.
     */
    private void getArrayManualDiscounts() {
        manuals = RealmController.with().getManualDiscountList();
        String item = getResources().getString(R.string.remove_discount);
        charSequences.add(item);
        for (int i = 0; i < manuals.size(); i++) {
            String name = manuals.get(i).getName();
            charSequences.add(name);
        }
        manualDiscountsArray = charSequences.toArray(new CharSequence[charSequences.size()]);
    }

    /**
     * Builds the price type spinner for this store and client. A store that lists price types
     * keeps only those, in the store's order, taken from the full list; otherwise the full list is
     * used. Private types come first, only those the client lists and in the client's order,
     * followed by every public type. Example: store types P1 and P2 (private) and U1 (public) with
     * a client listing P2 give P2, U1; a client with no price types gives U1.
     */
    private void setPriceTypeCurrencyTitle() {
        RealmList<StorePriceType> orderedPriceType = new RealmList<>();
        RealmList<StorePriceType> allPrivatePriceType = new RealmList<>();
        RealmList<StorePriceType> allPublicPriceType = new RealmList<>();

        Store storeById = RealmController.with().getStoreById(storeId);
        if (storeById.hasPriceTypes()) {
            priceTypes = new RealmList<>();
            RealmList<StorePriceType> allPriceTypeForSelectAdapter = RealmController.with().getAllPriceTypeForSelectAdapter();
            for (StorePriceType typeIdPT : storeById.getPriceTypes()) {
                for (StorePriceType priceType : allPriceTypeForSelectAdapter) {
                    if (typeIdPT.getId().equals(priceType.getId())) {
                        priceTypes.add(priceType);
                        break;
                    }
                }
            }
        } else {
            priceTypes = RealmController.with().getAllPriceTypeForSelectAdapter();
        }

        if (priceTypes != null && !priceTypes.isEmpty()) {
            Client client = RealmController.with().getClient(clientID);
            // Private price types are offered only if the client has them; public ones always follow
            for (StorePriceType priceType : priceTypes) {
                if (priceType.isPrivatePriceType()) {
                    allPrivatePriceType.add(priceType);
                } else {
                    allPublicPriceType.add(priceType);
                }
            }
            if (client != null && client.hasPriceTypes()) {
                for (String idClientPriceType : client.getPriceTypes()) {
                    for (StorePriceType privatePriceType : allPrivatePriceType) {
                        if (privatePriceType.getId().equals(idClientPriceType)) {
                            orderedPriceType.add(privatePriceType);
                            break;
                        }
                    }
                }
                orderedPriceType.addAll(allPublicPriceType);
            } else {
                orderedPriceType.addAll(allPublicPriceType);
            }
        }

        // Each item's position is its index in the spinner.
        for (int i = 0; i < orderedPriceType.size(); i++) {
            StorePriceType priceType = orderedPriceType.get(i);
            SpinnerCategoryItem spinnerCategoryItem = new SpinnerCategoryItem();
            spinnerCategoryItem.setName(priceType.getName());
            spinnerCategoryItem.setId(priceType.getId());
            spinnerCategoryItem.setPosition(i);
            priceTypeItems.add(spinnerCategoryItem);
        }
        adapter = new ArrayAdapter<>(this,
                R.layout.spinner_price_type_item, priceTypeItems);
        adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
        spinnerPriceType.setAdapter(adapter);
        spinnerPriceType.setFocusable(false);
        spinnerPriceType.setFocusableInTouchMode(false);
        spinnerPriceType.clearFocus();
        // Selects the incoming price type and installs the selection listener.
        loadSpinner();
    }

    /**
     * Records the current selection for a possible cancel, selects priceTypeId (position 0 when it
     * is not in the list), then listens for changes.
     */
    private void loadSpinner() {
        priceType = selectedPriceTypeId;
        priceTypeId = priceTypeID;
        spinnerPriceType.setSelection(getIndex(spinnerPriceType, priceTypeId));
        spinnerPriceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                SpinnerCategoryItem categoryItem = adapter.getItem(position);
                priceTypeID = categoryItem.getId();
                selectedPriceTypeId = categoryItem.getId();
                if (!isOnCreate) {
                    loadDataSpinnerPriceType(oldPriceType);
                }
                oldPriceType = categoryItem.getId();
                isOnCreate = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Rebuilds every Product2 row for the newly selected price type while keeping the amounts
     * already entered. Rows with any count are collected first; then each ordering product is
     * copied afresh, given the new type's price, its counts and old price restored from the
     * collected row, and its store stock reloaded. Stock and sums are recomputed with the store
     * clamp, and names of non-manual products that have an amount but a zero price are gathered
     * for showChangePriceDialog.
     */
    private void loadDataSpinnerPriceType(String oldPriseType) {
        if (selectedCategoryId != null) {
            // The list for the current category is picked before rows are rebuilt; the adapter
            // gets it at the end.
            products = RealmController.with()
                    .getTypedProducts2(selectedCategoryId, storeId, checkboxShowOnlyUsedProducts.isChecked(), checkboxShowNotExistingProducts.isChecked());
        } else {
            products =
                    RealmController.with().getAllProducts2ForSpinner(storeId, checkboxShowOnlyUsedProducts.isChecked(), checkboxShowNotExistingProducts.isChecked());
        }
        // Snapshot of rows with amounts, taken before any row is overwritten below.
        RealmList<Product2> realmList = new RealmList<>();
        for (Product2 product : RealmController.with().getAllProductsList2()) {
            if (product.getCountPcs() != 0.0 || product.getCountBlocks() != 0.0) {
                realmList.add(product);
            }
        }
        // Keeps the spinner on the id just selected.
        spinnerPriceType.setSelection(getIndex(spinnerPriceType, priceTypeID));

        Store storeById = RealmController.with().getStoreById(storeId);
        RealmResults<Product> productRealmResults = RealmController.with().getAllProductsForOrdering(tradeDirectionsID);
        RealmList<Product> realmList1 = new RealmList<>();
        realmList1.addAll(productRealmResults);

        ArrayList<String> stringArrayList = new ArrayList<>();
        for (Product p : realmList1) {
            Product2 product2 = new Product2();
            product2.copyFromObjectForBackup(p);
            p:
            if (p.getPriceType() != null) {
                for (PriceType priceType : p.getPriceType()) {
                    if (priceType.getPriceTypeId().equals(priceTypeID)) {
                        product2.setPrice(priceType.getPrice());
                        product2.setManual(priceType.getManual());
                        product2.setAllowedInNulPrice(priceType.isAllow());
                        break p;
                    }
                }
            }

            // The previous row's price replaces the new type's price here; the branches below set
            // it again from a price type when the product has an amount.
            for (Product2 product : realmList) {
                if (product.getProductId().equals(p.getProductId())) {
                    product2.setCountPcs(product.getCountPcs());
                    product2.setCountBlocks(product.getCountBlocks());
                    product2.setPrice(product.getPrice());
                }
            }

            for (StoreProduct prod : storeById.getProducts()) {
                if (prod.getProdId().equals(product2.getProductId())) {
                    product2.setStore(prod.getStore());
                    product2.setNegativeCount(storeById.getNegativeCount());
                    break;
                }
            }



            // Repeats the copy of counts and price after the stock has been set from the store.
            for (Product2 product : realmList) {
                if (product2.getProductId().equals(product.getProductId())) {
                    product2.setCountPcs(product.getCountPcs());
                    product2.setCountBlocks(product.getCountBlocks());
                    product2.setPrice(product.getPrice());
                }
            }

            // Pieces are handled first. Without negative stock, an amount above stock is cut to
            // stock: stock 10 and 12 pieces give limit 10 and stock 0; with negative stock allowed
            // the same give limit 12 and stock -2. The pieces sum is limit times the unit price.
            if (product2.getCountPcs() != 0) {
                double current_product = product2.getCountPcs();
                double now_store = product2.getStore();
                double limit;
                if (!product2.getNegativeCount() && Double.compare(now_store, current_product) < 0) {
                    limit = now_store;
                    now_store = 0;
                } else {
                    limit = current_product;
                    now_store = now_store - current_product;
                }

                // Manual-priced products take their price from the previously selected type, the
                // others from the new one. If no price type matches, stock and sums keep the
                // copied values.
                if (product2.getManual()) {
                    if (p.getPriceType() != null) {
                        for (PriceType priceType : p.getPriceType()) {
                            if (priceType.getPriceTypeId().equals(oldPriseType)) {
                                product2.setPrice(priceType.getPrice());
                                product2.setStore(now_store);
                                product2.setSumPcs(limit * AndroidUtils.strToDouble(priceType.getPrice()));
                                product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                                product2.setDiscountSum(product2.getSum() * discountManualDouble);
                                product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                                break;
                            }
                        }
                    }
                } else {
                    if (p.getPriceType() != null) {
                        for (PriceType priceType : p.getPriceType()) {
                            if (priceType.getPriceTypeId().equals(priceTypeID)) {
                                product2.setPrice(priceType.getPrice());
                                product2.setStore(now_store);
                                product2.setSumPcs(limit * AndroidUtils.strToDouble(priceType.getPrice()));
                                product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                                product2.setDiscountSum(product2.getSum() * discountManualDouble);
                                product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                                break;
                            }
                        }
                    }
                }


                // Only non-manual products are reported for a zero price; a manual one may stay at
                // zero.
                if (!product2.getManual()) {
                    if (AndroidUtils.strToDouble(product2.getPrice()) == 0) {
                        stringArrayList.add(product2.getName());
                    }
                }
            }

            // Blocks use the stock left after the pieces step, and packA times packB is the pieces
            // taken. With 6 per block, 3 blocks and stock 10 without negative stock, 10 is below
            // 18, so packB = floor(10 / 6) = 1 and packA = 6, taking 6 pieces and leaving 4; with
            // enough stock packA = 3 and packB = 6, taking 18.
            if (product2.getCountBlocks() != 0) {
                double current_product = product2.getCountBlocks();
                double now_store = product2.getStore();
                double packA = 0;
                double packB = 0;
                if (product2.getNegativeCount()) {
                    packA = current_product;
                    packB = Double.valueOf(product2.getPackQuantity());
                } else {
                    if (Double.compare(now_store, (current_product * Double.valueOf(product2.getPackQuantity()))) < 0) {
                        packB = getMaxBlocks(now_store, Double.valueOf(product2.getPackQuantity()));
                        packA = Double.valueOf(product2.getPackQuantity());
                    } else {
                        packA = current_product;
                        packB = Double.valueOf(product2.getPackQuantity());
                    }
                }
                double value = packA;
                now_store = now_store - (packA * packB);
                if (product2.getManual()) {
                    if (p.getPriceType() != null) {
                        for (PriceType priceType : p.getPriceType()) {
                            if (priceType.getPriceTypeId().equals(oldPriseType)) {
                                product2.setPrice(priceType.getPrice());
                                product2.setStore(now_store);
                                // The block sum is pieces taken times the unit price, so the
                                // example above gives 6 times the price.
                                product2.setSumBlocks(value * packB * AndroidUtils.strToDouble(priceType.getPrice()));
                                product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                                product2.setDiscountSum(product2.getSum() * discountManualDouble);
                                product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                                break;
                            }
                        }
                    }
                } else {
                    if (p.getPriceType() != null) {
                        for (PriceType priceType : p.getPriceType()) {
                            if (priceType.getPriceTypeId().equals(priceTypeID)) {
                                product2.setPrice(priceType.getPrice());
                                product2.setStore(now_store);
                                product2.setSumBlocks(value * packB * AndroidUtils.strToDouble(priceType.getPrice()));
                                product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                                product2.setDiscountSum(product2.getSum() * discountManualDouble);
                                product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                                break;
                            }
                        }
                    }
                }

                // A product is reported here only when it has no pieces, since the pieces step
                // already reported the others.
                if (!product2.getManual()) {
                    if (product2.getCountPcs() == 0 && AndroidUtils.strToDouble(product2.getPrice()) == 0) {
                        stringArrayList.add(product2.getName());
                    }
                }
            }
            // Each row is written in its own transaction on the main thread.
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(product2);
            realm.commitTransaction();
        }

        productAdapter.updateData(products);
        updateHeader();
        updateHeaderCurrentCategory();

        // A non-empty list means some ordered product has no price under the new type.
        if (stringArrayList.size() != 0) {
            showChangePriceDialog(stringArrayList, priceTypeId, priceType);
        }
    }

    /**
     * Asks what to do with the listed products. Names are joined without brackets, so the list
     * Milk, Tea reads "Milk, Tea". Remove runs loadData, which zeroes amounts on rows with no
     * price; cancel restores the snapshots from loadSpinner and runs it again to reselect the
     * earlier type. Tapping outside does not dismiss the dialog.
     */
    private void showChangePriceDialog(ArrayList<String> stringArrayList, String priceTypeId, String priceType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.prices_for_the_following_items_are_not_specified);
        builder.setMessage(stringArrayList.toString().replace("[", "").replace("]", ""));
        builder.setCancelable(false)
                .setPositiveButton(getString(R.string.remove_items_from_order), (dialog, id) -> {
                    loadData();
                    dialog.cancel();
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, id) -> {
                    selectedPriceTypeId = priceType;
                    this.priceTypeID = priceTypeId;
                    loadSpinner();
                    dialog.cancel();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Second rebuild, used after the user agrees to drop unpriced items. It rebuilds rows like
     * loadDataSpinnerPriceType but prices every amount with the price carried over from the old
     * row, and when that price is zero it sets the pieces or blocks count to zero.
     */
    private void loadData() {
        if (selectedCategoryId != null) {
            products = RealmController.with()
                    .getTypedProducts2(selectedCategoryId, storeId, checkboxShowOnlyUsedProducts.isChecked(), checkboxShowNotExistingProducts.isChecked());
        } else {
            products =
                    RealmController.with().getAllProducts2ForSpinner(storeId, checkboxShowOnlyUsedProducts.isChecked(), checkboxShowNotExistingProducts.isChecked());
        }


        RealmList<Product2> realmList = new RealmList<>();
        for (Product2 product : RealmController.with().getAllProductsList2()) {
            if (product.getCountPcs() != 0.0 || product.getCountBlocks() != 0.0) {
                realmList.add(product);
            }
        }

        // The price type id is read back from the spinner item at the last selected position.
        SpinnerCategoryItem categoryItem = adapter.getItem(selectedPosition);
        priceTypeID = categoryItem.getId();
        selectedPriceTypeId = categoryItem.getId();
        spinnerPriceType.setSelection(getIndex(spinnerPriceType, priceTypeID));

        Store storeById = RealmController.with().getStoreById(storeId);
        RealmResults<Product> productRealmResults = RealmController.with().getAllProductsForOrdering(tradeDirectionsID);
        RealmList<Product> realmList1 = new RealmList<>();
        realmList1.addAll(productRealmResults);

        ArrayList<String> stringArrayList = new ArrayList<>();
        for (Product p : realmList1) {
            Product2 product2 = new Product2();
            product2.copyFromObjectForBackup(p);
            p:
            if (p.getPriceType() != null) {
                for (PriceType priceType : p.getPriceType()) {
                    if (priceType.getPriceTypeId().equals(priceTypeID)) {
                        product2.setPrice(priceType.getPrice());
                        product2.setManual(priceType.getManual());
                        product2.setAllowedInNulPrice(priceType.isAllow());
                        break p;
                    }
                }
            }

            for (Product2 product : realmList) {
                if (product.getProductId().equals(p.getProductId())) {
                    product2.setCountPcs(product.getCountPcs());
                    product2.setCountBlocks(product.getCountBlocks());
                    product2.setPrice(product.getPrice());
                }
            }

            for (StoreProduct prod : storeById.getProducts()) {
                if (prod.getProdId().equals(product2.getProductId())) {
                    product2.setStore(prod.getStore());
                    product2.setNegativeCount(storeById.getNegativeCount());
                    break;
                }
            }

            for (Product2 product : realmList) {
                if (product2.getProductId().equals(product.getProductId())) {
                    product2.setCountPcs(product.getCountPcs());
                    product2.setCountBlocks(product.getCountBlocks());
                    product2.setPrice(product.getPrice());
                }
            }

            // Priced pieces follow the same clamp as in loadDataSpinnerPriceType.
            if (product2.getCountPcs() != 0) {
                if (AndroidUtils.strToDouble(product2.getPrice()) != 0) {
                    double current_product = product2.getCountPcs();
                    double now_store = product2.getStore();
                    double limit;
                    if (!product2.getNegativeCount() && Double.compare(now_store, current_product) < 0) {
                        limit = now_store;
                        now_store = 0;
                    } else {
                        limit = current_product;
                        now_store = now_store - current_product;
                    }

                    product2.setStore(now_store);
                    product2.setSumPcs(limit * AndroidUtils.strToDouble(product2.getPrice()));
                    product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                    product2.setDiscountSum(product2.getSum() * discountManualDouble);
                    product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                } else {
                    // Without a price the pieces are removed from the order
                    double current_product = 0;
                    // With the amount forced to 0, stock 8 gives limit 0 and stock 8, so the count
                    // and pieces sum become 0; only a negative stock without negative mode changes
                    // the limit.
                    double now_store = product2.getStore();
                    double limit = 0.0;
                    if (!product2.getNegativeCount() && Double.compare(now_store, current_product) < 0) {
                        limit = now_store;
                        now_store = 0;
                    } else {
                        limit = current_product;
                        now_store = now_store - current_product;
                    }
                    product2.setCountPcs(limit);
                    product2.setStore(now_store);
                    product2.setSumPcs(limit * AndroidUtils.strToDouble(product2.getPrice()));
                    product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                    product2.setDiscountSum(product2.getSum() * discountManualDouble);
                    product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                }
            }

            // Priced blocks follow the same packA and packB rule as in loadDataSpinnerPriceType.
            if (product2.getCountBlocks() != 0) {
                if (AndroidUtils.strToDouble(product2.getPrice()) != 0) {
                    double current_product = product2.getCountBlocks();
                    double now_store = product2.getStore();
                    double packA = 0;
                    double packB = 0;
                    if (product2.getNegativeCount()) {
                        packA = current_product;
                        packB = Double.valueOf(product2.getPackQuantity());
                    } else {
                        if (Double.compare(now_store, (current_product * Double.valueOf(product2.getPackQuantity()))) < 0) {
                            packB = getMaxBlocks(now_store, Double.valueOf(product2.getPackQuantity()));
                            packA = Double.valueOf(product2.getPackQuantity());
                        } else {
                            packA = current_product;
                            packB = Double.valueOf(product2.getPackQuantity());
                        }
                    }
                    double value = packA;
                    now_store = now_store - (packA * packB);
                    product2.setStore(now_store);
                    product2.setSumBlocks(value * packB * AndroidUtils.strToDouble(product2.getPrice()));
                    product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                    product2.setDiscountSum(product2.getSum() * discountManualDouble);
                    product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                } else {
                    // Without a price the blocks are removed from the order
                    double current_product = 0;
                    double now_store = product2.getStore();
                    // The amount is 0, so no pieces are taken unless the stock is already below 0
                    // without negative mode, where floor(stock / pack) is used.
                    double pack = Double.valueOf(product2.getPackQuantity());
                    if (!product2.getNegativeCount() && Double.compare(now_store, pack * current_product) < 0) {
                        current_product = getMaxBlocks(now_store, pack);
                    }
                    now_store = now_store - pack * current_product;
                    product2.setCountBlocks(current_product);
                    product2.setStore(now_store);
                    product2.setSumBlocks(pack * current_product * AndroidUtils.strToDouble(product2.getPrice()));
                    product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                    product2.setDiscountSum(product2.getSum() * discountManualDouble);
                    product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                }

            }
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(product2);
            realm.commitTransaction();
        }

        // The adapter reloads from the database so it shows the rebuilt rows.
        loadProductsBySelection();
        updateHeader();
        updateHeaderCurrentCategory();
    }

    /**
     * Whole blocks that fit in the given pieces, rounded down: 10 pieces at 6 per block give 1.
     */
    private double getMaxBlocks(double now_store, double pcsInBlock) {
        return Math.floor(now_store / pcsInBlock);
    }

    /**
     * Returns the position of the item with the given id, or 0 when no item has it, which selects
     * the first entry.
     */
    private int getIndex(Spinner spinner, String myString) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((SpinnerCategoryItem) spinner.getItemAtPosition(i)).getId().equals(myString)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Position 0 clears the discount; any other picks the Manual at position - 1 and turns its
     * percent into a fraction, 15 becoming 0.15. A Manual whose getSkidka is null shows a toast
     * and leaves the discount and sums untouched. After a change the discount fields of ordered
     * rows and the order header are recomputed.
     */
    private void showChoosingDiscountDialog() {
        if (manuals != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setItems(manualDiscountsArray, (dialog, position) -> {
                if (position == 0) {
                    discountManualDouble = 0.0;
                    discountPercent.setText("0%");
                } else {
                    Manual manual = manuals.get(position - 1);
                    if (manual.getSkidka() == null) {
                        Toast.makeText(App.myApplicationContext, getString(R.string.synchronize_and_try_again), Toast.LENGTH_LONG).show();
                        return;
                    }
                    discountManualDouble = manual.getSkidka() / 100.0;

                    discountPercent.setText(String.format("%s%%", manual.getSkidka()));
                }
                editOrderedProductsSum();
                updateHeader();
            });
            builder.create().show();
        }
    }

    /**
     * Sets up the drawer's filter checkboxes and the category spinner; each checkbox closes the
     * drawer first.
     */
    private void setSpinner() {

        checkboxShowOnlyUsedProducts.setOnCheckedChangeListener((compoundButton, b) -> {
            drawer.closeDrawer(Gravity.RIGHT);
            // Turning on only-used products while a category is chosen moves the spinner to "all"
            // and checks the first drawer item, and the spinner callback then reloads; when
            // already on "all" the list reloads here.
            if (b) {
                if (spinnerProductCategory.getSelectedItemPosition() > 0) {
                    navigationView.getMenu().getItem(0).setChecked(true);
                    spinnerProductCategory.setSelection(0);
                } else {
                    onCategorySelected();
                    loadProductsBySelection();
                    updateHeaderCurrentCategory();
                }
            } else {
                loadProductsBySelection();
            }
        });

        checkboxShowNotExistingProducts.setOnCheckedChangeListener((compoundButton, b) -> {
            // The not-existing choice is stored as a preference and the list reloads with it.
            preferencesManager.setShowNotExistingProductsByApp(b);
            drawer.closeDrawer(Gravity.RIGHT);
            onCategorySelected();
            loadProductsBySelection();
        });
        checkboxShowUnitPrices.setOnCheckedChangeListener((compoundButton, b) -> {
            // The unit-price choice is stored and passed to the adapter; the list is not reloaded.
            preferencesManager.setShowUnitPrices(b);
            drawer.closeDrawer(Gravity.RIGHT);
            onCategorySelected();
            productAdapter.setCanShowUnitPrices(b);
        });

        // This local adapter over categoryItems shadows the price type adapter field.
        final ArrayAdapter<SpinnerCategoryItem> adapter = new ArrayAdapter<>(this,
                R.layout.spinner_category_item, categoryItems);
        adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
        spinnerProductCategory.setAdapter(adapter);
        spinnerProductCategory.setFocusable(false);
        spinnerProductCategory.setFocusableInTouchMode(false);
        spinnerProductCategory.clearFocus();
        spinnerProductCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onCategorySelected();
                if (position != 0) {
                    SpinnerCategoryItem categoryItem = adapter.getItem(position);
                    spinnerProductCategory.setSelection(position);
                    selectedCategoryId = null;
                    if (categoryItem.getId() != null) {
                        selectedCategoryId = categoryItem.getId();
                    }
                    loadProductsBySelection();
                    updateHeader();
                    updateHeaderCurrentCategory();
                } else {
                    if (isOnCreate) {
                        SpinnerCategoryItem categoryItem = adapter.getItem(position);
                        spinnerProductCategory.setSelection(position);
                        selectedCategoryId = null;
                        if (categoryItem.getId() != null) {
                            selectedCategoryId = categoryItem.getId();
                        }
                    }
                    loadProductsBySelection();
                    updateHeader();
                    updateHeaderCurrentCategory();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Hides the no-results notice and detaches every text listener from the last edited field, so
     * an old watcher cannot write to a row that is no longer shown. The checkbox listeners call it
     * as well.
     */
    private void onCategorySelected() {

        if (searchFailed.getVisibility() != View.GONE) {
            searchFailed.setVisibility(View.GONE);
        }

        if (prevEditText != null && myTextWatcher != null) {
            prevEditText.removeTextChangedListener(myTextWatcher);
        }

        if (prevEditText != null && myTextWatcher != null) {
            prevEditText.clearTextChangedListeners();
        }
    }

    /**
     * A position above 0 with a category id loads that category's rows; above 0 without an id
     * changes nothing. Position 0 loads every row. Both filters come from the two checkboxes, and
     * the custom keyboard is hidden since its field may no longer be listed.
     */
    private void loadProductsBySelection() {
        if (spinnerProductCategory.getSelectedItemPosition() > 0) {
            if (selectedCategoryId != null) {
                RealmList<Product2> productForSelectedCategory = RealmController.with()
                        .getTypedProducts2(selectedCategoryId,
                                storeId,
                                checkboxShowOnlyUsedProducts.isChecked(), checkboxShowNotExistingProducts.isChecked());

                products = productForSelectedCategory;
                productAdapter.updateData(productForSelectedCategory);
                keyboardView.setVisibility(View.GONE);
            }
        } else {
            RealmList<Product2> products = RealmController.with().getAllProducts2ForSpinner(
                    storeId,
                    checkboxShowOnlyUsedProducts.isChecked(), checkboxShowNotExistingProducts.isChecked());

            this.products = products;
            productAdapter.updateData(products);
            keyboardView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the drawer with one checkable item per category whose item id equals its spinner
     * position, so onNavigationItemSelected can select it directly. Three blank items follow with
     * ids of at least the spinner count, so choosing one selects nothing.
     */
    private void initDrawer() {
        drawer = findViewById(R.id.drawer_layout_add_order);


        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        for (SpinnerCategoryItem item : categoryItems) {
            navigationView.getMenu()
                    .add(R.id.menu_categories, item.getPosition(), Menu.NONE, item.getName())
                    .setCheckable(true);
        }

        navigationView.getMenu()
                .add(R.id.menu_categories, categoryItems.size(), Menu.NONE, "")
                .setCheckable(false);
        navigationView.getMenu()
                .add(R.id.menu_categories, categoryItems.size(), Menu.NONE, "")
                .setCheckable(false);
        navigationView.getMenu()
                .add(R.id.menu_categories, categoryItems.size() + 2, Menu.NONE, "")
                .setCheckable(false);

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawer) {

                // Opening the drawer collapses the search box.
                searchMenuItem.collapseActionView();
                drawer.bringToFront();

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Setting the saved preferences fires the checkbox listeners when a value changes; they
        // store it again and reload or update the adapter.
        checkboxShowUnitPrices.setChecked(preferencesManager.canShowUnitPrices());
        checkboxShowNotExistingProducts.setChecked(preferencesManager.canShowNotExistingProductsByApp());
    }

    /**
     * Item ids are spinner positions: an id below the spinner's count selects that category and
     * closes the drawer, any other returns false.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (spinnerProductCategory != null && spinnerProductCategory.getCount() > id) {
            spinnerProductCategory.setSelection(id);
            DrawerLayout drawer = findViewById(R.id.drawer_layout_add_order);
            drawer.closeDrawer(GravityCompat.END);
            return true;
        }

        return false;
    }

    /**
     * Tapping the row toggles the checkbox; its change listener does the work.
     */
    @OnClick(2131297062)
    public void showOnlyItemsOnClick() {
        checkboxShowOnlyUsedProducts.setChecked(!checkboxShowOnlyUsedProducts.isChecked());
    }

    /**
     * Toggles the checkbox; its change listener stores the preference and reloads.
     */
    @OnClick(2131297061)
    public void showNotExistingProductsOnClick() {
        checkboxShowNotExistingProducts.setChecked(!checkboxShowNotExistingProducts.isChecked());
    }

    /**
     * Toggles the checkbox; its change listener stores the preference and updates the adapter.
     */
    @OnClick(2131297060)
    public void showNotUnitPricesOnClick() {
        checkboxShowUnitPrices.setChecked(!checkboxShowUnitPrices.isChecked());
    }

    /**
     * Totals for the category shown in the spinner, or for every row under "all". The count adds
     * each row's total count, and the sum is reduced by the manual discount: rows summing 200 at
     * 0.1 give 180. A row with nothing ordered adds 0 to both.
     */
    private void updateHeaderCurrentCategory() {
        SpinnerCategoryItem item = (SpinnerCategoryItem) spinnerProductCategory.getSelectedItem();
        RealmList<Product2> products1 = null;

        if (item.getId() != null) {
            products1 = RealmController.with().getProductsOfCurrentCategoryList(item.getId());
        } else {
            products1 = RealmController.with().getAllProductsList2();
        }

        double sumForCurrentCategory = 0;
        double countForCurrentCategory = 0;

        for (int i = 0; i < products1.size(); i++) {
            countForCurrentCategory += products1.get(i).getTotalCount();
            if (discountManualDouble == 0) {
                sumForCurrentCategory += products1.get(i).getSum();
            } else {
                sumForCurrentCategory += products1.get(i).getSum();
                sumForCurrentCategory -= products1.get(i).getSum() * discountManualDouble;
            }
        }
        sumCategory.setText(decimalFormatFinal(sumForCurrentCategory));
        countCategory.setText(decimalFormatFinal(countForCurrentCategory));
    }

    /**
     * Order-wide header: the sum comes from the database, discount is sum times the fraction and
     * total is sum minus discount; 1000 at 0.05 shows 1000, 50 and 950.
     */
    private void updateHeader() {
        double sumForOrder = RealmController.with().getCurrentSumOfOrder();
        double discountForOrder = sumForOrder * discountManualDouble;
        sumValue.setText(decimalFormatFinal(sumForOrder));
        discountValue.setText(decimalFormatFinal(discountForOrder));
        totalSumValue.setText(decimalFormatFinal(sumForOrder - discountForOrder));
    }

    /**
     * Re-applies the manual discount to rows with a non-zero total count in one transaction: sum
     * 200 at 0.1 stores discount 20 and 180 with discount. Rows with no amount keep their old
     * discount fields.
     */
    private void editOrderedProductsSum() {
        realm.executeTransaction(r -> {
            RealmList<Product2> allProductsList2 = RealmController.with().getAllProductsList2();
            for (int i = 0; i < allProductsList2.size(); i++) {
                if (allProductsList2.get(i).getTotalCount() != 0) {
                    Product2 product2 = allProductsList2.get(i);

                    double sumTotal = product2.getSum();
                    double sumAfterDiscount = sumTotal * discountManualDouble;
                    product2.setDiscountSum(sumAfterDiscount);
                    product2.setSumWithDiscount(sumTotal - product2.getDiscountSum());
                    realm.copyToRealmOrUpdate(product2);
                }
            }
        });
    }

    /**
     * Closes both the activity's Realm and the controller's.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) realm.close();
        RealmController.with().closeRealm();
    }

    /**
     * Adapter lookup by row position in the shown list; a missing list or a position out of range
     * prints the trace and returns null.
     */
    @Override
    public String getProductId(int itemPosition) {
        try {
            return products.get(itemPosition).getProductId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Called when the custom keyboard closes: the list is laid out above the buttons again and the
     * keyboard is hidden.
     */
    @Override
    public void callbackKeyBoard() {
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutparams.addRule(RelativeLayout.ABOVE, mainButtons.getId());
        orderRecyclerView.setLayoutParams(layoutparams);
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * Back closes the drawer first, then hides the custom keyboard, and only then asks whether to
     * save; the last field's watcher is detached either way. The null-drawer branch covers a back
     * press before preparingForWork has built the drawer.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = this.drawer;
        if (drawer != null) {
            if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                if (prevEditText != null && myTextWatcher != null) {
                    prevEditText.clearTextChangedListeners();
                }
                if (keyboardView.getVisibility() == View.VISIBLE) {
                    RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutparams.addRule(RelativeLayout.ABOVE, mainButtons.getId());
                    orderRecyclerView.setLayoutParams(layoutparams);
                    keyboardView.setVisibility(View.GONE);
                } else {
                    showAreYouSureDialogSave();
                }
            }
        } else {

            if (prevEditText != null && myTextWatcher != null) {
                prevEditText.clearTextChangedListeners();
            }
            if (keyboardView.getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutparams.addRule(RelativeLayout.ABOVE, mainButtons.getId());
                orderRecyclerView.setLayoutParams(layoutparams);
                keyboardView.setVisibility(View.GONE);
            } else {
                showAreYouSureDialogSave();
            }
        }
    }

    /**
     * Exit dialog. Save draft sets typeSave to 1 and saves at once without a location request;
     * leave clears the scratch products and the current order and finishes; cancel only closes.
     * Tapping outside does not dismiss it.
     */
    private void showAreYouSureDialogSave() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(sureExit);
        builder.setMessage(sureExitMessage);
        builder.setCancelable(false)
                .setPositiveButton(saveDraft, (dialog, id) -> {
                    typeSave = 1;
                    saveData();
                    dialog.cancel();
                })
                .setNegativeButton(noSaveExit, (dialog, id) -> {
                    RealmController.with().clearAllProduct2();
                    RealmController.with().clearCurrentOrder();
                    finish();
                    dialog.cancel();
                })
                .setNeutralButton(cancel, (dialog, id) -> {
                    dialog.cancel();
                });

        AlertDialog alert = builder.create();
        alert.setOnShowListener(dialogInterface -> {
            Button button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setFocusable(false);
            button.setFocusableInTouchMode(false);
            button.clearFocus();
            Button button1 = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
            button1.setFocusable(false);
            button1.setFocusableInTouchMode(false);
            button1.clearFocus();
            Button button2 = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
            button2.setFocusable(false);
            button2.setFocusableInTouchMode(false);
            button2.clearFocus();
        });
        alert.show();
    }

    /**
     * Clears both scratch tables before the base class finishes the screen; saveData ends through
     * here after storing the order.
     */
    @Override
    protected void finishCurrentActivity() {
        RealmController.with().clearAllProduct2();
        RealmController.with().clearAllPriceType2();
        super.finishCurrentActivity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_order_activity, menu);
        setSearchView(menu);
        return true;
    }

    /**
     * Any query change moves the category spinner to "all", detaches the last field's watcher and
     * filters every Product2 row, not just the shown list. An empty query hides the no-results
     * notice and restores products. Submitting is consumed with no further action.
     */
    private void setSearchView(Menu menu) {
        searchViewInit(menu);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (spinnerProductCategory.getSelectedItemPosition() != 0) {
                    spinnerProductCategory.setSelection(0);
                }

                if (prevEditText != null && myTextWatcher != null) {
                    prevEditText.clearTextChangedListeners();
                }

                RealmList<Product2> allProductsList2 = RealmController.with().getAllProductsList2();
                searchedProducts = allProductsList2;
                if (newText != null && !newText.equals("")) {
                    RealmList<Product2> filter = filter(searchedProducts, newText);
                    if (filter.size() == 0) {
                        searchFailed.setVisibility(View.VISIBLE);
                    }
                    productAdapter.updateData(filter);
                } else {
                    searchFailed.setVisibility(View.GONE);
                    productAdapter.updateData(products);
                }
                return true;
            }
        });
    }


    /**
     * Styles the search view: colors, hint and close icon. The cursor drawable is set through
     * reflection on a private TextView field; when the field cannot be reached the exception is
     * printed and styling goes on.
     */
    public void searchViewInit(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint(getString(R.string.action_search_product2));
        SearchView.SearchAutoComplete searchAutoCompleteTextView = searchView.findViewById(R.id.search_src_text);
        searchAutoCompleteTextView.setHintTextColor(Color.LTGRAY);
        searchAutoCompleteTextView.setTextColor(Color.WHITE);

        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0); // sets the cursor drawable resource ID to 0
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView srchClose = searchView.findViewById(R.id.search_close_btn);
        srchClose.setImageResource(R.drawable.ic_close);

        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();


    }

    /**
     * Home opens the exit dialog like back does; the menu item toggles the drawer on the end side.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            showAreYouSureDialogSave();
        } else if (id == R.id.action_menu) {
            if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                drawer.openDrawer(GravityCompat.END);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the adapter when a row's count or price field is tapped. The previous field loses
     * its watchers and the previous product its Realm listener before the new ones are attached,
     * so only one row reacts to the keyboard. The watcher is built before it is added, so its
     * constructor reads the field's text before any edit. typeOfCount 0, 1 and 2 select pieces,
     * blocks and price in MyTextWatcher2.
     */
    @Override
    public void callback(CurrencyEditText edDialogCount, int typeOfCount, Product2 product2, TextView tvProductName, CurrencyEditText tvPrice,
                         TextView tvStore, int position, String productID) {
        hideSoftKeyboard(this);
        if (prevEditText != null) prevEditText.clearTextChangedListeners();
        toggleKeyboardVisibility(position);
        if (this.previousProduct != null) {
            this.previousProduct.removeChangeListener(realmChangeListener);
        }
        this.previousProduct = product2;
        myTextWatcher = new MyTextWatcher2(edDialogCount, typeOfCount, product2, tvProductName, tvPrice, tvStore, productID);
        edDialogCount.addTextChangedListener(myTextWatcher);

        prevEditText = edDialogCount;

        workWithInput(edDialogCount, tvStore, position);
    }

    /**
     * Shows the custom keyboard and lays the list out above it; every case of the switch ends with
     * it visible. keyboardToggled makes the scroll listener skip the scroll caused by the new
     * layout.
     */
    public void toggleKeyboardVisibility(int position) {
        keyboardToggled = true;
        int visibility = keyboardView.getVisibility();
        RelativeLayout.LayoutParams layoutparams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutparams.addRule(RelativeLayout.ABOVE, keyboardView.getId());

        orderRecyclerView.setLayoutParams(layoutparams);
        switch (visibility) {
            case View.GONE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
            case View.VISIBLE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
            case View.INVISIBLE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Binds the keyboard to the tapped field, focuses it and puts the cursor at the end so typed
     * digits append.
     */
    private void workWithInput(CurrencyEditText edDialogCount, TextView tvStore, int position) {
        countOfProduct = edDialogCount;
        customKeyboard.bindEditText(edDialogCount);
        storeTv = tvStore;
        edDialogCount.requestFocusFromTouch();
        edDialogCount.setSelection(edDialogCount.getText().toString().length());
    }

    /**
     * Final order. With a location it saves at once; with GPS required and no location it asks for
     * one with code 301 and onLocationEvent saves later; otherwise it saves without coordinates.
     */
    @OnClick(R.id.finishOrder)
    public void saveOrder() {
        typeSave = 0;
        if (hasLocation()) {
            saveData();
        } else {
            if (preferencesManager.isGpsOrderOnNeeded()) {
                checkAndGetLocation(301);
            } else {
                saveData();
            }
        }

    }

    /**
     * Same flow as saveOrder but for a draft, with code 302.
     */
    @OnClick(R.id.saveOrder)
    public void saveOrderAsDraft() {
        typeSave = 1;
        if (hasLocation()) {
            saveData();
        } else {
            if (preferencesManager.isGpsOrderOnNeeded()) {
                checkAndGetLocation(302);
            } else {
                saveData();
            }
        }

    }

    /**
     * Common end of every location outcome. Codes 301, 302 and 331 all save, but only after a save
     * action has set typeSave.
     */
    @Override
    protected void onLocationEvent(int typeLocationInit) {
        super.onLocationEvent(typeLocationInit);

        if (typeSave >= 0) {
            if (typeLocationInit == 301) {
                saveData();
            } else if (typeLocationInit == 302) {
                saveData();
            } else if (typeLocationInit == 331) {
                saveData();
            }
        }

    }

    /**
     * When GPS is ready but no fix came and GPS is required, a failure message is shown; the
     * pending save still goes ahead through onLocationEvent.
     */
    @Override
    protected void gpsReadyForUsing(int typeLocationInit) {
        super.gpsReadyForUsing(typeLocationInit);

        hideGettingLocationProgressingDialog();

        if (!hasLocation() && preferencesManager.isGpsOrderOnNeeded()) {
            showGetLocationFailedMessage();
        }


        onLocationEvent(typeLocationInit);


    }

    /**
     * A new fix closes the progress dialog and continues the pending save.
     */
    @Override
    protected void onUserLocationChanged(int typeLocationInit) {
        super.onUserLocationChanged(typeLocationInit);

        hideGettingLocationProgressingDialog();

        onLocationEvent(typeLocationInit);
    }

    /**
     * A failed request shows the message when GPS is required and still continues the pending
     * save.
     */
    @Override
    protected void gettingLocationFailed(int typeLocationInit) {
        super.gettingLocationFailed(typeLocationInit);

        hideGettingLocationProgressingDialog();

        if (!hasLocation() && preferencesManager.isGpsOrderOnNeeded()) {
            showGetLocationFailedMessage();
        }

        onLocationEvent(typeLocationInit);

    }

    /**
     * Turns the scratch rows into the saved order. Rows in use become OrderProducts whose id is
     * the order id followed by the product id; if none are in use, only a toast appears. One
     * transaction fills the order, applies the store and client effects of a final order, stores
     * client and order and deletes both scratch tables; the order then goes back to the caller as
     * JSON and the screen finishes.
     */
    private void saveData() {

        // Sum of all rows before discount; sumDiscount below is the total after discount: 1000 at
        // 0.1 gives value 100 and sumDiscount 900.
        double sumWithPrise = realm.where(Product2.class).sum("sum").doubleValue(); //sum without discount
        double value = sumWithPrise * discountManualDouble;
        double sumDiscount = sumWithPrise - value;
        double totalCount = 0;

        Client client = realm.where(Client.class).equalTo("client_id", clientID).findFirst();
        RealmResults<Product2> productsOrdered = realm.where(Product2.class).findAll();
        Log.d("PRODUCTS", "Size: " + productsOrdered.size());
        orderProducts = new RealmList<>();

        if (productsOrdered.isEmpty()) {
            // The toast only appears while isActive is true.
            if (isActive) showToast(emptySave);
        } else {
            for (Product2 item : productsOrdered) {
                //Проверяем все заказанные продукты с кол-во в шту и блоках
                if (item.isProductAlreadyUsedInOrder()) {
                    //Создаём и сохраняем сам заказанный продукт
                    newOrderProducts = new OrderProducts();
                    newOrderProducts.setOrderId(order.getId());
                    String productId = item.getProductId();
                    String productCatId = item.getProductCatId();
                    newOrderProducts.setCategoryId(productCatId);
                    newOrderProducts.setProductId(productId);
                    newOrderProducts.setId(newOrderProducts.getOrderId() + newOrderProducts.getProductId());
                    newOrderProducts.setTotalPcs(item.getCountPcs());
                    newOrderProducts.setTotalBlocks(item.getCountBlocks());
                    newOrderProducts.setTotalItems(item.getTotalCount());
                    newOrderProducts.setPrice_type_id(priceTypeID);
                    newOrderProducts.setPrice(item.getPrice());
                    // typeSave 1 sets notInDraft to false; every other value sets it to true.
                    if (typeSave == 1) {
                        newOrderProducts.setNotInDraft(false);
                    } else { //if order
                        newOrderProducts.setNotInDraft(true);
                    }
                    totalCount = totalCount + item.getTotalCount();
                    // Without a discount the line total is the plain sum, otherwise the discounted
                    // sum.
                    if (discountManualDouble == 0) {
                        newOrderProducts.setTotalPrice(item.getSum());
                    } else {
                        newOrderProducts.setTotalPrice(item.getSumWithDiscount());
                    }


                    orderProducts.add(newOrderProducts);
                }
            }

            // Rows existed but none was in use, so nothing is saved.
            if (orderProducts.size() == 0) {
                if (isActive) showToast(emptySave);
            } else {
                realm.beginTransaction();
                order.setClientId(clientID);
                order.setCreatedAt(TimeUtils.getCurrentTime());
                order.setManualDiscount(discountManualDouble);
                order.setPriceTypeId(selectedPriceTypeId);
                order.setType("order");
                order.setProducts(orderProducts);

                order.setLatitude(getLastLocationLatitude());
                order.setLongitude(getLastLocationLongitude());

                // GPS status is read here only when no status has been recorded yet.
                if (userCurrentGPSStatus < 0) {
                    int userGpsStatus = GpsUtils.getGpsStatus(this);
                    userCurrentGPSStatus = userGpsStatus;
                }

                order.setGpsStatus(userCurrentGPSStatus);

                // Only a final order (state 1) reduces store stock and adds to the client's daily
                // totals; any other typeSave saves a draft with state 3 and leaves stock alone.
                if (typeSave == 0) {
                    order.setDraft(false);
                    order.setState(1);
                    if (client != null) {
                        client.setCurrentState(1);
                        client.setIsHasOrder(true);
                    }
                    RealmList<StoreProduct> storeProducts = RealmController.with().getStoreById(storeId).getProducts();

                    for (OrderProducts newOrderProducts : orderProducts) {
                        for (StoreProduct storeProduct : storeProducts) {
                            if (newOrderProducts.getProductId().equals(storeProduct.getProdId())) {
                                // Stock is reduced by the line's total items: stock 50 with 12
                                // ordered leaves 38. Every store entry with the same product id is
                                // updated.
                                double newStoreCount = storeProduct.getStore() - newOrderProducts.getTotalItems();
                                storeProduct.setStore(newStoreCount);
                                realm.copyToRealmOrUpdate(storeProduct);
                            }
                        }
                    }
                    if (client != null) {
                        client.setTodayTotalSumOfOrders(client.getTodayTotalSumOfOrders() + sumDiscount);
                        client.setTodayTotalCountOfOrderedProducts(client.getTodayTotalCountOfOrderedProducts() + totalCount);
                    }
                } else {
                    order.setDraft(true);
                    order.setState(3);
                    if (client != null) {
                        client.setCurrentState(3);
                    }
                }
                // With a 0.1 discount these are 1000 before discount and 900 after, plus the
                // summed item count.
                order.setTotalSumOfOrder(sumWithPrise);
                order.setSumWithDiscount(sumDiscount);
                order.setTotalCountProducts(totalCount);
                order.getDeviceInfo().setBatteryLevel((int) NetworkUtils.getBatteryLevel());
                order.getDeviceInfo().setCarrierName(NetworkUtils.getProviderName());
                order.getDeviceInfo().setCellularLevel(getLastLocationAccuracy());
                order.getDeviceInfo().setGpsStatus(isGpsEnabled());
                order.getDeviceInfo().setNetworkStatus(NetworkUtils.isNetworkConnected(App.myApplicationContext));
                order.getDeviceInfo().setNetworkType(NetworkUtils.networkType(this));

                String deviceName = AndroidUtils.getDeviceModel();
                order.getDeviceInfo().setDeviceName(deviceName);
                order.setStoreId(storeId);
                order.setTradeId(tradeDirectionsID);

                if (client != null) {
                    client.setIsVisited(true);
                    realm.copyToRealmOrUpdate(client);
                }
                realm.copyToRealmOrUpdate(order);
                // The scratch tables are deleted inside the same transaction, so they go only if
                // the order is stored too.
                realm.delete(PriceType2.class);
                realm.delete(Product2.class);
                realm.commitTransaction();

                Intent returnIntent = new Intent();

                // The order is serialised after the commit, with every field set above.
                String json = new Gson().toJson(order);

                returnIntent.putExtra(ConstantUtils.EXTRA_ORDER, json);
                setResult(RESULT_OK, returnIntent);
                finishCurrentActivity();
            }
        }
    }

    /**
     * Pieces in a number of blocks: 3 blocks of 6 give 18.
     */
    private double blockToPcs(double value, double pcsInBlock) {
        return value * pcsInBlock;
    }

    /**
     * Registering a click handler makes the loading overlay clickable, so taps on it do not reach
     * the list beneath.
     */
    @OnClick(R.id.transparentProgress)
    public void alProgress() {

    }

    /**
     * Watches one count or price field for one product; typeOfCount 0 edits pieces, 1 edits blocks
     * and 2 edits the price. For counts, afterTextChanged adds the field's previous amount back to
     * the shown stock to get what was available before this field, clamps the new amount, and
     * writes count, stock, price, sums and discount to the row in one transaction.
     */
    private class MyTextWatcher2 implements TextWatcher {
        CurrencyEditText customEditText;
        int typeOfCount;
        Product2 product;
        /**
         * Field value before the current edit, set by beforeTextChanged.
         */
        double oldValue = 0;
        TextView tvProductName;
        CurrencyEditText tvPrice;
        TextView tvStore;
        String productId;
        /**
         * Pieces per block, from the product's pack quantity; it stays 0 if neither the product
         * nor a row with its id is found.
         */
        double pcsInBlock;
        double countCurrentProduct;

        /**
         * If the passed product is no longer valid, for example after a price type rebuild
         * replaced the rows, the row with the same product id is looked up instead.
         */
        public MyTextWatcher2(CurrencyEditText countOfProduct, int typeOfCount,
                              Product2 product2, TextView tvProductName,
                              CurrencyEditText tvPrice, TextView tvStore, String productId) {

            this.customEditText = countOfProduct;
            this.typeOfCount = typeOfCount;
            this.product = product2;
            this.tvProductName = tvProductName;
            this.tvPrice = tvPrice;
            this.tvStore = tvStore;
            this.productId = productId;

            if (product2.isValid()) {
                pcsInBlock = Double.valueOf(product2.getPackQuantity());
            } else {
                Product2 tempProduct = realm.where(Product2.class).equalTo("product_id", productId).findFirst();
                if (tempProduct != null) {
                    pcsInBlock = Double.valueOf(tempProduct.getPackQuantity());
                }
            }

            // Captured once: the shown stock plus the amount this field already holds, in pieces.
            // In negative-stock mode every later entry is subtracted from this snapshot, not from
            // the current tvStore text.
            double amount = AndroidUtils.strToDouble(countOfProduct.getText().toString());
            // Example: stock text 7 on a blocks field showing 2 with 6 per block gives 7 + 12 =
            // 19; a price field adds nothing.
            countCurrentProduct = AndroidUtils.strToDouble(tvStore.getText().toString())
                    + (typeOfCount == 1 ? blockToPcs(amount) : typeOfCount == 0 ? amount : 0);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Read before each change so afterTextChanged can give this field's old amount back to
            // the shown stock.
            oldValue = AndroidUtils.strToDouble(customEditText.getText().toString());
            // block counts are kept in pieces
            if (typeOfCount == 1) {
                oldValue = blockToPcs(oldValue);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Reloads the product when the held object is no longer valid. The Realm listener is
         * attached and both save buttons locked before writing, and the listener unlocks them once
         * the change is delivered. Any exception is printed and the rest of the update is skipped.
         */
        @Override
        public void afterTextChanged(Editable s) {

            if (product != null) {

                if (!product.isValid()) {
                    product = realm.where(Product2.class).equalTo("product_id", productId).findFirst();
                }

                Product2 product2 = product;

                try {

                    product2.addChangeListener(realmChangeListener);
                    finishOrder.setClickable(false);
                    saveOrder.setClickable(false);

                    switch (typeOfCount) {
                        case 0: { // count in pieces
                            double countPcs = 0;
                            if (customEditText.getText().toString() != null) {
                                countPcs = AndroidUtils.strToDouble(customEditText.getText().toString());
                            } else {
                                countPcs = Double.valueOf(customEditText.getText().toString());
                            }
                            // Stock available to this field is the shown stock plus the old
                            // amount: stock 4 with 6 already entered gives 10, and entering 12
                            // without negative stock shows a toast, keeps 10 and leaves 0.
                            double now_store = AndroidUtils.strToDouble(tvStore.getText().toString()) + oldValue;

                            // With negative stock allowed, the base is the stock before this
                            // field's amount, captured when this watcher was created, and no clamp
                            // applies. Example: base 5 and entry 8 give a store of -3.
                            if (product2.getNegativeCount()) {
                                now_store = countCurrentProduct;
                                now_store = now_store - countPcs;
                            } else if (tvPrice.getText().toString().isEmpty()) {
                                showToastOnTop(enterThePrice);
                                countPcs = 0;
                            } else if (Double.compare(now_store, countPcs) < 0) {
                                showToastOnTop(notEnough);
                                countPcs = now_store;
                                now_store = 0;
                            } else {
                                now_store = now_store - countPcs;
                            }


                            realm.beginTransaction();
                            product2.setCountPcs(countPcs);
                            product2.setStore(now_store);

                            // The price is stored as the text of a double, so 12 becomes "12.0";
                            // the pieces sum is count times that price.
                            product2.setPrice(String.valueOf(AndroidUtils.strToDouble(tvPrice.getText().toString())));
                            product2.setSumPcs(AndroidUtils.strToDouble(tvPrice.getText().toString()) * countPcs);

                            product2.setSum(product2.getSumBlocks() + product2.getSumPcs());

                            double sumTotal = product2.getSum();
                            double sumAfterDiscount = sumTotal * discountManualDouble;
                            product2.setDiscountSum(sumAfterDiscount);
                            product2.setSumWithDiscount(sumTotal - product2.getDiscountSum());

                            realm.copyToRealmOrUpdate(product2);
                            realm.commitTransaction();
                            // The watcher is removed before the field is rewritten so setText does
                            // not trigger it again, and it is added back afterwards.
                            customEditText.removeTextChangedListener(this);

                            // setFilters replaces any filters the field already had.
                            customEditText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});

                            // The text is rewritten only when the stored amount differs, such as
                            // 12 clamped to 10, so ordinary typing is left alone.
                            if (Double.compare(AndroidUtils.strToDouble(customEditText.getText().toString()), countPcs) != 0)
                                customEditText.setText(AndroidUtils.doubleToStr(countPcs));
                            tvStore.setText(AndroidUtils.doubleToStr(now_store));

                            customEditText.addTextChangedListener(this);

                            customEditText.requestFocusFromTouch();
                            customEditText.setSelection(customEditText.getText().toString().length());

                            // A row with a positive sum shows its name in bold.
                            if (Double.compare(sumTotal, 0.0) > 0) {
                                tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                tvProductName.setTypeface(Typeface.DEFAULT);
                            }
                            updateHeader();
                            updateHeaderCurrentCategory();
                            break;
                        }
                        case 1: { // count in blocks
                            double countBlock = 0;
                            if (customEditText.getText().toString() != null) {
                                countBlock = AndroidUtils.strToDouble(customEditText.getText().toString());
                            } else {
                                countBlock = Double.valueOf(customEditText.getText().toString());
                            }
                            double now_store_block = AndroidUtils.strToDouble(tvStore.getText().toString()) + oldValue;

                            // Negative mode subtracts the pieces from the constructor snapshot
                            // with no clamp: snapshot 19 and 4 blocks of 6 give -5.
                            if (product2.getNegativeCount()) {
                                now_store_block = countCurrentProduct;
                                double valueForPackStore = blockToPcs(countBlock);
                                now_store_block = now_store_block - valueForPackStore;
                            } else if (tvPrice.getText().toString().isEmpty()) {
                                showToastOnTop(enterThePrice);
                                countBlock = 0;
                            } else if (Double.compare(now_store_block, blockToPcs(countBlock)) < 0) {
                                countBlock = getMaxBlocks(now_store_block);
                                now_store_block = now_store_block - blockToPcs(countBlock);
                                showToastOnTop(notEnough);
                            } else {
                                double value = blockToPcs(countBlock);
                                now_store_block = now_store_block - value;
                            }

                            realm.beginTransaction();
                            product2.setCountBlocks(countBlock);
                            product2.setStore(now_store_block);
                            product2.setPrice(String.valueOf(AndroidUtils.strToDouble(tvPrice.getText().toString())));
                            // The block sum is pieces times the unit price: 2 blocks of 6 at 5
                            // give 60.
                            product2.setSumBlocks(blockToPcs(countBlock) * AndroidUtils.strToDouble(tvPrice.getText().toString()));


                            product2.setSum(product2.getSumBlocks() + product2.getSumPcs());


                            double sumTotal = product2.getSum();
                            double sumAfterDiscount = sumTotal * discountManualDouble;
                            product2.setDiscountSum(sumAfterDiscount);
                            product2.setSumWithDiscount(sumTotal - product2.getDiscountSum());

                            realm.copyToRealmOrUpdate(product2);
                            realm.commitTransaction();
                            customEditText.removeTextChangedListener(this);

                            customEditText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});

                            if (Double.compare(AndroidUtils.strToDouble(customEditText.getText().toString()), countBlock) != 0)
                                customEditText.setText(AndroidUtils.doubleToStr(countBlock));
                            tvStore.setText(AndroidUtils.doubleToStr(now_store_block));

                            customEditText.addTextChangedListener(this);

                            customEditText.requestFocusFromTouch();
                            customEditText.setSelection(customEditText.getText().toString().length());

                            if (Double.compare(sumTotal, 0.0) > 0) {
                                tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                tvProductName.setTypeface(Typeface.DEFAULT);
                            }
                            updateHeader();
                            updateHeaderCurrentCategory();
                            break;
                        }
                        // A price edit leaves counts and stock alone and reprices both pieces and
                        // blocks from the price text: 3 pieces and 1 block of 6 at 5 give 15 + 30
                        // = 45.
                        case 2: { // price
                            double newPrice = 0;
                            if (customEditText.getText().toString() != null) {
                                newPrice = AndroidUtils.strToDouble(customEditText.getText().toString());
                            } else {
                                newPrice = Double.valueOf(customEditText.getText().toString());
                            }
                            double now_store = AndroidUtils.strToDouble(tvStore.getText().toString()) + oldValue;

                            realm.beginTransaction();
                            product2.setPrice(String.valueOf(AndroidUtils.strToDouble(tvPrice.getText().toString())));
                            product2.setSumPcs(product2.getCountPcs() * AndroidUtils.strToDouble(tvPrice.getText().toString()));
                            product2.setSumBlocks(blockToPcs(product2.getCountBlocks()) * AndroidUtils.strToDouble(tvPrice.getText().toString()));
                            product2.setSum(product2.getSumBlocks() + product2.getSumPcs());

                            double sumTotal = product2.getSum();
                            double sumAfterDiscount = sumTotal * discountManualDouble;
                            product2.setDiscountSum(sumAfterDiscount);
                            product2.setSumWithDiscount(sumTotal - product2.getDiscountSum());

                            realm.copyToRealmOrUpdate(product2);
                            realm.commitTransaction();
                            customEditText.removeTextChangedListener(this);

                            customEditText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});

                            customEditText.addTextChangedListener(this);

                            customEditText.requestFocusFromTouch();
                            customEditText.setSelection(customEditText.getText().toString().length());

                            if (Double.compare(sumTotal, 0.0) > 0) {
                                tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                tvProductName.setTypeface(Typeface.DEFAULT);
                            }
                            updateHeader();
                            updateHeaderCurrentCategory();
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }


        /**
         * Same as the outer helpers but using this product's pcsInBlock: 10 pieces at 6 per block
         * give 1 block, and 2 blocks give 12 pieces.
         */
        private double getMaxBlocks(double value) {
            return Math.floor(value / pcsInBlock);
        }

        private double blockToPcs(double value) {
            return value * pcsInBlock;
        }
    }
}
