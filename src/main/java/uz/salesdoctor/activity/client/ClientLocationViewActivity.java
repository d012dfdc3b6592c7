package uz.salesdoctor.activity.client;

import android.content.res.ColorStateList;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.mapview.MapView;

import uz.salesdoctor.R;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.realmDatabase.objects.client.Client;

/**
 * Picks a client's location on the map: the marker stays in the middle of the map, the agent moves
 * the map under it, and the confirmed point is written to the client's latitude and longitude.
 * Callers read the point back from Realm after RESULT_OK.
 */
public class ClientLocationViewActivity extends BaseActivity {

    ImageView locationMarker;
    View mapFragment2;
    Button chooseLocationButton;

    int green;
    int gray;

    String locationClient;
    String yourLocation;
    String areYouSureLocation;
    String saveLocation;
    String save;
    String saveNo;
    String cancel;

    MapView mapView;

    /**
     * Without a client location or a saved fix the map opens on Tashkent.
     */
    private Point startPoint = new Point(41.3259048, 69.284156);

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_client_location_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MapKitFactory.setApiKey(getString(R.string.yandex_mapkit_api_key));
        MapKitFactory.initialize(this);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            clientID = extras.getString("clientId");
            isAddingClient = extras.getBoolean("isAddingClient", false);
        }
        initToolbarWithTitle(locationClient);
        initRealm();
        client = realm.where(Client.class).equalTo("client_id", clientID).findFirst();

        Location savedLocation = preferencesManager.getSavedLocation();
        if (client.hasLocation()) {
            startPoint = new Point(client.getLatitude(), client.getLongitude());
        } else if (savedLocation != null) {
            startPoint = new Point(savedLocation.getLatitude(), savedLocation.getLongitude());
        }

        mapView = (MapView) mapFragment2;
        mapView.getMap().move(new CameraPosition(startPoint, 17, 0, 0));

        // An existing location may be changed only with the permission from the config, the same
        // rule as the other client fields: an empty value can always be filled in.
        boolean locked = !isAddingClient && client.hasLocation()
                && !preferencesManager.isUpdateClientLocationGranted();
        chooseLocationButton.setEnabled(!locked);
        chooseLocationButton.setBackgroundTintList(ColorStateList.valueOf(locked ? gray : green));
    }

    @Override
    protected void onStart() {
        super.onStart();
        MapKitFactory.getInstance().onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        mapView.onStop();
        MapKitFactory.getInstance().onStop();
        super.onStop();
    }

    void chooseLoc() {
        new AlertDialog.Builder(this)
                .setTitle(saveLocation)
                .setMessage(areYouSureLocation)
                .setCancelable(false)
                .setPositiveButton(save, (dialog, which) -> {
                    saveClientLocation(mapView.getMap().getCameraPosition().getTarget());
                    setResult(RESULT_OK);
                    finish();
                })
                .setNegativeButton(saveNo, (dialog, which) -> finish())
                .setNeutralButton(cancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    /**
     * An existing client is marked unsynced so the next sync sends the new point; a client being
     * added is sent when its form is saved.
     */
    private void saveClientLocation(Point point) {
        realm.beginTransaction();
        client.setLatitude(point.getLatitude());
        client.setLongitude(point.getLongitude());
        if (!isAddingClient) client.setIsSync(false);
        realm.commitTransaction();
    }

    void zoomIn() {
        CameraPosition cameraPosition = mapView.getMap().getCameraPosition();
        mapView.getMap().move(
                new CameraPosition(cameraPosition.getTarget(),
                        cameraPosition.getZoom() + 1f, cameraPosition.getAzimuth(), cameraPosition.getTilt()),
                new Animation(Animation.Type.SMOOTH, 1),
                null);
    }

    void zoomOut() {
        CameraPosition cameraPosition = mapView.getMap().getCameraPosition();
        mapView.getMap().move(
                new CameraPosition(cameraPosition.getTarget(),
                        cameraPosition.getZoom() - 1f, cameraPosition.getAzimuth(), cameraPosition.getTilt()),
                new Animation(Animation.Type.SMOOTH, 1),
                null);
    }

    /**
     * Centres the map on the agent's last saved fix; without one the map stays where it is.
     */
    void getMyLoc() {
        Location location = preferencesManager.getSavedLocation();
        if (location == null) {
            showToast(R.string.location_is_determined);
            return;
        }
        mapView.getMap().move(
                new CameraPosition(new Point(location.getLatitude(), location.getLongitude()), 17, 0, 0),
                new Animation(Animation.Type.SMOOTH, 1),
                null);
        showToast(yourLocation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) realm.close();
    }
}
