/*
 * Edits the replacement goods linked to a refund draft for one client and store, then saves them
 * as an order and can finalize the refund. On creation it empties the scratch Product2 and
 * PriceType2 tables. It rebuilds Product2 rows from editable Product records, adding the chosen
 * price type's price, the store residue and a refunded flag, then lays the draft's existing order
 * lines over them before wiring up the UI. The user filters by spinner, drawer, checkboxes or a
 * name search and types piece or block counts on a custom keyboard; ReplacementTextWatcher writes
 * each count into Product2, adjusts the shown residue and refreshes the totals. A manual discount
 * rate is shared by the header totals and per-product discounted sums. saveData turns counted
 * Product2 rows into OrderProducts, rewrites the order and links it to the RefundDraft, then
 * returns to the start screen or, through finalSave, copies the draft into a finished Refund.
 */
package uz.salesdoctor.activity.replacement;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.core.widget.NestedScrollView;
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
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.oddments.CustomNested;
import uz.salesdoctor.adapter.client.RefundsViewAdapter;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.adapter.product.ProductReplacementAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.model.SpinnerCategoryItem;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.Error;
import uz.salesdoctor.realmDatabase.objects.PriceType;
import uz.salesdoctor.realmDatabase.objects.PriceType2;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.realmDatabase.objects.RefundRepReason;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.discount.Discount;
import uz.salesdoctor.realmDatabase.objects.discount.Manual;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund.RefundDraft;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProducts;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProductsDraft;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.CustomKeyboard;
import uz.salesdoctor.utils.CustomKeyboardView;
import uz.salesdoctor.utils.DecimalDigitsInputFilter;
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;
import uz.salesdoctor.utils.callback.RecyclerCallback;

public class EditReplacementFinishActivity extends BaseActivity implements CustomKeyboardCallback, RecyclerCallback,
        DialogInterface.OnClickListener, View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Draft id read from the "draftID" extra; it selects the RefundDraft, its replacement order
     * and its refund lines, and a value of -1 or 0 makes generateRefundedProductList read finished
     * refund lines instead.
     */
    int refundID;
    /**
     * Read from the "refundID" extra; it is used only when refundID is -1 or 0, to query finished
     * RefundProducts.
     */
    int realRefundID;
    /**
     * Id of the Refund that finalSave updates (or creates anew when missing) and that the
     * empty-replacement dialog deletes; it is also passed back to the start screen.
     */
    int refID;

    Discount discount;
    /**
     * Spinner entries: position 0 is the all-categories item with a null id, and each later
     * position is also the item id of the matching drawer menu entry.
     */
    ArrayList<SpinnerCategoryItem> categoryItems = new ArrayList<>();

    /**
     * List currently shown by the adapter; loadProductsBySelection replaces it, and clearing the
     * search query shows it again.
     */
    RealmList<Product2> products;
    /**
     * Source list for name filtering, fetched again on every query change.
     */
    RealmList<Product2> searchedProducts = new RealmList<>();

    RealmChangeListener orderChangeListener;
    /**
     * Attached to the Product2 being edited; after Realm reports the write it makes the finish
     * button clickable again and refreshes the order totals, undoing the disable done in
     * afterTextChanged.
     */
    RealmChangeListener realmChangeListener;

    // INJECT
    @BindView(uz.salesdoctor.R.id.orderRecyclerView)
    RecyclerView recycler;


    //Drawer
    NavigationView navigationView;
    DrawerLayout drawer;
    /**
     * Category id of the current spinner choice; it stays null for the all-categories entry, and
     * loadProductsBySelection does nothing when a category position is chosen but this is null.
     */
    private String selectedCategoryId = null;
    /**
     * Set by the search handler before it resets the spinner to position 0, so that the resulting
     * onItemSelected only refreshes the category totals and does not overwrite the search results.
     */
    private boolean skipNextCategoryReload = false;


    @BindView(R.id.nested)
    CustomNested nested;


    @BindView(R.id.finishOrder)
    Button btnFinishOrder;
    /**
     * Set to true when the keyboard is shown for a field; the next scroll event only clears it, so
     * the scroll caused by focusing a field does not unbind that field again.
     */
    private boolean kbv = false;

    MenuItem searchMenuItem;
    SearchView searchView;
    @BindView(R.id.totalSumValue)
    TextView totalSumValue;
    @BindString(R.string.empty_repl)
    String emptyRepl;
    @BindString(R.string.empty_repl_text)
    String eRText;

    @BindView(R.id.discountValue)
    TextView discountSumValue;
    @BindView(R.id.sumValue)
    TextView sumValue;

    @BindView(R.id.discountPercent)
    TextView discountPercent;

    /**
     * The count field currently bound to the custom keyboard.
     */
    CurrencyEditText countOfProduct;
    @BindView(R.id.keyboardView)
    CustomKeyboardView keyboardView;

    /**
     * Adapter position of the row being edited.
     */
    int positionAdapter;
    ProductReplacementAdapter productAdapter;
    String priceTypeID;

    @BindString(R.string.save_draft)
    String saveDraft;
    @BindString(R.string.lbl_ok)
    String ok;
    @BindString(R.string.lbl_cancel)
    String cancel;
    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;
    @BindString(R.string.sure_exit)
    String sureExit;
    @BindString(R.string.sure_exit_message)
    String sureExitMessage;
    @BindString(R.string.save_sure_no)
    String noSaveExit;
    @BindString(R.string.is_not_enough_product_in_store)
    String notEnough;
    @BindString(R.string.error_save_empty_order)
    String emptySave;

    @BindColor(uz.salesdoctor.R.color.colorRedHighlight)
    int red;

    @BindView(uz.salesdoctor.R.id.toolbar)
    Toolbar toolbar;

    TextView storeTv;
    String storeId;

    /**
     * Labels for the discount dialog: index 0 removes the discount, and index i maps to
     * manualDiscounts.get(i - 1).
     */
    CharSequence[] manualDiscountsArray;
    RealmList<Manual> manualDiscounts = new RealmList<>();
    @BindView(uz.salesdoctor.R.id.discountLayout)
    RelativeLayout discountLayout;
    @BindView(uz.salesdoctor.R.id.price_type)
    TextView priceTypeTv;
    List<CharSequence> charSequences = new ArrayList<>();
    @BindView(uz.salesdoctor.R.id.checkboxShowOnlyUsedProducts)
    AppCompatCheckBox checkboxShowOnlyUsedProducts;
    @BindView(R.id.checkboxShowNotExistingProducts)
    AppCompatCheckBox checkboxShowNotExistingProducts;

    /**
     * Reason ids picked in the reasons dialog; chooseCommentsDialog renews the list each time and
     * finalSave stores it on an existing Refund.
     */
    RealmList<Integer> reasonIds;
    CustomKeyboard customKeyboard;


    @BindView(uz.salesdoctor.R.id.sumCategory)
    TextView sumCategory;
    @BindView(uz.salesdoctor.R.id.countCategory)
    TextView countCategory;
    @BindView(uz.salesdoctor.R.id.spinnerProductCategory)
    AppCompatSpinner spinnerProductCategory;
    @BindView(uz.salesdoctor.R.id.transparentProgress)
    View transparentProgress;

    //NEW Replacement
    RealmList<OrderProducts> orderedProducts = new RealmList<>();
    /**
     * Static flag set inside finalSave's background transaction when the draft is missing; the
     * success callback reads it to show an error toast and then resets it.
     */
    private static boolean isSaveError = false;
    @BindView(uz.salesdoctor.R.id.mainButtons)
    LinearLayout mainButtons;
    AlertDialog alertDialogAndroidError;
    /**
     * Watcher on the field last chosen; prevEditText keeps that field so the watcher can be
     * detached when the selection, list or scroll position changes.
     */
    ReplacementTextWatcher myTextWatcher;
    CurrencyEditText prevEditText;
    /**
     * Product whose realmChangeListener is removed when another field is chosen, so only the
     * product being edited drives the header refresh.
     */
    Product2 previousProduct;
    Order order;
    /**
     * Manual discount as a fraction, for example 0.05 for 5%; 0 means no discount and picks the
     * undiscounted sums in several places.
     */
    double discountManualDouble = 0;
    /**
     * Totals of the draft's replacement order, read in getOrder before editing starts.
     */
    double oldSumOfOrder = 0;
    double oldCountItemsInOrder = 0;

    /**
     * Id of the replacement order; it stays 0 when the draft has no order, and saveData stamps it
     * on each new order line.
     */
    int orderID;

    /**
     * Loads extras, Realm, the discount and the existing order at once, so the discount label is
     * set before the async work; the product tables are then rebuilt in the background while the
     * progress overlay stays visible until preparingForWork hides it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initToolbarWithCustomToolbar(toolbar);
        transparentProgress.setVisibility(View.VISIBLE);
        getExtra();
        initRealm();
        getDiscount();
        getOrder();

        // Each step runs in the success callback of the one before: wipe the scratch tables, then
        // copy products into them, then lay order lines over them; this order stops the copy from
        // racing the delete.
        realm.executeTransactionAsync(realm -> {
            realm.delete(PriceType2.class);
            realm.delete(Product2.class);

        }, () -> {
            realm.executeTransactionAsync(realm -> {
                doBackupRealmProduct(realm);

            }, this::setCurrentOrderedProducts);

        });
    }

    /**
     * Both refund ids come from extras with crossed names: "refundID" fills realRefundID and
     * "draftID" fills refundID; the method expects the launching intent to carry extras.
     */
    private void getExtra() {
        Bundle extras = getIntent().getExtras();

        realRefundID = extras.getInt("refundID");//aniq
        refundID = extras.getInt("draftID");//havola
        priceTypeID = extras.getString("priceTypeID");
        clientID = extras.getString("clientID");
        storeId = extras.getString("storeID");
        refID = extras.getInt("refID");

    }

    private void getDiscount() {
        discount = RealmController.with().getDiscount();
    }

    /**
     * Expects a RefundDraft with id refundID to exist; when it has a replacement order, that
     * order's id, manual discount (null read as 0), sum and item count are copied into fields.
     */
    private void getOrder() {
        RefundDraft refundDraft = realm.where(RefundDraft.class).equalTo("id", refundID).findFirst();
        order = refundDraft.getReplacement();
        if (order != null) {
            orderID = order.getId();
            discountManualDouble = order.getManualDiscount() != null ? order.getManualDiscount() : 0.0;
            oldSumOfOrder = order.getSumWithDiscount();
            oldCountItemsInOrder = order.getTotalCountProducts();
        }
        // The label shows the fraction as a percentage with up to two decimals: 0.125 becomes
        // "12.5%" and 0.1 becomes "10%", because "#.##" drops trailing zeros and the separator.
        double percent = discountManualDouble * 100;
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        String doublePer = decimalFormat.format(percent);
        discountPercent.setText(String.format("%s%%", doublePer));
    }


    /**
     * Runs inside a background transaction; for every Product flagged isUpdate it builds an
     * unmanaged Product2 and fills in the price fields from the first PriceType whose id matches
     * priceTypeID, the residue from the store's StoreProduct with the same product id, and the
     * refunded flag. The store comes from RealmController and is expected to exist.
     */
    private void doBackupRealmProduct(Realm realm) {
        Store store = RealmController.with().getStoreById(storeId);
        RealmResults<Product> productEditable = realm.where(Product.class).equalTo("isUpdate", true).findAll();
        RealmList<Product> productsIsRealmResult = new RealmList<>();
        // Product rows are copied into a plain list before the loop, which then reads from that
        // list.
        productsIsRealmResult.addAll(productEditable);
        for (Product productItem : productsIsRealmResult) {

            Product2 product2 = new Product2();
            product2.copyFromObjectForBackup(productItem);
            product2.setIsUpdate(productItem.isUpdate());
            //priceType
            if (productItem.getPriceType() != null) {
                for (PriceType priceType : productItem.getPriceType()) {
                    if (priceType.getPriceTypeId().equals(priceTypeID)) {
                        product2.setPrice(priceType.getPrice());
                        product2.setManual(priceType.getManual());
                        product2.setAllowedInNulPrice(priceType.isAllow());
                        break;
                    }
                }
            }
            //            storeResidue
            if (store.getProducts() != null) {
                for (StoreProduct storeProduct : store.getProducts()) {
                    if (storeProduct.getProdId().equals(product2.getProductId())) {
                        product2.setStore(storeProduct.getStore());
                        break;
                    }
                }
            }

//                refunded: true - возврат в чеке
            RealmResults<RefundProductsDraft> existRefunds = realm.where(RefundProductsDraft.class)
                    .equalTo("clientId", clientID)
                    .equalTo("refund_id", refundID).findAll();
            // The same client-and-draft query is run for each product; any matching draft refund
            // line marks the product as refunded.
            if (existRefunds != null) {
                for (RefundProductsDraft refundedProduct : existRefunds) {
                    if (refundedProduct.getProductId().equals(product2.getProductId())) {
                        product2.setRefunded(true);
                        break;
                    }
                }
            }
            realm.copyToRealm(product2); // Persist unmanaged objects
        }
    }

    /**
     * A second background transaction copies each line of the existing order onto the Product2
     * with the same product id and saves it. When the draft has no order, findFirst returns null,
     * the NullPointerException is caught and the products keep zero counts. preparingForWork runs
     * after the transaction, or at once if scheduling it throws.
     */
    private void setCurrentOrderedProducts() {
        try {
            realm.executeTransactionAsync(helperRealm -> {
                RealmResults<Product2> productsResults = helperRealm.where(Product2.class).findAll();
                RealmList<Product2> products2 = new RealmList<>();
                // Results are copied into a list so the order loop below can scan them by product
                // id.
                for (int i = 0; i < productsResults.size(); i++) {
                    products2.add(productsResults.get(i));
                }

                Order order1;
                try {
                    order1 = helperRealm.where(Order.class).equalTo("id", orderID).findFirst();
                    for (OrderProducts orderA : order1.getProducts()) {
                        String productId = orderA.getProductId();
                        double countPcs = orderA.getTotalPcs();
                        double countBlocks = orderA.getTotalBlocks();
                        double sumWithDiscount = orderA.getTotalPrice();
                        for (Product2 productPro : products2) {
                            if (productPro.getProductId().equals(productId)) {
                                productPro.setCountBlocks(countBlocks);
                                productPro.setCountPcs(countPcs);
                                // Stored line totals are after discount, so the full sum is
                                // rebuilt by dividing: a total of 90 with discount 0.1 gives a sum
                                // of 100, and the discounted sum stays 90.
                                if (order1.getManualDiscount() != null && order1.getManualDiscount() != 0.0) {
                                    productPro.setSum(sumWithDiscount / (1 - order1.getManualDiscount()));
                                    productPro.setSumWithDiscount(sumWithDiscount);
                                } else {
                                    productPro.setSum(sumWithDiscount);
                                    productPro.setSumWithDiscount(sumWithDiscount);
                                }
                                // Piece and block subtotals come from the price: price 2 with 3
                                // blocks of 12 pieces gives sumBlocks 2 * 3 * 12 = 72.
                                productPro.setSumPcs(AndroidUtils.strToDouble(productPro.getPrice()) * productPro.getCountPcs());
                                productPro.setSumBlocks(AndroidUtils.strToDouble(productPro.getPrice()) * productPro.getCountBlocks() * AndroidUtils.strToDouble(productPro.getPackQuantity()));
                                helperRealm.copyToRealmOrUpdate(productPro);
                                break;
                            }
                        }
                    }
                } catch (NullPointerException je) {
                    je.printStackTrace();
                }

            }, this::preparingForWork);

        } catch (
                Exception e) {
            e.printStackTrace();
            preparingForWork();
        }
    }

    /**
     * Category items must exist before the spinner and drawer are built. The adapter is created
     * with whatever products holds; the selection set in setSpinner is what loads the list, so
     * productAdapter must exist by the time the spinner reports that selection.
     */
    private void preparingForWork() {
        getCategoryForSpinner();
        setSpinner();
        keyboardInit();
        initRecycler(products);
        initListener();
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
     * Appends to categoryItems without clearing it, so this is meant to run once; with three
     * categories the list holds four entries, positions 0 to 3.
     */
    private void getCategoryForSpinner() {
        RealmList<Category> categories = RealmController.with().getCategories(storeId);
        SpinnerCategoryItem catItemP = new SpinnerCategoryItem();
        catItemP.setName(getResources().getString(uz.salesdoctor.R.string.lbl_all_product_categories));
        catItemP.setId(null);
        catItemP.setPosition(0);
        categoryItems.add(catItemP);
        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            SpinnerCategoryItem catItem = new SpinnerCategoryItem();
            catItem.setName(category.getName());
            catItem.setId(category.getProductCatId());
            catItem.setPosition(i + 1);
            categoryItems.add(catItem);
        }
    }

    private void setSpinner() {
        // If a specific category is shown, checking the box resets the spinner to position 0 and
        // lets onItemSelected reload; if "all" is already shown, the reload happens here.
        // Unchecking reloads the current selection with the new filter.
        checkboxShowOnlyUsedProducts.setOnCheckedChangeListener((compoundButton, b) -> {
            drawer.closeDrawer(Gravity.RIGHT);
            if (b) {
                if(spinnerProductCategory.getSelectedItemPosition()>0){
                    navigationView.getMenu().getItem(0).setChecked(true);
                    spinnerProductCategory.setSelection(0);
                }else {
                    onCategorySelected();
                    loadProductsBySelection();
                    updateHeaderCurrentCategory();
                }

            }
            else {
                loadProductsBySelection();
            }
        });

        // The choice is saved in preferences and then drives the product queries through
        // isChecked.
        checkboxShowNotExistingProducts.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferencesManager.setShowNotExistingProductsByApp(isChecked);
            drawer.closeDrawer(Gravity.RIGHT);
            onCategorySelected();
            loadProductsBySelection();
        });

        final ArrayAdapter<SpinnerCategoryItem> adapter = new ArrayAdapter<>(this, R.layout.spinner_category_item, categoryItems);
        adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
        spinnerProductCategory.setAdapter(adapter);
        spinnerProductCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A reset done by the search handler only refreshes the category totals, keeping
                // the filtered search list on screen.
                if (skipNextCategoryReload) {
                    skipNextCategoryReload = false;
                    updateHeaderCurrentCategory();
                    return;
                }
                onCategorySelected();
                // Position 0 leaves selectedCategoryId as it was, but loadProductsBySelection
                // ignores it for that position.
                if (position > 0) {
                    SpinnerCategoryItem item = adapter.getItem(position);
                    selectedCategoryId = null;
                    if (item != null && item.getId() != null) {
                        selectedCategoryId = item.getId();
                    }
                    loadProductsBySelection();
                } else {
                    loadProductsBySelection();
                }
                updateHeaderCurrentCategory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Starts on the first real category when one exists; for example, three categories give
        // four items and select position 1, and none selects "all".
        spinnerProductCategory.setSelection(categoryItems.size() > 1 ? 1 : 0);
    }

    /**
     * Hides the no-results view and detaches the watcher from the last edited field, so text the
     * adapter sets while rebinding rows is not written into that earlier product.
     */
    private void onCategorySelected() {
        if (searchFailed.getVisibility() != View.GONE) {
            searchFailed.setVisibility(View.GONE);
        }//for error showing
        if (prevEditText != null && myTextWatcher != null) {
            prevEditText.removeTextChangedListener(myTextWatcher);
        }
        if (prevEditText != null && myTextWatcher != null) {
            prevEditText.clearTextChangedListeners();
        }
    }

    /**
     * Picks the category query or the all-products query, both filtered by the two checkboxes, and
     * hides the keyboard because the edited row may no longer be in the list.
     */
    private void loadProductsBySelection() {
        if (spinnerProductCategory.getSelectedItemPosition() > 0) {
            if (selectedCategoryId != null) {
                RealmList<Product2> filteredProducts = RealmController.with().getTypedProducts2(selectedCategoryId, storeId, checkboxShowOnlyUsedProducts.isChecked(), checkboxShowNotExistingProducts.isChecked());
                this.products = filteredProducts;
                productAdapter.updateData(products);
                keyboardView.setVisibility(View.GONE);
            }
        } else {
            RealmList<Product2> filteredProducts = RealmController.with().getAllProducts2ForSpinner(storeId, checkboxShowOnlyUsedProducts.isChecked(), checkboxShowNotExistingProducts.isChecked());
            this.products = filteredProducts;
            productAdapter.updateData(products);
            keyboardView.setVisibility(View.GONE);
        }
    }

    /**
     * Each category becomes a checkable drawer entry whose item id is its spinner position, so
     * onNavigationItemSelected can pass the id straight to setSelection.
     */
    private void initDrawer() {

        drawer = findViewById(R.id.drawer_layout_add_order);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        for (SpinnerCategoryItem categoryItem : categoryItems) {
            navigationView.getMenu().add(R.id.menu_categories, categoryItem.getPosition(), Menu.NONE, categoryItem.getName()).setCheckable(true);
        }
        // Two blank, non-checkable entries follow with ids size and size + 1; these ids are not
        // below the spinner count, so selecting them returns false.
        navigationView.getMenu().add(R.id.menu_categories, categoryItems.size(), Menu.NONE, "").setCheckable(false);
        navigationView.getMenu().add(R.id.menu_categories, categoryItems.size() + 1, Menu.NONE, "").setCheckable(false);

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Opening the drawer closes the search field; searchMenuItem is set in
                // onCreateOptionsMenu.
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
        // Restoring the saved value fires the checkbox listener when it differs from the current
        // state; that listener closes the drawer, which is assigned above by this point.
        checkboxShowNotExistingProducts.setChecked(preferencesManager.canShowNotExistingProductsByApp());
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Menu item ids equal spinner positions; any id not below the spinner count, which
        // includes the two blank entries, is not handled.
        int id = item.getItemId();
        if (spinnerProductCategory != null && spinnerProductCategory.getCount() > id) {
            spinnerProductCategory.setSelection(id);
            ((DrawerLayout) findViewById(R.id.drawer_layout_add_order)).closeDrawer(GravityCompat.END);
            return true;
        }
        return false;
    }

    /**
     * Tapping the row toggles the checkbox, which fires its change listener.
     */
    @OnClick(R.id.checkboxOnlyItems)
    public void showOnlyItemsOnClick() {
        checkboxShowOnlyUsedProducts.setChecked(!checkboxShowOnlyUsedProducts.isChecked());
    }

    @OnClick(R.id.checkboxNotExistingProducts)
    public void showNotExistingProductsOnClick(){
        checkboxShowNotExistingProducts.setChecked(!checkboxShowNotExistingProducts.isChecked());
    }

    /**
     * The discount is the rate times the current order sum: a sum of 200 with 0.05 gives a
     * discount of 10 and a total of 190.
     */
    private void updateHeader() {
        double summa = RealmController.with().getCurrentSumOfOrder();
        double skidka = discountManualDouble * summa;

        sumValue.setText(decimalFormatFinal(summa));
        discountSumValue.setText(decimalFormatFinal(skidka));
        totalSumValue.setText(decimalFormatFinal(summa - skidka));
    }

    /**
     * Sums counts and discounted sums for the category shown, or for all products when its id is
     * null; a product sum of 100 at rate 0.1 adds 90. It needs the spinner to have a selected
     * item.
     */
    private void updateHeaderCurrentCategory() {
        RealmList<Product2> productLocal;
        SpinnerCategoryItem item = ((SpinnerCategoryItem) spinnerProductCategory.getSelectedItem());
        if (item.getId() != null) {
            productLocal = RealmController.with().getProductsOfCurrentCategoryList(item.getId());
        } else {
            productLocal = RealmController.with().getAllProductsList2();
        }
        double sum = 0;
        double count = 0;

        for (int i = 0; i < productLocal.size(); i++) {

            count += productLocal.get(i).getTotalCount();

            if (discountManualDouble == 0.0) {
                sum += productLocal.get(i).getSum();
            } else {
                sum = sum + productLocal.get(i).getSum() - (productLocal.get(i).getSum() * discountManualDouble);
            }
        }
        sumCategory.setText(decimalFormatFinal(sum));
        countCategory.setText(decimalFormatFinal(count));
    }

    /**
     * Binds the custom keyboard with this activity as its callback, so callbackKeyBoard can hide
     * it.
     */
    private void keyboardInit() {
        keyboardView =  findViewById(R.id.keyboardView);
        customKeyboard = new CustomKeyboard(
                keyboardView,
                this,
                this);
        customKeyboard.setKeyboard();
    }

    private void initRecycler(RealmList<Product2> productLocals) {
        // Every override returns false, which stops the list from scrolling itself toward a count
        // field when that field takes focus.
        recycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                return false;
            }

            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
                return false;
            }

            @Override
            public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
                return false;
            }

            @Override
            public boolean onRequestChildFocus(RecyclerView parent, View child, View focused) {
                return false;
            }
        });
        // The adapter reports taps on count fields through callback(), since this activity is
        // passed in as the RecyclerCallback.
        productAdapter = new ProductReplacementAdapter(this, productLocals, false, this,realm, this, priceTypeID);
        recycler.setAdapter(productAdapter);
        recycler.setHasFixedSize(false);
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The first scroll after a field is chosen only clears kbv; any later scroll detaches the
        // watcher, clears focus and unbinds the keyboard, so typing stops going to a row that
        // scrolled away.
        nested.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (kbv) {
                kbv = false;
            } else {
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
     * The listener is added to a product in afterTextChanged and removed from it in callback()
     * when another row is chosen.
     */
    private void initListener() {
        realmChangeListener = element -> {
            btnFinishOrder.setClickable(true);
            updateHeader();
        };
    }

    private void initListenerOrder() {
        orderChangeListener = element -> Log.d("RealmListener", "change");
    }

    /**
     * The "remove discount" label goes first, so each discount's dialog index is its list index
     * plus one.
     */
    private void getArrayManualDiscounts() {
        manualDiscounts = RealmController.with().getManualDiscountList();
        String rem = getResources().getString(R.string.remove_discount);
        charSequences.add(rem);
        for (int i = 0; i < manualDiscounts.size(); i++) {
            String discountName = manualDiscounts.get(i).getName();

            charSequences.add(discountName);
        }
        manualDiscountsArray = charSequences.toArray(new CharSequence[charSequences.size()]);
    }

    /**
     * Expects a price type with id priceTypeID; the category counters start at "0" until
     * updateHeaderCurrentCategory fills them.
     */
    private void setPriceTypeCurrencyTitle() {
        PriceTypeMain priceTypeMain = RealmController.with().getPriceTypeById(priceTypeID);
        if (priceTypeMain.getCurrency_title() != null) {
            priceTypeTv.setText(priceTypeMain.getCurrency_title());
        }
        sumCategory.setText("0");
        countCategory.setText("0");
    }

    @OnClick(R.id.errorListSale)
    public void errorClick() {
        ArrayList<Error> errors = generateRefundedProductList();
        showErrorViewDialog(errors);
    }

    /**
     * The dialog total adds up each entry's total price, and it can only be closed with the OK
     * button.
     */
    private void showErrorViewDialog(ArrayList<Error> errorList) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_refunds_view, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        TextView errorSum = view.findViewById(R.id.error_sum_value);
        double sumAll = 0;
        for (Error error : errorList) {
            sumAll += error.getProductsInfo().getTotalPrice();
        }
        errorSum.setText(AndroidUtils.doubleToStr(sumAll));

        RecyclerView recyclerView = view.findViewById(R.id.recycler_errors_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        RefundsViewAdapter adapter = new RefundsViewAdapter(this, errorList, realm);
        recyclerView.setAdapter(adapter);

        builder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.lbl_ok), (dialog, which) -> dialog.cancel());

        alertDialogAndroidError = builder.create();
        alertDialogAndroidError.show();
    }

    /**
     * With no draft (refundID -1 or 0) it reads finished RefundProducts for realRefundID,
     * otherwise the draft's refund lines. Each line becomes an Error holding the product id, its
     * name when the Product is found, the count and the total price; the returned list has one
     * entry per line, in query order.
     */
    private ArrayList<Error> generateRefundedProductList() {
        ArrayList<Error> helperList = new ArrayList<>();
        ArrayList<Error> helperList2 = new ArrayList<>();
        if (refundID == -1 || refundID == 0) {
            RealmResults<RefundProducts> existReplacement = realm.where(RefundProducts.class)
                    .equalTo("clientId", clientID)
                    .equalTo("refund_id", realRefundID).findAll();
            for (int i = 0; i < existReplacement.size(); i++) {
                Error error = new Error();
                error.getProductsInfo().setProductId(existReplacement.get(i).getProductId());
                Product productItem =  realm.where(Product.class).equalTo("product_id",existReplacement.get(i).getProductId()).findFirst();
                if(productItem != null){
                    error.getProductsInfo().setProductName(productItem.getName());
                }
                error.getProductsInfo().setOrdered(existReplacement.get(i).getTotalItems());
                error.getProductsInfo().setTotalPrice(existReplacement.get(i).getTotalPrice());
                helperList.add(error);
            }
        } else {
            RealmResults<RefundProductsDraft> existReplacement = realm.where(RefundProductsDraft.class)
                    .equalTo("clientId", clientID)
                    .equalTo("refund_id", refundID).findAll();
            for (int i = 0; i < existReplacement.size(); i++) {
                Error error = new Error();
                error.getProductsInfo().setProductId(existReplacement.get(i).getProductId());
                Product productItem =  realm.where(Product.class).equalTo("product_id",existReplacement.get(i).getProductId()).findFirst();
                if(productItem != null){
                    error.getProductsInfo().setProductName(productItem.getName());
                }
                error.getProductsInfo().setOrdered(existReplacement.get(i).getTotalItems());
                error.getProductsInfo().setTotalPrice(existReplacement.get(i).getTotalPrice());
                helperList.add(error);
            }
        }

        for (int i = 0; i < helperList.size(); i++) {
            if (helperList2.contains(helperList.get(i))) {

                for (Error error
                        : helperList2) {
                    if (error.getProductsInfo().getProductId().equals(helperList.get(i).getProductsInfo().getProductId())) {
                        error.getProductsInfo().setOrdered(error.getProductsInfo().getOrdered() + helperList.get(i).getProductsInfo().getOrdered());
                        error.getProductsInfo().setTotalPrice(error.getProductsInfo().getTotalPrice() + helperList.get(i).getProductsInfo().getTotalPrice());

                    }
                }

            } else {
                helperList2.add(helperList.get(i));
            }
        }

        return helperList;
    }

    /**
     * The search view is set up once the menu is inflated, which also sets searchMenuItem for the
     * drawer listener.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(uz.salesdoctor.R.menu.menu_add_order_activity, menu);
        setSearchView(menu);
        return true;
    }

    /**
     * On each change it moves the spinner to "all" (flagging the skip so the reset does not
     * reload) and keeps the checkbox-filtered all-products list for when the query is cleared. It
     * then filters the full Product2 list, which is fetched without the checkbox flags, or
     * restores products for an empty query, and scrolls back to the top.
     */
    private void setSearchView(Menu menu) {
        searchViewInit(menu);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (spinnerProductCategory.getSelectedItemPosition() != 0) {
                    skipNextCategoryReload = true;
                    spinnerProductCategory.setSelection(0);
                    products = RealmController.with().getAllProducts2ForSpinner(storeId, checkboxShowOnlyUsedProducts.isChecked(), checkboxShowNotExistingProducts.isChecked());
                }

                // Stops the last edited field from writing counts while the list is rebound with
                // search results.
                if (prevEditText != null && myTextWatcher != null) {
                    prevEditText.clearTextChangedListeners();
                }

                searchedProducts = RealmController.with().getAllProductsList2();
                if (query != null && !query.equals("")) {

                    RealmList<Product2> filteredList = filter(searchedProducts, query);
                    if (filteredList.size() == 0) {
                        searchFailed.setVisibility(View.VISIBLE);
                    }
                    productAdapter.updateData(filteredList);
                } else {
                    searchFailed.setVisibility(View.GONE);
                    productAdapter.updateData(products);
                }
                recycler.scrollToPosition(0);
                return true;
            }
        });
    }



    /**
     * Styles the search field: white text, light grey hint, the accent background and a custom
     * close icon. The cursor change relies on reflection, and any failure there is only printed.
     */
    public void searchViewInit(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint(getString(R.string.action_search_product2));
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(Color.LTGRAY);
        searchAutoComplete.setTextColor(Color.WHITE);

        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0); //This sets the cursor resource ID to 0 or @null which will make it visible on white background
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        ((ImageView)searchView.findViewById(R.id.search_close_btn)).setImageResource(R.drawable.ic_close);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    }

    /**
     * Case-insensitive substring match on the name: the query "Tea" keeps "Green tea". Every
     * product is expected to have a name.
     */
    private RealmList<Product2> filter(RealmList<Product2> products, String query) {
        query = query.toLowerCase();
        final RealmList<Product2> filteredModeList = new RealmList<>();

        for (Product2 model : products) {
            final String text = model.getName().toLowerCase();
            if (text.contains(query)) {
                filteredModeList.add(model);
            }
        }
        return filteredModeList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home saves the edits as a draft (mode 1) and returns to the start screen; the menu
        // action opens or closes the end drawer.
        if (item.getItemId() == android.R.id.home) {
            saveData(1);
        } else if (item.getItemId() == R.id.action_menu) {
            if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                drawer.openDrawer(GravityCompat.END);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Mode 0 is the final save reached through the finish button, and mode 1 saves a draft when
     * leaving by back or home. In both modes the scratch tables end up cleared and this screen is
     * closed or replaced; only mode 0 moves store residues and calls finalSave.
     */
    private void saveData(int mode) {
        double sumAllOrderedProducts = 0;
        // Realm sum of the "sum" field over all Product2 rows gives the total before discount.
        sumAllOrderedProducts = realm.where(Product2.class).sum("sum").doubleValue();

        // Total after the manual discount: 500 at 0.1 gives 450.
        double sumManualPercentOfOrder = sumAllOrderedProducts - sumAllOrderedProducts * discountManualDouble;


        Client myClient = realm.where(Client.class).equalTo("client_id", clientID).findFirst();
        RealmResults<Product2> currentProductResult = realm.where(Product2.class).findAll();
        Log.d("PRODUCTS", "Size: " + currentProductResult.size());
        orderedProducts = new RealmList<>();

        double countProductsAll = 0;
        for (Product2 productItem : currentProductResult) {

            // Only products with a piece or block count become order lines.
            if (productItem.getCountPcs() != 0 || productItem.getCountBlocks() != 0) {
                OrderProducts order = new OrderProducts();

                order.setOrderId(orderID);
                order.setCategoryId(productItem.getProductCatId());
                order.setProductId(productItem.getProductId());
                // The id joins order id and product id as text: order 42 and product "P7" give
                // "42P7", so one product maps to one line per order.
                order.setId(order.getOrderId() + order.getProductId());
                order.setTotalPcs(productItem.getCountPcs());
                order.setTotalBlocks(productItem.getCountBlocks());
                order.setTotalItems(productItem.getTotalCount());
                order.setPrice_type_id(priceTypeID);
                countProductsAll += productItem.getTotalCount();
                // Line totals are discounted only when a manual discount is set.
                if (discountManualDouble == 0.0) {
                    order.setTotalPrice(productItem.getSum());
                } else {
                    order.setTotalPrice(productItem.getSumWithDiscount());
                }


                orderedProducts.add(order);
            }
        }

        // With nothing counted, the final save asks the user what to do, while the draft save
        // empties the order's lines and unlinks it from the draft; the try also covers an order
        // that is still null.
        if (orderedProducts.size() == 0) {
            if (mode == 0) {
                showDialogEmptyReplace();
            } else {
                realm.executeTransaction(realmInside -> {
                    try {
                        order.getProducts().deleteAllFromRealm();
                    } catch (Exception rew) {
                        rew.printStackTrace();
                    }

                    RefundDraft refundDraft1 = realm.where(RefundDraft.class).equalTo("id", refundID).findFirst();
                    if (refundDraft1 != null) {
                        refundDraft1.setReplacement(null);
                    }
                });
                clearDataBeforeFinish();
                goToEditRefReplActivity();
            }
        } else {
            realm.beginTransaction();
            // A new order is made only when the draft had none; lines built above carried orderID
            // 0, so their order id and line id are set again with the new id.
            if (order == null) {
                order = Order.initOrderByStoreId();
                order.setClientId(clientID);
                order.setCreatedAt(System.currentTimeMillis());
                orderID = order.getId();
                for (OrderProducts line : orderedProducts) {
                    line.setOrderId(orderID);
                    line.setId(line.getOrderId() + line.getProductId());
                }
            }
            order.setManualDiscount(discountManualDouble);
            order.setPriceTypeId(priceTypeID);
            order.setType("replacement");
            // Marks the order as a replacement with state 99; finalSave later sets the draft's
            // replacement to state 6.
            order.setState(99);
            if (mode == 0) {
                RealmResults<Product> products2Origin = realm.where(Product.class).findAll();
                RealmList<Product> products2OriginUnmanaged = new RealmList<>();
                products2OriginUnmanaged.addAll(products2Origin);
                Store store = RealmController.with().getStoreById(storeId);

                // drop the old entries of each new item and correct the store residue by the difference
                for (OrderProducts newItem : orderedProducts) {
                    // Removes the old lines with the new line's id and keeps their count, then
                    // applies the difference to the store: residue 20, old count 5 and new count 8
                    // give 20 - 8 + 5 = 17.
                    double countOldItem = 0;
                    for (int j = 0; j < order.getProducts().size(); j++) {
                        OrderProducts item = order.getProducts().get(j);
                        if (item.getId().equals(newItem.getId())) {
                            countOldItem = item.getTotalItems();
                            item.deleteFromRealm();
                            // Deleting from the managed list shrinks it, so the index steps back
                            // to revisit the current slot.
                            j--;

                        }
                    }
                    if (store != null) {
                        for (StoreProduct product : store.getProducts()) {
                            if (newItem.getProductId().equals(product.getProdId())) {
                                product.setStore(product.getStore() - newItem.getTotalItems() + countOldItem);
                                realm.copyToRealmOrUpdate(product);
                                break;
                            }
                        }
                    }

                }

                // return the remaining old items to the store and remove them from the order
                for (int iOrder = 0; iOrder < order.getProducts().size(); iOrder++) {
                    OrderProducts orderItem = order.getProducts().get(iOrder);

                    // An old line left over here is returned to the store only if its product
                    // exists in Product; after deleting it, iOrder steps back and iProducts is set
                    // to the size to end the inner loop.
                    for (int iProducts = 0; iProducts < products2OriginUnmanaged.size(); iProducts++) {
                        Product productItem = products2OriginUnmanaged.get(iProducts);
                        if (orderItem.getProductId().equals(productItem.getProductId())) {
                            if (store != null) {
                                for (StoreProduct product : store.getProducts()) {
                                    if (orderItem.getProductId().equals(product.getProdId())) {
                                        product.setStore(product.getStore() + orderItem.getTotalItems());
                                        realm.copyToRealmOrUpdate(product);
                                        break;
                                    }
                                }
                            }
                            orderItem.deleteFromRealm();
                            iOrder--;
                            iProducts = products2OriginUnmanaged.size();
                        }
                    }
                }
                // Only the final save clears the draft flag on the order.
                order.setDraft(false);
            }
            //DELETE ORDERED
            try {
                // Whatever old lines remain are removed before the new set is attached; in the
                // draft save this is every old line.
                order.getProducts().deleteAllFromRealm();
            } catch (Exception rew) {
                rew.printStackTrace();
            }


            // Unmanaged lines are copied into Realm first, so the managed order can refer to them.
            if (!orderedProducts.isManaged()) {
                RealmList<OrderProducts> realmList = new RealmList<>();
                for (OrderProducts proOrder : orderedProducts) {
                    if (proOrder.isManaged()) {
                        realmList.add(proOrder);
                    } else {
                        realmList.add(realm.copyToRealmOrUpdate(proOrder));
                    }
                }
                orderedProducts = realmList;
            }
            order.setProducts(orderedProducts);
            order.setTotalSumOfOrder(sumAllOrderedProducts);
            order.setSumWithDiscount(sumManualPercentOfOrder);
            order.setTotalCountProducts(countProductsAll);
            order.setStoreId(storeId);

            realm.copyToRealmOrUpdate(myClient);
            realm.copyToRealmOrUpdate(order);

            // Clearing the scratch tables in the same transaction means nothing of the edit
            // session remains in Product2 after the commit.
            realm.delete(PriceType2.class);
            realm.delete(Product2.class);
            realm.commitTransaction();
            // Links the draft to the saved order, looked up again by id, in a separate transaction
            // after the commit.
            realm.executeTransaction(realm -> {

                RefundDraft refundDraft1 = realm.where(RefundDraft.class).equalTo("id", refundID).findFirst();
                if (refundDraft1 != null) {
                    Order order1 = realm.where(Order.class).equalTo("id", this.order.getId()).findFirst();
                    if (order1 != null) {
                        refundDraft1.setReplacement(order1);
                    }
                    realm.copyToRealmOrUpdate(refundDraft1);
                }
            });
            clearDataBeforeFinish();
            // The final save goes on to finalSave, which closes the screen when it is done; the
            // draft save goes back to the start screen.
            if (mode == 0) {
                finalSave();
            } else {
                goToEditRefReplActivity();
            }
        }
    }

    /**
     * Offers three choices: keep editing; delete the Refund refID together with its lines and its
     * replacement order with that order's lines, then close; or close without saving. The negative
     * button is coloured after show(), because getButton only returns buttons once the dialog has
     * been created and shown.
     */
    private void showDialogEmptyReplace() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.products_not_listed));
            alertDialog.setMessage(getString(R.string.add_products_or_remove_the_exchange_completely));
            alertDialog.setCancelable(false)
                    .setPositiveButton(getString(R.string.back_to_editing), (dialog, which) -> {
                        dialog.cancel();
                    })
                    .setNegativeButton(getString(R.string.delete_exchange_and_exit), (dialog, which) -> {
                        dialog.cancel();
                        realm.executeTransaction(realm -> {
                            Refund refund = realm.where(Refund.class).equalTo("id", refID).findFirst();
                            if (refund != null) {
                                if (refund.getProducts() != null) {
                                    refund.getProducts().deleteAllFromRealm();
                                }
                                if (refund.getReplacement() != null) {
                                    if (refund.getReplacement().getProducts() != null) {
                                        refund.getReplacement().getProducts().deleteAllFromRealm();
                                    }
                                    refund.getReplacement().deleteFromRealm();
                                }
                                refund.deleteFromRealm();
                            }
                        });
                        clearDataBeforeFinish();
                        finishCurrentActivity();
                    })

                    .setNeutralButton(getString(R.string.exit_without_saving_changes), (dialog, which) -> {
                        finish();
                    });

            AlertDialog alert11 = alertDialog.create();
            alert11.show();
            alert11.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(red);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearDataBeforeFinish() {
        RealmController.with().clearAllProduct2();
        RealmController.with().clearAllPriceType2();
    }

    /**
     * Reopens the start screen for the same draft with refundID -1 and closes this one.
     */
    private void goToEditRefReplActivity() {
        Intent intent = new Intent(this, EditReplacementStartActivity.class);
        intent.putExtra("draftID", refundID);
        intent.putExtra("refundID", -1);
        intent.putExtra("refID", refID);
        startActivity(intent);
        finish();
    }

    /**
     * In a background transaction the draft is copied into the Refund refID when it exists, or
     * into a new Refund with a fresh unique id. Its lines become RefundProducts, its replacement
     * order gets state 6 and the refund's id, and the refund is marked finished. The callback
     * shows the error toast when the draft was missing, then clears the scratch tables and closes
     * the screen.
     */
    private void finalSave() {
        transparentProgress.setVisibility(View.VISIBLE);
        realm.executeTransactionAsync(realm -> {
            RefundDraft refundDraft = realm.where(RefundDraft.class).equalTo("id", refundID).findFirst();
            Refund refundBackUp = realm.where(Refund.class).equalTo("id", refID).findFirst();
            if (refundDraft != null) {
                if (refundBackUp != null) {
                    refundBackUp.setPaymentTypeId(priceTypeID);
                    refundBackUp.setType(refundDraft.getType());
                    refundBackUp.setState(refundDraft.getState());

                    refundBackUp.setTotalCountProducts(refundDraft.getTotalCountProducts());
                    refundBackUp.setTotalSumOfOrder(refundDraft.getTotalSumOfOrder());
                    // Old reason ids and old refund lines are deleted from Realm before the new
                    // ones replace them, so no orphaned entries are left behind.
                    refundBackUp.getReasonIds().deleteAllFromRealm();
                    refundBackUp.setReasonIds(reasonIds);
                    RealmList<RefundProducts> products = new RealmList<>();
                    for (RefundProductsDraft item : refundDraft.getProducts()) {
                        RefundProducts product = new RefundProducts();
                        product.setId(item.getId());
                        product.setRefund_id(refundBackUp.getId());
                        product.setCategoryId(item.getCategoryId());
                        product.setProductId(item.getProductId());
                        product.setTotalItems(item.getTotalItems());
                        product.setTotalPcs(item.getTotalPcs());
                        product.setTotalBlocks(item.getTotalBlocks());
                        product.setTotalPrice(item.getTotalPrice());
                        product.setPrice_type_id(item.getPrice_type_id());
                        product.setClientId(item.getClientId());
                        products.add(product);
                    }
                    refundBackUp.getProducts().deleteAllFromRealm();
                    refundBackUp.getProducts().addAll(products);
                    if (refundDraft.getReplacement() != null){
                        refundDraft.getReplacement().setState(6);
                        refundDraft.getReplacement().setRefundId(refundBackUp.getId());
                    }
                    refundBackUp.setReplacement(refundDraft.getReplacement());
                    refundBackUp.setFinished(true);
                    realm.copyToRealmOrUpdate(refundBackUp);

                } else {
                    Refund refund = new Refund();
                    refund.setId(preferencesManager.getUniqueId());
                    refund.setClientId(refundDraft.getClientId());
                    refund.setCreatedAt(System.currentTimeMillis());
                    refund.setPaymentTypeId(priceTypeID);
                    refund.setType(refundDraft.getType());
                    refund.setState(refundDraft.getState());

                    refund.setTotalCountProducts(refundDraft.getTotalCountProducts());
                    refund.setTotalSumOfOrder(refundDraft.getTotalSumOfOrder());
                    RealmList<RefundProducts> products = new RealmList<>();
                    for (RefundProductsDraft item : refundDraft.getProducts()) {
                        RefundProducts product = new RefundProducts();
                        product.setId(item.getId());
                        product.setRefund_id(refund.getId());
                        product.setCategoryId(item.getCategoryId());
                        product.setProductId(item.getProductId());
                        product.setTotalItems(item.getTotalItems());
                        product.setTotalPcs(item.getTotalPcs());
                        product.setTotalBlocks(item.getTotalBlocks());
                        product.setTotalPrice(item.getTotalPrice());
                        product.setPrice_type_id(item.getPrice_type_id());
                        product.setClientId(item.getClientId());
                        products.add(product);
                    }
                    refund.setProducts(products);
                    if (refundDraft.getReplacement() != null) {
                        refundDraft.getReplacement().setState(6);
                        refundDraft.getReplacement().setRefundId(refund.getId());
                    }
                    refund.setReplacement(refundDraft.getReplacement());
                    refund.setFinished(true);

                    realm.copyToRealmOrUpdate(refund);
                }
            } else {
                isSaveError = true;
            }

        },() -> {
            if (isSaveError) {
                isSaveError = false;
                Toast.makeText(App.myApplicationContext, getString(R.string.error), Toast.LENGTH_LONG).show();
            }
            transparentProgress.setVisibility(View.GONE);
            clearDataBeforeFinish();
            finish();
        });


    }



    /**
     * Back closes the drawer first, then the keyboard (showing the main buttons again), and only
     * then saves a draft and leaves.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {
            if (prevEditText != null && myTextWatcher != null) {
                prevEditText.clearTextChangedListeners();
            }
            if (keyboardView.getVisibility() == View.VISIBLE) {
                keyboardView.setVisibility(View.GONE);
                mainButtons.setVisibility(View.VISIBLE);
            } else {
                saveData(1);

            }
        }
    }

    /**
     * Called when a count field is tapped: it detaches the old watcher, shows the keyboard, moves
     * the change listener to the new product and attaches a watcher for this field and unit.
     */
    @Override
    public void callback(CurrencyEditText et, int typeOfCount, Product2 product, TextView itemName, TextView tvStore, int position, String s) {

        if (prevEditText != null) {
            prevEditText.clearTextChangedListeners();
        }

        toggleKeyboardVisibility();

        if (previousProduct != null) {
            previousProduct.removeChangeListener(realmChangeListener);
        }
        previousProduct = product;
        // A new watcher per tap holds that row's field, unit, product and residue view; the field
        // is kept in prevEditText so it can be detached later.
        myTextWatcher = new ReplacementTextWatcher(et, typeOfCount, product, itemName, tvStore);
        et.addTextChangedListener(myTextWatcher);
        prevEditText = et;
        workWithInput(et, tvStore, position);
    }

    /**
     * Setting kbv makes the scroll listener ignore the next scroll, which the keyboard appearing
     * may cause.
     */
    public void toggleKeyboardVisibility() {
        kbv = true;
        keyboardView.setVisibility(View.VISIBLE);
    }

    /**
     * Binds the keyboard to the field, focuses it and puts the cursor after the last character.
     */
    private void workWithInput(CurrencyEditText et, TextView storeTv, int position) {
        positionAdapter = position;
        countOfProduct = et;
        customKeyboard.bindEditText(countOfProduct);
        this.storeTv = storeTv;
        countOfProduct.requestFocusFromTouch();
        countOfProduct.setSelection(countOfProduct.getText().toString().length());
    }




    /**
     * The custom keyboard calls this to hide itself.
     */
    @Override
    public void callbackKeyBoard() {
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * Closes this activity's Realm if it is still open, and then the controller's Realm as well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        RealmController.with().closeRealm();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.discountLayout) {
            chooseDiscountDialog();
        }
    }

    /**
     * Picking an entry calls onClick(DialogInterface, int), because this activity is the list
     * listener.
     */
    private void chooseDiscountDialog() {
        if (manualDiscounts != null) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setItems(manualDiscountsArray, this);
            builder1.create().show();
        }
    }

    @OnClick(R.id.finishOrder)
    public void finishOrder() {
        chooseCommentsDialog();
    }

    /**
     * With no active reasons it saves at once; otherwise at least one reason must be checked
     * before saving. reasonIds is renewed on each call, and the ids are read from the dialog's
     * ListView when OK is pressed.
     */
    private void chooseCommentsDialog() {
        RealmList<RefundRepReason> removalReasons = RealmController.with().getActiveRefundRefReasons();
        reasonIds = new RealmList<>();
        if (removalReasons.size() == 0) {
            saveData(0);
        } else {
            String[] subs = new String[removalReasons.size()];

            for (int i = 0; i < subs.length; i++) {
                subs[i] = removalReasons.get(i).getName();
            }

            boolean[] checkedItem = new boolean[subs.length];
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle(getString(R.string.select_the_reason_for_the_exchange));
            builder.setMultiChoiceItems(subs, checkedItem, (dialog, which, isChecked) -> {

            });
            builder.setPositiveButton(ok, (dialog2, which) -> {
                int counter = 0;

                ListView list = ((AlertDialog) dialog2).getListView();
                for (int i = 0; i < list.getCount(); i++) {
                    if (list.isItemChecked(i)) {
                        counter++;
                        reasonIds.add(removalReasons.get(i).getId());
                    }
                }

                if (counter > 0) {
                    saveData(0);
                } else {
                    Toast.makeText(this, getString(R.string.choose_your_reason_for_return), Toast.LENGTH_LONG).show();
                }
                dialog2.cancel();

            }).setNegativeButton(cancel, (dialog, which) -> dialog.cancel());
            builder.create().show();
        }
    }


    /**
     * Index 0 removes the discount; any other index picks manualDiscounts.get(which - 1) and turns
     * its percent into a fraction, for example 15 into 0.15. A discount without a value shows a
     * toast and keeps the current rate.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            discountManualDouble = 0;
            discountPercent.setText("0%");
        } else {
            Manual itemManual = manualDiscounts.get(which - 1);
            if (itemManual.getSkidka() == null){
                Toast.makeText(App.myApplicationContext, getString(R.string.synchronize_and_try_again), Toast.LENGTH_LONG).show();
                return;
            }else {
                discountManualDouble = itemManual.getSkidka() / 100.0;
                discountPercent.setText(itemManual.getSkidka() + "%");
            }


        }
        // Per-product discounted sums are updated before the header, which reads the new rate and
        // the stored sums.
        editOrderedProductsSum();
        updateHeader();
    }

    /**
     * For every counted product, the discount is the sum times the rate: a sum of 80 at 0.15 gives
     * 12 off and a discounted sum of 68.
     */
    private void editOrderedProductsSum() {

        realm.executeTransaction(realm -> {
            RealmList<Product2> products2Origin = RealmController.with().getAllProductsList2();
            for (int i = 0; i < products2Origin.size(); i++) {
                if (products2Origin.get(i).getTotalCount() != 0.0) {
                    Product2 product = products2Origin.get(i);
                    product.setDiscountSum(product.getSum() * discountManualDouble);
                    product.setSumWithDiscount(product.getSum() - product.getDiscountSum());
                    realm.copyToRealmOrUpdate(product);
                }
            }
        });

    }

    @OnClick(R.id.progressPeriodClient)
    public void alProg() {
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_edit_replacement_finish_drawer;
    }


    /**
     * Writes one field's count into its product, with the typed value capped by the available
     * residue. The residue view holds pieces, so block counts are converted with the pack quantity
     * before they are compared.
     */
    public class ReplacementTextWatcher implements TextWatcher {

        CurrencyEditText et;
        int typeOfCount; // case 0 шт, case 1 блок
        Product2 product;
        TextView itemTv;
        TextView tvStore;
        /**
         * Count before the edit, always in pieces, so the amount already taken can be added back
         * to the residue.
         */
        double oldValue = 0.0;
        /**
         * Pieces per block, parsed once from the product's pack quantity.
         */
        double pcsInBlock;

        public ReplacementTextWatcher(CurrencyEditText et, int typeOfCount, Product2 product, TextView itemTv, TextView tvStore) {
            this.et = et;
            this.typeOfCount = typeOfCount;
            this.product = product;
            this.itemTv = itemTv;
            this.tvStore = tvStore;
            pcsInBlock = Double.valueOf(product.getPackQuantity());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            oldValue = AndroidUtils.strToDouble(et.getText().toString());
            if (typeOfCount == 1) {
                oldValue = blockToPcs(oldValue);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The finish button stays disabled until Realm reports this product's change through
            // realmChangeListener.
            product.addChangeListener(realmChangeListener);

            btnFinishOrder.setClickable(false);
            double valueInput = AndroidUtils.strToDouble(et.getText().toString());
            // The residue view shows what is left after the old count was taken.
            double storeValue = AndroidUtils.strToDouble(tvStore.getText().toString());

            switch (typeOfCount) {
                case 0: {
                    // Example: residue 10 and old count 4 give 14 available; typing 20 caps the
                    // count at 14, sets the residue to 0 and shows the warning, while typing 6
                    // leaves a residue of 8.
                    storeValue += oldValue;
                    double newStoreValue;
                    double newSumDouble;
                    if (Double.compare(storeValue, valueInput) >= 0) {
                        newSumDouble = valueInput;
                        newStoreValue = storeValue - newSumDouble;
                    } else {
                        newSumDouble = storeValue;
                        newStoreValue = 0.0;
                        valueInput = newSumDouble;
                        Toast newtoast = Toast.makeText(EditReplacementFinishActivity.this,
                                notEnough, Toast.LENGTH_LONG);
                        newtoast.setGravity(Gravity.TOP, 0, 0);
                        newtoast.show();
                    }
                    // The product total is the block subtotal plus the piece subtotal; the
                    // discount and the discounted sum follow from the current rate.
                    realm.beginTransaction();
                    product.setCountPcs(valueInput);
                    product.setStore(newStoreValue);
                    product.setSumPcs(AndroidUtils.strToDouble(product.getPrice()) * valueInput);
                    product.setSum(product.getSumBlocks() + product.getSumPcs());
                    product.setDiscountSum(product.getSum() * discountManualDouble);
                    product.setSumWithDiscount(product.getSum() - product.getDiscountSum());

                    realm.copyToRealmOrUpdate(product);
                    realm.commitTransaction();

                    // The watcher is detached while the text is rewritten, so setText does not run
                    // this method again; the text is rewritten only when the count was capped.
                    et.removeTextChangedListener(this);
                    et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                    if (Double.compare(valueInput, AndroidUtils.strToDouble(et.getText().toString())) != 0) {
                        et.setText(AndroidUtils.doubleToStr(valueInput));
                    }
                    tvStore.setText(AndroidUtils.doubleToStr(newStoreValue));
                    et.addTextChangedListener(this);

                    et.requestFocusFromTouch();
                    et.setSelection(et.getText().toString().length());

                    // Product names with a positive sum are shown in bold.
                    if (Double.compare(product.getSum(), 0.0) > 0) {
                        itemTv.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        itemTv.setTypeface(Typeface.DEFAULT);
                    }
                    updateHeader();
                    updateHeaderCurrentCategory();
                    break;
                }
                case 1: {
                    // oldValue is already converted to pieces
                    storeValue += oldValue;
                    double newStoreValue;
                    // Example: 12 pieces per block, residue 5 and old count 2 blocks (24 pieces)
                    // give 29 available; typing 3 blocks (36 pieces) caps the count at floor(29 /
                    // 12) = 2 blocks and leaves a residue of 29 - 24 = 5.
                    if (Double.compare(storeValue, blockToPcs(valueInput)) >= 0) {
                        newStoreValue = storeValue - blockToPcs(valueInput);
                    } else {
                        valueInput = getMaxBlocks(storeValue);
                        newStoreValue = storeValue - blockToPcs(valueInput);

                        Toast toast = Toast.makeText(EditReplacementFinishActivity.this, notEnough, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.TOP, 0, 0);
                        toast.show();
                    }

                    realm.beginTransaction();
                    product.setCountBlocks(valueInput);
                    product.setStore(newStoreValue);
                    // The block subtotal is priced per piece: 2 blocks of 12 at price 1.5 give 36.
                    product.setSumBlocks(blockToPcs(valueInput) * AndroidUtils.strToDouble(product.getPrice()));
                    product.setSum(product.getSumBlocks() + product.getSumPcs());
                    product.setDiscountSum(product.getSum() * discountManualDouble);
                    product.setSumWithDiscount(product.getSum() - product.getDiscountSum());

                    realm.copyToRealmOrUpdate(product);
                    realm.commitTransaction();

                    et.removeTextChangedListener(this);
                    et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                    if (Double.compare(valueInput, AndroidUtils.strToDouble(et.getText().toString())) != 0) {
                        et.setText(AndroidUtils.doubleToStr(valueInput));
                    }
                    tvStore.setText(AndroidUtils.doubleToStr(newStoreValue));

                    et.addTextChangedListener(this);
                    et.requestFocusFromTouch();
                    //to set cursor to the end of text
                    et.setSelection(et.getText().toString().length());

                    if (Double.compare(product.getSum(), 0.0) > 0) {
                        itemTv.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        itemTv.setTypeface(Typeface.DEFAULT);
                    }
                    updateHeader();
                    updateHeaderCurrentCategory();
                    break;
                }
            }
        }

        /**
         * Whole blocks that fit in the given number of pieces: 29 pieces at 12 per block give 2.
         */
        private double getMaxBlocks(double value) {
            return Math.floor(value / pcsInBlock);
        }

        /**
         * Converts a block count to pieces with the parsed pack quantity.
         */
        private double blockToPcs(double value) {
            return value * pcsInBlock;
        }
    }


}
