package uz.salesdoctor.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.location.GpsControl;
import uz.salesdoctor.realmDatabase.objects.location.LocationInfo;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.utils.GpsUtils;
import uz.salesdoctor.utils.NetworkUtils;
import uz.salesdoctor.utils.PreferencesManager;

/**
 * Background tracking. Each fix accurate enough by the GPS config is stored as LocationInfo
 * (send=false) and the unsent ones are posted to gps/; a period with the GPS switched off is
 * stored as GpsControl and posted to gps/offline/.
 */
public class LocationService extends Service implements LocationListener {

    private PreferencesManager preferencesManager;
    private Realm realm;
    private LocationManager locationManager;
    private GpsControl gpsOff;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        preferencesManager = new PreferencesManager(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.removeUpdates(this);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, preferencesManager.getGpsIntervalConfigAsLong(),
                    preferencesManager.getGpsMinDistanceConfigAsFloat(), this, Looper.getMainLooper());
        }
        return START_STICKY;
    }

    /**
     * Screens close the shared instance when they finish, so a closed one is opened again.
     */
    private Realm realm() {
        if (realm == null || realm.isClosed()) realm = RealmController.with().getRealm();
        return realm;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location.getAccuracy() > preferencesManager.getGpsAccuracyConfig()
                || NetworkUtils.getBatteryLevel() <= preferencesManager.getMinBatteryLevel()) return;
        LocationInfo info = new LocationInfo();
        info.setLatitude(location.getLatitude());
        info.setLongitude(location.getLongitude());
        info.setCellularLevel((int) location.getAccuracy());
        info.setBatteryLevel((int) NetworkUtils.getBatteryLevel());
        info.setCarrierName(NetworkUtils.getProviderName());
        info.setDeviceName(Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE);
        info.setGpsStatus(GpsUtils.getGpsStatus(this));
        info.setNetworkStatus(NetworkUtils.isNetworkConnected(this));
        info.setNetworkType(NetworkUtils.networkType(this));
        info.setTimestamp(location.getTime());
        realm().executeTransaction(r -> r.copyToRealm(info));
        preferencesManager.saveLastTimeLocationFound(System.currentTimeMillis());
        sendLocations();
    }

    private void sendLocations() {
        if (!NetworkUtils.isNetworkAvailable(this)) return;
        List<LocationInfo> notSent = new ArrayList<>(realm().where(LocationInfo.class).equalTo("send", false).findAll());
        if (notSent.isEmpty()) return;
        post(realm().copyFromRealm(notSent), false, () -> realm().executeTransaction(r -> {
            for (LocationInfo info : notSent) info.setSend(true);
        }));
    }

    @Override
    public void onProviderDisabled(String provider) {
        gpsOff = new GpsControl();
        gpsOff.setTimeFrom(String.valueOf(System.currentTimeMillis()));
        gpsOff.setBatteryLevelFrom((int) NetworkUtils.getBatteryLevel());
    }

    @Override
    public void onProviderEnabled(String provider) {
        if (gpsOff == null) return;
        gpsOff.setTimeTo(String.valueOf(System.currentTimeMillis()));
        gpsOff.setBatteryLevelTo((int) NetworkUtils.getBatteryLevel());
        realm().executeTransaction(r -> r.copyToRealmOrUpdate(gpsOff));
        gpsOff = null;
        List<GpsControl> periods = realm().copyFromRealm(realm().where(GpsControl.class).findAll());
        post(periods, true, () -> realm().executeTransaction(r -> r.delete(GpsControl.class)));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Posts the rows as a JSON array; onSent runs on HTTP 200 only, so failed rows stay for the
     * next fix.
     */
    private void post(List<?> rows, boolean offline, Runnable onSent) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(rows));
        ApiInterface api = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class);
        Call<ResponseBody> call = offline ? api.sendGPSControl(preferencesManager.getToken(), body)
                : api.sendInfoGPS(preferencesManager.getToken(), body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) onSent.run();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) locationManager.removeUpdates(this);
        realm = null;
    }
}
