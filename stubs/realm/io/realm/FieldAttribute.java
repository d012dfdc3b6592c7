// Stand-in for io.realm.FieldAttribute (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
