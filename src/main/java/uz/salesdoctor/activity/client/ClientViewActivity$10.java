package uz.salesdoctor.activity.client;

import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.salesdoctor.R;
import uz.salesdoctor.model.SpinnerCategoryItem;
import uz.salesdoctor.notification.NotificationScheduler;
import uz.salesdoctor.receiver.NotificationReceiver;
import uz.salesdoctor.retrofit.responces.Config;
import uz.salesdoctor.retrofit.responces.PaymentCurrency;
import uz.salesdoctor.utils.LogUtils;
import uz.salesdoctor.utils.TimeUtils;

/**
 * Retrofit callback in {@link ClientViewActivity} that handles the config response
 * and fills the payment spinner with the saved payment currencies.
 */
class ClientViewActivity$10 implements Callback<Config> {

    final ProgressBar progressBar;

    final ImageView syncView;

    final TextView errorView;

    final ArrayList priceTypeItems;

    final ArrayAdapter adapter;

    final Spinner spinnerPayment;

    final ClientViewActivity activity;

    /**
     * Keeps the activity and the views it updates so the response can be handled later.
     */
    ClientViewActivity$10(ClientViewActivity activity, ProgressBar progressBar, ImageView syncView, TextView errorView, ArrayList priceTypeItems, ArrayAdapter adapter, Spinner spinnerPayment) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.syncView = syncView;
        this.errorView = errorView;
        this.priceTypeItems = priceTypeItems;
        this.adapter = adapter;
        this.spinnerPayment = spinnerPayment;
    }

    @Override
    public void onResponse(Call<Config> call, Response<Config> response) {
        // Hidden first, so the progress bar goes away for every response code.
        progressBar.setVisibility(View.GONE);
        // Logging runs in its own try so a serialization failure cannot stop the config from being
        // handled.
        try {
            Log.d("configResponse", new Gson().toJson(response.body()));
            LogUtils.saveLog(activity.getClass().getSimpleName(), "configResponse", new Gson().toJson(response.body()));
        } catch (Throwable t) {
            Log.d("configResponseError", t.toString());
        }
        // Only 200 stores the config. 401 swaps the token and sends the user to log in again. Any
        // other code only hides the progress bar.
        if (response.code() == 200) {
            Config config = response.body();
            activity.preferencesManager.saveConfigToClient(config);
            activity.preferencesManager.saveOneSellingStatus(config.getOneSelling().isStatus());
            activity.preferencesManager.saveType(config.getType());
            activity.preferencesManager.saveBonusList(config.getBonus());
            activity.preferencesManager.savePaymentRequired(config.getOneSelling().isPaymentRequired());
            // An empty currency list shows the sync and error views, but the empty list is still
            // saved and handling continues.
            if (config.getOneSelling().getPaymentCurrency().size() == 0) {
                syncView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.VISIBLE);
            }
            activity.preferencesManager.savePaymentCurrencyList(config.getOneSelling().getPaymentCurrency());
            // The server config may be absent. Without it, the time zone, the time check and the
            // spinner fill below are all skipped.
            if (config.getServerConfig() != null) {
                activity.preferencesManager.saveTimeZone(config.getServerConfig().getTimeZone());
            }
            activity.preferencesManager.setSyncConfig(config.getSync());
            if (config.getServerConfig() != null) {
                long serverTime = config.getServerConfig().getTime();
                long lastForcedSyncTime = activity.preferencesManager.getLastForcedSyncTime();
                boolean isForcedSynchronizationNeeds = TimeUtils.hasForcedSyncInToday(serverTime, lastForcedSyncTime);
                // This branch differs from the else branch only in also scheduling the sync
                // reminder.
                if (isForcedSynchronizationNeeds) {
                    String timeZone = TimeZone.getDefault().getID();
                    String preferenceTimeZone = activity.preferencesManager.getTimeZone();
                    // The date counts as correct only if the device zone ID equals the zone saved
                    // just above and the device time passes the check against server time.
                    // Otherwise the flag is cleared and a dialog shows the server time.
                    if (timeZone.equals(preferenceTimeZone) && TimeUtils.isDeviceTimeCorrect(serverTime)) {
                        activity.preferencesManager.setCorrectDate(true);
                        activity.preferencesManager.saveLastSavedServerTime(TimeUtils.getTimeInMillis(serverTime));
                        // Reads the sync config set at 192, so setSyncConfig must run before this.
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
                // Read back from preferences rather than the response, so savePaymentCurrencyList
                // must run first.
                List<PaymentCurrency> data = activity.preferencesManager.getPaymentCurrencyList();
                for (int i = 0; i < data.size(); i++) {
                    PaymentCurrency paymentCurrency = data.get(i);
                    CharSequence charSequence = paymentCurrency.getName();
                    Long paymentId = paymentCurrency.getId();

                    // Positions start at 1: two currencies get 1 and 2. Items are appended to what
                    // priceTypeItems already holds.
                    priceTypeItems.add(new SpinnerCategoryItem(charSequence, paymentId, i + 1));
                }
                adapter.setDropDownViewResource(R.layout.spinner_category_drop_down_item);
                // The adapter is attached only after the items are added.
                spinnerPayment.setAdapter(adapter);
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
        // Shows the raw error when the network is up, and a generic connection message when it is
        // down.
        if (activity.isNetworkAvailable()) {
            Snackbar.make(activity.layoutRecyclerOrder, t.toString(), Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(activity.layoutRecyclerOrder, activity.getResources().getString(R.string.error_internet_connection), Snackbar.LENGTH_LONG).show();
        }
    }
}
