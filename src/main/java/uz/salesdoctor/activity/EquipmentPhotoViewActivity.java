/*
 * Shows one stored equipment photo full screen and lets the user delete it. onCreate reads
 * equipmentId and photoId from the intent extras, loads the matching EquipmentPhoto from Realm,
 * shows its creation date, and loadPhoto hands a resolved URL or file path to Glide. Delete asks
 * for confirmation first: a photo in local storage has its file and Realm record removed at once,
 * while any other photo is removed by a server request and then cleared from Realm. The pending
 * request and the Realm instance are released in onDestroy.
 */
package uz.salesdoctor.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.EquipmentPhoto;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.equipment.EuipmentSetPhotoResponse;
import uz.salesdoctor.utils.TimeUtils;

public class EquipmentPhotoViewActivity extends BaseActivity {
    @BindView(R.id.imgPhotoView)
    ImageView photoView;
    @BindView(R.id.top_layout)
    FrameLayout topLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.type_photo)
    TextView tvTvpePhoto;
    @BindView(R.id.created_at)
    TextView tvCreatedAt;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.delete_one)
    Button btnDelete;
    @BindString(R.string.not_selected)
    String strNotSelected;
    @BindString(R.string.error_server)
    String errorServer;
    @BindString(R.string.error_server_try)
    String errorTry;
    @BindString(R.string.error_internet_connection_dialog1)
    String errorNoConnection;
    @BindString(R.string.error_internet_connection_dialog2)
    String errorConnectionNotStable;
    @BindString(R.string.msg_select_equipment_type)
    String msgSelectEquipmentType;
    @BindString(R.string.msg_equipment_successfully_added)
    String msgEquipemntSuccessfullyAdded;
    @BindString(R.string.msg_cannot_load_equipment_types)
    String msgCannotLoadEquipmentTypes;
    @BindString(R.string.lbl_ok)
    String lblOk;
    @BindString(R.string.lbl_cancel)
    String lblCancel;
    @BindString(R.string.lbl_retry)
    String lblRetry;

    /**
     * Record found by photoId in getPhoto; onCreate, loadPhoto and the delete dialog all read it,
     * so getPhoto has to run before any of them.
     */
    EquipmentPhoto photo;
    String equipmentId;
    String photoId;
    private KProgressHUD progressHUD;

    private Call<EuipmentSetPhotoResponse> callRemovePhoto;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_photo_view;
    }

    /**
     * A value of 0 means no date; onCreate copies the photo's timestamp here, and only a positive
     * value is shown.
     */
    long createAtDateTimeStamp = 0;
    String createAtDate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come first, because every bound view and string used below is null until
        // it runs.
        ButterKnife.bind(this);
        // Runs before getPhoto, which queries the realm field.
        initRealm();
        Bundle bundle = getIntent().getExtras();
        // Both ids come from the launching intent: photoId picks the Realm record, and both ids
        // are sent to the server when deleting.
        equipmentId = bundle.getString("equipmentId");
        photoId = bundle.getString("photoId");
        getPhoto();

        // Reads the record that getPhoto just loaded.
        createAtDateTimeStamp = photo.getCreatedAt();
        btnDelete.setVisibility(View.VISIBLE);

        getPhoto();

        tvTvpePhoto.setText("Инвентарь");
        // Formatted only for timestamps above zero; otherwise the label keeps whatever text the
        // layout gives it.
        if (createAtDateTimeStamp > 0) {
            tvCreatedAt.setText(TimeUtils.getDateWithMonthName(createAtDateTimeStamp));
        }

        loadPhoto();
    }

    /**
     * findFirst returns the first record whose id equals photoId, or null when there is none.
     */
    private void getPhoto() {
        photo = realm.where(EquipmentPhoto.class).equalTo("id", photoId).findFirst();
    }

    private void loadPhoto() {
        // Stays visible until Glide reports either failure or success through the listener below.
        progressBar.setVisibility(View.VISIBLE);
        String url = photo.getUrl();
        // Source choice: a server URL that does not contain "http" anywhere is treated as relative
        // and prefixed, so "/files/p.jpg" becomes the base URL followed by "/files/p.jpg"; when
        // there is no URL at all, the local photo path is loaded instead.
        if (url != null) {
            // relative server paths are prefixed with the base url
            if (!url.contains("http"))
                url = preferencesManager.getBaseUrlWithoutApi3() + url;
        } else {
            url = photo.getPhotoPath();
        }

        Glide.with(this)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false leaves Glide's default handling in place; the listener
                        // only hides the progress bar.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .centerCrop()
                .fitCenter()
                .into(photoView);
    }

    @OnClick(R.id.close_button)
    public void close() {
        finish();
    }

    @OnClick(R.id.delete_one)
    public void delete() {
        // Passes the record loaded in onCreate to the confirmation dialog.
        showAreYouSureDialogPhoto(photo);
    }

    private void showAreYouSureDialogPhoto(EquipmentPhoto photo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.are_you_sure_photo));
        builder.setMessage(getResources().getString(R.string.are_you_sure_photo_message));
        // Not cancelable, so the dialog closes only through Yes or No.
        builder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.lbl_yes), (dialog, id) -> {
                    // Local photo: a failed file delete only shows a toast, and the Realm record
                    // is still cleared and the screen closed.
                    if (photo.inStorage()) {
                        File fdelete = new File(photo.getPhotoPath());
                        if (!fdelete.delete()) {
                            showToast(R.string.message_photo_cant_delete);
                        }
                        RealmController.with().clearPhoto(photo);
                        finish();
                    } else {
                        // Remote photo: the screen stays open until the server answers.
                        removePhotoFromServer(equipmentId, photoId);
                    }
                }).setNegativeButton(getResources().getString(R.string.lbl_no), (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Token and ids go out as text/plain request bodies. The call is stored so that onDestroy can
     * cancel it, and the progress HUD blocks the screen while it runs.
     */
    private void removePhotoFromServer(String equipmentId, String photoId) {
        showProgressBar();
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), preferencesManager.getToken());
        RequestBody rPhotoId = RequestBody.create(MediaType.parse("text/plain"), photoId);
        RequestBody rEquipmentId = RequestBody.create(MediaType.parse("text/plain"), equipmentId);
        ApiInterface api = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        callRemovePhoto = api.removePhotoToEquipment(token,rPhotoId,rEquipmentId);
        callRemovePhoto.enqueue(new Callback<EuipmentSetPhotoResponse>() {
            @Override
            public void onResponse(Call<EuipmentSetPhotoResponse> call, Response<EuipmentSetPhotoResponse> response) {
                hideProgressBar();
                // The record is cleared only when there is a body and the status is successful;
                // any other response just hides the HUD and leaves the screen open.
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        // Looks the record up again by id instead of reusing the photo field.
                        EquipmentPhoto photo = realm.where(EquipmentPhoto.class).equalTo("id", photoId).findFirst();
                        RealmController.with().clearPhoto(photo);
                        finishCurrentActivity();
                    }
                }
            }

            @Override
            public void onFailure(Call<EuipmentSetPhotoResponse> call, Throwable t) {
                Log.d("ERROR", t.toString());
                // When isActive is false, the HUD and the retry dialog are skipped entirely.
                if (isActive) {
                    hideProgressBar();
                    AlertDialog.Builder builder = new AlertDialog.Builder(getCurrentContext());
                    // If a network is available the failure is reported as an unstable connection,
                    // otherwise as no connection.
                    if (isNetworkAvailable()) {
                        builder.setMessage(errorConnectionNotStable);
                    } else {
                        builder.setMessage(errorNoConnection);
                    }
                    builder.setCancelable(false)
                            .setPositiveButton(lblRetry, (dialog, id) -> {
                                // Retry repeats the whole request, which replaces callRemovePhoto
                                // with a new call.
                                removePhotoFromServer(equipmentId, photoId);
                                dialog.cancel();
                            }).setNegativeButton(lblCancel, (dialog, id) -> dialog.cancel());
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });
    }

    private void showProgressBar() {
        // The HUD is built on first use and reused for later requests.
        if (progressHUD == null)
            progressHUD = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);

        progressHUD.show();
    }

    private void hideProgressBar() {
        // Does nothing if the HUD was never created.
        if (progressHUD != null)
            progressHUD.dismiss();
    }

    @OnClick(R.id.imgPhotoView)
    public void photoClick() {
        // The top and bottom bars toggle together, keyed on the top bar's current visibility.
        if (topLayout.getVisibility() == View.VISIBLE) {
            topLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            topLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a server delete that is still pending before Realm is closed.
        if (callRemovePhoto != null)
            callRemovePhoto.cancel();
        if (realm != null && !realm.isClosed())
            realm.close();

        RealmController.with().closeRealm();
    }
}
