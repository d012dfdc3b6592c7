// Stand-in for io.realm.RealmMigration (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

/** Run by Realm.getInstance when a store holds an older schema version than the configuration asks for. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
