/*
 * Shows a client's reconciliation transactions for a chosen date range, fetched from the server
 * and listed in an expandable RecyclerView. The range lives in fromDate and toDate and can be set
 * by two date pickers or a quick-filter list; neither reloads by itself, and loading only starts
 * from loadResultByFilter, which the filter button and onCreate call. loadItems keeps the
 * in-flight Retrofit call in the call field. onPause cancels it, onFailure then returns early and
 * leaves the progress overlay visible, and onResume sees the cancelled call plus the visible
 * overlay and sends the request again.
 */
package uz.salesdoctor.activity.debtor;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.debtor.AktSverkiAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.model.DebtorFilterSelectedParams;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.aktSverki.AktSverkiResponse;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.TimeUtils;

public class ClientAktSverkiActivity extends BaseActivity {

    @BindView(R.id.recycler_akt_sverki)
    RecyclerView recyclerAktSverki;
    /**
     * The quick-filter dialog uses these entries in order, so entry i must match branch i of
     * quickFiltersClick.
     */
    @BindArray(R.array.filters_kpi)
    CharSequence[] quickFilters;
    @BindColor(R.color.colorPrimary)
    int green;
    @BindColor(R.color.colorRed)
    int red;
    @BindString(R.string.sales_doctor)
    String salesDoctor;
    @BindString(R.string.error_internet_connection_dialog1)
    String errorConnection;
    @BindString(R.string.lbl_ok)
    String ok;
    @BindView(R.id.transparentProgress)
    View transparentProgressBar;
    @BindString(R.string.error_server)
    String errorServer;
    @BindString(R.string.error_server_try)
    String errorTry;
    @BindString(R.string.nav_akt_sverki)
    String title;
    @BindView(R.id.tvFromFilterValue)
    TextView tvFromDate;
    @BindView(R.id.tvToFilterValue)
    TextView tvToDate;
    @BindView(R.id.constraint_date)
    View constrainDateFilter;
    @BindString(R.string.lbl_hide_filter)
    String lblbHideFilter;
    @BindString(R.string.lbl_show_filter)
    String lblbShowFilter;

    /**
     * The most recent request; replaced on every load and cancelled in onPause, onBackPressed and
     * onDestroy.
     */
    Call<AktSverkiResponse> call;

    AktSverkiAdapter adapterInfo;

    ApiInterface apiService;

    String clientName = "";

    /**
     * Range bounds in epoch milliseconds; 0 means not set yet, and the pickers then fall back to
     * the current time.
     */
    long toDate = 0;
    long fromDate = 0;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_client_akt_sverki;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with both the clientID and clientName extras or the next line throws.
        Bundle bundle = getIntent().getExtras();
        clientID = bundle.getString("clientID");
        clientName = bundle.getString("clientName");
        preferencesManager = new PreferencesManager(this);

        // Must come after preferencesManager is created, because the Retrofit client is built from
        // its base URL.
        initRetrofitClient();
        initRealm();

        initToolbarWithTitle(title, clientName);

        DebtorFilterSelectedParams params = preferencesManager.getSavedDebtorFilterSelectedParams();

        // When a saved debtor filter has a date, fromDate becomes TimeUtils.getFirstDayOfAnyMonth
        // of that date and toDate the saved date itself; otherwise the range runs from the first
        // day of the current month to now.
        if (params != null && params.getIntoDate() >= 1) {
            fromDate = TimeUtils.getFirstDayOfAnyMonth(params.getIntoDate());
            toDate = params.getIntoDate();
        } else {
            fromDate = TimeUtils.getFirstDayOfCurrentMonth();
            toDate = TimeUtils.getCurrentTime();
        }

        // The guards keep the layout's own label text when a bound is not positive.
        if (fromDate > 0) {
            tvFromDate.setText(TimeUtils.getDateWithShortMonthName(fromDate));
        }

        if (toDate > 0) {
            tvToDate.setText(TimeUtils.getDateWithShortMonthName(toDate));
        }

        // The first load starts right away with the range chosen above.
        loadResultByFilter();
    }

    private void initRetrofitClient() {
        apiService = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling makes onFailure return without hiding the overlay, which is what onResume
        // checks to resend the request.
        if (call != null)
            call.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A load cancelled in onPause leaves the overlay up, so it is sent again here.
        if (call != null && call.isCanceled() && transparentProgressBar.getVisibility() == View.VISIBLE)
            loadItems();
    }

    // Consumes clicks while the progress overlay is shown
    @OnClick(R.id.transparentProgress)
    public void transparentClick() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_akt_sverki, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home closes the screen, and the toggle flips the date panel; invalidateOptionsMenu then
        // runs onPrepareOptionsMenu so the item title follows the new visibility. Home falls
        // through to super and returns its result.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finishCurrentActivity();
        } else if (id == R.id.action_show_hide_filter) {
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
        // The title always matches the panel's current state: hide text while visible, show text
        // while gone.
        MenuItem showHideItem = menu.findItem(R.id.action_show_hide_filter);

        if (constrainDateFilter.getVisibility() == View.VISIBLE) {
            showHideItem.setTitle(lblbHideFilter);
        } else {
            showHideItem.setTitle(lblbShowFilter);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    private void showConnectionErrorDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(salesDoctor);
        alertDialogBuilder.setMessage(errorConnection);
        alertDialogBuilder
                .setCancelable(true)
                .setPositiveButton(ok, (dialog, id) -> dialog.cancel());
        AlertDialog loadError = alertDialogBuilder.create();
        // The dialog is only shown while the activity's isActive flag is set.
        if (isActive) loadError.show();
    }

    public void loadItems() {
        // Arguments go as token, client ID, toDate, fromDate, then the current time in
        // milliseconds, so every request carries a different last value. The overlay is not shown
        // here; callers show it, or it is already up when onResume resends.
        call = apiService.getAktSverki(
                preferencesManager.getToken(),
                clientID,
                toDate,
                fromDate,
                System.currentTimeMillis());


        call.enqueue(new Callback<AktSverkiResponse>() {
            @Override
            public void onResponse(Call<AktSverkiResponse> call, Response<AktSverkiResponse> response) {

                // On a non-2xx reply body() is null, and the resulting exception is caught so
                // logging can never stop the handling below.
                try {
                    Log.d("balanceInfoResponse", response.body().toString());
                } catch (Throwable e) {
                    Log.d("balanceInfoResError", e.toString());
                }

                // Only 200 builds the list; any other 2xx falls into the last branch as a server
                // error. A 401 replaces the token and goes to re-login without hiding the overlay.
                if (response.code() == 200) {

                    initRecycler(response.body());

                    transparentProgressBar.setVisibility(View.GONE);


                } else if (response.code() == 401) {

                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();

                } else {
                    transparentProgressBar.setVisibility(View.GONE);
                    if (isActive)
                        showServerErrorDialog("BalanceInfo");
                }

            }

            @Override
            public void onFailure(Call<AktSverkiResponse> call, Throwable t) {

                Log.d("ResFailureBalanceInfo", t.toString());

                // A cancelled call keeps the overlay up so onResume can send it again. Otherwise
                // the overlay is hidden and a server or connection dialog is shown.
                if (call.isCanceled())
                    return;
                // A failure while the network is up is reported as a server error; without a
                // network, as a connection error. Either way the overlay is hidden first.
                if (isNetworkAvailable()) {
                    transparentProgressBar.setVisibility(View.GONE);
                    if (isActive)
                        showServerErrorDialog("BalanceInfo");
                } else {
                    transparentProgressBar.setVisibility(View.GONE);
                    if (isActive)
                        showConnectionErrorDialog();
                }
            }
        });
    }

    private void initRecycler(AktSverkiResponse response) {
        // A null body or a response without transactions hides the list. Each successful load
        // builds a new layout manager and adapter in place of the previous ones.
        if (response != null && response.hasTransactions()) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerAktSverki.setVisibility(View.VISIBLE);
            recyclerAktSverki.setLayoutManager(mLayoutManager);
            adapterInfo = new AktSverkiAdapter(this,
                    response.getTransactionWithoutDetails(this),
                    response.getDetailTransactions(),
                    (position, isOpened) -> {
                        if (isOpened) {
                            int count = adapterInfo.getDeatilsItemsCount();
                            if (count > 5) {
                                count = 5;
                            }
                            recyclerAktSverki.smoothScrollToPosition(position + count);
                        }
                    });
            recyclerAktSverki.setAdapter(adapterInfo);
            recyclerAktSverki.setNestedScrollingEnabled(false);
            recyclerAktSverki.setHasFixedSize(false);
        } else {
            recyclerAktSverki.setVisibility(View.GONE);
        }

    }


    private void showServerErrorDialog(String requestName) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(salesDoctor);
        // The message is errorServer, the request name and errorTry joined by single spaces; both
        // callers pass "BalanceInfo".
        alertDialogBuilder.setMessage(errorServer + " " + requestName + " " + errorTry);
        alertDialogBuilder
                .setCancelable(true)
                .setPositiveButton(ok, (dialog, id) -> dialog.cancel());
        AlertDialog loadError = alertDialogBuilder.create();
        loadError.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelling stops the callback from touching views of a finishing screen.
        if (call != null)
            call.cancel();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (call != null)
            call.cancel();
        // Both the activity's own Realm and the one held by RealmController are closed.
        if (realm != null && !realm.isClosed())
            realm.close();
        RealmController.with().closeRealm();
    }

    @OnClick({R.id.tvFromFilter, R.id.tvFromFilterValue, R.id.imgSelectDateFrom})
    public void fromClick() {
        // The picker opens on the current fromDate, or on now when it is unset.
        Date date = new Date(fromDate > 0 ? fromDate : TimeUtils.getCurrentTime());

        final Calendar myCalendar = Calendar.getInstance();
        myCalendar.setTime(date);

        DatePickerDialog.OnDateSetListener datePickerOnDataSetListener =
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Only year, month and day are replaced, so the time of day of the starting
                    // date is kept; monthOfYear is zero-based like Calendar.MONTH and is set as
                    // is. Only the label is updated, and the new range is used on the next press
                    // of the load button.
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    fromDate = myCalendar.getTimeInMillis();
                    tvFromDate.setText(TimeUtils.getDateWithShortMonthName(fromDate));
                };


        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                datePickerOnDataSetListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    @OnClick({R.id.tvToFilter, R.id.tvToFilterValue, R.id.imgSelectDateTo})
    public void toClick() {
        // Same as fromClick, but for toDate; the picker opens on toDate or on now.
        Date date = new Date(toDate > 0 ? toDate : TimeUtils.getCurrentTime());

        final Calendar myCalendar = Calendar.getInstance();
        myCalendar.setTime(date);

        DatePickerDialog.OnDateSetListener datePickerOnDataSetListener =
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Keeps the time of day of the starting date, so a toDate at 23:59 stays at
                    // 23:59 on the newly picked day.
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    toDate = myCalendar.getTimeInMillis();
                    tvToDate.setText(TimeUtils.getDateWithShortMonthName(toDate));
                };


        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                datePickerOnDataSetListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    @OnClick({R.id.tvQuickSetFilter, R.id.imgDot})
    public void quickFiltersClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(quickFilters,
                (dialog, position) -> {

                    // Positions 0 to 6 each set both bounds; any other position leaves them
                    // unchanged but still rewrites both labels. No request is sent until the load
                    // button is pressed.
                    if (position == 0) {
                        toDate = TimeUtils.getYesterdayEnd();
                        fromDate = TimeUtils.getYesterdayStart();
                    } else if (position == 1) {
                        toDate = System.currentTimeMillis();
                        fromDate = TimeUtils.getFirstDayOfCurrentWeek();
                    } else if (position == 2) {
                        toDate = TimeUtils.getLastDayOfPreviousWeek();
                        fromDate = TimeUtils.getFirstDayOfPreviousWeek();
                    } else if (position == 3) {
                        toDate = System.currentTimeMillis();
                        fromDate = TimeUtils.getFirstDayOfCurrentMonth();
                    } else if (position == 4) {
                        toDate = TimeUtils.getLastDayOfPreviousMonth();
                        fromDate = TimeUtils.getFirstDayOfPreviousMonth();
                    } else if (position == 5) {
                        toDate = System.currentTimeMillis();
                        fromDate = TimeUtils.getThreeMonthAgoDate();
                    } else if (position == 6) {
                        toDate = System.currentTimeMillis();
                        fromDate = TimeUtils.getSixMonthAgoDate();
                    }

                    dialog.dismiss();

                    tvFromDate.setText(TimeUtils.getDateWithShortMonthName(fromDate));
                    tvToDate.setText(TimeUtils.getDateWithShortMonthName(toDate));

                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.btnLoadResultByFilter)
    public void loadResultByFilter() {
        // Offline, no request is sent and only the connection dialog appears.
        if (isNetworkAvailable()) {
            loadItems();

            // The overlay goes up after enqueue; Retrofit delivers callbacks later on the main
            // thread, so no callback can hide it before it is shown.
            transparentProgressBar.setVisibility(View.VISIBLE);
        } else {
            if (isActive)
                showConnectionErrorDialog();
        }
    }

    /**
     * Toggles the same panel as the menu action, and the menu title with it.
     */
    @OnClick(R.id.btnHideFilter)
    public void hideFilter() {
        if (constrainDateFilter.getVisibility() == View.VISIBLE) {
            constrainDateFilter.setVisibility(View.GONE);
        } else {
            constrainDateFilter.setVisibility(View.VISIBLE);
        }
        invalidateOptionsMenu();
    }

}
