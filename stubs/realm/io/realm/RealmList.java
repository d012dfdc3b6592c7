// Stand-in for io.realm.RealmList (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A plain list while unmanaged. Once a stored object holds it, it is managed: model elements added
 * to it are copied into the store first, and the store removes deleted objects from it.
 */
public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {

    transient RealmStore store;

    public RealmList() {
    }

    @Override
    public boolean add(E e) {
        return super.add(adopt(e));
    }

    @Override
    public void add(int index, E e) {
        super.add(index, adopt(e));
    }

    @Override
    public E set(int index, E e) {
        return super.set(index, adopt(e));
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        for (E e : new ArrayList<E>(c)) {
            add(e);
        }
        return !c.isEmpty();
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        int i = index;
        for (E e : new ArrayList<E>(c)) {
            add(i++, e);
        }
        return !c.isEmpty();
    }

    @SuppressWarnings("unchecked")
    private E adopt(E e) {
        if (store != null && e instanceof RealmObject) {
            store.checkInTransaction();
            return (E) store.copyIn((RealmObject) e, true, new java.util.IdentityHashMap<>());
        }
        return e;
    }

    /** Sets the contents without copying, for the store. */
    void replaceAll(Collection<? extends E> items) {
        super.clear();
        super.addAll(items);
    }

    public boolean isManaged() {
        return store != null;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    /** A query over the objects this managed list holds when the query runs. */
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(store, null, () -> new ArrayList<>((Collection<Object>) this));
    }

    /** Deletes every object of this managed list from the store (which also empties the list). */
    @SuppressWarnings("unchecked")
    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        if (isEmpty()) {
            return false;
        }
        if (get(0) instanceof RealmObject) {
            store.delete((Collection<RealmObject>) new ArrayList<>(this));
        } else {
            clear();
        }
        return true;
    }
}
