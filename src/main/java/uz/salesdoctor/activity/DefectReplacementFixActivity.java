/*
 * Lets the user correct the quantities in a defect replacement and then saves the result again as
 * a refund draft. On create it loads the Refund whose id arrives as "orderID" and collapses its
 * replacement order's errors to one per product. It then builds one DefectProduct per error,
 * priced from the catalog price type that the order line used. The adapter reports a tap on a
 * quantity field through callback, which binds that field to the custom keyboard and to a
 * MyEditTextListener; the listener caps the value at stock and keeps the current-sum label in
 * step. Continue is refused while any quantity exceeds its stock; otherwise a draft and a copied
 * replacement order are written in a background transaction and the edit screen opens.
 */
package uz.salesdoctor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmList;

import java.util.ArrayList;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.replacement.EditDefectReplacementActivity;
import uz.salesdoctor.adapter.DefectFixAdapter;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.model.DefectProduct;
import uz.salesdoctor.realmDatabase.objects.PriceType;
import uz.salesdoctor.realmDatabase.objects.Product;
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
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;
import uz.salesdoctor.utils.callback.DefectFixRecyclerCallback;

/**
 * Acts as its own keyboard's callback, which fires when the keyboard is hidden, and as the
 * adapter's callback, which fires when a quantity field is tapped.
 */
public class DefectReplacementFixActivity extends BaseActivity implements CustomKeyboardCallback, DefectFixRecyclerCallback {

    @BindView(R.id.defect_recycler)
    RecyclerView defectRecycler;
    @BindView(R.id.sum_order_value)
    TextView sumOrder;
    @BindView(R.id.current_sum_order_value)
    TextView currentSum;
    @BindView(R.id.continue_button)
    Button continueButton;
    @BindView(R.id.keyboardView)
    CustomKeyboardView keyboardView;
    @BindString(R.string.defect_fix)
    String defectFix;
    @BindString(R.string.defect_fix_all)
    String fixAll;
    @BindString(R.string.sales_doctor)
    String salesDoctor;
    int type;
    CustomKeyboard customKeyboard;
    DefectFixAdapter adapter;
    /**
     * Holds the id of the source Refund, not of an Order; it is used to load the refund and is
     * passed on to the next screen as the refund id.
     */
    int orderID;
    /**
     * Replaced by the replacement order's own error list when it has one; if it stays empty, no
     * rows are built.
     */
    RealmList<uz.salesdoctor.realmDatabase.objects.Error> errors = new RealmList<>();
    /**
     * Errors left after deduplication by product id; each entry that has product info becomes one
     * row.
     */
    ArrayList<uz.salesdoctor.realmDatabase.objects.Error> errorsFinal = new ArrayList<>();
    RealmList<OrderProducts> orderProducts = new RealmList<>();
    /**
     * Row models shared with the adapter; MyEditTextListener edits them in place, and
     * continueClick and createRefundDraft read the edited quantities.
     */
    ArrayList<DefectProduct> defectProducts = new ArrayList<>();
    /**
     * The quantity field currently bound to the keyboard, kept so its watcher can be removed when
     * another field is tapped or the list scrolls.
     */
    CurrencyEditText etCount = null;
    ProgressDialog pd;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_defect_fix_repl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras orderID stays 0, and the query in generateDefectsProductsArray simply
            // looks for a refund with id 0.
            orderID = bundle.getInt("orderID");
            type = bundle.getInt("typeOfDefect");
        }
        initToolbarWithTitle(defectFix);
        // Realm has to be open before generateDefectsProductsArray queries it, and the rows must
        // exist before initRecycler gives them to the adapter.
        initRealm();
        keyboardInit();
        generateDefectsProductsArray();
        initRecycler();
    }

    private void keyboardInit() {
        customKeyboard = new CustomKeyboard(keyboardView, this, this);
        customKeyboard.setKeyboard();
    }


    private void generateDefectsProductsArray() {
        // If no Refund has this id, or it has no replacement, no rows are built and neither sum
        // label is set.
        Refund refund = realm.where(Refund.class).equalTo("id", orderID).findFirst();
        if (refund != null) {
            Order replacement;
            // Kept in the inherited clientID so createRefundDraft can stamp it on the new draft.
            clientID = refund.getClientId();
            replacement = refund.getReplacement();
            if (replacement != null) {
                if (replacement.getErrors() != null) {
                    errors = replacement.getErrors();
                }
                if (replacement.getProducts() != null) {
                    orderProducts = replacement.getProducts();
                }

                // The running total starts from the discounted order sum and is lowered for each
                // product the replacement now orders less of.
                double totalOrder = replacement.getSumWithDiscount();

                sumOrder.setText(AndroidUtils.doubleToStr(replacement.getSumWithDiscount()));

                checkErrorsArrayOnEqualsElements();
                for (int i = 0; i < errorsFinal.size(); i++) {
                    if (errorsFinal.get(i).getProductsInfo() != null) {
                        DefectProduct product = new DefectProduct();
                        if (errorsFinal.get(i).getProductsInfo().getProductId() != null) {
                            product.setProductId(errorsFinal.get(i).getProductsInfo().getProductId());
                            // Every order line is scanned; if several lines share the product id,
                            // the last one decides the ordered amount and the price.
                            for (int j = 0; j < orderProducts.size(); j++) {
                                OrderProducts orderProduct = orderProducts.get(j);
                                if (orderProduct != null && orderProduct.getProductId() != null &&
                                        orderProduct.getProductId().equals(errorsFinal.get(i).getProductsInfo().getProductId())) {
                                    if(orderProduct.getPrice_type_id() != null) {
                                        Product catalogProduct = realm.where(Product.class).equalTo("product_id", orderProduct.getProductId()).findFirst();
                                        if(catalogProduct != null){
                                            RealmList<PriceType> priceTypeList = catalogProduct.getPriceType();
                                            for(int k = 0 ; k < priceTypeList.size(); k++){
                                                // There is no break, so when more than one price
                                                // type id matches, the price of the last match is
                                                // kept.
                                                if(priceTypeList.get(k).getPriceTypeId().equals(orderProduct.getPrice_type_id())){
                                                    product.setPrice(AndroidUtils.strToDouble(priceTypeList.get(k).getPrice()));
                                                }
                                            }
                                        }
                                    }
                                    product.setOrdered(orderProduct.getTotalItems());
                                }
                            }
                        }
                        // Subtracts the shortfall times the price, e.g. a sum of 1000 with 10
                        // requested, 6 now ordered and a price of 25 gives 1000 - (10 - 6) * 25 =
                        // 900.
                        totalOrder -= (errorsFinal.get(i).getProductsInfo().getOrdered() - product.getOrdered()) * product.getPrice();
                        if (errorsFinal.get(i).getProductsInfo().getProductName() != null)
                            product.setProductName(errorsFinal.get(i).getProductsInfo().getProductName());
                        // The amount the error reported is kept as oldOrdered, while ordered holds
                        // the replacement's current amount, which the user edits.
                        product.setOldOrdered(errorsFinal.get(i).getProductsInfo().getOrdered());
                        product.setStore(errorsFinal.get(i).getProductsInfo().getStore());

                        defectProducts.add(product);
                    }
                }

                // This label doubles as the running total: MyEditTextListener parses it back and
                // applies each change to it.
                currentSum.setText(AndroidUtils.doubleToStr(totalOrder));
            }
        }


    }

    private void initRecycler() {
        defectRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the current-sum label and this activity as its tap callback.
        adapter = new DefectFixAdapter(this, defectProducts, currentSum, this);
        defectRecycler.setAdapter(adapter);
        defectRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        defectRecycler.setHasFixedSize(false);
        defectRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips the first scroll event after the keyboard is shown, so the relayout of the
                // list does not drop the focus that was just set.
                if (keyboardJustToggled) {
                    keyboardJustToggled = false;
                    return;
                }
                // A real scroll detaches and unfocuses the active field and unbinds it from the
                // keyboard, so keys no longer edit a row that is off screen.
                if (etCount != null) {
                    etCount.clearTextChangedListeners();
                    etCount.clearFocus();
                }
                if (customKeyboard != null)
                    customKeyboard.clearEditText();
            }
        });
    }

    /**
     * Rebuilds errorsFinal so each product id appears once; the first error for a product is kept
     * unless the rule below replaces it.
     */
    private void checkErrorsArrayOnEqualsElements() {
        errorsFinal = new ArrayList<>();
        boolean isNeededToAdd = true;

        for (int i = 0; i < errors.size(); i++) {
            // The first error is always taken, even one without product info.
            if (errorsFinal.size() == 0) {
                errorsFinal.add(errors.get(i));
            } else {
                isNeededToAdd = true;
                for (int j = 0; j < errorsFinal.size(); j++) {
                    String productId = errorsFinal.get(j).getProductsInfo() != null ? errorsFinal.get(j).getProductsInfo().getProductId() : null;
                    String currentProductId = errors.get(i).getProductsInfo() != null ? errors.get(i).getProductsInfo().getProductId() : null;
                    // A null id never matches, so errors without product info or id are all kept.
                    if (currentProductId != null && currentProductId.equals(productId)) {
                        Product product = realm
                                .where(Product.class)
                                .equalTo("product_id", currentProductId)
                                .findFirst();
                        // For products flagged isUpdate, an error with negative store replaces an
                        // earlier one with positive store; the replacement moves to the end of the
                        // list.
                        if (product != null && product.isUpdate()) {
                            if (errorsFinal.get(j).getProductsInfo().getStore() > 0 && errors.get(i).getProductsInfo().getStore() < 0) {
                                errorsFinal.remove(j);
                                errorsFinal.add(errors.get(i));
                            }
                        }
                        // Any match blocks the plain append, whether or not the entry was
                        // replaced.
                        isNeededToAdd = false;
                    }
                }
                if (isNeededToAdd) {
                    errorsFinal.add(errors.get(i));
                }
            }
        }
    }

    @Override
    public void callbackKeyBoard() {
        continueButton.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ABOVE, continueButton.getId());
        defectRecycler.setLayoutParams(params);

        keyboardView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the custom keyboard and restores the layout, and only leaves the
        // screen when the keyboard is already hidden.
        if (keyboardView.getVisibility() == View.VISIBLE) {
            continueButton.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ABOVE, continueButton.getId());
            defectRecycler.setLayoutParams(params);
            keyboardView.setVisibility(View.GONE);
        } else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow closes the screen without saving.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.continue_button)
    public void continueClick() {
        boolean isAvailable = true;

        // Saving is blocked as soon as any row orders more than its stock.
        for(int i = 0; i < defectProducts.size(); i++){
            if(defectProducts.get(i).getOrdered() > defectProducts.get(i).getStore()) {
                isAvailable = false;
                break;
            }
        }

        if(!isAvailable){
            showErrorPhotoClientDialog();
        }else {
            createRefundDraft();
        }
    }

    /**
     * Shows the defect_fix_all message with a single OK that only closes the dialog.
     */
    private void showErrorPhotoClientDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(salesDoctor);
        alert.setMessage(fixAll);
        alert.setCancelable(false);
        alert.setCancelable(false)
                .setPositiveButton("OK", (dialog, id1) -> dialog.cancel());

        AlertDialog dialog = alert.create();
        dialog.show();
    }

    private void createRefundDraft() {
        showProgressDialog();

        // The id is taken on the UI thread before the transaction; it becomes the draft id, the
        // copied order's refundId and its lines' orderId, and is passed to the next screen.
        int refundId = preferencesManager.getUniqueId();
        // The lambda's realm is the transaction's background instance, so nothing managed by the
        // UI thread's instance is used inside it.
        realm.executeTransactionAsync(realm -> {

            RefundDraft draft = new RefundDraft();
            draft.setClientId(clientID);
            draft.setCreatedAt(System.currentTimeMillis());
            draft.setId(refundId);
            draft.setType("replace");

            // Re-queried in the background instance, because Realm objects are confined to the
            // thread whose instance loaded them.
            Refund refund = realm.where(Refund.class).equalTo("id", orderID).findFirst();
            draft.setParentId(refund.getId());

            RealmList<RefundProductsDraft> refundProductsDraftRealmList = new RealmList<>();

            for (RefundProducts refundProducts : refund.getProducts()) {
                RefundProductsDraft productsDraft = new RefundProductsDraft();
                // Each draft line keeps its refund line's id but points to the new draft through
                // refund_id.
                productsDraft.setId(refundProducts.getId());
                productsDraft.setRefund_id(draft.getId());

                productsDraft.setCategoryId(refundProducts.getCategoryId());
                productsDraft.setProductId(refundProducts.getProductId());
                productsDraft.setTotalItems(refundProducts.getTotalItems());
                productsDraft.setTotalPcs(refundProducts.getTotalPcs());
                productsDraft.setTotalBlocks(refundProducts.getTotalBlocks());
                productsDraft.setTotalPrice(refundProducts.getTotalPrice());
                productsDraft.setPrice_type_id(refundProducts.getPrice_type_id());
                productsDraft.setClientId(refundProducts.getClientId());

                refundProductsDraftRealmList.add(productsDraft);

            }
            draft.setProducts(refundProductsDraftRealmList);

            if (refund.hasReplacement()) {
                Order replacement = refund.getReplacement();

                // A fresh Order object receives the copied fields and lines, leaving the source
                // replacement unchanged.
                Order replacementObject = Order.initOrderByStoreId();
                replacementObject.setClientId(replacement.getClientId());
                replacementObject.setCreatedAt(replacement.getCreatedAt());
                replacementObject.setManualDiscount(replacement.getManualDiscount());
                replacementObject.setPriceTypeId(replacement.getPaymentTypeId());
                replacementObject.setStoreId(replacement.getStoreId());

                RealmList<OrderProducts> replacementProducts = new RealmList<>();

                for (int i = 0; i < replacement.getProducts().size(); i++) {
                    OrderProducts previous = replacement.getProducts().get(i);
                    OrderProducts current = new OrderProducts();
                    // The id is the old id plus the current time in milliseconds, so the copy is
                    // stored as a new row instead of overwriting the source line.
                    current.setId(previous.getId() + System.currentTimeMillis());
                    current.setCategoryId(previous.getCategoryId());
                    current.setOrderId(refundId);
                    current.setPrice_type_id(previous.getPrice_type_id());
                    current.setProductId(previous.getProductId());
                    current.setTotalBlocks(previous.getTotalBlocks());
                    current.setTotalPcs(previous.getTotalPcs());
                    current.setTotalPrice(previous.getTotalPrice());
                    current.setTotalItems(previous.getTotalItems());
                    current.setNotInDraft(previous.isNotInDraft());
                    replacementProducts.add(current);
                }

                // The copy refers to the same error list as the source replacement.
                replacementObject.setErrors(replacement.getErrors());

                // Lines whose product has a defect row take the user's quantity, all as pieces,
                // e.g. ordered 8 at price 25 gives 8 items, 0 blocks, 8 pcs and a total of 200.
                for (int i = 0; i < defectProducts.size(); i++) {
                    for (int j = 0; j < replacementProducts.size(); j++) {
                        if (defectProducts.get(i).getProductId().equals(replacementProducts.get(j).getProductId())) {
                            replacementProducts.get(j).setTotalItems(defectProducts.get(i).getOrdered());
                            replacementProducts.get(j).setTotalBlocks(0.0);
                            replacementProducts.get(j).setTotalPcs(defectProducts.get(i).getOrdered());
                            replacementProducts.get(j).setTotalPrice(defectProducts.get(i).getOrdered() * defectProducts.get(i).getPrice());
                        }
                    }
                }
                replacementObject.getProducts().addAll(replacementProducts);
                replacementObject.setType(replacement.getType());
                // The copied order is given state 99 and the draft state 1, as written here.
                replacementObject.setState(99);
                replacementObject.setTotalCountProducts(replacement.getTotalCountProducts());
                replacementObject.setTotalSumOfOrder(replacement.getTotalSumOfOrder());
                replacementObject.setRefundId(refundId);
                // The order is stored first so the draft below can link to the stored object.
                realm.copyToRealmOrUpdate(replacementObject);

                draft.setReplacement(replacementObject);
            }
            draft.setPaymentTypeId(refund.getPaymentTypeId());
            draft.setState(1);
            draft.setTotalSumOfOrder(refund.getTotalSumOfOrder());
            draft.setTotalCountProducts(refund.getTotalCountProducts());
            realm.copyToRealmOrUpdate(draft);
        }, () -> {
            if (pd != null)
                pd.cancel();
            // The "refundDraftID" extra carries the new draft id, and "refundID" and "refID" the
            // source refund id.
            goToEditDefectOrderActivity(refundId, orderID);
        });
    }

    /**
     * The dialog cannot be dismissed by the user; only the success callback cancels it.
     */
    private void showProgressDialog() {
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage("Пожалуйста, подождите...");
        pd.show();
    }

    /**
     * orderId receives the new draft id and refundID the source refund id.
     */
    private void goToEditDefectOrderActivity(int orderId, int refundID) {
        Intent intent = new Intent(this, EditDefectReplacementActivity.class);
        intent.putExtra("refundDraftID", orderId);
        intent.putExtra("refundID", refundID);
        intent.putExtra("refID", refundID);
        startActivity(intent);
        // The screen is finished so that back from the edit screen does not return to this one.
        finish();
    }

    @Override
    public void callback(CurrencyEditText etCount, DefectProduct product, ImageView stateIcon) {
        AndroidUtils.hideSoftKeyboard(this);

        customKeyboard.bindEditText(etCount);
        toggleKeyboardVisibility();

        if (this.etCount != null)
            this.etCount.clearTextChangedListeners();

        etCount.addTextChangedListener(new MyEditTextListener(product, etCount, stateIcon));

        this.etCount = etCount;
        this.etCount.requestFocusFromTouch();
        // Placing the cursor at the end makes keyboard input append to the shown number.
        this.etCount.setSelection(this.etCount.getText().toString().length());
    }

    public void toggleKeyboardVisibility() {
        keyboardJustToggled = true;
        continueButton.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ABOVE, keyboardView.getId());
        defectRecycler.setLayoutParams(params);
        keyboardView.setVisibility(View.VISIBLE);
    }


    /**
     * Tracks one row's quantity field, caps it at that row's stock and applies each change times
     * the price to the current-sum label.
     */
    private class MyEditTextListener implements TextWatcher {

        DefectProduct defectProduct;
        CurrencyEditText editText;
        ImageView stateIcon;
        /**
         * Replaced in beforeTextChanged before every edit, so the starting 0 is never used in a
         * sum.
         */
        double oldValue = 0;

        public MyEditTextListener(DefectProduct defectProduct, CurrencyEditText editText, ImageView stateIcon) {
            this.defectProduct = defectProduct;
            this.editText = editText;
            this.stateIcon = stateIcon;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Captures the value before the edit so afterTextChanged can apply only the
            // difference.
            oldValue = AndroidUtils.strToDouble(editText.getText().toString());
            editText.requestFocusFromTouch();
            editText.setSelection(editText.getText().toString().length());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {

            // Unparsable text is turned into a number by AndroidUtils.strToDouble before it is
            // compared with the stock.
            double orderProduct = AndroidUtils.strToDouble(editText.getText().toString());
            double storeProduct = defectProduct.getStore();
            double current_sum = AndroidUtils.strToDouble(currentSum.getText().toString());

            // The watcher detaches itself so that the filter and setText below do not call it
            // again; it is added back at the end.
            editText.clearTextChangedListeners();

            // A value equal to the stock is allowed; only a larger one is capped.
            if (Double.compare(storeProduct, orderProduct) >= 0) {
                defectProduct.setOrdered(orderProduct);
                // The label moves by the change times the price, e.g. 900 with 6 raised to 8 at
                // price 25 gives 900 - (6 - 8) * 25 = 950.
                double newCurrentSum = current_sum - ((oldValue - orderProduct) * defectProduct.getPrice());
                currentSum.setText(AndroidUtils.doubleToStr(newCurrentSum));
            } else {
                // An over-stock entry counts as the stock, e.g. a stock of 5 with 7 typed records
                // 5 and adds only (5 - 6) * -25 when the old value was 6.
                orderProduct = storeProduct;
                defectProduct.setOrdered(storeProduct);
                double newCurrentSum = current_sum - ((oldValue - orderProduct) * defectProduct.getPrice());
                currentSum.setText(AndroidUtils.doubleToStr(newCurrentSum));

                Toast toast = Toast.makeText( App.myApplicationContext, App.myApplicationContext.getResources().getString(R.string.is_not_enough_product_in_store), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP, 0, 0);
                toast.show();
            }
            // Limits the field to three decimal digits from now on; the filter is set again on
            // every edit.
            editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});

            // Rewrites the field only when it still shows more than the stock, so the capped
            // number replaces the typed one.
            if (Double.compare(storeProduct, AndroidUtils.strToDouble(editText.getText().toString())) < 0) {
                editText.setText(AndroidUtils.doubleToStr(orderProduct));
            }

            // The row icon turns to success after any edit, capped or not.
            stateIcon.setImageResource(R.drawable.ic_success_small);
            editText.addTextChangedListener(this);
            editText.requestFocusFromTouch();
            editText.setSelection(editText.getText().toString().length());
        }
    }

    /**
     * Set by toggleKeyboardVisibility and cleared by the first scroll event that follows it.
     */
    private boolean keyboardJustToggled = false;
}
