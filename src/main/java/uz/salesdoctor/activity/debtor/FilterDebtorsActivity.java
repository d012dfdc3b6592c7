/*
 * Lets the user narrow the debtors list by a reference date, regions and days, then fetches the
 * matching debtors from the server and closes. initUI restores the last saved selection from
 * preferences into the region and day lists, the id lists and the three labels. The two
 * multi-choice dialogs and the date picker then edit that same shared state. loadDataByFilter
 * sends intoDate, regionIds and days; on a 200 with a body it saves the sorted list and the
 * selection, sets RESULT_OK and finishes. resetFilter clears all selection state and the saved
 * parameters before reloading, and an in-flight call is cancelled on back or destroy.
 */
package uz.salesdoctor.activity.debtor;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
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
import uz.salesdoctor.model.DebtorFilterSelectedParams;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.debtors.DebtorFilter;
import uz.salesdoctor.retrofit.responces.debtors.DebtorFilterDays;
import uz.salesdoctor.retrofit.responces.debtors.DebtorFilterItem;
import uz.salesdoctor.retrofit.responces.debtors.DebtorsResponse;
import uz.salesdoctor.utils.TimeUtils;

public class FilterDebtorsActivity extends BaseActivity {

    String currentToken;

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
    String lblOk;

    @BindString(R.string.lbl_cancel)
    String lblCancel;

    @BindString(R.string.lbl_retry)
    String lblRetry;

    @BindString(R.string.select_agent)
    String titleSelectAgent;
    @BindString(R.string.select_store)
    String titleSelectStore;
    @BindString(R.string.select_days)
    String titleSelectDays;
    @BindString(R.string.select_regions)
    String titleSelectRegions;
    @BindString(R.string.not_selected)
    String lblNotSelected;


    @BindArray(R.array.filters_kpi)
    CharSequence[] quickFilters;

    @BindColor(R.color.transparent)
    int transparent;

    @BindColor(R.color.colorAccent)
    int colorAccent;

    @BindView(R.id.transparentProgress)
    View transparentProgressBar;

    @BindView(R.id.tvIntoDateValue)
    TextView tvIntoDateValue;

    @BindView(R.id.tvSelectRegion)
    TextView tvSelectRegion;

    @BindView(R.id.tvSelectDays)
    TextView tvSelectDays;

    ApiInterface apiService;

    /**
     * Set true right after a request is enqueued, and false when there is no network or the
     * request fails. onDestroy and onBackPressed cancel the call only while it is true.
     */
    boolean isLoading = false;

    /**
     * Holds the most recent request so it can be cancelled; each load replaces it.
     */
    Call<DebtorsResponse> call;

    /**
     * Reference date in epoch milliseconds, sent to the server as is. resetFilter sets it to 0,
     * and intoDateClick treats any value of 0 or below as the current time.
     */
    private long intoDate;

    /**
     * intoDateClick creates a new instance and dateSetListenerDate then mutates it, so the
     * listener relies on intoDateClick having run first.
     */
    private Calendar calendar;

    /**
     * Supplies the region list (getCity) and the day list that back both dialogs.
     */
    private DebtorFilter debtorFilter;
    private List<DebtorFilterDays> dayFilters; // day
    private List<DebtorFilterItem> regionFilters; // region

    private String[] regionNames;
    private String[] daysNames;

    /**
     * Ids of the checked regions and days, passed straight to getDebtors. They stay null until
     * initUI restores a saved selection or a dialog is confirmed, and become empty lists after a
     * reset.
     */
    private List<String> regionIds;
    private List<Integer> days;

    /**
     * Selection restored from preferences in initUI, or an empty instance when nothing was saved.
     */
    private DebtorFilterSelectedParams filterSelectedParams;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_filter_debtors;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initToolbarWithTitle and initUI, because both read the bound strings and
        // views.
        ButterKnife.bind(this);

        initToolbarWithTitle(filter);

        // Default result. Only a successful load in loadDataByFilter switches it to RESULT_OK, so
        // leaving any other way reports cancellation.
        setResult(RESULT_CANCELED);

        initUI();

        // The client and token are set after initUI, which makes no request; every later load uses
        // them.
        apiService = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        currentToken = preferencesManager.getToken();

    }

    @Override
    protected void onDestroy() {
        // A pending request is cancelled so its callback does not touch views of a destroyed
        // activity.
        if (isLoading && call != null) {
            call.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (isLoading && call != null) {
            call.cancel();
        }
        // Cancels any request first, then finishes through the base class before the default back
        // handling.
        finishCurrentActivity();
        super.onBackPressed();
    }

    /**
     * The checked flags are seeded from regionFilters. The item listener is empty because the
     * dialog's ListView tracks checks itself, and only OK copies them back, so Cancel leaves
     * regionFilters, regionIds and the label unchanged.
     */
    @OnClick({R.id.tvSelectRegion, R.id.imgSelectRegion})
    public void regionOnClick(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(titleSelectRegions);

        int size = regionFilters.size();
        boolean[] checkedItems = new boolean[size];


        for (int i = 0; i < size; i++){
            checkedItems[i] = regionFilters.get(i).isChecked();
        }

        builder.setMultiChoiceItems(regionNames, checkedItems, (dialog, which, isChecked) -> {


        });

        builder.setPositiveButton(lblOk, (dialog, id) -> {

                AlertDialog alertDialog = (AlertDialog) dialog;
                ListView mListView = alertDialog.getListView();

                boolean firstNotChecked = true;
                String items = "";

                // The list is reused when it exists, so regionIds always reflects only the latest
                // confirmed choice.
                if (regionIds == null)
                    regionIds = new ArrayList<>();
                else
                    regionIds.clear();

                // Example: for rows A, B and C with A and C checked, regionIds becomes [id of A,
                // id of C] and the label reads "A, C". With nothing checked the list is empty and
                // the label shows lblNotSelected.
                for (int i = 0; i < mListView.getCount(); i++) {
                    boolean checked = mListView.isItemChecked(i);

                    regionFilters.get(i).setChecked(checked);

                    if (checked) {
                        regionIds.add(regionFilters.get(i).getId());
                        // firstNotChecked stays true until the first checked row, so the ", "
                        // separator goes only between names. It also tells the code below whether
                        // anything was picked.
                        if (firstNotChecked) {
                            items += regionFilters.get(i).getName();
                            firstNotChecked = false;
                        } else {
                            items += ", " + regionFilters.get(i).getName();
                        }
                    }
                }

                if (!firstNotChecked)
                    tvSelectRegion.setText(items);
                else
                    tvSelectRegion.setText(lblNotSelected);

                dialog.cancel();


        });

        builder.setNegativeButton(lblCancel, (dialog, id) ->
                dialog.cancel());

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same flow as regionOnClick, applied to dayFilters and daysNames and filling days with
     * integer ids.
     */
    @OnClick({R.id.tvSelectDays, R.id.imgSelectDays})
    public void dayOnClick(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(titleSelectDays);

        int size = dayFilters.size();
        boolean[] checkedItems = new boolean[size];


        for (int i = 0; i < size; i++){
            checkedItems[i] = dayFilters.get(i).isChecked();
        }

        builder.setMultiChoiceItems(daysNames, checkedItems, (dialog, which, isChecked) -> {

        });

        builder.setPositiveButton(lblOk, (dialog, id) -> {

            AlertDialog alertDialog = (AlertDialog) dialog;
            ListView mListView = alertDialog.getListView();

            boolean firstNotChecked = true;
            String items = "";

            if (days == null)
                days = new ArrayList<>();
            else
                days.clear();

            for (int i = 0; i < mListView.getCount(); i++) {
                boolean checked = mListView.isItemChecked(i);

                dayFilters.get(i).setChecked(checked);

                if (checked) {
                    days.add(dayFilters.get(i).getId());
                    if (firstNotChecked) {
                        items += dayFilters.get(i).getName();
                        firstNotChecked = false;
                    } else {
                        items += ", " + dayFilters.get(i).getName();
                    }
                }
            }

            if (!firstNotChecked)
                tvSelectDays.setText(items);
            else
                tvSelectDays.setText(lblNotSelected);

            dialog.cancel();


        });

        builder.setNegativeButton(lblCancel, (dialog, id) ->
                dialog.cancel());

        AlertDialog alert = builder.create();
        alert.show();
    }


    @OnClick({R.id.tvDate, R.id.tvIntoDateValue, R.id.imgSelectDate})
    public void intoDateClick() {

        // Opens the picker on the stored date, or on today when none is set.
        long selectedTime = this.intoDate <= 0 ? TimeUtils.getCurrentTime() : this.intoDate;


        Date selectedDate = new Date(selectedTime);
        this.calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);

        DatePickerDialog dateDialog;
        // Calendar and DatePickerDialog both use zero-based months, so the month passes through
        // unconverted.
        dateDialog = new DatePickerDialog(this, dateSetListenerDate, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dateDialog.show();
    }

    DatePickerDialog.OnDateSetListener dateSetListenerDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {


            // Only the date fields change, so intoDate keeps the time of day of the value the
            // picker opened with.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);


            intoDate = calendar.getTimeInMillis();
            tvIntoDateValue.setText(TimeUtils.getDateWithShortMonthName(intoDate));

        }
    };

    @OnClick(R.id.btnLoadResultByFilter)
    public void loadResultsByFilter() {
        // The progress overlay is hidden again only on error paths; success finishes the activity
        // instead.
        if (isNetworkAvailable()) {
            loadDataByFilter();
            transparentProgressBar.setVisibility(View.VISIBLE);
            isLoading = true;
        } else {
            isLoading = false;
            if (isActive) {
                // Type 0 selects the no-connection message. The dialog is shown only while
                // isActive is set.
                showConnectionErrorDialog(0);
            }
        }
    }

    @OnClick(R.id.btnResetFilter)
    public void resetFilter() {
        // After a reset the reload sends empty region and day lists and a date of 0.
        regionIds = new ArrayList<>();
        days = new ArrayList<>();

        intoDate = 0;
        tvIntoDateValue.setText(lblNotSelected);
        tvSelectRegion.setText(lblNotSelected);
        tvSelectDays.setText(lblNotSelected);

        for (DebtorFilterItem filter: regionFilters) {
            filter.setChecked(false);
        }

        for (DebtorFilterDays filter: dayFilters) {
            filter.setChecked(false);
        }

        // Saving null clears the stored selection, so the next initUI starts from defaults.
        preferencesManager.saveDebtorFilterSelectedParams(null);

        if (isNetworkAvailable()) {
            loadDataByFilter();
            transparentProgressBar.setVisibility(View.VISIBLE);
            isLoading = true;
        } else {
            isLoading = false;
            if (isActive) {
                showConnectionErrorDialog(0);
            }
        }
    }


    public void loadDataByFilter() {
        // The call is kept in the field so onDestroy and onBackPressed can cancel it. The last
        // argument is the current time in milliseconds.
        call = apiService.getDebtors(preferencesManager.getApiVersion(), currentToken, intoDate, regionIds, days, System.currentTimeMillis());
        call.enqueue(new Callback<DebtorsResponse>() {
            @Override
            public void onResponse(Call<DebtorsResponse> call, Response<DebtorsResponse> response) {

                // body() is null for non-2xx responses, so toString can throw here. The catch
                // keeps logging from stopping the handling below.
                try {
                    Log.d("HistoryResponse", response.body().toString());
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                if (response.code() == 200) {

                    DebtorsResponse responseBody = response.body();

                    if (responseBody != null) {
                        setResult(RESULT_OK);
                        // Stores the server result sorted, for the screen that receives RESULT_OK.
                        preferencesManager.saveLoadedDebtorsList(responseBody.getResultAsSorted());
                        DebtorFilterSelectedParams selectedParams = new DebtorFilterSelectedParams();
                        selectedParams.setIntoDate(intoDate);

                        List<DebtorFilterItem> selectedCity = new ArrayList<>();
                        for (DebtorFilterItem i: regionFilters) {
                            if (i.isChecked())
                                selectedCity.add(i);
                        }
                        selectedParams.setSelectedCities(selectedCity);
                        // Every day entry is saved with its checked flag, because initUI reads the
                        // saved days by index and copies each one into dayFilters. Cities are
                        // saved filtered and matched back by id.
                        selectedParams.setSelectedDays(dayFilters);

                        preferencesManager.saveDebtorFilterSelectedParams(selectedParams);
                        finishCurrentActivity();
                    } else {
                        transparentProgressBar.setVisibility(View.GONE);
                        showToast(noHistory);
                    }
                } else if(response.code() == 401){
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else {
                    transparentProgressBar.setVisibility(View.GONE);
                    // Colons in the server-error text become periods before the try-again text is
                    // appended.
                    showToast(errorServer.replace(":", ".") + " " + errorTry);
                }


            }

            @Override
            public void onFailure(Call<DebtorsResponse> call, Throwable t) {
                Log.d("Response History", "error");
                isLoading = false;
                transparentProgressBar.setVisibility(View.GONE);

                if (isActive) {
                    showConnectionErrorDialog(1);
                }
            }
        });
    }

    private void showConnectionErrorDialog(int errorType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 0 means no network was found before sending; any other value means the request itself
        // failed.
        if (errorType == 0)
            builder.setMessage(errorConnection);
        else
            builder.setMessage(errorConnection2);

        // The dialog cannot be dismissed by tapping outside. Retry goes through
        // loadResultsByFilter, which checks the network again.
        builder.setCancelable(false)
                .setPositiveButton(lblRetry, (dialog, id) -> {
                    loadResultsByFilter();
                    dialog.cancel();
                })
                .setNegativeButton(lblCancel, (dialog, id) ->
                        dialog.cancel());

        AlertDialog alert = builder.create();
        alert.show();

    }

    private void initUI(){

        debtorFilter = new DebtorFilter();

        filterSelectedParams = preferencesManager.getSavedDebtorFilterSelectedParams();

        if (debtorFilter == null)
            return;

        if (filterSelectedParams == null)
            filterSelectedParams = new DebtorFilterSelectedParams();

        intoDate = filterSelectedParams.getIntoDate();

        // A missing or non-positive saved date falls back to the current time, so the label below
        // gets a date.
        if (intoDate < 1)
            intoDate = TimeUtils.getCurrentTime();

        if (intoDate > 0) {
            tvIntoDateValue.setText(TimeUtils.getDateWithShortMonthName(intoDate));
        }

        regionFilters = debtorFilter.getCity();

        // A null city list is treated as empty, leaving regionNames empty and skipping the
        // restore.
        int size = regionFilters != null ? regionFilters.size() : 0;
        regionNames = new String[size];

        for (int i = 0; i < size; i++){
            regionNames[i] = regionFilters.get(i).getName();
        }
        if (size > 0 && filterSelectedParams.hasSelectedRegions()) {
            regionIds = new ArrayList<>();

            boolean firstNotChecked = true;
            String items = "";

            // Ids and the label come from the saved items. Each saved item's checked flag is
            // copied onto the entry in regionFilters with the same id, and saved ids with no match
            // still go into regionIds.
            for (DebtorFilterItem item: filterSelectedParams.getSelectedCities() ) {
                regionIds.add(item.getId());
                if (firstNotChecked) {
                    items += item.getName();
                    firstNotChecked = false;
                } else {
                    items += ", " + item.getName();
                }

                for (DebtorFilterItem i: regionFilters) {
                    if(item.getId().equals(i.getId())){
                        i.setChecked(item.isChecked());
                        break;
                    }
                }
            }

            if (firstNotChecked)
                tvSelectRegion.setText(lblNotSelected);
            else
                tvSelectRegion.setText(items);
        }

        dayFilters = debtorFilter.getDays();

        size = dayFilters != null ? dayFilters.size() : 0;
        daysNames = new String[size];

        for (int i = 0; i < size; i++){
            daysNames[i] = dayFilters.get(i).getName();
        }
        if (size > 0 && filterSelectedParams.hasSelectedDays()) {

            days = new ArrayList<>();

            boolean firstNotChecked = true;
            String items = "";

            List<DebtorFilterDays> selectedDays = filterSelectedParams.getSelectedDays();

            // Reads exactly seven entries, so selectedDays and dayFilters must each hold at least
            // seven. Each saved entry replaces the one at the same index in dayFilters, carrying
            // its checked flag.
            for (int j = 0; j < 7; j++) {

                if (selectedDays.get(j).isChecked()) {
                    days.add(selectedDays.get(j).getId());
                    if (firstNotChecked) {
                        items += selectedDays.get(j).getName();
                        firstNotChecked = false;
                    } else {
                        items += ", " + selectedDays.get(j).getName();
                    }
                }
                dayFilters.set(j, selectedDays.get(j));

                // Runs on every pass; the text left after the seventh pass is the one shown.
                if (firstNotChecked)
                    tvSelectDays.setText(lblNotSelected);
                else
                    tvSelectDays.setText(items);
            }
        }

    }
}
