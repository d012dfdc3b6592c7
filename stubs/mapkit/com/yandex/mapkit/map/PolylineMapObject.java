// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Polyline;

public class PolylineMapObject extends MapObject {
    private final Polyline geometry;

    PolylineMapObject(Map map, Polyline geometry) {
        super(map);
        this.geometry = geometry;
    }

    public Polyline getGeometry() {
        return geometry;
    }
}
