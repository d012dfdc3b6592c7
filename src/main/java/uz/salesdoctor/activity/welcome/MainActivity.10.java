package uz.salesdoctor.activity.welcome;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.SettingsActivity;
import uz.salesdoctor.common.LocationBaseActivity;
import uz.salesdoctor.model.AgentData;
import uz.salesdoctor.notification.NotificationScheduler;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.location.LocationInfo;
import uz.salesdoctor.receiver.NotificationReceiver;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.Config;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.GpsUtils;
import uz.salesdoctor.utils.NetworkUtils;
import uz.salesdoctor.utils.TimeUtils;

public class MainActivity extends LocationBaseActivity implements NavigationView.OnNavigationItemSelectedListener, KeyEvent.Callback {

    @BindColor(R.color.colorBlack)
    int colorBlack;
    
    @BindColor(R.color.colorPrimary)
    int colorGreenPrimary;

    @BindColor(R.color.colorRed)
    int colorRed;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    @BindView(R.id.menu_fab)
    FloatingActionMenu fab_menu;

    @BindView(R.id.sync_photo)
    FloatingActionButton syncPhoto;

    @BindView(R.id.full_sync)
    FloatingActionButton fullSync;

    @BindView(R.id.tvNotSyncedOrderCount)
    TextView tvNotSyncedOrderCount;

    @BindView(R.id.tvNotSyncedRejectCount)
    TextView tvNotSyncedRejectCount;

    @BindView(R.id.tvNotSyncedPhotoReportCount)
    TextView tvNotSyncedPhotoReportCount;

    @BindView(R.id.tvLastSyncTime)
    TextView tvLastSyncTime;

    @BindView(R.id.sync_full_layout)
    View fullSyncView;

    @BindString(R.string.message_location_sent)
    String strLocationSent;

    @BindString(R.string.lbl_ok)
    String ok;

    @BindString(R.string.lbl_cancel)
    String cancel;

    @BindString(R.string.sales_doctor)
    String salesDoctor;

    @BindString(R.string.error_permission_my_loc)
    String errorPermMyLoc;

    @BindString(R.string.error_internet_connection_dialog1)
    String errorConnection;

    Call<Config> callConfig;

    Call<ResponseBody> callMyLoc;

    Runnable runnableAddClient, runnablePhoto, runnableOrder;

    Handler handlerAddClient = new Handler();
    Handler handlerOrder = new Handler();
    Handler handlerPhoto = new Handler();

    String deviceToken;    

    boolean fullSyncInProcess = false;
    boolean isSyncAborted = false;
    boolean storeSyncInProcess = false;
    boolean isAlreadyFoundLocation = false;
    boolean isSendingMyLoc = false;

    /**
     * Refreshes the Realm instance first so the counts below include writes made while this screen
     * was paused.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (realm != null)
            realm.refresh();

        updateViewPager();

        if (preferencesManager.isHasYesterdayDefectOrder())
            showDialogYesterdayDefect();

        if (preferencesManager.isSettingsSyncFullSyncWithPhoto()){
            syncPhoto.setVisibility(View.GONE);
            fullSync.setLabelText(getString(R.string.full_sync));
        } else {
            syncPhoto.setVisibility(View.VISIBLE);
            fullSync.setLabelText(getString(R.string.database_synchronization));
        }

        updateBottomWindow();

        // Only a start intent carrying extras runs a sync; a plain resume only offers to repeat an
        // aborted sync and drops the yesterday-defect dialog.
        if (getIntent().getExtras() != null) {
            if(getIntent().getExtras().getString("action").equals("full_sync")) {
                final NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                nMgr.cancel(100);

                // The reminder is rescheduled from the stored last sync time and the hours
                // required by the saved sync config.
                NotificationScheduler.INSTANCE.setReminder(this, NotificationReceiver.class, preferencesManager.getLastSyncTime(), preferencesManager.getSyncConfig().getHoursRequired());

                fullSync.setClickable(false);
                fullSyncView.setVisibility(View.VISIBLE);
                beginFullSync();
            }
            if(getIntent().getExtras().getString("action").equals("photo_sync")) {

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
                            // response.body() is null for non-2xx responses, so logging it can
                            // throw; the catch keeps that from ending the callback.
                            try {
                                Log.d("configResponse", response.body().toString());
                            } catch (Throwable throwable) {
                                Log.d("configResponseError", throwable.toString());
                            }
                            // Only a 200 response updates stored settings; the new sync config is
                            // saved before the ban and time-window checks, so both checks use the
                            // freshly fetched values.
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

                                // A ban wins over the time window: while banned, photo sync never
                                // starts, whatever the hour.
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

                            // The request is retried only while a full sync is running; otherwise
                            // the full-sync button is made clickable again.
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
        } else {
            if (isSyncAborted) {
                showDialogRepeatSync();
            }
            cancelDefectYesterdayDialog();
        }
    }

    /**
     * Does nothing without a current agent. Each unsynced count is shown in red when non-zero and
     * in black when zero.
     */
    private void updateBottomWindow() {
        AgentData agent = preferencesManager.getCurrentAgent();
        if (agent != null){
            tvLastSyncTime.setText(TimeUtils.getHourOnly(agent.getLastSyncTime()));

            long notSyncedOrderCount, notSyncedRejectCount, notSyncedReportCount;

            notSyncedOrderCount = RealmController.with().getNotSyncedOnlyOrderCount();
            notSyncedRejectCount = RealmController.with().getNotSyncedOnlyRejectCount();
            notSyncedReportCount = RealmController.with().getNotSyncedPhotoReportCount();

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
            // A permanently denied permission can no longer be requested, so a dialog is shown;
            // otherwise a message explains the permission.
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
        // getButton returns null until the dialog is shown, so the colour is applied after show().
        Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        nbutton.setTextColor(colorGreenPrimary);

    }

    @Override
    public void goToSyncActivity() {
        // Finishing this activity keeps it off the back stack behind SyncActivity.
        startActivity(new Intent(getCurrentActivity(), SyncActivity.class));
        finishCurrentActivity();
    }

    /**
     * A runnable is null until it has been scheduled once, so each removal checks it first.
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

    private void getDataForSendMyLoc() {
        String device = Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE + " "
                + Build.VERSION_CODES.class.getFields()[android.os.Build.VERSION.SDK_INT].getName();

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
        // Set before the request so that onFailure knows the send is still wanted and retries it.
        isSendingMyLoc = true;
        sendInfoToServer(locationInfo);
    }

    private void sendInfoToServer(LocationInfo locationInfo) {
        // The body is a JSON array, even for a single location.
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
                // Any code but 401 counts as sent. A 401 sends the user to log in again.
                if (response.code() != 401) {
                    hideGettingLocationProgressingDialog();
                    showToast(strLocationSent);
                }
                else {
                    goToWelcomeActivityForReLogin();
                }
                // Reset after every response, so a later failure callback will not resend.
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
     * Ends are exclusive, and seconds and milliseconds keep the current values. When lHour is
     * earlier than fHour, the window spans midnight. Example: fHour 22, lHour 6. A check at 23:00
     * is after 06:00 today, so the end moves to 06:00 tomorrow. A check at 03:00 moves the start
     * back to 22:00 yesterday. Either check falls inside.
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
     * Returns true when from and to are equal (always open), and also when either string cannot be
     * parsed as HH:mm.
     */
    private boolean isTimeForSync(String syncFrom, String syncTo) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date dateSyncFrom = sdf.parse(syncFrom);
            Date dateSyncTo = sdf.parse(syncTo);
            if(dateSyncFrom.getTime() - dateSyncTo.getTime() == 0){
                return true;
            }
            // The current time goes through the same HH:mm parse, so all three Dates fall on the
            // same day and only hours and minutes count.
            Date currentTime = sdf.parse(getDate(System.currentTimeMillis()));

            // Plain string comparison gives the right order only for zero-padded HH:mm values.
            // Both ends are exclusive, so the exact syncFrom minute is refused. Example: "20:00"
            // to "06:00" compares greater, so the window spans midnight; 23:15 and 05:59 are
            // allowed, 12:00 is not.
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
     * Must give a 0–23 hour so that isTimeForSync can parse the result.
     * android.text.format.DateFormat reads "HH" that way from API 18 onward; earlier levels need
     * "kk".
     */
    private String getDate(long setDate) {
        Calendar setCalendar = Calendar.getInstance();
        setCalendar.setTimeInMillis(setDate);
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1
                ? DateFormat.format("HH:mm", setCalendar).toString()
                : DateFormat.format("kk:mm", setCalendar).toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing fullSyncInProcess stops the config failure callback from starting new requests
        // after the screen is gone.
        storeSyncInProcess = false;
        fullSyncInProcess = false;
        // Pending runnables are removed so none of them runs against a destroyed activity.
        clearHandlers();
        closeAllConnections();
        // Both the activity's Realm and the controller's Realm are closed; the activity's is
        // closed only if still open.
        if(realm != null && !realm.isClosed())
            realm.close();
        RealmController.with().closeRealm();
    }

    @OnClick(R.id.info_layout)
    public void infoLayout() {
    }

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

    private void initRetrofitClient() {

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_main;
    }
}
