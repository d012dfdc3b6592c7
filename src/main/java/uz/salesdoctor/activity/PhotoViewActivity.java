/*
 * Full-screen viewer for one photo, opened either with a file path, category and timestamp passed
 * in extras, or with a stored photo id looked up through RealmController. The openWithPath flag
 * picks the mode: path mode hides the delete button, while id mode shows it and takes the path,
 * category and time from the record. After setup the timestamp is formatted, the category shown
 * and the image loaded with Glide behind a progress bar. Tapping the image toggles the top and
 * bottom bars, and delete asks for confirmation before removing both the file and the record.
 */
package uz.salesdoctor.activity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.Calendar;

import uz.salesdoctor.R;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Photo;
import uz.salesdoctor.utils.PreferencesManager;

public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.imgPhotoView)
    ImageView photoView;
    @BindView(R.id.created_at)
    TextView createdAt;
    @BindView(R.id.delete_one)
    Button btnDelete;

    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.top_layout)
    FrameLayout topLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.type_photo)
    TextView typePhoto;

    Photo photo;
    /**
     * photoId is set only in id mode; getPhoto and getPath use its null check to tell the two
     * modes apart.
     */
    String photoId, photoPath, photoCategory;

    /**
     * Epoch milliseconds; a value of 0 or less leaves the date label empty.
     */
    long createAtDateTimeStamp = 0;
    String createAtDate = null;
    boolean openWithPath = false;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // getBoolean returns false for a missing key, so an intent without the flag opens in id
        // mode.
        openWithPath = bundle.getBoolean("openWithPath");
        if (openWithPath) {
            photoPath = bundle.getString("photoPath");
            photoCategory = bundle.getString("photoCategory");
            createAtDateTimeStamp = bundle.getLong("createAt");
            btnDelete.setVisibility(View.GONE);
        } else {
            photoId = bundle.getString("photoId");
            // The photo has to be loaded here, before its createdAt is read on the next line.
            getPhoto();
            createAtDateTimeStamp = photo.getCreatedAt();
            btnDelete.setVisibility(View.VISIBLE);
        }
        initRealm();
        // Runs again after initRealm; in path mode photoId is null, so this call only hides the
        // delete button.
        getPhoto();
        typePhoto.setText(photoCategory);
        getDate();
        loadPhoto();
    }

    /**
     * In id mode loads the photo and its category name; the category lookup is dereferenced
     * directly, so a category must exist for the photo's categoryId.
     */
    private void getPhoto() {
        if (photoId != null) {
            photo = RealmController.with().getPhotoByID(photoId);
            photoCategory = RealmController.with().getPhotoCategoryByID(photo.getCategoryId()).getName();

        } else
            btnDelete.setVisibility(View.GONE);
    }

    private void getDate() {
        // Example: 0 leaves the label empty, while a positive value is shown as day-month-year
        // followed by hours, minutes and seconds.
        if (createAtDateTimeStamp > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(createAtDateTimeStamp);
            // Above API 17 the hour uses HH, and older versions get the kk pattern instead.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1)
                createAtDate = DateFormat.format("dd-MM-yyyy HH:mm:ss", calendar).toString();
            else
                createAtDate = DateFormat.format("dd-MM-yyyy kk:mm:ss", calendar).toString();
        } else createAtDate = "";
        createdAt.setText(createAtDate);
    }

    private void loadPhoto() {
        progressBar.setVisibility(View.VISIBLE);
        // Both listener callbacks hide the progress bar and return false, so Glide still applies
        // the image or error to the view itself.
        Glide.with(this)
                .load(getPath())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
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

    /**
     * Id mode reads the path from the stored photo; path mode uses the extra.
     */
    private String getPath() {
        if (photoId != null)
            return photo.getPhotoPath();
        else
            return photoPath;
    }

    @OnClick(R.id.top_close)
    public void close() {
        finish();
    }

    @OnClick(R.id.delete_one)
    public void delete() {

        showAreYouSureDialogPhoto(photo);
    }

    /**
     * When photo reports are required for orders, this is the client's only photo report today and
     * the client already has an order or reject today, deletion is refused with a close-only
     * dialog; otherwise a yes/no confirmation is shown.
     */
    private void showAreYouSureDialogPhoto(Photo photo) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getResources().getString(R.string.are_you_sure_photo));
        if (PreferencesManager.with().isPhotoReportIsRequiredWhenAddingAnOrder() && RealmController.with().getPhotoReportCountForClientInToday(photo.getClientId()) == 1 && RealmController.with().hasOrderOrRejectForClientInToday(this.photo.getClientId())) {
            alert.setMessage(getResources().getString(R.string.msg_cannot_delete_photo));
            alert.setCancelable(false)
                    .setNegativeButton(getResources().getString(R.string.lbl_close),
                            (dialog, id) -> dialog.cancel());
        } else {
            alert.setMessage(getResources().getString(R.string.are_you_sure_photo_message));
            alert.setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.lbl_yes),
                            (dialog, id) -> {
                                // The record is cleared and the screen closed even if the file
                                // delete fails; a failed delete only shows a toast.
                                File file = new File(photo.getPhotoPath());
                                if (!file.delete()) {
                                    showToast(R.string.message_photo_cant_delete);
                                }
                                RealmController.with().clearPhoto(photo);
                                finish();
                            })
                    .setNegativeButton(getResources().getString(R.string.lbl_no),
                            (dialog, id) -> dialog.cancel());
        }

        AlertDialog dialog = alert.create();
        dialog.show();
    }

    @OnClick(R.id.imgPhotoView)
    public void photoClick() {
        // The bottom bar follows the top one: both are hidden when the top bar is visible and both
        // are shown otherwise.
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
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        RealmController.with().closeRealm();
    }
}
