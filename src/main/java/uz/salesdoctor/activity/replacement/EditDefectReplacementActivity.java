/*
 * Edits the replacement order attached to a refund draft. On start it rebuilds scratch Product2
 * rows from the products flagged isUpdate, pricing them by the draft's price type, taking stock
 * from the order's store and marking the refunded ones, then restores the counts already saved in
 * the order. Each count typed on the custom keypad goes through MyTextWatcher2, which caps it by
 * the shown stock, rewrites the row's sums in Realm and refreshes the totals. Saving turns the
 * non-zero rows into OrderProducts, moves store stock when finishing and links the order to the
 * draft. It then either copies the draft into the final Refund or opens DefectEditRefReplActivity.
 */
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
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.adapter.ErrorsViewAdapter;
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
 * Acts as its own keypad callback, row-tap callback, dialog-item listener, view-click listener and
 * drawer-item listener, so the adapter, the keypad, the discount dialog, the discount layout and
 * the navigation view all call back into this one instance.
 */
public class EditDefectReplacementActivity extends BaseActivity
        implements CustomKeyboardCallback, RecyclerCallback,
        DialogInterface.OnClickListener, View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    @BindString(R.string.lbl_cancel)
    String cancel;
    /**
     * Static, so every instance shares it. finalSave clears it, its background transaction sets it
     * when the refund draft is missing, and its success callback reads it to decide whether to
     * show the error toast.
     */
    private static boolean isSaveError = false;

    @BindString(R.string.sure_exit)
    String sureExit;

    @BindString(R.string.sure_exit_message)
    String sureExitMessage;

    @BindString(R.string.save_sure_no)
    String noSaveExit;

    @BindString(R.string.empty_repl)
    String emptyRepl;

    @BindString(R.string.empty_repl_text)
    String eRText;

    @BindString(R.string.error_save_empty_order)
    String emptySave;

    @BindString(R.string.save_draft)
    String saveDraft;

    @BindString(R.string.is_not_enough_product_in_store)
    String notEnough;

    @BindView(R.id.mainButtons)
    LinearLayout mainButtons;

    MenuItem searchMenuItem;
    SearchView searchView;

    @BindColor(R.color.colorRedHighlight)
    int red;

    @BindView(R.id.finishOrder)
    Button finOrd;

    @BindView(R.id.discountPercent)
    TextView discountPercent;

    /**
     * Id of the replacement order. It is 0 until getOrder finds one and is replaced when saveData
     * creates a new order; setCurrentOrderedProducts reads it on a background thread to find the
     * saved lines.
     */
    int orderID;
    /**
     * Id of the RefundDraft, from the "refundDraftID" extra; every draft lookup and refund-product
     * query uses it, and it is passed on as "draftID".
     */
    int refundID;
    /**
     * Price type id taken from the draft; it chooses which PriceType price each scratch row takes
     * and is written on every order line and on the order and refund.
     */
    String priceTypeID;
    /**
     * Stock text view of the row being edited, set by workWithInput.
     */
    TextView storeTv;
    int realRefundID;

    @BindView(2131297428)
    Toolbar toolbar;

    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;

    @BindView(R.id.orderRecyclerView)
    RecyclerView recycler;
    @BindView(R.id.keyboardView)
    CustomKeyboardView keyboardView;
    @BindView(R.id.transparentProgress)
    View transparentProgress;
    /**
     * Rows shown for the spinner's current choice; clearing the search query shows this list
     * again.
     */
    RealmList<Product2> products;
    ProductReplacementAdapter productAdapter;
    ArrayList<SpinnerCategoryItem> spinnerCategoryItems = new ArrayList<>();

    CustomKeyboard customKeyboard;
    @BindView(R.id.spinnerProductCategory)
    Spinner chooseCategory;

    DrawerLayout drawer;
    @BindView(R.id.sumCategory)
    TextView sumCategory;
    @BindView(R.id.countCategory)
    TextView countCategory;

    @BindView(R.id.price_type)
    TextView priceTypeTv;
    @BindView(R.id.discountLayout)
    RelativeLayout discountLayout;

    @BindView(R.id.sumValue)
    TextView sumValue;
    @BindView(R.id.discountValue)
    TextView discountSumValue;
    @BindView(R.id.totalSumValue)
    TextView totalSumValue;

    RealmList<Product2> searchedProducts = new RealmList<>();

    /**
     * Discount choices; entry i here is item i + 1 of manualDiscountsArray, because item 0 there
     * is the remove-discount entry.
     */
    RealmList<Manual> manualDiscounts = new RealmList<>();
    List<CharSequence> charSequences = new ArrayList<>();
    CharSequence[] manualDiscountsArray;

    RealmChangeListener realmChangeListener;
    RealmChangeListener orderChangeListener;

    @OnClick(R.id.refund_relative_layout)
    public void refClick(){
        showErrorViewDialog(generateRefundedProductList());
    }

    Discount discount;
    RealmList<OrderProducts> orderedProducts = new RealmList<>();
    /**
     * Current manual discount as a fraction, e.g. 0.15 for 15%, used by every sum on this screen;
     * it starts from the order's stored discount.
     */
    double discountManualDouble = 0.0;

    /**
     * Holds whichever of the two list dialogs was shown last.
     */
    AlertDialog alertDialogAndroidError;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_edit_replacement_finish_drawer;
    }

    int positionAdapter;

    CurrencyEditText countOfProduct;
    CurrencyEditText previousEditText;

    /**
     * Set by toggleKeyboardVisibility just before it scrolls, so the scroll listener skips
     * clearing the text watcher once, for that programmatic scroll.
     */
    private boolean kbv = false;
    /**
     * Id of the final Refund, from the "refID" extra; finalSave writes into it and the
     * empty-replacement dialog can delete it.
     */
    int refID;
    double oldSumOfOrder = 0;
    double oldCountItemsInOrder = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbar();
        // The progress overlay stays up until preparingForWork hides it at the end of the async
        // chain below.
        transparentProgress.setVisibility(View.VISIBLE);
        // getExtra must run before getOrder, which looks up the draft by refundID, and both must
        // run before the transactions, whose background code reads priceTypeID, clientID, refundID
        // and orderStore.
        initRealm();
        getExtra();
        getDiscount();
        getOrder();

        // Three async transactions run in sequence: clear the scratch tables, fill Product2 in
        // doBackupRealmProduct, then restore counts in setCurrentOrderedProducts, whose own
        // transaction ends in preparingForWork. Each starts only after the previous one succeeds,
        // so the list is always built from emptied tables.
        realm.executeTransactionAsync(
                r -> {
                    r.delete(PriceType2.class);
                    r.delete(Product2.class);
                }, () ->
                        realm.executeTransactionAsync(
                                this::doBackupRealmProduct,
                                this::setCurrentOrderedProducts
                        )
        );
    }

    /**
     * Missing extras leave the ids at 0; when no draft matches, clientID and priceTypeID are left
     * unchanged.
     */
    private void getExtra() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            realRefundID = extras.getInt("refundID");
            refundID = extras.getInt("refundDraftID");
            RefundDraft refundDraft = realm.where(RefundDraft.class).equalTo("id", refundID).findFirst();
            if (refundDraft != null) {
                clientID = refundDraft.getClientId();
                priceTypeID = refundDraft.getPaymentTypeId();
            }
            refID = extras.getInt("refID");
        }

    }

    private void getDiscount() {
        discount = RealmController.with().getDiscount();
    }

    Order order;
    Store orderStore;
    /**
     * Reads the draft's replacement order. With no draft or no replacement, order stays null and
     * orderID stays 0, which saveData later treats as a new order.
     */
    private void getOrder() {
        RefundDraft refundDraft = realm.where(RefundDraft.class).equalTo("id", refundID).findFirst();
        if (refundDraft != null) {
            order = refundDraft.getReplacement();
        }
        if (order != null) {
            orderID = order.getId();
        }
        if (order != null) {
            // A null stored discount counts as no discount.
            discountManualDouble = order.getManualDiscount() != null ? order.getManualDiscount() : 0.0;
            oldSumOfOrder = order.getSumWithDiscount();
            oldCountItemsInOrder = order.getTotalCountProducts();
            if (order.hasCorrectStoreId()) {
                Store store = RealmController.with().getStoreById(order.getStoreId());
                if (store != null) {
                    // Copied out of Realm because doBackupRealmProduct reads orderStore inside an
                    // async transaction on another thread, where a managed object from this thread
                    // cannot be used.
                    orderStore = realm.copyFromRealm(store);
                }
            }
        }



        // The discount is kept as a fraction and shown as a percent with at most two decimals:
        // 0.125 becomes 12.5 and shows "12.5%", and 0.05 shows "5%".
        double discount = discountManualDouble * 100.0;
        DecimalFormat dFormat2 = new DecimalFormat("#.##");
        dFormat2.setDecimalSeparatorAlwaysShown(false);
        String text = dFormat2.format(discount);
        discountPercent.setText(String.format("%s%%", text));
    }

    /**
     * Shows the refunded products in a dialog that only the OK button closes, with a total built
     * by adding each entry's total price; an empty list gives a total of 0.
     */
    private void showErrorViewDialog(ArrayList<Error> arrayList) {
        LayoutInflater inflater = LayoutInflater.from(EditDefectReplacementActivity.this);
        final View dialogView = inflater.inflate(R.layout.dialog_refunds_view, null);


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(dialogView);

        TextView errorSumValue = dialogView.findViewById(R.id.error_sum_value);
        double valueOfSum = 0;
        for (Error productError : arrayList) {
            valueOfSum = valueOfSum + productError.getProductsInfo().getTotalPrice();
        }

        errorSumValue.setText(AndroidUtils.doubleToStr(valueOfSum));

        RecyclerView recyclerErrors = dialogView.findViewById(R.id.recycler_errors_view);
        recyclerErrors.setHasFixedSize(false);
        recyclerErrors.setLayoutManager(new LinearLayoutManager(this));
        recyclerErrors.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
        recyclerErrors.setAdapter(new RefundsViewAdapter(EditDefectReplacementActivity.this, arrayList, realm));

        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.lbl_ok), (dialog, which) -> dialog.cancel());

        alertDialogAndroidError = alertDialogBuilder.create();
        alertDialogAndroidError.show();
    }

    /**
     * Builds one Error entry per RefundProductsDraft row of this client and draft, carrying the
     * product id, the item count and the total price; the name stays unset when the product is not
     * found in Product.
     */
    private ArrayList<Error> generateRefundedProductList() {
        ArrayList<Error> arrayList = new ArrayList<>();
        ArrayList<Error> withoutDublicatesList = new ArrayList<>();

        RealmResults<RefundProductsDraft> refundProducts = realm.where(RefundProductsDraft.class)
                .equalTo("clientId", clientID).equalTo("refund_id", refundID).findAll();
        for (int i = 0; i < refundProducts.size(); i++) {
            Error mErrors = new Error();
            mErrors.getProductsInfo().setProductId(refundProducts.get(i).getProductId());
            Product product = realm.where(Product.class).equalTo("product_id", refundProducts.get(i).getProductId()).findFirst();
            if (product != null) {
                mErrors.getProductsInfo().setProductName(product.getName());
            }
            mErrors.getProductsInfo().setOrdered(refundProducts.get(i).getTotalItems());
            mErrors.getProductsInfo().setTotalPrice(refundProducts.get(i).getTotalPrice());

            arrayList.add(mErrors);
        }

        for (int i = 0; i < arrayList.size(); i++) {
            if (withoutDublicatesList.contains(arrayList.get(i))) {
                for (Error mError : withoutDublicatesList) {
                    if (mError.getProductsInfo().getProductId().equals(arrayList.get(i).getProductsInfo().getProductId())) {
                        mError.getProductsInfo().setOrdered(mError.getProductsInfo().getOrdered() + arrayList.get(i).getProductsInfo().getOrdered());
                        mError.getProductsInfo().setTotalPrice(mError.getProductsInfo().getTotalPrice() + arrayList.get(i).getProductsInfo().getTotalPrice());
                    }
                }
            } else {
                withoutDublicatesList.add(arrayList.get(i));
            }
        }
        return arrayList;
    }

    @OnClick(R.id.error_relative_layout)
    public void errorClick() {
        showDefectViewDialog(generateDefectProductList());
    }

    /**
     * Same dialog shape as showErrorViewDialog, but with ErrorsViewAdapter and no sum line.
     */
    private void showDefectViewDialog(ArrayList<Error> arrayList) {
        LayoutInflater inflater = LayoutInflater.from(EditDefectReplacementActivity.this);
        final View dialogView = inflater.inflate(R.layout.dialog_errors_view, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(dialogView);

        RecyclerView recyclerErrors = dialogView.findViewById(R.id.recycler_errors_view);
        recyclerErrors.setHasFixedSize(false);
        recyclerErrors.setLayoutManager(new LinearLayoutManager(this));
        recyclerErrors.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
        recyclerErrors.setAdapter(new ErrorsViewAdapter(EditDefectReplacementActivity.this, arrayList, realm));

        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.lbl_ok), (dialog, which) -> dialog.cancel());

        alertDialogAndroidError = alertDialogBuilder.create();
        alertDialogAndroidError.show();
    }

    /**
     * Copies the order's recorded errors into fresh Error entries with product id, name, ordered
     * count and store value; with no order or no errors the list is empty. No total price is set
     * here.
     */
    private ArrayList<Error> generateDefectProductList() {
        ArrayList<Error> arrayList = new ArrayList<>();
        ArrayList<Error> withoutDublicatesList = new ArrayList<>();

        if (order != null && order.getErrors() != null) {
            for (int i = 0; i < order.getErrors().size(); i++) {
                Error mErrors = new Error();
                mErrors.getProductsInfo().setProductId(order.getErrors().get(i).getProductsInfo().getProductId());
                Product product = realm.where(Product.class).equalTo("product_id", order.getErrors().get(i).getProductsInfo().getProductId()).findFirst();
                if (product != null) {
                    mErrors.getProductsInfo().setProductName(product.getName());
                }
                mErrors.getProductsInfo().setOrdered(order.getErrors().get(i).getProductsInfo().getOrdered());
                mErrors.getProductsInfo().setStore(order.getErrors().get(i).getProductsInfo().getStore());
                arrayList.add(mErrors);
            }
            for (int i = 0; i < arrayList.size(); i++) {
                if (withoutDublicatesList.contains(arrayList.get(i))) {
                    for (Error mError : withoutDublicatesList) {
                        if (mError.getProductsInfo().getProductId().equals(arrayList.get(i).getProductsInfo().getProductId())) {
                            mError.getProductsInfo().setOrdered(mError.getProductsInfo().getOrdered() + arrayList.get(i).getProductsInfo().getOrdered());
                            mError.getProductsInfo().setTotalPrice(mError.getProductsInfo().getTotalPrice() + arrayList.get(i).getProductsInfo().getTotalPrice());
                        }
                    }
                } else {
                    withoutDublicatesList.add(arrayList.get(i));
                }
            }
        }
        return arrayList;
    }

    /**
     * Mode 1 stores the lines without moving store stock and then opens DefectEditRefReplActivity.
     */
    @OnClick(R.id.saveAndGoToRef)
    public void goToRefund() {
        saveData(1);
    }

    /**
     * Mode 0, from the finish button, commits the replacement: it moves store stock and writes the
     * final Refund through finalSave. Mode 1 only stores the lines on the order and returns to the
     * edit screen. Both modes read the scratch Product2 rows, so they must run before those rows
     * are cleared.
     */
    private void saveData(int save) {
        double allsum = realm.where(Product2.class).sum("sum").doubleValue();
        // Totals come from the stored row sums: with rows summing to 200 and a fraction of 0.05,
        // allsumDiscount is 200 - 10 = 190.
        double allsumDiscount = allsum - ((discountManualDouble) * (allsum));

        Client client = realm.where(Client.class).equalTo("client_id", clientID).findFirst();

        //Variable for actually ordered products
        RealmResults<Product2> sp1 = realm.where(Product2.class).findAll();
        Log.d("PRODUCTS", "Size: " + sp1.size());
        orderedProducts = new RealmList<>();
        double totalItems = 0;
        for (Product2 product : sp1) {
            // Only rows with a piece or block count become order lines; a row whose two counts are
            // both zero is dropped.
            if (product.getCountPcs() != 0 || product.getCountBlocks() != 0) {
                OrderProducts orderProduct = new OrderProducts();
                orderProduct.setOrderId(orderID);
                orderProduct.setCategoryId(product.getProductCatId());
                orderProduct.setProductId(product.getProductId());
                // The line id joins the order id and the product id, so order 12 and product "345"
                // give "12345". Old and new lines are matched by this id below, and it is rebuilt
                // when a new order gets its id.
                orderProduct.setId(orderProduct.getOrderId() + orderProduct.getProductId());
                orderProduct.setTotalPcs(product.getCountPcs());
                orderProduct.setTotalBlocks(product.getCountBlocks());
                orderProduct.setTotalItems(product.getTotalCount());
                orderProduct.setPrice_type_id(priceTypeID);

                totalItems = totalItems + product.getTotalCount();
                // With no discount the plain sum is stored; otherwise the discounted sum kept on
                // the row is stored.
                if (discountManualDouble == 0) {
                    orderProduct.setTotalPrice(product.getSum());
                } else {
                    orderProduct.setTotalPrice(product.getSumWithDiscount());
                }
                orderedProducts.add(orderProduct);
            }
        }
        // When nothing is entered, finishing asks the user what to do, while saving and returning
        // drops the order's lines and unlinks the replacement from the draft.
        if (orderedProducts.size() == 0) {
            if (save == 0) {
                showDialogEmptyReplace();
            } else {
                realm.executeTransaction(r -> {
                    try {
                        // Wrapped so that a failure here, for example when there is no order, does
                        // not stop the draft from being unlinked.
                        order.getProducts().deleteAllFromRealm();
                    } catch (Exception e) {
                        e.printStackTrace(); }
                    RefundDraft refundDraft = r.where(RefundDraft.class).equalTo("id", refundID).findFirst();
                    if (refundDraft != null) {
                            refundDraft.setReplacement(null);
                    }
                });
                finishOrderActivity();
                goToEditRefReplActivity();
            }
        } else {
            // One manual transaction covers the order, its lines, the stock moves and the clearing
            // of the scratch tables, and they are committed together below.
            realm.beginTransaction();

            // A new order gets its id only here, so the lines built above with orderID 0 are
            // renumbered with the new id.
            if (order == null) {
                order = Order.initOrderByStoreId();
                order.setClientId(clientID);
                order.setCreatedAt(System.currentTimeMillis());
                orderID = order.getId();
                for (OrderProducts orderProduct : orderedProducts) {
                    orderProduct.setOrderId(orderID);
                    orderProduct.setId(orderProduct.getOrderId() + orderProduct.getProductId());
                }
            }
            order.setManualDiscount(discountManualDouble);
            order.setPriceTypeId(priceTypeID);
            order.setType("replacement");
            // Type "replacement" and state 99 are written on every save, in either mode.
            order.setState(99);

            // Stock is moved only when finishing. For each new line, the old line with the same id
            // is removed and the store changes by the old count minus the new one: stock 50, old
            // 10 and new 12 give 50 - 12 + 10 = 48. A product new to the order has an old count of
            // 0.
            if (save == 0) {
                RealmResults<Product> productsFromDB = realm.where(Product.class).findAll();
                RealmList<Product> otherProducts = new RealmList<>();
                otherProducts.addAll(productsFromDB);
                for (int i = 0; i < orderedProducts.size(); i++) {
                    OrderProducts tmpProd = orderedProducts.get(i);
                    double countBefore = 0;
                    for (int j = 0; j < order.getProducts().size(); j++) {
                        if (order.getProducts().get(j).getId().equals(tmpProd.getId())) {
                            countBefore = order.getProducts().get(j).getTotalItems();
                            // Deleting the managed line also removes it from the order's list, so
                            // j steps back to check the element that slid into its slot.
                            order.getProducts().get(j).deleteFromRealm();
                            j--;
                        }
                    }
                    if (order != null) {
                        if (order.hasCorrectStoreId()) {
                            // Stock moves only when the order has a valid store id and that store
                            // is found; otherwise the line is handled without touching stock.
                            Store store = RealmController.with().getStoreById(order.getStoreId());
                            if (store != null) {
                                for (StoreProduct sp : store.getProducts()) {
                                    if (sp.getProdId().equals(tmpProd.getProductId())) {
                                        sp.setStore(sp.getStore() - tmpProd.getTotalItems() + countBefore);
                                        realm.copyToRealmOrUpdate(sp);
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // Not reached, as order is set above; without a store id no stock moves.
                        throw new RuntimeException("Store id not found");
                    }

                }
                // Lines still left belong to products dropped from the order, so their whole count
                // goes back to stock: stock 48 plus a dropped line of 5 gives 53. The loop ends
                // only because deleteFromRealm removes each line from the list.
                while (order.getProducts().size() > 0) {
                    OrderProducts orderItem = order.getProducts().get(0);
                    if (order != null) {
                        if (order.hasCorrectStoreId()) {
                            Store store = RealmController.with().getStoreById(order.getStoreId());
                            if (store != null) {
                                for (StoreProduct sp : store.getProducts()) {
                                    if (sp.getProdId().equals(orderItem.getProductId())) {
                                        sp.setStore(sp.getStore() + orderItem.getTotalItems());
                                        realm.copyToRealmOrUpdate(sp);
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        throw new RuntimeException("Store id not found");
                    }
                    orderItem.deleteFromRealm();}

                // Only a finishing save clears the draft flag.
                order.setDraft(false);
            }
            // In mode 1 this removes the old lines without any stock change; in mode 0 the list is
            // already empty by now.
            try {
                order.getProducts().deleteAllFromRealm();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // orderedProducts is an unmanaged list of new lines, so each line is copied into Realm
            // first, and the order keeps the managed copies.
            if (!orderedProducts.isManaged()) {
                RealmList<OrderProducts> tt = new RealmList<>();
                for (OrderProducts orderProducts : orderedProducts) {
                    if (orderProducts.isManaged()) {
                        tt.add(orderProducts);
                    } else {
                        tt.add(realm.copyToRealmOrUpdate(orderProducts));
                    }
                }
                orderedProducts = tt;
            }
            order.setProducts(orderedProducts);


            // allsum is the total before discount, and totalItems adds up each kept row's total
            // count.
            order.setTotalSumOfOrder(allsum);
            order.setSumWithDiscount(allsumDiscount);
            order.setTotalCountProducts(totalItems);

            realm.copyToRealmOrUpdate(client);
            realm.copyToRealmOrUpdate(order);

            // The scratch tables are cleared in the same transaction, so no Product2 rows exist
            // for any read after a save.
            realm.delete(PriceType2.class);
            realm.delete(Product2.class);
            realm.commitTransaction();

            // A second transaction links the draft to the managed order found by id, so the draft
            // points at the stored object rather than the instance held in the field.
            realm.executeTransaction(r -> {
                RefundDraft refundDraft = r.where(RefundDraft.class).equalTo("id", refundID).findFirst();
                if (refundDraft != null) {
                    Order order1 = r.where(Order.class).equalTo("id", order.getId()).findFirst();
                    if (order1 != null) {
                        refundDraft.setReplacement(order1);
                    }
                    r.copyToRealmOrUpdate(refundDraft);
                }
            });

            finishOrderActivity();
            // Finishing goes on to copy the draft into the final refund; mode 1 returns to the
            // edit screen.
            if (save == 0) {
                finalSave();
            } else {
                goToEditRefReplActivity();
            }
        }

    }

    /**
     * Offers three exits when finishing with no lines: keep editing, delete the whole exchange, or
     * leave without saving. Deleting removes the Refund found by refID together with its products,
     * its replacement order and that order's products, then clears the scratch tables. The
     * negative button is tinted red once the dialog is shown.
     */
    private void showDialogEmptyReplace() {
        try {
            AlertDialog.Builder builderReply = new AlertDialog.Builder(this);
            builderReply.setTitle(getString(R.string.products_not_listed));
            builderReply.setMessage(getString(R.string.add_products_or_remove_the_exchange_completely));
            builderReply.setCancelable(false)
                    .setPositiveButton(getString(R.string.back_to_editing),
                            (dialog, id) -> dialog.cancel())
                    .setNegativeButton(getString(R.string.delete_exchange_and_exit),
                            (dialog, which) -> {
                                dialog.cancel();
                                realm.executeTransaction(r -> {
                                    Refund refund = r.where(Refund.class).equalTo("id", refID).findFirst();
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
                                finishOrderActivity();
                                finish();
                            })
                    .setNeutralButton(getString(R.string.exit_without_saving_changes),
                            (dialog, id) -> finish());
            AlertDialog alert11 = builderReply.create();
            alert11.show();
            alert11.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(red);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the scratch Product2 and PriceType2 tables through RealmController before the screen
     * is left after a save or a discard.
     */
    private void finishOrderActivity() {
        RealmController.with().clearAllProduct2();
        RealmController.with().clearAllPriceType2();
    }

    /**
     * Passes the draft id as "draftID", -1 as "refundID" and the final refund id, then closes this
     * screen so Back does not return to it.
     */
    private void goToEditRefReplActivity() {
        Intent intent = new Intent(EditDefectReplacementActivity.this, DefectEditRefReplActivity.class);
        intent.putExtra("draftID", refundID);
        intent.putExtra("refundID", -1);
        intent.putExtra("refID", refID);
        startActivity(intent);
        finish();
    }

    /**
     * Copies the draft into the final Refund in a background transaction: payment type, type,
     * state, totals, and a fresh RefundProducts list built from the draft's lines that replaces
     * the refund's old lines. The replacement order gets the refund id and state 6 and is attached
     * to the refund, which is marked finished; orders in state 7 for the same refund are deleted.
     * The UI work waits for the success callback.
     */
    private void finalSave() {
        isSaveError = false;
        transparentProgress.setVisibility(View.VISIBLE);
        realm.executeTransactionAsync(r -> {
            RefundDraft refundDraft = r.where(RefundDraft.class).equalTo("id", refundID).findFirst();
            Refund refund = r.where(Refund.class).equalTo("id", refID).findFirst();

            if (refundDraft != null) {
                if (refund != null) {
                    refund.setPaymentTypeId(priceTypeID);
                    refund.setType(refundDraft.getType());

                    refund.setState(refundDraft.getState());
                    refund.setTotalCountProducts(refundDraft.getTotalCountProducts());
                    refund.setTotalSumOfOrder(refundDraft.getTotalSumOfOrder());

                    RealmList<RefundProducts> refundProducts = new RealmList<>();

                    for (RefundProductsDraft refundProduct : refundDraft.getProducts()) {
                        RefundProducts refundProducts1 = new RefundProducts();
                        refundProducts1.setId(refundProduct.getId());
                        refundProducts1.setRefund_id(refund.getId());
                        refundProducts1.setCategoryId(refundProduct.getCategoryId());
                        refundProducts1.setProductId(refundProduct.getProductId());
                        refundProducts1.setTotalItems(refundProduct.getTotalItems());
                        refundProducts1.setTotalPcs(refundProduct.getTotalPcs());
                        refundProducts1.setTotalBlocks(refundProduct.getTotalBlocks());
                        refundProducts1.setTotalPrice(refundProduct.getTotalPrice());
                        refundProducts1.setPrice_type_id(refundProduct.getPrice_type_id());
                        refundProducts1.setClientId(refundProduct.getClientId());

                        refundProducts.add(refundProducts1);
                    }

                    refund.getProducts().deleteAllFromRealm();
                    refund.getProducts().addAll(refundProducts);

                    if (refundDraft.getReplacement() != null) {
                        refundDraft.getReplacement().setRefundId(refund.getId());
                        refundDraft.getReplacement().setState(6);
                    }
                    refund.setReplacement(refundDraft.getReplacement());
                    refund.setFinished(true);
                    r.copyToRealmOrUpdate(refund);
                    RealmResults<Order> orderRealmResults = r.where(Order.class)
                            .equalTo("state", 7)
                            .equalTo("refundId", refund.getId()).findAll();
                    try {
                        orderRealmResults.deleteAllFromRealm();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // A missing draft is the only case reported as an error; a missing refund writes
                // nothing and shows no toast.
                isSaveError = true;
            }
        }, () -> {
            // Runs on the main thread after the transaction commits, so the toast, the overlay and
            // finish are handled there.
            if (isSaveError) {
                Toast.makeText(App.myApplicationContext, getString(R.string.error), Toast.LENGTH_LONG).show();
            }
            transparentProgress.setVisibility(View.GONE);
            finishOrderActivity();
            finish();
        });
    }

    /**
     * Restores the saved lines into the fresh Product2 rows in another async transaction, matching
     * by product id and setting each row's piece count, block count and sums. preparingForWork
     * runs when this succeeds, and also runs directly if starting the transaction throws.
     */
    private void setCurrentOrderedProducts() {
        try {
            realm.executeTransactionAsync(r -> {
                RealmResults<Product2> realmResultsProductCategoryList = r.where(Product2.class).findAll();
                RealmList<Product2> tempProductList = new RealmList<>();
                tempProductList.addAll(realmResultsProductCategoryList);
                try {
                    // When no order is stored under orderID, order is null and the
                    // NullPointerException is caught, so no counts are restored but the removal
                    // pass below still runs.
                    Order order = r.where(Order.class).equalTo("id", orderID).findFirst();
                    for (OrderProducts orderedProduct : order.getProducts()) {
                        String id = orderedProduct.getProductId();
                        double countPcs = orderedProduct.getTotalPcs();
                        double countBlocks = orderedProduct.getTotalBlocks();
                        double sumOfProduct = orderedProduct.getTotalPrice();
                        for (Product2 product : tempProductList) {
                            if (product.getProductId().equals(id)) {
                                product.setCountBlocks(countBlocks);
                                product.setCountPcs(countPcs);

                                if (order.getManualDiscount() != null &&
                                        order.getManualDiscount() != 0) {
                                    // The sum before discount is rebuilt from the stored line
                                    // price: 90 with a fraction of 0.1 gives a sum of 90 / 0.9 =
                                    // 100 and a discounted sum of 90.
                                    double discount = 1 - order.getManualDiscount();
                                    double sumWithDiscount = sumOfProduct;
                                    product.setSum(sumWithDiscount / discount);
                                    product.setSumWithDiscount(sumWithDiscount);
                                } else {
                                    product.setSum(sumOfProduct);
                                    product.setSumWithDiscount(sumOfProduct);
                                }

                                // The piece and block sums are rebuilt from the unit price: price
                                // 5, 3 pieces and 2 blocks of 12 give 15 and 120.
                                product.setSumPcs(AndroidUtils.strToDouble(product.getPrice()) * product.getCountPcs());
                                product.setSumBlocks(AndroidUtils.strToDouble(product.getPrice()) *
                                        product.getCountBlocks() * AndroidUtils.strToDouble(product.getPackQuantity()));

                                r.copyToRealmOrUpdate(product);
                                // Only the first row with the product id is updated.
                                break;
                            }
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                // Removes scratch rows the screen should not list. A row survives when the
                // preference allows products that do not exist, when the row has stock, or
                // when it is already used in an order. After a removal, i is stepped back
                // so the next element, which slid into slot i, is not skipped. This pass
                // runs once, after the saved lines have been restored.
                for (int i = 0; i < tempProductList.size(); i++) {
                    Product2 product2 = tempProductList.get(i);
                    if ((preferencesManager.canShowNotExistingProductsByApp()) || product2.hasStore() || product2.isProductAlreadyUsedInOrder()) {
                        continue;
                    }
                    product2.deleteFromRealm();
                    tempProductList.remove(i);
                    i--;
                }
            }, this::preparingForWork);
        } catch (Exception e) {preparingForWork();}
    }

    /**
     * Builds the UI once the scratch rows are ready. The order matters: the spinner entries must
     * exist before the spinner and the drawer use them, and updateHeaderCurrentCategory reads the
     * spinner's selected item, so it comes after setSpinner.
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
     * Entry 0 is the all-categories item with a null id, and category i gets position i + 1. These
     * positions also serve as drawer menu ids and spinner indexes.
     */
    private void getCategoryForSpinner() {
        RealmList<Category> categoryRealmList = RealmController.with().getCategories(null);
        SpinnerCategoryItem values = new SpinnerCategoryItem();
        values.setName(getResources().getString(R.string.lbl_all_product_categories));
        values.setId(null);
        values.setPosition(0);
        spinnerCategoryItems.add(values);

        for (int i = 0; i < categoryRealmList.size(); i++) {
            Category item = categoryRealmList.get(i);
            SpinnerCategoryItem value = new SpinnerCategoryItem();
            value.setName(item.getName());
            value.setId(item.getProductCatId());
            value.setPosition(i + 1);

            spinnerCategoryItems.add(value);
        }
    }

    /**
     * Picking an entry detaches the text watcher from the last edited field, then shows that
     * category's products. Entry 0 shows all products, filtered by the search query when one is
     * typed. Either way the category totals are updated.
     */
    private void setSpinner() {
        ArrayAdapter<SpinnerCategoryItem> adapterCategory = new ArrayAdapter<>(this, R.layout.spinner_category_item, spinnerCategoryItems);
        adapterCategory.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
        chooseCategory.setAdapter(adapterCategory);

        chooseCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (searchFailed.getVisibility() != View.GONE) {
                    searchFailed.setVisibility(View.GONE);
                }
                // The watcher is tied to one product; left attached to a row view that
                // RecyclerView reuses, it would write the typed text into that product.
                if (previousEditText != null && myTextWatcher != null) {
                    previousEditText.removeTextChangedListener(myTextWatcher);
                }
                if (previousEditText != null && myTextWatcher != null) {
                    previousEditText.clearTextChangedListeners();
                }
                if (position != 0) {
                    SpinnerCategoryItem item = adapterCategory.getItem(position);
                    String id0 = null;
                    // A non-zero entry with a null id leaves the list as it is.
                    if (item.getId() != null) {
                        id0 = item.getId();
                    }
                    if (id0 != null) {
                        products = RealmController.with().getTypedProducts2(id0, null);
                        productAdapter.updateData(products);
                        recycler.scrollToPosition(0);
                    }
                } else {
                    products = RealmController.with().getAllProducts2ForSpinner(null);
                    // searchView is null until the options menu is built, hence the check.
                    if (searchView != null && searchView.getQuery().length() > 0) {
                        RealmList<Product2> filteredByName = filter(RealmController.with().getAllProductsList2(), searchView.getQuery().toString());
                        if (filteredByName.size() == 0) {
                            searchFailed.setVisibility(View.VISIBLE);
                        }
                        productAdapter.updateData(filteredByName);
                    } else {
                        productAdapter.updateData(products);
                    }
                    recycler.scrollToPosition(0);
                }
                updateHeaderCurrentCategory();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Starts on the first category when there is one, otherwise on all products.
        chooseCategory.setSelection(spinnerCategoryItems.size() > 1 ? 1 : 0);
    }

    private void keyboardInit() {
        keyboardView = findViewById(R.id.keyboardView);
        customKeyboard = new CustomKeyboard(keyboardView, this, this);
        customKeyboard.setKeyboard();
    }

    /**
     * The adapter gets this activity as its RecyclerCallback, so tapping a count field lands in
     * callback. The scroll listener drops the text watcher on other scrolls, since rows may then
     * be reused for other products, but lets the one scroll from toggleKeyboardVisibility pass
     * because of kbv.
     */
    private void initRecycler(RealmList<Product2> products) {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ProductReplacementAdapter(this, products, false, this, realm, this, priceTypeID);
        recycler.setAdapter(productAdapter);
        recycler.setHasFixedSize(false);
        recycler.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (kbv) {
                    kbv = false;
                } else {
                    if (EditDefectReplacementActivity.this.previousEditText != null && myTextWatcher != null) {
                        EditDefectReplacementActivity.this.previousEditText.clearTextChangedListeners();
                    }
                }
            }
        });
    }

    /**
     * Pairs with afterTextChanged, which adds this listener to the edited product and disables the
     * finish button; when Realm reports the change, the button is enabled again and the header
     * totals are refreshed.
     */
    private void initListener() {
        realmChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(Object o) {
                finOrd.setClickable(true);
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
     * Item 0 is the remove-discount entry, so dialog choice n maps to manualDiscounts entry n - 1
     * in onClick.
     */
    private void getArrayManualDiscounts() {
        manualDiscounts = RealmController.with().getManualDiscountList();
        String removeDisc = getResources().getString(R.string.remove_discount);
        charSequences.add(removeDisc);

        for (int i = 0; i < manualDiscounts.size(); i++) {
            String menuName = manualDiscounts.get(i).getName();
            charSequences.add(menuName);
        }
        manualDiscountsArray = charSequences.toArray(new CharSequence[charSequences.size()]);
    }

    /**
     * Shows the currency title of the draft's price type and resets the category totals to 0 until
     * updateHeaderCurrentCategory fills them.
     */
    private void setPriceTypeCurrencyTitle() {
        PriceTypeMain priceType = RealmController.with().getPriceTypeById(priceTypeID);
        if (priceType.getCurrency_title() != null) {
            priceTypeTv.setText(priceType.getCurrency_title());
        }

        sumCategory.setText("0");
        countCategory.setText("0");
    }

    /**
     * Adds one checkable menu item per spinner entry, using the spinner position as the item id,
     * so onNavigationItemSelected can select the same entry. Opening the drawer collapses the
     * search field.
     */
    private void initDrawer() {
        drawer = findViewById(R.id.drawer_layout_add_order);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        for (SpinnerCategoryItem spinnerCategoryItem : spinnerCategoryItems) {
            navigationView.getMenu().add(R.id.menu_categories, spinnerCategoryItem.getPosition(), 0, spinnerCategoryItem.getName()).setCheckable(true);
        }
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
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
     * The discount and total follow from the order sum: 1000 with a fraction of 0.1 shows 1000,
     * 100 and 900.
     */
    private void updateHeader() {
        //get All Sum Without discount
        double sumWithOutDiscount = RealmController.with().getCurrentSumOfOrder();
        //Get discount
        double discount = sumWithOutDiscount * discountManualDouble;

        sumValue.setText(decimalFormatFinal(sumWithOutDiscount));
        discountSumValue.setText(decimalFormatFinal(discount));
        totalSumValue.setText(decimalFormatFinal(sumWithOutDiscount - discount));

    }

    /**
     * Totals cover only the selected category, or all rows for entry 0. Each row adds its sum
     * minus sum times the fraction, so 200 at 0.15 adds 170, and the count adds each row's total
     * count.
     */
    private void updateHeaderCurrentCategory() {
        SpinnerCategoryItem spinnerItem = (SpinnerCategoryItem) chooseCategory.getSelectedItem();

        RealmList<Product2> realmResultsProductCategoryRVLists;
        String id = null;

        if (spinnerItem.getId() != null) {
            id = spinnerItem.getId();
            realmResultsProductCategoryRVLists =  RealmController.with().getProductsOfCurrentCategoryList(id);
        } else {
            realmResultsProductCategoryRVLists =  RealmController.with().getAllProductsList2();
        }

        double sum = 0.0;
        double totalItems = 0.0;
        for (int i = 0; i < realmResultsProductCategoryRVLists.size(); i++) {
            totalItems = totalItems + realmResultsProductCategoryRVLists.get(i).getTotalCount();
            if (discountManualDouble == 0.0) {
                sum = sum + realmResultsProductCategoryRVLists.get(i).getSum();
            } else {
                sum = sum + realmResultsProductCategoryRVLists.get(i).getSum()
                        - (realmResultsProductCategoryRVLists.get(i).getSum() * discountManualDouble);
            }
        }

        sumCategory.setText(decimalFormatFinal(sum));
        countCategory.setText(decimalFormatFinal(totalItems));
    }

    /**
     * Runs inside an async transaction, and its realm parameter hides the field, so every query
     * and the copy use that background instance. Each product flagged isUpdate yields one Product2
     * row.
     */
    private void doBackupRealmProduct(Realm realm) {
        RealmResults<Product> sp1 = realm.where(Product.class).equalTo("isUpdate", true).findAll();
        RealmList<Product> tempResList = new RealmList<>();
        tempResList.addAll(sp1);
        for (Product product : tempResList) {
            Product2 product2 = new Product2();
            product2.copyFromObjectForBackup(product);
            product2.setIsUpdate(product.isUpdate());
            // Takes the price and manual value of the price type matching priceTypeID; when none
            // matches, no price is set here.
            if (product.getPriceType() != null) {
                for (PriceType priceType : product.getPriceType()) {
                    if (priceType.getPriceTypeId().equals(priceTypeID)) {
                        product2.setPrice(priceType.getPrice());
                        product2.setManual(priceType.getManual());
                        break;
                    }
                }
            }
            // The stock comes from the unmanaged store snapshot of the order, so rows keep their
            // copied stock when the order has no store.
            if (orderStore != null) {
                Store store = orderStore;
                for (StoreProduct orderProduct : store.getProducts()) {
                    if (product2.getProductId().equals(orderProduct.getProdId())) {
                        product2.setStore(orderProduct.getStore());
                        break;
                    }
                }
            }
            // The row is marked refunded when any draft refund row of this client has the same
            // product id.
            for (RefundProductsDraft refundProduct : realm.where(RefundProductsDraft.class).equalTo("clientId", clientID).equalTo("refund_id", refundID).findAll()) {
                if (refundProduct.getProductId().equals(product2.getProductId())) {
                    product2.setRefunded(true);
                    break;
                }
            }
            // Inserted into the scratch table that the first transaction in onCreate emptied.
            realm.copyToRealm(product2);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_order_activity, menu);

        setSearchView(menu);

        return true;
    }

    /**
     * Typing resets the spinner to all products, detaches the watcher and shows every row whose
     * name contains the text; an empty query shows products again and hides the not-found view.
     */
    private void setSearchView(Menu menu) {
        searchViewInit(menu);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // Moving to position 0 makes the spinner listener run as well, and that branch
                // also filters by the query.
                if (chooseCategory.getSelectedItemPosition() != 0)
                    chooseCategory.setSelection(0);
                if (previousEditText != null && myTextWatcher != null) {
                    previousEditText.clearTextChangedListeners();
                }
                searchedProducts = RealmController.with().getAllProductsList2();
                if (newText != null && !newText.equals("")) {
                    RealmList<Product2> filteredByName = filter(searchedProducts, newText);
                    if (filteredByName.size() == 0) {
                        searchFailed.setVisibility(View.VISIBLE);
                    }
                    productAdapter.updateData(filteredByName);
                } else {
                    searchFailed.setVisibility(View.GONE);
                    productAdapter.updateData(products);
                }
                recycler.scrollToPosition(0);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }
        });
    }

    /**
     * Styles the search field. The cursor drawable is changed by setting the private TextView
     * field mCursorDrawableRes to 0 through reflection; if that fails, the exception is printed
     * and the cursor is left as it was.
     */
    public void searchViewInit(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint(getString(R.string.action_search_product2));

        SearchView.SearchAutoComplete searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(Color.LTGRAY);
        searchEditText.setTextColor(Color.WHITE);

        AutoCompleteTextView search_text = searchView.findViewById(R.id.search_src_text);
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(search_text, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView searchClose = searchView.findViewById(R.id.search_close_btn);
        searchClose.setImageResource(R.drawable.ic_close);

        // Reads the action view again from the same menu item used above.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    }

    /**
     * Case-insensitive substring match on the product name that returns a new list in input order:
     * "tea" matches "Green Tea", and an empty query matches every row.
     */
    private static RealmList<Product2> filter(RealmList<Product2> models, String query) {
        final String lowerCaseQuery = query.toLowerCase();

        RealmList<Product2> filteredModelList = new RealmList<>();
        for (Product2 model : models) {
            final String text = model.getName().toLowerCase();
            if (text.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    /**
     * Home asks before leaving without saving, and the menu action toggles the drawer on the end
     * side.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            showAreYouSureDialogNoSave();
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
     * Discard confirmation: the negative button clears the scratch tables and closes the screen
     * without saving, and the neutral button only dismisses the dialog.
     */
    private void showAreYouSureDialogNoSave() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(sureExit);
        builder.setMessage(sureExitMessage);
        builder.setCancelable(false)
                .setNegativeButton(noSaveExit,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finishOrderActivity();
                                finish();
                                dialog.cancel();
                            }
                        })
                .setNeutralButton(cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Watcher of the field being edited; it is null until the first tap, which is why the removals
     * check it.
     */
    MyTextWatcher2 myTextWatcher;
    /**
     * Back first closes the drawer, then hides the keypad and brings back the main buttons with
     * the list above them, and only when neither is open does it ask whether to leave.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            if (previousEditText != null && myTextWatcher != null) {
                previousEditText.clearTextChangedListeners();
            }
            if (keyboardView.getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT
                        );
                params.addRule(RelativeLayout.ABOVE, mainButtons.getId());
                recycler.setLayoutParams(params);
                keyboardView.setVisibility(View.GONE);

                mainButtons.setVisibility(View.VISIBLE);
            } else {
                showAreYouSureDialogNoSave();
            }
        }
    }

    /**
     * Product whose Realm change listener is removed on the next tap.
     */
    Product2 previousProduct;
    @Override
    public void callback(CurrencyEditText et, int typeOfCount, Product2 p, TextView tv, TextView tv2, int itemPosition, String productId) {
        hideSoftKeyboard(this);

        if (previousEditText != null) {
            previousEditText.clearTextChangedListeners();
        }

        toggleKeyboardVisibility(itemPosition);
        if (previousProduct != null) {
            previousProduct.removeChangeListener(realmChangeListener);
        }
        previousProduct = p;
        myTextWatcher = new MyTextWatcher2(et, typeOfCount, p, tv, tv2);
        et.addTextChangedListener(myTextWatcher);
        previousEditText = et;

        workWithInput(et, tv2, itemPosition);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.discountLayout) {
            chooseDiscountDialog();
        }
    }

    /**
     * Shows the discount choices only when the list is set; the picked item comes back to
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

    /**
     * Mode 0 finishes the replacement and writes the final refund.
     */
    @OnClick(R.id.finishOrder)
    public void finishOrder() {
        saveData(0);
    }

    /**
     * Rewrites the discount of every row that has a count, using the current fraction: sum 200 at
     * 0.15 gives a discount of 30 and 170 after discount. Rows with no count keep their old
     * values.
     */
    private void editOrderedProductsSum() {
        realm.executeTransaction(r -> {
            RealmList<Product2> productList = RealmController.with().getAllProductsList2();
            for (int i = 0; i < productList.size(); i++) {
                if (productList.get(i).getTotalCount() != 0) {
                    Product2 product2 = productList.get(i);
                    product2.setDiscountSum(product2.getSum() * discountManualDouble);
                    product2.setSumWithDiscount(product2.getSum() - product2.getDiscountSum());
                    r.copyToRealmOrUpdate(product2);
                }
            }
        });
    }

    /**
     * Choice 0 removes the discount. Any other choice n uses manualDiscounts entry n - 1, whose
     * value is a percent, so 15 becomes 0.15. A discount with no value shows a toast and changes
     * nothing. Otherwise the rows are rewritten and the header is refreshed.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            discountManualDouble = 0.0;
            discountPercent.setText("0%");
        } else {
            Manual manualDiscountModel = manualDiscounts.get(which - 1);
            if (manualDiscountModel.getSkidka() == null) {
                Toast.makeText(App.myApplicationContext, getString(R.string.synchronize_and_try_again), Toast.LENGTH_LONG).show();
                return;
            }
            discountManualDouble = manualDiscountModel.getSkidka() / 100.0;
            discountPercent.setText(String.format("%s%%", manualDiscountModel.getSkidka()));

        }
        editOrderedProductsSum();
        updateHeader();
    }

    @OnClick(2131297469)
    public void alProg() {
    }

    /**
     * Closes this screen's Realm if it is still open, and asks RealmController to close its own.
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
     * Called by the keypad when it closes: the list is placed above the main buttons again and the
     * keypad is hidden.
     */
    @Override
    public void callbackKeyBoard() {
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                );
        params.addRule(RelativeLayout.ABOVE, mainButtons.getId());
        recycler.setLayoutParams(params);
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * Places the list above the keypad, scrolls to the tapped row and leaves the keypad visible in
     * every case. kbv is set first so that the scroll this causes does not detach the new watcher.
     */
    public void toggleKeyboardVisibility(int position) {
        kbv = true;
        int visibility = keyboardView.getVisibility();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ABOVE, keyboardView.getId());
        recycler.setLayoutParams(lp);
        recycler.scrollToPosition(position);
        switch (visibility) {
            case View.INVISIBLE:
            case View.GONE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
            case View.VISIBLE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Remembers the tapped row and its fields, points the keypad at the field, and focuses it with
     * the caret after the last character.
     */
    private void workWithInput(final CurrencyEditText et, TextView tv2, int itemPosition) {
        positionAdapter = itemPosition;
        countOfProduct = et;

        customKeyboard.bindEditText(et);
        storeTv = tv2;

        et.requestFocusFromTouch();
        et.setSelection(et.getText().toString().length());
    }

    /**
     * Menu item ids equal spinner positions (see initDrawer), so this selects the matching spinner
     * entry and closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (chooseCategory != null)
            chooseCategory.setSelection(id);
        DrawerLayout drawer = findViewById(R.id.drawer_layout_add_order);
        drawer.closeDrawer(Gravity.END);
        return true;
    }

    /**
     * Turns a typed count into stock and sums for one Product2 row. The stock shown in tvStore is
     * in pieces, and the old count is remembered in pieces so it can go back to stock before the
     * new count is taken.
     */
    public class MyTextWatcher2 implements TextWatcher {

        CurrencyEditText et;
        double oldValue = 0.0;
        int typeOfCount;
        Product2 product;
        TextView tvProductName;
        TextView tvStore;
        /**
         * Pieces per block, parsed from the pack quantity; Double.valueOf throws if that text is
         * not a number.
         */
        double pcsInBlock;

        public MyTextWatcher2(CurrencyEditText et, int typeOfCount, Product2 p, TextView tvProductName, TextView tvStore) {
            this.et = et;
            this.typeOfCount = typeOfCount;
            product = p;
            this.tvProductName = tvProductName;
            this.tvStore = tvStore;
            pcsInBlock = Double.valueOf(p.getPackQuantity());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Blocks are converted so that oldValue is always in pieces: 2 blocks of 12 give 24.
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
            // Adding the change listener and disabling finish here ties the button to Realm's
            // notification for this product; see initListener.
            product.addChangeListener(realmChangeListener);
            finOrd.setClickable(false);
            double countNew = AndroidUtils.strToDouble(et.getText().toString());
            // Available stock is the shown stock plus what the old count held: shown 8 with an old
            // count of 2 gives 10.
            double countStoreCurrent = AndroidUtils.strToDouble(tvStore.getText().toString()) + oldValue;

            switch (typeOfCount) {
                // count in pieces
                case 0:
                    // Pieces: typing 6 out of 10 leaves 4; typing 12 is capped at 10, leaves 0 and
                    // shows a toast.
                    if (Double.compare(countStoreCurrent, countNew) >= 0) {
                        countStoreCurrent = countStoreCurrent - countNew;
                    } else {
                        Toast toast = Toast.makeText(EditDefectReplacementActivity.this, notEnough, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.TOP, 0, 0);
                        toast.show();

                        countNew = countStoreCurrent;
                        countStoreCurrent = 0.0;
                    }
                    realm.beginTransaction();
                    product.setCountPcs(countNew);
                    product.setStore(countStoreCurrent);

                    product.setSumPcs(AndroidUtils.strToDouble(product.getPrice()) * countNew);
                    product.setSum(product.getSumBlocks() + product.getSumPcs());
                    product.setDiscountSum(product.getSum() * discountManualDouble);
                    product.setSumWithDiscount(product.getSum() - product.getDiscountSum());
                    realm.copyToRealmOrUpdate(product);
                    realm.commitTransaction();
                    // The watcher is removed while the text is corrected, because setText would
                    // otherwise call afterTextChanged again, and it is added back afterwards.
                    et.removeTextChangedListener(this);
                    et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                    if (Double.compare(AndroidUtils.strToDouble(et.getText().toString()), countNew) != 0) {
                        et.setText(AndroidUtils.doubleToStr(countNew));
                    }
                    tvStore.setText(AndroidUtils.doubleToStr(countStoreCurrent));
                    et.addTextChangedListener(this);
                    et.requestFocusFromTouch();
                    et.setSelection(et.getText().toString().length());

                    // The name turns bold while the row has a positive sum.
                    if (Double.compare(product.getSum(), 0.0) > 0) {
                        tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tvProductName.setTypeface(Typeface.DEFAULT);
                    }

                    updateHeader();
                    updateHeaderCurrentCategory();

                    break;
                // count in blocks
                case 1:
                    // Blocks: with 12 pieces per block and 30 available, 2 blocks leave 6; 3
                    // blocks need 36, so the count drops to floor(30 / 12) = 2 and 6 pieces
                    // remain.
                    if (Double.compare(countStoreCurrent, blockToPcs(countNew)) >= 0) {
                        countStoreCurrent = countStoreCurrent - blockToPcs(countNew);
                    } else {
                        countNew = getMaxBlocks(countStoreCurrent);
                        countStoreCurrent = countStoreCurrent - blockToPcs(countNew);

                        showToastOnTop(notEnough);
                    }
                    realm.beginTransaction();
                    product.setCountBlocks(countNew);
                    product.setStore(countStoreCurrent);

                    // The block sum is pieces times the unit price, so 2 blocks of 12 at 5 give
                    // 120; the total sum adds the piece sum already kept on the row.
                    product.setSumBlocks(blockToPcs(countNew) * AndroidUtils.strToDouble(product.getPrice()));
                    product.setSum(product.getSumBlocks() + product.getSumPcs());
                    product.setDiscountSum(product.getSum() * discountManualDouble);
                    product.setSumWithDiscount(product.getSum() - product.getDiscountSum());
                    realm.copyToRealmOrUpdate(product);
                    realm.commitTransaction();
                    et.removeTextChangedListener(this);
                    et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                    if (Double.compare(AndroidUtils.strToDouble(et.getText().toString()), countNew) != 0) {
                        et.setText(AndroidUtils.doubleToStr(countNew));
                    }
                    tvStore.setText(AndroidUtils.doubleToStr(countStoreCurrent));
                    et.addTextChangedListener(this);
                    et.requestFocusFromTouch();
                    et.setSelection(et.getText().toString().length());

                    if (Double.compare(product.getSum(), 0.0) > 0) {
                        tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tvProductName.setTypeface(Typeface.DEFAULT);
                    }

                    updateHeader();

                    updateHeaderCurrentCategory();

                    break;
            }
        }

        /**
         * Largest whole number of blocks that fits in count pieces: 30 with 12 per block gives 2.
         */
        private double getMaxBlocks(double count) {
            double newCount = Math.floor(count / pcsInBlock);
            return newCount;
        }

        private double blockToPcs(double countBlock) {
            double result = countBlock * pcsInBlock;
            return result;
        }
    }

}
