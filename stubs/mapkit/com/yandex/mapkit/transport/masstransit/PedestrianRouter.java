// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
// There is no routing service offline: the route is the straight walk through the request points,
// answered on the main looper like the real asynchronous session. Fewer than two points give no route.
package com.yandex.mapkit.transport.masstransit;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.RequestPoint;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PedestrianRouter {
    public Session requestRoutes(List<RequestPoint> points, TimeOptions timeOptions, Session.RouteListener listener) {
        List<Point> path = new ArrayList<>();
        for (RequestPoint point : points) path.add(point.getPoint());
        List<Route> routes = path.size() < 2 ? Collections.emptyList()
                : Collections.singletonList(new Route(new Polyline(path)));
        new Handler(Looper.getMainLooper()).post(() -> listener.onMasstransitRoutes(routes));
        return new Session() {
        };
    }
}
