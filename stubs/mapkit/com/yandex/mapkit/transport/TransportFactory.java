// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.mapkit.transport;

import android.content.Context;

public class TransportFactory {
    private static Transport instance;

    public static void initialize(Context context) {
        if (instance == null) instance = new Transport();
    }

    public static Transport getInstance() {
        if (instance == null) throw new IllegalStateException("TransportFactory.initialize was not called");
        return instance;
    }
}
