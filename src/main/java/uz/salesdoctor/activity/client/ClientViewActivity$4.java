package uz.salesdoctor.activity.client;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.notification.NotificationScheduler;
import uz.salesdoctor.receiver.NotificationReceiver;
import uz.salesdoctor.retrofit.responces.Config;
import uz.salesdoctor.utils.LogUtils;
import uz.salesdoctor.utils.TimeUtils;

/**
 * Handles the config response for ClientViewActivity. It stores the config and checks device time
 * against the server. Unlike ClientViewActivity$10, it fills no spinner.
 */
class ClientViewActivity$4 implements Callback<Config> {

    final ClientViewActivity activity;

    final ProgressBar progressBar;

    final ImageView syncView;

    final TextView errorView;

    ClientViewActivity$4(ClientViewActivity activity, ProgressBar progressBar, ImageView syncView, TextView errorView) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.syncView = syncView;
        this.errorView = errorView;
    }

    @Override
    public void onResponse(Call<Config> call, Response<Config> response) {
        // Runs before the code checks, so the progress bar is hidden for every response.
        progressBar.setVisibility(View.GONE);
        // Logging is isolated so a serialization failure does not block the saves below.
        try {
            Log.d("configResponse", new Gson().toJson(response.body()));
            LogUtils.saveLog(activity.getClass().getSimpleName(), "configResponse", new Gson().toJson(response.body()));
        } catch (Throwable t) {
            Log.d("configResponseError", t.toString());
        }
        // Only 200 saves the config. 401 replaces the token and forces a new login. Other codes
        // change nothing else.
        if (response.code() == 200) {
            Config config = response.body();
            activity.preferencesManager.saveConfigToClient(config);
            activity.preferencesManager.saveOneSellingStatus(config.getOneSelling().isStatus());
            activity.preferencesManager.saveType(config.getType());
            activity.preferencesManager.saveBonusList(config.getBonus());
            activity.preferencesManager.savePaymentRequired(config.getOneSelling().isPaymentRequired());
            // An empty currency list shows the sync and error views, but processing goes on and
            // the empty list is stored.
            if (config.getOneSelling().getPaymentCurrency().size() == 0) {
                syncView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.VISIBLE);
            }
            activity.preferencesManager.savePaymentCurrencyList(config.getOneSelling().getPaymentCurrency());
            if (config.getServerConfig() != null) {
                activity.preferencesManager.saveTimeZone(config.getServerConfig().getTimeZone());
            }
            activity.preferencesManager.setSyncConfig(config.getSync());
            // Without a server config, the time zone and time checks are skipped.
            if (config.getServerConfig() != null) {
                long serverTime = config.getServerConfig().getTime();
                long lastForcedSyncTime = activity.preferencesManager.getLastForcedSyncTime();
                boolean isForcedSynchronizationNeeds = TimeUtils.hasForcedSyncInToday(serverTime, lastForcedSyncTime);
                // The forced-sync case differs only in also scheduling the sync reminder.
                if (isForcedSynchronizationNeeds) {
                    String timeZone = TimeZone.getDefault().getID();
                    String preferenceTimeZone = activity.preferencesManager.getTimeZone();
                    // The date is marked correct only when the device zone ID equals the zone
                    // saved at 314 and the device time passes the check. Otherwise the flag is
                    // cleared and a dialog shows the server time.
                    if (timeZone.equals(preferenceTimeZone) && TimeUtils.isDeviceTimeCorrect(serverTime)) {
                        activity.preferencesManager.setCorrectDate(true);
                        activity.preferencesManager.saveLastSavedServerTime(TimeUtils.getTimeInMillis(serverTime));
                        // Uses the sync config stored at 316, so that call must stay first.
                        NotificationScheduler.INSTANCE.setReminder(activity.getCurrentContext(), NotificationReceiver.class, activity.preferencesManager.getLastSyncTime(), activity.preferencesManager.getSyncConfig().getHoursRequired());
                    } else {
                        activity.preferencesManager.setCorrectDate(false);
                        activity.showCorrectTimeDialog(config.getServerConfig().getTime());
                    }
                } else {
                    String timeZone = TimeZone.getDefault().getID();
                    String preferenceTimeZone = activity.preferencesManager.getTimeZone();
                    if (timeZone.equals(preferenceTimeZone) && TimeUtils.isDeviceTimeCorrect(serverTime)) {
                        activity.preferencesManager.setCorrectDate(true);
                        activity.preferencesManager.saveLastSavedServerTime(TimeUtils.getTimeInMillis(serverTime));
                    } else {
                        activity.preferencesManager.setCorrectDate(false);
                        activity.showCorrectTimeDialog(config.getServerConfig().getTime());
                    }

                }
            }
        } else if (response.code() == 401) {
            activity.preferencesManager.replaceOldToken();
            activity.goToWelcomeActivityForReLogin();
        }
    }

    @Override
    public void onFailure(Call<Config> call, Throwable t) {
        progressBar.setVisibility(View.GONE);
        syncView.setVisibility(View.VISIBLE);
        Log.d("Response Config", t.getMessage());
        LogUtils.saveLog(activity.getClass().getSimpleName(), "Response Config Failure", t.getMessage());
        // Shows the raw throwable when online, and a generic connection message when offline.
        if (activity.isNetworkAvailable()) {
            Snackbar.make(activity.layoutRecyclerOrder, t.toString(), Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(activity.layoutRecyclerOrder, activity.getResources().getString(R.string.error_internet_connection), Snackbar.LENGTH_LONG).show();
        }
    }
}
