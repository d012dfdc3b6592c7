// Stand-in for io.realm.DynamicRealm (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

/** What a migration sees of a store: its schema by class name, and deletes by class name. */
public class DynamicRealm {

    private final RealmStore store;
    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.store = store;
        this.schema = new RealmSchema(store.classes());
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Deletes every stored object of the class with this simple name. */
    public void delete(String className) {
        for (Class<?> c : store.classes()) {
            if (c.getSimpleName().equals(className)) {
                store.deleteAll(c);
            }
        }
    }
}
