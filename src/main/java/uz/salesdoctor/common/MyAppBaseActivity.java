/*
 * A shared base activity with helpers its subclasses call: starting or stopping GPS tracking, long
 * toasts pinned to the top, and returning to WelcomeActivity with the task cleared. It also opens
 * the app's system settings page and shows a dialog that blocks the user until the device clock is
 * right. The three welcome routes differ only in the boolean extra they attach. The time dialog is
 * kept in a field so its button listeners, set after showing, can dismiss it and call the
 * overridable deviceTimeIsCorrected hook.
 */
package uz.salesdoctor.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.animation.CycleInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.welcome.WelcomeActivity;
import uz.salesdoctor.utils.GpsUtils;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.TimeUtils;

public class MyAppBaseActivity extends AppCompatActivity {

    protected final String TAG = "sd_agent";

    public PreferencesManager preferencesManager;

    /**
     * Creates the preferences manager from the application context if none is set yet. It then
     * starts tracking only when the stored preference says GPS tracking is needed.
     */
    public final void checkAndRunTrackingService() {
        if (preferencesManager == null) {
            preferencesManager = new PreferencesManager(App.myApplicationContext);
        }
        if (preferencesManager.isGpsTrackingNeeded()) {
            GpsUtils.startTrackingService();
        }
    }

    public final void stopTrackingService() {
        GpsUtils.stopTrackingService();
    }

    /**
     * Both overloads show a long toast at the top of the screen, one from a string and one from a
     * string resource id.
     */
    protected void showToastOnTop(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }
    protected void showToastOnTop(int resId) {
        Toast toast = Toast.makeText(this, resId, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    /**
     * finishAffinity closes this activity and every one below it in the task, so the welcome
     * screen becomes the only screen. The extra tells it a re-login is required.
     * finishCurrentActivity is overridable, so subclasses can change how this screen closes.
     */
    public void goToWelcomeActivityForReLogin() {
        finishAffinity();
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.putExtra("re_login_required", true);
        startActivity(intent);
        finishCurrentActivity();
    }

    public void goToWelcomeActivityForAnotherLogin() {
        finishAffinity();
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.putExtra("another_login_needed", true);
        startActivity(intent);
        finishCurrentActivity();
    }

    public void goToWelcomeActivityAfterLogout() {
        finishAffinity();
        startActivity(new Intent(this, WelcomeActivity.class));
        finishCurrentActivity();
    }

    protected void finishCurrentActivity() {
        finish();
    }

    protected Activity getCurrentActivity() {
        return this;
    }

    public Context getCurrentContext() {
        return this;
    }

    /**
     * Opens the system app-details screen for the package named in the URI.
     */
    protected final void openSystemSettingsPage() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:uz.salesdoctor")));
    }

    /**
     * Replaced on each showCorrectTimeDialog call; the show and click listeners reach the dialog
     * through this field.
     */
    private AlertDialog alertDialogCorrectDatetime;

    public final void showCorrectTimeDialog(long selectedTimeInMillis) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Sales Doctor");
        alertDialogBuilder.setMessage(getString(R.string.the_time_on_your_device_is_incorrect) +
                " " + TimeUtils.getFullDateWithMonthName(selectedTimeInMillis));
        // The dialog is not cancelable, and the builder gets no button listeners; the real ones
        // are attached once the dialog is shown.
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(getString(R.string.change_date_and_time), null)
                .setNegativeButton(getString(R.string.already_changed_the_date_and_time), null);
        alertDialogCorrectDatetime = alertDialogBuilder.create();
        // Buttons exist only after the dialog is shown, so their click listeners are set here.
        // Setting them directly skips AlertDialog's automatic dismiss, which keeps the dialog open
        // until the time check passes.
        alertDialogCorrectDatetime.setOnShowListener(dialog ->
        {
            alertDialogCorrectDatetime.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(view -> startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), 0));
            alertDialogCorrectDatetime.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setOnClickListener(view -> {
                        // Rechecks the device clock against selectedTimeInMillis; only a pass
                        // dismisses the dialog and runs the hook. Otherwise the shake goes from 0
                        // toward 16 px through a 7-cycle sine, swinging between -16 and +16. It
                        // ends at 0 because sin(2π·7) is 0.
                        if (TimeUtils.isDeviceTimeCorrect(selectedTimeInMillis)) {
                            alertDialogCorrectDatetime.dismiss();
                            deviceTimeIsCorrected();
                        } else {
                            // shake the dialog while the time is still wrong
                            alertDialogCorrectDatetime.getWindow().getDecorView().animate()
                                    .translationX(16).setInterpolator(new CycleInterpolator(7));
                        }
                    });
        });
        alertDialogCorrectDatetime.show();
    }

    /**
     * Empty by default; called only after the time check passes and the dialog is dismissed.
     */
    protected void deviceTimeIsCorrected() {

    }
}
