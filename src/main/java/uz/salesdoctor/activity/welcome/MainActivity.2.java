package uz.salesdoctor.activity.welcome;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import io.realm.RealmList;

import java.io.File;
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
import uz.salesdoctor.common.LocationBaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Photo;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.Config;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.TimeUtils;

public class MainActivity extends LocationBaseActivity implements NavigationView.OnNavigationItemSelectedListener, KeyEvent.Callback{
    @BindView(R.id.tvPhotosCount)
    TextView photosForUpload;
    @BindView(R.id.tvUploadedPhotosCount)
    TextView uploadedPhoto;
    @BindView(R.id.tvNotFoundOrCorrupted)
    TextView tvNotFoundOrCorrupted;
    @BindView(R.id.progress_sync_photo)
    ProgressBar progressSyncPhoto;
    @BindView(R.id.sync_photo_layout)
    View syncPhotoView;
    @BindView(R.id.sync_full_layout)
    View fullSyncView;
    @BindView(R.id.continue_button_full)
    Button continueFull;
    @BindView(R.id.btnPhotoSyncFinish)
    Button continueAfterPhotoSync;
    @BindView(R.id.progressBarFullSync)
    MaterialProgressBar progressBarFullSync;
    @BindView(R.id.already_sync)
    TextView alreadySync;
    @BindView(R.id.loading_in_real_time)
    TextView loadingInRealTime;
    @BindView(R.id.progressBarPhotoSync)
    MaterialProgressBar progressBarPhotoSync;
    @BindView(R.id.done_sync)
    ImageView doneSync;
    @BindView(R.id.done_sync_full)
    ImageView doneSyncFull;
    @BindView(R.id.menu_fab)
    FloatingActionMenu fab_menu;
    @BindView(R.id.full_sync)
    FloatingActionButton fullSync;
    @BindView(R.id.sync_photo)
    FloatingActionButton syncPhoto;
    @BindString(R.string.are_you_sure_cancel_full_sync)
    String cancelFullSyncMessage;
    @BindString(R.string.are_you_sure_cancel_photo_sync)
    String cancelPhotoSyncMessage;
    @BindString(R.string.configuration)
    String configStr;
    @BindString(R.string.lbl_cancel)
    String cancel;
    @BindString(R.string.lbl_ok)
    String ok;
    @BindString(R.string.continue_)
    String continue_;
    @BindString(R.string.no_photo_for_sync)
    String noPhotoForSync;
    @BindString(R.string.error_internet_connection_dialog1)
    String errorConnection;
    @BindString(R.string.sales_doctor)
    String salesDoctor;
    @BindString(R.string.sync_photo_canceled)
    String photoSyncCanceled;
    @BindString(R.string.error_photo_not_sync_client)
    String errorPhotoNotSyncClient;
    @BindString(R.string.msg_sync_not_available)
    String syncNotAvailable;
    @BindString(R.string.sec)
    String sec;
    @BindColor(R.color.colorPrimary)
    int colorGreenPrimary;
    @BindColor(R.color.colorAccent)
    int colorAccent;
    @BindColor(R.color.transparent_sync)
    int transparentSync;

    private long currentTimeSubtractHours(int hours) {
        return System.currentTimeMillis() - hours * 60 * 60 * 1000;
    }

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
                    // body() is null for unsuccessful responses, so this logging is wrapped to
                    // keep it from throwing.
                    try {
                        Log.d("configResponse", "" + response.body().toString());
                    } catch (Throwable t) {
                        Log.d("configResponseError", "" + t.toString());
                    }
                    // Responses other than 200 are ignored here, and the config is not saved.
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
                        // Photo sync goes ahead only when the device time zone matches the
                        // server's and the device clock passes the server time check. Otherwise
                        // the user is asked to correct the time.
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
                            // The flag is cleared so that whatever follows the time-correction
                            // dialog is not treated as a full sync.
                            isFullSync = false;
                            showCorrectTimeDialog(config.getServerConfig().getTime());
                        }
                    }
                }

                @Override
                public void onFailure(Call<Config> call, Throwable t) {
                    Log.d("Response Config", t.toString());
                    // During a full sync a failed config request is resent while the network is
                    // up. Outside a full sync, only the full-sync button is re-enabled.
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
     * i works like the mode in syncPhotos. With 0 (the photo button), an empty batch shows a
     * toast. With 1 (a full sync), an empty batch finishes the sync.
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
                // The full-sync overlay is hidden before the photo overlay is shown in its place.
                setupItemsContFull();
            }
            // One photo whose client exists locally but is not yet synced blocks the whole batch.
            // Photos whose client is not found locally do not block it.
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
                uploadedPhoto.setText(String.format(Locale.ENGLISH, "%d", 0));
                // The animated setProgress overload exists only from API 24 on.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    progressSyncPhoto.setProgress(0);
                } else {
                    progressSyncPhoto.setProgress(0, true);
                }
                photosForUpload.setText(String.format(Locale.ENGLISH,
                        "%d", photos.size()));
                changeStatusBarColor(transparentSync);
                syncPhotoView.setVisibility(View.VISIBLE);
                // This flag must be set before syncPhotos, because uploadPhoto finishes the sync
                // instead of sending while it is false.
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

    RequestBody token;
    String deviceToken;
    /**
     * Indexes passed through syncPhotos and uploadPhoto refer to this list, which is replaced on
     * each prepareSyncPhoto.
     */
    RealmList<Photo> photos = new RealmList<>();
    Call<Config> callConfig;
    Call<ResponseBody> callPhotoSync;
    boolean photoSyncInProcess = false;
    boolean fullSyncInProcess = false;
    boolean isSyncAborted = false;
    boolean isHasDefectOrder = false;
    Runnable runnablePhoto;
    Handler handlerPhoto = new Handler();
    private boolean isFullSync = true;

    /**
     * i is the index into photos and i2 is the mode: 1 when this photo pass runs inside a full
     * sync, 0 when it runs alone. Index -1 means the user cancelled, and any index past the end
     * means the batch is finished.
     */
    private void syncPhotos(int i, int i2) {
        if (i < photos.size() && i >= 0) {
            boolean photoExist = false;
            Photo photo = photos.get(i);
            if (photo != null) {
                File file = new File(photo.getPhotoPath());
                Log.d("photo_report_sync", "i = " + i + " photo_name = " + photo.getPhotoPath());
                photoExist = file.exists();
                if(photoExist) {
                    Log.d("photo_report_sync", "i = " + i + " photo_name = " + photo.getPhotoPath()+ " status = exist");
                    RequestBody photoBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    RequestBody clientId = RequestBody.create(MediaType.parse("text/plain"), photo.getClientId());
                    RequestBody categoryId;
                    // A photo with no category is still uploaded, with the text "no category" sent
                    // in that field.
                    if (photo.getCategoryId() != null) {
                        categoryId = RequestBody.create(MediaType.parse("text/plain"), photo.getCategoryId());
                    } else {
                        categoryId = RequestBody.create(MediaType.parse("text/plain"), "no category");
                    }
                    RequestBody createdAt = RequestBody.create(MediaType.parse("text/plain"), photo.getCreatedAt() + "");
                    uploadPhoto(photo.getPhotoId(), photoBody, clientId, createdAt, categoryId, i, i2);
                } else {
                    Log.d("photo_report_sync", "i = " + i + " photo_name = " + photo.getPhotoPath() + " status = not found");
                    // Missing files are skipped but still count toward progress. For example, with
                    // i = 2 and 8 photos, integer division gives 3 * 100 / 8 = 37.
                    if (photos.size() != 0) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            progressSyncPhoto.setProgress((i + 1) * 100 / photos.size());
                        } else {
                            progressSyncPhoto.setProgress((i + 1) * 100 / photos.size(), true);
                        }
                    }
                    tvNotFoundOrCorrupted.setVisibility(View.VISIBLE);
                    // The next photo is handled in the same call stack, because no request is sent
                    // for a missing file.
                    syncPhotos(i + 1, i2);
                }
            } else {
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
            // The index is past the end, so every photo was either uploaded or skipped.
            if (i2 == 1) {
                actionsAfterSync(true);
            } else {
                actionsAfterSync(false);
            }
            progressBarPhotoSync.setVisibility(View.INVISIBLE);
            doneSync.setVisibility(View.VISIBLE);
            continueAfterPhotoSync.setVisibility(View.VISIBLE);
            photoSyncInProcess = false;
        }
    }

    private void uploadPhoto(String photoId, RequestBody photoBody, RequestBody clientId, RequestBody createdAt, RequestBody categoryId, int i, int i2) {
        if (photoSyncInProcess) {
            callPhotoSync = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class).uploadPhoto(token, photoBody, clientId, createdAt, categoryId);
            callPhotoSync.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Log.d("SUCCESS", String.valueOf(i));
                    Log.d("Response", response.raw().toString());
                    // Only a response whose status message equals "OK" marks the photo as synced
                    // and advances to the next index.
                    if (response.raw() != null && response.raw().message().equals("OK")) {
                        realm.executeTransactionAsync(bgRealm -> { // async transaction
                            Photo photo = bgRealm.where(Photo.class).equalTo("photoId", photoId).findFirst();
                            photo.setIsSync(true);
                            bgRealm.copyToRealmOrUpdate(photo);
                        }, () -> {
                            uploadedPhoto.setText(String.format(Locale.ENGLISH, "%d", i + 1));
                            if (photos.size() != 0) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                    progressSyncPhoto.setProgress((i + 1) * 100 / photos.size());
                                } else {
                                    progressSyncPhoto.setProgress((i + 1) * 100 / photos.size(), true);
                                }
                            }
                            // This chain only moves on after the Realm write has committed. It
                            // stops if the call was cancelled or photoSyncInProcess was cleared,
                            // so a cancel that lands during the write is respected.
                            if (!callPhotoSync.isCanceled() && photoSyncInProcess)
                                syncPhotos(i + 1, i2);
                        });
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.d("ERROR", t.toString());
                    // While the network is up, the same photo at the same index is resent after
                    // 1000 ms, with no limit on attempts. Without a network the pass is torn down
                    // instead.
                    if (isNetworkAvailable()) {
                        // Retry the same photo after a second
                        runnablePhoto = () -> uploadPhoto(photoId, photoBody, clientId, createdAt, categoryId, i, i2);
                        handlerPhoto.postDelayed(runnablePhoto, 1000);
                    } else {
                        photoSyncInProcess = false;
                        changeStatusBarColor(colorAccent);
                        syncPhotoView.setVisibility(View.GONE);
                        // The connection dialog is shown only while the activity is active, since
                        // the callback can arrive after it has gone to the background.
                        if (isActive) showConnectionErrorDialog();
                    }
                }
            });
        } else {
            // A delayed retry that fires after the pass was stopped lands here rather than
            // uploading again.
            finishSync();
        }
    }

    @OnClick(R.id.btnPhotoSyncFinish)
    public void continuePhoto() {
        changeStatusBarColor(colorAccent);
        syncPhotoView.setVisibility(View.GONE);
        // The full-sync follow-up steps run after a photo pass only when the setting links photo
        // sync to full sync.
        if (preferencesManager.isSettingsSyncFullSyncWithPhoto()) {
            contFullActions();
        }
    }

    private void changeStatusBarColor(int i) {
        // setStatusBarColor exists only from API 21 on, so older devices keep their status bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(i);
        }
    }

    private void contFullActions() {
        // The defect-order screen opens at most once per flag set, because the flag is cleared
        // first.
        if (isHasDefectOrder) {
            isHasDefectOrder = false;
            goToDefectOrdersViewActivity();
        }
        // Location tracking restarts only when GPS is required and the battery level is strictly
        // above the configured minimum.
        if (preferencesManager.isGpsAlwaysOnNeeded() && (int) getBatteryLevel() > preferencesManager.getMinBatteryLevel()) {
            clearAllLocations();
            checkAndGetLocation(305);
        }
    }

    private void goToDefectOrdersViewActivity() {
        Intent intent = new Intent(MainActivity.this.getCurrentActivity(), DefectOrderVIewActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.full_sync)
    public void fullSyncButtonOnClick() {
        // The button stays disabled for the whole sync. Every early exit in beginFullSync
        // re-enables it.
        fullSync.setClickable(false);
        beginFullSync();
    }

    private void beginFullSync() {
        // A new full sync is refused within 10 seconds of the last one. A negative difference,
        // from a clock moved back, is allowed. For example, 4 seconds after a sync the toast shows
        // 10 - 4 = 6.
        long sync_view = TimeUtils.getDifferenceInSecond(preferencesManager.getLastSyncTime());
        fab_menu.close(true);
        if (sync_view > 10 || sync_view < 0) {
            if (isNetworkAvailable()) {
                fullSyncView.setVisibility(View.VISIBLE);
                changeStatusBarColor(transparentSync);
                loadingInRealTime.setText(configStr);
                alreadySync.setText("");
                fullSyncInProcess = true;
                // isSyncAborted is set to true at the start and cleared by a completed or
                // cancelled flow.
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

    @OnClick(R.id.continue_button_full)
    public void contFull() {
        setupItemsContFull();
        contFullActions();
    }

    private void setupItemsContFull() {
        changeStatusBarColor(colorAccent);
        progressBarFullSync.setVisibility(View.VISIBLE);
        doneSyncFull.setVisibility(View.GONE);
        continueFull.setVisibility(View.INVISIBLE);
        loadingInRealTime.setText("");
        alreadySync.setText("");
        fullSyncView.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnPhotoSyncCancel)
    public void cancelPhotoSyncOnClick() {
        if (isActive) {
            // Key 1 tells the cancel path that the photo pass belongs to a running full sync, so
            // the full sync is torn down too.
            if (syncPhotoView.getVisibility() == View.VISIBLE && photoSyncInProcess && fullSyncInProcess) {
                showDialogCancelPhotoSync(1);
            } else if (syncPhotoView.getVisibility() == View.VISIBLE && photoSyncInProcess && !fullSyncInProcess) {
                showDialogCancelPhotoSync(0);
            }
        }
    }

    AlertDialog alertDialogPhotoSync;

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
            // This shares the field with the photo cancel dialog, so only the most recent dialog
            // of either kind is kept.
            alertDialogPhotoSync = builder.create();
            alertDialogPhotoSync.show();
            alertDialogPhotoSync.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(colorGreenPrimary);
            alertDialogPhotoSync.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(colorGreenPrimary);
        }
    }
}
