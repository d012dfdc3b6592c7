package uz.salesdoctor.common;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindString;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.MockLocationActivity;
import uz.salesdoctor.utils.GpsUtils;

/**
 * Base of the screens that need the agent's location. checkAndGetLocation(action) asks for the
 * permission and for the GPS, then listens to the GPS and network providers:
 * a fix as accurate as the GPS config wants -> onUserLocationChanged(action);
 * time is up with only less accurate fixes -> the best of them becomes the location, gpsReadyForUsing(action);
 * no fix at all, the GPS left off or the permission refused -> gettingLocationFailed(action).
 * Subclasses handle the result in onLocationEvent(action).
 */
public abstract class LocationBaseActivity extends ActionBaseActivity implements LocationListener {

    private static final long LOCATION_TIMEOUT_MILLIS = 30000;

    @BindString(R.string.get_location) protected String getLocation;
    @BindString(R.string.message_by_config_need_turn_on_gps) protected String messageByConfigNeedTurnOnGps;
    @BindString(R.string.message_location_get_failed_try_or_ignore) protected String messageLocationGetFailedTryOrIgnore;
    @BindString(R.string.message_location_accuracy_no_enough) protected String messageLocationAccuracyNoEnough;
    @BindString(R.string.determine_gps) protected String strTryAgain;
    @BindString(R.string.continue_without_location) protected String strContinueWithoutLocation;
    @BindString(R.string.lbl_close) protected String strClose;
    @BindString(R.string.lbl_next) protected String strNext;

    protected ProgressDialog progressGettingLocation;
    protected Location mLastLocation;
    /** GpsUtils.getGpsStatus when the last location was found, -1 before that. */
    protected int userCurrentGPSStatus = -1;

    private Location bestInaccurateLocation;
    private int currentAction;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locationTimeout = this::onLocationTimeout;

    private LocationManager getLocationManager() {
        return (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    protected void checkAndGetLocation(int actionType) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            askPermissionLocation(actionType);
            return;
        }
        if (!isGpsEnabled()) {
            new AlertDialog.Builder(this)
                    .setMessage(messageByConfigNeedTurnOnGps)
                    .setCancelable(false)
                    .setPositiveButton(turnOn, (dialog, which) ->
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), actionType))
                    .setNegativeButton(strCancelGPS, (dialog, which) -> gettingLocationFailed(actionType))
                    .show();
            return;
        }
        startLocationUpdates(actionType);
    }

    @SuppressWarnings("MissingPermission")
    private void startLocationUpdates(int actionType) {
        clearLocationCallbacks();
        currentAction = actionType;
        bestInaccurateLocation = null;
        LocationManager manager = getLocationManager();
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this, Looper.getMainLooper());
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this, Looper.getMainLooper());
        handler.postDelayed(locationTimeout, LOCATION_TIMEOUT_MILLIS);
        if (isActive) {
            progressGettingLocation = new ProgressDialog(this);
            progressGettingLocation.setMessage(getLocation);
            progressGettingLocation.setCancelable(false);
            progressGettingLocation.setButton(DialogInterface.BUTTON_NEGATIVE, strCancel, (dialog, which) -> {
                clearLocationCallbacks();
                gettingLocationFailed(actionType);
            });
            progressGettingLocation.show();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location.isFromMockProvider()) {
            clearLocationCallbacks();
            preferencesManager.setMockLocation(true);
            preferencesManager.setMockScreen(true);
            startActivity(new Intent(this, MockLocationActivity.class));
            finishAffinity();
            return;
        }
        if (location.getAccuracy() > preferencesManager.getGpsAccuracyConfig()) {
            if (bestInaccurateLocation == null || location.getAccuracy() < bestInaccurateLocation.getAccuracy())
                bestInaccurateLocation = location;
            return;
        }
        mLastLocation = location;
        userCurrentGPSStatus = GpsUtils.getGpsStatus(this);
        preferencesManager.saveLastTimeLocationFound(System.currentTimeMillis());
        handler.removeCallbacks(locationTimeout);
        if (!isRequiredLocationUpdates()) clearLocationCallbacks();
        hideGettingLocationProgressingDialog();
        onUserLocationChanged(currentAction);
    }

    private void onLocationTimeout() {
        if (!isRequiredLocationUpdates()) clearLocationCallbacks();
        hideGettingLocationProgressingDialog();
        if (bestInaccurateLocation != null) {
            mLastLocation = bestInaccurateLocation;
            userCurrentGPSStatus = GpsUtils.getGpsStatus(this);
            gpsReadyForUsing(currentAction);
        } else {
            gettingLocationFailed(currentAction);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Screens that follow the user (the map) keep listening after the first good fix.
     */
    protected boolean isRequiredLocationUpdates() {
        return false;
    }

    /**
     * True for the codes that ask for the location itself (GET_GPS_*), false for the prepare and
     * check codes.
     */
    protected boolean isGetLocationAction(int actionType) {
        return (actionType >= GET_GPS_FOR_ORDER && actionType <= GET_GPS_FOR_SEND_OR_MAP)
                || actionType == GET_GPS_FOR_DEFAULT_ACTION;
    }

    protected void onLocationEvent(int actionType) {
    }

    protected void onUserLocationChanged(int actionType) {
    }

    protected void gpsReadyForUsing(int actionType) {
    }

    protected void gettingLocationFailed(int actionType) {
    }

    @Override
    protected void onPermissionLocationGranted(int requestCode) {
        super.onPermissionLocationGranted(requestCode);
        checkAndGetLocation(requestCode);
    }

    @Override
    protected void onPermissionRejected(int requestCode, String permissionMessage, boolean canAskAgain) {
        super.onPermissionRejected(requestCode, permissionMessage, canAskAgain);
        if (isMyLocationRequest(requestCode)) gettingLocationFailed(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from the GPS settings opened by checkAndGetLocation
        if (isMyLocationRequest(requestCode)) {
            if (isGpsEnabled()) checkAndGetLocation(requestCode);
            else gettingLocationFailed(requestCode);
        }
    }

    public boolean isGpsEnabled() {
        return getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean hasLocation() {
        return mLastLocation != null;
    }

    public double getLastLocationLatitude() {
        return mLastLocation != null ? mLastLocation.getLatitude() : 0;
    }

    public double getLastLocationLongitude() {
        return mLastLocation != null ? mLastLocation.getLongitude() : 0;
    }

    public int getLastLocationAccuracy() {
        return mLastLocation != null ? (int) mLastLocation.getAccuracy() : 0;
    }

    protected void clearAllLocations() {
        mLastLocation = null;
        userCurrentGPSStatus = -1;
        bestInaccurateLocation = null;
        preferencesManager.clearSavedLocation();
    }

    protected void clearLocationCallbacks() {
        handler.removeCallbacks(locationTimeout);
        getLocationManager().removeUpdates(this);
    }

    protected void hideGettingLocationProgressingDialog() {
        if (progressGettingLocation != null && progressGettingLocation.isShowing())
            progressGettingLocation.dismiss();
    }

    protected void showGetLocationFailedMessage() {
        if (!isActive) return;
        new AlertDialog.Builder(this)
                .setMessage(mLastLocation != null ? messageLocationAccuracyNoEnough : getString(R.string.could_not_determine_your_location))
                .setPositiveButton(strClose, null)
                .show();
    }

    protected void showGetLocationFailedTryAgainOrIgnore(int actionType) {
        if (!isActive) return;
        new AlertDialog.Builder(this)
                .setMessage(messageLocationGetFailedTryOrIgnore)
                .setCancelable(false)
                .setPositiveButton(strTryAgain, (dialog, which) -> checkAndGetLocation(actionType))
                .setNegativeButton(strContinueWithoutLocation, (dialog, which) -> onLocationEvent(actionType))
                .show();
    }

    @Override
    protected void onDestroy() {
        clearLocationCallbacks();
        hideGettingLocationProgressingDialog();
        super.onDestroy();
    }
}
