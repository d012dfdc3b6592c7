// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
// Holds the camera and the map objects; every change redraws the owning view.
package com.yandex.mapkit.map;

import android.view.View;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;

public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final View view;
    private final MapObjectCollection mapObjects = new MapObjectCollection(this);
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 1, 0, 0);

    public Map(View view) {
        this.view = view;
    }

    public void move(CameraPosition position) {
        cameraPosition = position;
        changed();
    }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        move(position);
        if (callback != null) callback.onMoveFinished(true);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    void changed() {
        view.invalidate();
    }
}
