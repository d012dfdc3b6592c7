// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.mapkit;

import android.content.Context;

public class MapKitFactory {
    private static String apiKey;
    private static MapKit instance;

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
        if (apiKey == null) throw new AssertionError("MapKitFactory.setApiKey must be called before initialize");
        if (instance == null) instance = new MapKit(context.getApplicationContext());
    }

    public static MapKit getInstance() {
        if (instance == null) throw new IllegalStateException("MapKitFactory.initialize was not called");
        return instance;
    }
}
