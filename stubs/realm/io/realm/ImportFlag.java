// Stand-in for io.realm.ImportFlag (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

/** Flags for copyToRealm/copyToRealmOrUpdate; the app passes none, and the store reads none. */
public enum ImportFlag {
}
