/*
 * Edits a stored order's product lines against store stock. onCreate reads the order, then chains
 * Realm transactions that rebuild the Product2 working table from Product with this order's price
 * type, stock and defect flags. They load the order's quantities into it while collecting errors
 * and prune unused rows, and only then does preparingForWork build the spinner, drawer, list,
 * keyboard and totals. Each tapped count field gets a MyTextWatcher2 that clamps input to stock
 * and writes counts and sums into its Product2 row. saveData turns non-zero rows into order lines,
 * adjusts stock and client totals, replaces the order's lines and closes the screen.
 */
package uz.salesdoctor.activity.order;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import java.util.HashMap;
import java.util.List;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.adapter.ErrorsViewAdapter;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.adapter.product.ProductAdapterEdit;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.model.SpinnerCategoryItem;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.PriceType;
import uz.salesdoctor.realmDatabase.objects.PriceType2;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo;
import uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfoTemp;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.discount.Discount;
import uz.salesdoctor.realmDatabase.objects.discount.Manual;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.CustomKeyboard;
import uz.salesdoctor.utils.CustomKeyboardView;
import uz.salesdoctor.utils.DecimalDigitsInputFilter;
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;
import uz.salesdoctor.utils.callback.RecyclerCallback;

/**
 * The product adapter reports taps on count fields through RecyclerCallback.callback.
 * CustomKeyboard reports a close request through callbackKeyBoard. The discount list dialog
 * reports the chosen row through the DialogInterface onClick, the discount layout click arrives
 * through the View onClick, and drawer category items arrive through onNavigationItemSelected.
 */
public class EditDefectOrderActivity extends BaseActivity implements CustomKeyboardCallback, RecyclerCallback,
        DialogInterface.OnClickListener, View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.countCategory)
    TextView countCategory;
    @BindView(R.id.sumValue)
    TextView sumValue;
    @BindView(R.id.discountValue)
    TextView discountSumValue;
    @BindView(R.id.totalSumValue)
    TextView totalSumValue;
    @BindView(R.id.total_sum_def_value)
    TextView oldSum;
    @BindView(R.id.sumCategory)
    TextView sumCategory;
    @BindView(R.id.spinnerProductCategory)
    Spinner chooseCategory;
    @BindView(R.id.price_type)
    TextView priceTypeTv;
    @BindView(R.id.discountLayout)
    RelativeLayout discountLayout;
    @BindView(R.id.orderRecyclerView)
    RecyclerView recycler;
    @BindView(R.id.mainButtons)
    LinearLayout mainButtons;
    @BindView(R.id.keyboardView)
    CustomKeyboardView keyboardView;
    @BindView(R.id.finishOrder)
    Button finOrd;
    @BindView(R.id.saveOrder)
    Button saveOrd;
    @BindView(R.id.discountPercent)
    TextView discountPercent;
    @BindView(R.id.transparentProgress)
    View transparentProgress;
    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;

    @BindString(R.string.sure_exit)
    String sureExit;
    @BindString(R.string.sure_exit_message)
    String sureExitMessage;
    @BindString(R.string.save_draft)
    String saveDraft;
    @BindString(R.string.save_sure_no)
    String noSaveExit;
    @BindString(R.string.lbl_cancel)
    String cancel;
    @BindString(R.string.error_save_empty_order)
    String emptySave;
    @BindString(R.string.is_not_enough_product_in_store)
    String notEnough;

    DrawerLayout drawer;
    CustomKeyboard customKeyboard;

    /**
     * discountManualDouble is a fraction, not a percent: 0.15 means 15 off every sum.
     * oldSumOfOrder and oldCountItemsInOrder keep the order's totals from before any edit, so
     * saveData can take them back out of the client's daily totals.
     */
    double discountManualDouble = 0, oldSumOfOrder = 0, oldCountItemsInOrder = 0;
    /**
     * Read from the "orderID" extra; with no extras it stays 0 and the order lookups below use
     * that value.
     */
    int orderID;
    int positionAdapter;

    Order order;

    /**
     * The Product2 row whose realmChangeListener was last attached, kept so the listener can be
     * removed when another field is tapped.
     */
    Product2 previousProduct;
    /**
     * The count field that currently carries myTextWatcher. Category changes, searches, scrolls
     * and the back key strip its listeners so a recycled row cannot keep writing into the product
     * it showed before.
     */
    CurrencyEditText previousEditText;
    CurrencyEditText countOfProduct;

    private ProductAdapterEdit productAdapter;
    /**
     * The list for the selected spinner category; a search that is cleared shows this list again.
     */
    RealmList<Product2> products;
    /**
     * Attached to the edited Product2 in afterTextChanged; when that row changes it makes the
     * finish and save buttons clickable again and recomputes the header totals.
     */
    RealmChangeListener realmChangeListener;
    RealmChangeListener orderChangeListener;

    MenuItem searchMenuItem;
    SearchView searchView;

    Discount discount;
    AlertDialog alertDialogAndroidError;

    TextView storeTv;

    RealmList<Product2> searchedProducts = new RealmList<>();
    RealmList<Manual> manualDiscounts = new RealmList<>();
    /**
     * Index 0 is the "remove discount" label and index i is manualDiscounts entry i - 1, which is
     * how the dialog click maps a row back to a discount.
     */
    CharSequence[] manualDiscountsArray;
    List<CharSequence> charSequences = new ArrayList<>();

    MyTextWatcher2 myTextWatcher;

    /**
     * Read from the "typeOfDefect" extra. 101 hides the save button, and saveData branches on 100
     * for the order state, the client flags and the daily totals.
     */
    int type;

    /**
     * Raw errors from the stored order and from both loading passes, possibly several per product;
     * errorsFinal holds them with one entry per product id and is what the dialogs show.
     */
    ArrayList<uz.salesdoctor.realmDatabase.objects.Error> errors = new ArrayList<>();
    RealmList<OrderProducts> orderedProducts = new RealmList<>();

    ArrayList<SpinnerCategoryItem> spinnerCategoryItems = new ArrayList<>();

    /**
     * Set just before the search handler moves the spinner to position 0, so the spinner listener
     * skips its reload and the search results stay on screen.
     */
    private boolean searchResetsCategory = false;

    /**
     * Set by toggleKeyboardVisibility so the scroll caused by its scrollToPosition does not strip
     * the watcher that callback attaches right after.
     */
    private boolean keyboardToggled = false;

    /**
     * Taken from the order's payment type id. It picks the PriceType price for each product and is
     * written back as the price type of the order and of every line.
     */
    String priceTypeID;
    ArrayList<uz.salesdoctor.realmDatabase.objects.Error> errorsFinal;

    /**
     * getOrder has to come before getPriceTypeID, getClientID and getErrorArrays, since all three
     * read the order it loads. The progress overlay stays up until preparingForWork hides it at
     * the end of the transaction chain.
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
        getOrder();
        getPriceTypeID();
        getClientID();
        getErrorArrays();

        // Three steps run in strict order, each started from the success callback of the one
        // before: empty Product2, copy Product into Product2, then load the order's quantities.
        // Starting the next only on success keeps the copy from landing before the delete.
        realm.executeTransactionAsync(realm -> clearProduct2(realm), () -> realm.executeTransactionAsync(realm -> {
                    doBackupRealmProduct(realm);
                }, () -> {
                    setCurrentOrderedProducts();
                }
        ));
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_edit_defect_order_drawer;
    }

    /**
     * Without extras the save button keeps its layout visibility and orderID and type stay 0.
     */
    private void getExtra() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            orderID = b.getInt("orderID");

            type = b.getInt("typeOfDefect");

            if (type == 101) {
                saveOrd.setVisibility(View.GONE);
            } else {
                saveOrd.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getDiscount() {
        discount = RealmController.with().getDiscount();
    }

    /**
     * The stored discount is a fraction shown as a percent with two decimals: 0.125 becomes 12.5
     * and is shown as "12.50%".
     */
    private void getOrder() {
        order = RealmController.with().getOrderByID(orderID);
        discountManualDouble = order.getManualDiscount();
        double discountTemp = discountManualDouble * 100;
        final DecimalFormat formatter = new DecimalFormat("#0.00");
        formatter.setDecimalSeparatorAlwaysShown(false);
        String formatDiscount = formatter.format(discountTemp);
        discountPercent.setText(String.format("%s%%", formatDiscount));
        // Captured here, before the loading passes zero any line, so these are the totals the
        // client was credited with.
        oldSumOfOrder = order.getSumWithDiscount();
        oldCountItemsInOrder = order.getTotalCountProducts();
    }

    private void getPriceTypeID() {
        priceTypeID = order.getPaymentTypeId();
    }

    private void getClientID() {
        clientID = order.getClientId();
    }

    /**
     * Copies the errors already stored on the order into errors, where the later passes add
     * theirs.
     */
    private void getErrorArrays() {
        if (order != null) {
            if (order.getErrors() != null && order.getErrors().size() != 0) {
                RealmList<uz.salesdoctor.realmDatabase.objects.Error> errors1 = new RealmList<>();
                for (uz.salesdoctor.realmDatabase.objects.Error err : order.getErrors()) {
                    errors.add(err);
                }
            }
        }
    }

    @OnClick(R.id.total_sum_info)
    public void errorClick() {
        showErrorViewDialog(errorsFinal);
    }

    /**
     * The dialog cannot be dismissed by tapping outside; only the OK button closes it.
     * ErrorsViewAdapter gets the activity's realm together with the list.
     */
    private void showErrorViewDialog(ArrayList<uz.salesdoctor.realmDatabase.objects.Error> errors) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.dialog_errors_view, null);
        alertDialogBuilder.setView(view);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_errors_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        recyclerView.setAdapter(new ErrorsViewAdapter(this, errors, realm));

        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.lbl_ok), (dialog, which) -> dialog.cancel());

        alertDialogAndroidError = alertDialogBuilder.create();
        alertDialogAndroidError.show();
    }


    /**
     * First pass, in a background transaction: for each order line it finds the Product2 with the
     * same product id and works out the ordered pieces. Example: 2 blocks with pack quantity 12
     * plus 5 pieces gives 2 * 12 + 5 = 29. The nested loops compare every line with every Product2
     * row.
     */
    private void setCurrentOrderedProducts() {
        realm.executeTransactionAsync(realm -> {

            RealmResults<Product2> entries = realm.where(Product2.class).findAll();

            RealmList<Product2> productList = new RealmList<>();
            for (int i = 0; i < entries.size(); i++) {
                productList.add(entries.get(i));
            }

            Order temp = realm.where(Order.class).equalTo("id", orderID).findFirst();
            RealmList<OrderProducts> orderProduct = temp.getProducts();

            for (OrderProducts productInOrder : orderProduct) {

                String key = productInOrder.getProductId();

                double countPcs = productInOrder.getTotalPcs(); // pcs
                double countBlocks = productInOrder.getTotalBlocks(); //block
                double totalSum = productInOrder.getTotalPrice();

                for (Product2 productOriginal : productList) {

                    if (productOriginal.getProductId().equals(key)) {

                        double totalOrderedPcs = (countBlocks * (Double.valueOf(productOriginal.getPackQuantity())) + countPcs);

                        // A row with a null store has no known stock and is never checked. If 29
                        // pieces are ordered and 20 are in stock, the shortage is saved as a
                        // temporary row, and the product is zeroed and marked defect instead of
                        // taking the quantity.
                        if (productOriginal.getStore() != null && totalOrderedPcs > productOriginal.getStore()) {
                            ProductsErrorsInfoTemp productsErrorsInfoTemp = new ProductsErrorsInfoTemp();
                            productsErrorsInfoTemp.setStore(productOriginal.getStore());
                            productsErrorsInfoTemp.setOrdered(totalOrderedPcs);
                            productsErrorsInfoTemp.setProductId(productOriginal.getProductId());
                            productsErrorsInfoTemp.setProductName(productOriginal.getName());
                            productsErrorsInfoTemp.setOrderId(productInOrder.getOrderId());

                            realm.copyToRealm(productsErrorsInfoTemp);

                            productOriginal.setCountPcs(0D);
                            productOriginal.setCountBlocks(0D);
                            productOriginal.setSum(0.0);
                            productOriginal.setSumWithDiscount(0.0);
                            productOriginal.setDefect(true);

                        } else {

                            double pcsValue = countPcs;
                            double blockValue = countBlocks;

                            productOriginal.setCountBlocks(blockValue);
                            productOriginal.setCountPcs(pcsValue);

                            // The line's total price already has the manual discount taken off, so
                            // dividing by 1 - discount gives the full sum back: 90 with a discount
                            // of 0.1 gives 100 as sum and 90 as sum with discount.
                            if (temp.getManualDiscount() != null
                                    && temp.getManualDiscount() != 0) {
                                productOriginal.setSum(totalSum /
                                        (1 - temp.getManualDiscount()));
                                productOriginal.setSumWithDiscount(totalSum);
                            } else {
                                productOriginal.setSum(totalSum);
                                productOriginal.setSumWithDiscount(totalSum);
                            }

                            // The quantity now in the order is taken from the shown stock, so 40
                            // in stock with 29 ordered shows 11. The watcher later adds a field's
                            // old value back before checking new input against stock.
                            if (productOriginal.getStore() != null) productOriginal.setStore(productOriginal.getStore() - totalOrderedPcs);
                        }

                        // Both part sums are rebuilt from price times count, blocks counted as
                        // pieces through the pack quantity. A defect row was zeroed above, so both
                        // become 0.
                        productOriginal.setSumPcs(AndroidUtils.strToDouble(productOriginal.getPrice()) * productOriginal.getCountPcs());

                        productOriginal.setSumBlocks(
                                AndroidUtils.strToDouble(productOriginal.getPrice())
                                        * productOriginal.getCountBlocks()
                                        * AndroidUtils.strToDouble(productOriginal.getPackQuantity())
                        );
                        productOriginal.setWasOrdered(true);
                        realm.copyToRealmOrUpdate(productOriginal);
                    }
                }
            }
        }, () -> {

            // Back on the calling thread, every temporary shortage row for this order becomes an
            // Error with status 0 in the in-memory list; the rows are deleted by the next
            // transaction.
            RealmResults<ProductsErrorsInfoTemp> tempErrors = realm.where(ProductsErrorsInfoTemp.class).equalTo("orderId", order.getId()).findAll();
            if (tempErrors.size() != 0) {
                for (int i = 0; i < tempErrors.size(); i++) {
                    ProductsErrorsInfo productsErrorsInfo = new ProductsErrorsInfo();
                    productsErrorsInfo.setProductName(tempErrors.get(i).getProductName());
                    productsErrorsInfo.setProductId(tempErrors.get(i).getProductId());
                    productsErrorsInfo.setOrdered(tempErrors.get(i).getOrdered());
                    productsErrorsInfo.setStore(tempErrors.get(i).getStore());

                    uz.salesdoctor.realmDatabase.objects.Error errorTemp = new uz.salesdoctor.realmDatabase.objects.Error();
                    errorTemp.setStatus(0);
                    errorTemp.setProductsInfo(productsErrorsInfo);
                    errors.add(errorTemp);
                }
            }

            // Second pass: it removes the temporary shortage rows, then takes every order line
            // whose Product2 is not updatable out of the order. It records an Error with store -1
            // and the ordered pieces, and zeroes both the order line and the product. The order
            // line is a managed object, so the zeroed totals are stored on the order itself.
            realm.executeTransactionAsync(realm -> {
                realm.where(ProductsErrorsInfoTemp.class).equalTo("orderId", orderID).findAll().deleteAllFromRealm();
                RealmResults<Product2> entries = realm.where(Product2.class).findAll();

                RealmList<Product2> productList = new RealmList<>();
                for (int i = 0; i < entries.size(); i++) {
                    productList.add(entries.get(i));
                }

                Order temp2 = realm.where(Order.class).equalTo("id", orderID).findFirst();
                RealmList<OrderProducts> orderProduct = temp2.getProducts();
                for (OrderProducts productInOrder : orderProduct) {
                    String key = productInOrder.getProductId();

                    double countPcs = productInOrder.getTotalPcs();
                    double countBlocks = productInOrder.getTotalBlocks();

                    for (Product2 originalProduct : productList) {
                        if (originalProduct.getProductId().equals(key) && !originalProduct.isUpdate()) {
                            double quantityBlocks = Double.valueOf(originalProduct.getPackQuantity());
                            double totalProductValue = quantityBlocks * countBlocks + countPcs;

                            uz.salesdoctor.realmDatabase.objects.Error error = new uz.salesdoctor.realmDatabase.objects.Error();
                            ProductsErrorsInfo productsErrorsInfo = new ProductsErrorsInfo();
                            productsErrorsInfo.setStore(-1.0);
                            productsErrorsInfo.setOrdered(totalProductValue);
                            productsErrorsInfo.setProductId(originalProduct.getProductId());
                            productsErrorsInfo.setProductName(originalProduct.getName());
                            error.setProductsInfo(productsErrorsInfo);
                            errors.add(error);

                            productInOrder.setTotalBlocks(0D);
                            productInOrder.setTotalPrice(0D);
                            productInOrder.setTotalItems(0D);
                            productInOrder.setTotalPcs(0D);

                            originalProduct.setCountPcs(0D);
                            originalProduct.setCountBlocks(0D);
                            originalProduct.setSum(0D);
                            originalProduct.setSumWithDiscount(0D);
                            originalProduct.setWasOrdered(true);

                            realm.copyToRealmOrUpdate(originalProduct);
                        }
                    }
                }
            }, () -> realm.executeTransactionAsync(realm -> realm.where(Product2.class).equalTo("isUpdate", false).equalTo("wasOrdered", false).findAll().deleteAllFromRealm(), this::preparingForWork));
        });
    }

    /**
     * The spinner items must exist before setSpinner and initDrawer read them, and
     * updateHeaderCurrentCategory reads the spinner's selection, so it runs after setSpinner. The
     * order is read again because the background passes changed its lines.
     */
    private void preparingForWork() {
        getCategoryForSpinner();
        setSpinner();
        keyboardInit();
        checkErrorsArrayOnEqualsElements();
        initRecycler(products);
        initListener();
        order = RealmController.with().getOrderByID(orderID);
        if (order != null)
            oldSum.setText(AndroidUtils.doubleToStr(order.getSumWithDiscount()));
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
     * Position 0 is "all categories" with a null id and category j gets position j + 1. The drawer
     * uses that position as its menu item id, so the third category, j = 2, is spinner index 3 and
     * menu id 3.
     */
    private void getCategoryForSpinner() {
        RealmList<Category> categories = RealmController.with().getCategories(null);

        SpinnerCategoryItem all = new SpinnerCategoryItem();
        all.setName(getResources().getString(R.string.lbl_all_product_categories));
        all.setId(null);
        all.setPosition(0);
        spinnerCategoryItems.add(all);

        for (int j = 0; j < categories.size(); j++) {
            Category category = categories.get(j);
            SpinnerCategoryItem item = new SpinnerCategoryItem();
            item.setName(category.getName());
            item.setId(category.getProductCatId());
            item.setPosition(j + 1);
            spinnerCategoryItems.add(item);
        }
    }

    /**
     * Choosing a category reloads the list from Product2 and refreshes the category totals. When
     * at least one real category exists the first one is preselected instead of "all".
     */
    private void setSpinner() {
        ArrayAdapter<SpinnerCategoryItem> adapter = new ArrayAdapter<>(
                this, R.layout.spinner_category_item, spinnerCategoryItems);
        adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
        chooseCategory.setAdapter(adapter);

        chooseCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A selection made by the search handler only refreshes the category totals,
                // keeping the search results in the adapter.
                if (searchResetsCategory) {
                    searchResetsCategory = false;
                    updateHeaderCurrentCategory();
                    return;
                }
                if (searchFailed.getVisibility() != View.GONE)
                    searchFailed.setVisibility(View.GONE);

                // The current field's watcher comes off before the adapter gets new data, since
                // rebinding rows would otherwise fire it against the wrong product.
                if (previousEditText != null && myTextWatcher != null)
                    previousEditText.removeTextChangedListener(myTextWatcher);

                if (previousEditText != null && myTextWatcher != null)
                    previousEditText.clearTextChangedListeners();

                // A non-zero position loads that category's Product2 rows, and a null id leaves
                // the list as it is; position 0 loads all rows.
                if (position != 0) {
                    SpinnerCategoryItem spinnerCategoryItem = adapter.getItem(position);
                    String idOfCategory = null;
                    if (spinnerCategoryItem.getId() != null)
                        idOfCategory = spinnerCategoryItem.getId();
                    if (idOfCategory != null) {
                        products = RealmController.with().getTypedProducts2(idOfCategory, null);
                        productAdapter.updateData(products);
                        recycler.scrollToPosition(0);
                    }
                } else {
                    products = RealmController.with().getAllProducts2ForSpinner(null);
                    productAdapter.updateData(products);
                    recycler.scrollToPosition(0);
                }
                updateHeaderCurrentCategory();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (spinnerCategoryItems.size() > 1)
            chooseCategory.setSelection(1);
    }

    /**
     * The CustomKeyboard gets the activity as its callback, which lets it close through
     * callbackKeyBoard.
     */
    private void keyboardInit() {
        keyboardView = findViewById(R.id.keyboardView);
        customKeyboard = new CustomKeyboard(keyboardView, this, this);
        customKeyboard.setKeyboard();
    }

    /**
     * Keeps one error per product id in errorsFinal, in first-seen order. For a duplicate whose
     * Product is updatable, an entry with positive stock gives way to one with negative stock.
     * Example: A(store 5), B, A(store -1) gives [B, A(store -1)]. The replacement is appended, and
     * when the inner loop reaches it again it is left alone because its stock is not positive.
     */
    private void checkErrorsArrayOnEqualsElements() {

        errorsFinal = new ArrayList<>();
        boolean temp = true;

        for (int k = 0; k < errors.size(); k++) {
            // a duplicate found for an earlier error must not suppress the following ones
            temp = true;
            if (errorsFinal.size() == 0)
                errorsFinal.add(errors.get(k));
            else {
                for (int i = 0; i < errorsFinal.size(); i++) {

                    String errID = errorsFinal.get(i).getProductsInfo().getProductId();
                    String errorsArrID = errors.get(k).getProductsInfo().getProductId();

                    if (errorsArrID.equals(errID)) {
                        Product productTemp = realm.where(Product.class).
                                equalTo("product_id", errorsArrID).findFirst();
                        if (productTemp.isUpdate())
                            if (errorsFinal.get(i).getProductsInfo().getStore() > 0 && errors.get(k).getProductsInfo().getStore() < 0) {
                                errorsFinal.remove(i);
                                errorsFinal.add(errors.get(k));
                            }
                        temp = false;
                    }
                }
                if (temp)
                    errorsFinal.add(errors.get(k));
            }
        }
    }

    /**
     * Any scroll strips the active field's watcher, except the single scroll that follows
     * toggleKeyboardVisibility. keyboardToggled is cleared on that first scroll, so later user
     * scrolls detach again.
     */
    private void initRecycler(RealmList<Product2> productsAll) {
        recycler.setLayoutManager(new LinearLayoutManager(this));

        productAdapter = new ProductAdapterEdit(this, productsAll, false, this, realm, this, priceTypeID);
        recycler.setAdapter(productAdapter);
        recycler.setHasFixedSize(false);
        recycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (keyboardToggled) {
                    keyboardToggled = false;
                } else {
                    if (previousEditText != null && myTextWatcher != null)
                        previousEditText.clearTextChangedListeners();
                }
            }
        });
    }

    /**
     * afterTextChanged disables finish and save before writing, and this listener re-enables them
     * once the row change is delivered.
     */
    private void initListener() {
        realmChangeListener = o -> {
            finOrd.setClickable(true);
            saveOrd.setClickable(true);
            updateHeader();
        };
    }

    /**
     * Only logs each change it is given.
     */
    private void initListenerOrder() {
        orderChangeListener = o -> Log.d("RealmListener", "change");
    }

    /**
     * "Remove discount" goes first so dialog index 0 means no discount and index i is
     * manualDiscounts entry i - 1.
     */
    private void getArrayManualDiscounts() {
        manualDiscounts = RealmController.with().getManualDiscountList();

        String noDiscount = getResources().getString(R.string.remove_discount);
        charSequences.add(noDiscount);

        for (int i = 0; i < manualDiscounts.size(); i++) {
            charSequences.add(manualDiscounts.get(i).getName());
        }

        manualDiscountsArray = charSequences.toArray(new CharSequence[charSequences.size()]);
    }

    /**
     * The category counters start at "0" and updateHeaderCurrentCategory fills them in later.
     */
    private void setPriceTypeCurrencyTitle() {
        PriceTypeMain temp = RealmController.with().getPriceTypeById(priceTypeID);

        if (temp.getCurrency_title() != null)
            priceTypeTv.setText(temp.getCurrency_title());
        sumCategory.setText("0");
        countCategory.setText("0");
    }

    /**
     * Each category becomes a checkable item whose id is its spinner position, which lets
     * onNavigationItemSelected pass the id straight to the spinner. Opening the drawer collapses
     * the search view, whose menu item is set when the options menu is created.
     */
    private void initDrawer() {
        drawer = findViewById(R.id.drawer_layout_add_order);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        for (SpinnerCategoryItem spinnerCategoryItem : spinnerCategoryItems) {
            MenuItem item = navigationView.getMenu().add(R.id.menu_categories, spinnerCategoryItem.getPosition(), 0, spinnerCategoryItem.getName());
            item.setCheckable(true);
        }

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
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
     * The order total is read from Product2 through RealmController, with the current discount
     * applied: a sum of 200 and a discount of 0.05 give a discount of 10 and a total of 190.
     */
    private void updateHeader() {
        double sum = RealmController.with().getCurrentSumOfOrder();
        double sumDiscount = discountManualDouble * sum;
        sumValue.setText(decimalFormatFinal(sum));
        discountSumValue.setText(decimalFormatFinal(sumDiscount));
        totalSumValue.setText(decimalFormatFinal(sum - sumDiscount));
    }

    /**
     * Adds up the count and the discounted sum of the products in the selected spinner category,
     * or of all Product2 rows when "all" (null id) is selected. With a discount of 0.1, a product
     * with sum 100 adds 100 - 100 * 0.1 = 90.
     */
    private void updateHeaderCurrentCategory() {
        RealmList<Product2> productsCurrentCategory;
        double countAllProductInCategory = 0;
        double sumAllProductInCurrentCategory = 0;

        SpinnerCategoryItem item = (SpinnerCategoryItem) chooseCategory.getSelectedItem();

        if (item.getId() != null) {
            productsCurrentCategory = RealmController.with().getProductsOfCurrentCategoryList(item.getId());
        } else {
            productsCurrentCategory = RealmController.with().getAllProductsList2();
        }

        for (int i = 0; i < productsCurrentCategory.size(); i++) {
            countAllProductInCategory += productsCurrentCategory.get(i).getTotalCount();

            if (discountManualDouble == 0) {
                sumAllProductInCurrentCategory += productsCurrentCategory.get(i).getSum();
            } else {
                sumAllProductInCurrentCategory = sumAllProductInCurrentCategory +
                        productsCurrentCategory.get(i).getSum() - productsCurrentCategory.get(i).getSum()
                                * discountManualDouble;
            }
        }

        sumCategory.setText(decimalFormatFinal(sumAllProductInCurrentCategory));

        countCategory.setText(decimalFormatFinal(countAllProductInCategory));
    }

    @OnClick(R.id.info)
    public void infoClick() {
        showErrorViewDialog(errorsFinal);
    }

    /**
     * Empties the Product2 working table inside the transaction it is handed.
     */
    private void clearProduct2(Realm realm) {
        realm.where(Product2.class).findAll().deleteAllFromRealm();
    }

    /**
     * Turns each Product into a Product2 inside the given transaction. The price and manual value
     * come from the first PriceType whose id is priceTypeID, otherwise the copied values remain.
     * The product is marked defect when any error stored on the order names it, and its stock is
     * taken from the order's store when the order has a usable store id.
     */
    private void doBackupRealmProduct(Realm realm) {
        RealmResults<Product> entries = realm.where(Product.class).findAll();

        RealmList<Product> productsFromDB = new RealmList<>();
        productsFromDB.addAll(entries);

        Store storeTemp = null;
        Order orderTemp = realm.where(Order.class).equalTo("id", orderID).findFirst();

        if (orderTemp != null && orderTemp.hasCorrectStoreId()) {
            storeTemp = RealmController.with().getStoreById(orderTemp.getStoreId());
        }

        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsTemp = orderTemp.getErrors();

        for (Product entry : productsFromDB) {
            Product2 p = new Product2();
            p.copyFromObjectForBackup(entry);
            p.setIsUpdate(entry.isUpdate());
            if (entry.getPriceType() != null) {
                for (PriceType priceType : entry.getPriceType()) {
                    if (priceType.getPriceTypeId().equals(priceTypeID)) {
                        p.setPrice(priceType.getPrice());
                        p.setManual(priceType.getManual());
                        break;
                    }
                }
            }

            for (uz.salesdoctor.realmDatabase.objects.Error error : errorsTemp) {
                if (error.getProductsInfo().getProductId().equals(p.getProductId())) {
                    p.setDefect(true);
                }
            }

            // Without a store, the stock copied from the Product stays; a null stock later skips
            // the shortage check in setCurrentOrderedProducts.
            if (storeTemp != null) {
                for (StoreProduct product : storeTemp.getProducts()) {
                    if (product.getProdId().equals(p.getProductId())) {
                        p.setStore(product.getStore());
                        break;
                    }
                }
            }

            realm.copyToRealm(p);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_order_activity, menu);
        setSearchView(menu);
        return true;
    }

    /**
     * Every change of the query first switches the spinner to "all", then filters every Product2
     * by name. An empty query shows products again, which after that switch is the list of all
     * rows.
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
                // The flag makes the spinner listener skip its reload, and products is set to the
                // full list by hand so clearing the query shows every row.
                if (chooseCategory.getSelectedItemPosition() != 0) {
                    searchResetsCategory = true;
                    chooseCategory.setSelection(0);
                    products = RealmController.with().getAllProducts2ForSpinner(null);
                }
                if (previousEditText != null && myTextWatcher != null)
                    previousEditText.clearTextChangedListeners();

                searchedProducts = RealmController.with().getAllProductsList2();

                // searchFailed is shown when nothing matches and hidden only when the query is
                // emptied.
                if (query != null && !query.equals("")) {

                    RealmList<Product2> filteredList = filter(searchedProducts, query);
                    if (filteredList.size() == 0)
                        searchFailed.setVisibility(View.VISIBLE);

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
     * Styles the search field. The reflection sets TextView's cursor drawable resource to 0, which
     * makes the cursor draw in the text color (white here); if the field is absent on the running
     * platform, the exception is only printed.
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


        AutoCompleteTextView search_text = searchView.findViewById(R.id.search_src_text);
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(search_text, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView closeBtn = searchView.findViewById(R.id.search_close_btn);
        closeBtn.setImageResource(R.drawable.ic_close);

        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    }

    /**
     * Case-insensitive substring match on the product name: the query "cola" keeps a product named
     * "Coca-Cola 1L".
     */
    private static RealmList<Product2> filter(RealmList<Product2> medModels, String query) {
        query = query.toLowerCase();
        RealmList<Product2> filteredModelList = new RealmList<>();
        for (Product2 model : medModels) {
            final String text = model.getName().toLowerCase();
            if ((text.contains(query))) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    /**
     * The toolbar's home button asks whether to save, and the menu button opens or closes the
     * drawer at the end edge.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                showAreYouSureDialogSave();
                break;
            case R.id.action_menu:
                if (drawer.isDrawerOpen(GravityCompat.END))
                    drawer.closeDrawer(GravityCompat.END);
                else {
                    drawer.openDrawer(GravityCompat.END);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Three choices: save as draft (saveData(1)); leave without saving, which clears the working
     * tables and the current order through RealmController and leaves the stored order untouched;
     * or cancel to stay.
     */
    private void showAreYouSureDialogSave() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(sureExit);
        builder.setMessage(sureExitMessage);

        builder.setCancelable(false).setPositiveButton(saveDraft, (dialog, which) -> {
            saveData(1);
            dialog.cancel();
        }).setNegativeButton(noSaveExit, (dialog, which) -> {
            RealmController.with().clearAllProduct2();
            RealmController.with().clearCurrentOrder();
            finish();
            dialog.cancel();
        }).setNeutralButton(cancel, (dialog, which) -> dialog.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * status 0 finishes the order (finish button) and 1 keeps it as a draft (save button and the
     * exit dialog). The full sum is summed over the Product2 "sum" field and the discount is then
     * applied: 500 with 0.1 gives 450.
     */
    private void saveData(int status) {

        double sumOfAllProducts, totalSumOfOrder = 0, totalCountProducts = 0;
        double oldSumOfDefectedProducts = 0;
        double oldCountOfDefectedProducts = 0;

        sumOfAllProducts = realm.where(Product2.class).sum("sum").doubleValue();
        totalSumOfOrder = sumOfAllProducts - discountManualDouble * sumOfAllProducts;

        Client client = realm.where(Client.class).equalTo("client_id", clientID).findFirst();

        RealmResults<Product2> products2 = realm.where(Product2.class).findAll();
        Log.d("PRODUCTS", "Size: " + products2.size());
        orderedProducts = new RealmList<>();
        // Only rows with pieces or blocks become lines. A line's id joins the order id and the
        // product id, so order 42 with product "abc" gets "42abc". The same product therefore
        // keeps its line id across saves and copyToRealmOrUpdate replaces the old line.
        for (Product2 product2 : products2) {
            if (product2.getCountPcs() != 0 || product2.getCountBlocks() != 0) {
                OrderProducts orderProduct = new OrderProducts();

                orderProduct.setOrderId(orderID);
                orderProduct.setCategoryId(product2.getProductCatId());
                orderProduct.setProductId(product2.getProductId());
                orderProduct.setId(orderProduct.getOrderId() + orderProduct.getProductId());

                orderProduct.setTotalPcs(product2.getCountPcs());
                orderProduct.setTotalBlocks(product2.getCountBlocks());

                orderProduct.setTotalItems(product2.getTotalCount());
                orderProduct.setPrice_type_id(priceTypeID);
                orderProduct.setPrice(product2.getPrice());

                if (status == 0) {
                    orderProduct.setNotInDraft(true);
                } else {
                    orderProduct.setNotInDraft(false);
                }

                totalCountProducts += product2.getTotalCount();

                // Without a discount the line carries the full sum, with one it carries the
                // discounted sum, matching how setCurrentOrderedProducts divides it back out on
                // the next load.
                if (discountManualDouble == 0) {
                    orderProduct.setTotalPrice(product2.getSum());
                } else {
                    orderProduct.setTotalPrice(product2.getSumWithDiscount());
                }

                orderedProducts.add(orderProduct);
            }
        }

        // Adds up the stored price and items of the order's old lines for products marked defect.
        // Only the non-100 branch below uses these, to leave the defect part out of what it
        // subtracts from the client.
        oldCountOfDefectedProducts = 0;
        oldSumOfDefectedProducts = 0;
        RealmList<OrderProducts> orderProduct = order.getProducts();
        for (Product2 product2 : products2) {
            if (product2.isDefect()) {
                for (OrderProducts orderProduct1 : orderProduct) {
                    if (product2.getProductId().equals(orderProduct1.getProductId())) {
                        oldSumOfDefectedProducts += orderProduct1.getTotalPrice();
                        oldCountOfDefectedProducts += orderProduct1.getTotalItems();
                    }
                }
            }
        }

        // What each old line holds in stock, by line id. The write below gives an old line that
        // shares its id with a new one the new quantity, so this is read first.
        HashMap<String, Double> oldItems = new HashMap<>();
        for (OrderProducts line : order.getProducts()) oldItems.put(line.getId(), line.getTotalItems());

        // Runs before the empty check, so the new lines are written under their ids even when the
        // save ends at the toast below.
        realm.executeTransaction(realm -> realm.copyToRealmOrUpdate(orderedProducts));

        // With no non-zero line the order is not changed and only the toast is shown, but
        // finishOrderActivity below still closes the screen.
        if (orderedProducts.size() == 0) {
            Toast.makeText(this, emptySave, Toast.LENGTH_LONG).show();
        } else {
            // Everything from here to the commit, covering the order, client, store stock and line
            // replacement, is done in one transaction.
            realm.beginTransaction();
            order.setManualDiscount(discountManualDouble);
            order.setPriceTypeId(priceTypeID);
            order.setType("order");
            boolean wasDraft = order.isDraft();

            if (status == 0) {
                order.setDraft(false);

                // Finishing sets state 1 for type 100 and 6 for any other type, and puts the
                // client into state 1.
                if (type == 100) {
                    order.setState(1);
                } else {
                    order.setState(6);
                }
                client.setCurrentState(1);
                if (type == 100)
                    client.setIsHasOrder(true);

                RealmResults<Product> productModels = realm.where(Product.class).findAll();
                RealmList<Product> productList = new RealmList<>();
                productList.addAll(productModels);

                // An old line sharing an id with a new line is deleted. deleteFromRealm also drops
                // it from the order's list, so n is stepped back to avoid skipping the element
                // that moves into its slot.
                for (int i = 0; i < orderedProducts.size(); i++) {
                    OrderProducts product2Temp = orderedProducts.get(i);
                    for (int n = 0; n < order.getProducts().size(); n++) {
                        OrderProducts orderItem = order.getProducts().get(n);
                        if (orderItem.getId().equals(product2Temp.getId())) {
                            orderItem.deleteFromRealm();
                            n--;
                        }
                    }

                    // Taking the new quantity and returning the old one needs the order's store; an
                    // order without a usable store id leaves the stock as it is.
                    if (order == null)
                        throw new RuntimeException("Store id not found");
                    if (order.hasCorrectStoreId()) {
                        Store store = RealmController.with().getStoreById(order.getStoreId());
                        if (store != null) {
                            for (StoreProduct product : store.getProducts()) {
                                String storeProductId = product.getProdId();
                                if (storeProductId.equals(product2Temp.getProductId())) {
                                    Double oldItem = oldItems.get(product2Temp.getId());
                                    // The store gets back what the old line held and gives up the
                                    // new quantity: stock 40, old 10, new 15 gives 40 - 15 + 10 =
                                    // 35.
                                    product.setStore(product.getStore() - product2Temp.getTotalItems() + (oldItem != null ? oldItem : 0));
                                    realm.copyToRealmOrUpdate(product);
                                    break;
                                }
                            }
                        }
                    }
                }

                    // Old lines left after that loop are products dropped from the order. Each
                    // one's quantity goes back to the store (stock 20 and a line of 6 give 26) and
                    // the line is deleted, which shrinks the list until the loop ends. Draft saves
                    // skip all stock changes.
                    while (order.getProducts().size() > 0) {
                        OrderProducts orderItem = order.getProducts().get(0);

                        if (order == null) {
                            throw new RuntimeException("Store id not found");
                        }
                        if (order.hasCorrectStoreId()) {
                            Store store = RealmController.with().getStoreById(order.getStoreId());
                            if (store != null) {
                                for (StoreProduct item : store.getProducts()) {
                                    if (item.getProdId().equals(orderItem.getProductId())) {
                                        item.setStore(item.getStore() + orderItem.getTotalItems());
                                        realm.copyToRealmOrUpdate(item);
                                        break;
                                    }
                                }
                            }
                        }
                        orderItem.deleteFromRealm();
                    }
            }

            // For type 100 the client's daily totals gain this order. When the order was already
            // counted, meaning it was not a draft before this save, its old amounts are replaced:
            // 1000 today, an old order of 300 and a new one of 250 give 1000 - 300 + 250 = 950.
            if (type == 100) {
                if (wasDraft) {
                    client.setTodayTotalSumOfOrders(client.getTodayTotalSumOfOrders() + totalSumOfOrder);
                    client.setTodayTotalCountOfOrderedProducts(client.getTodayTotalCountOfOrderedProducts() +
                            totalCountProducts);
                } else {
                    client.setTodayTotalSumOfOrders((client.getTodayTotalSumOfOrders() - oldSumOfOrder) +
                            totalSumOfOrder);
                    client.setTodayTotalCountOfOrderedProducts(client.getTodayTotalCountOfOrderedProducts() -
                            oldCountItemsInOrder + totalCountProducts);
                }
            } else {
                // For other types an order that was already counted has its old sum and count
                // taken off the client, apart from the defect part: an old sum of 300 with 50 in
                // defect lines removes 250.
                if (!wasDraft) {
                    client.setTodayTotalSumOfOrders((client.getTodayTotalSumOfOrders() -
                            (oldSumOfOrder - oldSumOfDefectedProducts)));
                    client.setTodayTotalCountOfOrderedProducts((client.getTodayTotalCountOfOrderedProducts() -
                            (oldCountItemsInOrder - oldCountOfDefectedProducts)));
                }

                // The client loses the has-order mark once no non-draft order of theirs is found
                // besides this one, which becomes a draft only below.
                RealmResults<Order> res = realm.where(Order.class)
                        .equalTo("clientId", clientID)
                        .equalTo("draft", false)
                        .findAll();


                if (res != null) {
                    if ((res.size() == 1 && !order.isDraft()) || res.size() == 0) {
                        client.setIsHasOrder(false);
                    }
                } else {
                    client.setIsHasOrder(false);
                }
                // Any type other than 100 ends as a draft with order state 3 and client state 3,
                // even when the finish button was used.
                order.setDraft(true);

                order.setState(3);
                client.setCurrentState(3);
            }

            order.setIsSync(false);
            // Every line now in the order's list is deleted. When finishing, those were already
            // removed above; for a draft, this also deletes the rows written under shared ids
            // before the transaction, which is why the new lines are copied in again below.
            order.getProducts().deleteAllFromRealm();

            // orderedProducts is a standalone list, so this branch always runs. Each unmanaged
            // line is copied in and the returned managed object is what the order keeps.
            if (!orderedProducts.isManaged()) {
                RealmList<OrderProducts> temp2 = new RealmList<>();
                for (OrderProducts product : orderedProducts) {
                    if (product.isManaged()) {
                        temp2.add(product);
                    } else {
                        OrderProducts orderProduct2 = realm.copyToRealmOrUpdate(product);
                        temp2.add(orderProduct2);
                    }
                }
                orderedProducts = temp2;
            }

            order.setProducts(orderedProducts);

            // The order keeps both the full sum and the sum after the manual discount, along with
            // the item count used as the old totals on the next edit.
            order.setTotalSumOfOrder(sumOfAllProducts);
            order.setSumWithDiscount(totalSumOfOrder);
            order.setTotalCountProducts(totalCountProducts);

            if (type == 100)
                client.setIsVisited(true);
            // Stored errors are dropped, since this save reflects the quantities that fit the
            // stock.
            order.getErrors().deleteAllFromRealm();

            realm.copyToRealmOrUpdate(client);
            realm.copyToRealmOrUpdate(order);
            // The working tables go in the same commit; finishOrderActivity clears them again
            // through RealmController before closing.
            realm.delete(PriceType2.class);
            realm.delete(Product2.class);
            realm.commitTransaction();
        }


        finishOrderActivity();
    }

    private void finishOrderActivity() {
        RealmController.with().clearAllProduct2();
        RealmController.with().clearAllPriceType2();
        finish();
    }

    /**
     * Back closes the drawer first, then hides an open custom keyboard and puts the list back
     * above the main buttons, and only then asks whether to save. drawer is still null until
     * preparingForWork has run, which is what the outer else covers.
     */
    @Override
    public void onBackPressed() {
        if (drawer != null) {
            if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                if (previousEditText != null && myTextWatcher != null)
                    previousEditText.clearTextChangedListeners();
                if (keyboardView.getVisibility() == View.VISIBLE) {
                    RelativeLayout.LayoutParams params =
                            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                    params.addRule(RelativeLayout.ABOVE, mainButtons.getId());
                    recycler.setLayoutParams(params);
                    keyboardView.setVisibility(View.GONE);
                } else {
                    showAreYouSureDialogSave();
                }
            }
        } else {
            if (previousEditText != null && myTextWatcher != null)
                previousEditText.clearTextChangedListeners();
            if (keyboardView.getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.ABOVE, mainButtons.getId());
                recycler.setLayoutParams(params);
                keyboardView.setVisibility(View.GONE);
            } else {
                showAreYouSureDialogSave();
            }
        }
    }

    /**
     * Called by the adapter when a count field is tapped; typeOfCount 1 makes the watcher treat
     * the entry as blocks and 0 as pieces. The old field loses its watcher and the old row its
     * Realm listener before the new ones are attached. toggleKeyboardVisibility runs first so its
     * scroll cannot strip the new watcher.
     */
    @Override
    public void callback(CurrencyEditText countOfProductEdit, int typeOfCount,
                         Product2 productNew, TextView productNameTv, TextView storeTv, int positionAdapter,
                         String productId) {

        hideSoftKeyboard(this);

        if (previousEditText != null)
            previousEditText.clearTextChangedListeners();

        toggleKeyboardVisibility(positionAdapter);

        if (previousProduct != null) {
            previousProduct.removeChangeListener(realmChangeListener);
        }

        previousProduct = productNew;
        myTextWatcher = new MyTextWatcher2(countOfProductEdit, typeOfCount, productNew,

                productNameTv, storeTv);

        countOfProductEdit.addTextChangedListener(myTextWatcher);
        previousEditText = countOfProductEdit;
        workWithInput(countOfProductEdit, storeTv, positionAdapter);
    }

    /**
     * The switch leaves the keyboard visible in all three cases. The list is placed above the
     * keyboard and scrolled to the tapped row, and the flag is set so the scroll listener ignores
     * the scroll this causes.
     */
    public void toggleKeyboardVisibility(int position) {
        keyboardToggled = true;
        int visibility = keyboardView.getVisibility();
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ABOVE, keyboardView.getId());
        recycler.setLayoutParams(params);
        recycler.scrollToPosition(position);
        switch (visibility) {
            case View.GONE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
            case View.INVISIBLE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
            case View.VISIBLE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Ties the custom keyboard to the tapped field and puts the caret after its text, so typed
     * digits append to the current value.
     */
    private void workWithInput(CurrencyEditText editText, TextView storeTv, int positionAdapter) {

        this.positionAdapter = positionAdapter;
        countOfProduct = editText;

        customKeyboard.bindEditText(editText);

        this.storeTv = storeTv;

        editText.requestFocusFromTouch();
        editText.setSelection(editText.getText().toString().length());
    }

    /**
     * Menu item ids are spinner positions, so selecting one runs the spinner's listener and
     * reloads that category.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (chooseCategory != null) {
            chooseCategory.setSelection(id);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout_add_order);
        drawer.closeDrawer(GravityCompat.END);
        return true;
    }

    /**
     * Called when the custom keyboard asks to close: the list goes back above the main buttons and
     * the keyboard is hidden.
     */
    @Override
    public void callbackKeyBoard() {
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ABOVE, mainButtons.getId());
        recycler.setLayoutParams(params);
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * Closes the activity's own Realm if still open, then the one held by RealmController.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            if (!realm.isClosed()) {
                realm.close();
            }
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
     * Rows come from manualDiscountsArray and the choice arrives in the DialogInterface onClick of
     * this activity.
     */
    private void chooseDiscountDialog() {
        if (manualDiscounts != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setItems(manualDiscountsArray, this);
            builder.create().show();
        }
    }

    @OnClick(R.id.finishOrder)
    public void finishOrder() {
        saveData(0);
    }

    @OnClick(R.id.saveOrder)
    public void saveOrder() {
        saveData(1);
    }

    @OnClick(R.id.transparentProgress)
    public void alProg() {
    }

    /**
     * Row 0 clears the discount. Another row takes manualDiscounts entry which - 1 and turns its
     * value into a fraction, so 15 becomes 0.15. A null value shows a toast and leaves the
     * discount unchanged; otherwise the sums of rows with a count are recalculated and the header
     * refreshed.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            discountManualDouble = 0;
            discountPercent.setText("0%");
        } else {
            Manual manualDiscount = manualDiscounts.get(which - 1);
            if (manualDiscount.getSkidka() == null) {
                Toast.makeText(App.myApplicationContext, getString(R.string.synchronize_and_try_again), Toast.LENGTH_LONG).show();
                return;
            }
            discountManualDouble = manualDiscount.getSkidka() / 100.0;
            discountPercent.setText(String.format("%s%%", manualDiscount.getSkidka()));
        }
        editOrderedProductsSum();
        updateHeader();
    }

    /**
     * Recalculates the discount for every Product2 with a non-zero count: a sum of 200 at 0.15
     * gives a discount of 30 and 170 after it.
     */
    private void editOrderedProductsSum() {
        realm.executeTransaction(r -> {
            RealmList<Product2> productList = RealmController.with().getAllProductsList2();
            for (Product2 tempProduct : productList) {
                if (tempProduct.getTotalCount() != 0) {
                    tempProduct.setDiscountSum(tempProduct.getSum() * discountManualDouble);
                    tempProduct.setSumWithDiscount(tempProduct.getSum() - tempProduct.getDiscountSum());
                    r.copyToRealmOrUpdate(tempProduct);
                }
            }
        });
    }

    /**
     * One watcher per tapped count field. beforeTextChanged records the field's old value in
     * pieces; afterTextChanged adds it back to the stock shown for the row, clamps the new entry
     * to that stock, and writes count, stock and sums into the Product2 row in a transaction. It
     * then rewrites the field and stock label and refreshes both headers.
     */
    public class MyTextWatcher2 implements TextWatcher {
        double oldValue = 0d, pcsInBlock;
        CurrencyEditText et;
        Product2 product;
        TextView storeTv;
        TextView productNameTv;
        int typeOfCount;

        public MyTextWatcher2(CurrencyEditText et, int typeOfCount, Product2 product,
                              TextView productNameTv,
                              TextView storeTv) {
            super();
            this.et = et;
            this.typeOfCount = typeOfCount;
            this.product = product;
            this.storeTv = storeTv;
            this.productNameTv = productNameTv;

            // Pieces per block for this product, used to convert block entries to pieces and back.
            pcsInBlock = Double.valueOf(product.getPackQuantity());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The old value is read from the field rather than from s. In the blocks field it is
            // converted to pieces: "3" with 12 pieces per block gives 36.
            String oldValueStr = et.getText().toString();
            oldValue = AndroidUtils.strToDouble(oldValueStr);
            if (typeOfCount == 1) {
                oldValue = blockToPcs(oldValue);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Finish and save stay unclickable until realmChangeListener sees this row change
            // after the commit below.
            product.addChangeListener(realmChangeListener);

            finOrd.setClickable(false);
            saveOrd.setClickable(false);

            String countNewStr = et.getText().toString();
            double productOldCount = AndroidUtils.strToDouble(countNewStr);

            String storeOldStr = storeTv.getText().toString();
            double oldStore = AndroidUtils.strToDouble(storeOldStr);

            double newStore;
            double productNewCount;

            // Stock available to this field: the shown stock plus what the field held before. A
            // label of 10 with an old entry of 5 pieces gives 15.
            double storeCalculated = oldStore + oldValue;

            switch (typeOfCount) {
                case 0:
                    productNewCount = productOldCount;
                    // Pieces: an entry of 8 against 15 leaves a stock of 7. An entry of 20 is cut
                    // to 15 with stock 0, and a toast says there is not enough in stock.
                    if (Double.compare(storeCalculated, productNewCount) >= 0) {
                        newStore = storeCalculated - productNewCount;
                    } else {
                        newStore = 0;
                        productNewCount = storeCalculated;

                        Toast toast = Toast.makeText(EditDefectOrderActivity.this, notEnough, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.TOP, 0, 0);
                        toast.show();
                    }

                    realm.beginTransaction();
                    product.setCountPcs(productNewCount);
                    product.setStore(newStore);

                    // The row's sum is recomputed from both parts, so changing pieces keeps the
                    // blocks sum, and the discount is taken at the current rate.
                    product.setSumPcs(AndroidUtils.strToDouble(product.getPrice()) * productNewCount);
                    product.setSum(product.getSumBlocks() + product.getSumPcs());
                    product.setDiscountSum(product.getSum() * discountManualDouble);
                    product.setSumWithDiscount(product.getSum() - product.getDiscountSum());
                    realm.copyToRealmOrUpdate(product);
                    realm.commitTransaction();

                    // The watcher comes off while the field is rewritten, so setting the clamped
                    // value does not call afterTextChanged again. The text is replaced only when
                    // clamping changed it, then the watcher goes back on and the caret moves to
                    // the end.
                    et.removeTextChangedListener(this);
                    et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                    if (Double.compare(productOldCount, productNewCount) != 0) {
                        et.setText(AndroidUtils.doubleToStr(productNewCount));
                    }
                    storeTv.setText(AndroidUtils.doubleToStr(newStore));

                    et.addTextChangedListener(this);
                    et.requestFocusFromTouch();
                    et.setSelection(et.getText().toString().length());

                    // The product name is bold while the row has a positive sum and regular
                    // otherwise.
                    int myTypeFace = Double.compare(product.getSum(), 0) > 0
                            ? Typeface.BOLD
                            : Typeface.NORMAL;
                    if (myTypeFace == Typeface.BOLD) {
                        productNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        productNameTv.setTypeface(Typeface.DEFAULT);
                    }

                    updateHeader();
                    updateHeaderCurrentCategory();

                    break;
                case 1:
                    productNewCount = productOldCount;
                    // Blocks are compared in pieces. With 30 available and 12 per block, 2 blocks
                    // (24) leave 6. An entry of 3 blocks (36) is cut to the most whole blocks that
                    // fit, floor(30 / 12) = 2, leaving 6 with a toast.
                    if (Double.compare(storeCalculated, blockToPcs(productNewCount)) >= 0) {
                        newStore = storeCalculated - blockToPcs(productNewCount);
                    } else {
                        productNewCount = getMaxBlocks(storeCalculated);
                        newStore = storeCalculated - blockToPcs(productNewCount);
                        Toast toast = Toast.makeText(EditDefectOrderActivity.this, notEnough, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.TOP, 0, 0);
                        toast.show();
                    }

                    realm.beginTransaction();
                    product.setCountBlocks(productNewCount);
                    product.setStore(newStore);

                    // The blocks sum is the block entry in pieces times the unit price, so 2
                    // blocks of 12 at 5 give 120.
                    product.setSumBlocks(blockToPcs(productNewCount) * AndroidUtils.strToDouble(product.getPrice()));
                    product.setSum(product.getSumBlocks() + product.getSumPcs());
                    product.setDiscountSum(product.getSum() * discountManualDouble);
                    product.setSumWithDiscount(product.getSum() - product.getDiscountSum());
                    realm.copyToRealmOrUpdate(product);
                    realm.commitTransaction();

                    // Same rewrite as for pieces: detach, replace the text only if clamped, update
                    // the stock label, reattach and move the caret to the end.
                    et.removeTextChangedListener(this);
                    et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                    if (Double.compare(productOldCount, productNewCount) != 0) {
                        et.setText(AndroidUtils.doubleToStr(productNewCount));
                    }
                    storeTv.setText(AndroidUtils.doubleToStr(newStore));

                    et.addTextChangedListener(this);
                    et.requestFocusFromTouch();
                    et.setSelection(et.getText().toString().length());

                    int myTypeFace2 = Double.compare(product.getSum(), 0) > 0
                            ? Typeface.BOLD
                            : Typeface.NORMAL;
                    if (myTypeFace2 == Typeface.BOLD) {
                        productNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        productNameTv.setTypeface(Typeface.DEFAULT);
                    }

                    updateHeader();
                    updateHeaderCurrentCategory();

                    break;
            }
        }

        /**
         * Whole blocks that fit in the given pieces, rounded down: 30 pieces at 12 per block gives
         * 2.
         */
        private double getMaxBlocks(double totalCount) {
            return Math.floor(totalCount / pcsInBlock);
        }

        /**
         * Converts a block count to pieces: 2.5 blocks at 12 per block gives 30.
         */
        private double blockToPcs(double blockValue) {
            return blockValue * pcsInBlock;
        }
    }
}
