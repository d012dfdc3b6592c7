// Stand-in for io.realm.RealmObject (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

/**
 * Base of the models. A managed object is the very instance the store keeps, so every holder sees
 * changes made to it; the two transient fields stay out of the store's and Gson's field walks.
 */
public abstract class RealmObject implements RealmModel {

    transient RealmStore realm$store;
    transient boolean realm$deleted;

    /** Removes this object from its store and from every list and link that holds it. */
    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm$store.delete(java.util.Collections.singletonList(this));
    }

    /** Unmanaged objects are always valid; managed ones until deleted. */
    public final boolean isValid() {
        return !realm$deleted;
    }

    public boolean isManaged() {
        return realm$store != null;
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (realm$store == null) {
            throw new IllegalArgumentException("Only managed objects can take change listeners.");
        }
        realm$store.addListener(this, listener);
    }

    public final void removeChangeListener(RealmChangeListener listener) {
        if (realm$store != null) {
            realm$store.removeListener(this, listener);
        }
    }
}
