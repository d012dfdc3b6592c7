// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.mapkit.transport.masstransit;

import com.yandex.mapkit.geometry.Polyline;

public class Route {
    private final Polyline geometry;

    Route(Polyline geometry) {
        this.geometry = geometry;
    }

    public Polyline getGeometry() {
        return geometry;
    }
}
