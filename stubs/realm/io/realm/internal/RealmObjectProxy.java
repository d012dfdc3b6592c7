// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java is not usable here: its native core only loads on Android).
package io.realm.internal;

/**
 * Implemented by Realm's generated proxies. The in-memory store keeps the models themselves, so no
 * class implements it and the models' instanceof checks are always false.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
