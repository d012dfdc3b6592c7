/*
 * Lets the user edit the lines of a refund already stored in Realm and then write them back.
 * onCreate reads the refund id, loads the refund, and takes its price type and client. It then
 * chains three background transactions: empty the Product2 and PriceType2 working tables, fill
 * Product2 from Product rows flagged isUpdate, and copy the refund's current quantities onto those
 * rows. Only then does preparingForWork build the category spinner, drawer, list, keyboard and
 * totals. Typing a count goes through RefundTextWatcher, which writes counts and sums into
 * Product2 rows. Saving rebuilds the refund's lines from non-zero rows, and every exit path
 * empties both working tables.
 */
package uz.salesdoctor.activity.refund;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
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
import uz.salesdoctor.realmDatabase.objects.RefundRepReason;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProducts;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.CustomKeyboard;
import uz.salesdoctor.utils.CustomKeyboardView;
import uz.salesdoctor.utils.DecimalDigitsInputFilter;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;
import uz.salesdoctor.utils.callback.RefundCallback;

import static uz.salesdoctor.utils.AndroidUtils.decimalFormatFinal;
import static uz.salesdoctor.utils.AndroidUtils.strToDouble;

/**
 * Acts as the adapter's RefundCallback, the keyboard's CustomKeyboardCallback and the drawer's
 * item listener, so all three kinds of input reach this one activity.
 */
public class EditRefundActivity extends BaseActivity
        implements CustomKeyboardCallback, RefundCallback, NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.drawer_layout_add_order)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.spinnerProductCategory)
    Spinner chooseCategory;
    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;

    /**
     * The count field that currently carries myTextWatcher. Other handlers use it to detach the
     * watcher before the product list changes.
     */
    CurrencyEditText previousEditText;
    CustomKeyboard customKeyboard;
    @BindView(R.id.keyboardView)
    CustomKeyboardView keyboardView;
    @BindView(R.id.refund_recycler)
    RecyclerView recycler;
    @BindView(R.id.nested)
    CustomNested nested;
    @BindView(R.id.sumValue)
    TextView sumValue;
    @BindView(R.id.countCategory)
    TextView countCategory;
    @BindView(R.id.sumCategory)
    TextView sumCategory;
    @BindView(R.id.price_type)
    TextView priceTypeTv;
    @BindView(R.id.finish_refund)
    Button finishRefund;
    @BindView(R.id.transparentProgress)
    View transparentProgress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindString(R.string.sure_exit)
    String sureExit;
    @BindString(R.string.sure_exit_message_refund)
    String sureExitMessage;
    @BindString(R.string.save_sure_no)
    String noSaveExit;
    @BindString(R.string.lbl_cancel)
    String cancel;

    @BindString(R.string.lbl_ok)
    String ok;

    @BindString(R.string.error_save_empty_refund)
    String emptySave;

    /**
     * The watcher attached to the field being edited, or null before the first field is tapped.
     */
    RefundTextWatcher myTextWatcher;
    /**
     * Product2 rows shown when no search text is entered. Both the spinner listener and
     * onQueryTextChange replace this list.
     */
    RealmList<Product2> products;
    RefundProductAdapter productAdapter;
    Refund refund;
    CurrencyEditText countOfProduct;
    String priceTypeID;
    MenuItem searchMenuItem;
    SearchView searchView;
    RealmList<Product2> searchedProducts;
    RealmList<RefundProducts> refundProducts;
    RefundProducts refundProductItem;
    /**
     * Ids of the return reasons checked in the reason dialog. The list is recreated each time the
     * dialog opens and is stored on the refund by saveData.
     */
    RealmList<Integer> reasonIds;
    /**
     * Stays 0 when the intent has no extras.
     */
    int refundID;
    double oldSumOfRefund = 0;
    double oldCountItemsInRefund = 0;

    ArrayList<SpinnerCategoryItem> spinnerCategoryItems = new ArrayList<>();

    /**
     * One-shot flag. Search sets it before moving the spinner to "all", so the next selection
     * event only refreshes the category totals and does not replace the search results.
     */
    private boolean searchResetsCategory = false;

    public EditRefundActivity() {
        this.searchedProducts = new RealmList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the realm from initRealm is needed by getRefund, and the refund must be
        // loaded before its price type and client id can be read.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        initToolbar();

        getExtra();

        initRealm();

        getRefund();

        getPriceTypeID();

        getClientID();

        startActions();
    }

    private void getExtra() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            refundID = extras.getInt("refundID");
        }
    }

    private void getRefund() {
        // Queries the UI-thread realm, so this managed refund is the object saveData later changes
        // inside its own transaction.
        refund = realm.where(Refund.class).equalTo("id", refundID).findFirst();

        //Get old results before edit
        oldSumOfRefund = refund.getTotalSumOfOrder();
        oldCountItemsInRefund = refund.getTotalCountProducts();
    }

    private void getPriceTypeID() {
        priceTypeID = refund.getPaymentTypeId();
    }

    private void getClientID() {
        clientID = refund.getClientId();
    }

    private void startActions() {
        transparentProgress.setVisibility(View.VISIBLE);
        preferencesManager = new PreferencesManager(EditRefundActivity.this);
        // Each async step starts only in the success callback of the one before it, so Product2 is
        // empty before it is refilled and refilled before quantities are copied onto it. The UI
        // work runs last, in the final callback.
        realm.executeTransactionAsync(this::clearProductAndPriceTypes,
                () -> realm.executeTransactionAsync(this::doBackupRealmProduct,
                        this::setCurrentRefundedProducts));
    }

    private void setCurrentRefundedProducts() {
        // Works on the background realm r and looks the refund up again there, because Realm
        // objects managed by the UI-thread realm cannot be used on another thread.
        realm.executeTransactionAsync(r -> {
            RealmResults<Product2> productsResult = r.where(Product2.class).findAll();

            RealmList<Product2> products = new RealmList<>();

            products.addAll(productsResult);

            // This local refund hides the field of the same name.
            Refund refund = r.where(Refund.class).equalTo("id", refundID).findFirst();

            for (RefundProducts refundProduct : refund.getProducts()) {
                String productId = refundProduct.getProductId();
                double totalPcs = refundProduct.getTotalPcs();
                double totalBlocks = refundProduct.getTotalBlocks();

                double sum = refundProduct.getTotalPrice();

                // A refund line with no matching Product2 row (a product not flagged isUpdate) is
                // skipped, so its quantity is not shown and is dropped on the next save.
                for (Product2 item : products) {
                    if (item.getProductId().equals(productId)) {
                        item.setCountBlocks(totalBlocks);
                        item.setCountPcs(totalPcs);
                        // The row's total comes from the stored line price, while the two part
                        // sums are recomputed from the current price. For example, price "5", 2
                        // pcs, 1 block and pack quantity "10" give sumPcs 10 and sumBlocks 50.
                        item.setSum(sum);

                        item.setSumPcs(strToDouble(item.getPrice()) * item.getCountPcs());
                        item.setSumBlocks(strToDouble(item.getPrice()) * item.getCountBlocks() * strToDouble(item.getPackQuantity()));

                        r.copyToRealmOrUpdate(item);

                        break;
                    }
                }
            }
        }, this::preparingForWork);
    }

    /**
     * Runs on the UI thread once all three transactions have finished. updateHeaderCurrentCategory
     * reads the spinner's selected item, so setSpinner must run before it.
     */
    private void preparingForWork() {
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

    private void getCategoryForSpinner() {
        // Index 0 is a synthetic "all categories" entry with a null id, and category i takes
        // position i+1. Positions double as drawer menu item ids, so a menu id can be passed
        // straight to the spinner as a position.
        RealmList<Category> categories = RealmController.with().getCategories(null);

        SpinnerCategoryItem item = new SpinnerCategoryItem();
        item.setName(getResources().getString(R.string.lbl_all_product_categories));
        item.setId(null);
        item.setPosition(0);

        spinnerCategoryItems.add(item);

        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);

            SpinnerCategoryItem categoryItem = new SpinnerCategoryItem();
            categoryItem.setName(category.getName());
            categoryItem.setId(category.getProductCatId());
            categoryItem.setPosition(i + 1);

            spinnerCategoryItems.add(categoryItem);
        }
    }

    private void setSpinner() {
        ArrayAdapter<SpinnerCategoryItem> adapter = new ArrayAdapter<>(this, R.layout.spinner_category_item, spinnerCategoryItems);

        adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);

        chooseCategory.setAdapter(adapter);
        chooseCategory.setFocusable(false);
        chooseCategory.setFocusableInTouchMode(false);
        chooseCategory.clearFocus();
        chooseCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Consumes the flag set by onQueryTextChange, so the filtered list stays on
                // screen.
                if (searchResetsCategory) {
                    searchResetsCategory = false;
                    updateHeaderCurrentCategory();
                    return;
                }

                if (searchFailed.getVisibility() != View.GONE) {
                    searchFailed.setVisibility(View.GONE);
                }

                // Detaching the watcher before rows are replaced stops the last edited field from
                // writing counts into a product while the list changes.
                if (previousEditText != null && myTextWatcher != null) {
                    previousEditText.removeTextChangedListener(myTextWatcher);
                }

                if (previousEditText != null && myTextWatcher != null) {
                    previousEditText.clearTextChangedListeners();
                }

                // Position 0 loads every product. Any other position loads only that category, and
                // an item with a null id leaves the list unchanged.
                if (i == 0) {
                    products = RealmController.with().getAllProducts2ForSpinner(null);

                    productAdapter.updateData(products);

                    keyboardView.setVisibility(View.GONE);
                } else {
                    SpinnerCategoryItem item = adapter.getItem(i);
                    String categoryID = null;

                    if (item != null && item.getId() != null) {
                        categoryID = item.getId();
                    }

                    if (categoryID != null) {
                        products = RealmController.with().getTypedProducts2(categoryID, null);

                        productAdapter.updateData(products);

                        keyboardView.setVisibility(View.GONE);
                    }
                }
                updateHeaderCurrentCategory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // When at least one category exists, the screen opens on the first real category rather
        // than on "all".
        if (spinnerCategoryItems.size() > 1) {
            chooseCategory.setSelection(1);
        }
    }

    private void keyboardInit() {
        // Looks up the keyboard view again before wrapping it. CustomKeyboard gets this activity
        // as its callback, so callbackKeyBoard hides the view.
        keyboardView = findViewById(R.id.keyboardView);

        customKeyboard = new CustomKeyboard(keyboardView, this, this);
        customKeyboard.setKeyboard();
    }

    private void initRecycler(RealmList<Product2> products) {
        // Both requestChildRectangleOnScreen overrides return false without calling super, so the
        // list does not scroll itself to show a focused field or a requested area. Scrolling is
        // left to the enclosing nested scroll view.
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
        // The adapter gets the realm and the refund's price type id and reports field taps back
        // through callback.
        productAdapter = new RefundProductAdapter(this, products, false, this, realm, priceTypeID);

        recycler.setAdapter(productAdapter);
        recycler.setHasFixedSize(false);
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        nested.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Showing the keyboard sets kbv, and the first scroll event after that is ignored so
            // the field just tapped keeps its watcher. Any later scroll detaches the watcher,
            // clears focus and unbinds the keyboard.
            if (kbv) {
                kbv = false;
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

    private void setPriceTypeCurrencyTitle() {
        PriceTypeMain priceType = RealmController.with().getPriceTypeById(priceTypeID);

        if (priceType.getCurrency_title() != null) {
            priceTypeTv.setText(priceType.getCurrency_title());
        }

        // Placeholders only; updateHeaderCurrentCategory fills in the real values at the end of
        // preparingForWork.
        sumCategory.setText("0");
        countCategory.setText("0");
    }

    private void initDrawer() {
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        for (SpinnerCategoryItem item : spinnerCategoryItems) {
            // Each menu item's id is the spinner position of its category.
            // onNavigationItemSelected relies on this.
            navigationView.getMenu().add(R.id.menu_categories, item.getPosition(), 0, item.getName()).setCheckable(true);
        }

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Called when a drawer has settled in a completely open state.
                searchMenuItem.collapseActionView();
                drawerView.bringToFront();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Called when a drawer has settled in a completely closed state.
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // Called when the drawer motion state changes. The new state will be one of STATE_IDLE, STATE_DRAGGING or STATE_SETTLING.
            }
        });
    }

    private void updateHeader() {
        // Fills the top-line sum. The watcher calls it again after every edit.
        double sumToday = RealmController.with().getCurrentSumOfOrder();

        sumValue.setText(decimalFormatFinal(sumToday));
    }

    private void updateHeaderCurrentCategory() {
        // Adds up getTotalCount and getSum over the selected category's products, or over all
        // products when the "all" entry with its null id is selected.
        SpinnerCategoryItem spinnerCategoryItem = (SpinnerCategoryItem) chooseCategory.getSelectedItem();

        RealmList<Product2> products;

        if (spinnerCategoryItem.getId() != null) {
            products = RealmController.with().getProductsOfCurrentCategoryList(spinnerCategoryItem.getId());
        } else {
            products = RealmController.with().getAllProductsList2();
        }

        double countCurrentCategory = 0, sumCurrentCategory = 0;

        for (int i = 0; i < products.size(); i++) {
            countCurrentCategory += products.get(i).getTotalCount();
            sumCurrentCategory += products.get(i).getSum();
        }

        sumCategory.setText(decimalFormatFinal(sumCurrentCategory));
        countCategory.setText(decimalFormatFinal(countCurrentCategory));
    }

    /**
     * Runs inside the second async transaction. Each Product flagged isUpdate becomes a Product2
     * working row, and its price and manual values come from the PriceType whose id equals the
     * refund's price type. If none matches, the row keeps what copyFromObjectForBackup set.
     */
    private void doBackupRealmProduct(Realm r) {
        RealmResults<Product> productsResult = r.where(Product.class).
                equalTo("isUpdate", true).
                findAll();

        RealmList<Product> products = new RealmList<>();

        products.addAll(productsResult);

        for (Product product : products) {
            Product2 backupProduct = new Product2();

            backupProduct.copyFromObjectForBackup(product);

            if (product.getPriceType() != null) {
                for (PriceType priceType : product.getPriceType()) {
                    if (priceType.getPriceTypeId().equals(priceTypeID)) {
                        backupProduct.setPrice(priceType.getPrice());
                        backupProduct.setManual(priceType.getManual());

                        break;
                    }
                }
            }

            backupProduct.setStore(120.0);

            // copyToRealmOrUpdate inserts the row, or overwrites a row with the same primary key.
            r.copyToRealmOrUpdate(backupProduct);
        }
    }

    //Navigation Drawer Item Click
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The menu item id is a spinner position (see initDrawer), so this drives the same
        // selection listener the spinner uses.
        int id = item.getItemId();

        chooseCategory.setSelection(id);

        drawer.closeDrawer(Gravity.END);

        return true;
    }

    @Override
    public void callbackKeyBoard() {
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * Called by the adapter when a count field is tapped. The previous field loses its watcher,
     * the custom keyboard is shown, and a new watcher bound to this product and count type is
     * attached. The keyboard is bound to the field and the cursor moves to the end of its text.
     */
    @Override
    public void callback(CurrencyEditText itemCount, int typeOfCount, Product2 product,
                         TextView tvProductName, int position, String id) {
        AndroidUtils.hideSoftKeyboard(this);

        if (previousEditText != null) {
            previousEditText.clearTextChangedListeners();
        }

        keyboardVisibility();

        // typeOfCount 0 edits pieces and 1 edits blocks (see RefundTextWatcher.afterTextChanged).
        myTextWatcher = new RefundTextWatcher(itemCount, typeOfCount, product, tvProductName, id);
        itemCount.addTextChangedListener(myTextWatcher);
        previousEditText = itemCount;
        countOfProduct = itemCount;
        customKeyboard.bindEditText(itemCount);
        itemCount.requestFocusFromTouch();
        itemCount.setSelection(itemCount.getText().toString().length());
    }

    private boolean kbv = false;

    private void keyboardVisibility() {
        // Marks that the scroll caused by showing the keyboard should not unbind the field (see
        // the scroll listener in initRecycler).
        kbv = true;

        keyboardView.setVisibility(View.VISIBLE);
    }

    //TOOLBAR LISTENERS
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_order_activity, menu);

        //FOR SEARCH
        setSearchView(menu);

        return true;
    }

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

        // The home button and the drawer toggle still pass through to the base implementation
        // after being handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Has only two choices. Discard empties the working tables synchronously before finishing, and
     * cancel just closes the dialog. Leaving the screen with changes is done through finishRefund.
     */
    private void showAreYouSureDialogSave() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(sureExit);
        alertDialog.setMessage(sureExitMessage);
        alertDialog.setCancelable(false)
                .setNegativeButton(noSaveExit, (dialog, id) -> {
                    realm.executeTransaction(this::clearProductAndPriceTypes);

                    finish();
                    dialog.cancel();
                })
                .setNeutralButton(cancel, (dialog, id) -> dialog.cancel());

        AlertDialog alert = alertDialog.create();

        // The buttons can only be looked up once the dialog is showing, so they are made
        // non-focusable in the show listener.
        alert.setOnShowListener(dialog -> {
                    Button negative = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                    negative.setFocusable(false);
                    negative.setFocusableInTouchMode(false);
                    negative.clearFocus();

                    Button neutral = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
                    neutral.setFocusable(false);
                    neutral.setFocusableInTouchMode(false);
                    neutral.clearFocus();
                }
        );
        alert.show();
    }

    //SEARCH
    private void setSearchView(Menu menu) {
        searchViewInit(menu);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A non-empty search always covers every product, so the spinner is reset to
                // "all". products is also reloaded with all products, so clearing the text shows
                // the full list again.
                if (chooseCategory.getSelectedItemPosition() != 0) {
                    searchResetsCategory = true;
                    chooseCategory.setSelection(0);
                    products = RealmController.with().getAllProducts2ForSpinner(null);
                }

                if (previousEditText != null && myTextWatcher != null) {
                    previousEditText.clearTextChangedListeners();
                }

                // Matching is done against the full product list each time, not against the list
                // already on screen.
                searchedProducts = RealmController.with().getAllProductsList2();

                if (newText != null) {
                    if (!newText.equals("")) {
                        RealmList<Product2> filteredModelList = filter(searchedProducts, newText);

                        // An empty result shows the "nothing found" view. The adapter is still
                        // handed the empty list, so no rows remain.
                        if (filteredModelList.size() == 0) {
                            searchFailed.setVisibility(View.VISIBLE);
                        }

                        productAdapter.updateData(filteredModelList);
                    } else {
                        searchFailed.setVisibility(View.GONE);

                        productAdapter.updateData(products);
                    }
                } else {
                    searchFailed.setVisibility(View.GONE);
                    productAdapter.updateData(products);
                }

                return true;
            }
        });
    }

    public void searchViewInit(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchMenuItem = menu.findItem(R.id.action_search);

        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);

        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint(getString(R.string.action_search_product2));

        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(Color.LTGRAY);
        searchAutoComplete.setTextColor(Color.WHITE);
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        try {
            // Setting TextView's private cursor drawable resource to 0 makes the cursor draw in
            // the text colour. If reflection fails, the exception is printed and setup continues.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView searchClose = searchView.findViewById(R.id.search_close_btn);
        searchClose.setImageResource(R.drawable.ic_close);

        // Reassigns searchView from the same menu item. Both lookups return the action view of
        // R.id.action_search.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    }

    /**
     * Case-insensitive substring match on the product name, using the default locale. For example,
     * query "Cola" matches "Coca-Cola 1L". An empty query would match every name, but callers pass
     * only non-empty text.
     */
    private static RealmList<Product2> filter(RealmList<Product2> models, String query) {
        query = query.toLowerCase();

        final RealmList<Product2> filteredModelList = new RealmList<>();

        for (Product2 model : models) {
            final String name = model.getName().toLowerCase();

            if (name.contains(query)) {
                filteredModelList.add(model);
            }
        }

        return filteredModelList;
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first, then hides the custom keyboard, and only after that asks
        // whether to leave.
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            if (previousEditText != null && myTextWatcher != null) {
                previousEditText.clearTextChangedListeners();
            }

            if (keyboardView.getVisibility() == View.VISIBLE) {
                keyboardView.setVisibility(View.GONE);
            } else {
                showAreYouSureDialogSave();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes both the activity's realm and RealmController's, so no RealmController query may
        // run after this.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }

        RealmController.with().closeRealm();
    }

    @OnClick(R.id.finish_refund)
    public void finishRefund() {
        chooseCommentsDialog();
    }

    private void chooseCommentsDialog() {
        // When no active reasons exist, the refund is saved at once with an empty reason list.
        // Otherwise the user must check at least one reason.
        RealmList<RefundRepReason> reasons = RealmController.with().getActiveRefundRefReasons();

        reasonIds = new RealmList<>();

        int count = reasons.size();

        if (count == 0) {
            saveData();

            return;
        }

        String[] datas = new String[count];

        for (int i = 0; i < count; i++) {
            RefundRepReason currentItem = reasons.get(i);

            String itemName = currentItem.getName();

            datas[i] = itemName;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.select_a_reason_for_return));

        boolean[] checkedItems = new boolean[datas.length];

        builder.setMultiChoiceItems(datas, checkedItems, (dialog, which, isChecked) -> {
        });

        builder.setPositiveButton(ok, (dialog, id) -> {
            ListView listView = ((AlertDialog) dialog).getListView();

            int countIfSelected = 0;

            // List positions match the order of reasons, so index i maps a checked row back to its
            // reason id. For example, checking rows 0 and 2 adds reasons.get(0) and
            // reasons.get(2).
            for (int i = 0; i < listView.getCount(); i++) {
                boolean checked = listView.isItemChecked(i);

                if (checked) {
                    countIfSelected++;

                    reasonIds.add(reasons.get(i).getId());
                }
            }

            if (countIfSelected > 0) {
                saveData();
            } else {
                // With nothing checked, the refund is not saved and the dialog still closes, so
                // the user has to press finish again.
                Toast.makeText(this, getString(R.string.select_a_reason_for_return), Toast.LENGTH_LONG).show();
            }

            dialog.cancel();
        });
        builder.setNegativeButton(cancel, (dialog, id) -> dialog.cancel());

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void saveData() {
        // The refund total is the sum of every Product2 row, computed before lines are chosen.
        final double sum = realm.where(Product2.class).sum("sum").doubleValue();

        RealmResults<Product2> products = realm.where(Product2.class).findAll();

        Log.d("PRODUCTS", "Size: " + products.size());

        refundProducts = new RealmList<>();

        double countItems = 0;

        for (Product2 product : products) {
            // Only rows with a non-zero piece or block count become refund lines.
            if (product.getCountPcs() != 0 || product.getCountBlocks() != 0) {
                refundProductItem = new RefundProducts();

                refundProductItem.setRefund_id(refundID);
                refundProductItem.setCategoryId(product.getProductCatId());
                refundProductItem.setProductId(product.getProductId());
                // The line id joins the refund id and the product id as text. For example, refund
                // 7 and product "42" give "742".
                refundProductItem.setId(refundProductItem.getRefund_id() + refundProductItem.getProductId());
                refundProductItem.setTotalPcs(product.getCountPcs());
                refundProductItem.setTotalBlocks(product.getCountBlocks());
                refundProductItem.setTotalItems(product.getTotalCount());
                refundProductItem.setPrice_type_id(priceTypeID);
                refundProductItem.setClientId(clientID);

                countItems += product.getTotalCount();
                refundProductItem.setTotalPrice(product.getSum());

                refundProducts.add(refundProductItem);
            }
        }

        // When no row has a count, a toast is shown and the stored refund is left as it was. The
        // activity still finishes below.
        if (refundProducts.size() == 0) {
            Toast.makeText(this, emptySave, Toast.LENGTH_LONG).show();
        } else {
            realm.beginTransaction();

            // Deleting the old lines and reason ids from the realm, not just unlinking them, keeps
            // the replaced RefundProducts from staying behind as orphan rows.
            refund.getProducts().deleteAllFromRealm();
            refund.setPaymentTypeId(priceTypeID);
            refund.getProducts().addAll(refundProducts);
            // The new lines, reasons, price type, totals and state are all written in this one
            // transaction.
            refund.setState(1);
            refund.getReasonIds().deleteAllFromRealm();
            refund.setReasonIds(reasonIds);
            refund.setTotalSumOfOrder(sum);
            refund.setTotalCountProducts(countItems);

            realm.copyToRealmOrUpdate(refund);

            realm.commitTransaction();
        }

        // Runs whether or not anything was saved, so the working tables are always emptied when
        // this screen closes after a save attempt.
        finishOrderActivity();
    }

    private void finishOrderActivity() {
        realm.executeTransaction(this::clearProductAndPriceTypes);

        finish();
    }

    /**
     * Empties both working tables. It must run inside a transaction: the first async step, the
     * discard button and finishOrderActivity all provide one.
     */
    private void clearProductAndPriceTypes(Realm r) {
        r.delete(PriceType2.class);
        r.delete(Product2.class);
    }

    @OnClick(R.id.al_prog)
    public void alProg() {
        //TODO DO NO DELETE THIS
    }

    /**
     * One watcher per tapped field. It turns each text change into updated counts and sums on one
     * Product2 row, then refreshes the row's name style and both totals.
     */
    private class RefundTextWatcher implements TextWatcher {

        CurrencyEditText et;
        int typeOfCount;
        Product2 product;
        TextView tvProductName;
        String productId;
        double oldValue = 0;
        /**
         * Pack quantity of the product, used to turn a block count into pieces.
         */
        double pcsInBlock;

        private RefundTextWatcher(CurrencyEditText et, int typeOfCount, Product2 product, TextView tvProductName, String id) {
            this.et = et;
            this.typeOfCount = typeOfCount;
            this.product = product;
            this.tvProductName = tvProductName;
            this.productId = id;

            // The captured product may have been deleted or replaced in the realm, for example by
            // a table clear. In that case the row is found again by product_id, and if none exists
            // pcsInBlock stays 0.
            if (product.isValid()) {
                pcsInBlock = Double.valueOf(product.getPackQuantity());
            } else {
                Product2 product2 = realm.where(Product2.class).equalTo("product_id", id).findFirst();

                if (product2 != null) {
                    pcsInBlock = Double.valueOf(product2.getPackQuantity());
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Records the previous value, in pieces when the field counts blocks.
            oldValue = strToDouble(et.getText().toString());

            if (typeOfCount == 1) {
                oldValue = blockToPcs(oldValue);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Re-queries the row when the captured object is no longer valid. If it no longer
            // exists, the edit is ignored.
            if (!product.isValid()) {
                product = realm.where(Product2.class).equalTo("product_id", productId).findFirst();
            }

            if (product != null) {
                double newEntered = strToDouble(et.getText().toString());

                // Each case writes synchronously on the UI thread, so every keystroke commits a
                // transaction. The row's sum is always sumBlocks plus sumPcs. For example, price 5
                // and pack 12 give 2 blocks = 120, and 3 pcs = 15, so the sum is 135.
                switch (typeOfCount) {
                    case 0:
                        realm.beginTransaction();

                        product.setCountPcs(newEntered);
                        product.setSumPcs(newEntered * strToDouble(product.getPrice()));
                        product.setSum(product.getSumBlocks() + product.getSumPcs());

                        realm.copyToRealmOrUpdate(product);
                        realm.commitTransaction();
                        break;
                    case 1:
                        realm.beginTransaction();

                        product.setCountBlocks(newEntered);
                        product.setSumBlocks(blockToPcs(newEntered) * strToDouble(product.getPrice()));
                        product.setSum(product.getSumBlocks() + product.getSumPcs());

                        realm.copyToRealmOrUpdate(product);
                        realm.commitTransaction();
                        break;
                }

                // The watcher is detached while the DecimalDigitsInputFilter(3) input filter is
                // installed and then reattached, so changes made during setup are not handled as
                // user input.
                et.removeTextChangedListener(this);
                et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                et.addTextChangedListener(this);

                et.requestFocusFromTouch();
                et.setSelection(et.getText().toString().length());

                // A product whose sum is above zero is shown in bold, which marks it as part of
                // the refund.
                if (Double.compare(product.getSum(), 0) > 0) {
                    tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tvProductName.setTypeface(Typeface.DEFAULT);
                }

                updateHeader();

                updateHeaderCurrentCategory();
            }
        }

        /**
         * Multiplies by the pack quantity. For example, 2 blocks with pcsInBlock 12 give 24
         * pieces.
         */
        private double blockToPcs(double countInBlocks) {
            return countInBlocks * pcsInBlock;
        }
    }

    /**
     * Supplies the drawer layout shared with the add-refund screen to BaseActivity.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_refund_drawer;
    }

}
