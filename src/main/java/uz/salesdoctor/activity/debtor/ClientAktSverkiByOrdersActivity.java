/*
 * Loads a client's transaction list from the server for a chosen date range, set of trade
 * directions and set of price types, and shows it in a RecyclerView. onCreate reads the client
 * from the intent, builds the Retrofit service and Realm, and copies the stored TradeDirections
 * into a list. It then calls initUI, which restores dates and saved selections and, when saved
 * filter data exists, starts the first load. Date pickers and the quick-filter list set fromDate
 * and toDate, the two selection dialogs fill storeIds and priceTypeIds, and the load button sends
 * all of them through loadAktSverki. If no filter data is saved, loadDebtorFilterForSpinner
 * fetches it, saves it, reruns initUI(false) and reopens the extra filters.
 */
package uz.salesdoctor.activity.debtor;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.debtor.AktSverkiByOrdersAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.model.DebtorFilterSelectedParamsByOrders;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.aktSverkiByOrders.AktSverkiByOrdersResponse;
import uz.salesdoctor.retrofit.responces.debtors.DebtorFilterByOrders;
import uz.salesdoctor.retrofit.responces.debtors.DebtorFilterItem;
import uz.salesdoctor.retrofit.responces.debtors.DebtorsResponseByOrders;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.TimeUtils;

/**
 * The request inputs live in fields: the range in epoch milliseconds and the selections as id
 * lists. Each load reads them at send time, so changing a filter has no effect until the load
 * button is pressed.
 */
public class ClientAktSverkiByOrdersActivity extends BaseActivity {

    @BindView(R.id.recycler_akt_sverki)
    RecyclerView recyclerAktSverki;

    @BindView(R.id.barrierOtherFilter)
    Barrier barrierOtherFilter;
    @BindView(R.id.groupOtherFilter)
    Group groupOtherFilter;
    @BindView(R.id.btnShowHideDetails)
    Button btnShowHideDetails;

    /**
     * The quick-filter dialog maps positions 0 to 6 to fixed ranges. A position past 6 leaves both
     * dates unchanged but still rewrites their labels.
     */
    @BindArray(R.array.filters_kpi)
    CharSequence[] quickFilters;

    /**
     * Built once in onCreate from the base URL held in preferences. It must exist before any load
     * is sent.
     */
    ApiInterface apiService;
    @BindView(R.id.constraint_date)
    View constrainDateFilter;

    @BindView(R.id.transparentProgress)
    View transparentProgressBar;
    /**
     * Both calls are kept so onPause, onBackPressed and onDestroy can cancel them. onResume also
     * checks call to decide whether to send the statement request again.
     */
    Call<AktSverkiByOrdersResponse> call;
    Call<DebtorsResponseByOrders> callFilter;
    @BindView(R.id.tvFromFilterValue)
    TextView tvFromDate;
    @BindView(R.id.tvToFilterValue)
    TextView tvToDate;
    @BindView(R.id.tvSelectStore)
    TextView tvSelectStore;

    @BindView(R.id.tvSelectPriceType)
    TextView tvSelectPriceType;

    @BindColor(R.color.colorPrimary)
    int green;
    @BindColor(R.color.colorRed)
    int red;

    @BindString(R.string.sales_doctor)
    String salesDoctor;
    @BindString(R.string.error_internet_connection_dialog1)
    String errorConnection;
    @BindString(R.string.lbl_ok)
    String lblOk;
    @BindString(R.string.lbl_cancel)
    String lblCancel;

    @BindString(R.string.error_server_try)
    String errorTry;
    @BindString(R.string.error_server)
    String errorServer;
    @BindString(R.string.select_the_direction_of_trade)
    String titleSelectStore;

    @BindString(R.string.select_price_type)
    String titleSelectPriceType;
    @BindString(R.string.not_selected)
    String lblNotSelected;
    @BindString(R.string.lbl_show_filter)
    String lblShowFilter;
    @BindString(R.string.lbl_hide_filter)
    String lblHideFilter;
    @BindString(R.string.lbl_show_other_filter)
    String lblShowOtherFilter;
    @BindString(R.string.lbl_hide_other_filter)
    String lblHideOtherFilter;

    @BindString(R.string.nav_akt_sverki_by_orders)
    String title;
    @BindString(R.string.lbl_ok)
    String ok;
    String clientName = "";

    /**
     * Every stored TradeDirections row. tradeDirections copies them once, and its order fixes the
     * indexes used by storeNames and by the store dialog.
     */
    RealmResults<TradeDirections> tradeDirectionsRealmResults;
    RealmList<TradeDirections> tradeDirections = new RealmList<>();
    AktSverkiByOrdersAdapter aktSverkiAdapter;
    /**
     * Epoch milliseconds, with 0 meaning not set. The pickers then open on the current time, and
     * initUI skips the label.
     */
    long toDate = 0;
    long fromDate = 0;
    private DebtorFilterSelectedParamsByOrders selectedParamsByOrders;
    private DebtorFilterByOrders debtorFilterByOrders;

    /**
     * priceTypeNames[i] names priceTypeFilters.get(i), and storeNames[i] names
     * tradeDirections.get(i). The two id lists hold only checked entries, go with every request,
     * and stay null until a selection is made or restored.
     */
    private String[] priceTypeNames;
    private List<DebtorFilterItem> priceTypeFilters;
    private List<String> priceTypeIds;
    private String[] storeNames;
    private List<String> storeIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // The intent must carry extras with clientID and clientName. Without extras the bundle is
        // null and getString throws.
        Bundle bundle = getIntent().getExtras();
        clientID = bundle.getString("clientID");
        clientName = bundle.getString("clientName");

        // Must come before initRetrofitClient, which reads the base URL from it, and before
        // initUI, which reads saved filters.
        preferencesManager = new PreferencesManager(this);
        initRetrofitClient();
        initRealm();
        initToolbarWithTitle(title, clientName);

        // The list is filled only here, so directions added to Realm later do not appear in the
        // store dialog while this screen is open.
        tradeDirectionsRealmResults = realm.where(TradeDirections.class).findAll();
        tradeDirections.addAll(tradeDirectionsRealmResults);

        // True marks the first run: default dates are set and, with saved filter data, the first
        // load starts.
        initUI(true);
    }

    private void initRetrofitClient() {
        apiService = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
    }

    /**
     * Because this binding makes the overlay clickable, it takes taps meant for the filters
     * beneath it while a request runs.
     */
    @OnClick(R.id.transparentProgress)
    public void transparentClick() {
        //just for disable click
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_client_akt_sverki_by_orders;
    }

    @Override
    protected void onPause() {
        // A cancelled call reaches onFailure with isCanceled true, which leaves the overlay
        // visible; onResume relies on that to resend.
        super.onPause();
        if (call != null) {
            call.cancel();
        }
        if (callFilter != null) {
            callFilter.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A statement load cancelled in onPause leaves the overlay up, so it is sent again here.
        if (call != null && call.isCanceled() && transparentProgressBar.getVisibility() == View.VISIBLE)
            loadAktSverki();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_akt_sverki, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The filter item toggles the date panel, then invalidates the menu so
        // onPrepareOptionsMenu relabels it.
        if (id == android.R.id.home) finishCurrentActivity();
        else if (id == R.id.action_show_hide_filter) {
            if (constrainDateFilter.getVisibility() == View.VISIBLE) {
                constrainDateFilter.setVisibility(View.GONE);
            } else {
                constrainDateFilter.setVisibility(View.VISIBLE);
            }
            invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // A visible panel gives the item the hide label, a hidden one the show label.
        boolean isVisible = constrainDateFilter.getVisibility() == View.VISIBLE;
        menu.findItem(R.id.action_show_hide_filter).setTitle(isVisible ? lblHideFilter : lblShowFilter);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The dialog is built every time but shown only while isActive is true.
     */
    private void showConnectionErrorDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(salesDoctor);
        builder.setMessage(errorConnection);
        builder.setCancelable(true).setPositiveButton(ok, (di, i) -> di.cancel());

        AlertDialog alert = builder.create();
        if (isActive) alert.show();
    }

    public void loadAktSverki() {
        // Sends the token, client id, the range (toDate before fromDate) and both id lists, which
        // may be null, plus the current time in milliseconds.
        call = apiService.getAktSverkiByOrders(preferencesManager.getToken(),
                clientID, toDate, fromDate, storeIds, priceTypeIds, System.currentTimeMillis());

        call.enqueue(new Callback<AktSverkiByOrdersResponse>() {
            @Override
            public void onResponse(Call<AktSverkiByOrdersResponse> call, Response<AktSverkiByOrdersResponse> response) {
                try {
                    // Inside a try because the body is null for non-2xx responses and toString
                    // then throws. The failure is only logged.
                    Log.d("balanceInfoResponse", response.body().toString());
                } catch (Throwable e) {
                    Log.d("balanceInfoResError", e.toString());
                }
                // On 200 the list is filled before the overlay is hidden. On 401 the token is
                // replaced and the user goes to login with the overlay left up. Any other code
                // hides it and shows a server error tagged "BalanceInfo".
                if (response.code() == 200) {
                    initRecycler(response.body());
                    transparentProgressBar.setVisibility(View.GONE);
                } else if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else {
                    transparentProgressBar.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog("BalanceInfo");
                }
            }

            @Override
            public void onFailure(Call<AktSverkiByOrdersResponse> call, Throwable t) {
                Log.d("ResFailureBalanceInfo", t.toString());
                // A cancelled request keeps the overlay up so onResume can send it again. Other
                // failures clear it and show an error.
                if (call.isCanceled()) {
                    return;
                } else if (isNetworkAvailable()) {
                    transparentProgressBar.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog("BalanceInfo");
                } else {
                    transparentProgressBar.setVisibility(View.GONE);
                    if (isActive) showConnectionErrorDialog();
                }
            }
        });
    }

    private void initRecycler(AktSverkiByOrdersResponse response) {
        // A null response or one without transactions hides the list. The adapter keeps its old
        // rows, and they return to view only when a later response is shown.
        if (response != null && response.hasTransactions()) {
            // The first result builds the layout manager, the divider and the adapter. Later
            // results only call updateData, so the divider is never added twice.
            if (aktSverkiAdapter == null) {
                LinearLayoutManager manager = new LinearLayoutManager(this);
                recyclerAktSverki.setVisibility(View.VISIBLE);
                recyclerAktSverki.setLayoutManager(manager);
                recyclerAktSverki.setNestedScrollingEnabled(false);
                recyclerAktSverki.setHasFixedSize(false);
                recyclerAktSverki.addItemDecoration(new DividerItemDecoration(this, manager.getOrientation()));

                // The adapter reports a position and whether to scroll down; only a true flag
                // scrolls the list there.
                aktSverkiAdapter = new AktSverkiByOrdersAdapter(this, response.getTransactions(this), (lastVisibleItemPosition, isShouldScrollDown) -> {
                    if (isShouldScrollDown) recyclerAktSverki.scrollToPosition(lastVisibleItemPosition);
                });
                recyclerAktSverki.setAdapter(aktSverkiAdapter);
            } else {
                aktSverkiAdapter.updateData(response.getTransactions(this));
            }
        } else {
            recyclerAktSverki.setVisibility(View.GONE);
        }
    }

    /**
     * The message reads errorServer, a space, the section tag, a space, then errorTry. This method
     * does not check isActive, so its callers do.
     */
    private void showServerErrorDialog(String section) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(salesDoctor);
        builder.setMessage(errorServer + " " + section + " " + errorTry);
        builder.setCancelable(true).setPositiveButton(ok, (di, i) -> di.cancel());

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Both requests are cancelled before finishCurrentActivity runs.
        if (call != null) {
            call.cancel();
        }
        if (callFilter != null) {
            callFilter.cancel();
        }
        finishCurrentActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels both calls, closes this activity's Realm if it is still open, and then closes
        // the controller's Realm.
        if (call != null) {
            call.cancel();
        }
        if (callFilter != null) {
            callFilter.cancel();
        }
        if (realm != null && !realm.isClosed()) realm.close();
        RealmController.with().closeRealm();
    }

    @OnClick({R.id.tvFromFilterInput, R.id.tvFromFilterValue, R.id.tvFromFilterLbl})
    public void fromClick() {
        // Opens on the chosen start date, or on now if it is still 0. Only year, month and day are
        // replaced, so the old time of day stays. Example: a start at 00:00 on the 1st, moved to
        // the 15th, becomes 00:00 on the 15th. From 0, the time is the clock time when the picker
        // opened.
        Date date = new Date(fromDate > 0 ? fromDate : TimeUtils.getCurrentTime());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, monthOfYear);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    fromDate = cal.getTimeInMillis();
                    tvFromDate.setText(TimeUtils.getDateWithShortMonthName(fromDate));
                },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    @OnClick({R.id.tvToFilterInput, R.id.tvToFilterValue, R.id.tvToFilterLbl})
    public void toClick() {
        // Same as fromClick for the end date. Picking a day keeps the earlier hour, so the end is
        // not pushed to the end of that day.
        Date date = new Date(toDate > 0 ? toDate : TimeUtils.getCurrentTime());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, monthOfYear);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    toDate = cal.getTimeInMillis();
                    tvToDate.setText(TimeUtils.getDateWithShortMonthName(toDate));
                },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    @OnClick({R.id.iv_show_quick_filters, R.id.btnShowQuickFilters})
    public void quickFiltersClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Positions 1, 3, 5 and 6 end the range at the current time. Positions 0, 2 and 4 use
        // TimeUtils bounds for both ends. Only the fields and labels change; no request is sent
        // here.
        builder.setItems(quickFilters, (di, which) -> {
            if (which == 0) {
                toDate = TimeUtils.getYesterdayEnd();
                fromDate = TimeUtils.getYesterdayStart();
            } else if (which == 1) {
                toDate = System.currentTimeMillis();
                fromDate = TimeUtils.getFirstDayOfCurrentWeek();
            } else if (which == 2) {
                toDate = TimeUtils.getLastDayOfPreviousWeek();
                fromDate = TimeUtils.getFirstDayOfPreviousWeek();
            } else if (which == 3) {
                toDate = System.currentTimeMillis();
                fromDate = TimeUtils.getFirstDayOfCurrentMonth();
            } else if (which == 4) {
                toDate = TimeUtils.getLastDayOfPreviousMonth();
                fromDate = TimeUtils.getFirstDayOfPreviousMonth();
            } else if (which == 5) {
                toDate = System.currentTimeMillis();
                fromDate = TimeUtils.getThreeMonthAgoDate();
            } else if (which == 6) {
                toDate = System.currentTimeMillis();
                fromDate = TimeUtils.getSixMonthAgoDate();
            }
            di.dismiss();
            tvFromDate.setText(TimeUtils.getDateWithShortMonthName(fromDate));
            tvToDate.setText(TimeUtils.getDateWithShortMonthName(toDate));
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Filters
     */
    @OnClick(R.id.btnLoadByFilter)
    public void loadResultByFilter() {
        // Offline, only the connection dialog appears and nothing is sent. The overlay is shown
        // after enqueue, but that is safe because the callback runs later on the main thread.
        if (isNetworkAvailable()) {
            loadAktSverki();
            transparentProgressBar.setVisibility(View.VISIBLE);
        } else {
            if (isActive) showConnectionErrorDialog();
        }
    }

    @OnClick(R.id.btnShowHideDetails)
    public void hideFilter() {
        // Hides or shows the extra filter group. If the filter lists were never saved, they are
        // fetched first. A successful fetch calls btnShowHideDetails.callOnClick, which comes back
        // here with saved data and shows the group.
        if (groupOtherFilter.getVisibility() == View.VISIBLE) {
            groupOtherFilter.setVisibility(View.GONE);
            btnShowHideDetails.setText(lblShowOtherFilter);
        } else {
            if (preferencesManager.getSavedDebtorFilterByOrders() != null) {
                groupOtherFilter.setVisibility(View.VISIBLE);
                btnShowHideDetails.setText(lblHideOtherFilter);
            } else {
                loadDebtorFilterForSpinner();
            }
        }
    }

    @OnClick({R.id.tvSelectStoreLabel, R.id.tvSelectStore})
    public void storeOnClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(titleSelectStore);

        int itemCount = tradeDirections.size();
        // The post-increment sizes the array to the list size, and the loop bound itemCount - 1
        // equals that size. Example: 3 directions give an array of 3 and i runs 0 to 2.
        boolean[] itemsChecked = new boolean[itemCount++];
        for (int i = 0; i < itemCount - 1; i++) {
            itemsChecked[i] = tradeDirections.get(i).isChecked();
        }

        // The empty listener is enough because the dialog's ListView tracks the checks, and OK
        // reads them from there.
        builder.setMultiChoiceItems(storeNames, itemsChecked, (dialog, which, isChecked) -> {
        });

        builder.setPositiveButton(lblOk, (dialog, which) -> {
            // Row i maps to tradeDirections.get(i), because storeNames was built in the same
            // order.
            ListView items = ((AlertDialog) dialog).getListView();

            if (storeIds == null) {
                storeIds = new ArrayList<>();
            } else {
                // The list is cleared rather than replaced, so it is the same list reused across
                // dialogs.
                storeIds.clear();
            }
            boolean isAllUnchecked = true;
            String selectedStores = "";

            for (int i = 0; i < items.getCount(); i++) {
                boolean checked = items.isItemChecked(i);
                TradeDirections tradeDirection = tradeDirections.get(i);

                // Each direction's flag is written in its own transaction. The next dialog and
                // initUI then start from the stored choice.
                realm.executeTransaction(realm -> {
                    tradeDirection.setChecked(checked);
                    realm.copyToRealmOrUpdate(tradeDirection);
                });

                // Names are joined with ", "; for example, A and C checked gives "A, C". With none
                // checked the label shows the not-selected text, and storeIds becomes empty rather
                // than null.
                if (checked) {
                    storeIds.add(tradeDirection.getTradeId());

                    if (isAllUnchecked) {
                        selectedStores += tradeDirection.getTradeName();
                        isAllUnchecked = false;
                    } else {
                        selectedStores += ", " + tradeDirection.getTradeName();
                    }
                }
            }
            if (isAllUnchecked) {
                tvSelectStore.setText(lblNotSelected);
            } else {
                tvSelectStore.setText(selectedStores);
            }

            dialog.cancel();
        });
        builder.setNegativeButton(lblCancel, (di, which) -> di.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @OnClick({R.id.tvSelectPriceTypeLabel, R.id.tvSelectPriceType})
    public void pricetypeOnClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(titleSelectPriceType);

        // The same indexing and post-increment as the store dialog, but over priceTypeFilters.
        int itemCount = priceTypeFilters.size();
        boolean[] itemsChecked = new boolean[itemCount++];
        for (int i = 0; i < itemCount - 1; i++) {
            itemsChecked[i] = priceTypeFilters.get(i).isChecked();
        }

        builder.setMultiChoiceItems(priceTypeNames, itemsChecked, (dialog, which, isChecked) -> {
        });

        builder.setPositiveButton(lblOk, (dialog, which) -> {
            ListView items = ((AlertDialog) dialog).getListView();

            if (priceTypeIds == null) {
                priceTypeIds = new ArrayList<>();
            } else {
                priceTypeIds.clear();
            }
            boolean isAllUnchecked = true;
            String selectedPriceTypes = "";

            for (int i = 0; i < items.getCount(); i++) {
                boolean checked = items.isItemChecked(i);
                // Check states are kept only on the in-memory DebtorFilterItem objects; nothing is
                // written to Realm or preferences.
                priceTypeFilters.get(i).setChecked(checked);
                if (checked) {
                    priceTypeIds.add(priceTypeFilters.get(i).getId());
                    if (isAllUnchecked) {
                        selectedPriceTypes += priceTypeFilters.get(i).getName();
                        isAllUnchecked = false;
                    } else {
                        selectedPriceTypes += ", " + priceTypeFilters.get(i).getName();
                    }
                }
            }
            if (isAllUnchecked) {
                tvSelectPriceType.setText(lblNotSelected);
            } else {
                tvSelectPriceType.setText(selectedPriceTypes);
            }

            dialog.cancel();
        });
        builder.setNegativeButton(lblCancel, (di, which) -> di.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Called with true from onCreate, where it sets dates and starts the first load. Called with
     * false after a filter fetch, where it only rebuilds the selection lists and labels.
     */
    private void initUI(boolean isFirstTimeLoading) {
        debtorFilterByOrders = preferencesManager.getSavedDebtorFilterByOrders();
        selectedParamsByOrders = preferencesManager.getSavedDebtorFilterSelectedParamsByOrders();

        if (isFirstTimeLoading) {
            // A saved intoDate above 0 sets the range from the first day of that date's month to
            // intoDate itself. Example: an intoDate on the 20th gives the 1st to the 20th of that
            // month. Without one, the range runs from the start of the current month to now.
            if (selectedParamsByOrders != null && selectedParamsByOrders.getIntoDate() > 0) {
                fromDate = TimeUtils.getFirstDayOfAnyMonth(selectedParamsByOrders.getIntoDate());
                toDate = selectedParamsByOrders.getIntoDate();
            } else {
                fromDate = TimeUtils.getFirstDayOfCurrentMonth();
                toDate = TimeUtils.getCurrentTime();
            }
            if (fromDate > 0)
                tvFromDate.setText(TimeUtils.getDateWithShortMonthName(fromDate));
            if (toDate > 0) tvToDate.setText(TimeUtils.getDateWithShortMonthName(toDate));
        }

        // Without saved filter data both name arrays stay null and the first load is skipped,
        // because the call near the end is never reached.
        if (debtorFilterByOrders == null) {
            return;
        }
        // An empty selection object lets the has checks below run without null tests.
        if (selectedParamsByOrders == null) {
            selectedParamsByOrders = new DebtorFilterSelectedParamsByOrders();
        }

        // Store names come from the Realm directions, not from the server filter.
        int storeNamesCount = 0;
        if (tradeDirections != null)
            storeNamesCount = tradeDirections.size();
        storeNames = new String[storeNamesCount];
        for (int i = 0; i < storeNamesCount; i++) {
            storeNames[i] = tradeDirections.get(i).getTradeName();
        }
        // Ids and the label come from the saved selection. Saved ids that match no local direction
        // are still sent with the request. Matching directions are checked in Realm.
        if (storeNamesCount > 0 && selectedParamsByOrders.hasSelectedStores()) {
            storeIds = new ArrayList<>();
            boolean isAllUnchecked = true;
            String selectedStores = "";
            // The label follows the saved selection's order, not the Realm order.
            for (DebtorFilterItem item : selectedParamsByOrders.getSelectedStories()) {
                storeIds.add(item.getId());
                if (isAllUnchecked) {
                    isAllUnchecked = false;
                    selectedStores += item.getName();
                } else {
                    selectedStores += ", " + item.getName();
                }
                for (TradeDirections direction : tradeDirections) {
                    if (item.getId().equals(direction.getTradeId())) {
                        // Directions missing from the saved selection keep whatever flag is
                        // already stored.
                        realm.executeTransaction(r -> direction.setChecked(item.isChecked()));
                        break;
                    }
                }
            }

            if (isAllUnchecked) {
                tvSelectStore.setText(lblNotSelected);
            } else {
                tvSelectStore.setText(selectedStores);
            }
        }

        // Price types come from the server filter saved in preferences, unlike stores.
        priceTypeFilters = debtorFilterByOrders.getPriceType();
        int priceTypesCount = 0;
        if (priceTypeFilters != null)
            priceTypesCount = priceTypeFilters.size();
        priceTypeNames = new String[priceTypesCount];
        for (int i = 0; i < priceTypesCount; i++) {
            priceTypeNames[i] = priceTypeFilters.get(i).getName();
        }
        // Same rebuild as stores, except matching flags are set only on the in-memory items.
        if (priceTypesCount > 0 && selectedParamsByOrders.hasSelectedPriceType()) {
            priceTypeIds = new ArrayList<>();
            boolean isAllUnchecked = true;
            String selectedPriceTypes = "";
            for (DebtorFilterItem item : selectedParamsByOrders.getSelectedPriceType()) {
                priceTypeIds.add(item.getId());
                if (isAllUnchecked) {
                    isAllUnchecked = false;
                    selectedPriceTypes += item.getName();
                } else {
                    selectedPriceTypes += ", " + item.getName();
                }

                for (DebtorFilterItem filterItem : priceTypeFilters) {
                    if (item.getId().equals(filterItem.getId())) {
                        filterItem.setChecked(item.isChecked());
                        break;
                    }
                }
            }

            if (isAllUnchecked) {
                tvSelectPriceType.setText(lblNotSelected);
            } else {
                tvSelectPriceType.setText(selectedPriceTypes);
            }
        }

        // Reached only when saved filter data exists, so the first load needs the filters to be
        // present.
        if (isFirstTimeLoading) {
            loadResultByFilter();
        }
    }

    public void loadDebtorFilterForSpinner() {
        // The overlay is shown before the call and hidden again on every outcome.
        transparentProgressBar.setVisibility(View.VISIBLE);

        callFilter = apiService.getDebtorsByOrders(preferencesManager.getApiVersion(), preferencesManager.getToken(), System.currentTimeMillis());
        callFilter.enqueue(new Callback<DebtorsResponseByOrders>() {
            @Override
            public void onResponse(Call<DebtorsResponseByOrders> call, Response<DebtorsResponseByOrders> response) {
                transparentProgressBar.setVisibility(View.GONE);
                try {
                    Log.d("HistoryResponse", response.body().toString());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Success needs code 200, a non-null body and a non-empty toString of it.
                if (response.code() == 200 && response.body() != null && !response.body().toString().isEmpty()) {
                    DebtorsResponseByOrders apiResponse = response.body();

                    if (apiResponse != null) {
                        // Returns RESULT_OK with isCanShowPrePayment set to true to the caller. It
                        // then saves the filter and the sorted list, rebuilds from them, and opens
                        // the extra filters by simulating a tap.
                        setResult(RESULT_OK, new Intent().putExtra("isCanShowPrePayment", true));
                        preferencesManager.saveLoadedDebtorFilterByOrders(apiResponse.getFilter());
                        preferencesManager.saveLoadedDebtorsListByOrders(apiResponse.getResultAsSorted());
                        initUI(false);
                        btnShowHideDetails.callOnClick();
                    } else {
                        transparentProgressBar.setVisibility(View.GONE);
                        showToast(getString(R.string.failed_to_load_filters));
                    }
                } else {
                    transparentProgressBar.setVisibility(View.GONE);
                    // Colons in the server error text are turned into periods before the retry
                    // text is added.
                    showToast(errorServer.replace(":", ".") + " " + errorTry);
                }
            }

            @Override
            public void onFailure(Call<DebtorsResponseByOrders> call, Throwable t) {
                // A cancelled filter call also lands here, so it hides the overlay and, while
                // isActive, shows the failure toast.
                Log.d("Response History", "error");

                transparentProgressBar.setVisibility(View.GONE);
                if (isActive) showToast(getString(R.string.failed_to_load_filters));
            }
        });
    }
}
