package uz.salesdoctor.activity.client;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.EquipmentPhotoViewActivity;
import uz.salesdoctor.adapter.photo.EquipmentPhotoAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.listener.EquipmentPhotoAdapterListener;
import uz.salesdoctor.realmDatabase.objects.EquipmentPhoto;
import uz.salesdoctor.realmDatabase.objects.client.ClientEquipment;
import uz.salesdoctor.realmDatabase.objects.client.EquipmentType;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.requests.EquipmentAddRequest;
import uz.salesdoctor.retrofit.responces.ResOrderAdd;
import uz.salesdoctor.utils.ConstantUtils;
import uz.salesdoctor.utils.ImageCompressUtils;
import uz.salesdoctor.utils.TimeUtils;

/**
 * Form for a new piece of client equipment (extra "clientID"). The type list comes from
 * inventory/type; saving posts inventory/set and keeps the equipment with the photos taken here,
 * which ClientEquipmentActivity then uploads. Returns RESULT_OK after a save.
 */
public class AddEquipmentActivity extends BaseActivity {

    static final int REQUEST_CAMERA = 1;

    Spinner spinnerEquipmentType;
    TextView tvDateAdded;
    TextView tvDateMade;
    TextView btnSaveEquipment;
    TextInputEditText editName;
    TextInputEditText editSerialNumber;
    TextInputEditText editEquipmentNumber;
    TextInputEditText editComment;
    TextInputEditText editStatus;
    RecyclerView recyclerEquipmentPhotos;

    String strNotSelected;
    String errorServer;
    String errorTry;
    String errorNoConnection;
    String msgSelectEquipmentType;
    String msgEquipemntSuccessfullyAdded;
    String msgCannotLoadEquipmentTypes;
    String errorConnectionNotStable;
    String lblOk;
    String lblCancel;
    String lblRetry;
    String save;
    String msgAddClient;
    String msgExitWthoutAddingClient;
    String saveAndExit;
    String noSaveExit;
    String cancel;

    List<EquipmentType> equipmentTypes = new ArrayList<>();
    long dateAdded = 0;
    long dateMade = 0;
    File takeFile;
    RealmResults<EquipmentPhoto> photos;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_equipment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        clientID = getIntent().getStringExtra("clientID");
        initToolbarWithTitle(getString(R.string.title_client_equipment));
        initRealm();

        tvDateAdded.setText(strNotSelected);
        tvDateMade.setText(strNotSelected);
        btnSaveEquipment.setOnClickListener(v -> showSaveDialog());

        // Photos of equipment not yet created have an empty equipment id.
        photos = realm.where(EquipmentPhoto.class).equalTo("equipmentId", "").equalTo("isSync", false).findAll();
        recyclerEquipmentPhotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerEquipmentPhotos.setAdapter(new EquipmentPhotoAdapter(this, photos, true, realm, true, "", new EquipmentPhotoAdapterListener() {
            @Override
            public void itemOnClick(String equipmentId, String photoId) {
                startActivity(new Intent(AddEquipmentActivity.this, EquipmentPhotoViewActivity.class)
                        .putExtra("photoId", photoId).putExtra("equipmentId", equipmentId));
            }

            @Override
            public void updatePhotoList() {
                recyclerEquipmentPhotos.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void removeOnClick(String equipmentId, String photoId) {
            }

            @Override
            public void addOnClick(String equipmentId) {
                takePhoto();
            }

            @Override
            public void uploadImagesOnClick(String equipmentId) {
            }
        }));

        loadEquipmentTypes();
    }

    /**
     * Position 0 of the spinner is the "not selected" prompt.
     */
    private void loadEquipmentTypes() {
        ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getEquipmentTypes(preferencesManager.getToken())
                .enqueue(new Callback<List<EquipmentType>>() {
                    @Override
                    public void onResponse(Call<List<EquipmentType>> call, Response<List<EquipmentType>> response) {
                        if (response.code() == 200 && response.body() != null) {
                            equipmentTypes = response.body();
                            List<String> names = new ArrayList<>();
                            names.add(strNotSelected);
                            for (EquipmentType type : equipmentTypes) names.add(type.getName());
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(AddEquipmentActivity.this, R.layout.spinner_regions_item, names);
                            adapter.setDropDownViewResource(R.layout.spinner_regions_drop_down_item);
                            spinnerEquipmentType.setAdapter(adapter);
                        } else if (response.code() == 401) {
                            preferencesManager.replaceOldToken();
                            goToWelcomeActivityForReLogin();
                        } else {
                            showToast(msgCannotLoadEquipmentTypes);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<EquipmentType>> call, Throwable t) {
                        showRetryDialog(() -> loadEquipmentTypes());
                    }
                });
    }

    private void showRetryDialog(Runnable retry) {
        if (!isActive) return;
        new AlertDialog.Builder(this)
                .setMessage(isNetworkAvailable() ? errorConnectionNotStable : errorNoConnection)
                .setCancelable(false)
                .setPositiveButton(lblRetry, (dialog, which) -> retry.run())
                .setNegativeButton(lblCancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    void dataAddedOnClick() {
        pickDate(dateAdded, tvDateAdded, true);
    }

    void dateMadeOnClick() {
        pickDate(dateMade, tvDateMade, false);
    }

    private void pickDate(long current, TextView target, boolean isDateAdded) {
        Calendar calendar = Calendar.getInstance();
        if (current != 0) calendar.setTimeInMillis(current);
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            if (isDateAdded) dateAdded = calendar.getTimeInMillis();
            else dateMade = calendar.getTimeInMillis();
            target.setText(DateFormat.format("dd.MM.yyyy", calendar));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showSaveDialog() {
        if (spinnerEquipmentType.getSelectedItemPosition() <= 0) {
            showToast(msgSelectEquipmentType);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(save)
                .setMessage(msgAddClient)
                .setPositiveButton(saveAndExit, (dialog, which) -> sendEquipment())
                .setNeutralButton(cancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    private void sendEquipment() {
        EquipmentType type = equipmentTypes.get(spinnerEquipmentType.getSelectedItemPosition() - 1);
        EquipmentAddRequest request = new EquipmentAddRequest(text(editName), text(editSerialNumber), text(editEquipmentNumber),
                clientID, dateMade, dateAdded, text(editComment), text(editStatus), type.getId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(request));
        ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .addNewEquipment(preferencesManager.getToken(), body)
                .enqueue(new Callback<List<ResOrderAdd>>() {
                    @Override
                    public void onResponse(Call<List<ResOrderAdd>> call, Response<List<ResOrderAdd>> response) {
                        if (response.code() == 200 && response.body() != null && !response.body().isEmpty()) {
                            saveEquipment(response.body().get(0).getId(), type);
                        } else if (response.code() == 401) {
                            preferencesManager.replaceOldToken();
                            goToWelcomeActivityForReLogin();
                        } else {
                            showToast(errorServer + " " + errorTry);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ResOrderAdd>> call, Throwable t) {
                        showRetryDialog(() -> sendEquipment());
                    }
                });
    }

    /**
     * The new equipment is kept with the server's id; the photos taken here join it unsynced.
     */
    private void saveEquipment(String id, EquipmentType type) {
        realm.beginTransaction();
        ClientEquipment equipment = realm.copyToRealmOrUpdate(new ClientEquipment(id, text(editName), "", text(editSerialNumber),
                text(editEquipmentNumber), clientID, dateAdded != 0 ? DateFormat.format("dd.MM.yyyy", dateAdded).toString() : null,
                null, "Y", text(editComment), type));
        RealmList<EquipmentPhoto> equipmentPhotos = new RealmList<>();
        equipmentPhotos.addAll(photos);
        for (EquipmentPhoto photo : equipmentPhotos) photo.setEquipmentId(id);
        equipment.setPhoto(equipmentPhotos);
        realm.commitTransaction();
        showToast(msgEquipemntSuccessfullyAdded);
        setResult(RESULT_OK);
        finish();
    }

    private String text(TextInputEditText editText) {
        return editText.getText() != null ? editText.getText().toString().trim() : "";
    }

    private void takePhoto() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            askPermissionCamera(101);
            return;
        }
        File dir = getExternalFilesDir("PhotoReport");
        dir.mkdirs();
        takeFile = new File(dir, "f_" + System.currentTimeMillis() + ".jpg");
        preferencesManager.saveFilePath(takeFile.getAbsolutePath());
        Uri photoURI = FileProvider.getUriForFile(this, ConstantUtils.FILE_PROVIDER, takeFile);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoURI), REQUEST_CAMERA);
    }

    @Override
    protected void onPermissionCameraGranted(int requestCode) {
        takePhoto();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK) return;
        String rawPath = preferencesManager.getFilePath();
        String path;
        try {
            path = ImageCompressUtils.compressImage(rawPath, this, text(editName), TimeUtils.getFullDateWithMonthName(TimeUtils.getCurrentTime()),
                    Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE);
        } catch (Exception e) {
            Log.e("Exception camera", e.toString());
            showToast(R.string.photo_processing_error);
            return;
        }
        new File(rawPath).delete();
        long createdAt = System.currentTimeMillis();
        EquipmentPhoto photo = new EquipmentPhoto();
        photo.setId(String.valueOf(createdAt));
        photo.setPhotoPath(path);
        photo.setCreatedAt(createdAt);
        photo.setIsSync(false);
        realm.beginTransaction();
        realm.copyToRealm(photo);
        realm.commitTransaction();
        recyclerEquipmentPhotos.getAdapter().notifyDataSetChanged();
    }

    /**
     * Leaving without saving drops the photos taken here.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(save)
                .setMessage(msgExitWthoutAddingClient)
                .setNegativeButton(noSaveExit, (dialog, which) -> {
                    realm.beginTransaction();
                    for (EquipmentPhoto photo : photos) new File(photo.getPhotoPath()).delete();
                    photos.deleteAllFromRealm();
                    realm.commitTransaction();
                    finish();
                })
                .setNeutralButton(cancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
