// Stand-in for Yandex MapKit (not served by any public registry): only the members the app calls, working on coordinates.
package com.yandex.mapkit;

public class Animation {
    public enum Type {SMOOTH}

    /** The stand-in map moves its camera at once, so type and duration are not kept. */
    public Animation(Type type, float duration) {
    }
}
