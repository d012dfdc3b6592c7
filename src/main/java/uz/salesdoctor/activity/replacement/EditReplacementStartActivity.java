/*
 * Lets the user edit the returned goods of an exchange, which is a refund that may carry a
 * replacement order, while working on a temporary Product2 table rather than on the stored
 * records. On start it loads the Refund or RefundDraft named in the intent. It then runs a chain
 * of async Realm transactions: it wipes the Product2 and PriceType2 tables, rebuilds Product2 rows
 * from updated Product records at the record's price type, and copies the stored counts onto them
 * before building the UI. Count edits go through the custom keyboard and a per-field TextWatcher,
 * which writes each change straight to Product2 and refreshes the totals. saveData either writes
 * the non-zero rows into a RefundDraft and opens EditReplacementFinishActivity, or, when leaving,
 * offers to discard or delete the exchange.
 */
package uz.salesdoctor.activity.replacement;

import static uz.salesdoctor.utils.AndroidUtils.decimalFormatFinal;
import static uz.salesdoctor.utils.AndroidUtils.strToDouble;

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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.adapter.product.RefundProductAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.model.SpinnerCategoryItem;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.PriceType;
import uz.salesdoctor.realmDatabase.objects.PriceType2;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund.RefundDraft;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProducts;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProductsDraft;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.CustomKeyboard;
import uz.salesdoctor.utils.CustomKeyboardView;
import uz.salesdoctor.utils.DecimalDigitsInputFilter;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;
import uz.salesdoctor.utils.callback.RefundCallback;

/**
 * Implements the adapter's RefundCallback to learn which count field was tapped,
 * CustomKeyboardCallback so the keyboard can hide itself, and the navigation listener so drawer
 * items switch categories.
 */
public class EditReplacementStartActivity extends BaseActivity implements CustomKeyboardCallback, RefundCallback, NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.spinnerProductCategory)
    Spinner chooseCategory;
    @BindView(R.id.price_type)
    TextView priceTypeTv;
    @BindView(R.id.sumValue)
    TextView sumValue;
    @BindView(R.id.refund_recycler)
    RecyclerView recycler;
    @BindColor(R.color.colorRedHighlight)
    int red;
    @BindView(R.id.keyboardView)
    CustomKeyboardView keyboardView;
    @BindString(R.string.save_sure_no)
    String noSaveExit;
    @BindString(R.string.lbl_cancel)
    String cancel;
    @BindView(R.id.sumCategory)
    TextView sumCategory;
    @BindView(R.id.countCategory)
    TextView countCategory;
    @BindString(R.string.sure_exit)
    String sureExit;
    @BindString(R.string.sure_exit_message_refund)
    String sureExitMessage;
    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;
    @BindString(R.string.error_save_empty_refund)
    String emptySave;
    @BindView(R.id.drawer_layout_add_order)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.finish_refund)
    Button finishRefund;
    @BindView(R.id.transparentProgress)
    View transparentProgress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Set when the custom keyboard has just been shown. The next onScrolled call consumes and
     * clears it instead of unbinding the field being edited.
     */
    private boolean kbv = false;
    CustomKeyboard customKeyboard;
    MenuItem searchMenuItem;
    RefundProductAdapter productAdapter;
    /**
     * The count field that currently carries myTextWatcher. Category changes, searches, scrolls
     * and back presses clear its listeners, so typing no longer reaches a product that has left
     * the list.
     */
    CurrencyEditText previousEt;
    CurrencyEditText countOfProduct;
    ArrayList<SpinnerCategoryItem> spinnerCategoryItems = new ArrayList<>();
    /**
     * refundID selects a stored Refund in getRefund and setCurrentRefundedProducts, and -1 means
     * the draft given by draftID is loaded instead. refID names the Refund that the exit and
     * delete dialogs act on. Bundle.getInt returns 0 for a missing key, so callers must pass -1
     * explicitly to reach the draft branch.
     */
    int refundID;
    int refID;
    /**
     * Products shown for the current spinner selection. The spinner listener replaces it, and an
     * empty search query shows it again.
     */
    RealmList<Product2> products;
    Refund refund;
    /**
     * Totals of the loaded refund or draft, read in getRefund.
     */
    double oldSumOfRefund = 0;
    double oldCountItemsInRefund = 0;
    /**
     * Price type of the loaded record. doBackupRealmProduct uses it to pick each product's price,
     * saveData writes it into every draft line, and it is forwarded to the finish screen.
     */
    String priceTypeID;
    RealmList<Product2> searchedProducts = new RealmList<>();
    RefundTextWatcher myTextWatcher;
    /**
     * Store of the loaded record's replacement order, when that order has one. Otherwise it stays
     * null; it is only forwarded to the finish screen.
     */
    String storeId;
    /**
     * Id of the RefundDraft being edited, or -1 when saveData must create a new draft with a fresh
     * id from PreferencesManager.
     */
    int draftID;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_or_edit_replacement_start_drawer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getRefund runs after getExtra because it branches on the ids read there. startActions
        // comes last because doBackupRealmProduct needs the priceTypeID that getRefund sets.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbar();
        getExtra();
        initRealm();
        getRefund();

        startActions();

    }

    private void getExtra() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            refundID = bundle.getInt("refundID");
            draftID = bundle.getInt("draftID");
            refID = bundle.getInt("refID");
        }
    }


    /**
     * Reads the header data of the record being edited: refundID other than -1 picks a Refund,
     * otherwise the RefundDraft with draftID is used. A missing record throws NullPointerException
     * out of onCreate. storeId is only set when a replacement order exists and has a store id.
     */
    private void getRefund() {
        if (refundID != -1) {
            refund = realm.where(Refund.class).equalTo("id", refundID).findFirst();

            if (refund == null) {
                throw new NullPointerException("Refund is null");
            }
            Order replacement = refund.getReplacement();
            if (replacement != null) {
                if (replacement.hasStoreId())
                    storeId = replacement.getStoreId();
            }
            oldSumOfRefund = refund.getTotalSumOfOrder();
            oldCountItemsInRefund = refund.getTotalCountProducts();
            priceTypeID = refund.getPaymentTypeId();
            clientID= refund.getClientId();
        } else {
            RefundDraft refundDraft = realm.where(RefundDraft.class).equalTo("id", draftID).findFirst();

            if (refundDraft == null) {
                throw new NullPointerException("RefundDraft is null");
            }
            Order replacement = refundDraft.getReplacement();
            if (replacement != null) {
                if (replacement.hasStoreId())
                    storeId = replacement.getStoreId();
            }
            oldSumOfRefund = refundDraft.getTotalSumOfOrder();
            oldCountItemsInRefund = refundDraft.getTotalCountProducts();
            priceTypeID = refundDraft.getPaymentTypeId();
            clientID=refundDraft.getClientId();
        }

    }

    /**
     * Runs three async transactions in sequence, with each success callback starting the next. The
     * tables are therefore empty before rows are rebuilt, and rebuilt before counts are copied
     * onto them. The progress overlay stays visible until preparingForWork hides it at the end of
     * the chain.
     */
    private void startActions() {

        transparentProgress.setVisibility(View.VISIBLE);
        // Created before the chain starts because saveData asks it for a new draft id.
        preferencesManager = new PreferencesManager(this);

        realm.executeTransactionAsync(
                this::clearProductAndPriceTypes,
                () -> realm.executeTransactionAsync(this::doBackupRealmProduct, this::setCurrentRefundedProducts)
        );
    }

    /**
     * Copies each stored line's pieces, blocks and total price onto the Product2 row with the same
     * product id, then recomputes the split sums. For example, price 2500, 3 pieces, 2 blocks and
     * pack quantity 12 give sumPcs 7500 and sumBlocks 60000, while sum keeps the stored total. A
     * stored line with no matching row is skipped, and preparingForWork runs on success.
     */
    private void setCurrentRefundedProducts() {

        realm.executeTransactionAsync(realm -> {
            // The lambda's realm and the local products shadow the fields of the same names, so
            // every read and write here goes to the background Realm passed into the transaction.
            RealmResults<Product2> results = realm.where(Product2.class).findAll();
            RealmList<Product2> products = new RealmList<>();
            products.addAll(results);

            // Same branch rule as getRefund: refundID -1 means the lines come from the draft named
            // by draftID.
            if (refundID != -1) {


                Refund refund = realm.where(Refund.class).equalTo("id", refundID).findFirst();

                for (RefundProducts refundProduct : refund.getProducts()) {
                    String productID = refundProduct.getProductId();
                    double countPcs = refundProduct.getTotalPcs();
                    double countBlock = refundProduct.getTotalBlocks();
                    double summOfProduct = refundProduct.getTotalPrice();
                    for (Product2 product : products) {
                        if (product.getProductId().equals(productID)) {
                            product.setCountBlocks(countBlock);
                            product.setCountPcs(countPcs);
                            product.setSum(summOfProduct);
                            product.setSumPcs(strToDouble(product.getPrice()) * product.getCountPcs());
                            product.setSumBlocks(strToDouble(product.getPrice()) * product.getCountBlocks() * strToDouble(product.getPackQuantity()));
                            realm.copyToRealmOrUpdate(product);
                            // Stops at the first row with that product id.
                            break;
                        }
                    }
                }
            } else {
                RefundDraft refundDraft = realm.where(RefundDraft.class).equalTo("id", draftID).findFirst();
                for (RefundProductsDraft product2 : refundDraft.getProducts()) {
                    String productID = product2.getProductId();
                    double countPcs = product2.getTotalPcs();
                    double countBlock = product2.getTotalBlocks();
                    double summOfProduct = product2.getTotalPrice();
                    for (Product2 product : products) {
                        if (product.getProductId().equals(productID)) {
                            product.setCountBlocks(countBlock);
                            product.setCountPcs(countPcs);
                            product.setSum(summOfProduct);
                            product.setSumPcs(strToDouble(product.getPrice()) * product.getCountPcs());
                            product.setSumBlocks(strToDouble(product.getPrice()) * product.getCountBlocks() * strToDouble(product.getPackQuantity()));
                            realm.copyToRealmOrUpdate(product);
                            break;
                        }
                    }
                }
            }

        }, this::preparingForWork);
    }

//==================================>for spinner start<============================
//==========================================================================

    private void preparingForWork() {
        // Runs on the UI thread as the last success callback, once Product2 holds the refund's
        // counts. Spinner items must exist before the drawer menu is built from them, and before
        // updateHeaderCurrentCategory reads the selected item.
        getCategoryForSpinner();
        setSpinner();
        keyboardInit();
        initRecycler(products);
        setPriceTypeCurrencyTitle();
        initDrawer();
        updateHeader();
        updateHeaderCurrentCategory();
        transparentProgress.setVisibility(View.GONE);
    }

    /**
     * Entry 0 is the all-categories item, which has a null id, and category i follows at position
     * i + 1, so each item's position equals its index in the spinner. initDrawer uses that
     * position as a menu item id and onNavigationItemSelected uses the id as a spinner index, so
     * the two must stay equal. Items are appended, so each call adds a full set.
     */
    private void getCategoryForSpinner() {
        RealmList<Category> categories = RealmController.with().getCategories(null);
        SpinnerCategoryItem SCI = new SpinnerCategoryItem();
        SCI.setName(getResources().getString(R.string.lbl_all_product_categories));
        SCI.setId(null);
        SCI.setPosition(0);
        spinnerCategoryItems.add(SCI);

        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            SpinnerCategoryItem spinnerCategoryItem = new SpinnerCategoryItem();
            spinnerCategoryItem.setName(category.getName());
            spinnerCategoryItem.setId(category.getProductCatId());
            spinnerCategoryItem.setPosition(i + 1);
            spinnerCategoryItems.add(spinnerCategoryItem);
        }
    }

    private void setSpinner() {
        ArrayAdapter<SpinnerCategoryItem> adapter = new ArrayAdapter<>(this, R.layout.spinner_category_item, spinnerCategoryItems);
        adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
        chooseCategory.setAdapter(adapter);
        chooseCategory.setFocusable(false);
        chooseCategory.setFocusableInTouchMode(false);
        chooseCategory.clearFocus();
        // On each selection the watcher is first removed from the previously edited field, so
        // typing cannot reach a product from the old list. The list then reloads and the custom
        // keyboard is hidden.
        chooseCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (searchFailed.getVisibility() != View.GONE) searchFailed.setVisibility(View.GONE);
                if (previousEt != null && myTextWatcher != null)
                    previousEt.removeTextChangedListener(myTextWatcher);
                if (previousEt != null && myTextWatcher != null)
                    previousEt.clearTextChangedListeners();
                // Position 0 shows every product but keeps any query in the search view, showing
                // the not-found view when nothing matches. Other positions show only that category
                // and ignore the query.
                if (position != 0) {
                    SpinnerCategoryItem spinnerCategoryItem = adapter.getItem(position);
                    String type = null;
                    if (spinnerCategoryItem != null) {
                        if (spinnerCategoryItem.getId() != null)
                            type = spinnerCategoryItem.getId();
                    }
                    // A non-zero position whose item has a null id leaves the list and the
                    // keyboard as they were.
                    if (type != null) {
                        products = RealmController.with().getTypedProducts2(type, null);
                        productAdapter.updateData(products);
                        keyboardView.setVisibility(View.GONE);

                    }

                } else {
                    products = RealmController.with().getAllProducts2ForSpinner(null);
                    CharSequence q = searchView != null ? searchView.getQuery() : null;
                    if (q != null && q.length() > 0) {
                        RealmList<Product2> found = filter(products, q.toString());
                        if (found.size() == 0) searchFailed.setVisibility(View.VISIBLE);
                        productAdapter.updateData(found);
                    } else
                        productAdapter.updateData(products);
                    keyboardView.setVisibility(View.GONE);

                }
                updateHeaderCurrentCategory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Starts on the first real category (index 1) when one exists, otherwise on all products;
        // the listener fills the list from this selection.
        chooseCategory.setSelection(spinnerCategoryItems.size() > 1 ? 1 : 0);
    }

//==================================>for spinner end<=============================
//=================================================================================
//==================================>keyboard and spinner<=============================
//=================================================================================

    private void keyboardInit() {
        // Looks the view up again and wraps it in CustomKeyboard, with this activity as callback
        // so callbackKeyBoard can hide it.
        keyboardView = findViewById(R.id.keyboardView);
        customKeyboard = new CustomKeyboard(keyboardView, this, this);
        customKeyboard.setKeyboard();
    }

    private void initRecycler(RealmList<Product2> products) {

        recycler.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new RefundProductAdapter(this, products, false, this, realm, priceTypeID);
        recycler.setAdapter(productAdapter);
        recycler.setHasFixedSize(false);
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The first scroll after toggleKeyboardVisibility only clears kbv. Any later scroll
        // removes the edited field's listeners, drops its focus and unbinds it from the keyboard,
        // so scrolling ends the current edit.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (kbv) {
                    kbv = false;
                    return;
                }

                if (previousEt != null && myTextWatcher != null) {
                    previousEt.clearTextChangedListeners();
                    previousEt.clearFocus();
                }
                if (customKeyboard != null) customKeyboard.clearEditText();

            }
        });
    }


    /**
     * Shows the currency title of the loaded price type when it has one. It resets the category
     * totals to 0 until updateHeaderCurrentCategory fills them.
     */
    private void setPriceTypeCurrencyTitle() {
        PriceTypeMain price = RealmController.with().getPriceTypeById(priceTypeID);

        if (price.getCurrency_title() != null)
            priceTypeTv.setText(price.getCurrency_title());
        sumCategory.setText("0");
        countCategory.setText("0");

    }

    /**
     * Adds one checkable menu item per spinner entry, using the entry's position as the item id.
     */
    private void initDrawer() {
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        for (SpinnerCategoryItem spinnerCategoryItem : spinnerCategoryItems) {
            navigationView.getMenu().add(R.id.menu_categories, spinnerCategoryItem.getPosition(), 0, spinnerCategoryItem.getName()).setCheckable(true);
        }


        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Opening the drawer collapses the search field. searchMenuItem is set in
                // searchViewInit from onCreateOptionsMenu.
                searchMenuItem.collapseActionView();
                drawerView.bringToFront();
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Shows the total from RealmController.getCurrentSumOfOrder. It is called once at startup and
     * after every count edit.
     */
    private void updateHeader() {
        double sum = RealmController.with().getCurrentSumOfOrder();
        sumValue.setText(decimalFormatFinal(sum));
    }

    /**
     * Adds up count and sum over the selected category's products, or over every product for the
     * null-id all-categories item. An empty category shows 0 and 0.
     */
    private void updateHeaderCurrentCategory() {

        SpinnerCategoryItem item = (SpinnerCategoryItem) chooseCategory.getSelectedItem();
        double count = 0;
        double summ = 0;
        RealmList<Product2> products = item.getId() != null ?
                RealmController.with().getProductsOfCurrentCategoryList(item.getId()) :
                RealmController.with().getAllProductsList2();

        for (Product2 product : products) {
            count += product.getTotalCount();
            summ += product.getSum();
        }

        sumCategory.setText(decimalFormatFinal(summ));
        countCategory.setText(decimalFormatFinal(count));
    }


    /**
     * Builds one Product2 for each Product flagged isUpdate. A product with price types first
     * takes the first entry's price and manual flag, then the entry whose id equals priceTypeID,
     * so a missing match falls back to the first price. A product without price types keeps
     * whatever copyFromObjectForBackup set.
     */
    private void doBackupRealmProduct(Realm realm) {
        RealmResults<Product> results = realm.where(Product.class).equalTo("isUpdate", true).findAll();
        RealmList<Product> products = new RealmList<>();
        products.addAll(results);

        for (Product product : products) {

            Product2 product2 = new Product2();
            product2.copyFromObjectForBackup(product);
            product2.setStore(1000.0);

            RealmList<PriceType> prices;

            if (product.hasPriceType()) {

                prices = product.getPriceType();
                product2.setPrice(prices.get(0).getPrice());
                product2.setManual(prices.get(0).getManual());
                for (PriceType price : prices) {
                    if (price.getPriceTypeId().equals(priceTypeID)) {
                        product2.setPrice(price.getPrice());
                        product2.setManual(price.getManual());
                        product2.setManual(price.getManual());
                        break;
                    }

                }
            }
            product2.setStore(120.0);

            realm.copyToRealmOrUpdate(product2);
        }
    }

    /**
     * Menu item ids are spinner positions from getCategoryForSpinner, so selecting that index runs
     * the usual category listener. The drawer then closes.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        chooseCategory.setSelection(id);
        drawer.closeDrawer(GravityCompat.END);

        return true;
    }

    /**
     * Called by CustomKeyboard when the keyboard should be hidden.
     */
    @Override
    public void callbackKeyBoard() {
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * Called by the adapter when a count field is tapped: typeOfCount 0 edits pieces and 1 edits
     * blocks, as afterTextChanged shows. The system keyboard is hidden and the old field's
     * listeners are cleared before the new watcher is attached, so only one field writes to Realm
     * at a time. kbv is set so the next scroll event is ignored.
     */
    @Override
    public void callback(CurrencyEditText et, int typeOfCount, Product2 product, TextView tvProductName, int position, String productId) {//1 et 2 typeOfCount 3 product 4 textview
        AndroidUtils.hideSoftKeyboard(this);
        if (previousEt != null) {
            previousEt.clearTextChangedListeners();
        }
        toggleKeyboardVisibility();
        myTextWatcher = new RefundTextWatcher(et, typeOfCount, product, tvProductName, productId);
        et.addTextChangedListener(myTextWatcher);
        //save to attribute for remove listener
        previousEt = et;
        countOfProduct = et;
        customKeyboard.bindEditText(et);
        et.requestFocusFromTouch();
        // Puts the caret at the end so typed digits are appended.
        et.setSelection(et.getText().toString().length());

    }

    /**
     * Writes each text change of one count field to its Product2 row, inside a synchronous
     * transaction on the activity's realm. productId lets it find the row again when the captured
     * object is no longer valid, meaning it was deleted or its realm closed.
     */
    private class RefundTextWatcher implements TextWatcher {
        CurrencyEditText et;
        int typeOfCount;
        Product2 product;
        TextView tvProductName;
        String productId;
        /**
         * Pieces per block, taken from the product's pack quantity. It stays 0 when the product
         * cannot be found, which makes every block sum 0.
         */
        double pcsInBlock;

        private RefundTextWatcher(CurrencyEditText et, int typeOfCount, Product2 product, TextView tvProductName, String productId) {
            this.et = et;
            this.typeOfCount = typeOfCount;
            this.product = product;
            this.tvProductName = tvProductName;
            this.productId = productId;
            if (product.isValid()) {
                pcsInBlock = Double.valueOf(product.getPackQuantity());
            } else {
                Product2 product2 = realm.where(Product2.class).equalTo("product_id", productId).findFirst();
                if (product2 != null) {
                    pcsInBlock = Double.valueOf(product2.getPackQuantity());
                }
            }
        }

        double oldValue = 0;

        /**
         * Example: 2 blocks with pcsInBlock 12 give 24 pieces.
         */
        private double blockToPcs(double count) {
            return count * pcsInBlock;
        }

        /**
         * Records the value before the edit, converted to pieces for a block field, so 2 blocks
         * with 12 per block are stored as 24.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            String str = et.getText().toString();
            oldValue = strToDouble(str);
            if (typeOfCount == 1) {
                oldValue = blockToPcs(oldValue);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Looks the row up again by product_id when the captured one is invalid. If no row is
            // found, the edit is not written.
            if (!product.isValid()){
                product = realm.where(Product2.class).equalTo("product_id", productId).findFirst();
            }

            if (product != null) {
                String str = et.getText().toString();
                double value = strToDouble(str);
                switch (typeOfCount) {
                    // Pieces: sumPcs is count × price, and sum is sumBlocks + sumPcs. With price
                    // 2500, 4 pieces and sumBlocks 60000, sumPcs is 10000 and sum is 70000.
                    case 0:
                        realm.beginTransaction();
                        product.setCountPcs(value);
                        product.setSumPcs(value * strToDouble(product.getPrice()));
                        product.setSum(product.getSumBlocks() + product.getSumPcs());
                        realm.copyToRealmOrUpdate(product);
                        realm.commitTransaction();
                        break;
                    // Blocks are priced through pieces. For example, 2 blocks × 12 per block ×
                    // 2500 gives sumBlocks 60000, which is then added to sumPcs.
                    case 1:
                        realm.beginTransaction();
                        product.setCountBlocks(value);
                        product.setSumBlocks(blockToPcs(value) * strToDouble(product.getPrice()));
                        product.setSum(product.getSumBlocks() + product.getSumPcs());
                        realm.copyToRealmOrUpdate(product);
                        realm.commitTransaction();
                        break;
                }
                // The watcher is removed while the DecimalDigitsInputFilter with argument 3 is
                // installed, so any text change this causes cannot re-enter afterTextChanged.
                // Focus and the caret then return to the end of the field.
                et.removeTextChangedListener(this);
                et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                et.addTextChangedListener(this);
                et.requestFocusFromTouch();
                et.setSelection(et.getText().toString().length());
                // A bold product name marks a positive sum, and the normal face is used otherwise.
                if (Double.compare(product.getSum(), 0) > 0)
                    tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
                else
                    tvProductName.setTypeface(Typeface.DEFAULT);

                updateHeader();
                updateHeaderCurrentCategory();
            }

        }
    }


    /**
     * Shows the custom keyboard and sets kbv for the scroll listener; this method never hides it.
     */
    private void toggleKeyboardVisibility() {
        kbv = true;
        keyboardView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Инфлейт меню; это добавляет укзанные пункты в меню
        getMenuInflater().inflate(R.menu.menu_add_order_activity, menu);
        // Must follow the inflate, because searchViewInit looks up action_search in the inflated
        // menu.
        setSearchView(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Обрабатывать нажатие на итемы меню
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Home takes the leaving path, which writes no draft and only picks an exit dialog.
            saveData(1);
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
     * action 0 comes from the finish button: it writes the draft and opens the finish screen.
     * action 1 comes from back or home and only chooses an exit dialog. productsSum is Realm's sum
     * of the sum field over all Product2 rows.
     */
    private void saveData(int action) {
        double productsSum = realm.where(Product2.class).sum("sum").doubleValue();
        RealmResults<Product2> realmProduct2 = realm.where(Product2.class).findAll();
        Log.d("PRODUCTS", "Size: " + realmProduct2.size());
        RefundDraft refundDraft;
        int key;
        // An existing draft keeps its id, while a new unmanaged draft takes the next unique id
        // from PreferencesManager.
        if (draftID != -1) {
            refundDraft = realm.where(RefundDraft.class).equalTo("id", draftID).findFirst();
            key = draftID;
        } else {
            refundDraft = new RefundDraft();
            key = preferencesManager.getUniqueId();

        }

        RealmList<RefundProductsDraft> refundProductsDrafts = new RealmList<>();
        double productCount = 0;
        for (int i = 0; i < realmProduct2.size(); i++) {
            // Only rows with a non-zero piece or block count become draft lines.
            if (realmProduct2.get(i).getCountPcs() != 0 || realmProduct2.get(i).getCountBlocks() != 0) {
                Product2 product = realmProduct2.get(i);
                RefundProductsDraft refundProducts = new RefundProductsDraft();
                refundProducts.setRefund_id(key);
                refundProducts.setCategoryId(product.getProductCatId());
                refundProducts.setProductId(product.getProductId());
                // The line id is the draft key followed by the product id as text. For example,
                // key 57 and product id "abc" give "57abc", so one product in one draft always
                // maps to the same id.
                refundProducts.setId(refundProducts.getRefund_id() + refundProducts.getProductId());
                refundProducts.setTotalPcs(product.getCountPcs());
                refundProducts.setTotalBlocks(product.getCountBlocks());
                refundProducts.setTotalItems(product.getTotalCount());
                refundProducts.setPrice_type_id(priceTypeID);
                refundProducts.setClientId(clientID);
                productCount += product.getTotalCount();
                refundProducts.setTotalPrice(product.getSum());
                refundProductsDrafts.add(refundProducts);
            }
        }

        // With no lines, finish shows a blocking notice and leaving shows the empty-exchange
        // dialog. Nothing is written in either case.
        if (refundProductsDrafts.size() == 0) {
            if (action == 0) {
                dialogNotEnableFinish();
                return;
            }
            showDialogEmptyReplace();
            return;
        }

        if (action == 0) {
            double finalProductCount = productCount;
            int finalKey = key;
            RefundDraft finalRefundDraft = refundDraft;
            realm.executeTransaction(realm -> {

                // A new draft gets client, creation time, id, type "replace" and the new lines.
                if (draftID == -1) {
                    finalRefundDraft.setClientId(clientID);
                    finalRefundDraft.setCreatedAt(System.currentTimeMillis());
                    finalRefundDraft.setId(finalKey);
                    finalRefundDraft.setType("replace");
                    finalRefundDraft.setProducts(refundProductsDrafts);

                    // If the Refund being edited has a replacement order, it is copied into a new
                    // Order tied to the draft. Each product line gets an id built from its old id
                    // and the current time in milliseconds, and uses the draft key as order id,
                    // which also becomes the order's refundId.
                    Refund refund = realm.where(Refund.class).equalTo("id", refundID).findFirst();
                    if (refund != null && refund.getReplacement() != null) {
                        Order replaceOrder = refund.getReplacement();
                        Order malumot = Order.initOrderByStoreId();
                        malumot.setClientId(replaceOrder.getClientId());
                        malumot.setCreatedAt(replaceOrder.getCreatedAt());
                        malumot.setManualDiscount(replaceOrder.getManualDiscount());
                        malumot.setPriceTypeId(replaceOrder.getPaymentTypeId());
                        RealmList<OrderProducts> orderProductsRealmList = new RealmList<>();
                        for (int i = 0; i < replaceOrder.getProducts().size(); i++) {
                            OrderProducts replaceProduct = replaceOrder.getProducts().get(i);
                            OrderProducts orderProducts = new OrderProducts();
                            orderProducts.setId(replaceProduct.getId() + System.currentTimeMillis());
                            orderProducts.setCategoryId(replaceProduct.getCategoryId());
                            orderProducts.setOrderId(finalKey);
                            orderProducts.setPrice_type_id(replaceProduct.getPrice_type_id());
                            orderProducts.setProductId(replaceProduct.getProductId());
                            orderProducts.setTotalBlocks(replaceProduct.getTotalBlocks());
                            orderProducts.setTotalPcs(replaceProduct.getTotalPcs());
                            orderProducts.setTotalPrice(replaceProduct.getTotalPrice());
                            orderProducts.setTotalItems(replaceProduct.getTotalItems());
                            orderProducts.setNotInDraft(replaceProduct.isNotInDraft());
                            orderProductsRealmList.add(orderProducts);
                        }

                        malumot.getProducts().addAll(orderProductsRealmList);
                        malumot.setType(replaceOrder.getType());
                        malumot.setState(replaceOrder.getState());
                        malumot.setTotalCountProducts(replaceOrder.getTotalCountProducts());
                        malumot.setTotalSumOfOrder(replaceOrder.getTotalSumOfOrder());
                        malumot.setRefundId(finalKey);
                        realm.copyToRealmOrUpdate(malumot);
                        finalRefundDraft.setReplacement(malumot);
                    }
                } else {
                    // For an existing draft the old lines are deleted from Realm before the new
                    // list is added, so lines dropped in this edit do not remain.
                    finalRefundDraft.getProducts().deleteAllFromRealm();
                    finalRefundDraft.getProducts().addAll(refundProductsDrafts);
                }
                // Both branches then set the price type, state 1 and the totals computed above.
                finalRefundDraft.setPaymentTypeId(priceTypeID);
                finalRefundDraft.setState(1);
                finalRefundDraft.setTotalSumOfOrder(productsSum);
                finalRefundDraft.setTotalCountProducts(finalProductCount);
                realm.copyToRealmOrUpdate(finalRefundDraft);
            });
            // The temporary tables are emptied in a separate transaction, only after the draft is
            // committed.
            realm.executeTransaction(this::clearProductAndPriceTypes);
            // key is passed on as draftID, so the finish screen opens the draft just written,
            // whether new or existing.
            finishOrderActivity(key, refundDraft);
        } else {
            // When leaving with lines: a draft with a replacement order gets the plain exit
            // dialog. An existing draft whose refID Refund still exists gets the dialog that also
            // offers deleting that exchange, and every other case gets the plain dialog.
            if (refundDraft.getReplacement() != null) {
                showAreYouSureDialogSave();
            } else {
                if (draftID != -1) {
                    Refund refund = realm.where(Refund.class).equalTo("id", refID).findFirst();
                    if (refund != null) {
                        showAreYouSureDialogSaveAndDelete();
                    } else {
                        showAreYouSureDialogSave();
                    }
                } else {
                    showAreYouSureDialogSave();
                }
            }
        }
    }

    /**
     * Shown when finish is pressed with no lines. Its only button closes the dialog and leaves the
     * user on this screen.
     */
    private void dialogNotEnableFinish() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditReplacementStartActivity.this);
        alertDialog.setTitle(getString(R.string.products_not_listed_));
        alertDialog.setMessage(getString(R.string.it_is_impossible_to_continue_the_exchange_without_specifying_the_returned_products));
        alertDialog.setCancelable(false)
                .setNegativeButton("Ок", (di, which) -> {
                    di.cancel();
                });
        final AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    /**
     * Shown when leaving with no lines. Back to editing closes the dialog, and exit without saving
     * empties the temporary tables and finishes. The red negative button deletes the refID
     * exchange and then finishes. Any exception while building or showing the dialog is printed
     * and swallowed.
     */
    private void showDialogEmptyReplace() {

        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditReplacementStartActivity.this);
            alertDialog.setTitle(getString(R.string.you_have_deleted_products));
            alertDialog.setMessage(getString(R.string.you_have_not_specified_any_returned_product));
            alertDialog.setCancelable(false)
                    .setPositiveButton(getString(R.string.back_to_editing), (di, which) -> {
                        di.cancel();
                    })
                    .setNeutralButton(getString(R.string.exit_without_saving), (di, which) -> {
                        realm.executeTransaction(this::clearProductAndPriceTypes);
                        finish();
                    })
                    .setNegativeButton(getString(R.string.delete_exchange_and_exit), (di, which) -> {
                        di.cancel();
                        if (refID != -1) {
                            // Child lists are deleted before their owners, because a deleted Realm
                            // object can no longer be read and its lists would be unreachable
                            // afterwards.
                            realm.executeTransaction(realm -> {
                                Refund refund = realm.where(Refund.class).equalTo("id", refID).findFirst();
                                if (refund != null) {
                                    if (refund.getProducts() != null)
                                        refund.getProducts().deleteAllFromRealm();
                                    if (refund.getReplacement() != null) {
                                        if (refund.getReplacement().getProducts() != null) {
                                            refund.getReplacement().getProducts().deleteAllFromRealm();
                                        }
                                        refund.getReplacement().deleteFromRealm();
                                    }

                                    refund.deleteFromRealm();
                                }
                            });
                        }
                        finish();
                    });

            final AlertDialog dialog = alertDialog.create();
            dialog.show();
            // -2 is DialogInterface.BUTTON_NEGATIVE, the delete button, which is colored red.
            dialog.getButton(-2).setTextColor(red);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties both temporary tables. It must run inside a transaction, as every caller here does.
     */
    private void clearProductAndPriceTypes(Realm realm) {
        realm.delete(PriceType2.class);
        realm.delete(Product2.class);

    }

    /**
     * Forwards the ids, price type, client and store to the finish screen, then finishes this
     * activity so it is removed from the back stack.
     */
    private void finishOrderActivity(int key, RefundDraft refundDraft) {
        Intent intent = new Intent(EditReplacementStartActivity.this, EditReplacementFinishActivity.class);
        intent.putExtra("refundID", refundID);
        intent.putExtra("refID", refID);
        intent.putExtra("draftID", key);
        intent.putExtra("priceTypeID", priceTypeID);
        intent.putExtra("clientID", clientID);
        intent.putExtra("storeID", storeId);
        startActivity(intent);
        finish();
    }

    /**
     * Writes no draft. The negative button empties the temporary tables and closes the screen, and
     * the neutral button keeps editing.
     */
    private void showAreYouSureDialogSave() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditReplacementStartActivity.this);
        alertDialog.setTitle(sureExit);
        alertDialog.setMessage(sureExitMessage);
        alertDialog.setCancelable(false)
                .setNegativeButton(noSaveExit, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface di, int id) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                clearProductAndPriceTypes(realm);
                            }
                        });
                        finish();
                        di.cancel();
                    }
                })
                .setNeutralButton(cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface di, int id) {
                        di.cancel();
                    }
                });
        final AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    /**
     * Offers the same two choices plus a red positive button, which deletes the refID Refund with
     * its lines, and its replacement order with that order's lines, then finishes.
     */
    private void showAreYouSureDialogSaveAndDelete() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditReplacementStartActivity.this);
        alertDialog.setTitle(getString(R.string.there_are_no_exchange_products));
        alertDialog.setMessage(getString(R.string.there_are_no_exchange_products_in_this_application));
        alertDialog.setCancelable(false)
                .setNegativeButton(noSaveExit, (di, which) -> {
                    realm.executeTransaction(this::clearProductAndPriceTypes);
                    finish();
                    di.cancel();
                })
                .setNeutralButton(cancel, (di, id) -> {
                    di.cancel();
                })
                .setPositiveButton(getString(R.string.delete_exchange_and_exit), (di, which) -> {
                    if (refID != -1) {
                        realm.executeTransaction(realm -> {
                            Refund refund = realm.where(Refund.class).equalTo("id", refID).findFirst();
                            if (refund != null) {
                                if (refund.getProducts() != null) refund.getProducts().deleteAllFromRealm();
                                if (refund.getReplacement() != null) {
                                    if (refund.getReplacement().getProducts() != null)
                                        refund.getReplacement().getProducts().deleteAllFromRealm();
                                    refund.getReplacement().deleteFromRealm();
                                }

                                refund.deleteFromRealm();
                            }
                        });

                    }

                    finish();
                });
        final AlertDialog dialog = alertDialog.create();
        dialog.show();
        // -1 is DialogInterface.BUTTON_POSITIVE, the delete button.
        dialog.getButton(-1).setTextColor(red);
    }

    /**
     * Each query change switches the spinner to all products, clears the edited field's listeners
     * and filters the full product list by name. An empty query shows products again and hides the
     * not-found view. The spinner listener also reapplies the query at position 0, so both paths
     * show the same filtered list.
     */
    private void setSearchView(Menu menu) {
        searchViewInit(menu);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextChange(String query) {


                if (chooseCategory.getSelectedItemPosition() != 0) {
                    chooseCategory.setSelection(0);
                }

                if (previousEt != null && myTextWatcher != null) {
                    previousEt.clearTextChangedListeners();
                }

                searchedProducts = RealmController.with().getAllProductsList2();

                if (query != null && !query.equals("")) {
                    RealmList<Product2> filteredModelList = filter(searchedProducts, query);
                    if (filteredModelList.size() == 0) {
                        searchFailed.setVisibility(View.VISIBLE);
                    }
                    productAdapter.updateData(filteredModelList);
                } else {
                    searchFailed.setVisibility(View.GONE);
                    productAdapter.updateData(products);
                }

                return true;
            }

            // Returning true marks the submit as handled; filtering already happens on each
            // change.
            public boolean onQueryTextSubmit(String query) {
                return true;
            }
        });

    }

    SearchView searchView;

    /**
     * Wires the search action view to the activity's searchable info and styles it with a colored
     * background, light-gray hint, white text and a custom close icon.
     */
    public void searchViewInit(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // COLOR
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));

        searchView.setQueryHint(getString(R.string.action_search_product2));

        SearchView.SearchAutoComplete theTextArea = searchView.findViewById(R.id.search_src_text);
        theTextArea.setHintTextColor(Color.LTGRAY);
        theTextArea.setTextColor(Color.WHITE);
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        // Reflection reaches a private TextView field. If it is missing on the running platform,
        // the exception is printed and the default cursor stays.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0); //Sets the cursor resource ID to 0
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView img = searchView.findViewById(R.id.search_close_btn);
        img.setImageResource(R.drawable.ic_close);

        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

    }


    /**
     * Matches by case-insensitive substring on the product name, using the default locale; for
     * example, query "col" matches "Cola". An empty query matches every product. The result is a
     * new unmanaged RealmList that holds the same objects.
     */
    private static RealmList<Product2> filter(RealmList<Product2> models, String query) {
        query = query.toLowerCase();

        RealmList<Product2> filteredModelList = new RealmList<>();
        for (Product2 model : models) {
            final String text = model.getName().toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }


    /**
     * Back first closes the drawer, then hides the custom keyboard. Only when neither is open does
     * it run the leaving path of saveData.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {
            if (previousEt != null && myTextWatcher != null) {
                previousEt.clearTextChangedListeners();
            }
            if (keyboardView.getVisibility() == View.VISIBLE) {
                keyboardView.setVisibility(View.GONE);
            } else {
                saveData(1);
            }
        }
    }


    /**
     * Closes the activity's realm if it is still open, and also the one held by RealmController.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        RealmController.with().closeRealm();
    }


    /**
     * The finish button takes the saving path of saveData.
     */
    @OnClick(R.id.finish_refund)
    public void finishRefund() {
        saveData(0);
    }

    /**
     * Giving the overlay a click handler makes it clickable, so taps on it are consumed instead of
     * reaching the views below while loading.
     */
    @OnClick(R.id.transparentProgress)
    public void alProg() {
    }
}
