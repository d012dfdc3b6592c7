/*
 * Shows one stored task, found by the "taskID" intent extra, and lets the user mark it completed,
 * edit its result note, move its due date and attach or remove one result photo. onCreate binds
 * the views, opens the realm and loads the task, and setData fills the views and the status switch
 * from it. Edits collect in fields (taskDateDo, oldPhotoPath, newPhotoPath) and the switch and
 * text views until save writes them in one realm transaction and finishes. A photo is taken
 * through permission checks and a camera intent that writes into the app's "PhotoReport"
 * directory, then onActivityResult compresses and previews it. The capture path is kept in
 * PreferencesManager across the camera round trip.
 */
package uz.salesdoctor.activity.task;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.angads25.toggle.widget.LabeledSwitch;

import io.realm.RealmList;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.PhotoViewActivity;
import uz.salesdoctor.adapter.photo.TaskPhotoAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.CommonMethodUtils;
import uz.salesdoctor.utils.ImageCompressUtils;
import uz.salesdoctor.utils.PreferencesManager;

public class TaskViewActivity extends BaseActivity {
    @BindColor(R.color.colorRed)
    int red;
    @BindColor(R.color.colorAccent)
    int green;

    @BindString(R.string.info_task)
    String infoTask;
    @BindString(R.string.completed)
    String completed;
    @BindString(R.string.not_completed)
    String notCompleted;
    @BindString(R.string.not_specified)
    String notSpecified;

    @BindView(R.id.creator_value)
    TextView creatorValue;
    @BindView(R.id.executor_value)
    TextView executorValue;
    @BindView(R.id.date_create_value)
    TextView dateCreateValue;
    @BindView(R.id.date_do_value)
    TextView dateDoValue;

    @BindView(R.id.task_result_status_switch)
    LabeledSwitch taskResultStatusSwitch;

    @BindView(R.id.task_result_note_text_view)
    TextView tvResultValue;
    @BindView(R.id.task_result_note_edit_text)
    EditText editResult;

    @BindView(R.id.photoLayout)
    RelativeLayout photoLayout;
    @BindView(R.id.imgResultPhoto)
    ImageView imgResultPhoto;
    @BindView(R.id.add_photo_im)
    ImageView imgAddPhoto;

    @BindView(R.id.save_button)
    Button btnSave;

    @BindView(R.id.target_value)
    TextView targetValue;
    @BindView(R.id.client_value)
    TextView clientValue;

     @BindView(R.id.recycler_photo)
    RecyclerView recyclerPhoto;

    /**
     * Key used to find the task by its "id" field in getTask.
     */
    String taskId;
    /**
     * Result photo path as loaded from the task; deleteConfirm sets it to null, which is how save
     * knows the stored photo was removed.
     */
    String oldPhotoPath;
    /**
     * Path of the compressed photo taken in this session; when set it wins over the stored photo
     * in the preview, the viewer and save.
     */
    String newPhotoPath = null;
    /**
     * Raw file the camera app writes into; onActivityResult deletes it after compressing it.
     */
    File takeFile;
    Task currentTask;
    String fileName;
    /**
     * Shared between showCalendar, which sets it from taskDateDo, and ChangeTaskDataPicker, which
     * writes the chosen date into it.
     */
    Calendar calendar;
    /**
     * Due date in milliseconds, 0 while none is known; showCalendar replaces 0 with the current
     * time, and save writes this value whether or not it was changed.
     */
    long taskDateDo = 0;

    TaskPhotoAdapter taskPhotoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any bound view is used, including in the click listener below
        // and in setData.
        ButterKnife.bind(this);

        // Requires the launching intent to carry extras with a "taskID" string, since getExtras()
        // is dereferenced directly.
        taskId = getIntent().getExtras().getString("taskID");

        // currentTask is read only when the photo is clicked, after getTask has run; a capture
        // from this session is shown in place of the stored photo.
        photoLayout.setOnClickListener(view -> {
            String photoPath;
            if (newPhotoPath != null && !newPhotoPath.isEmpty()) photoPath = newPhotoPath;
            else photoPath = currentTask.getPhotoOfResult();

            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("photoPath", photoPath);
            intent.putExtra("photoCategory", "Результат");
            intent.putExtra("openWithPath", true);
            intent.putExtra("createAt", getDateFromPhotoPath(photoPath));

            startActivity(intent);
        });

        initRealm();
        // getTask queries the realm field, so it runs after initRealm.
        getTask();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 101 comes from both permission requests, and CAMERA is the first entry in both
        // arrays, so checking only grantResults[0] checks the camera grant.
        switch (requestCode) {
            case 101: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    showTakePictureIntent();
                } else {
                    Toast.makeText(this, getString(R.string.requires_permission_to_use_the_camera), Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    private void showTakePictureIntent() {
        // This checks only that the manifest declares CAMERA; the runtime grant is checked earlier
        // in checkReqForCamera or reported by onRequestPermissionsResult.
        if (hasPermissionInManifest(App.myApplicationContext, "android.permission.CAMERA")) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file name is "f_" plus the current milliseconds plus ".jpg", so captures taken
            // at different moments don't overwrite each other.
            fileName = "f_" + String.valueOf(System.currentTimeMillis()) + ".jpg";

            takeFile = new File(getExternalFilesDir("PhotoReport"), fileName);
            try {
                getExternalFilesDir("PhotoReport").mkdirs();

                Uri photoFile = null;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    photoFile = Uri.fromFile(takeFile);
                } else {
                    photoFile = FileProvider.getUriForFile(
                            this,
                            "uz.salesdoctor.provider",
                            takeFile);
                }

                if (preferencesManager == null) preferencesManager = new PreferencesManager(this);
                // The path is saved before launching because onActivityResult reads it back from
                // preferences rather than from the takeFile field.
                preferencesManager.saveFilePath(takeFile.getAbsolutePath());

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoFile);

                // Request code 1 is the one onActivityResult handles as a camera result.
                startActivityForResult(cameraIntent, 1);
            } catch (Exception e) {
                Toast.makeText(App.myApplicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            // Below Android M permissions are granted at install time, so there is nothing to
            // request there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 101);
            }
        }
    }

    /**
     * Returns true only when permissionName is in the package's requestedPermissions; a null list
     * or a failed package lookup yields false.
     */
    public boolean hasPermissionInManifest(Context context, String permissionName) {
        String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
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

    /**
     * If no task has this id, currentTask stays null, setData leaves the views untouched and the
     * photo list is hidden.
     */
    private void getTask() {
        currentTask = realm.where(Task.class).equalTo("id", taskId).findFirst();
        if (currentTask != null)
            oldPhotoPath = currentTask.getPhotoOfResult();

        setData();

        initRecyclerPhoto();
    }

    /**
     * A completed task locks the switch on, shows the note read-only and hides the save button;
     * otherwise the off label reads rejected or new and the note stays editable.
     */
    private void setData() {
        if (currentTask != null) {
            if (currentTask.getClientId() != null) {
                Client client = realm.where(Client.class).equalTo("client_id", currentTask.getClientId()).findFirst();
                if (client != null && client.getName() != null)
                    clientValue.setText(client.getName());
            }

            if (currentTask.hasCreatedDate())
                dateCreateValue.setText(getDateFromMillis(currentTask.getDateCreate()));

            if (currentTask.hasDoDate()) {
                dateDoValue.setText(getDateFromMillis(currentTask.getDateDo()));
                taskDateDo = currentTask.getDateDo();
            }

            if (currentTask.hasCreator())
                creatorValue.setText(currentTask.getTaskFrom());

            if (currentTask.hasExecutor())
                executorValue.setText(currentTask.getTaskTo());

            if (currentTask.getContent() != null)
                targetValue.setText(currentTask.getContent());

            if (currentTask.isCompleted()) {
                taskResultStatusSwitch.setLabelOn(getString(R.string.completed_));
                taskResultStatusSwitch.setEnabled(false);
                taskResultStatusSwitch.setOn(true);

                editResult.setVisibility(View.GONE);
                tvResultValue.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.GONE);
            } else {
                if (currentTask.isRejected()) taskResultStatusSwitch.setLabelOff(getString(R.string.rejected));
                else  taskResultStatusSwitch.setLabelOff(getString(R.string.new_));

                taskResultStatusSwitch.setLabelOn(getString(R.string.completed_));
                taskResultStatusSwitch.setEnabled(true);
                taskResultStatusSwitch.setOn(false);

                editResult.setVisibility(View.VISIBLE);
                tvResultValue.setVisibility(View.GONE);
                btnSave.setVisibility(View.VISIBLE);
            }

            // The comment goes into both views so either mode shows it.
            if (currentTask.hasComment()) {
                editResult.setText(currentTask.getComment());
                tvResultValue.setText(currentTask.getComment());
            }

            // Only one result photo is kept: the add icon shows only when there is none, and the
            // preview layout only when there is one.
            if (currentTask.hasResultPhoto()) {
                photoLayout.setVisibility(View.VISIBLE);
                imgAddPhoto.setVisibility(View.GONE);
               loadResultImage();
            } else {
                photoLayout.setVisibility(View.GONE);
                imgAddPhoto.setVisibility(View.VISIBLE);
            }

            // Turning the switch on copies the trimmed note into the read-only view, or the
            // notSpecified text when the note is blank; save reads the comment from that view
            // while the switch is on, so that text is what gets stored.
            taskResultStatusSwitch.setOnToggledListener((toggleableView, isOn) -> {
                if (isOn) {
                    editResult.setVisibility(View.GONE);
                    if (editResult.getText() != null && !editResult.getText().toString().trim().isEmpty())
                        tvResultValue.setText(editResult.getText().toString().trim());
                    else tvResultValue.setText(notSpecified);
                    tvResultValue.setVisibility(View.VISIBLE);
                } else {
                    if (tvResultValue.getText() != null && !tvResultValue.getText().toString().trim().isEmpty())
                        editResult.setText(editResult.getText().toString().trim());
                    else editResult.setText("");
                    tvResultValue.setVisibility(View.GONE);
                    editResult.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Shows the task's own photos in a horizontal list; the adapter is given the activity's realm.
     */
    private void initRecyclerPhoto() {
        if (currentTask != null && currentTask.hasTaskPhoto()) {
            recyclerPhoto.setVisibility(View.VISIBLE);
            RealmList<String> photoList = currentTask.getAllPhotosOfTask();

            recyclerPhoto.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            taskPhotoAdapter = new TaskPhotoAdapter(this, photoList, realm);
            recyclerPhoto.setAdapter(taskPhotoAdapter);
            recyclerPhoto.setHasFixedSize(true);
        } else recyclerPhoto.setVisibility(View.GONE);
    }

    /**
     * Formats as two-digit day, full month name and four-digit year, using the device's locale for
     * the month name.
     */
    private String getDateFromMillis(long dateMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        return DateFormat.format("dd MMMM yyyy", calendar).toString();
    }

    private void loadResultImage() {
        // A non-null newPhotoPath, even one just compressed in onActivityResult, takes priority
        // over the stored result photo.
        String resultImgPath = newPhotoPath != null ? newPhotoPath : currentTask.getPhotoOfResult();
        Glide.with(this).load(resultImgPath)
                .override(CommonMethodUtils.convertDpToPixel(75.0f), CommonMethodUtils.convertDpToPixel(75.0f))
                .centerCrop()
                .fitCenter()
                .into(imgResultPhoto);
    }


    @OnClick(R.id.date_do_value)
    public void changeDateDo() {
        // The due date can be changed only while status is 0; save sets status 1 when the switch
        // is on.
        if (currentTask.getStatus() == 0)
            showCalendar(this);
    }


    private void showCalendar(Context context) {
        if (taskDateDo == 0) taskDateDo = System.currentTimeMillis();
        Date chosenClientDate = new Date(taskDateDo);

        calendar = Calendar.getInstance();
        calendar.setTime(chosenClientDate);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                new ChangeTaskDataPicker(dateDoValue),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // The minimum date is now, so earlier days can't be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @OnClick(R.id.add_photo_im)
    public void addPhoto() {
        checkReqForCamera();
    }

    private void checkReqForCamera() {
        // The camera needs all three permissions; if any is missing, all three are requested
        // together under code 101.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

            showTakePictureIntent();

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
            }
        }
    }

    @OnClick(R.id.back_button)
    public void back() {
        finish();
    }

    @OnClick(R.id.save_button)
    public void saveTask() {
        save();
    }

    private void save() {
        // Read before the transaction so the old file can still be deleted after the path stored
        // in the task has been replaced.
        String storedPhotoPath = currentTask.getPhotoOfResult();
        realm.executeTransaction(realm -> {
            // With the switch on the status becomes 1 and the comment comes from the read-only
            // view; with it off the status is kept and the comment comes from the edit field.
            if (taskResultStatusSwitch.isOn()) {
                currentTask.setStatus(1);
                if (tvResultValue.getText() != null)
                    currentTask.setComment(tvResultValue.getText().toString().trim());
                else currentTask.setComment("");
            } else {
                if (editResult.getText() != null)
                    currentTask.setComment(editResult.getText().toString().trim());
                else currentTask.setComment("");
            }

            // With no new capture, oldPhotoPath is written back, which is null after the user
            // confirmed deleting the photo.
            if (newPhotoPath != null) currentTask.setPhotoResult(newPhotoPath);
            else currentTask.setPhotoResult(oldPhotoPath);

            realm.copyToRealmOrUpdate(currentTask);

            currentTask.setDateDo(taskDateDo);
            // setSync(false) marks the task as changed locally.
            currentTask.setSync(false);
            realm.copyToRealmOrUpdate(currentTask);
        });
        // Example: stored a.jpg is deleted by the user (oldPhotoPath null) and b.jpg is captured;
        // a.jpg differs from b.jpg, so its file is removed after the transaction commits.
        if (storedPhotoPath != null && oldPhotoPath == null && !storedPhotoPath.equals(newPhotoPath))
            new File(storedPhotoPath).delete();
        // Saving leaves the screen directly, without the exit dialog.
        finish();
    }

    @OnClick(R.id.iv_delete_photo)
    public void deletePhoto() {
        showDialogForDeleteResultImage();
    }

    private void showDialogForDeleteResultImage() {
        // The dialog can't be dismissed by tapping outside; only yes runs deleteConfirm.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle(getResources().getString(R.string.are_you_sure_photo));
        alertDialog.setMessage(getResources().getString(R.string.are_you_sure_photo_message));

        alertDialog.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.lbl_yes),
                        (dialog, id) -> deleteConfirm())
                .setNegativeButton(getResources().getString(R.string.lbl_no),
                        (dialog, id) -> dialog.cancel());
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Only the new capture's file is deleted here; the stored photo's file is deleted by save().
     * The finally block resets both paths and the views even if deleting throws.
     */
    private void deleteConfirm() {
        try {
            File f = null;
            if (newPhotoPath != null) f = new File(newPhotoPath);

            if (f != null) f.delete();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            oldPhotoPath = null;
            newPhotoPath = null;
            imgAddPhoto.setVisibility(View.VISIBLE);
            photoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes this activity's realm if it is still open, then the one held by RealmController.
        super.onDestroy();
        if (realm != null && !realm.isClosed())
            realm.close();
        RealmController.with().closeRealm();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1, the camera, is handled here; other codes go to the superclass.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                try {
                    // Cleared first so a failed compression doesn't leave an earlier capture path
                    // behind.
                    newPhotoPath = null;
                    if (preferencesManager == null)
                        preferencesManager = new PreferencesManager(this);

                    // The last argument joins manufacturer, model, release and the name of the
                    // VERSION_CODES field whose value equals SDK_INT.
                    if (preferencesManager.getFilePath() != null) {
                        // The last argument joins manufacturer, model, release and the name of the
                        // VERSION_CODES field whose value equals SDK_INT.
                        newPhotoPath = ImageCompressUtils.compressImage(
                                preferencesManager.getFilePath(), this,
                                "Результат", getDate(System.currentTimeMillis()),
                                AndroidUtils.getDeviceModel());

                        // Preferences now hold the compressed path instead of the raw capture
                        // path.
                        preferencesManager.saveFilePath(newPhotoPath);

                        imgAddPhoto.setVisibility(View.GONE);
                        photoLayout.setVisibility(View.VISIBLE);

                        loadResultImage();

                    } else showFailAlertDialog();
                } catch (final Exception e) {
                    Log.e("Exception camera", e.toString());
                    e.printStackTrace();
                    showFailAlertDialog();
                    // Returning here skips deleting the raw capture after a failure.
                    return;
                }

                try {
                    // Reached after a successful compression or when no path was saved; a failure
                    // here is only logged.
                    takeFile.delete();
                } catch (Exception e) {
                    Log.d("Error Delete 1", e.toString());
                }
            }
        } else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // System back asks for confirmation first, while the back button in the layout finishes at
        // once.
        showForExit();
    }

    private void showForExit() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.log_off));
        alertDialog.setMessage(getString(R.string.this_task_will_not_be_saved));

        alertDialog.setCancelable(false)
                .setPositiveButton(getString(R.string.exit_without_saving_), (dialog, id) ->
                {
                    // Finishing without save leaves the stored task unchanged.
                    finish();
                })
                .setNegativeButton(getString(R.string.back_to_task), (dialog, id) -> dialog.cancel());
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Gives the date plus hour and minute; older platform levels use the kk hour pattern and newer
     * ones HH.
     */
    private String getDate(long dateMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) return DateFormat.format("dd MMMM yyyy HH:mm", calendar).toString();
        else return DateFormat.format("dd MMMM yyyy kk:mm", calendar).toString();
    }

    private void showFailAlertDialog() {
        // The error dialog can only be closed with its Ok button.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.photo_processing_error))
                .setCancelable(false)
                .setNeutralButton("Ok", (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    // The photo date is not read from the path; always returns 0.
    private long getDateFromPhotoPath(String path) {
        return 0;
    }

    /**
     * Writes the picked year, month and day into the shared calendar, keeping its time of day;
     * e.g. a due date at 14:30 moved to another day stays at 14:30 on that day. The new value
     * reaches the task only on save.
     */
    private class ChangeTaskDataPicker implements DatePickerDialog.OnDateSetListener {
        TextView dateText;

        private ChangeTaskDataPicker(TextView dateText) {
            this.dateText = dateText;
        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);

            taskDateDo = calendar.getTimeInMillis();
            dateText.setText(getDateFromMillis(taskDateDo));
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_task_view;
    }
}
