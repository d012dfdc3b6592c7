// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.mapkit.transport.masstransit;

import java.util.List;

public interface Session {
    interface RouteListener {
        void onMasstransitRoutes(List<Route> routes);

        void onMasstransitRoutesError(com.yandex.runtime.Error error);
    }
}
