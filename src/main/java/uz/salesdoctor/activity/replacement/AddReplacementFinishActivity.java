/*
 * Runs the screen where the user picks exchange goods for a refund draft and then saves them as a
 * replacement order and, on finish, as a refund. On start, three chained background transactions
 * empty the Product2 and PriceType2 staging tables. They then fill Product2 from every Product
 * marked isUpdate, with its price for the chosen price type, its store stock and a refunded flag.
 * The spinner, drawer, search box and custom keyboard then switch which Product2 rows the adapter
 * shows. Tapping a count field attaches a ReplacementTextWatcher that checks the entry against
 * stock and writes counts and sums back to Product2. saveData turns the used rows into an Order
 * linked to the RefundDraft, and finalSave copies that draft into a Refund.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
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
import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.oddments.CustomNested;
import uz.salesdoctor.adapter.client.RefundsViewAdapter;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.adapter.product.ProductReplacementAdapter;
import uz.salesdoctor.common.ActionBaseActivity;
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

/**
 * The activity is its own listener for the custom keyboard, for the product adapter's count-field
 * taps, for the discount list dialog, for the discount layout click and for the category drawer.
 * Each interface method below routes into the shared fields of this class.
 */
public class AddReplacementFinishActivity extends ActionBaseActivity implements CustomKeyboardCallback,
        RecyclerCallback, DialogInterface.OnClickListener, View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    @BindString(R.string.empty_repl)
    String emptyRepl;

    @BindString(R.string.empty_repl_text)
    String eRText;

    /**
     * Holds the most recently built dialog of refunded products, created in showErrorViewDialog.
     */
    AlertDialog alertDialogAndroidError;

    @BindString(R.string.get_location)
    String getLocation;

    /**
     * Used as the text colour of the negative button in the empty-replacement dialog.
     */
    @BindColor(R.color.colorRedHighlight)
    int red;

    @BindString(R.string.error_save_empty_order)
    String emptySave;

    @BindString(R.string.save_draft)
    String saveDraft;

    @BindString(R.string.sure_exit_message)
    String sureExitMessage;

    /**
     * Toast text shown when an entered count is larger than the stock available for that product.
     */
    @BindString(R.string.is_not_enough_product_in_store)
    String notEnough;

    @BindString(R.string.lbl_cancel)
    String cancel;

    @BindString(R.string.save_sure_no)
    String noSaveExit;

    @BindString(R.string.sure_exit)
    String sureExit;

    @BindString(R.string.lbl_ok)
    String ok;

    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;

    @BindView(R.id.transparentProgress)
    View transparentProgress;

    //ORDER
    @BindView(R.id.orderRecyclerView)
    RecyclerView recycler;

    /**
     * Created once in initRecycler; its data is replaced by category loads and by search results.
     */
    private ProductReplacementAdapter productAdapter;
    /**
     * Product2 list for the current category and checkbox filters; search restores this list when
     * the query becomes empty.
     */
    RealmList<Product2> products;
    /**
     * Reset each time the reason dialog opens, filled with the checked reason ids on OK, and
     * written onto the Refund in finalSave.
     */
    RealmList<Integer> reasonIds;
    /**
     * Read from the intent; selects which PriceType price is copied into each Product2 and is
     * stored on the order, its lines and the refund.
     */
    String priceTypeID;
    /**
     * Rebuilt from scratch on every saveData call, so a repeated save never keeps lines from an
     * earlier attempt.
     */
    RealmList<OrderProducts> orderProductList;
    /**
     * Created in preparingForWork after the lists are set up; saveData fills it and writes it to
     * Realm.
     */
    Order order;
    OrderProducts orderProducts;

    @BindView(R.id.nested)
    CustomNested nested;

    @BindView(R.id.checkboxShowOnlyUsedProducts)
    AppCompatCheckBox checkboxShowOnlyUsedProducts;

    @BindView(R.id.checkboxShowNotExistingProducts)
    AppCompatCheckBox checkboxShowNotExistingProducts;
    //CustomKeyboard
    CustomKeyboard customKeyboard;
    @BindView(R.id.keyboardView)
    CustomKeyboardView keyboardView;

    @BindView(R.id.mainButtons)
    LinearLayout mainButtons;

    //DISCOUNT
    @BindView(R.id.discountLayout)
    RelativeLayout discountLayout;

    //MORE ELEMENTS
    CharSequence[] manualDiscountsArray;

    //BUTTONS
    @BindView(R.id.finishOrder)
    Button finOrd;

    /**
     * Field currently bound to the custom keyboard, set in workWithInput.
     */
    CurrencyEditText countOfProduct;
    TextView storeTv;

    Discount discount;
    /**
     * Manual discounts in dialog order; dialog item i maps to element i - 1 because item 0 is the
     * remove-discount entry.
     */
    RealmList<Manual> manualDiscounts = new RealmList<>();
    /**
     * Discount as a fraction of the sum, e.g. a manual discount of 15 becomes 0.15; 0 means no
     * discount, and every sum calculation below checks it.
     */
    double discountManualDouble = 0;
    List<CharSequence> charSequences = new ArrayList<>();
    /**
     * Count field that currently has a ReplacementTextWatcher; its listeners are cleared when
     * another field is tapped, on scroll, on category change, on search and on back.
     */
    CurrencyEditText prevEditText;
    ReplacementTextWatcher myTextWatcher;
    /**
     * Product whose change listener is removed when the user moves on to another product's field.
     */
    Product2 previousProduct;
    int positionAdapter;
    /**
     * Set when the custom keyboard is shown so that the next scroll event, caused by the layout
     * change, is ignored once instead of unbinding the field.
     */
    private boolean keyboardToggled = false;

    /**
     * refundID comes from the "draftID" extra and keys every RefundDraft and RefundProductsDraft
     * query here; refID is read from the "refID" extra.
     */
    int refID, refundID;
    String storeId;
    /**
     * Start at 0 and are copied onto the order in saveData.
     */
    double latitude = 0, longitude = 0;
    /**
     * Static flag written inside finalSave's background transaction and read in its success
     * callback to decide whether to show the error toast.
     */
    private static boolean isSaveError;
    //CALLBACK INTERFACES
    RealmChangeListener realmChangeListener;
    /**
     * Built in preparingForWork; when called it only writes a debug log line.
     */
    RealmChangeListener orderChangeListener;


    /**
     * Returns a new list of the models whose name contains the query, ignoring case and keeping
     * the input order. For example, the query "cola" matches "Coca-Cola 1L" but not "Fanta". An
     * empty query would match every model, but the search handler only calls this with non-empty
     * text.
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

    /**
     * The progress overlay stays visible until preparingForWork hides it. getExtra must run before
     * the backup step, because doBackupRealmProduct reads storeId, priceTypeID, clientID and
     * refundID. Each async transaction is started only from the success callback of the previous
     * one. As a result, the staging tables are empty before the backup copies Product into
     * Product2, and the lists are built only after the backup has committed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbar();
        transparentProgress.setVisibility(View.VISIBLE);
        getExtra();
        initRealm();
        getDiscount();
        realm.executeTransactionAsync(realm -> {
            clearProduct2(realm);
        }, () -> {
            realm.executeTransactionAsync( realm -> {
                realm.delete(PriceType2.class);
                realm.delete(Product2.class);
            }, ( ) -> {
                realm.executeTransactionAsync(this::doBackupRealmProduct, this::preparingForWork);
            });
        });
    }

    /**
     * Without extras the ids stay null or 0, and the later queries then simply find no matching
     * rows.
     */
    private void getExtra() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            clientID = bundle.getString("clientID");
            priceTypeID = bundle.getString("priceTypeID");
            refundID = bundle.getInt("draftID");
            storeId = bundle.getString("storeID");
            refID = bundle.getInt("refID");
        }
    }

    private void getDiscount() {
        discount = RealmController.with().getDiscount();
    }

    /**
     * Shows the products already entered in this refund draft, merged by product.
     */
    @OnClick(R.id.alError)
    public void errorClick() {
        showErrorViewDialog(generateRefundedProductList());
    }

    /**
     * The header total is the sum of totalPrice over the merged entries, e.g. entries of 12.5 and
     * 7.5 show 20. The dialog is not cancelable, so it closes only through its OK button.
     */
    private void showErrorViewDialog(ArrayList<Error> errors) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_refunds_view, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);

        TextView sumValueView = dialogView.findViewById(R.id.error_sum_value);
        double sum = 0;
        for (Error refunded : errors) {
            sum += refunded.getProductsInfo().getTotalPrice();
        }
        sumValueView.setText(AndroidUtils.doubleToStr(sum));
        RecyclerView recycler = dialogView.findViewById(R.id.recycler_errors_view);
        recycler.setHasFixedSize(false);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        RefundsViewAdapter adapter = new RefundsViewAdapter(this, errors, realm);
        recycler.setAdapter(adapter);

        dialogBuilder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.lbl_ok), (dialog, id) -> dialog.cancel());
        alertDialogAndroidError = dialogBuilder.create();
        alertDialogAndroidError.show();
    }

    /**
     * Reads the refund draft rows for this client and draft and wraps each in an Error holding
     * product id, name, ordered count and total price. Rows with the same product id are then
     * merged in order of first appearance. For example, A 2 for 10, A 3 for 15 and B 1 for 4 give
     * A 5 for 25 and B 1 for 4.
     */
    private ArrayList<Error> generateRefundedProductList() {
        ArrayList<Error> errors = new ArrayList<>();
        ArrayList<Error> filteredErrors = new ArrayList<>();
        RealmResults<RefundProductsDraft> refundedProducts = realm
                .where(RefundProductsDraft.class)
                .equalTo("clientId", clientID)
                .equalTo("refund_id", refundID)
                .findAll();
        for (RefundProductsDraft refundProductsDraft : refundedProducts) {
            Error refunded = new Error();
            refunded.getProductsInfo().setProductId(refundProductsDraft.getProductId());
            Product product = realm.where(Product.class).equalTo("product_id", refundProductsDraft.getProductId()).findFirst();
            // The name is left unset when no Product with that id exists locally.
            if (product != null)
                refunded.getProductsInfo().setProductName(product.getName());
            refunded.getProductsInfo().setOrdered(refundProductsDraft.getTotalItems());
            refunded.getProductsInfo().setTotalPrice(refundProductsDraft.getTotalPrice());
            errors.add(refunded);
        }
        for (Error error : errors) {
            // filteredErrors holds at most one entry per product id, so the inner loop adds the
            // duplicate into exactly one existing entry.
            if (filteredErrors.stream().anyMatch(e -> e.getProductsInfo().getProductId().equals(error.getProductsInfo().getProductId()))) {
                for (Error err : filteredErrors) {
                    if (err.getProductsInfo().getProductId().equals(error.getProductsInfo().getProductId())) {
                        err.getProductsInfo().setOrdered(err.getProductsInfo().getOrdered() + error.getProductsInfo().getOrdered());
                        err.getProductsInfo().setTotalPrice(err.getProductsInfo().getTotalPrice() + error.getProductsInfo().getTotalPrice());
                    }
                }
            } else {
                filteredErrors.add(error);
            }
        }
        return filteredErrors;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Closes the activity's own Realm only if it is still open, then asks RealmController to close
     * its instance too.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) realm.close();
        RealmController.with().closeRealm();
    }

    private void clearProduct2(Realm realm) {
        realm.where(Product2.class).findAll().deleteAllFromRealm();
    }

    /**
     * Runs inside a background transaction with that transaction's Realm. Each Product marked
     * isUpdate becomes a Product2 copy. It takes the price, manual flag and allow-null-price flag
     * from the first PriceType that matches priceTypeID. The stock comes from the store's matching
     * StoreProduct. The copy is flagged refunded when this client's draft already has a refund row
     * for the product. copyToRealmOrUpdate writes each copy as an insert-or-update by primary key.
     */
    private void doBackupRealmProduct(Realm realm) {
        Product2 product2;
        Store storeById = RealmController.with().getStoreById(storeId);
        RealmResults<Product> products = realm.where(Product.class).equalTo("isUpdate", true).findAll();
        RealmList<Product> prevProducts = new RealmList<>();
        // The loop runs over a plain list filled from the query results rather than over the live
        // results themselves.
        prevProducts.addAll(products);
        for (Product product : prevProducts) {
            product2 = new Product2();
            product2.copyFromObjectForBackup(product);
            // Products without price types, or without one matching priceTypeID, keep whatever
            // price copyFromObjectForBackup set.
            if (product.getPriceType() != null)
                for (PriceType priceType : product.getPriceType())
                    if (priceType.getPriceTypeId().equals(priceTypeID)) {
                        product2.setPrice(priceType.getPrice());
                        product2.setManual(priceType.getManual());
                        product2.setAllowedInNulPrice(priceType.isAllow());
                        break;
                    }

            // The loop stops at the first matching StoreProduct, so if the store lists a product
            // twice, only the first stock value is used.
            for (StoreProduct storeProduct : storeById.getProducts()) {
                if (storeProduct.getProdId().equals(product2.getProductId())) {
                    product2.setStore(storeProduct.getStore());
                    break;
                }
            }
            // The same query for this client and draft is run for every product; any row whose
            // product id equals the copy's id sets refunded to true.
            RealmResults<RefundProductsDraft> refunded = realm.where(RefundProductsDraft.class)
                    .equalTo("clientId", clientID)
                    .equalTo("refund_id", refundID)
                    .findAll();
            for (RefundProductsDraft refundedProduct : refunded) {
                if (refundedProduct.getProductId().equals(product2.getProductId())) {
                    product2.setRefunded(true);
                    break;
                }
            }
            realm.copyToRealmOrUpdate(product2);
        }
    }

    /**
     * Runs on the main thread after the backup commits. categoryItems must be built before
     * setSpinner and initDrawer use them. initDrawer comes last, after drawer and adapter exist,
     * because setting the not-existing checkbox from preferences fires that checkbox's listener
     * whenever the stored value differs, and that listener closes the drawer and reloads products.
     */
    private void preparingForWork() {
        //INIT CATEGORY
        getCategoryForSpinner();

        //INIT SPINNER
        setSpinner();

        //INIT CUSTOM KEYBOARD
        keyboardInit();

        //INIT RECYCLER
        initRecycler(products);

        //INIT REALM CHANGE LISTENER
        initListener();
        // Created only after the recycler is ready; saveData later reads its id for every order
        // line.
        order = Order.initOrderByStoreId();

        //LISTENER FOR ORDER
        initListenerOrder();

        //INIT DISCOUNT DIALOG
        getArrayManualDiscounts();
        setPriceTypeCurrencyTitle();
        discountLayout.setOnClickListener(this);

        //DRAWER
        initDrawer();


        // Ends the loading state that onCreate started.
        transparentProgress.setVisibility(View.GONE);
    }


    /**
     * Set Spinner
     */

    ArrayList<SpinnerCategoryItem> categoryItems = new ArrayList<>();

    /**
     * For example, two store categories give [All(0), first(1), second(2)], with each category's
     * product category id as the item id.
     */
    private void getCategoryForSpinner() {
        RealmList<Category> categories = RealmController.with().getCategories(storeId);
        SpinnerCategoryItem firstItem = new SpinnerCategoryItem();
        firstItem.setName(getResources().getString(R.string.lbl_all_product_categories));
        firstItem.setId(null);
        firstItem.setPosition(0);
        categoryItems.add(firstItem);

        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            SpinnerCategoryItem item = new SpinnerCategoryItem();
            item.setName(category.getName());
            item.setId(category.getProductCatId());
            item.setPosition(i + 1);
            categoryItems.add(item);
        }
    }

    /**
     * Re-reads the keyboard view by id, then gives CustomKeyboard this activity as its callback so
     * callbackKeyBoard can hide the view.
     */
    private void keyboardInit() {
        keyboardView = findViewById(R.id.keyboardView);
        customKeyboard = new CustomKeyboard(keyboardView, this, this);
        customKeyboard.setKeyboard();
    }

    /**
     * The layout manager's overrides return false and do nothing, so a count field gaining focus
     * does not make the list scroll to it. Scrolling is handled by the surrounding nested scroll
     * view instead.
     */
    private void initRecycler(RealmList<Product2> products) {
        productAdapter = new ProductReplacementAdapter(this, products, false, this,
                realm, this, priceTypeID);
        recycler.setAdapter(productAdapter);
        recycler.setHasFixedSize(false);
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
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
        }
        );

        // Hiding keyboard when recycler view is scrolled
        nested.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (keyboardToggled == true) {
                keyboardToggled = false;
                return;
            }
            if (prevEditText != null && myTextWatcher != null) {
                prevEditText.clearTextChangedListeners();
                prevEditText.clearFocus();
            }
            if (customKeyboard != null) customKeyboard.clearEditText();
        });
    }
    //END INIT RECYCLER

    //LISTENER

    private void initListener() {
        // Product2 changes arrive here after the watcher commits, which is what re-enables the
        // finish button that afterTextChanged disabled.
        realmChangeListener = o -> {
            finOrd.setClickable(true);
            updateHeader();
        };
    }

    private void initListenerOrder() {
        //CREATE LISTENER WHEN CREATE ORDER
        orderChangeListener = o -> {
            Log.d("RealmListener", "change");
        };
    }

    //END REALM LISTENER

    private void getArrayManualDiscounts() {
        manualDiscounts = RealmController.with().getManualDiscountList();

        String removeDiscount = getResources().getString(R.string.remove_discount);
        charSequences.add(removeDiscount);

        for (int i = 0; i < manualDiscounts.size(); i++) {
            String discountName = manualDiscounts.get(i).getName();
            charSequences.add(discountName);
        }

        manualDiscountsArray = charSequences.toArray(new CharSequence[charSequences.size()]);
    }

    /**
     * Shows the price type's currency title when it has one, and resets both category counters to
     * "0" until the first selection fills them.
     */
    private void setPriceTypeCurrencyTitle() {
        PriceTypeMain priceTypeMain = RealmController.with().getPriceTypeById(priceTypeID);
        if (priceTypeMain.getCurrency_title() != null)
            priceTypeTv.setText(priceTypeMain.getCurrency_title());
        sumCategory.setText("0");
        countCategory.setText("0");
    }

    /**
     * Wires the two filter checkboxes and the category spinner, then selects the first real
     * category.
     */
    private void setSpinner() {

        // When the used-only box is checked while a category is selected, the spinner is reset to
        // "all" and drawer item 0 is checked. The spinner listener then reloads the list. When
        // "all" is already selected, the reload and header refresh happen here directly.
        checkboxShowOnlyUsedProducts.setOnCheckedChangeListener((view, onCompleted) -> {
            drawer.closeDrawer(Gravity.RIGHT);
            if (onCompleted) {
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
        // The choice is written to preferences first, so initDrawer restores it the next time this
        // screen opens.
        checkboxShowNotExistingProducts.setOnCheckedChangeListener((compoundButton, checked) -> {
            preferencesManager.setShowNotExistingProductsByApp(checked);
            drawer.closeDrawer(Gravity.RIGHT);
            onCategorySelected();
            loadProductsBySelection();
        });

        final ArrayAdapter<SpinnerCategoryItem> adapter = new ArrayAdapter<SpinnerCategoryItem>(this,
                R.layout.spinner_category_item, categoryItems);
        adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
        spinnerProductCategory.setAdapter(adapter);

        // Keeps the spinner from taking focus away from the product count fields.
        spinnerProductCategory.setFocusable(false);
        spinnerProductCategory.setFocusableInTouchMode(false);
        spinnerProductCategory.clearFocus();
        spinnerProductCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The search handler sets this flag before switching the spinner to "all". That
                // selection then only refreshes the header and does not replace the search results
                // in the adapter.
                if (searchSelectingAll) {
                    searchSelectingAll = false;
                    updateHeaderCurrentCategory();
                    return;
                }
                onCategorySelected();
                if (position > 0) {
                    SpinnerCategoryItem categoryItem = adapter.getItem(position);
                    // Cleared before use so that a category with a null id leaves it null, and
                    // loadProductsBySelection then leaves the list unchanged.
                    selectedCategoryId = null;
                    if (categoryItem != null && categoryItem.getId() != null) {
                        selectedCategoryId = categoryItem.getId();
                    }
                    loadProductsBySelection();
                } else {
                    loadProductsBySelection();
                }
                updateHeaderCurrentCategory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // With three items this selects position 1, the first real category; with only the "all"
        // entry it selects 0.
        spinnerProductCategory.setSelection(categoryItems.size() > 1 ? 1 : 0);
    }

    /**
     * Hides the no-results panel and detaches the active field's watchers, so a field from the
     * outgoing list cannot keep writing counts.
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

    private String selectedCategoryId = null;

    /**
     * A selected category loads that category's Product2 rows, and position 0 loads all rows for
     * the store. Both use the two checkbox filters and hide the custom keyboard. If a category is
     * selected but selectedCategoryId is null, nothing changes.
     */
    private void loadProductsBySelection() {
        if (spinnerProductCategory.getSelectedItemPosition() > 0) {
            if (selectedCategoryId != null) {
                products = RealmController.with()
                        .getTypedProducts2(selectedCategoryId, storeId,
                                checkboxShowOnlyUsedProducts.isChecked(),
                                checkboxShowNotExistingProducts.isChecked());
                productAdapter.updateData(products);
                keyboardView.setVisibility(View.GONE);
            }
        } else {
            products = RealmController.with()
                    .getAllProducts2ForSpinner(storeId,
                            checkboxShowOnlyUsedProducts.isChecked(),
                            checkboxShowNotExistingProducts.isChecked());
            productAdapter.updateData(products);
            keyboardView.setVisibility(View.GONE);
        }
    }

    //END SPINNER

    //DRAWER
    DrawerLayout drawer;
    NavigationView navigationView;

    /**
     * Adds one checkable menu item per category, using the spinner position as its item id, so
     * onNavigationItemSelected can select the spinner directly. Two blank, non-checkable items
     * follow with ids equal to the item count and one more.
     */
    private void initDrawer() {
        drawer = findViewById(R.id.drawer_layout_add_order);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        for (SpinnerCategoryItem item : categoryItems) {
            navigationView.getMenu().add(R.id.menu_categories, item.getPosition(), 0, item.getName())
                    .setCheckable(true);
        }

        // These two ids are not less than the spinner count, so onNavigationItemSelected returns
        // false for them; with three categories the blank items get ids 3 and 4.
        navigationView.getMenu().add(R.id.menu_categories, categoryItems.size(), 0, "")
                .setCheckable(false);
        navigationView.getMenu().add(R.id.menu_categories, categoryItems.size() + 1, 0, "")
                .setCheckable(false);

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Collapses the search field when the drawer opens and brings the drawer view to
                // the front.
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
        checkboxShowNotExistingProducts.setChecked(preferencesManager.canShowNotExistingProductsByApp());
    }

    /**
     * The item id is the spinner position. Ids within the spinner's range select that category and
     * close the drawer, and any other id returns false.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int position = item.getItemId();
        if (spinnerProductCategory != null && spinnerProductCategory.getCount() > position) {
            spinnerProductCategory.setSelection(position);
            DrawerLayout drawer = findViewById(R.id.drawer_layout_add_order);
            drawer.closeDrawer(Gravity.END);
            return true;
        }
        return false;
    }

    @OnClick(R.id.showItemsOnly)
    public void showOnlyItemsOnClick() {
        checkboxShowOnlyUsedProducts.setChecked(!checkboxShowOnlyUsedProducts.isChecked());
    }

    @OnClick(R.id.showNotExistingProducts)
    public void showNotExistingProductsOnClick() {
        checkboxShowNotExistingProducts.setChecked(!checkboxShowNotExistingProducts.isChecked());
    }

    @BindView(R.id.countCategory)
    TextView countCategory;
    @BindView(R.id.sumCategory)
    TextView sumCategory;
    @BindView(R.id.price_type)
    TextView priceTypeTv;

    /**
     * Updates the total count and sum of the products in the selected category.
     */
    private void updateHeaderCurrentCategory() {
        SpinnerCategoryItem currentCategoryItem = (SpinnerCategoryItem) spinnerProductCategory.getSelectedItem();
        RealmList<Product2> products;
        if (currentCategoryItem.getId() != null)
            products = RealmController.with().getProductsOfCurrentCategoryList(currentCategoryItem.getId());
        else products = RealmController.with().getAllProductsList2();
        double sumOfAllProducts = 0;
        double countOfAllProducts = 0;
        for (int i = 0; i < products.size(); i++) {
            countOfAllProducts += products.get(i).getTotalCount();
            if (discountManualDouble == 0) {
                sumOfAllProducts += products.get(i).getSum();
            } else {
                double discount1 = products.get(i).getSum() - (products.get(i).getSum() * discountManualDouble);
                sumOfAllProducts += discount1;
            }
        }
        sumCategory.setText(decimalFormatFinal(sumOfAllProducts));
        countCategory.setText(decimalFormatFinal(countOfAllProducts));
    }

    /**
     * Updates the order sum, the discount sum and the total sum.
     */
    private void updateHeader() {
        double sumOfAllProducts = RealmController.with().getCurrentSumOfOrder();
        double discountSum;
        double sumWithDiscount;

        discountSum = sumOfAllProducts * discountManualDouble;
        sumValue.setText(decimalFormatFinal(sumOfAllProducts));
        discountSumValue.setText(decimalFormatFinal(discountSum));

        sumWithDiscount = sumOfAllProducts - discountSum;
        totalSumValue.setText(decimalFormatFinal(sumWithDiscount));
    }


    //HEADER ORDER
    @BindView(R.id.sumValue)
    TextView sumValue;
    @BindView(R.id.discountValue)
    TextView discountSumValue;
    @BindView(R.id.discountPercent)
    TextView discountPercent;
    @BindView(R.id.totalSumValue)
    TextView totalSumValue;


    /**
     * Called by CustomKeyboard when it wants the keyboard view hidden.
     */
    @Override
    public void callbackKeyBoard() {
        keyboardView.setVisibility(View.GONE);
    }

    @BindView(2131297428)
    Toolbar toolbar;

    /**
     * Checks three cases in order: an open drawer is closed, then a visible custom keyboard is
     * hidden and the main buttons are restored, and only then is the replacement saved with type 1
     * and the screen returns to the replacement start screen.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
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
     * @param typeOfSave 0 finishes the replacement, any other value saves it and returns to the refund
     */
    private void saveData(int typeOfSave) {
        double sumOfAllProducts = realm.where(Product2.class).sum("sum").doubleValue();

        double sumWithDiscount = sumOfAllProducts - (discountManualDouble * sumOfAllProducts);

        Client clientOfOrder = realm.where(Client.class)
                .equalTo("client_id", clientID).findFirst();
        RealmResults<Product2> products = realm.where(Product2.class).findAll();
        Log.d("PRODUCTS", "Size: " + products.size());


        orderProductList = new RealmList<>();
        double countOfAllProducts = 0;
        for (Product2 product : products) {

            if (product.isProductAlreadyUsedInOrder()) {
                orderProducts = new OrderProducts();
                orderProducts.setOrderId(order.getId());
                orderProducts.setCategoryId(product.getProductCatId());
                orderProducts.setProductId(product.getProductId());
                // The line id joins the order id and product id, so each product has a single line
                // per order and a later save of the same order overwrites it.
                orderProducts.setId(orderProducts.getOrderId() + orderProducts.getProductId());
                orderProducts.setTotalPcs(product.getCountPcs());
                orderProducts.setTotalBlocks(product.getCountBlocks());
                orderProducts.setTotalItems(product.getTotalCount());
                orderProducts.setPrice_type_id(priceTypeID);

                countOfAllProducts += product.getTotalCount();

                if (discountManualDouble == 0) {
                    orderProducts.setTotalPrice(product.getSum());
                } else {
                    orderProducts.setTotalPrice(product.getSumWithDiscount());
                }

                orderProductList.add(orderProducts);
            }
        }
        if (orderProductList.size() == 0) {
            if (typeOfSave == 0)
                showDialogEmptyReplace();
            else {
                // Removing the replacement from the draft makes an emptied exchange disappear
                // instead of leaving an earlier saved order attached.
                realm.executeTransaction( realm -> {
                    RefundDraft refundDraft = realm.where(RefundDraft.class).equalTo("id", refundID).findFirst();
                    if (refundDraft != null) {
                        refundDraft.setReplacement(null);
                        realm.copyToRealmOrUpdate(refundDraft);
                    }
                });
                finishOrderActivity();
                goToRefActivity();
            }
        } else {
            // All order fields, the stock decrease, the order write and the staging table deletes
            // commit together in one transaction.
            realm.beginTransaction();
            order.setClientId(clientID);
            order.setCreatedAt(System.currentTimeMillis());
            order.setManualDiscount(discountManualDouble);

            order.setPriceTypeId(priceTypeID);
            order.setType("replacement");

            order.setProducts(orderProductList);

            order.setLatitude(latitude);
            order.setLongitude(longitude);
            order.setDraft(false);

            // State 99 marks a saved but unfinished replacement; finalSave changes it to 6 when
            // the refund is finished.
            order.setState(99);
            RealmResults<Product> productsLocal = realm.where(Product.class).findAll();
            RealmList<Product> prevProducts = new RealmList<>();
            prevProducts.addAll(productsLocal);
            // For each order line the store's matching stock is reduced by the line's total items,
            // e.g. stock 40 with 12 ordered becomes 28. Only the first matching StoreProduct
            // changes.
            for (OrderProducts ordProd : orderProductList) {
                Store storeById = RealmController.with().getStoreById(storeId);
                if (storeById != null)
                    for (StoreProduct storeProduct : storeById.getProducts()) {
                        if (ordProd.getProductId().equals(storeProduct.getProdId())) {
                            storeProduct.setStore(storeProduct.getStore() - ordProd.getTotalItems());
                            realm.copyToRealmOrUpdate(storeProduct);
                            break;
                        }
                    }
            }
            order.setTotalSumOfOrder(sumOfAllProducts);
            order.setSumWithDiscount(sumWithDiscount);
            order.setTotalCountProducts(countOfAllProducts);
            order.setRefundId(refundID);
            order.setStoreId(storeId);
            realm.copyToRealmOrUpdate(clientOfOrder);
            realm.copyToRealmOrUpdate(order);
            realm.delete(PriceType2.class);
            realm.delete(Product2.class);
            realm.commitTransaction();
            // Runs after the commit, so it can query the stored order by id and attach that
            // Realm-managed order to the draft as its replacement.
            realm.executeTransaction( realm1 -> {
                RefundDraft refundDraft = realm1.where(RefundDraft.class).equalTo("id", refundID).findFirst();
                if (refundDraft != null) {
                    Order order = realm1.where(Order.class).equalTo("id", this.order.getId()).findFirst();
                    if (order != null) {
                        refundDraft.setReplacement(order);
                    }
                    realm1.copyToRealmOrUpdate(refundDraft);
                }
            });
            // Type 0 goes on to build the refund; any other type returns to the replacement start
            // screen with the draft id.
            finishOrderActivity();
            if (typeOfSave == 0) {
                finalSave();
            } else {
                goToRefActivity();
            }

        }
    }

    /**
     * Offers two choices: go back to editing, or clear the staging tables and close without
     * changing the draft. The negative button is recoloured only after show(), because AlertDialog
     * creates its buttons when it is shown. Any exception here is printed and swallowed.
     */
    private void showDialogEmptyReplace() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(emptyRepl);
            builder.setMessage(getString(R.string.you_have_not_specified_any_exchange_products));
            builder.setCancelable(false)
                    .setPositiveButton(getString(R.string.back_to_editing), (dialogInterface, i) -> dialogInterface.cancel())
                    .setNegativeButton(getString(R.string.delete_exchange_and_exit), (dialogInterface, i) -> {
                        dialogInterface.cancel();
                        finishOrderActivity();
                        this.finish();
                    });

            AlertDialog alert = builder.create();
            alert.show();

            Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            nbutton.setTextColor(red);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties both staging tables through RealmController; it is called on every exit path that
     * saves or discards.
     */
    private void finishOrderActivity() {
        RealmController.with().clearAllProduct2();
        RealmController.with().clearAllPriceType2();
    }

    /**
     * The extras are a refundID of -1 and the draftID of this draft.
     */
    private void goToRefActivity() {
        Intent intent = new Intent(getCurrentActivity(), EditReplacementStartActivity.class);
        intent.putExtra("refundID", -1);
        intent.putExtra("draftID", refundID);
        startActivity(intent);
        finish();
    }

    /**
     * Runs in a background transaction. It copies the RefundDraft into a new Refund with a fresh
     * unique id and the chosen reason ids, copying each draft product line. The attached
     * replacement order gets state 6 and the new refund id. When the draft is missing, nothing is
     * written and the error flag is set. Either way, the success callback hides the progress
     * overlay, clears staging and closes the screen.
     */
    private void finalSave() {
        transparentProgress.setVisibility(View.VISIBLE);
        isSaveError = false;

        realm.executeTransactionAsync( realm -> {
            RefundDraft refundDraft = realm.where(RefundDraft.class).equalTo("id", refundID).findFirst();
            if (refundDraft != null) {
                Refund refund = new Refund();
                int uniqueId = preferencesManager.getUniqueId();
                refund.setId(uniqueId);
                refund.setClientId(refundDraft.getClientId());
                refund.setCreatedAt(System.currentTimeMillis());
                refund.setPaymentTypeId(priceTypeID);
                refund.setType(refundDraft.getType());
                refund.setState(refundDraft.getState());
                refund.setTotalCountProducts(refundDraft.getTotalCountProducts());
                refund.setTotalSumOfOrder(refundDraft.getTotalSumOfOrder());
                refund.setReasonIds(reasonIds);
                RealmList<RefundProducts> refundProductsList = new RealmList<>();
                for (RefundProductsDraft refundProductsDraft : refundDraft.getProducts()) {
                    RefundProducts refundProducts = new RefundProducts();
                    refundProducts.setId(refundProductsDraft.getId());
                    // Each copied line points at the new refund id rather than the draft's id.
                    refundProducts.setRefund_id(refund.getId());
                    refundProducts.setCategoryId(refundProductsDraft.getCategoryId());
                    refundProducts.setProductId(refundProductsDraft.getProductId());
                    refundProducts.setTotalItems(refundProductsDraft.getTotalItems());
                    refundProducts.setTotalPcs(refundProductsDraft.getTotalPcs());
                    refundProducts.setTotalBlocks(refundProductsDraft.getTotalBlocks());
                    refundProducts.setTotalPrice(refundProductsDraft.getTotalPrice());
                    refundProducts.setPrice_type_id(refundProductsDraft.getPrice_type_id());
                    refundProducts.setClientId(refundProductsDraft.getClientId());
                    refundProductsList.add(refundProducts);
                }
                refund.setProducts(refundProductsList);
                if (refundDraft.getReplacement() != null) {
                    refundDraft.getReplacement().setState(6);
                    refundDraft.getReplacement().setRefundId(uniqueId);
                }
                refund.setReplacement(refundDraft.getReplacement());
                // Marks the refund as complete; the replacement reference is copied even when it
                // is null.
                refund.setFinished(true);
                realm.copyToRealmOrUpdate(refund);
            } else {
                isSaveError = true;
            }
        }, () -> {
            if (isSaveError) showToast(getString(R.string.error));
            transparentProgress.setVisibility(View.GONE);
            finishOrderActivity();
            finish();
        });

    }

    SearchView searchView;
    MenuItem searchMenuItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_order_activity, menu);
        setSearchView(menu);

        // Return true to display menu
        return true;
    }

    /**
     * Every change in the query text re-filters the full Product2 list by name.
     */
    private void setSearchView(Menu menu) {
        searchViewInit(menu);

        searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Switching the spinner to "all" uses searchSelectingAll so the spinner
                        // listener keeps these results. Reloading products here means clearing the
                        // query later shows every product, not the category the user had before.
                        if (spinnerProductCategory.getSelectedItemPosition() != 0) {
                            searchSelectingAll = true;
                            spinnerProductCategory.setSelection(0);
                            products = RealmController.with()
                                    .getAllProducts2ForSpinner(storeId,
                                            checkboxShowOnlyUsedProducts.isChecked(),
                                            checkboxShowNotExistingProducts.isChecked());
                        }
                        if (prevEditText != null && myTextWatcher != null) {
                            prevEditText.clearTextChangedListeners();
                        }
                        // The filter runs over all Product2 rows, so search results ignore the two
                        // checkbox filters.
                        searchedProducts = RealmController.with().getAllProductsList2();
                        if (newText != null && !newText.equals("")) {
                            RealmList<Product2> filteredModelList = filter(searchedProducts, newText);
                            // The no-results panel is shown only when a non-empty query has no
                            // matches; an empty query or a category change hides it.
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
                });
    }

    RealmList<Product2> searchedProducts = new RealmList<>();
    private boolean searchSelectingAll = false;

    /**
     * Styles the search view with an accent background, a light grey hint, white text and a close
     * icon. It uses reflection to set TextView's private mCursorDrawableRes field to 0; if that
     * field cannot be reached, the exception is printed and styling goes on.
     */
    public void searchViewInit(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint(getString(R.string.action_search_product2));
        SearchView.SearchAutoComplete searchAutoComplete =
                searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(Color.LTGRAY);
        searchAutoComplete.setTextColor(Color.WHITE);
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0); // sets the cursor drawable resource to 0 (@null)
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    }

    /**
     * Home saves with type 1, like back, and the menu action opens or closes the drawer; the item
     * is still passed to the superclass afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                saveData(1);
                break;
            case R.id.action_menu:
                if (drawer.isDrawerOpen(Gravity.END)) {
                    drawer.closeDrawer(Gravity.END);
                } else {
                    drawer.openDrawer(Gravity.END);
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The adapter calls this when a count field is tapped. It hides the system keyboard and
     * detaches the old field's watchers. Then it shows the custom keyboard and moves the change
     * listener from the old product to the new one. Finally it attaches a fresh watcher and binds
     * the keyboard. typeCount 0 means pieces and 1 means blocks.
     */
    @Override
    public void callback(CurrencyEditText editText, int typeCount, Product2 product,
                         TextView name, TextView tvStore, int position, String productId) {
        hideSoftKeyboard(this);

        if (prevEditText != null) {
            prevEditText.clearTextChangedListeners();
        }
        toggleKeyboardVisibility(position);

        if (previousProduct != null) previousProduct.removeChangeListener(realmChangeListener);

        previousProduct = product;
        myTextWatcher = new ReplacementTextWatcher(editText, typeCount, product, name, tvStore, productId);

        editText.addTextChangedListener(myTextWatcher);

        prevEditText = editText;

        workWithInput(editText, tvStore, position);
    }

    /**
     * Raising keyboardToggled before showing the keyboard makes the scroll listener skip the
     * scroll that the layout change triggers.
     */
    public void toggleKeyboardVisibility(int position) {
        keyboardToggled = true;
        keyboardView.setVisibility(View.VISIBLE);
    }

    /**
     * Binds the custom keyboard to this field, gives it touch focus and puts the caret at the end
     * of the text.
     */
    private void workWithInput(CurrencyEditText editText, TextView storeTv, int position) {
        positionAdapter = position;
        countOfProduct = editText;
        customKeyboard.bindEditText(editText);
        this.storeTv = storeTv;
        editText.requestFocusFromTouch();
        editText.setSelection(editText.getText().toString().length());
    }

    /**
     * Watches one product's count field and keeps the entered count within stock. Each change is
     * written to the Product2 row as count, remaining stock, sums and discount, and the field,
     * stock label and headers are updated.
     */
    private class ReplacementTextWatcher implements TextWatcher {
        CurrencyEditText et;
        int typeOfCount;
        Product2 product;
        TextView name, tvStore;
        String productId;

        /**
         * Pieces per block from the product's pack quantity; when the passed product is no longer
         * valid, it is looked up again by product id.
         */
        double pcsInBlock;

        public ReplacementTextWatcher(CurrencyEditText editText, int typeCount, Product2 product2,
                                      TextView name, TextView tvStore,
                                      String productId) {
            this.et = editText;
            this.typeOfCount = typeCount;
            this.product = product2;
            this.name = name;
            this.tvStore = tvStore;
            this.productId = productId;

            if (product2.isValid()) pcsInBlock = Double.valueOf(product2.getPackQuantity());
            else {
                Product2 product = realm.where(Product2.class).equalTo("product_id", productId).findFirst();
                if (product != null)
                    pcsInBlock = Double.valueOf(product.getPackQuantity());
            }
        }

        /**
         * The field's value before the edit, in pieces; it is added back to the shown stock
         * because that stock already has it subtracted.
         */
        double oldValue = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // A block field is converted here, e.g. "2" blocks with 12 per block gives 24 pieces.
            oldValue = AndroidUtils.strToDouble(et.getText().toString());
            if (typeOfCount == 1) {
                oldValue = blockToPcs(oldValue);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The Product2 object can become invalid when the table is rewritten, so it is fetched
            // again by product id before use.
            if (product != null && !product.isValid())
                product = realm.where(Product2.class).equalTo("product_id", productId).findFirst();
            if (product != null) {

                //ADD LISTENER
                product.addChangeListener(realmChangeListener);

                // Stays unclickable until realmChangeListener fires for this product after the
                // commit below.
                finOrd.setClickable(false);

                // Text such as "3." is waiting for decimal digits, so nothing is saved yet.
                if (et.getText().toString().endsWith("."))
                    return;

                double count = AndroidUtils.strToDouble(et.getText().toString());
                // Available stock is the shown stock plus the old value. For example, shown 10
                // with an old value of 4 gives 14: typing 6 leaves 8 in stock, while typing 20 is
                // clamped to 14, leaves 0 and shows the toast.
                double ost = AndroidUtils.strToDouble(tvStore.getText().toString()) + oldValue;
                boolean clamped = false;
                switch (typeOfCount) {
                    // count entered in pieces
                    case 0:
                        if (Double.compare(ost, count) >= 0) {
                            ost = ost - count;
                        } else {
                            count = ost;
                            ost = 0;
                            clamped = true;
                            Toast toast = Toast.makeText(AddReplacementFinishActivity.this, notEnough, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.TOP, 0, 0);
                            toast.show();
                        }

                        //REALM_SAVE
                        realm.beginTransaction();
                        product.setCountPcs(count);
                        product.setStore(ost);
                        // The piece sum is price times count, and the total adds the block sum
                        // kept from earlier block edits.
                        product.setSumPcs(AndroidUtils.strToDouble(product.getPrice()) * count);
                        product.setSum(product.getSumBlocks() + product.getSumPcs());
                        product.setDiscountSum(product.getSum() * discountManualDouble);
                        product.setSumWithDiscount(product.getSum() - product.getDiscountSum());

                        realm.copyToRealmOrUpdate(product);
                        realm.commitTransaction();

                        //SET
                        et.removeTextChangedListener(this);
                        InputFilter[] FilterArray = new InputFilter[1];
                        FilterArray[0] = new DecimalDigitsInputFilter(3);
                        et.setFilters(FilterArray);
                        // After a clamp the cut count, even 0, is written back into the field.
                        // Otherwise the text is left as typed, which keeps the caret steady.
                        if (clamped) {
                            et.setText(AndroidUtils.doubleToStr(count));
                        }
                        tvStore.setText(AndroidUtils.doubleToStr(ost));
                        et.addTextChangedListener(this);

                        et.requestFocusFromTouch();

                        et.setSelection(et.getText().toString().length());
                        // A product with a positive sum is shown with a bold name, so products in
                        // use stand out in the list.
                        if (Double.compare(product.getSum(), 0) > 0) {
                            name.setTypeface(Typeface.DEFAULT_BOLD);
                        } else {
                            name.setTypeface(Typeface.DEFAULT);
                        }
                        //change orderPriceTV
                        updateHeader();
                        updateHeaderCurrentCategory();

                        break;
                    // count entered in blocks
                    case 1:
                        // Compares in pieces. For example, with 12 per block and 30 pieces
                        // available, 3 blocks (36) is clamped to floor(30 / 12) = 2 blocks,
                        // leaving 6 pieces.
                        if (Double.compare(ost, blockToPcs(count)) >= 0) {
                            ost = ost - blockToPcs(count);
                        } else {
                            count = getMaxBlocks(ost);
                            ost = ost - blockToPcs(count);
                            clamped = true;
                            Toast toast = Toast.makeText(AddReplacementFinishActivity.this, notEnough, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.TOP, 0, 0);
                            toast.show();
                        }
                        //REALM_COUNTS
                        realm.beginTransaction();
                        product.setCountBlocks(count);
                        product.setStore(ost);
                        // The block sum is priced per piece: blocks times pieces per block times
                        // the unit price.
                        product.setSumBlocks(blockToPcs(count) * AndroidUtils.strToDouble(product.getPrice()));
                        product.setSum(product.getSumBlocks() + product.getSumPcs());
                        product.setDiscountSum(product.getSum() * discountManualDouble);
                        product.setSumWithDiscount(product.getSum() - product.getDiscountSum());
                        realm.copyToRealmOrUpdate(product);
                        realm.commitTransaction();

                        //SET
                        et.removeTextChangedListener(this);
                        InputFilter[] FilterArray2 = new InputFilter[1];
                        FilterArray2[0] = new DecimalDigitsInputFilter(3);
                        et.setFilters(FilterArray2);
                        if (clamped) {
                            et.setText(AndroidUtils.doubleToStr(count));
                        }
                        tvStore.setText(AndroidUtils.doubleToStr(ost));
                        et.addTextChangedListener(this);
                        et.requestFocusFromTouch();
                        et.setSelection(et.getText().toString().length());
                        if (Double.compare(product.getSum(), 0) > 0) {
                            name.setTypeface(Typeface.DEFAULT_BOLD);
                        } else {
                            name.setTypeface(Typeface.DEFAULT);
                        }
                        //change orderPriceTV
                        updateHeader();
                        updateHeaderCurrentCategory();
                        break;
                }


            }
        }

        /**
         * Number of whole blocks that fit into the given pieces, e.g. 30 pieces at 12 per block
         * gives 2.
         */
        private double getMaxBlocks(double ost) {
            return (Math.floor(ost / pcsInBlock));
        }

        /**
         * Pieces in the given number of blocks, e.g. 2.5 blocks at 12 per block gives 30.
         */
        private double blockToPcs(double blc) {
            return (blc * pcsInBlock);
        }
    }

    @BindView(R.id.spinnerProductCategory)
    AppCompatSpinner spinnerProductCategory;

    @Override
    public void onClick(View v) {
        // Only the discount layout is registered with this listener, in preparingForWork.
        if (v.getId() == R.id.discountLayout) {
            chooseDiscountDialog();
        }
    }

    /**
     * The item list comes from getArrayManualDiscounts, and the choice is handled by
     * onClick(DialogInterface, int).
     */
    private void chooseDiscountDialog() {
        if (manualDiscounts != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setItems(manualDiscountsArray, this);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @OnClick(R.id.finishOrder)
    public void finishOrder() {
        chooseCommentsDialog();
    }

    /**
     * With no active reasons the replacement is finished at once with an empty reason list.
     * Otherwise a multi-choice dialog lists the reasons. On OK the checked ids are collected in
     * list order, and at least one is needed: with none, a toast is shown, the dialog closes and
     * nothing is saved.
     */
    private void chooseCommentsDialog() {
        RealmList<RefundRepReason> commentItems = RealmController.with().getActiveRefundRefReasons();
        reasonIds = new RealmList<>();
        String[] listItems;
        int size = commentItems.size();
        if (size == 0) {
            saveData(0);
            return;
        }
        listItems = new String[size];
        for (int i = 0; i < size; i++) {
            listItems[i] = commentItems.get(i).getName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Title string written directly in the code rather than taken from resources.
        builder.setTitle("Выберите причину обмена");
        builder.setMultiChoiceItems(listItems, new boolean[size], (dialog, which, isChecked) -> {
        });
        builder.setPositiveButton(ok, (dialog, which) -> {
            int count = 0;

            ListView lw = ((AlertDialog) dialog).getListView();
            for (int i = 0; i < lw.getCount(); i++) {
                if (lw.isItemChecked(i)) {
                    count++;
                    reasonIds.add(commentItems.get(i).getId());
                }
            }
            if (count > 0) {
                saveData(0);
            } else {
                Toast.makeText(this, getString(R.string.choose_your_reason_for_return), Toast.LENGTH_LONG).show();
            }
            dialog.cancel();
        });
        builder.setNegativeButton(cancel, (dialog, which) -> dialog.cancel());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Item 0 removes the discount, and any other item uses manual discount which - 1. A manual
     * discount with a null value only shows a toast and keeps the current discount. For example,
     * 15 becomes 0.15 and the label reads "15%". Product discount sums and the order header are
     * then recalculated.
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
            discountPercent.setText(String.format("%s%%", manual.getSkidka()));
        }
        editOrderedProductsSum();
        updateHeader();
    }

    /**
     * Recalculates the discount amount and discounted sum of every Product2 with a nonzero total
     * count, using the current fraction, inside one transaction.
     */
    private void editOrderedProductsSum() {
        realm.executeTransaction(realm -> {
            RealmList<Product2> products = RealmController.with().getAllProductsList2();
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).getTotalCount() != 0) {
                    Product2 product2 = products.get(i);
                    product2.setDiscountSum(product2.getSum() * discountManualDouble);
                    product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                    realm.copyToRealmOrUpdate(product2);
                }
            }
        });
    }

    @OnClick(R.id.alProg)
    public void alProg() {
    }

    /**
     * Layout used by the base activity for this screen.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_replacement_finish_drawer;
    }


}
