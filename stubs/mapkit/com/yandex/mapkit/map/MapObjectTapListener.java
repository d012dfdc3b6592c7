// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface MapObjectTapListener {
    boolean onMapObjectTap(MapObject mapObject, Point point);
}
