// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.mapkit;

import com.yandex.mapkit.geometry.Point;

public class RequestPoint {
    private final Point point;

    /** Every point is a waypoint of the route; type and context are not kept. */
    public RequestPoint(Point point, RequestPointType type, String pointContext) {
        this.point = point;
    }

    public Point getPoint() {
        return point;
    }
}
