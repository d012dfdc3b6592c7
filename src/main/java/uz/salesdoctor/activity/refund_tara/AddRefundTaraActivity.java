/*
 * Lets the user record how much returnable tara a client hands back and then stores it as one tara
 * order. onCreate runs two chained async Realm transactions: the first empties the
 * TaraProductsTemp table, and the second rebuilds it with one row per TaraProductType, taking its
 * stock from the client's ClientTara entries. preparingForWork then builds the custom keyboard and
 * the list. Tapping a row's count field goes through callback, which binds the keyboard and
 * attaches a TaraTextWatcher; each edit writes the count and the remaining stock back to the temp
 * row and refreshes the header total. Search filters the temp rows by name. saveData turns the
 * non-zero counts into a Tara with TaraProducts, writes the remaining stock back to the client,
 * and clears the temp table.
 */
package uz.salesdoctor.activity.refund_tara;

import android.app.SearchManager;
import android.content.DialogInterface;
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
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.reflect.Field;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.CurrencyEditText;
import uz.salesdoctor.adapter.product.RefundTaraProductAdapter;
import uz.salesdoctor.common.ActionBaseActivity;
import uz.salesdoctor.listener.ProductAdapterListener;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.client.ClientTara;
import uz.salesdoctor.realmDatabase.objects.refund_tara.Tara;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductType;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProducts;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductsTemp;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.CustomKeyboard;
import uz.salesdoctor.utils.CustomKeyboardView;
import uz.salesdoctor.utils.DecimalDigitsInputFilter;
import uz.salesdoctor.utils.TimeUtils;
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;
import uz.salesdoctor.utils.callback.RecyclerCallbackForTara;

public class AddRefundTaraActivity extends ActionBaseActivity implements CustomKeyboardCallback, RecyclerCallbackForTara, ProductAdapterListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindString(R.string.save_draft)
    String saveDraft;
    @BindString(R.string.save_sure_no)
    String noSaveExit;
    @BindString(R.string.sure_exit_message)
    String sureExitMessage;
    @BindString(R.string.sure_exit)
    String sureExit;
    @BindString(R.string.lbl_cancel)
    String cancel;
    @BindString(R.string.error_save_empty_order)
    String emptySave;
    @BindString(R.string.get_location)
    String getLocation;
    /**
     * Watcher attached to the count field being edited. Together with prevEditText it is checked
     * before listeners are cleared on scroll, back and search.
     */
    TaraTextWatcher myTextWatcher;



    @BindView(R.id.mainButtons)
    LinearLayout mainButtons;

    @BindView(R.id.keyboardView)
    CustomKeyboardView keyboardView;

    CustomKeyboard customKeyboard;

    @BindView(R.id.sumValue)
    TextView countAllCategory;

    @BindView(R.id.orderRecyclerView)
    RecyclerView recycler;

    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;

    @BindView(R.id.transparentProgress)
    View transparentProgress;

    @BindView(R.id.finishOrder)
    Button finOrd;


    /**
     * Makes the finish button clickable again once Realm reports a change on the temp row being
     * edited; TaraTextWatcher disables the button just before it commits.
     */
    RealmChangeListener realmChangeListener;
    RealmList<TaraProducts> taraProducts;
    /**
     * positionAdapter, countOfProduct and tvStore are set together in workWithInput and describe
     * the row currently bound to the keyboard.
     */
    int positionAdapter;
    RealmList<TaraProductsTemp> products;
    CurrencyEditText prevEditText;
    CurrencyEditText countOfProduct;
    RealmChangeListener orderChangeListener;
    private RefundTaraProductAdapter refundTaraProductAdapter;
    /**
     * Temp row whose change listener is attached; callback removes the listener from this row
     * before another row takes its place.
     */
    TaraProductsTemp previousProduct;

    TextView tvStore;
    SearchView searchView;
    MenuItem searchMenuItem;
    /**
     * Rebuilt from Realm on every query change and then narrowed by filter.
     */
    RealmList<TaraProductsTemp> searchedProducts = new RealmList();
    /**
     * Created empty in preparingForWork and filled and persisted only in saveData.
     */
    Tara tara;

    String clientName="";


    @Override
    protected int getLayoutResourceId() {

        return R.layout.activity_add_refund_tara_drawer;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbarWithCustomToolbar(toolbar);
        // The overlay stays visible until preparingForWork hides it, after both async transactions
        // have finished.
        transparentProgress.setVisibility(View.VISIBLE);
        clientName = getIntent().getExtras().getString("client_name");
        if (clientName!=null)
        toolbar.setTitle(clientName);

        initRealm();
        // The rebuild runs in the success callback of the clearing transaction, so it never
        // overlaps it. preparingForWork is the success callback of the rebuild and runs on the
        // calling looper thread, so it can touch views.
        realm.executeTransactionAsync(AddRefundTaraActivity.this::clearTaraProductTemp, () -> realm.executeTransactionAsync(AddRefundTaraActivity.this::doBackupRealmProduct, AddRefundTaraActivity.this::preparingForWork));
    }

    private void clearTaraProductTemp(Realm realm) {
        realm.where(TaraProductsTemp.class).findAll().deleteAllFromRealm();
    }

    /**
     * Runs on the background Realm of the async transaction. A type with no matching ClientTara
     * keeps the temp row's default stock. Only the first matching ClientTara is used, because of
     * the break.
     */
    private void doBackupRealmProduct(Realm realm) {
        Client client = realm.where(Client.class).equalTo("client_id", clientID).findFirst();
        RealmResults<TaraProductType> taraProductList = realm.where(TaraProductType.class).findAll();
        RealmList<TaraProductType> taraProduct = new RealmList<>();
        taraProduct.addAll(taraProductList);

        for (TaraProductType taraProductType : taraProduct) {
            TaraProductsTemp taraProductsTemp = new TaraProductsTemp();
            taraProductsTemp.setName(taraProductType.getName());
            taraProductsTemp.setTaraId(taraProductType.getTaraId());

            for (ClientTara clientTara : client.getTara()) {

                if (clientTara.getTaraId().equals(taraProductsTemp.getTaraId())) {
                    taraProductsTemp.setStock(clientTara.getCount());
                    break;
                }
            }

            realm.copyToRealmOrUpdate(taraProductsTemp);
        }

    }

    /**
     * The list reads the temp rows only now, after they have been written. Running this earlier
     * would show an empty or stale list.
     */
    private void preparingForWork() {
        keyboardInit();
        products = RealmController.with().getAllTaraProductTempList();

        initRecycler(products);
        initListener();
        tara = new Tara();
        initListenerOrder();
        transparentProgress.setVisibility(View.GONE);

    }

    private void keyboardInit() {
        keyboardView = findViewById(R.id.keyboardView);
        customKeyboard = new CustomKeyboard(keyboardView, this, this);
        customKeyboard.setKeyboard();
    }


    /**
     * The adapter receives the full temp list, the UI-thread realm, and this activity as keyboard
     * callback and product listener.
     */
    private void initRecycler(RealmList<TaraProductsTemp> products) {
        recycler.setLayoutManager(new LinearLayoutManager(AddRefundTaraActivity.this));
        this.refundTaraProductAdapter = new RefundTaraProductAdapter(AddRefundTaraActivity.this, products, false, this, realm, this);
        recycler.setAdapter(this.refundTaraProductAdapter);
        recycler.setHasFixedSize(false);
        recycler.addItemDecoration(new DividerItemDecoration(AddRefundTaraActivity.this, DividerItemDecoration.VERTICAL));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // toggleKeyboardVisibility sets kbv before it changes the layout. The first scroll
                // after that is skipped, so showing the keyboard does not immediately unbind the
                // field it was opened for.
                if (kbv) {
                    kbv = false;
                    return;
                }
                // Any other scroll detaches the watcher, drops focus and unbinds the keyboard, so
                // a recycled view cannot keep writing into a row it no longer shows.
                if (prevEditText != null && myTextWatcher != null) {
                    prevEditText.clearTextChangedListeners();
                    prevEditText.clearFocus();
                }
                if (customKeyboard != null) {
                    customKeyboard.clearEditText();
                }
            }
        });
    }


    private void initListener() {
        realmChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(Object o) {
                finOrd.setClickable(true);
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



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        // RealmController keeps its own Realm instance, which is closed separately from the
        // activity's realm.
        RealmController.with().closeRealm();
    }

    @Override
    public String getProductId(int position) {

        try {
            return products.get(position).getTaraId();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public void callbackKeyBoard() {
        RelativeLayout.LayoutParams newLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        newLp.addRule(RelativeLayout.ABOVE, mainButtons.getId());
        recycler.setLayoutParams(newLp);
        keyboardView.setVisibility(View.GONE);
    }

    private boolean kbv = false;

    @Override
    public void onBackPressed() {
        if (prevEditText != null && myTextWatcher != null) {
            prevEditText.clearTextChangedListeners();
        }
        // Back first closes the custom keyboard if it is open. Only a second back press asks
        // whether to leave.
        if (keyboardView.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams newLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            newLp.addRule(RelativeLayout.ABOVE, mainButtons.getId());
            recycler.setLayoutParams(newLp);
            keyboardView.setVisibility(View.GONE);
        } else {
            showAreYouSureDialogSave();
        }
    }



    /**
     * The negative button discards the entry and closes the screen. The neutral button only
     * dismisses the dialog. Because the dialog is not cancelable, it cannot be dismissed by back
     * or an outside touch.
     */
    private void showAreYouSureDialogSave() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(sureExit);
        builder.setMessage(sureExitMessage);
        builder.setCancelable(false)
                .setNegativeButton(noSaveExit, (dialog, id) -> {
                    RealmController.with().clearAllProduct2();
                    RealmController.with().clearCurrentOrder();
                    finishCurrentActivity();
                    dialog.cancel();
                })
                .setNeutralButton(cancel, (dialog, id) -> {
                    dialog.cancel();
                });
        final AlertDialog dialog = builder.create();
        // AlertDialog.getButton returns the buttons only once the dialog is shown, so their focus
        // is changed inside the show listener.
        dialog.setOnShowListener(dialogInterface -> {
            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setFocusable(false);
            negativeButton.setFocusableInTouchMode(false);
            negativeButton.clearFocus();
            Button neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            neutralButton.setFocusable(false);
            neutralButton.setFocusableInTouchMode(false);
            neutralButton.clearFocus();
        });
        dialog.show();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }



    @Override
    protected void finishCurrentActivity() {
        RealmController.with().clearAllTaraProductTemp();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_tara_activity, menu);
        setSearchView(menu);
        return true;
    }

    private void setSearchView(Menu menu) {
        searchViewInit(menu);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // The watcher is detached before the adapter is given new data, so rebinding rows
                // does not feed their text into the previously edited row.
                if (prevEditText != null && myTextWatcher != null) {
                    prevEditText.clearTextChangedListeners();
                }
                searchedProducts = RealmController.with().getAllTaraProductTempList();
                // An empty or null query restores the full products list and hides the no-results
                // view. Any other query shows only the rows whose name contains it.
                if (newText != null && !newText.equals("")) {
                    RealmList<TaraProductsTemp> newList = filter(searchedProducts, newText);
                    if (newList.size() == 0) {
                        searchFailed.setVisibility(View.VISIBLE);
                    } else {
                        searchFailed.setVisibility(View.GONE);
                    }
                    refundTaraProductAdapter.updateData(newList);

                } else {
                    searchFailed.setVisibility(View.GONE);
                    refundTaraProductAdapter.updateData(products);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }
        });
    }


    public void searchViewInit(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint(getString(R.string.action_search_product2));
        SearchView.SearchAutoComplete complete = searchView.findViewById(R.id.search_src_text);
        complete.setHintTextColor(Color.LTGRAY);
        complete.setTextColor(Color.WHITE);
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        // Failures of the reflective field access are only printed; the search view still works
        // without it.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0); // Sets the cursor resource ID to 0
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView imageView = searchView.findViewById(R.id.search_close_btn);
        imageView.setImageResource(R.drawable.ic_close);
        // The action view of the same menu item is assigned again.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    }


    /**
     * Case-insensitive substring match on the name. For example, the query "Bo" matches "bottle"
     * and "Big Box" but not "crate". Order is kept, and an empty result makes the caller show
     * searchFailed.
     */
    private static RealmList<TaraProductsTemp> filter(RealmList<TaraProductsTemp> models, String query) {
        query = query.toLowerCase();
        final RealmList<TaraProductsTemp> filteredModelList = new RealmList<>();
        for (TaraProductsTemp model : models) {
            final String text = model.getName().toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            showAreYouSureDialogSave();
        }
        return super.onOptionsItemSelected(item);
    }




    @Override
    public void callback(CurrencyEditText edit, TaraProductsTemp taraProductsTemp, TextView tvProductName, TextView tvTaraStock, int position, String productID2) {
        hideSoftKeyboard(getCurrentActivity());
        if (prevEditText != null) prevEditText.clearTextChangedListeners();
        toggleKeyboardVisibility(position);
        if (previousProduct != null) previousProduct.removeChangeListener(realmChangeListener);
        previousProduct = taraProductsTemp;
        edit.addTextChangedListener(myTextWatcher = new TaraTextWatcher(edit, taraProductsTemp, tvProductName, tvTaraStock, productID2));
        prevEditText = edit;
        workWithInput(edit, tvTaraStock, position);
    }

    /**
     * Every starting visibility ends as VISIBLE, and the list is re-anchored above the keyboard.
     * The position argument is not read.
     */
    public void toggleKeyboardVisibility(int adapterPosition) {
        this.kbv = true;
        int tempVisibility = keyboardView.getVisibility();
        RelativeLayout.LayoutParams newLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        newLp.addRule(RelativeLayout.ABOVE, keyboardView.getId());
        recycler.setLayoutParams(newLp);
        switch (tempVisibility) {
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

    private void workWithInput(CurrencyEditText editText, TextView tvStock, int adapterPosition) {
        this.positionAdapter = adapterPosition;
        this.countOfProduct = editText;

        customKeyboard.bindEditText(editText);
        this.tvStore = tvStock;
        editText.requestFocusFromTouch();

        // Puts the cursor after the last character, so keyboard input appends to the current
        // value.
        editText.setSelection(editText.getText().toString().length());
    }


    private class TaraTextWatcher implements TextWatcher {
        /**
         * Value of the field just before the current edit. afterTextChanged adds it back to the
         * displayed remaining stock to recover the stock before this row's count was applied.
         */
        double oldValue=0;
        CurrencyEditText editCount;
        TaraProductsTemp taraProductsTemp;
        TextView tvProductName, tvTaraStock;
        String productId;

        public TaraTextWatcher(CurrencyEditText editCount, TaraProductsTemp taraProductsTemp, TextView tvProductName, TextView tvTaraStock, String productId) {
            this.editCount = editCount;
            this.taraProductsTemp = taraProductsTemp;
            this.tvProductName = tvProductName;
            this.tvTaraStock = tvTaraStock;
            this.productId = productId;
        }

        @Override
        public void beforeTextChanged(CharSequence editableValue, int i, int i1, int i2) {
            // The text is read here, before the change, so oldValue holds the previous count.
            oldValue = AndroidUtils.strToDouble(editCount.getText().toString());
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editableValue) {
            // A temp row that is no longer valid, for example after the table was rebuilt, is
            // fetched again by taraId. If no row matches, the edit is ignored.
            if (!taraProductsTemp.isValid()) {
                taraProductsTemp = realm.where(TaraProductsTemp.class).equalTo("taraId", productId).findFirst();
            }
            if (taraProductsTemp != null) {
                taraProductsTemp.addChangeListener(realmChangeListener);
                finOrd.setClickable(false);

                double count = AndroidUtils.strToDouble(editCount.getText().toString());
                // Worked example: the client holds 10 and the previous count was 3, so 7 is shown
                // and stock = 7 + 3 = 10. Typing 5 gives stockAfter 5. Typing 12 exceeds the
                // stored stock of 10, so a toast appears, the count is capped at 10 and stockAfter
                // becomes 0.
                double stock = AndroidUtils.strToDouble(tvTaraStock.getText().toString())+oldValue;

                double stockAfter;
                // The cap is checked against the row's stored stock, while stockAfter is derived
                // from the displayed stock plus oldValue.
                if (Double.compare(taraProductsTemp.getStock(), count) >= 0) {
                    stockAfter = stock - count;
                } else {
                    showToastOnTop(R.string.not_enought_tara);
                    count = stock;
                    stockAfter = 0;
                }


                // Runs on the UI-thread realm with a synchronous transaction. The commit later
                // fires realmChangeListener, which re-enables the finish button.
                realm.beginTransaction();
                taraProductsTemp.setCount(count);
                taraProductsTemp.setStockAfterAction(stockAfter);
                realm.copyToRealmOrUpdate(taraProductsTemp);
                realm.commitTransaction();
                // The watcher is removed while the field is changed, because setText would
                // otherwise call afterTextChanged again from inside itself.
                editCount.removeTextChangedListener(this);
                editCount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                // The text is rewritten only when it exceeds the stored stock, that is, when the
                // count was capped.
                if (Double.compare(taraProductsTemp.getStock(), AndroidUtils.strToDouble(editCount.getText().toString())) < 0) {
                    editCount.setText(AndroidUtils.doubleToStr(count));
                }
                editCount.addTextChangedListener(this);

                editCount.requestFocusFromTouch();
                editCount.setSelection(editCount.getText().toString().length());
                tvTaraStock.setText(AndroidUtils.doubleToStr(stockAfter));
                // Rows with a count above zero are shown in bold.
                if (Double.compare(taraProductsTemp.getCount(), 0) > 0) {
                    tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tvProductName.setTypeface(Typeface.DEFAULT);
                }
                updateHeader();
            }
        }
    }

    @OnClick(R.id.finishOrder)
    public void finishOrder() {

        saveData();
    }

    private void saveData() {
        RealmResults<TaraProductsTemp> taraProductsTempRealmResults = realm.where(TaraProductsTemp.class).findAll();
        Log.d("PRODUCTS", "Size: " + taraProductsTempRealmResults.size());


        taraProducts = new RealmList<>();

        // One id serves both as the Tara id and as taraOrderId on each of its TaraProducts.
        int orderId = preferencesManager.getUniqueId();
        double totalCountTara = 0;
        for (TaraProductsTemp taraProductsTemp : taraProductsTempRealmResults) {
            // Rows with a zero count are left out. For counts 2, 0 and 1.5, two TaraProducts are
            // created and totalCountTara is 3.5. The local variable shadows the field, so the list
            // is reached through this.taraProducts.
            if (taraProductsTemp.getCount() != 0) {
                TaraProducts taraProducts = new TaraProducts();
                taraProducts.setTaraId(taraProductsTemp.getTaraId());

                taraProducts.setName(taraProductsTemp.getName());
                taraProducts.setTaraOrderId(orderId);
                taraProducts.setTaraId(taraProductsTemp.getTaraId());
                taraProducts.setCount(taraProductsTemp.getCount());
                totalCountTara += taraProductsTemp.getCount();
                this.taraProducts.add(taraProducts);
            }
        }


        // With nothing to save, only a toast is shown, and only while the activity is active. The
        // screen still closes below.
        if (taraProducts.size() == 0) {
            if (isActive) {
                showToast(emptySave);
            }
        } else {
            // The client stock update, the order write and the temp-table delete happen in one
            // transaction, so they are committed together.
            realm.beginTransaction();
            Client client = realm.where(Client.class).equalTo("client_id", clientID).findFirst();
            // Each client tara entry whose taraId matches a temp row takes that row's
            // stockAfterAction as its new count.
            for (TaraProductsTemp taraProductsTemp : taraProductsTempRealmResults) {
                for (ClientTara clienttara : client.getTara()) {
                    if (clienttara.getTaraId().equals(taraProductsTemp.getTaraId())) {
                        clienttara.setCount(taraProductsTemp.getStockAfterAction());
                        break;
                    }
                }
            }
            tara.setClientId(clientID);
            tara.setCreatedAt(TimeUtils.getCurrentTime());
            tara.setId(orderId);
            tara.setTotalCountProducts(totalCountTara);
            tara.setProducts(taraProducts); // add products to order
            realm.copyToRealmOrUpdate(tara);
            realm.delete(TaraProductsTemp.class);
            realm.commitTransaction();
        }
        // Called on both branches, so the screen closes whether or not anything was saved.
        finishCurrentActivity();
    }

    /**
     * Sums the counts of all temp rows, including rows hidden by a search, so the header shows the
     * whole order. Counts 2, 0 and 1.5 display 3.5.
     */
    private void updateHeader() {
        RealmList<TaraProductsTemp> taraProductListRealmList = RealmController.with().getAllTaraProductTempList();
        double sumOfCount = 0;
        for (int i = 0; i < taraProductListRealmList.size(); i++) {
            sumOfCount += taraProductListRealmList.get(i).getCount();
        }
        countAllCategory.setText(AndroidUtils.decimalFormatFinal(sumOfCount));
    }

    @OnClick(R.id.transparentProgress)
    public void alProgress() {
    }



}
