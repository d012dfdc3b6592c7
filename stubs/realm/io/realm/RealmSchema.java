// Stand-in for io.realm.RealmSchema (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The classes of a store by simple name, as a migration changes them. The store keeps model
 * instances, so these changes are recorded only.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(Collection<Class<?>> stored) {
        for (Class<?> c : stored) {
            RealmObjectSchema s = create(c.getSimpleName());
            Field pk = RealmStore.primaryKey(c);
            for (Field f : RealmStore.fields(c)) {
                s.addField(f.getName(), f.getType(), f == pk ? new FieldAttribute[]{FieldAttribute.PRIMARY_KEY} : new FieldAttribute[0]);
            }
        }
    }

    /** Null when there is no such class. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema s = new RealmObjectSchema(className);
        classes.put(className, s);
        return s;
    }

    public void remove(String className) {
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
    }
}
