// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Circle;

public class CircleMapObject extends MapObject {
    private Circle geometry;
    private int fillColor;

    CircleMapObject(Map map, Circle geometry) {
        super(map);
        this.geometry = geometry;
    }

    public Circle getGeometry() {
        return geometry;
    }

    public void setGeometry(Circle geometry) {
        this.geometry = geometry;
        map.changed();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        map.changed();
    }
}
