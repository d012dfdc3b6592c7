// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.mapkit.map;

public class MapWindow {
    private final Map map;

    public MapWindow(Map map) {
        this.map = map;
    }

    public Map getMap() {
        return map;
    }
}
