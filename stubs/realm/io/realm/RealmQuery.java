// Stand-in for io.realm.RealmQuery (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Conditions on the models' Java fields, read by reflection. Conditions are joined by AND unless
 * or() stands between them; beginGroup/endGroup nest a group as one condition.
 */
public class RealmQuery<E> {

    private final RealmStore store;
    private final Class<?> clazz;
    private final Supplier<List<Object>> source;
    /** Open groups; each is a list of OR-ed terms, each term a list of AND-ed conditions. */
    private final ArrayList<List<List<Predicate<Object>>>> groups = new ArrayList<>();

    /** clazz is null for a query over a list, whose field names are checked as it runs. */
    RealmQuery(RealmStore store, Class<?> clazz, Supplier<List<Object>> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        groups.add(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> g = new ArrayList<>();
        g.add(new ArrayList<>());
        return g;
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object o) {
        for (List<Predicate<Object>> term : group) {
            boolean all = true;
            for (Predicate<Object> p : term) {
                if (!p.test(o)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** Checks that the field exists and holds one of the given types, as the value needs. */
    private RealmQuery<E> add(String fieldName, List<Class<?>> types, Predicate<Object> p) {
        if (clazz != null) {
            Class<?> t = RealmStore.field(clazz, fieldName).getType();
            if (!types.contains(t)) {
                throw new IllegalArgumentException("Field '" + fieldName + "' of " + clazz.getSimpleName()
                        + " is a " + t.getSimpleName() + ", not one of " + types);
            }
        }
        return add(p);
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        List<List<Predicate<Object>>> g = groups.get(groups.size() - 1);
        g.get(g.size() - 1).add(p);
        return this;
    }

    private static final List<Class<?>> STRING = Arrays.asList(String.class);
    private static final List<Class<?>> WHOLE = Arrays.asList(int.class, Integer.class, long.class, Long.class,
            short.class, Short.class, byte.class, Byte.class);
    private static final List<Class<?>> BOOLEAN = Arrays.asList(boolean.class, Boolean.class);
    private static final List<Class<?>> NUMBER = Arrays.asList(int.class, Integer.class, long.class, Long.class,
            short.class, Short.class, byte.class, Byte.class, double.class, Double.class, float.class, Float.class);

    private static Object value(Object o, String fieldName) {
        Field f = RealmStore.field(o.getClass(), fieldName);
        return RealmStore.get(f, o);
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, STRING, o -> same(value(o, fieldName), value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, WHOLE, o -> same(value(o, fieldName), value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, BOOLEAN, o -> same(value(o, fieldName), value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, WHOLE, o -> !same(value(o, fieldName), value));
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return add(fieldName, NUMBER, o -> {
            Object v = value(o, fieldName);
            return v instanceof Number && ((Number) v).doubleValue() > value;
        });
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        List<Integer> list = Arrays.asList(values);
        return add(fieldName, WHOLE, o -> {
            Object v = value(o, fieldName);
            for (Integer i : list) {
                if (same(v, i)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> or() {
        List<List<Predicate<Object>>> g = groups.get(groups.size() - 1);
        g.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.add(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without beginGroup().");
        }
        List<List<Predicate<Object>>> g = groups.remove(groups.size() - 1);
        return add(o -> matches(g, o));
    }

    /** Runs the query over the source as it is now. */
    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> out = new ArrayList<>();
        List<List<Predicate<Object>>> root = groups.get(0);
        for (Object o : source.get()) {
            if (matches(root, o)) {
                out.add((E) o);
            }
        }
        return out;
    }

    /** Live results: they run this query again once the store has changed. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(store, this::run);
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return run().size();
    }

    /** Long for integer fields, Double for floating ones; nulls add nothing. */
    public Number sum(String fieldName) {
        Class<?> t = clazz == null ? null : RealmStore.field(clazz, fieldName).getType();
        boolean floating = t == double.class || t == Double.class || t == float.class || t == Float.class;
        double real = 0;
        long whole = 0;
        for (E e : run()) {
            Object v = value(e, fieldName);
            if (v instanceof Number) {
                floating |= v instanceof Double || v instanceof Float;
                real += ((Number) v).doubleValue();
                whole += ((Number) v).longValue();
            }
        }
        return floating ? (Number) real : (Number) whole;
    }
}
