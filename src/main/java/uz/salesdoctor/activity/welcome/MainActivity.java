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

/**
 * Main screen after login. It hosts the drawer with the saved-agent list, the visits and info
 * tabs, and the sync FAB menu. On creation it may request a location and restarts location
 * tracking.
 */
public class MainActivity extends LocationBaseActivity implements NavigationView.OnNavigationItemSelectedListener, KeyEvent.Callback {

    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.sync_store_layout)
    View syncStoreLayout;
    @BindView(R.id.sync_store_completed)
    TextView syncStoreCompleted;
    @BindView(R.id.sync_photo_layout)
    View syncPhotoView;
    @BindView(R.id.sync_full_layout)
    View fullSyncView;
    @BindView(R.id.menu_fab)
    FloatingActionMenu fab_menu;
    @BindView(R.id.continue_button_full)
    Button continueFull;
    @BindView(R.id.continue_button_store)
    Button continueStore;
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
    @BindView(R.id.tvPhotosCount)
    TextView photosForUpload;
    @BindView(R.id.tvUploadedPhotosCount)
    TextView uploadedPhoto;
    @BindView(R.id.already_sync)
    TextView alreadySync;
    @BindView(R.id.tvNotFoundOrCorrupted)
    TextView tvNotFoundOrCorrupted;
    @BindView(R.id.tvNotSyncedOrderCount)
    TextView tvNotSyncedOrderCount;
    @BindView(R.id.tvNotSyncedPhotoReportCount)
    TextView tvNotSyncedPhotoReportCount;
    @BindView(R.id.tvNotSyncedRejectCount)
    TextView tvNotSyncedRejectCount;
    @BindView(R.id.tvLastSyncTime)
    TextView tvLastSyncTime;
    @BindView(R.id.fl_interceptor)
    View transparentView;
    @BindView(R.id.full_sync)
    FloatingActionButton fullSync;
    @BindView(R.id.sync_photo)
    FloatingActionButton syncPhoto;
    @BindView(R.id.loading_in_real_time)
    TextView loadingInRealTime;

    @BindView(R.id.main_layout_day)
    CoordinatorLayout mainLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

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

    @BindColor(R.color.colorPrimary)
    int colorGreenPrimary;
    @BindColor(R.color.colorAccent)
    int colorAccent;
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
    ViewPagerAdapter adapter;
    RealmList<Photo> photos = new RealmList<>();
    RealmList<Order> orders = new RealmList<>();
    AlertDialog alertDialogPhotoSync;
    AlertDialog defectYesterdayDialog;
    public static SearchView searchView;
    int count = 0;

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
    Call<ResponseBody> callPhotoSync;
    Call<ResponseBody> callDrafts;

    boolean photoSyncInProcess = false, fullSyncInProcess = false,
            isSyncAborted = false, storeSyncInProcess = false, isHasDefectOrder = false;
    private boolean isFullSync = true;

    boolean isAlreadyFoundLocation = false, isSendingMyLoc = false;

    ActionBarDrawerToggle toggle;

    ViewPager viewPager;
    RecyclerView recyclerUserList;
    Runnable runnableOrder, runnablePhoto, runnableAddClient;
    /**
     * These Handlers are built during field initialisation on the thread that creates the
     * activity, so their posts run on that thread's looper.
     */
    Handler handlerAddClient = new Handler();
    Handler handlerOrder = new Handler();
    Handler handlerPhoto = new Handler();
    String deviceToken;
    RequestBody token;
    RealmList<Client> editedOrNewclients;
    RealmList<Task> tasks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every @BindView, @BindString and @BindColor field is null or 0 until this call. The
        // toolbar, drawer and string fields are used right after it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getToken();
        initRealm();
        initRetrofitClient();

        AgentData currentAgent = preferencesManager.getCurrentAgent();

        // Without a current agent the title and subtitle fall back to "---".
        if (currentAgent != null) {
            getSupportActionBar().setTitle(currentAgent.getServerName());
            getSupportActionBar().setSubtitle(currentAgent.getFio());
        } else {
            getSupportActionBar().setTitle("---");
            getSupportActionBar().setSubtitle("---");
        }

        initDrawer();
        iniViewPager();
        setListenerForFabMenu();
        checkConfig();
    }

    private void getToken() {
        preferencesManager = new PreferencesManager(this);
        deviceToken = preferencesManager.getToken();
        // The stored device token is wrapped as a text/plain request body so it can be sent as a
        // part of server requests.
        token = RequestBody.create(MediaType.parse("text/plain"), deviceToken);
    }

    private void initDrawer() {
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        // The two debtor entries are shown only when client balance is enabled. Both branches set
        // visibility explicitly, so a re-run of initDrawer reflects the current flag.
        if (!preferencesManager.isBalansClientEnabled()) {
            navigationView.getMenu().findItem(R.id.nav_debtors_by_orders).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_debtors).setVisible(false);
        } else {
            navigationView.getMenu().findItem(R.id.nav_debtors_by_orders).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_debtors).setVisible(true);
        }

        View headerView = navigationView.getHeaderView(0);
        AgentData currentTab = preferencesManager.getCurrentAgent();

        // Without a current agent the header shows the no-data text and "--" as the avatar
        // letters, so it never keeps stale text.
        if (currentTab != null) {
            ((TextView) headerView.findViewById(R.id.tvUserName)).setText(currentTab.getFio());
            ((TextView) headerView.findViewById(R.id.tvServerName)).setText(currentTab.getServerName());
            ((TextView) headerView.findViewById(R.id.tvAvatar)).setText(currentTab.getFioLetters());
        } else {
            ((TextView) headerView.findViewById(R.id.tvUserName)).setText(getString(R.string.no_data_));
            ((TextView) headerView.findViewById(R.id.tvServerName)).setText(getString(R.string.no_data_));
            ((TextView) headerView.findViewById(R.id.tvAvatar)).setText("--");
        }

        headerView.setOnClickListener(view -> {
            if (recyclerUserList.getVisibility() == View.VISIBLE) {
                recyclerUserList.setVisibility(View.GONE);
            } else {
                recyclerUserList.setVisibility(View.VISIBLE);
            }
        });

        appVersionTV.setText(String.format("%s%s", sdApp, "2.73.13"));

        // The header click listener above reads recyclerUserList only when the header is clicked,
        // so it can be assigned after the listener is set.
        recyclerUserList = headerView.findViewById(R.id.recyclerUserList);
        recyclerUserList.setLayoutManager(new LinearLayoutManager(this));
        recyclerUserList.setHasFixedSize(true);
        List<AgentData> agentDataList = preferencesManager.getAgentListForAdapter();
        // An empty AgentData is appended after the saved agents, so the adapter always gets one
        // more row than there are stored agents, even when none are stored.
        agentDataList.add(new AgentData());
        AgentListAdapter agentListAdapter = new AgentListAdapter(this, agentDataList, new AgentListClickListener() {
            @Override
            public void agentLogoutOnClick(int position, AgentData agentData) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getCurrentActivity());
                alertDialogBuilder.setTitle(salesDoctor);
                alertDialogBuilder.setMessage(getString(R.string.do_you_really_want_to_leave));
                // Logout order: close Realm, cancel the reminder, drop the token and this agent's
                // data, stop LocationService, then leave for the welcome screen. After this
                // nothing on this screen should touch Realm or the token.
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
                // The confirmation dialog is dismissed before the switch dialog is shown, so the
                // two never stack.
                alertDialogBuilder.setCancelable(false).setPositiveButton(yes, (dialog, id) -> {
                    dialog.cancel();
                    AgentSwitchFragment.makeDialog(getCurrentActivity(), agentData);
                }).setNegativeButton(close, (dialog, id) -> dialog.cancel());
                alertDialogBuilder.create().show();
            }

            @Override
            public void addAccountOnClick() {
                // The current activity finishes before the welcome screen opens for another login.
                finishCurrentActivity();
                goToWelcomeActivityForAnotherLogin();
            }
        });
        recyclerUserList.setAdapter(agentListAdapter);
    }

    private void iniViewPager() {
        viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setListenerForFabMenu() {
        // The transparent overlay consumes a touch only to close an open FAB menu. When the menu
        // is closed it returns false and the touch reaches the views beneath.
        transparentView.setOnTouchListener((view, event) -> {
            if (fab_menu.isOpened()) {
                fab_menu.close(true);
                return true;
            }
            return false;
        });
    }

    /**
     * Returns the current day of the week as "1" for Monday through "7" for Sunday. This differs
     * from Calendar, where Sunday is 1. It uses the device's default time zone. The result is the
     * key passed to getDayVisitsCount.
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

    private void setupViewPager(ViewPager viewPager) {
        // The visit count is read once, when the pager is built. The "(n)" in the tab title, for
        // example "Visits (12)", does not change when visits change later in this activity.
        count = RealmController.with().getDayVisitsCount(getDayOfWeek());
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new TodayVisitsFragment(), getResources().getString(R.string.visits) + " (" + count + ")");
        adapter.addFragment(new TodayDashboardFragment(), getResources().getString(R.string.info));
        viewPager.setAdapter(adapter);
    }


    private void checkConfig() {
        if (preferencesManager.isGpsAlwaysOnNeeded()) {
            // The battery percent is truncated to an int before the comparison. For example, level
            // 45 and scale 100 give 45.0f and then 45. A level equal to the minimum does not
            // trigger a location request, because the test is strictly greater.
            if (((int) getBatteryLevel()) > preferencesManager.getMinBatteryLevel()) {
                // Stored locations are cleared before the new request, so only the fix gathered
                // after this point is present.
                clearAllLocations();
                // This action code comes back as actionType in the location callbacks below.
                // onLocationEvent sends the location only when isGetLocationAction accepts that
                // code.
                checkAndGetLocation(305);
            }
        }

        // Tracking is stopped every time, even when the GPS branch above was skipped. Any running
        // instance is therefore replaced by whatever checkAndRunTrackingService decides to start.
        stopTrackingService();
        checkAndRunTrackingService();
    }

    public float getBatteryLevel() {
        // With a null receiver this only returns the last sticky battery broadcast. Nothing is
        // registered, so nothing needs unregistering. The result is null only when no such
        // broadcast exists, and then -1 is returned.
        Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent != null) {
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            // The result is a percentage of scale. For example, level 90 and scale 200 give 45.0f.
            return ((float) level / (float) scale) * 100.0f;
        }

        return -1.0f;
    }

    @Override
    public void onStart() {
        super.onStart();
        // isActive is true only while the activity is started, between onStart and onStop.
        isActive = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isActive = false;
    }

    /**
     * Without a location fix this only shows the failure message. With a fix, the location is sent
     * only between START_TIME and END_TIME, and only for action types accepted by
     * isGetLocationAction. Other cases do nothing beyond super.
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

    /**
     * Both "GPS ready" and "location changed" go through onLocationEvent, so either one triggers
     * the same check and send.
     */
    @Override
    protected void gpsReadyForUsing(int actionType) {
        super.gpsReadyForUsing(actionType);
        onLocationEvent(actionType);
    }

    @Override
    protected void onUserLocationChanged(int actionType) {
        super.onUserLocationChanged(actionType);
        onLocationEvent(actionType);
    }

    @Override
    protected void gettingLocationFailed(int actionType) {
        super.gettingLocationFailed(actionType);
        showGetLocationFailedTryAgainOrIgnore(actionType);
    }
}
