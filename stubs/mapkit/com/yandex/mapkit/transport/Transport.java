// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.mapkit.transport;

import com.yandex.mapkit.transport.masstransit.PedestrianRouter;

public class Transport {
    Transport() {
    }

    public PedestrianRouter createPedestrianRouter() {
        return new PedestrianRouter();
    }
}
