/*
 * Lets the user edit the per-type counts of an existing refund tara record for one client, staging
 * every edit in a temporary Realm table and writing it back only on save. onCreate chains three
 * asynchronous transactions: it wipes the staging rows, rebuilds one row per tara type with the
 * client's current stock, then copies in the counts already saved on the record. Only after that
 * does preparingForWork build the list, the custom keyboard and the header total. Tapping a count
 * field goes through callback, which binds the custom keyboard and a TaraTextWatcher; the watcher
 * writes each change to the staging row and caps it at the stock. saveData merges the non-zero
 * staged counts into the record, shifts the client's tara balances by the difference and clears
 * the staging table, which the discard path also clears.
 */
package uz.salesdoctor.activity.refund_tara;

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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import uz.salesdoctor.utils.callback.CustomKeyboardCallback;
import uz.salesdoctor.utils.callback.RecyclerCallbackForTara;

/**
 * Serves as the custom keyboard's callback, the adapter's field-tap callback and the adapter's
 * product-id source, so both the adapter and CustomKeyboard call back into this activity.
 */
public class EditRefundTaraActivity extends ActionBaseActivity implements CustomKeyboardCallback, RecyclerCallbackForTara, ProductAdapterListener {
    /**
     * Only logs when it fires; it is created in initListenerOrder.
     */
    RealmChangeListener orderChangeListener;
    /**
     * Attached to the staging row being edited; it makes the finish button clickable again once
     * Realm reports a change to that row, after the watcher has disabled the button.
     */
    RealmChangeListener realmChangeListener;
    /**
     * Watcher on the currently bound field; the scroll, search and back handlers detach listeners
     * only once this has been set.
     */
    TaraTextWatcher myTextWatcher;
    /**
     * Live staging rows for every tara type: the unfiltered list the adapter starts with, restored
     * on an empty query, and the list getProductId indexes into.
     */
    RealmList<TaraProductsTemp> products;
    /**
     * Refetched from RealmController on each query change and used as the source for filter.
     */
    RealmList<TaraProductsTemp> searchedProducts = new RealmList<>();
    MenuItem searchMenuItem;
    /**
     * Staging row whose change listener is attached, so callback can remove that listener before
     * moving to another row.
     */
    TaraProductsTemp previousProduct;
    SearchView searchView;
    CurrencyEditText countOfProduct;
    /**
     * Field that currently holds the TaraTextWatcher; its listeners are cleared whenever input
     * moves elsewhere.
     */
    CurrencyEditText prevEditText;
    @BindView(R.id.orderRecyclerView)
    RecyclerView recycler;
    @BindView(R.id.keyboardView)
    CustomKeyboardView keyboardView;
    @BindView(R.id.mainButtons)
    LinearLayout mainButtons;
    @BindView(R.id.searchFailed)
    RelativeLayout searchFailed;
    @BindView(R.id.transparentProgress)
    View transparentProgress;
    @BindString(R.string.sure_exit)
    String sureExit;
    @BindString(R.string.sure_exit_message)
    String sureExitMessage;
    @BindString(R.string.get_location)
    String getLocation;
    @BindString(R.string.save_sure_no)
    String noSaveExit;
    @BindString(R.string.save_draft)
    String saveDraft;
    @BindString(R.string.lbl_cancel)
    String cancel;
    @BindString(R.string.error_save_empty_order)
    String emptySave;
    @BindView(R.id.finishOrder)
    Button finOrd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sumValue)
    TextView countAllCategory;
    CustomKeyboard customKeyboard;
    int positionAdapter;
    /**
     * Unmanaged rows built by saveData from the non-zero staged counts before they are added to
     * the record.
     */
    RealmList<TaraProducts> taraProducts;
    /**
     * Managed record being edited, looked up on the activity's Realm in preparingForWork.
     */
    Tara tara;
    /**
     * Record id from the taraId intent extra; it stays 0 when the extra is missing.
     */
    int currentTaraId = 0;
    String clientName = "";
    /**
     * Set when the custom keyboard is shown, so that the next onScrolled, which the list relayout
     * causes, is ignored instead of unbinding the field.
     */
    private boolean kbv = false;
    private RefundTaraProductAdapter refundTaraProductAdapter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_refund_tara_drawer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbarWithCustomToolbar(toolbar);
        // The progress overlay stays up until preparingForWork hides it after the staging rows are
        // ready.
        transparentProgress.setVisibility(View.VISIBLE);
        // The launching intent must carry extras, since getExtras() is dereferenced directly.
        currentTaraId = getIntent().getExtras().getInt("taraId", 0);
        clientName = getIntent().getExtras().getString("client_name");
        if (clientName != null)
            toolbar.setTitle(clientName);
        initRealm();
        // Each step starts in the success callback of the one before, so the rebuild never sees
        // old staging rows and saved counts are applied only once every row exists.
        realm.executeTransactionAsync(
                realm -> {
                    clearTaraProductTemp(realm);
                }, () -> {
                    realm.executeTransactionAsync(
                            realm -> {
                                doBackupRealmProduct(realm);
                            }, () -> {
                                setCurrentProducts();
                            }
                    );
                }
        );
    }

    /**
     * Empties the staging table so rows from an earlier session cannot mix with the new ones.
     */
    private void clearTaraProductTemp(Realm realm) {
        realm.where(TaraProductsTemp.class)
                .findAll()
                .deleteAllFromRealm();
    }

    /**
     * Creates one staging row per TaraProductType with its name and taraId. Stock comes from the
     * first ClientTara of the current client with the same taraId and keeps its default when there
     * is none; copyToRealmOrUpdate inserts each unmanaged row.
     */
    private void doBackupRealmProduct(Realm realm) {
        Client currentClient = realm.where(Client.class)
                .equalTo("client_id", clientID)
                .findFirst();
        RealmResults<TaraProductType> orderProductsResult = realm.where(TaraProductType.class)
                .findAll();

        RealmList<TaraProductType> orderProducts = new RealmList<>();
        orderProducts.addAll(orderProductsResult);

        for (TaraProductType orderProduct : orderProducts) {
            TaraProductsTemp product = new TaraProductsTemp();
            product.setName(orderProduct.getName());
            product.setTaraId(orderProduct.getTaraId());

            for (ClientTara clientTara : currentClient.getTara()) {
                if (clientTara.getTaraId().equals(product.getTaraId())) {
                    product.setStock(clientTara.getCount());
                    break;
                }
            }
            realm.copyToRealmOrUpdate(product);
        }
    }

    /**
     * Overlays the record's saved counts and names onto the staging rows, matched by taraId with
     * the first match winning. For example, a saved entry for type X with count 4 sets staging row
     * X to 4, while types absent from the record keep their initial count. The UI setup runs only
     * if this transaction succeeds.
     */
    private void setCurrentProducts() {
        realm.executeTransactionAsync(realm -> {
            RealmResults<TaraProductsTemp> productsResult = realm.where(TaraProductsTemp.class)
                    .findAll();

            RealmList<TaraProductsTemp> temps = new RealmList<>();
            for (int i = 0; i < productsResult.size(); i++) {
                temps.add(productsResult.get(i));
            }

            Tara currentTara = realm.where(Tara.class)
                    .equalTo("id", currentTaraId)
                    .findFirst();
            for (TaraProducts currentTaraProduct : currentTara.getProducts()) {
                for (TaraProductsTemp temp : temps) {
                    if (temp.getTaraId().equals(currentTaraProduct.getTaraId())) {
                        temp.setCount(currentTaraProduct.getCount());
                        temp.setName(currentTaraProduct.getName());
                        realm.copyToRealmOrUpdate(temp);
                        break;
                    }
                }
            }
        }, () -> {
            preparingForWork();
        });
    }

    /**
     * Runs on the main thread after all staging writes have committed; the list and the header
     * both read the staging table, so they must come after it.
     */
    private void preparingForWork() {
        keyboardInit();
        products = RealmController.with().getAllTaraProductTempList();
        initRecycler(products);
        initListener();
        // Queried again here because objects from the background transactions cannot be used on
        // the UI thread's Realm.
        tara = realm.where(Tara.class)
                .equalTo("id", currentTaraId)
                .findFirst();
        initListenerOrder();
        updateHeader();
        transparentProgress.setVisibility(View.GONE);
    }

    private void keyboardInit() {
        keyboardView = findViewById(R.id.keyboardView);
        customKeyboard = new CustomKeyboard(keyboardView, this, this);
        customKeyboard.setKeyboard();
    }

    private void initRecycler(RealmList<TaraProductsTemp> productsTemps) {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        refundTaraProductAdapter = new RefundTaraProductAdapter(this, productsTemps, false, this, realm, this);
        recycler.setAdapter(refundTaraProductAdapter);
        recycler.setHasFixedSize(false);
        recycler.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
        // onScrolled also fires when the list is re-laid out above the keyboard, not only on user
        // drags.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first scroll after toggleKeyboardVisibility only resets the flag, so showing
                // the keyboard does not immediately unbind the field it was shown for.
                if (kbv) {
                    kbv = false;
                } else {
                    // Any other scroll detaches the watcher, clears focus and unbinds the custom
                    // keyboard, so no input reaches a field that may be recycled for another row.
                    if (prevEditText != null && myTextWatcher != null) {
                        prevEditText.clearTextChangedListeners();
                        prevEditText.clearFocus();
                    }
                    if (customKeyboard != null)
                        customKeyboard.clearEditText();
                }
            }
        });
    }

    private void initListener() {
        // The watcher disables the finish button before it writes; this re-enables the button once
        // Realm reports the committed change to the row.
        realmChangeListener = product -> finOrd.setClickable(true);
    }

    private void initListenerOrder() {
        orderChangeListener = order -> {
            Log.d("RealmListener", "change");
        };
    }

    /**
     * Sums count over every staging row, not only the filtered ones; for example, counts 2, 0.5
     * and 3 show as the formatted value of 5.5.
     */
    private void updateHeader() {
        RealmList<TaraProductsTemp> allTaraProductTemp = RealmController.with().getAllTaraProductTempList();
        double allCount = 0;
        for (int i = 0; i < allTaraProductTemp.size(); i++) {
            allCount += allTaraProductTemp.get(i).getCount();
        }
        countAllCategory.setText(AndroidUtils.decimalFormatFinal(allCount));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed())
            realm.close();

        // Both the activity's own Realm and the controller's Realm are closed.
        RealmController.with().closeRealm();
    }

    @Override
    public String getProductId(int position) {
        // Indexes the unfiltered list; any failure, such as an out-of-range position, yields null.
        try {
            return products.get(position).getTaraId();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void callbackKeyBoard() {
        // Called when the custom keyboard hides itself; the list is re-anchored above the main
        // buttons so it fills the freed space.
        RelativeLayout.LayoutParams rippleViewAndRecyclerViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rippleViewAndRecyclerViewLayoutParams.addRule(RelativeLayout.ABOVE, mainButtons.getId());
        recycler.setLayoutParams(rippleViewAndRecyclerViewLayoutParams);
        keyboardView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (prevEditText != null && myTextWatcher != null) {
            prevEditText.clearTextChangedListeners();
        }
        // Back first closes the custom keyboard; only a press while the keyboard is hidden asks
        // whether to leave.
        if (keyboardView.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams rippleViewAndRecyclerViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rippleViewAndRecyclerViewLayoutParams.addRule(RelativeLayout.ABOVE, mainButtons.getId());
            recycler.setLayoutParams(rippleViewAndRecyclerViewLayoutParams);
            keyboardView.setVisibility(View.GONE);
        } else {
            showAreYouSureDialogSave();
        }
    }

    private void showAreYouSureDialogSave() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(sureExit);
        alertDialogBuilder.setMessage(sureExitMessage);
        // Only the two buttons can close the dialog; the negative button discards all staged data
        // and leaves without writing to the record.
        alertDialogBuilder.setCancelable(false)
                .setNegativeButton(noSaveExit,
                        (dialog, id) -> {
                            RealmController.with().clearAllProduct2();
                            RealmController.with().clearCurrentOrder();
                            finishCurrentActivity();
                            dialog.cancel();
                        })
                .setNeutralButton(cancel,
                        (dialog, which) -> dialog.cancel());
        AlertDialog alertDialog = alertDialogBuilder.create();
        // getButton returns the buttons only after the dialog is shown, so their focus is switched
        // off in this listener.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button b = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setFocusable(false);
                b.setFocusableInTouchMode(false);
                b.clearFocus();
                Button c = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                c.setFocusable(false);
                c.setFocusableInTouchMode(false);
                c.clearFocus();
            }
        });

        alertDialog.show();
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
            public boolean onQueryTextChange(String searchedText) {
                // Detaching first stops the adapter refresh below from feeding text changes into
                // the old watcher.
                if (prevEditText != null && myTextWatcher != null) {
                    prevEditText.clearTextChangedListeners();
                }
                searchedProducts = RealmController.with().getAllTaraProductTempList();
                // An empty or null query restores the full products list; otherwise the adapter
                // shows the filtered subset, and the no-results view appears when it is empty.
                if (searchedText == null || searchedText.equals("")) {
                    searchFailed.setVisibility(View.GONE);
                    refundTaraProductAdapter.updateData(products);
                } else {
                    RealmList<TaraProductsTemp> filtered = filter(searchedProducts, searchedText);
                    if (filtered.size() == 0) {
                        searchFailed.setVisibility(View.VISIBLE);
                    } else {
                        searchFailed.setVisibility(View.GONE);
                    }

                    refundTaraProductAdapter.updateData(filtered);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return true;
            }
        });
    }

    public void searchViewInit(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint(getString(R.string.action_search_product2));
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(Color.LTGRAY);
        searchAutoComplete.setTextColor(Color.WHITE);
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);

        // Reflection on a private TextView field; if the field is absent, the exception is only
        // logged and the default cursor stays.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0); //Sets the cursor resource ID to 0 (@null)
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView cancel = searchView.findViewById(R.id.search_close_btn);
        cancel.setImageResource(R.drawable.ic_close);

        // searchView is reassigned from the same menu item's action view.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    }

    /**
     * Case-insensitive substring match on the name that keeps list order; for example, query "BoT"
     * matches "Plastic bottle". It returns a new, possibly empty, list of the same objects.
     */
    private static RealmList<TaraProductsTemp> filter(RealmList<TaraProductsTemp> products, String query) {
        String lowerCaseQuery = query.toLowerCase();

        RealmList<TaraProductsTemp> filteredModelList = new RealmList<>();
        for (TaraProductsTemp model : products) {
            final String text = model.getName().toLowerCase();
            if (text.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button shows the same confirmation as back, and the event is still
        // passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            showAreYouSureDialogSave();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void callback(CurrencyEditText view, TaraProductsTemp productsTemp, TextView tvProductName, TextView tvTaraStock, int position, String productId) {
        hideSoftKeyboard(getCurrentActivity());
        if (prevEditText != null) {
            prevEditText.clearTextChangedListeners();
        }
        toggleKeyboardVisibility(position);
        // The Realm listener follows the selected row, so only the row being edited re-enables the
        // finish button.
        if (previousProduct != null) {
            previousProduct.removeChangeListener(realmChangeListener);
        }
        previousProduct = productsTemp;
        // A new watcher per tap captures this row's views and productId, and myTextWatcher keeps
        // it for the detach checks.
        view.addTextChangedListener(myTextWatcher = new TaraTextWatcher(view, productsTemp, tvProductName, tvTaraStock, productId));

        prevEditText = view;
        workWithInput(view, position);
    }

    /**
     * Every branch ends with the keyboard visible, so this always shows it; the list is anchored
     * above the keyboard, and kbv tells the scroll listener to ignore the resulting relayout
     * scroll.
     */
    public void toggleKeyboardVisibility(int position) {
        kbv = true;
        int keyboardVisibility = keyboardView.getVisibility();
        RelativeLayout.LayoutParams rippleViewAndRecyclerViewLayoutParams;
        rippleViewAndRecyclerViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rippleViewAndRecyclerViewLayoutParams.addRule(RelativeLayout.ABOVE, keyboardView.getId());
        recycler.setLayoutParams(rippleViewAndRecyclerViewLayoutParams);
        switch (keyboardVisibility) {
            case View.VISIBLE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
            case View.GONE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
            case View.INVISIBLE:
                keyboardView.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void workWithInput(CurrencyEditText view, int position) {
        // Remembers the row position and field, routes custom key presses into the field and puts
        // the cursor after the current text.
        this.positionAdapter = position;
        this.countOfProduct = view;
        customKeyboard.bindEditText(view);
        view.requestFocusFromTouch();
        view.setSelection(view.getText().toString().length());
    }

    @OnClick(R.id.finishOrder)
    public void finishOrder() {
        saveData();
    }

    /**
     * Reads every staging row; a row with a non-zero count becomes a new unmanaged TaraProducts
     * tagged with currentTaraId, and the counts are summed into the record total.
     */
    private void saveData() {
        RealmResults<TaraProductsTemp> productsTempResults = realm.where(TaraProductsTemp.class)
                .findAll();

        Log.d("PRODUCTS", "Size: " + productsTempResults.size());

        taraProducts = new RealmList<>();
        double allProductCount = 0;
        for (TaraProductsTemp item : productsTempResults) {
            if (item.getCount() != 0) {
                TaraProducts product = new TaraProducts();
                product.setTaraId(item.getTaraId());
                product.setName(item.getName());
                product.setCount(item.getCount());
                product.setTaraOrderId(currentTaraId);
                allProductCount += item.getCount();
                taraProducts.add(product);
            }
        }
        // With nothing to save, a toast appears only while the activity is active, yet the
        // activity still finishes below and the staging rows are cleared.
        if (taraProducts.size() == 0) {
            if (isActive)
                showToast(emptySave);
        } else {
            // One synchronous transaction on the UI Realm covers every balance and record change,
            // so they commit together.
            realm.beginTransaction();
            Client currentClient = realm.where(Client.class)
                    .equalTo("client_id", clientID)
                    .findFirst();

            RealmResults<TaraProducts> productsResults = realm.where(TaraProducts.class)
                    .findAll();

            // Snapshot of every TaraProducts row taken before any deletion; rows deleted below
            // become invalid, which the second loop checks.
            RealmList<TaraProducts> products = new RealmList<>();
            products.addAll(productsResults);

            // For each new count, the record's old entries with the same taraId are removed, the
            // last old count is remembered, and the client's balance moves by the difference. For
            // example, balance 10, old count 3 and new count 5 give 10 + 5 - 3 = 12.
            for (int i = 0; i < taraProducts.size(); i++) {
                TaraProducts taraProduct = taraProducts.get(i);
                double previousCount = 0;
                for (int j = 0; j < tara.getProducts().size(); j++) {
                    TaraProducts oldTaraProducts = tara.getProducts().get(j);
                    if (oldTaraProducts.getTaraId().equals(taraProduct.getTaraId())) {
                        previousCount = oldTaraProducts.getCount();
                        // Deleting a managed object also drops it from the record's list, so j is
                        // stepped back to avoid skipping the next entry.
                        oldTaraProducts.deleteFromRealm();
                        j--;
                    }
                }

                for (ClientTara clientTara : currentClient.getTara()) {
                    if (clientTara.getTaraId().equals(taraProduct.getTaraId())) {
                        clientTara.setCount((clientTara.getCount() + taraProduct.getCount()) - previousCount);
                        break;
                    }
                }
            }

            // Entries still left on the record are types now staged at zero; their count is taken
            // off the client's balance (old 2 on balance 7 leaves 5), and the entry is then
            // removed.
            for (int i = 0; i < tara.getProducts().size(); i++) {
                TaraProducts tProduct = tara.getProducts().get(i);
                for (ClientTara clientTara : currentClient.getTara()) {
                    if (clientTara.getTaraId().equals(tProduct.getTaraId())) {
                        clientTara.setCount(clientTara.getCount() - tProduct.getCount());
                        break;
                    }
                }

                for (int j = 0; j < products.size(); j++) {
                    TaraProducts taraProduct = products.get(j);
                    // isValid skips rows already deleted in the first loop; on a match the entry
                    // is deleted, i is stepped back for the shrunken list, and setting j to the
                    // size ends the inner search.
                    if (taraProduct.isValid() && tProduct.getTaraId().equals(taraProduct.getTaraId())) {
                        realm.copyToRealmOrUpdate(taraProduct);
                        tProduct.deleteFromRealm();
                        i--;
                        j = products.size();
                    }
                }
            }

            // Unmanaged rows added to a managed list are copied into Realm; the total is the sum
            // of the new non-zero counts.
            tara.getProducts().addAll(taraProducts);
            tara.setTotalCountProducts(allProductCount);

            realm.copyToRealmOrUpdate(tara);
            // The staging rows are removed in the same commit as the record update.
            realm.delete(TaraProductsTemp.class);
            realm.commitTransaction();
        }
        finishCurrentActivity();
    }

    @OnClick(R.id.al_progress)
    public void alProgress() {
    }

    // Keeps the entered tara count and the remaining client stock in sync with the input field.
    private class TaraTextWatcher implements TextWatcher {
        /**
         * Staging row for this field; it is looked up again by productId if it has become invalid.
         */
        TaraProductsTemp taraProductsTemp;
        double pcsInBlock;
        /**
         * Field value just before the current edit, taken in beforeTextChanged.
         */
        double oldValue = 0;
        CurrencyEditText et;
        TextView tvProductName, tvTaraStock;
        String productId;

        public TaraTextWatcher(CurrencyEditText editText, TaraProductsTemp productsTemp, TextView tvProductName, TextView tvTaraStock, String productId) {
            this.et = editText;
            this.taraProductsTemp = productsTemp;
            this.tvProductName = tvProductName;
            this.tvTaraStock = tvTaraStock;
            this.productId = productId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            oldValue = AndroidUtils.strToDouble(et.getText().toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The adapter's row object can become invalid, so a fresh managed row with the same
            // taraId is fetched; if none exists, the edit is ignored.
            if (!taraProductsTemp.isValid()) {
                taraProductsTemp = realm.where(TaraProductsTemp.class)
                        .equalTo("taraId", productId)
                        .findFirst();
            }
            if (taraProductsTemp != null) {
                // The finish button stays disabled until realmChangeListener reports this write,
                // which keeps saveData from running before the row's change is reported.
                taraProductsTemp.addChangeListener(realmChangeListener);
                finOrd.setClickable(false);
                double count = AndroidUtils.strToDouble(et.getText().toString());
                double stockAfterAction = 0;
                // The stock label shows what remains after the previous value, so adding oldValue
                // back gives the full stock. For example, label 7 with old value 3 gives 10, and
                // typing 5 leaves 5.
                double stock = AndroidUtils.strToDouble(tvTaraStock.getText().toString()) + oldValue;
                if (taraProductsTemp.isSmallThanStock(count)) {
                    stockAfterAction = stock - count;
                } else {
                    showToastOnTop(R.string.not_enought_tara);
                    count = stock;
                }
                realm.beginTransaction();
                taraProductsTemp.setCount(count);
                taraProductsTemp.setStockAfterAction(stockAfterAction);
                realm.copyToRealmOrUpdate(taraProductsTemp);
                realm.commitTransaction();
                // The watcher is removed while the text may be rewritten, so setText does not
                // re-enter afterTextChanged.
                et.removeTextChangedListener(this);
                // The input filter limits the field to three decimal places from now on.
                et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                if (!taraProductsTemp.isSmallThanStock(count))
                    et.setText(AndroidUtils.doubleToStr(count));
                et.addTextChangedListener(this);
                et.requestFocusFromTouch();
                et.setSelection(et.getText().toString().length());
                tvTaraStock.setText(AndroidUtils.doubleToStr(stockAfterAction));
                // A bold name marks rows with a positive count.
                if (Double.compare(taraProductsTemp.getCount(), 0) > 0) {
                    tvProductName.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tvProductName.setTypeface(Typeface.DEFAULT);
                }

                updateHeader();
            }
        }

    }
}
