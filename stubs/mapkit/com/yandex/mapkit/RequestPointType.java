// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.mapkit;

public enum RequestPointType {WAYPOINT}
