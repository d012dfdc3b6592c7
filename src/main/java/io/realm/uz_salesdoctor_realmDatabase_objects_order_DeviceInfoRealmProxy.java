/*
 * Stores DeviceInfo objects as rows of a Realm table with seven columns, and exposes each row
 * through a subclass whose accessors read and write that row instead of Java fields.
 * DeviceInfoColumnInfo turns each property name into a column key once per schema. The proxy's
 * getters and setters use those keys through ProxyState, which holds the owning Realm and Row.
 * Managed instances come from newProxyInstance: it places the realm, row and column info in a
 * thread-local context that realm$injectObjectContext reads during construction. Static helpers
 * turn unmanaged objects or JSON into rows (copy, insert, insertOrUpdate and the JSON factories)
 * and turn a row back into a plain object (createDetachedCopy).
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

import uz.salesdoctor.realmDatabase.objects.order.DeviceInfo;

@SuppressWarnings("all")
public class uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy extends uz.salesdoctor.realmDatabase.objects.order.DeviceInfo
    implements RealmObjectProxy, uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface {

    /**
     * Holds the column key of each DeviceInfo property for one schema. Keys are looked up by
     * property name, so the position of a column in the table does not matter to the accessors.
     */
    static final class DeviceInfoColumnInfo extends ColumnInfo {
        /**
         * Each key is set once, either in the schema constructor or by copy(src, dst). Every Row
         * and Table call in the proxy uses one of these seven fields to address its column.
         */
        long batteryLevelColKey;
        long carrierNameColKey;
        long cellularLevelColKey;
        long deviceNameColKey;
        long gpsStatusColKey;
        long networkStatusColKey;
        long networkTypeColKey;

        DeviceInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The base class is told to expect exactly seven columns. Adding a persisted property
            // therefore needs this count raised as well as a new addColumnDetails call below.
            super(7);
            // getObjectSchemaInfo needs a "DeviceInfo" entry in the schema being opened, because
            // every key below is resolved against it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeviceInfo");
            // The Java property name and the stored column name are passed as the same string for
            // every column here. The returned key is what all later reads and writes of
            // batteryLevel use.
            this.batteryLevelColKey = addColumnDetails("batteryLevel", "batteryLevel", objectSchemaInfo);
            this.carrierNameColKey = addColumnDetails("carrierName", "carrierName", objectSchemaInfo);
            this.cellularLevelColKey = addColumnDetails("cellularLevel", "cellularLevel", objectSchemaInfo);
            this.deviceNameColKey = addColumnDetails("deviceName", "deviceName", objectSchemaInfo);
            this.gpsStatusColKey = addColumnDetails("gpsStatus", "gpsStatus", objectSchemaInfo);
            this.networkStatusColKey = addColumnDetails("networkStatus", "networkStatus", objectSchemaInfo);
            this.networkTypeColKey = addColumnDetails("networkType", "networkType", objectSchemaInfo);
        }

        /**
         * Copy constructor. super handles whatever the base class stores itself. copy(src, this)
         * fills the seven typed key fields declared in this class, which would otherwise stay at
         * 0.
         */
        DeviceInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance built by the copy constructor, so its keys equal this instance's
         * keys and only the mutable flag can differ.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DeviceInfoColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to DeviceInfoColumnInfo, so any other ColumnInfo subclass throws
         * ClassCastException. Every key field must be listed below, or a copied instance would
         * keep 0 for the missing column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DeviceInfoColumnInfo src = (DeviceInfoColumnInfo) rawSrc;
            final DeviceInfoColumnInfo dst = (DeviceInfoColumnInfo) rawDst;
            dst.batteryLevelColKey = src.batteryLevelColKey;
            dst.carrierNameColKey = src.carrierNameColKey;
            dst.cellularLevelColKey = src.cellularLevelColKey;
            dst.deviceNameColKey = src.deviceNameColKey;
            dst.gpsStatusColKey = src.gpsStatusColKey;
            dst.networkStatusColKey = src.networkStatusColKey;
            dst.networkTypeColKey = src.networkTypeColKey;
        }
    }

    /**
     * Built once when the class loads and then shared. It records the table this proxy expects:
     * column names, types, and which columns are required.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned by realm$injectObjectContext from the thread-local context. Every accessor
     * dereferences it, so it must be set before any getter or setter runs.
     */
    private DeviceInfoColumnInfo columnInfo;
    /**
     * Owns the Realm and Row this object is bound to, plus the construction flags the setters
     * consult. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<uz.salesdoctor.realmDatabase.objects.order.DeviceInfo> proxyState;

    /**
     * Package-private, so managed instances are made by newProxyInstance, which fills the
     * thread-local context first. This body needs proxyState already assigned by
     * realm$injectObjectContext. The field has no initializer, so a value assigned during
     * superclass construction is kept. Marking construction finished switches every setter from
     * the default-value path to the normal write path.
     */
    uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from this
     * thread's objectContext into a new ProxyState. The context holds them only between
     * objectContext.set and clear in newProxyInstance, so this must run inside that window.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls harmless: the first binding is kept and the
        // context is not read again.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is thread-local, so this reads only what was set on the current
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DeviceInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<uz.salesdoctor.realmDatabase.objects.order.DeviceInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first, so reading from a closed realm or from the wrong thread throws
     * before the row is touched. The column stores 64-bit integers and the value is narrowed to
     * int. The setter only ever writes int values, so anything written through this class comes
     * back unchanged.
     */
    @Override
    public int realmGet$batteryLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.batteryLevelColKey);
    }

    /**
     * While the object is under construction, a value is written only if default values are
     * accepted. It is then written through Table with the default flag (last argument true);
     * otherwise it is dropped so the row keeps its current data. After construction the realm is
     * checked for validity and the value goes straight to the Row.
     */
    @Override
    public void realmSet$batteryLevel(int value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so assignments made while wrapping an
            // existing row cannot overwrite that row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The object is written by its key through the Table, and the final true marks the
            // value as a default rather than a user edit.
            row.getTable().setLong(columnInfo.batteryLevelColKey, row.getObjectKey(), value, true);
            return;
        }
        // This is reached only after setConstructionFinished, so it is the path every ordinary
        // call takes.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.batteryLevelColKey, value);
    }

    /**
     * Returns null when the column holds null, since carrierName is an optional column.
     */
    @Override
    public String realmGet$carrierName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.carrierNameColKey);
    }

    /**
     * null goes through setNull on both paths because the string column is optional. For example,
     * realmSet$carrierName(null) after construction calls Row.setNull, while "LTE" goes to
     * setString.
     */
    @Override
    public void realmSet$carrierName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carrierNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.carrierNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carrierNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carrierNameColKey, value);
    }

    /**
     * Reads cellularLevel the same way as batteryLevel: validity check, then the 64-bit column
     * narrowed to int.
     */
    @Override
    public int realmGet$cellularLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cellularLevelColKey);
    }

    /**
     * Follows the same two-path rule as realmSet$batteryLevel: a default write through Table
     * during construction, a checked Row write afterwards.
     */
    @Override
    public void realmSet$cellularLevel(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cellularLevelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cellularLevelColKey, value);
    }

    /**
     * deviceName is optional, so null is a legal result.
     */
    @Override
    public String realmGet$deviceName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceNameColKey);
    }

    /**
     * Same null handling as realmSet$carrierName: setNull for null, setString otherwise, on both
     * the construction and normal paths.
     */
    @Override
    public void realmSet$deviceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceNameColKey, value);
    }

    /**
     * Boolean columns are required, so this always returns a concrete true or false from the row.
     */
    @Override
    public boolean realmGet$gpsStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.gpsStatusColKey);
    }

    /**
     * There is no null case here, unlike the string setters, because the boolean column is
     * required.
     */
    @Override
    public void realmSet$gpsStatus(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.gpsStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.gpsStatusColKey, value);
    }

    /**
     * Reads the required networkStatus boolean after the validity check.
     */
    @Override
    public boolean realmGet$networkStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.networkStatusColKey);
    }

    /**
     * Same two-path write as realmSet$gpsStatus, aimed at the networkStatus column.
     */
    @Override
    public void realmSet$networkStatus(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.networkStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.networkStatusColKey, value);
    }

    /**
     * networkType is optional; a stored null comes back as null.
     */
    @Override
    public String realmGet$networkType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.networkTypeColKey);
    }

    /**
     * Same null handling as the other string setters, aimed at the networkType column.
     */
    @Override
    public void realmSet$networkType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.networkTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.networkTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.networkTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.networkTypeColKey, value);
    }

    /**
     * Describes the expected table. It is named "DeviceInfo", is not embedded (false), and has
     * seven persisted and zero computed properties. Each addPersistedProperty passes primary-key,
     * indexed and required flags. No column is a primary key or indexed. Only the int and boolean
     * columns are required, which is why only the string setters and the string JSON paths accept
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DeviceInfo", false, 7, 0);
        builder.addPersistedProperty("batteryLevel", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("carrierName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cellularLevel", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deviceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gpsStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("networkStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("networkType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; no new schema object is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh DeviceInfoColumnInfo on every call, resolving the column keys against the
     * given schema.
     */
    public static DeviceInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeviceInfoColumnInfo(schemaInfo);
    }

    /**
     * Matches both INTERNAL_CLASS_NAME and the name given to the schema builder; all three must
     * stay in sync.
     */
    public static String getSimpleClassName() {
        return "DeviceInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DeviceInfo";
    }

    /**
     * Creates a managed object at once with default values accepted (second argument true). It
     * then overwrites only the keys present in json, so missing keys keep their defaults. A JSON
     * null for a required field throws IllegalArgumentException, and the object created above is
     * not removed here. Example: {"batteryLevel":80,"networkType":null} sets batteryLevel to 80
     * and networkType to null, and leaves the other five columns at their defaults.
     */
    @SuppressWarnings("cast")
    public static uz.salesdoctor.realmDatabase.objects.order.DeviceInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list means no property is left out of default initialization when the object is
        // created.
        final List<String> excludeFields = Collections.<String> emptyList();
        uz.salesdoctor.realmDatabase.objects.order.DeviceInfo obj = realm.createObjectInternal(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class, true, excludeFields);

        final uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) obj;
        // has() is also true for an explicit JSON null, so isNull is checked next to tell a null
        // apart from an absent key.
        if (json.has("batteryLevel")) {
            if (json.isNull("batteryLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'batteryLevel' to null.");
            } else {
                // org.json's getInt accepts JSON numbers and numeric strings and truncates
                // fractions, so 80.7 or "80" both store 80. A non-numeric value throws
                // JSONException.
                objProxy.realmSet$batteryLevel((int) json.getInt("batteryLevel"));
            }
        }
        // For optional string fields an explicit JSON null becomes a stored null, while an absent
        // key leaves the default.
        if (json.has("carrierName")) {
            if (json.isNull("carrierName")) {
                objProxy.realmSet$carrierName(null);
            } else {
                // org.json's getString turns non-string values into their text form, so a JSON
                // number 25 is stored as "25".
                objProxy.realmSet$carrierName((String) json.getString("carrierName"));
            }
        }
        if (json.has("cellularLevel")) {
            if (json.isNull("cellularLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cellularLevel' to null.");
            } else {
                objProxy.realmSet$cellularLevel((int) json.getInt("cellularLevel"));
            }
        }
        if (json.has("deviceName")) {
            if (json.isNull("deviceName")) {
                objProxy.realmSet$deviceName(null);
            } else {
                objProxy.realmSet$deviceName((String) json.getString("deviceName"));
            }
        }
        // getBoolean accepts true/false and the strings "true"/"false"; any other value throws
        // JSONException.
        if (json.has("gpsStatus")) {
            if (json.isNull("gpsStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gpsStatus' to null.");
            } else {
                objProxy.realmSet$gpsStatus((boolean) json.getBoolean("gpsStatus"));
            }
        }
        if (json.has("networkStatus")) {
            if (json.isNull("networkStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'networkStatus' to null.");
            } else {
                objProxy.realmSet$networkStatus((boolean) json.getBoolean("networkStatus"));
            }
        }
        if (json.has("networkType")) {
            if (json.isNull("networkType")) {
                objProxy.realmSet$networkType(null);
            } else {
                objProxy.realmSet$networkType((String) json.getString("networkType"));
            }
        }
        // Returns the managed object created at the start, with all writes already applied to its
        // row.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged DeviceInfo, then copies it into the realm in a
     * single step, so an exception while reading leaves nothing in the realm. Unknown names are
     * skipped together with their values. When a name repeats, the last value wins. Example:
     * {"gpsStatus":true,"extra":{"a":1}} sets gpsStatus and skips the whole nested "extra" object.
     */
    @SuppressWarnings("cast")
    public static uz.salesdoctor.realmDatabase.objects.order.DeviceInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged, so nothing below touches the realm until copyToRealm at the end.
        final uz.salesdoctor.realmDatabase.objects.order.DeviceInfo obj = new uz.salesdoctor.realmDatabase.objects.order.DeviceInfo();
        final uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) obj;
        // beginObject throws if the next token is not the start of an object.
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("batteryLevel")) {
                // The token is peeked before it is read: a NULL is consumed with skipValue before
                // the exception, and any other token is read with the typed method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'batteryLevel' to null.");
                } else {
                    // JsonReader.nextInt also parses numeric strings. It throws
                    // NumberFormatException when the value is not an exact int, for example 1.5.
                    objProxy.realmSet$batteryLevel((int) reader.nextInt());
                }
            } else if (name.equals("carrierName")) {
                // For an optional string, the null token is consumed and the field is set to null
                // instead of throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$carrierName(null);
                } else {
                    objProxy.realmSet$carrierName((String) reader.nextString());
                }
            } else if (name.equals("cellularLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cellularLevel' to null.");
                } else {
                    objProxy.realmSet$cellularLevel((int) reader.nextInt());
                }
            } else if (name.equals("deviceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceName(null);
                } else {
                    objProxy.realmSet$deviceName((String) reader.nextString());
                }
            } else if (name.equals("gpsStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gpsStatus' to null.");
                } else {
                    // nextBoolean throws if the token is anything other than a JSON boolean,
                    // including a string such as "true".
                    objProxy.realmSet$gpsStatus((boolean) reader.nextBoolean());
                }
            } else if (name.equals("networkStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'networkStatus' to null.");
                } else {
                    objProxy.realmSet$networkStatus((boolean) reader.nextBoolean());
                }
            } else if (name.equals("networkType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$networkType(null);
                } else {
                    objProxy.realmSet$networkType((String) reader.nextString());
                }
            } else {
                // skipValue consumes the whole value of an unrecognized name, including nested
                // objects or arrays, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object so a caller can
        // keep reading, for example the next element of an array.
        reader.endObject();
        // copyToRealm creates the managed row from the filled object. Its result, not obj, is
        // returned, so callers get the managed instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Publishes the realm, the row and this schema's DeviceInfo column info in the thread's
     * objectContext, and then constructs the proxy, whose injection step reads them. The context
     * is cleared right after, so a later construction on the same thread cannot pick up this row.
     * acceptDefaultValue is false, so values assigned during construction do not overwrite the
     * row's existing data.
     */
    static uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class), false, Collections.<String>emptyList());
        uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy obj = new uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object unchanged when it is live (not frozen) and belongs to a realm at
     * the same path on the same thread. A live object from a realm on another thread is rejected.
     * Frozen objects, unmanaged objects and objects from another file fall through. They are then
     * either taken from cache or copied into a new row.
     */
    @SuppressWarnings("cast")
    public static uz.salesdoctor.realmDatabase.objects.order.DeviceInfo copyOrUpdate(Realm realm, DeviceInfoColumnInfo columnInfo, uz.salesdoctor.realmDatabase.objects.order.DeviceInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so a cross-thread object is
                // rejected even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object already lives in this realm, so it is
                // returned as it is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this operation, so the same
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (uz.salesdoctor.realmDatabase.objects.order.DeviceInfo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads every column through the source's getters, which works whether the source is unmanaged
     * or managed elsewhere. It puts all seven values into one OsObjectBuilder, creates the row
     * with them already set, and wraps that row with newProxyInstance. The cache is checked again
     * because copy is public and may be called without copyOrUpdate.
     */
    @SuppressWarnings("cast")
    public static uz.salesdoctor.realmDatabase.objects.order.DeviceInfo copy(Realm realm, DeviceInfoColumnInfo columnInfo, uz.salesdoctor.realmDatabase.objects.order.DeviceInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (uz.salesdoctor.realmDatabase.objects.order.DeviceInfo) cachedRealmObject;
        }

        final uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class);
        // The caller's import flags go to the builder together with the table the row will be
        // created in.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.batteryLevelColKey, realmObjectSource.realmGet$batteryLevel());
        // addString takes the getter's value as it is, null included, so an optional column copied
        // from a null source stays null.
        builder.addString(columnInfo.carrierNameColKey, realmObjectSource.realmGet$carrierName());
        builder.addInteger(columnInfo.cellularLevelColKey, realmObjectSource.realmGet$cellularLevel());
        builder.addString(columnInfo.deviceNameColKey, realmObjectSource.realmGet$deviceName());
        builder.addBoolean(columnInfo.gpsStatusColKey, realmObjectSource.realmGet$gpsStatus());
        builder.addBoolean(columnInfo.networkStatusColKey, realmObjectSource.realmGet$networkStatus());
        builder.addString(columnInfo.networkTypeColKey, realmObjectSource.realmGet$networkType());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wrapping through newProxyInstance gives a proxy bound to the new row without writing the
        // values a second time.
        uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the copy under the source means any later reference to newObject in the same
        // operation reuses this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes columns directly through the native table pointer and returns the new object key
     * without building a proxy. A live object already managed by a realm at the same path returns
     * its existing key and is not duplicated. Null strings are skipped, so those columns keep the
     * value the new row was created with. For example, a source with carrierName null leads to no
     * setString call for that column.
     */
    public static long insert(Realm realm, uz.salesdoctor.realmDatabase.objects.order.DeviceInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Only the path is compared here, not the thread, unlike copyOrUpdate.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class);
        long tableNativePtr = table.getNativePtr();
        DeviceInfoColumnInfo columnInfo = (DeviceInfoColumnInfo) realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class);
        // A new row is created on each call that reaches this point, since DeviceInfo has no
        // primary key to match an existing row against.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so a repeat of this object in the same
        // operation finds it.
        cache.put(object, objKey);
        // The last argument false marks this as an explicit value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$batteryLevel(), false);
        String realmGet$carrierName = ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$carrierName();
        if (realmGet$carrierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierNameColKey, objKey, realmGet$carrierName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cellularLevelColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$cellularLevel(), false);
        String realmGet$deviceName = ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$deviceName();
        if (realmGet$deviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceNameColKey, objKey, realmGet$deviceName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.gpsStatusColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$gpsStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.networkStatusColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$networkStatus(), false);
        String realmGet$networkType = ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$networkType();
        if (realmGet$networkType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColKey, objKey, realmGet$networkType, false);
        }
        return objKey;
    }

    /**
     * The table, native pointer and column info are fetched once for the whole batch. An object
     * already present in cache is skipped, so an iterator yielding [a, b, a] of unmanaged objects
     * creates two rows. Live objects from a realm at the same path only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class);
        long tableNativePtr = table.getNativePtr();
        DeviceInfoColumnInfo columnInfo = (DeviceInfoColumnInfo) realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class);
        uz.salesdoctor.realmDatabase.objects.order.DeviceInfo object = null;
        while (objects.hasNext()) {
            object = (uz.salesdoctor.realmDatabase.objects.order.DeviceInfo) objects.next();
            // This also skips objects placed in the same cache by earlier calls that share it.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Rows are created one at a time, in iterator order.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$batteryLevel(), false);
            String realmGet$carrierName = ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$carrierName();
            if (realmGet$carrierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carrierNameColKey, objKey, realmGet$carrierName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cellularLevelColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$cellularLevel(), false);
            String realmGet$deviceName = ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$deviceName();
            if (realmGet$deviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceNameColKey, objKey, realmGet$deviceName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.gpsStatusColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$gpsStatus(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.networkStatusColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$networkStatus(), false);
            String realmGet$networkType = ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$networkType();
            if (realmGet$networkType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColKey, objKey, realmGet$networkType, false);
            }
        }
    }

    /**
     * Works like the single-object insert, except that null strings are written explicitly with
     * nativeSetNull instead of being skipped. A new row is still created each time, because no
     * primary key exists to update by.
     */
    public static long insertOrUpdate(Realm realm, uz.salesdoctor.realmDatabase.objects.order.DeviceInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class);
        long tableNativePtr = table.getNativePtr();
        DeviceInfoColumnInfo columnInfo = (DeviceInfoColumnInfo) realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$batteryLevel(), false);
        String realmGet$carrierName = ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$carrierName();
        if (realmGet$carrierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierNameColKey, objKey, realmGet$carrierName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carrierNameColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cellularLevelColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$cellularLevel(), false);
        String realmGet$deviceName = ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$deviceName();
        if (realmGet$deviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceNameColKey, objKey, realmGet$deviceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceNameColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.gpsStatusColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$gpsStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.networkStatusColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$networkStatus(), false);
        String realmGet$networkType = ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$networkType();
        if (realmGet$networkType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColKey, objKey, realmGet$networkType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.networkTypeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache skipping as the batch insert and the
     * same explicit null writes as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class);
        long tableNativePtr = table.getNativePtr();
        DeviceInfoColumnInfo columnInfo = (DeviceInfoColumnInfo) realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo.class);
        uz.salesdoctor.realmDatabase.objects.order.DeviceInfo object = null;
        while (objects.hasNext()) {
            object = (uz.salesdoctor.realmDatabase.objects.order.DeviceInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each uncached object that is not already in this realm gets its own new row here.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$batteryLevel(), false);
            String realmGet$carrierName = ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$carrierName();
            if (realmGet$carrierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carrierNameColKey, objKey, realmGet$carrierName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carrierNameColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cellularLevelColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$cellularLevel(), false);
            String realmGet$deviceName = ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$deviceName();
            if (realmGet$deviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceNameColKey, objKey, realmGet$deviceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceNameColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.gpsStatusColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$gpsStatus(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.networkStatusColKey, objKey, ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$networkStatus(), false);
            String realmGet$networkType = ((uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) object).realmGet$networkType();
            if (realmGet$networkType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColKey, objKey, realmGet$networkType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.networkTypeColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged DeviceInfo holding the current values of realmObject. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth, for example depth 3 with a
     * maximum of 2. The cache remembers the shallowest depth at which each source was copied. A
     * later visit at the same or a deeper depth reuses the cached copy; a shallower visit refills
     * that copy and lowers minDepth. DeviceInfo has no link columns, so depth only decides whether
     * a copy is made at all.
     */
    public static uz.salesdoctor.realmDatabase.objects.order.DeviceInfo createDetachedCopy(uz.salesdoctor.realmDatabase.objects.order.DeviceInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        uz.salesdoctor.realmDatabase.objects.order.DeviceInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new uz.salesdoctor.realmDatabase.objects.order.DeviceInfo();
            // The copy is registered with the depth at which it was first reached, before its
            // fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (uz.salesdoctor.realmDatabase.objects.order.DeviceInfo) cachedObject.object;
            }
            // The same unmanaged instance is refilled rather than replaced, so anyone already
            // holding it sees the new values.
            unmanagedObject = (uz.salesdoctor.realmDatabase.objects.order.DeviceInfo) cachedObject.object;
            // Example: a copy cached at minDepth 3 and now reached at depth 1 gets minDepth 1, so
            // a later visit at depth 2 reuses it.
            cachedObject.minDepth = currentDepth;
        }
        uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface unmanagedCopy = (uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) unmanagedObject;
        uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface realmSource = (uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxyInterface) realmObject;
        // When realmObject is a managed proxy, each getter checks the realm first, so a closed
        // realm throws here partway through the copy.
        unmanagedCopy.realmSet$batteryLevel(realmSource.realmGet$batteryLevel());
        unmanagedCopy.realmSet$carrierName(realmSource.realmGet$carrierName());
        unmanagedCopy.realmSet$cellularLevel(realmSource.realmGet$cellularLevel());
        unmanagedCopy.realmSet$deviceName(realmSource.realmGet$deviceName());
        unmanagedCopy.realmSet$gpsStatus(realmSource.realmGet$gpsStatus());
        unmanagedCopy.realmSet$networkStatus(realmSource.realmGet$networkStatus());
        unmanagedCopy.realmSet$networkType(realmSource.realmGet$networkType());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for an object that is deleted or whose realm is closed, instead of
     * reading columns. Otherwise it lists each column in schema order, for example "DeviceInfo =
     * proxy[{batteryLevel:80},{carrierName:null},...,{networkType:LTE}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DeviceInfo = proxy[");
        stringBuilder.append("{batteryLevel:");
        stringBuilder.append(realmGet$batteryLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carrierName:");
        // A null string is printed as the text "null"; a non-null one is read twice, once for the
        // test and once for the append.
        stringBuilder.append(realmGet$carrierName() != null ? realmGet$carrierName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellularLevel:");
        stringBuilder.append(realmGet$cellularLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceName:");
        stringBuilder.append(realmGet$deviceName() != null ? realmGet$deviceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsStatus:");
        stringBuilder.append(realmGet$gpsStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{networkStatus:");
        stringBuilder.append(realmGet$networkStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{networkType:");
        stringBuilder.append(realmGet$networkType() != null ? realmGet$networkType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the realm file path, the table name and the object key, so two proxies of the
     * same row hash alike, and changing a column does not change the hash. The 64-bit key is
     * folded into an int by XORing its high and low halves. Key 5 gives 5, and key 2^32+5 gives 5
     * XOR 1 = 4. Equal objects always hash alike, because equals compares these same three values
     * among others.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name adds 0, so the 17/31 mixing never dereferences null.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they address the same object key in the same table of the
     * same realm file, and both realms have the same frozen state and the same version. A live and
     * a frozen view of one row therefore differ, as do frozen snapshots taken at different
     * versions. Column values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so a plain unmanaged DeviceInfo never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy aDeviceInfo = (uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDeviceInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths match, and one null path against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version comparison keeps objects read at different transaction versions unequal even
        // when every other value matches.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDeviceInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the realm and table checks have narrowed the
        // match to a single table.
        if (proxyState.getRow$realm().getObjectKey() != aDeviceInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
