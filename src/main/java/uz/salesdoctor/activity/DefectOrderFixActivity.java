/*
 * Lets the user correct the quantities of an order's products that have recorded errors, then
 * hands the order to EditDefectOrderActivity. onCreate reads the order id and defect type from the
 * extras and builds a DefectProduct row for each product with errors, holding its price, current
 * count, store count and old count, and shows the original and recalculated sums. Tapping a row's
 * field binds it to the custom keyboard and attaches a TextWatcher. The watcher caps the entry at
 * the store count and shifts the shown sum by the change times the price. Continue checks every
 * row against store, then writes the counts into the stored order asynchronously and opens the
 * edit screen. previousEt and keyboardVisible are shared by the field callback and the scroll
 * listener, so only one field holds a watcher at a time.
 */
package uz.salesdoctor.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import uz.salesdoctor.activity.order.EditDefectOrderActivity;
import uz.salesdoctor.adapter.DefectFixAdapter;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.model.DefectProduct;
import uz.salesdoctor.realmDatabase.objects.PriceType;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.CustomKeyboard;
import uz.salesdoctor.utils.CustomKeyboardView;
import uz.salesdoctor.utils.DecimalDigitsInputFilter;
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;
import uz.salesdoctor.utils.callback.DefectFixRecyclerCallback;

public class DefectOrderFixActivity extends BaseActivity implements CustomKeyboardCallback, DefectFixRecyclerCallback {

    /**
     * Set by toggleKeyboardVisibility and cleared by the next scroll event, so the one scroll
     * caused by opening the keyboard does not unbind the field.
     */
    boolean keyboardVisible = false;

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

    /**
     * Both stay 0 when the intent has no extras; type is only passed on to the next screen.
     */
    int orderID, type;
    DefectFixAdapter adapter;
    CustomKeyboard customKeyboard;
    /**
     * errors is replaced by the order's own list when it exists; errorsFinal is rebuilt from it
     * with one entry per product id.
     */
    RealmList<uz.salesdoctor.realmDatabase.objects.Error> errors = new RealmList<>();
    ArrayList<uz.salesdoctor.realmDatabase.objects.Error> errorsFinal = new ArrayList<>();
    RealmList<OrderProducts> orderProducts = new RealmList<>();
    /**
     * Rows shown by the adapter, edited in place by the TextWatcher and read by continueClick.
     */
    ArrayList<DefectProduct> defectProducts = new ArrayList<>();
    ProgressDialog pd;
    /**
     * Field currently bound to the keyboard, kept so its watchers can be removed when another
     * field is bound or the list scrolls.
     */
    CurrencyEditText previousEt = null;

    @BindString(R.string.defect_fix) String defectFix;
    @BindString(R.string.defect_fix_all) String fixAll;
    @BindString(R.string.sales_doctor) String salesDoctor;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_defect_fix;
    }

    /**
     * Extras must be read before generateDefectsProductsArray queries by orderID, and initRealm
     * must run before any query; the keyboard exists before the adapter can trigger callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderID = bundle.getInt("orderID");
            type = bundle.getInt("typeOfDefect");
        }

        initToolbarWithTitle(defectFix);
        initRealm();
        keyboardInit();
        generateDefectsProductsArray();
        initRecycler();
    }

    private void keyboardInit() {
        customKeyboard = new CustomKeyboard(keyboardView, this, this);
        customKeyboard.setKeyboard();
    }

    /**
     * Old count comes from the error and current count from the order line's totalItems; the price
     * comes from the catalogue price type matching the line's price type. Each row lowers the
     * current sum by price × (old − current). Example: sum 1000, price 50, old 10, current 6 gives
     * a deduction of 200, so 800 is shown.
     */
    private void generateDefectsProductsArray() {
        Order order = realm.where(Order.class).equalTo("id", orderID).findFirst();
        if (order != null) {
            if (order.getErrors()!=null)
                errors = order.getErrors();
            if (order.getProducts()!=null)
                orderProducts = order.getProducts();

            // Starts from the discounted total, the same figure shown as the order sum.
            double currentSumValue = order.getSumWithDiscount();
            sumOrder.setText(AndroidUtils.doubleToStr(order.getSumWithDiscount()));

            checkErrorsArrayOnEqualsElements();

            for (int i = 0; i < errorsFinal.size(); i++) {
                if (errorsFinal.get(i).getProductsInfo() != null) {
                    DefectProduct defectProduct = new DefectProduct();

                    if (errorsFinal.get(i).getProductsInfo().getProductId()!=null) {
                        defectProduct.setProductId(errorsFinal.get(i).getProductsInfo().getProductId());

                        // If several order lines share the product id, the last one sets both
                        // price and ordered.
                        for (int j = 0; j < orderProducts.size(); j++) {
                            OrderProducts product = orderProducts.get(j);
                            if (product != null)
                                if (product.getProductId()!=null) {
                                    if (product.getProductId().equals(errorsFinal.get(i).getProductsInfo().getProductId())) {
                                        if (product.getPrice_type_id() != null) {
                                            Product catalogProduct = realm.where(Product.class).equalTo("product_id", product.getProductId()).findFirst();
                                            if (catalogProduct != null) {
                                                RealmList<PriceType> prices = catalogProduct.getPriceType();
                                                // When no price type matches, the price keeps the
                                                // DefectProduct default; with several matches the
                                                // last one wins.
                                                for (int h = 0; h < prices.size(); h++) {
                                                    if (prices.get(h).getPriceTypeId().equals(product.getPrice_type_id())) {
                                                        defectProduct.setPrice(AndroidUtils.strToDouble(prices.get(h).getPrice()));
                                                    }
                                                }
                                            }
                                        }
                                        defectProduct.setOrdered(product.getTotalItems());
                                    }
                                }
                        }
                    }

                    // Without a product id or matching line, price and ordered keep their
                    // defaults, so the deduction uses those values.
                    double deductionSum = defectProduct.getPrice() * (errorsFinal.get(i).getProductsInfo().getOrdered()-defectProduct.getOrdered());
                    currentSumValue = currentSumValue - deductionSum;

                    if (errorsFinal.get(i).getProductsInfo().getProductName()!=null)
                        defectProduct.setProductName(errorsFinal.get(i).getProductsInfo().getProductName());
                    defectProduct.setOldOrdered(errorsFinal.get(i).getProductsInfo().getOrdered());
                    defectProduct.setStore(errorsFinal.get(i).getProductsInfo().getStore());
                    defectProducts.add(defectProduct);
                }
            }

            currentSum.setText(AndroidUtils.doubleToStr(currentSumValue));
        }
    }

    private void initRecycler() {
        defectRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DefectFixAdapter(this, defectProducts, currentSum, this);
        defectRecycler.setAdapter(adapter);
        defectRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        defectRecycler.setHasFixedSize(false);
        // Scrolling otherwise unbinds the current field: its watchers and focus are dropped and
        // the keyboard forgets it, so typing cannot change a row that is off screen or recycled.
        defectRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Opening the keyboard scrolls the list; that scroll must not
                // remove the watchers of the field just bound to the keyboard
                if (keyboardVisible){
                    keyboardVisible = false;
                } else {
                    if (previousEt!=null) {
                        previousEt.clearTextChangedListeners();
                        previousEt.clearFocus();
                    }
                    if (customKeyboard!=null) {
                        customKeyboard.clearEditText();
                    }
                }
            }
        });
    }

    /**
     * Keeps the first error seen for each product id. For a catalogue product marked update, a
     * later error with negative store replaces an earlier one with positive store, moving it to
     * the end. Every error must have productsInfo with a product id, and a repeated id must exist
     * in the catalogue, as these are dereferenced directly.
     */
    private void checkErrorsArrayOnEqualsElements() {
        errorsFinal = new ArrayList<>();

        for (int i = 0; i < errors.size(); i++) {
            if (errorsFinal.size() == 0) {
                errorsFinal.add(errors.get(i));
            } else {
                boolean addElementToArray = true;
                for (int j = 0; j < errorsFinal.size(); j++) {
                    String id1 = errorsFinal.get(j).getProductsInfo().getProductId();
                    String id2 = errors.get(i).getProductsInfo().getProductId();
                    if (id2.equals(id1)) {
                        addElementToArray = false;
                        Product product = realm.where(Product.class).equalTo("product_id", id2).findFirst();
                        if (product.isUpdate()) {
                            if (errorsFinal.get(j).getProductsInfo().getStore() > 0 && errors.get(i).getProductsInfo().getStore() < 0) {
                                // After the swap the inner loop reaches the appended error, which
                                // matches again but no longer has positive store, so it is not
                                // swapped twice.
                                errorsFinal.remove(j);
                                errorsFinal.add(errors.get(i));
                            }
                        }
                    }
                }

                if (addElementToArray) {
                    errorsFinal.add(errors.get(i));
                }
            }
        }
    }

    /**
     * Keyboard's close hook: undoes toggleKeyboardVisibility by showing continue and anchoring the
     * list above it.
     */
    @Override
    public void callbackKeyBoard() {
        continueButton.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ABOVE, continueButton.getId());
        defectRecycler.setLayoutParams(params);
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * While the custom keyboard is shown, back only closes it with the same layout change as
     * callbackKeyBoard; otherwise the screen finishes.
     */
    @Override
    public void onBackPressed() {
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
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Blocks with the fixAll message if any row's count exceeds its store count. Otherwise it
     * saves in the background. Success closes the progress dialog and opens the edit screen, while
     * an error only closes the dialog and leaves the user here.
     */
    @OnClick(R.id.continue_button)
    public void continueClick() {
        boolean statementForContinue = true;
        for (int i = 0; i < defectProducts.size(); i++) {
            if (defectProducts.get(i).getOrdered() > defectProducts.get(i).getStore()) {
                statementForContinue = false;
                break;
            }
        }

        if (!statementForContinue)
            showErrorPhotoClientDialog();
        else {
            showProgressDialog();
            realm.executeTransactionAsync(realm -> {
                // The transaction runs on its own Realm instance, so the order is queried again
                // there; defectProducts are read from that thread.
                Order order = realm.where(Order.class).equalTo("id", orderID).findFirst();
                RealmList<OrderProducts> orderProducts = order.getProducts();
                for (int j = 0; j < defectProducts.size(); j++){
                    for (int i = 0; i < orderProducts.size(); i++) {
                        if (defectProducts.get(j).getProductId().equals(orderProducts.get(i).getProductId())) {
                            // The corrected quantity is stored entirely as pieces, with zero
                            // blocks. totalItems keeps what the order took from stock, which
                            // EditDefectOrderActivity gives back when it finishes the order.
                            orderProducts.get(i).setTotalBlocks(0d);
                            orderProducts.get(i).setTotalPcs(defectProducts.get(j).getOrdered());
                            // Example: 4 pieces at price 50 stores a total price of 200.
                            orderProducts.get(i).setTotalPrice(defectProducts.get(j).getOrdered() * defectProducts.get(j).getPrice());
                            realm.copyToRealmOrUpdate(orderProducts.get(i));
                        }
                    }
                }

            }, () -> {
                pd.cancel();
                goToEditDefectOrderActivity(orderID, type);
            }, error -> pd.cancel());
        }
    }

    //region ---view jobs---
    private void showErrorPhotoClientDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(salesDoctor);
        builder.setMessage(fixAll);
        builder.setCancelable(false);
        // The later setCancelable(true) overrides the false set just before.
        builder.setCancelable(true)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    //endregion

    private void showProgressDialog() {
        // Not cancelable, so nothing else can be tapped while the transaction runs.
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage(getString(R.string.please_wait));
        pd.show();
    }

    private void goToEditDefectOrderActivity(int id, int type) {
        Intent intent = new Intent(DefectOrderFixActivity.this, EditDefectOrderActivity.class);
        intent.putExtra("orderID", id);
        intent.putExtra("typeOfDefect", type);
        startActivity(intent);
        // Finishing here keeps back from returning to the fix screen.
        finish();
    }

    /**
     * Called by the adapter when a row's field is tapped. The previous field's watchers are
     * cleared before the new one is added, so only the bound field updates the sum.
     * toggleKeyboardVisibility sets keyboardVisible, so the scroll it causes is ignored.
     */
    @Override
    public void callback(CurrencyEditText editText, DefectProduct defectProduct, ImageView state) {
        // Hide the system keyboard before the custom keyboard takes over the field
        AndroidUtils.hideSoftKeyboard(this);

        customKeyboard.bindEditText(editText);
        toggleKeyboardVisibility();

        if (previousEt != null){
            previousEt.clearTextChangedListeners();
        }

        editText.addTextChangedListener(new MyEditTextListener(defectProduct, editText, state));
        previousEt = editText;

        editText.requestFocusFromTouch();
        editText.setSelection(editText.getText().toString().length());
    }

    public void toggleKeyboardVisibility() {
        keyboardVisible = true;
        continueButton.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ABOVE, keyboardView.getId());
        defectRecycler.setLayoutParams(params);
        keyboardView.setVisibility(View.VISIBLE);
    }

    /**
     * beforeTextChanged records the value before the edit and afterTextChanged applies the
     * difference. Example: price 50, old 6, new 4, sum 800 gives 700. Entering 12 against store 10
     * clamps to 10 and shows 800 − 50×(6−10) = 1000 with a warning toast.
     */
    private class MyEditTextListener implements TextWatcher {

        DefectProduct defectProduct;
        ImageView state;
        CurrencyEditText editText;
        double oldValue = 0;

        public MyEditTextListener(DefectProduct defectProduct, CurrencyEditText currencyEditText, ImageView state) {
            this.defectProduct = defectProduct;
            this.editText = currencyEditText;
            this.state = state;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            oldValue = AndroidUtils.strToDouble(editText.getText().toString());
            editText.requestFocusFromTouch();
            editText.setSelection(editText.getText().toString().length());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            double valueForSet = AndroidUtils.strToDouble(editText.getText().toString());
            double productStore = defectProduct.getStore();
            // The running total lives only in the TextView text, so each edit reads and rewrites
            // it.
            double orderSum = AndroidUtils.strToDouble(currentSum.getText().toString());

            // Detached while the text may be rewritten, so the setText below does not re-enter
            // this watcher; it is re-attached afterwards.
            editText.removeTextChangedListener(this);

            int storeComparison = Double.compare(productStore, valueForSet);
            if (storeComparison >= 0) {
                defectProduct.setOrdered(valueForSet);
                orderSum = orderSum - defectProduct.getPrice() * (oldValue-valueForSet);
                currentSum.setText(AndroidUtils.doubleToStr(orderSum));
            } else {
                valueForSet = productStore;
                defectProduct.setOrdered(valueForSet);
                orderSum = orderSum - defectProduct.getPrice() * (oldValue-valueForSet);
                currentSum.setText(AndroidUtils.doubleToStr(orderSum));
                Toast toast = Toast.makeText(App.myApplicationContext, App.myApplicationContext.getResources().getString(R.string.is_not_enough_product_in_store), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP, 0,0);
                toast.show();
            }

            editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});

            if (storeComparison < 0) {
                editText.setText(AndroidUtils.doubleToStr(valueForSet));
            }

            // Marks the row as edited.
            this.state.setImageResource(R.drawable.ic_success_small);

            editText.addTextChangedListener(this);

            editText.requestFocusFromTouch();
            editText.setSelection(editText.getText().toString().length());
        }
    }
}
