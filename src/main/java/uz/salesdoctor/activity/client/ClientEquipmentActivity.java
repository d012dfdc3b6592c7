/*
 * Shows a client's active equipment from the local Realm store as a list, and lets the user add,
 * view, upload and delete photos for each item. Taking a photo starts a camera intent that writes
 * to a file whose path is kept in preferences. onActivityResult then compresses that file, stores
 * an unsynced EquipmentPhoto and uploads it at once. A successful upload marks the local record
 * synced and appends a new record, built from the server's id and URL, to the equipment. A batch
 * upload of one equipment's unsynced photos runs through syncPhotos and uploadPhoto, which call
 * each other with a rising index over the shared photos list. The target equipment is held in the
 * equipmentId field, which the adapter listener sets before each flow.
 */
package uz.salesdoctor.activity.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.EquipmentPhotoViewActivity;
import uz.salesdoctor.adapter.client.ClientEquipmentAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.listener.EquipmentPhotoAdapterListener;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.EquipmentPhoto;
import uz.salesdoctor.realmDatabase.objects.client.ClientEquipment;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.equipment.EuipmentSetPhotoResponse;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.ImageCompressUtils;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.TimeUtils;

public class ClientEquipmentActivity extends BaseActivity
{
    /**
     * Raw camera output of the latest capture; onActivityResult deletes it once the compressed
     * copy exists.
     */
    File takeFile;
    /**
     * Shared by the single upload and removal spinners and by the batch progress dialog:
     * showProgressBar replaces it, while showProgressBarForUploadImage reuses whatever instance is
     * already held.
     */
    private KProgressHUD progressHUD;

    @BindString(R.string.msg_select_equipment_type)         String msgSelectEquipmentType;
    @BindString(R.string.msg_cannot_load_equipment_types)   String msgCannotLoadEquipmentTypes;
    @BindString(R.string.msg_equipment_successfully_added)  String msgEquipemntSuccessfullyAdded;
    @BindString(R.string.lbl_ok)                            String lblOk;
    @BindString(R.string.lbl_cancel)                    String lblCancel;
    @BindString(R.string.lbl_retry)                     String lblRetry;
    @BindString(R.string.not_selected)                  String strNotSelected;
    @BindString(R.string.title_client_equipment)        String addClient;

    @BindString(R.string.error_server)                      String errorServer;
    @BindString(R.string.error_server_try)                  String errorTry;
    @BindString(R.string.error_internet_connection_dialog1) String errorNoConnection;
    @BindString(R.string.error_internet_connection_dialog2) String errorConnectionNotStable;

    @BindView(R.id.recycler)                RecyclerView recycler;
    @BindView(R.id.tvNoEquipments)          TextView tvNoEquipments;

    /**
     * Rebuilt from scratch on every loadEquipments call and handed to a new adapter each time.
     */
    RealmList<ClientEquipment> clientEquipments;
    ClientEquipmentAdapter equipmentAdapter;

    /**
     * Used only for the one-second automatic retry of a failed single upload; runnablePhoto keeps
     * just the latest posted retry, which is the one clearHandlers removes.
     */
    Handler handlerPhoto = new Handler();
    Runnable runnablePhoto;
    /**
     * Kept so onDestroy can cancel them; single and batch uploads both assign callSetPhoto, so it
     * always refers to the most recent upload.
     */
    private Call<EuipmentSetPhotoResponse> callSetPhoto;
    private Call<EuipmentSetPhotoResponse> callRemovePhoto;
    /**
     * Working list for a batch upload; uploadImagesOnClick clears and refills it, and the index
     * passed through syncPhotos, uploadPhoto and showConnectionErrorDialog points into it.
     */
    private RealmList<EquipmentPhoto> photos = new RealmList<>();
    /**
     * equipmentId is read later by savePhotoToRealm, the upload success callback, syncPhotos and
     * goToPhotoViewActivity, so every flow must set it before those run.
     */
    String equipmentId, fileName;

    /** Activity Working Lifecycle Methods starts **/

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // loadEquipments filters by this id, and the client looked up below supplies the name that
        // is stamped onto compressed photos.
        clientID = getIntent().getStringExtra("clientID");
        initToolbarWithTitle(addClient);

        initRealm();
        client = RealmController.with().getClient(clientID);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_client_equipment;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the add-equipment
        // screen or the photo viewer.
        loadEquipments();
    }

    /**
     * When the query finds no active equipment, the method returns before touching the label,
     * layout manager or adapter.
     */
    private void loadEquipments() {
        clientEquipments = new RealmList<>();
        // Matches the "clientId" field and an "active" value equal to the string "Y".
        RealmResults<ClientEquipment> equipments = realm.where(ClientEquipment.class)
                .equalTo("clientId", clientID).equalTo("active", "Y").findAll();
        if (equipments.isEmpty()) return;
        tvNoEquipments.setVisibility(View.GONE);
        clientEquipments.addAll(equipments);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recycler.setLayoutManager(llm);
        // Routes adapter events: add opens the camera, an item opens the viewer, remove deletes on
        // the server, and upload starts the batch sync.
        equipmentAdapter = new ClientEquipmentAdapter(this, clientEquipments, new EquipmentPhotoAdapterListener() {

            @Override
            public void addOnClick(String id) {
                // Stored before takePhoto because the camera result arrives later in
                // onActivityResult, where savePhotoToRealm reads this field.
                equipmentId = id;
                takePhoto();
            }

            @Override
            public void itemOnClick(String equipmentId, String photoId) {
                ClientEquipmentActivity.this.equipmentId = equipmentId;
                goToPhotoViewActivity(photoId);
            }

            @Override
            public void updatePhotoList() {
                updateAdapter();
            }

            @Override
            public void removeOnClick(String equipmentId, String photoId) {
                removePhotoFromServer(equipmentId, photoId);
            }

            @Override
            public void uploadImagesOnClick(String equipmentId) {
                ClientEquipment equipment = realm.where(ClientEquipment.class).equalTo("id", equipmentId).findFirst();
                // Only the chosen equipment's unsynced photos are collected, and the chain starts
                // at index 0 only when at least one exists, so an equipment with none does nothing
                // at all.
                photos.clear();
                photos.addAll(equipment.getNotSyncedPhotos());
                if(!photos.isEmpty()) {
                    ClientEquipmentActivity.this.equipmentId = equipmentId;
                    syncPhotos(0);
                }
            }
        });
        recycler.setAdapter(equipmentAdapter);
    }

    /**
     * Sends the token, photo id and equipment id as text/plain parts. The local record is cleared
     * only after a successful response that has a body; an unsuccessful HTTP response only hides
     * the spinner.
     */
    private void removePhotoFromServer(String equipmentId, String photoId) {
        showProgressBar();
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), preferencesManager.getToken());
        RequestBody photo_id = RequestBody.create(MediaType.parse("text/plain"), photoId);
        RequestBody equipment_id = RequestBody.create(MediaType.parse("text/plain"), equipmentId);

        callRemovePhoto = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .removePhotoToEquipment(token, photo_id, equipment_id);
        callRemovePhoto.enqueue(new Callback<EuipmentSetPhotoResponse>() {
            @Override
            public void onResponse(Call<EuipmentSetPhotoResponse> call, Response<EuipmentSetPhotoResponse> response) {
                hideProgressBar();
                if(response.body() != null && response.isSuccessful()) {
                    // Looks up the local record with the same photoId that was sent to the server.
                    EquipmentPhoto equipmentPhoto = realm.where(EquipmentPhoto.class).equalTo("id", photoId).findFirst();
                    RealmController.with().clearPhoto(equipmentPhoto);
                    updateAdapter();
                }
            }

            @Override
            public void onFailure(Call<EuipmentSetPhotoResponse> call, Throwable t) {
                Log.d("ERROR", t.toString());
                // The dialog is built only while isActive holds; Retry calls this method again
                // with the same ids.
                if(isActive) {
                    hideProgressBar();
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ClientEquipmentActivity.this);
                    // With a network available, the failure is reported as an unstable connection;
                    // without one, as no connection.
                    if (isNetworkAvailable()) {
                        alertDialogBuilder.setMessage(errorConnectionNotStable);
                    } else {
                        alertDialogBuilder.setMessage(errorNoConnection);
                    }
                    alertDialogBuilder.setCancelable(false).setPositiveButton(lblRetry, (dialog, id) -> {
                        removePhotoFromServer(equipmentId, photoId);
                        dialog.cancel();
                    }).setNegativeButton(lblCancel, (dialog, id) -> dialog.cancel());
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Treats the toolbar home button as back, and reports every item as handled by returning
        // true.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // A cancelled Retrofit call reports to onFailure, where the single upload returns on
        // isCanceled; the batch chain checks isCanceled before it moves on.
        super.onDestroy();
        if (callSetPhoto != null) {
            callSetPhoto.cancel();
        }
        if (callRemovePhoto != null) {
            callRemovePhoto.cancel();
        }
        clearHandlers();
    }

    private void clearHandlers() {
        if (handlerPhoto != null) {
            if (runnablePhoto != null)
                handlerPhoto.removeCallbacks(runnablePhoto);
        }
    }

    /** Activity Working Lifecycle Methods ends **/

    @OnClick(R.id.ivAdd)
    public void addEqquipmentOnClick() {
            // Request code 100 separates this result from the camera result, which uses code 1.
            Intent intent = new Intent(this, AddEquipmentActivity.class);
            intent.putExtra("clientID", clientID);
            startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 reloads the list only on RESULT_OK, code 1 handles the camera, and any other
        // code is passed to super again.
        if(requestCode == 100) {
            if(resultCode == RESULT_OK) {
                loadEquipments();
            }
        }else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String photoPath = null;
                try {
                    // The file path is read back from preferences, where dispatchTakePictureIntent
                    // wrote it before launching the camera.
                    if (preferencesManager == null) {
                        preferencesManager = new PreferencesManager(this);
                    }
                    if (preferencesManager.getFilePath() != null) {
                        // The compressed copy is stamped with the client name, the current date
                        // and a device line. The release name is the VERSION_CODES field whose
                        // value equals SDK_INT.
                        photoPath = ImageCompressUtils.compressImage(preferencesManager.getFilePath(), this, client.getName(),
                                TimeUtils.getFullDateWithMonthName(TimeUtils.getCurrentTime()), AndroidUtils.getDeviceModel());
                    } else {
                        // A missing path, or any exception during compression, shows alertFail and
                        // returns, so no record is stored.
                        alertFail();
                        return;
                    }
                } catch (Exception e) {
                    Log.e("Exception camera", e.toString());
                    e.printStackTrace();
                    alertFail();
                    return;
                }
                try {
                    // Only the raw capture is removed; the compressed copy at photoPath is kept. A
                    // failed delete is only logged, and the photo is still saved.
                    takeFile.delete();
                } catch (Exception e) {
                    Log.d("Error Delete 1", e.toString());
                }
                savePhotoToRealm(photoPath);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void goToPhotoViewActivity(String id) {
        // Passes the photo id together with the equipmentId field that itemOnClick set just before
        // this call.
        Intent intent = new Intent(this, EquipmentPhotoViewActivity.class);
        intent.putExtra("photoId", id);
        intent.putExtra("equipmentId", equipmentId);
        startActivity(intent);
    }

    /** Methods related with taking photo starts **/

    public void takePhoto() {
        // All three permissions must be granted; if any one is missing, the request goes out with
        // code 101 and the camera is not opened.
        if ((ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) ||
                (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            askPermissionCamera(101);
        } else {
            dispatchTakePictureIntent();
        }
    }

    private void dispatchTakePictureIntent()
    {
        // Checks that CAMERA is declared in the manifest, not that it is granted. If it is not
        // declared, a CAMERA request is made only on Android M and above, using code 1, the same
        // code as the camera result.
        if (hasPermissionInManifest(App.myApplicationContext, "android.permission.CAMERA")) {
            Uri photoURI;
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Names the file from the current millis; for example, 1234567890123 gives
            // "f_1234567890123.jpg".
            fileName = "f_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
            File photoFile = new File(getExternalFilesDir("PhotoReport"), fileName);
            takeFile = photoFile;
            try {
                // Creates the PhotoReport folder before the camera tries to write into it.
                getExternalFilesDir("PhotoReport").mkdirs();

                // Below Android N a plain file URI is passed. From N on, the URI comes from
                // FileProvider under the authority "uz.salesdoctor.provider", which must match a
                // declared provider for getUriForFile to succeed.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    photoURI = Uri.fromFile(photoFile);
                } else {
                    photoURI = FileProvider.getUriForFile(this, "uz.salesdoctor.provider",
                            photoFile);
                }

                // Saved before the camera starts, so onActivityResult can find the file through
                // preferences.
                preferencesManager.saveFilePath(photoFile.getAbsolutePath());

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 1);
            } catch (Exception e) {
                // Any exception here shows its message in a toast, and the camera is not started.
                Toast.makeText(App.myApplicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 1);
            }
        }
    }

    // Checks whether the permission is declared in the manifest
    public boolean hasPermissionInManifest(Context context, String permissionName) {
        // Scans the package's requestedPermissions array; a null array or an unknown package name
        // both give false.
        String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            final String[] declaredPermissions = packageInfo.requestedPermissions;
            if (declaredPermissions != null) {
                for (String p : declaredPermissions) {
                    if (p.equals(permissionName)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void alertFail() {
        // A non-cancelable dialog whose only way out is its Ok button.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.photo_processing_error))
                .setCancelable(false).setNeutralButton("Ok",  (dialog, id) -> {
            dialog.dismiss();
        }).show();
    }

    /**
     * The id is the creation time in millis as a string, so id and createdAt hold the same value;
     * for example, 1234567890123 becomes id "1234567890123". The record is committed unsynced
     * before any network call, so it exists even if the upload never succeeds.
     */
    private void savePhotoToRealm(String path) {
        EquipmentPhoto photoReport = new EquipmentPhoto();
        photoReport.setPhotoPath(path);
        long createdAt = System.currentTimeMillis();
        photoReport.setId(String.valueOf(createdAt));
        photoReport.setCreatedAt(createdAt);
        photoReport.setIsSync(false);
        realm.beginTransaction();
        realm.copyToRealm(photoReport);
        realm.commitTransaction();

        File filePhotoReport = new File(photoReport.getPhotoPath());
        // The upload runs only when the compressed file exists; otherwise the unsynced record is
        // all that remains.
        if (filePhotoReport.exists()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), filePhotoReport);
            RequestBody equipment_id = RequestBody.create(MediaType.parse("text/plain"), equipmentId);
            RequestBody created_at = RequestBody.create(MediaType.parse("text/plain"), "" + photoReport.getCreatedAt());
            uploadNewTakenPhoto(photoReport.getId(), requestFile, equipment_id, created_at);
        }
    }

    /**
     * Uploads one new photo behind a spinner, sending the token, the JPEG body, the equipment id
     * and created_at as parts.
     */
    private void uploadNewTakenPhoto(String id, RequestBody requestFile, RequestBody equipment_id, RequestBody created_at) {
        showProgressBar();
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), preferencesManager.getToken());

        callSetPhoto = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .setPhotoToEquipment(token, requestFile, equipment_id, created_at);
        callSetPhoto.enqueue(new Callback<EuipmentSetPhotoResponse>() {
            @Override
            public void onResponse(Call<EuipmentSetPhotoResponse> call, Response<EuipmentSetPhotoResponse> response) {
                hideProgressBar();
                Log.d("SUCCESS", String.valueOf(0));
                Log.d("Response", response.raw().toString());
                if(response.isSuccessful() && response.body() != null) {
                    // Drops any pending delayed retry, so the same photo is not sent a second time
                    // after this success.
                    clearHandlers();
                    // The background transaction looks the record up again by id on its own Realm
                    // instance realm1. The completion block then runs on the caller's Realm.
                    realm.executeTransactionAsync(realm1 -> {
                        EquipmentPhoto photoReport = realm1.where(EquipmentPhoto.class).equalTo("id", id).findFirst();
                        photoReport.setIsSync(true);
                        realm1.copyToRealmOrUpdate(photoReport);
                    }, () -> {
                        hideProgressBar();
                        ClientEquipment equipment = realm.where(ClientEquipment.class).equalTo("id", equipmentId).findFirst();
                        RealmList<EquipmentPhoto> photos = equipment.getPhoto();
                        if(photos == null) photos = new RealmList<>();

                        EquipmentPhoto old = realm.where(EquipmentPhoto.class).equalTo("id", id).findFirst();

                        realm.beginTransaction();
                        // Builds a second record from the server's photo id and URL, keeping the
                        // original createdAt. Adding it to the equipment's list inside the
                        // transaction stores it in Realm.
                        EquipmentPhoto photo = new EquipmentPhoto();
                        photo.setId(response.body().getPhotoId());
                        photo.setUrl(response.body().getUrl());
                        photo.setCreatedAt(old.getCreatedAt());
                        photo.setIsSync(true);

                        photos.add(photo);
                        equipment.setPhoto(photos);
                        realm.commitTransaction();
                        updateAdapter();
                    });
                }
                else{
                    // A non-successful response, or one without a body, shows a retry dialog
                    // without an isActive check. Retry resends the same RequestBody objects.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ClientEquipmentActivity.this);
                    if(isNetworkAvailable()){
                        alertDialogBuilder.setMessage(errorConnectionNotStable);
                    }else{
                        alertDialogBuilder.setMessage(errorNoConnection);
                    }
                    alertDialogBuilder.setCancelable(false).setPositiveButton(lblRetry, (dialog, id1) -> {
                                uploadNewTakenPhoto(id, requestFile, equipment_id, created_at);
                                dialog.cancel();
                            }
                    ).setNegativeButton(lblCancel, (dialog, id1) -> {
                                dialog.cancel();
                            }
                    );
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }

            @Override
            public void onFailure(Call<EuipmentSetPhotoResponse> call, Throwable t) {
                Log.d("ERROR", t.toString());
                // Calls cancelled by onDestroy end here without any retry or dialog.
                if (call.isCanceled()) return;
                if (isNetworkAvailable()) {
                    // With a network available, the upload is retried automatically after 1000 ms
                    // every time it fails. The runnable is kept in runnablePhoto so clearHandlers
                    // can remove it.
                    runnablePhoto = () -> {
                        hideProgressBar();
                        uploadNewTakenPhoto(id, requestFile, equipment_id, created_at);
                    };
                    handlerPhoto.postDelayed(runnablePhoto, 1000L);
                } else {
                    // Without a network, a retry dialog is shown only while isActive holds. The
                    // check inside is repeated when the dialog is built.
                    if(isActive) {
                        hideProgressBar();
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ClientEquipmentActivity.this);
                        if (isNetworkAvailable()) {
                            alertDialogBuilder.setMessage(errorConnectionNotStable);
                        } else {
                            alertDialogBuilder.setMessage(errorNoConnection);
                        }
                        alertDialogBuilder.setCancelable(false).setPositiveButton(lblRetry, (dialog, id1) -> {
                                    uploadNewTakenPhoto(id, requestFile, equipment_id, created_at);
                                    dialog.cancel();
                                }
                        ).setNegativeButton(lblCancel, (dialog, id1) -> {
                                    dialog.cancel();
                                }
                        );
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                }
            }
        });
    }

    /** Methods related with taking photo ends **/

    /** Methods related with syncing taken photos to server starts **/

    private void syncPhotos(int i) {
        // Indices 0 to size-1 upload one photo each. A null entry or a missing file is skipped by
        // recursing with the next index. Any other index, including -1, refreshes the list,
        // dismisses the HUD and shows the success toast. Example with 3 photos where the second
        // file is missing: 0 uploads, then 1 is skipped, 2 uploads, and 3 finishes.
        if (i < photos.size() && i >= 0) {
            EquipmentPhoto photoReport = photos.get(i);
            if (photoReport != null) {
                Log.d("photo_report_sync", "i = " + i + " photo_name = " + photoReport.getPhotoPath());
                File filePhotoReport = new File(photoReport.getPhotoPath());
                if (filePhotoReport.exists()) {
                    Log.d("photo_report_sync", "i = " + i + " photo_name = " + photoReport.getPhotoPath() + " status = exist");
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), filePhotoReport);
                    // Uses the equipmentId field that uploadImagesOnClick set before starting the
                    // chain.
                    RequestBody equipment_id = RequestBody.create(MediaType.parse("text/plain"), equipmentId);
                    RequestBody created_at = RequestBody.create(MediaType.parse("text/plain"), "" + photoReport.getCreatedAt());
                    uploadPhoto(photoReport.getId(), requestFile, equipment_id, created_at, i);
                } else {
                    Log.d("photo_report_sync", "i = " + i + " photo_name = " + photoReport.getPhotoPath() + " status = not found");
                    photos.size();
                    syncPhotos(++i);
                }
            } else {
                Log.d("photo_report_sync", "i = " + i + " photo_name = null status = not in db");
                photos.size();
                syncPhotos(++i);
            }
        } else if (i == -1) {
            updateAdapter();
            if (progressHUD != null) progressHUD.dismiss();
            Toast.makeText(this, getString(R.string.images_uploaded_successfully), Toast.LENGTH_LONG).show();
        } else {
            updateAdapter();
            if (progressHUD != null) progressHUD.dismiss();
            Toast.makeText(this, getString(R.string.images_uploaded_successfully), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends one photo of the batch. On success the record is marked synced in the background
     * before the chain continues. A failure, or a response without a body, shows a retry dialog
     * for the same index.
     */
    private void uploadPhoto(String id, RequestBody requestFile, RequestBody equipment_id, RequestBody created_at, int index) {
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), preferencesManager.getToken());
        callSetPhoto = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .setPhotoToEquipment(token, requestFile, equipment_id, created_at);

        callSetPhoto.enqueue(new Callback<EuipmentSetPhotoResponse>() {
            @Override
            public void onResponse(Call<EuipmentSetPhotoResponse> call, Response<EuipmentSetPhotoResponse> response) {
                if(response.isSuccessful() && response.body() != null){
                    realm.executeTransactionAsync(realm1 -> {
                        EquipmentPhoto photoReport = realm1.where(EquipmentPhoto.class).equalTo("id", id).findFirst();
                        photoReport.setIsSync(true);
                        realm1.copyToRealmOrUpdate(photoReport);
                    }, () -> {
                        // Checks the callSetPhoto field, so the chain stops when onDestroy has
                        // cancelled the latest call. The progress HUD first appears only after the
                        // first photo finishes.
                        if (!callSetPhoto.isCanceled()) {
                            showProgressBarForUploadImage(index + 1);
                            syncPhotos(index + 1);
                        }
                    });
                }
                else{
                    hideProgressBar();
                    showConnectionErrorDialog(index);
                }
            }

            @Override
            public void onFailure(Call<EuipmentSetPhotoResponse> call, Throwable t) {
                Log.d("ERROR", t.toString());
                if (isActive) {
                    hideProgressBar();
                    showConnectionErrorDialog(index);
                }
            }
        });
    }

    private void showProgressBarForUploadImage(int index) {
        // Reuses any instance already held, including one that showProgressBar created earlier.
        if(progressHUD == null) progressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // For index 2 of 5 photos, the detail line reads the uploaded text, then 2, then the "of"
        // text, then 5.
        progressHUD.setLabel(getString(R.string.loading_images)).setDetailsLabel(getString(R.string.uploaded) + " " + index + " " + getString(R.string.of) + " " + photos.size());
        progressHUD.show();
    }

    /**
     * Retry restarts at the same index, so photos already synced earlier in the list are not sent
     * again; Cancel leaves the remaining photos unsynced.
     */
    private void showConnectionErrorDialog(int index) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        if (isNetworkAvailable()) {
            alertDialogBuilder.setMessage(errorConnectionNotStable);
        } else {
            alertDialogBuilder.setMessage(errorNoConnection);
        }
        alertDialogBuilder.setCancelable(false).setPositiveButton(lblRetry, (dialog, id1) -> {
                    syncPhotos(index);
                    dialog.cancel();
                }
        ).setNegativeButton(lblCancel, (dialog, id1) -> {
                    dialog.cancel();
                }
        );
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /** Methods related with syncing taken photos to server ends **/

    // shows loading dialog
    private void showProgressBar() {
        // Creates a new HUD on every call and replaces the field, so hideProgressBar dismisses
        // only the latest one.
        progressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        progressHUD.show();
    }

    // hides loading dialog
    private void hideProgressBar() {
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
    }

    //public methods
    public void updateAdapter(){
        // Called through the adapter listener and after each upload or removal; it rebuilds the
        // whole list by calling loadEquipments.
        loadEquipments();
    }
}
