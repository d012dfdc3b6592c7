/*
 * Shows one client's stored balances and, on request, a history of balance entries fetched from
 * the server. onCreate reads the client id from the intent extras, loads the client's name and
 * balance list from Realm, and fills the balance list together with a colored total. loadHistory
 * sends the history request while a transparent overlay covers the screen; the Retrofit callback
 * fills the second list or shows an error dialog. callBalanceInfo is shared by the lifecycle
 * methods: onPause cancels it, onResume sends it again if the overlay is still up, and
 * onBackPressed and onDestroy cancel it.
 */
package uz.salesdoctor.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmList;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.BalanceAdapter;
import uz.salesdoctor.adapter.BalanceInfoAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Balans;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.ResBalanceInfo;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.PreferencesManager;

public class BalansActivity extends BaseActivity {

    @BindView(R.id.text_detail_info)
    TextView detailInfo;
    @BindView(R.id.recycler_balance_info)
    RecyclerView recyclerBalanceInfo;
    @OnClick(R.id.transparentProgress)
    public void transparentClick() {}
    @BindView(R.id.transparentProgress)
    View transparentProgressBar;
    @BindView(R.id.recycler_balance)
    RecyclerView recyclerBalance;
    @BindView(R.id.no_info_balance)
    TextView noInfo;
    @BindView(R.id.card_balance_total)
    CardView cardTotalBalance;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.sum_total_balance)
    TextView totalSumTv;
    @BindColor(R.color.colorPrimary)
    int green;
    @BindColor(R.color.colorRed)
    int red;
    @BindView(R.id.btnLoadResultByFilter)
    TextView btnLoadResultByFilter;
    /**
     * Layout-dan kelmayotgan object-lar
     */
    String clientName = "";
    /**
     * Starts empty and is replaced by the client's own list in getInfoClient, so initRecycler
     * reads the stored balances.
     */
    RealmList<Balans> balanses = new RealmList<>();
    ApiInterface apiService;
    BalanceAdapter adapter;
    BalanceInfoAdapter adapterInfo;
    /**
     * Holds the most recent history request. A non-null value means a request has been sent at
     * least once, which the cancel and retry checks rely on.
     */
    Call<ArrayList<ResBalanceInfo>> callBalanceInfo;
    @BindString(R.string.sales_doctor)
    String salesDoctor;
    @BindString(R.string.error_internet_connection_dialog1)
    String errorConnection;
    @BindString(R.string.lbl_ok)
    String ok;
    @BindString(R.string.error_server)
    String errorServer;
    @BindString(R.string.error_server_try)
    String errorTry;
    @BindString(R.string.title_balans_client)
    String balans;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and resource strings must be bound before any later step touches them, including
        // the toolbar title built from balans.
        ButterKnife.bind(this);
        // clientID is not declared in this class, so it comes from BaseActivity; the other
        // lifecycle code reads it from there.
        clientID = getIntent().getExtras().getString("clientID");

        /**
         * Manager yaratish
         */
        preferencesManager = new PreferencesManager(BalansActivity.this);
        // preferencesManager must exist first, because both the base URL here and the token used
        // in requests come from it.
        initRetrofitClient();
        initRealm();
        // Must run before the toolbar and list setup, which read clientName and balanses.
        getInfoClient();
        initToolbarWithTitle(balans, clientName);
        initRecycler();
    }


    private void initRetrofitClient() {
        apiService = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
    }

    private void getInfoClient() {
        Client itemClient = RealmController.with().getClient(clientID);
        clientName = itemClient.getName();
        balanses = itemClient.getBalans();
    }

    private void initRecycler() {
        // A null or empty list shows only the noInfo text. Because noInfo is then visible,
        // loadHistory will not send a history request for this client.
        if (balanses != null && balanses.size() != 0) {

            noInfo.setVisibility(View.GONE);
            recyclerBalance.setVisibility(View.VISIBLE);
            cardTotalBalance.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);

            // Example: balances of 150.5 and -200 give a total of -49.5, which is then shown in
            // red.
            double sumTotal = 0d;
            for (int i = 0; i < balanses.size(); i++)
                sumTotal += balanses.get(i).getSumma();

            totalSumTv.setText(AndroidUtils.doubleToStr(sumTotal));
            // Only a strictly positive total is green; a total of exactly 0 is shown in red.
            if (sumTotal > 0)
                totalSumTv.setTextColor(green);
            else
                totalSumTv.setTextColor(red);

            recyclerBalance.setLayoutManager(new LinearLayoutManager(this));
            adapter = new BalanceAdapter(BalansActivity.this, balanses);
            recyclerBalance.setNestedScrollingEnabled(false);
            recyclerBalance.setHasFixedSize(true);
            recyclerBalance.setAdapter(adapter);
        } else {
            line.setVisibility(View.GONE);
            noInfo.setVisibility(View.VISIBLE);
            recyclerBalance.setVisibility(View.GONE);
            cardTotalBalance.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling keeps the overlay visible, because onFailure returns early for cancelled
        // calls, and this lets onResume detect the interrupted request.
        if (callBalanceInfo != null)
            callBalanceInfo.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A history request cancelled by onPause is sent again when the screen returns.
        if (callBalanceInfo != null && callBalanceInfo.isCanceled()
                && transparentProgressBar.getVisibility() == View.VISIBLE)
            sendBalanceInfoRequest();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_balance_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button finishes the screen and then still falls through to the superclass
        // handler.
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_detail_balance) {
            loadHistory();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnLoadResultByFilter)
    public void loadHistory() {
        // Requests only while neither the history list nor the no-info text is shown, so a history
        // already on screen is not fetched twice.
        if (recyclerBalanceInfo.getVisibility() != View.VISIBLE &&
                noInfo.getVisibility() != View.VISIBLE) {
            if (isNetworkAvailable()) {
                // The overlay appears right after enqueue; it captures touches until the callback
                // hides it.
                sendBalanceInfoRequest();
                transparentProgressBar.setVisibility(View.VISIBLE);
            } else if (isActive) {
                showConnectionErrorDialog();
            }
        }
    }


    private void showConnectionErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(salesDoctor);
        builder.setMessage(errorConnection);
        builder.setCancelable(true)
                .setPositiveButton(ok, (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        if (isActive)
            alert.show();
    }


    public void sendBalanceInfoRequest() {
        // Each call replaces the stored request, so the lifecycle methods always cancel the latest
        // one.
        callBalanceInfo = apiService.getBalanceInfo(preferencesManager.getToken() ,clientID, System.currentTimeMillis());
        callBalanceInfo.enqueue(new Callback<ArrayList<ResBalanceInfo>>() {
            @Override
            public void onResponse(Call<ArrayList<ResBalanceInfo>> call, Response<ArrayList<ResBalanceInfo>> response) {
                ArrayList<ResBalanceInfo> resBalanceInfos;
                try {
                    // For a non-success response Retrofit's body() is null, so toString throws;
                    // the catch keeps logging from ending the callback.
                    Log.d("balanceInfoResponse", response.body().toString());
                } catch (Throwable t) {
                    Log.d("balanceInfoResError", t.toString());
                }
                // Only code 200 counts as success. Any other 2xx code reaches the final branch and
                // shows the server error dialog.
                if (response.code() == 200) {
                    resBalanceInfos = response.body();
                    initRecyclerBalanceInfo(resBalanceInfos);
                    transparentProgressBar.setVisibility(View.GONE);
                } else if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                }  else {
                    transparentProgressBar.setVisibility(View.GONE);
                    if (isActive)
                        showServerErrorDialog("BalanceInfo");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ResBalanceInfo>> call, Throwable t) {
                Log.d("ResFailureBalanceInfo", t.toString());
                // A cancelled call keeps the overlay up so onResume can send it again. Otherwise
                // the overlay is hidden and a server or connection dialog is shown.
                if (call.isCanceled())
                    return;
                // When the call fails, the current network state decides which dialog is shown:
                // the server error if a network is available, the connection error if not.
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


    private void initRecyclerBalanceInfo(ArrayList<ResBalanceInfo> resBalanceInfos) {
        // An empty or null history hides the list and its heading but keeps the load button
        // visible, so the user can try again.
        if (resBalanceInfos != null && resBalanceInfos.size() != 0) {
            detailInfo.setVisibility(View.VISIBLE);
            recyclerBalanceInfo.setVisibility(View.VISIBLE);
            recyclerBalanceInfo.setLayoutManager(new LinearLayoutManager(this));
            adapterInfo = new BalanceInfoAdapter(this, resBalanceInfos);
            recyclerBalanceInfo.setAdapter(adapterInfo);
            recyclerBalanceInfo.setNestedScrollingEnabled(false);
            recyclerBalanceInfo.setHasFixedSize(false);
            // Once history is shown, the button is hidden; together with the guard in loadHistory
            // this stops repeat requests.
            btnLoadResultByFilter.setVisibility(View.GONE);
        } else {
            detailInfo.setVisibility(View.GONE);
            recyclerBalanceInfo.setVisibility(View.GONE);
        }
    }


    /**
     * Unlike the connection dialog, this does not check isActive itself; each caller checks it
     * before calling.
     */
    private void showServerErrorDialog(String funcName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(salesDoctor);
        // The function name goes between the two resource strings, for example errorServer + "
        // BalanceInfo " + errorTry.
        builder.setMessage(errorServer + " " + funcName + " " + errorTry);
        builder.setCancelable(true)
                .setPositiveButton(ok, (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (callBalanceInfo != null)
            callBalanceInfo.cancel();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callBalanceInfo != null)
            callBalanceInfo.cancel();
        // Both the Realm instance held by this screen and the one held by RealmController are
        // closed when the screen is destroyed.
        if (realm != null && !realm.isClosed())
            realm.close();
        RealmController.with().closeRealm();
    }

}
