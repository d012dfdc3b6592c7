/*
 * Lets the user edit the per-product counts of one stored oddment record in Realm, using Product2
 * rows as a scratch copy of the catalogue. onCreate runs a chain of async transactions: it empties
 * Product2 and PriceType2, copies every Product flagged isUpdate into Product2, and writes the
 * oddment's saved piece and block counts onto the matching rows. Only then does it build the
 * spinner, recycler, custom keyboard, drawer and header totals. Tapping a count field routes
 * through callback into a MyTextWatcher2, which writes each edit into Product2 and refreshes the
 * totals. saveData turns the non-zero rows back into OddmentProducts on the oddment.
 */
package uz.salesdoctor.activity.oddments;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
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
import java.text.DecimalFormat;
import java.util.ArrayList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.adapter.product.OddmentsProductAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.listener.ProductAdapterListener;
import uz.salesdoctor.model.SpinnerCategoryItem;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.PriceType2;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.realmDatabase.objects.discount.BySumma;
import uz.salesdoctor.realmDatabase.objects.discount.Condition;
import uz.salesdoctor.realmDatabase.objects.discount.ProductID;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.realmDatabase.objects.oddment.OddmentProducts;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.CustomKeyboard;
import uz.salesdoctor.utils.CustomKeyboardView;
import uz.salesdoctor.utils.DecimalDigitsInputFilter;
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;
import uz.salesdoctor.utils.callback.RecyclerCallback;

public class EditOddmentsActivity extends BaseActivity implements
        CustomKeyboardCallback, RecyclerCallback,
        NavigationView.OnNavigationItemSelectedListener,
        ProductAdapterListener {
    /**
     * Id read from the "oddmentID" extra; every Oddment query filters on it, and saveData uses it
     * as the prefix of each OddmentProducts id.
     */
    int oddmentId;

    /**
     * Managed Oddment loaded in getOddment and queried again in prepearingForWork after the
     * background transactions; saveData edits it inside a transaction.
     */
    Oddment oddment;

    /**
     * Toast text shown by saveData when no product has a non-zero piece or block count.
     */
    @BindString(R.string.error_save_empty_order)
    String emptySave;

    @BindView(R.id.finishOrder)
    Button finOrd;

    @BindView(R.id.saveOrder)
    Button saveOrd;

    @BindView(R.id.orderRecyclerView)
    RecyclerView recycler;

    @BindView(R.id.countCategory)
    TextView countCategory;

    @BindView(R.id.sumValue)
    TextView countAllCategory;

    String oldCount;

    boolean isChanged = false;

    Double oldDiscountDouble;

    TextView productNameTv;

    @BindView(R.id.spinnerProductCategory)
    Spinner chooseCategory;

    /**
     * Scroll container whose scroll listener, set in initRecycler, unbinds the field being edited
     * from the custom keyboard.
     */
    @BindView(R.id.nested)
    CustomNested nested;

    /**
     * Set by toggleKeyboardVisibility just before it scrolls to the tapped row, so that the scroll
     * this causes does not unbind the field. Whichever of the two scroll listeners sees it first
     * resets it and returns early.
     */
    private boolean keyboardToggled = false;

    String idObject;

    SearchView searchView;
    MenuItem searchMenuItem;

    @BindView(R.id.keyboardView)
    CustomKeyboardView keyboardView;

    ActionBarDrawerToggle toggle;

    DrawerLayout drawer;

    @BindString(R.string.lbl_cancel)
    String cancel;

    /**
     * Product whose Realm change listener was attached by the last watcher; callback removes
     * realmChangeListener from it before moving to a new product.
     */
    Product2 previousProduct;

    @BindView(R.id.mainButtons)
    LinearLayout mainButtons;

    /**
     * Adapter position of the row whose field is bound to the custom keyboard.
     */
    int positionAdapter;

    @BindView(R.id.transparentProgress)
    View transparentProgress;

    RealmList<Product2> productsAll;

    /**
     * List shown for the current spinner category. The spinner listener replaces it, an empty
     * search query restores it, and getProductId indexes into it.
     */
    RealmList<Product2> products;
    Product2 product = new Product2();

    Double oldCountDouble;

    /**
     * realmChangeListener is attached to a product on each edit; when it fires it re-enables the
     * finish and save buttons and recomputes the overall total. orderChangeListener only logs.
     */
    RealmChangeListener realmChangeListener, orderChangeListener;

    /**
     * previuosEt is the field that currently carries myTextWatcher. countOfProduct is the same
     * field as bound to the custom keyboard.
     */
    CurrencyEditText previuosEt, countOfProduct;

    TextView storeTv;

    /**
     * Watcher attached to previuosEt; the code detaches it only when both it and previuosEt are
     * non-null.
     */
    MyTextWatcher2 myTextWatcher;

    RealmList<ProductID> productIDs = new RealmList<>();
    RealmList<BySumma> bySummas = new RealmList<>();
    RealmList<Condition> conditions = new RealmList<>();

    /**
     * Reloaded with every Product2 row on each search keystroke and then filtered by name.
     */
    RealmList<Product2> searchedProducts = new RealmList<>();

    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;

    /**
     * Rebuilt from scratch by every saveData call.
     */
    RealmList<OddmentProducts> oddmentProductsList = new RealmList<>();

    /**
     * Item 0 is the "all categories" entry with a null id, and category i follows at position i +
     * 1. The drawer menu uses these positions as item ids, so a drawer selection maps straight to
     * a spinner position.
     */
    ArrayList<SpinnerCategoryItem> spinnerCategoryItems =
            new ArrayList<>();

    private OddmentsProductAdapter oddmentsProductAdapter;

    @BindString(R.string.sure_exit)
    String sureExit;

    @BindString(R.string.sure_exit_message)
    String sureExitMessage;

    @BindString(R.string.save_sure_no)
    String noSaveExit;

    CustomKeyboard customKeyboard;

    @BindString(R.string.is_not_enough_product_in_store)
    String notEnough;

    double oldSumOfOrder = 0.0, oldCountItemsInOrder = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbar();

        // The progress overlay stays up until prepearingForWork hides it, after the async chain
        // below completes.
        transparentProgress.setVisibility(View.VISIBLE);
        // Order matters: oddmentId must be read before getOddment queries it, and getClientID
        // reads the oddment loaded by getOddment.
        getExtra();
        initRealm();
        getOddment();
        getClientID();

        // Three steps run strictly in order, because each starts from the previous step's
        // onSuccess. First the scratch tables are emptied, then Product is copied into Product2,
        // then setCurrentProducts seeds the saved counts. UI setup waits for the last step.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.delete(PriceType2.class);
                realm.delete(Product2.class);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        doBackupRealmProduct(realm);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        setCurrentProducts();
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_edit_oddments_drawer;
    }

    /**
     * Empties the Product2 and PriceType2 scratch tables before closing; saveData also ends here,
     * whether or not it wrote anything.
     */
    @Override
    protected void finishCurrentActivity() {
        RealmController.with().clearAllProduct2();
        RealmController.with().clearAllPriceType2();
        finish();
    }

    /**
     * Bundle.getInt returns 0 when the "oddmentID" key is absent.
     */
    private void getExtra() {
        Bundle bundle = getIntent().getExtras();
        oddmentId = bundle.getInt("oddmentID");
    }

    /**
     * Reads the record and keeps its total item count in oldCountItemsInOrder.
     */
    private void getOddment() {
        oddment = realm.where(Oddment.class).equalTo("id", oddmentId).findFirst();
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        oldCountItemsInOrder = oddment.getTotalCountProducts();
    }

    private void getClientID() {
        clientID = oddment.getClientId();
    }

    /**
     * Runs on the background Realm of an async transaction. Only Product rows with isUpdate true
     * are copied, field by field, into new Product2 objects. Prices and counts are not among the
     * copied fields, so counts come only from setCurrentProducts.
     */
    private void doBackupRealmProduct(Realm realm) {
        RealmResults<Product> productRealmResults = realm.where(Product.class)
                .equalTo("isUpdate", true).findAll();
        RealmList<Product> productRealmList = new RealmList<>();
        for (int i = 0; i < productRealmResults.size(); i++) {
            productRealmList.add(productRealmResults.get(i));
        }
        for (int i = 0; i < productRealmList.size(); i++) {
            Product2 product2 = new Product2();
            Product old = productRealmList.get(i);
            product2.setName(old.getName());
            product2.setProductId(old.getProductId());
            product2.setProductCatId(old.getProductCatId());
            product2.setSortIndex(old.getSortIndex());
            product2.setVolume(old.getVolume());
            product2.setPackQuantity(old.getPackQuantity());
            product2.setXmlId(old.getXmlId());
            product2.setUnitTitle(old.getUnitTitle());
            product2.setCaseTitle(old.getCaseTitle());
            product2.setIsUpdate(old.isUpdate());
            product2.setIsMml(old.getIsMml());
            product2.setPhotoView(old.getPhotoView());
            product2.setPhotoList(old.getPhotoList());
            realm.copyToRealm(product2);
        }
    }

    /**
     * For each saved OddmentProducts entry, scans Product2 for the first row with the same
     * productId and writes the saved pieces and blocks onto it. It then computes sumPcs = pcs ×
     * price and sumBlocks = blocks × price × packQuantity, and leaves sum untouched. Example: 3
     * pcs, 2 blocks, price 1.5, pack 12 gives sumPcs 4.5 and sumBlocks 36. Entries with no
     * matching row are skipped.
     */
    private void setCurrentProducts() {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                RealmResults<Product2> product2RealmResults = realm.where(Product2.class).findAll();
                RealmList<Product2> product2RealmList = new RealmList<>();
                for (int i = 0; i < product2RealmResults.size(); i++) {
                    product2RealmList.add(product2RealmResults.get(i));
                }
                Oddment tempOddment = realm.where(Oddment.class)
                        .equalTo("id", oddmentId).findFirst();
                for (OddmentProducts oddmentProduct : tempOddment.getProducts()) {
                    String productId = oddmentProduct.getProductId();
                    double totalPcs = oddmentProduct.getTotalPcs();
                    double totalBlocks = oddmentProduct.getTotalBlocks();
                    for (Product2 product2 : product2RealmList) {
                        if (product2.getProductId().equals(productId)) {
                            product2.setCountBlocks(totalBlocks);
                            product2.setCountPcs(totalPcs);

                            double price = AndroidUtils.strToDouble(product2.getPrice());
                            double sumPcs = product2.getCountPcs() * price;
                            product2.setSumPcs(sumPcs);

                            double sumBlocks = product2.getCountBlocks()
                                    * price * AndroidUtils.strToDouble(product2.getPackQuantity());
                            product2.setSumBlocks(sumBlocks);

                            realm.copyToRealmOrUpdate(product2);
                            break;
                        }
                    }
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // onSuccess runs back on the activity's thread, so the UI can be built here.
                prepearingForWork();
            }
        });
    }

    /**
     * getCategoryForSpinner must run first, since both setSpinner and initDrawer read
     * spinnerCategoryItems. The header totals are computed last, so they include the counts seeded
     * by setCurrentProducts.
     */
    private void prepearingForWork() {
        getCategoryForSpinner();
        setSpinner();
        keyboardInit();
        initRecycler(products);
        initListener();
        oddment = realm.where(Oddment.class).equalTo("id", oddmentId).findFirst();
        initListenerOddments();
        initDrawer();
        updateHeader();
        updateHeaderCurrentCategory();

        transparentProgress.setVisibility(View.GONE);
    }

    /**
     * Builds the list the spinner and drawer share. For example, three categories give positions 0
     * (all), 1, 2 and 3. The method appends to the list without clearing it first.
     */
    private void getCategoryForSpinner() {
        RealmList<Category> categories = RealmController.with().getCategories(null);
        SpinnerCategoryItem item = new SpinnerCategoryItem();
        item.setName(getResources().getString(R.string.lbl_all_product_categories));
        item.setId(null);
        item.setPosition(0);
        spinnerCategoryItems.add(item);
        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            SpinnerCategoryItem spinnerCategoryItem = new SpinnerCategoryItem();
            spinnerCategoryItem.setName(category.getName());
            spinnerCategoryItem.setId(category.getProductCatId());
            spinnerCategoryItem.setPosition(i + 1);
            spinnerCategoryItems.add(spinnerCategoryItem);
        }
    }

    /**
     * On each selection the listener detaches the active watcher, loads the category's products
     * (or all products for position 0), pushes them into the adapter, scrolls to the top and
     * recomputes the category total.
     */
    private void setSpinner() {
        final ArrayAdapter<SpinnerCategoryItem> adapter = new ArrayAdapter<>(this, R.layout.spinner_category_item, spinnerCategoryItems);
        adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
        chooseCategory.setAdapter(adapter);
        chooseCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 with a non-empty query means the selection came from
                // onQueryTextChange resetting the spinner. In that case the filtered list and the
                // "nothing found" view are left in place.
                boolean searching = position == 0 && searchView != null
                        && searchView.getQuery().length() > 0;
                if (!searching && searchFailed.getVisibility() != View.GONE)
                    searchFailed.setVisibility(View.GONE);
                // The active watcher is detached from the last edited field before the shown list
                // changes.
                if (previuosEt != null && myTextWatcher != null)
                    previuosEt.removeTextChangedListener(myTextWatcher);
                if (previuosEt != null && myTextWatcher != null)
                    previuosEt.clearTextChangedListeners();
                // A category item with a null id loads nothing, and the list stays as it was.
                if (position != 0) {
                    SpinnerCategoryItem item = adapter.getItem(position);
                    String categoryId = null;
                    if (item.getId() != null) categoryId = item.getId();
                    if (categoryId != null) {
                        products = RealmController.with().getTypedProducts2(categoryId, null);
                        oddmentsProductAdapter.updateData(products);
                        recycler.scrollToPosition(0);
                    }
                } else {
                    products = RealmController.with().getAllProducts2ForSpinner(null);
                    if (!searching)
                        oddmentsProductAdapter.updateData(products);
                    recycler.scrollToPosition(0);
                }
                updateHeaderCurrentCategory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Opens on the first real category when at least one exists; with none, the list stays on
        // "all categories".
        if (spinnerCategoryItems.size() > 1)
            chooseCategory.setSelection(1);
    }

    /**
     * The activity is passed both as context and as the callback that hides the keyboard view.
     */
    private void keyboardInit() {
        keyboardView = findViewById(R.id.keyboardView);
        customKeyboard = new CustomKeyboard(keyboardView, this, this);
        customKeyboard.setKeyboard();
    }

    /**
     * Sets up the product list and the two scroll listeners that end an edit when the user
     * scrolls.
     */
    private void initRecycler(RealmList<Product2> products) {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        oddmentsProductAdapter = new OddmentsProductAdapter(this, products, false, this, realm, this);
        recycler.setAdapter(oddmentsProductAdapter);
        recycler.setHasFixedSize(false);
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // A scroll caused by toggleKeyboardVisibility is skipped once. Any later scroll detaches
        // the watcher from the edited field.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (keyboardToggled) {
                    keyboardToggled = false;
                    return;
                }
                if (previuosEt != null && myTextWatcher != null) {
                    previuosEt.clearTextChangedListeners();
                }
            }
        });
        // Replaces the layout manager set above. Returning false from the focus and rectangle
        // requests stops the list from scrolling on its own when a count field takes focus, which
        // leaves scrolling to toggleKeyboardVisibility.
        recycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
                return false;
            }

            @Override
            public boolean onRequestChildFocus(RecyclerView parent, @NonNull RecyclerView.State state, @NonNull View child, View focused) {
                return false;
            }

            @Override
            public boolean onRequestChildFocus(RecyclerView parent, View child, View focused) {
                return false;
            }

            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                return false;
            }
        });
        // Scrolling the outer container also clears focus from the edited field and unbinds it
        // from the custom keyboard, unless the scroll came from the keyboard toggle.
        nested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (keyboardToggled) {
                    keyboardToggled = false;
                    return;
                }
                if (previuosEt != null && myTextWatcher != null) {
                    previuosEt.clearTextChangedListeners();
                    previuosEt.clearFocus();
                }
                if (customKeyboard != null)
                    customKeyboard.clearEditText();

            }
        });
    }

    /**
     * Only creates the listener; MyTextWatcher2 attaches it to each product it edits.
     */
    private void initListener() {
        realmChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(Object element) {
                finOrd.setClickable(true);
                saveOrd.setClickable(true);
                updateHeader();
            }
        };
    }

    private void initListenerOddments() {
        orderChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(Object element) {
                Log.d("RealmListener", "change");
            }
        };
    }

    /**
     * Adds one checkable drawer item per spinner entry, using the entry's position as the item id.
     * Opening the drawer collapses the search view; searchMenuItem is set when the options menu is
     * created.
     */
    private void initDrawer() {
        drawer = findViewById(R.id.drawer_layout_add_order);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        for (SpinnerCategoryItem item : spinnerCategoryItems) {
            navigationView.getMenu().add(R.id.menu_categories, item.getPosition(),
                    0, item.getName()).setCheckable(true);
        }
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                searchMenuItem.collapseActionView();
                drawerView.bringToFront();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    /**
     * Overall total: the sum of getTotalCount over every Product2 row. Example: rows with totals
     * 24, 3 and 0 show 27.
     */
    private void updateHeader() {
        RealmList<Product2> productList2All = RealmController.with().getAllProductsList2();
        double totalOrderSum = 0;
        for (int i = 0; i < productList2All.size(); i++) {
            totalOrderSum += productList2All.get(i).getTotalCount();
        }
        countAllCategory.setText(AndroidUtils.decimalFormatFinal(totalOrderSum));
    }

    /**
     * Same sum as updateHeader, limited to the selected spinner category; the "all" entry has a
     * null id, so it sums every row.
     */
    private void updateHeaderCurrentCategory() {
        SpinnerCategoryItem spinnerCategoryItem = (SpinnerCategoryItem) chooseCategory.getSelectedItem();
        RealmList<Product2> productList2 = null;
        if (spinnerCategoryItem.getId() != null) {
            productList2 = RealmController.with().getProductsOfCurrentCategoryList(spinnerCategoryItem.getId());
        } else {
            productList2 = RealmController.with().getAllProductsList2();
        }
        double totalOrderSum = 0;
        for (int i = 0; i < productList2.size(); i++) {
            totalOrderSum += productList2.get(i).getTotalCount();
        }
        countCategory.setText(AndroidUtils.decimalFormatFinal(totalOrderSum));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_order_activity, menu);
        setSearchView(menu);
        return true;
    }

    /**
     * On each keystroke the spinner is reset to position 0 (its listener then keeps the filtered
     * list), the full Product2 list is reloaded and then filtered by name. An empty query hides
     * the "nothing found" view and restores the category list.
     */
    private void setSearchView(Menu menu) {
        searchViewInit(menu);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing more, because filtering already happens on every change;
                // returning true marks the event as handled.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (chooseCategory.getSelectedItemPosition() != 0)
                    chooseCategory.setSelection(0);
                if (previuosEt != null && myTextWatcher != null)
                    previuosEt.clearTextChangedListeners();
                searchedProducts = RealmController.with().getAllProductsList2();
                if (newText != null && !newText.equals("")) {
                    RealmList<Product2> filtered = filter(searchedProducts, newText);
                    if (filtered.size() == 0) {
                        searchFailed.setVisibility(View.VISIBLE);
                    }
                    oddmentsProductAdapter.updateData(filtered);
                } else {
                    searchFailed.setVisibility(View.GONE);
                    oddmentsProductAdapter.updateData(products);
                }
                recycler.scrollToPosition(0);
                return true;
            }
        });
    }

    /**
     * Styles the action-bar search view. The reflective write to TextView's private
     * cursor-drawable field sits in a try block, and any exception there is dropped, so the rest
     * of the setup still runs.
     */
    public void searchViewInit(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint(getString(R.string.action_search_product2));
        SearchView.SearchAutoComplete txtSearch = searchView.findViewById(R.id.search_src_text);
        txtSearch.setHintTextColor(Color.LTGRAY);
        txtSearch.setTextColor(Color.WHITE);
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0); // reset the cursor drawable resource to 0
        } catch (Exception e) {
        }
        ImageView closeIcon = searchView.findViewById(R.id.search_close_btn);
        closeIcon.setImageResource(R.drawable.ic_close);
        SearchView searchViewAndroidActionBar = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView = searchViewAndroidActionBar;
    }

    /**
     * Case-insensitive substring match on the product name, keeping list order. Example: the query
     * "Cola" matches "coca-cola 1l". Both sides are lowercased with the default locale.
     */
    private static RealmList<Product2> filter(RealmList<Product2> models, String query) {
        final String lowerCaseQuery = query.toLowerCase();
        final RealmList<Product2> filteredModelList = new RealmList<>();
        for (Product2 model : models) {
            final String text = model.getName().toLowerCase();
            if (text.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    /**
     * Home opens the leave-without-saving dialog, and the menu action toggles the drawer on the
     * end side. The superclass call runs in every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                showAreYouSureDialogSave();
                break;
            case R.id.action_menu:
                if (drawer.isDrawerOpen(GravityCompat.END)) {
                    drawer.closeDrawer(GravityCompat.END);
                } else {
                    drawer.openDrawer(GravityCompat.END);
                }
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Non-cancelable dialog with two choices. "Don't save" clears the Product2 rows and the
     * current order and closes the activity; "cancel" just dismisses. Saving is possible only
     * through the finish and save buttons.
     */
    private void showAreYouSureDialogSave() {
        AlertDialog.Builder builder = new AlertDialog.Builder(EditOddmentsActivity.this);
        builder.setTitle(sureExit);
        builder.setMessage(sureExitMessage);
        builder.setCancelable(false)
                .setNegativeButton(noSaveExit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RealmController.with().clearAllProduct2();
                        RealmController.with().clearCurrentOrder();
                        finish();
                        dialog.cancel();
                    }
                })
                .setNeutralButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Back is handled in steps: close an open drawer, else hide a visible custom keyboard, else
     * ask before leaving. The superclass is never called, so back alone never closes the activity.
     * drawer is null until prepearingForWork has run.
     */
    @Override
    public void onBackPressed() {
        if (drawer != null) {
            if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                if (previuosEt != null && myTextWatcher != null)
                    previuosEt.clearTextChangedListeners();
                if (keyboardView.getVisibility() == View.VISIBLE) {
                    keyboardView.setVisibility(View.GONE);
                } else {
                    showAreYouSureDialogSave();
                }
            }
        } else {
            if (previuosEt != null && myTextWatcher != null)
                previuosEt.clearTextChangedListeners();
            if (keyboardView.getVisibility() == View.VISIBLE) {
                keyboardView.setVisibility(View.GONE);
            } else {
                showAreYouSureDialogSave();
            }
        }
    }

    /**
     * Called by the adapter when a count field is tapped; typeOfCount 0 edits pieces and 1 edits
     * blocks. The old field's watchers and the old product's listener are removed before a new
     * watcher is attached, so only one field at a time writes into Realm.
     */
    @Override
    public void callback(CurrencyEditText editText, int typeOfCount, Product2 product, TextView tvProductName, TextView tvStore, int position, String productId) {

        hideSoftKeyboard(this);
        if (previuosEt != null) {
            previuosEt.clearTextChangedListeners();
        }
        toggleKeyboardVisibility(position);
        if (previousProduct != null) {
            previousProduct.removeChangeListener(realmChangeListener);
        }
        previousProduct = product;
        editText.addTextChangedListener((myTextWatcher = new MyTextWatcher2(editText, typeOfCount, product, tvProductName, tvStore)));
        previuosEt = editText;
        workWithInput(editText, tvStore, position);
    }

    /**
     * Every branch makes the keyboard visible. keyboardToggled is set before the scroll, so the
     * scroll listeners ignore the scroll that follows.
     */
    public void toggleKeyboardVisibility(int position) {
        keyboardToggled = true;
        int visibility = keyboardView.getVisibility();
        recycler.scrollToPosition(position);
        switch (visibility) {
            case View.VISIBLE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
            case View.INVISIBLE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
            case View.GONE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Binds the field to the custom keyboard, gives it focus and puts the cursor after the last
     * character.
     */
    private void workWithInput(CurrencyEditText editText, TextView tv, int position) {
        positionAdapter = position;
        countOfProduct = editText;
        customKeyboard.bindEditText(countOfProduct);
        storeTv = tv;
        countOfProduct.requestFocusFromTouch();
        countOfProduct.setSelection(countOfProduct.getText().toString().length());
    }

    /**
     * Drawer item ids equal spinner positions, so selecting one runs the spinner listener exactly
     * as a spinner pick would.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Spinner spinner = chooseCategory;
        if (spinner != null) {
            spinner.setSelection(id);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout_add_order);
        drawer.closeDrawer(GravityCompat.END);
        return true;
    }

    /**
     * Called by CustomKeyboard to hide the keyboard view.
     */
    @Override
    public void callbackKeyBoard() {
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * Closes the activity's own Realm if it is still open, then the controller's.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(realm != null && !realm.isClosed()){
            realm.close();
        }
        RealmController.with().closeRealm();
    }

    /**
     * Attached to one count field at a time. Every text change writes the new count and its sums
     * into the product inside its own transaction, then refreshes the totals.
     */
    public class MyTextWatcher2 implements TextWatcher {

        CurrencyEditText editText;
        int typeOfCount;
        Product2 product;
        TextView tvProductName;
        TextView tvStore;
        double pcsInBlock;

        double oldValue = 0.0;

        public MyTextWatcher2(CurrencyEditText editText, int typeOfCount, Product2 product, TextView tvProductName, TextView tvStore) {
            this.editText = editText;
            this.typeOfCount = typeOfCount;
            this.product = product;
            this.tvProductName = tvProductName;
            this.tvStore = tvStore;
            // Pieces per block, parsed once when the watcher is created and used to convert blocks
            // to pieces.
            pcsInBlock = Double.valueOf(product.getPackQuantity());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // Captures the value before the edit, converted to pieces when the field counts
            // blocks. Example: "2" with a pack of 12 becomes 24.
            oldValue = AndroidUtils.strToDouble(editText.getText().toString());
            oldValue = typeOfCount == 1 ? blockToPcs(oldValue) : oldValue;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        /**
         * The finish and save buttons stay unclickable until realmChangeListener, attached here,
         * sees the committed change.
         */
        @Override
        public void afterTextChanged(Editable s) {
            double countDouble = 0;
            product.addChangeListener(realmChangeListener);

            finOrd.setClickable(false);
            saveOrd.setClickable(false);
            countDouble = AndroidUtils.strToDouble(editText.getText().toString());
            switch (typeOfCount) {
                // Pieces: sumPcs = count × price and sum = sumBlocks + sumPcs. Example: 3 at price
                // 1.5 gives sumPcs 4.5.
                case 0:
                    realm.beginTransaction();
                    product.setCountPcs(countDouble);
                    product.setSumPcs(countDouble * AndroidUtils.strToDouble(product.getPrice()));
                    product.setSum(product.getSumBlocks() + product.getSumPcs());
                    realm.copyToRealmOrUpdate(product);
                    realm.commitTransaction();
                    break;
                // Blocks: sumBlocks = count × pcsInBlock × price. Example: 2 blocks, pack 12,
                // price 1.5 gives 36; with sumPcs 4.5 the sum becomes 40.5.
                case 1:
                    realm.beginTransaction();
                    product.setCountBlocks(countDouble);

                    product.setSumBlocks(blockToPcs(countDouble) * AndroidUtils.strToDouble(product.getPrice()));
                    product.setSum(product.getSumBlocks() + product.getSumPcs());
                    realm.copyToRealmOrUpdate(product);
                    realm.commitTransaction();
                    break;
            }
            // The watcher is detached while the input filter is replaced and then reattached. The
            // cursor is then moved back to the end.
            editText.removeTextChangedListener(this);
            editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
            editText.addTextChangedListener(this);
            editText.requestFocusFromTouch();
            editText.setSelection(editText.getText().toString().length());
            // A product name is shown bold only while its sum is above zero.
            if (Double.compare(product.getSum(), 0.0) > 0) {
                tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
            } else
                tvProductName.setTypeface(Typeface.DEFAULT);
            updateHeader();
            updateHeaderCurrentCategory();
        }

        private double blockToPcs(double countDouble) {
            return countDouble * pcsInBlock;
        }

        /**
         * Whole blocks that fit in a piece count. Example: 30 pcs with a pack of 12 gives 2.
         */
        private double getMaxBlocks(double countPcs) {
            return Math.floor(countPcs / pcsInBlock);
        }
    }

    @OnClick(R.id.finishOrder)
    public void finishOrder() {
        saveData(0);
    }

    /**
     * Collects every Product2 row with a non-zero piece or block count into a new OddmentProducts.
     * Its id is oddmentId followed by productId (7 and "P15" give "7P15"), and total is the sum of
     * getTotalCount over those rows. If no row qualifies, only a toast is shown; the activity
     * closes either way.
     */
    private void saveData(int key) {
        RealmResults<Product2> productRealmResults = realm.where(Product2.class).findAll();
        Log.d("PRODUCTS", "Size: " + productRealmResults.size());
        oddmentProductsList = new RealmList<>();
        double total = 0;
        for (Product2 product : productRealmResults) {
            if(product.getCountPcs() != 0
                    || product.getCountBlocks() != 0){
                OddmentProducts temp = new OddmentProducts();
                temp.setOddmentId(oddmentId);
                temp.setCategoryId(product.getProductCatId());
                temp.setProductId(product.getProductId());
                temp.setId(temp.getOddmentId() + temp.getProductId());
                temp.setTotalPcs(product.getCountPcs());
                temp.setTotalBlocks(product.getCountBlocks());
                temp.setTotalItems(product.getTotalCount());
                total += product.getTotalCount();
                oddmentProductsList.add(temp);
            }
        }
        if(oddmentProductsList.size() == 0){
            showToast(emptySave);
        } else {
            // One transaction marks the oddment as type "oddment" with state 1, replaces its
            // product entries, stores the new total and deletes all Product2 rows.
            realm.beginTransaction();
            oddment.setType("oddment");
            oddment.setState(1);
            RealmResults<Product> backupProductList = realm.where(Product.class)
                    .findAll();

            RealmList<Product> backup = new RealmList<>();
            backup.addAll(backupProductList);

            // Remove old oddment entries that are replaced by the new ones
            for (int i = 0; i < oddmentProductsList.size(); i++) {
                OddmentProducts oddProd = oddmentProductsList.get(i);
                for (int j = 0; j < oddment.getProducts().size(); j++) {
                    OddmentProducts product = oddment.getProducts().get(j);
                    if (product.getId().equals(oddProd.getId())) {
                        double sum = product.getTotalItems();
                        product.deleteFromRealm();
                        j--;
                    }
                }
            }
            // Each remaining old entry whose productId matches some Product is deleted. i steps
            // back for the same reason as above, and setting j to the size ends the inner scan
            // after the first match. Old entries with no matching Product survive.
            for (int i = 0; i < oddment.getProducts().size(); i++) {
                OddmentProducts tempProduct = oddment.getProducts().get(i);
                for (int j = 0; j < backup.size(); j++) {
                    Product product = backup.get(j);
                    if (tempProduct.getProductId().equals(product.getProductId())) {
                        realm.copyToRealmOrUpdate(product);
                        tempProduct.deleteFromRealm();
                        i--;
                        j = backup.size();
                    }
                }
            }
            // The new entries are appended after the surviving old ones.
            oddment.getProducts().addAll(oddmentProductsList);
            oddment.setTotalCountProducts(total);
            realm.copyToRealmOrUpdate(oddment);
            realm.delete(Product2.class);
            realm.commitTransaction();
        }
        finishCurrentActivity();
    }

    @OnClick(R.id.saveOrder)
    public void saveOrder() {
        saveData(1);
    }

    /**
     * Maps an adapter position to a product id in the shown list; any exception, such as an
     * out-of-range position, yields null.
     */
    @Override
    public String getProductId(int position) {
        try {
            return products.get(position).getProductId();
        } catch (Exception e) {
            return null;
        }
    }

    @OnClick(R.id.alProg)
    public void alProg() {
    }
}
