/*
 * Shows the agent's clients in eight tabs and runs two sync flows from a floating menu: a photo
 * upload and a full sync with the server. The full sync is a chain of Retrofit calls in a fixed
 * order. It starts with a config and time check, uploads local clients and orders one at a time,
 * and downloads clients, products and other lists. It then uploads tasks, refunds, oddments,
 * payments and containers, downloads stores and outlets, and can end with the photo upload. Each
 * step usually starts the next from the completion callback of an async Realm transaction, and a
 * failed call retries after one second while the network is up. The flags fullSyncInProcess,
 * photoSyncInProcess, isSyncAborted and isHasDefectOrder, together with one Call field per step,
 * carry state between the steps, the lifecycle callbacks and the cancel dialogs.
 */
package uz.salesdoctor.activity.client;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.order.DefectOrderVIewActivity;
import uz.salesdoctor.activity.welcome.SyncActivity;
import uz.salesdoctor.adapter.viewpager.ViewPagerAdapterClients;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.fragment.ClientsAllFragment;
import uz.salesdoctor.fragment.ClientsFragment;
import uz.salesdoctor.model.AgentData;
import uz.salesdoctor.notification.NotificationScheduler;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.City;
import uz.salesdoctor.realmDatabase.objects.ClientTypes;
import uz.salesdoctor.realmDatabase.objects.Error;
import uz.salesdoctor.realmDatabase.objects.Photo;
import uz.salesdoctor.realmDatabase.objects.PhotoCategory;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo;
import uz.salesdoctor.realmDatabase.objects.RefundRepReason;
import uz.salesdoctor.realmDatabase.objects.RejectsMain;
import uz.salesdoctor.realmDatabase.objects.ResProduct;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain;
import uz.salesdoctor.realmDatabase.objects.client.ClientEquipment;
import uz.salesdoctor.realmDatabase.objects.client.ClientSalesChannel;
import uz.salesdoctor.realmDatabase.objects.discount.ResDiscount;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.realmDatabase.objects.order.ClientPayment;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.Payment;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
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
import uz.salesdoctor.retrofit.responces.resKPI.*;
import uz.salesdoctor.retrofit.responces.resKPI.OutletSyncResponse;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.LogUtils;
import uz.salesdoctor.utils.TimeUtils;

/**
 * Relies on members it does not declare (realm, preferencesManager, isActive, initRealm,
 * isNetworkAvailable, showToast and the navigation helpers), which come from the BaseActivity
 * hierarchy. Every network callback and Realm completion callback here runs on the main thread, so
 * view updates inside them need no extra posting.
 */
public class AllClientsActivity extends BaseActivity {

    /**
     * Pager adapter holding the all-clients tab and the seven weekday tabs. It is created in
     * setupViewPager, and updateViewPager calls notifyDataSetChanged on it after a sync and on
     * every onResume.
     */
    public ViewPagerAdapterClients adapter;

    /**
     * View caches
     */
    @BindView(R.id.menu_fab)
    FloatingActionMenu fab_menu;
    @BindView(R.id.sync_photo)
    FloatingActionButton syncPhoto;
    @BindView(R.id.full_sync)
    FloatingActionButton fullSync;
    /**
     * Full-screen overlay for the photo upload. Its visibility, together with photoSyncInProcess
     * and fullSyncInProcess, is what onBackPressed and synPh use to pick between the cancel dialog
     * and simply closing the overlay.
     */
    @BindView(R.id.sync_photo_layout)
    View syncPhotoView;
    /**
     * Full-screen overlay for the full sync. Several error and cancel paths hide it, and
     * onBackPressed ignores back while it is visible, whatever the sync state.
     */
    @BindView(R.id.sync_full_layout)
    View fullSyncView;
    /**
     * Overlay for a store sync. In this activity it is only hidden by continueStoreButton and
     * checked by onBackPressed, which blocks back while it is visible.
     */
    @BindView(R.id.sync_store_layout)
    View syncStoreLayout;

    /**
     * Touch interceptor behind the floating menu. setListenerForFabMenu makes it close an open
     * menu and consume that touch.
     */
    @BindView(R.id.fl_interceptor)
    View transparentView;

    @BindView(R.id.progressBarFullSync)
    MaterialProgressBar progressBarFullSync;
    @BindView(R.id.progressBarPhotoSync)
    MaterialProgressBar progressBarPhotoSync;
    @BindView(R.id.done_sync)
    ImageView doneSync;
    @BindView(R.id.done_sync_full)
    ImageView doneSyncFull;
    @BindView(R.id.done_sync_store)
    ImageView doneSyncStore;
    @BindView(R.id.continue_button_full)
    Button continueFull;
    @BindView(R.id.continue_button_store)
    Button continueStore;
    @BindView(R.id.btnPhotoSyncFinish)
    Button continueAfterPhotoSync;
    /**
     * Names the step currently running. alreadySync holds the growing comma-separated list of
     * finished step names that each step appends to.
     */
    @BindView(R.id.loading_in_real_time)
    TextView loadingInRealTime;
    @BindView(R.id.sync_store_completed)
    TextView syncStoreCompleted;
    @BindView(R.id.already_sync)
    TextView alreadySync;
    @BindView(R.id.prog1_store)
    MaterialProgressBar prog1store;
    @BindView(R.id.prog2_store)
    MaterialProgressBar prog2store;
    @BindView(R.id.prog3_store)
    MaterialProgressBar prog3store;

    /**
     * Photo upload progress in percent (0 to 100), computed from the processed index over the size
     * of photos.
     */
    @BindView(R.id.progress_sync_photo)
    ProgressBar progressLoadingPhotos;
    @BindView(R.id.tvUploadedPhotosCount)
    TextView uploadedPhoto;
    @BindView(R.id.tvPhotosCount)
    TextView photosForUpload;
    /**
     * Made visible once any photo is skipped because its file is missing or its list entry is
     * null. It is never hidden again in this class.
     */
    @BindView(R.id.tvNotFoundOrCorrupted)
    TextView tvNotFoundOrCorrupted;
    /**
     * Bottom summary, filled by updateBottomWindow with the total number of local clients and the
     * hour of the agent's last sync.
     */
    @BindView(R.id.tvClientCount)
    TextView tvClientCount;
    @BindView(R.id.tvLastSyncTime)
    TextView tvLastSyncTime;
    @BindView(R.id.viewpager_clients)
    ViewPager viewPager;
    @BindView(R.id.tabs_clients)
    TabLayout tabLayout;
    /**
     * Holds whichever cancel dialog was built last. The photo cancel dialog and the full-sync
     * cancel dialog both assign this one field.
     */
    AlertDialog alertDialogPhotoSync;
    /**
     * True only while photos are uploading. uploadPhoto returns at once when it is false, which
     * stops queued retries after a cancel or a server error.
     */
    boolean photoSyncInProcess = false;
    /**
     * True from the start of a full sync until it finishes, fails or is cancelled. Several failure
     * handlers retry only while it is true. It also decides whether cancelling the photo upload
     * should record the end of a full sync (mode 1) or not (mode 0).
     */
    boolean fullSyncInProcess = false;
    /**
     * Set true when a full sync starts and cleared at each normal end or handled error. onPause
     * cancels calls without clearing it, so a sync cut off by leaving the screen is still marked
     * on onResume, and the repeat dialog appears.
     */
    boolean isSyncAborted = false;
    boolean storeSyncInProccess = false;
    /**
     * Set when the server rejects an order, refund, oddment or container during a sync. It is
     * cleared just before DefectOrderVIewActivity opens, so the defect list opens once per flagged
     * sync.
     */
    boolean isHasDefectOrder = false;
    /**
     * Auth token from preferences, sent with every request. The token field wraps the same value
     * as a text/plain multipart part for the photo and task uploads, which take a RequestBody
     * instead of a String.
     */
    String deviceToken;
    RequestBody token;
    RealmList<Client> todayClients = new RealmList<>();
    /**
     * Photos not yet synced for the current upload. prepareSyncPhoto reloads it, syncPhotos
     * indexes it, and its size is the divisor for every progress percentage.
     */
    RealmList<Photo> photos = new RealmList<>();
    /**
     * Unmanaged copies of the orders not yet synced, or null when there are none. syncOrders walks
     * it by index, one request per order.
     */
    RealmList<Order> orders = new RealmList<>();
    /**
     * Unmanaged copies of clients that are not synced or not verified, or null when there are
     * none. syncEditedOrNewClient sends them one per request, in list order.
     */
    RealmList<Client> editedOrNewClients;
    /**
     * Unmanaged copies of tasks not yet synced, or null when there are none. syncTasks walks it by
     * index.
     */
    RealmList<Task> tasks;
    /**
     * Localized labels injected by ButterKnife. The weekday names title the tabs, and most of the
     * others name sync steps, both in the progress lines and in the server error dialog.
     */
    @BindString(R.string.tuesday)
    String tuesday;
    @BindString(R.string.monday)
    String monday;
    @BindString(R.string.clients)
    String clientsStr;
    @BindString(R.string.sales_doctor)
    String salesDoctor;
    @BindString(R.string.error_photo_not_sync_client)
    String errorPhotoNotSyncClient;
    @BindString(R.string.sec)
    String sec;
    @BindString(R.string.lbl_ok)
    String ok;
    @BindString(R.string.clients)
    String client;
    @BindString(R.string.no_photo_for_sync)
    String noPhotoForSync;
    @BindString(R.string.continue_)
    String continue_;
    @BindString(R.string.lbl_cancel)
    String cancel;
    @BindString(R.string.configuration)
    String configStr;
    @BindString(R.string.error_internet_connection_dialog1)
    String errorConnection;
    @BindString(R.string.error_internet_connection_dialog2)
    String errorConnectionNotStable;
    @BindString(R.string.error_server)
    String errorServer;
    @BindString(R.string.error_server_try)
    String errorTry;
    @BindString(R.string.exit)
    String exit;
    @BindString(R.string.not_correct_time)
    String notCorrectTime;
    @BindString(R.string.poll)
    String pollStr;
    @BindString(R.string.msg_sync_not_available)
    String syncNotAvailable;
    @BindString(R.string.price_types)
    String priceTypes;
    @BindString(R.string.cat_and_prod)
    String catAndProd;
    @BindString(R.string.another)
    String another;
    @BindString(R.string.rejects)
    String rejects;
    @BindString(R.string.kpi)
    String kpiStr;
    @BindString(R.string.tasks_)
    String tasksStr;
    @BindString(R.string.friday)
    String friday;
    @BindString(R.string.wednesday)
    String wednesday;
    @BindString(R.string.saturday)
    String saturday;
    @BindString(R.string.sunday)
    String sunday;
    @BindString(R.string.thursday)
    String thursday;
    @BindString(R.string.all)
    String all;
    @BindString(R.string.discounts)
    String discounts;
    @BindString(R.string.finished_successful)
    String finishedSuccessful;
    @BindString(R.string.are_you_sure_cancel_photo_sync)
    String cancelPhotoSyncMessage;
    @BindString(R.string.are_you_sure_cancel_full_sync)
    String cancelFullSyncMessage;
    @BindString(R.string.photo_types)
    String photoTypes;
    @BindString(R.string.orders)
    String ordersStr;
    @BindString(R.string.refund_rep_reasons)
    String refundRepReasons;
    @BindString(R.string.sync_photo_canceled)
    String photoSyncCanceled;
    @BindString(R.string.sync_full_canceled)
    String fullSyncCanceled;
    @BindString(R.string.not_permission_create_client)
    String notPermCreate;
    /**
     * One Call per sync step. Each is stored before enqueue so that closeAllConnections can cancel
     * whatever is in flight, and so that onFailure can tell a user cancel from a network error
     * through isCanceled.
     */
    Call<RealmList<Client>> callClient;
    Call<ResponseBody> callPhotoSync;
    Call<ResponseBody> callDrafts;
    Call<ArrayList<ResClientUpdate>> callClientAdd;
    Call<ArrayList<ResOrder>> callOrders;
    Call<RealmList<Task>> callGetTasks;
    Call<ArrayList<ResOrder>> callRefunds;
    Call<ArrayList<ResOrder>> callOddments;
    Call<ArrayList<ResClientPayment>> callClientPayments;
    Call<RealmList<PriceTypeMain>> callPriceType;
    Call<ResProduct> callProduct;
    Call<Config> callConfig;
    Call<ResDiscount> callDiscount;
    Call<RealmList<PhotoCategory>> callPhotoCategory;
    Call<OutletSyncResponse> callOutletVersion2;
    Call<RealmList<OutletTargeting>> callOutletVersion1;
    Call<RealmList<RejectsMain>> callRejects;
    Call<ResKPIRetrofit> callKpi;
    Call<ArrayList<ResTaskSet>> callSetTask;
    Call<ResSpravochnik> callAnother;
    Call<RealmList<ClientEquipment>> callEquipment;
    Call<RealmList<TaraProductType>> callTaraProducts;
    Call<ArrayList<ResOrder>> callTaraList;
    Call<RealmList<RefundRepReason>> callRefundRepReason;
    Call<RealmList<Store>> callStoreList;
    /**
     * greenPrimary tints the dialog buttons. colorAccent is the normal status bar color, and
     * transparentSync is the status bar color while a sync overlay covers the screen.
     */
    @BindColor(R.color.colorPrimary)
    int greenPrimary;
    @BindColor(R.color.colorAccent)
    int colorAccent;
    @BindColor(R.color.transparent_sync)
    int transparentSync;
    /**
     * Retry scheduling. Each handler is tracked through one runnable field, and runnableOrder is
     * shared by nearly every full-sync step, so clearHandlers can only remove the retry posted
     * most recently through each field.
     */
    Handler handlerAddClient = new Handler();
    Handler handlerOrder = new Handler();
    Handler handlerPhoto = new Handler();
    Runnable runnablePhoto;
    Runnable runnableOrder;
    Runnable runnableAddClient;

    /**
     * Layout resource id handed to BaseActivity for this screen.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_all_clients;
    }

    /**
     * Order matters here: views must be bound and realm opened before the token is read, the tabs
     * are built, and updateBottomWindow runs its client count query. The token RequestBody is
     * built once and reused for every photo and task upload during the activity's life.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbarWithTitle(client);
        initRealm();
        deviceToken = preferencesManager.getToken();
        token = RequestBody.create(MediaType.parse("text/plain"), deviceToken);
        todayClients = RealmController.with().getAllClientList();
        setupViewPager(viewPager);
        // Takes the tab titles from the adapter, so the tabs follow the order of addFragment calls
        // in setupViewPager.
        tabLayout.setupWithViewPager(viewPager);
        setListenerForFabMenu();
        updateBottomWindow();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // when activity in onPause state, cancel background threads and sync processes
        storeSyncInProccess = false;
        // closeAllConnections also clears fullSyncInProcess, so any failure callback that arrives
        // after the cancel stops instead of retrying. isSyncAborted is left as it is, and that is
        // what lets onResume offer to repeat the interrupted sync.
        fullSyncInProcess = false;
        closeAllConnections();
        // Removes retries that are already queued. Without this, a posted runnable could start a
        // new request one second after the screen was left.
        clearHandlers();
    }

    /**
     * Refreshes the tabs on every return. If a full sync was interrupted, isSyncAborted is still
     * true here and the repeat dialog is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateViewPager();
        if (isSyncAborted) {
            showDialogRepeatSync();
        }
        // the photo sync button stays hidden; only the label of the sync button differs
        if (preferencesManager.isSettingsSyncFullSyncWithPhoto()) {
            syncPhoto.setVisibility(View.GONE);
            fullSync.setLabelText(getString(R.string.full_sync));
        } else {
            syncPhoto.setVisibility(View.GONE);
            fullSync.setLabelText(getString(R.string.database_synchronization));
        }
    }

    /**
     * Used by sendConfigRequest when the server's day differs from the last saved one.
     * finishAffinity closes this activity and those below it in the task before SyncActivity
     * starts with CLEAR_TOP, and finishCurrentActivity is called afterwards as well.
     */
    @Override
    public void goToSyncActivity() {
        finishAffinity();
        Intent intent = new Intent(this, SyncActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishCurrentActivity();
    }

    /**
     * The runnable null checks cover the case where no retry has happened yet, so the field was
     * never assigned. The handlers themselves are created with the activity.
     */
    private void clearHandlers() {
        if (handlerAddClient != null) {
            if (runnableAddClient != null) {
                handlerAddClient.removeCallbacks(runnableAddClient);
            }
        }
        if (handlerOrder != null) {
            if (runnableOrder != null) {
                handlerOrder.removeCallbacks(runnableOrder);
            }
        }
        if (handlerPhoto != null) {
            if (runnablePhoto != null) {
                handlerPhoto.removeCallbacks(runnablePhoto);
            }
        }
    }

    /**
     * Tab 0 lists all clients. Tabs 1 to 7 pass the weekday number as a string to
     * ClientsFragment.newInstance, "1" with the Monday title through "7" with Sunday. Changing
     * this order also changes the tab order the user sees.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapterClients(getSupportFragmentManager());
        adapter.addFragment(new ClientsAllFragment(), all);
        adapter.addFragment(ClientsFragment.newInstance("1"), monday);
        adapter.addFragment(ClientsFragment.newInstance("2"), tuesday);
        adapter.addFragment(ClientsFragment.newInstance("3"), wednesday);
        adapter.addFragment(ClientsFragment.newInstance("4"), thursday);
        adapter.addFragment(ClientsFragment.newInstance("5"), friday);
        adapter.addFragment(ClientsFragment.newInstance("6"), saturday);
        adapter.addFragment(ClientsFragment.newInstance("7"), sunday);
        viewPager.setAdapter(adapter);
    }

    private void setListenerForFabMenu() {
        transparentView.setOnTouchListener((v, event) -> {
            if (fab_menu.isOpened()) {
                fab_menu.close(true);
                // Returning true consumes the touch, so the tap that closes the menu does not
                // reach the list under it. When the menu is already closed, false lets the touch
                // pass through.
                return true;
            }
            return false;
        });
    }

    @OnClick(R.id.fab_add_client)
    public void addClient() {
        // The permission flag comes from preferences. Without it, the add screen is not opened and
        // only a long toast explains why.
        if (preferencesManager.isCreateClientGranted()) {
            goToAddClientActivity();
        } else {
            Toast.makeText(this, notPermCreate, Toast.LENGTH_LONG).show();
        }
    }

    private void goToAddClientActivity() {
        Intent intent = new Intent(this, AddClientActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.sync_photo)
    public void syncPhoto() {

        fab_menu.close(true);
        if (isNetworkAvailable()) {
            prepareSyncPhoto(0);
        } else {
            Toast.makeText(this, errorConnection, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Mode i is 0 for a standalone upload and 1 at the end of a full sync. With nothing to upload,
     * mode 0 only shows a toast, while mode 1 completes the full sync through finishSync. With
     * photos, the upload is refused if any photo's client exists locally but is not yet synced.
     */
    private void prepareSyncPhoto(int i) {
        photos = RealmController.with().getAllNotSyncPhotosList();
        if (photos.size() == 0) {
            if (i == 0) {
                Toast.makeText(this, noPhotoForSync, Toast.LENGTH_LONG).show();
            } else {
                finishSync();
            }
        } else {

            if (i == 1) {
                // In mode 1 the full-sync overlay is reset and hidden first, so only the photo
                // overlay shows during the upload.
                setupItemsContFull();
            }
            boolean isClientNotSync = false;
            // Every photo is checked, so a single unsynced client blocks the whole batch. A photo
            // whose client row cannot be found does not block it.
            for (Photo photo : photos) {
                Client client = realm.where(Client.class)
                        .equalTo("client_id", photo.getClientId()).findFirst();
                if (client != null && !client.isSync()) {
                    isClientNotSync = true;
                }
            }

            if (isClientNotSync) {
                showErrorPhotoClientDialog();
            } else {

                uploadedPhoto.setText("0");
                // setProgress with animation exists only from API 24 (N). Older devices get the
                // same value without animation, and this split repeats at every progress update
                // below.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    progressLoadingPhotos.setProgress(0);
                } else {
                    progressLoadingPhotos.setProgress(0, true);
                }
                // start prepare for upload photos
                // set count of photos
                photosForUpload.setText(String.format(Locale.ENGLISH, "%d", photos.size()));
                changeStatusBarColor(transparentSync);
                syncPhotoView.setVisibility(View.VISIBLE);
                // Must be set before syncPhotos, because uploadPhoto sends nothing while this flag
                // is false.
                photoSyncInProcess = true;
                // start upload photo by one
                syncPhotos(0, i);
            }
        }
    }

    private void showErrorPhotoClientDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(salesDoctor);
        alertDialogBuilder.setMessage(errorPhotoNotSyncClient);
        alertDialogBuilder.setCancelable(true).setPositiveButton(ok,
                (dialog, id) -> dialog.cancel());

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(greenPrimary);
    }

    /**
     * Index-driven upload loop. An in-range i uploads photos[i], and the upload's completion
     * callback calls back with i + 1. i == -1 is the cancel signal from the cancel dialog, and any
     * other i (past the end) means every photo was processed. j is the mode from prepareSyncPhoto
     * and decides whether the full-sync completion also runs.
     */
    private void syncPhotos(int i, int j) {
        if (i < photos.size() && i >= 0) {
            Photo photo = photos.get(i);
            if (photo != null) {
                Log.d("photo_report_sync", "i = " + i + " photo_name = " + photo.getPhotoPath());
                // The stored path is checked on disk before uploading. A photo whose file no
                // longer exists is skipped rather than ending the whole upload.
                File file = new File(photo.getPhotoPath());
                if (file.exists()) {
                    Log.d("photo_report_sync", "i = " + i + " photo_name = " + photo.getPhotoPath() + " status = exist");
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    RequestBody photo_client_id = RequestBody.create(MediaType.parse("text/plain"), photo.getClientId());
                    /**
                     * if the photo has no category id, "no category" is sent instead
                     */
                    RequestBody photo_category_id = photo.getCategoryId() != null ?
                            RequestBody.create(MediaType.parse("text/plain"), photo.getCategoryId()) :
                            RequestBody.create(MediaType.parse("text/plain"), "no category");
                    // The creation time is sent as its decimal text form, through string
                    // concatenation.
                    RequestBody photo_created_time = RequestBody.create(MediaType.parse("text/plain"), "" + photo.getCreatedAt());
                    uploadPhoto(photo.getPhotoId(), requestFile, photo_client_id, photo_created_time, photo_category_id, i, j);
                } else {
                    Log.d("photo_report_sync", "i = " + i + " photo_name = " + photo.getPhotoPath() + " status = not found");
                    if (photos.size() != 0) {
                        // Skipped photos still move the bar. With 8 photos, skipping index 1 sets
                        // (1 + 1) * 100 / 8 = 25 percent. Integer division truncates, so index 0
                        // of 3 shows 33, not 33.3.
                        int allProgress = (i + 1) * 100 / photos.size();
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            progressLoadingPhotos.setProgress(allProgress);
                        } else {
                            progressLoadingPhotos.setProgress(allProgress, true);
                        }
                    }
                    tvNotFoundOrCorrupted.setVisibility(View.VISIBLE);
                    // Skipping goes straight to the next index with no network call, so the
                    // uploaded counter can end below the total shown.
                    syncPhotos(i + 1, j);
                }
            } else {
                Log.d("photo_report_sync", "i = " + i + " photo_name = null status = not in db");
                if (photos.size() != 0) {
                    int allProgress = (i + 1) * 100 / photos.size();
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        progressLoadingPhotos.setProgress(allProgress);
                    } else {
                        progressLoadingPhotos.setProgress(allProgress, true);
                    }
                }
                tvNotFoundOrCorrupted.setVisibility(View.VISIBLE);
                syncPhotos(i + 1, j);
            }
        } else if (i == -1) {
            if (j == 1) {
                fullSyncInProcess = false;
                isSyncAborted = false;
                updateBottomWindow();
                closeAllConnections();
                actionsAfterSync();
            }
            photoSyncInProcess = false;
            // A cancelled Retrofit call reports to onFailure, which may post a retry. That retry
            // returns at once because photoSyncInProcess was cleared just above.
            if (callPhotoSync != null) {
                callPhotoSync.cancel();
            }
            Toast.makeText(this, photoSyncCanceled, Toast.LENGTH_LONG).show();
            changeStatusBarColor(colorAccent);
            syncPhotoView.setVisibility(View.GONE);

        } else {

            if (j == 1) {
                fullSyncInProcess = false;
                isSyncAborted = false;
                actionsAfterSync();
            }
            progressBarPhotoSync.setVisibility(View.GONE);
            doneSync.setVisibility(View.VISIBLE);
            continueAfterPhotoSync.setVisibility(View.VISIBLE);
            photoSyncInProcess = false;
        }

    }

    /**
     * Sends one photo as multipart parts together with the token part. On 200 the photo row is
     * marked synced in a background transaction, and the main-thread completion updates the
     * counter and moves to i + 1. Any other code stops the photo sync with a server error dialog.
     * A network failure resends the same parts every second while the network is up.
     */
    private void uploadPhoto(String photoId, RequestBody requestFile, RequestBody photo_client_id, RequestBody photo_created_time, RequestBody photo_category_id, int i, int j) {
        if (photoSyncInProcess) {

            callPhotoSync = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).uploadPhoto(token,
                    requestFile,
                    photo_client_id,
                    photo_created_time,
                    photo_category_id);

            callPhotoSync.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Log.d("SUCCESS", String.valueOf(i));
                    Log.d("Response", response.raw().toString());

                    // Only a response with code 200 marks the photo synced and moves to the next
                    // one.
                    if (response.code() == 200) {

                        // The photo is looked up again by photoId inside the transaction, because
                        // Realm objects are bound to the thread that loaded them and the async
                        // transaction runs on a background thread.
                        realm.executeTransactionAsync(realm -> {
                            Photo photo = realm.where(Photo.class).equalTo("photoId", photoId).findFirst();
                            photo.setIsSync(true);

                            realm.copyToRealmOrUpdate(photo);
                        }, () -> {
                            // i + 1 is the number of list positions processed, skipped photos
                            // included, so after index 4 the counter shows 5.
                            uploadedPhoto.setText(i + 1 + "");
                            if (photos.size() != 0) {
                                int allProgress = (i + 1) * 100 / photos.size();
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                    progressLoadingPhotos.setProgress(allProgress);
                                } else {
                                    progressLoadingPhotos.setProgress(allProgress, true);
                                }
                            }
                            // Both checks stop the chain if the user cancelled between the
                            // response arriving and the Realm write committing.
                            if (!callPhotoSync.isCanceled() && photoSyncInProcess) {
                                syncPhotos(i + 1, j);
                            }
                        });
                    } else {
                        // In mode 1 a server error also ends the full sync, and clearing
                        // isSyncAborted keeps onResume from offering a repeat.
                        if (j == 1) {
                            fullSyncInProcess = false;
                            isSyncAborted = false;
                        }
                        photoSyncInProcess = false;
                        changeStatusBarColor(colorAccent);
                        syncPhotoView.setVisibility(View.GONE);
                        // The dialog is shown only while isActive is set. The overlay is hidden
                        // either way.
                        if (isActive) showServerErrorDialog(photoTypes);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Log.d("ERROR", t.toString());
                    // Retries rebuild nothing: the same RequestBody objects and index are reused.
                    // With no network, the overlay closes and the connection dialog is shown
                    // instead.
                    if (isNetworkAvailable()) {
                        runnablePhoto = () -> uploadPhoto(photoId, requestFile, photo_client_id, photo_created_time, photo_category_id, i, j);
                        handlerPhoto.postDelayed(runnablePhoto, 1000);
                    } else {
                        changeStatusBarColor(colorAccent);
                        syncPhotoView.setVisibility(View.GONE);
                        if (isActive) showConnectionErrorDialog();
                    }
                }
            });
        }
    }

    @OnClick(R.id.cancel_button_photo)
    public void synPh() {
        // Mode 1 when the photo upload is part of a full sync, mode 0 when it runs alone. Taps
        // after the upload has finished, with photoSyncInProcess false, do nothing here.
        if (isActive) {
            if (syncPhotoView.getVisibility() == View.VISIBLE && photoSyncInProcess && fullSyncInProcess) {
                showDialogCancelPhotoSync(1);
            } else if (syncPhotoView.getVisibility() == View.VISIBLE && photoSyncInProcess && !fullSyncInProcess) {
                showDialogCancelPhotoSync(0);
            }
        }

    }

    @OnClick(R.id.btnPhotoSyncFinish)
    public void continuePhoto() {
        // Closes the photo overlay after a finished upload. In full-sync-with-photo mode it then
        // opens the defect list if anything was rejected during the sync.
        changeStatusBarColor(colorAccent);
        syncPhotoView.setVisibility(View.GONE);
        if (preferencesManager.isSettingsSyncFullSyncWithPhoto()) {
            contFullActions();
        }
    }

    final void changeStatusBarColor(int color) {
        // Status bar coloring needs API 21 (LOLLIPOP). Older devices keep their bar color, and
        // only the overlay changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(color);
        }
    }

    private void contFullActions() {
        // The flag is cleared before navigating, so coming back to this screen does not open the
        // defect list a second time.
        if (isHasDefectOrder) {
            isHasDefectOrder = false;
            goToDefectOrdersViewActivity();
        }
    }

    private void goToDefectOrdersViewActivity() {
        Intent intent = new Intent(this, DefectOrderVIewActivity.class);
        startActivity(intent);
    }

    /**
     * Continue only dismisses the dialog. Cancel sends syncPhotos(-1, j), the cancel signal, with
     * the mode of the current upload. setCancelable(false) forces a choice between the two
     * buttons.
     */
    private void showDialogCancelPhotoSync(int j) {
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(salesDoctor);
        alertDialogBuilder.setMessage(cancelPhotoSyncMessage);
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(continue_,
                        (dialog, id) -> dialog.cancel())
                .setNegativeButton(cancel,
                        (dialog, id) -> {
                            syncPhotos(-1, j);
                        });

        alertDialogPhotoSync = alertDialogBuilder.create();
        alertDialogPhotoSync.show();
        alertDialogPhotoSync.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(greenPrimary);
        alertDialogPhotoSync.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(greenPrimary);
    }

    @OnClick(R.id.full_sync)
    public void fullSyncButtonOnClick() {
        // Disabled until the sync is refused, ends or is cancelled. Paths that enable it again
        // include the throttle and no-network branches, closeAllConnections,
        // failNotNetworkConnection, actionsAfterSync and the cancelled-call branches of onFailure.
        fullSync.setClickable(false);
        beginFullSync();
    }

    /**
     * Puts the full-sync overlay in its running state: spinner shown, done icon and continue
     * button hidden until finishSync swaps them back.
     */
    private void actionsBeforeSync() {
        continueFull.setVisibility(View.INVISIBLE);
        progressBarFullSync.setVisibility(View.VISIBLE);
        doneSyncFull.setVisibility(View.GONE);
    }


    /**
     * A new full sync is refused within limitForSync of the last one, as measured by
     * TimeUtils.getDifferenceInSecond. A negative difference, meaning a last sync time later than
     * now, is allowed through.
     */
    private void beginFullSync() {
        long lastSyncTime = preferencesManager.getLastSyncTime();
        long differenceInSecond = TimeUtils.getDifferenceInSecond(lastSyncTime);
        fab_menu.close(true);
        long limitForSync = 10;
        // Example: a difference of 4 is neither above 10 nor below 0, so the toast reports 10 - 4
        // = 6 with the seconds label. A difference of 11 starts the sync.
        if (differenceInSecond > limitForSync || differenceInSecond < 0) {
            if (isNetworkAvailable()) {
                fullSyncView.setVisibility(View.VISIBLE);
                changeStatusBarColor(transparentSync);
                loadingInRealTime.setText(configStr);
                alreadySync.setText("");
                // Both flags are set before the first request. fullSyncInProcess allows retries,
                // and isSyncAborted marks the sync as unfinished until an end path clears it.
                fullSyncInProcess = true;
                isSyncAborted = true;
                actionsBeforeSync();
                sendConfigRequest();
            } else {
                fullSync.setClickable(true);
                showToast(errorConnection);
            }
        } else {
            fullSync.setClickable(true);
            showToast(syncNotAvailable + " " + (limitForSync - differenceInSecond) + " " + sec);
        }
    }

    @OnClick(R.id.continue_button_full)
    public void contFull() {
        // Reset the overlay first, then possibly leave for the defect list, so the overlay is
        // already closed when the user returns.
        setupItemsContFull();
        contFullActions();
    }

    /**
     * Returns the full-sync overlay to a hidden, blank state and restores the status bar color.
     * The photo path in mode 1 reuses it so that only one overlay shows at a time.
     */
    private void setupItemsContFull() {
        changeStatusBarColor(colorAccent);
        progressBarFullSync.setVisibility(View.INVISIBLE);
        doneSyncFull.setVisibility(View.INVISIBLE);
        continueFull.setVisibility(View.INVISIBLE);
        loadingInRealTime.setText("");
        alreadySync.setText("");
        fullSyncView.setVisibility(View.GONE);
    }

    @OnClick(R.id.cancel_button_full)
    public void cancelFullSyncOnClick() {
        // Only offered while isActive is set. Continue dismisses the dialog, while cancel calls
        // closeAllConnections and refreshes the bottom summary. isSyncAborted is not cleared on
        // cancel, so the next onResume offers to repeat the sync.
        if (isActive) {
            //show dialog
            AlertDialog.Builder alertDialogBuilder =
                    new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(salesDoctor);
            alertDialogBuilder.setMessage(cancelFullSyncMessage);
            alertDialogBuilder.setCancelable(false)
                    .setPositiveButton(continue_,
                            (dialog, id) -> dialog.cancel())
                    .setNegativeButton(cancel,
                            (dialog, id) -> {
                                closeAllConnections();
                                updateBottomWindow();
                            });

            alertDialogPhotoSync = alertDialogBuilder.create();
            alertDialogPhotoSync.show();
            alertDialogPhotoSync.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(greenPrimary);
            alertDialogPhotoSync.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(greenPrimary);
        }
    }

    /**
     * Cancels every stored call that has been created. A cancelled call reports to its onFailure,
     * where either the isCanceled check or the now-false fullSyncInProcess turns it into
     * re-enabling the button instead of a retry. callPhotoSync is not included here, because the
     * photo upload is stopped through syncPhotos(-1, j).
     */
    private void closeAllConnections() {
        fullSync.setClickable(true);
        fullSyncInProcess = false;
        if (callConfig != null) {
            callConfig.cancel();
        }
        if (callDrafts != null) {
            callDrafts.cancel();
        }
        if (callClient != null) {
            callClient.cancel();
        }
        if (callClientAdd != null) {
            callClientAdd.cancel();
        }
        if (callOrders != null) {
            callOrders.cancel();
        }
        if (callProduct != null) {
            callProduct.cancel();
        }
        if (callDiscount != null) {
            callDiscount.cancel();
        }
        if (callPriceType != null) {
            callPriceType.cancel();
        }
        if (callPhotoCategory != null) {
            callPhotoCategory.cancel();
        }
        if (callAnother != null) {
            callAnother.cancel();
        }

        if (callRejects != null) {
            callRejects.cancel();
        }
        if (callKpi != null) {
            callKpi.cancel();
        }
        if (callOutletVersion1 != null) {
            callOutletVersion1.cancel();
        }
        if (callSetTask != null) {
            callSetTask.cancel();
        }

        if (callGetTasks != null) {
            callGetTasks.cancel();
        }
        if (callRefunds != null) {
            callRefunds.cancel();
        }

        if (callOddments != null) {
            callOddments.cancel();
        }

        if (callClientPayments != null) {
            callClientPayments.cancel();
        }
        if (callRefundRepReason != null) {
            callRefundRepReason.cancel();
        }
        if (callEquipment != null) {
            callEquipment.cancel();
        }
        if (callTaraProducts != null) {
            callTaraProducts.cancel();
        }
        if (callTaraList != null) {
            callTaraList.cancel();
        }
        if (callStoreList != null) {
            callStoreList.cancel();
        }
        if (callOutletVersion2 != null) {
            callOutletVersion2.cancel();
        }
        // The overlay is hidden even if no call was in flight, so this also serves as the plain
        // close for the full-sync screen.
        changeStatusBarColor(colorAccent);
        fullSyncView.setVisibility(View.GONE);

    }

    /**
     * Registering a click handler makes the overlay clickable, so taps on it are consumed and
     * never reach the tabs beneath. The same holds for the next two empty handlers.
     */
    @OnClick(R.id.sync_full_layout)
    public void syncFull() {
        // intentionally empty
    }

    @OnClick(R.id.sync_photo_layout)
    public void syncPhotoLayout() {
        // intentionally empty
    }

    @OnClick(R.id.sync_store_layout)
    public void stl() {
        // intentionally empty
    }

    /**
     * Back never leaves the screen while a sync overlay is showing. A running photo upload asks to
     * cancel, a finished one just closes its overlay, and the full-sync and store overlays ignore
     * back entirely. The activity finishes only when no overlay is visible.
     */
    @Override
    public void onBackPressed() {
        if (syncPhotoView.getVisibility() == View.VISIBLE && photoSyncInProcess && fullSyncInProcess) {
            showDialogCancelPhotoSync(1);
        } else if (syncPhotoView.getVisibility() == View.VISIBLE && photoSyncInProcess && !fullSyncInProcess) {
            showDialogCancelPhotoSync(0);
        } else if (syncPhotoView.getVisibility() == View.VISIBLE && !photoSyncInProcess) {
            changeStatusBarColor(colorAccent);
            syncPhotoView.setVisibility(View.GONE);
        } else if (fullSyncView.getVisibility() == View.VISIBLE && fullSyncInProcess) {
            // does nothing
        } else if (fullSyncView.getVisibility() == View.VISIBLE && !fullSyncInProcess) {
            // does nothing
        } else if (syncStoreLayout.getVisibility() == View.VISIBLE) {
            // does nothing
        } else {
            finish();
            super.onBackPressed();
        }
    }

    /**
     * Shown when a request fails and the device has no network. This is the dialog
     * failNotNetworkConnection and the photo upload use.
     */
    private void showConnectionErrorDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(salesDoctor);
        alertDialogBuilder.setMessage(errorConnectionNotStable);
        alertDialogBuilder.setCancelable(true).setPositiveButton(ok,
                (dialog, id) -> dialog.cancel());

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(greenPrimary);
    }

    /**
     * The message joins errorServer, the failing step's name and errorTry with spaces. Callers
     * pass the label of the step that failed.
     */
    final void showServerErrorDialog(String category) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(salesDoctor);
        alertDialogBuilder.setMessage(errorServer + " " + category + " " + errorTry);
        alertDialogBuilder.setCancelable(true).setPositiveButton(ok,
                (dialog, id) -> dialog.cancel());

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(greenPrimary);
    }

    /**
     * Returns an unmanaged copy of the client carrying the new id.
     */
    private Client copyClientWithNewID(Realm realm, String newId, Client client) {
        // If the passed client is no longer valid, for example already deleted, the row stored
        // under newId is copied instead. If neither exists, null is passed on to
        // Client.copyFromObjectForSyncTime.
        Client copy;
        if (client.isValid()) {
            copy = realm.copyFromRealm(client);
        } else {
            Client storedClient = realm.where(Client.class).equalTo("client_id", newId).findFirst();
            if (storedClient != null) {
                copy = realm.copyFromRealm(storedClient);
            } else {
                copy = null;
            }
        }

        return Client.copyFromObjectForSyncTime(copy, newId);
    }

    /**
     * Collects the managed orders of one client into a RealmList. The elements stay managed, so
     * the caller must use them in the same realm and thread, which here is inside the client
     * re-key transaction.
     */
    private RealmList<Order> getOrderListByClientId(Realm realm, String id) {
        RealmResults<Order> realmResults = realm.where(Order.class).equalTo("clientId", id).findAll();

        RealmList<Order> results = new RealmList<>();
        for (int i = 0; i < realmResults.size(); i++) {
            results.add(realmResults.get(i));
        }
        return results;

    }

    /**
     * Detaches each order not yet synced with copyFromRealm. Later Realm writes therefore do not
     * change the list while it is being sent, and Gson gets plain objects. It returns null instead
     * of an empty list, and checkOrdersForSend tests for that null.
     */
    private RealmList<Order> getNotSyncOrders() {
        RealmList<Order> orders = RealmController.with().getNotSyncOrderList();
        RealmList<Order> copyOrders = new RealmList<>();
        for (int i = 0; i < orders.size(); i++) {
            copyOrders.add(realm.copyFromRealm(orders.get(i)));
        }
        if (copyOrders.size() != 0) {
            return copyOrders;
        } else {
            return null;
        }
    }

    /**
     * Same detaching pattern for clients that are not synced or not verified. Null means there is
     * nothing to upload, and checkEditedOrNewClientForSend then goes straight to orders.
     */
    private RealmList<Client> getNotSyncClients() {
        RealmList<Client> clients = RealmController.with().getNotSyncOrNotVerifiedClientList();
        RealmList<Client> copyClients = new RealmList<>();
        for (int i = 0; i < clients.size(); i++) {
            copyClients.add(realm.copyFromRealm(clients.get(i)));
        }
        if (copyClients.size() != 0) {
            return copyClients;
        } else {
            return null;
        }
    }

    private long currentTimeSubstactHours(int hours) {
        // hours * 60 * 60 * 1000 is computed in int before the long subtraction. Two hours gives
        // 7,200,000 ms, and any value above 596 hours overflows int.
        return System.currentTimeMillis() - (hours * 60 * 60 * 1000);
    }

    /**
     * First step of a full sync. On 200 it stores the whole config in preferences and then gates
     * the sync. A ban, hours outside the allowed window, a new server day, another time zone or a
     * wrong device clock each stop it with a message or a redirect, and otherwise the client
     * upload begins. A 401 replaces the token and sends the user to log in again.
     */
    public void sendConfigRequest() {
        callConfig = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).getConfig(deviceToken
                , "2.73.13"
                , TimeUtils.getCurrentTime()
                , false
                , preferencesManager.getLastSyncTime() + ""
                , AndroidUtils.getDeviceModel());
        callConfig.enqueue(new Callback<Config>() {
            @Override
            public void onResponse(@NonNull Call<Config> call, @NonNull Response<Config> response) {
                try {
                    // The try only protects the log line: for a non-200 reply the body can be
                    // null, and toString would throw.
                    Log.d("configResponse", response.body().toString());

                } catch (Throwable t) {
                    Log.d("configResponseError", t.toString());
                }
                if (response.code() == 200) {
                    Config config = response.body();
                    // The settings are saved before any gate is checked, so a refused sync still
                    // updates the sync window, ban flag, bonus list and payment settings.
                    preferencesManager.saveConfigToClient(config);
                    preferencesManager.setSyncConfig(config.getSync());
                    preferencesManager.saveOneSellingStatus(config.getOneSelling().isStatus());
                    preferencesManager.saveType(config.getType());
                    preferencesManager.saveBonusList(config.getBonus());
                    preferencesManager.savePaymentRequired(config.getOneSelling().isPaymentRequired());
                    preferencesManager.savePaymentCurrencyList(config.getOneSelling().getPaymentCurrency());
                    if (config.getServerConfig() != null) {
                        preferencesManager.saveTimeZone(config.getServerConfig().getTimeZone());
                    }
                    // A ban ends the sync at once, with the button enabled again and a snackbar
                    // message.
                    if (config.getSync().getSyncBanned()) {
                        fullSyncInProcess = false;
                        isSyncAborted = false;
                        fullSync.setClickable(true);
                        fullSyncView.setVisibility(View.GONE);
                        Snackbar.make(fullSyncView, getString(R.string.synchronization_is_temporary), Snackbar.LENGTH_LONG).show();
                    } else if (isTimeForSync(config.getSync().getSyncFrom(), config.getSync().getSyncTo())) {
                        if (config.getServerConfig() != null) {
                            long serverTime = config.getServerConfig().getTime();
                            // If the server time falls on the same day as the last saved one, the
                            // sync continues. A new day goes to SyncActivity instead of continuing
                            // here.
                            if (TimeUtils.isSameDaySyncChecking(serverTime, preferencesManager.getLastSavedServerTime())) {
                                String timeZone = TimeZone.getDefault().getID();
                                String mainTimeZone = preferencesManager.getTimeZone();
                                // Both conditions must hold: the device's default time zone id
                                // must equal the one just stored from the server, and TimeUtils
                                // must judge the device clock correct against the server time.
                                // Otherwise the date is marked incorrect and the correct-time
                                // dialog is shown.
                                if (timeZone.equals(mainTimeZone) && TimeUtils.isDeviceTimeCorrect(serverTime)) {
                                    preferencesManager.setCorrectDate(true);
                                    alreadySync.setText(configStr);
                                    loadingInRealTime.setText(clientsStr);
                                    // Saved only after passing the checks, so the next sync's
                                    // same-day test compares against this accepted server time.
                                    preferencesManager.saveLastSavedServerTime(TimeUtils.getTimeInMillis(serverTime));
                                    checkEditedOrNewClientForSend();
                                } else {
                                    preferencesManager.setCorrectDate(false);
                                    fullSyncInProcess = false;
                                    isSyncAborted = false;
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
                        Snackbar.make(fullSyncView,
                                getString(R.string.synchronization_is_possible_with) + " "
                                        + config.getSync().getSyncFrom() + " " + getString(R.string.by) + " " + config.getSync().getSyncTo() + ". "
                                        + getString(R.string.please_contact_your_operator), Snackbar.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    // A 401 here means the stored token is rejected. The old token is replaced and
                    // the user is sent to log in again, and the flags are cleared so onResume does
                    // not offer a repeat.
                    preferencesManager.replaceOldToken();
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    goToWelcomeActivityForReLogin();
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(configStr);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Config> call, @NonNull Throwable t) {
                Log.d("Response Config", t.toString());

                // A failed config request retries after one second while the network is up. A
                // cancelled call only re-enables the button.
                if (!callConfig.isCanceled()) {
                    if (isNetworkAvailable()) {
                        // Uses the shared runnableOrder, so clearHandlers can remove this retry as
                        // long as no other step has posted one since.
                        runnableOrder = () -> sendConfigRequest();
                        handlerOrder.postDelayed(runnableOrder, 1000);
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
     * Common end for a step that failed while offline: the button is enabled, the flags are
     * cleared, the overlay is hidden, and the connection dialog appears if the activity is active.
     */
    final void failNotNetworkConnection() {
        fullSync.setClickable(true);
        fullSyncInProcess = false;
        isSyncAborted = false;
        changeStatusBarColor(colorAccent);
        fullSyncView.setVisibility(View.GONE);
        if (isActive) {
            showConnectionErrorDialog();
        }
    }

    @Override
    protected void deviceTimeIsCorrected() {
        super.deviceTimeIsCorrected();
        // Restarts the full sync through the button path, so the 10-second throttle in
        // beginFullSync still applies.
        fullSyncButtonOnClick();

    }

    /**
     * Local clients are sent before orders, and whichever branch runs ends in checkOrdersForSend.
     * Orders therefore go out only after every client upload has been answered.
     */
    private void checkEditedOrNewClientForSend() {
        editedOrNewClients = getNotSyncClients();
        if (editedOrNewClients != null) {
            syncEditedOrNewClient(0);
        } else {
            alreadySync.append(", " + clientsStr);
            loadingInRealTime.setText(ordersStr);
            checkOrdersForSend();
        }
    }

    private void syncEditedOrNewClient(int i) {
        // Index loop like syncPhotos. An in-range i sends one client, -1 cancels the call in
        // flight, and any other value moves the chain on to orders.
        if (i < editedOrNewClients.size() && i >= 0) {
            Client client = editedOrNewClients.get(i);
            sendAddOrUpdateClientRequest(client, i);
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

    /**
     * Posts a JSON array holding exactly one client, and the first element of the response decides
     * the local update. Only after that transaction commits does the next client go, so the
     * uploads stay strictly sequential.
     */
    private void sendAddOrUpdateClientRequest(Client client, int i) {
        ArrayList<Client> clients = new ArrayList<>();
        clients.add(client);
        String json = new Gson().toJson(clients);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        callClientAdd = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .addOrUpdateClients(deviceToken, body);
        callClientAdd.enqueue(new Callback<ArrayList<ResClientUpdate>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ResClientUpdate>> call, @NonNull Response<ArrayList<ResClientUpdate>> response) {
                Log.d("ResponseAddClient", response.raw().toString());

                if (response.code() == 200) {
                    ArrayList<ResClientUpdate> result = response.body();
                    realm.executeTransactionAsync(realm -> {
                        Client addedClient;
                        // A client the server has not verified takes the server's verify status
                        // and message, if present, and is marked synced so it is not sent again.
                        if (result.get(0).isNotVerifiedClient()) {
                            Client notVerifiedClient = realm.where(Client.class).equalTo("client_id", result.get(0).getId()).findFirst();
                            if (result.get(0).getVerifyStatus() != null) {
                                notVerifiedClient.setVerifyStatus(result.get(0).getVerifyStatus().getStatus());
                                notVerifiedClient.setVerifyStatusMessage(result.get(0).getVerifyStatus().getMessage());
                            }
                            notVerifiedClient.setIsSync(true);
                            realm.copyToRealmOrUpdate(notVerifiedClient);
                        } else {
                            if (result.get(0).isSuccessAdded()) {
                                addedClient = realm.where(Client.class).equalTo("client_id", result.get(0).getId()).findFirst();
                                // Example: local id "L1" with customer_id "42". The row under "L1"
                                // is copied to a new row under "42" and deleted, then every order,
                                // refund, photo, oddment and task with clientId "L1" is changed to
                                // "42" in the same transaction.
                                if (!result.get(0).getCustomer_id().equals(result.get(0).getId())) {
                                    // The copy must be taken before deleteFromRealm below, because
                                    // after deletion addedClient is no longer valid and its fields
                                    // cannot be read.
                                    Client reKeyedClient = copyClientWithNewID(realm, result.get(0).getCustomer_id(), addedClient);
                                    reKeyedClient.setIsSync(true);
                                    // Every re-keyed client gets the verified status and an
                                    // empty verify message.
                                    reKeyedClient.setVerifyStatus(Client.VERIFIED_STATUS_VERIFIED);
                                    reKeyedClient.setVerifyStatusMessage("");
                                    addedClient.deleteFromRealm();
                                    realm.copyToRealmOrUpdate(reKeyedClient);
                                    // The dependent lists are queried by the old id. The orders
                                    // and refunds, for example, still carry the local id until
                                    // these loops rewrite them.
                                    RealmList<Order> orders = getOrderListByClientId(realm, result.get(0).getId());
                                    for (int i1 = 0; i1 < orders.size(); i1++) {
                                        Order order = orders.get(i1);
                                        order.setClientId(result.get(0).getCustomer_id());
                                        realm.copyToRealmOrUpdate(order);
                                    }
                                    RealmList<Refund> refunds = getRefundListByClientId(realm, result.get(0).getId());
                                    for (int i1 = 0; i1 < refunds.size(); i1++) {
                                        Refund refund = refunds.get(i1);
                                        refund.setClientId(result.get(0).getCustomer_id());
                                        realm.copyToRealmOrUpdate(refund);
                                    }

                                    RealmList<Photo> photos = getPhotoListByClientId(realm, result.get(0).getId());
                                    for (int i1 = 0; i1 < photos.size(); i1++) {
                                        Photo photo = photos.get(i1);
                                        photo.setClientId(result.get(0).getCustomer_id());
                                        realm.copyToRealmOrUpdate(photo);
                                    }

                                    RealmList<Oddment> oddments = getOddmentListByClientId(realm, result.get(0).getId());
                                    for (Oddment oddment : oddments) {
                                        oddment.setClientId(result.get(0).getCustomer_id());
                                        realm.copyToRealmOrUpdate(oddment);
                                    }

                                    RealmList<Task> tasks = getTaskListByClientId(realm, result.get(0).getId());
                                    for (Task task : tasks) {
                                        task.setClientId(result.get(0).getCustomer_id());
                                        realm.copyToRealmOrUpdate(task);
                                    }

                                } else {
                                    // When the server keeps the local id, the client only needs
                                    // its sync flag set, with no re-keying.
                                    addedClient.setIsSync(true);
                                    realm.copyToRealmOrUpdate(addedClient);
                                }
                            }
                        }
                    }, () -> {
                        // Runs on the main thread after the commit and goes on with the next
                        // index. After the last client it moves to orders.
                        syncEditedOrNewClient(i + 1);
                    });

                } else {
                    // Any code other than 200 ends the whole full sync at this client, leaving the
                    // clients after it unsent until the next sync.
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(clientsStr);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ResClientUpdate>> call, @NonNull Throwable t) {
                Log.d("ResponseAddClient", t.toString());
                if (!callClientAdd.isCanceled()) {
                    // The realm is reopened if it was closed, so the retried call's completion
                    // transaction has an open instance to run on.
                    if (realm.isClosed()) {
                        initRealm();
                    }
                    // This failure retries only while the full sync is still running. A cancel or
                    // an earlier error has cleared the flag, and then nothing is resent.
                    if (fullSyncInProcess) {
                        if (isNetworkAvailable()) {
                            runnableAddClient = () -> sendAddOrUpdateClientRequest(client, i);
                            handlerAddClient.postDelayed(runnableAddClient, 1000);
                        } else {
                            failNotNetworkConnection();
                        }
                    }
                } else {
                    fullSync.setClickable(true);
                }
            }
        });
    }

    /**
     * Same collect-into-RealmList helper as for orders, used to re-key refunds. It is called
     * inside the re-key transaction with that transaction's realm.
     */
    private RealmList<Refund> getRefundListByClientId(Realm realm, String id) {
        RealmResults<Refund> realmResults = realm.where(Refund.class).equalTo("clientId", id).findAll();

        RealmList<Refund> results = new RealmList<>();
        for (int i = 0; i < realmResults.size(); i++) {
            results.add(realmResults.get(i));
        }
        return results;
    }

    /**
     * Collects the photos of one client for re-keying, so their later upload carries the server
     * id.
     */
    private RealmList<Photo> getPhotoListByClientId(Realm realm, String id) {
        RealmResults<Photo> realmResults = realm.where(Photo.class).equalTo("clientId", id).findAll();

        RealmList<Photo> results = new RealmList<>();
        for (int i = 0; i < realmResults.size(); i++) {
            results.add(realmResults.get(i));
        }
        return results;
    }

    /**
     * Collects the oddments of one client for re-keying within the same transaction.
     */
    private RealmList<Oddment> getOddmentListByClientId(Realm realm, String id) {
        RealmResults<Oddment> realmResults = realm.where(Oddment.class).equalTo("clientId", id).findAll();

        RealmList<Oddment> results = new RealmList<>();
        for (Oddment oddment : realmResults) {
            results.add(oddment);
        }
        return results;
    }

    /**
     * Collects the tasks of one client for re-keying within the same transaction.
     */
    private RealmList<Task> getTaskListByClientId(Realm realm, String id) {
        RealmResults<Task> realmResults = realm.where(Task.class).equalTo("clientId", id).findAll();

        RealmList<Task> results = new RealmList<>();
        for (Task task : realmResults) {
            results.add(task);

        }
        return results;
    }

    /**
     * Downloads clients, passing a timestamp from two hours ago and the current time. With a
     * non-empty reply, three transactions run in sequence: verified local clients are flagged
     * unsynced, server clients are saved as synced, and the clients still unsynced are then
     * deleted or flagged synced again, depending on the full-refresh setting.
     */
    public void sendClientRequest() {
        callClient = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).getInfoClients(deviceToken,
                currentTimeSubstactHours(2), System.currentTimeMillis());
        callClient.enqueue(new Callback<RealmList<Client>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<Client>> call, @NonNull Response<RealmList<Client>> response) {
                if (realm.isClosed()) {
                    initRealm();
                }

                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else if (response.code() == 200) {
                    Log.d("clientResponse", response.body().toString());
                    RealmList<Client> realmList = response.body();
                    // An empty reply skips the merge. Only the full-refresh setting then decides
                    // whether local clients are wiped.
                    if (realmList.size() != 0) {
                        realm.executeTransactionAsync(realm -> {
                            RealmResults<Client> realmResults = realm.where(Client.class).findAll();

                            if (realmResults != null && realmResults.size() != 0) {
                                for (Client realmResult : realmResults) {
                                    // only verified clients are marked as not synced
                                    if (realmResult.isVerified()) {
                                        realmResult.setIsSync(false);
                                    }
                                    realm.copyToRealmOrUpdate(realmResult);
                                }
                            }
                        }, () -> {
                            // Runs only after the flagging commit, so a verified client absent
                            // from the response is still unsynced when the cleanup below inspects
                            // it.
                            realm.executeTransactionAsync(realm -> {
                                for (Client serverClient : realmList) {
                                    RealmResults<Order> realmSyncs = realm.where(Order.class)
                                            .equalTo("draft", true).equalTo("clientId", serverClient.getClientId()).findAll();
                                    // A draft order sets state 3, but a local row overrides the
                                    // state a few lines later, so 3 is kept only for clients new
                                    // to the device.
                                    if (realmSyncs.size() != 0) {
                                        serverClient.setCurrentState(3);
                                    }
                                    Client localClient = realm.where(Client.class).equalTo("client_id", serverClient.getClientId()).findFirst();
                                    // Local visit, order totals, state and last-order flags
                                    // survive the overwrite, because the server copy takes them
                                    // before being saved.
                                    if (localClient != null) {
                                        serverClient.setIsVisited(localClient.getIsVisited());
                                        serverClient.setTodayTotalCountOfOrderedProducts(localClient.getTodayTotalCountOfOrderedProducts());
                                        serverClient.setTodayTotalSumOfOrders(localClient.getTodayTotalSumOfOrders());
                                        serverClient.setIsHasOrder(localClient.getIsHasOrder());
                                        serverClient.setCurrentState(localClient.getCurrentState());
                                        serverClient.setIsLastOrderSync(localClient.isLastOrderSync());
                                    }
                                    serverClient.setIsSync(true);
                                    realm.copyToRealmOrUpdate(serverClient);
                                }
                            }, () -> {
                                if (preferencesManager.isFullRefreshClientNeeded()) {
                                    realm.executeTransactionAsync(realm -> {
                                        // With full refresh, verified local clients missing from
                                        // the server reply are deleted here. Unverified ones were
                                        // never flagged, so they stay.
                                        realm.where(Client.class).equalTo("isSync", false).findAll().deleteAllFromRealm();
                                    }, () -> {
                                        alreadySync.append(", " + clientsStr);
                                        loadingInRealTime.setText(catAndProd);
                                        sendCategoryAndProductRequest();
                                    });
                                } else {
                                    realm.executeTransactionAsync(realm -> {
                                        RealmResults<Client> clientes = realm.where(Client.class).equalTo("isSync", false).findAll();
                                        RealmList<Client> clientsNoSynced = new RealmList<>();
                                        for (int i = 0; i < clientes.size(); i++) {
                                            clientsNoSynced.add(clientes.get(i));
                                        }

                                        // Without full refresh the flagged clients are kept and
                                        // simply marked synced again, so nothing is deleted.
                                        for (Client realmResult : clientsNoSynced) {
                                            realmResult.setIsSync(true);
                                            realm.copyToRealmOrUpdate(realmResult);
                                        }
                                    }, () -> {
                                        alreadySync.append(", " + clientsStr);
                                        loadingInRealTime.setText(catAndProd);
                                        sendCategoryAndProductRequest();
                                    });
                                }

                            });
                        });

                    } else {
                        // An empty reply with full refresh deletes every local client, including
                        // those not yet synced or not verified.
                        if (preferencesManager.isFullRefreshClientNeeded()) {
                            realm.executeTransactionAsync(realm -> {
                                RealmResults<Client> realmResults = realm.where(Client.class).findAll();
                                if (realmResults.size() != 0) {
                                    realmResults.deleteAllFromRealm();
                                }
                            }, () -> {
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
                    if (isActive) showServerErrorDialog(clientsStr);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RealmList<Client>> call, @NonNull Throwable t) {
                Log.d("Response Client", t.toString());
                // Retries after one second, as long as the network is up and the call was not
                // cancelled.
                if (!callClient.isCanceled()) {
                    // A network failure retries the download every second and shows the error text
                    // in a snackbar, until the call is cancelled or the network drops.
                    if (isNetworkAvailable()) {
                        runnableOrder = () -> sendClientRequest();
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

    private void checkOrdersForSend() {
        // When there are no orders to send, the chain moves straight on to the client download.
        orders = getNotSyncOrders();
        if (orders != null) {
            syncOrders(0);
        } else {
            alreadySync.append(", " + ordersStr);
            loadingInRealTime.setText(clientsStr);
            sendClientRequest();
        }
    }

    /**
     * Index loop over the detached orders. An in-range i sends one order, -1 cancels the call in
     * flight, and past the end the client download starts. If orders is null, only the bottom
     * summary is refreshed.
     */
    private void syncOrders(int i) {
        if (orders != null) {
            if (i < orders.size() && i >= 0) {
                Order order = orders.get(i);
                sendOrderRequest(order, i);
            } else if (i == -1) {
                if (callOrders != null) {
                    callOrders.cancel();
                }
            } else {
                alreadySync.append(", " + ordersStr);
                loadingInRealTime.setText(clientsStr);
                sendClientRequest();
            }
        } else {
            updateBottomWindow();
        }
    }

    /**
     * Posts one order through the separate getClientOrder client. A non-zero status in the first
     * result marks the order and its payments synced and stores the server order id. Status 0
     * stores the product errors on the order and marks it rejected. Either way the next order
     * follows after the write.
     */
    private void sendOrderRequest(Order order, int i) {
        ArrayList<Order> orders = new ArrayList<>();
        orders.add(order);
        String json = new Gson().toJson(orders);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        callOrders = ApiClient.getClientOrder(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .sendOrders(deviceToken, body);

        callOrders.enqueue(new Callback<ArrayList<ResOrder>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Response<ArrayList<ResOrder>> response) {
                Log.d("ResponseOrder", response.raw().toString());
                if (realm.isClosed()) {
                    initRealm();
                }
                int responseCode = response.code();
                if (responseCode == 200) {
                    RealmList<Error> errors = new RealmList<>();
                    ArrayList<ResOrder> resOrderArrayList = response.body();
                    if (resOrderArrayList.size() > 0) {
                        ResOrder resOrder = resOrderArrayList.get(0);
                        // The id and client id are read from the detached order on the main
                        // thread, so the background transaction can look up the managed rows by
                        // value.
                        int id = order.getId();
                        String clienId = order.getClientId();
                        if (resOrder.getStatus() != 0) {
                            realm.executeTransactionAsync(realm -> {

                                Client client = realm.where(Client.class)
                                        .equalTo("client_id", clienId).findFirst();
                                Order syncedOrder = realm.where(Order.class).equalTo("id", id).findFirst();
                                if (syncedOrder != null) {
                                    // An order that was earlier flagged as an error goes back to
                                    // state 1 once the server accepts it.
                                    if (syncedOrder.isOrderError()) {
                                        syncedOrder.setState(1);
                                    }
                                    syncedOrder.setIsSync(true);
                                    for (Payment payment : syncedOrder.getPayment()) {
                                        payment.setIsSync(true);
                                        realm.copyToRealmOrUpdate(payment);
                                    }
                                    syncedOrder.setOrderId(resOrder.getOrderId());
                                    if (client != null) {
                                        client.setIsLastOrderSync(true);
                                        // The client's state mirrors the synced order's state, and
                                        // setIsLastOrderSync marks its latest order as sent.
                                        client.setCurrentState(syncedOrder.getState());
                                        realm.copyToRealmOrUpdate(client);
                                    }
                                    realm.copyToRealmOrUpdate(syncedOrder);

                                }
                            }, () -> {
                                syncOrders(i + 1);
                            });
                        } else {
                            isHasDefectOrder = true;
                            // Product errors are collected only when the result has no message. A
                            // result with a message still marks the order rejected, but with an
                            // empty error list.
                            if (resOrder.getMessage() == null) {
                                ArrayList<ResOrder.Error> resOrderErrors = resOrder.getErrors();
                                for (int j = 0; j < resOrderErrors.size(); j++) {
                                    if (resOrderErrors.get(j) != null) {
                                        if (resOrderErrors.get(j).getProductsInfo() != null) {
                                            Error error = new Error();
                                            ProductsErrorsInfo productsErrorsInfo = new ProductsErrorsInfo();
                                            if (resOrderErrors.get(j).getProductsInfo() != null) {
                                                productsErrorsInfo.setProductName(resOrderErrors.get(j).getProductsInfo().getProductName());
                                                productsErrorsInfo.setProductId(resOrderErrors.get(j).getProductsInfo().getProductId());
                                                productsErrorsInfo.setOrdered(resOrderErrors.get(j).getProductsInfo().getOrdered());
                                                productsErrorsInfo.setStore(resOrderErrors.get(j).getProductsInfo().getStore());
                                                error.setProductsInfo(productsErrorsInfo);
                                                error.setStatus(resOrderErrors.get(j).getStatus());
                                                errors.add(error);
                                            }
                                        }
                                    }

                                }
                            }
                            realm.executeTransactionAsync(realm -> {

                                        RealmList<Error> orderErrors = errors;
                                        Client client = realm.where(Client.class)
                                                .equalTo("client_id", clienId).findFirst();
                                        if (client != null) {
                                            client.setIsLastOrderSync(false);
                                            client.setCurrentState(4);
                                            realm.copyToRealmOrUpdate(client);
                                        }
                                        Order rejectedOrder = realm.where(Order.class).equalTo("id", id).findFirst();
                                        rejectedOrder.setIsSync(false);

                                        // errors is a new unmanaged list, so this branch always
                                        // runs. Each unmanaged Error is copied into the realm
                                        // before the list is attached to the order.
                                        if (!orderErrors.isManaged()) {
                                            RealmList<Error> managedErrors = new RealmList<>();
                                            for (Error error : orderErrors) {
                                                if (error.isManaged()) {
                                                    managedErrors.add(error);
                                                } else {
                                                    managedErrors.add(realm.copyToRealm(error));
                                                }
                                            }
                                            orderErrors = managedErrors;
                                        }
                                        rejectedOrder.setErrors(orderErrors);
                                        // State 4 marks a rejected order, and the client was given
                                        // state 4 and an unsent last order above.
                                        rejectedOrder.setState(4);
                                        realm.copyToRealmOrUpdate(rejectedOrder);
                                    }, () -> {
                                        syncOrders(i + 1);
                                    }
                            );

                        }
                    } else {
                        // An empty result list moves on to the next order without touching this
                        // one, so it stays unsynced.
                        syncOrders(i + 1);
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(ordersStr);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Throwable t) {
                Log.d("ResponseOrder", t.toString());
                if (!callOrders.isCanceled()) {
                    if (isNetworkAvailable()) {
                        // retry after a delay
                        runnableOrder = () -> sendOrderRequest(order, i);
                        handlerOrder.postDelayed(runnableOrder, 1000);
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
     * Downloads the product catalog. Every local product is first marked not updated, every
     * category unsynced and every trade direction inactive. The server lists are then saved with
     * the opposite marks, so items missing from the reply keep the stale marks instead of being
     * deleted.
     */
    public void sendCategoryAndProductRequest() {
        callProduct = ApiClient.getClient(preferencesManager.getBaseUrl())
                .create(ApiInterface.class).getInfoProducts(deviceToken,
                        System.currentTimeMillis());
        callProduct.enqueue(new Callback<ResProduct>() {
            @Override
            public void onResponse(@NonNull Call<ResProduct> call, @NonNull Response<ResProduct> response) {

                if (response.code() == 200) {
                    if (response.body() != null) {
                        // A reply served from the HTTP cache is not saved and sends the user to
                        // log in again. So does a body carrying a message, or a null body, both of
                        // which also replace the token.
                        if (response.raw().cacheResponse() != null) {
                            goToWelcomeActivityForReLogin();
                        } else if (response.body().getMessage() == null) {
                            realm.executeTransactionAsync(realm -> {
                                RealmResults<Product> products = realm.where(Product.class).findAll();
                                for (int i = 0; i < products.size(); i++) {
                                    Product product = products.get(i);
                                    product.setIsUpdate(false);
                                    realm.copyToRealmOrUpdate(product);
                                }

                                RealmResults<Category> categories = realm.where(Category.class).findAll();
                                for (int i = 0; i < categories.size(); i++) {
                                    Category category = categories.get(i);
                                    category.setIsSync(false);
                                    realm.copyToRealmOrUpdate(category);
                                }

                                RealmResults<TradeDirections> tradeDirections = realm.where(TradeDirections.class).findAll();
                                for (TradeDirections tradeDirection : tradeDirections) {
                                    tradeDirection.setIsActive("N");
                                    realm.copyToRealmOrUpdate(tradeDirection);
                                }

                            }, () -> {
                                // The second transaction starts only after the marking commits, so
                                // it can set the fresh marks without the first one undoing them.
                                realm.executeTransactionAsync(realm -> {
                                    // saved trade directions
                                    for (TradeDirections tradeDirections : response.body().trade) {
                                        tradeDirections.setIsActive("Y");
                                        realm.copyToRealmOrUpdate(tradeDirections);
                                    }
                                    // saved categories
                                    for (Category item : response.body().categories) {
                                        item.setIsSync(true);
                                        realm.copyToRealmOrUpdate(item);
                                    }
                                    // saved products
                                    for (Product item : response.body().products) {
                                        item.setIsUpdate(true);
                                        // The server's sort value is copied into sortIndex on each
                                        // product before saving.
                                        item.setSortIndex(item.getSort());

                                        realm.copyToRealmOrUpdate(item);
                                    }

                                }, () -> {
                                    alreadySync.append(", " + catAndProd);

                                    loadingInRealTime.setText(discounts);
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
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(catAndProd);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResProduct> call, @NonNull Throwable t) {
                Log.d("Response Category ERROR", t.toString());
                if (!callProduct.isCanceled()) {
                    if (isNetworkAvailable()) {
                        runnableOrder = () -> sendCategoryAndProductRequest();
                        handlerOrder.postDelayed(runnableOrder, 1000);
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
     * DiscountCallback replaces the stored discounts and manual discounts, then asks for price
     * types.
     */
    public void sendDiscountRequest() {
        // The call is stored before enqueue so closeAllConnections can cancel it. DiscountCallback
        // receives this activity to continue the chain.
        callDiscount = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).getInfoDiscounts(deviceToken, System.currentTimeMillis());
        callDiscount.enqueue(new DiscountCallback(this));
    }

    /**
     * Marks every stored price type inactive, then saves the server list as active. Types missing
     * from the reply remain stored but inactive.
     */
    public void sendPriceTypeRequest() {
        callPriceType = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getInfoPriceTypes(deviceToken, System.currentTimeMillis());
        callPriceType.enqueue(new Callback<RealmList<PriceTypeMain>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<PriceTypeMain>> call, @NonNull Response<RealmList<PriceTypeMain>> response) {
                Log.d("priceTypeResponse", String.valueOf(response.body()));
                if (response.code() == 200) {
                    realm.executeTransactionAsync(realm -> {
                        RealmResults<PriceTypeMain> priceTypes = realm.where(PriceTypeMain.class).findAll();
                        for (int i = 0; i < priceTypes.size(); i++) {
                            PriceTypeMain priceType = priceTypes.get(i);
                            priceType.setIsActive(false);
                            realm.copyToRealmOrUpdate(priceType);
                        }
                    }, () -> {
                        realm.executeTransactionAsync(realm -> {

                            for (PriceTypeMain priceTypeMain : response.body()) {
                                priceTypeMain.setIsActive(true);
                                realm.copyToRealmOrUpdate(priceTypeMain);
                            }

                        }, () -> {
                            // The priceTypes local inside the first lambda shadows the field only
                            // there. Here and in the error branch, priceTypes is the injected
                            // label string.
                            alreadySync.append(", " + priceTypes);

                            loadingInRealTime.setText(photoTypes);
                            sendPhotoCategoryRequest();
                        });
                    });

                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(priceTypes);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RealmList<PriceTypeMain>> call, @NonNull Throwable t) {
                Log.d("Response PriceType", t.toString());
                if (!callPriceType.isCanceled()) {
                    if (isNetworkAvailable()) {
                        runnableOrder = () -> sendPriceTypeRequest();
                        handlerOrder.postDelayed(runnableOrder, 1000);
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }
            }
        });
    }


    public void sendPhotoCategoryRequest() {
        // The reply is handled by PhotoCategoryCallback, which receives this activity.
        callPhotoCategory = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getInfoPhotoCategory(deviceToken, System.currentTimeMillis());
        callPhotoCategory.enqueue(new PhotoCategoryCallback(this));
    }

    /**
     * Replaces City and ClientCategoryMain in full, deleting them only when at least one row
     * exists. ClientTypes and ClientSalesChannel are upserted without clearing, so rows missing
     * from the reply stay. A 200 with a null body neither saves nor continues.
     */
    public void sendSpravochnikRequest() {
        callAnother = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getInfoSpravochnik(deviceToken, System.currentTimeMillis());
        callAnother.enqueue(new Callback<ResSpravochnik>() {
            @Override
            public void onResponse(@NonNull Call<ResSpravochnik> call, @NonNull Response<ResSpravochnik> response) {
                Log.d("Response Spravochnik", response.toString());
                if (response.code() == 200) {
                    if (response.body() != null) {
                        realm.executeTransactionAsync(realm -> {
                            City city = realm.where(City.class).findFirst();
                            if (city != null) {
                                realm.delete(City.class);
                            }
                            ClientCategoryMain clientCategory = realm.where(ClientCategoryMain.class).findFirst();
                            if (clientCategory != null) {
                                realm.delete(ClientCategoryMain.class);
                            }

                        }, () -> {
                            realm.executeTransactionAsync(realm -> {
                                for (City city : response.body().getCity()) {
                                    realm.copyToRealmOrUpdate(city);
                                }
                                for (ClientTypes clientType : response.body().getClientTypes()) {
                                    realm.copyToRealmOrUpdate(clientType);
                                }
                                for (ClientCategoryMain clientCategory : response.body().getClientCategory()) {
                                    realm.copyToRealmOrUpdate(clientCategory);
                                }
                                for (ClientSalesChannel salesChannel : response.body().getClientSalesChannels()) {
                                    realm.copyToRealmOrUpdate(salesChannel);
                                }

                            }, () -> {
                                alreadySync.append(", " + another);

                                loadingInRealTime.setText(rejects);
                                sendRejectRequest();
                            });
                        });
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(another);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResSpravochnik> call, @NonNull Throwable t) {
                Log.d("Response Spravochnik", t.toString());
                if (!callAnother.isCanceled()) {
                    if (isNetworkAvailable()) {
                        runnableOrder = () -> sendSpravochnikRequest();
                        handlerOrder.postDelayed(runnableOrder, 1000);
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
     * Replaces all RejectsMain rows with the reply in two transactions: delete, then save. Only
     * the save's completion moves on to the KPI step.
     */
    public void sendRejectRequest() {
        callRejects = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getInfoRejects(deviceToken, System.currentTimeMillis());
        callRejects.enqueue(new Callback<RealmList<RejectsMain>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<RejectsMain>> call, @NonNull Response<RealmList<RejectsMain>> response) {
                Log.d("Response reject", response.toString());
                if (response.code() == 200) {
                    if (response.body() != null) {
                        realm.executeTransactionAsync(realm -> {
                            RejectsMain reject = realm.where(RejectsMain.class).findFirst();
                            if (reject != null) {
                                realm.delete(RejectsMain.class);
                            }

                        }, () -> {
                            realm.executeTransactionAsync(realm -> {
                                for (RejectsMain main : response.body()) {

                                    realm.copyToRealmOrUpdate(main);
                                }
                            }, () -> {
                                alreadySync.append(", " + rejects);

                                loadingInRealTime.setText(kpiStr);
                                sendKPIRequest();

                            });
                        });
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(rejects);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RealmList<RejectsMain>> call, @NonNull Throwable t) {
                Log.d("Response reject", t.toString());
                if (!callRejects.isCanceled()) {
                    if (isNetworkAvailable()) {
                        runnableOrder = () -> sendRejectRequest();
                        handlerOrder.postDelayed(runnableOrder, 1000);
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
     * KpiCallback empties the KPI tables before the new data is written, then sends the drafts.
     */
    public void sendKPIRequest() {
        // The call is kept in callKpi so closeAllConnections can cancel it. KpiCallback receives
        // this activity.
        callKpi = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getInfoKPI(3, deviceToken, System.currentTimeMillis());
        callKpi.enqueue(new KpiCallback(this));
    }

    /**
     * Uploads every draft in one JSON array, which may be empty. Only a 200 moves on to outlets,
     * and the body of the reply is not read.
     */
    public void sendDraftRequest() {
        ArrayList<Order> draftList = new ArrayList<>();
        RealmList<Order> drafts = RealmController.with().getAllDraftList();
        for (int i = 0; i < drafts.size(); i++) {
            Order draft = realm.copyFromRealm(drafts.get(i));
            draftList.add(draft);
        }
        String json = new Gson().toJson(draftList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        callDrafts = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .sendDrafts(deviceToken, body);
        callDrafts.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Log.d("ResponseDraft", response.raw().toString());
                if (response.code() == 200) {
                    sendOutletRequest();
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog("drafts");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.d("ResponseDraft", t.toString());
                if (!callDrafts.isCanceled()) {
                    if (isNetworkAvailable()) {
                        runnableOrder = () -> sendDraftRequest();
                        handlerOrder.postDelayed(runnableOrder, 1000);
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
     * Runs only when outlets are enabled and set to version 1. Every OutletTargeting row is
     * deleted, and the reply is inserted after that delete commits. Otherwise the chain goes
     * straight to tasks.
     */
    public void sendOutletRequest() {
        if (preferencesManager.isOutletEnabled() && preferencesManager.isOutletVersion1()) {
            callOutletVersion1 = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                    .getOutletDetailsVersion1(deviceToken, System.currentTimeMillis());
            callOutletVersion1.enqueue(new Callback<RealmList<OutletTargeting>>() {
                @Override
                public void onResponse(Call<RealmList<OutletTargeting>> call, Response<RealmList<OutletTargeting>> response) {
                    try {
                        Log.d("Response outlet 1", response.toString());
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            realm.executeTransactionAsync(realm -> {
                                RealmResults<OutletTargeting> items = realm.where(OutletTargeting.class).findAll();
                                if (items != null) {
                                    items.deleteAllFromRealm();
                                }
                            }, () -> {
                                realm.executeTransactionAsync(realm -> {
                                    for (OutletTargeting outlet : response.body()) {

                                        realm.copyToRealm(outlet);
                                    }
                                }, () -> {

                                    // After the outlet save, the label appended is the KPI label,
                                    // and the task step follows.
                                    alreadySync.append(", " + kpiStr);
                                    loadingInRealTime.setText(tasksStr);
                                    checkTasksForSend();

                                });
                            });

                        }
                    } else {
                        fullSyncInProcess = false;
                        isSyncAborted = false;
                        changeStatusBarColor(colorAccent);
                        fullSyncView.setVisibility(View.GONE);
                        if (isActive) showServerErrorDialog("outlet");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RealmList<OutletTargeting>> call, @NonNull Throwable t) {
                    if (!callOutletVersion1.isCanceled()) {
                        Log.d("Response outlet 1", t.toString());
                        if (isNetworkAvailable()) {
                            runnableOrder = () -> sendOutletRequest();
                            handlerOrder.postDelayed(runnableOrder, 1000);
                        } else {
                            failNotNetworkConnection();
                        }
                    } else {
                        fullSync.setClickable(true);
                    }
                }
            });
        } else {
            loadingInRealTime.setText(tasksStr);
            checkTasksForSend();
        }
    }

    private void checkTasksForSend() {
        // When there are no tasks to send, the chain goes straight to the task download.
        tasks = getNotSyncTasks();
        if (tasks != null) {
            syncTasks(0);
        } else {
            sendGetTaskRequest();
        }
    }

    /**
     * Builds the multipart parts for task i. The three photo parts are created only when their
     * path is set, and Retrofit leaves null parts out of the request. Every text part is the value
     * plus an empty string, so a null field is sent as the text "null".
     */
    private void syncTasks(int i) {
        if (i < tasks.size() && i >= 0) {
            Task task = tasks.get(i);
            RequestBody photo = null, result_photo = null, task_photo = null;
            if (task.getPhotoPath() != null) {
                // The File is wrapped without checking that it exists, unlike the photo upload
                // path.
                File file = new File(task.getPhotoPath());
                photo = RequestBody.create(MediaType.parse("image/jpeg"), file);
            }
            if (task.getPhotoResult() != null) {
                File file = new File(task.getPhotoResult());
                result_photo = RequestBody.create(MediaType.parse("image/jpeg"), file);
            }
            if (task.getPhotoTask() != null) {
                File file = new File(task.getPhotoTask());
                task_photo = RequestBody.create(MediaType.parse("image/jpeg"), file);
            }

            RequestBody id = RequestBody.create(MediaType.parse("text/plain"), task.getId() + "");
            RequestBody task_id = RequestBody.create(MediaType.parse("text/plain"), task.getTaskId() + "");
            RequestBody content = RequestBody.create(MediaType.parse("text/plain"), task.getContent() + "");
            RequestBody task_from = RequestBody.create(MediaType.parse("text/plain"), task.getTaskFrom() + "");
            RequestBody task_to = RequestBody.create(MediaType.parse("text/plain"), task.getTaskTo() + "");
            RequestBody date_create = RequestBody.create(MediaType.parse("text/plain"), task.getDateCreate() + "");
            RequestBody date_do = RequestBody.create(MediaType.parse("text/plain"), task.getDateDo() + "");
            RequestBody client_id = RequestBody.create(MediaType.parse("text/plain"), task.getClientId() + "");
            RequestBody comment = RequestBody.create(MediaType.parse("text/plain"), task.getComment() + "");
            RequestBody status = RequestBody.create(MediaType.parse("text/plain"), task.getStatus() + "");
            RequestBody confirmed = RequestBody.create(MediaType.parse("text/plain"), task.getConfirmed() + "");
            RequestBody color = RequestBody.create(MediaType.parse("text/plain"), task.getColor() + "");
            // The current index travels with the upload as j, so the completion can continue with
            // j + 1 or retry with j.
            uploadTask(id, task_id, content, task_from, task_to, date_create, date_do, client_id, comment, status, confirmed, color, photo, result_photo, task_photo, i);
        } else if (i == -1) {
            if (callSetTask != null) {
                callSetTask.cancel();
            }
        } else {
            sendGetTaskRequest();
        }

    }

    /**
     * Sends one task. On 200, each returned result is applied: when the server taskId differs from
     * the local id, the task is recreated under the new id and the old row deleted, and otherwise
     * it is only marked synced. Failures call syncTasks(j), which rebuilds the parts for the same
     * task.
     */
    private void uploadTask(RequestBody id, RequestBody task_id, RequestBody content, RequestBody task_from, RequestBody task_to, RequestBody date_create, RequestBody date_do, RequestBody client_id, RequestBody comment, RequestBody status, RequestBody confirmed, RequestBody color, RequestBody photo, RequestBody result_photo, RequestBody task_photo, int j) {
        callSetTask = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).setTask(token,
                id,
                task_id,
                content,
                task_from,
                task_to,
                date_create,
                date_do,
                client_id,
                comment,
                status,
                confirmed,
                color,
                photo,
                result_photo,
                task_photo);
        callSetTask.enqueue(new Callback<ArrayList<ResTaskSet>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ResTaskSet>> call, @NonNull Response<ArrayList<ResTaskSet>> response) {
                Log.d("ResponseSetTask", response.raw().toString());
                // A 200 with a null body still moves on to the next task, with no local change.
                if (response.code() == 200) {
                    ArrayList<ResTaskSet> resTaskSet = response.body();
                    if (resTaskSet != null) {
                        realm.executeTransactionAsync(realm -> {
                            for (int i = 0; i < resTaskSet.size(); i++) {
                                ResTaskSet taskResult = resTaskSet.get(i);
                                Task storedTask = realm.where(Task.class).equalTo("id", taskResult.getId()).findFirst();
                                // Example: local id "t1" and server taskId "900". A copy under
                                // "900" is saved as synced and the row "t1" is deleted.
                                if (!taskResult.getTaskId().equals(taskResult.getId())) {
                                    Task task = copyTaskWithNewID(realm, taskResult.getTaskId(), storedTask);
                                    task.setSync(true);
                                    storedTask.deleteFromRealm();
                                    realm.copyToRealmOrUpdate(task);
                                } else {
                                    storedTask.setSync(true);
                                    realm.copyToRealmOrUpdate(storedTask);
                                }
                            }

                        }, () -> {
                            syncTasks(j + 1);
                        });
                    } else {
                        syncTasks(j + 1);
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(tasksStr);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ResTaskSet>> call, @NonNull Throwable t) {
                Log.d("ResponseSetTask", t.toString());
                // This failure checks fullSyncInProcess rather than isCanceled. After a cancel the
                // flag is already false, so only the button is enabled again.
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        runnableOrder = () -> syncTasks(j);
                        handlerOrder.postDelayed(runnableOrder, 1000);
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
     * Downloads tasks with a timestamp from two hours ago and the current time, and saves each
     * returned task as synced, overwriting any local copy with the same key.
     */
    private void sendGetTaskRequest() {
        callGetTasks = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getTasks(deviceToken, currentTimeSubstactHours(2), System.currentTimeMillis());
        callGetTasks.enqueue(new Callback<RealmList<Task>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<Task>> call, @NonNull Response<RealmList<Task>> response) {
                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else if (response.code() == 200) {
                    Log.d("TaskResponse", response.body().toString());

                    RealmList<Task> tasks = response.body();
                    // An empty list skips the write and moves on to refunds directly.
                    if (tasks.size() != 0) {
                        realm.executeTransactionAsync(realm -> {
                                    for (Task task : tasks) {
                                        task.setSync(true);
                                        realm.copyToRealmOrUpdate(task);
                                    }
                                }, () -> {
                                    alreadySync.append(", " + tasksStr);
                                    sendRefundsRequest();
                                }
                        );
                    } else {
                        alreadySync.append(", " + tasksStr);
                        sendRefundsRequest();
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(tasksStr);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RealmList<Task>> call, @NonNull Throwable t) {
                Log.d("Response Task", t.toString());
                if (!callGetTasks.isCanceled()) {
                    if (isNetworkAvailable()) {
                        runnableOrder = () -> sendGetTaskRequest();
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
     * Builds a fresh unmanaged Task whose id and taskId both become newId. Null strings are not
     * copied, so the new task keeps its defaults for them. The sync flag is not copied, and the
     * caller sets it.
     */
    private Task copyTaskWithNewID(Realm realm, String newId, Task task) {
        Task copy = realm.copyFromRealm(task);
        Task taskWithNewId = new Task();
        if (copy != null) {
            taskWithNewId.setId(newId);
            taskWithNewId.setTaskId(newId);
            if (copy.getContent() != null) {
                taskWithNewId.setContent(copy.getContent());
            }
            if (copy.getTaskFrom() != null) {
                taskWithNewId.setTaskFrom(copy.getTaskFrom());
            }
            if (copy.getTaskTo() != null) {
                taskWithNewId.setTaskTo(copy.getTaskTo());
            }
            taskWithNewId.setDateCreate(copy.getDateCreate());
            taskWithNewId.setDateDo(copy.getDateDo());
            if (copy.getClientId() != null) {
                taskWithNewId.setClientId(copy.getClientId());
            }
            if (copy.getComment() != null) {
                taskWithNewId.setComment(copy.getComment());
            }

            taskWithNewId.setStatus(copy.getStatus());
            taskWithNewId.setConfirmed(copy.getConfirmed());
            taskWithNewId.setColor(copy.getColor());

        }
        return taskWithNewId;
    }

    /**
     * Detached copies of tasks not yet synced, or null when there are none, which is what
     * checkTasksForSend tests.
     */
    private RealmList<Task> getNotSyncTasks() {
        RealmList<Task> notSyncTaskList = RealmController.with().getNotSyncTaskList();
        RealmList<Task> copyTasks = new RealmList<>();
        for (int i = 0; i < notSyncTaskList.size(); i++) {
            copyTasks.add(realm.copyFromRealm(notSyncTaskList.get(i)));
        }
        if (copyTasks.size() != 0) {
            return copyTasks;
        } else {
            return null;
        }
    }

    /**
     * Detached copies of refunds not yet synced, or null when there are none.
     */
    private RealmList<Refund> getNotSyncRefunds() {
        RealmList<Refund> notSyncRefundsList = RealmController.with().getNotSyncRefundsList();
        RealmList<Refund> copyRefunds = new RealmList<>();
        for (int i = 0; i < notSyncRefundsList.size(); i++) {
            copyRefunds.add(realm.copyFromRealm(notSyncRefundsList.get(i)));
        }
        if (copyRefunds.size() != 0) {
            return copyRefunds;
        } else {
            return null;
        }
    }

    /**
     * Sends all refunds not yet synced in one request. Status 1 marks the refund and its
     * replacement synced. Status 0 flags a defect, marks the refund unsynced, and gives its
     * replacement state 7 with the collected product errors. Either way the oddment step follows.
     */
    private void sendRefundsRequest() {
        RealmList<Refund> refunds = getNotSyncRefunds();
        if (refunds != null) {
            String json = new Gson().toJson(refunds);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            callRefunds = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                    .sendRefunds(deviceToken, body, System.currentTimeMillis());
            callRefunds.enqueue(new Callback<ArrayList<ResOrder>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Response<ArrayList<ResOrder>> response) {
                    if (response.code() == 401) {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                    } else if (response.code() == 200) {
                        Log.d("RefundsResponse", response.body().toString());
                        if (realm.isClosed()) {
                            initRealm();
                        }
                        realm.executeTransactionAsync(realm -> {
                            ArrayList<ResOrder> resOrderArrayList = response.body();

                            if (resOrderArrayList != null) {
                                for (int i = 0; i < resOrderArrayList.size(); i++) {
                                    // Each result is matched to a local refund by id. A status
                                    // other than 0 or 1 leaves that refund unchanged.
                                    if (resOrderArrayList.get(i).getStatus() == 1) {
                                        Refund refund = realm.where(Refund.class).equalTo("id", resOrderArrayList.get(i).getId()).findFirst();
                                        if (refund != null) {
                                            refund.setIsSync(true);
                                            if (refund.getReplacement() != null) {
                                                refund.getReplacement().setIsSync(true);
                                            }
                                            realm.copyToRealmOrUpdate(refund);
                                        }
                                    } else if (resOrderArrayList.get(i).getStatus() == 0) {
                                        isHasDefectOrder = true;
                                        RealmList<Error> errors = new RealmList<>();
                                        if (resOrderArrayList.get(i).getMessage() == null) {
                                            ArrayList<ResOrder.Error> resOrderErrors = resOrderArrayList.get(i).getErrors();
                                            for (int j = 0; j < resOrderErrors.size(); j++) {
                                                if (resOrderErrors.get(j) != null) {
                                                    if (resOrderErrors.get(j).getProductsInfo() != null) {
                                                        Error error = new Error();
                                                        ProductsErrorsInfo productsErrorsInfo = new ProductsErrorsInfo();
                                                        if (resOrderErrors.get(j).getProductsInfo() != null) {
                                                            productsErrorsInfo.setProductName(resOrderErrors.get(j).getProductsInfo().getProductName());
                                                            productsErrorsInfo.setProductId(resOrderErrors.get(j).getProductsInfo().getProductId());
                                                            productsErrorsInfo.setOrdered(resOrderErrors.get(j).getProductsInfo().getOrdered());
                                                            productsErrorsInfo.setStore(resOrderErrors.get(j).getProductsInfo().getStore());
                                                            error.setProductsInfo(productsErrorsInfo);
                                                            error.setStatus(resOrderErrors.get(j).getStatus());
                                                            errors.add(error);
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                        Refund refund = realm.where(Refund.class).equalTo("id", resOrderArrayList.get(i).getId()).findFirst();
                                        refund.setIsSync(false);

                                        // As with orders, errors is always unmanaged here, so each
                                        // Error is copied into the realm before being attached to
                                        // the replacement.
                                        if (!errors.isManaged()) {
                                            RealmList<Error> managedErrors = new RealmList<>();
                                            for (Error error : errors) {
                                                if (error.isManaged()) {
                                                    managedErrors.add(error);
                                                } else {
                                                    managedErrors.add(realm.copyToRealm(error));
                                                }
                                            }
                                            errors = managedErrors;
                                        }
                                        if (refund.getReplacement() != null) {
                                            refund.getReplacement().setIsSync(false);
                                            refund.getReplacement().setState(7);
                                            refund.getReplacement().setErrors(errors);
                                        }
                                        realm.copyToRealmOrUpdate(refund);
                                    }
                                }
                            }
                        }, () -> {

                            // The success path appends a fixed literal label, while the no-refunds
                            // branch below appends R.string.refunds_.
                            alreadySync.append(", \u0412\u043e\u0437\u0432\u0440\u0430\u0442\u044b");
                            sendOddmentsRequest();
                        });
                    } else {
                        fullSyncInProcess = false;
                        isSyncAborted = false;
                        changeStatusBarColor(colorAccent);
                        fullSyncView.setVisibility(View.GONE);
                        if (isActive) showServerErrorDialog(tasksStr);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Throwable t) {
                    Log.d("Response Refund", t.toString());
                    if (!callRefunds.isCanceled()) {
                        if (isNetworkAvailable()) {
                            runnableOrder = () -> sendRefundsRequest();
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
            alreadySync.append(", " + getString(R.string.refunds_));
            sendOddmentsRequest();
        }

    }

    /**
     * Detached copies of oddments not yet synced, or null when there are none.
     */
    private RealmList<Oddment> getNotSyncOddments() {
        RealmList<Oddment> notSyncOddmentsList = RealmController.with().getNotSyncOddmentsList();
        RealmList<Oddment> copyOddments = new RealmList<>();
        for (Oddment oddment : notSyncOddmentsList) {
            copyOddments.add(realm.copyFromRealm(oddment));
        }
        if (copyOddments.size() != 0) {
            return copyOddments;
        } else {
            return null;
        }
    }

    /**
     * Detached copies of standalone client payments not yet synced, or null when there are none.
     */
    private RealmList<ClientPayment> getNotSyncClientPayments() {
        RealmList<ClientPayment> notSyncClientPaymentList = RealmController.with().getNotSyncClientPaymentList();
        RealmList<ClientPayment> copyClientPayments = new RealmList<>();
        for (ClientPayment clientPayment : notSyncClientPaymentList) {
            copyClientPayments.add(realm.copyFromRealm(clientPayment));
        }
        if (copyClientPayments.size() != 0) {
            return copyClientPayments;
        } else {
            return null;
        }
    }

    /**
     * Detached copies of order payments not yet synced, or null when there are none.
     * sendClientPaymentsRequest converts them to ClientPayment.
     */
    private RealmList<Payment> getNotSyncPayments() {
        RealmList<Payment> notSyncPaymentList = RealmController.with().getNotSyncPaymentList();
        RealmList<Payment> copyPayments = new RealmList<>();
        for (Payment payment : notSyncPaymentList) {
            copyPayments.add(realm.copyFromRealm(payment));
        }
        if (copyPayments.size() != 0) {
            return copyPayments;
        } else {
            return null;
        }
    }

    /**
     * Sends all oddments not yet synced in one request. Status 1 marks an oddment synced. Status 0
     * flags a defect and marks it unsynced, and the collected errors are copied into the realm but
     * not attached to the oddment.
     */
    private void sendOddmentsRequest() {
        RealmList<Oddment> oddments = getNotSyncOddments();
        if (oddments != null) {
            String json = new Gson().toJson(oddments);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            callOddments = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                    .sendOddments(deviceToken, body, System.currentTimeMillis());
            callOddments.enqueue(new Callback<ArrayList<ResOrder>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Response<ArrayList<ResOrder>> response) {
                    if (response.code() == 401) {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                    } else if (response.code() == 200) {
                        Log.d("OddmentsResponse", response.body().toString());
                        if (realm.isClosed()) {
                            initRealm();
                        }
                        realm.executeTransactionAsync(realm -> {
                            ArrayList<ResOrder> resOrderArrayList = response.body();

                            if (resOrderArrayList != null) {
                                for (int i = 0; i < resOrderArrayList.size(); i++) {
                                    if (resOrderArrayList.get(i).getStatus() == 1) {
                                        Oddment item = realm.where(Oddment.class).equalTo("id", resOrderArrayList.get(i).getId()).findFirst();
                                        if (item != null) {
                                            item.setSync(true);
                                            realm.copyToRealmOrUpdate(item);
                                        }
                                    } else if (resOrderArrayList.get(i).getStatus() == 0) {
                                        isHasDefectOrder = true;
                                        RealmList<Error> errors = new RealmList<>();
                                        if (resOrderArrayList.get(i).getMessage() == null) {
                                            ArrayList<ResOrder.Error> resOrderErrors = resOrderArrayList.get(i).getErrors();
                                            for (int j = 0; j < resOrderErrors.size(); j++) {
                                                if (resOrderErrors.get(j) != null) {
                                                    if (resOrderErrors.get(j).getProductsInfo() != null) {
                                                        Error error = new Error();
                                                        ProductsErrorsInfo productsErrorsInfo = new ProductsErrorsInfo();
                                                        if (resOrderErrors.get(j).getProductsInfo() != null) {
                                                            productsErrorsInfo.setProductName(resOrderErrors.get(j).getProductsInfo().getProductName());
                                                            productsErrorsInfo.setProductId(resOrderErrors.get(j).getProductsInfo().getProductId());
                                                            productsErrorsInfo.setOrdered(resOrderErrors.get(j).getProductsInfo().getOrdered());
                                                            productsErrorsInfo.setStore(resOrderErrors.get(j).getProductsInfo().getStore());
                                                            error.setProductsInfo(productsErrorsInfo);
                                                            error.setStatus(resOrderErrors.get(j).getStatus());
                                                            errors.add(error);
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                        Oddment item = realm.where(Oddment.class).equalTo("id", resOrderArrayList.get(i).getId()).findFirst();
                                        item.setSync(false);

                                        if (!errors.isManaged()) {
                                            RealmList<Error> managedErrors = new RealmList<>();
                                            for (Error error : errors) {
                                                if (error.isManaged()) {
                                                    managedErrors.add(error);
                                                } else {
                                                    managedErrors.add(realm.copyToRealm(error));
                                                }
                                            }
                                            errors = managedErrors;
                                        }
                                        realm.copyToRealmOrUpdate(item);
                                    }
                                }
                            }
                        }, () -> {

                            alreadySync.append(", " + getString(R.string.remains));
                            // Agent types "1" and "2" upload payments before the refund reasons.
                            // Any other type skips straight to the refund reasons.
                            if (!preferencesManager.getType().equals("1") && !preferencesManager.getType().equals("2")) {
                                sendRefundRepReasonsRequest();
                            } else {
                                sendClientPaymentsRequest();
                            }
                        });
                    } else {
                        fullSyncInProcess = false;
                        isSyncAborted = false;
                        changeStatusBarColor(colorAccent);
                        fullSyncView.setVisibility(View.GONE);
                        if (isActive) showServerErrorDialog(getString(R.string.remains));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Throwable t) {
                    Log.d("Response Refund", t.toString());
                    // A failure retries only while the full sync is running, and shows the error
                    // text each time.
                    if (fullSyncInProcess) {
                        if (isNetworkAvailable()) {
                            runnableOrder = () -> sendOddmentsRequest();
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
            alreadySync.append(", " + getString(R.string.remains));
            if (!preferencesManager.getType().equals("1") && !preferencesManager.getType().equals("2")) {
                sendRefundRepReasonsRequest();
            } else {
                sendClientPaymentsRequest();
            }
        }
    }

    /**
     * Merges standalone client payments with order payments converted to ClientPayment, and always
     * sends the combined array, even when it is empty. Each returned id is then looked up in both
     * tables, so one id marks whichever row carries it.
     */
    private void sendClientPaymentsRequest() {
        RealmList<ClientPayment> allNotSyncClientPayments = new RealmList<>();
        RealmList<ClientPayment> clientPayments = getNotSyncClientPayments();
        if (clientPayments != null) {
            allNotSyncClientPayments.addAll(clientPayments);
        }

        RealmList<Payment> payments = getNotSyncPayments();
        if (payments != null) {
            if (!payments.isEmpty()) {
                for (Payment payment : payments) {
                    ClientPayment clientPayment = new ClientPayment();
                    clientPayment.setId(payment.getId());
                    // An order payment maps to a ClientPayment by field: orderSyncId becomes
                    // orderId, amount becomes summa, and currency id becomes payment type.
                    clientPayment.setOrderId(payment.getOrderSyncId());
                    clientPayment.setClientId(payment.getClientId());
                    clientPayment.setSumma(payment.getAmount());
                    clientPayment.setPaymentType(payment.getCurrencyId());
                    clientPayment.setName(payment.getName());
                    clientPayment.setComment(payment.getComment());
                    clientPayment.setIsSync(payment.isSync());
                    clientPayment.setTime(payment.getTime());
                    allNotSyncClientPayments.add(clientPayment);
                }
            }
        }


        String json = new Gson().toJson(allNotSyncClientPayments);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        LogUtils.saveLog(getClass().getSimpleName(), "sendClientPaymentsRequest", "sending");
        callClientPayments = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .sendClientPayments(deviceToken, body);
        callClientPayments.enqueue(new Callback<ArrayList<ResClientPayment>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ResClientPayment>> call,
                                   @NonNull Response<ArrayList<ResClientPayment>> response) {
                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else if (response.code() == 200) {
                    Log.d("ClientPaymentsResponse", new Gson().toJson(response.body()));
                    LogUtils.saveLog(AllClientsActivity.this.getClass().getSimpleName(), "ClientPaymentsResponse", new Gson().toJson(response.body()));
                    if (realm.isClosed()) {
                        initRealm();
                    }
                    realm.executeTransactionAsync(realm -> {
                        ArrayList<ResClientPayment> resClientPayments = response.body();

                        if (resClientPayments != null) {
                            for (int i = 0; i < resClientPayments.size(); i++) {
                                // Status 1 marks the row synced in whichever of the two tables
                                // holds this id. The null checks allow the id to exist in only one
                                // of them.
                                if (resClientPayments.get(i).getStatus() == 1) {
                                    ClientPayment clientPayment = realm.where(ClientPayment.class).equalTo("id", resClientPayments.get(i).getId()).findFirst();
                                    if (clientPayment != null) {
                                        clientPayment.setIsSync(true);
                                        realm.copyToRealmOrUpdate(clientPayment);
                                    }

                                    Payment payment = realm.where(Payment.class).equalTo("id", resClientPayments.get(i).getId()).findFirst();
                                    if (payment != null) {
                                        payment.setIsSync(true);
                                        realm.copyToRealmOrUpdate(payment);
                                    }

                                } else if (resClientPayments.get(i).getStatus() == 0) {
                                    ClientPayment clientPayment = realm.where(ClientPayment.class)
                                            .equalTo("id", resClientPayments.get(i).getId()).findFirst();
                                    clientPayment.setIsSync(false);
                                    realm.copyToRealmOrUpdate(clientPayment);

                                    Payment payment = realm.where(Payment.class)
                                            .equalTo("id", resClientPayments.get(i).getId()).findFirst();
                                    payment.setIsSync(false);
                                    realm.copyToRealmOrUpdate(payment);

                                }
                            }
                        }
                    }, () -> {

                        // Payments done, then refund reasons. Both agent-type routes from
                        // sendOddmentsRequest meet again here.
                        alreadySync.append(", " + getString(R.string.payment));
                        sendRefundRepReasonsRequest();
                    });
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(getString(R.string.payment));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ResClientPayment>> call, @NonNull Throwable t) {
                Log.d("Response ClientPayment", t.toString());
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        runnableOrder = () -> sendClientPaymentsRequest();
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
     * Replaces all RefundRepReason rows with the reply in two steps, delete and then save, and
     * then requests client equipment.
     */
    public void sendRefundRepReasonsRequest() {
        callRefundRepReason = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getRefundRepReasons(deviceToken, System.currentTimeMillis());
        callRefundRepReason.enqueue(new Callback<RealmList<RefundRepReason>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<RefundRepReason>> call, @NonNull Response<RealmList<RefundRepReason>> response) {
                Log.d("Response refrepreasons", response.toString());
                if (response.code() == 200) {
                    if (response.body() != null) {
                        realm.executeTransactionAsync(realm -> {
                            RefundRepReason reason = realm.where(RefundRepReason.class).findFirst();
                            if (reason != null) {
                                realm.delete(RefundRepReason.class);
                            }

                        }, () -> {
                            realm.executeTransactionAsync(realm -> {
                                for (RefundRepReason main : response.body()) {

                                    realm.copyToRealmOrUpdate(main);
                                }
                            }, () -> {
                                alreadySync.append(", " + refundRepReasons);

                                sendClientEquipment();
                            });
                        });
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(rejects);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RealmList<RefundRepReason>> call, @NonNull Throwable t) {
                Log.d("Response refrepreasons", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        runnableOrder = () -> sendRefundRepReasonsRequest();
                        handlerOrder.postDelayed(runnableOrder, 1000);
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
     * Upserts the client equipment list without clearing it first, so rows missing from the reply
     * stay. A 200 with a null body still moves on to the container product types.
     */
    private void sendClientEquipment() {
        callEquipment = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getClientEquipments(deviceToken);
        callEquipment.enqueue(new Callback<RealmList<ClientEquipment>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<ClientEquipment>> call, @NonNull Response<RealmList<ClientEquipment>> response) {

                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else if (response.code() == 200) {

                    if (response.body() != null) {
                        Log.d("ClientEquipment", response.body().toString());
                        if (realm.isClosed()) {
                            initRealm();
                        }
                        realm.executeTransactionAsync(realm -> {
                            RealmList<ClientEquipment> clientEquipments = response.body();

                            if (clientEquipments != null) {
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
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(getString(R.string.inventory));
                }
            }

            @Override
            public void onFailure(@NonNull Call<RealmList<ClientEquipment>> call, @NonNull Throwable t) {

                Log.d("Client equipment", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        runnableOrder = () -> sendClientEquipment();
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
     * Upserts the container product types without clearing them, and a null body still moves on to
     * the container list.
     */
    private void sendTaraProductsRequest() {
        callTaraProducts = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getTaraProductTypes(deviceToken);
        callTaraProducts.enqueue(new Callback<RealmList<TaraProductType>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<TaraProductType>> call, @NonNull Response<RealmList<TaraProductType>> response) {

                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else if (response.code() == 200) {

                    if (response.body() != null) {
                        Log.d("ClientTara category", response.body().toString());
                        if (realm.isClosed()) {
                            initRealm();
                        }
                        realm.executeTransactionAsync(realm -> {
                            RealmList<TaraProductType> productTypes = response.body();

                            if (productTypes != null) {
                                for (TaraProductType productType : productTypes) {
                                    realm.copyToRealmOrUpdate(productType);

                                }
                            }
                        }, () -> {

                            alreadySync.append(", " + getString(R.string.container_categories));
                            sendTaraList();
                        });
                    } else {

                        Log.d("ClientTara category", "null response");
                        alreadySync.append(", " + getString(R.string.container_categories));
                        sendTaraList();

                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(getString(R.string.container_categories));
                }
            }

            @Override
            public void onFailure(@NonNull Call<RealmList<TaraProductType>> call, @NonNull Throwable t) {

                Log.d("ClientTara category", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        runnableOrder = () -> sendTaraProductsRequest();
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
     * Sends containers not yet synced through the two-argument getClient variant, with the current
     * time. The status handling matches oddments: errors are copied into the realm, but only the
     * sync flag of the container changes.
     */
    private void sendTaraList() {
        RealmList<Tara> taras = getNotSyncContainers();
        if (taras != null) {
            String json = new Gson().toJson(taras);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            callTaraList = ApiClient.getClient(preferencesManager.getBaseUrl(), true).create(ApiInterface.class)
                    .sendTaraList(deviceToken, body, TimeUtils.getCurrentTime());
            callTaraList.enqueue(new Callback<ArrayList<ResOrder>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Response<ArrayList<ResOrder>> response) {
                    if (response.code() == 401) {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                    } else if (response.code() == 200) {
                        if (realm.isClosed()) {
                            initRealm();
                        }
                        realm.executeTransactionAsync(realm -> {
                            ArrayList<ResOrder> resOrderArrayList = response.body();

                            if (resOrderArrayList != null) {
                                for (int i = 0; i < resOrderArrayList.size(); i++) {
                                    if (resOrderArrayList.get(i).getStatus() == 1) {
                                        Tara item = realm.where(Tara.class).equalTo("id", resOrderArrayList.get(i).getId()).findFirst();
                                        if (item != null) {
                                            item.setSync(true);
                                            realm.copyToRealmOrUpdate(item);
                                        }
                                    } else if (resOrderArrayList.get(i).getStatus() == 0) {
                                        isHasDefectOrder = true;
                                        RealmList<Error> errors = new RealmList<>();
                                        if (resOrderArrayList.get(i).getMessage() == null) {
                                            ArrayList<ResOrder.Error> resOrderErrors = resOrderArrayList.get(i).getErrors();
                                            for (int j = 0; j < resOrderErrors.size(); j++) {
                                                if (resOrderErrors.get(j) != null) {
                                                    if (resOrderErrors.get(j).getProductsInfo() != null) {
                                                        Error error = new Error();
                                                        ProductsErrorsInfo productsErrorsInfo = new ProductsErrorsInfo();
                                                        if (resOrderErrors.get(j).getProductsInfo() != null) {
                                                            productsErrorsInfo.setProductName(resOrderErrors.get(j).getProductsInfo().getProductName());
                                                            productsErrorsInfo.setProductId(resOrderErrors.get(j).getProductsInfo().getProductId());
                                                            productsErrorsInfo.setOrdered(resOrderErrors.get(j).getProductsInfo().getOrdered());
                                                            productsErrorsInfo.setStore(resOrderErrors.get(j).getProductsInfo().getStore());
                                                            error.setProductsInfo(productsErrorsInfo);
                                                            error.setStatus(resOrderErrors.get(j).getStatus());
                                                            errors.add(error);
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                        Tara item = realm.where(Tara.class).equalTo("id", resOrderArrayList.get(i).getId()).findFirst();
                                        item.setSync(false);

                                        if (!errors.isManaged()) {
                                            RealmList<Error> managedErrors = new RealmList<>();
                                            for (Error error : errors) {
                                                if (error.isManaged()) {
                                                    managedErrors.add(error);
                                                } else {
                                                    managedErrors.add(realm.copyToRealm(error));
                                                }
                                            }
                                            errors = managedErrors;
                                        }
                                        realm.copyToRealmOrUpdate(item);
                                    }
                                }
                            }
                        }, () -> {

                            alreadySync.append(", " + getString(R.string.containers));
                            sendStoreListRequest();
                        });
                    } else {
                        fullSyncInProcess = false;
                        isSyncAborted = false;
                        changeStatusBarColor(colorAccent);
                        fullSyncView.setVisibility(View.GONE);
                        if (isActive) showServerErrorDialog(getString(R.string.containers));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Throwable t) {
                    Log.d("ClientTara", t.toString());
                    if (fullSyncInProcess) {
                        if (isNetworkAvailable()) {
                            runnableOrder = () -> sendTaraList();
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
            alreadySync.append(", " + getString(R.string.containers));
            sendStoreListRequest();
        }
    }

    /**
     * Downloads stores and saves them in full with their products, price types and categories.
     * clearAllStore runs on the main thread before the save starts, so the old store data is gone
     * even if the save then fails.
     */
    private void sendStoreListRequest() {
        callStoreList = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getStoreList(deviceToken);
        callStoreList.enqueue(new Callback<RealmList<Store>>() {
            @Override
            public void onResponse(@NonNull Call<RealmList<Store>> call, @NonNull Response<RealmList<Store>> response) {

                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else if (response.code() == 200) {

                    if (response.body() != null) {
                        Log.d("Store list", response.body().toString());
                        RealmController.with().clearAllStore();
                        if (realm.isClosed()) {
                            initRealm();
                        }
                        realm.executeTransactionAsync(realm -> {
                            RealmList<Store> stores = response.body();

                            if (stores != null) {
                                for (Store store : stores) {
                                    // Nested rows get a uniqueId of storeId_itemId, so the same
                                    // product in two stores becomes two rows. Store 5 with product
                                    // 12 gives "5_12".
                                    if (store.hasProducts()) {
                                        for (StoreProduct product : store.getProducts()) {
                                            product.setUniqueId(store.getStoreId() + "_" + product.getProdId());
                                        }
                                    }
                                    if (store.hasPriceTypes()) {
                                        for (StorePriceType priceType : store.getPriceTypes()) {
                                            priceType.setUniqueId(store.getStoreId() + "_" + priceType.getId());
                                        }
                                    }
                                    if (store.hasCategories()) {
                                        for (StoreCategory category : store.getCategory()) {
                                            category.setUniqueId(store.getStoreId() + "_" + category.getCatId());
                                        }
                                    }
                                    realm.copyToRealmOrUpdate(store);

                                }
                            }
                        }, () -> {

                            alreadySync.append(", " + getString(R.string.storage));
                            sendOutletDetailListRequest();
                        });
                    } else {

                        Log.d("Store list", "null response");
                        alreadySync.append(", " + getString(R.string.storage));
                        sendOutletDetailListRequest();

                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(getString(R.string.storage));
                }
            }

            @Override
            public void onFailure(@NonNull Call<RealmList<Store>> call, @NonNull Throwable t) {

                Log.d("Store list", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        runnableOrder = () -> sendStoreListRequest();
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
     * Same enabled-and-version-1 condition as sendOutletRequest. This is the last data step:
     * afterwards full-sync-with-photo mode runs prepareSyncPhoto(1), and otherwise finishSync.
     */
    private void sendOutletDetailListRequest() {
        if (preferencesManager.isOutletEnabled() && preferencesManager.isOutletVersion1()) {
            callOutletVersion2 = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                    .getOutletDetailsVersion2(preferencesManager.getToken());
            callOutletVersion2.enqueue(new Callback<OutletSyncResponse>() {
                @Override
                public void onResponse(@NonNull Call<OutletSyncResponse> call, @NonNull Response<OutletSyncResponse> response) {

                    if (response.code() == 401) {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                    } else if (response.code() == 200) {

                        if (response.body() != null) {
                            Log.d("Outlet detail list", response.body().toString());
                            // Outlet details are cleared on the main thread before the background
                            // save. The monthly outlet record is upserted separately when present.
                            RealmController.with().clearAllOutletDetail();
                            if (realm.isClosed()) {
                                initRealm();
                            }
                            realm.executeTransactionAsync(realm -> {
                                OutletSyncResponse outletSyncResponse = response.body();

                                if (outletSyncResponse != null) {
                                    if (outletSyncResponse.hasOutletDetails()) {
                                        for (OutletDetail detail : outletSyncResponse.getOutlet()) {
                                            realm.copyToRealmOrUpdate(detail);
                                        }
                                    }
                                    if (outletSyncResponse.hasMonthlyOutlet()) {
                                        realm.copyToRealmOrUpdate(outletSyncResponse.getMonthly());
                                    }
                                }
                            }, () -> {
                                alreadySync.append(", Outlet");
                                if (preferencesManager.isSettingsSyncFullSyncWithPhoto()) {
                                    prepareSyncPhoto(1);
                                } else finishSync();
                            });
                        } else {

                            Log.d("Outlet detail list", "null response");
                            alreadySync.append(", Outlet");

                            if (preferencesManager.isSettingsSyncFullSyncWithPhoto()) {
                                prepareSyncPhoto(1);
                            } else finishSync();

                        }
                    } else {
                        fullSyncInProcess = false;
                        isSyncAborted = false;
                        changeStatusBarColor(colorAccent);
                        fullSyncView.setVisibility(View.GONE);
                        if (isActive) showServerErrorDialog("outlet");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<OutletSyncResponse> call, @NonNull Throwable t) {

                    Log.d("Outlet detail list", t.toString());

                    if (fullSyncInProcess) {
                        if (isNetworkAvailable()) {
                            runnableOrder = () -> sendOutletDetailListRequest();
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
            if (preferencesManager.isSettingsSyncFullSyncWithPhoto()) {
                prepareSyncPhoto(1);
            } else finishSync();
        }
    }

    /**
     * Detached copies of containers not yet synced, or null when there are none. sendTaraList then
     * skips the upload.
     */
    private RealmList<Tara> getNotSyncContainers() {
        RealmList<Tara> notSyncTaraList = RealmController.with().getNotSyncTaraList();
        RealmList<Tara> copyTaraList = new RealmList<>();
        for (Tara tara : notSyncTaraList) {
            copyTaraList.add(realm.copyFromRealm(tara));
        }
        if (copyTaraList.size() != 0) {
            return copyTaraList;
        } else {
            return null;
        }
    }


    /**
     * Runs once per completed full sync, from finishSync or the photo path. The tracking service
     * is stopped and restarted, and the sync time is saved, which also feeds the 10-second
     * throttle. The reminder is rescheduled from the config's required hours, and the agent record
     * is stamped. It reads the sync config that sendConfigRequest stored.
     */
    private void actionsAfterSync() {
        fullSync.setClickable(true);
        stopTrackingService();
        checkAndRunTrackingService();
        long currentTime = TimeUtils.getCurrentTime();
        preferencesManager.saveLastSyncTime(currentTime);
        // The reminder counts from currentTime, the same value just saved as the last sync time.
        NotificationScheduler.INSTANCE.setReminder(this, NotificationReceiver.class, currentTime, preferencesManager.getSyncConfig().getHoursRequired());
        AgentData currentAgent = preferencesManager.getCurrentAgent();
        if (currentAgent != null) {
            currentAgent.setCurrentAgent(true);
            currentAgent.setLastSyncTime(currentTime);
            preferencesManager.saveAgentData(currentAgent);
        }
        updateViewPager();
    }

    /**
     * Successful end without photos. Clearing isSyncAborted keeps onResume from offering a repeat,
     * and the continue button leads on to the defect list check.
     */
    private void finishSync() {
        actionsAfterSync();
        fullSyncInProcess = false;
        isSyncAborted = false;
        loadingInRealTime.setText(finishedSuccessful);
        continueFull.setVisibility(View.VISIBLE);
        progressBarFullSync.setVisibility(View.INVISIBLE);
        doneSyncFull.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the store overlay to its starting state, spinners visible and done marks hidden,
     * then opens the defect list once if anything was rejected.
     */
    @OnClick(R.id.continue_button_store)
    public void continueStoreButton() {
        syncStoreCompleted.setVisibility(View.GONE);
        continueStore.setVisibility(View.GONE);
        doneSyncStore.setVisibility(View.GONE);
        prog1store.setVisibility(View.VISIBLE);
        prog2store.setVisibility(View.VISIBLE);
        prog3store.setVisibility(View.VISIBLE);
        syncStoreLayout.setVisibility(View.GONE);
        changeStatusBarColor(colorAccent);
        if (isHasDefectOrder) {
            isHasDefectOrder = false;
            goToDefectOrdersViewActivity();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates a menu resource. onOptionsItemSelected handles the two search ids and home.
        getMenuInflater().inflate(R.menu.menu_empty_for_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search items are consumed without action. Home calls finish and then falls through
        // into default, returning the superclass's result.
        int id = item.getItemId();
        switch (id) {
            case R.id.action_search_clients:
                return true;
            case R.id.action_search_clients2:
                return true;
            case android.R.id.home:
                finish();
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Null check covers a call before setupViewPager has run.
     */
    public void updateViewPager() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks the device's current HH:mm against the sync window. Equal bounds mean no restriction.
     * An unparsable value allows the sync, since the catch falls through to true.
     */
    private boolean isTimeForSync(String syncFrom, String syncTo) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

            Date syncFromTime = sdf.parse(syncFrom);
            Date syncToTime = sdf.parse(syncTo);
            // All three values are parsed with the same pattern, so they share the same epoch date
            // and compare as times of day.
            if (syncFromTime.getTime() - syncToTime.getTime() == 0) {
                return true;
            } else {
                String currentTime = getDate(System.currentTimeMillis());
                Date currentTimeTime = sdf.parse(currentTime);

                // Example: the window 08:00 to 20:00 needs a time strictly between the bounds, so
                // exactly 08:00 fails. The window 22:00 to 06:00 sorts the other way, wraps past
                // midnight, and accepts 23:30 or 05:00. The string comparison matches time order
                // only for zero-padded hours.
                if (syncFrom.compareTo(syncTo) < 0) {
                    return currentTimeTime.after(syncFromTime) && currentTimeTime.before(syncToTime);
                } else return currentTimeTime.after(syncFromTime) || currentTimeTime.before(syncToTime);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Formats a millisecond time as hours and minutes for isTimeForSync. API levels up to
     * JELLY_BEAN_MR1 use the kk pattern, newer ones HH.
     */
    private String getDate(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        String date;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            date = DateFormat.format("HH:mm", cal).toString();
        } else {
            date = DateFormat.format("kk:mm", cal).toString();

        }
        return date;
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, the sync is stopped and pending retries are removed before this
        // realm and the RealmController's realm close, so no callback writes into a closed
        // instance from here.
        super.onDestroy();
        storeSyncInProccess = false;
        fullSyncInProcess = false;
        closeAllConnections();
        clearHandlers();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        RealmController.with().closeRealm();
    }

    /**
     * Offered on onResume after an interrupted full sync. Repeat calls beginFullSync, throttle
     * included, and the other button only dismisses, leaving isSyncAborted set for the next
     * resume.
     */
    private void showDialogRepeatSync() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set dialog message
        alertDialogBuilder.setTitle(salesDoctor);
        alertDialogBuilder.setMessage(getString(R.string.synchronization_has_been_interrupted));
        alertDialogBuilder.setCancelable(true).setPositiveButton(getString(R.string.repeat),
                (dialog, id) -> beginFullSync()).setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.cancel());
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(greenPrimary);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(greenPrimary);
    }

    /**
     * Refreshes the bottom summary. The last sync hour comes from the current agent's record when
     * there is one, and the client count comes from a query over every local client, synced or
     * not.
     */
    private void updateBottomWindow() {
        AgentData currentAgent = preferencesManager.getCurrentAgent();
        if (currentAgent != null) {
            tvLastSyncTime.setText(TimeUtils.getHourOnly(currentAgent.getLastSyncTime()));
        }
        RealmResults<Client> realmResults = realm.where(Client.class).findAll();
        tvClientCount.setText(String.valueOf(realmResults.size()));
    }
}
