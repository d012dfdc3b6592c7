// Stand-in for Realm Java's storage core (not usable here: its native library only loads on Android).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One in-memory database (per file name): the stored model instances by class, a primary-key index,
 * a version that every change advances, one writer at a time, the change listeners, and the state
 * needed to roll a cancelled transaction back.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field[]> KEYS = new ConcurrentHashMap<>();

    final String name;
    long schemaVersion = -1;
    private final ReentrantLock writer = new ReentrantLock();
    private Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, RealmObject>> keys = new HashMap<>();
    private volatile long version;
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    /** At beginTransaction: the tables and every stored object's field values. */
    private Map<Class<?>, List<RealmObject>> savedTables;
    private IdentityHashMap<RealmObject, Object[]> savedValues;

    private RealmStore(String name) {
        this.name = name;
    }

    static synchronized RealmStore named(String name) {
        return STORES.computeIfAbsent(name, RealmStore::new);
    }

    // ---- reflection over the models' own fields ----

    /** Persisted fields: every non-static, non-transient field below RealmObject. */
    static Field[] fields(Class<?> c) {
        return FIELDS.computeIfAbsent(c, k -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> t = k; t != null && t != RealmObject.class && t != Object.class; t = t.getSuperclass()) {
                for (Field f : t.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                        f.setAccessible(true);
                        out.add(f);
                    }
                }
            }
            return out.toArray(new Field[0]);
        });
    }

    static Field field(Class<?> c, String name) {
        for (Field f : fields(c)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + c.getSimpleName());
    }

    /** The @PrimaryKey field, or null. */
    static Field primaryKey(Class<?> c) {
        Field[] pk = KEYS.computeIfAbsent(c, k -> {
            for (Field f : fields(k)) {
                if (f.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                    return new Field[]{f};
                }
            }
            return new Field[0];
        });
        return pk.length == 0 ? null : pk[0];
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> c) {
        try {
            java.lang.reflect.Constructor<E> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + c.getName(), e);
        }
    }

    // ---- reading ----

    long version() {
        return version;
    }

    synchronized List<Object> all(Class<?> c) {
        List<RealmObject> t = tables.get(c);
        return t == null ? new ArrayList<>() : new ArrayList<>(t);
    }

    synchronized List<Class<?>> classes() {
        return new ArrayList<>(tables.keySet());
    }

    synchronized RealmObject find(Class<?> c, Object key) {
        Map<Object, RealmObject> k = keys.get(c);
        return k == null ? null : k.get(key);
    }

    // ---- writing ----

    boolean inTransaction() {
        return writer.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin() {
        writer.lock();
        synchronized (this) {
            save();
        }
    }

    private void save() {
        savedTables = new LinkedHashMap<>();
        savedValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> t : tables.entrySet()) {
            savedTables.put(t.getKey(), new ArrayList<>(t.getValue()));
            for (RealmObject o : t.getValue()) {
                savedValues.put(o, values(o, true));
            }
        }
        version++;
    }

    void commit() {
        synchronized (this) {
            adoptAll();
            savedTables = null;
            savedValues = null;
            version++;
            writer.unlock();
        }
        for (Watch w : watches) {
            w.handler.post(w::fireIfChanged);
        }
    }

    /** Puts back the tables and field values saved at begin; objects made since become invalid. */
    @SuppressWarnings("unchecked")
    synchronized void rollback() {
        for (List<RealmObject> t : tables.values()) {
            for (RealmObject o : t) {
                if (!savedValues.containsKey(o)) {
                    o.realm$deleted = true;
                }
            }
        }
        tables = savedTables;
        keys.clear();
        for (Map.Entry<RealmObject, Object[]> e : savedValues.entrySet()) {
            RealmObject o = e.getKey();
            Field[] fs = fields(o.getClass());
            for (int i = 0; i < fs.length; i++) {
                Object v = e.getValue()[i];
                if (v instanceof Object[]) {
                    Object[] list = (Object[]) v;
                    ((RealmList<Object>) list[0]).replaceAll((List<Object>) list[1]);
                    v = list[0];
                }
                set(fs[i], o, v);
            }
            o.realm$deleted = false;
            index(o);
        }
        savedTables = null;
        savedValues = null;
        version++;
        writer.unlock();
    }

    /** Field values of o; with lists=true a list is kept as {list, its elements}, for rollback. */
    private static Object[] values(RealmObject o, boolean lists) {
        Field[] fs = fields(o.getClass());
        Object[] out = new Object[fs.length];
        for (int i = 0; i < fs.length; i++) {
            Object v = get(fs[i], o);
            if (v instanceof RealmList) {
                v = lists ? new Object[]{v, new ArrayList<>((RealmList<?>) v)} : new ArrayList<>((RealmList<?>) v);
            }
            out[i] = v;
        }
        return out;
    }

    private void index(RealmObject o) {
        Field pk = primaryKey(o.getClass());
        if (pk != null) {
            keys.computeIfAbsent(o.getClass(), k -> new HashMap<>()).put(get(pk, o), o);
        }
    }

    /**
     * The stored instance for obj: obj itself if already stored here; else the stored object with
     * its primary key, overwritten with obj's values (update) or refused (no update); else a new
     * stored copy. Links and lists are stored the same way; done maps each source to its copy.
     */
    @SuppressWarnings("unchecked")
    synchronized RealmObject copyIn(RealmObject obj, boolean update, Map<Object, Object> done) {
        if (obj.realm$store == this) {
            if (obj.realm$deleted) {
                throw new IllegalArgumentException("Object is no longer valid.");
            }
            return obj;
        }
        Object prior = done.get(obj);
        if (prior != null) {
            return (RealmObject) prior;
        }
        Class<? extends RealmObject> c = obj.getClass();
        Field pk = primaryKey(c);
        RealmObject target = pk == null ? null : find(c, get(pk, obj));
        if (target != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(pk, obj));
        }
        boolean fresh = target == null;
        if (fresh) {
            target = newInstance(c);
        }
        done.put(obj, target);
        for (Field f : fields(c)) {
            Object v = get(f, obj);
            if (v instanceof RealmObject) {
                v = copyIn((RealmObject) v, update, done);
            } else if (v instanceof RealmList || v == null && f.getType() == RealmList.class) {
                // Realm hands every stored object a list, empty when none was set.
                Object held = get(f, target);
                RealmList<Object> into = held instanceof RealmList && ((RealmList<?>) held).store == this
                        ? (RealmList<Object>) held : new RealmList<>();
                v = fill(into, v == null ? new RealmList<>() : (RealmList<?>) v, update, done);
            }
            set(f, target, v);
        }
        if (fresh) {
            target.realm$store = this;
            tables.computeIfAbsent(c, k -> new ArrayList<>()).add(target);
            index(target);
        }
        version++;
        return target;
    }

    private RealmList<Object> fill(RealmList<Object> into, List<?> from, boolean update, Map<Object, Object> done) {
        List<Object> items = new ArrayList<>();
        for (Object e : new ArrayList<>(from)) {
            items.add(e instanceof RealmObject ? copyIn((RealmObject) e, update, done) : e);
        }
        into.store = this;
        into.replaceAll(items);
        return into;
    }

    /** A stored object made with the given primary key. */
    synchronized <E extends RealmModel> E create(Class<E> c, Object key) {
        if (find(c, key) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + key);
        }
        E made = newInstance(c);
        Field pk = primaryKey(c);
        if (pk == null) {
            throw new IllegalArgumentException(c.getSimpleName() + " has no primary key.");
        }
        set(pk, made, key);
        RealmObject o = (RealmObject) made;
        o.realm$store = this;
        tables.computeIfAbsent(c, k -> new ArrayList<>()).add(o);
        index(o);
        version++;
        return made;
    }

    /**
     * Links and lists that setters put on stored objects during the transaction are stored at
     * commit, as Realm's accessors would have stored them when set.
     */
    @SuppressWarnings("unchecked")
    private void adoptAll() {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (List<RealmObject> t : new ArrayList<>(tables.values())) {
            for (RealmObject o : new ArrayList<>(t)) {
                for (Field f : fields(o.getClass())) {
                    Object v = get(f, o);
                    if (v instanceof RealmObject && ((RealmObject) v).realm$store != this) {
                        set(f, o, copyIn((RealmObject) v, true, done));
                    } else if (v instanceof RealmObject && ((RealmObject) v).realm$deleted) {
                        set(f, o, null);
                    } else if (v instanceof RealmList && !adopted((RealmList<?>) v)) {
                        fill((RealmList<Object>) v, (RealmList<?>) v, true, done);
                    }
                }
            }
        }
    }

    private boolean adopted(RealmList<?> list) {
        if (list.store != this) {
            return false;
        }
        for (Object e : list) {
            if (e instanceof RealmObject && ((RealmObject) e).realm$store != this) {
                return false;
            }
        }
        return true;
    }

    /** Removes the objects from the store and from every link and list of the stored objects. */
    synchronized void delete(Collection<? extends RealmObject> gone) {
        checkInTransaction();
        Map<RealmObject, Boolean> set = new IdentityHashMap<>();
        for (RealmObject o : gone) {
            if (o.realm$store != this || o.realm$deleted) {
                throw new IllegalStateException("Object is no longer valid or not managed by this Realm.");
            }
            set.put(o, Boolean.TRUE);
        }
        for (RealmObject o : set.keySet()) {
            o.realm$deleted = true;
            tables.get(o.getClass()).removeIf(x -> x == o);
            Field pk = primaryKey(o.getClass());
            if (pk != null) {
                keys.get(o.getClass()).remove(get(pk, o));
            }
        }
        for (List<RealmObject> t : tables.values()) {
            for (RealmObject o : t) {
                for (Field f : fields(o.getClass())) {
                    Object v = get(f, o);
                    if (v instanceof RealmObject && set.containsKey(v)) {
                        set(f, o, null);
                    } else if (v instanceof RealmList) {
                        ((RealmList<?>) v).removeIf(set::containsKey);
                    }
                }
            }
        }
        version++;
    }

    synchronized void deleteAll(Class<?> c) {
        List<RealmObject> t = tables.get(c);
        if (t != null && !t.isEmpty()) {
            delete(new ArrayList<>(t));
        }
    }

    /** A detached deep copy of a stored object; done maps each source to its copy. */
    static Object detach(Object o, Map<Object, Object> done) {
        if (!(o instanceof RealmObject)) {
            return o;
        }
        Object prior = done.get(o);
        if (prior != null) {
            return prior;
        }
        Object copy = newInstance(o.getClass());
        done.put(o, copy);
        for (Field f : fields(o.getClass())) {
            Object v = get(f, o);
            if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (RealmList<?>) v) {
                    list.add(detach(e, done));
                }
                v = list;
            } else {
                v = detach(v, done);
            }
            set(f, copy, v);
        }
        return copy;
    }

    // ---- change listeners ----

    /** A listener on a RealmObject or RealmResults, run on its thread's looper when what it watches changed. */
    private final class Watch {
        final Object watched;
        final RealmChangeListener<Object> listener;
        final Handler handler;
        Object state;

        Watch(Object watched, RealmChangeListener<Object> listener, Handler handler) {
            this.watched = watched;
            this.listener = listener;
            this.handler = handler;
            this.state = state();
        }

        Object state() {
            if (watched instanceof RealmObject) {
                RealmObject o = (RealmObject) watched;
                return o.realm$deleted ? null : Arrays.asList(values(o, false));
            }
            List<Object> rows = new ArrayList<>();
            for (Object o : (RealmResults<?>) watched) {
                rows.add(o);
                rows.add(Arrays.asList(values((RealmObject) o, false)));
            }
            return rows;
        }

        void fireIfChanged() {
            if (!watches.contains(this)) {
                return;
            }
            Object now = state();
            if (!Objects.equals(now, state)) {
                state = now;
                listener.onChange(watched);
            }
        }
    }

    @SuppressWarnings("unchecked")
    void addListener(Object watched, RealmChangeListener<?> listener) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Change listeners need a thread with a Looper.");
        }
        watches.add(new Watch(watched, (RealmChangeListener<Object>) listener, new Handler(looper)));
    }

    void removeListener(Object watched, RealmChangeListener<?> listener) {
        for (Watch w : watches) {
            if (w.watched == watched && (listener == null || w.listener == listener)) {
                watches.remove(w);
            }
        }
    }
}
