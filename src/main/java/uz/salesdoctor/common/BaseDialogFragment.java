/*
 * Base class for dialog fragments. It applies the app locale before creation, fixes a light dialog
 * theme without an action bar, and records whether the dialog was recreated from saved state. It
 * provides toasts that fall back to the application context, plus helpers that close the host
 * activity and move to WelcomeActivity.
 */
package uz.salesdoctor.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.welcome.WelcomeActivity;
import uz.salesdoctor.utils.PreferencesManager;

public class BaseDialogFragment extends AppCompatDialogFragment {

    protected PreferencesManager preferencesManager;

    /**
     * Becomes true only on recreation, because onSaveInstanceState always writes the "restore"
     * flag.
     */
    protected boolean restored = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Can be null before the fragment is attached. In that case the locale step is skipped.
        Context context = getContext();

        if (context != null) {
            App app = new App();
            app.applyLocale(context);
        }

        super.onCreate(savedInstanceState);

        // Called in onCreate because the style must be set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL,
                android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);

        preferencesManager = new PreferencesManager(getContext());
        restored = savedInstanceState != null && savedInstanceState.getBoolean("restore");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("restore", true);
    }

    protected final void setStatusBarColor(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // getDialog is only non-null once the dialog exists, so call this from onStart or
            // later.
            Window window = getDialog().getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    public final void closeDialogFragment(){

        dismiss();
    }

    protected void showToast(int messageId)
    {
        Toast.makeText(getCurrentContext(), messageId,
                Toast.LENGTH_LONG).show();
    }

    protected void showToast(String message)
    {
        Toast.makeText(getCurrentContext(), message,
                Toast.LENGTH_LONG).show();
    }

    /**
     * Falls back to the application context when detached, so toasts still show.
     */
    public final Context getCurrentContext(){
        if (getContext() != null){

            return getContext();
        }
        else {

            return App.myApplicationContext;
        }
    }

    protected void showToastOnTop(String message)
    {
        Toast toast = Toast.makeText(getCurrentContext(), message,
                Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    protected void showToastOnTop(int messageId)
    {
        Toast toast = Toast.makeText(getCurrentContext(), messageId,
                Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    /**
     * Closes the host's task first, then starts WelcomeActivity with "re_login_required" only if
     * the dialog is still visible. It then closes the task again and dismisses the dialog.
     * Exceptions, such as starting an activity while detached, are only logged.
     */
    public void goToWelcomeActivityForReLogin()
    {
        try {
            finishAffinity();
            if (isVisible()) {
                Intent intent = new Intent(getCurrentContext(), WelcomeActivity.class);
                intent.putExtra("re_login_required", true);
                startActivity(intent);
            }
            finishCurrentActivity();
            dismiss();
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Same sequence as the re-login variant, without the extra.
     */
    public void goToWelcomeActivityForContinue() {
        try {
            finishAffinity();
            if (isVisible())
                startActivity(new Intent(getCurrentContext(), WelcomeActivity.class));
            finishCurrentActivity();
            dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Calls the host's finishAffinity, the same as finishAffinity below.
     */
    protected final void finishCurrentActivity()
    {
        try {
            if (getActivity() != null)
                getActivity().finishAffinity();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected final void finishAffinity()
    {
        try {
            if (getActivity() != null)
                getActivity().finishAffinity();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same density math as BaseActivity: 16dp at 480 dpi gives 48 px.
     */
    public static int convertDpToPixel(float dp) {

        DisplayMetrics metrics = App.myApplicationContext.getResources().getDisplayMetrics();
        return (int) (dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public final BaseDialogFragment getCurrentFragment(){
        return this;
    }
}
