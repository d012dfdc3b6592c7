/*
 * Runs the agent's home screen and drives its synchronization with the server. A navigation
 * drawer, an account switcher and a two-tab pager of today's visits and a dashboard sit beside a
 * floating menu that starts a full sync or a photo-only sync. The full sync is a chain of Retrofit
 * callbacks: a config check, client and order uploads, then one download or upload per data set,
 * ending in finishSync or a photo pass; each step starts the next from its success callback,
 * usually after asynchronous Realm transactions. Shared flags, the stored Call fields and the
 * retry handlers let cancel, pause and destroy stop the chain.
 */
package uz.salesdoctor.activity.welcome;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.adapter.AgentListAdapter;
import uz.salesdoctor.adapter.viewpager.ViewPagerAdapter;
import uz.salesdoctor.common.LocationBaseActivity;
import uz.salesdoctor.fragment.AgentSwitchFragment;
import uz.salesdoctor.fragment.TodayDashboardFragment;
import uz.salesdoctor.fragment.TodayVisitsFragment;
import uz.salesdoctor.listener.AgentListClickListener;
import uz.salesdoctor.model.AgentData;
import uz.salesdoctor.notification.NotificationScheduler;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Photo;
import uz.salesdoctor.realmDatabase.objects.PhotoCategory;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.RefundRepReason;
import uz.salesdoctor.realmDatabase.objects.RejectsMain;
import uz.salesdoctor.realmDatabase.objects.ResProduct;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.client.ClientEquipment;
import uz.salesdoctor.realmDatabase.objects.discount.ResDiscount;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductType;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;
import uz.salesdoctor.receiver.NotificationReceiver;
import uz.salesdoctor.retrofit.responces.Config;
import uz.salesdoctor.retrofit.responces.ResClientPayment;
import uz.salesdoctor.retrofit.responces.ResClientUpdate;
import uz.salesdoctor.retrofit.responces.ResKPIRetrofit;
import uz.salesdoctor.retrofit.responces.ResOrder;
import uz.salesdoctor.retrofit.responces.ResSpravochnik;
import uz.salesdoctor.retrofit.responces.ResTaskSet;
import uz.salesdoctor.retrofit.responces.resKPI.OutletSyncResponse;
import uz.salesdoctor.service.LocationService;
import uz.salesdoctor.utils.ConstantUtils;
import uz.salesdoctor.utils.PreferencesManager;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;
import butterknife.OnClick;
import com.google.android.material.snackbar.Snackbar;
import java.io.File;
import java.util.Locale;
import java.util.TimeZone;
import retrofit2.Callback;
import retrofit2.Response;
import uz.salesdoctor.activity.order.DefectOrderVIewActivity;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.TimeUtils;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import androidx.core.view.GravityCompat;
import uz.salesdoctor.activity.DiagnosticsActivity;
import uz.salesdoctor.activity.KPIActivity;
import uz.salesdoctor.activity.KpiBetaActivity;
import uz.salesdoctor.activity.QrCodeScannerActivity;
import uz.salesdoctor.activity.client.AddClientActivity;
import uz.salesdoctor.activity.client.AllClientsActivity;
import uz.salesdoctor.activity.debtor.DebtorsActivity;
import uz.salesdoctor.activity.debtor.DebtorsByOrdersActivity;
import uz.salesdoctor.activity.oddments.StoreOddmentsViewActivity;
import uz.salesdoctor.activity.order.SavedOrdersActivity;
import uz.salesdoctor.activity.order.SyncedOrdersActivity;
import uz.salesdoctor.activity.task.TaskListActivity;
import uz.salesdoctor.ui.knowledge.KnowledgeActivity;
import com.google.gson.Gson;
import io.realm.Realm;
import io.realm.RealmResults;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo;
import uz.salesdoctor.realmDatabase.objects.discount.Discount;
import uz.salesdoctor.realmDatabase.objects.discount.Manual;
import uz.salesdoctor.realmDatabase.objects.order.OrderNote;
import uz.salesdoctor.realmDatabase.objects.order.Payment;
import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;
import java.util.HashMap;
import uz.salesdoctor.realmDatabase.objects.City;
import uz.salesdoctor.realmDatabase.objects.ClientTypes;
import uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain;
import uz.salesdoctor.realmDatabase.objects.client.ClientSalesChannel;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlanned;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductInfoPlannedState;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductList;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductModelKPI;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductStatusKPI;
import uz.salesdoctor.retrofit.responces.resKPI.ProductStatus;
import uz.salesdoctor.realmDatabase.objects.order.ClientPayment;
import uz.salesdoctor.realmDatabase.objects.refund_tara.Tara;
import androidx.annotation.NonNull;
import uz.salesdoctor.realmDatabase.objects.Error;
import uz.salesdoctor.utils.LogUtils;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail;
import uz.salesdoctor.realmDatabase.objects.store.StoreCategory;
import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import android.app.NotificationManager;
import android.content.Context;
import android.text.format.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import uz.salesdoctor.activity.SettingsActivity;
import uz.salesdoctor.realmDatabase.objects.location.LocationInfo;
import uz.salesdoctor.utils.GpsUtils;
import uz.salesdoctor.utils.NetworkUtils;

/**
 * Extends LocationBaseActivity, which supplies the members used here but not declared, such as
 * realm, preferencesManager, isActive and the location requests; the drawer listener sends menu
 * taps to onNavigationItemSelected.
 */
public class MainActivity extends LocationBaseActivity implements NavigationView.OnNavigationItemSelectedListener, KeyEvent.Callback {

    @BindView(R.id.nav_view)
    NavigationView navigationView;
    /**
     * Overlay for a store sync; continueStoreButton hides it and restores its progress bars, and
     * while it is visible the back key is swallowed.
     */
    @BindView(R.id.sync_store_layout)
    View syncStoreLayout;
    @BindView(R.id.sync_store_completed)
    TextView syncStoreCompleted;
    /**
     * Photo-sync overlay; its visibility together with photoSyncInProcess and fullSyncInProcess
     * decides what the back key and the cancel button do.
     */
    @BindView(R.id.sync_photo_layout)
    View syncPhotoView;
    /**
     * Full-sync overlay; besides showing progress it is the anchor view for every Snackbar raised
     * by the sync callbacks.
     */
    @BindView(R.id.sync_full_layout)
    View fullSyncView;
    /**
     * Floating menu holding the full-sync and photo-sync buttons; it is closed before each sync
     * starts.
     */
    @BindView(R.id.menu_fab)
    FloatingActionMenu fab_menu;
    /**
     * Shown by finishSync once the full chain ends; hidden again when a sync starts or the overlay
     * is reset.
     */
    @BindView(R.id.continue_button_full)
    Button continueFull;
    @BindView(R.id.continue_button_store)
    Button continueStore;
    /**
     * Appears when the photo pass reaches the end of its list; tapping it runs continuePhoto.
     */
    @BindView(R.id.btnPhotoSyncFinish)
    Button continueAfterPhotoSync;
    @BindView(R.id.progressBarFullSync)
    MaterialProgressBar progressBarFullSync;
    @BindView(R.id.prog1_store)
    MaterialProgressBar prog1store;
    @BindView(R.id.prog2_store)
    MaterialProgressBar prog2store;
    @BindView(R.id.prog3_store)
    MaterialProgressBar prog3store;
    @BindView(R.id.progressBarPhotoSync)
    MaterialProgressBar progressBarPhotoSync;
    @BindView(R.id.progress_sync_photo)
    ProgressBar progressSyncPhoto;
    @BindView(R.id.done_sync_full)
    ImageView doneSyncFull;
    @BindView(R.id.done_sync_store)
    ImageView doneSyncStore;
    @BindView(R.id.done_sync)
    ImageView doneSync;
    @BindView(R.id.sd_version)
    TextView appVersionTV;
    /**
     * Total number of photos queued for the current photo pass, set once in prepareSyncPhoto.
     */
    @BindView(R.id.tvPhotosCount)
    TextView photosForUpload;
    /**
     * Running count of uploaded photos, written as index plus one after each confirmed upload.
     */
    @BindView(R.id.tvUploadedPhotosCount)
    TextView uploadedPhoto;
    /**
     * Comma-separated list of finished sync steps; each step appends its label once its data has
     * been written.
     */
    @BindView(R.id.already_sync)
    TextView alreadySync;
    /**
     * Made visible when a queued photo has no stored row or no file on disk and is skipped.
     */
    @BindView(R.id.tvNotFoundOrCorrupted)
    TextView tvNotFoundOrCorrupted;
    /**
     * These three counters are filled by updateBottomWindow from Realm counts of unsynced orders,
     * rejects and photo reports.
     */
    @BindView(R.id.tvNotSyncedOrderCount)
    TextView tvNotSyncedOrderCount;
    @BindView(R.id.tvNotSyncedPhotoReportCount)
    TextView tvNotSyncedPhotoReportCount;
    @BindView(R.id.tvNotSyncedRejectCount)
    TextView tvNotSyncedRejectCount;
    /**
     * Shows the hour of the current agent's last sync time.
     */
    @BindView(R.id.tvLastSyncTime)
    TextView tvLastSyncTime;
    /**
     * Touch layer used by setListenerForFabMenu to close the open menu.
     */
    @BindView(R.id.fl_interceptor)
    View transparentView;
    /**
     * Disabled while a full sync runs so a second tap cannot start a parallel chain;
     * closeAllConnections, failNotNetworkConnection and actionsAfterSync make it clickable again.
     */
    @BindView(R.id.full_sync)
    FloatingActionButton fullSync;
    @BindView(R.id.sync_photo)
    FloatingActionButton syncPhoto;
    /**
     * Names the step currently running; each step sets it to the next step's label before calling
     * that step.
     */
    @BindView(R.id.loading_in_real_time)
    TextView loadingInRealTime;

    @BindView(R.id.main_layout_day)
    CoordinatorLayout mainLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Resource strings used as step labels: the same text is appended to alreadySync on success
     * and passed to showServerErrorDialog to name the step that failed.
     */
    @BindString(R.string.another)
    String another;
    @BindString(R.string.exit)
    String exit;
    @BindString(R.string.sec)
    String sec;
    @BindString(R.string.continue_)
    String continue_;
    @BindString(R.string.tasks_)
    String tasksStr;
    @BindString(R.string.kpi)
    String kpiStr;
    @BindString(R.string.photo_types)
    String photoTypes;
    @BindString(R.string.price_types)
    String priceTypes;
    @BindString(R.string.discounts)
    String discounts;
    @BindString(R.string.orders)
    String ordersStr;
    @BindString(R.string.cat_and_prod)
    String catAndProd;
    @BindString(R.string.finished_successful)
    String finishedSuccessful;
    @BindString(R.string.refund_rep_reasons)
    String refundRepReasons;
    @BindString(R.string.rejects)
    String rejects;
    /**
     * Prefix of the toast shown when a full sync is asked for within ten seconds of the last one.
     */
    @BindString(R.string.msg_sync_not_available)
    String syncNotAvailable;
    @BindString(R.string.configuration)
    String configStr;
    @BindString(R.string.outlet)
    String outletStr;
    @BindString(R.string.payment)
    String clientPaymentStr;
    @BindString(R.string.clients)
    String clientsStr;
    @BindString(R.string.no_photo_for_sync)
    String noPhotoForSync;
    @BindString(R.string.oddments)
    String oddmentsStr;
    @BindString(R.string.sd_app_version)
    String sdApp;
    @BindString(R.string.sales_doctor)
    String salesDoctor;
    @BindString(R.string.error_internet_connection_dialog1)
    String errorConnection;
    @BindString(R.string.error_permission_my_loc)
    String errorPermMyLoc;
    @BindString(R.string.error_photo_not_sync_client)
    String errorPhotoNotSyncClient;
    @BindString(R.string.error_internet_connection_dialog2)
    String errorConnectionNotStable;
    @BindString(R.string.lbl_cancel)
    String cancel;
    @BindString(R.string.lbl_ok)
    String ok;
    @BindString(R.string.not_correct_time)
    String notCorrectTime;
    @BindString(R.string.are_you_sure_cancel_full_sync)
    String cancelFullSyncMessage;
    @BindString(R.string.are_you_sure_cancel_photo_sync)
    String cancelPhotoSyncMessage;
    @BindString(R.string.sync_photo_canceled)
    String photoSyncCanceled;
    @BindString(R.string.sync_full_canceled)
    String fullSyncCanceled;
    @BindString(R.string.error_server)
    String errorServer;
    @BindString(R.string.error_server_try)
    String errorTry;
    @BindString(R.string.not_permission_balans_client)
    String notEnabledBalance;
    @BindString(R.string.not_permission_diagnostic)
    String notEnabledDiag;
    @BindString(R.string.not_permission_create_client)
    String notPermCreate;

    /**
     * colorAccent restores the status bar when a sync overlay closes; transparentSync tints it
     * while an overlay is shown.
     */
    @BindColor(R.color.colorPrimary)
    int colorGreenPrimary;
    @BindColor(R.color.colorAccent)
    int colorAccent;
    /**
     * Counter colors in updateBottomWindow: black for zero, red for anything else.
     */
    @BindColor(R.color.colorBlack)
    int colorBlack;
    @BindColor(R.color.colorRed)
    int colorRed;
    @BindColor(R.color.transparent_sync)
    int transparentSync;

    @BindString(R.string.message_for_send_location_needed_network)
    String strSendLocationNoNetwork;
    @BindString(R.string.msg_not_permission_without_gps)
    String notPermissionWithoutGps;
    @BindString(R.string.get_location)
    String getLocation;
    @BindString(R.string.message_location_sent)
    String strLocationSent;
    /**
     * Pager adapter for the visits and dashboard tabs; updateViewPager only notifies it, so its
     * fragments are reused.
     */
    ViewPagerAdapter adapter;
    /**
     * Unsynced photos walked by index during a photo pass; prepareSyncPhoto replaces the list each
     * time, so an index only has meaning against the list of the current pass.
     */
    RealmList<Photo> photos = new RealmList<>();
    /**
     * Detached copies of unsynced orders, walked by index in syncOrders and assigned in
     * checkOrdersForSend.
     */
    RealmList<Order> orders = new RealmList<>();
    /**
     * Holds whichever cancel-confirmation dialog was built last, for either the photo or the full
     * sync.
     */
    AlertDialog alertDialogPhotoSync;
    /**
     * Kept so the yesterday-defect dialog can be cancelled before a new one is shown and once no
     * defect remains.
     */
    AlertDialog defectYesterdayDialog;
    public static SearchView searchView;
    /**
     * Number of visits for today's weekday, read once when the pager is built and shown in the
     * first tab's title.
     */
    int count = 0;

    /**
     * Each request of the full sync is stored in its own field so closeAllConnections can cancel
     * whichever is in flight; starting a new request overwrites the field.
     */
    Call<ArrayList<ResOrder>> callOrders;
    Call<ArrayList<ResClientUpdate>> callClientAdd;
    Call<RealmList<Client>> callClient;
    Call<ArrayList<ResClientPayment>> callClientPayments;
    Call<RealmList<PriceTypeMain>> callPriceType;
    Call<RealmList<PhotoCategory>> callPhotoCategory;
    Call<RealmList<RejectsMain>> callRejects;
    Call<ResSpravochnik> callAnother;
    Call<ResDiscount> callDiscount;
    Call<ResProduct> callProduct;
    Call<ArrayList<ResOrder>> callRefunds, callOddments, callTaraList;
    Call<Config> callConfig;
    Call<RealmList<TaraProductType>> callTaraProducts;
    Call<RealmList<RefundRepReason>> callRefundRepReason;
    Call<ResponseBody> callMyLoc;
    Call<ArrayList<ResTaskSet>> callSetTask;
    Call<RealmList<Task>> callGetTasks;
    Call<ResKPIRetrofit> callKpi;
    Call<RealmList<OutletTargeting>> callOutletVersion1;
    Call<OutletSyncResponse> callOutletVersion2;
    Call<RealmList<ClientEquipment>> callEquipment;
    Call<RealmList<Store>> callStoreList;
    /**
     * Upload of the current photo; it is cancelled by the photo-cancel path in syncPhotos rather
     * than by closeAllConnections.
     */
    Call<ResponseBody> callPhotoSync;
    Call<ResponseBody> callDrafts;

    /**
     * fullSyncInProcess lets the onFailure handlers retry only while a full sync is wanted;
     * isSyncAborted is set at the start and cleared on each clean end, so a value still true on a
     * plain resume brings up showDialogRepeatSync; isHasDefectOrder records that the server
     * rejected an order, refund, oddment or container, and is cleared when the defect screen
     * opens.
     */
    boolean photoSyncInProcess = false, fullSyncInProcess = false,
            isSyncAborted = false, storeSyncInProcess = false, isHasDefectOrder = false;
    /**
     * Chooses which sync deviceTimeIsCorrected repeats: true repeats the full sync, false the
     * photo sync. syncPhoto clears it when the device time is wrong and sendConfigRequest sets it.
     */
    private boolean isFullSync = true;

    /**
     * isSendingMyLoc lets a failed location upload retry; both flags are cleared once the server
     * answers.
     */
    boolean isAlreadyFoundLocation = false, isSendingMyLoc = false;

    /**
     * Kept so initDrawer can remove the previous toggle before adding a new one when it runs
     * again.
     */
    ActionBarDrawerToggle toggle;

    ViewPager viewPager;
    RecyclerView recyclerUserList;
    /**
     * Delayed one-second retries are posted through these handlers so clearHandlers can remove
     * them. runnableOrder is reused by orders, tasks, refunds, oddments, payments, equipment,
     * containers, stores and outlets, so it holds only the most recent of those retries.
     */
    Runnable runnableOrder, runnablePhoto, runnableAddClient;
    Handler handlerAddClient = new Handler();
    Handler handlerOrder = new Handler();
    Handler handlerPhoto = new Handler();
    /**
     * deviceToken is sent as a plain string with the JSON requests; token wraps the same value as
     * a text/plain part for the multipart photo and task uploads.
     */
    String deviceToken;
    RequestBody token;
    /**
     * Detached copies of the clients to upload, walked by index in syncEditedOrNewClient.
     */
    RealmList<Client> editedOrNewclients;
    /**
     * Detached copies of unsynced tasks, walked by index in syncTasks.
     */
    RealmList<Task> tasks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and resource strings must be bound before any method below touches them.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getToken creates preferencesManager, which the later lines of this method read, so it
        // has to run first.
        getToken();
        initRealm();
        initRetrofitClient();

        // With no stored agent the title and subtitle fall back to dashes.
        AgentData currentAgent = preferencesManager.getCurrentAgent();

        if (currentAgent != null) {
            getSupportActionBar().setTitle(currentAgent.getServerName());
            getSupportActionBar().setSubtitle(currentAgent.getFio());
        } else {
            getSupportActionBar().setTitle("---");
            getSupportActionBar().setSubtitle("---");
        }

        // The drawer, pager and menu listener are set up before checkConfig, which may start a
        // location request.
        initDrawer();
        iniViewPager();
        setListenerForFabMenu();
        checkConfig();
    }

    /**
     * Reads the saved token and wraps it as a text/plain RequestBody for the multipart calls; it
     * also creates the PreferencesManager the rest of the activity uses.
     */
    private void getToken() {
        preferencesManager = new PreferencesManager(this);
        deviceToken = preferencesManager.getToken();
        token = RequestBody.create(MediaType.parse("text/plain"), deviceToken);
    }

    /**
     * Builds the drawer toggle, menu visibility and account header. It runs from onCreate and
     * again after each 200 config response in sendConfigRequest, so the old toggle is removed
     * first and listeners do not stack.
     */
    private void initDrawer() {
        if (toggle != null) drawer.removeDrawerListener(toggle);
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        // Both debtor entries follow the balance flag, which a newer config response may have
        // changed.
        if (!preferencesManager.isBalansClientEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_debtors_by_orders).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_debtors).setVisible(false);
        } else {
            navigationView.getMenu().findItem(R.id.nav_debtors_by_orders).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_debtors).setVisible(true);
        }

        // The header shows the current agent's name, server and initials, or placeholders when no
        // agent is stored.
        View headerView = navigationView.getHeaderView(0);
        AgentData currentAgent = preferencesManager.getCurrentAgent();

        if (currentAgent != null) {
            ((TextView) headerView.findViewById(R.id.tvUserName)).setText(currentAgent.getFio());
            ((TextView) headerView.findViewById(R.id.tvServerName)).setText(currentAgent.getServerName());
            ((TextView) headerView.findViewById(R.id.tvAvatar)).setText(currentAgent.getFioLetters());
        } else {
            ((TextView) headerView.findViewById(R.id.tvUserName)).setText(getString(R.string.no_data_));
            ((TextView) headerView.findViewById(R.id.tvServerName)).setText(getString(R.string.no_data_));
            ((TextView) headerView.findViewById(R.id.tvAvatar)).setText("--");
        }

        // The lambda reads recyclerUserList at click time, so it sees the RecyclerView assigned a
        // few lines below.
        headerView.setOnClickListener(view -> {
            if (recyclerUserList.getVisibility() == View.VISIBLE) {
                recyclerUserList.setVisibility(View.GONE);
            } else {
                recyclerUserList.setVisibility(View.VISIBLE);
            }
        });

        // The version text is a hard-coded string appended to the version label.
        appVersionTV.setText(String.format("%s%s", sdApp, "2.73.13"));

        recyclerUserList = headerView.findViewById(R.id.recyclerUserList);
        recyclerUserList.setLayoutManager(new LinearLayoutManager(this));
        recyclerUserList.setHasFixedSize(true);
        // The saved agents plus one empty AgentData make up the list, so it has one row more than
        // the stored accounts.
        List<AgentData> agentDataList = preferencesManager.getAgentListForAdapter();
        agentDataList.add(new AgentData());
        // Three callbacks: log out an agent, switch to another agent, or add an account.
        AgentListAdapter agentListAdapter = new AgentListAdapter(this, agentDataList, new AgentListClickListener() {
            @Override
            public void agentLogoutOnClick(int position, AgentData agentData) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getCurrentActivity());
                alertDialogBuilder.setTitle(salesDoctor);
                alertDialogBuilder.setMessage(getString(R.string.do_you_really_want_to_leave));
                alertDialogBuilder.setCancelable(false).setPositiveButton(yes, (dialog, id) -> {
                    RealmController.with().closeRealm();
                    NotificationScheduler.INSTANCE.cancelReminder(getCurrentContext(), NotificationReceiver.class);
                    preferencesManager.deleteToken();
                    preferencesManager.removeAgentData(agentData);
                    dialog.cancel();
                    App.myApplicationContext.stopService(new Intent(App.myApplicationContext, LocationService.class));
                    goToWelcomeActivityAfterLogout();
                }).setNegativeButton(close, (dialog, id) -> dialog.cancel());
                alertDialogBuilder.create().show();
            }

            @Override
            public void agentSwitchOnClick(int position, AgentData agentData) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getCurrentActivity());
                alertDialogBuilder.setTitle(salesDoctor);
                alertDialogBuilder.setMessage(getString(R.string.are_you_sure_you_want_to_switch_to_another_user));
                alertDialogBuilder.setCancelable(false).setPositiveButton(yes, (dialog, id) -> {
                    dialog.cancel();
                    AgentSwitchFragment.makeDialog(getCurrentActivity(), agentData);
                }).setNegativeButton(close, (dialog, id) -> dialog.cancel());
                alertDialogBuilder.create().show();
            }

            @Override
            public void addAccountOnClick() {
                finishCurrentActivity();
                goToWelcomeActivityForAnotherLogin();
            }
        });
        recyclerUserList.setAdapter(agentListAdapter);
    }

    /**
     * Builds the pager adapter and ties the tab strip to the pager.
     */
    private void iniViewPager() {
        viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The touch layer consumes a touch only while the menu is open, closing it; otherwise the
     * touch passes through to the views below.
     */
    private void setListenerForFabMenu() {
        transparentView.setOnTouchListener((view, event) -> {
            if (fab_menu.isOpened()) {
                fab_menu.close(true);
                return true;
            }
            return false;
        });
    }

    /**
     * Maps Calendar's week, which numbers Sunday as 1, to a Monday-first string: Monday gives "1"
     * and Sunday gives "7" instead of Calendar's 1.
     */
    public static String getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        String day = null;
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                day = "1";
                break;
            case Calendar.TUESDAY:
                day = "2";
                break;
            case Calendar.WEDNESDAY:
                day = "3";
                break;
            case Calendar.THURSDAY:
                day = "4";
                break;
            case Calendar.FRIDAY:
                day = "5";
                break;
            case Calendar.SATURDAY:
                day = "6";
                break;
            case Calendar.SUNDAY:
                day = "7";
                break;
        }
        return day;
    }

    /**
     * The visit count for today's weekday is built into the first tab's title here;
     * updateViewPager does not recompute it.
     */
    private void setupViewPager(ViewPager viewPager) {
        count = RealmController.with().getDayVisitsCount(getDayOfWeek());
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new TodayVisitsFragment(), getResources().getString(R.string.visits) + " (" + count + ")");
        adapter.addFragment(new TodayDashboardFragment(), getResources().getString(R.string.info));
        viewPager.setAdapter(adapter);
    }


    /**
     * When the server requires GPS always on and the battery is above the configured minimum,
     * cached fixes are cleared and a fresh location is requested with request code 305. The
     * tracking service is then stopped and started again in either case.
     */
    private void checkConfig() {
        if (preferencesManager.isGpsAlwaysOnNeeded()) {
            if (((int) getBatteryLevel()) > preferencesManager.getMinBatteryLevel()) {
                clearAllLocations();
                checkAndGetLocation(305);
            }
        }

        stopTrackingService();
        checkAndRunTrackingService();
    }

    /**
     * Reads the sticky ACTION_BATTERY_CHANGED broadcast: registering with a null receiver returns
     * the last intent without subscribing. Level 45 on a scale of 100 gives 45.0; with no intent
     * the result is -1.0, which fails the callers' comparison whenever the minimum level is zero
     * or more.
     */
    public float getBatteryLevel() {
        Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent != null) {
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            return ((float) level / (float) scale) * 100.0f;
        }

        return -1.0f;
    }

    /**
     * isActive is true between onStart and onStop; error dialogs from the sync callbacks are shown
     * only while it holds.
     */
    @Override
    public void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isActive = false;
    }

    /**
     * Common handler for location results: a missing location shows a failure message; otherwise
     * the location is sent only inside the START_TIME to END_TIME hours and only for action types
     * the base class treats as get-location actions.
     */
    @Override
    protected void onLocationEvent(int actionType) {
        super.onLocationEvent(actionType);
        if (!hasLocation()) {
            showGetLocationFailedMessage();
            return;
        }

        if (isTimeBetweenTwoHours(ConstantUtils.START_TIME, ConstantUtils.END_TIME, Calendar.getInstance())) {
            if (isGetLocationAction(actionType)) {
                getDataForSendMyLoc();
            }
        }
    }

    @Override
    protected void gpsReadyForUsing(int actionType) {
        super.gpsReadyForUsing(actionType);
        onLocationEvent(actionType);
    }

    /**
     * Both the ready and the changed callbacks funnel into onLocationEvent with the same action
     * type.
     */
    @Override
    protected void onUserLocationChanged(int actionType) {
        super.onUserLocationChanged(actionType);
        onLocationEvent(actionType);
    }

    /**
     * On failure the user is offered a retry or to ignore it, for the same action type.
     */
    @Override
    protected void gettingLocationFailed(int actionType) {
        super.gettingLocationFailed(actionType);
        showGetLocationFailedTryAgainOrIgnore(actionType);
    }


    /**
     * Returns a timestamp the given number of hours ago. The product is computed in int: 2 hours
     * gives 7,200,000 ms, and anything above 596 hours would overflow before the subtraction.
     */
    private long currentTimeSubtractHours(int hours) {
        return System.currentTimeMillis() - hours * 60 * 60 * 1000;
    }

    /**
     * Photo-only sync. It fetches the config first, saves it, and starts the photo pass only when
     * the device time zone matches the server's, the device time is correct, sync is not banned
     * and the current time is inside the allowed window.
     */
    @OnClick(R.id.sync_photo)
    public void syncPhoto() {
        fab_menu.close(true);
        if(isNetworkAvailable()) {
            callConfig = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                    .getConfig(deviceToken, "2.73.13", System.currentTimeMillis(),
                            false, preferencesManager.getLastSyncTime() + "", AndroidUtils.getDeviceModel());
            callConfig.enqueue(new Callback<Config>() {
                @Override
                public void onResponse(Call<Config> call, Response<Config> response) {
                    // On a non-200 response the body may be null; the throw from toString is
                    // caught so logging does not stop the handler.
                    try {
                        Log.d("configResponse", "" + response.body().toString());
                    } catch (Throwable t) {
                        Log.d("configResponseError", "" + t.toString());
                    }
                    // Config values are saved before any check, so later screens see them even
                    // when the sync is then refused.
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
                        // The time-zone check compares the default zone id with the value just
                        // saved from this same response.
                        if (TimeZone.getDefault().getID().equals(preferencesManager.getTimeZone()) && TimeUtils.isDeviceTimeCorrect(config.getServerConfig().getTime())) {
                            if (config.getSync().getSyncBanned()) {
                                Snackbar.make(fullSyncView, getString(R.string.synchronization_is_temporary), Snackbar.LENGTH_LONG).show();
                            } else if (isTimeForSync(config.getSync().getSyncFrom(), config.getSync().getSyncTo())) {
                                prepareSyncPhoto(0);
                            } else {
                                Snackbar.make(fullSyncView, getString(R.string.synchronization_is_possible_with) + " "
                                        + config.getSync().getSyncFrom() + " " + getString(R.string.by) + " "
                                        + config.getSync().getSyncTo() + ". " + getString(R.string.please_contact_your_operator), Snackbar.LENGTH_LONG).show();
                            }
                        } else {
                            // Marks the photo sync as the one to repeat once the user corrects the
                            // device time.
                            isFullSync = false;
                            showCorrectTimeDialog(config.getServerConfig().getTime());
                        }
                    }
                }

                @Override
                public void onFailure(Call<Config> call, Throwable t) {
                    Log.d("Response Config", t.toString());
                    // No retry chain runs here unless a full sync happens to be in progress;
                    // otherwise the full-sync button is made clickable again.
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
        }else{
            Toast.makeText(MainActivity.this.getCurrentActivity(), errorConnection, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts a photo pass. i is 0 for a photo-only sync and 1 when the pass is the last step of a
     * full sync; with no photos the first shows a toast and the second finishes the full sync.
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
            // In a full sync the full-sync overlay is reset and hidden before the photo overlay
            // appears.
            if (i == 1) {
                setupItemsContFull();
            }
            // If any queued photo belongs to a stored client that is not synced yet, the whole
            // pass is refused with a dialog; photos whose client is not stored at all do not block
            // it.
            boolean isClientNotSync = false;
            for (Photo photo : photos) {
                Client client = realm.where(Client.class).equalTo("client_id", photo.getClientId()).findFirst();
                if (client != null && !client.isSync()) {
                    isClientNotSync = true;
                }
            }
            if (isClientNotSync) {
                showErrorPhotoClientDialog();
            } else {
                // Counters and progress start at zero for the new pass.
                uploadedPhoto.setText(String.format(Locale.ENGLISH, "%d", 0));
                // setProgress with an animate flag exists from API 24 (N), so older devices use
                // the one-argument form.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    progressSyncPhoto.setProgress(0);
                } else {
                    progressSyncPhoto.setProgress(0, true);
                }
                photosForUpload.setText(String.format(Locale.ENGLISH,
                        "%d", photos.size()));
                changeStatusBarColor(transparentSync);
                syncPhotoView.setVisibility(View.VISIBLE);
                // The flag must be set before the first upload, because uploadPhoto only sends
                // while it is true.
                photoSyncInProcess = true;
                syncPhotos(0, i);
            }
        }
    }

    private void showErrorPhotoClientDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(salesDoctor);
        builder.setMessage(errorPhotoNotSyncClient);
        builder.setCancelable(true)
                .setPositiveButton(ok, (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
        alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(colorGreenPrimary);
    }

    /**
     * Walks the photo list by index, one upload at a time; each confirmed upload calls back with i
     * + 1. An index of -1 means the user cancelled, and any other out-of-range index means the
     * list is done. i2 is 1 when the pass belongs to a full sync.
     */
    private void syncPhotos(int i, int i2) {
        if (i < photos.size() && i >= 0) {
            boolean photoExist = false;
            Photo photo = photos.get(i);
            if (photo != null) {
                // A photo whose file is gone is skipped rather than failing the pass.
                File file = new File(photo.getPhotoPath());
                Log.d("photo_report_sync", "i = " + i + " photo_name = " + photo.getPhotoPath());
                photoExist = file.exists();
                if(photoExist) {
                    Log.d("photo_report_sync", "i = " + i + " photo_name = " + photo.getPhotoPath()+ " status = exist");
                    RequestBody photoBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    RequestBody clientId = RequestBody.create(MediaType.parse("text/plain"), photo.getClientId());
                    // A photo without a category is sent with the literal text "no category".
                    RequestBody categoryId;
                    if (photo.getCategoryId() != null) {
                        categoryId = RequestBody.create(MediaType.parse("text/plain"), photo.getCategoryId());
                    } else {
                        categoryId = RequestBody.create(MediaType.parse("text/plain"), "no category");
                    }
                    RequestBody createdAt = RequestBody.create(MediaType.parse("text/plain"), photo.getCreatedAt() + "");
                    uploadPhoto(photo.getPhotoId(), photoBody, clientId, createdAt, categoryId, i, i2);
                } else {
                    Log.d("photo_report_sync", "i = " + i + " photo_name = " + photo.getPhotoPath() + " status = not found");
                    // Progress for a skipped photo uses the same formula as an upload: with 3
                    // photos, indexes 0, 1 and 2 give 33, 66 and 100 in integer division.
                    if (photos.size() != 0) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            progressSyncPhoto.setProgress((i + 1) * 100 / photos.size());
                        } else {
                            progressSyncPhoto.setProgress((i + 1) * 100 / photos.size(), true);
                        }
                    }
                    tvNotFoundOrCorrupted.setVisibility(View.VISIBLE);
                    // Skips advance synchronously, so a run of missing files recurses once per
                    // photo before the next upload.
                    syncPhotos(i + 1, i2);
                }
            } else {
                // A null element means the list entry has no stored photo; it is skipped the same
                // way as a missing file.
                Log.d("photo_report_sync", "i = " + i + " photo_name = null status = not in db");
                if (photos.size() != 0) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        progressSyncPhoto.setProgress((i + 1) * 100 / photos.size());
                    } else {
                        progressSyncPhoto.setProgress((i + 1) * 100 / photos.size(), true);
                    }
                }
                tvNotFoundOrCorrupted.setVisibility(View.VISIBLE);
                syncPhotos(i + 1, i2);
            }
        } else if (i == -1) {
            // Sync cancelled by the user
            if (i2 == 1) {
                // Cancelling the photo pass of a full sync also closes the full sync and still
                // records the sync time, since the data steps have already finished.
                fullSyncInProcess = false;
                isSyncAborted = false;
                closeAllConnections();
                updateViewPager();
                updateBottomWindow();
                actionsAfterSync(true);
            }
            photoSyncInProcess = false;
            if (callPhotoSync != null) callPhotoSync.cancel();
            Toast.makeText(this, photoSyncCanceled, Toast.LENGTH_LONG).show();
            changeStatusBarColor(colorAccent);
            syncPhotoView.setVisibility(View.GONE);
        } else {
            // Normal end of the list: only a full sync writes the last sync time; a photo-only
            // pass passes false.
            if (i2 == 1) {
                actionsAfterSync(true);
            } else {
                actionsAfterSync(false);
            }
            // The done icon and continue button replace the spinner; continuePhoto then hides the
            // overlay.
            progressBarPhotoSync.setVisibility(View.INVISIBLE);
            doneSync.setVisibility(View.VISIBLE);
            continueAfterPhotoSync.setVisibility(View.VISIBLE);
            photoSyncInProcess = false;
        }
    }

    /**
     * Sends one photo as multipart form data. While photoSyncInProcess is false it does not upload
     * and calls finishSync instead.
     */
    private void uploadPhoto(String photoId, RequestBody photoBody, RequestBody clientId, RequestBody createdAt, RequestBody categoryId, int i, int i2) {
        if (photoSyncInProcess) {
            callPhotoSync = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).uploadPhoto(token, photoBody, clientId, createdAt, categoryId);
            callPhotoSync.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Log.d("SUCCESS", String.valueOf(i));
                    Log.d("Response", response.raw().toString());
                    // Only a response with code 200 marks the photo as synced
                    // and advances to the next index.
                    if (response.code() == 200) {
                        // The photo is marked synced in a background Realm transaction; the
                        // counters and the next upload run in the success callback, which comes
                        // back on the UI thread.
                        realm.executeTransactionAsync(bgRealm -> { // async transaction
                            Photo photo = bgRealm.where(Photo.class).equalTo("photoId", photoId).findFirst();
                            photo.setIsSync(true);
                            bgRealm.copyToRealmOrUpdate(photo);
                        }, () -> {
                            // The counter shows i + 1 because i is zero-based: after the first
                            // photo it reads 1.
                            uploadedPhoto.setText(String.format(Locale.ENGLISH, "%d", i + 1));
                            if (photos.size() != 0) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                    progressSyncPhoto.setProgress((i + 1) * 100 / photos.size());
                                } else {
                                    progressSyncPhoto.setProgress((i + 1) * 100 / photos.size(), true);
                                }
                            }
                            // Both checks are needed because a cancel can arrive while the
                            // transaction was running.
                            if (!callPhotoSync.isCanceled() && photoSyncInProcess)
                                syncPhotos(i + 1, i2);
                        });
                    } else {
                        // A non-200 stops the pass; for a full sync the full-sync flags are
                        // cleared and the button re-enabled as well. The HTTP code itself is shown
                        // as the failed step.
                        photoSyncInProcess = false;
                        if (i2 == 1) {
                            fullSyncInProcess = false;
                            isSyncAborted = false;
                            fullSync.setClickable(true);
                        }
                        changeStatusBarColor(colorAccent);
                        syncPhotoView.setVisibility(View.GONE);
                        if (isActive) showServerErrorDialog(String.valueOf(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.d("ERROR", t.toString());
                    if (isNetworkAvailable()) {
                        // Retry the same photo after a second
                        runnablePhoto = () -> {
                            if (photoSyncInProcess)
                                uploadPhoto(photoId, photoBody, clientId, createdAt, categoryId, i, i2);
                        };
                        handlerPhoto.postDelayed(runnablePhoto, 1000);
                    } else {
                        // Without network the pass stops, the overlay closes and a connection
                        // dialog is shown if the screen is visible.
                        photoSyncInProcess = false;
                        changeStatusBarColor(colorAccent);
                        syncPhotoView.setVisibility(View.GONE);
                        if (isActive) showConnectionErrorDialog();
                    }
                }
            });
        } else {
            // A call made after the pass was stopped lands here rather than
            // uploading again.
            finishSync();
        }
    }

    /**
     * Done button of the photo overlay. When full sync includes photos, the post-sync actions of
     * contFull run from here.
     */
    @OnClick(R.id.btnPhotoSyncFinish)
    public void continuePhoto() {
        changeStatusBarColor(colorAccent);
        syncPhotoView.setVisibility(View.GONE);
        if (preferencesManager.isSettingsSyncFullSyncWithPhoto()) {
            contFullActions();
        }
    }

    /**
     * The status bar color can only be set from API 21 (LOLLIPOP); older devices keep theirs.
     */
    private void changeStatusBarColor(int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(i);
        }
    }

    /**
     * Post-sync actions: opens the defect screen once if the server rejected anything, clearing
     * the flag so it does not open again, then requests a fresh location under the same GPS and
     * battery rule as checkConfig.
     */
    private void contFullActions() {
        if (isHasDefectOrder) {
            isHasDefectOrder = false;
            goToDefectOrdersViewActivity();
        }
        if (preferencesManager.isGpsAlwaysOnNeeded() && (int) getBatteryLevel() > preferencesManager.getMinBatteryLevel()) {
            clearAllLocations();
            checkAndGetLocation(305);
        }
    }

    private void goToDefectOrdersViewActivity() {
        Intent intent = new Intent(MainActivity.this.getCurrentActivity(), DefectOrderVIewActivity.class);
        startActivity(intent);
    }

    /**
     * The button is disabled before the chain starts so repeated taps do not start a second chain.
     */
    @OnClick(R.id.full_sync)
    public void fullSyncButtonOnClick() {
        fullSync.setClickable(false);
        beginFullSync();
    }

    /**
     * Refuses a full sync within ten seconds of the last one; a negative difference, as after the
     * clock moved back, is allowed. Example: a sync 4 seconds ago gives a toast asking to wait 6
     * seconds.
     */
    private void beginFullSync() {
        long sync_view = TimeUtils.getDifferenceInSecond(preferencesManager.getLastSyncTime());
        fab_menu.close(true);
        if (sync_view > 10 || sync_view < 0) {
            if (isNetworkAvailable()) {
                fullSyncView.setVisibility(View.VISIBLE);
                changeStatusBarColor(transparentSync);
                loadingInRealTime.setText(configStr);
                alreadySync.setText("");
                // Both flags go up before the config request: fullSyncInProcess enables retries,
                // and isSyncAborted stays true until a clean end clears it.
                fullSyncInProcess = true;
                isSyncAborted = true;
                actionsBeforeSync();
                sendConfigRequest();
            } else {
                fullSync.setClickable(true);
                Toast.makeText(MainActivity.this.getCurrentActivity(), errorConnection, Toast.LENGTH_LONG).show();
            }
        } else {
            fullSync.setClickable(true);
            Toast.makeText(MainActivity.this.getCurrentActivity(), syncNotAvailable + " " + (10 - sync_view) + " " + sec, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Continue button after a finished full sync: resets the overlay and runs the post-sync
     * actions.
     */
    @OnClick(R.id.continue_button_full)
    public void contFull() {
        setupItemsContFull();
        contFullActions();
    }

    /**
     * Returns the full-sync overlay to its starting state, hidden, ready for the next run.
     */
    private void setupItemsContFull() {
        changeStatusBarColor(colorAccent);
        progressBarFullSync.setVisibility(View.VISIBLE);
        doneSyncFull.setVisibility(View.GONE);
        continueFull.setVisibility(View.INVISIBLE);
        loadingInRealTime.setText("");
        alreadySync.setText("");
        fullSyncView.setVisibility(View.GONE);
    }

    /**
     * Cancel only acts while the photo overlay is visible and a pass is running; the dialog key
     * tells syncPhotos whether the full sync is being cancelled too.
     */
    @OnClick(R.id.btnPhotoSyncCancel)
    public void cancelPhotoSyncOnClick() {
        if (isActive) {
            if (syncPhotoView.getVisibility() == View.VISIBLE && photoSyncInProcess && fullSyncInProcess) {
                showDialogCancelPhotoSync(1);
            } else if (syncPhotoView.getVisibility() == View.VISIBLE && photoSyncInProcess && !fullSyncInProcess) {
                showDialogCancelPhotoSync(0);
            }
        }
    }

    /**
     * Continue closes the dialog; Cancel calls syncPhotos with -1 so the pass stops and, for key
     * 1, the full sync ends as well.
     */
    private void showDialogCancelPhotoSync(int key) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(salesDoctor);
        builder.setMessage(cancelPhotoSyncMessage);
        builder.setCancelable(false)
                .setPositiveButton(continue_, (dialog, id) -> dialog.cancel())
                .setNegativeButton(cancel, (dialog, id) -> syncPhotos(-1, key));
        alertDialogPhotoSync = builder.create();
        alertDialogPhotoSync.show();
        alertDialogPhotoSync.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(colorGreenPrimary);
        alertDialogPhotoSync.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(colorGreenPrimary);
    }

    /**
     * Cancelling a full sync cancels the stored calls and refreshes the counters and tabs;
     * isSyncAborted is left set by this path.
     */
    @OnClick(R.id.btnFullSyncCancel)
    public void cancelFullSyncOnClick() {
        if (isActive) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(salesDoctor);
            builder.setMessage(cancelFullSyncMessage);
            builder.setCancelable(false)
                    .setPositiveButton(continue_, (dialog, id) -> dialog.cancel())
                    .setNegativeButton(cancel, (dialog, id) -> {
                        closeAllConnections();
                        updateBottomWindow();
                        updateViewPager();
                    });
            alertDialogPhotoSync = builder.create();
            alertDialogPhotoSync.show();
            alertDialogPhotoSync.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(colorGreenPrimary);
            alertDialogPhotoSync.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(colorGreenPrimary);
        }
    }
    /**
     * fullSyncInProcess is cleared before the cancels: Retrofit reports a cancelled call through
     * onFailure, and with the flag false those handlers only re-enable the button instead of
     * retrying.
     */
    private void closeAllConnections() {
        fullSync.setClickable(true);
        changeStatusBarColor(colorAccent);
        fullSyncView.setVisibility(View.GONE);
        fullSyncInProcess = false;
        if (callConfig != null) callConfig.cancel();
        if (callClient != null) callClient.cancel();
        if (callClientAdd != null) callClientAdd.cancel();
        if (callOrders != null) callOrders.cancel();
        if (callProduct != null) callProduct.cancel();
        if (callDiscount != null) callDiscount.cancel();
        if (callPriceType != null) callPriceType.cancel();
        if (callPhotoCategory != null) callPhotoCategory.cancel();
        if (callAnother != null) callAnother.cancel();
        if (callRejects != null) callRejects.cancel();
        if (callKpi != null) callKpi.cancel();
        if (callOutletVersion1 != null) callOutletVersion1.cancel();
        if (callSetTask != null) callSetTask.cancel();
        if (callGetTasks != null) callGetTasks.cancel();
        if (callRefunds != null) callRefunds.cancel();
        if (callOddments != null) callOddments.cancel();
        if (callClientPayments != null) callClientPayments.cancel();
        if (callRefundRepReason != null) callRefundRepReason.cancel();
        if (callEquipment != null) callEquipment.cancel();
        if (callTaraProducts != null) callTaraProducts.cancel();
        if (callTaraList != null) callTaraList.cancel();
        if (callStoreList != null) callStoreList.cancel();
        if (callOutletVersion2 != null) callOutletVersion2.cancel();
    }


    /**
     * Inflates the toolbar menu; pressing its search item is consumed without further action.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_empty_for_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the screen for the tapped drawer item, with permission and network checks for some
     * items, and closes the drawer whichever item was tapped.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        
        
        if (id == R.id.nav_trade_point) {
            goToTradePointsActivity();
        } else if (id == R.id.nav_add_trade_point) {
            // Client creation is offered only when the server granted it; otherwise a toast
            // explains why.
            if (preferencesManager.isCreateClientGranted()) {
                goToAddClientActivity();
            } else
                showToast(notPermCreate);
        } else if (id == R.id.nav_saved_orders) {
            goToSavedOrdersActivity();
        } else if (id == R.id.nav_reports) {
            goToKpiActivity();
        } else if (id == R.id.nav_kpi) {
            // The beta KPI screen needs a network connection; without one a toast is shown
            // instead.
            if (isNetworkAvailable())
                goToKpiBetaActivity();
            else
                Toast.makeText(getCurrentActivity(), errorConnection, Toast.LENGTH_LONG).show();
        }
        
        
        else if (id == R.id.nav_finished_orders) {
            goToSyncedOrdersActivity();
        } else if (id == R.id.nav_diagnostics) {
            // Diagnostics needs both the outlet feature and a network connection, checked in that
            // order with a different toast for each.
            if (preferencesManager.isOutletEnabled()) {
                if (isNetworkAvailable())
                    goToDiagnosticsActivity();
                else
                    Toast.makeText(getCurrentActivity(), errorConnection, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getCurrentActivity(), notEnabledDiag, Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.nav_send_my_loc) {
            // Sending the location clears cached fixes and asks for a new one; the result arrives
            // through onLocationEvent, which sends it to the server.
            if (isNetworkAvailable()) {
                clearAllLocations();
                checkAndGetLocation(305);
            } else {
                showToast(strSendLocationNoNetwork);
            }
        } else if (id == R.id.nav_tasks) {
            goToUserTaskActivity();
        }
        
        else if (id == R.id.nav_debtors_by_orders) {
            goToDebtorsByOrdersActivity();
        }
        
        else if (id == R.id.nav_debtors) {
            goToDebtorsActivity();
        }
        
        else if (id == R.id.nav_oddments) {
            goToStoreOddmentsViewActivity();
        } else if (id == R.id.nav_change_language) {
            showChooseLanguageDialog();
        } else if (id == R.id.nav_knowledge) {
            startActivity(new Intent(this, KnowledgeActivity.class));
        }
        
        
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    
    /**
     * Shows a language picker with a mark next to the current locale; the row with id sortByDate
     * saves LANGUAGE_CODE_UZ and sortByName saves LANGUAGE_CODE_RU, each before the locale is
     * applied.
     */
    private void showChooseLanguageDialog() {
        View dialogView = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_language, null);
        
        if (ConstantUtils.LANGUAGE_CODE_RU.equals(preferencesManager.getUiLocale()))
            dialogView.findViewById(R.id.item_ru_image).setVisibility(View.VISIBLE);
        else
            dialogView.findViewById(R.id.item_uz_image).setVisibility(View.VISIBLE);
        
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.select_language)
                .setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        
        dialogView.findViewById(R.id.sortByDate).setOnClickListener(v -> {
            preferencesManager.setUiLocale(ConstantUtils.LANGUAGE_CODE_UZ);
            alertDialog.dismiss();
            applyLocale();
        });
        
        dialogView.findViewById(R.id.sortByName).setOnClickListener(v -> {
            preferencesManager.setUiLocale(ConstantUtils.LANGUAGE_CODE_RU);
            alertDialog.dismiss();
            applyLocale();
        });
    }
    
    /**
     * Applies the saved locale, then recreates the activity so its resources load in the new
     * language.
     */
    private void applyLocale() {
        new App().applyLocale(MainActivity.this);
        
        recreate();
    }
    
    
    /**
     * Each goTo method below only starts its screen; none of them finishes this activity.
     */
    private void goToTradePointsActivity() {
        startActivity(new Intent(getCurrentActivity(), AllClientsActivity.class));
    }

    private void goToAddClientActivity() {
        startActivity(new Intent(this, AddClientActivity.class));
    }

    private void goToSavedOrdersActivity() {
        startActivity(new Intent(getCurrentActivity(), SavedOrdersActivity.class));
    }
    
    private void goToKpiActivity() {
        startActivity(new Intent(getCurrentActivity(), KPIActivity.class));
    }
    
    private void goToKpiBetaActivity() {
        startActivity(new Intent(getCurrentActivity(), KpiBetaActivity.class));
    }
    
    private void goToSyncedOrdersActivity() {
        startActivity(new Intent(getCurrentActivity(), SyncedOrdersActivity.class));
    }

    private void goToDiagnosticsActivity() {
        startActivity(new Intent(getCurrentActivity(), DiagnosticsActivity.class));
    }

    private void goToUserTaskActivity() {
        startActivity(new Intent(getCurrentActivity(), TaskListActivity.class));
    }
    
    private void goToDebtorsByOrdersActivity() {
        startActivity(new Intent(getCurrentActivity(), DebtorsByOrdersActivity.class));
    }
    
    
    private void goToDebtorsActivity() {
        startActivity(new Intent(getCurrentActivity(), DebtorsActivity.class));
    }
    
    private void goToStoreOddmentsViewActivity() {
        startActivity(new Intent(getCurrentActivity(), StoreOddmentsViewActivity.class));
    }
    
    private void goToQRScanActivity() {
        startActivity(new Intent(getCurrentActivity(), QrCodeScannerActivity.class));
    }
    
    
    /**
     * Shown when a step fails without a network connection.
     */
    private void showConnectionErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(salesDoctor);
        builder.setMessage(errorConnectionNotStable);
        builder.setCancelable(true)
                .setPositiveButton(ok,
                        (dialog, which) -> dialog.cancel());
        AlertDialog alert11 = builder.create();
        alert11.show();
        alert11.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorGreenPrimary);
    }

    /**
     * The message joins the generic server error, the step label or HTTP code, and a try-again
     * text.
     */
    private void showServerErrorDialog(String errorCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(salesDoctor);
        builder.setMessage(errorServer + " " + errorCode + " " + errorTry);
        builder.setCancelable(true)
                .setPositiveButton(ok,
                        (dialog, which) -> dialog.cancel());
        AlertDialog alert11 = builder.create();
        alert11.show();
        alert11.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorGreenPrimary);
    }
    /**
     * Any exception from cancelling is printed and swallowed, so callers can invoke this at any
     * time.
     */
    private void cancelDefectYesterdayDialog() {
        try {
            if (defectYesterdayDialog != null)
                defectYesterdayDialog.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * A non-cancelable dialog whose only button opens the defect screen; an earlier instance is
     * cancelled first so repeated resumes do not stack dialogs.
     */
    private void showDialogYesterdayDefect() {
        cancelDefectYesterdayDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(salesDoctor);
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.to_continue_working_you_must_eliminate_them));
        builder.setPositiveButton(getString(R.string.view_defects), (dialog, which) -> {
            dialog.cancel();
            goToDefectOrdersViewActivity();
        });
        defectYesterdayDialog = builder.create();
        AlertDialog dialog = defectYesterdayDialog;
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorGreenPrimary);
    }
    /**
     * Offered on a plain resume while isSyncAborted is still set. Restart begins a new full sync;
     * Cancel clears the flag so the question is not asked again.
     */
    private void showDialogRepeatSync() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(salesDoctor);
        builder.setMessage(getString(R.string.synchronization_has_been_interrupted));
        builder.setCancelable(true)
                .setPositiveButton(getString(R.string.restart), (dialog, which) -> beginFullSync())
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.cancel();
                    isSyncAborted = false;
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorGreenPrimary);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorGreenPrimary);
    }
    
    /**
     * Shows the spinner and hides the done icon and the continue button for a new run.
     */
    private void actionsBeforeSync() {
        continueFull.setVisibility(View.INVISIBLE);
        progressBarFullSync.setVisibility(View.VISIBLE);
        doneSyncFull.setVisibility(View.GONE);
    }

    /**
     * First step of a full sync. It saves the config and redraws the drawer, then decides: banned
     * or out of window ends the sync; a new server day sends the user to SyncActivity; a wrong
     * time zone or clock shows the correct-time dialog; otherwise client upload starts.
     */
    public void sendConfigRequest() {

        callConfig = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getConfig(deviceToken, "2.73.13", System.currentTimeMillis(), false,
                        preferencesManager.getLastSyncTime() + "", AndroidUtils.getDeviceModel());
        callConfig.enqueue(new Callback<Config>() {
            @Override
            public void onResponse(Call<Config> call, Response<Config> response) {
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
                    // Redraws the drawer so its menu items follow the flags just saved.
                    initDrawer();
                    if (config.getSync().getSyncBanned()) {
                        fullSyncInProcess = false;
                        isSyncAborted = false;
                        fullSync.setClickable(true);
                        fullSyncView.setVisibility(View.GONE);
                        Snackbar.make(fullSyncView, getString(R.string.synchronization_is_temporary), Snackbar.LENGTH_LONG).show();
                    } else if (isTimeForSync(config.getSync().getSyncFrom(), config.getSync().getSyncTo())) {
                        if (config.getServerConfig() != null) {
                            long serverTime = config.getServerConfig().getTime();
                            long lastSavedConfigServerTime = preferencesManager.getLastSavedServerTime();
                            preferencesManager.saveTimeZone(config.getServerConfig().getTimeZone());
                            // Compares the server's time with the server time saved earlier; on a
                            // different day this sync is replaced by SyncActivity.
                            if (TimeUtils.isSameDaySyncChecking(serverTime, lastSavedConfigServerTime)) {
                                if (TimeZone.getDefault().getID().equals(preferencesManager.getTimeZone())) {
                                    if (TimeUtils.isDeviceTimeCorrect(serverTime)) {
                                        // setCorrectDate records whether the device clock passed
                                        // the check: true here, false in the two branches below.
                                        preferencesManager.setCorrectDate(true);
                                        alreadySync.setText(configStr);
                                        loadingInRealTime.setText(clientsStr);
                                        checkEditedOrNewClientForSend();
                                    } else {
                                        // isFullSync is set so the full sync repeats after the
                                        // user fixes the time.
                                        isFullSync = true;
                                        fullSyncInProcess = false;
                                        isSyncAborted = false;
                                        preferencesManager.setCorrectDate(false);
                                        showCorrectTimeDialog(config.getServerConfig().getTime());
                                    }
                                } else {
                                    // A time-zone mismatch is handled exactly like a wrong clock.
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
                    // A 401 replaces the old token and sends the user to log in again.
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else {
                    // Any other code ends the sync and names the config step in the error dialog.
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) {
                        showServerErrorDialog(configStr);
                    }
                }
            }

            @Override
            public void onFailure(Call<Config> call, Throwable t) {
                Log.d("Response Config", t.toString());

                // A network failure retries at once, with no delay, for as long as the full sync
                // is wanted and a network is present.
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
     * Shared end when a step fails without network: flags cleared, button re-enabled, overlay
     * hidden and a dialog shown if the screen is visible.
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
     * Called after the user fixes the device time; repeats whichever sync was blocked, as chosen
     * by isFullSync.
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

    /**
     * getNotSyncClients returns null for an empty list, so null means nothing to upload and the
     * chain goes straight to orders.
     */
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
     * Index loop over the clients to upload: an index in range sends one, -1 cancels the current
     * request, and past the end moves on to orders.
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

    /**
     * Uploads one client as a one-element JSON array.
     */
    private void sendAddOrUpdateClientRequest(Client client, int i) {
        ArrayList<Client> addClientList = new ArrayList<>();
        addClientList.add(client);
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

                // The activity's Realm may have been closed by onDestroy while the request ran, so
                // it is reopened before use.
                if (realm.isClosed()) {
                    initRealm();
                }

                if (response.code() == 200) {
                    ArrayList<ResClientUpdate> updatedClientsList = response.body();
                    // Only the first result is read, since one client was sent. The next client is
                    // sent after the transaction completes; a result that is neither unverified
                    // nor successfully added leaves the client unchanged and still moves on.
                    realm.executeTransactionAsync(realm -> {
                        ResClientUpdate clientUpdate = updatedClientsList.get(0);
                        // A client the server has not verified keeps its local id but takes the
                        // server's verify status and counts as synced.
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

                            // When the server assigns a different id (customer_id), the client is
                            // re-created under that id: the copy is taken before the old row is
                            // deleted, and then every local order, refund, photo, oddment and task
                            // still pointing at the old id is moved to the new one.
                            if (!clientUpdate.getCustomer_id().equals(clientUpdate.getId())) {

                                Client copyClient = copyClientWithNewID(realm,
                                        clientUpdate.getCustomer_id(), clnt);

                                copyClient.setIsSync(true);
                                // The re-created client is marked verified with an empty status
                                // message.
                                copyClient.setVerifyStatus(Client.VERIFIED_STATUS_VERIFIED);
                                copyClient.setVerifyStatusMessage("");

                                clnt.deleteFromRealm();

                                realm.copyToRealmOrUpdate(copyClient);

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
                                // With the same id the stored client is only marked synced.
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

            // On network failure the same client is retried after one second through
            // handlerAddClient.
            @Override
            public void onFailure(Call<ArrayList<ResClientUpdate>> call, Throwable t) {
                Log.d("ResponseAddClient", t.toString());
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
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
     * Collects one client's photos into a plain list fixed at call time, so changing clientId
     * inside the caller's loop does not change what is iterated.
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

    /**
     * Same pattern for oddments.
     */
    private RealmList<Oddment> getOddmentListByClientId(Realm realm, String clientId) {

        RealmResults<Oddment> realmResults = realm.where(Oddment.class).equalTo("clientId", clientId)
                .findAll();
        RealmList<Oddment> oddmentList = new RealmList<>();
        for (Oddment oddment : realmResults) {
            oddmentList.add(oddment);
        }
        return oddmentList;
    }

    /**
     * Same pattern for tasks.
     */
    private RealmList<Task> getTaskListByClientId(Realm realm, String clientId) {

        RealmResults<Task> realmResults = realm.where(Task.class).equalTo("clientId", clientId)
                .findAll();
        RealmList<Task> taskList = new RealmList<>();
        for (Task task : realmResults) {
            taskList.add(task);
        }
        return taskList;
    }

    /**
     * Downloads clients changed in the last two hours and merges them in three transactions: mark
     * verified local clients unsynced, upsert the server's clients as synced while keeping local
     * visit and order state, then deal with the clients still unsynced. Products follow.
     */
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

                    // A non-empty list runs the three-transaction merge; an empty one skips it.
                    if (realmList.size() != 0) {
                        realm.executeTransactionAsync(
                                realm -> {
                                    RealmResults<Client> realmResults = realm.where(Client.class).findAll();
                                    if (realmResults != null && realmResults.size() != 0) {
                                        // Only verified clients are reset, so unverified ones keep
                                        // their current sync value.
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
                                        // A client with a draft order gets state 3; for a client
                                        // already stored, the local state copied below replaces
                                        // that value.
                                        if (realm.where(Order.class).equalTo("draft", true).equalTo("clientId", client.getClientId()).findAll().size() != 0) {
                                            client.setCurrentState(3);
                                        }
                                        Client nonSyncClient = realm.where(Client.class).equalTo("client_id", client.getClientId()).findFirst();
                                        // Visit flags, today's totals, state, last-order flag and
                                        // verify status are local data, so they are copied from
                                        // the stored row onto the incoming client before it
                                        // overwrites that row.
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
                                        client.setIsSync(true);
                                        realm.copyToRealmOrUpdate(client);
                                    }

                                }, () -> {    // isFullRefreshClientNeeded --- remove not synced clients

                                    if (preferencesManager.isFullRefreshClientNeeded()) {
                                        realm.executeTransactionAsync(realm -> {
                                            realm.where(Client.class).equalTo("isSync", false).findAll().deleteAllFromRealm();
                                        }, () -> {
                                            alreadySync.append(", " + clientsStr);
                                            loadingInRealTime.setText(catAndProd);
                                            sendCategoryAndProductRequest();
                                        });
                                    } else {
                                        // Without full refresh, the clients still marked unsynced
                                        // are set back to synced and kept.
                                        realm.executeTransactionAsync(realm -> {
                                            RealmResults<Client> realmResults = realm.where(Client.class).equalTo("isSync", false).findAll();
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
                        // With an empty response and full refresh, every stored client is deleted.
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
                    // Codes other than 200 and 401 end the sync with an error dialog naming the
                    // clients step.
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
                    // Retries at once and shows the failure text in a Snackbar.
                    if (isNetworkAvailable()) {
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

    /**
     * Assigns the field and tests it in one expression; null means no unsynced orders, so client
     * download follows.
     */
    private void checkOrdersForSend() {
        if ((orders = getNotSyncOrders()) != null) {
            syncOrders(0);
        } else {
            alreadySync.append(", " + ordersStr);
            loadingInRealTime.setText(clientsStr);
            sendClientRequest();
        }
    }

    // position -1 cancels the running order request
    private void syncOrders(int position) {
        // If the field is null when a callback arrives, the whole sync is shut down with a
        // try-later toast.
        if (orders != null) {
            if (position < orders.size() && position >= 0) {
                sendOrderRequest(orders.get(position), position);
            } else {
                if (position == -1) {
                    if (callOrders != null) {
                        callOrders.cancel();
                    }
                } else {
                    // Past the last order the chain moves on to client download.
                    alreadySync.append(", " + ordersStr);
                    loadingInRealTime.setText(clientsStr);
                    sendClientRequest();
                }
            }
        } else {
            updateBottomWindow();
            updateViewPager();
            closeAllConnections();
            fullSyncInProcess = false;
            isSyncAborted = false;
            changeStatusBarColor(colorAccent);
            fullSyncView.setVisibility(View.GONE);
            if (isActive) {
                showToast(getString(R.string.try_later));
            }
        }
    }

    /**
     * Sends one order as a one-element JSON array through ApiClient.getClientOrder, a different
     * builder from the other steps. The first result decides: a non-zero status accepts the order,
     * zero rejects it with product errors.
     */
    private void sendOrderRequest(Order orderToSend, int counter) {
        ArrayList<Order> orders = new ArrayList<>();
        orders.add(orderToSend);

        String jsonObject = new Gson().toJson(orders);

        RequestBody orderList = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);

        callOrders = ApiClient.getClientOrder(preferencesManager.getBaseUrl()).create(ApiInterface.class).sendOrders(deviceToken, orderList);

        callOrders.enqueue(new Callback<ArrayList<ResOrder>>() {
            @Override
            public void onResponse(Call<ArrayList<ResOrder>> call, Response<ArrayList<ResOrder>> response) {
                Log.d("ResponseOrder", response.raw().toString());
                try {
                    // Removes a pending retry of this order so a late retry cannot send it again
                    // after an answer arrived.
                    handlerOrder.removeCallbacks(runnableOrder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (realm.isClosed()) {
                    initRealm();
                }
                if (response.code() == 200) {
                    RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsList = new RealmList<>();
                    ArrayList<ResOrder> ordersArrayList = response.body();
                    if (ordersArrayList.size() > 0) {
                        ResOrder resOrder = ordersArrayList.get(0);
                        // Order id and client id are copied into locals so the background
                        // transactions can find the stored rows.
                        int orderId = orderToSend.getId();
                        String clientId = orderToSend.getClientId();
                        if (resOrder.getStatus() != 0) {
                            realm.executeTransactionAsync(realm ->
                            {
                                Client client = realm.where(Client.class).equalTo("client_id", clientId).findFirst();
                                Order orderForUpdate = realm.where(Order.class).equalTo("id", orderId).findFirst();
                                if (orderForUpdate != null) {
                                    // An order stored as an error order moves to state 1 once
                                    // accepted; its payments, the server order id and the client's
                                    // last-order flag and state are updated in the same
                                    // transaction.
                                    if (orderForUpdate.isOrderError()) {
                                        orderForUpdate.setState(1);
                                    }
                                    orderForUpdate.setIsSync(true);
                                    for (Payment payment : orderForUpdate.getPayment()) {
                                        payment.setIsSync(true);
                                        realm.copyToRealmOrUpdate(payment);
                                    }
                                    orderForUpdate.setOrderId(resOrder.getOrderId());
                                    if (client != null) {
                                        client.setIsLastOrderSync(true);
                                        client.setCurrentState(orderForUpdate.getState());
                                        realm.copyToRealmOrUpdate(client);
                                    }
                                    realm.copyToRealmOrUpdate(orderForUpdate);
                                }
                            }, () -> syncOrders(counter + 1));
                        }
                        // rejected order: store its product errors
                        else {
                            // On rejection the flag makes the defect screen open after sync. When
                            // the result carries no message, each error with product info becomes
                            // an unmanaged Error.
                            isHasDefectOrder = true;
                            if (resOrder.getMessage() == null) {
                                ArrayList<ResOrder.Error> errors = resOrder.getErrors();
                                for (int i = 0; i < errors.size(); i++) {
                                    if (errors.get(i) != null)
                                        if (errors.get(i).getProductsInfo() != null) {
                                            uz.salesdoctor.realmDatabase.objects.Error error = new uz.salesdoctor.realmDatabase.objects.Error();
                                            ProductsErrorsInfo productsErrorsInfo = new ProductsErrorsInfo();
                                            if (errors.get(i).getProductsInfo() != null) {
                                                productsErrorsInfo.setProductName(errors.get(i).getProductsInfo().getProductName());
                                                productsErrorsInfo.setProductId(errors.get(i).getProductsInfo().getProductId());
                                                productsErrorsInfo.setOrdered(errors.get(i).getProductsInfo().getOrdered());
                                                productsErrorsInfo.setStore(errors.get(i).getProductsInfo().getStore());
                                                error.setProductsInfo(productsErrorsInfo);
                                                error.setStatus(errors.get(i).getStatus());
                                                errorsList.add(error);
                                            }
                                        }
                                }
                            }
                            realm.executeTransactionAsync(realm -> {
                                RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsToSave = errorsList;
                                Client client = realm.where(Client.class).equalTo("client_id", clientId).findFirst();
                                if (client != null) {
                                    client.setIsLastOrderSync(false);
                                    // The client of a rejected order gets state 4 and an unsynced
                                    // last order; the order is unsynced, set to state 4 and given
                                    // its errors.
                                    client.setCurrentState(4);
                                    realm.copyToRealmOrUpdate(client);
                                }
                                Order orderToUpdate = realm.where(Order.class).equalTo("id", orderId).findFirst();
                                orderToUpdate.setIsSync(false);
                                // Errors built outside Realm must be copied in before a managed
                                // order can link to them; already-managed ones are kept as they
                                // are.
                                if (!errorsToSave.isManaged()) {
                                    RealmList<uz.salesdoctor.realmDatabase.objects.Error> copyErrors = new RealmList<>();
                                    for (uz.salesdoctor.realmDatabase.objects.Error error : errorsToSave) {
                                        if (error.isManaged())
                                            copyErrors.add(error);
                                        else {
                                            uz.salesdoctor.realmDatabase.objects.Error completeUnManaged = realm.copyToRealm(error);
                                            copyErrors.add(completeUnManaged);
                                        }
                                    }
                                    errorsToSave = copyErrors;
                                }
                                orderToUpdate.setErrors(errorsToSave);
                                orderToUpdate.setState(4);
                                realm.copyToRealmOrUpdate(orderToUpdate);
                            }, () -> syncOrders(counter + 1));
                        }
                    } else {
                        // An empty result list skips to the next order without changing anything.
                        syncOrders(counter + 1);
                    }
                } else {
                    // A non-200 ends the sync and names the orders step.
                    isSyncAborted = false;
                    fullSyncInProcess = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) {
                        showServerErrorDialog(ordersStr);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ResOrder>> call, Throwable t) {
                Log.d("ResponseOrder", t.toString());
                handlerOrder.removeCallbacks(runnableOrder);
                // A network failure retries the same order after one second.
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        runnableOrder = () -> sendOrderRequest(orderToSend, counter);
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
     * Builds an unmanaged client carrying the new id. It copies from the passed row while that row
     * is still valid, otherwise from whatever is stored under the new id, and hands the copy to
     * Client.copyFromObjectForSyncTime.
     */
    private Client copyClientWithNewID(Realm realm, String clientId, Client newClient) {
        Client oldClient = null;
        if (newClient.isValid())
            oldClient = realm.copyFromRealm(newClient);
        else {
            Client client = realm.where(Client.class).equalTo("client_id", clientId).findFirst();
            if (client != null)
                oldClient = realm.copyFromRealm(client);
        }
        return Client.copyFromObjectForSyncTime(oldClient, clientId);
    }

    /**
     * Plain list of the orders pointing at a client id, fixed at call time, so the caller can
     * rewrite clientId while looping.
     */
    private RealmList<Order> getOrderListByClientId(Realm realm, String clientId) {
        RealmResults<Order> results = realm.where(Order.class).equalTo("clientId", clientId).findAll();
        RealmList<Order> list = new RealmList<>();
        for (int i = 0; i < results.size(); i++) {
            Order order = results.get(i);
            list.add(order);
        }
        return list;
    }

    /**
     * Same for refunds.
     */
    private RealmList<Refund> getRefundListByClientId(Realm realm, String clientId) {
        RealmResults<Refund> results = realm.where(Refund.class).equalTo("clientId", clientId).findAll();
        RealmList<Refund> list = new RealmList<>();
        for (int i = 0; i < results.size(); i++) {
            Refund refund = results.get(i);
            list.add(refund);
        }
        return list;
    }

    /**
     * Detached copies of the unsynced orders, readable without the Realm and serializable by Gson;
     * null stands for none.
     */
    private RealmList<Order> getNotSyncOrders() {
        RealmList<Order> realmOrders = RealmController.with().getNotSyncOrderList();
        RealmList<Order> orderList = new RealmList<>();
        for (int i = 0; i < realmOrders.size(); i++) {
            Order order = realmOrders.get(i);
            order = realm.copyFromRealm(order);
            orderList.add(order);
        }

        if (orderList.size() != 0) {
            return orderList;
        } else {
            return null;
        }
    }

    /**
     * Clients that are either not synced or not verified, as detached copies; null stands for
     * none.
     */
    private RealmList<Client> getNotSyncClients() {
        RealmList<Client> realmClients = RealmController.with().getNotSyncOrNotVerifiedClientList();
        RealmList<Client> clients = new RealmList<>();
        for (int i = 0; i < realmClients.size(); i++) {
            Client realmClient = realmClients.get(i);
            realmClient = realm.copyFromRealm(realmClient);
            clients.add(realmClient);
        }

        if (clients.size() != 0) {
            return clients;
        } else {
            return null;
        }
    }

    /**
     * Downloads categories, products, trade directions and order notes. Two transactions replace
     * the active set: everything stored is marked inactive, then the items in the response are
     * upserted as active, so items the server no longer sends stay in Realm marked inactive.
     */
    public void sendCategoryAndProductRequest() {

        callProduct = ApiClient.
                getClient(preferencesManager.getBaseUrl()).create
                (ApiInterface.class).getInfoProducts(deviceToken, System.currentTimeMillis());

        callProduct.enqueue(new Callback<ResProduct>() {
            @Override
            public void onResponse(Call<ResProduct> call, Response<ResProduct> response) {

                Log.e("Product Response", String.valueOf(response.code()));
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // A response served from the HTTP cache rather than the network is treated
                        // as an invalid session and sends the user to log in again.
                        if (response.raw().cacheResponse() != null) {
                            goToWelcomeActivityForReLogin();
                            return;
                        }
                        // A message in the body also means the session is invalid; the token is
                        // replaced before the login screen opens.
                        if (response.body().getMessage() == null) {
                            realm.executeTransactionAsync(realm ->
                            {
                                //setting not active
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
                                for (int i = 0; i < tradeDirections.size(); i++) {
                                    TradeDirections trade = tradeDirections.get(i);
                                    trade.setIsActive("N");
                                    realm.copyToRealmOrUpdate(trade);
                                }
                                RealmResults<OrderNote> notes = realm.where(OrderNote.class).findAll();
                                for (int i = 0; i < notes.size(); i++) {
                                    OrderNote note = notes.get(i);
                                    note.setIsActive("N");
                                    realm.copyToRealmOrUpdate(note);
                                }
                            }, () -> {
                                realm.executeTransactionAsync(realm ->
                                {
                                    // Example: with products A and B stored and only B sent, A
                                    // keeps isUpdate false and B gets true.
                                    for (TradeDirections direction : response.body().trade) {
                                        direction.setIsActive("Y");
                                        realm.copyToRealmOrUpdate(direction);
                                    }
                                    for (OrderNote note : response.body().orderNotes) {
                                        note.setIsActive("Y");
                                        realm.copyToRealmOrUpdate(note);
                                    }
                                    for (Category category : response.body().categories) {
                                        category.setIsSync(true);
                                        realm.copyToRealmOrUpdate(category);
                                    }
                                    for (Product product : response.body().products) {
                                        product.setIsUpdate(true);
                                        // Each product's sort field is copied into sortIndex.
                                        product.setSortIndex(product.getSort());
                                        realm.copyToRealmOrUpdate(product);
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
                    // Any code other than 200 ends the sync with the products step named.
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) {
                        showServerErrorDialog(catAndProd);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResProduct> call, Throwable t) {

                Log.d("Response Category ERROR", t.toString());
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendCategoryAndProductRequest();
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
     * Replaces discounts: every Discount and Manual row is deleted, then only the manual discounts
     * from the response are stored.
     */
    public void sendDiscountRequest() {
        callDiscount = ApiClient.
                getClient(preferencesManager.getBaseUrl()).create
                (ApiInterface.class).getInfoDiscounts(deviceToken, System.currentTimeMillis());

        callDiscount.enqueue(new Callback<ResDiscount>() {
            @Override
            public void onResponse(Call<ResDiscount> call, Response<ResDiscount> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        Log.d("discountResponse", response.body().toString());
                        realm.executeTransactionAsync(realm ->
                        {
                            // Discount rows are deleted only when at least one exists; Manual rows
                            // are deleted unconditionally.
                            if (realm.where(Discount.class).findFirst() != null) {
                                realm.delete(Discount.class);
                            }
                            realm.delete(Manual.class);
                        }, () -> {
                            realm.executeTransactionAsync(realm ->
                            {
                                RealmList<Manual> manualList = response.body().getDiscount().getManual();
                                if (manualList != null) {
                                    for (Manual manual : manualList) {
                                        realm.copyToRealmOrUpdate(manual);
                                    }
                                }
                            }, () -> {
                                alreadySync.append(", " + discounts);
                                loadingInRealTime.setText(priceTypes);
                                sendPriceTypeRequest();
                            });
                        });
                    } else {
                        // With a null body the step moves on without writing data or appending its
                        // label.
                        loadingInRealTime.setText(priceTypes);
                        sendPriceTypeRequest();
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) {
                        showServerErrorDialog(discounts);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResDiscount> call, Throwable t) {
                Log.d("Response Discount", t.toString());
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendDiscountRequest();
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
     * Price types use the deactivate-then-activate pattern: all stored ones are set inactive, then
     * those in the response are upserted as active.
     */
    public void sendPriceTypeRequest() {
        callPriceType = ApiClient.
                getClient(preferencesManager.getBaseUrl()).create
                (ApiInterface.class).getInfoPriceTypes(deviceToken, System.currentTimeMillis());

        callPriceType.enqueue(new Callback<RealmList<PriceTypeMain>>() {
            @Override
            public void onResponse(Call<RealmList<PriceTypeMain>> call, Response<RealmList<PriceTypeMain>> response) {

                Log.d("priceTypeResponse", String.valueOf(response.body()));
                if (response.code() == 200) {
                    realm.executeTransactionAsync(realm ->
                    {
                        RealmResults<PriceTypeMain> results = realm.where(PriceTypeMain.class).findAll();
                        for (int i = 0; i < results.size(); i++) {
                            PriceTypeMain main = results.get(i);
                            main.setIsActive(false);
                            realm.copyToRealmOrUpdate(main);
                        }
                    }, () -> {
                        realm.executeTransactionAsync(realm ->
                        {
                            for (PriceTypeMain priceType : response.body()) {
                                priceType.setIsActive(true);
                                realm.copyToRealmOrUpdate(priceType);
                            }
                        }, () -> {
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
                    if (isActive) {
                        showServerErrorDialog(priceTypes);
                    }
                }
            }

            @Override
            public void onFailure(Call<RealmList<PriceTypeMain>> call, Throwable t) {
                Log.d("Response PriceType", t.toString());
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendPriceTypeRequest();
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
     * Photo categories are replaced wholesale: the table is cleared, then each category is
     * inserted with plain copyToRealm.
     */
    public void sendPhotoCategoryRequest() {
        ApiInterface service = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callPhotoCategory = service.getInfoPhotoCategory(deviceToken, System.currentTimeMillis());

        callPhotoCategory.enqueue(new Callback<RealmList<PhotoCategory>>() {
            @Override
            public void onResponse(Call<RealmList<PhotoCategory>> call, Response<RealmList<PhotoCategory>> response) {
                Log.d("priceTypeResponse", String.valueOf(response.body()));

                if (response.code() == 200) {
                    realm.executeTransactionAsync(bgRealm -> {
                        PhotoCategory photoCategory = bgRealm.where(PhotoCategory.class).findFirst();
                        if (photoCategory != null) {
                            bgRealm.delete(PhotoCategory.class);
                        }
                    }, () -> {
                        realm.executeTransactionAsync(bgRealm -> {
                            for (PhotoCategory ds : response.body()) {
                                bgRealm.copyToRealm(ds);
                            }
                        }, () -> {
                            alreadySync.append(", " + photoTypes);
                            loadingInRealTime.setText(another);
                            sendSpravochnikRequest();
                        });
                    });
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;

                    changeStatusBarColor(colorAccent);

                    fullSyncView.setVisibility(View.GONE);

                    if (isActive) {
                        showServerErrorDialog(photoTypes);
                    }
                }
            }

            @Override
            public void onFailure(Call<RealmList<PhotoCategory>> call, Throwable t) {
                Log.d("Response PhotoCat", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendPhotoCategoryRequest();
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
     * Downloads reference lists. Cities and client categories are cleared before the new ones are
     * upserted; client types and sales channels are only upserted, so entries the server drops
     * remain stored.
     */
    public void sendSpravochnikRequest() {
        ApiInterface service = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callAnother = service.getInfoSpravochnik(deviceToken, System.currentTimeMillis());

        callAnother.enqueue(new Callback<ResSpravochnik>() {
            @Override
            public void onResponse(Call<ResSpravochnik> call, Response<ResSpravochnik> response) {
                Log.d("Response Spravochnik", response.toString());
                if (response.code() == 200) {
                    if (response.body() != null) {
                        realm.executeTransactionAsync(bgRealm -> {
                            City cities = bgRealm.where(City.class).findFirst();
                            if (cities != null) {
                                bgRealm.delete(City.class);
                            }
                            ClientCategoryMain clientCategories = bgRealm.where(ClientCategoryMain.class).findFirst();
                            if (clientCategories != null) {
                                bgRealm.delete(ClientCategoryMain.class);
                            }
                        }, () -> {
                            realm.executeTransactionAsync(bgRealm -> {
                                for (City dc : response.body().getCity()) {
                                    bgRealm.copyToRealmOrUpdate(dc);
                                }

                                for (ClientTypes ct : response.body().getClientTypes()) {
                                    bgRealm.copyToRealmOrUpdate(ct);
                                }

                                for (ClientCategoryMain cc : response.body().getClientCategory()) {
                                    bgRealm.copyToRealmOrUpdate(cc);
                                }

                                for (ClientSalesChannel ct : response.body().getClientSalesChannels()) {
                                    bgRealm.copyToRealmOrUpdate(ct);
                                }

                            }, () -> {
                                alreadySync.append(", " + another);
                                loadingInRealTime.setText(rejects);
                                sendRejectRequest();
                            });
                        });
                    } else {
                        loadingInRealTime.setText(rejects);
                        sendRejectRequest();
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;

                    changeStatusBarColor(colorAccent);

                    fullSyncView.setVisibility(View.GONE);

                    if (isActive) {
                        showServerErrorDialog(another);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResSpravochnik> call, Throwable t) {
                Log.d("Response Spravochnik", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendSpravochnikRequest();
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
     * Rejection reasons are replaced wholesale: the table is cleared, then the response is
     * upserted.
     */
    public void sendRejectRequest() {
        ApiInterface service = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callRejects = service.getInfoRejects(deviceToken, System.currentTimeMillis());

        callRejects.enqueue(new Callback<RealmList<RejectsMain>>() {
            @Override
            public void onResponse(Call<RealmList<RejectsMain>> call, Response<RealmList<RejectsMain>> response) {
                Log.d("Response reject", response.toString());

                if (response.code() == 200) {
                    if (response.body() != null) {

                        realm.executeTransactionAsync(bgRealm -> {
                            RejectsMain rejectsMain = bgRealm.where(RejectsMain.class).findFirst();
                            if (rejectsMain != null) {
                                bgRealm.delete(RejectsMain.class);
                            }
                        }, () -> {
                            realm.executeTransactionAsync(bgRealm -> {
                                for (RejectsMain ds : response.body()) {
                                    bgRealm.copyToRealmOrUpdate(ds);
                                }
                            }, () -> {
                                alreadySync.append(", " + rejects);
                                loadingInRealTime.setText(kpiStr);
                                sendKPIRequest();
                            });
                        });
                    } else {
                        loadingInRealTime.setText(kpiStr);
                        sendKPIRequest();
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;

                    changeStatusBarColor(colorAccent);

                    fullSyncView.setVisibility(View.GONE);

                    if (isActive) {
                        showServerErrorDialog(rejects);
                    }
                }
            }

            @Override
            public void onFailure(Call<RealmList<RejectsMain>> call, Throwable t) {
                Log.d("Response reject", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendRejectRequest();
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
     * The KPI data is only stored when the status is exactly "OK" and a monthly result is present.
     * Any other 200 response goes on to the drafts step without storing anything.
     */
    public void sendKPIRequest() {
        ApiInterface service = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callKpi = service.getInfoKPI(3, deviceToken, System.currentTimeMillis());

        callKpi.enqueue(new Callback<ResKPIRetrofit>() {
            @Override
            public void onResponse(Call<ResKPIRetrofit> call, Response<ResKPIRetrofit> response) {
                Log.d("Response kpi", response.toString());
                if (response.code() == 200) {
                    if (response.body() != null) {
                       if (response.body().getStatus().equals("OK")) {
                           if (response.body().getResult().getMonthly() != null) {
                               // The stored KPI rows in the three tables are removed before the
                               // new month is written.
                               realm.executeTransactionAsync(bgRealm -> {
                                   ProductList productList = bgRealm.where(ProductList.class).findFirst();
                                   if (productList != null) {
                                       bgRealm.delete(ProductList.class);
                                   }
                                   ProductInfoPlannedState productInfoPlannedState = bgRealm.where(ProductInfoPlannedState.class).findFirst();
                                   if (productInfoPlannedState != null) {
                                       bgRealm.delete(ProductInfoPlannedState.class);
                                   }
                                   ProductInfoPlanned productInfoPlanned = bgRealm.where(ProductInfoPlanned.class).findFirst();
                                   if (productInfoPlanned != null) {
                                       bgRealm.delete(ProductInfoPlanned.class);
                                   }
                               }, () -> {
                                   realm.executeTransactionAsync(bgRealm -> {
                                       // Each key of the products map becomes a ProductModelKPI
                                       // named by that key, holding one ProductStatusKPI per
                                       // status in the key's list. Values are cast to
                                       // ArrayList<ProductStatus>, so any other value type throws
                                       // ClassCastException inside the transaction.
                                       if (response.body().getResult().getMonthly().getProducts() != null) {

                                           final HashMap productsHashMap = response.body().getResult().getMonthly().getProducts();

                                           RealmList<ProductModelKPI> productsModels = new RealmList<>();

                                           if (productsHashMap.size() != 0) {
                                               for (final Object key : productsHashMap.keySet()) {
                                                   ArrayList<ProductStatus> productStatuses  = (ArrayList<ProductStatus>) productsHashMap.get(key);

                                                   RealmList<ProductStatusKPI> productStatusKPIS = new RealmList<>();

                                                   for (int i = 0; i < productStatuses.size(); i++) {
                                                       ProductStatus resProductStatus = productStatuses.get(i);

                                                       ProductStatusKPI productStatusKPI = new ProductStatusKPI();
                                                       productStatusKPI.setName(resProductStatus.getName());
                                                       productStatusKPI.setDelivered(resProductStatus.getDelivered());
                                                       productStatusKPI.setOrdered(resProductStatus.getOrdered());
                                                       productStatusKPI.setVolume(resProductStatus.getVolume());

                                                       productStatusKPIS.add(productStatusKPI);
                                                   }

                                                   ProductModelKPI productModelKPI = new ProductModelKPI();
                                                   productModelKPI.setName((String) key);
                                                   productModelKPI.setProductStatuses(productStatusKPIS);

                                                   productsModels.add(productModelKPI);

                                               }
                                           }

                                          // A ProductList is stored only when at least one model
                                          // was built.
                                          if (productsModels.size() != 0) {
                                              ProductList productList = new ProductList();
                                              productList.setProductsModels(productsModels);

                                              bgRealm.copyToRealm(productList);
                                          }
                                       }

                                       // The planned and plan-state objects are copied as the
                                       // server sent them.
                                       if (response.body().getResult().getMonthly().getPlanned() != null) {
                                           bgRealm.copyToRealm(response.body().getResult().getMonthly().getPlanned());
                                       }

                                       if (response.body().getResult().getMonthly().getPlanState() != null) {
                                           bgRealm.copyToRealm(response.body().getResult().getMonthly().getPlanState());
                                       }

                                   }, () -> {
                                       // Drafts follow KPI; the label is appended after the next
                                       // request has been started.
                                       sendDraftRequest();
                                       alreadySync.append(", " + kpiStr);
                                   });
                               });
                           } else sendDraftRequest();
                       } else sendDraftRequest();
                    } else sendDraftRequest();
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;

                    changeStatusBarColor(colorAccent);

                    fullSyncView.setVisibility(View.GONE);

                    if (isActive) {
                        showServerErrorDialog(kpiStr);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResKPIRetrofit> call, Throwable t) {
                Log.d("Response kpi", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendKPIRequest();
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
     * Sends every local draft order as a detached copy in one JSON array, which is empty when
     * there are none. A 200 moves on to outlet targeting; nothing is written locally.
     */
    public void sendDraftRequest() {

        List<Order> draftOrder = new ArrayList<>();

        RealmList<Order> draftOrderFromRealm = RealmController.with().getAllDraftList();
        for (int i = 0; i < draftOrderFromRealm.size(); i++) {
            draftOrder.add(realm.copyFromRealm(draftOrderFromRealm.get(i)));
        }

        String json = new Gson().toJson(draftOrder);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);

        ApiInterface apiService = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callDrafts = apiService.sendDrafts(deviceToken, body);

        callDrafts.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("ResponseDraft", response.raw().toString());

                if (response.code() == 200) {
                    // Code 200 moves on to the next step whatever the reason phrase.
                    sendOutletVersion1();
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;

                    changeStatusBarColor(colorAccent);

                    fullSyncView.setVisibility(View.GONE);

                    if (isActive) {
                        showServerErrorDialog("drafts");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("ResponseDraft", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendDraftRequest();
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
     * Downloads outlet targeting only when the outlet feature is on and set to version 1;
     * otherwise the chain goes straight to tasks. Stored targeting rows are cleared before the new
     * ones are inserted.
     */
    public void sendOutletVersion1() {
        if (preferencesManager.isOutletEnabled() && preferencesManager.isOutletVersion1()) {
            ApiInterface apiService = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
            callOutletVersion1 = apiService.getOutletDetailsVersion1(deviceToken, System.currentTimeMillis());

            callOutletVersion1.enqueue(new Callback<RealmList<OutletTargeting>>() {
                @Override
                public void onResponse(Call<RealmList<OutletTargeting>> call, Response<RealmList<OutletTargeting>> response) {

                    try {
                        Log.d("Response outlet 1", response.toString());
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    if (response.code() == 200) {
                        if (response.body() != null) {
                            realm.executeTransactionAsync(bgRealm -> {
                                RealmResults<OutletTargeting> resultList = bgRealm.where(OutletTargeting.class).findAll();
                                if (resultList != null) {
                                    resultList.deleteAllFromRealm();
                                }
                            }, () -> {
                                realm.executeTransactionAsync(bgRealm -> {

                                    for (OutletTargeting productionPlan : response.body()) {
                                        bgRealm.copyToRealm(productionPlan);
                                    }

                                }, () -> {
                                    alreadySync.append(", План");
                                    loadingInRealTime.setText(tasksStr);
                                    checkTasksForSend();
                                });
                            });
                        } else {
                            loadingInRealTime.setText(tasksStr);
                            checkTasksForSend();
                        }
                    } else {
                        fullSyncInProcess = false;
                        isSyncAborted = false;

                        changeStatusBarColor(colorAccent);

                        fullSyncView.setVisibility(View.GONE);

                        if (isActive) {
                            showServerErrorDialog("outlet");
                        }
                    }
                }

                @Override
                public void onFailure(Call<RealmList<OutletTargeting>> call, Throwable t) {
                    Log.d("Response outlet 1", t.toString());

                    if (fullSyncInProcess) {
                        if (isNetworkAvailable()) {
                            sendOutletVersion1();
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

    /**
     * Uploads unsynced tasks one by one, or goes straight to downloading tasks when there are
     * none.
     */
    private void checkTasksForSend() {
        tasks = getNotSyncTasks();

        if (tasks != null) {
            syncTasks(0);
        } else {
            sendGetTaskRequest();
        }
    }


    /**
     * Builds the multipart parts for one task. A null photo path leaves that part null, which
     * Retrofit omits from the request. Text fields are built with + "", so a null field is sent as
     * the text "null".
     */
    private void syncTasks(int taskIndex) {
        if (taskIndex < tasks.size() && taskIndex >= 0) {
            Task task = tasks.get(taskIndex);

            RequestBody photoTask = null;
            RequestBody photoResult = null;
            RequestBody photoFile = null;

            if (task.getPhotoPath() != null) {
                File file = new File(task.getPhotoPath());
                photoFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
            }
            if (task.getPhotoResult() != null) {
                File file = new File(task.getPhotoResult());
                photoResult = RequestBody.create(MediaType.parse("image/jpeg"), file);
            }
            if (task.getPhotoTask() != null) {
                File file = new File(task.getPhotoTask());
                photoTask = RequestBody.create(MediaType.parse("image/jpeg"), file);
            }

            // id and taskId are sent as separate parts; the response compares them to detect a
            // server-assigned id.
            RequestBody taskID = RequestBody.create(MediaType.parse("text/plain"), task.getId() + "");
            RequestBody taskIDs = RequestBody.create(MediaType.parse("text/plain"), task.getTaskId() + "");
            RequestBody content = RequestBody.create(MediaType.parse("text/plain"), task.getContent() + "");
            RequestBody taskFrom = RequestBody.create(MediaType.parse("text/plain"), task.getTaskFrom() + "");
            RequestBody taskTo = RequestBody.create(MediaType.parse("text/plain"), task.getTaskTo() + "");
            RequestBody dateCreate = RequestBody.create(MediaType.parse("text/plain"), task.getDateCreate() + "");
            RequestBody dateDo = RequestBody.create(MediaType.parse("text/plain"), task.getDateDo() + "");
            RequestBody clientId = RequestBody.create(MediaType.parse("text/plain"), task.getClientId() + "");
            RequestBody comment = RequestBody.create(MediaType.parse("text/plain"), task.getComment() + "");
            RequestBody status = RequestBody.create(MediaType.parse("text/plain"), task.getStatus() + "");
            RequestBody confirmed = RequestBody.create(MediaType.parse("text/plain"), task.getConfirmed() + "");
            RequestBody color = RequestBody.create(MediaType.parse("text/plain"), task.getColor() + "");

            uploadTask(taskID, taskIDs, content, taskFrom, taskTo, dateCreate, dateDo,
                    clientId, comment, status, confirmed, color,
                    photoFile, photoResult, photoTask, taskIndex);
        } else {
            // -1 cancels the pending upload, any other out-of-range index moves on to downloading tasks
            if (taskIndex == -1) {
                if (callSetTask != null) {
                    callSetTask.cancel();
                }
            } else {
                sendGetTaskRequest();
            }
        }
    }

    /**
     * Uploads one task. Each returned entry is matched to its stored task by id; if the server's
     * taskId differs, the task is re-created under the new id and the old row deleted, otherwise
     * it is only marked synced. The next index runs after the transaction.
     */
    private void uploadTask(RequestBody taskID, RequestBody taskIDs, RequestBody content, RequestBody taskFrom,
                            RequestBody taskTo, RequestBody dateCreate, RequestBody dateDo, RequestBody clientId,
                            RequestBody comment, RequestBody status, RequestBody confirmed, RequestBody color,
                            RequestBody photoFile, RequestBody photoResult, RequestBody photoTask, int taskIndex) {
        callSetTask = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .setTask(token, taskID, taskIDs, content, taskFrom,
                        taskTo, dateCreate, dateDo, clientId,
                        comment, status, confirmed, color, photoFile, photoResult, photoTask);
        callSetTask.enqueue(new Callback<ArrayList<ResTaskSet>>() {
            @Override
            public void onResponse(Call<ArrayList<ResTaskSet>> call,
                                   Response<ArrayList<ResTaskSet>> response) {
                Log.d("ResponseSetTask", response.raw().toString());

                if (response.code() == 200) {
                    ArrayList<ResTaskSet> resTaskSet = response.body();
                    if (resTaskSet != null) {

                        realm.executeTransactionAsync(realm -> {
                            for (int i = 0; i < resTaskSet.size(); i++) {
                                Task task = realm.where(Task.class)
                                        .equalTo("id", resTaskSet.get(i).getId()).findFirst();

                                if (!resTaskSet.get(i).getTaskId().equals(resTaskSet.get(i).getId())) {
                                    Task copyTask = copyTaskWithNewID(realm, resTaskSet.get(i).getTaskId(), task);
                                    copyTask.setSync(true);
                                    task.deleteFromRealm();
                                    realm.copyToRealmOrUpdate(copyTask);
                                } else {
                                    task.setSync(true);
                                    realm.copyToRealmOrUpdate(task);
                                }
                            }
                        }, () -> syncTasks(taskIndex + 1));

                    } else {
                        // A 200 with no body still advances to the next task.
                        syncTasks(taskIndex + 1);
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);

                    if (isActive)
                        showServerErrorDialog(tasksStr);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ResTaskSet>> call, Throwable t) {
                Log.d("ResponseSetTask", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        // The retry after one second goes back through syncTasks, which rebuilds
                        // the parts for the same index.
                        runnableOrder = () -> syncTasks(taskIndex);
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
     * Downloads tasks changed in the last two hours and upserts them as synced, then moves on to
     * refunds. A 401 sends the user to log in again.
     */
    private void sendGetTaskRequest() {
        callGetTasks = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getTasks(deviceToken, currentTimeSubtractHours(2), System.currentTimeMillis());
        callGetTasks.enqueue(new Callback<RealmList<Task>>() {
            @Override
            public void onResponse(Call<RealmList<Task>> call, Response<RealmList<Task>> response) {

                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else if (response.code() == 200) {
                    Log.d("TaskResponse", response.body().toString());
                    RealmList<Task> tasks = response.body();
                    if (tasks.size() != 0) {

                        realm.executeTransactionAsync(realm -> {
                            for (Task task : tasks) {
                                task.setSync(true);
                                realm.copyToRealmOrUpdate(task);
                            }
                        }, () -> {
                            alreadySync.append(", " + tasksStr);
                            sendRefundsRequest();
                        });
                    } else {
                        alreadySync.append(", " + tasksStr);
                        sendRefundsRequest();
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);

                    if (isActive)
                        showServerErrorDialog(tasksStr);
                }
            }

            @Override
            public void onFailure(Call<RealmList<Task>> call, Throwable t) {
                Log.d("Response Task", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        sendGetTaskRequest();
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
     * Builds a fresh unmanaged Task with both id and taskId set to the new id. Only the fields
     * listed are carried over, and null strings are skipped so the new task keeps its defaults for
     * them.
     */
    private Task copyTaskWithNewID(Realm realm, String newID, Task taskModel) {
        final Task unmanagedTask = realm.copyFromRealm(taskModel);
        final Task updateTask = new Task();

        if (unmanagedTask != null) {
            updateTask.setId(newID);
            updateTask.setTaskId(newID);
            if (unmanagedTask.getContent() != null)
                updateTask.setContent(unmanagedTask.getContent());
            if (unmanagedTask.getTaskFrom() != null)
                updateTask.setTaskFrom(unmanagedTask.getTaskFrom());
            if (unmanagedTask.getTaskTo() != null)
                updateTask.setTaskTo(unmanagedTask.getTaskTo());
            updateTask.setDateCreate(unmanagedTask.getDateCreate());
            updateTask.setDateDo(unmanagedTask.getDateDo());
            if (unmanagedTask.getClientId() != null)
                updateTask.setClientId(unmanagedTask.getClientId());
            if (unmanagedTask.getComment() != null)
                updateTask.setComment(unmanagedTask.getComment());
            updateTask.setStatus(unmanagedTask.getStatus());
            updateTask.setConfirmed(unmanagedTask.getConfirmed());
            updateTask.setColor(unmanagedTask.getColor());
        }

        return updateTask;
    }

    /**
     * Detached copies of unsynced tasks; null stands for none.
     */
    private RealmList<Task> getNotSyncTasks() {
        RealmList<Task> realmTaskArrayList = RealmController.with().getNotSyncTaskList();
        RealmList<Task> tasksArrayList = new RealmList<>();

        for (int i = 0; i < realmTaskArrayList.size(); i++) {
            Task unmanagedTask = realm.copyFromRealm(realmTaskArrayList.get(i));
            tasksArrayList.add(unmanagedTask);
        }
        if (tasksArrayList.size() != 0) {
            return tasksArrayList;
        } else {
            return null;
        }
    }

    /**
     * The helpers from here to getNotSyncContainers share one pattern: read the unsynced rows
     * through RealmController, copy each out of Realm, and return null instead of an empty list.
     */
    private RealmList<Refund> getNotSyncRefunds() {

        final RealmList<Refund> realmRefundArraylist = RealmController.with().getNotSyncRefundsList();
        final RealmList<Refund> refundArraylist = new RealmList<>();

        for (int i = 0; i < realmRefundArraylist.size(); i++) {
            final Refund unmanagedRefund = realm.copyFromRealm(realmRefundArraylist.get(i));
            refundArraylist.add(unmanagedRefund);
        }
        if (refundArraylist.size() != 0) {
            return refundArraylist;
        } else {
            return null;
        }
    }

    private RealmList<Oddment> getNotSyncOddments() {

        final RealmList<Oddment> realmOddmentOrderArraylist = RealmController.with().getNotSyncOddmentsList();
        final RealmList<Oddment> oddmentOrderArraylist = new RealmList<>();

        for (Oddment oddmentOrder : realmOddmentOrderArraylist) {
            final Oddment unmanagedOddment = realm.copyFromRealm(oddmentOrder);
            oddmentOrderArraylist.add(unmanagedOddment);
        }
        if (oddmentOrderArraylist.size() != 0) {
            return oddmentOrderArraylist;
        } else {
            return null;
        }
    }

    private RealmList<ClientPayment> getNotSyncClientPayments() {
        final RealmList<ClientPayment> realmClientPayments = RealmController.with().getNotSyncClientPaymentList();
        final RealmList<ClientPayment> clientPayments = new RealmList<>();

        for (ClientPayment clientPayment : realmClientPayments) {
            final ClientPayment unmanagedClientPayment = realm.copyFromRealm(clientPayment);
            clientPayments.add(unmanagedClientPayment);
        }
        if (clientPayments.size() != 0) {
            return clientPayments;
        } else {
            return null;
        }
    }

    private RealmList<Payment> getNotSyncPayments() {

        final RealmList<Payment> realmPayments = RealmController.with().getNotSyncPaymentList();
        final RealmList<Payment> payments = new RealmList<>();

        for (Payment payment : realmPayments) {
            final Payment unmanagedPayment = realm.copyFromRealm(payment);
            payments.add(unmanagedPayment);
        }
        if (payments.size() != 0) {
            return payments;
        } else {
            return null;
        }
    }

    private RealmList<Tara> getNotSyncContainers() {

        final RealmList<Tara> realmTara = RealmController.with().getNotSyncTaraList();
        final RealmList<Tara> tara = new RealmList<>();

        for (Tara _tara : realmTara) {
            final Tara unmanagedTara = realm.copyFromRealm(_tara);
            tara.add(unmanagedTara);
        }
        if (tara.size() != 0) {
            return tara;
        } else {
            return null;
        }
    }


    /**
     * Uploads all unsynced refunds in one request. A result with status 1 marks the refund and its
     * replacement synced; status 0 marks it unsynced, builds product errors and, when it has a
     * replacement, moves that to state 7 with the errors. Oddments follow.
     */
    private void sendRefundsRequest() {

        RealmList<Refund> refunds = getNotSyncRefunds();

        if (refunds != null) {
            String bodyData = new Gson().toJson(refunds);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyData);

            callRefunds = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                    .sendRefunds(deviceToken, body, System.currentTimeMillis());
            callRefunds.enqueue(new Callback<ArrayList<ResOrder>>() {
                @Override
                public void onResponse(Call<ArrayList<ResOrder>> call,
                                       Response<ArrayList<ResOrder>> response) {

                    if (response.code() == 401) {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                    } else if (response.code() == 200) {
                        Log.d("RefundsResponse", response.body().toString());

                        if (realm.isClosed()) {
                            initRealm();
                        }

                        realm.executeTransactionAsync(realm -> {
                            ArrayList<ResOrder> refundResponse = response.body();
                            if (refundResponse != null) {
                                for (int i = 0; i < refundResponse.size(); i++) {

                                    if (refundResponse.get(i).getStatus() == 1) {
                                        Refund refund = realm.where(Refund.class)
                                                .equalTo("id", refundResponse.get(i).getId())
                                                .findFirst();

                                        if (refund != null) {
                                            refund.setIsSync(true);

                                            if (refund.getReplacement() != null)
                                                refund.getReplacement().setIsSync(true);

                                            realm.copyToRealmOrUpdate(refund);
                                        }

                                    } else if (refundResponse.get(i).getStatus() == 0) {

                                        // Any rejection sets the flag that opens the defect screen
                                        // after sync.
                                        isHasDefectOrder = true;
                                        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errors = new RealmList<>();
                                        if (refundResponse.get(i).getMessage() == null) {

                                            ArrayList<ResOrder.Error> errors1 = refundResponse.get(i).getErrors();

                                            for (int j = 0; j < errors1.size(); j++) {
                                                if (errors1.get(j) != null && errors1.get(j).getProductsInfo() != null) {
                                                    uz.salesdoctor.realmDatabase.objects.Error error = new uz.salesdoctor.realmDatabase.objects.Error();
                                                    ProductsErrorsInfo productsErrorsInfo = new ProductsErrorsInfo();
                                                    if (errors1.get(j).getProductsInfo() != null) {
                                                        productsErrorsInfo.setProductName(errors1.get(j).getProductsInfo().getProductName());
                                                        productsErrorsInfo.setProductId(errors1.get(j).getProductsInfo().getProductId());
                                                        productsErrorsInfo.setOrdered(errors1.get(j).getProductsInfo().getOrdered());
                                                        productsErrorsInfo.setStore(errors1.get(j).getProductsInfo().getStore());
                                                        error.setProductsInfo(productsErrorsInfo);
                                                        error.setStatus(errors1.get(j).getStatus());
                                                        errors.add(error);
                                                    }

                                                }
                                            }
                                        }

                                        Refund refund = realm.where(Refund.class)
                                                .equalTo("id", refundResponse.get(i).getId()).findFirst();

                                        // The refund is marked unsynced, so the next sync picks it
                                        // up again.
                                        refund.setIsSync(false);

                                        // unmanaged errors have to be stored in Realm before being linked to a managed object
                                        if (!errors.isManaged()) {
                                            RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorList = new RealmList<>();
                                            for (uz.salesdoctor.realmDatabase.objects.Error error : errors) {
                                                if (error.isManaged()) {
                                                    errorList.add(error);
                                                } else {
                                                    errorList.add(realm.copyToRealm(error));
                                                }
                                            }
                                            errors = errorList;
                                        }

                                        if (refund.hasReplacement()) {
                                            refund.getReplacement().setIsSync(false);
                                            refund.getReplacement().setState(7);
                                            refund.getReplacement().setErrors(errors);
                                        }

                                        realm.copyToRealmOrUpdate(refund);
                                    }
                                }
                            }
                        }, () -> {
                            // The label is appended whether or not any refund was accepted.
                            alreadySync.append(", Возвраты");
                            sendOddmentsRequest();
                        });
                    } else {
                        fullSyncInProcess = false;
                        isSyncAborted = false;
                        changeStatusBarColor(colorAccent);
                        fullSyncView.setVisibility(View.GONE);
                        if (isActive) showServerErrorDialog(getString(R.string.refunds));
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<ResOrder>> call,
                                      Throwable t) {
                    Log.d("Response Refund", t.toString());

                    if (fullSyncInProcess) {
                        if (isNetworkAvailable()) {
                            // The retry resends the whole batch after one second, read again from
                            // Realm.
                            runnableOrder = MainActivity.this::sendRefundsRequest;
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
            alreadySync.append(", Возвраты");
            sendOddmentsRequest();
        }
    }


    /**
     * Uploads all unsynced oddments in one batch and applies per-item statuses as refunds do: 1
     * marks synced, 0 marks unsynced and sets the defect flag. The next step depends on the saved
     * type: "1" or "2" go to client payments, any other value goes straight to refund reasons.
     */
    private void sendOddmentsRequest() {
        RealmList<Oddment> oddments = getNotSyncOddments();
        if (oddments != null) {
            Gson gson = new Gson();
            String baseOdds = gson.toJson(oddments);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), baseOdds);
            callOddments = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).sendOddments(deviceToken, body, System.currentTimeMillis());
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
                            ArrayList<ResOrder> resOrders = response.body();
                            if (resOrders != null) {
                                for (int resOrderIndex = 0; resOrderIndex < resOrders.size(); resOrderIndex++) {
                                    if (resOrders.get(resOrderIndex).getStatus() == 1) {
                                        Oddment oddment = realm.where(Oddment.class).equalTo("id", resOrders.get(resOrderIndex).getId()).findFirst();
                                        if (oddment != null) {
                                            oddment.setSync(true);
                                            realm.copyToRealmOrUpdate(oddment);
                                        }
                                    } else if (resOrders.get(resOrderIndex).getStatus() == 0) {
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
                            if (preferencesManager.getType().equals("1") || preferencesManager.getType().equals("2")) {
                                sendClientPaymentsRequest();
                            } else {
                                sendRefundRepReasonsRequest();
                            }
                        });
                    } else {
                        fullSyncInProcess = false;
                        isSyncAborted = false;
                        changeStatusBarColor(colorAccent);
                        fullSyncView.setVisibility(View.GONE);
                        if (isActive) showServerErrorDialog(oddmentsStr);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ResOrder>> call, @NonNull Throwable t) {
                    Log.d("Response Oddments", t.toString());
                    if (fullSyncInProcess) {
                        if (isNetworkAvailable()) {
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
     * Uploads payments as one list joining standalone ClientPayment rows with order Payment rows
     * reshaped as ClientPayment: orderSyncId becomes orderId and currencyId becomes paymentType.
     * The request is sent even when the list is empty.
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
                clientPayment.setPaymentType(item.getCurrencyId());
                clientPayment.setName(item.getName());
                clientPayment.setComment(item.getComment());
                clientPayment.setIsSync(item.isSync());
                clientPayment.setTime(item.getTime());
                clientPayments.add(clientPayment);
            }
        }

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
                    // Results are matched by id in both tables, so a status of 1 or 0 sets the
                    // sync flag on whichever ClientPayment and Payment rows carry that id.
                    realm.executeTransactionAsync(realm -> {
                        ArrayList<ResClientPayment> resClientPayments = response.body();
                        if (resClientPayments != null) {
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
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) {
                        showServerErrorDialog(clientPaymentStr);
                    }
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
     * Refund reasons are replaced wholesale, then client equipment follows.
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
                    // With a 200 response and a null body, the step is skipped and the chain
                    // goes on.
                    if (response.body() != null) {
                        realm.executeTransactionAsync(realmRR ->
                        {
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
                    } else {
                        sendClientEquipment();
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);

                    if (isActive) {
                        showServerErrorDialog(refundRepReasons);
                    }
                }
            }

            @Override
            public void onFailure(Call<RealmList<RefundRepReason>> call, Throwable t) {
                Log.d("Response refrepreasons", t.toString());
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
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
     * Shared end-of-sync work: re-enable the button, restart tracking, optionally save the last
     * sync time, schedule the next reminder from now plus the configured hours, refresh tabs and
     * counters. The current agent's stored sync time is updated even when the flag is false, so
     * the bottom panel shows it after a photo-only pass.
     */
    private void actionsAfterSync(boolean isWriteLastSyncTime) {
        fullSync.setClickable(true);
        stopTrackingService();
        checkAndRunTrackingService();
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
        AgentData agentData = preferencesManager.getCurrentAgent();
        if (agentData != null) {
            agentData.setCurrentAgent(true);
            agentData.setLastSyncTime(timestamp);
            preferencesManager.saveAgentData(agentData);
        }
        updateBottomWindow();
    }

    /**
     * Successful end of the full sync: records the time, clears both flags and shows the done
     * state with its continue button.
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


    /**
     * Downloads client equipment and upserts it without clearing older rows, then moves on to
     * container types.
     */
    private void sendClientEquipment() {
        callEquipment = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).getClientEquipments(deviceToken);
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

    /**
     * Downloads container product types and upserts them, then uploads containers.
     */
    private void sendTaraProductsRequest() {
        ApiInterface apiInterface = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callTaraProducts = apiInterface.getTaraProductTypes(deviceToken);
        callTaraProducts.enqueue(new Callback<RealmList<TaraProductType>>() {
            @Override
            public void onResponse(Call<RealmList<TaraProductType>> call, final Response<RealmList<TaraProductType>> response) {
                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                    return;
                }
                // Only a 200 moves the chain forward. Any other code ends the full sync with an
                // error dialog.
                if (response.code() == 200) {
                    if (response.body() == null) {
                        Log.d("ClientTara category", "null response");
                        alreadySync.append(", " + getString(R.string.container_categories));
                        sendTaraList();
                        return;
                    }
                    Log.d("ClientTara category", response.body().toString());
                    if (realm.isClosed()) {
                        initRealm();
                    }
                    realm.executeTransactionAsync(bgRealm -> {
                        RealmList<TaraProductType> body = response.body();
                        if (body != null) {
                            for (TaraProductType item : body) {
                                bgRealm.copyToRealmOrUpdate(item);
                            }
                        }
                    }, () -> {
                        alreadySync.append(", " + getString(R.string.container_categories));
                        sendTaraList();
                    });
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(getString(R.string.container_categories));
                }
            }

            @Override
            public void onFailure(Call<RealmList<TaraProductType>> call, Throwable t) {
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
     * Uploads unsynced containers in one batch through a client built with an extra true argument,
     * applying per-item status as refunds do; the store list follows.
     */
    private void sendTaraList() {
        RealmList<Tara> taraList = getNotSyncContainers();
        if (taraList != null) {
            String list = new Gson().toJson(taraList);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), list);
            ApiInterface apiInterface = ApiClient.getClient(preferencesManager.getBaseUrl(), true).create(ApiInterface.class);
            callTaraList = apiInterface.sendTaraList(deviceToken, body, TimeUtils.getCurrentTime());
            callTaraList.enqueue(new Callback<ArrayList<ResOrder>>() {
                @Override
                public void onResponse(Call<ArrayList<ResOrder>> call, Response<ArrayList<ResOrder>> response) {
                    if (response.code() == 401) {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                        return;
                    }
                    if (response.code() == 200) {
                        if (realm.isClosed()) {
                            initRealm();
                        }
                        realm.executeTransactionAsync(bgRealm -> {
                            ArrayList<ResOrder> body = response.body();
                            if (body != null) {
                                for (int i = 0; i < body.size(); i++) {
                                    if (body.get(i).getStatus() == 1) {
                                        Tara tara = bgRealm.where(Tara.class).equalTo("id", body.get(i).getId()).findFirst();
                                        if (tara != null) {
                                            tara.setSync(true);
                                            bgRealm.copyToRealmOrUpdate(tara);
                                        }
                                    } else if (body.get(i).getStatus() == 0) {
                                        isHasDefectOrder = true;
                                        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorList = new RealmList<>();
                                        if (body.get(i).getMessage() == null) {
                                            ArrayList<ResOrder.Error> errors = body.get(i).getErrors();
                                            for (int j = 0; j < errors.size(); j++) {
                                                if (errors.get(j) != null) {
                                                    if (errors.get(j).getProductsInfo() != null) {
                                                        uz.salesdoctor.realmDatabase.objects.Error error = new uz.salesdoctor.realmDatabase.objects.Error();
                                                        ProductsErrorsInfo info = new ProductsErrorsInfo();
                                                        if (errors.get(j).getProductsInfo() != null) {
                                                            info.setProductName(errors.get(j).getProductsInfo().getProductName());
                                                            info.setProductId(errors.get(j).getProductsInfo().getProductId());
                                                            info.setOrdered(errors.get(j).getProductsInfo().getOrdered());
                                                            info.setStore(errors.get(j).getProductsInfo().getStore());

                                                            error.setProductsInfo(info);
                                                            error.setStatus(errors.get(j).getStatus());
                                                            errorList.add(error);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        Tara tara = bgRealm.where(Tara.class).equalTo("id", body.get(i).getId()).findFirst();
                                        tara.setSync(false);

                                        if (!errorList.isManaged()) {
                                            RealmList<uz.salesdoctor.realmDatabase.objects.Error> errors = new RealmList<>();
                                            for (uz.salesdoctor.realmDatabase.objects.Error error : errorList) {
                                                if (error.isManaged()) {
                                                    errors.add(error);
                                                } else {
                                                    errors.add(bgRealm.copyToRealm(error));
                                                }
                                            }
                                        }
                                        bgRealm.copyToRealmOrUpdate(tara);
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
                public void onFailure(Call<ArrayList<ResOrder>> call, Throwable t) {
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
     * Downloads stores. Stored stores are cleared first, then each store's products, price types
     * and categories get a unique id made of the store id, an underscore and their own id, so the
     * same product in two stores is kept as two rows: store 5 and product 12 give "5_12".
     */
    private void sendStoreListRequest() {
        ApiInterface apiInterface = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callStoreList = apiInterface.getStoreList(deviceToken);
        callStoreList.enqueue(new Callback<RealmList<Store>>() {
            @Override
            public void onResponse(Call<RealmList<Store>> call, Response<RealmList<Store>> response) {
                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                    return;
                }
                if (response.code() == 200) {
                    if (response.body() == null) {
                        Log.d("Store list", "null response");
                        alreadySync.append(", " + getString(R.string.storage));
                        sendOutletVersion2();
                        return;
                    }
                    Log.d("Store list", response.body().toString());
                    RealmController.with().clearAllStore();
                    if (realm.isClosed()) {
                        initRealm();
                    }
                    realm.executeTransactionAsync(bgRealm -> {
                        RealmList<Store> body = response.body();
                        if (body != null) {
                            for (Store item : body) {
                                if (item.hasProducts()) {
                                    for (StoreProduct product : item.getProducts()) {
                                        product.setUniqueId(item.getStoreId() + "_" + product.getProdId());
                                    }
                                }
                                if (item.hasPriceTypes()) {
                                    for (StorePriceType type : item.getPriceTypes()) {
                                        type.setUniqueId(item.getStoreId() + "_" + type.getId());
                                    }
                                }
                                if (item.hasCategories()) {
                                    for (StoreCategory category : item.getCategory()) {
                                        category.setUniqueId(item.getStoreId() + "_" + category.getCatId());
                                    }
                                }
                                bgRealm.copyToRealmOrUpdate(item);
                            }
                        }
                    }, () -> {
                        alreadySync.append(", " + getString(R.string.storage));
                        sendOutletVersion2();
                    });
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);
                    if (isActive) showServerErrorDialog(getString(R.string.storage));
                }
            }

            @Override
            public void onFailure(Call<RealmList<Store>> call, Throwable t) {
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
     * Downloads outlet details only when the outlet feature is on and set to version 2, using the
     * token read from preferences. Stored details are cleared, then details and the monthly block
     * are upserted. Either way the chain ends with a photo pass when full sync includes photos, or
     * with finishSync.
     */
    private void sendOutletVersion2() {
        if (preferencesManager.isOutletEnabled() && preferencesManager.isOutletVersion2()) {
            ApiInterface apiInterface = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
            callOutletVersion2 = apiInterface.getOutletDetailsVersion2(preferencesManager.getToken());
            callOutletVersion2.enqueue(new Callback<OutletSyncResponse>() {
                @Override
                public void onResponse(Call<OutletSyncResponse> call, Response<OutletSyncResponse> response) {
                    if (response.code() == 401) {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                        return;
                    }
                    if (response.code() == 200) {
                        if (response.body() == null) {
                            Log.d("Outlet detail list", "null response");
                            alreadySync.append(", Outlet");
                            // A null body still appends the label and ends the chain in the same
                            // way.
                            if (preferencesManager.isSettingsSyncFullSyncWithPhoto())
                                prepareSyncPhoto(1);
                            else
                                finishSync();
                            return;
                        }
                        Log.d("Outlet detail list", response.body().toString());
                        RealmController.with().clearAllOutletDetail();
                        if (realm.isClosed()) {
                            initRealm();
                        }
                        realm.executeTransactionAsync(bgRealm -> {
                            OutletSyncResponse body = response.body();
                            if (body != null) {
                                if (body.hasOutletDetails()) {
                                    for (OutletDetail item : body.getOutlet()) {
                                        bgRealm.copyToRealmOrUpdate(item);
                                    }
                                }

                                if (body.hasMonthlyOutlet()) {
                                    bgRealm.copyToRealmOrUpdate(body.getMonthly());
                                }
                            }
                        }, () -> {
                            alreadySync.append(", Outlet");
                            if (preferencesManager.isSettingsSyncFullSyncWithPhoto())
                                prepareSyncPhoto(1);
                            else
                                finishSync();
                        });
                    } else {
                        fullSyncInProcess = false;
                        isSyncAborted = false;
                        changeStatusBarColor(colorAccent);
                        fullSyncView.setVisibility(View.GONE);
                        if (isActive) showServerErrorDialog(outletStr);
                    }
                }

                @Override
                public void onFailure(Call<OutletSyncResponse> call, Throwable t) {
                    Log.d("Outlet detail list", t.toString());
                    if (fullSyncInProcess) {
                        if (isNetworkAvailable()) {
                            runnableOrder = () -> sendOutletVersion2();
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
            if (preferencesManager.isSettingsSyncFullSyncWithPhoto())
                prepareSyncPhoto(1);
            else
                finishSync();
        }
    }

    /**
     * Resets the store overlay to its initial look and opens the defect screen once if anything
     * was rejected.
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

    /**
     * Back acts in this priority: close the drawer, offer to cancel a running photo pass, hide a
     * finished photo overlay; it is swallowed while the full-sync or store overlay is visible,
     * whatever fullSyncInProcess holds, and only otherwise leaves the screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (syncPhotoView.getVisibility() == View.VISIBLE && photoSyncInProcess && fullSyncInProcess) {
            showDialogCancelPhotoSync(1);
        } else if (syncPhotoView.getVisibility() == View.VISIBLE && photoSyncInProcess && !fullSyncInProcess) {
            showDialogCancelPhotoSync(0);
        } else if (syncPhotoView.getVisibility() == View.VISIBLE && !photoSyncInProcess) {
            changeStatusBarColor(colorAccent);
            syncPhotoView.setVisibility(View.GONE);
        } else if ((fullSyncView.getVisibility() == View.VISIBLE && fullSyncInProcess) ||
                (fullSyncView.getVisibility() == View.VISIBLE && !fullSyncInProcess) ||
                syncStoreLayout.getVisibility() == View.VISIBLE) {
            // Back is ignored while a sync screen is shown
        } else {
            finishCurrentActivity();
            super.onBackPressed();

        }
    }

    /**
     * Leaving the screen stops the chain: the flags are cleared before cancelling so the resulting
     * onFailure calls do not retry, and pending retry runnables are removed. isSyncAborted stays
     * set, so the next plain resume offers a restart.
     */
    @Override
    protected void onPause() {
        super.onPause();
        storeSyncInProcess = false;
        fullSyncInProcess = false;
        closeAllConnections();
        clearHandlers();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshing lets the activity's Realm see writes committed elsewhere before counts are
        // read.
        if (realm != null)
            realm.refresh();

        updateViewPager();

        // A pending yesterday defect blocks the screen with its dialog on each resume.
        if (preferencesManager.isHasYesterdayDefectOrder())
            showDialogYesterdayDefect();

        // With photos part of full sync, the separate photo button is hidden and the full-sync
        // button relabelled.
        if (preferencesManager.isSettingsSyncFullSyncWithPhoto()){
            syncPhoto.setVisibility(View.GONE);
            fullSync.setLabelText(getString(R.string.full_sync));
        } else {
            syncPhoto.setVisibility(View.VISIBLE);
            fullSync.setLabelText(getString(R.string.database_synchronization));
        }

        updateBottomWindow();

        // Only a start intent carrying extras runs a sync; a plain resume only offers to repeat an
        // aborted sync and drops the yesterday-defect dialog once no defect is left.
        if (getIntent().getExtras() != null) {
            // A start with action full_sync clears notification 100, reschedules the reminder from
            // the last sync time and starts a full sync.
            if("full_sync".equals(getIntent().getExtras().getString("action"))) {
                final NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                nMgr.cancel(100);

                NotificationScheduler.INSTANCE.setReminder(this, NotificationReceiver.class, preferencesManager.getLastSyncTime(), preferencesManager.getSyncConfig().getHoursRequired());

                fullSync.setClickable(false);
                fullSyncView.setVisibility(View.VISIBLE);
                beginFullSync();
            }
            // Action photo_sync runs the same config checks as syncPhoto except the time-zone and
            // device-time test, then starts a photo-only pass.
            if("photo_sync".equals(getIntent().getExtras().getString("action"))) {

                final NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                nMgr.cancel(100);

                NotificationScheduler.INSTANCE.setReminder(this, NotificationReceiver.class, preferencesManager.getLastSyncTime(), preferencesManager.getSyncConfig().getHoursRequired());

                fab_menu.close(true);

                if(isNetworkAvailable()) {
                    ApiInterface jsonApi = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
                    callConfig = jsonApi.getConfig(deviceToken, "2.73.13", System.currentTimeMillis(), false, preferencesManager.getLastSyncTime() + "", AndroidUtils.getDeviceModel());
                    callConfig.enqueue(new Callback<Config>() {
                        @Override
                        public void onResponse(Call<Config> call, Response<Config> response) {
                            try {
                                Log.d("configResponse", response.body().toString());
                            } catch (Throwable throwable) {
                                Log.d("configResponseError", throwable.toString());
                            }
                            if (response.code() == 200) {
                                Config configFromServer = response.body();

                                preferencesManager.saveConfigToClient(configFromServer);
                                preferencesManager.saveOneSellingStatus(configFromServer.getOneSelling().isStatus());
                                preferencesManager.saveType(configFromServer.getType());

                                preferencesManager.saveBonusList(configFromServer.getBonus());
                                preferencesManager.savePaymentRequired(configFromServer.getOneSelling().isPaymentRequired());
                                preferencesManager.savePaymentCurrencyList(configFromServer.getOneSelling().getPaymentCurrency());

                                preferencesManager.saveTimeZone(configFromServer.getServerConfig().getTimeZone());

                                preferencesManager.setSyncConfig(configFromServer.getSync());

                                //TIME_ZONE
                                preferencesManager.saveTimeZone(configFromServer.getServerConfig().getTimeZone());

                                if (configFromServer.getSync().getSyncBanned()) {
                                    Snackbar snackbar = Snackbar.make(fullSyncView, getString(R.string.synchronization_is_temporary), Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                } else {
                                    if (!isTimeForSync(configFromServer.getSync().getSyncFrom(), configFromServer.getSync().getSyncTo())) {
                                        Snackbar snackbar = Snackbar.make(fullSyncView,
                                                getString(R.string.synchronization_is_possible_with) + " " + configFromServer.getSync().getSyncFrom() + " " + getString(R.string.by) + " " + configFromServer.getSync().getSyncTo() + ". " + getString(R.string.please_contact_your_operator),
                                                Snackbar.LENGTH_LONG);
                                        snackbar.show();
                                    } else {
                                        prepareSyncPhoto(0);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Config> call, Throwable t) {
                            Log.d("Response Config", t.toString());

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
                } else {
                    Toast.makeText(getCurrentActivity(), errorConnection, Toast.LENGTH_LONG).show();
                }
            }
            // The extras are dropped so the action runs once and not on every later resume.
            getIntent().replaceExtras((Bundle) null);
        } else {
            if (isSyncAborted) {
                showDialogRepeatSync();
            }
            // Once no yesterday defect remains, a dialog still open from earlier is closed.
            if (!preferencesManager.isHasYesterdayDefectOrder())
                cancelDefectYesterdayDialog();
        }
    }

    /**
     * Fills the bottom panel for the current agent; with no agent it is left unchanged.
     */
    private void updateBottomWindow() {
        AgentData agent = preferencesManager.getCurrentAgent();
        if (agent != null){
            // The last sync time comes from the agent record that actionsAfterSync updates.
            tvLastSyncTime.setText(TimeUtils.getHourOnly(agent.getLastSyncTime()));

            long notSyncedOrderCount, notSyncedRejectCount, notSyncedReportCount;

            notSyncedOrderCount = RealmController.with().getNotSyncedOnlyOrderCount();
            notSyncedRejectCount = RealmController.with().getNotSyncedOnlyRejectCount();
            notSyncedReportCount = RealmController.with().getNotSyncedPhotoReportCount();

            // Each count is shown in red when it is not zero.
            tvNotSyncedOrderCount.setText("" + notSyncedOrderCount);
            tvNotSyncedOrderCount.setTextColor(notSyncedOrderCount == 0 ? colorBlack : colorRed);

            tvNotSyncedRejectCount.setText("" + notSyncedRejectCount);
            tvNotSyncedRejectCount.setTextColor(notSyncedRejectCount == 0 ? colorBlack : colorRed);

            tvNotSyncedPhotoReportCount.setText("" +notSyncedReportCount);
            tvNotSyncedPhotoReportCount.setTextColor(notSyncedReportCount == 0 ? colorBlack : colorRed);
        }
    }

    @Override
    protected void onPermissionRejected(int requestCode, String permission, boolean isPermanentlyDenied) {
        // 305: request code of the "my location" permission
        if (requestCode == 305) {
            // A permanently denied location permission gets an explanatory dialog; otherwise the
            // base class message for that permission is shown.
            if (isPermanentlyDenied) {
                showErrorPermMyLocDialog();
            } else {
                showCantAskPermissionMessage(permission);
            }
        }
    }

    private void showErrorPermMyLocDialog() {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);

        alertbox.setTitle(salesDoctor);
        alertbox.setMessage(errorPermMyLoc);
        alertbox.setCancelable(false).setPositiveButton(ok, (dialog, whichButton) -> {
            dialog.cancel();
        });
        AlertDialog alertDialog = alertbox.create();
        alertDialog.show();
        Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        nbutton.setTextColor(colorGreenPrimary);

    }

    /**
     * Opens SyncActivity and finishes this screen; reached from sendConfigRequest when the
     * server's day has changed.
     */
    @Override
    public void goToSyncActivity() {
        startActivity(new Intent(getCurrentActivity(), SyncActivity.class));
        finishCurrentActivity();
    }

    /**
     * Removes only the runnable currently held in each field; a retry replaced in its field before
     * it ran cannot be removed here.
     */
    private void clearHandlers() {
        if (handlerAddClient != null && runnableAddClient != null)
            handlerAddClient.removeCallbacks(runnableAddClient);
        if (handlerOrder != null && runnableOrder != null) {
            handlerOrder.removeCallbacks(runnableOrder);
        }
        if (handlerPhoto != null && runnablePhoto != null) {
            handlerPhoto.removeCallbacks(runnablePhoto);
        }
    }

    /**
     * Packs the last fix with device, battery and network details into one LocationInfo and sends
     * it. The progress dialog text changes only while it is showing and the screen is visible.
     */
    private void getDataForSendMyLoc() {
        String device = AndroidUtils.getDeviceModel();

        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setLatitude(getLastLocationLatitude());
        locationInfo.setLongitude(getLastLocationLongitude());
        locationInfo.setBatteryLevel((int) NetworkUtils.getBatteryLevel());
        locationInfo.setCarrierName(NetworkUtils.getProviderName());
        locationInfo.setDeviceName(device);
        locationInfo.setCellularLevel(getLastLocationAccuracy());
        locationInfo.setGpsStatus(GpsUtils.getGpsStatus(App.myApplicationContext));
        locationInfo.setNetworkStatus(NetworkUtils.isNetworkConnected(App.myApplicationContext));
        locationInfo.setTimestamp(System.currentTimeMillis());
        locationInfo.setNetworkType(NetworkUtils.networkType(this));
        locationInfo.setCheckCurrentLocation(true);
        if (progressGettingLocation != null && progressGettingLocation.isShowing() && isActive)
            progressGettingLocation.setMessage(getString(R.string.sending_data_to_the_server));
        // Set before sending so a failed upload retries.
        isSendingMyLoc = true;
        sendInfoToServer(locationInfo);
    }

    /**
     * Posts one LocationInfo as a JSON array. Any answer but 401, including server errors, hides
     * the progress and reports the location as sent; 401 opens the login screen. A failure resends
     * at once while isSendingMyLoc holds and a network is present.
     */
    private void sendInfoToServer(LocationInfo locationInfo) {
        List<LocationInfo> locationInfoList = new ArrayList<>();
        locationInfoList.add(locationInfo);

        Gson gson = new Gson();
        String strInfoJSON = gson.toJson(locationInfoList);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strInfoJSON);

        ApiInterface jsonApi = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callMyLoc = jsonApi.sendInfoGPS(preferencesManager.getToken(), body);
        callMyLoc.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("Response MyGpsSend", response.toString());
                if (response.code() != 401) {
                    hideGettingLocationProgressingDialog();
                    showToast(strLocationSent);
                }
                else {
                    goToWelcomeActivityForReLogin();
                }
                isSendingMyLoc = false;
                isAlreadyFoundLocation = false;
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("Response MyGpsSend", t.toString());
                if (isSendingMyLoc) {
                    if (isNetworkAvailable()) {
                        sendInfoToServer(locationInfo);
                    }
                }
            }
        });
    }

    /**
     * True when checkHour lies strictly between today's fHour:00 and lHour:00. When the end is
     * before the start the window crosses midnight and one bound moves a day. Example 22 to 6: at
     * 23:00 the end moves to tomorrow 06:00, true; at 03:00 the start moves to yesterday 22:00,
     * true; at 12:00 the end moves to tomorrow and 12:00 is not after 22:00, false.
     */
    boolean isTimeBetweenTwoHours(int fHour, int lHour, Calendar checkHour) {

        Calendar firstHour = Calendar.getInstance();
        firstHour.set(Calendar.HOUR_OF_DAY, fHour);
        firstHour.set(Calendar.MINUTE, 0);

        Calendar lastHour = Calendar.getInstance();
        lastHour.set(Calendar.HOUR_OF_DAY, lHour);
        lastHour.set(Calendar.MINUTE, 0);

        if (lastHour.before(firstHour)) {

            if (checkHour.after(lastHour)) {
                lastHour.add(Calendar.DATE, 1);
            } else {
                firstHour.add(Calendar.DATE, -1);
            }
        }

        return checkHour.after(firstHour) && checkHour.before(lastHour);
    }

    /**
     * Parses both bounds and the current time as HH:mm on the same base date. Equal bounds allow
     * sync at any time. Lexical comparison of zero-padded strings tells whether the window crosses
     * midnight. Bounds are exclusive: with 08:00 to 20:00, 12:30 passes and 08:00 does not. An
     * unparsable value allows sync.
     */
    private boolean isTimeForSync(String syncFrom, String syncTo) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date dateSyncFrom = sdf.parse(syncFrom);
            Date dateSyncTo = sdf.parse(syncTo);
            if(dateSyncFrom.getTime() - dateSyncTo.getTime() == 0){
                return true;
            }
            Date currentTime = sdf.parse(getDate(System.currentTimeMillis()));

            if (syncFrom.compareTo(syncTo) < 0) {
                return currentTime.after(dateSyncFrom) && currentTime.before(dateSyncTo);

            } else {
                // window spans midnight
                return (currentTime.after(dateSyncFrom) || currentTime.before(dateSyncTo));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Formats the time as 24-hour hours and minutes; android.text.format.DateFormat takes kk for
     * that on API 17 and below and HH from API 18.
     */
    private String getDate(long setDate) {
        Calendar setCalendar = Calendar.getInstance();
        setCalendar.setTimeInMillis(setDate);
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1
                ? DateFormat.format("HH:mm", setCalendar).toString()
                : DateFormat.format("kk:mm", setCalendar).toString();
    }

    /**
     * Teardown mirrors onPause and also closes both the activity's Realm and RealmController's.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        storeSyncInProcess = false;
        fullSyncInProcess = false;
        clearHandlers();
        closeAllConnections();
        if(realm != null && !realm.isClosed())
            realm.close();
        RealmController.with().closeRealm();
    }

    /**
     * Empty handler: binding a click listener makes the view clickable, but a tap does nothing.
     */
    @OnClick(R.id.info_layout)
    public void infoLayout() {
    }

    /**
     * Closes the drawer before opening settings.
     */
    @OnClick(R.id.img_settings)
    public void openSettings() {
        drawer.closeDrawer(GravityCompat.START);
        goToSettingsActivity();
    }

    @OnClick(R.id.img_system_settings)
    public void openSystemSettings() {
        openSystemSettingsPage();
    }

    @OnClick(R.id.sync_full)
    public void syncFull() {
    }

    @OnClick(R.id.sync_photo)
    public void syncPhotoLayout() {
    }

    private void goToSettingsActivity() {
        startActivity(new Intent(getCurrentActivity(), SettingsActivity.class));
    }

    /**
     * Has no body; each request builds its Retrofit client through ApiClient at the call site.
     */
    private void initRetrofitClient() {

    }

    /**
     * Layout supplied to the base class for this screen.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_main;
    }
}
