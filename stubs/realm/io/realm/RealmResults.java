// Stand-in for io.realm.RealmResults (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * The objects a query found. The query runs again whenever the store has changed since the last
 * run, so the results follow commits; iterating walks a snapshot of one run.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmStore store;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long rowsVersion = -1;

    RealmResults(RealmStore store, Supplier<List<E>> query) {
        this.store = store;
        this.query = query;
    }

    private List<E> rows() {
        long v = store.version();
        if (rows == null || v != rowsVersion) {
            rows = query.get();
            rowsVersion = v;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /** A query over these results as they are when it runs. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, null, () -> new ArrayList<Object>(rows()));
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** The same query, its results ordered by a field, nulls first (the app sorts ascending only). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(store, () -> {
            List<E> sorted = new ArrayList<>(query.get());
            if (!sorted.isEmpty()) {
                Field f = RealmStore.field(sorted.get(0).getClass(), fieldName);
                Comparator<E> byField = Comparator.comparing(e -> (Comparable) RealmStore.get(f, e),
                        Comparator.nullsFirst(Comparator.naturalOrder()));
                sorted.sort(byField);
            }
            return sorted;
        });
    }

    @SuppressWarnings("unchecked")
    public boolean deleteAllFromRealm() {
        List<E> now = new ArrayList<>(rows());
        if (now.isEmpty()) {
            return false;
        }
        store.delete((Collection<RealmObject>) now);
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store.addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        store.removeListener(this, null);
    }
}
