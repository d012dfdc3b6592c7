/*
 * Shows the locally stored clients as a debtor list with a running total of negative balances, and
 * lets the user search, sort and open one client's reconciliation screen. On create,
 * loadDataByFilter reads every client from Realm, converts each to a DebtorResultItem, sorts them
 * by name, shows them through setLoadedData and saves the list in preferences. The saved list
 * feeds search results and the refresh after the filter screen returns OK, while each sort choice
 * rereads Realm. setLoadedData is the single place that updates the total, the adapter and the
 * empty-state views. The sort flags and checkType survive between dialog openings, so the dialog
 * can show the last choice and its direction.
 */
package uz.salesdoctor.activity.debtor;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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

import io.realm.RealmList;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.debtor.DebtorsListAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.debtors.DebtorResultItem;
import uz.salesdoctor.retrofit.responces.debtors.DebtorsResponse;

public class DebtorsActivity extends BaseActivity {

    @BindView(R.id.bottomWindowParent)
    View bottomWindowParent;

    @BindView(R.id.tvBalance)
    TextView tvBalance;

    @BindView(R.id.tvLblBalance)
    TextView tvLblBalance;

    @BindView(R.id.transparentProgress)
    View transparentProgressBar;

    @BindView(R.id.recyclerDebtors)
    RecyclerView recyclerDebtors;

    @BindView(R.id.tvNoItems)
    TextView tvNoItems;

    /**
     * Request code that onActivityResult matches to recognise the filter screen's reply.
     */
    private final int REQUEST_FOR_RESULT = 99;
    private boolean isHistoryLoading = false;
    private DebtorsListAdapter adapter;

    @BindString(R.string.error_internet_connection_dialog1)
    String errorConnection;

    @BindString(R.string.error_internet_connection_dialog2)
    String errorConnection2;

    @BindString(R.string.error_server)
    String errorServer;

    @BindString(R.string.error_server_try)
    String errorTry;

    @BindString(R.string.lbl_ok)
    String ok;

    @BindString(R.string.lbl_retry)
    String lblRetry;

    @BindString(R.string.lbl_cancel)
    String lblCancel;

    @BindString(R.string.error_no_history_filter)
    String noHistory;

    @BindString(R.string.nav_debtors)
    String title;

    private ApiInterface apiService;
    /**
     * Kept so onDestroy and onBackPressed can cancel the request when isHistoryLoading is true.
     */
    private Call<DebtorsResponse> callDebtors;
    /**
     * Rebuilt from the saved preferences list on every query change, so each search starts from
     * the full list rather than from the previous result.
     */
    private List<DebtorResultItem> searchedItems;
    private String currentToken;


    /**
     * One direction flag per sort key, each flipped on every tap of its own row: false means the
     * next tap sorts ascending, true means it sorts descending and the dialog shows the "down"
     * icon.
     */
    private boolean sortByName = false;
    private boolean sortByBalance = false;
    private boolean sortByDate = false;
    /**
     * Selects which sort row shows its check mark: 1 for name, 2 for date, any other value for
     * balance. It starts at 1 to match the name order that loadDataByFilter applies.
     */
    private Integer checkType = 1;

    MenuItem searchMenuItem;
    SearchView searchView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbarWithTitle(title);

        // The Retrofit service and token are prepared here, but the list itself is built from
        // Realm by loadDataByFilter.
        apiService = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        currentToken = preferencesManager.getToken();
        loadDataByFilter();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_debtors;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_debtors_activity, menu);
        setSearchView(menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finishCurrentActivity();
                break;
            case R.id.action_filter:
                gotoFilterActivity();
                break;
            case R.id.action_sort:
                // The sort dialog is inflated fresh on each tap, so its check marks and icons are
                // set from the saved fields before it is shown.
                View convertView = (LayoutInflater.from(this)).inflate(R.layout.dialog_sort_debtors, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DebtorsActivity.this);
                // Exactly one check mark is visible, chosen by checkType.
                if(checkType == 1) {
                    convertView.findViewById(R.id.imageCheckName).setVisibility(View.VISIBLE);
                    convertView.findViewById(R.id.imageCheckDate).setVisibility(View.GONE);
                    convertView.findViewById(R.id.imageCheckBalance).setVisibility(View.GONE);
                }
                else if(checkType == 2) {
                    convertView.findViewById(R.id.imageCheckName).setVisibility(View.GONE);
                    convertView.findViewById(R.id.imageCheckDate).setVisibility(View.VISIBLE);
                    convertView.findViewById(R.id.imageCheckBalance).setVisibility(View.GONE);
                }
                else {
                    convertView.findViewById(R.id.imageCheckName).setVisibility(View.GONE);
                    convertView.findViewById(R.id.imageCheckDate).setVisibility(View.GONE);
                    convertView.findViewById(R.id.imageCheckBalance).setVisibility(View.VISIBLE);
                }

                // Each icon mirrors its direction flag, so it shows the order the next tap will
                // undo.
                if (sortByName)
                    convertView.findViewById(R.id.imageIconName).setBackground(getResources().getDrawable(R.drawable.ic_sort_by_down));
                else
                    convertView.findViewById(R.id.imageIconName).setBackground(getResources().getDrawable(R.drawable.ic_sort_by_up));
                if (sortByDate)
                    convertView.findViewById(R.id.itemIconDate).setBackground(getResources().getDrawable(R.drawable.ic_sort_by_number_down));
                else
                    convertView.findViewById(R.id.itemIconDate).setBackground(getResources().getDrawable(R.drawable.ic_sort_by_numer_up));
                if (sortByBalance)
                    convertView.findViewById(R.id.itemIconBalance).setBackground(getResources().getDrawable(R.drawable.ic_sort_by_number_down));
                else
                    convertView.findViewById(R.id.itemIconBalance).setBackground(getResources().getDrawable(R.drawable.ic_sort_by_numer_up));

                alertDialogBuilder.setTitle("")
                        .setView(convertView);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

                // Every sort row rereads all clients from Realm, so choosing a sort drops any
                // search filter currently shown. For example, the first tap sorts by name
                // ascending and sets sortByName, and a second tap sorts descending and clears it.
                convertView.findViewById(R.id.sortByName).setOnClickListener(v -> {
                    checkType = 1;

                    RealmList<Client> results = RealmController.with().getAllClientList();
                    List<DebtorResultItem> itemList = new ArrayList<>();
                    for (Client client : results) {
                        DebtorResultItem item = new DebtorResultItem();
                        item.setDateExpire(client.getDateExpire());
                        item.copyFromObject(client);
                        itemList.add(item);
                    }

                    if (!sortByName) {
                        sortByName = true;
                        // With no clients, setLoadedData is skipped and the rows already on screen
                        // stay as they were; the same holds for the other two sort rows.
                        if (itemList.size() > 0) {
                            Collections.sort(itemList, DebtorsActivity::compareNames);
                            setLoadedData(itemList);
                        }
                    } else {
                        sortByName = false;
                        if (itemList.size() > 0) {
                            Collections.sort(itemList, DebtorsActivity::compareNames);
                            // Descending order is produced by sorting ascending and reversing, so
                            // items with a null name move to the front.
                            Collections.reverse(itemList);
                            setLoadedData(itemList);
                        }
                    }
                    alertDialog.dismiss();
                });

                convertView.findViewById(R.id.sortByDate).setOnClickListener(v -> {
                    checkType = 2;
                    RealmList<Client> results = RealmController.with().getAllClientList();
                    List<DebtorResultItem> itemList = new ArrayList<>();
                    for (Client client : results) {
                        DebtorResultItem item = new DebtorResultItem();
                        item.setDateExpire(client.getDateExpire());
                        item.copyFromObject(client);
                        itemList.add(item);
                    }

                    if (!sortByDate) {
                        sortByDate = true;
                        if (itemList.size() > 0) {
                            // Expiry values are compared as doubles, ascending on the first tap.
                            Collections.sort(itemList, (item1, item2) -> Double.compare(item1.getDateExpire(), item2.getDateExpire()));
                            setLoadedData(itemList);
                        }
                    } else {
                        sortByDate = false;
                        if (itemList.size() > 0) {
                            Collections.sort(itemList, (item1, item2) -> Double.compare(item1.getDateExpire(), item2.getDateExpire()));
                            Collections.reverse(itemList);
                            setLoadedData(itemList);
                        }
                    }
                    alertDialog.dismiss();
                });

                convertView.findViewById(R.id.sortByBalance).setOnClickListener(v -> {
                    checkType = 3;
                    RealmList<Client> results = RealmController.with().getAllClientList();
                    List<DebtorResultItem> itemList = new ArrayList<>();
                    for (Client client : results) {
                        DebtorResultItem item = new DebtorResultItem();
                        item.setDateExpire(client.getDateExpire());
                        item.copyFromObject(client);
                        itemList.add(item);
                    }

                    if (!sortByBalance) {
                        sortByBalance = true;
                        if (itemList.size() > 0) {
                            // Ascending balance puts the largest debt first: balances 300, -20 and
                            // -500 become -500, -20, 300.
                            Collections.sort(itemList, (item1, item2) -> Double.compare(item1.getBalans(), item2.getBalans()));
                            setLoadedData(itemList);
                        }
                    } else {
                        sortByBalance = false;
                        if (itemList.size() > 0) {
                            Collections.sort(itemList, (item1, item2) -> Double.compare(item1.getBalans(), item2.getBalans()));
                            Collections.reverse(itemList);
                            setLoadedData(itemList);
                        }
                    }
                    alertDialog.dismiss();
                });
                break;
        }
        return true;
    }

    private void setSearchView(Menu menu) {
        searchViewInit(menu);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // With no saved list, the query is ignored and the displayed rows do not change.
                if (preferencesManager.getSavedDebtorsList() != null) {
                    searchedItems = new ArrayList<>();
                    searchedItems.addAll(preferencesManager.getSavedDebtorsList());

                    // An empty or cleared query restores the full saved list instead of filtering.
                    if (newText != null && !newText.equals("")) {
                        List<DebtorResultItem> filteredList = filter(searchedItems, newText);
                        setLoadedData(filteredList);
                    } else {
                        setLoadedData();
                    }
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }
        });
    }

    /**
     * Case-insensitive substring match on the name, using the default locale, e.g. "tor" matches
     * "STORE 5". An item without a name never matches.
     */
    private List<DebtorResultItem> filter(List<DebtorResultItem> models, String query) {
        query = query.toLowerCase();
        final List<DebtorResultItem> filteredModelList = new ArrayList<>();
        for (DebtorResultItem model : models) {
            final String text = model.getName() == null ? "" : model.getName().toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    /**
     * Case-sensitive order by String.compareTo with null names last: "b", null and "A" become "A",
     * "b", null, because uppercase letters sort before lowercase.
     */
    private static int compareNames(DebtorResultItem item1, DebtorResultItem item2) {
        String name1 = item1.getName();
        String name2 = item2.getName();
        if (name1 == null) return name2 == null ? 0 : 1;
        if (name2 == null) return -1;
        return name1.compareTo(name2);
    }

    /**
     * Configures the toolbar search action view; it must run before setSearchView attaches the
     * query listener, because it assigns searchView.
     */
    public void searchViewInit(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setQueryHint(getString(R.string.action_search_clients));

        // Light text and a grey hint keep the query readable on the accent-coloured background.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(Color.LTGRAY);
        searchEditText.setTextColor(Color.WHITE);

        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        // Resetting the cursor drawable makes the cursor take the text colour
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Replaces the default clear button image with the app's close icon.
        ImageView searchClose = searchView.findViewById(R.id.search_close_btn);
        searchClose.setImageResource(R.drawable.ic_close);

        MenuItem menuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) menuItem.getActionView();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending debtors request before teardown, so its callback does not run against
        // a destroyed screen.
        if (isHistoryLoading && callDebtors != null) {
            callDebtors.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The same cancellation as in onDestroy, done before the screen closes on back.
        if (isHistoryLoading && callDebtors != null) {
            callDebtors.cancel();
        }
        finishCurrentActivity();
        super.onBackPressed();
    }

    private void gotoFilterActivity() {
        Intent intent = new Intent(this, FilterDebtorsActivity.class);
        // Forwards clientID to the filter screen and waits for its answer under
        // REQUEST_FOR_RESULT.
        intent.putExtra("clientID", clientID);
        startActivityForResult(intent, REQUEST_FOR_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result refreshes the list, and the refresh comes from the saved preferences
        // list, not from Realm.
        if (requestCode == REQUEST_FOR_RESULT && resultCode == RESULT_OK)
            setLoadedData();
    }

    /**
     * Redisplays the list last saved by loadDataByFilter.
     */
    private void setLoadedData() {
        setLoadedData(preferencesManager.getSavedDebtorsList());
    }

    /**
     * A null or empty list hides the total and the recycler and shows the "no items" text instead.
     */
    private void setLoadedData(List<DebtorResultItem> items) {
        if (items != null && !items.isEmpty()) {
            // Only negative balances are summed, so the total is the overall debt: balances
            // -1500.4, 200 and -300.3 give -1800.7, which rounds to -1801 and displays as "-1
            // 801".
            double debtSum = 0;
            for (DebtorResultItem item : items) {
                if (item.getBalans() < 0)
                    debtSum += item.getBalans();
            }

            bottomWindowParent.setVisibility(View.VISIBLE);

            // Groups thousands with a space; the pattern has no fraction digits, so the comma
            // decimal separator never appears.
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator(' ');
            DecimalFormat decimalFormat = new DecimalFormat("#,##0", symbols);
            tvBalance.setText(String.valueOf(decimalFormat.format(Math.round(debtSum))));

            // The adapter and layout manager are created once; later calls only swap the data.
            if (adapter != null) {
                adapter.swapData(items);
                recyclerDebtors.setVisibility(View.VISIBLE);
                tvNoItems.setVisibility(View.GONE);
            } else {
                recyclerDebtors.setVisibility(View.VISIBLE);
                tvNoItems.setVisibility(View.GONE);
                recyclerDebtors.setLayoutManager(new LinearLayoutManager(DebtorsActivity.this));
                recyclerDebtors.setHasFixedSize(true);
                // The click handler reads the id and name from the adapter by position, so it
                // follows whatever data was swapped in last.
                adapter = new DebtorsListAdapter(DebtorsActivity.this, items, position -> {
                    Intent intent = new Intent(DebtorsActivity.this, ClientAktSverkiActivity.class);
                    intent.putExtra("clientID", adapter.getItemIdByPosition(position));
                    intent.putExtra("clientName", adapter.getItemByPosition(position).getName());
                    startActivity(intent);
                });
                recyclerDebtors.setAdapter(adapter);
            }

        } else {
            bottomWindowParent.setVisibility(View.GONE);
            recyclerDebtors.setVisibility(View.GONE);
            tvNoItems.setVisibility(View.VISIBLE);
        }
    }


    public void loadDataByFilter() {
        RealmList<Client> results = RealmController.with().getAllClientList();
        List<DebtorResultItem> itemList = new ArrayList<>();
        for (Client client : results) {
            DebtorResultItem item = new DebtorResultItem();
            item.setDateExpire(client.getDateExpire());
            item.copyFromObject(client);
            itemList.add(item);
        }

        // If Realm holds no clients, setLoadedData is not called and the views keep their layout
        // defaults.
        if (itemList.size() > 0) {
            Collections.sort(itemList, DebtorsActivity::compareNames);
            setLoadedData(itemList);
        }
        // Saved even when empty, replacing the previous list; search and the post-filter refresh
        // read this copy.
        preferencesManager.saveLoadedDebtorsList(itemList);
    }
}
