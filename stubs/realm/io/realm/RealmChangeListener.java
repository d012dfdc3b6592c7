// Stand-in for io.realm.RealmChangeListener (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

/** Called on the registering thread's looper after a commit changed the watched object or results. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
