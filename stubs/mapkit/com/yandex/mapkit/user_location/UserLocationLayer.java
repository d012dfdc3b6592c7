// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
// Shows the device's last known location (GPS, else network) as an accuracy circle, a pin and an arrow,
// refreshed when MapKit starts and when the camera position is asked for.
package com.yandex.mapkit.user_location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.yandex.mapkit.geometry.Circle;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.layers.ObjectEvent;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CircleMapObject;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapObjectCollection;

public class UserLocationLayer {
    private final Context context;
    private final Map map;
    private MapObjectCollection objects;
    private UserLocationView view;
    private UserLocationObjectListener listener;
    private boolean visible;
    private Point position;

    public UserLocationLayer(Context context, Map map) {
        this.context = context;
        this.map = map;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        refresh();
    }

    /** The stand-in has no compass: the arrow is always drawn over the pin. */
    public void setHeadingEnabled(boolean headingEnabled) {
    }

    /** Real MapKit adds the user's objects later, so a listener set after setVisible is still told of ones already made. */
    public void setObjectListener(UserLocationObjectListener listener) {
        this.listener = listener;
        if (listener != null && view != null) listener.onObjectAdded(view);
    }

    /** The camera centred on the user at the current zoom, or null while the location is unknown. */
    public CameraPosition cameraPosition() {
        refresh();
        if (position == null) return null;
        CameraPosition camera = map.getCameraPosition();
        return new CameraPosition(position, camera.getZoom(), camera.getAzimuth(), camera.getTilt());
    }

    public void refresh() {
        Location location = lastKnownLocation();
        if (location == null) return;
        position = new Point(location.getLatitude(), location.getLongitude());
        if (!visible) return;
        Circle circle = new Circle(position, location.getAccuracy());
        if (view == null) {
            objects = map.getMapObjects().addCollection();
            CircleMapObject accuracyCircle = objects.addCircle(circle, 0, 0, 0);
            view = new UserLocationView(objects.addPlacemark(position, null), objects.addPlacemark(position, null),
                    accuracyCircle);
            if (listener != null) listener.onObjectAdded(view);
        } else {
            view.getPin().setGeometry(position);
            view.getArrow().setGeometry(position);
            view.getAccuracyCircle().setGeometry(circle);
            if (listener != null) listener.onObjectUpdated(view, new ObjectEvent());
        }
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
