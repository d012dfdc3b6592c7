/*
 * Maps the OutletDetailCategory model onto a Realm table with two nullable string columns and five
 * required double columns, and moves that data between plain objects, managed rows and JSON.
 * newProxyInstance fills a thread-local object context, and realm$injectObjectContext copies the
 * row and column keys from it into proxyState while the proxy is being constructed. After that,
 * every accessor reads or writes that one row through the shared column keys. Writes enter either
 * through copyOrUpdate/copy, which use an OsObjectBuilder, or through insert/insertOrUpdate, which
 * call native table functions directly. createDetachedCopy turns rows back into unmanaged objects,
 * and each accessor checks the owning Realm with checkIfValid before it touches the row.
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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import uz.salesdoctor.realmDatabase.objects.outlet.OutletDetailCategory;

/**
 * Subclass that replaces the field storage of OutletDetailCategory with reads and writes on one
 * table row. newProxyInstance is the only place in this class that constructs one, because
 * construction depends on the object context it prepares. The interface it implements is what the
 * static helpers cast plain model objects to when they need the realmGet$/realmSet$ methods.
 */
@SuppressWarnings("all")
public class uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy extends OutletDetailCategory
    implements RealmObjectProxy, uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface {

    /**
     * Holds the native column key of each of the seven properties. The keys are looked up once per
     * schema by property name, so accessors can address columns without any string lookup. The
     * same instance is shared between the accessors and the static copy and insert helpers.
     */
    static final class OutletDetailCategoryColumnInfo extends ColumnInfo {
        /**
         * Each key is filled by addColumnDetails in the schema constructor and transferred in
         * copy. A new property needs a field here, a registration line and a copy line; otherwise
         * its key keeps the Java default of 0.
         */
        long catIdColKey;
        long planTypeColKey;
        long planColKey;
        long factColKey;
        long forecastColKey;
        long percentDoneColKey;
        long percentForecastColKey;

        /**
         * Reads the schema of the "OutletDetailCategory" table and registers each column. The
         * count 7 passed to super matches the seven addColumnDetails calls. Passing the same Java
         * name and internal name means each stored column name equals its field name.
         */
        OutletDetailCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OutletDetailCategory");
            this.catIdColKey = addColumnDetails("catId", "catId", objectSchemaInfo);
            this.planTypeColKey = addColumnDetails("planType", "planType", objectSchemaInfo);
            this.planColKey = addColumnDetails("plan", "plan", objectSchemaInfo);
            this.factColKey = addColumnDetails("fact", "fact", objectSchemaInfo);
            this.forecastColKey = addColumnDetails("forecast", "forecast", objectSchemaInfo);
            this.percentDoneColKey = addColumnDetails("percentDone", "percentDone", objectSchemaInfo);
            this.percentForecastColKey = addColumnDetails("percentForecast", "percentForecast", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The super call receives the mutability
         * flag, and the copy call below then transfers all seven keys from the source.
         */
        OutletDetailCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a new column-info object that takes the given mutability flag and holds the
         * same keys, by routing through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OutletDetailCategoryColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so a ColumnInfo belonging to another model fails
         * with ClassCastException. Every key is assigned, so afterwards src and dst address
         * exactly the same columns.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OutletDetailCategoryColumnInfo src = (OutletDetailCategoryColumnInfo) rawSrc;
            final OutletDetailCategoryColumnInfo dst = (OutletDetailCategoryColumnInfo) rawDst;
            dst.catIdColKey = src.catIdColKey;
            dst.planTypeColKey = src.planTypeColKey;
            dst.planColKey = src.planColKey;
            dst.factColKey = src.factColKey;
            dst.forecastColKey = src.forecastColKey;
            dst.percentDoneColKey = src.percentDoneColKey;
            dst.percentForecastColKey = src.percentForecastColKey;
        }
    }

    /**
     * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo to every
     * caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context. The field is
     * null until realm$injectObjectContext runs.
     */
    private OutletDetailCategoryColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. Every accessor dereferences it without a null check,
     * so it must be set before any field access.
     */
    private ProxyState<OutletDetailCategory> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run during construction, reading the context that newProxyInstance sets around this call.
     * Marking construction finished switches the setters from their construction branch to normal
     * row writes.
     */
    uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into this proxy. The early return keeps a second
     * call from rebinding a proxy that already has state, so the first injection wins. The context
     * must have been set on this thread beforehand, as newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OutletDetailCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OutletDetailCategory>(this);
        // The Realm, row, default-value flag and excluded-field list are all taken from the same
        // context snapshot, so they describe one object consistently.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks validity first, so a closed Realm or a call from the wrong thread fails before the
     * native read. It can return null, because the catId column is nullable.
     */
    @Override
    public String realmGet$catId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.catIdColKey);
    }

    /**
     * While the object is being constructed, a write happens only if the context allowed default
     * values. In that case it goes through the Table call with the trailing true flag. Once
     * construction has finished, the write goes to the row after the validity check. A null value
     * takes the setNull path because the column accepts null.
     */
    @Override
    public void realmSet$catId(String value) {
        // newProxyInstance passes false for default values, so any values set while the object is
        // being built are dropped and do not overwrite the data already stored in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.catIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.catIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.catIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.catIdColKey, value);
    }

    /**
     * Same pattern as realmGet$catId, bound to the planType column key.
     */
    @Override
    public String realmGet$planType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.planTypeColKey);
    }

    /**
     * Mirrors realmSet$catId, including the construction branch and the explicit null branch, for
     * the planType column.
     */
    @Override
    public void realmSet$planType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.planTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.planTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.planTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.planTypeColKey, value);
    }

    /**
     * Reads the required plan column. Unlike the string getters there is no null case, so an
     * untouched value comes back as a number.
     */
    @Override
    public double realmGet$plan() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.planColKey);
    }

    /**
     * Follows the same construction-time rule as the string setters. The primitive argument cannot
     * be null, so only setDouble is needed in both branches.
     */
    @Override
    public void realmSet$plan(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.planColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.planColKey, value);
    }

    /**
     * This getter and the setters and getters for forecast, percentDone and percentForecast below
     * follow the plan pattern exactly, each bound to its own column key. A change to the access
     * rules has to be repeated in each pair.
     */
    @Override
    public double realmGet$fact() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.factColKey);
    }

    @Override
    public void realmSet$fact(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.factColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.factColKey, value);
    }

    @Override
    public double realmGet$forecast() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.forecastColKey);
    }

    @Override
    public void realmSet$forecast(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.forecastColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.forecastColKey, value);
    }

    @Override
    public double realmGet$percentDone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.percentDoneColKey);
    }

    @Override
    public void realmSet$percentDone(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.percentDoneColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.percentDoneColKey, value);
    }

    @Override
    public double realmGet$percentForecast() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.percentForecastColKey);
    }

    /**
     * Last of the double setters; like the others it does nothing while under construction when
     * default values are not accepted.
     */
    @Override
    public void realmSet$percentForecast(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.percentForecastColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.percentForecastColKey, value);
    }

    /**
     * The builder is told there are 7 persisted and 0 computed properties. In each
     * addPersistedProperty call the three flags mean primary key, indexed and required. None of
     * the columns is a key or indexed, and only the five doubles are required. That is why a JSON
     * null is accepted for the strings but rejected for the doubles. The property list must stay
     * aligned with the keys in the column info class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OutletDetailCategory", false, 7, 0);
        builder.addPersistedProperty("catId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("planType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("plan", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("fact", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("forecast", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("percentDone", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("percentForecast", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Shared, prebuilt description of this table for the Realm schema code.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a concrete schema. A new instance is created on each call.
     */
    public static OutletDetailCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OutletDetailCategoryColumnInfo(schemaInfo);
    }

    /**
     * Creates the managed row first and then applies only the keys present in the JSON, so missing
     * keys leave the new object's initial values in place. A JSON null stores null for a string
     * but throws IllegalArgumentException for a double, and at that point the row already exists.
     * Example: {"catId":"A1","fact":2.5} sets catId to "A1" and fact to 2.5, and touches none of
     * the other five columns.
     */
    public static OutletDetailCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The true flag lets values set during the object's construction be written, and the empty
        // list excludes no fields from that.
        final OutletDetailCategory obj = realm.createObjectInternal(OutletDetailCategory.class, true, Collections.<String> emptyList());
        final uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) obj;
        if (json.has("catId")) {
            if (json.isNull("catId")) {
                objProxy.realmSet$catId(null);
            } else {
                // Android's JSONObject.getString coerces non-string values to text, so {"catId":7}
                // stores "7". The cast is a no-op.
                objProxy.realmSet$catId((String) json.getString("catId"));
            }
        }
        if (json.has("planType")) {
            if (json.isNull("planType")) {
                objProxy.realmSet$planType(null);
            } else {
                objProxy.realmSet$planType((String) json.getString("planType"));
            }
        }
        // The required double columns reject null with an explicit error instead of letting
        // getDouble fail. getDouble also accepts numeric strings, so "3.5" stores 3.5.
        if (json.has("plan")) {
            if (json.isNull("plan")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plan' to null.");
            } else {
                objProxy.realmSet$plan((double) json.getDouble("plan"));
            }
        }
        if (json.has("fact")) {
            if (json.isNull("fact")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fact' to null.");
            } else {
                objProxy.realmSet$fact((double) json.getDouble("fact"));
            }
        }
        if (json.has("forecast")) {
            if (json.isNull("forecast")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'forecast' to null.");
            } else {
                objProxy.realmSet$forecast((double) json.getDouble("forecast"));
            }
        }
        if (json.has("percentDone")) {
            if (json.isNull("percentDone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'percentDone' to null.");
            } else {
                objProxy.realmSet$percentDone((double) json.getDouble("percentDone"));
            }
        }
        if (json.has("percentForecast")) {
            if (json.isNull("percentForecast")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'percentForecast' to null.");
            } else {
                objProxy.realmSet$percentForecast((double) json.getDouble("percentForecast"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance and copies it into the Realm in a single
     * step at the end. Unlike the JSONObject path, nothing is written if a required field is null,
     * because the exception comes before copyToRealm. Unknown keys are skipped, and a repeated key
     * overwrites the earlier value.
     */
    @SuppressWarnings("cast")
    public static OutletDetailCategory createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final OutletDetailCategory obj = new OutletDetailCategory();
        final uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("catId")) {
                // peek chooses the branch without consuming the token. On null, skipValue consumes
                // the token before null is stored, keeping the reader in step for the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$catId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$catId(null);
                }
            } else if (name.equals("planType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$planType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$planType(null);
                }
            } else if (name.equals("plan")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, so the reader is left
                    // positioned after the offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plan' to null.");
                } else {
                    objProxy.realmSet$plan((double) reader.nextDouble());
                }
            } else if (name.equals("fact")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fact' to null.");
                } else {
                    objProxy.realmSet$fact((double) reader.nextDouble());
                }
            } else if (name.equals("forecast")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'forecast' to null.");
                } else {
                    objProxy.realmSet$forecast((double) reader.nextDouble());
                }
            } else if (name.equals("percentDone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'percentDone' to null.");
                } else {
                    objProxy.realmSet$percentDone((double) reader.nextDouble());
                }
            } else if (name.equals("percentForecast")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'percentForecast' to null.");
                } else {
                    objProxy.realmSet$percentForecast((double) reader.nextDouble());
                }
            } else {
                // Unrecognised names have their whole value consumed, including any nested object
                // or array, so parsing continues at the next property.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy. The unmanaged instance built above is not kept.
        return realm.copyToRealm(obj);
    }

    /**
     * Publishes the Realm, the row, this Realm's column info and an empty exclude list on the
     * thread-local context. It then constructs the proxy while that context is live, so injection
     * binds it to exactly this row.
     */
    static uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OutletDetailCategory.class), false, Collections.<String> emptyList());
        uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy obj = new uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy();
        // Cleared right after construction because the context is per thread and is reused by
        // every newProxyInstance call on it; leaving it set would let an unrelated construction
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is a live, non-frozen object of a Realm with the same
     * path on this thread. It throws when the owning Realm runs on another thread. Otherwise it
     * returns a copy already made in this operation or creates a new row. Frozen objects always
     * fall through to copying, even from the same file.
     */
    public static OutletDetailCategory copyOrUpdate(Realm realm, OutletDetailCategoryColumnInfo columnInfo, OutletDetailCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Checked before the path comparison, so an object from the same file but another
                // thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made during the current operation, so an
        // object reached twice produces only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OutletDetailCategory) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all seven values from the source into an OsObjectBuilder, so the row is created with
     * its values in one call. It then wraps the row in a proxy and records it. Every call that
     * misses the cache adds a new row, because the table has no primary key to match on.
     */
    public static OutletDetailCategory copy(Realm realm, OutletDetailCategoryColumnInfo columnInfo, OutletDetailCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OutletDetailCategory) cachedRealmObject;
        }

        final uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) newObject;

        Table table = realm.getTable(OutletDetailCategory.class);
        // The caller's ImportFlag set is handed to the builder unchanged and governs how it writes
        // the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.catIdColKey, realmObjectSource.realmGet$catId());
        builder.addString(columnInfo.planTypeColKey, realmObjectSource.realmGet$planType());
        builder.addDouble(columnInfo.planColKey, realmObjectSource.realmGet$plan());
        builder.addDouble(columnInfo.factColKey, realmObjectSource.realmGet$fact());
        builder.addDouble(columnInfo.forecastColKey, realmObjectSource.realmGet$forecast());
        builder.addDouble(columnInfo.percentDoneColKey, realmObjectSource.realmGet$percentDone());
        builder.addDouble(columnInfo.percentForecastColKey, realmObjectSource.realmGet$percentForecast());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the fresh row. Construction runs with default values disabled, so it cannot alter
        // the values just written.
        uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so later copies of the same source in this operation return
        // this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes straight through native table functions, without building a proxy, and returns the
     * new object's key. A live object of a Realm with the same path only returns its own key, and
     * this path has no thread check. A null string is skipped, so that column keeps whatever a
     * fresh row starts with.
     */
    public static long insert(Realm realm, OutletDetailCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OutletDetailCategory.class);
        long tableNativePtr = table.getNativePtr();
        OutletDetailCategoryColumnInfo columnInfo = (OutletDetailCategoryColumnInfo) realm.getSchema().getColumnInfo(OutletDetailCategory.class);
        // Holds the same kind of value that getObjectKey returns above, since both are handed back
        // to the caller from this method.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the fields are written, keyed by the source object, so the caller can
        // map that object to its row key.
        cache.put(object, rowIndex);
        String realmGet$catId = ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$catId();
        if (realmGet$catId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catIdColKey, rowIndex, realmGet$catId, false);
        }
        String realmGet$planType = ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$planType();
        if (realmGet$planType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planTypeColKey, rowIndex, realmGet$planType, false);
        }
        // The five doubles are written unconditionally, because the columns are required and a
        // primitive getter always yields a number, 0.0 included.
        Table.nativeSetDouble(tableNativePtr, columnInfo.planColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$plan(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.factColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$fact(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.forecastColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$forecast(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.percentDoneColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$percentDone(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.percentForecastColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$percentForecast(), false);
        return rowIndex;
    }

    /**
     * Batch form that resolves the table handle and column info once for the whole iterator. An
     * object already in the cache is skipped, so a duplicate in the input creates one row. A live
     * object of the same Realm path only has its existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OutletDetailCategory.class);
        long tableNativePtr = table.getNativePtr();
        OutletDetailCategoryColumnInfo columnInfo = (OutletDetailCategoryColumnInfo) realm.getSchema().getColumnInfo(OutletDetailCategory.class);
        OutletDetailCategory object = null;
        while (objects.hasNext()) {
            object = (OutletDetailCategory) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row is created for every object that passed both checks; nothing looks for an
            // existing row with the same values.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$catId = ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$catId();
            if (realmGet$catId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catIdColKey, rowIndex, realmGet$catId, false);
            }
            String realmGet$planType = ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$planType();
            if (realmGet$planType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.planTypeColKey, rowIndex, realmGet$planType, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.planColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$plan(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.factColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$fact(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.forecastColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$forecast(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.percentDoneColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$percentDone(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.percentForecastColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$percentForecast(), false);
        }
    }

    /**
     * Same flow as the single insert, except that null strings are written explicitly with
     * nativeSetNull. Nothing searches for an existing row, so each call that passes the first
     * check adds one.
     */
    public static long insertOrUpdate(Realm realm, OutletDetailCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OutletDetailCategory.class);
        long tableNativePtr = table.getNativePtr();
        OutletDetailCategoryColumnInfo columnInfo = (OutletDetailCategoryColumnInfo) realm.getSchema().getColumnInfo(OutletDetailCategory.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$catId = ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$catId();
        if (realmGet$catId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catIdColKey, rowIndex, realmGet$catId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.catIdColKey, rowIndex, false);
        }
        String realmGet$planType = ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$planType();
        if (realmGet$planType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planTypeColKey, rowIndex, realmGet$planType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.planTypeColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.planColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$plan(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.factColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$fact(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.forecastColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$forecast(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.percentDoneColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$percentDone(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.percentForecastColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$percentForecast(), false);
        return rowIndex;
    }

    /**
     * Batch variant that uses the insert loop's skipping rules together with insertOrUpdate's
     * explicit null writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OutletDetailCategory.class);
        long tableNativePtr = table.getNativePtr();
        OutletDetailCategoryColumnInfo columnInfo = (OutletDetailCategoryColumnInfo) realm.getSchema().getColumnInfo(OutletDetailCategory.class);
        OutletDetailCategory object = null;
        while (objects.hasNext()) {
            object = (OutletDetailCategory) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$catId = ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$catId();
            if (realmGet$catId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catIdColKey, rowIndex, realmGet$catId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.catIdColKey, rowIndex, false);
            }
            String realmGet$planType = ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$planType();
            if (realmGet$planType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.planTypeColKey, rowIndex, realmGet$planType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.planTypeColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.planColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$plan(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.factColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$fact(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.forecastColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$forecast(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.percentDoneColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$percentDone(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.percentForecastColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) object).realmGet$percentForecast(), false);
        }
    }

    /**
     * Builds an unmanaged copy for depth-limited detaching. The cache records each copy with the
     * smallest depth at which it was reached. If the object is met again at the same or a deeper
     * level, the copy is reused as is. If it is met at a shallower level, minDepth drops and the
     * same instance is filled again. Example: cached at depth 2 and met at depth 1, minDepth
     * becomes 1 and the seven values are refreshed.
     */
    public static OutletDetailCategory createDetachedCopy(OutletDetailCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 makes a copy, while a call at depth 1
        // returns null because 1 > 0.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OutletDetailCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OutletDetailCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OutletDetailCategory)cachedObject.object;
            }
            unmanagedObject = (OutletDetailCategory)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface unmanagedCopy = (uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) unmanagedObject;
        uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface realmSource = (uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxyInterface) realmObject;
        // Values are read from the managed source through its proxy getters, so each read runs the
        // validity check. The model has no links, so these seven assignments are the entire copy.
        unmanagedCopy.realmSet$catId(realmSource.realmGet$catId());
        unmanagedCopy.realmSet$planType(realmSource.realmGet$planType());
        unmanagedCopy.realmSet$plan(realmSource.realmGet$plan());
        unmanagedCopy.realmSet$fact(realmSource.realmGet$fact());
        unmanagedCopy.realmSet$forecast(realmSource.realmGet$forecast());
        unmanagedCopy.realmSet$percentDone(realmSource.realmGet$percentDone());
        unmanagedCopy.realmSet$percentForecast(realmSource.realmGet$percentForecast());

        return unmanagedObject;
    }

    /**
     * Output looks like OutletDetailCategory = proxy[{catId:A1},{planType:null},{plan:10.0},…]. An
     * object that RealmObject.isValid rejects, such as a deleted row, yields "Invalid object"
     * instead of a row read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OutletDetailCategory = proxy[");
        stringBuilder.append("{catId:");
        // Each nullable getter is called twice, once for the test and once for the value, and each
        // call repeats the validity check.
        stringBuilder.append(realmGet$catId() != null ? realmGet$catId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planType:");
        stringBuilder.append(realmGet$planType() != null ? realmGet$planType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plan:");
        stringBuilder.append(realmGet$plan());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fact:");
        stringBuilder.append(realmGet$fact());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forecast:");
        stringBuilder.append(realmGet$forecast());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentDone:");
        stringBuilder.append(realmGet$percentDone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentForecast:");
        stringBuilder.append(realmGet$percentForecast());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row binding to the static helpers, which use it to compare paths and
     * fetch object keys.
     */
    @Override
    @SuppressWarnings("RealmInternal")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key with the 17/31 scheme. The key is
     * folded into an int by XORing its high and low halves; for example, key 4294967298 (2^32 + 2)
     * gives 1 XOR 2 = 3. Frozen state and version are left out, which keeps equal objects hashing
     * equally because equals checks those too.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain unmanaged OutletDetailCategory never equals a
        // proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy aOutletDetailCategory = (uz_salesdoctor_realmDatabase_objects_outlet_OutletDetailCategoryRealmProxy)o;

        BaseRealm otherRealm = aOutletDetailCategory.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen handle and a live handle to the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Even with the same path and frozen state, two handles whose Realms are at different
        // versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOutletDetailCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the rows are matched on object key within the same table; column values are
        // never compared.
        if (proxyState.getRow$realm().getObjectKey() != aOutletDetailCategory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same name as INTERNAL_CLASS_NAME and the table name used in the schema
     * description.
     */
    public static String getSimpleClassName() {
        return "OutletDetailCategory";
    }

    /**
     * Makes the internal class name available as a compile-time constant, with the same text as
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OutletDetailCategory";
    }
}
