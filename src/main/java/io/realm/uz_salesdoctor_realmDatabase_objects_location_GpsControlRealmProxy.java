/*
 * Backs a GpsControl model object with a row in a Realm database table whose string primary key is
 * timeFrom and which holds a nullable timeTo and two required integer battery levels. The nested
 * column-info class resolves each field to a column key, and the getters and setters read and
 * write the row through those keys. The static methods move data in: from a JSONObject, a JSON
 * stream or an unmanaged object, either through an object builder or through direct native table
 * calls. Proxies are created by filling the thread-local object context, calling the constructor
 * and clearing the context. Detached copies move data back out, and equality is defined by realm
 * path, version, table and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import uz.salesdoctor.realmDatabase.objects.location.GpsControl;

/**
 * Subclass of the model, so a database-backed instance can be returned wherever a GpsControl is
 * expected. Every accessor is overridden to go to the row instead of the superclass fields.
 */
public class uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy extends uz.salesdoctor.realmDatabase.objects.location.GpsControl
    implements RealmObjectProxy, uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, resolved once from the live schema so that
     * reads and writes avoid name lookups.
     */
    static final class GpsControlColumnInfo extends ColumnInfo {
        long timeFromColKey;
        long timeToColKey;
        long batteryLevelFromColKey;
        long batteryLevelToColKey;

        /**
         * The capacity passed to super matches the four columns registered below. Each
         * addColumnDetails call uses the same name for the Java field and the stored column. All
         * four keys come from the "GpsControl" entry of the schema.
         */
        GpsControlColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GpsControl");
            this.timeFromColKey = addColumnDetails("timeFrom", "timeFrom", objectSchemaInfo);
            this.timeToColKey = addColumnDetails("timeTo", "timeTo", objectSchemaInfo);
            this.batteryLevelFromColKey = addColumnDetails("batteryLevelFrom", "batteryLevelFrom", objectSchemaInfo);
            this.batteryLevelToColKey = addColumnDetails("batteryLevelTo", "batteryLevelTo", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another column-info object with the requested mutability. The key
         * fields are filled by copy(src, this), because the superclass constructor does not know
         * them.
         */
        GpsControlColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GpsControlColumnInfo(this, mutable);
        }

        /**
         * Must assign every key field of this class. A key added to the class but left out here
         * would stay zero in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GpsControlColumnInfo src = (GpsControlColumnInfo) rawSrc;
            final GpsControlColumnInfo dst = (GpsControlColumnInfo) rawDst;
            dst.timeFromColKey = src.timeFromColKey;
            dst.timeToColKey = src.timeToColKey;
            dst.batteryLevelFromColKey = src.batteryLevelFromColKey;
            dst.batteryLevelToColKey = src.batteryLevelToColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this and proxyState are assigned only in realm$injectObjectContext. Every accessor
     * dereferences them, so that method must have run first.
     */
    private GpsControlColumnInfo columnInfo;
    private ProxyState<GpsControl> proxyState;

    /**
     * The body dereferences proxyState, so by this point realm$injectObjectContext must already
     * have filled it from the thread-local context. Every creation site here sets that context
     * before calling new.
     */
    uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the realm, row, column info, default-value flag and excluded fields that the caller
     * placed in the thread-local context. The early return makes a second call harmless and keeps
     * the first state.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (GpsControlColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<GpsControl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is open and on this thread before reading the primary-key string,
     * which may be null because the column is not required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeFromColKey);
    }

    /**
     * The primary key can only be given when the row is created. Calls made during construction
     * are ignored, and any later call fails after the validity check.
     */
    @Override
    public void realmSet$timeFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            // primary key (also index) field is not allowed to change for unmanaged object.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'timeFrom' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeToColKey);
    }

    /**
     * During construction a value is written only when the context allows default values. The
     * write goes through the table with the default flag set. Afterwards the realm is validated
     * and a null value clears the column instead of storing a string.
     */
    @Override
    public void realmSet$timeTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeToColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timeToColKey, row.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeToColKey);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.timeToColKey, value);
    }

    /**
     * The column stores a 64-bit integer. The value is narrowed to int, which loses nothing as
     * long as it was written through the int setter.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$batteryLevelFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.batteryLevelFromColKey);
    }

    /**
     * Follows the same construction and default-value rule as the timeTo setter. There is no null
     * branch, because an int cannot be null and the column is required.
     */
    @Override
    public void realmSet$batteryLevelFrom(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.batteryLevelFromColKey, row.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batteryLevelFromColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$batteryLevelTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.batteryLevelToColKey);
    }

    /**
     * Works like the batteryLevelFrom setter, but on the batteryLevelTo column key.
     */
    @Override
    public void realmSet$batteryLevelTo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.batteryLevelToColKey, row.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batteryLevelToColKey, value);
    }

    /**
     * Describes the table this proxy expects: four persisted properties and no computed ones. The
     * three booleans on each property mark primary key, indexed and required. So timeFrom is a
     * nullable primary key, timeTo is nullable, and both battery levels are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GpsControl", false, 4, 0);
        builder.addPersistedProperty("timeFrom", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("timeTo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("batteryLevelFrom", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("batteryLevelTo", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GpsControlColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GpsControlColumnInfo(schemaInfo);
    }

    /**
     * Returns the same "GpsControl" name used in the schema description, the column-info lookup
     * and ClassNameHelper. All of these must change together.
     */
    public static String getSimpleClassName() {
        return "GpsControl";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GpsControl";
    }

    /**
     * With update set, an existing row is looked up by timeFrom and reused. Otherwise a new row is
     * created with that key. Only the other fields present in the JSON are then written, so absent
     * keys leave the stored values unchanged. Example: {"timeFrom":"T1","batteryLevelFrom":20}
     * with update true and a stored "T1" row changes only batteryLevelFrom to 20.
     */
    public static GpsControl createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        uz.salesdoctor.realmDatabase.objects.location.GpsControl obj = null;
        if (update) {
            Table table = realm.getTable(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class);
            final GpsControlColumnInfo columnInfo = (GpsControlColumnInfo) realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class);
            long pkColumnKey = columnInfo.timeFromColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key. A missing
            // timeFrom therefore searches for the row whose key is null rather than failing at
            // this point.
            if (json.isNull("timeFrom")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("timeFrom"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The row is wrapped by filling the thread-local context before construction.
                    // The finally block clears it even if construction throws, so a stale row
                    // cannot leak into the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class), false, Collections.<String> emptyList());
                    obj = new io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // This branch is reached when update is false or no row matched. A key that is present but
        // null is accepted and creates a row with a null primary key; only a missing key is
        // rejected.
        if (obj == null) {
            if (!json.has("timeFrom")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'timeFrom'.");
            }
            if (json.isNull("timeFrom")) {
                // The true argument asks for default values to be accepted while the new row's
                // proxy is built.
                obj = (io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy) realm.createObjectInternal(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class, null, true, excludeFields);
            } else {
                obj = (io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy) realm.createObjectInternal(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class, json.getString("timeFrom"), true, excludeFields);
            }
        }

        // The setters called from here on belong to a managed proxy, so each one writes straight
        // into the row.
        final io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface objProxy = (io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) obj;
        if (json.has("timeTo")) {
            if (json.isNull("timeTo")) {
                objProxy.realmSet$timeTo(null);
            } else {
                objProxy.realmSet$timeTo((String) json.getString("timeTo"));
            }
        }
        // A JSON null cannot be stored in a required integer column, so it is rejected rather than
        // turned into zero.
        if (json.has("batteryLevelFrom")) {
            if (json.isNull("batteryLevelFrom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batteryLevelFrom' to null.");
            } else {
                objProxy.realmSet$batteryLevelFrom((int) json.getInt("batteryLevelFrom"));
            }
        }
        if (json.has("batteryLevelTo")) {
            if (json.isNull("batteryLevelTo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batteryLevelTo' to null.");
            } else {
                objProxy.realmSet$batteryLevelTo((int) json.getInt("batteryLevelTo"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject path, this always fills an unmanaged instance first and copies it in
     * at the end. A failure part way through the stream therefore leaves the realm untouched by
     * this call.
     */
    @SuppressWarnings("cast")
    public static GpsControl createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final uz.salesdoctor.realmDatabase.objects.location.GpsControl obj = new uz.salesdoctor.realmDatabase.objects.location.GpsControl();
        final io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface objProxy = (io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("timeFrom")) {
                // Peeking first lets a JSON null be consumed with skipValue, since nextString
                // would fail on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeFrom((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeFrom(null);
                }
                // An explicit null key still counts as present here; only a missing timeFrom name
                // fails after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("timeTo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeTo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeTo(null);
                }
            } else if (name.equals("batteryLevelFrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$batteryLevelFrom((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing, so the reader stays positioned
                    // after this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batteryLevelFrom' to null.");
                }
            } else if (name.equals("batteryLevelTo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$batteryLevelTo((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batteryLevelTo' to null.");
                }
            } else {
                // Unknown names are skipped, so extra JSON properties are ignored instead of
                // causing an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'timeFrom'.");
        }
        // copyToRealm inserts the filled unmanaged object and returns the managed proxy for the
        // stored row.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context with this row and the current column info, builds the proxy,
     * and then clears the context so the next construction on this thread does not reuse it.
     */
    static uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class), false, Collections.<String> emptyList());
        io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy obj = new io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the already managed target with the source's values, including
     * the primary key, which holds the same value because the target was found by it. The builder
     * applies all of them in one native update, and the target is returned unchanged as an object.
     */
    static uz.salesdoctor.realmDatabase.objects.location.GpsControl update(Realm realm, GpsControlColumnInfo columnInfo, uz.salesdoctor.realmDatabase.objects.location.GpsControl realmObject, uz.salesdoctor.realmDatabase.objects.location.GpsControl newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface realmObjectTarget = (io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) realmObject;
        final io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface realmObjectSource = (io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) newObject;
        Table table = realm.getTable(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.timeFromColKey, realmObjectSource.realmGet$timeFrom());
        builder.addString(columnInfo.timeToColKey, realmObjectSource.realmGet$timeTo());
        builder.addInteger(columnInfo.batteryLevelFromColKey, realmObjectSource.realmGet$batteryLevelFrom());
        builder.addInteger(columnInfo.batteryLevelToColKey, realmObjectSource.realmGet$batteryLevelTo());

        // Applies all four queued values to the existing row matched by its primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Managed objects from another thread are rejected, and those already in this realm file are
     * returned as they are. A cache hit returns the copy made earlier in the same operation.
     * Otherwise, with update set, an existing row with the same timeFrom is updated; in every
     * other case a new row is created.
     */
    @SuppressWarnings("cast")
    public static GpsControl copyOrUpdate(Realm realm, GpsControlColumnInfo columnInfo, GpsControl object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread confinement is checked before the path comparison, so an object from
                // another thread fails even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so a source reached twice in
        // one operation yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (uz.salesdoctor.realmDatabase.objects.location.GpsControl) cachedRealmObject;
        }

        uz.salesdoctor.realmDatabase.objects.location.GpsControl realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class);
            long pkColumnKey = columnInfo.timeFromColKey;
            long rowIndex = Table.NO_MATCH;
            String timeFrom = ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$timeFrom();
            if (timeFrom == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, timeFrom);
            }
            // With no matching row there is nothing to update, so canUpdate drops to false and the
            // copy path below creates the row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is cached before update runs, so repeated
                    // references to the same source resolve to this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all four fields of the source through the object builder and wraps it
     * in a proxy. The source is cached so that later references to it return this proxy.
     */
    public static GpsControl copy(Realm realm, GpsControlColumnInfo columnInfo, GpsControl newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (uz.salesdoctor.realmDatabase.objects.location.GpsControl) cachedRealmObject;
        }

        final io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface unmanagedSource = (io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) newObject;

        Table table = realm.getTable(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.timeFromColKey, unmanagedSource.realmGet$timeFrom());
        builder.addString(columnInfo.timeToColKey, unmanagedSource.realmGet$timeTo());
        builder.addInteger(columnInfo.batteryLevelFromColKey, unmanagedSource.realmGet$batteryLevelFrom());
        builder.addInteger(columnInfo.batteryLevelToColKey, unmanagedSource.realmGet$batteryLevelTo());

        // createNewObject returns the new row, and newProxyInstance wraps it with the column info
        // read from the realm's schema.
        uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes through native table calls without building a proxy, and returns the object key of
     * the row. An object already managed by this realm file is not written again; its existing key
     * is returned.
     */
    public static long insert(Realm realm, GpsControl object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class);
        long tableNativePtr = table.getNativePtr();
        GpsControlColumnInfo columnInfo = (GpsControlColumnInfo) realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class);
        long pkColumnKey = columnInfo.timeFromColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$timeFrom();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A missing key creates a row with that primary key. A key that already exists is a hard
        // error here, which is what separates insert from insertOrUpdate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key lets later references to the same object in this operation reuse the
        // row.
        cache.put(object, rowIndex);
        String realmGet$timeTo = ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$timeTo();
        // A fresh row is written only when timeTo is non-null. A null timeTo leaves the column as
        // created.
        if (realmGet$timeTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeToColKey, rowIndex, realmGet$timeTo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelFromColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$batteryLevelFrom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelToColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$batteryLevelTo(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for the
     * whole iterator instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class);
        long tableNativePtr = table.getNativePtr();
        GpsControlColumnInfo columnInfo = (GpsControlColumnInfo) realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class);
        long pkColumnKey = columnInfo.timeFromColKey;
        uz.salesdoctor.realmDatabase.objects.location.GpsControl object = null;
        while (objects.hasNext()) {
            object = (uz.salesdoctor.realmDatabase.objects.location.GpsControl) objects.next();
            // Objects already handled in this call, or in an earlier call sharing the cache, are
            // skipped, so one object listed twice is not treated as a duplicate key.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this realm file are recorded with their own key and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A key found in the table, including one inserted earlier in this same batch from a
            // different object, raises the duplicate-key error.
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$timeFrom();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$timeTo = ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$timeTo();
            if (realmGet$timeTo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeToColKey, rowIndex, realmGet$timeTo, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelFromColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$batteryLevelFrom(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelToColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$batteryLevelTo(), false);
        }
    }

    /**
     * Same flow as the single insert, except that an existing row with the same timeFrom is reused
     * and overwritten instead of raising an error.
     */
    public static long insertOrUpdate(Realm realm, GpsControl object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class);
        long tableNativePtr = table.getNativePtr();
        GpsControlColumnInfo columnInfo = (GpsControlColumnInfo) realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class);
        long pkColumnKey = columnInfo.timeFromColKey;
        String primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$timeFrom();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$timeTo = ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$timeTo();
        // Unlike insert, a null timeTo is written as null, because the reused row may still hold
        // an older string that must be replaced.
        if (realmGet$timeTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeToColKey, rowIndex, realmGet$timeTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeToColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelFromColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$batteryLevelFrom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelToColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$batteryLevelTo(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object either creates a row or overwrites the row that
     * has its key, and none of them raises a duplicate-key error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class);
        long tableNativePtr = table.getNativePtr();
        GpsControlColumnInfo columnInfo = (GpsControlColumnInfo) realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.location.GpsControl.class);
        long pkColumnKey = columnInfo.timeFromColKey;
        uz.salesdoctor.realmDatabase.objects.location.GpsControl object = null;
        while (objects.hasNext()) {
            object = (uz.salesdoctor.realmDatabase.objects.location.GpsControl) objects.next();
            // The cache check keeps one object listed twice from being written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$timeFrom();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // When two different objects share a key, the later one overwrites the columns written
            // by the earlier one.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$timeTo = ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$timeTo();
            if (realmGet$timeTo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeToColKey, rowIndex, realmGet$timeTo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeToColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelFromColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$batteryLevelFrom(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelToColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) object).realmGet$batteryLevelTo(), false);
        }
    }

    /**
     * Copies a managed object into a new unmanaged GpsControl, with depth limits and a cache that
     * keeps one copy per source. Example: with maxDepth 0, a call at depth 0 returns a copy and a
     * call at depth 1 returns null.
     */
    public static GpsControl createDetachedCopy(GpsControl realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each source was copied, so a source met
        // again is copied once.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        uz.salesdoctor.realmDatabase.objects.location.GpsControl unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new uz.salesdoctor.realmDatabase.objects.location.GpsControl();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already complete enough, so it is
            // returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (uz.salesdoctor.realmDatabase.objects.location.GpsControl) cachedObject.object;
            }
            // When the source is reached at a shallower depth than before, the existing copy is
            // refilled and its recorded depth lowered, so the same instance is kept.
            unmanagedObject = (uz.salesdoctor.realmDatabase.objects.location.GpsControl) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface unmanagedCopy = ((io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) unmanagedObject);
        final io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface realmSource = ((io.realm.uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxyInterface) realmObject);
        // The unmanaged copy uses the model's own setters, so the primary-key rule enforced by
        // this proxy does not stop timeFrom from being set.
        unmanagedCopy.realmSet$timeFrom(realmSource.realmGet$timeFrom());
        unmanagedCopy.realmSet$timeTo(realmSource.realmGet$timeTo());
        unmanagedCopy.realmSet$batteryLevelFrom(realmSource.realmGet$batteryLevelFrom());
        unmanagedCopy.realmSet$batteryLevelTo(realmSource.realmGet$batteryLevelTo());
        return unmanagedObject;
    }

    /**
     * Reads all four columns live from the row. Example output: GpsControl =
     * proxy[{timeFrom:T1},{timeTo:null},{batteryLevelFrom:20},{batteryLevelTo:80}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns the placeholder for a deleted row or a closed realm, because the getters below
        // would fail their validity checks.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GpsControl = proxy[");
        stringBuilder.append("{timeFrom:");
        stringBuilder.append(realmGet$timeFrom() != null ? realmGet$timeFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeTo:");
        stringBuilder.append(realmGet$timeTo() != null ? realmGet$timeTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batteryLevelFrom:");
        stringBuilder.append(realmGet$batteryLevelFrom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batteryLevelTo:");
        stringBuilder.append(realmGet$batteryLevelTo());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 17 and 31 multipliers.
     * Frozen state and version are left out, which is still consistent because equals requires all
     * three parts to match as well.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For
        // example, key 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the class, realm path, frozen state, realm
     * version, table name and object key. Field values are never compared, so separate rows with
     * identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy aGpsControl = (uz_salesdoctor_realmDatabase_objects_location_GpsControlRealmProxy)o;

        BaseRealm otherRealm = aGpsControl.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths match, while a null path and a non-null
        // path do not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row read at different versions, for example two frozen snapshots,
        // are treated as different objects.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aGpsControl.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Checked last, once the realm and table are known to match, so the key is compared only
        // within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aGpsControl.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
