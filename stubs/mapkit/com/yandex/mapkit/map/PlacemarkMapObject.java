// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;

public class PlacemarkMapObject extends MapObject {
    private Point geometry;
    private ImageProvider icon;
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();

    PlacemarkMapObject(Map map, Point geometry, ImageProvider icon) {
        super(map);
        this.geometry = geometry;
        this.icon = icon;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setGeometry(Point geometry) {
        this.geometry = geometry;
        map.changed();
    }

    public ImageProvider getIcon() {
        return icon;
    }

    public void setIcon(ImageProvider icon) {
        this.icon = icon;
        map.changed();
    }

    public void addTapListener(MapObjectTapListener listener) {
        tapListeners.add(listener);
    }

    /** Passes a tap at point to the listeners until one consumes it. */
    public boolean tap(Point point) {
        for (MapObjectTapListener listener : new ArrayList<>(tapListeners)) {
            if (listener.onMapObjectTap(this, point)) return true;
        }
        return false;
    }
}
