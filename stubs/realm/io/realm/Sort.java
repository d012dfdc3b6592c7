// Stand-in for io.realm.Sort (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

public enum Sort {
    ASCENDING
}
