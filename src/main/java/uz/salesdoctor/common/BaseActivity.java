/*
 * Abstract base for the app's activities. It applies the locale and layout on create, tracks
 * whether the activity is in the foreground, and on resume redirects to SyncActivity when the time
 * zone or device clock disagrees with the saved values. It also closes Realm on destroy.
 * Permissions are requested through the askPermission helpers, and the system's answer comes back
 * to onRequestPermissionsResult. That method routes by request code either to onPermissionRejected
 * or to one of the empty on…Granted hooks that subclasses override. Toolbar, keyboard, network,
 * dp-conversion and number-format helpers round it out.
 */
package uz.salesdoctor.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;

import io.realm.Realm;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.TimeZone;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.welcome.SyncActivity;
import uz.salesdoctor.application.MyAppInterface;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.TimeUtils;

public abstract class BaseActivity extends MyAppBaseActivity implements MyAppInterface{

    /**
     * Stays null until initRealm runs. onDestroy closes it if it is still open.
     */
    public Realm realm;

    protected boolean isAddingClient = false;
    /**
     * True from onStart/onResume until onPause/onStop. Callers check it before showing dialogs.
     */
    public boolean isActive = false;

    /**
     * Subclasses fill client and clientID; ActionBaseActivity, for example, does so from the
     * intent and Realm.
     */
    protected Client client;

    protected String clientID;

    protected abstract int getLayoutResourceId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The locale is applied before super.onCreate so that resources inflated during creation
        // use it.
        App app = new App();
        app.applyLocale(this);

        super.onCreate(savedInstanceState);
        setContentView(getLayoutResourceId());
        preferencesManager = new PreferencesManager(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    protected void onResume() {
        // Set before super.onResume so the flag is already true when the superclass resume runs.
        isActive = true;
        super.onResume();
        preferencesManager = new PreferencesManager(this);
        // A time zone ID different from the saved one, or a device clock that disagrees with the
        // last saved server time, sends the user to SyncActivity. Subclass onResume code placed
        // after super.onResume still runs.
        if (!TimeZone.getDefault().getID().equals(preferencesManager.getTimeZone()) ||
                !TimeUtils.isDeviceTimeCorrectWithSavedServerTime(preferencesManager.getLastSavedServerTime())) {
            goToSyncActivity();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Makes the toolbar's up arrow behave like the back button.
        if (item.getItemId() == android.R.id.home){

            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty grantResults array means the request was cancelled, so no hook is called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0)
            return;
        // A single non-granted entry fails the whole request. For example, camera granted but
        // storage denied takes the rejection path.
        boolean isGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
                break;
            }
        }
        if (!isGranted) {
            // false when some permission is denied and the system will not ask for it again
            boolean canAskAgain = true;
            for (String permission : permissions)
                if (ActivityCompat.checkSelfPermission(BaseActivity.this, permission) != PackageManager.PERMISSION_GRANTED &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, permission)) {
                    canAskAgain = false;
                    break;
                }
            // The location range is checked first. PERMISSION_REQUEST_DEFAULT and READ_PHONE_STATE
            // have no branch here, so denying them calls nothing.
            if (isMyLocationRequest(requestCode))
                onPermissionRejected(requestCode, getString(R.string.location_permission_required), canAskAgain);
            else if(requestCode == MyAppInterface.PERMISSION_REQUEST_CAMERA_TASK)
                onPermissionRejected(requestCode, getString(R.string.requires_permission_to_use_the_camera), canAskAgain);
            else if(requestCode == MyAppInterface.PERMISSION_REQUEST_READ_WRITE_STORAGE)
                onPermissionRejected(requestCode, getString(R.string.requires_permission_to_save_and_read_files), canAskAgain);
            else if(requestCode == MyAppInterface.PERMISSION_REQUEST_READ_SMS)
                onPermissionRejected(requestCode, getString(R.string.requires_permission_to_read_message), canAskAgain);
        } else
            setRequestPermissionsGrantResult(requestCode, true);


    }

    /**
     * Routes a granted result to the hook for its request code. Every caller in this class passes
     * true. A code between 300 and 400 stops at the location branch.
     */
    private void setRequestPermissionsGrantResult(int requestCode, boolean isGranted){
        if(isMyLocationRequest(requestCode))
        {
            if (isGranted)
                onPermissionLocationGranted(requestCode);
        }
        else if(requestCode == MyAppInterface.PERMISSION_REQUEST_CAMERA_TASK)
        {
            if (isGranted)
                onPermissionCameraGranted(requestCode);
        }
        else if(requestCode == MyAppInterface.PERMISSION_REQUEST_READ_WRITE_STORAGE)
        {
            if (isGranted)
                onPermissionStorageGranted(requestCode);
        }
        else if(requestCode == MyAppInterface.PERMISSION_REQUEST_READ_SMS)
        {
            if (isGranted)
                onPermissionReadSMSGranted(requestCode);
        }
        else if(requestCode == MyAppInterface.PERMISSION_REQUEST_READ_PHONE_STATE)
        {
            if (isGranted)
                onPermissionReadPhoneStateGranted(requestCode);
        }
    }

    /**
     * Empty by default. Subclasses override the hooks they asked for.
     */
    protected void onPermissionCameraGranted(int requestCode) {
    }

    protected void onPermissionLocationGranted(int requestCode) {
    }

    protected void onPermissionStorageGranted(int requestCode) {

    }

    protected void onPermissionReadSMSGranted(int requestCode) {

    }

    protected void onPermissionReadPhoneStateGranted(int requestCode) {

    }

    /**
     * By default a rejection is silent unless the system will no longer show the prompt. In that
     * case a snackbar points the user to settings.
     */
    protected void onPermissionRejected(int requestCode, String permissionMessage, boolean canAskAgain) {
        if (!canAskAgain) {
            showCantAskPermissionMessage(permissionMessage);
        }
    }

    protected void showToast(String message)
    {
        Toast.makeText(getCurrentContext(), message,
                Toast.LENGTH_LONG).show();
    }

    /**
     * CLEAR_TOP together with finishAffinity removes this task's activities, so SyncActivity is
     * left on top.
     */
    public void goToSyncActivity() {
        Intent intent = new Intent(this, SyncActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
        finish();
    }

    protected final void initRealm(){

        realm = RealmController.with().getRealm();
    }

    /**
     * Looks up R.id.toolbar, so it has to run after setContentView, which onCreate does.
     */
    protected final void initToolbar(){

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null){

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Hides the title but does not enable the up arrow. The next variant enables both.
     */
    protected final void initToolbarWithToggle(Toolbar toolbar){

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){

            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    protected final void initToolbarWithCustomToolbar(Toolbar toolbar){

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){

            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    protected final void initToolbarWithTitle(String title){

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null){

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }
    }


    protected final void initToolbarWithTitle(String title, String subTitle){

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null){

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setSubtitle(subTitle);
        }
    }

    /**
     * Scales by densityDpi/160 and truncates the result. For example, 16dp at 480 dpi gives 16 × 3
     * = 48 px. It reads the application context so that it can stay static.
     */
    public static int convertDpToPixel(float dp) {

        DisplayMetrics metrics = App.myApplicationContext.getResources().getDisplayMetrics();
        return (int) (dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Does nothing when no view has focus, because there is no window token to hide from.
     */
    protected static void hideSoftKeyboard(Activity activity) {

        if (activity.getCurrentFocus() != null) {

            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * The phone-state hook fires only when requestCodes equals
     * PERMISSION_REQUEST_READ_PHONE_STATE.
     */
    protected final void askPermissionReadPhoneState(int requestCodes){
        askPermission(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS}, requestCodes);
    }

    protected final void askPermissionStorage(){
        askPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, MyAppInterface.PERMISSION_REQUEST_READ_WRITE_STORAGE);
    }

    /**
     * Storage permissions are requested together with the camera under one code. If any of them is
     * denied, the whole request is rejected.
     */
    protected final void askPermissionCamera(int requestCodes){
        askPermission(new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, requestCodes);
    }

    /**
     * Pass a code from 300 to 400 so the result reaches onPermissionLocationGranted.
     */
    protected final void askPermissionLocation(int requestCodes){
        askPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, requestCodes);
    }

    /**
     * Below Android M, permissions are granted at install time, so the grant hook is called
     * directly. On later versions, an already granted permission triggers no hook at all. If a
     * rationale is due, the snackbar is shown instead of the system prompt.
     */
    protected final void askPermission(String permission, int requestCodes)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setRequestPermissionsGrantResult(requestCodes, true);
            return;
        }

        if (ActivityCompat.checkSelfPermission(BaseActivity.this, permission)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, permission)) {
                showCantAskPermissionMessage();
            } else {
                ActivityCompat.requestPermissions(BaseActivity.this,
                        new String[]{permission}, requestCodes);
            }
        }
    }

    /**
     * Always asks the system, even for permissions that are already granted. The answer arrives in
     * onRequestPermissionsResult.
     */
    protected final void askPermission(String[] permissions, int requestCodes)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setRequestPermissionsGrantResult(requestCodes, true);
            return;
        }

        ActivityCompat.requestPermissions(this, permissions, requestCodes);
    }

    protected final void showCantAskPermissionMessage(){
        showCantAskPermissionMessage(getString(R.string.you_have_declined_your_request));
    }

    /**
     * The action dismisses the snackbar and opens the system settings page. LENGTH_INDEFINITE
     * keeps it visible until the user acts.
     */
    protected final void showCantAskPermissionMessage(String message){
        String fullMessage = message + getString(R.string.you_must_approve_this_permission_in);
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), fullMessage, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(R.string.setting_up), v -> {
            snackbar.dismiss();
            openSystemSettingsPage();
        });
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        // Raised so the combined message plus instruction is not cut short.
        textView.setMaxLines(7);
        snackbar.show();
    }

    /**
     * Inclusive on both ends, so 300 and 400 both count as location codes.
     */
    protected final boolean isMyLocationRequest(int requestCodes){
        return requestCodes >= 300 && requestCodes <= 400;
    }

    /**
     * Only an active mobile or Wi-Fi network counts. Any other network type, no active network, or
     * an exception returns false.
     */
    public boolean isNetworkAvailable() {
        int[] networkTypes = {ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_WIFI};
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            for (int networkType : networkTypes) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null &&
                        activeNetworkInfo.getType() == networkType)
                    return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    protected void showToast(int messageId)
    {
        Toast.makeText(this, messageId,
                Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This activity's Realm instance is closed first, then the controller's Realm.
        if (realm != null && !realm.isClosed()){
            realm.close();
        }
        RealmController.with().closeRealm();
    }

    /**
     * US symbols give comma grouping and a dot decimal separator, with at most three fraction
     * digits and no trailing zeros. For example, 1234567.5 becomes "1,234,567.5" and 12.0 becomes
     * "12".
     */
    protected static String decimalFormatFinal(double v) {

        String pattern = "#,###,###.###";
        DecimalFormat myFormatter = new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US));

        myFormatter.setDecimalSeparatorAlwaysShown(false);
        myFormatter.setGroupingUsed(true);

        return myFormatter.format(v);
    }

}
