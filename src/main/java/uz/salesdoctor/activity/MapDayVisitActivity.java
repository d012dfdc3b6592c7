/*
 * Shows the clients planned for one day as placemarks on a MapKit map, counts visited clients and
 * clients without a location, and requests a walking route from the user to a tapped client.
 * onCreate starts MapKit and the transport factory first, because initMap asks both for instances.
 * initMap then creates the icons, router, location layer and object collection, which
 * getTodayClientsPoints, getRoad and setupItems use, in that order. A tap on a placemark stores
 * the selection in selectedPoint, selectedPlacemark and selectedMapClientInfo; the close, route
 * and view-client buttons read these later. Location callbacks from the base class update myPoint,
 * the start point of each route request.
 */
package uz.salesdoctor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.RequestPoint;
import com.yandex.mapkit.RequestPointType;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.layers.ObjectEvent;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.MapObjectTapListener;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.map.PolylineMapObject;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.mapkit.transport.TransportFactory;
import com.yandex.mapkit.transport.masstransit.PedestrianRouter;
import com.yandex.mapkit.transport.masstransit.Route;
import com.yandex.mapkit.transport.masstransit.Session;
import com.yandex.mapkit.transport.masstransit.TimeOptions;
import com.yandex.mapkit.user_location.UserLocationLayer;
import com.yandex.mapkit.user_location.UserLocationObjectListener;
import com.yandex.mapkit.user_location.UserLocationView;
import com.yandex.runtime.image.ImageProvider;
import com.yandex.runtime.network.NetworkError;
import com.yandex.runtime.network.RemoteError;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uz.salesdoctor.App;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.adapter.NotMarkedClientViewAdapter;
import uz.salesdoctor.common.LocationBaseActivity;
import uz.salesdoctor.model.map.MapClientInfo;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;

/**
 * The activity is its own listener for the user location layer and for route sessions, so those
 * callbacks arrive in the methods below.
 */
public class MapDayVisitActivity extends LocationBaseActivity implements UserLocationObjectListener,
        Session.RouteListener {

    @BindView(R.id.mapview)
    MapView mapView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.visited_value)
    TextView visitedTv;
    @BindView(R.id.not_marked_value)
    TextView notMarkedTv;

    @BindView(R.id.parentBottomInfoWindow)
    View bottomInfoWindowLayout;
    @BindView(R.id.tvFirmName)
    TextView tvFirmName;
    @BindView(R.id.tvPointName)
    TextView tvPointName;
    @BindView(R.id.tvClientCategory)
    TextView tvClientCategory;
    @BindView(R.id.imgCloseBottomWindow)
    ImageView imgCloseBottomWindow;

    @BindString(R.string.route)
    String route;

    /**
     * Holds the clients for the day given in the intent, as read from Realm; refreshClientList
     * clears this list in place before it reloads.
     */
    private RealmList<Client> todayClients;
    private UserLocationLayer userLocationLayer;
    /**
     * These counters are shown by setupItems. getTodayClientsPoints only increments or assigns
     * them, so refreshClientList sets them to zero before it reloads.
     */
    private int visited;
    private int allCount;
    private int notMarked;
    private MapObjectCollection mapObjects;
    /**
     * A pedestrian router made in initMap; createRoute sends every route request through it.
     */
    private PedestrianRouter drivingRouter;
    private Route drivingRoute;
    /**
     * The one route line on the map, or null. Every path that draws or hides a route removes the
     * old line first, so at most one is drawn.
     */
    private PolylineMapObject routePolylineMapObject;
    private Session drivingSession;
    /**
     * Keeps a strong reference to each placemark tap listener added in getRoad; it is cleared
     * together with the map objects on refresh.
     */
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();

    /**
     * Each client state has a normal and an enlarged icon. The enlarged one marks the selected
     * placemark and is swapped back when another placemark is chosen or the info window closes.
     */
    private ImageProvider imageProviderHasOrder;
    private ImageProvider imageProviderHasOrderBig;
    private ImageProvider imageProviderNotVisited;
    private ImageProvider imageProviderNotVisitedBig;
    private ImageProvider imageProviderHasReject;
    private ImageProvider imageProviderHasRejectBig;

    private PlacemarkMapObject selectedPlacemark;
    /**
     * getTodayClientsPoints splits the day's clients into two lists: clients with a location go on
     * the map, and the rest appear in the not-marked dialog.
     */
    private ArrayList<Client> clientsInMap = new ArrayList<>();
    private ArrayList<Client> notShownClients = new ArrayList<>();
    /**
     * Serves as the camera start and route start until a location reading with an accuracy of 100
     * meters or better arrives.
     */
    private Point myPoint = new Point(41.3259048, 69.284156);
    /**
     * Holds the tap point of the selected placemark; null means no selection, and createRoute will
     * not run without it.
     */
    private Point selectedPoint;
    private MapClientInfo selectedMapClientInfo;

    private String TAG = "sd_a_map";

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_map_day_visit;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        MapKitFactory.setApiKey(getString(R.string.yandex_mapkit_api_key));
        MapKitFactory.initialize(this);
        TransportFactory.initialize(this);

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbarWithTitle(route);
        initMap();
        getTodayClientsPoints();
        getRoad();
        setupItems();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkLocation();
    }


    private void checkLocation() {
        // Asks the base class for a location with request code 305 and shows the spinner. The
        // failure, GPS-ready and location-event callbacks below hide it again.
        checkAndGetLocation(305);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void gettingLocationFailed(int code) {
        super.gettingLocationFailed(code);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void gpsReadyForUsing(int code) {
        super.gpsReadyForUsing(code);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected boolean isRequiredLocationUpdates() {
        // Returning true tells the base class that ongoing location updates are wanted, not a
        // single reading.
        return true;
    }

    @Override
    protected void onUserLocationChanged(int code) {
        super.onUserLocationChanged(code);
        // Passes each update to onLocationEvent, so both paths use the same accuracy filter.
        onLocationEvent(code);
    }

    @Override
    protected void onLocationEvent(int code) {
        super.onLocationEvent(code);
        progressBar.setVisibility(View.GONE);
        if (mLastLocation == null) return;
        // Android gives accuracy as a radius in meters. A reading worse than 100 meters is
        // dropped, and myPoint keeps its earlier value.
        if (mLastLocation.getAccuracy() > 100) return;
        myPoint = new Point(mLastLocation.getLatitude(), mLastLocation.getLongitude());
    }

    private void initMap() {

        imageProviderHasOrder = ImageProvider.fromResource(this, R.drawable.map_client_has_order);
        imageProviderNotVisited = ImageProvider.fromResource(this, R.drawable.map_client_not_visited);
        imageProviderHasReject = ImageProvider.fromResource(this, R.drawable.map_client_has_reject);

        imageProviderHasOrderBig = ImageProvider.fromResource(this, R.drawable.map_client_has_order_big);
        imageProviderNotVisitedBig = ImageProvider.fromResource(this, R.drawable.map_client_not_visited_big);
        imageProviderHasRejectBig = ImageProvider.fromResource(this, R.drawable.map_client_has_reject_big);

        // Closing the info window undoes the selection. The selected placemark gets its normal
        // icon back by state (0 not visited, 1 has order, any other value rejected), and any drawn
        // route is removed.
        imgCloseBottomWindow.setOnClickListener(view -> {
            try {
                bottomInfoWindowLayout.setVisibility(View.GONE);
                if (selectedPoint != null) {
                    selectedPoint = null;
                    if (selectedPlacemark != null) {
                        selectedPlacemark.setIcon(selectedMapClientInfo.getCurrentState() == 0 ?
                                imageProviderNotVisited : selectedMapClientInfo.getCurrentState() == 1 ?
                                imageProviderHasOrder : imageProviderHasReject);
                    }
                }
                if (routePolylineMapObject != null) {
                    mapObjects.remove(routePolylineMapObject);
                    routePolylineMapObject = null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        // The router, location layer and object collection are created once here. getRoad and the
        // route callbacks need mapObjects, so initMap must run before them.
        drivingRouter = TransportFactory.getInstance().createPedestrianRouter();
        userLocationLayer = MapKitFactory.getInstance().createUserLocationLayer(mapView.getMapWindow());
        userLocationLayer.setVisible(true);
        userLocationLayer.setHeadingEnabled(true);
        // Sends onObjectAdded and the other location-object callbacks to this activity, so it can
        // restyle the user marker.
        userLocationLayer.setObjectListener(this);

        // Places the camera at zoom 12 over myPoint as it is at this moment, with no azimuth and
        // no tilt.
        mapView.getMap().move(
                new CameraPosition(myPoint, 12, 0, 0));
        // All placemarks and the route line live in this one child collection, so
        // refreshClientList can clear them in one call without touching the user location layer.
        mapObjects = mapView.getMap().getMapObjects().addCollection();
    }

    /**
     * Reads the "day" extra and loads that day's clients from Realm, then sorts and counts them.
     * No query runs when the extra is null or equals "-1". For example, with 10 clients of which 7
     * have a location and 3 were visited, clientsInMap gets 7 and notShownClients 3, visited is 3,
     * allCount 10 and notMarked 3.
     */
    private void getTodayClientsPoints() {
        String passDay = "";
        Bundle b = getIntent().getExtras();
        if (b != null)
            passDay = b.getString("day");

        if (passDay != null && !passDay.equals("-1")) {
            todayClients = RealmController.with().getClientsForDay(passDay);
        }
        for (Client c : todayClients) {
            if (c.hasLocation()) {
                clientsInMap.add(c);
            } else {
                notShownClients.add(c);
            }
            if (c.getIsVisited())
                visited++;
        }
        allCount = todayClients.size();
        notMarked = notShownClients.size();
    }

    /**
     * Adds one placemark per mapped client, with an icon chosen by current state (a state of 2
     * gives the reject icon). Each placemark gets a MapClientInfo as user data, which
     * showClientInfo reads later, and its own tap listener.
     */
    private void getRoad() {

        for (Client c : clientsInMap) {
            if (c.hasLocation()) {
                Point cLocation = new Point(c.getLatitude().doubleValue(), c.getLongitude().doubleValue());
                PlacemarkMapObject clientPoint = mapObjects.addPlacemark(cLocation, c.getCurrentState() == 0 ?
                        imageProviderNotVisited : c.getCurrentState() == 1 ? imageProviderHasOrder : imageProviderHasReject);
                clientPoint.setUserData(new MapClientInfo(c));
                // Returning true marks the tap as handled. If showing the info throws, the stack
                // trace is printed and the tap reports false.
                MapObjectTapListener tapListener = (mapObject, point) -> {
                    try {
                        selectedPoint = point;
                        showClientInfo(mapObject, point, clientPoint);
                        return true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return false;
                    }
                };
                tapListeners.add(tapListener);
                clientPoint.addTapListener(tapListener);
            }
        }
    }

    /**
     * Moves the selection to clientPoint. It first restores the previous placemark's normal icon
     * and removes any route, then stores the new point, placemark and info, enlarges the icon and
     * fills the bottom window. The tap listener sets selectedPoint just before calling, so the
     * first branch runs on every tap; on the first tap selectedPlacemark is still null, so no icon
     * changes.
     */
    private void showClientInfo(MapObject mapObject, Point point, PlacemarkMapObject clientPoint) {
        try {
            if (selectedPoint != null) {
                selectedPoint = null;
                if (selectedPlacemark != null) {
                    selectedPlacemark.setIcon(selectedMapClientInfo.getCurrentState() == 0 ?
                            imageProviderNotVisited : selectedMapClientInfo.getCurrentState() == 1 ?
                            imageProviderHasOrder : imageProviderHasReject);
                }
            }
            if (routePolylineMapObject != null) {
                mapObjects.remove(routePolylineMapObject);
                routePolylineMapObject = null;
            }
            // Set again here because the block above cleared it.
            selectedPoint = point;
            selectedPlacemark = clientPoint;
            // The info comes from the tapped object's user data, which getRoad attached as a
            // MapClientInfo.
            selectedMapClientInfo = (MapClientInfo) mapObject.getUserData();
            clientPoint.setIcon(selectedMapClientInfo.getCurrentState() == 0 ?
                    imageProviderNotVisitedBig : selectedMapClientInfo.getCurrentState() == 1 ?
                    imageProviderHasOrderBig : imageProviderHasRejectBig);

            tvFirmName.setText(selectedMapClientInfo.getFirmName());
            tvPointName.setText(selectedMapClientInfo.getName());
            // tvClientCategory shows the orient address taken from MapClientInfo.
            tvClientCategory.setText(selectedMapClientInfo.getClientOrientAddress());
            bottomInfoWindowLayout.setVisibility(View.VISIBLE);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setupItems() {
        // Shows visited clients over all clients; for example, 3 of 10 gives "3/10".
        // Locale.ENGLISH keeps plain ASCII digits whatever the device locale is.
        visitedTv.setText(String.format(Locale.ENGLISH, "%d/%d", visited, allCount));
        notMarkedTv.setText(String.format(Locale.ENGLISH, "%d", notMarked));
    }

    @OnClick(R.id.not_marked_layout)
    public void showNotMarked() {
        showNotMarkedClients();
    }

    /**
     * Lists notShownClients in a dialog. Because setCancelable is false, back or an outside tap
     * cannot close it; only the OK button does.
     */
    private void showNotMarkedClients() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_not_marked_view, null);
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
        dialogbuilder.setView(view);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_errors_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        NotMarkedClientViewAdapter adapter = new NotMarkedClientViewAdapter(this, notShownClients);
        recyclerView.setAdapter(adapter);
        dialogbuilder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.lbl_ok), (dialog, which) -> dialog.cancel());

        AlertDialog alertDialog = dialogbuilder.create();
        alertDialog.show();
    }

    @OnClick(R.id.fab_minus)
    public void zoomOut() {
        // Keeps the target, azimuth and tilt, and lowers the zoom by one level with a smooth
        // animation; for example, 12 becomes 11.
        CameraPosition cameraPosition = mapView.getMap().getCameraPosition();
        mapView.getMap().move(
                new CameraPosition(mapView.getMap().getCameraPosition().getTarget(),
                        cameraPosition.getZoom() - 1f, cameraPosition.getAzimuth(), cameraPosition.getTilt()),
                new Animation(Animation.Type.SMOOTH, 1),
                null);
    }

    @OnClick(R.id.fab_plus)
    public void zoomIn() {
        // Same as zoomOut but raises the zoom by one level; for example, 12 becomes 13.
        CameraPosition cameraPosition = mapView.getMap().getCameraPosition();
        mapView.getMap().move(
                new CameraPosition(mapView.getMap().getCameraPosition().getTarget(),
                        cameraPosition.getZoom() + 1f, cameraPosition.getAzimuth(), cameraPosition.getTilt()),
                new Animation(Animation.Type.SMOOTH, 1),
                null);
    }

    @OnClick(R.id.fab_refresh)
    public void refreshClientList() {
        // Hides the info window, removes the route and drops the selection. It then clears the map
        // and every list and counter before running the loading steps again, because
        // getTodayClientsPoints and getRoad only add and increment.
        bottomInfoWindowLayout.setVisibility(View.GONE);
        try {
            if (routePolylineMapObject != null) {
                mapObjects.remove(routePolylineMapObject);
                routePolylineMapObject = null;
            }
        } catch (Exception e) {
            Log.d(TAG, "refreshClientList: " + e.getMessage());
            e.printStackTrace();
        }
        selectedPoint = null;
        selectedPlacemark = null;

        mapObjects.clear();
        todayClients.clear();
        clientsInMap.clear();
        notShownClients.clear();
        allCount = 0;
        notMarked = 0;
        visited = 0;
        // The old listeners belong to the placemarks cleared above; getRoad adds new ones.
        tapListeners.clear();

        getTodayClientsPoints();
        getRoad();
        setupItems();
    }


    @OnClick(R.id.fab_my_loc)
    public void myLocation() {
        // Centers on the location layer's camera target at zoom 15 with azimuth 0 and keeps the
        // current tilt. If any part of the chain is missing, a toast is shown instead.
        if (myPoint != null && mapView != null && userLocationLayer != null && mapView.getMap() != null && userLocationLayer.cameraPosition() != null && userLocationLayer.cameraPosition().getTarget() != null) {
            CameraPosition pos = userLocationLayer.cameraPosition();
            CameraPosition newPosition = new CameraPosition(userLocationLayer.cameraPosition().getTarget(), 15, 0.0f, pos.getTilt());
            mapView.getMap().move(newPosition, new Animation(Animation.Type.SMOOTH, 1), null);
        } else {
            showToast(getString(R.string.location_is_determined));
        }
    }

    @OnClick(R.id.btnCreateRoute)
    public void createRoute() {
        // A route needs both ends: myPoint, which starts as the fallback point, and the tapped
        // selectedPoint. Both are sent as WAYPOINT request points. The result arrives in
        // onMasstransitRoutes or onMasstransitRoutesError, and each of them hides the spinner.
        if (myPoint != null && selectedPoint != null) {
            progressBar.setVisibility(View.VISIBLE);

            TimeOptions ops = new TimeOptions();
            ArrayList<RequestPoint> reqPoints = new ArrayList<>();
            reqPoints.add(new RequestPoint(myPoint, RequestPointType.WAYPOINT, null));
            reqPoints.add(new RequestPoint(selectedPoint, RequestPointType.WAYPOINT, null));
            // The session of the latest request is stored in drivingSession while the route is
            // computed.
            drivingSession = drivingRouter.requestRoutes(reqPoints, ops, this);
        } else
            Toast.makeText(App.myApplicationContext, getString(R.string.could_not_determine_your_location), Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.btnViewClient)
    public void viewInfo() {
        // Nothing happens until a placemark has been tapped. Closing the window does not clear
        // selectedMapClientInfo, so the button opens the last client chosen.
        if (selectedMapClientInfo != null)
            goToClientActivity(selectedMapClientInfo.getClientId());
    }

    private void goToClientActivity(String clientId) {
        Intent intent = new Intent(App.myApplicationContext, ClientViewActivity.class);
        intent.putExtra("clientID", clientId);
        startActivity(intent);
    }

    private void showInfoDialog(Client client, Point clientPoint) {
        View view = LayoutInflater.from(this).inflate(R.layout.map_info_window, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(view);
        AlertDialog dialog = dialogBuilder.create();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//remove dim
        window.setAttributes(wlp);
        dialog.show();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        // Activity onStop call must be passed to both MapView and MapKit instance.
        mapView.onStop();
        MapKitFactory.getInstance().onStop();
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Activity onStart call must be passed to both MapView and MapKit instance.
        MapKitFactory.getInstance().onStart();
        mapView.onStart();
    }

    @Override
    public void onObjectAdded(@NonNull UserLocationView userLocationView) {
        // Uses the same drawable for both the pin and the heading arrow, and fills the accuracy
        // circle with gray.
        userLocationView.getPin().setIcon(ImageProvider.fromResource(this,
                R.drawable.map_user_location_arrow));
        userLocationView.getArrow().setIcon(ImageProvider.fromResource(
                this, R.drawable.map_user_location_arrow));
        userLocationView.getAccuracyCircle().setFillColor(Color.GRAY);
    }

    @Override
    public void onObjectRemoved(@NonNull UserLocationView userLocationView) {

    }

    @Override
    public void onObjectUpdated(@NonNull UserLocationView userLocationView, @NonNull ObjectEvent objectEvent) {

    }

    @Override
    public void onMasstransitRoutes(@NonNull List<Route> routes) {
        progressBar.setVisibility(View.GONE);
        if (!routes.isEmpty()) {
            drivingRoute = routes.get(0);
            if (routePolylineMapObject != null) {
                mapObjects.remove(routePolylineMapObject);
            }
            routePolylineMapObject = mapObjects.addPolyline(drivingRoute.getGeometry());
        } else
            showToast(getString(R.string.network_error_message));
    }

    @Override
    public void onMasstransitRoutesError(@NonNull com.yandex.runtime.Error error) {
        progressBar.setVisibility(View.GONE);
        String errorMessage = getString(R.string.unknown_error_message);
        if (error instanceof RemoteError) {
            errorMessage = getString(R.string.remote_error_message);
        } else if (error instanceof NetworkError) {
            errorMessage = getString(R.string.network_error_message);
        }
        showToast(errorMessage);
    }
}
