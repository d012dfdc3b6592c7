/*
 * Loads the debtor list from the server, shows it in a list with a bottom total of the negative
 * balances, and filters it by name from the search box. The loaded filter and the sorted list are
 * saved in preferencesManager. Every display path (the server response, search, and the filter
 * screen's result) reads the saved list back through setLoadedData, so all of them show the same
 * data. isHistoryLoading and callDebtors track the one pending request, so that destroy and back
 * can cancel it. onCreate clears the saved list before the first request, so nothing shows until a
 * response arrives.
 */
package uz.salesdoctor.activity.debtor;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.debtor.DebtorsListAdapterByOrders;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.debtors.DebtorResultItemByOrder;
import uz.salesdoctor.retrofit.responces.debtors.DebtorsResponseByOrders;

public class DebtorsByOrdersActivity extends BaseActivity {

    @BindView(R.id.transparentProgress) View transparentProgressBar;
    @BindView(R.id.recyclerDebtors) RecyclerView recyclerDebtors;
    @BindView(R.id.tvNoItems) TextView tvNoItems;
    @BindView(R.id.bottomWindowParent) View bottomWindowParent;
    @BindView(R.id.tvLblBalance) TextView tvLblBalance;
    @BindView(R.id.tvBalance) TextView tvBalance;

    @BindString(R.string.error_server) String errorServer;
    @BindString(R.string.error_server_try) String errorTry;
    @BindString(R.string.error_internet_connection_dialog1) String errorConnection;
    @BindString(R.string.error_internet_connection_dialog2) String errorConnection2;
    @BindString(R.string.lbl_ok) String ok;
    @BindString(R.string.lbl_retry) String lblRetry;
    @BindString(R.string.lbl_cancel) String lblCancel;
    @BindString(R.string.error_no_history_filter) String noHistory;
    @BindString(R.string.nav_debtors_by_orders) String title;

    /**
     * Request code that matches the filter screen's result in onActivityResult.
     */
    private final int REQUEST_FOR_RESULT = 99;
    /**
     * True from enqueue until either callback runs; onDestroy and onBackPressed cancel callDebtors
     * only while this is set.
     */
    private boolean isHistoryLoading = false;

    private ApiInterface apiService;
    private String currentToken;

    private Call<DebtorsResponseByOrders> callDebtors;

    private DebtorsListAdapterByOrders adapter;

    /**
     * Rebuilt on every query change as a copy of the saved list, so filtering never changes the
     * saved list itself.
     */
    private List<DebtorResultItemByOrder> searchedItems;
    SearchView searchView;
    MenuItem searchMenuItem;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_debtors_by_orders;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbarWithTitle(title);
        // The base URL and token are read once here and reused by every later loadDataByFilter
        // call on this screen.
        apiService = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        currentToken = preferencesManager.getToken();
        // Clearing the saved list first means a search or filter result that arrives before the
        // response renders the empty state, not a list from an earlier visit.
        preferencesManager.saveLoadedDebtorsListByOrders(null);
        loadDataByFilter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_debtors_activity, menu);
        setSearchView(menu);
        // Sorting is not offered on this screen, so its menu item is hidden.
        MenuItem menuItem=menu.findItem(R.id.action_sort); // sort
        menuItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finishCurrentActivity();
        }else if(id == R.id.action_filter) {
            // A filter is saved only by a successful response. Until then the filter button opens
            // the type 0 dialog, whose retry reloads the data.
            if(preferencesManager.getSavedDebtorFilterByOrders()==null) {
                showConnectionErrorDialog(0);
            }else {
                gotoFilterActivity();
            }
        }

        return true;
    }

    private void setSearchView(Menu menu){
        searchViewInit(menu);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Search does nothing until a filter has been saved, so typing before the first
                // load changes nothing.
                if(preferencesManager.getSavedDebtorFilterByOrders()!=null) {
                    searchedItems = new ArrayList<>();
                    if(preferencesManager.getSavedDebtorsListByOrders()!=null) searchedItems.addAll(preferencesManager.getSavedDebtorsListByOrders());
                    // Null or empty text restores the full saved list.
                    if (newText != null && !newText.equals("")) {
                        // Filter debtors by name
                        if (searchedItems != null) {
                            List<DebtorResultItemByOrder> loadedData = filter(searchedItems, newText);
                            setLoadedData(loadedData);
                        } else {
                            setLoadedData();
                        }
                    } else {
                        setLoadedData();
                    }
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting adds nothing, because filtering already runs on each text change.
                return true;
            }
        });
    }
    /**
     * Case-insensitive substring match on the name that keeps the input order; for example, the
     * query "ALI" matches "Valijon" because "valijon" contains "ali".
     */
    private List<DebtorResultItemByOrder> filter(List<DebtorResultItemByOrder> models, String query) {
        query = query.toLowerCase();
        final List<DebtorResultItemByOrder> filteredModelList = new ArrayList<>();
        for (DebtorResultItemByOrder model : models) {
            final String text = model.getName().toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }
    public void searchViewInit(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchMenuItem = menu.findItem(R.id.action_search);
        // The action view of the search item, which the menu must declare as an appcompat
        // SearchView for this cast to work.
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint("" + getString(R.string.action_search_clients));

        SearchView.SearchAutoComplete theTextArea = searchView.findViewById(R.id.search_src_text);
        theTextArea.setHintTextColor(Color.LTGRAY);
        theTextArea.setTextColor(Color.WHITE);

        AutoCompleteTextView searchTextView =
                searchView.findViewById(R.id.search_src_text);
        // Reflection on a private TextView field. If the field is absent or inaccessible, the
        // exception is printed and the default cursor stays.
        try {
            Field mCursorDrawableRes =
                    TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0); // sets the cursor resource ID to 0 (@null)
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView closeIcon = searchView.findViewById(R.id.search_close_btn); // get the Close Image
        closeIcon.setImageResource(R.drawable.ic_close);

        // Reads the same action view again; searchView already holds it from the lookup above.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the pending call keeps its callback from updating the views of a destroyed
        // activity.
        if (isHistoryLoading) {
            if (callDebtors != null) callDebtors.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        if (isHistoryLoading) {
            if (callDebtors != null) callDebtors.cancel();
        }
        finishCurrentActivity();
        super.onBackPressed();
    }

    private void gotoFilterActivity() {
        Intent intent = new Intent(this, FilterDebtorsByOrdersActivity.class);
        // Passes clientID on to the filter screen.
        intent.putExtra("clientID",clientID);
        startActivityForResult(intent,REQUEST_FOR_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK re-renders from whatever list is saved at that moment.
        if(requestCode== REQUEST_FOR_RESULT) {
            if(resultCode == RESULT_OK) {
                setLoadedData();
            }else {
                // For any other result, the empty state is forced only when no filter has been
                // saved; otherwise the current display stays as it is.
                if(preferencesManager.getSavedDebtorFilterByOrders()==null){
                    recyclerDebtors.setVisibility(View.GONE);
                    tvNoItems.setVisibility(View.VISIBLE);
                    bottomWindowParent.setVisibility(View.GONE);
                    return;
                }
            }
        }
    }

    /**
     * Renders the list held in preferencesManager; it shows the empty state when that list is null
     * or empty.
     */
    private void setLoadedData(){
        setLoadedData(preferencesManager.getSavedDebtorsListByOrders());
    }
    private void setLoadedData(List<DebtorResultItemByOrder> loadedData){
        // Hides both the list and the total, so no stale sum stays on screen.
        if(loadedData ==null || loadedData.isEmpty()){
            bottomWindowParent.setVisibility(View.GONE);
            recyclerDebtors.setVisibility(View.GONE);
            tvNoItems.setVisibility(View.VISIBLE);
            return;
        }

        // Only negative balances count, so the total is zero or below. For example, balances
        // -1500.4, 200 and -300.7 sum to -1801.1.
        double debtSum= 0;
        for(DebtorResultItemByOrder each: loadedData){
            if(each.getBalans() < 0)debtSum +=each.getBalans();
        }

        bottomWindowParent.setVisibility(View.VISIBLE);

        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
        // Groups thousands with a space and has no fraction digits, so the comma decimal separator
        // never appears. Math.round(-1801.1) gives -1801, which is shown as "-1 801".
        DecimalFormat decimalFormat = new DecimalFormat("#,##0", symbols);

        tvBalance.setText(String.valueOf(decimalFormat.format(Math.round(debtSum))));

        // The adapter is created once; later calls only swap its data, so the layout manager and
        // click handler are set up only once.
        if(adapter!=null){
            adapter.swapData(loadedData);
            recyclerDebtors.setVisibility(View.VISIBLE);
            tvNoItems.setVisibility(View.GONE);
        }else {
            recyclerDebtors.setVisibility(View.VISIBLE);
            tvNoItems.setVisibility(View.GONE);
            recyclerDebtors.setLayoutManager(new LinearLayoutManager(this));
            recyclerDebtors.setHasFixedSize(true);

            // The click handler reads the item from the adapter at click time, so after a search
            // has swapped the data it opens the client shown at that position.
            adapter = new DebtorsListAdapterByOrders(this, loadedData, position -> {
                Intent intent = new Intent(DebtorsByOrdersActivity.this, ClientAktSverkiByOrdersActivity.class);
                intent.putExtra("clientID", adapter.getItemIdByPosition(position));
                intent.putExtra("clientName", adapter.getItemByPosition(position).getName());
                startActivity(intent);
            });
            recyclerDebtors.setAdapter(adapter);
        }
    }

    /**
     * LOAD DATA FROM SERVER ////////////////////////////////////////////////////////////////////////////////////////// Start
     */
    public void loadDataByFilter() {
        transparentProgressBar.setVisibility(View.VISIBLE);
        isHistoryLoading = true;
        // Sends the API version, the token and the current time in milliseconds with each request.
        callDebtors = apiService.getDebtorsByOrders(preferencesManager.getApiVersion(), currentToken, System.currentTimeMillis());
        callDebtors.enqueue(new Callback<DebtorsResponseByOrders>() {
            @Override
            public void onResponse(Call<DebtorsResponseByOrders> call, Response<DebtorsResponseByOrders> response) {
                isHistoryLoading = false;
                transparentProgressBar.setVisibility(View.GONE);
                try {
                    // A non-200 response can have a null body, and calling toString on it would
                    // throw; the catch keeps that from stopping the handler.
                    Log.d("HistoryResponse", response.body().toString());
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // On 200 with a body, the filter and the sorted list are saved first, then
                // rendered from storage, so search and the filter screen see the same list.
                if (response.code() == 200) {
                    DebtorsResponseByOrders mResponse = response.body();
                    if(mResponse!=null) {
                        preferencesManager.saveLoadedDebtorFilterByOrders(mResponse.getFilter());
                        preferencesManager.saveLoadedDebtorsListByOrders(mResponse.getResultAsSorted());
                        setLoadedData();
                    }else {
                        showToast(noHistory);
                    }
                } else if (response.code() == 401) {
                    // On 401, the stored token is replaced and the user is sent to the welcome
                    // screen to log in again.
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else {
                    transparentProgressBar.setVisibility(View.GONE);
                    showToast(errorServer.replace(":", ".") + " " + errorTry);
                }
            }

            @Override
            public void onFailure(Call<DebtorsResponseByOrders> call, Throwable t) {
                Log.d("Response History", "error");
                isHistoryLoading = false;
                transparentProgressBar.setVisibility(View.GONE);
                // The retry dialog appears only while isActive is set; the progress overlay is
                // hidden either way.
                if(isActive) showConnectionErrorDialog(1);
            }
        });
    }
    /**
     * LOAD DATA FROM SERVER ////////////////////////////////////////////////////////////////////////////////////////// End
     */
    private void showConnectionErrorDialog(int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Type 0 comes from the filter button when no filter is saved, and type 1 from a network
        // failure. Both retry through loadDataByFilter.
        if(type==0) builder.setMessage(errorConnection);
        else builder.setMessage(errorConnection2);
        builder.setCancelable(false)
                .setPositiveButton(lblRetry, (dialog, id) -> {
                    loadDataByFilter();
                    dialog.cancel();
                })
                .setNegativeButton(lblCancel, (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

}
