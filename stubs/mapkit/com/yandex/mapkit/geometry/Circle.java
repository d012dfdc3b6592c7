// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.mapkit.geometry;

public class Circle {
    private final Point center;
    private final float radius;

    public Circle(Point center, float radius) {
        this.center = center;
        this.radius = radius;
    }

    public Point getCenter() {
        return center;
    }

    /** Radius in metres. */
    public float getRadius() {
        return radius;
    }
}
