package uz.salesdoctor.activity.welcome;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import uz.salesdoctor.R;
import uz.salesdoctor.common.LocationBaseActivity;
import uz.salesdoctor.realmDatabase.objects.Photo;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.Config;
import uz.salesdoctor.retrofit.responces.ResClientUpdate;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.TimeUtils;

/**
 * Runs the sync as a chain of Retrofit callbacks: config, then locally edited or new clients, then
 * orders. A separate client download leads on to categories and products. Each step starts the
 * next only on success. alreadySync and loadingInRealTime show finished and current steps.
 */
public class MainActivity extends LocationBaseActivity implements NavigationView.OnNavigationItemSelectedListener, KeyEvent.Callback {

    @BindView(R.id.already_sync)
    TextView alreadySync;
    @BindView(R.id.loading_in_real_time)
    TextView loadingInRealTime;

    @BindString(R.string.clients)
    String clientsStr;
    @BindString(R.string.orders)
    String ordersStr;
    @BindString(R.string.configuration)
    String configStr;
    @BindString(R.string.cat_and_prod)
    String catAndProd;

    @BindView(R.id.sync_photo)
    FloatingActionButton syncPhoto;
    @BindView(R.id.full_sync)
    FloatingActionButton fullSync;

    @BindColor(R.color.colorAccent)
    int colorAccent;
    @BindView(R.id.sync_full_layout)
    View fullSyncView;


    String deviceToken;
    /**
     * Failure callbacks retry only while this is true. Every abort path sets it and isSyncAborted
     * back to false together.
     */
    boolean fullSyncInProcess = false; //sync in process
    boolean isSyncAborted = false;
    /**
     * Chooses which sync deviceTimeIsCorrected resumes: true for full sync, false for photo sync.
     */
    private boolean isFullSync = true;//to check what button clicked
    Call<RealmList<Client>> callClient;
    Call<ArrayList<ResClientUpdate>> callClientAdd;
    Call<Config> callConfig;
    RealmList<Client> editedOrNewclients;
    Runnable runnableAddClient;
    /**
     * Created with the activity on the main thread, so delayed retries run there too.
     */
    Handler handlerAddClient = new Handler();

    public void sendConfigRequest() {

        callConfig = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getConfig(deviceToken, "2.73.13", System.currentTimeMillis(), false,
                        preferencesManager.getLastSyncTime() + "", AndroidUtils.getDeviceModel());
        callConfig.enqueue(new Callback<Config>() {
            @Override
            public void onResponse(Call<Config> call, Response<Config> response) {
                // Logging is wrapped because a non-200 response can have a null body, and that
                // must not throw before the status check.
                try {
                    Log.d("configResponse", response.body().toString());
                } catch (Throwable t) {
                    Log.d("configResponseError", t.toString());
                }
                if (response.code() == 200) {
                    Config config = response.body();
                    preferencesManager.saveConfigToClient(config);
                    preferencesManager.saveOneSellingStatus(config.getOneSelling().isStatus());
                    preferencesManager.saveType(config.getType());
                    preferencesManager.saveBonusList(config.getBonus());
                    preferencesManager.savePaymentRequired(config.getOneSelling().isPaymentRequired());
                    preferencesManager.savePaymentCurrencyList(config.getOneSelling().getPaymentCurrency());
                    preferencesManager.saveTimeZone(config.getServerConfig().getTimeZone());
                    preferencesManager.setSyncConfig(config.getSync());
                    initDrawer();
                    // A server-side ban is checked before the time window. Either refusal resets
                    // the flags, re-enables the button and hides the progress view.
                    if (config.getSync().getSyncBanned()) {
                        fullSyncInProcess = false;
                        isSyncAborted = false;
                        fullSync.setClickable(true);
                        fullSyncView.setVisibility(View.GONE);
                        Snackbar.make(fullSyncView, getString(R.string.synchronization_is_temporary), Snackbar.LENGTH_LONG).show();
                    } else if (isTimeForSync(config.getSync().getSyncFrom(), config.getSync().getSyncTo())) {
                        // If the server config is absent, nothing further happens here and the
                        // in-process flags stay as they were.
                        if (config.getServerConfig() != null) {
                            long serverTime = config.getServerConfig().getTime();
                            long lastSavedConfigServerTime = preferencesManager.getLastSavedServerTime();
                            preferencesManager.saveTimeZone(config.getServerConfig().getTimeZone());
                            // A different day from the last saved server time sends the user to
                            // the sync activity instead of continuing here.
                            if (TimeUtils.isSameDaySyncChecking(serverTime, lastSavedConfigServerTime)) {
                                // Compares against the zone saved just above from this same
                                // response.
                                if (TimeZone.getDefault().getID().equals(preferencesManager.getTimeZone())) {
                                    if (TimeUtils.isDeviceTimeCorrect(serverTime)) {
                                        preferencesManager.setCorrectDate(true);
                                        alreadySync.setText(configStr);
                                        loadingInRealTime.setText(clientsStr);
                                        checkEditedOrNewClientForSend();
                                    } else {
                                        // isFullSync is set so that deviceTimeIsCorrected restarts
                                        // the full sync, not the photo sync, once the time is
                                        // fixed.
                                        isFullSync = true;
                                        fullSyncInProcess = false;
                                        isSyncAborted = false;
                                        preferencesManager.setCorrectDate(false);
                                        showCorrectTimeDialog(config.getServerConfig().getTime());
                                    }
                                } else {
                                    isFullSync = true;
                                    fullSyncInProcess = false;
                                    isSyncAborted = false;
                                    preferencesManager.setCorrectDate(false);
                                    showCorrectTimeDialog(config.getServerConfig().getTime());
                                }
                            } else {
                                fullSyncInProcess = false;
                                isSyncAborted = false;
                                goToSyncActivity();
                            }
                        }
                    } else {
                        fullSyncInProcess = false;
                        isSyncAborted = false;
                        fullSync.setClickable(true);
                        fullSyncView.setVisibility(View.GONE);
                        Snackbar.make(fullSyncView, getString(R.string.synchronization_is_possible_with) + " " + config.getSync().getSyncFrom() + " " + getString(R.string.by) + " " + config.getSync().getSyncTo() + ". " + getString(R.string.please_contact_your_operator), Snackbar.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    // A 401 drops the stored token and sends the user back to log in.
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    // Error dialogs are shown only while isActive is set. The flag reset and view
                    // changes happen regardless.
                    if (isActive) {
                        showServerErrorDialog(configStr);
                    }
                }
            }

            @Override
            public void onFailure(Call<Config> call, Throwable t) {
                Log.d("Response Config", t.toString());

                // Failures retry immediately and without limit, but only while a full sync is
                // running and the network is up. Outside a sync, the only effect is re-enabling
                // the button.
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendConfigRequest();
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }

            }
        });
    }

    /**
     * Shared abort path for lost network: clears the sync flags, re-enables the button, restores
     * the status bar colour and hides the progress view.
     */
    private void failNotNetworkConnection() {
        fullSync.setClickable(true);
        fullSyncInProcess = false;
        isSyncAborted = false;
        changeStatusBarColor(colorAccent);
        fullSyncView.setVisibility(View.GONE);
        if (isActive) {
            showConnectionErrorDialog();
        }
    }

    /**
     * Resumes whichever sync was requested, using isFullSync.
     */
    @Override
    protected void deviceTimeIsCorrected() {
        super.deviceTimeIsCorrected();
        if (isFullSync) {
            fullSyncButtonOnClick();
        } else {
            syncPhoto();
        }
    }

    private void checkEditedOrNewClientForSend() {
        editedOrNewclients = getNotSyncClients();
        if (editedOrNewclients != null) {
            syncEditedOrNewClient(0);
        } else {
            alreadySync.append(", " + clientsStr);
            loadingInRealTime.setText(ordersStr);
            checkOrdersForSend();
        }
    }

    /**
     * i indexes editedOrNewclients. An in-range index sends that client, -1 cancels the pending
     * add call without moving on, and any other value ends the client phase and starts orders. An
     * empty list goes straight to orders.
     */
    private void syncEditedOrNewClient(int i) {
        if (i < editedOrNewclients.size() && i >= 0) {
            sendAddOrUpdateClientRequest(editedOrNewclients.get(i), i);
        } else if (i == -1) {
            if (callClientAdd != null) {
                callClientAdd.cancel();
            }
        } else {
            alreadySync.append(", " + clientsStr);
            loadingInRealTime.setText(ordersStr);
            checkOrdersForSend();
        }
    }

    private void sendAddOrUpdateClientRequest(Client client, int i) {
        ArrayList<Client> addClientList = new ArrayList<>();
        addClientList.add(client);
        // Exactly one client is wrapped in a list, so element 0 of the response always refers to
        // this client.
        String json = new Gson().toJson(addClientList);
        RequestBody clientBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        callClientAdd =
                ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                        .addOrUpdateClients(deviceToken,
                                clientBody);

        callClientAdd.enqueue(new Callback<ArrayList<ResClientUpdate>>() {
            @Override
            public void onResponse(Call<ArrayList<ResClientUpdate>> call,
                                   Response<ArrayList<ResClientUpdate>> response) {
                Log.d("ResponseAddClient", response.raw().toString());

                // The Realm may have been closed while the request was pending, so it is reopened
                // before any transaction.
                if (realm.isClosed()) {
                    initRealm();
                }

                if (response.code() == 200) {
                    ArrayList<ResClientUpdate> updatedClientsList = response.body();
                    // The next client is sent only from this transaction's success callback.
                    // Clients therefore go one at a time in list order, and a failed write stops
                    // the chain.
                    realm.executeTransactionAsync(realm -> {
                        ResClientUpdate clientUpdate = updatedClientsList.get(0);
                        // Unverified clients take the server's verify status when one is given and
                        // are marked synced either way.
                        if (clientUpdate.isNotVerifiedClient()) {
                            Client clnt = realm.where(Client.class).equalTo("client_id",
                                    clientUpdate.getId()).findFirst();
                            if (clientUpdate.getVerifyStatus() != null) {
                                clnt.setVerifyStatus(clientUpdate.getVerifyStatus().getStatus());
                                clnt.setVerifyStatusMessage(clientUpdate.getVerifyStatus().getMessage());
                            }
                            clnt.setIsSync(true);
                            realm.copyToRealmOrUpdate(clnt);
                        } else if (clientUpdate.isSuccessAdded()) {
                            Client clnt = realm.where(Client.class).equalTo("client_id",
                                    clientUpdate.getId()).findFirst();

                            // When the server returns a different customer id, the client is
                            // re-keyed: a copy under the new id replaces the local record, and
                            // every order, refund, photo, oddment and task still pointing at the
                            // old id is moved to the new one. Any new type that stores clientId
                            // must be re-pointed here as well.
                            if (!clientUpdate.getCustomer_id().equals(clientUpdate.getId())) {

                                Client copyClient = copyClientWithNewID(realm,
                                        clientUpdate.getCustomer_id(), clnt);

                                copyClient.setIsSync(true);
                                copyClient.setVerifyStatus(2);
                                copyClient.setVerifyStatusMessage("");

                                clnt.deleteFromRealm();

                                realm.copyToRealmOrUpdate(copyClient);

                                // Each list is collected by the old id before its entries are
                                // changed, so the loop works on a fixed set of objects.
                                RealmList<Order> orderRealmList = getOrderListByClientId(realm, clientUpdate.getId());
                                for (int j = 0; j < orderRealmList.size(); j++) {
                                    Order order = orderRealmList.get(j);
                                    order.setClientId(clientUpdate.getCustomer_id());
                                    realm.copyToRealmOrUpdate(order);
                                }

                                RealmList<Refund> refundRealmList = getRefundListByClientId(realm, clientUpdate.getId());
                                for (int j = 0; j < refundRealmList.size(); j++) {
                                    Refund refund = refundRealmList.get(j);
                                    refund.setClientId(clientUpdate.getCustomer_id());
                                    realm.copyToRealmOrUpdate(refund);
                                }

                                RealmList<Photo> photoList = getPhotoListByClientId(realm, clientUpdate.getId());
                                for (int k = 0; k < photoList.size(); k++) {
                                    Photo photo = photoList.get(k);
                                    photo.setClientId(clientUpdate.getCustomer_id());
                                    realm.copyToRealmOrUpdate(photo);
                                }

                                /*
                                Update oddments with new Client Id
                                 */

                                RealmList<Oddment> oddmentRealmList = getOddmentListByClientId(realm, clientUpdate.getId());

                                for (Oddment oddment : oddmentRealmList) {
                                    oddment.setClientId(clientUpdate.getCustomer_id());
                                    realm.copyToRealmOrUpdate(oddment);
                                }

                                /*
                                Update tasks with new Client Id
                                 */

                                RealmList<Task> tasksRealmList = getTaskListByClientId(realm, clientUpdate.getId());
                                for (Task task : tasksRealmList) {
                                    task.setClientId(clientUpdate.getCustomer_id());
                                    realm.copyToRealmOrUpdate(task);
                                }
                            } else {
                                clnt.setIsSync(true);
                                realm.copyToRealmOrUpdate(clnt);
                            }
                        }
                    }, () -> syncEditedOrNewClient(i + 1));

                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) {
                        showServerErrorDialog(clientsStr);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ResClientUpdate>> call, Throwable t) {
                Log.d("ResponseAddClient", t.toString());
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        // With a network, the same client at the same index is resent after one
                        // second on the handler. Without one, the whole sync is aborted.
                        runnableAddClient = () -> sendAddOrUpdateClientRequest(client, i);
                        handlerAddClient.postDelayed(runnableAddClient, 1000);
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }
            }
        });

    }


    /**
     * Results are copied into a RealmList so a caller that rewrites clientId walks a fixed set
     * instead of live results filtered on that same field.
     */
    private RealmList<Photo> getPhotoListByClientId(Realm realm, String clientId) {

        RealmResults<Photo> realmResults = realm.where(Photo.class).equalTo("clientId", clientId)
                .findAll();
        RealmList<Photo> photoList = new RealmList<>();
        for (int j = 0; j < realmResults.size(); j++) {
            photoList.add(realmResults.get(j));
        }
        return photoList;
    }

    private RealmList<Oddment> getOddmentListByClientId(Realm realm, String clientId) {

        RealmResults<Oddment> realmResults = realm.where(Oddment.class).equalTo("clientId", clientId)
                .findAll();
        RealmList<Oddment> oddmentList = new RealmList<>();
        for (Oddment oddment : realmResults) {
            oddmentList.add(oddment);
        }
        return oddmentList;
    }

    private RealmList<Task> getTaskListByClientId(Realm realm, String clientId) {

        RealmResults<Task> realmResults = realm.where(Task.class).equalTo("clientId", clientId)
                .findAll();
        RealmList<Task> taskList = new RealmList<>();
        for (Task task : realmResults) {
            taskList.add(task);
        }
        return taskList;
    }

    public void sendClientRequest() {
        callClient = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).getInfoClients(deviceToken,
                currentTimeSubtractHours(2), System.currentTimeMillis());
        callClient.enqueue(new Callback<RealmList<Client>>() {
            @Override
            public void onResponse(Call<RealmList<Client>> call, Response<RealmList<Client>> response) {
                if (realm.isClosed()) {
                    initRealm();
                }

                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else if (response.code() == 200) {
                    Log.d("clientResponse", response.body().toString());
                    RealmList<Client> realmList = response.body();

                    // A non-empty response runs three chained async transactions in order: mark
                    // every verified local client as unsynced, store the server clients, then
                    // either delete or re-mark whatever is still unsynced. Each step starts only
                    // in the previous step's success callback.
                    if (realmList.size() != 0) {
                        realm.executeTransactionAsync(
                                realm -> {
                                    RealmResults<Client> realmResults = realm.where(Client.class).findAll();
                                    if (realmResults != null && realmResults.size() != 0) {
                                        for (Client client : realmResults) {
                                            if (client.isVerified()) {
                                                client.setIsSync(false);
                                            }
                                            realm.copyToRealmOrUpdate(client);
                                        }
                                    }
                                },
                                () -> realm.executeTransactionAsync(realm -> {
                                    for (Client client : realmList) {
                                        // State 3 sticks only for clients with no local record,
                                        // because the block below replaces it with the stored
                                        // current state.
                                        if (realm.where(Order.class).equalTo("draft", true).equalTo("clientId", client.getClientId()).findAll().size() != 0) {
                                            client.setCurrentState(3);
                                        }
                                        // The local record is read before copyToRealmOrUpdate
                                        // overwrites it, so per-day progress, visit state and
                                        // verify status survive the server copy.
                                        Client nonSyncClient = realm.where(Client.class).equalTo("client_id", client.getClientId()).findFirst();
                                        if (nonSyncClient != null) {
                                            client.setIsVisited(nonSyncClient.getIsVisited());
                                            client.setTodayTotalCountOfOrderedProducts(nonSyncClient.getTodayTotalCountOfOrderedProducts());
                                            client.setTodayTotalSumOfOrders(nonSyncClient.getTodayTotalSumOfOrders());
                                            client.setIsHasOrder(nonSyncClient.getIsHasOrder());
                                            client.setCurrentState(nonSyncClient.getCurrentState());
                                            client.setIsLastOrderSync(nonSyncClient.isLastOrderSync());
                                            client.setVerifyStatus(nonSyncClient.getVerifyStatus());
                                            client.setVerifyStatusMessage(nonSyncClient.getVerifyStatusMessage());
                                        }
                                        // Every server client is stored as synced, whether or not
                                        // it existed locally.
                                        client.setIsSync(true);
                                        realm.copyToRealmOrUpdate(client);
                                    }

                                }, () -> {    // isFullRefreshClientNeeded --- remove not synced clients

                                    // With a full refresh, verified local clients missing from the
                                    // response are deleted here. Unverified clients keep whatever
                                    // isSync value they already had.
                                    if (preferencesManager.isFullRefreshClientNeeded()) {
                                        realm.executeTransactionAsync(realm -> {
                                            realm.where(Client.class).equalTo("isSync", false).findAll().deleteAllFromRealm();
                                        }, () -> {
                                            alreadySync.append(", " + clientsStr);
                                            loadingInRealTime.setText(catAndProd);
                                            sendCategoryAndProductRequest();
                                        });
                                    } else {
                                        realm.executeTransactionAsync(realm -> {
                                            RealmResults<Client> realmResults = realm.where(Client.class).equalTo("isSync", false).findAll();
                                            // Snapshot first, because setting isSync to true would
                                            // drop entries from live results that are filtered on
                                            // isSync false.
                                            RealmList<Client> clientList = new RealmList<>();
                                            for (int i = 0; i < realmResults.size(); i++) {
                                                clientList.add(realmResults.get(i));
                                            }
                                            for (Client client : clientList) {
                                                client.setIsSync(true);
                                                realm.copyToRealmOrUpdate(client);
                                            }
                                        }, () -> {
                                            alreadySync.append(", " + clientsStr);
                                            loadingInRealTime.setText(catAndProd);
                                            sendCategoryAndProductRequest();
                                        });
                                    }
                                }));
                    } else {
                        // An empty response wipes all local clients only when a full refresh is
                        // needed. Otherwise local data is left unchanged.
                        if (preferencesManager.isFullRefreshClientNeeded()) {
                            realm.executeTransactionAsync(realm -> {
                                        RealmResults<Client> realmResults = realm.where(Client.class).findAll();
                                        if (realmResults.size() != 0) {
                                            realmResults.deleteAllFromRealm();
                                        }
                                    },
                                    () -> {
                                        alreadySync.append(", " + clientsStr);
                                        loadingInRealTime.setText(catAndProd);
                                        sendCategoryAndProductRequest();
                                    });
                        } else {
                            alreadySync.append(", " + clientsStr);
                            loadingInRealTime.setText(catAndProd);
                            sendCategoryAndProductRequest();
                        }
                    }

                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) {
                        showServerErrorDialog(clientsStr);
                    }
                }

            }

            @Override
            public void onFailure(Call<RealmList<Client>> call, Throwable t) {
                Log.d("Response Client", t.toString());
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        // Same retry rule as the config request, plus a snackbar with the error
                        // text on each retry.
                        sendClientRequest();
                        Snackbar.make(fullSyncView, t.toString(), Snackbar.LENGTH_LONG).show();
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }

            }
        });
    }

}
