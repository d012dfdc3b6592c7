// Stand-in for io.realm.RealmModel (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

/** Marks a class whose instances the in-memory store keeps. */
public interface RealmModel {
}
