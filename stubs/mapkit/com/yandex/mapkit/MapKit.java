// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
// Keeps the user-location layers and refreshes them from the device's last known location on start.
package com.yandex.mapkit;

import android.content.Context;

import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.user_location.UserLocationLayer;

import java.util.ArrayList;
import java.util.List;

public class MapKit {
    private final Context context;
    private final List<UserLocationLayer> layers = new ArrayList<>();

    MapKit(Context context) {
        this.context = context;
    }

    public UserLocationLayer createUserLocationLayer(MapWindow mapWindow) {
        UserLocationLayer layer = new UserLocationLayer(context, mapWindow.getMap());
        layers.add(layer);
        return layer;
    }

    public void onStart() {
        for (UserLocationLayer layer : layers) layer.refresh();
    }

    /** Nothing is tracked between refreshes, so there is nothing to stop. */
    public void onStop() {
    }
}
