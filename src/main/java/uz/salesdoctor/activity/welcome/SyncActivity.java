/*
 * Synchronizes local Realm data with the server as one chain of asynchronous stages. Each stage is
 * started from the previous stage's Retrofit callback or from the success callback of a Realm
 * executeTransactionAsync. A config request first decides whether to open MainActivity directly or
 * to run the chain. The chain pushes unsynced clients and orders one by one, pulls reference data,
 * pushes tasks, refunds, oddments, payments and containers, uploads photos, and then clears
 * per-day local data. fullSyncInProcess gates every automatic retry, and the Call and runnable
 * fields let onDestroy cancel pending work.
 */
package uz.salesdoctor.activity.welcome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.application.MyAppInterface;
import uz.salesdoctor.common.MyAppBaseActivity;
import uz.salesdoctor.customview.CircularProgress;
import uz.salesdoctor.customview.OnProgressTrackListener;
import uz.salesdoctor.model.AgentData;
import uz.salesdoctor.notification.NotificationScheduler;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.City;
import uz.salesdoctor.realmDatabase.objects.ClientTypes;
import uz.salesdoctor.realmDatabase.objects.Photo;
import uz.salesdoctor.realmDatabase.objects.PhotoCategory;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo;
import uz.salesdoctor.realmDatabase.objects.RefundRepReason;
import uz.salesdoctor.realmDatabase.objects.RejectsMain;
import uz.salesdoctor.realmDatabase.objects.ResProduct;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain;
import uz.salesdoctor.realmDatabase.objects.client.ClientEquipment;
import uz.salesdoctor.realmDatabase.objects.client.ClientSalesChannel;
import uz.salesdoctor.realmDatabase.objects.discount.Discount;
import uz.salesdoctor.realmDatabase.objects.discount.Manual;
import uz.salesdoctor.realmDatabase.objects.discount.ResDiscount;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlanned;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlannedState;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductList;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductModelKPI;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductStatusKPI;
import uz.salesdoctor.realmDatabase.objects.location.LocationInfo;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.realmDatabase.objects.oddment.OddmentProducts;
import uz.salesdoctor.realmDatabase.objects.order.ClientPayment;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.order.Payment;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund.RefundDraft;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProducts;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProductsDraft;
import uz.salesdoctor.realmDatabase.objects.refund_tara.Tara;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductType;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StoreCategory;
import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;
import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;
import uz.salesdoctor.receiver.NotificationReceiver;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.Config;
import uz.salesdoctor.retrofit.responces.ResClientPayment;
import uz.salesdoctor.retrofit.responces.ResClientUpdate;
import uz.salesdoctor.retrofit.responces.ResKPIRetrofit;
import uz.salesdoctor.retrofit.responces.ResOrder;
import uz.salesdoctor.retrofit.responces.ResSpravochnik;
import uz.salesdoctor.retrofit.responces.ResTaskSet;
import uz.salesdoctor.retrofit.responces.resKPI.OutletSyncResponse;
import uz.salesdoctor.retrofit.responces.resKPI.ProductStatus;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.LogUtils;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.TimeUtils;

public class SyncActivity extends MyAppBaseActivity implements View.OnClickListener, MyAppInterface {

    /**
     * Made visible by the progress listener's finish callback; clicking it opens MainActivity and
     * finishes this screen.
     */
    @BindView(R.id.startButton)
    Button startButton;

    /**
     * Progress ring set to a fixed percentage as each stage begins or ends. The completion work,
     * such as saving sync times and showing the start button, lives in the listener registered by
     * circleProgressSet. updateDatabaseInNewDay sets the value to 100 at the very end of the
     * chain.
     */
    @BindView(R.id.circularProgress)
    CircularProgress circularProgress;
    /**
     * Shows the name of the stage that is running, or the error label when a stage fails. It is
     * hidden during photo upload and on completion.
     */
    @BindView(R.id.tvCurrentSyncItem)
    TextView progressText;
    /**
     * Made visible by every failure branch. Its click handler, restSync, hides it again and
     * restarts from the config stage.
     */
    @BindView(R.id.restartButton)
    Button restartButton;
    /**
     * The photo upload widgets (this bar and the counters and labels below) are shown only while
     * the upload loop started by prepareSyncPhoto runs. They are hidden again before the cleanup
     * stage, or when the network drops during an upload.
     */
    @BindView(R.id.progress_sync_photo)
    ProgressBar progressSyncPhoto;
    @BindView(R.id.syncText)
    TextView syncText;
    @BindView(R.id.text_progress_photo_sync)
    RelativeLayout progPhotoTv;
    /**
     * Number of photos uploaded so far; uploadPhoto writes index + 1 after each successful upload.
     */
    @BindView(R.id.tvUploadedPhotosCount)
    TextView isUpload;
    @BindView(R.id.photoSync)
    TextView photoSyncTv;
    /**
     * Total number of photos to upload, written once by prepareSyncPhoto.
     */
    @BindView(R.id.tvPhotosCount)
    TextView needUpload;
    @BindView(R.id.done)
    ImageView done;
    /**
     * Shown while the cleanup transaction in updateDatabaseInNewDay runs, and hidden by its
     * finishing steps.
     */
    @BindView(R.id.progress_new_day)
    MaterialProgressBar progressNewDay;
    /**
     * Shown as soon as one queued photo has no database row or its file is missing. The upload
     * loop skips that photo and continues, so this is a warning rather than a stop.
     */
    @BindView(R.id.tvNotFoundOrCorrupted)
    TextView tvNotFoundOrCorrupted;

    /**
     * Blink animation started on syncText in onCreate and cancelled only in the completion
     * listener.
     */
    Animation blink;

    /**
     * Unsynced photos loaded by prepareSyncPhoto. syncPhotos walks the list by index, and
     * uploadPhoto divides by its size to get the percentage, so the list must stay unchanged while
     * an upload chain runs.
     */
    RealmList<Photo> photos = new RealmList<>();
    /**
     * Server time divided by 86400. It is set only when the config response carries a server
     * config. The cleanup stage compares each record's createdAt / TimeUtils.DAY with it to decide
     * which records belong to the current day.
     */
    long serverTimeInDays;
    /**
     * Realm used from the main thread. Every stage writes through its executeTransactionAsync, and
     * the success callback starts the next stage. Several callbacks call initRealm first when this
     * Realm has been closed, because scheduling a transaction on a closed Realm fails.
     */
    Realm realm;
    /**
     * Detached copies of unsynced orders, walked by syncOrders and reassigned by
     * checkOrdersForSend at the start of each order stage.
     */
    RealmList<Order> orders = new RealmList<>();

    /**
     * Detached copies of clients that are unsynced or not verified. syncEditedOrNewClient pushes
     * them one per request; the field is null when there were none.
     */
    RealmList<Client> editedOrNewClients;
    /**
     * Detached copies of unsynced tasks walked by syncTasks; null when there were none.
     */
    RealmList<Task> tasks;
    /**
     * True while a sync chain is running. sendConfigRequest sets it; the completion listener, each
     * failure branch and closeAllConnections clear it. Every onFailure handler retries only while
     * it is true, so clearing it stops retries after a cancel. onDestroy also cancels in-flight
     * calls only while it is true.
     */
    boolean fullSyncInProcess = false;
    /**
     * Token read once in onCreate and passed as a plain string to most API calls. Only the
     * outlet-details request reads the token from preferences again instead of using this field.
     */
    String currentToken;
    /**
     * The same token wrapped as a text/plain RequestBody, for the multipart calls setTask and
     * uploadPhoto.
     */
    RequestBody token;
    /**
     * Set to true when the config stage starts the full chain.
     */
    boolean newDay = false;
    /**
     * Counts how many times updateDatabaseInNewDay has re-run after an exception while scheduling
     * its transaction; at 2 it gives up and finishes the sync. Nothing in this class resets it, so
     * a restart within the same screen keeps the count.
     */
    int attemptCount = 0;

    /**
     * Localized labels bound by ButterKnife. They are shown in progressText as the stage name and
     * appended to the server-error snackbar, so the user sees which stage failed.
     */
    @BindString(R.string.sync)
    String syncInProcess;
    @BindString(R.string.configuration)
    String configStr;
    @BindString(R.string.clients)
    String clientsStr;
    @BindString(R.string.orders)
    String ordersStr;
    @BindString(R.string.cat_and_prod)
    String catAndProdStr;
    @BindString(R.string.price_types)
    String priceTypesStr;
    @BindString(R.string.discounts)
    String discountsStr;
    @BindString(R.string.photo_types)
    String photoTypesStr;
    @BindString(R.string.another)
    String anotherStr;
    @BindString(R.string.rejects)
    String rejectsStr;
    @BindString(R.string.kpi)
    String kpiStr;
    @BindString(R.string.error)
    String errorStr;
    @BindString(R.string.tasks_)
    String tasksStr;
    @BindString(R.string.sync_failed)
    String syncFailed;
    @BindString(R.string.oddments)
    String oddmentsStr;
    @BindString(R.string.payment)
    String clientPaymentStr;
    @BindString(R.string.refund_rep_reasons)
    String refundRepReasonsStr;
    @BindString(R.string.not_correct_time)
    String notCorrectTime;
    @BindString(R.string.exit)
    String exit;
    @BindString(R.string.outlet)
    String outletStr;
    @BindString(R.string.sales_doctor)
    String salesDoctor;

    /**
     * Pending delayed retry of one client push, kept in a field so clearHandlers can remove it
     * when the screen is destroyed.
     */
    Runnable runnableAddClient;
    Handler handlerAddClient = new Handler();

    /**
     * Handler and runnable for the delayed retries of order pushes, task uploads, refunds,
     * oddments, payments, container types and lists, stores and outlet details. Each retry assigns
     * its runnable here, so the field refers to whichever runnable was posted last.
     */
    Runnable runnableOrder;
    Handler handlerOrder = new Handler();

    /**
     * Pending delayed retry of one photo upload, removed by clearHandlers on destroy.
     */
    Runnable runnablePhoto;
    Handler handlerPhoto = new Handler();
    /**
     * One Call per endpoint, reassigned on every send or retry so that closeAllConnections can
     * cancel whichever request of that kind is in flight.
     */
    Call<ArrayList<ResClientUpdate>> callClientAdd;
    Call<Config> callConfig;
    Call<RealmList<Client>> callClient;
    Call<ArrayList<ResOrder>> callOrders;
    Call<ResProduct> callProduct;
    Call<ResDiscount> callDiscount;
    Call<RealmList<PriceTypeMain>> callPriceType;
    Call<RealmList<PhotoCategory>> callPhotoCategory;
    Call<ResponseBody> callPhotoSync;
    Call<ResSpravochnik> callAnother;
    Call<RealmList<RejectsMain>> callRejects;
    Call<ResKPIRetrofit> callKpi;
    Call<RealmList<OutletTargeting>> callOutletVersion1;
    Call<ArrayList<ResTaskSet>> callSetTask;
    Call<RealmList<Task>> callGetTasks;
    Call<ArrayList<ResOrder>> callRefunds;
    Call<ArrayList<ResOrder>> callOddments;
    Call<ArrayList<ResClientPayment>> callClientPayments;
    Call<RealmList<RefundRepReason>> callRefundRepReason;
    Call<RealmList<ClientEquipment>> callEquipment;
    Call<RealmList<TaraProductType>> callTaraProducts;
    Call<ArrayList<ResOrder>> callTaraList;
    Call<RealmList<Store>> callStoreList;
    Call<OutletSyncResponse> callOutletVersion2;


    /**
     * Returns true only when there is an active network whose type is mobile or Wi-Fi. A null
     * ConnectivityManager, no active network, any other network type, or any exception gives
     * false. Each stage's onFailure uses this result to choose between retrying and ending the
     * sync with the internet-connection error. Example: an active network of another type matches
     * neither entry in the loop, so the result is false and the stage fails instead of retrying.
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable(Context context) {
        int[] networkTypes = {ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_WIFI};
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null)
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager == null)
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager != null) {
                // getActiveNetworkInfo yields the same network on each pass. The loop only
                // compares its type against the two accepted types in turn and returns on the
                // first match.
                for (int networkType : networkTypes) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null &&
                            activeNetworkInfo.getType() == networkType)
                        return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App app = new App();
        app.applyLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync);
        ButterKnife.bind(this);
        initRealm();
        preferencesManager = new PreferencesManager(this);
        startButton.setOnClickListener(this);

        // The token is captured once here. Both the string form and the multipart form below are
        // reused by the stages of this screen.
        currentToken = preferencesManager.getToken();
        // RequestBody.create(MediaType, String) wraps the token as a text/plain part for the
        // multipart endpoints.
        token = RequestBody.create(MediaType.parse("text/plain"), currentToken);
        circleProgressSet();


        // The blinking status text runs for the whole sync and is cancelled only by the completion
        // listener.
        blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        syncText.startAnimation(blink);
        progressNewDay.setVisibility(View.GONE);
        syncText.setText(syncInProcess);
        progressText.setVisibility(View.VISIBLE);
        progressText.setText(configStr);
        // Starts the chain. onCreate does not wait for it, because the request is only enqueued
        // and the call returns at once.
        sendConfigRequest();
    }

    /**
     * Pending retries are removed first, so no delayed runnable fires into a destroyed screen.
     * Then both Realm handles are closed. In-flight requests are cancelled only if a sync is still
     * running, and closeAllConnections clears the flag before cancelling so the resulting
     * onFailure callbacks do not retry.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearHandlers();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        RealmController.with().closeRealm();
        if (fullSyncInProcess)
            closeAllConnections();
    }

    /**
     * Removes the three pending retry runnables. The null checks cover stages that never failed
     * and so never created a runnable.
     */
    private void clearHandlers() {
        if (handlerAddClient != null && runnableAddClient != null)
            handlerAddClient.removeCallbacks(runnableAddClient);
        if (handlerOrder != null && runnableOrder != null)
            handlerOrder.removeCallbacks(runnableOrder);
        if (handlerPhoto != null && runnablePhoto != null)
            handlerPhoto.removeCallbacks(runnablePhoto);
    }

    /**
     * The flag is cleared before any cancel. Retrofit reports a cancelled call through onFailure,
     * and every onFailure checks fullSyncInProcess before retrying, so this order keeps a
     * cancelled stage from re-sending itself. Calls that were never made are still null and are
     * skipped.
     */
    private void closeAllConnections() {
        fullSyncInProcess = false;
        if (callConfig != null)
            callConfig.cancel();
        if (callClient != null)
            callClient.cancel();
        if (callClientAdd != null)
            callClientAdd.cancel();
        if (callOrders != null)
            callOrders.cancel();
        if (callProduct != null)
            callProduct.cancel();
        if (callDiscount != null)
            callDiscount.cancel();
        if (callPriceType != null)
            callPriceType.cancel();
        if (callPhotoCategory != null)
            callPhotoCategory.cancel();
        if (callAnother != null)
            callAnother.cancel();
        if (callRejects != null)
            callRejects.cancel();
        if (callKpi != null)
            callKpi.cancel();
        if (callOutletVersion1 != null)
            callOutletVersion1.cancel();
        if (callSetTask != null)
            callSetTask.cancel();
        if (callGetTasks != null)
            callGetTasks.cancel();
        if (callRefunds != null)
            callRefunds.cancel();
        if (callOddments != null)
            callOddments.cancel();
        if (callClientPayments != null)
            callClientPayments.cancel();
        if (callRefundRepReason != null)
            callRefundRepReason.cancel();
        if (callEquipment != null)
            callEquipment.cancel();
        if (callTaraProducts != null)
            callTaraProducts.cancel();
        if (callTaraList != null)
            callTaraList.cancel();
        if (callStoreList != null)
            callStoreList.cancel();
        if (callOutletVersion2 != null)
            callOutletVersion2.cancel();
        if (callPhotoSync != null)
            callPhotoSync.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Gets the Realm from RealmController. Callbacks also call it whenever the field's Realm has
     * been closed.
     */
    private void initRealm() {
        realm = RealmController.with().getRealm();
    }

    /**
     * Both halves must hold. The last saved server time must be yesterday by TimeUtils.isYesterday
     * or never saved (0). The last forced sync must not be today by TimeUtils.isNotToday or never
     * recorded (0). Example: a fresh install has both values at 0, so the result is true. The
     * client download stage uses this result to decide whether today's visit and order fields are
     * carried over from the local rows.
     */
    public boolean isNewDay() {
        long lastForceTime = preferencesManager.getLastForcedSyncTime();
        long lastTime = preferencesManager.getLastSavedServerTime();
        return (TimeUtils.isYesterday(lastTime) || lastTime == 0) && (TimeUtils.isNotToday(lastForceTime) || lastForceTime == 0);
    }

    /**
     * Current time in milliseconds divided by TimeUtils.DAY, truncated to int and returned as
     * text. Example: ten whole DAY units plus a remainder gives "10".
     */
    public String getTodayDate() {
        return String.valueOf((int) (Calendar.getInstance().getTimeInMillis() / TimeUtils.DAY));
    }

    /**
     * Last stage. One async transaction removes data that does not belong to serverTimeInDays: old
     * non-draft orders, old photos and their files, sent locations, and old order products. It
     * resets clients that have no order today and empties Product2, refunds, refund drafts,
     * oddments and client payments entirely. Success restarts the tracking service and sets the
     * ring to 100. If scheduling throws, the method re-runs up to twice more, then runs the same
     * finishing steps without the cleanup.
     */
    private void updateDatabaseInNewDay() {
        progressNewDay.setVisibility(View.VISIBLE);
        try {
            // All cleanup steps share one transaction, so either every deletion and client reset
            // commits or none does. The steps are ordered so that order products are checked after
            // old orders are already gone.
            realm.executeTransactionAsync(inRealm -> {
                LogUtils.saveLog(getClass().getSimpleName(), "updateDatabaseInNewDay", "startAsyncUpdate");
                // Old orders are collected first and then deleted in a second pass by id. Example:
                // an order created on day 100 while serverTimeInDays is 101 is collected. It is
                // deleted unless isOrderError is set, so orders the server rejected stay on the
                // device. Drafts are excluded by the query.
                RealmResults<Order> oldOrdersFindAll = inRealm.where(Order.class)
                        .equalTo("draft", false).findAll();

                RealmList<Order> oldOrders = new RealmList<>();
                for (int i = 0; i < oldOrdersFindAll.size(); i++)
                    if (oldOrdersFindAll.get(i) != null && (oldOrdersFindAll.get(i).getCreatedAt() / TimeUtils.DAY) != serverTimeInDays)
                        oldOrders.add(oldOrdersFindAll.get(i));

                if (oldOrders.size() != 0) {
                    for (int i = 0; i < oldOrders.size(); i++) {
                        Order oldOrder = inRealm.where(Order.class).equalTo("id", oldOrders.get(i).getId()).findFirst();
                        if (oldOrder != null && !oldOrder.isOrderError())
                            oldOrder.deleteFromRealm();
                    }
                }
                LogUtils.saveLog(getClass().getSimpleName(), "updateDatabaseInNewDay", "ordersComplete");

                // For each client, today's non-draft orders are counted, and clients with at least
                // one are left unchanged. A client with none loses its visit flag, order flag and
                // daily totals and is marked synced with its last order unsynced. Its state
                // becomes 3 if it still has a draft order and 0 otherwise.
                RealmResults<Client> clients = inRealm.where(Client.class).findAll();
                for (int i = 0; i < clients.size(); i++) {
                    Client client = clients.get(i);
                    RealmResults<Order> findAllOrderForClient = inRealm.where(Order.class).equalTo("clientId", client.getClientId())
                            .equalTo("draft", false).findAll();
                    RealmList<Order> orders = new RealmList<>();
                    for (int j = 0; j < findAllOrderForClient.size(); j++)
                        if ((findAllOrderForClient.get(j).getCreatedAt() / TimeUtils.DAY) == serverTimeInDays)
                            orders.add(findAllOrderForClient.get(j));
                    if (orders.size() == 0) {
                        client.setIsVisited(false);
                        if (inRealm.where(Order.class).equalTo("draft", true).equalTo("clientId", client.getClientId()).findAll().size() != 0)
                            client.setCurrentState(3);
                        else
                            client.setCurrentState(0);
                        client.setIsHasOrder(false);
                        client.setTodayTotalCountOfOrderedProducts(0.0);
                        client.setTodayTotalSumOfOrders(0.0);
                        client.setIsSync(true);
                        client.setIsLastOrderSync(false);
                        inRealm.copyToRealmOrUpdate(client);
                    }
                }
                LogUtils.saveLog(getClass().getSimpleName(), "updateDatabaseInNewDay", "clientsComplete");

                // Photos whose createdAt day differs from serverTimeInDays are gathered once,
                // whether or not they were uploaded, and used in two passes. First their files are
                // deleted from disk while the rows, and so the paths, still exist. Then the rows
                // are deleted by photoId. The result of File.delete is not checked, so a missing
                // file does not stop the cleanup.
                RealmResults<Photo> findAllPhotos = inRealm.where(Photo.class).findAll();
                RealmList<Photo> oldPhotos = new RealmList<>();
                for (int i = 0; i < findAllPhotos.size(); i++)
                    if (findAllPhotos.get(i) != null && (findAllPhotos.get(i).getCreatedAt() / TimeUtils.DAY) != serverTimeInDays)
                        oldPhotos.add(findAllPhotos.get(i));

                for (int i = 0; i < oldPhotos.size(); i++) {
                    String filePath = oldPhotos.get(i).getPhotoPath();
                    File file = new File(filePath);
                    file.delete();
                }

                if (oldPhotos.size() != 0)
                    for (int i = 0; i < oldPhotos.size(); i++) {
                        Photo oldPhoto = inRealm.where(Photo.class)
                                .equalTo("photoId", oldPhotos.get(i).getPhotoId()).findFirst();
                        if (oldPhoto != null)
                            oldPhoto.deleteFromRealm();
                    }
                LogUtils.saveLog(getClass().getSimpleName(), "updateDatabaseInNewDay", "photosComplete");

                // Only locations already marked as sent are removed; unsent ones stay for a later
                // sync.
                RealmResults<LocationInfo> locationInfos = inRealm.where(LocationInfo.class).equalTo("send", true).findAll();
                if (locationInfos.size() != 0)
                    locationInfos.deleteAllFromRealm();

                LogUtils.saveLog(getClass().getSimpleName(), "updateDatabaseInNewDay", "locInfosComplete");

                // Product2 is emptied entirely, with no date check.
                inRealm.delete(Product2.class);

                LogUtils.saveLog(getClass().getSimpleName(), "updateDatabaseInNewDay", "products2Complete");

                // Order products marked isNotInDraft are deleted in two cases: when their order no
                // longer exists, or when the order is not a draft and was created on another day.
                // Old orders were deleted above, so their products fall into the missing-order
                // case. Example: a product row pointing at order 42, which the first pass just
                // removed, finds no order and is deleted.
                RealmResults<OrderProducts> allOrdersProducts = inRealm.where(OrderProducts.class)
                        .equalTo("isNotInDraft", true).findAll();
                RealmList<OrderProducts> orderProductFilterList = new RealmList<>();
                for (int i = 0; i < allOrdersProducts.size(); i++) {
                    if (allOrdersProducts.get(i) != null) {
                        int orderId = allOrdersProducts.get(i).getOrderId();
                        Order oldOrder = inRealm.where(Order.class).equalTo("id", orderId).findFirst();
                        if (oldOrder != null) {
                            if (!oldOrder.isDraft() && (oldOrder.getCreatedAt() / TimeUtils.DAY) != serverTimeInDays)
                                orderProductFilterList.add(allOrdersProducts.get(i));
                        } else
                            orderProductFilterList.add(allOrdersProducts.get(i));
                    }
                }
                if (orderProductFilterList.size() != 0)
                    for (int i = 0; i < orderProductFilterList.size(); i++) {
                        OrderProducts orderProducts = inRealm.where(OrderProducts.class)
                                .equalTo("id", orderProductFilterList.get(i).getId()).findFirst();
                        if (orderProducts != null)
                            orderProducts.deleteFromRealm();
                    }
                LogUtils.saveLog(getClass().getSimpleName(), "updateDatabaseInNewDay", "orderProductsComplete");

                // Refunds, refund products, refund drafts with their products, oddments and
                // oddment products are all cleared completely, with no date or sync-state check.
                inRealm.delete(Refund.class);

                LogUtils.saveLog(getClass().getSimpleName(), "updateDatabaseInNewDay", "refundsComplete");

                inRealm.delete(RefundProducts.class);

                LogUtils.saveLog(getClass().getSimpleName(), "updateDatabaseInNewDay", "refundProductsComplete");

                inRealm.delete(RefundDraft.class);
                inRealm.delete(RefundProductsDraft.class);

                LogUtils.saveLog(getClass().getSimpleName(), "updateDatabaseInNewDay", "oddmentComplete");

                inRealm.delete(Oddment.class);

                LogUtils.saveLog(getClass().getSimpleName(), "updateDatabaseInNewDay", "oddmentProductsComplete");

                inRealm.delete(OddmentProducts.class);

                // Client payments are first gathered into a separate list and then deleted one by
                // one, so the loop does not iterate the query result it is deleting from.
                RealmList<ClientPayment> clientPayments = new RealmList<ClientPayment>();
                clientPayments.addAll(inRealm.where(ClientPayment.class).findAll());
                for (ClientPayment clientPayment : clientPayments) {
                    clientPayment.deleteFromRealm();
                }

            }, () -> {
                // Runs on the main thread after the commit. stopTrackingService and
                // checkAndRunTrackingService are called in that order, the cleanup bar is hidden,
                // the flag is cleared and the ring is set to 100.
                stopTrackingService();
                checkAndRunTrackingService();
                progressNewDay.setVisibility(View.GONE);
                fullSyncInProcess = false;
                circularProgress.setProgress(100);
                LogUtils.saveLog(getClass().getSimpleName(), "updateDatabaseInNewDay", "Complete");
            });
        } catch (Exception e) {
            // Only exceptions thrown synchronously while scheduling the transaction reach this
            // catch. An exception inside the background lambda does not arrive here.
            LogUtils.saveLog(getClass().getSimpleName(), "updateDatabaseInNewDay attempt" + attemptCount, "Exception: " + e.getMessage());
            // attemptCount goes 0, 1, 2. Each of the first two failures shows a warning snackbar,
            // increments the count and re-runs the method, so at most three attempts are made.
            if (attemptCount < 2) {
                Snackbar.make(syncText, "Не сворачивайте приложение во время синхронизации", Snackbar.LENGTH_LONG).show();
                attemptCount++;
                LogUtils.saveLog(getClass().getSimpleName(), "updateDatabaseInNewDay attempt" + attemptCount, "start repeating updateDatabaseInNewDay");
                updateDatabaseInNewDay();
            } else {
                // After the last attempt, the same finishing steps as the success callback run, so
                // the sync screen still completes even though the cleanup did not.
                stopTrackingService();
                checkAndRunTrackingService();
                progressNewDay.setVisibility(View.GONE);
                fullSyncInProcess = false;
                circularProgress.setProgress(100);
                LogUtils.saveLog(getClass().getSimpleName(), "updateDatabaseInNewDay attempts ended", "update finished with error...Finishing Sync");
            }
        }
    }

    /**
     * Configures the ring and registers its listener; only onProgressFinish does any work. It
     * clears the flag, shows the success text and the start button, and records the sync time.
     * With no current agent in preferences, the time goes into the global last-sync and
     * last-forced-sync values and a reminder is scheduled. Otherwise both times are written into
     * the agent record, which is marked current and saved back, and no reminder is scheduled here.
     */
    public void circleProgressSet() {
        circularProgress.setRoundEdge(true);
        circularProgress.setTextSize(16);
        circularProgress.setProgress(0);
        circularProgress.setOnProgressTrackListener(new OnProgressTrackListener() {
            @Override
            public void onProgressUpdate(int progress) {

            }

            @Override
            public void onProgressFinish() {
                fullSyncInProcess = false;
                progressText.setVisibility(View.GONE);
                blink.cancel();
                done.setVisibility(View.VISIBLE);
                syncText.setText(getResources().getString(R.string.sync_success));
                startButton.setVisibility(View.VISIBLE);
                // One timestamp is used for both the last sync and the last forced sync values.
                long timeNow = TimeUtils.getCurrentTime();
                AgentData currentAgentData = preferencesManager.getCurrentAgent();
                if (currentAgentData == null) {
                    preferencesManager.saveLastSyncTime(timeNow);
                    // The reminder is computed from now and the required hours of the sync config
                    // that the config stage stored through setSyncConfig.
                    NotificationScheduler.INSTANCE.setReminder(getCurrentContext(), NotificationReceiver.class,
                            timeNow, preferencesManager.getSyncConfig().getHoursRequired());
                    preferencesManager.saveLastForceSyncTime(timeNow);
                } else {
                    currentAgentData.setCurrentAgent(true);
                    currentAgentData.setLastSyncTime(timeNow);
                    currentAgentData.setLastForcedSyncTime(timeNow);
                    preferencesManager.saveAgentData(currentAgentData);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the start button is routed here; the restart button uses the @OnClick binding
        // instead.
        switch (v.getId()) {
            case R.id.startButton:
                goToDayMainActivity();
                break;
        }
    }

    /**
     * finish() removes this screen, so navigating back from MainActivity does not return to the
     * sync screen.
     */
    public void goToDayMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * When the base class reports corrected device time, the whole sync restarts from the config
     * stage, which checks the clock against the server again.
     */
    @Override
    protected void deviceTimeIsCorrected() {
        super.deviceTimeIsCorrected();
        sendConfigRequest();
    }

    /**
     * First stage. It resets the UI, sets fullSyncInProcess and requests the config with the
     * token, a fixed app version string, the current time, the last sync time as text and the
     * device model. On 200 it stores the config and branches on the server time. On 401 it
     * replaces the token and goes to re-login. Any other code ends the sync with a server-error
     * snackbar.
     */
    public void sendConfigRequest() {
        LogUtils.saveLog(getClass().getSimpleName(), "sendConfigRequest", "sending");
        progressNewDay.setVisibility(View.GONE);
        progressText.setVisibility(View.VISIBLE);
        progPhotoTv.setVisibility(View.GONE);
        progressSyncPhoto.setVisibility(View.GONE);
        photoSyncTv.setVisibility(View.GONE);
        progressText.setText(configStr);
        syncText.setText(syncInProcess);
        fullSyncInProcess = true;
        callConfig = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).getConfig(currentToken,
                "2.73.13", System.currentTimeMillis(), true, preferencesManager.getLastSyncTime() + "", AndroidUtils.getDeviceModel());
        callConfig.enqueue(new Callback<Config>() {
            @Override
            public void onResponse(@NonNull Call<Config> call, @NonNull Response<Config> response) {
                // Logging sits in its own try, so a failure to serialize or log the body can never
                // skip the status handling below.
                try {
                    String resConfigJson = new Gson().toJson(response.body());
                    Log.d("configResponse", resConfigJson);
                    LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "configResponse", resConfigJson);
                } catch (Throwable e) {
                    Log.d("configResponseError", e.toString());
                }
                if (response.code() == 200) {
                    final Config config = response.body();
                    // The whole config is saved first. Then individual settings that later stages
                    // read are saved: one-selling status, the type that decides whether payments
                    // are sent, bonus list, payment flags and currencies, the server time zone,
                    // and the sync config used by the reminder.
                    preferencesManager.saveConfigToClient(config);

                    preferencesManager.saveOneSellingStatus(config.getOneSelling().isStatus());
                    preferencesManager.saveType(config.getType());
                    preferencesManager.saveBonusList(config.getBonus());
                    preferencesManager.savePaymentRequired(config.getOneSelling().isPaymentRequired());
                    preferencesManager.savePaymentCurrencyList(config.getOneSelling().getPaymentCurrency());

                    preferencesManager.saveTimeZone(config.getServerConfig().getTimeZone());
                    preferencesManager.setSyncConfig(config.getSync());

                    // Without a server config nothing further happens: no navigation, no chain,
                    // and fullSyncInProcess stays true.
                    if (config.getServerConfig() != null) {
                        long serverTime = config.getServerConfig().getTime();
                        // Integer division; for example, a server time of 172800 gives 2. The
                        // cleanup stage compares this value with createdAt / TimeUtils.DAY.
                        serverTimeInDays = (serverTime / 86400);
                        // If TimeUtils.hasForcedSyncInToday accepts this server time together with
                        // the last forced sync, the full chain is skipped. With a correct clock
                        // the server time is saved, the reminder is re-armed from the stored last
                        // sync time, and MainActivity opens. With a wrong clock the correction
                        // dialog is shown.
                        if (TimeUtils.hasForcedSyncInToday(serverTime, preferencesManager.getLastForcedSyncTime())) {
                            fullSyncInProcess = false;
                            // Both checks must pass. The device's default time zone ID must equal
                            // the server zone saved just above, and TimeUtils.isDeviceTimeCorrect
                            // must accept the device clock against the server time. Example:
                            // matching zones with a clock rejected by isDeviceTimeCorrect still
                            // leads to showCorrectTimeDialog.
                            if ((TimeZone.getDefault().getID().equals(preferencesManager.getTimeZone())) &&
                                    TimeUtils.isDeviceTimeCorrect(serverTime)) {
                                preferencesManager.setCorrectDate(true);
                                // Stored through TimeUtils.getTimeInMillis; isNewDay later reads
                                // this value as the last saved server time.
                                preferencesManager.saveLastSavedServerTime(TimeUtils.getTimeInMillis(serverTime));
                                NotificationScheduler.INSTANCE.setReminder(getCurrentContext(), NotificationReceiver.class,
                                        preferencesManager.getLastSyncTime(), preferencesManager.getSyncConfig().getHoursRequired());
                                goToDayMainActivity();
                            } else {
                                preferencesManager.setCorrectDate(false);
                                showCorrectTimeDialog(config.getServerConfig().getTime());
                            }
                        } else {
                            // No forced sync yet for this server time. With a correct clock the
                            // chain starts at 10 percent with the client push.
                            if ((TimeZone.getDefault().getID().equals(preferencesManager.getTimeZone())) &&
                                    TimeUtils.isDeviceTimeCorrect(serverTime)) {
                                preferencesManager.setCorrectDate(true);
                                progressText.setText(clientsStr);
                                circularProgress.setProgress(10);
                                newDay = true;
                                checkEditedOrNewClientForSend();
                                // Saved after the client stage is started, which is still early
                                // enough. checkEditedOrNewClientForSend only enqueues network
                                // calls, so this line runs before any callback and before the
                                // client download calls isNewDay.
                                preferencesManager.saveLastSavedServerTime(TimeUtils.getTimeInMillis(serverTime));
                            } else {
                                // Wrong clock or time zone: the chain does not start, and the flag
                                // is cleared so no retry runs.
                                fullSyncInProcess = false;
                                preferencesManager.setCorrectDate(false);
                                showCorrectTimeDialog(config.getServerConfig().getTime());
                            }
                        }
                    }
                } else if (response.code() == 401) {
                    // Unauthorized: the token is replaced, the flag is cleared and the user is
                    // sent to log in again.
                    preferencesManager.replaceOldToken();
                    fullSyncInProcess = false;
                    goToWelcomeActivityForReLogin();
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + configStr,
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<Config> call, @NonNull Throwable t) {
                Log.d("Response Config", t.getMessage());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response Config Failure", t.getMessage());
                // With a network, the request is re-sent at once without any delay and the error
                // text is shown. After closeAllConnections the flag is false and nothing is
                // re-sent. Without a network, the sync ends with the restart button.
                if (isNetworkAvailable(SyncActivity.this)) {
                    if (fullSyncInProcess) {
                        sendConfigRequest();
                        Snackbar.make(syncText, t.toString(), Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }
        });
    }

    /**
     * getNotSyncClients returns null rather than an empty list when nothing is pending, so null
     * means go straight to the client download.
     */
    private void checkEditedOrNewClientForSend() {
        editedOrNewClients = getNotSyncClients();
        if (editedOrNewClients != null) {
            syncEditedOrNewClient(0);
        } else {
            sendClientRequest();
        }
    }

    /**
     * Index-driven loop over editedOrNewClients. A valid index sends that client, and -1 cancels
     * the in-flight push and stops. Any other index, such as one past the end, moves on to the
     * client download. Example: with two pending clients, indexes 0 and 1 send, and 2 continues
     * the chain. Each step is called only from the previous request's transaction callback, so
     * pushes never overlap.
     */
    private void syncEditedOrNewClient(int i) {
        if (i < editedOrNewClients.size() && i >= 0) {
            Client client = editedOrNewClients.get(i);
            sendAddOrUpdateClientRequest(client, i);
        } else if (i == -1) {
            if (callClientAdd != null)
                callClientAdd.cancel();
        } else {
            sendClientRequest();
        }
    }

    /**
     * Sends one client as a one-element JSON array, applies the reply in an async transaction,
     * then moves to the next index. A not-verified reply copies the verify status and marks the
     * row synced. A successful add with a different server id re-keys the client and everything
     * that points to it. A successful add with the same id only marks the row synced. A reply
     * matching none of these changes nothing but still advances.
     */
    private void sendAddOrUpdateClientRequest(final Client clientToSend, final int i) {
        ArrayList<Client> list = new ArrayList<>();
        list.add(clientToSend);
        String json = new Gson().toJson(list);
        RequestBody jsonRequestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        callClientAdd = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).addOrUpdateClients(currentToken, jsonRequestBody);
        LogUtils.saveLog(getClass().getSimpleName(), "sendAddOrUpdateClientRequest", "sending");
        callClientAdd.enqueue(new Callback<ArrayList<ResClientUpdate>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ResClientUpdate>> call, @NonNull Response<ArrayList<ResClientUpdate>> response) {
                Log.d("ResponseAddClient", new Gson().toJson(response.body()));
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "ResponseAddClient", new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    final ArrayList<ResClientUpdate> updateClient = response.body();
                    if (realm.isClosed())
                        initRealm();
                    realm.executeTransactionAsync(bgRealm -> {
                        // Only the first reply entry is read, which matches the single client that
                        // was sent.
                        ResClientUpdate resClientUpdate = updateClient.get(0);
                        if (resClientUpdate.isNotVerifiedClient()) {
                            // The row is found by the local id echoed back in the reply. The
                            // verify status is copied only when the reply carries one.
                            Client client = bgRealm.where(Client.class)
                                    .equalTo("client_id", resClientUpdate.getId()).findFirst();
                            if (resClientUpdate.getVerifyStatus() != null) {
                                client.setVerifyStatus(resClientUpdate.getVerifyStatus().getStatus());
                                client.setVerifyStatusMessage(resClientUpdate.getVerifyStatus().getMessage());
                            }
                            client.setIsSync(true);
                            bgRealm.copyToRealmOrUpdate(client);
                        } else if (resClientUpdate.isSuccessAdded()) {
                            Client client = bgRealm.where(Client.class)
                                    .equalTo("client_id", resClientUpdate.getId()).findFirst();
                            // Re-keying case. Example: a client stored as "tmp-5" comes back with
                            // customer id "1024". A copy keyed "1024" is stored as synced and
                            // verified, the "tmp-5" row is deleted, and orders, refunds, photos,
                            // oddments and tasks with clientId "tmp-5" are rewritten to "1024".
                            if (!resClientUpdate.getCustomer_id().equals(resClientUpdate.getId())) {
                                // The copy is taken before the old row is deleted, because
                                // deleting invalidates the managed object the copy is read from.
                                Client copyClient = copyClientWithNewID(bgRealm, resClientUpdate.getCustomer_id(), client);
                                copyClient.setIsSync(true);
                                copyClient.setVerifyStatus(Client.VERIFIED_STATUS_VERIFIED);
                                copyClient.setVerifyStatusMessage("");
                                // The old row is deleted before the copy is written, so the old
                                // and new keys never exist together.
                                client.deleteFromRealm();
                                bgRealm.copyToRealmOrUpdate(copyClient);

                                //order
                                RealmList<Order> orderList = getOrderListByClientId(bgRealm, resClientUpdate.getId());
                                // Each dependent list is a plain snapshot of the rows that matched
                                // the old id, so rewriting clientId while looping does not change
                                // which rows are visited.
                                for (int j = 0; j < orderList.size(); j++) {
                                    Order order = orderList.get(j);
                                    order.setClientId(resClientUpdate.getCustomer_id());
                                    bgRealm.copyToRealmOrUpdate(order);
                                }
                                //refund
                                RealmList<Refund> refundList = getRefundListByClientId(bgRealm, resClientUpdate.getId());
                                for (int j = 0; j < refundList.size(); j++) {
                                    Refund refund = refundList.get(j);
                                    refund.setClientId(resClientUpdate.getCustomer_id());
                                    bgRealm.copyToRealmOrUpdate(refund);
                                }
                                //photo
                                RealmList<Photo> photoList = getPhotoListByClientId(bgRealm, resClientUpdate.getId());
                                for (int j = 0; j < photoList.size(); j++) {
                                    Photo photo = photoList.get(j);
                                    photo.setClientId(resClientUpdate.getCustomer_id());
                                    bgRealm.copyToRealmOrUpdate(photo);
                                }
                                //oddment
                                RealmList<Oddment> oddmentList = getOddmentListByClientId(bgRealm, resClientUpdate.getId());
                                for (Oddment oddment : oddmentList) {
                                    oddment.setClientId(resClientUpdate.getCustomer_id());
                                    bgRealm.copyToRealmOrUpdate(oddment);
                                }

                                //task
                                RealmList<Task> taskList = getTaskListByClientId(bgRealm, resClientUpdate.getId());
                                for (Task task : taskList) {
                                    task.setClientId(resClientUpdate.getCustomer_id());
                                    bgRealm.copyToRealmOrUpdate(task);
                                }
                            } else {
                                if (client != null) {
                                    client.setIsSync(true);
                                    bgRealm.copyToRealmOrUpdate(client);
                                }
                            }
                        }
                    }, () -> syncEditedOrNewClient(i + 1));
                } else {
                    // A non-200 reply ends the sync; the remaining clients and later stages are
                    // not attempted until a restart.
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + clientsStr,
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ResClientUpdate>> call, @NonNull Throwable t) {
                Log.d("ResponseAddClient", t.toString());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "ResponseAddClient Failure", t.getMessage());
                // The flag is checked before the network, so a cancelled call does nothing. With a
                // network, the same client and index are re-sent after 1000 ms through
                // handlerAddClient. Without one, the sync ends.
                if (fullSyncInProcess) {
                    if (isNetworkAvailable(SyncActivity.this)) {
                        runnableAddClient = () -> sendAddOrUpdateClientRequest(clientToSend, i);
                        handlerAddClient.postDelayed(runnableAddClient, 1000);
                    } else {
                        progressText.setText(errorStr);
                        syncText.setText(syncFailed);
                        restartButton.setVisibility(View.VISIBLE);
                        fullSyncInProcess = false;
                        Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                                Snackbar.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * These helpers copy a query result into a standalone RealmList of the same managed rows. The
     * caller inside the transaction then has a fixed set to iterate while it rewrites clientId,
     * the field the query filtered on. They must be given the transaction's Realm.
     */
    private RealmList<Refund> getRefundListByClientId(Realm bgRealm, String clientId) {
        RealmResults<Refund> refunds = bgRealm.where(Refund.class).equalTo("clientId", clientId).findAll();
        RealmList<Refund> refundList = new RealmList<>();
        for (Refund refund : refunds) {
            refundList.add(refund);
        }
        return refundList;
    }

    private RealmList<Photo> getPhotoListByClientId(Realm bgRealm, String clientId) {
        RealmResults<Photo> photos = bgRealm.where(Photo.class).equalTo("clientId", clientId).findAll();
        RealmList<Photo> photoList = new RealmList<>();
        for (Photo photo : photos) {
            photoList.add(photo);
        }
        return photoList;
    }

    private RealmList<Oddment> getOddmentListByClientId(Realm bgRealm, String clientId) {
        RealmResults<Oddment> oddments = bgRealm.where(Oddment.class).equalTo("clientId", clientId).findAll();
        RealmList<Oddment> oddmentList = new RealmList<>();
        for (Oddment oddment : oddments) {
            oddmentList.add(oddment);
        }
        return oddmentList;
    }

    /**
     * Same snapshot pattern for containers matched by client id.
     */
    private RealmList<Tara> getTaraListByClientId(Realm bgRealm, String clientId) {
        RealmResults<Tara> taras = bgRealm.where(Tara.class).equalTo("clientId", clientId).findAll();
        RealmList<Tara> taraList = new RealmList<>();
        for (Tara tara : taras) {
            taraList.add(tara);
        }
        return taraList;
    }

    private RealmList<Task> getTaskListByClientId(Realm bgRealm, String clientId) {
        RealmResults<Task> tasks = bgRealm.where(Task.class).equalTo("clientId", clientId).findAll();
        RealmList<Task> taskList = new RealmList<>();
        for (Task task : tasks) {
            taskList.add(task);
        }
        return taskList;
    }

    /**
     * Downloads clients with 0 and the current time as arguments. A non-empty list is merged in
     * three chained transactions. First, verified local clients and old unverified ones are marked
     * unsynced. Then each downloaded client is written as synced. Then any row still unsynced is
     * deleted when a full client refresh is needed, or marked synced again otherwise. The order
     * stage then starts at 20 percent.
     */
    public void sendClientRequest() {
        LogUtils.saveLog(getClass().getSimpleName(), "sendClientRequest", "sending");
        callClient = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getInfoClients(currentToken, 0L, System.currentTimeMillis());
        callClient.enqueue(new Callback<RealmList<Client>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<Client>> call, @NonNull Response<RealmList<Client>> response) {
                Log.d("clientResponse", new Gson().toJson(response.body()));
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "clientResponse", new Gson().toJson(response.body()));
                if (realm.isClosed())
                    initRealm();
                if (response.code() == 200) {
                    final RealmList<Client> clients = response.body();
                    if (clients.size() != 0) {
                        if (realm.isClosed())
                            initRealm();
                        realm.executeTransactionAsync(bgRealm -> {
                            // Marking first and clearing later is how absent clients are found:
                            // any local client still unsynced after the downloaded list is written
                            // was not in the response.
                            RealmResults<Client> clients1 = bgRealm.where(Client.class).findAll();
                            if (clients1 != null && clients1.size() != 0) {
                                for (Client client : clients1) {
                                    // Equivalent to verified, or unverified but flagged as old.
                                    // New unverified clients keep their flag and so are not
                                    // treated as absent later.
                                    if (client.isVerified() || (!client.isVerified() && client.isOldNotVerifiedClient()))
                                        client.setIsSync(false);
                                    bgRealm.copyToRealmOrUpdate(client);
                                }
                            }
                        }, () -> realm.executeTransactionAsync(bgRealm -> {
                            for (Client client : clients) {
                                // A client with a local draft order gets state 3 first. When it is
                                // not a new day, the state copied from the existing row below
                                // replaces it.
                                if (bgRealm.where(Order.class).equalTo("draft", true).equalTo("clientId", client.getClientId()).findAll().size() != 0)
                                    client.setCurrentState(3);
                                // On the same day, today's visit flag, totals, order flag, state
                                // and last-order-sync flag are carried over from the local row, so
                                // the download keeps the day's progress. On a new day the
                                // downloaded values are kept.
                                if (!isNewDay()) {
                                    Client defaultClient = bgRealm.where(Client.class).equalTo("client_id", client.getClientId()).findFirst();
                                    if (defaultClient != null) {
                                        client.setIsVisited(defaultClient.getIsVisited());
                                        client.setTodayTotalCountOfOrderedProducts(defaultClient.getTodayTotalCountOfOrderedProducts());
                                        client.setTodayTotalSumOfOrders(defaultClient.getTodayTotalSumOfOrders());
                                        client.setIsHasOrder(defaultClient.getIsHasOrder());
                                        client.setCurrentState(defaultClient.getCurrentState());
                                        client.setIsLastOrderSync(defaultClient.isLastOrderSync());
                                    }
                                }
                                client.setIsSync(true);
                                bgRealm.copyToRealmOrUpdate(client);
                            }
                        }, () -> {
                            // Example: the server returns A and B, and the device also has
                            // verified C. After the merge, C is the only unsynced row. A full
                            // refresh deletes it; otherwise it is marked synced and kept.
                            if (preferencesManager.isFullRefreshClientNeeded()) {
                                realm.executeTransactionAsync(bgRealm -> {
                                    RealmResults<Client> clients1 = bgRealm.where(Client.class).equalTo("isSync", false).findAll();
                                    clients1.deleteAllFromRealm();
                                }, () -> {
                                    checkOrdersForSend();
                                    progressText.setText(ordersStr);
                                    circularProgress.setProgress(20);
                                });
                            } else {
                                //all not sync clients is sync here
                                realm.executeTransactionAsync(bgRealm -> {
                                    RealmResults<Client> clients1 = bgRealm.where(Client.class).equalTo("isSync", false).findAll();
                                    RealmList<Client> clients1Converted = new RealmList<>();
                                    for (int i = 0; i < clients1.size(); i++) {
                                        clients1Converted.add(clients1.get(i));
                                    }
                                    for (Client client1 : clients1Converted) {
                                        client1.setIsSync(true);
                                        bgRealm.copyToRealmOrUpdate(client1);
                                    }
                                }, () -> {
                                    checkOrdersForSend();
                                    progressText.setText(ordersStr);
                                    circularProgress.setProgress(20);
                                });
                            }
                        }));
                    } else if (preferencesManager.isFullRefreshClientNeeded()) {
                        realm.executeTransactionAsync(bgRealm -> {
                            RealmResults<Client> clients1 = bgRealm.where(Client.class).findAll();
                            if (clients1.size() != 0) {
                                clients1.deleteAllFromRealm();
                            }
                        }, () -> {
                            checkOrdersForSend();
                            progressText.setText(ordersStr);
                            circularProgress.setProgress(20);
                        });
                    }
                    else {
                        checkOrdersForSend();
                        progressText.setText(ordersStr);
                        circularProgress.setProgress(20);
                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + clientsStr,
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<RealmList<Client>> call, @NonNull Throwable t) {
                Log.d("Response Client", t.toString());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response Client Failure", t.getMessage());
                if (isNetworkAvailable(SyncActivity.this)) {
                    if (fullSyncInProcess) {
                        sendClientRequest();
                        Snackbar.make(syncText, t.toString(), Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }
        });
    }

    /**
     * Null from getNotSyncOrders means nothing to push, so the product stage starts directly at 30
     * percent.
     */
    private void checkOrdersForSend() {
        orders = getNotSyncOrders();
        if (orders != null) {
            syncOrders(0);
        } else {
            progressText.setText(catAndProdStr);
            circularProgress.setProgress(30);
            sendCategoryAndProductRequest();
        }
    }

    /**
     * Same index loop as the client push. A valid index sends that order, -1 cancels the in-flight
     * request, and any other index continues with the product stage.
     */
    private void syncOrders(int i) {
        if (i < orders.size() && i >= 0) {
            Order order = orders.get(i);
            sendOrderRequest(order, i);
        } else if (i == -1) {
            if (callOrders != null)
                callOrders.cancel();
        } else {
            progressText.setText(catAndProdStr);
            circularProgress.setProgress(30);
            sendCategoryAndProductRequest();
        }
    }

    /**
     * Sends one order as a one-element JSON array through getClientOrder, a different client
     * factory from the other stages. An empty reply advances without local changes. A non-zero
     * status marks the order synced and stores the server order id. Status 0 stores the server's
     * product errors on the order and puts both the order and its client in state 4. Every case
     * continues with the next index after its transaction commits.
     */
    private void sendOrderRequest(Order orderToSend, final int i) {
        ArrayList<Order> list = new ArrayList<>();
        list.add(orderToSend);
        String json = new Gson().toJson(list);
        RequestBody jsonRequestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        LogUtils.saveLog(getClass().getSimpleName(), "sendOrderRequest", "sending");
        callOrders = ApiClient.getClientOrder(preferencesManager.getBaseUrl()).create(ApiInterface.class).sendOrders(currentToken, jsonRequestBody);
        callOrders.enqueue(new Callback<ArrayList<ResOrder>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Response<ArrayList<ResOrder>> response) {
                Log.d("ResponseOrder", new Gson().toJson(response.body()));
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "ResponseOrder", new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    if (realm.isClosed())
                        initRealm();
                    ArrayList<ResOrder> resOrder = response.body();
                    if (resOrder.size() > 0) {
                        // Errors are built here as unmanaged objects outside the transaction.
                        // Inside it, each unmanaged one is copied into the Realm, and the managed
                        // copies are attached to the order.
                        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsConverted = new RealmList<>();
                        ResOrder order = resOrder.get(0);
                        int orderId = orderToSend.getId();
                        String clientId = orderToSend.getClientId();
                        // Any non-zero status counts as accepted, for example 1 or 2.
                        if (order.getStatus() != 0) {
                            realm.executeTransactionAsync(bgRealm -> {
                                Client client = bgRealm.where(Client.class).equalTo("client_id", clientId).findFirst();
                                Order orderSync = bgRealm.where(Order.class).equalTo("id", orderId).findFirst();
                                if (orderSync != null) {
                                    // An order flagged as an error moves to state 1 before its
                                    // state is copied onto the client, so the client ends in state
                                    // 1 too. Otherwise the client takes the order's existing
                                    // state.
                                    if (orderSync.isOrderError())
                                        orderSync.setState(1);
                                    orderSync.setIsSync(true);
                                    orderSync.setOrderId(order.getOrderId());
                                    if (client != null) {
                                        client.setIsLastOrderSync(true);
                                        client.setCurrentState(orderSync.getState());
                                        bgRealm.copyToRealmOrUpdate(client);
                                    }
                                    bgRealm.copyToRealmOrUpdate(orderSync);
                                }
                            }, () -> {
                                syncOrders(i + 1);
                            });
                        } else {
                            // Product errors are kept only when the reply has no message and the
                            // entry carries product info. Example: a reply with a message and
                            // three errors stores none, yet the order is still set to state 4 with
                            // an empty error list.
                            if (order.getMessage() == null) {
                                ArrayList<ResOrder.Error> errors = order.getErrors();
                                for (int j = 0; j < errors.size(); j++) {
                                    if (errors.get(j) != null) {
                                        uz.salesdoctor.realmDatabase.objects.Error error = new uz.salesdoctor.realmDatabase.objects.Error();
                                        ProductsErrorsInfo productsErrorsInfo = new ProductsErrorsInfo();
                                        if (errors.get(j).getProductsInfo() != null) {
                                            productsErrorsInfo.setProductName(errors.get(j).getProductsInfo().getProductName());
                                            productsErrorsInfo.setProductId(errors.get(j).getProductsInfo().getProductId());
                                            productsErrorsInfo.setOrdered(errors.get(j).getProductsInfo().getOrdered());
                                            productsErrorsInfo.setStore(errors.get(j).getProductsInfo().getStore());
                                            error.setProductsInfo(productsErrorsInfo);
                                            error.setStatus(errors.get(j).getStatus());
                                            errorsConverted.add(error);
                                        }
                                    }
                                }
                            }
                            realm.executeTransactionAsync(bgRealm -> {
                                RealmList<uz.salesdoctor.realmDatabase.objects.Error> errors = errorsConverted;
                                // Rejection also calls setYesterdayTime(1) and
                                // setHasYesterdayDefectOrder(true) on the preferences, from inside
                                // the background transaction.
                                preferencesManager.setYesterdayTime(1);
                                preferencesManager.setHasYesterdayDefectOrder(true);
                                Client client = bgRealm.where(Client.class).equalTo("client_id", clientId).findFirst();
                                if (client != null) {
                                    client.setIsLastOrderSync(false);
                                    client.setCurrentState(4);
                                    bgRealm.copyToRealmOrUpdate(client);
                                }
                                Order orderSync = bgRealm.where(Order.class).equalTo("id", orderId).findFirst();
                                orderSync.setIsSync(false);
                                if (!errors.isManaged()) {
                                    RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsManage = new RealmList<>();
                                    for (uz.salesdoctor.realmDatabase.objects.Error error : errors) {
                                        if (error.isManaged())
                                            errorsManage.add(error);
                                        else {
                                            uz.salesdoctor.realmDatabase.objects.Error newError = bgRealm.copyToRealm(error);
                                            errorsManage.add(newError);
                                        }
                                    }
                                    errors = errorsManage;
                                }
                                orderSync.setErrors(errors);
                                orderSync.setState(4);
                                bgRealm.copyToRealmOrUpdate(orderSync);
                            }, () -> syncOrders(i + 1));
                        }
                    } else {
                        // An empty reply changes nothing locally, and the loop moves on to the
                        // next order.
                        syncOrders(i + 1);
                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + ordersStr,
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Throwable t) {
                Log.d("ResponseOrder", t.toString());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response Order Failure", t.getMessage());
                // With a network, the same order and index are re-sent after 1000 ms. Without one,
                // the sync ends.
                if (isNetworkAvailable(SyncActivity.this)) {
                    if (fullSyncInProcess) {
                        runnableOrder = () -> sendOrderRequest(orderToSend, i);
                        handlerOrder.postDelayed(runnableOrder, 1000);

                    }
                } else {
                    progressText.setText(errorStr);
                    fullSyncInProcess = false;
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                            Snackbar.LENGTH_LONG).show();
                    restartButton.setVisibility(View.VISIBLE);
                    syncText.setText(syncFailed);
                }
            }
        });
    }

    /**
     * Builds the replacement client for the re-keying case. If the old row is still valid, it is
     * detached with copyFromRealm. Otherwise a row already stored under the new id is detached
     * instead, or null is used if there is none. The detached copy and the new id go to
     * Client.copyFromObjectForSyncTime, and the caller stores its result.
     */
    private Client copyClientWithNewID(Realm bgRealm, String newClientId, Client client) {
        Client copyClientWithOldId;
        if (client.isValid()) {
            copyClientWithOldId = bgRealm.copyFromRealm(client);
        } else {
            Client dbClient = bgRealm.where(Client.class)
                    .equalTo("client_id", newClientId).findFirst();
            copyClientWithOldId = dbClient != null ? bgRealm.copyFromRealm(dbClient) : null;
        }
        return Client.copyFromObjectForSyncTime(copyClientWithOldId, newClientId);
    }

    /**
     * Plain list of all orders for a client id, read through the Realm passed in, which must be
     * the transaction's Realm.
     */
    private RealmList<Order> getOrderListByClientId(Realm realm, String clientId) {
        RealmResults<Order> orders = realm.where(Order.class).equalTo("clientId", clientId).findAll();
        RealmList<Order> orderList = new RealmList<>();
        for (int i = 0; i < orders.size(); i++)
            orderList.add(orders.get(i));
        return orderList;
    }

    /**
     * Detaches every unsynced order with copyFromRealm, so the list holds plain in-memory objects
     * that later transactions do not change. It returns null instead of an empty list, and callers
     * test for null.
     */
    private RealmList<Order> getNotSyncOrders() {
        RealmList<Order> orders = RealmController.with().getNotSyncOrderList();
        RealmList<Order> orderListDetach = new RealmList<>();
        for (int i = 0; i < orders.size(); i++) {
            orderListDetach.add(realm.copyFromRealm(orders.get(i)));
        }
        if (orderListDetach.size() != 0)
            return orderListDetach;
        else
            return null;
    }

    /**
     * Same detach-or-null pattern for containers.
     */
    private RealmList<Tara> getNotSyncContainers() {
        RealmList<Tara> taras = RealmController.with().getNotSyncTaraList();
        RealmList<Tara> taraListDetach = new RealmList<>();
        for (Tara tara : taras) {
            taraListDetach.add(realm.copyFromRealm(tara));
        }
        if (taraListDetach.size() != 0)
            return taraListDetach;
        else
            return null;
    }

    /**
     * Same detach-or-null pattern for the unsynced or not-verified clients supplied by
     * RealmController.
     */
    private RealmList<Client> getNotSyncClients() {
        RealmList<Client> clients = RealmController.with().getNotSyncOrNotVerifiedClientList();
        RealmList<Client> clientsDetach = new RealmList<>();
        for (int i = 0; i < clients.size(); i++) {
            clientsDetach.add(realm.copyFromRealm(clients.get(i)));
        }
        if (clientsDetach.size() != 0)
            return clientsDetach;
        else
            return null;
    }

    /**
     * Downloads categories, products and trade directions with a mark-then-write pattern. The
     * first transaction flags every local product as not updated, every category as unsynced and
     * every trade direction as "N". The second writes the downloaded ones flagged true or "Y".
     * Rows missing from the response stay in the database with the false or "N" flag. A body with
     * a message, or no body at all, leads to token replacement and re-login.
     */
    public void sendCategoryAndProductRequest() {
        LogUtils.saveLog(getClass().getSimpleName(), "sendCategoryAndProductRequest", "sending");
        callProduct = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getInfoProducts(currentToken, System.currentTimeMillis());
        callProduct.enqueue(new Callback<ResProduct>() {
            @Override
            public void onResponse(@NonNull Call<ResProduct> call, @NonNull Response<ResProduct> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        Log.d("ResponseCatAndProduct", new Gson().toJson(response.body()));
                        LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "ResponseCatAndProduct", new Gson().toJson(response.body()));
                        if (response.body().getMessage() == null) {
                            realm.executeTransactionAsync(bgRealm -> {
                                RealmResults<Product> products = bgRealm.where(Product.class).findAll();
                                for (int i = 0; i < products.size(); i++) {
                                    Product product = products.get(i);
                                    product.setIsUpdate(false);
                                    bgRealm.copyToRealmOrUpdate(product);
                                }
                                RealmResults<Category> categories = bgRealm.where(Category.class).findAll();
                                for (int i = 0; i < categories.size(); i++) {
                                    Category category = categories.get(i);
                                    category.setIsSync(false);
                                    bgRealm.copyToRealmOrUpdate(category);
                                }
                                RealmResults<TradeDirections> tradeDirections = bgRealm.where(TradeDirections.class).findAll();
                                for (TradeDirections tradeDirection : tradeDirections) {
                                    tradeDirection.setIsActive("N");
                                    bgRealm.copyToRealmOrUpdate(tradeDirection);
                                }
                            }, () -> {
                                realm.executeTransactionAsync(bgRealm -> {
                                    for (TradeDirections tradeDirections :
                                            response.body().trade) {
                                        tradeDirections.setIsActive("Y");
                                        bgRealm.copyToRealmOrUpdate(tradeDirections);
                                    }
                                    for (Category category :
                                            response.body().categories) {
                                        category.setIsSync(true);
                                        bgRealm.copyToRealmOrUpdate(category);
                                    }

                                    for (Product product : response.body().products) {
                                        product.setIsUpdate(true);
                                        // Each product's sortIndex is copied from its server sort
                                        // value as it is written.
                                        product.setSortIndex(product.getSort());
                                        bgRealm.copyToRealmOrUpdate(product);
                                    }
                                }, () -> {
                                    progressText.setText(discountsStr);
                                    circularProgress.setProgress(40);
                                    sendDiscountRequest();
                                });
                            });
                        } else {
                            preferencesManager.replaceOldToken();
                            goToWelcomeActivityForReLogin();
                        }
                    } else {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + catAndProdStr,
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResProduct> call, @NonNull Throwable t) {
                Log.d("Response Category ERROR", t.toString());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response Category Failure", t.getMessage());
                // Retries at once while the network is up and the sync is running; the following
                // download stages use the same rule.
                if (isNetworkAvailable(SyncActivity.this)) {
                    if (fullSyncInProcess) {
                        sendCategoryAndProductRequest();
                    }
                } else {
                    progressText.setText(errorStr);
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                    restartButton.setVisibility(View.VISIBLE);
                    syncText.setText(syncFailed);
                }
            }
        });
    }

    /**
     * Replaces discounts. The first transaction deletes every Discount, when at least one exists,
     * and every Manual. The second writes the manual discounts from the response and skips the
     * write when that list is null. Only the manual part of the response is stored. A null body
     * skips the download and goes to price types at 40 percent instead of 50.
     */
    public void sendDiscountRequest() {
        LogUtils.saveLog(getClass().getSimpleName(), "sendDiscountRequest", "sending");
        callDiscount = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getInfoDiscounts(currentToken, System.currentTimeMillis());
        callDiscount.enqueue(new Callback<ResDiscount>() {
            @Override
            public void onResponse(@NonNull Call<ResDiscount> call, @NonNull Response<ResDiscount> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        Log.d("discountResponse", new Gson().toJson(response.body()));
                        LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "discountResponse", new Gson().toJson(response.body()));
                        realm.executeTransactionAsync(bgRealm -> {
                            Discount discount = bgRealm.where(Discount.class).findFirst();
                            if (discount != null) {
                                bgRealm.delete(Discount.class);
                            }
                            bgRealm.delete(Manual.class);
                        }, () -> {
                            realm.executeTransactionAsync(bgRealm -> {
                                RealmList<Manual> manealList = response.body().getDiscount().getManual();
                                if (manealList != null)
                                    for (Manual manualDiscount :
                                            manealList) {
                                        bgRealm.copyToRealmOrUpdate(manualDiscount);
                                    }
                            }, () -> {
                                progressText.setText(priceTypesStr);
                                circularProgress.setProgress(50);
                                sendPriceTypeRequest();
                            });
                        });
                    } else {
                        progressText.setText(priceTypesStr);
                        circularProgress.setProgress(40);
                        sendPriceTypeRequest();
                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + discountsStr,
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResDiscount> call, @NonNull Throwable t) {
                Log.d("Response Discount", t.toString());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response Discount Failure", t.getMessage());
                if (isNetworkAvailable(SyncActivity.this)) {
                    if (fullSyncInProcess) {
                        sendDiscountRequest();
                    }
                } else {
                    progressText.setText(errorStr);
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                    restartButton.setVisibility(View.VISIBLE);
                    syncText.setText(syncFailed);
                }
            }
        });
    }

    /**
     * Replaces all price types. The table is emptied first, so the second transaction can insert
     * with copyToRealm rather than update.
     */
    public void sendPriceTypeRequest() {
        LogUtils.saveLog(getClass().getSimpleName(), "sendPriceTypeRequest", "sending");
        callPriceType = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getInfoPriceTypes(currentToken, System.currentTimeMillis());
        callPriceType.enqueue(new Callback<RealmList<PriceTypeMain>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<PriceTypeMain>> call, @NonNull Response<RealmList<PriceTypeMain>> response) {
                Log.d("priceTypeResponse", new Gson().toJson(response.body()));
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "priceTypeResponse", new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    realm.executeTransactionAsync(bgRealm -> {
                        PriceTypeMain priceTypeMainTest = bgRealm.where(PriceTypeMain.class).findFirst();
                        if (priceTypeMainTest != null)
                            bgRealm.delete(PriceTypeMain.class);
                    }, () -> realm.executeTransactionAsync(bgRealm -> {
                        for (PriceTypeMain priceTypeMain :
                                response.body()) {
                            bgRealm.copyToRealm(priceTypeMain);
                        }
                    }, () -> {
                        progressText.setText(photoTypesStr);
                        circularProgress.setProgress(60);
                        sendPhotoCategoryRequest();
                    }));
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + priceTypesStr,
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<RealmList<PriceTypeMain>> call, @NonNull Throwable t) {
                Log.d("Response PriceType", t.toString());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response PriceType Failure", t.getMessage());
                if (isNetworkAvailable(SyncActivity.this)) {
                    if (fullSyncInProcess) {
                        sendPriceTypeRequest();
                    }
                } else {
                    progressText.setText(errorStr);
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                    restartButton.setVisibility(View.VISIBLE);
                    syncText.setText(syncFailed);
                }
            }
        });
    }

    /**
     * Same empty-then-insert replacement for photo categories, followed by the directory stage at
     * 70 percent.
     */
    public void sendPhotoCategoryRequest() {
        LogUtils.saveLog(getClass().getSimpleName(), "sendPhotoCategoryRequest", "sending");
        callPhotoCategory = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getInfoPhotoCategory(currentToken, System.currentTimeMillis());
        callPhotoCategory.enqueue(new Callback<RealmList<PhotoCategory>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<PhotoCategory>> call, @NonNull Response<RealmList<PhotoCategory>> response) {
                Log.d("photoCatResponse", new Gson().toJson(response.body()));
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "photoCatResponse", new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    realm.executeTransactionAsync(bgRealm -> {
                        PhotoCategory photoCategoryTest = bgRealm.where(PhotoCategory.class).findFirst();
                        if (photoCategoryTest != null)
                            bgRealm.delete(PhotoCategory.class);
                    }, () -> realm.executeTransactionAsync(bgRealm -> {
                        for (PhotoCategory photoCategory :
                                response.body()) {
                            bgRealm.copyToRealm(photoCategory);
                        }
                    }, () -> {
                        progressText.setText(anotherStr);
                        circularProgress.setProgress(70);
                        sendSpravochnikRequest();
                    }));
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + photoTypesStr,
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }

            }

            @Override
            public void onFailure(@NonNull Call<RealmList<PhotoCategory>> call, @NonNull Throwable t) {
                Log.d("Response PhotoCat", t.toString());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response PhotoCat Failure", t.getMessage());
                if (isNetworkAvailable(SyncActivity.this)) {
                    if (fullSyncInProcess) {
                        sendPhotoCategoryRequest();
                    }
                } else {
                    progressText.setText(errorStr);
                    fullSyncInProcess = false;
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                            Snackbar.LENGTH_LONG).show();
                    restartButton.setVisibility(View.VISIBLE);
                    syncText.setText(syncFailed);
                }
            }
        });
    }

    /**
     * Downloads directories. Cities and client categories are wiped and rewritten. Client types
     * and sales channels are written with copyToRealmOrUpdate without a wipe, so rows absent from
     * the response remain. A null body goes to the rejects stage without moving the ring.
     */
    public void sendSpravochnikRequest() {
        LogUtils.saveLog(getClass().getSimpleName(), "sendSpravochnikRequest", "sending");
        callAnother = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getInfoSpravochnik(currentToken, System.currentTimeMillis());
        callAnother.enqueue(new Callback<ResSpravochnik>() {
            @Override
            public void onResponse(@NonNull Call<ResSpravochnik> call, @NonNull Response<ResSpravochnik> response) {
                Log.d("Response Spravochnik", new Gson().toJson(response.body()));
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response Spravochnik", new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    if (response.body() != null) {
                        realm.executeTransactionAsync(bgRealm -> {
                            City city = bgRealm.where(City.class).findFirst();
                            if (city != null)
                                bgRealm.delete(City.class);
                            ClientCategoryMain clientCategoryMain = bgRealm.where(ClientCategoryMain.class).findFirst();
                            if (clientCategoryMain != null)
                                bgRealm.delete(ClientCategoryMain.class);
                        }, () -> {
                            realm.executeTransactionAsync(bgRealm -> {
                                for (City city :
                                        response.body().getCity()) {
                                    bgRealm.copyToRealmOrUpdate(city);
                                }
                                for (ClientTypes clientType :
                                        response.body().getClientTypes()) {
                                    bgRealm.copyToRealmOrUpdate(clientType);
                                }
                                for (ClientCategoryMain clientCategoryMain :
                                        response.body().getClientCategory()) {
                                    bgRealm.copyToRealmOrUpdate(clientCategoryMain);
                                }
                                for (ClientSalesChannel clientSalesChannel :
                                        response.body().getClientSalesChannels()) {
                                    bgRealm.copyToRealmOrUpdate(clientSalesChannel);
                                }
                            }, () -> {
                                progressText.setText(rejectsStr);
                                circularProgress.setProgress(80);
                                sendRejectRequest();
                            });
                        });
                    } else {
                        progressText.setText(rejectsStr);
                        sendRejectRequest();
                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + anotherStr,
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResSpravochnik> call, @NonNull Throwable t) {
                Log.d("Response Spravochnik", t.toString());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response Spravochnik Failure", t.getMessage());
                if (isNetworkAvailable(SyncActivity.this)) {
                    if (fullSyncInProcess) {
                        sendSpravochnikRequest();
                    }
                } else {
                    progressText.setText(errorStr);
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                    restartButton.setVisibility(View.VISIBLE);
                    syncText.setText(syncFailed);
                }
            }
        });
    }

    /**
     * Replaces all reject reasons by wiping then upserting, and moves to KPI at 90 percent. A null
     * body skips to KPI without moving the ring.
     */
    public void sendRejectRequest() {
        LogUtils.saveLog(getClass().getSimpleName(), "sendRejectRequest", "sending");
        callRejects = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getInfoRejects(currentToken, System.currentTimeMillis());
        callRejects.enqueue(new Callback<RealmList<RejectsMain>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<RejectsMain>> call, @NonNull Response<RealmList<RejectsMain>> response) {
                Log.d("Response reject", new Gson().toJson(response.body()));
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response reject", new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    if (response.body() != null) {
                        realm.executeTransactionAsync(bgRealm -> {
                            RejectsMain rejectsMain = bgRealm.where(RejectsMain.class).findFirst();
                            if (rejectsMain != null)
                                bgRealm.delete(RejectsMain.class);
                        }, () -> {
                            realm.executeTransactionAsync(bgRealm -> {
                                for (RejectsMain rejectsMain :
                                        response.body()) {
                                    bgRealm.copyToRealmOrUpdate(rejectsMain);
                                }
                            }, () -> {
                                progressText.setText(kpiStr);
                                circularProgress.setProgress(90);
                                sendKPIRequest();
                            });
                        });
                    } else {
                        progressText.setText(kpiStr);
                        sendKPIRequest();
                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + rejectsStr,
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<RealmList<RejectsMain>> call, @NonNull Throwable t) {
                Log.d("Response reject", t.toString());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response reject Failure", t.getMessage());
                if (isNetworkAvailable(SyncActivity.this)) {
                    if (fullSyncInProcess) {
                        sendRejectRequest();
                    }
                } else {
                    progressText.setText(errorStr);
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                    restartButton.setVisibility(View.VISIBLE);
                    syncText.setText(syncFailed);
                }
            }
        });
    }

    /**
     * Downloads KPI data. The old KPI tables are cleared and refilled only when the body exists,
     * its status is "OK" and a monthly result is present. Every other case goes straight to the
     * outlet stage. This stage never moves the ring.
     */
    public void sendKPIRequest() {
        LogUtils.saveLog(getClass().getSimpleName(), "sendKPIRequest", "sending");
        callKpi = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getInfoKPI(3, currentToken, System.currentTimeMillis());
        callKpi.enqueue(new Callback<ResKPIRetrofit>() {
            @Override
            public void onResponse(@NonNull Call<ResKPIRetrofit> call, @NonNull Response<ResKPIRetrofit> response) {
                Log.d("Response kpi", new Gson().toJson(response.body()));
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response kpi", new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getStatus().equals("OK")) {
                            if (response.body().getResult().getMonthly() != null)
                                realm.executeTransactionAsync(inRealm -> {
                                    ProductList productListTest = inRealm.where(ProductList.class).findFirst();
                                    if (productListTest != null)
                                        inRealm.delete(ProductList.class);
                                    ProductInfoPlannedState productInfoPlannedStateTest = inRealm.where(ProductInfoPlannedState.class).findFirst();
                                    if (productInfoPlannedStateTest != null)
                                        inRealm.delete(ProductInfoPlannedState.class);
                                    ProductInfoPlanned productInfoPlannedTest = inRealm.where(ProductInfoPlanned.class).findFirst();
                                    if (productInfoPlannedTest != null)
                                        inRealm.delete(ProductInfoPlanned.class);
                                }, () -> realm.executeTransactionAsync(inRealm -> {
                                    // Each key of the product map becomes one ProductModelKPI
                                    // named after the key, holding its statuses converted to
                                    // ProductStatusKPI. Example: {"A": [s1, s2], "B": [s3]} gives
                                    // one ProductList with two models holding two statuses and one
                                    // status. An empty or null map stores no ProductList, although
                                    // the old one was already deleted.
                                    HashMap<String, ArrayList<ProductStatus>> products = new HashMap<>();
                                    if (response.body().getResult().getMonthly().getProducts() != null) {
                                        products = response.body().getResult().getMonthly().getProducts();
                                        RealmList<ProductModelKPI> realmList = new RealmList<>();

                                        if (products.size() != 0)
                                            for (String s : products.keySet()) {
                                                ArrayList<ProductStatus> arrayList = products.get(s);
                                                RealmList<ProductStatusKPI> list = new RealmList<>();
                                                for (int i = 0; i < arrayList.size(); i++) {
                                                    ProductStatus productStatus = arrayList.get(i);
                                                    ProductStatusKPI productStatusKPI = new ProductStatusKPI();
                                                    productStatusKPI.setName(productStatus.getName());
                                                    productStatusKPI.setDelivered(productStatus.getDelivered());
                                                    productStatusKPI.setOrdered(productStatus.getOrdered());
                                                    productStatusKPI.setVolume(productStatus.getVolume());
                                                    list.add(productStatusKPI);
                                                }
                                                ProductModelKPI productModelKPI = new ProductModelKPI();
                                                productModelKPI.setName(s);
                                                productModelKPI.setProductStatuses(list);
                                                realmList.add(productModelKPI);
                                            }
                                        if (realmList.size() != 0) {
                                            ProductList productList = new ProductList();
                                            productList.setProductsModels(realmList);
                                            inRealm.copyToRealm(productList);
                                        }
                                    }
                                    // Planned values and plan state are each stored independently
                                    // when present.
                                    if (response.body().getResult().getMonthly().getPlanned() != null)
                                        inRealm.copyToRealm(response.body().getResult().getMonthly().getPlanned());
                                    if (response.body().getResult().getMonthly().getPlanState() != null)
                                        inRealm.copyToRealm(response.body().getResult().getMonthly().getPlanState());
                                }, () -> {
                                    sendOutletRequest();
                                }));
                            else sendOutletRequest();
                        } else sendOutletRequest();
                    } else sendOutletRequest();

                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + kpiStr,
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResKPIRetrofit> call, @NonNull Throwable t) {
                Log.d("Response kpi", t.toString());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response kpi Failure", t.getMessage());
                if (isNetworkAvailable(SyncActivity.this)) {
                    if (fullSyncInProcess) {
                        sendKPIRequest();
                    }
                } else {
                    progressText.setText(errorStr);
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                    restartButton.setVisibility(View.VISIBLE);
                    syncText.setText(syncFailed);
                }
            }
        });
    }

    /**
     * Runs only when outlets are enabled and version 1 is selected; otherwise it goes straight to
     * the task push. All old targeting rows are deleted, the response rows are inserted, and the
     * ring moves to 95 before tasks.
     */
    public void sendOutletRequest() {
        if (preferencesManager.isOutletEnabled() && preferencesManager.isOutletVersion1()) {
            LogUtils.saveLog(getClass().getSimpleName(), "sendOutletVersion1", "sending");
            callOutletVersion1 = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                    .getOutletDetailsVersion1(currentToken, System.currentTimeMillis());
            callOutletVersion1.enqueue(new Callback<RealmList<OutletTargeting>>() {
                @Override
                public void onResponse(@NonNull Call<RealmList<OutletTargeting>> call, @NonNull Response<RealmList<OutletTargeting>> response) {
                    try {
                        Log.d("Response outlet", new Gson().toJson(response.body()));
                        LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response outlet", new Gson().toJson(response.body()));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            realm.executeTransactionAsync(inRealm -> {
                                RealmResults<OutletTargeting> outletTargeting = inRealm.where(OutletTargeting.class).findAll();
                                if (outletTargeting != null) {
                                    outletTargeting.deleteAllFromRealm();
                                }
                            }, () -> {
                                realm.executeTransactionAsync(inRealm -> {
                                    for (OutletTargeting outletTargeting :
                                            response.body()) {
                                        inRealm.copyToRealm(outletTargeting);
                                    }
                                }, () -> {
                                    progressText.setText(outletStr);
                                    circularProgress.setProgress(95);
                                    checkTasksForSend();
                                });
                            });
                        } else {
                            checkTasksForSend();
                        }
                    } else {
                        progressText.setText(errorStr);
                        syncText.setText(syncFailed);
                        restartButton.setVisibility(View.VISIBLE);
                        Snackbar.make(syncText, getResources().getString(R.string.error_server) + " outlet",
                                Snackbar.LENGTH_LONG).show();
                        fullSyncInProcess = false;
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RealmList<OutletTargeting>> call, @NonNull Throwable t) {
                    Log.d("Response outlet", t.toString());
                    LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response outlet Failure", t.getMessage());
                    if (isNetworkAvailable(SyncActivity.this)) {
                        if (fullSyncInProcess) {
                            sendOutletRequest();
                        }
                    } else {
                        progressText.setText(errorStr);
                        Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                                Snackbar.LENGTH_LONG).show();
                        fullSyncInProcess = false;
                        restartButton.setVisibility(View.VISIBLE);
                        syncText.setText(syncFailed);
                    }
                }
            });
        } else {
            checkTasksForSend();
        }
    }

    /**
     * Null from getNotSyncTasks skips the upload and starts the task download at 91 percent.
     */
    private void checkTasksForSend() {
        tasks = getNotSyncTasks();
        if (tasks != null) {
            syncTasks(0);
        } else {
            circularProgress.setProgress(91);
            sendGetTaskRequest();
        }
    }

    /**
     * Index loop over detached tasks, each sent as a multipart request. Every text field is
     * wrapped as text/plain after string concatenation, so a null field is sent as the text
     * "null". Photo parts are built only for non-null paths and stay null otherwise. An index of
     * -1 cancels the in-flight upload, and any index past the end starts the task download.
     */
    private void syncTasks(int i) {
        if (i < tasks.size() && i >= 0) {

            Task task = tasks.get(i);
            RequestBody photo = null;
            RequestBody photoResult = null;
            RequestBody photoTask = null;

            if (task.getPhotoPath() != null) {
                File file = new File(task.getPhotoPath());
                photo = RequestBody.create(MediaType.parse("image/jpeg"), file);
            }
            if (task.getPhotoResult() != null) {
                File file = new File(task.getPhotoResult());
                photoResult = RequestBody.create(MediaType.parse("image/jpeg"), file);
            }
            if (task.getPhotoTask() != null) {
                File file = new File(task.getPhotoTask());
                photoTask = RequestBody.create(MediaType.parse("image/jpeg"), file);
            }


            uploadTask(
                    RequestBody.create(MediaType.parse("text/plain"), task.getId() + ""),
                    RequestBody.create(MediaType.parse("text/plain"), task.getTaskId() + ""),
                    RequestBody.create(MediaType.parse("text/plain"), task.getContent() + ""),
                    RequestBody.create(MediaType.parse("text/plain"), task.getTaskFrom() + ""),
                    RequestBody.create(MediaType.parse("text/plain"), task.getTaskTo() + ""),
                    RequestBody.create(MediaType.parse("text/plain"), task.getDateCreate() + ""),
                    RequestBody.create(MediaType.parse("text/plain"), task.getDateDo() + ""),
                    RequestBody.create(MediaType.parse("text/plain"), task.getClientId() + ""),
                    RequestBody.create(MediaType.parse("text/plain"), task.getComment() + ""),
                    RequestBody.create(MediaType.parse("text/plain"), task.getStatus() + ""),
                    RequestBody.create(MediaType.parse("text/plain"), task.getConfirmed() + ""),
                    RequestBody.create(MediaType.parse("text/plain"), task.getColor() + ""),
                    photo,
                    photoResult,
                    photoTask,
                    i
            );
        } else if (i == -1) {
            if (callSetTask != null)
                callSetTask.cancel();
        } else {
            circularProgress.setProgress(91);
            sendGetTaskRequest();
        }
    }

    /**
     * Sends one task. For each reply entry the local task is found by id. If the server taskId
     * differs, the row is replaced by a copy keyed by the server id and marked synced; otherwise
     * the row is only marked synced. A null body still advances the loop. On a transport failure,
     * syncTasks rebuilds the parts for the same index after 1000 ms.
     */
    private void uploadTask(
            RequestBody requestBody,
            RequestBody taskId,
            RequestBody content,
            RequestBody taskFrom,
            RequestBody taskTo,
            RequestBody dateCreate,
            RequestBody dateDo,
            RequestBody clientId,
            RequestBody comment,
            RequestBody status,
            RequestBody confirmed,
            RequestBody color,
            RequestBody photo,
            RequestBody photoResult,
            RequestBody photoTask,
            final int i) {
        callSetTask = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .setTask(
                        token,
                        requestBody,
                        taskId,
                        content,
                        taskFrom,
                        taskTo,
                        dateCreate,
                        dateDo,
                        clientId,
                        comment,
                        status,
                        confirmed,
                        color,
                        photo,
                        photoResult,
                        photoTask
                );

        callSetTask.enqueue(new Callback<ArrayList<ResTaskSet>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ResTaskSet>> call, @NonNull Response<ArrayList<ResTaskSet>> response) {
                Log.d("ResponseSetTask", response.raw().toString());
                if (response.code() == 200) {

                    ArrayList<ResTaskSet> resTaskSet = response.body();

                    if (resTaskSet != null) {

                        // Inside this lambda the name realm refers to the transaction's background
                        // Realm, not the activity field.
                        realm.executeTransactionAsync(realm -> {

                            for (int j = 0; j < resTaskSet.size(); j++) {
                                ResTaskSet resSetTask = resTaskSet.get(j);
                                Task task = realm.where(Task.class).equalTo("id", resSetTask.getId()).findFirst();
                                // Example: a task stored with id "local-7" that the server returns
                                // with taskId "55" is deleted and rewritten as a synced task whose
                                // id and taskId are both "55".
                                if (!resSetTask.getTaskId().equals(resSetTask.getId())) {
                                    Task copyTask = copyTaskWithNewID(realm, resSetTask.getTaskId(), task);
                                    copyTask.setSync(true);
                                    task.deleteFromRealm();
                                    realm.copyToRealmOrUpdate(copyTask);

                                } else {
                                    task.setSync(true);
                                    realm.copyToRealmOrUpdate(task);
                                }

                            }
                        }, () -> syncTasks(i + 1));
                    } else {
                        syncTasks(i + 1);
                    }

                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + tasksStr,
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ResTaskSet>> call, @NonNull Throwable t) {
                Log.d("ResponseSetTask", t.toString());
                if (isNetworkAvailable(SyncActivity.this)) {
                    if (fullSyncInProcess) {
                        // The retry goes through syncTasks rather than uploadTask, so the request
                        // bodies are rebuilt from the task; it is posted on handlerOrder.
                        runnableOrder = () -> syncTasks(i);
                        handlerOrder.postDelayed(runnableOrder, 1000);

                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    fullSyncInProcess = false;
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                            Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Downloads tasks with 0 and the current time as arguments, upserts them all as synced, then
     * starts the refund push. A 401 replaces the token and goes to re-login.
     */
    private void sendGetTaskRequest() {
        LogUtils.saveLog(getClass().getSimpleName(), "sendGetTaskRequest", "sending");
        callGetTasks = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getTasks(currentToken, 0L, System.currentTimeMillis());
        callGetTasks.enqueue(new Callback<RealmList<Task>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<Task>> call, @NonNull Response<RealmList<Task>> response) {
                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else if (response.code() == 200) {
                    Log.d("TaskResponse", new Gson().toJson(response.body()));
                    LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "TaskResponse", new Gson().toJson(response.body()));
                    // An empty list skips the write but still continues to refunds.
                    final RealmList<Task> tasks = response.body();
                    if (tasks.size() != 0) {
                        realm.executeTransactionAsync(bgRealm -> {
                            for (Task task :
                                    tasks) {
                                task.setSync(true);
                                bgRealm.copyToRealmOrUpdate(task);
                            }
                        }, () -> {
                            progressText.setText("Возвраты");
                            circularProgress.setProgress(90);
                            sendRefundsRequest();
                        });
                    } else {
                        progressText.setText(getString(R.string.refund_));
                        circularProgress.setProgress(90);
                        sendRefundsRequest();
                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + tasksStr,
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<RealmList<Task>> call, @NonNull Throwable t) {
                Log.d("Response Task", t.toString());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response Task Failure", t.getMessage());
                if (isNetworkAvailable(SyncActivity.this)) {
                    if (fullSyncInProcess) {
                        sendGetTaskRequest();
                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    fullSyncInProcess = false;
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                            Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Sends all unsynced refunds in one request. Status 1 marks the refund, and its replacement if
     * any, synced. Status 0 marks the refund unsynced; when it has a replacement, that is marked
     * unsynced with state 7 and the converted product errors. Other status values are ignored. A
     * retry calls this method again, so the pending refunds are re-read from the database.
     */
    private void sendRefundsRequest() {

        RealmList<Refund> refunds = getNotSyncRefunds();
        if (refunds != null) {
            String json = new Gson().toJson(refunds);
            RequestBody jsonRequestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), json);
            LogUtils.saveLog(getClass().getSimpleName(), "sendRefundsRequest", "sending");
            callRefunds = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).sendRefunds(currentToken, jsonRequestBody, System.currentTimeMillis());
            callRefunds.enqueue(new Callback<ArrayList<ResOrder>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Response<ArrayList<ResOrder>> response) {
                    if (response.code() == 401) {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                    } else if (response.code() == 200) {
                        Log.d("RefundsResponse", new Gson().toJson(response.body()));
                        LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "RefundsResponse", new Gson().toJson(response.body()));
                        if (realm.isClosed())
                            initRealm();
                        realm.executeTransactionAsync(bgRealm -> {
                            // The reply is read inside the background transaction, and its entries
                            // are matched to local refunds by id.
                            ArrayList<ResOrder> resRefunds = response.body();
                            if (resRefunds != null)
                                for (int i = 0; i < resRefunds.size(); i++) {
                                    if (resRefunds.get(i).getStatus() == 1) {
                                        Refund refundSync = bgRealm.where(Refund.class).equalTo("id", resRefunds.get(i).getId()).findFirst();
                                        if (refundSync != null) {
                                            refundSync.setIsSync(true);
                                            if (refundSync.getReplacement() != null)
                                                refundSync.getReplacement().setIsSync(true);
                                            bgRealm.copyToRealmOrUpdate(refundSync);
                                        }
                                    } else if (resRefunds.get(i).getStatus() == 0) {
                                        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsConverted = new RealmList<>();
                                        if (resRefunds.get(i).getMessage() == null) {
                                            ArrayList<ResOrder.Error> errors = resRefunds.get(i).getErrors();
                                            for (int j = 0; j < errors.size(); j++) {
                                                // An error is kept only when it is non-null and
                                                // carries product info, and only when the entry has
                                                // no message.
                                                if (errors.get(j) != null && errors.get(j).getProductsInfo() != null) {
                                                    uz.salesdoctor.realmDatabase.objects.Error error = new uz.salesdoctor.realmDatabase.objects.Error();
                                                    ProductsErrorsInfo productsErrorsInfo = new ProductsErrorsInfo();
                                                    if (errors.get(j).getProductsInfo() != null) {
                                                        productsErrorsInfo.setProductName(errors.get(j).getProductsInfo().getProductName());
                                                        productsErrorsInfo.setProductId(errors.get(j).getProductsInfo().getProductId());
                                                        productsErrorsInfo.setOrdered(errors.get(j).getProductsInfo().getOrdered());
                                                        productsErrorsInfo.setStore(errors.get(j).getProductsInfo().getStore());
                                                        error.setProductsInfo(productsErrorsInfo);
                                                        error.setStatus(errors.get(j).getStatus());
                                                        errorsConverted.add(error);
                                                    }
                                                }
                                            }
                                        }
                                        Refund refundSync = bgRealm.where(Refund.class).equalTo("id", resRefunds.get(i).getId()).findFirst();
                                        refundSync.setIsSync(false);
                                        if (!errorsConverted.isManaged()) {
                                            RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsManage = new RealmList<>();
                                            for (uz.salesdoctor.realmDatabase.objects.Error error : errorsConverted) {
                                                if (error.isManaged())
                                                    errorsManage.add(error);
                                                else {
                                                    uz.salesdoctor.realmDatabase.objects.Error newError = bgRealm.copyToRealm(error);
                                                    errorsManage.add(newError);
                                                }
                                            }
                                            errorsConverted = errorsManage;
                                        }
                                        // Errors are attached only to the replacement, so a refund
                                        // without one records no error details.
                                        if (refundSync.getReplacement() != null) {
                                            refundSync.getReplacement().setIsSync(false);
                                            refundSync.getReplacement().setState(7);
                                            refundSync.getReplacement().setErrors(errorsConverted);
                                        }
                                        bgRealm.copyToRealmOrUpdate(refundSync);
                                    }

                                }
                        }, () -> {
                            progressText.setText(getString(R.string.refund_));
                            circularProgress.setProgress(92);
                            sendOddmentsRequest();
                        });
                    } else {
                        progressText.setText(errorStr);
                        syncText.setText(syncFailed);
                        restartButton.setVisibility(View.VISIBLE);
                        Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + getString(R.string.refunds),
                                Snackbar.LENGTH_LONG).show();
                        fullSyncInProcess = false;
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Throwable t) {
                    Log.d("Response Refunds", t.toString());
                    LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response Refunds Failure", t.getMessage());
                    if (isNetworkAvailable(SyncActivity.this)) {
                        if (fullSyncInProcess) {
                            runnableOrder = () -> {
                                sendRefundsRequest();
                            };
                            handlerOrder.postDelayed(runnableOrder, 1000);
                        }
                    } else {
                        progressText.setText(errorStr);
                        syncText.setText(syncFailed);
                        restartButton.setVisibility(View.VISIBLE);
                        fullSyncInProcess = false;
                        Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                                Snackbar.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            progressText.setText(getString(R.string.refund_));
            circularProgress.setProgress(92);
            sendOddmentsRequest();
        }
    }

    /**
     * Sends all unsynced oddments in one request. Status 1 marks the oddment synced and status 0
     * marks it unsynced; other values are ignored. The next stage depends on the type saved from
     * the config.
     */
    private void sendOddmentsRequest() {
        RealmList<Oddment> oddments = getNotSyncOddments();
        if (oddments != null) {
            String json = new Gson().toJson(oddments);
            RequestBody jsonRequestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), json);
            LogUtils.saveLog(getClass().getSimpleName(), "sendOddmentsRequest", "sending");
            callOddments = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).sendOddments(currentToken, jsonRequestBody, System.currentTimeMillis());
            callOddments.enqueue(new Callback<ArrayList<ResOrder>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Response<ArrayList<ResOrder>> response) {
                    if (response.code() == 401) {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                    } else if (response.code() == 200) {
                        Log.d("OddmentsResponse", new Gson().toJson(response.body()));
                        LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "OddmentsResponse", new Gson().toJson(response.body()));
                        if (realm.isClosed())
                            initRealm();
                        realm.executeTransactionAsync(bgRealm -> {
                            ArrayList<ResOrder> resOddments = response.body();
                            if (resOddments != null)
                                for (int i = 0; i < resOddments.size(); i++) {
                                    if (resOddments.get(i).getStatus() == 1) {
                                        Oddment oddmentSync = bgRealm.where(Oddment.class).equalTo("id", resOddments.get(i).getId()).findFirst();
                                        if (oddmentSync != null) {
                                            oddmentSync.setSync(true);
                                            bgRealm.copyToRealmOrUpdate(oddmentSync);
                                        }
                                    } else if (resOddments.get(i).getStatus() == 0) {
                                        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsConverted = new RealmList<>();
                                        if (resOddments.get(i).getMessage() == null) {
                                            ArrayList<ResOrder.Error> errors = resOddments.get(i).getErrors();
                                            for (int j = 0; j < errors.size(); j++) {
                                                if (errors.get(j) != null && errors.get(j).getProductsInfo() != null) {
                                                    uz.salesdoctor.realmDatabase.objects.Error error = new uz.salesdoctor.realmDatabase.objects.Error();
                                                    ProductsErrorsInfo productsErrorsInfo = new ProductsErrorsInfo();
                                                    if (errors.get(j).getProductsInfo() != null) {
                                                        productsErrorsInfo.setProductName(errors.get(j).getProductsInfo().getProductName());
                                                        productsErrorsInfo.setProductId(errors.get(j).getProductsInfo().getProductId());
                                                        productsErrorsInfo.setOrdered(errors.get(j).getProductsInfo().getOrdered());
                                                        productsErrorsInfo.setStore(errors.get(j).getProductsInfo().getStore());
                                                        error.setProductsInfo(productsErrorsInfo);
                                                        error.setStatus(errors.get(j).getStatus());
                                                        errorsConverted.add(error);
                                                    }
                                                }
                                            }
                                        }
                                        Oddment oddmentSync = bgRealm.where(Oddment.class).equalTo("id", resOddments.get(i).getId()).findFirst();
                                        oddmentSync.setSync(false);
                                        if (!errorsConverted.isManaged()) {
                                            RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsManage = new RealmList<>();
                                            for (uz.salesdoctor.realmDatabase.objects.Error error : errorsConverted) {
                                                if (error.isManaged())
                                                    errorsManage.add(error);
                                                else {
                                                    uz.salesdoctor.realmDatabase.objects.Error newError = bgRealm.copyToRealm(error);
                                                    errorsManage.add(newError);
                                                }
                                            }
                                            errorsConverted = errorsManage;
                                        }

                                        bgRealm.copyToRealmOrUpdate(oddmentSync);
                                    }

                                }
                        }, () -> {
                            progressText.setText(oddmentsStr);
                            circularProgress.setProgress(94);
                            // Type "1" or "2" sends client payments first; any other type skips
                            // them and goes to refund reasons. Example: type "3" skips payments.
                            if (!preferencesManager.getType().equals("1") && !preferencesManager.getType().equals("2"))
                                sendRefundRepReasonRequest();
                            else
                                sendClientPaymentsRequest();
                        });
                    } else {
                        progressText.setText(errorStr);
                        syncText.setText(syncFailed);
                        restartButton.setVisibility(View.VISIBLE);
                        Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + oddmentsStr,
                                Snackbar.LENGTH_LONG).show();
                        fullSyncInProcess = false;
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Throwable t) {
                    Log.d("Response Oddments", t.toString());
                    LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response Oddments Failure", t.getMessage());
                    if (isNetworkAvailable(SyncActivity.this)) {
                        if (fullSyncInProcess) {
                            runnableOrder = () -> {
                                sendOddmentsRequest();
                            };
                            handlerOrder.postDelayed(runnableOrder, 1000);
                        }
                    } else {
                        progressText.setText(errorStr);
                        syncText.setText(syncFailed);
                        restartButton.setVisibility(View.VISIBLE);
                        fullSyncInProcess = false;
                        Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                                Snackbar.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            progressText.setText(oddmentsStr);
            circularProgress.setProgress(94);
            if (!preferencesManager.getType().equals("1") && !preferencesManager.getType().equals("2"))
                sendRefundRepReasonRequest();
            else
                sendClientPaymentsRequest();
        }
    }

    /**
     * Builds one payment list from unsynced ClientPayment rows plus unsynced Payment rows
     * converted to ClientPayment. The conversion maps orderSyncId to order id, amount to sum and
     * currency id to payment type. Reply entries are matched by id against both tables. Status 1
     * marks the matching rows synced, then the refund-reason stage starts at 95 percent.
     */
    private void sendClientPaymentsRequest() {

        RealmList<ClientPayment> clientPayments = new RealmList<>();
        RealmList<ClientPayment> clientPaymentList = getNotSyncClientPayments();
        if (clientPaymentList != null)
            clientPayments.addAll(clientPaymentList);

        RealmList<Payment> payments = getNotSyncPayments();
        if (payments != null && !payments.isEmpty()) {
            for (Payment payment:payments){
                // The converted objects exist only to build the request body; they are never
                // written to the database.
                ClientPayment clientPayment = new ClientPayment();
                clientPayment.setId(payment.getId());
                clientPayment.setOrderId(payment.getOrderSyncId());
                clientPayment.setClientId(payment.getClientId());
                clientPayment.setSumma(payment.getAmount());
                clientPayment.setPaymentType(payment.getCurrencyId());
                clientPayment.setName(payment.getName());
                clientPayment.setComment(payment.getComment());
                clientPayment.setIsSync(payment.isSync());
                clientPayment.setTime(payment.getTime());
                clientPayments.add(clientPayment);
            }
        }
        // With nothing pending, the body is an empty JSON array and the request is still made.
        String json = new Gson().toJson(clientPayments);
        RequestBody jsonRequestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        LogUtils.saveLog(getClass().getSimpleName(), "sendClientPaymentsRequest", "sending");
        callClientPayments = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).sendClientPayments(currentToken, jsonRequestBody);
        callClientPayments.enqueue(new Callback<ArrayList<ResClientPayment>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ResClientPayment>> call, @NonNull Response<ArrayList<ResClientPayment>> response) {
                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else if (response.code() == 200) {
                    Log.d("ClientPaymentsResponse", new Gson().toJson(response.body()));
                    LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "ClientPaymentsResponse", new Gson().toJson(response.body()));
                    if (realm.isClosed())
                        initRealm();
                    realm.executeTransactionAsync(bgRealm -> {
                        ArrayList<ResClientPayment> resClientPayments = response.body();
                        if (resClientPayments != null)
                            for (int i = 0; i < resClientPayments.size(); i++) {
                                if (resClientPayments.get(i).getStatus() == 1) {
                                    ClientPayment clientPaymentSync = bgRealm.where(ClientPayment.class).equalTo("id", resClientPayments.get(i).getId()).findFirst();
                                    if (clientPaymentSync != null) {
                                        clientPaymentSync.setIsSync(true);
                                        bgRealm.copyToRealmOrUpdate(clientPaymentSync);
                                    }
                                    Payment payment = bgRealm.where(Payment.class).equalTo("id", resClientPayments.get(i).getId()).findFirst();
                                    if (payment != null) {
                                        payment.setIsSync(true);
                                        bgRealm.copyToRealmOrUpdate(payment);
                                    }
                                } else if (resClientPayments.get(i).getStatus() == 0) {
                                    // On status 0, whichever of the two rows exists is marked unsynced.
                                    ClientPayment clientPaymentSync = bgRealm.where(ClientPayment.class).equalTo("id", resClientPayments.get(i).getId()).findFirst();
                                    if (clientPaymentSync != null) {
                                        clientPaymentSync.setIsSync(false);
                                        bgRealm.copyToRealmOrUpdate(clientPaymentSync);
                                    }
                                    Payment payment = bgRealm.where(Payment.class).equalTo("id", resClientPayments.get(i).getId()).findFirst();
                                    if (payment != null) {
                                        payment.setIsSync(false);
                                        bgRealm.copyToRealmOrUpdate(payment);
                                    }
                                }
                            }
                    }, () -> {
                        progressText.setText(clientPaymentStr);
                        circularProgress.setProgress(95);
                        sendRefundRepReasonRequest();
                    });
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + clientPaymentStr,
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ResClientPayment>> call, @NonNull Throwable t) {
                Log.d("Response ClientPayments", t.toString());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response ClientPayments Failure", t.getMessage());
                if (isNetworkAvailable(SyncActivity.this)) {
                    if (fullSyncInProcess) {
                        runnableOrder = () -> {
                            sendClientPaymentsRequest();
                        };
                        handlerOrder.postDelayed(runnableOrder, 1000);
                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    fullSyncInProcess = false;
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                            Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Replaces all refund reasons by wiping then upserting, then loads client equipment; the ring
     * is not moved.
     */
    public void sendRefundRepReasonRequest() {
        LogUtils.saveLog(getClass().getSimpleName(), "sendRefundRepReasonRequest", "sending");
        callRefundRepReason = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getRefundRepReasons(currentToken, System.currentTimeMillis());
        callRefundRepReason.enqueue(new Callback<RealmList<RefundRepReason>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<RefundRepReason>> call, @NonNull Response<RealmList<RefundRepReason>> response) {
                Log.d("Response refrepreasons", new Gson().toJson(response.body()));
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response refund rep reasons ", new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    if (response.body() != null) {
                        realm.executeTransactionAsync(bgRealm -> {
                            RefundRepReason refundRepReason = bgRealm.where(RefundRepReason.class).findFirst();
                            if (refundRepReason != null)
                                bgRealm.delete(RefundRepReason.class);
                        }, (() -> {
                            realm.executeTransactionAsync(bgRealm -> {
                                for (RefundRepReason refundRepReason :
                                        response.body()) {
                                    bgRealm.copyToRealmOrUpdate(refundRepReason);
                                }
                            }, () -> {
                                sendClientEquipment();
                            });
                        }));
                    } else {
                        sendClientEquipment();
                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + refundRepReasonsStr,
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<RealmList<RefundRepReason>> call, @NonNull Throwable t) {
                Log.d("Response refrepreason", t.toString());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response refund rep reasons Failure", t.getMessage());
                if (isNetworkAvailable(SyncActivity.this)) {
                    if (fullSyncInProcess) {
                        sendRefundRepReasonRequest();
                    }
                } else {
                    progressText.setText(errorStr);
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                    restartButton.setVisibility(View.VISIBLE);
                    syncText.setText(syncFailed);
                }
            }
        });
    }

    /**
     * Upserts client equipment without clearing old rows, then loads container product types at 96
     * percent. A null body skips the write but still continues.
     */
    private void sendClientEquipment() {
        callEquipment = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).getClientEquipments(currentToken);
        callEquipment.enqueue(new Callback<RealmList<ClientEquipment>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<ClientEquipment>> call, @NonNull Response<RealmList<ClientEquipment>> response) {
                if (response.code() == 200) {
                    if (response.body() == null) {
                        Log.d("ClientEquipment", "null response");
                        progressText.setText(getString(R.string.inventory));
                        circularProgress.setProgress(96);
                        sendTaraProductsRequest();
                    } else {
                        Log.d("ClientEquipment", response.body().toString());
                        if (realm.isClosed())
                            initRealm();
                        realm.executeTransactionAsync(bgRealm -> {
                            final RealmList<ClientEquipment> clientEquipments = response.body();

                            if (clientEquipments != null)
                                for (ClientEquipment clientEquipment :
                                        clientEquipments) {
                                    bgRealm.copyToRealmOrUpdate(clientEquipment);
                                }
                        }, () -> {
                            progressText.setText(getString(R.string.inventory));
                            circularProgress.setProgress(96);
                            sendTaraProductsRequest();
                        });
                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + getString(R.string.inventory),
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }


            @Override
            public void onFailure(@NonNull Call<RealmList<ClientEquipment>> call, @NonNull Throwable t) {
                Log.d("Client equipment", t.toString());
                if (isNetworkAvailable(getApplicationContext())) {
                    if (fullSyncInProcess) {
                        sendClientEquipment();
                    }
                } else {
                    progressText.setText(errorStr);
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection), Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                    restartButton.setVisibility(View.VISIBLE);
                    syncText.setText(syncFailed);
                }
            }
        });
    }

    /**
     * Upserts container product types without clearing old rows, then sends pending containers. A
     * 401 goes to re-login.
     */
    private void sendTaraProductsRequest() {
        callTaraProducts = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).getTaraProductTypes(currentToken);
        callTaraProducts.enqueue(new Callback<RealmList<TaraProductType>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<TaraProductType>> call, @NonNull Response<RealmList<TaraProductType>> response) {
                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else if (response.code() == 200) {
                    if (response.body() == null) {
                        Log.d("ClientTara category", "null response");
                        progressText.setText(getString(R.string.container_categories));
                        circularProgress.setProgress(94);
                        sendTaraList();
                    } else {
                        Log.d("ClientTara category", response.body().toString());
                        if (realm.isClosed())
                            initRealm();
                        realm.executeTransactionAsync(bgRealm -> {

                            final RealmList<TaraProductType> clientTaraProduct = response.body();

                            if (clientTaraProduct != null)
                                for (TaraProductType taraProductType :
                                        clientTaraProduct) {
                                    bgRealm.copyToRealmOrUpdate(taraProductType);
                                }
                        }, () -> {
                            progressText.setText(getString(R.string.container_categories));
                            circularProgress.setProgress(94);
                            sendTaraList();
                        });
                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + getString(R.string.container_categories),
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }


            @Override
            public void onFailure(@NonNull Call<RealmList<TaraProductType>> call, @NonNull Throwable t) {
                Log.d("ClientTara category", t.toString());
                if (fullSyncInProcess)
                    if (isNetworkAvailable(getApplicationContext())) {
                        runnableOrder = () -> {
                            sendTaraProductsRequest();
                        };
                        handlerOrder.postDelayed(runnableOrder, 1000);
                        Snackbar.make(syncText, t.toString(), Snackbar.LENGTH_LONG).show();
                    } else {
                        progressText.setText(errorStr);
                        Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection), Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                        restartButton.setVisibility(View.VISIBLE);
                        syncText.setText(syncFailed);
                    }
            }
        });
    }

    /**
     * Sends all unsynced containers in one request, through a client created with an extra true
     * argument and with TimeUtils.getCurrentTime as the time. Status 1 marks a container synced
     * and status 0 marks it unsynced. With nothing pending, it moves straight to the store
     * download.
     */
    private void sendTaraList() {
        RealmList<Tara> taras = getNotSyncContainers();
        if (taras != null) {
            String json = new Gson().toJson(taras);
            RequestBody jsonRequestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), json);
            callTaraList = ApiClient.getClient(preferencesManager.getBaseUrl(), true).create(ApiInterface.class).sendTaraList(currentToken, jsonRequestBody, TimeUtils.getCurrentTime());
            callTaraList.enqueue(new Callback<ArrayList<ResOrder>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Response<ArrayList<ResOrder>> response) {
                    if (response.code() == 401) {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                    } else if (response.code() == 200) {
                        if (realm.isClosed())
                            initRealm();
                        realm.executeTransactionAsync(bgRealm -> {
                            ArrayList<ResOrder> resTara = response.body();
                            if (resTara != null)
                                for (int i = 0; i < resTara.size(); i++) {
                                    if (resTara.get(i).getStatus() == 1) {
                                        Tara taraSync = bgRealm.where(Tara.class).equalTo("id", resTara.get(i).getId()).findFirst();
                                        if (taraSync != null) {
                                            taraSync.setSync(true);
                                            bgRealm.copyToRealmOrUpdate(taraSync);
                                        }
                                    } else if (resTara.get(i).getStatus() == 0) {
                                        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsConverted = new RealmList<>();
                                        if (resTara.get(i).getMessage() == null) {
                                            ArrayList<ResOrder.Error> errors = resTara.get(i).getErrors();
                                            for (int j = 0; j < errors.size(); j++) {
                                                if (errors.get(j) != null && errors.get(j).getProductsInfo() != null) {
                                                    uz.salesdoctor.realmDatabase.objects.Error error = new uz.salesdoctor.realmDatabase.objects.Error();
                                                    ProductsErrorsInfo productsErrorsInfo = new ProductsErrorsInfo();
                                                    if (errors.get(j).getProductsInfo() != null) {
                                                        productsErrorsInfo.setProductName(errors.get(j).getProductsInfo().getProductName());
                                                        productsErrorsInfo.setProductId(errors.get(j).getProductsInfo().getProductId());
                                                        productsErrorsInfo.setOrdered(errors.get(j).getProductsInfo().getOrdered());
                                                        productsErrorsInfo.setStore(errors.get(j).getProductsInfo().getStore());
                                                        error.setProductsInfo(productsErrorsInfo);
                                                        error.setStatus(errors.get(j).getStatus());
                                                        errorsConverted.add(error);
                                                    }
                                                }
                                            }
                                        }
                                        Tara taraSync = bgRealm.where(Tara.class).equalTo("id", resTara.get(i).getId()).findFirst();
                                        taraSync.setSync(false);
                                        if (!errorsConverted.isManaged()) {
                                            RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsManage = new RealmList<>();
                                            for (uz.salesdoctor.realmDatabase.objects.Error error : errorsConverted) {
                                                if (error.isManaged())
                                                    errorsManage.add(error);
                                                else {
                                                    uz.salesdoctor.realmDatabase.objects.Error newError = bgRealm.copyToRealm(error);
                                                    errorsManage.add(newError);
                                                }
                                            }
                                            errorsConverted = errorsManage;
                                        }
                                        bgRealm.copyToRealmOrUpdate(taraSync);
                                    }

                                }
                        }, () -> {
                            progressText.setText(getString(R.string.containers));
                            circularProgress.setProgress(96);
                            sendStoreListRequest();
                        });
                    } else {
                        progressText.setText(errorStr);
                        syncText.setText(syncFailed);
                        restartButton.setVisibility(View.VISIBLE);
                        Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + getString(R.string.containers),
                                Snackbar.LENGTH_LONG).show();
                        fullSyncInProcess = false;
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Throwable t) {
                    Log.d("ClientTara", t.toString());
                    if (fullSyncInProcess)
                        if (isNetworkAvailable(getApplicationContext())) {

                            runnableOrder = () -> {
                                sendTaraList();
                            };
                            handlerOrder.postDelayed(runnableOrder, 1000);
                            Snackbar.make(syncText, t.toString(), Snackbar.LENGTH_LONG).show();

                        } else {
                            progressText.setText(errorStr);
                            Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection), Snackbar.LENGTH_LONG).show();
                        fullSyncInProcess = false;
                            restartButton.setVisibility(View.VISIBLE);
                            syncText.setText(syncFailed);
                        }
                }
            });
        } else {
            progressText.setText(getString(R.string.containers));
            circularProgress.setProgress(96);
            sendStoreListRequest();
        }
    }

    /**
     * Downloads stores. Existing store data is cleared through RealmController before the async
     * write is scheduled. Each store is then upserted, with ids for its nested products, price
     * types and categories built as storeId + "_" + child id. Example: product 15 in store 7 gets
     * "7_15", so the same product in two stores is stored as two rows.
     */
    private void sendStoreListRequest() {
        callStoreList = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).getStoreList(currentToken);
        callStoreList.enqueue(new Callback<RealmList<Store>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<Store>> call, @NonNull Response<RealmList<Store>> response) {
                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else if (response.code() == 200) {
                    if (response.body() == null) {
                        Log.d("Store list", "null response");
                        progressText.setText(getString(R.string.storage));
                        circularProgress.setProgress(98);
                        sendOutletDetailsRequest();
                    } else {
                        Log.d("Store list", response.body().toString());
                        RealmController.with().clearAllStore();
                        if (realm.isClosed()) initRealm();
                        realm.executeTransactionAsync(bgRealm -> {
                            final RealmList<Store> store = response.body();

                            if (store != null) {
                                for (Store eachStore :
                                        store) {

                                    if (eachStore.hasProducts()) {
                                        for (StoreProduct storeProduct :
                                                eachStore.getProducts()) {
                                            storeProduct.setUniqueId(eachStore.getStoreId() + "_" + storeProduct.getProdId());
                                        }
                                    }

                                    if (eachStore.hasPriceTypes()) {
                                        for (StorePriceType storePriceType :
                                                eachStore.getPriceTypes()) {
                                            storePriceType.setUniqueId(eachStore.getStoreId() + "_" + storePriceType.getId());
                                        }
                                    }

                                    if (eachStore.hasCategories()) {
                                        for (StoreCategory category :
                                                eachStore.getCategory()) {
                                            category.setUniqueId(eachStore.getStoreId() + "_" + category.getCatId());
                                        }
                                    }

                                    bgRealm.copyToRealmOrUpdate(eachStore);
                                }
                            }
                        }, () -> {
                            progressText.setText(getString(R.string.storage));
                            circularProgress.setProgress(98);
                            sendOutletDetailsRequest();
                        });
                    }
                } else {
                    progressText.setText(errorStr);
                    syncText.setText(syncFailed);
                    restartButton.setVisibility(View.VISIBLE);
                    Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + getString(R.string.storage),
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                }
            }


            @Override
            public void onFailure(@NonNull Call<RealmList<Store>> call, @NonNull Throwable t) {
                Log.d("Store list", t.toString());
                if (fullSyncInProcess)
                    if (isNetworkAvailable(getApplicationContext())) {
                        runnableOrder = () -> {
                            sendStoreListRequest();
                        };
                        handlerOrder.postDelayed(runnableOrder, 1000);
                        Snackbar.make(syncText, t.toString(), Snackbar.LENGTH_LONG).show();
                    } else {
                        progressText.setText(errorStr);
                        Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection), Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                        restartButton.setVisibility(View.VISIBLE);
                        syncText.setText(syncFailed);
                    }
            }
        });
    }

    /**
     * Runs only when outlets are enabled and version 2 is selected; otherwise it goes straight to
     * photos. It reads the token from preferences instead of using currentToken. Old outlet
     * details are cleared through RealmController, then the outlet list and the monthly entry are
     * upserted when present.
     */
    private void sendOutletDetailsRequest() {
        if (preferencesManager.isOutletEnabled() && preferencesManager.isOutletVersion2()) {
            callOutletVersion2 = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).getOutletDetailsVersion2(preferencesManager.getToken());
            callOutletVersion2.enqueue(new Callback<OutletSyncResponse>() {
                @Override
                public void onResponse(@NonNull Call<OutletSyncResponse> call, @NonNull Response<OutletSyncResponse> response) {
                    if (response.code() == 401) {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                    } else if (response.code() == 200) {
                        if (response.body() == null) {
                            Log.d("Outlet 2 ", "null response");
                            progressText.setText(getString(R.string.outlet));
                            circularProgress.setProgress(99);
                            prepareSyncPhoto();
                        } else {
                            Log.d("Outlet details list", response.body().toString());
                            RealmController.with().clearAllOutletDetail();
                            if (realm.isClosed()) initRealm();
                            realm.executeTransactionAsync(bgRealm -> {
                                final OutletSyncResponse outletDetails = response.body();

                                if (outletDetails != null) {

                                    if (outletDetails.hasOutletDetails()) {
                                        for (OutletDetail outletDetail :
                                                outletDetails.getOutlet()) {
                                            bgRealm.copyToRealmOrUpdate(outletDetail);
                                        }
                                    }

                                    // The monthly entry is upserted separately from the outlet
                                    // list, each only when the response reports it present.
                                    if (outletDetails.hasMonthlyOutlet())
                                        bgRealm.copyToRealmOrUpdate(outletDetails.getMonthly());
                                }
                            }, () -> {
                                progressText.setText(getString(R.string.outlet));
                                circularProgress.setProgress(99);
                                prepareSyncPhoto();
                            });
                        }

                    } else {
                        progressText.setText(errorStr);
                        syncText.setText(syncFailed);
                        restartButton.setVisibility(View.VISIBLE);
                        Snackbar.make(syncText, getResources().getString(R.string.error_server) + " " + outletStr,
                                Snackbar.LENGTH_LONG).show();
                        fullSyncInProcess = false;
                    }
                }


                @Override
                public void onFailure(@NonNull Call<OutletSyncResponse> call, @NonNull Throwable t) {
                    Log.d("outlet 2 list", t.toString());
                    if (fullSyncInProcess)
                        if (isNetworkAvailable(getApplicationContext())) {
                            runnableOrder = () -> {
                                sendOutletDetailsRequest();
                            };
                            handlerOrder.postDelayed(runnableOrder, 1000);
                            Snackbar.make(syncText, t.toString(), Snackbar.LENGTH_LONG).show();
                        } else {
                            progressText.setText(errorStr);
                            Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection), Snackbar.LENGTH_LONG).show();
                        fullSyncInProcess = false;
                            restartButton.setVisibility(View.VISIBLE);
                            syncText.setText(syncFailed);
                        }
                }
            });
        } else {
            prepareSyncPhoto();
        }

    }

    /**
     * Builds an unmanaged Task whose id and taskId both take the new value; the parameter is named
     * newClientId but receives the server task id. Nullable text fields are copied only when
     * non-null, while dates, status, confirmed and color are always copied. The sync flag is left
     * for the caller to set.
     */
    private Task copyTaskWithNewID(Realm bgRealm, String newClientId, Task task) {
        Task copyTaskWithOldId = bgRealm.copyFromRealm(task);
        Task copyTaskWithNewId = new Task();
        if (copyTaskWithOldId != null) {
            copyTaskWithNewId.setId(newClientId);
            copyTaskWithNewId.setTaskId(newClientId);
            if (copyTaskWithOldId.getContent() != null)
                copyTaskWithNewId.setContent(copyTaskWithOldId.getContent());
            if (copyTaskWithOldId.getTaskFrom() != null)
                copyTaskWithNewId.setTaskFrom(copyTaskWithOldId.getTaskFrom());
            if (copyTaskWithOldId.getTaskTo() != null)
                copyTaskWithNewId.setTaskTo(copyTaskWithOldId.getTaskTo());
            copyTaskWithNewId.setDateCreate(copyTaskWithOldId.getDateCreate());
            copyTaskWithNewId.setDateDo(copyTaskWithOldId.getDateDo());
            if (copyTaskWithOldId.getClientId() != null)
                copyTaskWithNewId.setClientId(copyTaskWithOldId.getClientId());
            if (copyTaskWithOldId.getComment() != null)
                copyTaskWithNewId.setComment(copyTaskWithOldId.getComment());
            copyTaskWithNewId.setStatus(copyTaskWithOldId.getStatus());
            copyTaskWithNewId.setConfirmed(copyTaskWithOldId.getConfirmed());
            copyTaskWithNewId.setColor(copyTaskWithOldId.getColor());
        }
        return copyTaskWithNewId;
    }

    /**
     * Same detach-or-null pattern for unsynced tasks, and below for refunds, oddments, client
     * payments and payments. Each list holds copyFromRealm copies, and null replaces an empty
     * result so callers can test for null.
     */
    private RealmList<Task> getNotSyncTasks() {
        RealmList<Task> tasks = RealmController.with().getNotSyncTaskList();
        RealmList<Task> taskListDetach = new RealmList<>();
        for (Task task :
                tasks) {
            taskListDetach.add(realm.copyFromRealm(task));
        }
        if (taskListDetach.size() != 0)
            return taskListDetach;
        else
            return null;
    }

    private RealmList<Refund> getNotSyncRefunds() {
        RealmList<Refund> refunds = RealmController.with().getNotSyncRefundsList();
        RealmList<Refund> refundsDetach = new RealmList<>();
        for (Refund refund :
                refunds) {
            refundsDetach.add(realm.copyFromRealm(refund));
        }
        if (refundsDetach.size() != 0)
            return refundsDetach;
        else
            return null;
    }

    private RealmList<Oddment> getNotSyncOddments() {
        RealmList<Oddment> oddments = RealmController.with().getNotSyncOddmentsList();
        RealmList<Oddment> oddmentDetach = new RealmList<>();
        for (Oddment oddment :
                oddments) {
            oddmentDetach.add(realm.copyFromRealm(oddment));
        }
        if (oddmentDetach.size() != 0)
            return oddmentDetach;
        else
            return null;
    }

    private RealmList<ClientPayment> getNotSyncClientPayments() {
        RealmList<ClientPayment> clientPayments = RealmController.with().getNotSyncClientPaymentList();
        RealmList<ClientPayment> clientPaymentsDetach = new RealmList<>();
        for (ClientPayment clientPayment :
                clientPayments) {
            clientPaymentsDetach.add(realm.copyFromRealm(clientPayment));
        }
        if (clientPaymentsDetach.size() != 0)
            return clientPaymentsDetach;
        else
            return null;
    }

    private RealmList<Payment> getNotSyncPayments(){
        RealmList<Payment> payments = RealmController.with().getNotSyncPaymentList();
        RealmList<Payment> paymentsDetach = new RealmList<>();
        for (Payment payment :
                payments) {
            paymentsDetach.add(realm.copyFromRealm(payment));
        }
        if (paymentsDetach.size() != 0)
            return paymentsDetach;
        else
            return null;
    }

    /**
     * Loads the unsynced photos. With none, it goes straight to the cleanup. Otherwise it swaps
     * the stage text for the photo widgets, shows the total and starts at index 0.
     */
    private void prepareSyncPhoto() {
        photos = RealmController.with().getAllNotSyncPhotosList();
        if (photos.size() == 0) {
            updateDatabaseInNewDay();
        } else {
            progPhotoTv.setVisibility(View.VISIBLE);
            progressSyncPhoto.setVisibility(View.VISIBLE);
            photoSyncTv.setVisibility(View.VISIBLE);
            progressNewDay.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            // Locale.ENGLISH keeps the count in ASCII digits whatever the app locale is.
            needUpload.setText(String.format(Locale.ENGLISH, "%d", photos.size()));
            syncPhotos(0);
        }

    }

    /**
     * Index loop over photos. A present row with an existing file is uploaded with its client id,
     * createdAt and category id, or the text "no category" when that id is null. A missing row or
     * file only advances the bar, shows the warning and moves on. An index of -1 shows an error
     * toast and stops. Past the end, the photo widgets are hidden and the cleanup stage runs.
     * Example: skipping index 1 of 4 sets the bar to (2 * 100) / 4 = 50.
     */
    private void syncPhotos(int i) {
        if (i < photos.size() && i >= 0) {
            Photo photo = photos.get(i);
            if (photo != null) {
                Log.d("photo_report_sync", "i = " + i + " photo_name = " + photo.getPhotoPath());
                File file = new File(photo.getPhotoPath());
                if (file.exists()) {
                    Log.d("photo_report_sync", "i = " + i + " photo_name = " + photo.getPhotoPath() + " status = exist");
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    RequestBody clientId = RequestBody.create(MediaType.parse("text/plain"), photo.getClientId());
                    RequestBody categoryId;
                    if (photo.getCategoryId() != null) {
                        categoryId = RequestBody.create(MediaType.parse("text/plain"), photo.getCategoryId());
                    } else categoryId = RequestBody.create(MediaType.parse("text/plain"), "no category");
                    RequestBody createdAt = RequestBody.create(MediaType.parse("text/plain"), photo.getCreatedAt() + "");
                    uploadPhoto(photo.getPhotoId(), requestFile, clientId, createdAt, categoryId, i);
                } else {
                    Log.d("photo_report_sync", "i = " + i + " photo_name = " + photo.getPhotoPath() + " status = not found");
                    if (photos.size() != 0) {
                        int result = ((i + 1) * 100) / photos.size();
                        // The animated setProgress overload exists only from API 24 (N), so older
                        // devices use the plain one.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            progressSyncPhoto.setProgress(result);
                        } else {
                            progressSyncPhoto.setProgress(result, true);
                        }
                    }
                    tvNotFoundOrCorrupted.setVisibility(View.VISIBLE);
                    // Skipped photos recurse directly, so a run of missing files advances without
                    // any network call.
                    syncPhotos(i + 1);
                }
            } else {
                Log.d("photo_report_sync", "i = " + i + " photo_name = " + null + " status = not in db");
                if (photos.size() != 0) {
                    int result = ((i + 1) * 100) / photos.size();
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        progressSyncPhoto.setProgress(result);
                    } else {
                        progressSyncPhoto.setProgress(result, true);
                    }
                }
                tvNotFoundOrCorrupted.setVisibility(View.VISIBLE);
                syncPhotos(i + 1);
            }
        } else if (i == -1) {
            Toast.makeText(this, getString(R.string.un_expected_error), Toast.LENGTH_LONG).show();
        } else {
            progPhotoTv.setVisibility(View.GONE);
            progressSyncPhoto.setVisibility(View.GONE);
            photoSyncTv.setVisibility(View.GONE);
            progressNewDay.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.GONE);
            updateDatabaseInNewDay();
        }
    }

    /**
     * Uploads one photo. On 200 the row is marked synced, the counter and bar show index + 1 out
     * of the total, and the loop continues unless this call was cancelled. Any other status ends
     * the sync with the restart button.
     */
    private void uploadPhoto(String photoId, RequestBody requestFile, RequestBody clientId,
                             RequestBody createdAt, RequestBody categoryId, final int i) {
        LogUtils.saveLog(getClass().getSimpleName(), "uploadPhoto", "sending");
        callPhotoSync = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .uploadPhoto(token, requestFile, clientId, createdAt, categoryId);
        callPhotoSync.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Log.d("SUCCESS", String.valueOf(i));
                Log.d("ResponsePhoto", response.raw().toString());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "ResponsePhoto", new Gson().toJson(response.body()));
                if (response.raw() != null) {
                    // Success is decided by the status code being 200.
                    if (response.code() == 200) {
                        realm.executeTransactionAsync(bgRealm -> {
                            Photo photo = bgRealm.where(Photo.class).equalTo("photoId", photoId).findFirst();
                            if (photo != null) {
                                photo.setIsSync(true);
                                bgRealm.copyToRealmOrUpdate(photo);
                            }
                        }, () -> {
                            // Example: after the upload at index 2 of 8, the counter shows 3 and
                            // the bar shows (3 * 100) / 8 = 37.
                            int index = i;
                            index++;
                            isUpload.setText("" + index);
                            int result = (index * 100) / photos.size();
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                progressSyncPhoto.setProgress(result);
                            } else {
                                progressSyncPhoto.setProgress(result, true);
                            }
                            // callPhotoSync still refers to this upload, because no other upload
                            // starts before syncPhotos runs. After closeAllConnections cancels it,
                            // the chain stops here.
                            if (!callPhotoSync.isCanceled())
                                syncPhotos(index);
                        });
                    } else {
                        fullSyncInProcess = false;
                        restartButton.setVisibility(View.VISIBLE);
                        syncText.setText(syncFailed);
                    }
                } else {
                    fullSyncInProcess = false;
                    restartButton.setVisibility(View.VISIBLE);
                    syncText.setText(syncFailed);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.d("ERROR Photo", t.toString());
                LogUtils.saveLog(SyncActivity.this.getClass().getSimpleName(), "Response Photo Failure", t.getMessage());
                Snackbar.make(syncText, t.getMessage(), Snackbar.LENGTH_LONG).show();
                if (isNetworkAvailable(SyncActivity.this)) {
                    // Retries the same photo after one second while the network is up and a sync
                    // is running. The request bodies are reused.
                    if (fullSyncInProcess) {
                        runnablePhoto = () -> uploadPhoto(photoId, requestFile, clientId, createdAt, categoryId, i);

                        handlerPhoto.postDelayed(runnablePhoto, 1000);
                    }
                } else {
                    progPhotoTv.setVisibility(View.GONE);
                    progressSyncPhoto.setVisibility(View.GONE);
                    photoSyncTv.setVisibility(View.GONE);
                    progressNewDay.setVisibility(View.GONE);
                    progressText.setVisibility(View.VISIBLE);
                    progressText.setText(errorStr);
                    Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                            Snackbar.LENGTH_LONG).show();
                    fullSyncInProcess = false;
                    restartButton.setVisibility(View.VISIBLE);
                    syncText.setText(syncFailed);
                }

            }
        });
    }

    /**
     * Restarts from the config stage only when a network is available; otherwise a snackbar is
     * shown and the restart button stays visible. Everything runs again from the start, and each
     * push stage re-reads its pending items through RealmController's not-synced lists.
     */
    @OnClick(R.id.restartButton)
    public void restSync() {
        if (isNetworkAvailable(this)) {
            restartButton.setVisibility(View.GONE);
            syncText.setText(syncInProcess);
            circularProgress.setProgress(0);
            progressText.setText(configStr);
            sendConfigRequest();
        } else {
            Snackbar.make(syncText, getResources().getString(R.string.error_internet_connection),
                    Snackbar.LENGTH_LONG).show();
        }
    }
}
