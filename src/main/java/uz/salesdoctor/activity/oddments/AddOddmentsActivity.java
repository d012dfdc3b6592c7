/*
 * Lets the user enter remaining stock counts (oddments) for a client, staged in temporary Product2
 * rows. On create, three chained async Realm transactions empty Product2 and PriceType2 and copy
 * every Product flagged isUpdate into Product2; preparingForWork then builds the category spinner,
 * drawer menu, custom keyboard and product list. Tapping a count field in the adapter reaches
 * callback, which attaches an OddmentTextWatcher; each edit writes piece or block counts and sums
 * into that Product2 row and refreshes both totals. Finishing collects rows with nonzero counts
 * into a saved Oddment and drops the staging tables, while leaving through the exit dialog
 * discards them. The spinner, search, scroll and back handlers share prevEditText, myTextWatcher,
 * previousProduct and products, and detach the active watcher before changing what is shown.
 */
package uz.salesdoctor.activity.oddments;

import android.app.SearchManager;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.adapter.product.OddmentsProductAdapter;
import uz.salesdoctor.common.ActionBaseActivity;
import uz.salesdoctor.listener.ProductAdapterListener;
import uz.salesdoctor.model.SpinnerCategoryItem;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.PriceType2;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.realmDatabase.objects.oddment.OddmentProducts;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.CustomKeyboard;
import uz.salesdoctor.utils.CustomKeyboardView;
import uz.salesdoctor.utils.DecimalDigitsInputFilter;
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;
import uz.salesdoctor.utils.callback.RecyclerCallback;

/**
 * Serves as its own keyboard, recycler, drawer and product-adapter callback, so the adapter and
 * CustomKeyboard report back directly to this activity.
 */
public class AddOddmentsActivity extends ActionBaseActivity implements CustomKeyboardCallback, RecyclerCallback, NavigationView.OnNavigationItemSelectedListener, ProductAdapterListener {


    /**
     * Scroll container around the list; its scroll listener unbinds the active count field.
     */
    @BindView(R.id.nested)
    CustomNested nested;


    @BindView(R.id.countCategory)
    TextView countCategory;


    /**
     * Made unclickable while a count edit is being written and made clickable again by
     * realmChangeListener once the edited Product2 reports a change.
     */
    @BindView(R.id.saveOrder)
    Button saveOrd;
    @BindView(R.id.finishOrder)
    Button finOrd;
    /**
     * Set up in initListenerOrder, where it only logs each change.
     */
    RealmChangeListener orderChangeListener;
    /**
     * Attached to the Product2 being edited; re-enables the finish and save buttons when that row
     * changes.
     */
    RealmChangeListener realmChangeListener;
    @BindString(R.string.get_location)
    String getLocation;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.spinnerProductCategory)
    Spinner chooseCategory;

    @BindView(R.id.orderRecyclerView)
    RecyclerView recycler;

    @BindView(R.id.keyboardView)
    CustomKeyboardView keyboardView;


    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;


    @BindView(R.id.sumValue)
    TextView countAllCategory;



    @BindString(R.string.save_draft)
    String saveDraft;
    @BindString(R.string.sure_exit)
    String sureExit;
    @BindString(R.string.sure_exit_message)
    String sureExitMessage;
    @BindString(R.string.lbl_cancel)
    String cancel;
    /**
     * Set when the keyboard is shown so the scroll event that follows is ignored instead of
     * unbinding the field that was just tapped.
     */
    private boolean kbv = false;
    @BindString(R.string.save_sure_no)
    String noSaveExit;
    MenuItem searchMenuItem;
    SearchView searchView;
    @BindString(R.string.error_save_empty_order)
    String emptySave;
    TextView storeTv;

    private OddmentsProductAdapter oddmentsProductAdapter;
    /**
     * Index 0 is the all-products entry with a null id; every other entry's position equals its
     * spinner index and doubles as its drawer menu item id.
     */
    ArrayList<SpinnerCategoryItem> spinnerCategoryItems = new ArrayList<>();
    OddmentTextWatcher myTextWatcher;



    DrawerLayout drawer;

    @BindView(R.id.mainButtons)
    LinearLayout mainButtons;

    /**
     * Count field that currently has myTextWatcher and the custom keyboard bound to it.
     */
    CurrencyEditText prevEditText;
    /**
     * Product whose row holds realmChangeListener; the listener is moved off it when another field
     * is tapped.
     */
    Product2 previousProduct;
    /**
     * Products of the selected spinner entry; getProductId indexes into this list, not into a
     * search result.
     */
    RealmList<Product2> products;
    RealmList<Product2> searchedProducts = new RealmList<>();
    RealmList<OddmentProducts> oddmentProducts;
    CustomKeyboard customKeyboard;
    /**
     * Created empty in preparingForWork and filled and saved by saveData.
     */
    Oddment oddment;
    @BindView(R.id.transparentProgress)
    View transparentProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        initToolbarWithCustomToolbar(toolbar);
        // The overlay stays up until preparingForWork hides it, covering the screen while staging
        // data is rebuilt.
        transparentProgress.setVisibility(View.VISIBLE);
        initRealm();
        // Each step starts from the previous step's success callback, so the copy runs only after
        // both clears have committed and the UI is built only after the copy, on the thread that
        // started the chain.
        realm.executeTransactionAsync(realmTransaction -> clearProduct2(realmTransaction), () -> {
            realm.executeTransactionAsync(realmTransaction -> {

                realmTransaction.delete(PriceType2.class);
                realmTransaction.delete(Product2.class);

            }, () -> {
                realm.executeTransactionAsync(realmTransaction -> doBackupRealmProduct(realmTransaction), () -> preparingForWork());
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes this activity's own Realm instance first, then the instance held by
        // RealmController.
        if (realm != null && !realm.isClosed())
            realm.close();
        RealmController.with().closeRealm();
    }

    private void clearProduct2(Realm realmTransaction) {
        // Empties the staging table before it is refilled from Product.
        realmTransaction.where(Product2.class).findAll().deleteAllFromRealm();

    }

    /**
     * Copies descriptive fields of each flagged Product into a new Product2; count and sum fields
     * are not set here, so edits start from Product2's own values.
     */
    private void doBackupRealmProduct(Realm realmTransaction) {
        RealmResults<Product> products = realmTransaction.where(Product.class).equalTo("isUpdate", true).findAll();
        RealmList<Product> productList = new RealmList<>();
        productList.addAll(products);
        for (int i = 0; i < productList.size(); i++) {
            Product2 product2 = new Product2();
            Product p = productList.get(i);
            product2.setName(p.getName());
            product2.setProductId(p.getProductId());
            product2.setProductCatId(p.getProductCatId());
            product2.setSortIndex(p.getSortIndex());
            product2.setVolume(p.getVolume());
            product2.setPackQuantity(p.getPackQuantity());
            product2.setXmlId(p.getXmlId());
            product2.setUnitTitle(p.getUnitTitle());
            product2.setCaseTitle(p.getCaseTitle());
            product2.setIsMml(p.getIsMml());
            product2.setPhotoView(p.getPhotoView());
            product2.setPhotoList(p.getPhotoList());

            realmTransaction.copyToRealmOrUpdate(product2);
        }
    }

    private void preparingForWork() {
        getCategoryForSpinner();
        setSpinner();
        keyboardInit();
        initRecycler(products);
        initListener();
        oddment = new Oddment();
        initListenerOrder();
        initDrawer();
        transparentProgress.setVisibility(View.GONE);
    }

    private void getCategoryForSpinner() {
        // Builds the spinner list with the all-products entry first and the categories after it.
        RealmList<Category> categories = RealmController.with().getCategories(null);
        SpinnerCategoryItem spinnerCategoryItem = new SpinnerCategoryItem();
        spinnerCategoryItem.setName(getResources().getString(R.string.lbl_all_product_categories));
        spinnerCategoryItem.setId(null);
        spinnerCategoryItem.setPosition(0);
        spinnerCategoryItems.add(spinnerCategoryItem);
        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            SpinnerCategoryItem categoryItem = new SpinnerCategoryItem();
            categoryItem.setName(category.getName());
            categoryItem.setId(category.getProductCatId());
            // Offset by one for the all-products entry, e.g. the third category (i = 2) gets
            // position 3, matching its spinner index.
            categoryItem.setPosition(i + 1);
            spinnerCategoryItems.add(categoryItem);
        }
    }

    private void setSpinner() {
        // The adapter shows spinnerCategoryItems directly, so the list must be filled by
        // getCategoryForSpinner before this runs.
        final ArrayAdapter<SpinnerCategoryItem> adapter = new ArrayAdapter<>(this, R.layout.spinner_category_item, spinnerCategoryItems);
        adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
        chooseCategory.setAdapter(adapter);
        chooseCategory.setFocusable(false);
        chooseCategory.setFocusableInTouchMode(false);
        chooseCategory.clearFocus();
        chooseCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // True when the all-products entry is chosen while the search box has text, which
                // happens when typing forces the spinner back to index 0; the filtered list is
                // then left on screen.
                boolean searching = position == 0 && searchView != null
                        && searchView.getQuery().length() > 0;
                if (!searching && searchFailed.getVisibility() != View.GONE)
                    searchFailed.setVisibility(View.GONE);
                // The active watcher is detached before the list data is swapped, so text the
                // adapter puts into a reused field isn't written into the previously edited
                // product.
                if (prevEditText != null && myTextWatcher != null)
                    prevEditText.removeTextChangedListener(myTextWatcher);
                if (prevEditText != null)
                    prevEditText.clearTextChangedListeners();
                if (position != 0) {
                    SpinnerCategoryItem item = adapter.getItem(position);
                    // Entries after index 0 come from categories, so the id check only guards
                    // against a category without an id.
                    String categoryId = item.getId() != null ? item.getId() : null;
                    if (categoryId != null) {
                        //Продукты текущей категории
                        products = RealmController.with().getProductsOfCurrentCategoryList(item.getId());
                        oddmentsProductAdapter.updateData(products);
                        keyboardView.setVisibility(View.GONE);

                    }
                } else {
                    //Все продукты
                    products = RealmController.with().getAllProductsList2();
                    if (!searching)
                        oddmentsProductAdapter.updateData(products);
                    keyboardView.setVisibility(View.GONE);
                }
                // Recomputes the category total for the new selection.
                updateHeaderCurrentCategory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Starts on the first real category instead of all products; with no categories the
        // spinner stays on the all-products entry.
        if (spinnerCategoryItems.size() > 1)
            chooseCategory.setSelection(1);
    }


    private void keyboardInit() {
        // Looks the keyboard view up again by the same id ButterKnife already bound, then hands it
        // to CustomKeyboard with this activity as both context and callback.
        keyboardView =
                findViewById(R.id.keyboardView);
        customKeyboard = new CustomKeyboard(keyboardView, this, this);
        customKeyboard.setKeyboard();
    }

    private void initRecycler(RealmList<Product2> products) {
        // Every focus and rectangle request returns false, so focusing a count field doesn't make
        // the list scroll that row into view; scrolling is left to the nested scroll view.
        recycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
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

            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
                return false;
            }
        });
        // The adapter receives this activity as its listener and as the callback whose callback
        // method runs when a count field is tapped.
        oddmentsProductAdapter = new OddmentsProductAdapter(this, products, false, this, realm, this);
        recycler.setAdapter(oddmentsProductAdapter);
        recycler.setHasFixedSize(false);
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Any user scroll detaches the watcher, clears focus and unbinds the keyboard, so keys
        // pressed afterwards can't reach a field that has scrolled away.
        nested.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Consumes the single scroll caused by showing the keyboard in
            // toggleKeyboardVisibility.
            if (kbv) {
                kbv = false;
                return;
            }
            if (prevEditText != null && myTextWatcher != null) {
                prevEditText.clearTextChangedListeners();
                prevEditText.clearFocus();
            }
            if (customKeyboard != null)
                customKeyboard.clearEditText();
        });
    }

    private void initListener() {
        // Reached after afterTextChanged commits a change to the watched Product2, undoing the
        // button lock set there.
        realmChangeListener = changed -> {
            finOrd.setClickable(true);
            saveOrd.setClickable(true);
        };
    }

    private void initListenerOrder() {
        orderChangeListener = changed -> {
            Log.d("RealmListener", "change");
        };
    }

    private void initDrawer() {
        drawer = findViewById(R.id.drawer_layout_add_order);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Each menu item's id is its spinner position, which onNavigationItemSelected feeds
        // straight back to the spinner.
        for (SpinnerCategoryItem item : spinnerCategoryItems) {
            navigationView.getMenu().add(R.id.menu_categories, item.getPosition(), Menu.NONE, item.getName()).setCheckable(true);
        }
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Collapses the search box when the drawer opens; searchMenuItem is set in
                // onCreateOptionsMenu.
                searchMenuItem.collapseActionView();
                drawerView.bringToFront();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Shows the sum of getTotalCount over the selected entry's products, e.g. totals 2, 0 and 1.5
     * give 3.5, formatted by decimalFormatFinal.
     */
    private void updateHeaderCurrentCategory() {
        SpinnerCategoryItem item = (SpinnerCategoryItem) chooseCategory.getSelectedItem();
        RealmList<Product2> productsCurrent;
        if (item.getId() != null) //Категория
            productsCurrent = RealmController.with().getProductsOfCurrentCategoryList(item.getId());
        else //Все товары
            productsCurrent = RealmController.with().getAllProductsList2();

        double result = 0.0;
        for (int i=0; i<productsCurrent.size(); i++)
        {
            result += productsCurrent.get(i).getTotalCount();
        }
        countCategory.setText(AndroidUtils.decimalFormatFinal(result));
    }

    /**
     * Looks the id up in products; an out-of-range position or any other exception is printed and
     * yields null.
     */
    @Override
    public String getProductId(int position)
    {
        try{
            return products.get(position).getProductId();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void callbackKeyBoard() {
        keyboardView.setVisibility(View.GONE);
    }


    /**
     * Back first closes an open drawer, then hides a visible keyboard, and only then asks about
     * leaving.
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
                    keyboardView.setVisibility(View.GONE);
                } else
                    showAreYouSureDialogSave();
            }
        } else {
            if (prevEditText != null && myTextWatcher != null)
                prevEditText.clearTextChangedListeners();
            if (keyboardView.getVisibility() == View.VISIBLE) {
                keyboardView.setVisibility(View.GONE);
            } else
                showAreYouSureDialogSave();
        }
    }

    /**
     * Offers only leaving without saving or cancelling; leaving clears the staging products and
     * the current order through RealmController before finishing.
     */
    private void showAreYouSureDialogSave() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(sureExit);
        builder.setMessage(sureExitMessage);
        builder.setCancelable(false)
                .setNegativeButton(noSaveExit, (dialog, id) -> {
                    RealmController.with().clearAllProduct2();
                    RealmController.with().clearCurrentOrder();
                    finish();
                    dialog.cancel();
                })
                .setNeutralButton(cancel, (dialog1, id1) -> dialog1.cancel());
        AlertDialog dialog = builder.create();
        // Once shown, both buttons are made non-focusable so neither starts out focused.
        dialog.setOnShowListener(dialog1 -> {
            Button button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            button.setFocusable(false);
            button.setFocusableInTouchMode(false);
            button.clearFocus();
            button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            button.setFocusable(false);
            button.setFocusableInTouchMode(false);
            button.clearFocus();
        });
        dialog.show();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Clears the staging products and price types before closing; saveData calls it whether or not
     * anything was saved.
     */
    @Override
    protected void finishCurrentActivity() {
        RealmController.with().clearAllProduct2();
        RealmController.with().clearAllPriceType2();
        this.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_order_activity, menu);
        setSearchView(menu);
        return true;
    }

    private void setSearchView(Menu menu) {
        searchViewInit(menu);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing resets the spinner to all products, which the spinner listener then
                // treats as a search and leaves the filtered list shown.
                if (chooseCategory.getSelectedItemPosition() != 0)
                    chooseCategory.setSelection(0);
                if (prevEditText != null && myTextWatcher != null)
                    prevEditText.clearTextChangedListeners();
                // Filtering always runs over every staging product, whatever category was selected
                // before.
                searchedProducts = RealmController.with().getAllProductsList2();
                if (newText != null && !newText.equals("")) {
                    RealmList<Product2> filteredModelList = filter(searchedProducts, newText);
                    if (filteredModelList.size() == 0) {
                        searchFailed.setVisibility(View.VISIBLE);
                    }
                    oddmentsProductAdapter.updateData(filteredModelList);
                } else {
                    searchFailed.setVisibility(View.GONE);
                    oddmentsProductAdapter.updateData(products);
                }
                return true;
            }
        });
    }

    public void searchViewInit(Menu menu) {
        //Search
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint(getString(R.string.action_search_product2));
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(Color.LTGRAY);
        searchAutoComplete.setTextColor(Color.WHITE);
        AutoCompleteTextView autoCompleteTextView = searchView.findViewById(R.id.search_src_text);
        // Uses reflection to set TextView's cursor drawable resource to 0; if the field can't be
        // reached, the error is printed and the default cursor stays.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(autoCompleteTextView, 0); //Sets the cursor resource ID to 0 (@null)
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView searchClose = searchView.findViewById(R.id.search_close_btn);
        searchClose.setImageResource(R.drawable.ic_close);
        // Fetches the search action view again from the menu after it has been styled.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    }

    /**
     * Case-insensitive substring match on the product name, e.g. query "Cola" matches "Coca-Cola
     * 1L"; lowercasing uses the default locale, and no match gives an empty list.
     */
    private static RealmList<Product2> filter(RealmList<Product2> orderModels, String query) {
        query = query.toLowerCase();

        RealmList<Product2> filteredModelList = new RealmList<>();
        for (Product2 model : orderModels) {
            final String productName = model.getName().toLowerCase();
            if (productName.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The home button opens the exit dialog rather than going straight back.
            case android.R.id.home: {
                showAreYouSureDialogSave();
                break;
            }
            // Toggles the drawer on the END side.
            case R.id.action_menu: {
                if (drawer.isDrawerOpen(GravityCompat.END)) {
                    drawer.closeDrawer(GravityCompat.END);
                } else {
                    drawer.openDrawer(GravityCompat.END);
                }
                break;
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached when a count field is tapped; typeOfCount is 0 for pieces and 1 for blocks, as the
     * watcher's switch handles them.
     */
    @Override
    public void callback(CurrencyEditText editText, int typeOfCount, Product2 product2, TextView itemName, TextView tvStore, int position, String productId) {
        Log.wtf("agent_data", "callback tag = " + editText.getTag());
        // Order matters: the old watcher is detached, the keyboard shown, the change listener
        // moved to the new product, and only then is the new watcher attached and the keyboard
        // bound.
        if (prevEditText != null) {
            prevEditText.clearTextChangedListeners();
        }
        toggleKeyboardVisibility();
        if (previousProduct != null)
            previousProduct.removeChangeListener(realmChangeListener);
        previousProduct = product2;
        myTextWatcher = new OddmentTextWatcher(editText, typeOfCount, product2, itemName, productId);
        editText.addTextChangedListener(myTextWatcher);
        prevEditText = editText;
        workWithInput(editText, tvStore, position);
    }

    /**
     * Only shows the keyboard, and sets kbv so the resulting scroll is ignored.
     */
    public void toggleKeyboardVisibility() {
        kbv = true;
        keyboardView.setVisibility(View.VISIBLE);
    }

    private void workWithInput(CurrencyEditText editText, TextView tvStore, int position) {
        if (prevEditText != null)
            Log.wtf("agent_data", "prevEditText tag = " + prevEditText.getTag());
        Log.wtf("agent_data", "tag = " + editText.getTag());
        customKeyboard.bindEditText(editText);
        storeTv = tvStore;
        // Focuses the field and puts the cursor at the end so keyboard input appends to the
        // current value.
        editText.requestFocusFromTouch();
        editText.setSelection(editText.getText().toString().length());
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Menu item ids are spinner positions, so selecting one switches the spinner and triggers
        // its listener.
        final int clickedId = item.getItemId();
        if (chooseCategory != null)
            chooseCategory.setSelection(clickedId);
        DrawerLayout drawer = findViewById(R.id.drawer_layout_add_order);
        drawer.closeDrawer(GravityCompat.END);

        return true;
    }


    @OnClick(R.id.finishOrder)
    public void finishOrder() {
        saveData();
    }

    /**
     * Builds an oddment from every staging row whose piece or block count is nonzero, e.g. rows
     * with totals 4 and 2.5 give a product total of 6.5.
     */
    private void saveData() {
        RealmResults<Product2> results =realm.where(Product2.class).findAll();
        Log.d("PRODUCTS", "Size: " + results.size());
        oddmentProducts = new RealmList<>();
        OddmentProducts products;
        // One new id from the preferences manager serves as the oddment id and as part of every
        // line id.
        int newId = preferencesManager.getUniqueId();
        double sum = 0;
        for(Product2 product2 : results)
        {
            if(product2.getCountPcs() != 0 || product2.getCountBlocks() != 0)
            {
                products = new OddmentProducts();
                products.setOddmentId(newId);
                products.setCategoryId(product2.getProductCatId());
                products.setProductId(product2.getProductId());
                // Each line's id combines the oddment id with the product id.
                products.setId(products.getOddmentId()+products.getProductId());
                products.setTotalPcs(product2.getCountPcs());
                products.setTotalBlocks(product2.getCountBlocks());
                products.setTotalItems(product2.getTotalCount());
                sum = sum + product2.getTotalCount();
                oddmentProducts.add(products);
            }

        }
        // With no counted rows only a toast is shown, and finishCurrentActivity below still clears
        // the staging data and closes the screen.
        if (oddmentProducts.size() == 0) {
            Toast.makeText(AddOddmentsActivity.this, emptySave, Toast.LENGTH_LONG).show();
        }
        else {
            // Saving the oddment and deleting both staging tables share one transaction, so they
            // commit together.
            realm.beginTransaction();
            oddment.setClientId(clientID);
            oddment.setCreatedAt(System.currentTimeMillis());
            oddment.setId(newId);
            oddment.setType("oddment");
            oddment.setProducts(oddmentProducts);
            // Saved with state 1 and type "oddment" for the client from the base activity.
            oddment.setState(1);
            oddment.setTotalCountProducts(sum);
            realm.copyToRealmOrUpdate(oddment);
            realm.delete(PriceType2.class);
            realm.delete(Product2.class);

            realm.commitTransaction();
        }

        finishCurrentActivity();

    }


    /**
     * Grand total over all staging products, shown in the sumValue view.
     */
    private void updateHeader() {
        RealmList<Product2> productsAll = RealmController.with().getAllProductsList2();
        double result = 0.0;
        for(int i=0; i<productsAll.size(); i++)
        {
            result += productsAll.get(i).getTotalCount();
        }
        countAllCategory.setText(AndroidUtils.decimalFormatFinal(result));
    }

    /**
     * Bound to one count field and product; writes each edit into the row's counts and sums and
     * refreshes both totals.
     */
    private class OddmentTextWatcher implements TextWatcher {
        CurrencyEditText editText;
        int typeOfCount;
        Product2 product2;
        /**
         * Value before the edit, kept in pieces; for a blocks field of 2 with pack quantity 12 it
         * holds 24.
         */
        double oldValue = 0.0;
        TextView itemName;
        /**
         * Pieces per block, taken from the product's pack quantity.
         */
        double pcsInBlock;
        String productId;

        public OddmentTextWatcher(CurrencyEditText editText, int typeOfCount, Product2 product2, TextView itemName, String productId) {
            this.editText = editText;
            this.typeOfCount = typeOfCount;
            this.product2 = product2;
            this.itemName = itemName;
            this.productId = productId;
            // If the given row object is no longer valid, pack quantity is read from a fresh
            // lookup by product_id.
            if(product2.isValid()) {
                pcsInBlock = Double.valueOf(product2.getPackQuantity());
            }
            else
            {
                product2 = realm.where(Product2.class).equalTo("product_id", productId).findFirst();
                if(product2 != null)
                    pcsInBlock = Double.valueOf(product2.getPackQuantity());

            }
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            oldValue = AndroidUtils.strToDouble(editText.getText().toString());
            if (typeOfCount == 1)
                oldValue = blockToPcs(oldValue);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Row objects become invalid when their rows are deleted, so the watcher looks the
            // product up again by product_id.
            if(product2 != null && !product2.isValid())
                product2 = realm.where(Product2.class).equalTo("product_id", productId).findFirst();
            if(product2 != null) {
                // Buttons stay locked until realmChangeListener sees this row change after the
                // commit below.
                product2.addChangeListener(realmChangeListener);
                finOrd.setClickable(false);
                saveOrd.setClickable(false);
                double currentInput = AndroidUtils.strToDouble(editText.getText().toString());
                switch (typeOfCount) {
                    case 0:
                        realm.beginTransaction();
                        // Pieces sum is count times price, e.g. 3 pieces at price "1500" give
                        // 4500, and sum adds the blocks sum.
                        product2.setCountPcs(currentInput);
                        product2.setSumPcs(currentInput * AndroidUtils.strToDouble(product2.getPrice()));
                        product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                        realm.copyToRealmOrUpdate(product2);
                        realm.commitTransaction();
                        break;
                    case 1:
                        realm.beginTransaction();
                        // Blocks are converted to pieces before pricing, e.g. 2 blocks with pack
                        // 12 at price "1500" give 24 × 1500 = 36000.
                        product2.setCountBlocks(currentInput);
                        double inPcsBlock = blockToPcs(currentInput);
                        double sumBlock = inPcsBlock * AndroidUtils.strToDouble(product2.getPrice());
                        product2.setSumBlocks(sumBlock);
                        product2.setSum(product2.getSumBlocks() + product2.getSumPcs());
                        realm.copyToRealmOrUpdate(product2);
                        realm.commitTransaction();
                        break;
                }
                // The watcher is taken off while the input filter is replaced and then put back on
                // the same field.
                editText.removeTextChangedListener(this);
                editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                editText.addTextChangedListener(this);
                Log.wtf("agent_data", "after text changed tag = " + editText.getTag());

                editText.requestFocusFromTouch();
                editText.setSelection(editText.getText().toString().length());

                // The name is bold only while the product's sum is above zero, so counts on a
                // zero-priced product leave it plain.
                if (Double.compare(product2.getSum(), 0.0) > 0)
                    itemName.setTypeface(Typeface.DEFAULT_BOLD);
                else {
                    itemName.setTypeface(Typeface.DEFAULT);
                }


                // Refreshes the overall total and the selected category's total after every edit.
                updateHeader();
                updateHeaderCurrentCategory();

            }
        }

        /**
         * E.g. 2 blocks with 12 pieces per block give 24 pieces.
         */
        private double blockToPcs(final double block) {
            return block * pcsInBlock;
        }

        /**
         * Whole blocks that fit in a piece count, e.g. 30 pieces with 12 per block give 2.
         */
        private double getMaxBlocks(final double pcs) {
            return Math.floor(pcs / pcsInBlock);
        }
    }

    /**
     * Giving the overlay a click handler makes it clickable, so taps land on it rather than on the
     * views beneath while loading.
     */
    @OnClick(R.id.transparentProgress)
    public void alProgress()
    {
    }

    /**
     * Layout with the navigation drawer that initDrawer looks up.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_oddments_drawer;
    }
}
