/*
 * Lets the user pick a date range for one client's history, request that history from the server,
 * and, if it is not empty, store it and then fetch and store the client's top and trending data
 * before closing. The range lives in fromDate and toDate as epoch milliseconds. It can be changed
 * by two date pickers, a quick-filter list or a menu action, and it stays on screen in two labels.
 * The shared calendar field carries the picked date from showCalendar to the listener that fires.
 * The top/trending call is made only after a non-empty history reply. isHistoryLoading marks that
 * calls may be in flight, so onPause, onDestroy and onBackPressed can cancel them.
 */
package uz.salesdoctor.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.objects.history.History;
import uz.salesdoctor.realmDatabase.objects.history.Top;
import uz.salesdoctor.realmDatabase.objects.history.Trending;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.ResTopTrendingClient;
import uz.salesdoctor.utils.TimeUtils;

/**
 * Implements DialogInterface.OnClickListener so the quick-filter list can pass this activity as
 * its item listener.
 */
public class FilterHistoryActivity extends BaseActivity implements DialogInterface.OnClickListener {


    /**
     * Items of the quick-filter dialog; their order must match the indices 0 to 3 handled in
     * setQuickFilterData.
     */
    @BindArray(R.array.filters)
    CharSequence[] quickFilters;
    @BindColor(R.color.transparent)
    int transparent;
    @BindColor(R.color.colorAccent)
    int colorAccent;
    @BindString(R.string.title_filter_activity)
    String filter;
    @BindString(R.string.error_no_history_filter)
    String noHistory;
    @BindString(R.string.error_server)
    String errorServer;
    @BindString(R.string.error_server_try)
    String errorTry;
    @BindString(R.string.error_internet_connection_dialog1)
    String errorConnection;
    @BindString(R.string.error_internet_connection_dialog2)
    String errorConnection2;
    @BindString(R.string.lbl_ok)
    String ok;

    @BindView(R.id.tvFromFilterValue)
    TextView tvFromDate;
    @BindView(R.id.tvToFilterValue)
    TextView tvToDate;
    @BindView(R.id.transparentProgress)
    View transparentProgressBar;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_filter_history;
    }

    /**
     * Created anew by each showCalendar call and then changed by whichever date listener fires.
     * Each listener sets only year, month and day, so the time of day of the date the picker
     * opened on is kept. For example, picking a new to-date keeps the current clock time from
     * toDate.
     */
    Calendar calendar;

    /**
     * Range bounds in epoch milliseconds, sent unchanged to both server requests.
     */
    long fromDate, toDate;


    String time = null;
    ApiInterface apiService;
    String currentToken;
    /**
     * Set true once the history request is sent and cleared when the top/trending call finishes or
     * either call fails.
     */
    boolean isHistoryLoading = false;
    Call<ArrayList<History>> callHistory;
    Call<ResTopTrendingClient> callTopTrending;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbarWithTitle(filter);

        // Throws if the activity was started without extras, because getExtras() then returns
        // null.
        clientID = getIntent().getExtras().getString("clientID");
        apiService = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        currentToken = preferencesManager.getToken();

        // The default range runs from the first day of this month up to now, the same as quick
        // filter 0 and the current-month menu action.
        toDate = System.currentTimeMillis();
        fromDate = TimeUtils.getFirstDayOfCurrentMonth();

        tvFromDate.setText(TimeUtils.getDateWithShortMonthName(fromDate));
        tvToDate.setText(TimeUtils.getDateWithShortMonthName(toDate));

    }

    @Override
    protected void onPause() {
        // On Android, Retrofit calls onFailure for a cancelled call, which clears the flag and
        // hides the progress overlay.
        if (isHistoryLoading) {
            if (callHistory != null)
                callHistory.cancel();
            if (callTopTrending != null)
                callTopTrending.cancel();
        }
        super.onPause();
    }

    @OnClick(R.id.from_filter_layout)
    public void fromClick() {
        showCalendar(fromDate, 0);
    }


    @OnClick(R.id.to_filter_layout)
    public void toClick() {
        showCalendar(toDate, 1);
    }

    @OnClick(R.id.quick_set_filter_layout)
    public void quickFiltersClick() {
        chooseQuickFilterDialog();
    }

    /**
     * Type 0 opens the from-date picker; any other value opens the to-date picker.
     */
    private void showCalendar(long dateTime, int type) {
        Date date = new Date(dateTime);
        calendar = Calendar.getInstance();
        calendar.setTime(date);
        DatePickerDialog datePickerDialog = null;
        if (type == 0) {
            datePickerDialog = new DatePickerDialog(this, dateSetListenerFromDate,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // Capping the from-date at toDate keeps from not later than to.
            datePickerDialog.getDatePicker().setMaxDate(toDate);
        } else {
            datePickerDialog = new DatePickerDialog(this, dateSetListenerToDate,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            // The to-date can fall between fromDate and now.
            datePickerDialog.getDatePicker().setMinDate(fromDate);
        }


        datePickerDialog.show();
    }

    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            fromDate = calendar.getTimeInMillis();
            tvFromDate.setText(TimeUtils.getDateWithShortMonthName(fromDate));

        }
    };

    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            toDate = calendar.getTimeInMillis();
            tvToDate.setText(TimeUtils.getDateWithShortMonthName(toDate));
        }
    };

    private void chooseQuickFilterDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(FilterHistoryActivity.this);
        dialog.setItems(quickFilters, this);
        dialog.create().show();
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        setQuickFilterData(which);
        dialog.cancel();
    }

    /**
     * Indices 0 to 3 are current month, previous month, the last three months and the last six
     * months. Any other index leaves both dates unchanged but still rewrites the labels.
     */
    private void setQuickFilterData(int which) {

        if (which == 0) {
            toDate = System.currentTimeMillis();
            fromDate = TimeUtils.getFirstDayOfCurrentMonth();
        } else if (which == 1) {
            toDate = TimeUtils.getLastDayOfPreviousMonth();
            fromDate = TimeUtils.getFirstDayOfPreviousMonth();
        } else if (which == 2) {
            toDate = System.currentTimeMillis();
            fromDate = TimeUtils.getThreeMonthAgoDate();
        } else if (which == 3) {
            toDate = System.currentTimeMillis();
            fromDate = TimeUtils.getSixMonthAgoDate();
        }

        tvFromDate.setText(TimeUtils.getDateWithShortMonthName(fromDate));
        tvToDate.setText(TimeUtils.getDateWithShortMonthName(toDate));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_history_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Unlike the quick filters, this menu action resets the range and sends the request at
        // once.
        if (id == R.id.action_current_month) {
            toDate = System.currentTimeMillis();
            fromDate = TimeUtils.getFirstDayOfCurrentMonth();
            tvFromDate.setText(TimeUtils.getDateWithShortMonthName(fromDate));
            tvToDate.setText(TimeUtils.getDateWithShortMonthName(toDate));

            // With no network, nothing is sent and dialog type 0 is shown, only while isActive
            // holds.
            if (isNetworkAvailable()) {
                sendHistoryRequest();
                transparentProgressBar.setVisibility(View.VISIBLE);
                isHistoryLoading = true;
            } else {
                isHistoryLoading = false;
                if (isActive)
                    showConnectionErrorDialog(0);
            }


        } else if (id == android.R.id.home) {
            finish();
        }


        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.req_history_button)
    public void reqHistory() {
        if (isNetworkAvailable()) {
            sendHistoryRequest();
            transparentProgressBar.setVisibility(View.VISIBLE);
            isHistoryLoading = true;
        } else {
            isHistoryLoading = false;
            if (isActive)
                showConnectionErrorDialog(0);
        }
    }

    /**
     * The call is kept in callHistory so the lifecycle methods can cancel it. The current time is
     * sent as the last argument.
     */
    public void sendHistoryRequest() {
        callHistory = apiService.getInfoClientHistory(clientID, currentToken, fromDate, toDate, System.currentTimeMillis());

        callHistory.enqueue(new Callback<ArrayList<History>>() {
            @Override
            public void onResponse(Call<ArrayList<History>> call, Response<ArrayList<History>> response) {

                // Logging is wrapped because response.body() is null for non-2xx replies, and
                // toString() would then throw.
                try {
                    Log.d("HistoryResponse", response.body().toString());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (response.code() == 200) {

                    final ArrayList<History> resHistory = response.body();

                    // A non-empty reply is saved and chained into the top/trending request. The
                    // overlay and the loading flag stay on until that second call ends.
                    if (resHistory.size() != 0) {

                        preferencesManager.saveLoadedClientHistory(resHistory);
                        sendTopTrendingRequest();

                    } else {
                        transparentProgressBar.setVisibility(View.GONE);
                        Toast.makeText(FilterHistoryActivity.this, noHistory, Toast.LENGTH_LONG).show();
                    }

                } else if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else {
                    transparentProgressBar.setVisibility(View.GONE);
                    // The message is errorServer with every colon turned into a period, then a
                    // space and errorTry.
                    Toast.makeText(FilterHistoryActivity.this, errorServer.replace(":", ".") + " " + errorTry, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<History>> call, Throwable t) {
                Log.d("Response History", "error");
                isHistoryLoading = false;
                transparentProgressBar.setVisibility(View.GONE);
                if (isActive)
                    showConnectionErrorDialog(1);
            }
        });

    }

    /**
     * Type 0 is used when no network is found before sending, and type 1 when a sent call fails.
     * The dialog cannot be cancelled by tapping outside; OK only dismisses it.
     */
    private void showConnectionErrorDialog(int type) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(FilterHistoryActivity.this);


        if (type == 0)
            dialog.setMessage(errorConnection);
        else dialog.setMessage(errorConnection2);

        dialog.setCancelable(false).setPositiveButton(ok, ((di, i) -> {
            di.cancel();
        }));
        dialog.create().show();
    }

    /**
     * Uses the same client, token and range as the history request, and is only reached after a
     * non-empty history reply.
     */
    public void sendTopTrendingRequest() {
        callTopTrending = apiService.getInfoClientTopTrending(clientID, currentToken, fromDate, toDate, System.currentTimeMillis());

        callTopTrending.enqueue(new Callback<ResTopTrendingClient>() {
            @Override
            public void onResponse(Call<ResTopTrendingClient> call, Response<ResTopTrendingClient> response) {

                Log.d("TopTrendingResponse", String.valueOf(response.body()));
                isHistoryLoading = false;
                // The body is checked for null before getStatus(). Empty trending or top lists are
                // not stored, so earlier stored values stay.
                if (response.body() != null && response.body().getStatus().equals("OK")) { // update trending & top status info in local database.
                    ArrayList<Trending> trending = response.body().getTrending();
                    if (trending.size() != 0)
                        preferencesManager.setTrending(trending);
                    ArrayList<Top> top = response.body().getTop();
                    if (top.size() != 0)
                        preferencesManager.setTop(top);

                    // The activity closes only when both requests have succeeded.
                    FilterHistoryActivity.this.finish();
                    transparentProgressBar.setVisibility(View.GONE);
                } else {
                    transparentProgressBar.setVisibility(View.GONE);
                    Toast.makeText(FilterHistoryActivity.this, getString(R.string.un_expected_error), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResTopTrendingClient> call, Throwable t) {
                Log.d("Response TopTrending", "error");
                isHistoryLoading = false;
                transparentProgressBar.setVisibility(View.GONE);
                if (isActive)
                    showConnectionErrorDialog(1);
            }
        });

    }

    @Override
    protected void onDestroy() {
        if (isHistoryLoading) {
            if (callHistory != null)
                callHistory.cancel();
            if (callTopTrending != null)
                callTopTrending.cancel();
        }
        super.onDestroy();
    }

    /**
     * Cancels any in-flight calls before finishCurrentActivity and the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (isHistoryLoading) {
            if (callHistory != null)
                callHistory.cancel();
            if (callTopTrending != null)
                callTopTrending.cancel();
        }
        finishCurrentActivity();
        super.onBackPressed();
    }
}
