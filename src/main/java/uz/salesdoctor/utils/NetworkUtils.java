package uz.salesdoctor.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;

import uz.salesdoctor.App;

/**
 * Network, carrier and battery facts sent along with locations and orders.
 */
public class NetworkUtils {

    /**
     * Percent of the last sticky battery broadcast, -1 when there is none.
     */
    public static float getBatteryLevel() {
        Intent batteryIntent = App.myApplicationContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent == null) return -1.0f;
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return ((float) level / (float) scale) * 100.0f;
    }

    public static String getProviderName() {
        TelephonyManager manager = (TelephonyManager) App.myApplicationContext.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null ? manager.getNetworkOperatorName() : "";
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * "WIFI" or "MOBILE" (the active network's type name), "NONE" without a network.
     */
    public static String networkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null ? info.getTypeName() : "NONE";
    }

    /**
     * True when the active network is mobile or Wi-Fi.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && (info.getType() == ConnectivityManager.TYPE_MOBILE
                || info.getType() == ConnectivityManager.TYPE_WIFI);
    }

    /**
     * True when the active network is up and connected.
     */
    public static boolean isInternetAvailable(Context context) {
        return isNetworkAvailable(context) && isNetworkConnected(context);
    }
}
