package uz.salesdoctor.activity.welcome;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import io.realm.RealmList;
import java.util.ArrayList;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import uz.salesdoctor.R;
import uz.salesdoctor.adapter.viewpager.ViewPagerAdapter;
import uz.salesdoctor.common.LocationBaseActivity;
import uz.salesdoctor.model.AgentData;
import uz.salesdoctor.notification.NotificationScheduler;
import uz.salesdoctor.realmDatabase.objects.Error;
import uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo;
import uz.salesdoctor.realmDatabase.objects.RefundRepReason;
import uz.salesdoctor.realmDatabase.objects.client.ClientEquipment;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.realmDatabase.objects.order.ClientPayment;
import uz.salesdoctor.realmDatabase.objects.order.Payment;
import uz.salesdoctor.receiver.NotificationReceiver;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.ResClientPayment;
import uz.salesdoctor.retrofit.responces.ResOrder;
import uz.salesdoctor.utils.LogUtils;
import uz.salesdoctor.utils.TimeUtils;

public class MainActivity extends LocationBaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, KeyEvent.Callback {

    //*************************  VIEWS FULL SYNC ************************
    @BindView(R.id.full_sync)
    FloatingActionButton fullSync;
    @BindView(R.id.loading_in_real_time)
    TextView loadingInRealTime;
    @BindView(R.id.sync_full_layout)
    View fullSyncView;
    @BindView(R.id.already_sync)
    TextView alreadySync;
    @BindView(R.id.done_sync_full)
    ImageView doneSyncFull;
    @BindView(R.id.progressBarFullSync)
    MaterialProgressBar progressBarFullSync;
    @BindView(R.id.continue_button_full)
    Button continueFull;

    @BindString(R.string.finished_successful)
    String finishedSuccessful;
    @BindString(R.string.rejects)
    String rejects;
    @BindColor(R.color.colorAccent)
    int colorAccent;
    @BindString(R.string.refund_rep_reasons)
    String refundRepReasons;


    Call<ArrayList<ResOrder>> callOddments;
    Call<ArrayList<ResClientPayment>> callClientPayments;
    Call<RealmList<ClientEquipment>> callEquipment;
    Call<RealmList<RefundRepReason>> callRefundRepReason;
    Runnable runnableOrder;
    /**
     * Created during construction, so its callbacks run on the thread that created the activity,
     * which is why the retries can touch views.
     */
    Handler handlerOrder = new Handler();
    /**
     * fullSyncInProcess decides whether a failed request is retried or simply re-enables the sync
     * button.
     */
    boolean fullSyncInProcess = false, isSyncAborted = false, isHasDefectOrder = false;
    ViewPagerAdapter adapter;
    String deviceToken;


    /**
     * This is the first step of the full-sync chain: oddments, then payments (types "1"/"2" only),
     * then refund reasons, client equipment and tara products. Each step starts the next one only
     * from its own success path.
     */
    private void sendOddmentsRequest() {
        RealmList<Oddment> oddments = getNotSyncOddments();
        if (oddments != null) {
            Gson gson = new Gson();
            String baseOdds = gson.toJson(oddments);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), baseOdds);
            // A fresh timestamp is sent on every attempt, including retries.
            callOddments = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).sendOddments(deviceToken, body, System.currentTimeMillis());
            callOddments.enqueue(new Callback<ArrayList<ResOrder>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Response<ArrayList<ResOrder>> response) {
                    // A 401 drops the stored token and sends the user to log in again. The chain
                    // stops here.
                    if (response.code() == 401) {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                    } else if (response.code() == 200) {
                        Log.d("OddmentsResponse", response.body().toString());
                        if (realm.isClosed()) {
                            initRealm();
                        }
                        // The lambda's realm is the background instance handed in by
                        // executeTransactionAsync and shadows the field. Objects queried here must
                        // not be used from the completion callback.
                        realm.executeTransactionAsync(realm -> {
                            ArrayList<ResOrder> resOrders = response.body();
                            if (resOrders != null) {
                                for (int resOrderIndex = 0; resOrderIndex < resOrders.size(); resOrderIndex++) {
                                    // Status 1 marks the oddment as accepted and status 0 as
                                    // rejected. Any other status leaves the local record
                                    // untouched.
                                    if (resOrders.get(resOrderIndex).getStatus() == 1) {
                                        Oddment oddment = realm.where(Oddment.class).equalTo("id", resOrders.get(resOrderIndex).getId()).findFirst();
                                        if (oddment != null) {
                                            oddment.setSync(true);
                                            realm.copyToRealmOrUpdate(oddment);
                                        }
                                    } else if (resOrders.get(resOrderIndex).getStatus() == 0) {
                                        // This flag is written from the background transaction
                                        // thread. Nothing in this method clears it, so it stays
                                        // true once any oddment comes back with status 0.
                                        isHasDefectOrder = true;
                                        RealmList<Error> errorList = new RealmList<>();
                                        if (resOrders.get(resOrderIndex).getMessage() == null) {
                                            ArrayList<ResOrder.Error> ars = resOrders.get(resOrderIndex).getErrors();
                                            for (int errorIndex = 0; errorIndex < ars.size(); errorIndex++) {
                                                if (ars.get(errorIndex) != null && ars.get(errorIndex).getProductsInfo() != null) {
                                                    Error error = new Error();
                                                    ProductsErrorsInfo info = new ProductsErrorsInfo();
                                                    if (ars.get(errorIndex).getProductsInfo() != null) {
                                                        info.setProductName(ars.get(errorIndex).getProductsInfo().getProductName());
                                                        info.setProductId(ars.get(errorIndex).getProductsInfo().getProductId());
                                                        info.setOrdered(ars.get(errorIndex).getProductsInfo().getOrdered());
                                                        info.setStore(ars.get(errorIndex).getProductsInfo().getStore());
                                                        error.setProductsInfo(info);
                                                        error.setStatus(ars.get(errorIndex).getStatus());
                                                        errorList.add(error);
                                                    }
                                                }
                                            }
                                        }
                                        Oddment oddment = realm.where(Oddment.class).equalTo("id", resOrders.get(resOrderIndex).getId()).findFirst();
                                        oddment.setSync(false);

                                        if (!errorList.isManaged()) {
                                            RealmList<Error> errors = new RealmList<>();
                                            for (Error error : errorList) {
                                                if (error.isManaged()) {
                                                    errors.add(error);
                                                } else {
                                                    Error mangedError = realm.copyToRealm(error);
                                                    errors.add(mangedError);
                                                }
                                            }
                                        }
                                        realm.copyToRealmOrUpdate(oddment);
                                    }
                                }
                            }
                        }, () -> {
                            alreadySync.append(", " + "Остатки");
                            // Agent types "1" and "2" go through client payments before refund
                            // reasons. Every other type skips payments and goes straight to refund
                            // reasons.
                            if (preferencesManager.getType().equals("1") || preferencesManager.getType().equals("2")) {
                                sendClientPaymentsRequest();
                            } else {
                                sendRefundRepReasonsRequest();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Throwable t) {
                    Log.d("Response Oddments", t.toString());
                    // Retries happen only while a full sync is running. Otherwise the sync button
                    // is made clickable again so the user can restart.
                    if (fullSyncInProcess) {
                        if (isNetworkAvailable()) {
                            // The retry is kept in runnableOrder so it can be referenced later. It
                            // reruns the whole step after 1000 ms, re-reading the unsynced
                            // oddments.
                            runnableOrder = MainActivity.this::sendOddmentsRequest;
                            handlerOrder.postDelayed(runnableOrder, 1000);
                            Snackbar.make(fullSyncView, t.toString(), Snackbar.LENGTH_LONG).show();
                        } else {
                            failNotNetworkConnection();
                        }
                    } else {
                        fullSync.setClickable(true);
                    }
                }
            });
        } else {
            alreadySync.append(", " + getString(R.string.oddments));
            if (preferencesManager.getType().equals("1") || preferencesManager.getType().equals("2")) {
                sendClientPaymentsRequest();
            } else {
                sendRefundRepReasonsRequest();
            }
        }
    }


    /**
     * Pending rows come from two stores: ClientPayment records and Payment records. The Payment
     * records are converted into ClientPayment so that both go out in one JSON array.
     */
    private void sendClientPaymentsRequest() {
        RealmList<ClientPayment> clientPayments = new RealmList<>();
        RealmList<ClientPayment> payments = getNotSyncClientPayments();
        if (payments != null) {
            clientPayments.addAll(payments);
        }

        RealmList<Payment> managedPayments = getNotSyncPayments();
        if (managedPayments != null && !managedPayments.isEmpty()) {
            for (Payment item : managedPayments) {
                ClientPayment clientPayment = new ClientPayment();
                clientPayment.setId(item.getId());
                clientPayment.setOrderId(item.getOrderSyncId());
                clientPayment.setClientId(item.getClientId());
                clientPayment.setSumma(item.getAmount());
                // The Payment currency id is sent in the paymentType field.
                clientPayment.setPaymentType(item.getCurrencyId());
                clientPayment.setName(item.getName());
                clientPayment.setComment(item.getComment());
                // The converted copies are unmanaged. The sync flags are later written back by id
                // lookup, not through these objects.
                clientPayment.setIsSync(item.isSync());
                clientPayment.setTime(item.getTime());
                clientPayments.add(clientPayment);
            }
        }

        // Unlike the oddments step, the request is always sent. With nothing pending, Gson
        // serialises an empty list as "[]".
        Gson gson = new Gson();
        String baseOdds = gson.toJson(clientPayments);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), baseOdds);
        LogUtils.saveLog(getClass().getSimpleName(), "sendClientPaymentsRequest", "sending");
        callClientPayments = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).sendClientPayments(deviceToken, body);
        callClientPayments.enqueue(new Callback<ArrayList<ResClientPayment>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ResClientPayment>> call, @NonNull Response<ArrayList<ResClientPayment>> response) {
                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else if (response.code() == 200) {
                    Log.d("ClientPaymentsResponse", (new Gson().toJson(response.body())));
                    LogUtils.saveLog(MainActivity.this.getClass().getSimpleName(), "ClientPaymentsResponse", (new Gson().toJson(response.body())));
                    if (realm.isClosed()) {
                        initRealm();
                    }
                    realm.executeTransactionAsync(realm -> {
                        ArrayList<ResClientPayment> resClientPayments = response.body();
                        if (resClientPayments != null) {
                            // The response does not say which store an id came from. Each id is
                            // therefore looked up in both ClientPayment and Payment, and whichever
                            // record exists is updated.
                            for (int i = 0; i < resClientPayments.size(); i++) {
                                if (resClientPayments.get(i).getStatus() == 1) {
                                    ClientPayment clientPayment =
                                            realm.where(ClientPayment.class)
                                                    .equalTo("id", resClientPayments.get(i).getId())
                                                    .findFirst();
                                    if (clientPayment != null) {
                                        clientPayment.setIsSync(true);
                                        realm.copyToRealmOrUpdate(clientPayment);
                                    }
                                    Payment payment =
                                            realm.where(Payment.class)
                                                    .equalTo("id", resClientPayments.get(i).getId())
                                                    .findFirst();
                                    if (payment != null) {
                                        payment.setIsSync(true);
                                        realm.copyToRealmOrUpdate(payment);
                                    }
                                } else if (resClientPayments.get(i).getStatus() == 0) {
                                    ClientPayment clientPayment =
                                            realm.where(ClientPayment.class)
                                                    .equalTo("id", resClientPayments.get(i).getId())
                                                    .findFirst();
                                    if (clientPayment != null) {
                                        clientPayment.setIsSync(false);
                                        realm.copyToRealmOrUpdate(clientPayment);
                                    }
                                    Payment payment =
                                            realm.where(Payment.class)
                                                    .equalTo("id", resClientPayments.get(i).getId())
                                                    .findFirst();
                                    if (payment != null) {
                                        payment.setIsSync(false);
                                        realm.copyToRealmOrUpdate(payment);
                                    }
                                }
                            }
                        }
                    }, () -> {
                        alreadySync.append(", " + getString(R.string.payment));
                        sendRefundRepReasonsRequest();
                    });
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ResClientPayment>> call, @NonNull Throwable t) {
                Log.d("Response ClientPayment", t.toString());
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        runnableOrder = MainActivity.this::sendClientPaymentsRequest;
                        handlerOrder.postDelayed(runnableOrder, 1000);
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

    /**
     * This step has no separate 401 branch. Any non-200 response, including 401, aborts the whole
     * full sync.
     */
    public void sendRefundRepReasonsRequest() {
        callRefundRepReason =
                ApiClient.getClient(preferencesManager.getBaseUrl())
                        .create(ApiInterface.class).getRefundRepReasons(deviceToken, System.currentTimeMillis());
        callRefundRepReason.enqueue(new Callback<RealmList<RefundRepReason>>() {
            @Override
            public void onResponse(Call<RealmList<RefundRepReason>> call, Response<RealmList<RefundRepReason>> response) {
                Log.d("Response refrepreasons", response.toString());
                if (response.code() == 200) {
                    // With a 200 response and a null body, neither the chain nor the abort path
                    // runs.
                    if (response.body() != null) {
                        realm.executeTransactionAsync(realmRR ->
                        {
                            // The delete runs only when at least one reason is stored.
                            RefundRepReason deleteRr = realmRR.where(RefundRepReason.class).findFirst();
                            if (deleteRr != null) {
                                realmRR.delete(RefundRepReason.class);
                            }
                        }, () -> realm.executeTransactionAsync(realmRR -> {
                            for (RefundRepReason reason : response.body()) {
                                realmRR.copyToRealmOrUpdate(reason);
                            }
                        }, () -> {
                            alreadySync.append(", " + refundRepReasons);
                            sendClientEquipment();
                        }));
                    }
                } else {
                    // Aborting clears both flags, so later failures of in-flight calls take the
                    // "not syncing" branch and only re-enable the button.
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);

                    // The error dialog is shown only while isActive is true.
                    if (isActive) {
                        showServerErrorDialog(rejects);
                    }
                }
            }

            @Override
            public void onFailure(Call<RealmList<RefundRepReason>> call, Throwable t) {
                Log.d("Response refrepreasons", t.toString());
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        // Unlike the other steps, this retries immediately, with no delay and no
                        // Snackbar. While the network stays available, failures loop back-to-back.
                        MainActivity.this.sendRefundRepReasonsRequest();
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }
            }
        });

    }

    public void updateViewPager() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * isWriteLastSyncTime controls only whether the time is persisted as the last sync time. The
     * reminder and the agent record always get the new timestamp.
     */
    private void actionsAfterSync(boolean isWriteLastSyncTime) {
        fullSync.setClickable(true);
        // The tracking service is stopped before the check, so it is restarted rather than left
        // running from before the sync.
        stopTrackingService();
        checkAndRunTrackingService();
        // One timestamp is shared by the saved last-sync time, the reminder base and the agent
        // record, so all three agree. The reminder fires getHoursRequired() hours after it.
        long timestamp = TimeUtils.getCurrentTime();
        if (isWriteLastSyncTime)
            preferencesManager.saveLastSyncTime(timestamp);
        NotificationScheduler
                .INSTANCE
                .setReminder(
                        this,
                        NotificationReceiver.class,
                        timestamp,
                        preferencesManager.getSyncConfig().getHoursRequired());
        updateViewPager();
        // The agent is re-marked as current and saved back, so the stored copy carries the new
        // sync time.
        AgentData agentData = preferencesManager.getCurrentAgent();
        if (agentData != null) {
            agentData.setCurrentAgent(true);
            agentData.setLastSyncTime(timestamp);
            preferencesManager.saveAgentData(agentData);
        }
        updateBottomWindow();
    }

    /**
     * actionsAfterSync runs first so the button, service and reminder are reset before the
     * in-progress flags are cleared and the success state is shown.
     */
    public void finishSync() {
        actionsAfterSync(true);
        fullSyncInProcess = false;
        isSyncAborted = false;
        loadingInRealTime.setText(finishedSuccessful);
        continueFull.setVisibility(View.VISIBLE);
        progressBarFullSync.setVisibility(View.GONE);
        doneSyncFull.setVisibility(View.VISIBLE);
    }


    private void sendClientEquipment() {
        callEquipment = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).getClientEquipments(deviceToken);
        callEquipment.enqueue(new Callback<RealmList<ClientEquipment>>() {

            @Override
            public void onResponse(@NonNull Call<RealmList<ClientEquipment>> call, @NonNull Response<RealmList<ClientEquipment>> response) {
                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else if (response.code() == 200) {
                    // A 200 response with a null body still advances the chain without writing
                    // anything.
                    if (response.body() != null) {

                        Log.d("ClientEquipment", response.body().toString());
                        if (realm.isClosed()) {
                            initRealm();
                        }
                        realm.executeTransactionAsync(realm -> {
                            RealmList<ClientEquipment> clientEquipments = response.body();
                            if (clientEquipments != null) {
                                // Equipment is upserted by primary key. Local rows missing from
                                // the response are kept, unlike refund reasons, which are replaced
                                // wholesale.
                                for (ClientEquipment clientEquipment : clientEquipments) {
                                    realm.copyToRealmOrUpdate(clientEquipment);
                                }
                            }
                        }, () -> {
                            alreadySync.append(", " + getString(R.string.inventory));
                            sendTaraProductsRequest();
                        });
                    } else {
                        Log.d("ClientEquipment", "null response");
                        alreadySync.append(", " + getString(R.string.inventory));
                        sendTaraProductsRequest();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<RealmList<ClientEquipment>> call, @NonNull Throwable t) {
                Log.d("Client equipment", t.toString());
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        runnableOrder = MainActivity.this::sendClientEquipment;
                        handlerOrder.postDelayed(runnableOrder, 1000);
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
