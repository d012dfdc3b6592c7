/*
 * Lets the user edit a stored order by working on a temporary copy of the store's products held as
 * Product2 rows, then writing the result back to the order, the store's stock and the client's
 * daily totals. Start-up runs as a chain of asynchronous Realm transactions: the working rows are
 * cleared, refilled with the order's price type and stock, and given the order's quantities, and
 * only then does preparingForWork build the spinners, list, drawer and header on the UI thread.
 * Quantity and price edits go through the custom keyboard and a MyTextWatcher2 attached to the
 * tapped field, which limits counts by stock, writes sums into the row and refreshes the totals.
 * Picking another price type reprices every row, and picking a manual discount recomputes the
 * discounted sums. Saving or finishing replaces the order's lines inside one transaction, deletes
 * the working rows and returns the order id to the caller.
 */
package uz.salesdoctor.activity.order;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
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

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.adapter.product.OrderProductAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.listener.ProductAdapterListener;
import uz.salesdoctor.model.SpinnerCategoryItem;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.PriceType;
import uz.salesdoctor.realmDatabase.objects.PriceType2;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.discount.BySumma;
import uz.salesdoctor.realmDatabase.objects.discount.Condition;
import uz.salesdoctor.realmDatabase.objects.discount.Discount;
import uz.salesdoctor.realmDatabase.objects.discount.Manual;
import uz.salesdoctor.realmDatabase.objects.discount.ProductID;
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
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;
import uz.salesdoctor.utils.callback.RecyclerOrderCallback;

/**
 * Implements the callbacks its helpers call back into: the keyboard close callback, the row-tap
 * callback and product-id lookup used by the adapter, the dialog listener for the manual discount
 * list, the view click listener for the discount layout, and the drawer's item listener.
 */
public class EditOrderActivity extends BaseActivity implements
        CustomKeyboardCallback,
        RecyclerOrderCallback,
        android.content.DialogInterface.OnClickListener,
        View.OnClickListener,
        NavigationView.OnNavigationItemSelectedListener,
        ProductAdapterListener {

    /**
     * Bound here and looked up again in keyboardInit; whether it is visible decides whether back
     * hides it or opens the exit dialog.
     */
    @BindView(R.id.keyboardView)
    CustomKeyboardView keyboardView;
    /**
     * The recycler is laid out above these buttons whenever the custom keyboard is hidden, and
     * above the keyboard while it shows.
     */
    @BindView(R.id.mainButtons)
    LinearLayout mainButtons;
    /**
     * Shown from onCreate until preparingForWork ends the start-up chain.
     */
    @BindView(R.id.transparentProgress)
    View transparentProgress;
    @BindString(R.string.sure_exit)
    String sureExit;
    @BindString(R.string.sure_exit_message)
    String sureExitMessage;
    @BindString(R.string.save_draft)
    String saveDraft;
    @BindString(R.string.save_sure_no)
    String noSaveExit;
    @BindString(R.string.enter_the_price)
    String enterThePrice;
    @BindString(R.string.error_save_empty_order)
    String emptySave;
    @BindString(R.string.is_not_enough_product_in_store)
    String notEnough;
    @BindString(R.string.lbl_cancel)
    String cancel;
    @BindView(R.id.discountLayout)
    RelativeLayout discountLayout;
    @BindView(R.id.discountPercent)
    TextView discountPercent;
    @BindView(R.id.saveOrder)
    Button saveOrd;
    @BindView(R.id.finishOrder)
    Button finOrd;
    @BindView(R.id.spinnerProductCategory)
    Spinner spinnerProductCategory;
    @BindView(R.id.sumCategory)
    TextView sumCategory;
    @BindView(R.id.countCategory)
    TextView countCategory;
    @BindView(R.id.sumValue)
    TextView sumValue;
    @BindView(R.id.totalSumValue)
    TextView totalSumValue;
    @BindView(R.id.discountValue)
    TextView discountSumValue;
    @BindView(R.id.checkboxShowOnlyUsedProducts)
    AppCompatCheckBox checkboxShowOnlyUsedProducts;
    @BindView(R.id.checkboxShowNotExistingProducts)
    AppCompatCheckBox checkboxShowNotExistingProducts;
    @BindView(R.id.checkboxShowUnitPrices)
    AppCompatCheckBox checkboxShowUnitPrices;

    /**
     * First entry is "all categories" with a null id, then one entry per category; each entry's
     * position equals its index and also serves as its drawer menu id.
     */
    ArrayList<SpinnerCategoryItem> categoryItems = new ArrayList<>();
    @BindView(2131297428)
    Toolbar toolbar;
    DrawerLayout drawer;
    MenuItem searchMenuItem;
    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;
    SearchView searchView;
    private OrderProductAdapter productAdapter;
    @BindView(R.id.orderRecyclerView)
    RecyclerView recycler;
    /**
     * Refilled from all working rows on every change of the search text.
     */
    RealmList<Product2> searchedProducts = new RealmList<>();
    /**
     * The rows currently given to the adapter; getProductId reads positions from it.
     */
    RealmList<Product2> products;

    RealmList<Product2> productsAll;
    RealmList<ProductID> productIDs = new RealmList<>();
    RealmList<BySumma> bySummas = new RealmList<>();
    RealmList<Condition> conditions = new RealmList<>();
    RealmList<Manual> manualDiscounts = new RealmList<>();
    ArrayList<String> discounts = new ArrayList<>();
    /**
     * Labels for the discount dialog: index 0 removes the discount, the rest follow
     * manualDiscounts in the same order.
     */
    List<CharSequence> charSequences = new ArrayList<>();
    /**
     * Rebuilt by saveData from the working rows that have pieces or blocks.
     */
    RealmList<OrderProducts> orderedProducts = new RealmList<>();
    CharSequence[] manualDiscountsArray;
    boolean isChanged = false;
    /**
     * Taken from the intent's orderID extra; stays 0 when there are no extras.
     */
    int orderID;
    /**
     * The manual discount as a fraction of the sum, for example 0.15 for 15 percent; 0 means no
     * discount.
     */
    double discountManualDouble = 0;
    /**
     * Discounted sum the order held when the screen opened; saveData takes it back off the
     * client's daily total before adding the new one.
     */
    double oldSumOfOrder = 0;
    String oldCount = null;
    Double oldCountDouble;
    Double oldDiscountDouble;
    Product2 product = new Product2();
    /**
     * Item count the order held when opened, used like oldSumOfOrder for the client's daily item
     * count.
     */
    double oldCountItemsInOrder = 0;
    /**
     * Set by toggleKeyboardVisibility so the scroll it triggers does not detach the field watcher.
     */
    private boolean keyboardToggling = false;
    /**
     * Category id of the category spinner's selection, or null for all categories.
     */
    private String selectedCategoryId = null;

    /**
     * Id of the last price type picked in the spinner; loadSpinner copies it into priceType.
     */
    private String selectedPriceTypeId = null;
    /**
     * Spinner position of the last picked price type; loadData takes the price type from this
     * position.
     */
    private Integer selectedPosition = 0;


    /**
     * The order being edited, as read on the UI thread; saveData writes to it.
     */
    Order order;
    RealmChangeListener orderChangeListener;
    NavigationView navigationView;

    private ArrayAdapter<SpinnerCategoryItem> adapter;
    /**
     * Spinner items for the offered price types; each item's position equals its list index.
     */
    ArrayList<SpinnerCategoryItem> priceTypeItems = new ArrayList<>();

    @BindView(R.id.spinnerPriceType)
    Spinner spinnerPriceType;
    /**
     * Price types allowed for the store, before the client's private types are filtered in.
     */
    RealmList<StorePriceType> priceTypes;

    String idObject;
    CustomKeyboard customKeyboard;
    CurrencyEditText countOfProduct;
    int positionAdapter;
    /**
     * Watcher on the field tapped last; callback replaces it on every tap.
     */
    MyTextWatcher2 myTextWatcher;
    /**
     * The field the current watcher is attached to; its listeners are cleared on scroll, category
     * change, search and back.
     */
    CurrencyEditText prevEditText;
    TextView storeTv;
    TextView productNameTv;
    ActionBarDrawerToggle toggle;
    /**
     * Product that currently carries realmChangeListener; callback removes the listener from it
     * before the next product gets it.
     */
    Product2 previousProduct;
    /**
     * Built in initListener; re-enables saving and refreshes the header after an edited product's
     * change is committed.
     */
    RealmChangeListener realmChangeListener;
    /**
     * Store of the order; products, categories, stock and price types are all looked up through
     * it.
     */
    String storeId;
    Discount discount;
    /**
     * Price type in use: starts as the order's payment type id, follows the spinner, and is saved
     * on the order and on each line.
     */
    String priceTypeID;
    /**
     * Set in loadSpinner to the price type current at that call; showChangePriceDialog restores it
     * when the user cancels.
     */
    private String priceTypeId;
    /**
     * True from onCreate until the price type spinner reports its first selection.
     */
    Boolean isOnCreate = false;

    /**
     * Case-insensitive substring match on the product name that keeps the list's order: "juice"
     * matches both "Orange Juice" and "JUICE mix". An empty query matches every row.
     */
    private RealmList<Product2> filter(RealmList<Product2> models, String query) {
        query = query.toLowerCase();
        final RealmList<Product2> filteredModelList = new RealmList<>();
        for (Product2 model : models) {
            final String text = model.getName().toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initToolbarWithCustomToolbar(toolbar);


        // The overlay stays up through the asynchronous start-up below and is hidden at the end of
        // preparingForWork.
        transparentProgress.setVisibility(View.VISIBLE);
        // Lets the price type spinner's first selection pass without repricing; the spinner's
        // listener clears it.
        isOnCreate = true;


        // These steps depend on each other in this order: getOrder needs orderID from the extra,
        // and getPriceTypeID and getClientID read the order that getOrder loaded.
        getExtra();
        initRealm();
        getDiscount();
        getOrder();
        getPriceTypeID();
        getClientID();
        // Three asynchronous transactions run one after another through their success callbacks:
        // the first empties the working Product2 and PriceType2 tables, the second refills
        // Product2, and setCurrentOrderedProducts writes the order's quantities; each reads what
        // the previous one committed, so none may start earlier.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realms) {
                realms.delete(PriceType2.class);
                realms.delete(Product2.class);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        doBackupRealmProduct(realm);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        setCurrentOrderedProducts();
                    }
                });
            }
        });

    }

    /**
     * When the intent has no extras, orderID keeps its default of 0.
     */
    private void getExtra() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderID = bundle.getInt("orderID");
        }
    }

    private void getDiscount() {
        discount = RealmController.with().getDiscount();
    }

    /**
     * Reads the order through RealmController and keeps what later steps need: storeId for
     * products and stock, the manual discount as a fraction, and the discounted sum and item count
     * the order held on opening, which saveData uses for the client's daily totals.
     */
    private void getOrder() {
        order = RealmController.with().getOrderByID(orderID);
        if (order != null) storeId = order.getStoreId();
        // A null manual discount counts as no discount.
        discountManualDouble = order.getManualDiscount() != null ? order.getManualDiscount() : 0;
        // The fraction is shown as a percent label: 0.125 gives 12.5 and the label "12.5%"; the
        // pattern keeps at most two decimals and shows no separator for whole numbers, so 0.1
        // gives "10%".
        double perc = discountManualDouble * 100;
        DecimalFormat df = new DecimalFormat("#.##");
        df.setDecimalSeparatorAlwaysShown(false);
        String format = df.format(perc);
        discountPercent.setText(format + "%");
        oldSumOfOrder = order.getSumWithDiscount();
        oldCountItemsInOrder = order.getTotalCountProducts();
    }

    /**
     * The order's payment type id is the starting price type, both for the row prices and for the
     * spinner selection.
     */
    private void getPriceTypeID() {
        priceTypeID = order.getPaymentTypeId();
    }

    /**
     * clientID is inherited; setPriceTypeCurrencyTitle and saveData read it later.
     */
    private void getClientID() {
        clientID = order.getClientId();
    }


    /**
     * Runs inside the second start-up transaction with that transaction's Realm. Each Product
     * flagged isUpdate becomes a new Product2 carrying the price, manual flag and zero-price
     * allowance of the price type priceTypeID, plus the stock and negative-count setting of the
     * order's store. A product with no matching price type or no store entry gets no values from
     * that source here.
     */
    private void doBackupRealmProduct(Realm realm) {
        Store store = RealmController.with().getStoreById(storeId);
        store.getProducts();
        RealmResults<Product> result = realm.where(Product.class)
                .equalTo("isUpdate", true)
                .findAll();
        RealmList<Product> list = new RealmList<>();
        for (Product storeProduct : result) {
            list.add(storeProduct);
        }
        Product2 product2 = null;
        for (Product product : list) {
            product2 = new Product2();
            product2.copyFromObjectForBackup(product);
            product2.setIsUpdate(product.isUpdate());
            // The first price entry whose id matches the current price type is used.
            if (product.getPriceType() != null) {
                for (PriceType priceType : product.getPriceType()) {
                    if (priceType.getPriceTypeId().equals(priceTypeID)) {
                        product2.setPrice(priceType.getPrice());
                        product2.setManual(priceType.getManual());
                        product2.setAllowedInNulPrice(priceType.isAllow());
                        break;
                    }
                }
            }
            // Stock comes from the store's own entry for the product, matched by product id.
            for (StoreProduct storeProduct : store.getProducts()) {
                if (storeProduct.getProdId().equals(product2.getProductId())) {
                    product2.setStore(storeProduct.getStore());
                    product2.setNegativeCount(store.getNegativeCount());
                    break;
                }
            }
            // The rows are inserted into the table the previous transaction emptied.
            realm.copyToRealm(product2);
        }
    }

    /**
     * Applies the order's stored lines to the fresh Product2 rows inside another asynchronous
     * transaction and calls preparingForWork once it commits. Each line is matched to its row by
     * product id; a line with no matching row is skipped.
     */
    private void setCurrentOrderedProducts() {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realmObj) {
                RealmResults<Product2> product2s = realmObj.where(Product2.class).findAll();
                RealmList<Product2> product2RealmList = new RealmList<>();
                RealmList<Product2> product2List = new RealmList<>();
                for (int i = 0; i < product2s.size(); i++) {
                    product2List.add(product2s.get(i));
                }
                // The order is queried again with the transaction's own Realm, since Realm objects
                // are confined to the thread that read them and the order field belongs to the UI
                // thread.
                Order order = realmObj.where(Order.class).equalTo("id", orderID).findFirst();
                for (OrderProducts orderProducts : order.getProducts()) {
                    String productId = orderProducts.getProductId();
                    double totalPcs = orderProducts.getTotalPcs();
                    double totalBlocks = orderProducts.getTotalBlocks();
                    double totalPrice = orderProducts.getTotalPrice();
                    String price = orderProducts.getPrice();
                    for (Product2 product2 : product2List) {
                        if (product2.getProductId().equals(productId)) {
                            Product2 currentProduct = product2;
                            currentProduct.setCountBlocks(totalBlocks);
                            currentProduct.setCountPcs(totalPcs);
                            currentProduct.setPrice(orderProducts.getPrice());
                            // The stored line total is already discounted, so the undiscounted sum
                            // is recovered by dividing by one minus the discount: 900 at a
                            // discount of 0.1 gives a sum of 1000, with 900 kept as the discounted
                            // sum.
                            if (order.getManualDiscount() != null && order.getManualDiscount() != 0) {
                                currentProduct.setSum(totalPrice / (1 - order.getManualDiscount()));
                                currentProduct.setSumWithDiscount(totalPrice);
                            } else {
                                currentProduct.setSum(totalPrice);
                                currentProduct.setSumWithDiscount(totalPrice);
                            }
                            // Unit sums are rebuilt from the line's price: pieces times price, and
                            // blocks times pack quantity times price, so 3 blocks of 12 at 500
                            // give 18000.
                            currentProduct.setSumPcs(AndroidUtils.strToDouble(currentProduct.getPrice()) * currentProduct.getCountPcs());
                            currentProduct.setSumBlocks((AndroidUtils.strToDouble(currentProduct.getPrice())) * currentProduct.getCountBlocks() * AndroidUtils.strToDouble(currentProduct.getPackQuantity()));
                            // A draft took no stock, so its quantity comes off the shown stock here,
                            // which the text watcher adds back: the limit is the store's stock.
                            if (order.isDraft() && currentProduct.getStore() != null) currentProduct.setStore(currentProduct.getStore() - orderProducts.getTotalItems());
                            realmObj.copyToRealmOrUpdate(currentProduct);
                            break;
                        }
                    }
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                preparingForWork();
            }
        });
    }

    /**
     * Builds the screen once the working rows exist. categoryItems must be filled before
     * setSpinner and initDrawer use it, and the adapter must exist before initDrawer restores the
     * checkbox settings, whose listeners reload the list through it.
     */
    private void preparingForWork() {
        getCategoryForSpinner();
        setSpinner();
        keyboardInit();
        initRecycler(products);
        initListener();
        // The order is read again on the UI thread now that the background transactions have
        // committed.
        order = RealmController.with().getOrderByID(orderID);
        initListenerOrder();
        getArrayManualDiscounts();
        setPriceTypeCurrencyTitle();
        discountLayout.setOnClickListener(this);
        initDrawer();
        updateHeader();
        updateHeaderCurrentCategory();
        transparentProgress.setVisibility(View.GONE);
    }

    /**
     * Fills categoryItems with an "all categories" entry at position 0 and a null id, followed by
     * the store's categories at positions 1 upward; with three categories the positions run from 0
     * to 3.
     */
    private void getCategoryForSpinner() {
        RealmList<Category> categoryRealmList = RealmController.with().getCategories(storeId);
        SpinnerCategoryItem item = new SpinnerCategoryItem();
        item.setName(getResources().getString(R.string.lbl_all_product_categories));
        item.setId(null);
        item.setPosition(0);
        categoryItems.add(item);
        for (int i = 0; i < categoryRealmList.size(); i++) {
            Category pr = categoryRealmList.get(i);
            item = new SpinnerCategoryItem();
            item.setName(pr.getName());
            item.setId(pr.getProductCatId());
            item.setPosition(i + 1);
            categoryItems.add(item);
        }
    }

    /**
     * CustomKeyboard receives this activity as its callback, so closing the keyboard reaches
     * callbackKeyBoard.
     */
    private void keyboardInit() {
        keyboardView = findViewById(R.id.keyboardView);
        customKeyboard = new CustomKeyboard(keyboardView, this, this);
        customKeyboard.setKeyboard();
    }


    /**
     * The adapter gets this activity both as its row callback and as its ProductAdapterListener,
     * along with the current price type and whether unit prices are shown.
     */
    private void initRecycler(RealmList<Product2> products) {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new OrderProductAdapter(this,
                products, false,
                this, realm,
                priceTypeID,
                preferencesManager.canShowUnitPrices(),
                this);
        recycler.setAdapter(productAdapter);
        recycler.setHasFixedSize(false);
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // A scroll detaches the watcher from the edited field, except the single scroll caused by
        // toggleKeyboardVisibility, which keyboardToggling lets through once.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (keyboardToggling) {
                    keyboardToggling = false;
                    return;
                }
                if (prevEditText != null && myTextWatcher != null)
                    prevEditText.clearTextChangedListeners();
            }

        });
    }

    /**
     * MyTextWatcher2 attaches this listener to the edited product; when Realm reports the change,
     * it re-enables the save and finish buttons the watcher disabled and refreshes the header
     * totals.
     */
    private void initListener() {
        realmChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(Object o) {
                finOrd.setClickable(true);
                saveOrd.setClickable(true);
                updateHeader();
            }
        };
    }

    private void initListenerOrder() {
        orderChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(Object o) {
                Log.d("RealmListener", "change");
            }
        };
    }


    /**
     * Builds the discount dialog's labels so that index 0 removes the discount and index n stands
     * for manualDiscounts entry n minus 1, which the dialog's onClick relies on.
     */
    private void getArrayManualDiscounts() {
        manualDiscounts = RealmController.with().getManualDiscountList();
        CharSequence value = getResources().getString(R.string.remove_discount);
        charSequences.add(value);
        for (int i = 0; i < manualDiscounts.size(); i++) {
            value = manualDiscounts.get(i).getName();
            charSequences.add(value);
        }
        manualDiscountsArray = charSequences.toArray(new CharSequence[charSequences.size()]);
    }

    /**
     * Fills the price type spinner. If the store lists price types, only those found among all
     * selectable types are kept, in the store's order; otherwise all selectable types are used.
     * Public types are offered in every case, and private types only when the client lists them.
     */
    private void setPriceTypeCurrencyTitle() {

        RealmList<StorePriceType> prices = new RealmList<>();
        RealmList<StorePriceType> privatePrices = new RealmList<>();
        RealmList<StorePriceType> publicPrices = new RealmList<>();
        Store store = RealmController.with().getStoreById(storeId);
        if (store.hasPriceTypes()) {
            priceTypes = new RealmList<>();
            RealmList<StorePriceType> list = RealmController.with().getAllPriceTypeForSelectAdapter();
            for (StorePriceType storePriceType : store.getPriceTypes()) {
                for (StorePriceType priceType : list) {
                    if (storePriceType.getId().equals(priceType.getId())) {
                        priceTypes.add(priceType);
                        break;
                    }
                }
            }
        } else priceTypes = RealmController.with().getAllPriceTypeForSelectAdapter();


        // With no price types, prices stays empty and the spinner gets no items.
        if (priceTypes != null && !priceTypes.isEmpty()) {
            Client client = RealmController.with().getClient(clientID);
            StorePriceType priceType;
            Iterator<StorePriceType> i = priceTypes.iterator();
            while (i.hasNext()) {
                priceType = i.next();
                if (priceType.isPrivatePriceType())
                    privatePrices.add(priceType);
                else publicPrices.add(priceType);
            }
            // private price types are offered only when assigned to the client
            if (client != null && client.hasPriceTypes()) {
                // Client-assigned private types come first, in the client's order, followed by all
                // public types: client types B and A with public type C give B, A, C.
                for (String price : (client.getPriceTypes()))
                    for (StorePriceType priceType1 : privatePrices)
                        if (priceType1.getId().equals(price)) {
                            prices.add(priceType1);
                            break;
                        }
                prices.addAll(publicPrices);
            } else {
                prices.addAll(publicPrices);
            }
        }

        // An item's position is its index in the final list, so it matches its spinner position.
        for (int i1 = 0; i1 < prices.size(); i1++) {
            StorePriceType priceType = prices.get(i1);
            SpinnerCategoryItem item = new SpinnerCategoryItem();
            item.setName(priceType.getName());
            item.setId(priceType.getId());
            item.setPosition(i1);
            priceTypeItems.add(item);
        }

        adapter = new ArrayAdapter<>(this, R.layout.spinner_price_type_item, priceTypeItems);
        adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
        spinnerPriceType.setAdapter(adapter);
        spinnerPriceType.setFocusable(false);
        spinnerPriceType.setFocusableInTouchMode(false);
        spinnerPriceType.clearFocus();
        loadSpinner();

    }

    /**
     * priceType holds the selection recorded before the last loadSpinner call and is handed to
     * showChangePriceDialog as the value to restore; oldPriceType is the id that was selected
     * before the current one, whose prices manual-price rows keep.
     */
    private String priceType, oldPriceType;

    /**
     * The chained assignment first copies selectedPriceTypeId into both fields, then priceTypeId
     * is overwritten with the current priceTypeID, so priceType ends with the earlier choice and
     * priceTypeId with the current one. The selection falls back to position 0 when the id is not
     * in the spinner.
     */
    private void loadSpinner() {
        priceType = priceTypeId = selectedPriceTypeId;
        priceTypeId = priceTypeID;
        spinnerPriceType.setSelection(getIndex(spinnerPriceType, priceTypeId));
        spinnerPriceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Each selection sets the current price type, reprices all rows with the previously
            // selected type passed as oldPriceType, and then records this choice as the next
            // oldPriceType. The first call after onCreate only records it, so the order opens with
            // the prices it was stored with.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                SpinnerCategoryItem item = adapter.getItem(position);
                priceTypeID = item.getId();
                selectedPriceTypeId = item.getId();
                if (!isOnCreate)

                    loadDataSpinnerPriceType(oldPriceType);
                oldPriceType = item.getId();
                isOnCreate = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Reprices every Product2 row for the newly selected priceTypeID. Each row is rebuilt from its
     * Product, takes the counts of the current row, gets the store's full stock, and then has its
     * remaining stock and sums recomputed. Rows whose counted units end up with a zero price under
     * a non-manual type are collected and reported through showChangePriceDialog.
     */
    private void loadDataSpinnerPriceType(String oldPriceType) {


        products = RealmController.with().getAllProducts2ForSpinner(
                storeId,
                checkboxShowOnlyUsedProducts.isChecked(),
                checkboxShowNotExistingProducts.isChecked()
        );


        spinnerPriceType.setSelection(getIndex(spinnerPriceType, priceTypeID));
        RealmList<Product2> tmpList = new RealmList<>();

        // Rows with any pieces or blocks are collected first so their counts survive the rebuild
        // below.
        for (Product2 product :
                RealmController.with().getAllProductsList2()) {
            if (product.getCountPcs() != 0 || product.getCountBlocks() != 0)
                tmpList.add(product);
        }
        Store store = RealmController.with().getStoreById(storeId);
        // Only products flagged isUpdate are rebuilt, the same set doBackupRealmProduct copied.
        RealmResults<Product> result = realm.where(Product.class)
                .equalTo("isUpdate", true)
                .findAll();
        RealmList<Product> list = new RealmList<>();
        list.addAll(result);
        ArrayList<String> arrayList = new ArrayList<>();
        Product2 product2 = null;
        for (Product product : list) {
            product2 = new Product2();
            product2.copyFromObjectForBackup(product);
            if (product.getPriceType() != null) {
                for (PriceType priceType : product.getPriceType()) {
                    if (priceType.getPriceTypeId().equals(priceTypeID)) {
                        product2.setPrice(priceType.getPrice());
                        product2.setManual(priceType.getManual());
                        product2.setAllowedInNulPrice(priceType.isAllow());
                        break;
                    }
                }
            }

            // Counts and price are taken from the current row with the same id; for rows with
            // counts the price is replaced again below.
            for (Product2 product21 : tmpList) {
                if (product21.getProductId().equals(product.getProductId())) {
                    product2.setCountPcs(product21.getCountPcs());
                    product2.setPrice(product21.getPrice());
                    product2.setCountBlocks(product21.getCountBlocks());
                }
            }

            for (StoreProduct storeProduct : store.getProducts()) {
                if (storeProduct.getProdId().equals(product2.getProductId())) {
                    product2.setStore(storeProduct.getStore());
                    product2.setNegativeCount(store.getNegativeCount());
                    break;
                }
            }

            // Pieces take stock first: stock 30 with 10 pieces leaves 20. Without negative counts,
            // a count above the stock leaves a stock of 0 while the count itself stays.
            if (product2.getCountPcs() != 0) {
                {
                    double count = product2.getCountPcs();
                    double store1 = product2.getStore();
                    double storeLeft;
                    if (product2.getNegativeCount() || Double.compare(store1, count) >= 0) {
                        storeLeft = store1 - count;
                    } else storeLeft = 0;

                    // manual prices keep the previous price type, others take the selected one
                    if (product2.getManual()) {
                        if (product.getPriceType() != null) {
                            for (PriceType price : product.getPriceType()) {
                                if (price.getPriceTypeId().equals(oldPriceType)) {
                                    product2.setPrice(price.getPrice());
                                    product2.setStore(storeLeft);
                                    product2.setSumPcs(product2.getCountPcs() * AndroidUtils.strToDouble(price.getPrice()));
                                    product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                                    product2.setDiscountSum(product2.getSum() * discountManualDouble);
                                    product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                                    break;
                                }
                            }
                        }
                    } else {
                        if (product.getPriceType() != null) {
                            for (PriceType price : product.getPriceType()) {
                                if (price.getPriceTypeId().equals(priceTypeID)) {
                                    product2.setPrice(price.getPrice());
                                    product2.setStore(storeLeft);
                                    product2.setSumPcs(product2.getCountPcs() * AndroidUtils.strToDouble(price.getPrice()));
                                    product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                                    product2.setDiscountSum(product2.getSum() * discountManualDouble);
                                    product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                                    break;

                                }
                            }
                        }
                    }


                    // A non-manual row with pieces and a zero price is named in the dialog.
                    if (!product2.getManual()) {
                        if (AndroidUtils.strToDouble(product2.getPrice()) == 0) {
                            arrayList.add(product2.getName());
                        }
                    }

                }
            }
            // Blocks take stock after pieces, from the value the pieces left: stock 50 with 5
            // pieces and 2 blocks of 12 leaves 45 and then 21.
            if (product2.getCountBlocks() != 0) {
                {
                    double countBlock = product2.getCountBlocks();
                    double storeBlock = product2.getStore();
                    double count, storeLeft;
                    if (product2.getNegativeCount()) {
                        count = Double.valueOf(product2.getPackQuantity());
                        storeLeft = storeBlock - (countBlock * count);
                    } else if (Double.compare(storeBlock, countBlock * Double.valueOf(product2.getPackQuantity())) >= 0) {
                        count = Double.valueOf(product2.getPackQuantity());
                        storeLeft = storeBlock - (countBlock * count);
                    } else {
                        // When whole blocks exceed the stock, only the stock left is computed from
                        // the whole blocks that fit, for example 25 pieces with packs of 12 give 2.
                        // The row keeps its block count.
                        count = getMaxBlocks(storeBlock, Double.valueOf(product2.getPackQuantity()));
                        storeLeft = storeBlock - (count * Double.valueOf(product2.getPackQuantity()));
                    }
                    if (product2.getManual()) {
                        if (product.getPriceType() != null) {
                            for (PriceType price : product.getPriceType()) {
                                if (price.getPriceTypeId().equals(oldPriceType)) {
                                    product2.setPrice(price.getPrice());
                                    product2.setStore(storeLeft);
                                    product2.setSumBlocks(Double.valueOf(product2.getPackQuantity()) * product2.getCountBlocks() * AndroidUtils.strToDouble(price.getPrice()));
                                    product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                                    product2.setDiscountSum(product2.getSum() * discountManualDouble);
                                    product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                                    break;
                                }
                            }
                        }
                    } else {
                        if (product.getPriceType() != null) {
                            for (PriceType price : product.getPriceType()) {
                                if (price.getPriceTypeId().equals(priceTypeID)) {
                                    product2.setPrice(price.getPrice());
                                    product2.setStore(storeLeft);
                                    product2.setSumBlocks(Double.valueOf(product2.getPackQuantity()) * product2.getCountBlocks() * AndroidUtils.strToDouble(price.getPrice()));
                                    product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                                    product2.setDiscountSum(product2.getSum() * discountManualDouble);
                                    product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                                    break;

                                }
                            }
                        }
                    }

                    // A row with blocks is named only when it has no pieces, so a row counted in
                    // both units appears in the list once.
                    if (!product2.getManual()) {
                        if (product2.getCountPcs() == 0) {
                            if (AndroidUtils.strToDouble(product2.getPrice()) == 0) {
                                arrayList.add(product2.getName());
                            }
                        }
                    }

                }
            }
            // Each row is written in its own transaction; copyToRealmOrUpdate replaces the stored
            // row with the same primary key.
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(product2);
            realm.commitTransaction();
        }
        // The dialog opens after all rows are written, so the rows already carry the new prices
        // while it is shown.
        if (arrayList.size() != 0) {
            showChangePriceDialog(arrayList, priceTypeId, priceType);
        }
        // The list, totals and category totals are refreshed without waiting for the dialog.
        loadProductsBySelection();
        updateHeader();
        updateHeaderCurrentCategory();

    }

    /**
     * Shows the names joined by commas with the list's brackets stripped, so [Tea, Milk] becomes
     * "Tea, Milk". The positive button runs loadData, which drops the zero-priced units from the
     * rows; the negative button restores the earlier selection state and reruns loadSpinner to
     * select the restored type.
     */
    private void showChangePriceDialog(ArrayList<String> products, String currentPriceType, String oldPrice) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.prices_for_the_following_items_are_not_specified);
        builder.setMessage(products.toString().replace("[", "").replace("]", ""));
        // Not cancelable: one of the two buttons has to be chosen.
        builder.setCancelable(false)
                .setPositiveButton(getString(R.string.remove_items_from_order), (dialog, which) -> {
                    loadData();
                    dialog.cancel();
                })
                .setNegativeButton(getString(R.string.cancel),
                        (dialog, which) -> {
                            selectedPriceTypeId = oldPrice;
                            priceTypeID = currentPriceType;
                            loadSpinner();
                            dialog.cancel();
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Rebuilds every row the way loadDataSpinnerPriceType does, but keeps each counted row's
     * current price and clears the units of counted rows whose price is zero; this is how the
     * dialog's remove button takes those products out of the order.
     */
    private void loadData() {

        if (selectedCategoryId != null) {
            products = RealmController.with().getTypedProducts2(
                    selectedCategoryId,
                    storeId,
                    checkboxShowOnlyUsedProducts.isChecked(),
                    checkboxShowNotExistingProducts.isChecked()
            );
        } else {
            products = RealmController.with().getAllProducts2ForSpinner(
                    storeId,
                    checkboxShowOnlyUsedProducts.isChecked(),
                    checkboxShowNotExistingProducts.isChecked()
            );
        }


        RealmList<Product2> tmpList = new RealmList<>();

        for (Product2 product :
                RealmController.with().getAllProductsList2()) {
            if (product.getCountPcs() != 0 || product.getCountBlocks() != 0)
                tmpList.add(product);
        }


        // The price type is read from the spinner position the listener recorded, so it follows
        // the last selection the user made.
        SpinnerCategoryItem selectedPriceType = adapter.getItem(selectedPosition);
        priceTypeID = selectedPriceType.getId();
        selectedPriceTypeId = selectedPriceType.getId();


        spinnerPriceType.setSelection(getIndex(spinnerPriceType, priceTypeID));

        Store store = RealmController.with().getStoreById(storeId);
        RealmResults<Product> result = realm.where(Product.class)
                .equalTo("isUpdate", true)
                .findAll();
        RealmList<Product> list = new RealmList<>();
        list.addAll(result);
        Product2 product2 = null;
        for (Product product : list) {
            product2 = new Product2();
            product2.copyFromObjectForBackup(product);
            if (product.getPriceType() != null) {
                for (PriceType priceType : product.getPriceType()) {
                    if (priceType.getPriceTypeId().equals(priceTypeID)) {
                        product2.setPrice(priceType.getPrice());
                        product2.setManual(priceType.getManual());
                        product2.setAllowedInNulPrice(priceType.isAllow());
                        break;
                    }
                }
            }

            for (Product2 product21 : tmpList) {
                if (product21.getProductId().equals(product.getProductId())) {
                    product2.setCountPcs(product21.getCountPcs());
                    product2.setCountBlocks(product21.getCountBlocks());
                    product2.setPrice(product21.getPrice());
                }
            }


            for (StoreProduct storeProduct : store.getProducts()) {
                if (storeProduct.getProdId().equals(product2.getProductId())) {
                    product2.setStore(storeProduct.getStore());
                    product2.setNegativeCount(store.getNegativeCount());
                    break;
                }
            }


            // Priced pieces take stock as in loadDataSpinnerPriceType: stock 30 with 10 pieces
            // leaves 20.
            if (product2.getCountPcs() != 0) {
                if (AndroidUtils.strToDouble(product2.getPrice()) != 0) {
                    double count = product2.getCountPcs();
                    double storeLeft = product2.getStore();
                    storeLeft = product2.getNegativeCount() || Double.compare(storeLeft, count) >= 0 ?
                            storeLeft - count : 0;
                    product2.setStore(storeLeft);
                    product2.setSumPcs(product2.getCountPcs() * AndroidUtils.strToDouble(product2.getPrice()));
                    product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                    product2.setDiscountSum(product2.getSum() * discountManualDouble);
                    product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                } else {
                    // A zero price removes the pieces: in the usual case the count becomes 0 and
                    // the stock is left as it was.
                    double storeLeft = product2.getStore();
                    double storeValue = storeLeft;
                    double count;
                    if (product2.getNegativeCount() || Double.compare(storeValue, 0) >= 0) {
                        count = 0;
                        storeLeft = storeValue - count;
                    } else {
                        count = storeValue;
                        storeLeft = 0;
                    }
                    product2.setCountPcs(count);
                    product2.setStore(storeLeft);
                    product2.setPrice(product2.getPrice());
                    product2.setSumPcs(product2.getCountPcs() * AndroidUtils.strToDouble(product2.getPrice()));
                    product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                    product2.setDiscountSum(product2.getSum() * discountManualDouble);
                    product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());

                }
            }
            // Blocks use the stock the pieces left. With enough stock, or with negative counts,
            // all blocks come off; otherwise only the whole blocks that fit do, so stock 25 with
            // packs of 12 and 3 blocks leaves 1, while the row keeps 3 blocks for its sum.
            if (product2.getCountBlocks() != 0) {
                if (AndroidUtils.strToDouble(product2.getPrice()) != 0) {
                    double countBlock = product2.getCountBlocks();
                    double storeBlock = product2.getStore();
                    double count;
                    if (product2.getNegativeCount()) {
                        count = Double.valueOf(product2.getPackQuantity());
                    } else if (Double.compare(storeBlock, countBlock * Double.valueOf(product2.getPackQuantity())) >= 0) {
                        count = Double.valueOf(product2.getPackQuantity());
                    } else {
                        countBlock = getMaxBlocks(storeBlock, Double.valueOf(product2.getPackQuantity()));
                        count = Double.valueOf(product2.getPackQuantity());
                    }
                    product2.setStore(storeBlock - (count * countBlock));
                    product2.setSumBlocks(Double.valueOf(product2.getPackQuantity()) * product2.getCountBlocks() * AndroidUtils.strToDouble(product2.getPrice()));
                    product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                    product2.setDiscountSum(product2.getSum() * discountManualDouble);
                    product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());

                } else {
                    // A zero price sets the block count to 0 in the usual case, leaving the stock
                    // as it was.
                    double countBlock = 0;
                    double storeBlock = product2.getStore();
                    double count;
                    if (product2.getNegativeCount()) {
                        count = Double.valueOf(product2.getPackQuantity());
                        storeBlock = storeBlock - ((countBlock) * count);
                        countBlock = 0;
                    } else if (Double.compare(storeBlock, (countBlock) * Double.valueOf(product2.getPackQuantity())) < 0) {
                        count = getMaxBlocks(storeBlock, Double.valueOf(product2.getPackQuantity()));
                        countBlock = count;
                        storeBlock = storeBlock - (Double.valueOf(product2.getPackQuantity()) * count);
                    } else {
                        count = Double.valueOf(product2.getPackQuantity());
                        storeBlock = storeBlock - ((countBlock) * count);
                        countBlock = 0;
                    }
                    product2.setCountBlocks(countBlock);
                    product2.setStore(storeBlock);
                    product2.setSumBlocks(Double.valueOf(product2.getPackQuantity()) * product2.getCountBlocks() * AndroidUtils.strToDouble(product2.getPrice()));
                    product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                    product2.setDiscountSum(product2.getSum() * discountManualDouble);
                    product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                }
            }
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(product2);
            realm.commitTransaction();
        }

        loadProductsBySelection();
        updateHeader();
        updateHeaderCurrentCategory();

    }

    /**
     * Whole blocks that fit in the stock, rounded down: 25 pieces with packs of 12 give 2; a
     * negative stock gives a negative count, so -5 gives -1.
     */
    private double getMaxBlocks(double store, double quantity) {
        double blocks = store / quantity;
        blocks = Math.floor(blocks);
        return blocks;
    }

    /**
     * Installs the listeners of the three filter checkboxes and the adapter and listener of the
     * category spinner.
     */
    private void setSpinner() {
        // Checking the used-products filter while a category is selected switches to "all" in both
        // the spinner and the drawer, and the spinner's selection then reloads the list; otherwise
        // the rows are repriced and the list reloaded directly with the current filters.
        checkboxShowOnlyUsedProducts.setOnCheckedChangeListener((buttonView, isChecked) -> {
            drawer.closeDrawer(Gravity.RIGHT);
            if (isChecked) {
                if (spinnerProductCategory.getSelectedItemPosition() > 0) {
                    navigationView.getMenu().getItem(0).setChecked(true);
                    spinnerProductCategory.setSelection(0);
                } else {
                    onCategorySelected();
                    loadDataSpinnerPriceType(oldPriceType);
                    updateHeaderCurrentCategory();
                }
            }
            else loadDataSpinnerPriceType(oldPriceType);
        });
        // The existing-products setting is saved to preferences and the list reloaded without
        // repricing.
        checkboxShowNotExistingProducts.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferencesManager.setShowNotExistingProductsByApp(isChecked);
            drawer.closeDrawer(Gravity.RIGHT);
            onCategorySelected();
            loadProductsBySelection();
        });
        // The unit price setting is saved and passed to the adapter; the rows are not reloaded.
        checkboxShowUnitPrices.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferencesManager.setShowUnitPrices(isChecked);
            drawer.closeDrawer(Gravity.RIGHT);
            onCategorySelected();
            productAdapter.setCanShowUnitPrices(isChecked);
        });

        ArrayAdapter adapter = new ArrayAdapter<SpinnerCategoryItem>(this, R.layout.spinner_category_item, categoryItems);
        adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
        spinnerProductCategory.setAdapter(adapter);
        spinnerProductCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {

                // Position 0 is "all categories". Any other position sets selectedCategoryId from
                // its item; position 0 resets it only during start-up, and loadProductsBySelection
                // ignores the id at position 0 in any case.
                onCategorySelected();
                if (position != 0) {
                    SpinnerCategoryItem item = (SpinnerCategoryItem) adapter.getItem(position);
                    spinnerProductCategory.setSelection(position);
                    selectedCategoryId = null;
                    if (item.getId() != null)
                        selectedCategoryId = item.getId();
                    loadProductsBySelection();
                    updateHeader();
                    updateHeaderCurrentCategory();
                } else {
                    if (isOnCreate) {
                        SpinnerCategoryItem item = (SpinnerCategoryItem) adapter.getItem(position);
                        spinnerProductCategory.setSelection(position);
                        selectedCategoryId = null;
                        if (item.getId() != null)
                            selectedCategoryId = item.getId();
                    }
                    loadProductsBySelection();
                    updateHeader();
                    updateHeaderCurrentCategory();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Hides the not-found notice, removes the current watcher from the last edited field and calls
     * that field's clearTextChangedListeners, so later text changes in that field no longer reach
     * the watcher.
     */
    private void onCategorySelected() {
        if (searchFailed.getVisibility() != View.GONE) {
            searchFailed.setVisibility(View.GONE);
        }

        if (prevEditText != null && myTextWatcher != null)
            prevEditText.removeTextChangedListener(myTextWatcher);
        if (prevEditText != null && myTextWatcher != null)
            prevEditText.clearTextChangedListeners();
    }

    /**
     * Chooses the list from the category spinner: a category with an id loads that category's
     * rows, and position 0 loads all of the store's rows, both filtered by the two checkboxes. A
     * selected category without an id leaves the list unchanged. The custom keyboard is hidden
     * after each reload.
     */
    private void loadProductsBySelection() {
        if (spinnerProductCategory.getSelectedItemPosition() > 0) {
            if (selectedCategoryId != null) {
                products = RealmController.with().getTypedProducts2(
                        selectedCategoryId,
                        storeId,
                        checkboxShowOnlyUsedProducts.isChecked(),
                        checkboxShowNotExistingProducts.isChecked()
                );
                productAdapter.updateData(products);
                keyboardView.setVisibility(View.GONE);
            }
        } else {
            products = RealmController.with().getAllProducts2ForSpinner(
                    storeId,
                    checkboxShowOnlyUsedProducts.isChecked(),
                    checkboxShowNotExistingProducts.isChecked()
            );
            productAdapter.updateData(products);
            keyboardView.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors categoryItems in the drawer menu, using each item's position as its menu id so
     * onNavigationItemSelected can pass the id straight to the category spinner.
     */
    private void initDrawer() {
        drawer = findViewById(R.id.drawer_layout_add_order);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        for (SpinnerCategoryItem category : categoryItems) {
            navigationView
                    .getMenu()
                    .add(R.id.menu_categories, category.getPosition(), 0, category.getName())
                    .setCheckable(true);
        }
        // Three blank, non-checkable items follow; their ids are at or above the spinner's item
        // count, so selecting one returns false.
        navigationView.getMenu().add(R.id.menu_categories, categoryItems.size(), 0, "").setCheckable(false);
        navigationView.getMenu().add(R.id.menu_categories, categoryItems.size() + 1, 0, "").setCheckable(false);
        navigationView.getMenu().add(R.id.menu_categories, categoryItems.size() + 2, 0, "").setCheckable(false);
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View v) {
                // searchMenuItem is set in onCreateOptionsMenu; opening the drawer collapses the
                // search view and raises the drawer above the other views.
                searchMenuItem.collapseActionView();
                v.bringToFront();
            }

            @Override
            public void onDrawerClosed(@NonNull View v) {
            }

            @Override
            public void onDrawerSlide(@NonNull View v, float offset) {
            }

            @Override
            public void onDrawerStateChanged(int status) {
            }
        });

        // Restoring the saved settings can fire the checkbox listeners from setSpinner, which
        // close the drawer and reload the list; drawer is assigned above and the adapter exists by
        // this point.
        checkboxShowNotExistingProducts.setChecked(
                preferencesManager.canShowNotExistingProductsByApp());

        checkboxShowUnitPrices.setChecked(preferencesManager.canShowUnitPrices());
    }

    /**
     * The menu id is a category position; an id at or past the spinner's item count, such as a
     * blank item's, is left unhandled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int position = item.getItemId();
        if (spinnerProductCategory != null && spinnerProductCategory.getCount() > position) {
            spinnerProductCategory.setSelection(position);
            DrawerLayout drawer = findViewById(R.id.drawer_layout_add_order);
            drawer.closeDrawer(Gravity.END);
            return true;
        } else return false;
    }

    @OnClick(R.id.checkboxShowOnlyUsedProducts)
    public void showOnlyItemsOnClick() {
        checkboxShowOnlyUsedProducts.setChecked(!checkboxShowOnlyUsedProducts.isChecked());
    }

    @OnClick(R.id.checkboxShowNotExistingProducts)
    public void showNotExistingProductsOnClick() {
        checkboxShowNotExistingProducts.setChecked(!checkboxShowNotExistingProducts.isChecked());
    }

    @OnClick(R.id.checkboxShowUnitPrices)
    public void showNotUnitPricesOnClick() {
        checkboxShowUnitPrices.setChecked(!checkboxShowUnitPrices.isChecked());
    }

    /**
     * Shows the order sum from RealmController, the manual discount amount and the total after
     * discount: 200000 at 0.05 gives 10000 off and 190000.
     */
    private void updateHeader() {
        double sumOfOrder = RealmController.with().getCurrentSumOfOrder();
        double discountSum = sumOfOrder * discountManualDouble;
        sumValue.setText(decimalFormatFinal(sumOfOrder));
        discountSumValue.setText(decimalFormatFinal(discountSum));
        totalSumValue.setText(decimalFormatFinal(sumOfOrder - discountSum));
    }

    /**
     * Totals the item count and discounted sum of the rows in the selected category, or of all
     * rows for "all": rows of 1000 and 500 at a discount of 0.1 give 1350. With no discount both
     * branches give the plain sum.
     */
    private void updateHeaderCurrentCategory() {
        SpinnerCategoryItem category = ((SpinnerCategoryItem) spinnerProductCategory.getSelectedItem());
        RealmList<Product2> products;
        if (category.getId() != null) products = RealmController.with().getProductsOfCurrentCategoryList(category.getId());
        else products = RealmController.with().getAllProductsList2();
        double sumCat = 0;
        double countCat = 0;
        for (int i = 0; i < products.size(); i++) {
            countCat += products.get(i).getTotalCount();
            if (discountManualDouble == 0) {
                sumCat = sumCat + products.get(i).getSum();
            } else
                sumCat = sumCat + products.get(i).getSum() - (products.get(i).getSum() * discountManualDouble);
        }
        this.sumCategory.setText(decimalFormatFinal(sumCat));
        this.countCategory.setText(decimalFormatFinal(countCat));
    }


    private RealmList<Condition> checkDiscount(String productId) {
        if (discount != null && discount.getAuto() != null && discount.getAuto().getBySumma() != null) {
            bySummas = discount.getAuto().getBySumma();
            for (int i = 0; i < bySummas.size(); i++) {
                productIDs = bySummas.get(i).getFilterBy().getProducts();
                for (int j = 0; j < productIDs.size(); j++) {
                    if (productIDs.get(j).getId().equals(productId)) {
                        return bySummas.get(i).getConditions();
                    }
                }
            }
        }
        return null;
    }

    /**
     * setSearchView needs the inflated menu to find the search item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_order_activity, menu);
        setSearchView(menu);
        return true;
    }

    /**
     * On every text change the category goes back to "all", the field watcher is detached, and all
     * Product2 rows are filtered by name; an empty query restores the current list. The not-found
     * notice appears when nothing matches, and the list scrolls to its top.
     */
    private void setSearchView(Menu menu) {
        searchViewInit(menu);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                if (spinnerProductCategory.getSelectedItemPosition() != 0) {
                    spinnerProductCategory.setSelection(0);
                }
                if (prevEditText != null && myTextWatcher != null)
                    prevEditText.clearTextChangedListeners();
                searchedProducts = RealmController.with().getAllProductsList2();
                if (newText == null || newText.equals("")) {
                    searchFailed.setVisibility(View.GONE);
                    productAdapter.updateData(products);
                } else {
                    final RealmList<Product2> filteredModelList = filter(searchedProducts, newText);
                    if (filteredModelList.size() == 0) {
                        searchFailed.setVisibility(View.VISIBLE);
                    }
                    productAdapter.updateData(filteredModelList);
                }
                recycler.scrollToPosition(0);
                return true;
            }

            // Submitting does nothing more, since the list already follows each change of the
            // text.
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }
        });
    }


    /**
     * Styles the search view in the action bar: searchable info from the SearchManager, accent
     * background, hint text, light gray hint and white text colors, and a custom close icon.
     */
    public void searchViewInit(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint(getString(R.string.action_search_product2));
        EditText editText = searchView.findViewById(R.id.search_src_text);
        editText.setHintTextColor(Color.LTGRAY);
        editText.setTextColor(Color.WHITE);
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        // hides the cursor drawable through reflection
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView cancelSearch = searchView.findViewById(R.id.search_close_btn);
        cancelSearch.setImageResource(R.drawable.ic_close);

        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    }

    /**
     * Home asks before leaving and the menu button toggles the drawer at the end edge; both still
     * fall through to the base handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            showAreYouSureDialogSave();
        } else if (id == R.id.action_menu) {
            if (drawer.isDrawerOpen(Gravity.END)) {
                drawer.closeDrawer(Gravity.END);
            } else {
                drawer.openDrawer(Gravity.END);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Offers three choices: save as a draft through saveData(1), leave without saving, or stay.
     * Leaving clears the working rows and the current order through RealmController and returns
     * the order id with EXTRA_ORDER_EDIT set to false.
     */
    private void showAreYouSureDialogSave() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(sureExit);
        adb.setMessage(sureExitMessage);
        adb.setCancelable(false)
                .setPositiveButton(saveDraft, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveData(1);
                        dialog.cancel();
                    }
                })
                .setNegativeButton(noSaveExit,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                RealmController.with().clearAllProduct2();
                                RealmController.with().clearCurrentOrder();
                                Intent returnIntent = new Intent();
                                returnIntent.putExtra(ConstantUtils.EXTRA_ORDER_ID, order.getId());
                                returnIntent.putExtra(ConstantUtils.EXTRA_ORDER_EDIT, false);
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();
                                dialog.cancel();
                            }
                        })
                .setNeutralButton(cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alertDialog = adb.create();
        alertDialog.show();
    }

    // type 0 finishes the order, any other value saves it as a draft
    private void saveData(int type) {

        // The sum covers all working rows before the discount; a sum of 1000 at 0.1 gives 900
        // after discount.
        double sumOfOrder = realm.where(Product2.class).sum("sum").doubleValue();
        double sumOfOrderWithDiscount = sumOfOrder - (sumOfOrder * discountManualDouble);
        Client client = realm.where(Client.class).equalTo("client_id", clientID).findFirst();
        RealmResults<Product2> products2 = realm.where(Product2.class).findAll();
        Log.d("PRODUCTS", "Size: " + products2.size());

        // Only rows with pieces or blocks become order lines.
        orderedProducts = new RealmList<>();
        double countTotal = 0;
        for (int i = 0; i < products2.size(); i++) {
            if (products2.get(i).getCountPcs() != 0 || products2.get(i).getCountBlocks() != 0) {
                Product2 product2 = products2.get(i);
                OrderProducts orderProducts = new OrderProducts();
                orderProducts.setOrderId(orderID);
                orderProducts.setCategoryId(product2.getProductCatId());
                orderProducts.setProductId(product2.getProductId());
                // The line id joins the order id and the product id, so 7 and "p15" give "7p15";
                // finishing matches old and new lines by this id.
                orderProducts.setId(orderProducts.getOrderId() + orderProducts.getProductId());
                orderProducts.setTotalPcs(product2.getCountPcs());
                orderProducts.setTotalBlocks(product2.getCountBlocks());
                orderProducts.setTotalItems(product2.getTotalCount());
                orderProducts.setPrice_type_id(priceTypeID);
                orderProducts.setPrice(product2.getPrice());
                if (type == 0)
                    orderProducts.setNotInDraft(true);
                else
                    orderProducts.setNotInDraft(false);
                countTotal = countTotal + product2.getTotalCount();

                // Line totals are stored discounted whenever a manual discount applies;
                // setCurrentOrderedProducts divides the discount back out when the order is
                // reopened.
                if (discountManualDouble == 0)
                    orderProducts.setTotalPrice(product2.getSum());
                else
                    orderProducts.setTotalPrice(product2.getSumWithDiscount());
                orderedProducts.add(orderProducts);
            }
        }


        // An empty order only shows a toast and writes nothing to the order; finishOrderActivity
        // still runs afterwards.
        if (orderedProducts.size() == 0) {
            showToast(emptySave);
        } else {
            // The order, its lines, the stock and the client are all written in one transaction,
            // which also deletes the working Product2 and PriceType2 rows.
            realm.beginTransaction();
            order.setManualDiscount(discountManualDouble);
            order.setPriceTypeId(priceTypeID);
            order.setType("order");
            // A draft gets a new creation time when it is saved or finished.
            if (order.isDraft()) order.setCreatedAt(System.currentTimeMillis());
            // Finishing moves the order and the client to state 1 and marks the client as having
            // an order.
            if (type == 0) {
                order.setState(1);
                if (client != null) {
                    client.setCurrentState(1);
                    client.setIsHasOrder(true);
                }

                RealmList<StoreProduct> list = RealmController.with().getStoreById(storeId).getProducts();
                double countInOrderOld = 0;
                for (OrderProducts orderProducts : orderedProducts) {
                    countInOrderOld = 0;
                    // Old lines with the same id are deleted, which also removes them from the
                    // order's managed list, so i steps back to stay on the next entry. The old
                    // quantity counts only when the order was not a draft.
                    for (int i = 0; i < order.getProducts().size(); i++) {
                        OrderProducts oldOrderProducts = order.getProducts().get(i);
                        if (oldOrderProducts.getId().equals(orderProducts.getId())) {
                            if (!order.isDraft()) countInOrderOld = oldOrderProducts.getTotalItems();
                            oldOrderProducts.deleteFromRealm();
                            i--;
                        }
                    }
                    for (StoreProduct product : list) {
                        if (orderProducts.getProductId().equals(product.getProdId())) {
                            // The new stock is the current stock minus the new quantity plus the
                            // quantity this order held before (none for a draft, which never took
                            // stock). For example, stock 40 with 10 previously ordered and 15 now
                            // ordered gives 35.
                            product.setStore(product.getStore() - orderProducts.getTotalItems() + countInOrderOld);
                            realm.copyToRealmOrUpdate(product);
                        }
                    }
                }

                // products removed from the order go back to the store, unless it was a draft
                for (int i = 0; i < order.getProducts().size(); i++) {
                    OrderProducts orderProducts = order.getProducts().get(i);
                    for (int k = 0; k < list.size(); k++) {
                        StoreProduct product = list.get(k);
                        if (orderProducts.getProductId().equals(product.getProdId())) {
                            if (!order.isDraft()) product.setStore(product.getStore() + orderProducts.getTotalItems());
                            realm.copyToRealmOrUpdate(product);
                            // i steps back because the deleted line leaves the list, and k jumps
                            // past the end so each remaining line is matched to one store entry.
                            orderProducts.deleteFromRealm();
                            i--;
                            k = list.size();
                        }
                    }
                }

                // A draft being finished adds its totals to the client's day; an already finished
                // order swaps its old totals for the new ones, so a day total of 5000 with 1200
                // old and 1500 new becomes 5300.
                if (client != null) {
                    if (order.isDraft()) {
                        client.setTodayTotalSumOfOrders(client.getTodayTotalSumOfOrders() + sumOfOrderWithDiscount);
                        client.setTodayTotalCountOfOrderedProducts(client.getTodayTotalCountOfOrderedProducts() + countTotal);
                    } else {
                        client.setTodayTotalSumOfOrders(client.getTodayTotalSumOfOrders() - oldSumOfOrder + sumOfOrderWithDiscount);
                        client.setTodayTotalCountOfOrderedProducts(client.getTodayTotalCountOfOrderedProducts() - oldCountItemsInOrder + countTotal);
                    }
                }


                order.setDraft(false);
            } else {
                // A draft holds no stock: a finished order turned into a draft gives its lines'
                // quantities back. The old lines are deleted, so the new ones added below replace them.
                for (OrderProducts oldOrderProducts : order.getProducts()) {
                    for (StoreProduct product : RealmController.with().getStoreById(storeId).getProducts()) {
                        if (!order.isDraft() && oldOrderProducts.getProductId().equals(product.getProdId()))
                            product.setStore(product.getStore() + oldOrderProducts.getTotalItems());
                    }
                }
                order.getProducts().deleteAllFromRealm();
                // Turning a finished order back into a draft takes its old totals off the client's
                // day.
                if (client != null) {
                    if (!order.isDraft()) {
                        client.setTodayTotalSumOfOrders(client.getTodayTotalSumOfOrders() - oldSumOfOrder);
                        client.setTodayTotalCountOfOrderedProducts(client.getTodayTotalCountOfOrderedProducts() - oldCountItemsInOrder);
                    }
                    // The query counts the client's non-draft orders, which include this one if it
                    // was finished: a single such order that is this one, or none at all, means
                    // the client has no order left.
                    RealmResults<Order> realmResults = realm.where(Order.class)
                            .equalTo("clientId", client.getClientId())
                            .equalTo("draft", false)
                            .findAll();
                    if (realmResults != null) {
                        if ((realmResults.size() == 1 && !order.isDraft()) || realmResults.size() == 0)
                            client.setIsHasOrder(false);
                    } else client.setIsHasOrder(false);

                    // Saving as a draft puts both the client and the order into state 3.
                    client.setCurrentState(3);
                }
                order.setDraft(true);
                order.setState(3);
            }
            // The new lines are added last, after both branches deleted the old ones.
            order.getProducts().addAll(orderedProducts);
            order.setTotalSumOfOrder(sumOfOrder);
            order.setSumWithDiscount(sumOfOrderWithDiscount);
            order.setTotalCountProducts(countTotal);
            order.setStoreId(storeId);

            if (client != null) {
                client.setIsVisited(true);
                realm.copyToRealmOrUpdate(client);
            }

            realm.copyToRealmOrUpdate(order);
            // The working rows are deleted in the same transaction, so they go away only together
            // with the committed save.
            realm.delete(PriceType2.class);
            realm.delete(Product2.class);
            realm.commitTransaction();
        }
        finishOrderActivity(order);
    }

    /**
     * Also clears the working rows through RealmController and returns the order id with
     * EXTRA_ORDER_EDIT set to true as an OK result.
     */
    private void finishOrderActivity(Order order) {
        RealmController.with().clearAllProduct2();
        RealmController.with().clearAllPriceType2();
        Intent returnIntent = new Intent();
        returnIntent.putExtra(ConstantUtils.EXTRA_ORDER_ID, order.getId());
        returnIntent.putExtra(ConstantUtils.EXTRA_ORDER_EDIT, true);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }


    /**
     * Position of the spinner item whose id equals the given id, or 0 when none does: ids A, B, C
     * and the id B give 1, while D gives 0.
     */
    private int getIndex(Spinner spinner, String myString) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((SpinnerCategoryItem) (spinner.getItemAtPosition(i))).getId().equals(myString)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Back first closes an open drawer, then hides the custom keyboard and lays the list out above
     * the main buttons again, and only after that asks about leaving. drawer is null until
     * initDrawer runs at the end of start-up, so that case skips the drawer check.
     */
    @Override
    public void onBackPressed() {
        if (drawer != null) {
            if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                if (prevEditText != null && myTextWatcher != null)
                    prevEditText.clearTextChangedListeners();


                if (keyboardView.getVisibility() == View.VISIBLE) {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    lp.addRule(RelativeLayout.ABOVE, mainButtons.getId());
                    recycler.setLayoutParams(lp);
                    keyboardView.setVisibility(View.GONE);
                } else
                    showAreYouSureDialogSave();
            }
        } else {
            if (prevEditText != null && myTextWatcher != null)
                prevEditText.clearTextChangedListeners();


            if (keyboardView.getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                lp.addRule(RelativeLayout.ABOVE, mainButtons.getId());
                recycler.setLayoutParams(lp);
                keyboardView.setVisibility(View.GONE);
            } else
                showAreYouSureDialogSave();
        }

    }


    /**
     * Called by the adapter when a row's count or price field is tapped. The previous field's
     * listeners are cleared and realmChangeListener moves from the previous product to this one
     * before the new watcher is attached, so edits are tracked for the tapped field and its
     * product.
     */
    @Override
    public void callback(CurrencyEditText et, int type, Product2 product2, TextView nameProduct, CurrencyEditText price, TextView storeOfProduct, int positionAdapter, String idProduct) {
        // The system keyboard is hidden so the custom keyboard takes the input.
        hideSoftKeyboard(this);
        if (prevEditText != null)
            prevEditText.clearTextChangedListeners();

        toggleKeyboardVisibility(positionAdapter);

        if (previousProduct != null) {
            previousProduct.removeChangeListener(realmChangeListener);
        }
        previousProduct = product2;
        myTextWatcher = new MyTextWatcher2(et, type, product2, nameProduct, price, storeOfProduct);
        et.addTextChangedListener(myTextWatcher);
        prevEditText = et;

        workWithInput(et, storeOfProduct, positionAdapter);


    }

    /**
     * Every branch ends with the keyboard visible and the list laid out above it, scrolled to the
     * tapped row; keyboardToggling lets the scroll this causes pass without detaching the watcher.
     */
    public void toggleKeyboardVisibility(int positionAdapter) {
        keyboardToggling = true;

        int visibility = keyboardView.getVisibility();
        RelativeLayout.LayoutParams lp;

        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ABOVE, keyboardView.getId());
        recycler.setLayoutParams(lp);
        recycler.scrollToPosition(positionAdapter);

        switch (visibility) {
            case View.VISIBLE:
            case View.INVISIBLE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
            case View.GONE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Binds the custom keyboard to the tapped field, keeps the field and its stock view, and moves
     * the cursor to the end of the text.
     */
    private void workWithInput(CurrencyEditText et, TextView store, int positionAdapter) {
        this.positionAdapter = positionAdapter;
        this.countOfProduct = et;
        customKeyboard.bindEditText(et);
        storeTv = store;
        et.requestFocusFromTouch();
        et.setSelection(et.getText().toString().length());
    }

    /**
     * Called by CustomKeyboard when it closes: the keyboard is hidden and the list is laid out
     * above the main buttons again.
     */
    @Override
    public void callbackKeyBoard() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ABOVE, mainButtons.getId());
        recycler.setLayoutParams(lp);

        keyboardView.setVisibility(View.GONE);
    }

    /**
     * Watches one count or price field of one product row: typeOfCount 0 is pieces, 1 is blocks
     * and 2 is price. Counts are converted to pieces with the pack quantity so they can be checked
     * against the stock, which the row's stock view shows as what is left.
     */
    public class MyTextWatcher2 implements TextWatcher {

        double oldValue = 0;
        CurrencyEditText et;
        int typeOfCount;
        TextView nameView, storeView;
        CurrencyEditText priceView;
        Product2 product;

        /**
         * countCurrentProduct is the stock before this field's amount was taken, in pieces;
         * pcsInBlock is the pack quantity.
         */
        double countCurrentProduct, pcsInBlock;

        public MyTextWatcher2(CurrencyEditText et, int typeOfCount, Product2 product2,
                              TextView nameView, CurrencyEditText priceView,
                              TextView storeView) {
            this.et = et;
            this.typeOfCount = typeOfCount;
            this.product = product2;
            this.nameView = nameView;
            this.priceView = priceView;
            this.storeView = storeView;
            // A missing or unreadable pack quantity leaves pcsInBlock at 0, so block counts then
            // convert to 0 pieces.
            try {
                this.pcsInBlock = Double.valueOf(product2.getPackQuantity());
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // A stock view of 20 with 2 blocks of 12 in the field gives 44; a price field adds
            // nothing.
            double amount = AndroidUtils.strToDouble(et.getText().toString());
            this.countCurrentProduct = AndroidUtils.strToDouble(storeView.getText().toString())
                    + (typeOfCount == 1 ? blockToPcs(amount) : typeOfCount == 0 ? amount : 0);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Records the field's value before the edit, in pieces, so afterTextChanged can return
            // it to the stock before taking the new value.
            oldValue = AndroidUtils.strToDouble(et.getText().toString());
            if (typeOfCount == 1)
                oldValue = blockToPcs(oldValue);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The buttons stay disabled until realmChangeListener sees this product change after
            // the commit below.
            product.addChangeListener(realmChangeListener);
            finOrd.setClickable(false);
            saveOrd.setClickable(false);

            double countInput;
            if (et.getText().toString() != null)
                countInput = AndroidUtils.strToDouble(et.getText().toString());
            else countInput = Double.valueOf(et.getText().toString());
            // Stock available for the new value is the shown stock plus the old value: a shown 20
            // with 5 pieces before gives 25.
            double storeLeft = AndroidUtils.strToDouble(storeView.getText().toString()) + oldValue;

            switch (typeOfCount) {
                case 0: // pcs
                    // With negative counts allowed, no limit is applied. The stock is measured
                    // from the value shown plus this field's amount when this watcher was created.
                    if (product.getNegativeCount()) {
                        storeLeft = countCurrentProduct - countInput;
                    } else {
                        // Without a price the count is reset to 0, so the whole old value goes
                        // back to the stock.
                        if (priceView.getText().toString().isEmpty()) {
                            showToastOnTop(enterThePrice);
                            countInput = 0;
                        } else {
                            // A count above the available stock is cut down to it with a notice:
                            // 25 available and 30 typed give 25 and no stock left, while 10 typed
                            // leaves 15.
                            if (Double.compare(storeLeft, countInput) < 0) {
                                Toast toast = Toast.makeText(EditOrderActivity.this, notEnough, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.show();
                                countInput = storeLeft;
                                storeLeft = 0;
                            } else {
                                storeLeft = storeLeft - countInput;
                            }
                        }
                    }

                    // The price is stored as the text of the parsed number, such as "1500.0"; the
                    // sums follow the same rules as the row rebuilds.
                    realm.beginTransaction();
                    product.setCountPcs(countInput);
                    product.setStore(storeLeft);
                    product.setPrice(String.valueOf(AndroidUtils.strToDouble(priceView.getText().toString())));
                    product.setSumPcs(AndroidUtils.strToDouble(priceView.getText().toString()) * countInput);
                    product.setSum(product.getSumBlocks() + product.getSumPcs());
                    product.setDiscountSum(product.getSum() * discountManualDouble);
                    product.setSumWithDiscount(product.getSum() - product.getDiscountSum());
                    realm.copyToRealmOrUpdate(product);
                    realm.commitTransaction();
                    // The watcher removes itself before changing the text, since setText would
                    // call afterTextChanged again; the text is rewritten only when the count
                    // differs from it, as after clamping.
                    et.removeTextChangedListener(this);
                    // DecimalDigitsInputFilter(3) replaces the field's input filters.
                    et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                    if (Double.compare(AndroidUtils.strToDouble(et.getText().toString()), countInput) != 0) {
                        et.setText(AndroidUtils.doubleToStr(countInput));
                    }
                    storeView.setText(AndroidUtils.doubleToStr(storeLeft));
                    et.addTextChangedListener(this);
                    et.requestFocusFromTouch();
                    et.setSelection(et.getText().toString().length());
                    // The product name turns bold while the row's sum is positive.
                    if (Double.compare(product.getSum(), 0) > 0) {
                        nameView.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        nameView.setTypeface(Typeface.DEFAULT);
                    }

                    updateHeader();
                    updateHeaderCurrentCategory();


                    break;
                case 1: // blocks
                    // With negative counts, blocks come off the baseline in pieces with no limit.
                    if (product.getNegativeCount()) {
                        storeLeft = countCurrentProduct - blockToPcs(countInput);
                    } else {
                        if (priceView.getText().toString().isEmpty()) {
                            showToastOnTop(enterThePrice);
                            countInput = 0;
                        } else {
                            // Too many blocks are cut down to the whole blocks that fit: 30
                            // available with packs of 12 and 3 blocks typed give 2 blocks and 6
                            // left.
                            if (Double.compare(storeLeft, blockToPcs(countInput)) < 0) {
                                countInput = getMaxBlocks(storeLeft);
                                storeLeft = storeLeft - blockToPcs(countInput);
                                showToastOnTop(notEnough);
                            } else {
                                storeLeft = storeLeft - blockToPcs(countInput);

                            }
                        }
                    }

                    realm.beginTransaction();
                    product.setCountBlocks(countInput);
                    product.setStore(storeLeft);
                    product.setPrice(String.valueOf(AndroidUtils.strToDouble(priceView.getText().toString())));
                    product.setSumBlocks(blockToPcs(countInput) * AndroidUtils.strToDouble(priceView.getText().toString()));
                    product.setSum(product.getSumBlocks() + product.getSumPcs());
                    product.setDiscountSum(product.getSum() * discountManualDouble);
                    product.setSumWithDiscount(product.getSum() - product.getDiscountSum());
                    realm.copyToRealmOrUpdate(product);
                    realm.commitTransaction();
                    et.removeTextChangedListener(this);
                    et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                    if (Double.compare(AndroidUtils.strToDouble(et.getText().toString()), countInput) != 0) {
                        et.setText(AndroidUtils.doubleToStr(countInput));
                    }
                    storeView.setText(AndroidUtils.doubleToStr(storeLeft));
                    et.addTextChangedListener(this);
                    et.requestFocusFromTouch();
                    et.setSelection(et.getText().toString().length());
                    if (Double.compare(product.getSum(), 0) > 0) {
                        nameView.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        nameView.setTypeface(Typeface.DEFAULT);
                    }

                    updateHeader();
                    updateHeaderCurrentCategory();

                    break;
                // A price change recomputes the sums from the current counts; the stock is
                // untouched and the text is not rewritten.
                case 2: // price
                    realm.beginTransaction();
                    product.setPrice(String.valueOf(AndroidUtils.strToDouble(priceView.getText().toString())));
                    product.setSumPcs(product.getCountPcs() * AndroidUtils.strToDouble(priceView.getText().toString()));
                    product.setSumBlocks(blockToPcs(product.getCountBlocks()) * AndroidUtils.strToDouble(priceView.getText().toString()));
                    product.setSum(product.getSumBlocks() + product.getSumPcs());
                    product.setDiscountSum(product.getSum() * discountManualDouble);
                    product.setSumWithDiscount(product.getSum() - product.getDiscountSum());

                    realm.copyToRealmOrUpdate(product);
                    realm.commitTransaction();
                    et.removeTextChangedListener(this);
                    et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                    et.addTextChangedListener(this);
                    et.requestFocusFromTouch();
                    et.setSelection(et.getText().toString().length());
                    if (Double.compare(product.getSum(), 0) > 0) {
                        nameView.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        nameView.setTypeface(Typeface.DEFAULT);
                    }

                    updateHeader();
                    updateHeaderCurrentCategory();
                    break;
            }
        }

        /**
         * Whole blocks in the given pieces, rounded down, using this watcher's pack quantity.
         */
        private double getMaxBlocks(double store) {
            double blocks = store / pcsInBlock;
            blocks = Math.floor(blocks);
            return blocks;
        }

        private double blockToPcs(double countBox) {
            return countBox * pcsInBlock;
        }
    }

    /**
     * Only the discount layout is handled; it opens the manual discount list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.discountLayout:
                chooseDiscountDialog();
                break;
        }
    }

    /**
     * The dialog's items are manualDiscountsArray, and their clicks come back to
     * onClick(DialogInterface, int).
     */
    private void chooseDiscountDialog() {
        if (manualDiscounts != null) {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setItems(manualDiscountsArray, this);
            AlertDialog alertDialog = adb.create();
            alertDialog.show();
        }
    }

    /**
     * The save button keeps the order as a draft, the same as the draft choice in the exit dialog.
     */
    @OnClick(R.id.saveOrder)
    public void saveOrder() {
        saveData(1);

    }

    /**
     * Closes the activity's Realm if it is still open, then RealmController's.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) realm.close();
        RealmController.with().closeRealm();
    }

    /**
     * An empty handler makes the overlay clickable, so taps on it are consumed while loading
     * instead of reaching the views below.
     */
    @OnClick(R.id.transparentProgress)
    public void alProg() {
    }

    /**
     * Returns the id of the row at the given position in the current list, or null when the
     * position or list cannot be read; the exception is only printed.
     */
    @Override
    public String getProductId(int position) {
        String id = null;
        try {
            id = products.get(position).getProductId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Finishing completes the order, takes its quantities from stock and updates the client's
     * totals.
     */
    @OnClick(R.id.finishOrder)
    public void finishOrder() {
        saveData(0);
    }

    /**
     * Item 0 removes the discount; item n uses manual discount n minus 1, so a 15 percent entry
     * gives 0.15. An entry without a percentage leaves the discount as it was and asks for a
     * synchronization.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {

            discountManualDouble = 0.0;
            discountPercent.setText("0%");
        } else {
            Manual manual = manualDiscounts.get(which - 1);
            if (manual.getSkidka() == null) {
                Toast.makeText(App.myApplicationContext, getString(R.string.synchronize_and_try_again), Toast.LENGTH_LONG).show();
                return;
            }
            discountManualDouble = manual.getSkidka() / 100.0;
            discountPercent.setText(manual.getSkidka() + "%");
        }
        editOrderedProductsSum();
        updateHeader();
    }


    /**
     * Reapplies the discount to every row with a count in one synchronous transaction: a sum of
     * 1000 at 0.15 gives 150 off and 850. Rows without counts are left as they are.
     */
    private void editOrderedProductsSum() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realms) {
                RealmList<Product2> products = RealmController.with().getAllProductsList2();
                Product2 product2 = null;
                for (int i = 0; i < products.size(); i++) {
                    if (products.get(i).getTotalCount() != 0) {
                        product2 = products.get(i);
                        product2.setDiscountSum(products.get(i).getSum() * discountManualDouble);
                        product2.setSumWithDiscount(products.get(i).getSum() - product2.getDiscountSum());

                        realms.copyToRealmOrUpdate(product2);

                    }
                }
            }
        });

    }

    private double blockToPcs(double countBox, double pcsInBlock) {
        return countBox * pcsInBlock;
    }

    /**
     * The drawer layout holds the views bound here and the drawer and navigation menu found in
     * initDrawer.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_edit_order_drawer;
    }
}
