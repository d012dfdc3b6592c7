// Stand-in for io.realm.RealmObjectSchema (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** One class of a RealmSchema: its field names with their types, and its primary key. */
public class RealmObjectSchema {

    private final String className;
    private final Map<String, Object> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    private RealmObjectSchema put(String fieldName, Object type) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, type);
        return this;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        put(fieldName, fieldType);
        if (Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY)) {
            if (primaryKey != null) {
                throw new IllegalStateException("A primary key is already defined in '" + className + "'");
            }
            primaryKey = fieldName;
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return put(fieldName, Arrays.asList(RealmList.class, objectSchema));
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return put(fieldName, Arrays.asList(RealmList.class, primitiveType));
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return put(fieldName, objectSchema);
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (fields.remove(fieldName) == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        primaryKey = null;
        return this;
    }
}
