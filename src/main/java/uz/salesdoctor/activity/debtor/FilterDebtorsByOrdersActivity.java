/*
 * Shows a filter screen for the debtors-by-orders list, lets the user pick regions, stores, price
 * types and a date, and then requests the matching debtors from the server. initUI restores the
 * filter options and the last selection from preferencesManager. The three selector dialogs write
 * each option's checked flag and rebuild the matching id list. loadDataByFilter sends a filtered
 * request if any selection exists and an unfiltered one otherwise; on success it hands the
 * response to preferencesManager, sets RESULT_OK and finishes. toDate, the id lists, callDebtors
 * and isLoading are shared by all handlers, and onDestroy and onBackPressed use the last two to
 * cancel a pending request.
 */
package uz.salesdoctor.activity.debtor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.model.DebtorFilterSelectedParamsByOrders;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.debtors.DebtorFilterByOrders;
import uz.salesdoctor.retrofit.responces.debtors.DebtorFilterItem;
import uz.salesdoctor.retrofit.responces.debtors.DebtorsResponseByOrders;
import uz.salesdoctor.utils.TimeUtils;

public class FilterDebtorsByOrdersActivity extends BaseActivity {

    /**
     * Covers the form while a request runs; it is hidden again on failure, on error responses and
     * when a 200 response carries no body.
     */
    @BindView(R.id.transparentProgress)
    View transparentProgressBar;

    @BindView(R.id.tvSelectRegion) TextView tvSelectRegion;
    @BindView(R.id.tvSelectStore) TextView tvSelectStore;
    @BindView(R.id.tvSelectPriceType) TextView tvSelectPriceType;
    @BindView(R.id.tvIntoDateValue) TextView tvDate;

    @BindArray(R.array.filters_kpi) CharSequence[] quickFilters;

    /**
     * Text put into each selector when it has no selection, after a reset, and by default.
     */
    @BindString(R.string.not_selected) String lblNotSelected;
    @BindString(R.string.lbl_cancel) String lblCancel;
    @BindString(R.string.lbl_ok) String lblOk;
    @BindString(R.string.select_price_type) String titleSelectPriceType;
    @BindString(R.string.select_agent) String titleSelectAgent;
    @BindString(R.string.select_store) String titleSelectStore;
    @BindString(R.string.select_regions) String titleSelectRegions;
    @BindString(R.string.title_filter_activity) String filter;

    @BindString(R.string.error_internet_connection_dialog1)
    String errorConnection;
    @BindString(R.string.error_internet_connection_dialog2)
    String errorConnection2;
    @BindString(R.string.error_server_try)
    String errorTry;
    @BindString(R.string.error_server)
    String errorServer;
    @BindString(R.string.error_no_history_filter)
    String noHistory;
    @BindString(R.string.lbl_retry)
    String lblRetry;

    @BindColor(R.color.colorAccent)
    int colorAccent;
    @BindColor(R.color.transparent)
    int transparent;

    /**
     * Built in onCreate from the base URL in preferences; every request goes through it.
     */
    ApiInterface apiService;

    /**
     * Read once in onCreate and sent with each request, so a token replaced later is not picked up
     * by this instance.
     */
    String currentToken;

    /**
     * Option lists taken from the saved DebtorFilterByOrders in initUI. Each item's checked flag
     * is the current selection. They stay null when nothing is saved, and then the selector click
     * handlers return at once.
     */
    private List<DebtorFilterItem> regionFilters;
    private List<DebtorFilterItem> storeFilters;
    private List<DebtorFilterItem> priceTypeFilters;

    private DebtorFilterByOrders debtorFilterByOrders;
    private DebtorFilterSelectedParamsByOrders filterSelectedParams;

    /**
     * Ids of the checked options sent to the server. Null until the user confirms a dialog or
     * initUI restores a selection; any non-empty list makes loadDataByFilter send a filtered
     * request.
     */
    private List<String> regionIds, storeIds, priceTypeIds;
    /**
     * Dialog labels built in initUI in the same order as the option lists, so dialog row j is
     * option j.
     */
    private String[] regionNames, storeNames, priceTypeNames;

    private Calendar calendar;

    /**
     * Chosen date in epoch milliseconds; zero or less means no date, which dateClick and
     * loadDataByFilter both check.
     */
    private long toDate;

    /**
     * The last request sent, kept so onDestroy and onBackPressed can cancel it.
     */
    Call<DebtorsResponseByOrders> callDebtors;

    /**
     * Set once a request is sent and cleared in onFailure; a cancel is tried only while it is
     * true.
     */
    boolean isLoading = false;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_filter_debtors_by_orders;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initUI, which writes to the bound TextViews and reads the bound
        // strings.
        ButterKnife.bind(this);
        initToolbarWithTitle(filter);
        // The default result, so leaving before a successful load reports cancellation; a
        // successful response replaces it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED);
        initUI();
        apiService = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        currentToken = preferencesManager.getToken();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending request so its callback does not update views or the result of a
        // screen that is being destroyed.
        if (isLoading && callDebtors != null)
            callDebtors.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (isLoading && callDebtors != null)
            callDebtors.cancel();
        finishCurrentActivity();
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_filter_history_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_current_month) {

            // The current-month item sets the date to now, so the request is always a filtered
            // one, even with no region, store or price type chosen.
            toDate = System.currentTimeMillis();
            if (isNetworkAvailable()) {
                loadDataByFilter();
                transparentProgressBar.setVisibility(View.VISIBLE);
                isLoading = true;
            } else {
                isLoading = false;
                // The dialog is built only while isActive is set.
                if (isActive) showConnectionErrorDialog(0);
            }

        } else if (id == android.R.id.home) {
            finishCurrentActivity();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.tvSelectRegion, R.id.tvTitleSelectRegion})
    public void regionOnClick() {
        // No saved filter options exist, so there is nothing to list.
        if (regionFilters == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(titleSelectRegions);
        // Pre-checks each row from the option's stored checked flag.
        boolean[] checkItems = new boolean[regionFilters.size()];
        for (int i = 0; i < checkItems.length; i++) {
            checkItems[i] = regionFilters.get(i).isChecked();
        }
        // No work is needed per click because the dialog's ListView tracks the checks itself; OK
        // reads them back from that list.
        builder.setMultiChoiceItems(regionNames, checkItems, (dialogInterface, i, b) -> {

        });
        // On OK, rebuilds regionIds from scratch, copies each row's check into its option and
        // joins the checked names. Example: rows 0 and 2 checked with names "A" and "C" give ids
        // of those two options and the label "A, C". Cancel leaves the flags and ids untouched, so
        // unconfirmed clicks are dropped.
        builder.setPositiveButton(lblOk, (dialogInterface, i) -> {
            ListView list = ((AlertDialog) dialogInterface).getListView();
            if (regionIds == null) {
                regionIds = new ArrayList<>();
            } else {
                regionIds.clear();
            }
            boolean isFirst = true;
            String txt = "";
            for (int j = 0; j < list.getCount(); j++) {
                boolean isChecked = list.isItemChecked(j);
                regionFilters.get(j).setChecked(isChecked);
                if (isChecked) {
                    regionIds.add(regionFilters.get(j).getId());
                    if (isFirst) {
                        isFirst = false;
                        txt += regionFilters.get(j).getName();
                    } else {
                        txt += ", " + regionFilters.get(j).getName();
                    }
                }
            }
            // isFirst still true means no row was checked.
            if (isFirst) {
                tvSelectRegion.setText(lblNotSelected);
            } else {
                tvSelectRegion.setText(txt);
            }
            dialogInterface.cancel();
        });
        builder.setNegativeButton(lblCancel, (dialogInterface, i) -> {
            dialogInterface.cancel();
        });
        builder.create().show();
    }

    /**
     * Same flow as regionOnClick, applied to the store options, storeIds and the store label.
     */
    @OnClick({R.id.tvSelectStore, R.id.tvTitleSelectStore})
    public void storeOnClick() {
        if (storeFilters == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(titleSelectStore);
        boolean[] checkItems = new boolean[storeFilters.size()];
        for (int i = 0; i < checkItems.length; i++) {
            checkItems[i] = storeFilters.get(i).isChecked();
        }
        builder.setMultiChoiceItems(storeNames, checkItems, (dialogInterface, i, b) -> {

        });
        builder.setPositiveButton(lblOk, (dialogInterface, i) -> {
            ListView list = ((AlertDialog) dialogInterface).getListView();
            if (storeIds == null) {
                storeIds = new ArrayList<>();
            } else {
                storeIds.clear();
            }
            boolean isFirst = true;
            String txt = "";
            for (int j = 0; j < list.getCount(); j++) {
                boolean isChecked = list.isItemChecked(j);
                storeFilters.get(j).setChecked(isChecked);
                if (isChecked) {
                    storeIds.add(storeFilters.get(j).getId());
                    if (isFirst) {
                        isFirst = false;
                        txt += storeFilters.get(j).getName();
                    } else {
                        txt += ", " + storeFilters.get(j).getName();
                    }
                }
            }
            if (isFirst) {
                tvSelectStore.setText(lblNotSelected);
            } else {
                tvSelectStore.setText(txt);
            }
            dialogInterface.cancel();
        });
        builder.setNegativeButton(lblCancel, (dialogInterface, i) -> {
            dialogInterface.cancel();
        });
        builder.create().show();
    }

    /**
     * Same flow as regionOnClick, applied to the price type options, priceTypeIds and the price
     * type label.
     */
    @OnClick({R.id.tvSelectPriceType, R.id.tvTitleSelectPriceType})
    public void pricetypeOnClick() {
        if (priceTypeFilters == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(titleSelectPriceType);
        boolean[] checkItems = new boolean[priceTypeFilters.size()];
        for (int i = 0; i < checkItems.length; i++) {
            checkItems[i] = priceTypeFilters.get(i).isChecked();
        }
        builder.setMultiChoiceItems(priceTypeNames, checkItems, (dialogInterface, i, b) -> {

        });
        builder.setPositiveButton(lblOk, (dialogInterface, i) -> {
            ListView list = ((AlertDialog) dialogInterface).getListView();
            if (priceTypeIds == null) {
                priceTypeIds = new ArrayList<>();
            } else {
                priceTypeIds.clear();
            }
            boolean isFirst = true;
            String txt = "";
            for (int j = 0; j < list.getCount(); j++) {
                boolean isChecked = list.isItemChecked(j);
                priceTypeFilters.get(j).setChecked(isChecked);
                if (isChecked) {
                    priceTypeIds.add(priceTypeFilters.get(j).getId());
                    if (isFirst) {
                        isFirst = false;
                        txt += priceTypeFilters.get(j).getName();
                    } else {
                        txt += ", " + priceTypeFilters.get(j).getName();
                    }
                }
            }
            if (isFirst) {
                tvSelectPriceType.setText(lblNotSelected);
            } else {
                tvSelectPriceType.setText(txt);
            }
            dialogInterface.cancel();
        });
        builder.setNegativeButton(lblCancel, (dialogInterface, i) -> {
            dialogInterface.cancel();
        });
        builder.create().show();
    }

    @OnClick({R.id.ivIntoDateCheckbox, R.id.tvIntoDate, R.id.tvIntoDateValue})
    public void dateClick() {
        // Opens on the current date when none is chosen, and otherwise on the chosen one.
        Date date = new Date(toDate <= 0 ? TimeUtils.getCurrentTime() : toDate);
        // A new Calendar each time; the callback changes only year, month and day, so the time of
        // day from the start value is kept. Example: no date chosen, opened at 14:30, and a pick
        // of the 5th gives toDate on the 5th at 14:30.
        calendar = Calendar.getInstance();
        calendar.setTime(date);

        new DatePickerDialog(this, (datePicker, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            // DatePicker and Calendar both count months from zero, so the value is passed through
            // unchanged.
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            toDate = calendar.getTimeInMillis();
            tvDate.setText(TimeUtils.getDateWithShortMonthName(toDate));
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    /**
     * Submit button: sends the request only when a network is available, and otherwise shows the
     * no-connection dialog.
     */
    @OnClick({R.id.btnSubmitFilter})
    public void loadResultsByFilter() {
        if (isNetworkAvailable()) {
            loadDataByFilter();
            transparentProgressBar.setVisibility(View.VISIBLE);
            isLoading = true;
        } else {
            isLoading = false;
            if (isActive) showConnectionErrorDialog(0);
        }
    }

    @OnClick({R.id.btnResetFilter})
    public void resetFilter() {
        // Fresh empty lists and a zero date mean loadDataByFilter sees no selection and sends the
        // unfiltered request.
        regionIds = new ArrayList<>();
        storeIds = new ArrayList<>();
        priceTypeIds = new ArrayList<>();
        toDate = 0L;
        tvDate.setText(lblNotSelected);
        tvSelectRegion.setText(lblNotSelected);
        tvSelectStore.setText(lblNotSelected);
        tvSelectPriceType.setText(lblNotSelected);
        // Clears the checked flags so the dialogs open with nothing ticked and no unchecked option
        // is saved as selected.
        if (regionFilters != null)
            for (DebtorFilterItem item :
                    regionFilters) {
                item.setChecked(false);
            }
        if (storeFilters != null)
            for (DebtorFilterItem item :
                    storeFilters) {
                item.setChecked(false);
            }
        if (priceTypeFilters != null)
            for (DebtorFilterItem item :
                    priceTypeFilters) {
                item.setChecked(false);
            }
        // Passing null drops the saved selection before the new load.
        preferencesManager.saveDebtorFilterSelectedParamsByOrders(null);

        if (isNetworkAvailable()) {
            loadDataByFilter();
            transparentProgressBar.setVisibility(View.VISIBLE);
            isLoading = true;
        } else {
            isLoading = false;
            if (isActive) showConnectionErrorDialog(0);
        }
    }

    /**
     * Sends one of two getDebtorsByOrders overloads and handles the reply asynchronously; the
     * callbacks run after this returns, so the progress and isLoading updates made by callers come
     * first.
     */
    public void loadDataByFilter() {
        // Any selected date, region, store or price type means a filtered request
        boolean isUseQuickFilter;
        // Example: only storeIds = ["5"] makes the request filtered; a date of zero with all lists
        // null or empty makes it unfiltered.
        if (toDate > 0 || (regionIds != null && !regionIds.isEmpty()) ||
                (storeIds != null && !storeIds.isEmpty()) || (priceTypeIds != null && !priceTypeIds.isEmpty())) {
            isUseQuickFilter = true;
        } else {
            isUseQuickFilter = false;
        }

        if (isUseQuickFilter) {
            // The filtered call sends the date (zero if none), all three id lists (any of which
            // may be null or empty) and the current time.
            callDebtors = apiService
                    .getDebtorsByOrders(
                            preferencesManager.getApiVersion(),
                            currentToken,
                            toDate,
                            regionIds,
                            storeIds,
                            priceTypeIds,
                            System.currentTimeMillis()
                    );
            callDebtors
                    .enqueue(new Callback<DebtorsResponseByOrders>() {
                        @Override
                        public void onResponse(Call<DebtorsResponseByOrders> call, Response<DebtorsResponseByOrders> response) {
                            // Logs the body; a null body throws here and is caught, so logging
                            // cannot break the handling below.
                            try {
                                Log.d("HistoryResponse", response.body().toString());
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                            // This branch needs a 200 code, a non-null body and a non-empty
                            // toString of it; any other reply goes to the 401 or server-error
                            // handling below.
                            if (response.code() == 200 && response.body() != null &&
                                    !response.body().toString().isEmpty()) {
                                DebtorsResponseByOrders responseBody = response.body();
                                if (responseBody != null) {
                                    // The extra is true after a filtered load and false after an
                                    // unfiltered one, telling the caller which kind of list it
                                    // got.
                                    setResult(
                                            Activity.RESULT_OK,
                                            new Intent().putExtra("isCanShowPrePayment", true)
                                    );
                                    // Hands the new filter options and the sorted list to
                                    // preferencesManager, which initUI reads on the next open.
                                    preferencesManager.saveLoadedDebtorFilterByOrders(responseBody.getFilter());
                                    preferencesManager.saveLoadedDebtorsListByOrders(responseBody.getResultAsSorted());
                                    // The saved selection is taken from the options' checked
                                    // flags, not from the id lists, and includes the date.
                                    DebtorFilterSelectedParamsByOrders params = new DebtorFilterSelectedParamsByOrders();
                                    params.setIntoDate(toDate);
                                    List<DebtorFilterItem> selectedCities = new ArrayList<>();
                                    if (regionFilters != null)
                                        for (DebtorFilterItem item :
                                                regionFilters) {
                                            if (item.isChecked()) {
                                                selectedCities.add(item);
                                            }
                                        }
                                    List<DebtorFilterItem> selectedStore = new ArrayList<>();
                                    if (storeFilters != null)
                                        for (DebtorFilterItem item :
                                                storeFilters) {
                                            if (item.isChecked()) {
                                                selectedStore.add(item);
                                            }
                                        }
                                    List<DebtorFilterItem> selectedPriceType = new ArrayList<>();
                                    if (priceTypeFilters != null)
                                        for (DebtorFilterItem item :
                                                priceTypeFilters) {
                                            if (item.isChecked()) {
                                                selectedPriceType.add(item);
                                            }
                                        }
                                    params.setSelectedCities(selectedCities);
                                    params.setSelectedStories(selectedStore);
                                    params.setSelectedPriceType(selectedPriceType);
                                    preferencesManager.saveDebtorFilterSelectedParamsByOrders(params);
                                    // Ends the screen only after the result and the saved data are
                                    // in place.
                                    finishCurrentActivity();
                                } else {
                                    transparentProgressBar.setVisibility(View.GONE);
                                    showToast(noHistory);
                                }
                            } else {
                                // 401: calls replaceOldToken, then sends the user back to sign in
                                // again.
                                if (response.code() == 401) {
                                    preferencesManager.replaceOldToken();
                                    goToWelcomeActivityForReLogin();
                                } else {
                                    transparentProgressBar.setVisibility(View.GONE);
                                    // The server message with ":" changed to ".", then the
                                    // try-again text.
                                    showToast(errorServer.replace(":", ".") + " " + errorTry);
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<DebtorsResponseByOrders> call, Throwable t) {
                            Log.d("Response History", "error");
                            // Allows a later cancel check to skip this request and frees the form
                            // for a retry.
                            isLoading = false;
                            transparentProgressBar.setVisibility(View.GONE);
                            if (isActive) showConnectionErrorDialog(1);
                        }
                    });
        } else {
            // The unfiltered call sends only the API version, the token and the current time.
            callDebtors = apiService
                    .getDebtorsByOrders(
                            preferencesManager.getApiVersion(),
                            currentToken,
                            System.currentTimeMillis()
                    );
            callDebtors
                    .enqueue(new Callback<DebtorsResponseByOrders>() {
                        @Override
                        public void onResponse(Call<DebtorsResponseByOrders> call, Response<DebtorsResponseByOrders> response) {
                            try {
                                Log.d("HistoryResponse", response.body().toString());
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                            // Unlike the filtered branch, any 200 is accepted here, and a null
                            // body shows the no-history toast.
                            if (response.code() == 200) {
                                DebtorsResponseByOrders responseBody = response.body();
                                if (responseBody != null) {
                                    setResult(
                                            Activity.RESULT_OK,
                                            new Intent().putExtra("isCanShowPrePayment", false)
                                    );
                                    preferencesManager.saveLoadedDebtorFilterByOrders(responseBody.getFilter());
                                    preferencesManager.saveLoadedDebtorsListByOrders(responseBody.getResultAsSorted());
                                    // No selection was used, so the saved selection is cleared.
                                    preferencesManager.saveDebtorFilterSelectedParamsByOrders(null);
                                    finishCurrentActivity();
                                } else {
                                    transparentProgressBar.setVisibility(View.GONE);
                                    showToast(noHistory);
                                }
                            } else {
                                if (response.code() == 401) {
                                    preferencesManager.replaceOldToken();
                                    goToWelcomeActivityForReLogin();
                                } else {
                                    transparentProgressBar.setVisibility(View.GONE);
                                    showToast(errorServer.replace(":", ".") + " " + errorTry);
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<DebtorsResponseByOrders> call, Throwable t) {
                            Log.d("Response History", "error");
                            isLoading = false;
                            transparentProgressBar.setVisibility(View.GONE);
                            if (isActive) showConnectionErrorDialog(1);
                        }
                    });
        }
    }

    /**
     * errorType 0 is used when no network was found before sending and 1 after a failed request;
     * the dialog cannot be dismissed by tapping outside. Retry sends again with the current
     * selection and shows the progress overlay.
     */
    private void showConnectionErrorDialog(int errorType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (errorType == 0)
            builder.setMessage(errorConnection);
        else
            builder.setMessage(errorConnection2);
        builder
                .setCancelable(false)
                .setPositiveButton(lblRetry, (dialogInterface, i) -> {
                    loadDataByFilter();
                    transparentProgressBar.setVisibility(View.VISIBLE);
                    isLoading = true;
                    dialogInterface.cancel();
                })
                .setNegativeButton(lblCancel, (dialogInterface, i) -> {
                    dialogInterface.cancel();
                });
        builder.create().show();
    }

    private void initUI() {
        // Reads the options and the last confirmed selection saved by an earlier successful load.
        debtorFilterByOrders = preferencesManager.getSavedDebtorFilterByOrders();
        filterSelectedParams = preferencesManager.getSavedDebtorFilterSelectedParamsByOrders();

        // Without saved options the lists stay null, the selectors do nothing and the date stays
        // zero.
        if (debtorFilterByOrders == null) return;
        if (filterSelectedParams == null)
            filterSelectedParams = new DebtorFilterSelectedParamsByOrders();

        // The date label is only changed for a positive date, so a missing date keeps the layout's
        // text.
        toDate = filterSelectedParams.getIntoDate();
        if (toDate > 0) {
            tvDate.setText(TimeUtils.getDateWithShortMonthName(toDate));
        }

        regionFilters = debtorFilterByOrders.getCity();
        // A null option list gives an empty names array.
        int regionsCount = regionFilters != null ? regionFilters.size() : 0;
        regionNames = new String[regionsCount];
        for (int i = 0; i < regionsCount; i++) {
            regionNames[i] = regionFilters.get(i).getName();
        }
        // Restores the ids and label from the saved selection, not from the options. Each saved
        // item is matched to an option by id and copies its checked flag to the first match.
        // Example: saved {id "3", name "North"} with an option of id "3" gives regionIds ["3"],
        // the label "North" and that option checked. A saved item with no matching option still
        // adds its id and name.
        if (regionsCount > 0 && filterSelectedParams.hasSelectedRegions()) {
            regionIds = new ArrayList<>();
            boolean isFirst = true;
            String txt = "";
            for (DebtorFilterItem item : filterSelectedParams.getSelectedCities()) {
                regionIds.add(item.getId());
                if (isFirst) {
                    isFirst = false;
                    txt += item.getName();
                } else {
                    txt += ", " + item.getName();
                }
                for (DebtorFilterItem filterItem : regionFilters) {
                    if (item.getId().equals(filterItem.getId())) {
                        filterItem.setChecked(item.isChecked());
                        break;
                    }
                }
            }
            // No saved items leaves the label at lblNotSelected.
            if (isFirst) {
                tvSelectRegion.setText(lblNotSelected);
            } else {
                tvSelectRegion.setText(txt);
            }
        }

        // Same restore as for regions, using the store options and getSelectedStories.
        storeFilters = debtorFilterByOrders.getStore();
        int storesCount = storeFilters != null ? storeFilters.size() : 0;
        storeNames = new String[storesCount];
        for (int i = 0; i < storesCount; i++) {
            storeNames[i] = storeFilters.get(i).getName();
        }
        if (storesCount > 0 && filterSelectedParams.hasSelectedStores()) {
            storeIds = new ArrayList<>();
            boolean isFirst = true;
            String txt = "";
            for (DebtorFilterItem item : filterSelectedParams.getSelectedStories()) {
                storeIds.add(item.getId());
                if (isFirst) {
                    isFirst = false;
                    txt += item.getName();
                } else {
                    txt += ", " + item.getName();
                }
                for (DebtorFilterItem filterItem : storeFilters) {
                    if (item.getId().equals(filterItem.getId())) {
                        filterItem.setChecked(item.isChecked());
                        break;
                    }
                }
            }
            if (isFirst) {
                tvSelectStore.setText(lblNotSelected);
            } else {
                tvSelectStore.setText(txt);
            }
        }

        // Same restore as for regions, using the price type options and getSelectedPriceType.
        priceTypeFilters = debtorFilterByOrders.getPriceType();
        int priceTypeCount = priceTypeFilters != null ? priceTypeFilters.size() : 0;
        priceTypeNames = new String[priceTypeCount];
        for (int i = 0; i < priceTypeCount; i++) {
            priceTypeNames[i] = priceTypeFilters.get(i).getName();
        }
        if (priceTypeCount > 0 && filterSelectedParams.hasSelectedPriceType()) {
            priceTypeIds = new ArrayList<>();
            boolean isFirst = true;
            String txt = "";
            for (DebtorFilterItem item : filterSelectedParams.getSelectedPriceType()) {
                priceTypeIds.add(item.getId());
                if (isFirst) {
                    isFirst = false;
                    txt += item.getName();
                } else {
                    txt += ", " + item.getName();
                }
                for (DebtorFilterItem filterItem : priceTypeFilters) {
                    if (item.getId().equals(filterItem.getId())) {
                        filterItem.setChecked(item.isChecked());
                        break;
                    }
                }
            }
            if (isFirst) {
                tvSelectPriceType.setText(lblNotSelected);
            } else {
                tvSelectPriceType.setText(txt);
            }
        }
    }
}
