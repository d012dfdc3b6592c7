/*
 * Screen for creating one task for a client: the user types a target, picks a due date and may
 * attach a camera photo, and saving writes a new Task to Realm. The photo path passes through
 * several steps. dispatchTakePictureIntent creates a file and stores its path in preferences, and
 * the camera writes to it. onActivityResult compresses it into newPhotoPath and deletes the raw
 * file, and the preview, viewer and delete actions all use newPhotoPath. The date picker and its
 * listener share the calendar field and set taskDateDo, which taskSave requires along with a
 * non-blank target. Leaving by back or home discards the task; only the home path also deletes the
 * photo.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.PhotoViewActivity;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.CommonMethodUtils;
import uz.salesdoctor.utils.ImageCompressUtils;
import uz.salesdoctor.utils.PreferencesManager;

public class AddTaskActivity extends BaseActivity {

    @BindView(R.id.add_photo_im)
    ImageView imgAddPhoto;
    @BindView(R.id.photoLayout)
    RelativeLayout photoLayout;
    @BindView(R.id.imgResultPhoto)
    ImageView imgTaskPhoto;
    @BindView(R.id.name_target)
    EditText target;
    @BindView(R.id.date_do_tv)
    TextView tvDate;
    @BindView(R.id.choose_date_button)
    Button btnChooseDate;


    @BindString(R.string.empty_target)
    String emptyTarget;

    @BindString(R.string.empty_date)
    String emptyDate;

    @BindString(R.string.you)
    String you;

    @BindString(R.string.add_task)
    String addTask;


    Calendar calendar;
    /**
     * Chosen due date in epoch milliseconds. 0 means none has been picked yet: taskSave rejects it
     * and showCalendar then starts at today.
     */
    long taskDateDo = 0;

    /**
     * fileName and takeFile name the raw camera output of the current capture; takeFile is deleted
     * once the compressed copy exists.
     */
    String fileName;
    File takeFile;

    /**
     * Path of the compressed photo, or null when none is attached; it is stored on the task at
     * save time.
     */
    String newPhotoPath;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbarWithTitle(addTask);
        initRealm();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // clientID is inherited from BaseActivity; it stays unset when no extras arrive and is
            // copied onto the saved task.
            clientID = extras.getString("clientID", null);
        }

        // The watcher gets a throwaway Task; its only effect is keeping the cursor at the end of
        // the text.
        target.addTextChangedListener(new AddTaskTextWatcher(target, new Task()));
        btnChooseDate.setOnClickListener(new ChooseDateClickListener(tvDate, AddTaskActivity.this));
        // Tapping the preview opens the viewer on the compressed photo.
        photoLayout.setOnClickListener(view -> {
            goToPhotoViewActivity();
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 101 is the request code used by checkRequestForCamera and dispatchTakePictureIntent.
            // Only the first result is checked, which for the request made here is the camera
            // permission.
            case 101: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent();
                } else {
                    Toast.makeText(this, getString(R.string.requires_permission_to_use_the_camera), Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    /**
     * Creates a JPEG file named f_ plus the current milliseconds under the app's PhotoReport
     * external files folder, and asks the camera app to write into it with request code 1.
     */
    private void dispatchTakePictureIntent() {
        // This checks that the manifest declares CAMERA, not that it is granted. When it is not
        // declared, a runtime request is made only on API 23 and above.
        if (hasPermissionInManifest(App.myApplicationContext, Manifest.permission.CAMERA)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri photoURI;
            fileName = "f_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
            takeFile = new File(getExternalFilesDir("PhotoReport"), fileName);
            try {
                // The folder must exist before the camera app can write the file.
                getExternalFilesDir("PhotoReport").mkdirs();
                // From API 24, plain file URIs cannot be handed to other apps, so a FileProvider
                // content URI with this authority is used instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    photoURI = Uri.fromFile(takeFile);
                } else {
                    photoURI = FileProvider.getUriForFile(this, "uz.salesdoctor.provider", takeFile);
                }
                // The path is persisted before the camera launches so onActivityResult can find it
                // even if this activity is recreated while the camera is open and its fields are
                // lost.
                preferencesManager.saveFilePath(takeFile.getAbsolutePath());
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 1);
            } catch (Exception ex) {
                Toast.makeText(App.myApplicationContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        101);
            }
        }
    }

    /**
     * Scans the package's requested-permission list. Returns false when that list is null or empty
     * or when the package lookup fails.
     */
    public boolean hasPermissionInManifest(Context context, String permissionName) {
        final String packageName = context.getPackageName();
        try {
            final PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            final String[] declaredPermissions = packageInfo.requestedPermissions;
            if (declaredPermissions != null && declaredPermissions.length > 0) {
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
     * Passes the compressed photo path, the fixed category string and an openWithPath flag; the
     * path extra is null when no photo is attached.
     */
    private void goToPhotoViewActivity() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("photoPath", newPhotoPath);
        intent.putExtra("photoCategory", "Задача");
        intent.putExtra("openWithPath", true);
        startActivity(intent);
    }

    @OnClick(R.id.add_photo_im)
    public void addPhoto() {
        checkRequestForCamera();
    }

    private void checkRequestForCamera() {
        // Camera, read-storage and write-storage permissions must all be granted to go straight to
        // the camera. Otherwise the inherited askPermissionCamera is called with code 101, which
        // onRequestPermissionsResult answers.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dispatchTakePictureIntent();
        } else {
            askPermissionCamera(101);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // With no photo, newPhotoPath is null, so new File throws and the catch swallows
                // it; finally makes sure the screen closes either way.
                try {
                    File fdelete = new File(newPhotoPath);
                    if (!fdelete.delete()) {
                        showToast(R.string.message_photo_cant_delete);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    finishCurrentActivity();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a date picker at the current due date, or at today when none is set. The shared
     * calendar field is reset here so AddTaskDataPicker edits this instance.
     */
    private void showCalendar(long milliseconds, TextView date, Context context) {
        long time = (milliseconds == 0) ? System.currentTimeMillis() : milliseconds;
        Date d = new Date(time);
        calendar = Calendar.getInstance();
        calendar.setTime(d);
        DatePickerDialog dialog = new DatePickerDialog(
                context, new AddTaskDataPicker(date),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // Setting the minimum to one second before now blocks past days while keeping today
        // selectable.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    private String getDateFromMillis(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);

        // Formats as day, full month name and year in the device locale.
        return DateFormat.format("dd MMMM yyyy", calendar).toString();
    }

    @OnClick(R.id.imgDeletePhoto)
    public void deletePhoto() {
        try {
            File fdelete = new File(newPhotoPath);
            if (!fdelete.delete()) {
                showToast(R.string.message_photo_cant_delete);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared even if deletion failed, so the task is saved without this photo and the
            // add-photo button comes back.
            newPhotoPath = null;
            imgAddPhoto.setVisibility(View.VISIBLE);
            photoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Request code 1 is the capture started in dispatchTakePictureIntent; a cancelled
                // capture leaves the screen unchanged.
                if (resultCode == RESULT_OK) {
                    newPhotoPath = null;
                    try {
                        // preferencesManager comes from the base class and may be null here, so it
                        // is rebuilt to read the path saved before the capture.
                        if (preferencesManager == null) {
                            preferencesManager = new PreferencesManager(AddTaskActivity.this);
                        }

                        if (preferencesManager.getFilePath() != null) {
                            // compressImage receives the raw path, the category string, the
                            // current date-time text and the device model. The path it returns
                            // becomes the attached photo and replaces the raw path in preferences.
                            newPhotoPath = ImageCompressUtils.compressImage(preferencesManager.getFilePath(), AddTaskActivity.this, "Задача", getDate(System.currentTimeMillis()), AndroidUtils.getDeviceModel());
                            preferencesManager.saveFilePath(newPhotoPath);

                            imgAddPhoto.setVisibility(View.GONE);
                            photoLayout.setVisibility(View.VISIBLE);
                            // The preview is sized to a 75 dp square, converted to pixels.
                            Glide.with(AddTaskActivity.this).load(newPhotoPath).override(CommonMethodUtils.convertDpToPixel(75), CommonMethodUtils.convertDpToPixel(75)).centerCrop().fitCenter().into(imgTaskPhoto);
                        } else {
                            alertFail();
                        }
                    } catch (Exception e) {
                        Log.e("Exception camera", e.toString());
                        e.printStackTrace();
                        alertFail();
                        // Returning here skips deleting the raw file, so it stays on disk after a
                        // failure.
                        return;
                    }

                    try {
                        // The raw capture is deleted only once the compressed path is in place;
                        // takeFile is the field set just before the camera launched.
                        boolean deleted = takeFile.delete();

                        if (!deleted) {
                            showToast(R.string.message_photo_cant_delete);
                        }
                    } catch (Exception e) {
                        Log.d("Error Delete 1", e.toString());
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private String getDate(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        // The hour letter depends on the API level: HH above API 17, kk on older versions.
        String pattern = Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1 ? "dd MMMM yyyy HH:mm" : "dd MMMM yyyy kk:mm";
        return DateFormat.format(pattern, calendar).toString();
    }

    private void alertFail() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.photo_processing_error))
                .setCancelable(false)
                .setNeutralButton("Ok", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. The dialog's positive button calls finish without deleting
        // any attached photo.
        showAreYouSureExit();
    }

    private void showAreYouSureExit() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.log_off));
        alertDialogBuilder.setMessage(getString(R.string.this_task_will_not_be_saved));
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton(getString(R.string.exit_without_saving), (dialog, id) -> {
                    finish();
                })
                .setNegativeButton(getString(R.string.back_to_task), (dialog, id) -> {
                    dialog.cancel();
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    @OnClick(R.id.save_task)
    public void taskSave() {
        // The target must contain non-whitespace text and a due date must be chosen. Each failure
        // shows its own toast, and nothing is saved.
        if (target.getText() == null || target.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, emptyTarget, Toast.LENGTH_LONG).show();
        } else if (taskDateDo == 0) {
            Toast.makeText(this, emptyDate, Toast.LENGTH_LONG).show();
        } else {
            realm.executeTransaction(realm -> {
                Task task = new Task();
                // IDs come from a preference counter: if it holds new_5, this task gets new_5 and
                // the counter becomes new_6.
                String taskIdFromPref = preferencesManager.getTaskID();
                task.setId(taskIdFromPref);
                int idNumber = Integer.valueOf(taskIdFromPref.replace("new_", "")) + 1;
                preferencesManager.setTaskID("new_" + idNumber);
                task.setDateCreate(System.currentTimeMillis());
                task.setDateDo(taskDateDo);
                task.setContent(target.getText().toString().trim());
                // New tasks start with status 0, the value ClientTasksActivity lists first. They
                // also get confirmed -1, sync false and the you string as taskFrom.
                task.setStatus(0);
                task.setConfirmed(-1);
                task.setTaskFrom(you);
                task.setClientId(clientID);
                task.setPhotoTask(newPhotoPath);
                task.setSync(false);
                realm.copyToRealmOrUpdate(task);
            });
            finishCurrentActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes this screen's Realm instance and then the controller's, so neither stays open
        // after the screen is gone.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        RealmController.with().closeRealm();
    }


    /**
     * Writes the picked day into the shared calendar but keeps its time of day: a pick made at
     * 14:30 stores that day at 14:30.
     */
    private class AddTaskDataPicker implements DatePickerDialog.OnDateSetListener {
        TextView dateText;

        private AddTaskDataPicker(TextView dateText) {
            this.dateText = dateText;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            taskDateDo = calendar.getTimeInMillis();
            dateText.setText(getDateFromMillis(taskDateDo));
        }
    }

    /**
     * Moves the cursor to the end of the text before every change; the stored Task is never read.
     */
    private class AddTaskTextWatcher implements TextWatcher {
        EditText editText;
        Task task;

        public AddTaskTextWatcher(EditText editText, Task task) {
            this.editText = editText;
            this.task = task;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            editText.setSelection(editText.getText().length());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * Opens the date picker starting from the current taskDateDo.
     */
    private class ChooseDateClickListener implements View.OnClickListener {
        private TextView dateText;
        private Context context;

        private ChooseDateClickListener(TextView dateText, Context context) {
            this.dateText = dateText;
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            showCalendar(taskDateDo, dateText, context);
        }
    }
}
