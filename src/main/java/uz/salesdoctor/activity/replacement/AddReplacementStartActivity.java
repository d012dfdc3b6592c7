/*
 * Lets the user enter the quantities of products being replaced for one client, then saves them as
 * a replacement draft and opens the finish screen. On start it empties the Product2 and PriceType2
 * tables. It then copies each Product flagged isUpdate into Product2, priced for the chosen price
 * type, and only after that builds the category spinner, drawer, keyboard and product list. When a
 * count field in the list is tapped, the adapter calls back here and a RefundTextWatcher is
 * attached; it writes each edit into that product's Product2 row and refreshes the header totals.
 * Saving turns every row with a nonzero piece or block count into a line of one RefundDraft, and
 * both saving and leaving without saving empty the working tables again.
 */
package uz.salesdoctor.activity.replacement;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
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
import android.widget.EditText;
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
import androidx.core.widget.NestedScrollView;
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
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.oddments.CustomNested;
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
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund.RefundDraft;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProductsDraft;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.CustomKeyboard;
import uz.salesdoctor.utils.CustomKeyboardView;
import uz.salesdoctor.utils.DecimalDigitsInputFilter;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;
import uz.salesdoctor.utils.callback.RefundCallback;

/**
 * Add or edit replacement start activity
 */
public class AddReplacementStartActivity extends BaseActivity implements
        CustomKeyboardCallback, RefundCallback, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Position 0 is the "all categories" entry with a null id, and positions 1 and up follow the
     * category order; drawer menu item ids equal these positions.
     */
    @BindView(R.id.spinnerProductCategory)
    Spinner chooseCategory;

    /**
     * Sum and count for the currently selected category, recomputed by
     * updateHeaderCurrentCategory.
     */
    @BindView(R.id.sumCategory)
    TextView sumCategory;
    @BindView(R.id.countCategory)
    TextView countCategory;
    @BindView(R.id.drawer_layout_add_order)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.price_type)
    TextView priceTypeTv;
    @BindString(R.string.error_save_empty_refund)
    String emptySave;
    @BindString(R.string.sure_exit)
    String sureExit;
    @BindString(R.string.sure_exit_message_refund)
    String sureExitMessage;
    @BindString(R.string.lbl_cancel)
    String cancel;
    @BindString(R.string.save_sure_no)
    String noSaveExit;

    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;

    @BindView(R.id.keyboardView)
    CustomKeyboardView keyboardView;
    @BindView(R.id.finish_refund)
    Button finishRefund;
    @BindView(R.id.refund_recycler)
    RecyclerView recycler;
    @BindView(R.id.nested)
    CustomNested nested;

    /**
     * Watcher of the field currently bound to the keyboard; a new one is created on each callback
     * from the adapter.
     */
    RefundTextWatcher myTextWatcher;
    SearchView searchView;
    /**
     * List shown when the search query is empty; reloaded whenever the spinner selection changes.
     */
    RealmList<Product2> products;

    CurrencyEditText countOfProduct;
    /**
     * Filled once by getCategoryForSpinner and shared by the spinner adapter and the drawer menu.
     */
    ArrayList<SpinnerCategoryItem> spinnerCategoryItems = new ArrayList<>();

    /**
     * Read from the intent; picks the price in doBackupRealmProduct, is passed to the adapter and
     * is stored on the saved draft and its lines.
     */
    String priceTypeID;

    MenuItem searchMenuItem;
    /**
     * Reloaded with all Product2 rows on every query change before filtering.
     */
    RealmList<Product2> searchedProducts = new RealmList<>();
    /**
     * Field that currently has myTextWatcher attached; its listeners are cleared before another
     * field is bound or the list changes.
     */
    CurrencyEditText previousEditText;


    @BindView(R.id.sumValue)
    TextView sumValue;
    @BindView(R.id.transparentProgress)
    View transparentProgress;

    String storeId;
    int typeRef;
    /**
     * Rebuilt on every save, so lines from an earlier attempt are not carried over.
     */
    RealmList<RefundProductsDraft> refundProductsDrafts;

    RefundDraft refundDraft;
    RefundProductsDraft refundProductsDraft;
    Refund refund;
    private RefundProductAdapter productAdapter;
    CustomKeyboard customKeyboard;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // set when the keyboard is shown so the scroll it causes does not unbind the edit text
    private boolean skipScrollEvent = false;


    /**
     * Views are bound before anything touches them, and extras are read before startActions so
     * that priceTypeID is set when products are copied.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        initToolbar();

        getExtra();

        initRealm();
        startActions();

    }

    private void getExtra() {
        // Without extras the ids stay null and typeRef stays 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            clientID = extras.getString("clientID");
            storeId = extras.getString("storeID");
            priceTypeID = extras.getString("priceTypeID");
            typeRef = extras.getInt("type");
        }
    }

    /**
     * start actions
     */
    private void startActions() {
        // The progress overlay stays up until preparingForWork hides it, which happens only after
        // both transactions have succeeded.
        transparentProgress.setVisibility(View.VISIBLE);
        // saveData later reads the draft's unique id from this manager.
        preferencesManager = new PreferencesManager(this);
        // The backup is started only from the success callback of the clearing transaction, and
        // preparingForWork only from the backup's success callback, so the UI reads Product2 after
        // it has been emptied and refilled; if either transaction fails, preparingForWork does not
        // run.
        realm.executeTransactionAsync(this::clearProductAndPriceTypes, () -> realm.executeTransactionAsync(this::doBackupRealmProduct, this::preparingForWork));
    }

    private void preparingForWork() {
        getCategoryForSpinner();
        setSpinner();
        keyboardInit();
        initRecycler(products);
        refund = new Refund();

        setPriceTypeCurrencyTitle();
        initDrawer();
        transparentProgress.setVisibility(View.GONE);
    }

    /**
     * get categories for spinner
     */
    private void getCategoryForSpinner() {
        // Categories are read before the spinner and drawer are built, because both of them take
        // their entries from spinnerCategoryItems.
        RealmList<Category> categories = RealmController.with().getCategories(null);
        SpinnerCategoryItem spinnerCategoryItem = new SpinnerCategoryItem();
        spinnerCategoryItem.setName(getResources().getString(R.string.lbl_all_product_categories));
        // A null id marks the "all products" entry; the selection listener and
        // updateHeaderCurrentCategory branch on it.
        spinnerCategoryItem.setId(null);
        spinnerCategoryItem.setPosition(0);
        spinnerCategoryItems.add(spinnerCategoryItem);
        for (int i = 0, totalQty = categories.size(); i < totalQty; i++) {
            Category category = categories.get(i);
            SpinnerCategoryItem categoryItemData = new SpinnerCategoryItem();
            categoryItemData.setName(category.getName());
            categoryItemData.setId(category.getProductCatId());
            // Shifted by one because position 0 is taken; the third category (i = 2) gets position
            // 3, which is also its drawer item id.
            categoryItemData.setPosition(i + 1);
            spinnerCategoryItems.add(categoryItemData);
        }
    }

    /**
     * initialize spinner
     */
    private void setSpinner() {

        ArrayAdapter<SpinnerCategoryItem> spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_category_item, spinnerCategoryItems);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);

        chooseCategory.setAdapter(spinnerAdapter);

        chooseCategory.setFocusable(false);
        chooseCategory.setFocusableInTouchMode(false);
        chooseCategory.clearFocus();

        chooseCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Any change of category hides the "nothing found" notice.
                if (searchFailed.getVisibility() != View.GONE)
                    searchFailed.setVisibility(View.GONE);

                // Detaching the watcher stops later text in that field from being written into the
                // Product2 row it was bound to.
                if (previousEditText != null && myTextWatcher != null)
                    previousEditText.removeTextChangedListener(myTextWatcher);

                if (previousEditText != null && myTextWatcher != null)
                    previousEditText.clearTextChangedListeners();

                // A real category loads only its products and hides the keyboard, since the bound
                // field may no longer be shown.
                if (position != 0) {
                    SpinnerCategoryItem model = spinnerAdapter.getItem(position);
                    String categoryId = model != null && model.getId() != null ? model.getId() : null;
                    if (categoryId != null) {
                        products = RealmController.with().getTypedProducts2(categoryId, null);
                        productAdapter.updateData(products);
                        keyboardView.setVisibility(View.GONE);
                    }
                } else {
                    // For "all", the list is replaced only when no search query is active;
                    // otherwise the search results stay, and the notice is shown if they are
                    // empty.
                    products = RealmController.with().getAllProducts2ForSpinner(null);
                    if (searchView == null || searchView.getQuery().length() == 0)
                        productAdapter.updateData(products);
                    else if (productAdapter.getItemCount() == 0)
                        searchFailed.setVisibility(View.VISIBLE);
                    keyboardView.setVisibility(View.GONE);
                }
                // Header totals follow the new selection.
                updateHeaderCurrentCategory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Starts on the first real category when one exists; with three categories there are four
        // items and position 1 is selected.
        chooseCategory.setSelection(spinnerCategoryItems.size() > 1 ? 1 : 0);

    }

    /**
     * init keyboard
     */
    private void keyboardInit() {
        keyboardView = findViewById(R.id.keyboardView);
        // The keyboard edits whichever field is later bound through bindEditText in callback.
        customKeyboard = new CustomKeyboard(keyboardView, this, this);
        customKeyboard.setKeyboard();
    }

    /**
     * init recycler view
     *
     * @param products - products
     */
    private void initRecycler(RealmList<Product2> products) {

        // The two requestChildRectangleOnScreen overrides return without scrolling, so a child
        // asking to be shown, such as a focused count field, does not make the list jump;
        // onRequestChildFocus returning false keeps the default focus handling.
        recycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean onRequestChildFocus(RecyclerView parent, View child, View focused) {
                return false;
            }

            @Override
            public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
                return false;
            }

            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
                return false;
            }

            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                return false;
            }
        });

        // This activity is passed as the RefundCallback, so tapping a count field in a row arrives
        // at callback.
        productAdapter = new RefundProductAdapter(this, products, false, this, realm, priceTypeID);
        recycler.setAdapter(productAdapter);
        recycler.setHasFixedSize(false);
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Any scroll of the page unbinds the current field and the keyboard target, except the
        // single scroll that follows showing the keyboard; skipScrollEvent is set for that one
        // scroll and reset when it is consumed.
        nested.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (skipScrollEvent) {
                skipScrollEvent = false;
                return;
            }
            if (previousEditText != null && myTextWatcher != null) {
                previousEditText.clearTextChangedListeners();
                previousEditText.clearFocus();
            }
            if (customKeyboard != null) {
                customKeyboard.clearEditText();
            }
        });


    }

    /**
     * set price type title
     */
    private void setPriceTypeCurrencyTitle() {
        // The currency title is shown only when the price type has one, and both counters start at
        // 0.
        PriceTypeMain priceTypeData = RealmController.with().getPriceTypeById(priceTypeID);
        if (priceTypeData.getCurrency_title() != null) {
            priceTypeTv.setText(priceTypeData.getCurrency_title());
        }
        sumCategory.setText("0");
        countCategory.setText("0");
    }

    /**
     * init drawer
     */
    private void initDrawer() {
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Each drawer item uses the spinner position as its id, so onNavigationItemSelected can
        // pass the id straight to setSelection.
        for (SpinnerCategoryItem spinnerCategoryItem : spinnerCategoryItems) {
            navigationView.getMenu().add(R.id.menu_categories, spinnerCategoryItem.getPosition(), Menu.NONE, spinnerCategoryItem.getName()).setCheckable(true);
        }
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // searchMenuItem is set in searchViewInit when the options menu is created; the
                // search view is collapsed whenever the drawer opens.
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
     * set count and sum of category
     */
    private void updateHeaderCurrentCategory() {
        // Adds up totalCount and sum over the selected category, or over all products for the
        // null-id entry; two products with counts 2 and 3 and sums 10 and 15 give 5 and 25.
        SpinnerCategoryItem model = (SpinnerCategoryItem) chooseCategory.getSelectedItem();
        double count = 0;
        double sum = 0;
        RealmList<Product2> products = model.getId() != null ?
                RealmController.with().getProductsOfCurrentCategoryList(model.getId()) : RealmController.with().getAllProductsList2();
        for (int i = 0, totalQty = products.size(); i < totalQty; i++) {
            final Product2 product = products.get(i);
            count += product.getTotalCount();
            sum += product.getSum();
        }
        sumCategory.setText((AndroidUtils.decimalFormatFinal(sum)));
        countCategory.setText((AndroidUtils.decimalFormatFinal(count)));
    }

    /**
     * do backup realm product
     *
     * @param realm - realm
     */
    private void doBackupRealmProduct(Realm realm) {
        // Runs inside an async transaction, so it uses the Realm instance passed in for that
        // thread rather than the activity's field.
        RealmResults<Product> results2 = realm.where(Product.class).equalTo("isUpdate", true).findAll();
        RealmList<Product> products = new RealmList<>();
        products.addAll(results2);
        for (Product product : products) {
            Product2 refundProduct = new Product2();
            refundProduct.copyFromObjectForBackup(product);
            refundProduct.setStore(1000.0);
            // The first price type is the default, replaced by the entry matching priceTypeID when
            // there is one; with prices A = 5 and B = 7 and priceTypeID B the price is 7, and with
            // no match it stays 5.
            if (product.hasPriceType()) {
                RealmList<PriceType> priceType = product.getPriceType();
                refundProduct.setPrice(priceType.get(0).getPrice());
                for (PriceType type : priceType) {
                    if (type.getPriceTypeId().equals(priceTypeID)) {
                        refundProduct.setPrice(type.getPrice());
                        refundProduct.setManual(type.getManual());
                        refundProduct.setManual(type.getManual());
                        break;
                    }
                }
            }
            refundProduct.setStore(120.0);
            // Inserts the row, or replaces the existing row that has the same primary key.
            realm.copyToRealmOrUpdate(refundProduct);
        }
    }

    /**
     * clear products and price types from realm
     */
    private void clearProductAndPriceTypes(Realm realm) {
        // Must run inside a transaction; it is used at start, after a save and on exit without
        // saving, so each visit begins with empty tables.
        realm.delete(PriceType2.class);
        realm.delete(Product2.class);
    }

    @OnClick(R.id.finish_refund)
    public void finishRefund() {
        saveData();
    }

    /**
     * save data
     */
    private void saveData() {
        // Order total over every Product2 row; rows that were never edited add their stored sum as
        // well.
        double totalSum = realm.where(Product2.class).sum("sum").doubleValue();
        RealmResults<Product2> products = realm.where(Product2.class).findAll();
        Log.d("PRODUCTS", "Size: " + products.size());
        refundProductsDrafts = new RealmList<>();

        // The same id becomes the draft id and the refund_id of every line.
        final int uniqueId = preferencesManager.getUniqueId();
        double totalItems = 0;

        for (Product2 product2 : products) {
            // Rows with neither pieces nor blocks entered are left out of the draft.
            if (product2.getCountPcs() == 0 && product2.getCountBlocks() == 0) {
                continue;
            }
            refundProductsDraft = new RefundProductsDraft();
            refundProductsDraft.setRefund_id(uniqueId);
            refundProductsDraft.setCategoryId(product2.getProductCatId());
            refundProductsDraft.setProductId(product2.getProductId());
            refundProductsDraft.setId(refundProductsDraft.getRefund_id() + refundProductsDraft.getProductId());
            refundProductsDraft.setTotalPcs(product2.getCountPcs());
            refundProductsDraft.setTotalBlocks(product2.getCountBlocks());
            refundProductsDraft.setTotalItems(product2.getTotalCount());
            refundProductsDraft.setPrice_type_id(priceTypeID);
            refundProductsDraft.setClientId(clientID);
            totalItems += product2.getTotalCount();
            refundProductsDraft.setTotalPrice(product2.getSum());
            refundProductsDrafts.add(refundProductsDraft);
        }

        // With no lines, the user is told and nothing is written, and the screen stays open.
        if (refundProductsDrafts.size() == 0) {
            showToast(getString(R.string.no_return_product_entered));
            return;
        }
        // Copied to an effectively final variable so that the transaction lambda can read it.
        double finalTotalItems = totalItems;
        realm.executeTransaction(realm -> {
            refundDraft = new RefundDraft();
            refundDraft.setClientId(clientID);
            refundDraft.setCreatedAt(System.currentTimeMillis());
            refundDraft.setId(uniqueId);
            refundDraft.setPaymentTypeId(priceTypeID);
            // Marks the draft as a replacement and gives it state 1.
            refundDraft.setType("replace");
            refundDraft.setProducts(refundProductsDrafts);
            refundDraft.setState(1);
            refundDraft.setTotalSumOfOrder(totalSum);
            refundDraft.setTotalCountProducts(finalTotalItems);
            realm.copyToRealmOrUpdate(refundDraft);
        });
        // Runs only after the draft transaction has committed, so the finish screen can load the
        // draft by its id.
        finishCurrentActivity(uniqueId);
    }

    private void finishCurrentActivity(int refundDraftId) {
        // The working tables are cleared synchronously before the finish screen starts.
        realm.executeTransaction(this::clearProductAndPriceTypes);
        goToAddRefundActivity(priceTypeID, refundDraftId);
        finishCurrentActivity();
    }

    /**
     * go to add refund activity
     *
     * @param priceTypeID - price type id
     */
    private void goToAddRefundActivity(String priceTypeID, int refundDraftId) {
        Intent intent = new Intent(this, AddReplacementFinishActivity.class);

        intent.putExtra("clientID", clientID);
        intent.putExtra("priceTypeID", priceTypeID);
        intent.putExtra("storeID", storeId);
        intent.putExtra("draftID", refundDraftId);
        startActivity(intent);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Item ids are spinner positions, so selecting one runs the spinner listener just as a tap
        // on the spinner would.
        int id = item.getItemId();
        chooseCategory.setSelection(id);
        drawer.closeDrawer(GravityCompat.END);
        return true;
    }

    @Override
    public void callbackKeyBoard() {
        // Called when the custom keyboard closes; it shows the finish button again.
        keyboardView.setVisibility(View.GONE);
        finishRefund.setVisibility(View.VISIBLE);
    }

    @Override
    public void callback(CurrencyEditText updatedEditText, int typeCount, Product2 product, TextView tvProductName, int position, String productId) {
        // The old field is detached first, so only one field at a time writes to Realm.
        if (previousEditText != null)
            previousEditText.clearTextChangedListeners();

        // Shown before binding; this also sets skipScrollEvent so the scroll that showing the
        // keyboard causes does not undo the binding made below.
        toggleKeyboardVisibility();

        myTextWatcher = new RefundTextWatcher(updatedEditText, typeCount, product, tvProductName, productId);
        updatedEditText.addTextChangedListener(myTextWatcher);

        previousEditText = updatedEditText;

        countOfProduct = updatedEditText;
        customKeyboard.bindEditText(updatedEditText);
        // Focuses the field and puts the cursor after the existing text, so keys append.
        updatedEditText.requestFocusFromTouch();
        updatedEditText.setSelection(updatedEditText.getText().toString().length());
    }

    private void toggleKeyboardVisibility() {
        // The flag must be set before the visibility change that triggers the scroll.
        skipScrollEvent = true;
        keyboardView.setVisibility(View.VISIBLE);
    }

    /**
     * update total sum of order
     */
    private void updateHeader() {
        // Whole-order total, unlike the per-category counters.
        double totalSumOfOrder = RealmController.with().getCurrentSumOfOrder();
        sumValue.setText(AndroidUtils.decimalFormatFinal(totalSumOfOrder));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_order_activity, menu);

        setSearchView(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home asks for confirmation instead of leaving directly.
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
     * show sure exit dialog
     */
    private void showAreYouSureDialogSave() {
        // The dialog cannot be dismissed from outside; "don't save" empties the working tables and
        // closes the screen, and cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(sureExit);
        builder.setMessage(sureExitMessage);
        builder.setCancelable(false)
                .setNegativeButton(noSaveExit, (dialog, id) -> {
                    realm.executeTransaction(this::clearProductAndPriceTypes);
                    finish();
                    dialog.cancel();
                })
                .setNeutralButton(cancel, (dialog, id) -> dialog.cancel());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * set search view listener
     *
     * @param menu - menu
     */
    private void setSearchView(Menu menu) {
        searchViewInit(menu);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String query) {
                // Typing switches the spinner to "all"; because the query is then non-empty, the
                // listener keeps the search results instead of replacing them.
                if (chooseCategory.getSelectedItemPosition() != 0) {
                    chooseCategory.setSelection(0);
                }
                // Detaches the bound field, since the rows it belongs to may disappear from the
                // list.
                if (previousEditText != null && myTextWatcher != null) {
                    previousEditText.clearTextChangedListeners();
                }
                searchedProducts = RealmController.with().getAllProductsList2();

                // Empty or null queries restore the list chosen by the spinner and hide the
                // notice; the notice is hidden only on that path or on a category change.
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

                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }
        });
    }

    /**
     * searchView init
     *
     * @param menu - menu
     */
    public void searchViewInit(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);

        // Links the search view to this activity's searchable configuration.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));


        searchView.setQueryHint(getString(R.string.action_search_product2));
        EditText txtSearch = searchView.findViewById(R.id.search_src_text);
        txtSearch.setHintTextColor(Color.LTGRAY);
        txtSearch.setTextColor(Color.WHITE);
        // change cursor of the search text
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        try {
            // Uses reflection on a private TextView field; if the field is not there, the
            // exception is only printed and the default cursor stays.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0); //This sets the cursor resource ID to 0
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close);
        // Reassigns the field from the menu item's action view, which the listener set in
        // setSearchView relies on.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    }

    /**
     * @param models - products
     * @param query  - search data
     * @return list of products
     */
    private static RealmList<Product2> filter(RealmList<Product2> models, String query) {
        // Matching is case-insensitive substring search over product names, using the default
        // locale; "cola" matches "Coca-Cola 1L".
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
    public void onBackPressed() {
        // Back closes the drawer first; otherwise it unbinds the field and either hides the
        // keyboard or asks for confirmation to leave.
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {
            if (previousEditText != null && myTextWatcher != null) {
                previousEditText.clearTextChangedListeners();
            }
            if (keyboardView.getVisibility() == View.VISIBLE) {
                keyboardView.setVisibility(View.GONE);
                finishRefund.setVisibility(View.VISIBLE);
            } else {
                showAreYouSureDialogSave();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the activity's Realm instance only if it is still open, and also asks
        // RealmController to close its own.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        RealmController.with().closeRealm();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_or_edit_replacement_start_drawer;
    }

    @OnClick(R.id.alProg)
    public void alProg() {

    }

    /**
     * Bound to one count field and one product; typeOfCount 0 means pieces and 1 means blocks,
     * converted to pieces using the product's pack quantity.
     */
    private class RefundTextWatcher implements TextWatcher {
        CurrencyEditText editText;
        int typeOfCount;
        Product2 product;
        TextView tvProductName;
        String productId;
        double oldValue = 0;
        double pcsInBlock;

        private RefundTextWatcher(CurrencyEditText editText, int typeOfCount, Product2 product, TextView tvProductName, String productId) {
            this.editText = editText;
            this.typeOfCount = typeOfCount;
            this.product = product;
            this.tvProductName = tvProductName;
            this.productId = productId;
            // If the product object is no longer valid, it is looked up again by product_id; if it
            // is not found, pcsInBlock stays 0.
            if (product.isValid()) {
                pcsInBlock = Double.valueOf(product.getPackQuantity());
            } else {
                Product2 product3 = realm.where(Product2.class).equalTo("product_id", productId).findFirst();
                if (product3 != null)
                    pcsInBlock = Double.valueOf(product3.getPackQuantity());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Block counts are converted to pieces; 2 blocks with a pack quantity of 12 give 24.
            oldValue = AndroidUtils.strToDouble(editText.getText().toString());
            if (typeOfCount == 1)
                oldValue = blockToPcs(oldValue);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // A row that has become invalid is fetched again by id, and the edit is ignored if the
            // row no longer exists.
            if (product != null && !product.isValid()) {
                product = realm.where(Product2.class).equalTo("product_id", productId).findFirst();
            }
            if (product == null) return;

            double newValue = AndroidUtils.strToDouble(editText.getText().toString());

            switch (typeOfCount) {
                // Pieces are priced directly; 3 pieces at price "5" give sumPcs 15, and with
                // sumBlocks 120 the row sum becomes 135.
                case 0: {
                    realm.beginTransaction();
                    product.setCountPcs(newValue);
                    product.setSumPcs(newValue * AndroidUtils.strToDouble(product.getPrice()));
                    product.setSum(product.getSumBlocks() + product.getSumPcs());
                    realm.copyToRealmOrUpdate(product);
                    realm.commitTransaction();
                }
                break;

                // Blocks are converted to pieces before pricing; 2 blocks of 12 at price 5 give
                // sumBlocks 120.
                case 1: {
                    realm.beginTransaction();
                    product.setCountBlocks(newValue);
                    product.setSumBlocks(blockToPcs(newValue) * AndroidUtils.strToDouble(product.getPrice()));
                    product.setSum(product.getSumBlocks() + product.getSumPcs());
                    realm.copyToRealmOrUpdate(product);
                    realm.commitTransaction();
                }
                break;
            }

            // The watcher is removed while the input filter is reset and then added again, so this
            // method is not re-entered; focus and the cursor are then restored to the end.
            editText.removeTextChangedListener(this);
            editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
            editText.addTextChangedListener(this);
            editText.requestFocusFromTouch();
            editText.setSelection(editText.getText().toString().length());

            // A product's name is shown in bold once its sum is above zero.
            if (Double.compare(product.getSum(), 0) > 0) {
                tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvProductName.setTypeface(Typeface.DEFAULT);
            }

            // Both headers are refreshed after each edit.
            updateHeader();
            updateHeaderCurrentCategory();
        }

        private double blockToPcs(double countRef) {
            // With pcsInBlock 0, which happens when the product could not be found, every block
            // count maps to 0 pieces.
            return countRef * pcsInBlock;
        }
    }
}
