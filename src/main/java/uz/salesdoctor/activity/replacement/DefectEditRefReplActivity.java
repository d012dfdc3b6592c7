package uz.salesdoctor.activity.replacement;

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
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.CustomKeyboard;
import uz.salesdoctor.utils.CustomKeyboardView;
import uz.salesdoctor.utils.DecimalDigitsInputFilter;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;
import uz.salesdoctor.utils.callback.RefundCallback;

/**
 * Acts as RefundCallback for RefundProductAdapter, whose count-field taps arrive in callback. It
 * is also the CustomKeyboardCallback, so the custom keyboard can close itself through
 * callbackKeyBoard, and the listener for the drawer's category menu. The fields realm, clientID
 * and preferencesManager are not declared in this class and are inherited.
 */
public class DefectEditRefReplActivity extends BaseActivity implements
        CustomKeyboardCallback, RefundCallback, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Its layout params are rebuilt in several places. It is anchored above finishRefund while the
     * custom keyboard is hidden and above keyboardView while the keyboard is shown, so the list
     * does not sit under either of them.
     */
    @BindView(R.id.refund_recycler)
    RecyclerView recycler;
    /**
     * Shown when a non-empty search query matches no product name. It is hidden again when the
     * query is cleared or a spinner entry is selected.
     */
    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;

    /**
     * Entry positions double as drawer menu item ids. Position 0 is the "all categories" entry
     * with a null id, and category i of the loaded list sits at i + 1.
     */
    @BindView(R.id.spinnerProductCategory)
    Spinner chooseCategory;

    /**
     * Shows the currency title of the price type in priceTypeID; it is set once in
     * setPriceTypeCurrencyTitle.
     */
    @BindView(R.id.price_type)
    TextView priceTypeTv;

    /**
     * Sum and count over the products of the selected spinner category, recomputed by
     * updateHeaderCurrentCategory; both start at "0".
     */
    @BindView(R.id.sumCategory)
    TextView sumCategory;
    @BindView(R.id.countCategory)
    TextView countCategory;

    /**
     * Total from RealmController.getCurrentSumOfOrder, refreshed after every entered count.
     */
    @BindView(R.id.sumValue)
    TextView sumValue;

    /**
     * Not bound by ButterKnife; callback sets it to the count field the user tapped last.
     */
    CurrencyEditText countOfProduct;

    /**
     * Hidden while the custom keyboard is visible and shown again when the keyboard closes; a
     * click runs saveData(0).
     */
    @BindView(R.id.finish_refund)
    Button finishRefund;

    @BindView(R.id.nav_view)
    NavigationView navigationView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Its visibility decides whether back closes the keyboard or goes on to the leave dialogs.
     */
    @BindView(R.id.keyboardView)
    CustomKeyboardView keyboardView;

    /**
     * The drawer opens at the END edge; both the toolbar menu button and back check that edge.
     */
    @BindView(R.id.drawer_layout_add_order)
    DrawerLayout drawer;

    /**
     * Set in searchViewInit when the options menu is created; opening the drawer collapses its
     * action view.
     */
    MenuItem searchMenuItem;

    @BindString(R.string.save_sure_no)
    String noSaveExit;

    @BindString(R.string.lbl_cancel)
    String cancel;

    @BindString(R.string.sure_exit)
    String sureExit;

    @BindString(R.string.sure_exit_message_refund)
    String sureExitMessage;

    /**
     * Text colour for the "delete exchange and exit" buttons in both dialogs that offer deletion.
     */
    @BindColor(R.color.colorRedHighlight)
    int red;

    @BindView(R.id.transparentProgress)
    View transparentProgress;

    @BindString(R.string.error_save_empty_refund)
    String emptySave;

    /**
     * Filled by getCategoryForSpinner and shared by the spinner adapter and initDrawer, so both
     * show the same entries in the same order.
     */
    ArrayList<SpinnerCategoryItem> spinnerCategoryItems = new ArrayList<>();
    /**
     * The list for the selected spinner category. Each selection replaces it, and clearing the
     * search puts it back into the adapter.
     */
    RealmList<Product2> products;
    RefundProductAdapter productAdapter;
    /**
     * Watcher attached to previousEditText; most places require both to be non-null before
     * clearing listeners.
     */
    RefundTextWatcher myTextWatcher;
    /**
     * Re-fetched from RealmController on every query change, so a search always runs over all
     * products regardless of the selected category.
     */
    RealmList<Product2> searchedProducts = new RealmList<>();

    /**
     * The count field bound last. Its text listeners are cleared before another field is bound,
     * and whenever the list scrolls, the category or query changes, or back is pressed, so its old
     * watcher stops writing into its product.
     */
    CurrencyEditText previousEditText;
    SearchView searchView;

    /**
     * Created in keyboardInit. callback uses it without a null check, so a field can be bound only
     * after preparingForWork has run; the scroll listener does check for null.
     */
    CustomKeyboard customKeyboard;

    //СУММА всего заказа и СУММА старая
    double oldSumOfRefund = 0;
    /**
     * Both old totals are read in getRefund, from the Refund when refundID is not -1 and from the
     * draft otherwise, before any count is edited.
     */
    double oldCountItemsInRefund = 0;
    /**
     * Selects which PriceType price doBackupRealmProduct copies into each Product2. It is also
     * stored on every draft line and on the saved draft.
     */
    String priceTypeID;

    /**
     * -1 means the edit comes from the RefundDraft with draftID. Any other value names an existing
     * Refund, which getRefund, getPriceTypeID, getClientID and the async setup all read from.
     */
    int refundID;
    Refund refund;
    /**
     * In saveData, -1 means a new RefundDraft is created under preferencesManager.getUniqueId();
     * any other value updates that draft in place.
     */
    int draftID;

    /**
     * Names the Refund that the "delete exchange and exit" buttons remove, and it is forwarded to
     * EditDefectReplacementActivity. With -1 nothing is deleted.
     */
    int refID;

    /**
     * Being static, its value is shared by every instance and outlives this activity. getExtra
     * sets it to false when the edit comes from a draft.
     */
    static boolean isFirstOpen = true;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_defect_refrepl_drawer;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbar();
        // These steps must keep this order. getExtra fills refundID and draftID, which every later
        // step branches on. The queries need realm, which is first used after initRealm. getRefund
        // fills the refund field that getPriceTypeID and getClientID read when refundID is not -1.
        getExtra();
        initRealm();
        getRefund();
        getPriceTypeID();
        getClientID();
        // Runs last because its async chain reads priceTypeID, refundID and draftID from the
        // fields set above.
        startActions();
    }

    private void getExtra() {
        // Get create new or update old refund
        final Bundle extras = getIntent().getExtras();
        // With no extras, the three ids keep Java's default 0, and Bundle.getInt also returns 0
        // for a missing key. So refundID 0 is not -1, and the Refund path is taken.
        if (extras != null) {
            refundID = extras.getInt("refundID");
            draftID = extras.getInt("draftID");
            refID = extras.getInt("refID");
            if (refundID == -1) {
                isFirstOpen = false;
            }
        }
    }

    /**
     * Reads the totals stored before this edit. findFirst returns null for an unknown id, so the
     * id from the intent must already exist in Realm.
     */
    private void getRefund() {
        if (refundID != -1) {
            //NOT FOR NEW REFUND, FOR EDIT EXISTING REFUND
            refund = realm.where(Refund.class).equalTo("id", refundID).findFirst();
            oldSumOfRefund = refund.getTotalSumOfOrder();
            oldCountItemsInRefund = refund.getTotalCountProducts();
        } else {
            //FOR EDIT CHERNOVIK
            RefundDraft draft = realm.where(RefundDraft.class).equalTo("id", draftID).findFirst();
            oldSumOfRefund = draft.getTotalSumOfOrder();
            oldCountItemsInRefund = draft.getTotalCountProducts();
        }
    }

    /**
     * Uses the same branch as getRefund; the draft branch queries the RefundDraft again rather
     * than reusing a reference.
     */
    private void getPriceTypeID() {
        if (refundID != -1) {
            //NOT FOR NEW REFUND, FOR EDIT EXISTING REFUND
            priceTypeID = refund.getPaymentTypeId();
        } else {
            //FOR EDIT CHERNOVIK
            RefundDraft draft = realm.where(RefundDraft.class).equalTo("id", draftID).findFirst();
            priceTypeID = draft.getPaymentTypeId();
        }
    }

    /**
     * Fills the inherited clientID, which saveData writes on every draft line and on a new draft.
     */
    private void getClientID() {
        if (refundID != -1) {
            //NOT FOR NEW REFUND, FOR EDIT EXISTING REFUND
            clientID = refund.getClientId();
        } else {
            //FOR EDIT CHERNOVIK
            RefundDraft draft = realm.where(RefundDraft.class).equalTo("id", draftID).findFirst();
            clientID = draft.getClientId();
        }
    }


    /**
     * Each step starts in the success callback of the one before it. Clearing finishes before the
     * copy, and saved counts are applied only after the Product2 rows exist. The progress overlay
     * stays visible until preparingForWork hides it. preferencesManager is created here, before
     * the chain, because setCurrentRefundedProducts reads it inside its background transaction.
     */
    private void startActions() {
        transparentProgress.setVisibility(View.VISIBLE);
        preferencesManager = new PreferencesManager(this);
        realm.executeTransactionAsync(
                realm -> clearProductAndPriceTypes(realm),
                () -> realm.executeTransactionAsync(realm -> doBackupRealmProduct(realm),
                    () -> setCurrentRefundedProducts()
                )
        );
    }

    /**
     * Runs as a background transaction. For each saved line (the Refund's RefundProducts or the
     * draft's RefundProductsDraft), the first Product2 with the same product id gets the saved
     * pieces, blocks and total. A line whose product has no Product2 row is skipped.
     * preparingForWork runs once the transaction succeeds.
     */
    private void setCurrentRefundedProducts() {
        realm.executeTransactionAsync(
                realm -> {
                    RealmResults<Product2> productResults = realm.where(Product2.class).findAll();
                    RealmList<Product2> productList = new RealmList<>();
                    // Copies the query results into a plain RealmList, so rows can be removed from
                    // the list by index while they are deleted from Realm.
                    productList.addAll(productResults);

                    if (refundID != -1) {
                        Refund rd = realm.where(Refund.class).equalTo("id", refundID).findFirst();
                        for (RefundProducts product: rd.getProducts()
                        ) {
                            String rdProdId = product.getProductId();
                            double countPcs = product.getTotalPcs();
                            double countBlocks = product.getTotalBlocks();
                            double rdTotalSum = product.getTotalPrice();
                            for (Product2 p: productList
                            ) {
                                if (p.getProductId().equals(rdProdId)) {
                                    p.setCountBlocks(countBlocks);
                                    p.setCountPcs(countPcs);
                                    // sum takes the saved line total as it is; it is not rebuilt
                                    // from the two sums set next.
                                    p.setSum(rdTotalSum);
                                    // Example: price "1000", pack quantity "12", 3 pieces and 2
                                    // blocks give sumPcs 1000 * 3 = 3000 and sumBlocks 1000 * 2 *
                                    // 12 = 24000. sum still holds the stored line total rather
                                    // than 27000.
                                    p.setSumPcs(AndroidUtils.strToDouble(p.getPrice()) * p.getCountPcs());
                                    p.setSumBlocks(AndroidUtils.strToDouble(p.getPrice()) * p.getCountBlocks() * AndroidUtils.strToDouble(p.getPackQuantity()));
                                    realm.copyToRealmOrUpdate(p);
                                    // Stops at the first match, so only one Product2 per saved
                                    // line is updated.
                                    break;
                                }
                            }
                        }

                        // When canShowNotExistingProductsByApp returns false, every row for which
                        // hasStore and isProductAlreadyUsedInOrder both return false is deleted. i
                        // advances only when nothing is removed, because remove(i) shifts the next
                        // row into index i. For example, in [A, B, C] with B removed at i = 1, C
                        // moves to index 1 and is checked next.
                        int i = 0;
                        while (i < productList.size()) {
                            Product2 product = productList.get(i);
                            if (!preferencesManager.canShowNotExistingProductsByApp()
                                    && !product.hasStore()
                                    && !product.isProductAlreadyUsedInOrder()) {
                                product.deleteFromRealm();
                                productList.remove(i);
                            } else {
                                i++;
                            }
                        }
                    } else {
                        // Draft branch: the same matching, sums and pruning as above, reading the
                        // lines of the draft with draftID.
                        RefundDraft rd = realm.where(RefundDraft.class).equalTo("id", draftID).findFirst();
                        for (RefundProductsDraft product: rd.getProducts()
                        ) {
                            String rdProdId = product.getProductId();
                            double countPcs = product.getTotalPcs();
                            double countBlocks = product.getTotalBlocks();
                            double rdTotalSum = product.getTotalPrice();
                            for (Product2 p: productList
                            ) {
                                if (p.getProductId().equals(rdProdId)) {
                                    p.setCountBlocks(countBlocks);
                                    p.setCountPcs(countPcs);
                                    p.setSum(rdTotalSum);
                                    p.setSumPcs(AndroidUtils.strToDouble(p.getPrice()) * p.getCountPcs());
                                    p.setSumBlocks(AndroidUtils.strToDouble(p.getPrice()) * p.getCountBlocks() * AndroidUtils.strToDouble(p.getPackQuantity()));
                                    realm.copyToRealmOrUpdate(p);
                                    break;
                                }
                            }
                        }

                        int i = 0;
                        while (i < productList.size()) {
                            Product2 product = productList.get(i);
                            if (!preferencesManager.canShowNotExistingProductsByApp()
                                    && !product.hasStore()
                                    && !product.isProductAlreadyUsedInOrder()) {
                                product.deleteFromRealm();
                                productList.remove(i);
                            } else {
                                i++;
                            }
                        }
                    }
                },
                () -> preparingForWork()
        );

    }

    /**
     * Order matters. Spinner entries must exist before the spinner and drawer are built,
     * customKeyboard must exist before any field is bound, and updateHeaderCurrentCategory reads
     * the spinner's selected item, so it runs after setSpinner.
     */
    private void preparingForWork() {
        getCategoryForSpinner();
        setSpinner();
        keyboardInit();
        // The adapter is created with the current value of products; later spinner selections swap
        // its data through updateData.
        initRecycler(products);
        setPriceTypeCurrencyTitle();
        initDrawer();
        updateHeader();
        updateHeaderCurrentCategory();
        transparentProgress.setVisibility(View.GONE);
    }

    /**
     * Example: with categories X and Y the list becomes "all" at 0, X at 1 and Y at 2, with X and
     * Y carrying their product category ids.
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

    private void setSpinner() {
        ArrayAdapter<SpinnerCategoryItem> adapter = new ArrayAdapter<>(this,
                R.layout.spinner_category_item, spinnerCategoryItems);
        adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
        chooseCategory.setAdapter(adapter);
        // The spinner is kept non-focusable and its focus is cleared, so it does not take focus
        // from the count fields.
        chooseCategory.setFocusable(false);
        chooseCategory.setFocusableInTouchMode(false);
        chooseCategory.clearFocus();
        // On every selection it hides the search failure, detaches the old watcher, loads the
        // category's products or all of them, hides the custom keyboard and refreshes the category
        // totals.
        chooseCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (searchFailed.getVisibility() != View.GONE) {
                    searchFailed.setVisibility(View.GONE);
                }

                // Detaches the watcher before the data is swapped, so the old watcher no longer
                // writes counts into its product.
                if (previousEditText != null && myTextWatcher != null) {
                    previousEditText.removeTextChangedListener(myTextWatcher);
                }
                if (previousEditText != null && myTextWatcher != null)
                    previousEditText.clearTextChangedListeners();

                if (position != 0) {
                    SpinnerCategoryItem item = adapter.getItem(position);
                    String itemID = null;
                    // A category entry with a null id leaves products and the adapter unchanged;
                    // only the totals below are refreshed.
                    if (item != null && item.getId() != null) {
                        itemID = item.getId();
                    }
                    if (itemID != null) {
                        products = RealmController.with().getTypedProducts2(itemID, null);
                        productAdapter.updateData(products);
                        // Same layout as in callbackKeyBoard: the list sits above the finish
                        // button and the custom keyboard is hidden.
                        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        params1.addRule(RelativeLayout.ABOVE, finishRefund.getId());
                        recycler.setLayoutParams(params1);
                        keyboardView.setVisibility(View.GONE);
                    }
                } else {
                    // Position 0 is the "all categories" entry, which loads every product.
                    products = RealmController.with().getAllProducts2ForSpinner(null);
                    productAdapter.updateData(products);
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    params1.addRule(RelativeLayout.ABOVE, finishRefund.getId());
                    recycler.setLayoutParams(params1);
                    keyboardView.setVisibility(View.GONE);
                    // A search typed while "all" was being selected keeps its filtered results.
                    CharSequence query = searchView != null ? searchView.getQuery() : null;
                    if (query != null && query.length() > 0) {
                        RealmList<Product2> filteredProducts = filter(RealmController.with().getAllProductsList2(), query.toString());
                        // An empty result shows searchFailed, but the adapter still receives the
                        // empty list.
                        if (filteredProducts.size() == 0) {
                            searchFailed.setVisibility(View.VISIBLE);
                        }
                        productAdapter.updateData(filteredProducts);
                    }
                }
                updateHeaderCurrentCategory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Selects the first real category when one exists. With three categories the list has four
        // entries and position 1 is chosen; with none, only "all" at 0 remains.
        chooseCategory.setSelection(spinnerCategoryItems.size() > 1 ? 1 : 0);
    }

    /**
     * Builds the custom keyboard on keyboardView; callback later binds each tapped field to it
     * with bindEditText.
     */
    private void keyboardInit() {
        keyboardView = findViewById(R.id.keyboardView);
        customKeyboard = new CustomKeyboard(keyboardView, this, this);
        customKeyboard.setKeyboard();

    }


    private void initRecycler(RealmList<Product2> products) {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the activity as RefundCallback, so a tap on a count field reaches
        // callback. It also receives this activity's realm and priceTypeID.
        productAdapter = new RefundProductAdapter(this, products, false,
                this, realm, priceTypeID);
        recycler.setAdapter(productAdapter);
        recycler.setHasFixedSize(false);
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The scroll caused by showing the keyboard must not reset the edited field
                if (skipNextScrollReset) {
                    skipNextScrollReset = false;
                    return;
                }

                // Any scroll other than the one consumed above detaches and unfocuses the bound
                // field and unbinds it from the custom keyboard.
                if (previousEditText != null && myTextWatcher != null) {
                    previousEditText.clearTextChangedListeners();
                    previousEditText.clearFocus();
                }
                if (customKeyboard != null)
                    customKeyboard.clearEditText();

            }
        });

    }

    private void setPriceTypeCurrencyTitle() {
        // getPriceTypeById must find priceTypeID. When the currency title is null, the label keeps
        // its layout text.
        PriceTypeMain paymentType = RealmController.with().getPriceTypeById(priceTypeID);
        if (paymentType.getCurrency_title() != null)
            priceTypeTv.setText(paymentType.getCurrency_title());

        // Reset here; updateHeaderCurrentCategory overwrites both values shortly after in
        // preparingForWork.
        sumCategory.setText("0");
        countCategory.setText("0");
    }

    /**
     * Adds one checkable drawer item per spinner entry, using its position as the item id, so
     * onNavigationItemSelected can pass the id straight to setSelection.
     */
    private void initDrawer() {
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        for (SpinnerCategoryItem item : spinnerCategoryItems) {
            navigationView.getMenu().
                    add(R.id.menu_categories, item.getPosition(), 0, item.getName()).setCheckable(true);
        }

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Opening the drawer collapses the search field and brings the drawer view in
                // front of the list.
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


    private void updateHeader() {
        double realmSum = RealmController.with().getCurrentSumOfOrder();

        sumValue.setText(AndroidUtils.decimalFormatFinal(realmSum));

    }

    /**
     * Sums getTotalCount and getSum over the selected category's products, or over all products
     * when "all" is selected. Example: rows with sums 3000 and 24000 and counts 3 and 24 show
     * 27000 and 27.
     */
    private void updateHeaderCurrentCategory() {
        SpinnerCategoryItem selectedItem = (SpinnerCategoryItem) chooseCategory.getSelectedItem();
        RealmList<Product2> productList;
        if (selectedItem.getId() != null)
            productList = RealmController.with().getProductsOfCurrentCategoryList(selectedItem.getId());
        else
            productList = RealmController.with().getAllProductsList2();

        double productTotalSum = 0;

        double productTotalCount = 0;

        for (int i = 0; i < productList.size(); i++) {
            productTotalCount = productTotalCount + productList.get(i).getTotalCount();
            productTotalSum = productTotalSum + productList.get(i).getSum();
        }
        sumCategory.setText(AndroidUtils.decimalFormatFinal(productTotalSum));
        countCategory.setText(AndroidUtils.decimalFormatFinal(productTotalCount));
    }

    /**
     * Runs in the second background transaction. Each Product flagged isUpdate becomes a Product2
     * copy. The first PriceType matching priceTypeID sets its price and manual flag; without a
     * match, the copied values stay.
     */
    private void doBackupRealmProduct(Realm backgroundRealm) {
        RealmResults<Product> productResults = backgroundRealm.where(Product.class)
                .equalTo("isUpdate", true).findAll();
        RealmList<Product> realmProducts = new RealmList<>();
        realmProducts.addAll(productResults);

        for (Product p : realmProducts) {
            Product2 product2 = new Product2();
            product2.copyFromObjectForBackup(p);

            if (p.getPriceType() != null)
                for (PriceType priceType : p.getPriceType()) {
                    if (priceType.getPriceTypeId().equals(priceTypeID)) {
                        product2.setPrice(priceType.getPrice());
                        product2.setManual(priceType.getManual());
                        break;
                    }
                }
            // With refundID -1 there is no Refund: the replacement being fixed is the draft's.
            Order currentOrder = refundID != -1 ? backgroundRealm.where(Refund.class).equalTo("id", refundID).findFirst().getReplacement()
                    : backgroundRealm.where(RefundDraft.class).equalTo("id", draftID).findFirst().getReplacement();
            // When a replacement order exists, the store quantity comes from the first
            // StoreProduct of that order's store with the same product id. If hasCorrectStoreId
            // fails, a RuntimeException is thrown. An exception inside executeTransactionAsync
            // cancels the transaction, so the success callback that applies saved counts does not
            // run.
            if (currentOrder != null) {

                if (currentOrder != null && currentOrder.hasCorrectStoreId()) {
                    for (StoreProduct storeProduct : RealmController.with()
                            .getStoreById(currentOrder.getStoreId()).getProducts()) {
                        if (product2.getProductId().equals(storeProduct.getProdId())) {
                            product2.setStore(storeProduct.getStore());
                            break;
                        }
                    }
                } else
                    throw new RuntimeException("Store id not found");
            }
            // Inserts the copy, or overwrites the Product2 row with the same primary key.
            backgroundRealm.copyToRealmOrUpdate(product2);
        }
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Drawer item ids equal spinner positions, so this selection reaches the spinner listener,
        // which reloads the list.
        chooseCategory.setSelection(id);
        drawer.closeDrawer(GravityCompat.END);
        return true;
    }

    @Override
    public void callbackKeyBoard() {
        // Called by CustomKeyboard. It restores the list above the finish button, hides the
        // keyboard and shows the finish button again.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ABOVE, finishRefund.getId());
        recycler.setLayoutParams(params);
        keyboardView.setVisibility(View.GONE);
        finishRefund.setVisibility(View.VISIBLE);
    }

    @Override
    public void callback(CurrencyEditText etCount, int typeOfCount, Product2 product2, TextView tvProductName,
                         int productPosition, String productId) {
        // typeOfCount 0 edits pieces and 1 edits blocks in RefundTextWatcher. The system soft
        // keyboard is hidden in favour of the custom one, and the previous field loses its
        // listeners so only the new field writes to a product.
        AndroidUtils.hideSoftKeyboard(this);
        if (previousEditText != null) {
            previousEditText.clearTextChangedListeners();
        }
        toggleKeyboardVisibility();
        // A new watcher is created per tap, holding this row's product, name view and product id.
        myTextWatcher = new RefundTextWatcher(etCount, typeOfCount, product2, tvProductName,
                productId);
        etCount.addTextChangedListener(myTextWatcher);

        previousEditText = etCount;
        countOfProduct = etCount;

        // Bound only after the watcher is attached; the field is then focused with the cursor
        // placed after its last character.
        customKeyboard.bindEditText(etCount);
        etCount.requestFocusFromTouch();
        etCount.setSelection(etCount.getText().toString().length());
    }

    private void toggleKeyboardVisibility() {
        // Always shows the custom keyboard and hides the finish button, with the list anchored
        // above the keyboard. The flag is raised before the layout change that can scroll the
        // list.
        skipNextScrollReset = true;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ABOVE, keyboardView.getId());
        recycler.setLayoutParams(params);
        keyboardView.setVisibility(View.VISIBLE);
        finishRefund.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_order_activity, menu);
        setSearchView(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home runs the leave path of saveData, and the menu button opens or closes the END
        // drawer. Both fall through to the superclass.
        if (id == android.R.id.home) {
            saveData(1);
        } else if (id == R.id.action_menu) {

            if (drawer.isDrawerOpen(GravityCompat.END))
                drawer.closeDrawer(GravityCompat.END);
            else
                drawer.openDrawer(GravityCompat.END);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Gathers every Product2 row with a non-zero piece or block count into a RefundProductsDraft
     * line. With type 0 it saves the draft and moves on. With type 1 it only chooses a leave
     * dialog and writes nothing itself. With no lines, type 0 refuses to finish and type 1 offers
     * to discard or delete.
     */
    private void saveData(int type) {
        //type: 0 - finish and save, 1 - exit
        double sumBeforeSave;
        // The draft total is the Realm sum of "sum" over all Product2 rows, not just the rows that
        // become lines.
        sumBeforeSave = realm.where(Product2.class).sum("sum").doubleValue();

        int uniqueId;
        RefundDraft draft;

        RealmResults<Product2> products = realm.where(Product2.class).findAll();
        Log.d("PRODUCTS", "Size: " + products.size());
        // A new draft takes its id from preferencesManager.getUniqueId() and stays unmanaged until
        // copyToRealmOrUpdate at the end of the save transaction; an existing draft is the managed
        // object.
        if (draftID == -1) {
            uniqueId = preferencesManager.getUniqueId();
            draft = new RefundDraft();
        } else {
            uniqueId = draftID;
            draft = realm.where(RefundDraft.class).equalTo("id", draftID).findFirst();
        }
        // Effectively final copies that the transaction lambda can capture.
        RefundDraft finalDraft = draft;
        int productRefID = uniqueId;

        RealmList<RefundProductsDraft> productsInDraftRealmList = new RealmList<>();
        double countOfProd = 0;
        double sumOfOrderCurrent = 0;
        for (Product2 product : products) {
            // A row becomes a line when either count differs from zero, for example 0 pieces and 2
            // blocks.
            if (!(product.getCountPcs() == 0) || !(product.getCountBlocks() == 0)) {

                RefundProductsDraft productsRealmModel = new RefundProductsDraft();
                productsRealmModel.setRefund_id(uniqueId);
                productsRealmModel.setCategoryId(product.getProductCatId());
                productsRealmModel.setProductId(product.getProductId());
                // The int draft id and the String product id are joined as text, so draft 57 with
                // product "A12" gives the line id "57A12".
                productsRealmModel.setId(productsRealmModel.getRefund_id() + productsRealmModel.getProductId());

                productsRealmModel.setTotalPcs(product.getCountPcs());
                productsRealmModel.setTotalBlocks(product.getCountBlocks());
                productsRealmModel.setTotalItems(product.getTotalCount());
                productsRealmModel.setPrice_type_id(priceTypeID);

                productsRealmModel.setClientId(clientID);
                countOfProd += product.getTotalCount();

                productsRealmModel.setTotalPrice(product.getSum());
                productsInDraftRealmList.add(productsRealmModel);
            }
        }
        sumOfOrderCurrent = sumBeforeSave;
        if (productsInDraftRealmList.size() == 0) {
            if (type == 0) {
                dialogNotEnableFinish();
            } else {
                showDialogEmptyReplace();
            }
        } else {

            if (type == 0) {

                double finalSumOfOrderCurrent = sumOfOrderCurrent;
                double finalCountOfProd = countOfProd;
                realm.executeTransaction(realm -> {
                    // A new draft gets its client, creation time, id, type "replace" and lines. If
                    // the Refund with refundID has a replacement order, that order is cloned into
                    // a new Order linked to this draft id and set as the draft's replacement.
                    if (draftID == -1) {
                        finalDraft.setClientId(clientID);
                        finalDraft.setCreatedAt(System.currentTimeMillis());
                        finalDraft.setId(productRefID);
                        finalDraft.setType("replace");
                        finalDraft.setProducts(productsInDraftRealmList);

                        //NOT FOR NEW REFUND, FOR EDIT EXISTING REFUND
                        Refund refund = realm.where(Refund.class).equalTo("id", refundID).findFirst();
                        if (refund != null && refund.getReplacement() != null) {
                            Order repOrder = refund.getReplacement();
                            Order order = Order.initOrderByStoreId();
                            order.setClientId(repOrder.getClientId());
                            order.setCreatedAt(repOrder.getCreatedAt());
                            order.setManualDiscount(repOrder.getManualDiscount());
                            order.setPriceTypeId(repOrder.getPaymentTypeId());

                            RealmList<OrderProducts> orderProducts = new RealmList<>();
                            for (int i = 0; i < repOrder.getProducts().size(); i++) {
                                OrderProducts product = repOrder.getProducts().get(i);
                                OrderProducts newOrderProduct = new OrderProducts();
                                // Each copied line's id is built from the source line's id and
                                // System.currentTimeMillis(), and the line points at the draft id
                                // instead of the source order.
                                newOrderProduct.setId(product.getId() + System.currentTimeMillis());
                                newOrderProduct.setCategoryId(product.getCategoryId());
                                newOrderProduct.setOrderId(productRefID);
                                newOrderProduct.setPrice_type_id(product.getPrice_type_id());
                                newOrderProduct.setProductId(product.getProductId());
                                newOrderProduct.setTotalBlocks(product.getTotalBlocks());
                                newOrderProduct.setTotalPcs(product.getTotalPcs());
                                newOrderProduct.setTotalPrice(product.getTotalPrice());
                                newOrderProduct.setTotalItems(product.getTotalItems());
                                newOrderProduct.setNotInDraft(product.isNotInDraft());
                                orderProducts.add(newOrderProduct);
                            }

                            order.getProducts().addAll(orderProducts);
                            order.setType(repOrder.getType());
                            order.setState(repOrder.getState());
                            order.setErrors(repOrder.getErrors());
                            order.setTotalCountProducts(repOrder.getTotalCountProducts());
                            order.setTotalSumOfOrder(repOrder.getTotalSumOfOrder());
                            order.setRefundId(productRefID);
                            realm.copyToRealmOrUpdate(order);
                            finalDraft.setReplacement(order);
                        }
                    } else {
                        // Удаления данных для обновления
                        finalDraft.getProducts().deleteAllFromRealm();
                        // For an existing draft, the old lines are deleted from Realm before the
                        // new ones are added, so products now at zero lose their lines.
                        finalDraft.getProducts().addAll(productsInDraftRealmList);
                    }
                    // Both kinds of draft then get the price type, state 1 and the new totals
                    // before being written.
                    finalDraft.setPaymentTypeId(priceTypeID);
                    finalDraft.setState(1);
                    // Установка новые обновленных данных
                    finalDraft.setTotalSumOfOrder(finalSumOfOrderCurrent);
                    finalDraft.setTotalCountProducts(finalCountOfProd);
                    realm.copyToRealmOrUpdate(finalDraft);
                });
                // Runs as its own transaction after the draft is committed; then the next screen
                // opens with the draft id.
                realm.executeTransaction(realm -> clearProductAndPriceTypes(realm));
                finishOrderActivity(uniqueId, draft);

            } else {
                // Leave path. A draft with a replacement order, a new draft, or a draft with no
                // Refund under refID gets the plain leave dialog. An existing draft without a
                // replacement whose refID names an existing Refund also gets the option to delete
                // that Refund.
                if (finalDraft.getReplacement() != null) {
                    showAreYouSureDialogSave();
                } else if (draftID != -1) {
                    Refund rfnd = realm.where(Refund.class).equalTo("id", refID).findFirst();
                    if ((rfnd) != null) {
                        showAreYouSureDialogSaveAndDelete();
                    } else {
                        // если обмения не имеет возврата
                        showAreYouSureDialogSave();
                    }
                } else {
                    showAreYouSureDialogSave();
                }
            }
        }
    }


    /**
     * Shown when finishing with no counts. The single button only closes the dialog and leaves the
     * edit as it is.
     */
    private void dialogNotEnableFinish() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.products_not_listed));
        builder.setMessage(getString(R.string.it_is_impossible_to_continue_the_exchange_without_specifying_the_returned_products));
        builder.setCancelable(false)
                .setNegativeButton("Ок",
                        (dialog, id) -> {
                            dialog.cancel();
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Offers three choices: back to editing, leave after clearing the scratch tables, or delete
     * the Refund with refID and leave. Any exception while building or showing the dialog is
     * printed and swallowed.
     */
    private void showDialogEmptyReplace() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.you_have_deleted_products));
            builder.setMessage(getString(R.string.you_have_not_specified_any_returned_product));
            builder.setCancelable(false).
                    setPositiveButton(getString(R.string.back_to_editing),
                            (dialog, id) -> {
                                dialog.cancel();
                            })
                    .setNeutralButton(getString(R.string.exit_without_saving),
                            (dialog, id) -> {
                                realm.executeTransaction(realm -> clearProductAndPriceTypes(realm));
                                finish();
                            })
                    .setNegativeButton(getString(R.string.delete_exchange_and_exit),
                            (dialog, id) -> {
                                dialog.cancel();
                                // With refID -1 nothing is deleted, but the screen still closes.
                                if (refID != -1) {
                                    realm.executeTransaction(realm -> {
                                        // Children are deleted before the parent. Realm does not
                                        // cascade deletes, and rd can no longer be read once it is
                                        // deleted. The check above and the lookup both use
                                        // refID.
                                        Refund rd = realm.where(Refund.class).
                                                equalTo("id", refID).findFirst();
                                        if (rd != null) {
                                            if (rd.getProducts() != null)
                                                rd.getProducts().deleteAllFromRealm();
                                            if (rd.getReplacement() != null) {
                                                if (rd.getReplacement().getProducts() != null)
                                                    rd.getReplacement().getProducts().deleteAllFromRealm();
                                                rd.getReplacement().deleteFromRealm();
                                            }
                                            rd.deleteFromRealm();
                                        }
                                    });
                                }
                                finish();
                            });
            AlertDialog dialog = builder.create();
            dialog.show();
            // getButton is called after show because an AlertDialog's buttons exist only once it
            // has been shown.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(red);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every PriceType2 and Product2 row. It must run inside a write transaction, and each
     * caller passes the realm of one.
     */
    private void clearProductAndPriceTypes(Realm realm) {
        realm.delete(PriceType2.class);
        realm.delete(Product2.class);
    }

    /**
     * Opens EditDefectReplacementActivity with the draft id under "refundDraftID" and refID, then
     * finishes so back does not return to this edit.
     */
    private void finishOrderActivity(int refundDraftId, RefundDraft draft) {
        Intent intent = new Intent(this, EditDefectReplacementActivity.class);
        intent.putExtra("refundDraftID", refundDraftId);
        intent.putExtra("refID", refID);
        startActivity(intent);
        finish();
    }

    /**
     * Leave dialog with two choices: clear the scratch tables and close, or return to editing.
     * Nothing is saved from it.
     */
    private void showAreYouSureDialogSave() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(sureExit);
        builder.setMessage(sureExitMessage);
        builder.setCancelable(false)
                .setNegativeButton(noSaveExit,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        clearProductAndPriceTypes(realm);
                                    }
                                });
                                finish();
                                dialog.cancel();
                            }
                        })
                .setNeutralButton(cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same choices as showAreYouSureDialogSave, plus a red positive button. That button deletes
     * the Refund with refID, its products, and its replacement order with that order's products,
     * then closes.
     */
    private void showAreYouSureDialogSaveAndDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.there_are_no_exchange_products));
        builder.setMessage(getString(R.string.there_are_no_exchange_products_in_this_application));
        builder.setCancelable(false)
                .setNegativeButton(noSaveExit,
                        (dialog, id) -> {
                            realm.executeTransaction(realm -> {
                                clearProductAndPriceTypes(realm);
                            });
                            finish();
                            dialog.cancel();
                        })
                .setNeutralButton(cancel,
                        (dialog, id) -> dialog.cancel())
                .setPositiveButton(getString(R.string.delete_exchange_and_exit),
                        (dialog, id) -> {
                            if (refID != -1) {
                                realm.executeTransaction(realm -> {
                                    Refund rd = realm.where(Refund.class).
                                            equalTo("id", refID).findFirst();
                                    if (rd != null) {
                                        if (rd.getProducts() != null)
                                            rd.getProducts().deleteAllFromRealm();
                                        if (rd.getReplacement() != null) {
                                            if (rd.getReplacement().getProducts() != null)
                                                rd.getReplacement().getProducts().deleteAllFromRealm();
                                            rd.getReplacement().deleteFromRealm();
                                        }
                                        rd.deleteFromRealm();
                                    }
                                });
                            }
                            finish();
                        });
        AlertDialog alert = builder.create();
        alert.show();
        alert.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(red);
    }


    /**
     * Raised in toggleKeyboardVisibility and consumed by the first onScrolled after it; later
     * scrolls unbind the field as usual.
     */
    private boolean skipNextScrollReset;

    /**
     * One watcher per tapped field. Each change writes the entered number as pieces (typeOfCount
     * 0) or blocks (1) into the Product2 row in its own transaction, then recomputes that row's
     * sums and refreshes both totals.
     */
    private class RefundTextWatcher implements TextWatcher {

        CurrencyEditText et;
        int typeOfCount;
        Product2 product;
        String productId;
        TextView tvProductName;
        double oldValue = 0; //previous value before change of field
        /**
         * Pack quantity of the product, parsed once in the constructor. It stays 0 when the
         * product is invalid and no row with productId is found.
         */
        double pcsInBlock;

        private RefundTextWatcher(CurrencyEditText et, int typeOfCount, Product2 product,
                                  TextView tvProductName,
                                  String productId) {
            this.et = et;
            this.typeOfCount = typeOfCount;
            this.product = product;
            this.tvProductName = tvProductName;
            this.productId = productId;
            // The held product can be invalid after the scratch tables were rebuilt, so the row
            // with the same product_id is looked up instead.
            if (product.isValid()) {
                pcsInBlock = Double.valueOf(product.getPackQuantity());
            } else {
                Product2 product2 = realm.where(Product2.class).equalTo("product_id", productId).findFirst();
                if (product2 != null)
                    pcsInBlock = Double.valueOf(product2.getPackQuantity());
            }
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Value before the change, in pieces; a blocks field is converted with blockToPcs.
            oldValue = AndroidUtils.strToDouble(et.getText().toString());
            if (typeOfCount == 1)
                oldValue = blockToPcs(oldValue);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Same recovery as in the constructor; when no row is found, the change is not written
            // anywhere.
            if (!product.isValid()) {
                product = realm.where(Product2.class)
                        .equalTo("product_id", productId)
                        .findFirst();
            }
            if (product != null) {

                double currentEnteredValue = AndroidUtils.strToDouble(et.getText().toString());
                switch (typeOfCount) {
                    // Example with price "1000" and 12 pieces per block: typing 3 in a pieces
                    // field gives sumPcs 3000, and typing 2 in a blocks field gives sumBlocks 2 *
                    // 12 * 1000 = 24000. In both cases sum is sumBlocks + sumPcs, here 27000.
                    case 0:
                        // A synchronous write on the UI thread's realm; no other transaction may
                        // be open on it at this point.
                        realm.beginTransaction();
                        product.setCountPcs(currentEnteredValue);
                        product.setSumPcs(currentEnteredValue * AndroidUtils.strToDouble(product.getPrice()));
                        product.setSum(product.getSumBlocks() + product.getSumPcs());
                        realm.copyToRealmOrUpdate(product);
                        realm.commitTransaction();
                        break;
                    case 1:
                        realm.beginTransaction();
                        product.setCountBlocks(currentEnteredValue);
                        product.setSumBlocks(blockToPcs(currentEnteredValue) * AndroidUtils.strToDouble(product.getPrice()));
                        product.setSum(product.getSumBlocks() + product.getSumPcs());
                        realm.copyToRealmOrUpdate(product);
                        realm.commitTransaction();
                        break;
                }
                // The watcher is detached while the input filter is replaced and attached again
                // afterwards, so any text change from that step is not handled as new input.
                et.removeTextChangedListener(this);
                et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                et.addTextChangedListener(this);
                et.requestFocusFromTouch();
                et.setSelection(et.getText().toString().length());
                // The product name is bold while the row's sum is positive, and plain at zero or
                // below.
                if (Double.compare(product.getSum(), 0) > 0) {
                    tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tvProductName.setTypeface(Typeface.DEFAULT);
                }
                // Calculate and show total number of sum amount and sum
                updateHeader();
                updateHeaderCurrentCategory();
            }
        }

        /**
         * Example: 2 blocks with 12 pieces per block make 24 pieces.
         */
        private double blockToPcs(double block) {
            return block * pcsInBlock;
        }
    }

    private void setSearchView(Menu menu) {
        searchViewInit(menu);
        // Submitting a query does nothing. Each change of the query switches the spinner to "all",
        // detaches the old watcher and filters all products by name.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                if (chooseCategory.getSelectedItemPosition() != 0)
                    chooseCategory.setSelection(0);
                if (previousEditText != null && myTextWatcher != null) {
                    previousEditText.clearTextChangedListeners();
                }

                searchedProducts = RealmController.with().getAllProductsList2();

                if (newText != null && !newText.equals("")) {
                    RealmList<Product2> filteredProducts = filter(searchedProducts, newText);
                    if (filteredProducts.size() == 0) {
                        searchFailed.setVisibility(View.VISIBLE);
                    }
                    productAdapter.updateData(filteredProducts);
                } else {
                    searchFailed.setVisibility(View.GONE);
                    // An empty query hides searchFailed and gives the adapter the list held in
                    // products.
                    productAdapter.updateData(products);
                }
                return true;
            }

        });
    }

    public void searchViewInit(Menu menu) {
        // Styles the search field: searchable info for this activity, background, hint, hint and
        // text colours, and the close icon.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint(getString(R.string.action_search_product2));
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(Color.LTGRAY);
        searchAutoComplete.setTextColor(Color.WHITE);
        AutoCompleteTextView txt = searchView.findViewById(R.id.search_src_text);
        try {
            // Sets TextView's private field mCursorDrawableRes to 0 by reflection. If the field is
            // missing or not accessible, the exception is ignored and the default cursor stays.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(txt, 0);
        } catch (Exception ignored) {
        }
        ImageView searchClose = searchView.findViewById(R.id.search_close_btn);
        searchClose.setImageResource(R.drawable.ic_close);
        // Reads the same menu item's action view into searchView again.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the drawer, then hides the custom keyboard, and only when neither is
        // shown runs the leave path of saveData. In the last two cases the bound field loses its
        // listeners first.
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {
            if (previousEditText != null && myTextWatcher != null) {
                previousEditText.clearTextChangedListeners();
            }
            if (keyboardView.getVisibility() == View.VISIBLE) {

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.ABOVE, finishRefund.getId());
                recycler.setLayoutParams(params);
                keyboardView.setVisibility(View.GONE);

            } else {
                saveData(1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the activity's realm if it is still open, then the RealmController realm; the
        // scratch tables are not cleared here.
        super.onDestroy();
        if (realm != null) {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
        RealmController.with().closeRealm();
    }

    @OnClick(R.id.finish_refund)
    public void finishRefund() {
        // Save path of saveData, which either refuses with a dialog or stores the draft and moves
        // on.
        saveData(0);
    }

    @OnClick(R.id.alProg)
    public void alProg() {

    }

    /**
     * Case-insensitive substring match on the product name, keeping list order; for example "cola"
     * matches "Coca-Cola 1L". An empty query would keep every product, since every string contains
     * the empty string.
     */
    private static RealmList<Product2> filter(RealmList<Product2> productList2, String query) {
        query = query.toLowerCase();
        final RealmList<Product2> filteredModelList = new RealmList<>();
        for (Product2 model : productList2) {
            final String text = model.getName().toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }
}
