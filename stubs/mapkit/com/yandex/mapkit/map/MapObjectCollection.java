// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
// Children are kept in drawing order (later ones on top).
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Circle;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polyline;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;

public class MapObjectCollection extends MapObject {
    private final List<MapObject> children = new ArrayList<>();

    MapObjectCollection(Map map) {
        super(map);
    }

    public MapObjectCollection addCollection() {
        return add(new MapObjectCollection(map));
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        return add(new PlacemarkMapObject(map, point, image));
    }

    public PolylineMapObject addPolyline(Polyline polyline) {
        return add(new PolylineMapObject(map, polyline));
    }

    public CircleMapObject addCircle(Circle circle, int strokeColor, float strokeWidth, int fillColor) {
        CircleMapObject object = add(new CircleMapObject(map, circle));
        object.setFillColor(fillColor);
        return object;
    }

    public void remove(MapObject mapObject) {
        if (!children.remove(mapObject)) throw new IllegalArgumentException("not in this collection");
        map.changed();
    }

    public void clear() {
        children.clear();
        map.changed();
    }

    /** The objects of this collection and of its sub-collections, in drawing order. */
    public List<MapObject> flatten() {
        List<MapObject> all = new ArrayList<>();
        for (MapObject child : children) {
            if (child instanceof MapObjectCollection) all.addAll(((MapObjectCollection) child).flatten());
            else all.add(child);
        }
        return all;
    }

    private <T extends MapObject> T add(T object) {
        children.add(object);
        map.changed();
        return object;
    }
}
