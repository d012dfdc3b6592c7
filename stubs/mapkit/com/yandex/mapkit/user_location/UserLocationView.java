// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.mapkit.user_location;

import com.yandex.mapkit.map.CircleMapObject;
import com.yandex.mapkit.map.PlacemarkMapObject;

public class UserLocationView {
    private final PlacemarkMapObject pin;
    private final PlacemarkMapObject arrow;
    private final CircleMapObject accuracyCircle;

    UserLocationView(PlacemarkMapObject pin, PlacemarkMapObject arrow, CircleMapObject accuracyCircle) {
        this.pin = pin;
        this.arrow = arrow;
        this.accuracyCircle = accuracyCircle;
    }

    public PlacemarkMapObject getPin() {
        return pin;
    }

    public PlacemarkMapObject getArrow() {
        return arrow;
    }

    public CircleMapObject getAccuracyCircle() {
        return accuracyCircle;
    }
}
