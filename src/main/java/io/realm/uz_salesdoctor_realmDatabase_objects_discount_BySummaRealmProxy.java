/*
 * Binds the BySumma model to a row of the "BySumma" table: each getter and setter reads or writes
 * a column of the row held in ProxyState, using column keys resolved once per schema in
 * BySummaColumnInfo. The static helpers describe the expected schema, build managed objects from a
 * JSONObject or a streaming JsonReader, copy unmanaged objects into a Realm, insert rows directly
 * through native table calls, and make detached unmanaged copies. newProxyInstance stores the
 * Realm, row and column info in BaseRealm.objectContext just before construction, and
 * realm$injectObjectContext reads them back, so the two must run in that order. The cache maps
 * passed through the recursive helpers stop a shared FilterBy or Condition from being written
 * twice and stop reference cycles from recursing forever; nested links are handed to the FilterBy
 * and Condition proxies' matching methods.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uz.salesdoctor.realmDatabase.objects.discount.BySumma;
import uz.salesdoctor.realmDatabase.objects.discount.Condition;
import uz.salesdoctor.realmDatabase.objects.discount.FilterBy;

public class uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy extends BySumma
    implements RealmObjectProxy, uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted properties, looked up by name in the
     * object schema, so that accessors never search for a column by name on each read or write.
     */
    static final class BySummaColumnInfo extends ColumnInfo {
        long nameColKey;
        long startsAtColKey;
        long expiresAtColKey;
        long filterByColKey;
        long conditionsColKey;

        BySummaColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to the superclass is the number of columns registered below; it must
            // change whenever a property is added or removed.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BySumma");
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.startsAtColKey = addColumnDetails("startsAt", "startsAt", objectSchemaInfo);
            this.expiresAtColKey = addColumnDetails("expiresAt", "expiresAt", objectSchemaInfo);
            this.filterByColKey = addColumnDetails("filterBy", "filterBy", objectSchemaInfo);
            this.conditionsColKey = addColumnDetails("conditions", "conditions", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass copies its own state and
         * copy(src, this) then fills in the five keys.
         */
        BySummaColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BySummaColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BySummaColumnInfo src = (BySummaColumnInfo) rawSrc;
            final BySummaColumnInfo dst = (BySummaColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.startsAtColKey = src.startsAtColKey;
            dst.expiresAtColKey = src.expiresAtColKey;
            dst.filterByColKey = src.filterByColKey;
            dst.conditionsColKey = src.conditionsColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares the same description instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState start null and are filled by realm$injectObjectContext;
     * conditionsRealmList stays null until realmGet$conditions first builds it.
     */
    private BySummaColumnInfo columnInfo;
    private ProxyState<BySumma> proxyState;
    private RealmList<Condition> conditionsRealmList;

    uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy() {
        // This dereferences proxyState, so the object context must already have been injected when
        // the constructor body runs; newProxyInstance sets that context up just before it calls
        // this constructor.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen only once; a second call keeps the Realm and row
        // from the first one instead of rebinding the proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads back the Realm, row, column info, default-value flag and excluded fields that
        // newProxyInstance stored with objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BySummaColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<BySumma>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // The Realm is checked before the row is touched, so a read through a stale proxy fails at
        // this call rather than reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // While the proxy is still being built, a write is applied only when the context accepts
        // default values, and it goes through the table with a final true argument that marks it
        // as a default; otherwise the value is dropped. newProxyInstance passes false, so objects
        // it builds ignore writes made during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The string column accepts null, so a null value is stored with setNull and any other
        // value with setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$startsAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startsAtColKey);
    }

    @Override
    public void realmSet$startsAt(String value) {
        // Same construction rules as the name setter: the write is skipped unless default values
        // are accepted, and it is flagged as a default when applied.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startsAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.startsAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, null and non-null values take separate row calls, as for name.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startsAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startsAtColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$expiresAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expiresAtColKey);
    }

    @Override
    public void realmSet$expiresAt(String value) {
        // Same construction rules as the name and startsAt setters, applied to the expiresAt
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiresAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expiresAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, null and non-null values take separate row calls, as for name.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiresAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expiresAtColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public FilterBy realmGet$filterBy() {
        proxyState.getRealm$realm().checkIfValid();
        // A link with no target reads as null here rather than being looked up.
        if (proxyState.getRow$realm().isNullLink(columnInfo.filterByColKey)) {
            return null;
        }
        // Unlike conditions, no proxy is kept for this link: the linked FilterBy is looked up by
        // its object key on every call.
        return (FilterBy) proxyState.getRealm$realm().get(FilterBy.class, proxyState.getRow$realm().getLink(columnInfo.filterByColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$filterBy(FilterBy value) {
        // The cast to Realm is needed only on the construction path, where an unmanaged value is
        // copied in with copyToRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "filterBy" in the excluded fields when its JSON
            // carries that key, so a default written during construction is skipped and the JSON
            // value is set afterwards instead.
            if (proxyState.getExcludeFields$realm().contains("filterBy")) {
                return;
            }
            FilterBy $realmResult = value;
            // A link must point at a row in this Realm, so an unmanaged value is first copied in,
            // and the key of that copy is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                $realmResult = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if ($realmResult == null) {
                row.nullifyLink(columnInfo.filterByColKey);
            } else {
                proxyState.checkValidObject($realmResult);
                // The link is written through the table with the final true flag, which marks it
                // as a default value in the same way as the string setters.
                row.getTable().setLink(columnInfo.filterByColKey, row.getObjectKey(), ((RealmObjectProxy) $realmResult).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction nothing is copied, so a non-null value must already be a managed
        // object; checkValidObject runs before the cast to RealmObjectProxy reads its row key.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.filterByColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.filterByColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<Condition> realmGet$conditions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (conditionsRealmList != null) {
            return conditionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conditionsColKey);
            conditionsRealmList = new RealmList<Condition>(Condition.class, osList, proxyState.getRealm$realm());
            return conditionsRealmList;
        }
    }

    @Override
    public void realmSet$conditions(RealmList<Condition> value) {
        // Unlike the other setters, an accepted construction-time value does not return early:
        // after managing the items it falls through to the common write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conditions")) {
                return;
            }

            // An unmanaged list is rebuilt item by item: null and already-managed items are kept
            // as they are, and every other item is replaced by its copyToRealm result, so every
            // non-null item the write loops below receive is managed.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Condition> original = value;
                value = new RealmList<Condition>();
                for (Condition item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList backingList = proxyState.getRow$realm().getModelList(columnInfo.conditionsColKey);
        // When the sizes match, each slot is overwritten in place; for example, 3 new items over 3
        // stored links give three setRow calls and no removals. Any other size, such as 5 items
        // over 3 links, clears the list and appends all 5. A null value only clears the list.
        if (value != null && value.size() == backingList.size()) {
            // Update Mode
            int objects = value.size();
            Condition linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                // Each item must be a valid managed object before it is cast to read its object
                // key.
                proxyState.checkValidObject(linkedObject);
                backingList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Remove all and then insert
            backingList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            Condition linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                backingList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 5 must match the five properties added below: three string columns and two
        // links.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BySumma", false, 5, 0);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startsAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expiresAt", RealmFieldType.STRING, false, false, false);
        // filterBy is a single link to the FilterBy class, and conditions below is a list of links
        // to Condition.
        builder.addPersistedLinkProperty("filterBy", RealmFieldType.OBJECT, "FilterBy");
        builder.addPersistedLinkProperty("conditions", RealmFieldType.LIST, "Condition");
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class loaded, not a new description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new ColumnInfo is built for each schema passed in, since column keys are read from that
     * schema.
     */
    public static BySummaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BySummaColumnInfo(schemaInfo);
    }

    /**
     * The same name is used for the schema object and for INTERNAL_CLASS_NAME below, and it must
     * stay equal to the table name used throughout.
     */
    public static String getSimpleClassName() {
        return "BySumma";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BySumma";
    }

    @SuppressWarnings("cast")
    public static BySumma createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 2 matches the two link fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("filterBy")) {
            excludeFields.add("filterBy");
        }
        if (json.has("conditions")) {
            excludeFields.add("conditions");
        }
        // The object is created managed, with default values accepted, except for the link fields
        // the JSON will supply itself. Keys missing from the JSON leave their columns as
        // construction left them; the update flag is only passed on to the nested FilterBy and
        // Condition calls.
        BySumma obj = realm.createObjectInternal(BySumma.class, true, excludeFields);

        final uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) obj;
        if (json.has("name")) {
            // An explicit JSON null clears the column, while a missing key changes nothing; the
            // same rule holds for every field below.
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("startsAt")) {
            if (json.isNull("startsAt")) {
                objProxy.realmSet$startsAt(null);
            } else {
                objProxy.realmSet$startsAt((String) json.getString("startsAt"));
            }
        }
        if (json.has("expiresAt")) {
            if (json.isNull("expiresAt")) {
                objProxy.realmSet$expiresAt(null);
            } else {
                objProxy.realmSet$expiresAt((String) json.getString("expiresAt"));
            }
        }
        if (json.has("filterBy")) {
            if (json.isNull("filterBy")) {
                objProxy.realmSet$filterBy(null);
            } else {
                // The nested JSON object is turned into a managed FilterBy by its own proxy before
                // it is linked, so the setter receives a managed value.
                FilterBy filterByObj = uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("filterBy"), update);
                objProxy.realmSet$filterBy(filterByObj);
            }
        }
        if (json.has("conditions")) {
            if (json.isNull("conditions")) {
                objProxy.realmSet$conditions(null);
            } else {
                // Existing entries are cleared first, so the list ends up holding exactly the
                // array's elements in order; for example, a two-element array leaves two Condition
                // links.
                objProxy.realmGet$conditions().clear();
                JSONArray array = json.getJSONArray("conditions");
                for (int i = 0; i < array.length(); i++) {
                    Condition item = uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$conditions().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static BySumma createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        BySumma obj = new BySumma();
        final uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // A null token is consumed with skipValue before the field is set to null, so the
                // reader stays on the next name; the same pattern is used for every field.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("startsAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startsAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startsAt(null);
                }
            } else if (name.equals("expiresAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expiresAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expiresAt(null);
                }
            } else if (name.equals("filterBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$filterBy(null);
                } else {
                    // The reader is handed to the FilterBy proxy, which consumes the whole nested
                    // object before control returns to this loop.
                    FilterBy filterByObj = uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$filterBy(filterByObj);
                }
            } else if (name.equals("conditions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conditions(null);
                } else {
                    // A new list is set first so that each parsed item can be added to it through
                    // the getter.
                    objProxy.realmSet$conditions(new RealmList<Condition>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Condition item = uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$conditions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys this model does not know are skipped, so extra JSON fields are ignored
                // rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller receives the managed copy returned by copyToRealm, not the unmanaged obj
        // built above.
        return realm.copyToRealm(obj);
    }

    static uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accepting default values and no excluded fields, so writes made while
        // this proxy is being constructed are dropped.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BySumma.class), false, Collections.<String>emptyList());
        uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy obj = new uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy();
        // The context is cleared straight after construction so that a later construction on this
        // thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    public static BySumma copyOrUpdate(Realm realm, BySummaColumnInfo columnInfo, BySumma object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen object already managed by a Realm at the same path is returned as it is,
        // with nothing copied. One from a Realm on a different thread is rejected with
        // IllegalArgumentException; frozen objects skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this same operation is returned from the cache, so a
        // shared instance maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BySumma) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static BySumma copy(Realm realm, BySummaColumnInfo columnInfo, BySumma newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can also be called directly, without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BySumma) cachedRealmObject;
        }

        uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) newObject;

        Table table = realm.getTable(BySumma.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.startsAtColKey, realmObjectSource.realmGet$startsAt());
        builder.addString(columnInfo.expiresAtColKey, realmObjectSource.realmGet$expiresAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the new proxy before following links means that if a nested FilterBy or
        // Condition leads back to this object, the cache returns this copy instead of starting
        // another one.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        FilterBy filterByObj = realmObjectSource.realmGet$filterBy();
        if (filterByObj == null) {
            // realmObjectCopy is past construction, so its setter takes the normal path and needs
            // a managed value, which the cache or copyOrUpdate supplies.
            realmObjectCopy.realmSet$filterBy(null);
        } else {
            FilterBy cachefilterBy = (FilterBy) cache.get(filterByObj);
            if (cachefilterBy != null) {
                realmObjectCopy.realmSet$filterBy(cachefilterBy);
            } else {
                realmObjectCopy.realmSet$filterBy(uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.FilterByColumnInfo) realm.getSchema().getColumnInfo(FilterBy.class), filterByObj, update, cache, flags));
            }
        }

        RealmList<Condition> conditionsList = realmObjectSource.realmGet$conditions();
        if (conditionsList != null) {
            RealmList<Condition> conditionsRealmList = realmObjectCopy.realmGet$conditions();
            // Items are added in source order; an item that appears twice, say a Condition at
            // positions 0 and 2, is copied at position 0 and found in the cache at position 2, so
            // both slots link to the same row.
            conditionsRealmList.clear();
            for (int i = 0; i < conditionsList.size(); i++) {
                Condition conditionsItem = conditionsList.get(i);
                Condition cacheconditions = (Condition) cache.get(conditionsItem);
                if (cacheconditions != null) {
                    conditionsRealmList.add(cacheconditions);
                } else {
                    conditionsRealmList.add(uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.ConditionColumnInfo) realm.getSchema().getColumnInfo(Condition.class), conditionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, BySumma object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not written again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BySumma.class);
        long tableNativePtr = table.getNativePtr();
        BySummaColumnInfo columnInfo = (BySummaColumnInfo) realm.getSchema().getColumnInfo(BySumma.class);
        // The key is cached straight after the row is created, before any links are followed, so a
        // nested object that refers back here reuses this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$name = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$name();
        // Null strings are not written at all, leaving those columns as the new row has them;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$startsAt = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$startsAt();
        if (realmGet$startsAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startsAtColKey, objKey, realmGet$startsAt, false);
        }
        String realmGet$expiresAt = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$expiresAt();
        if (realmGet$expiresAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresAtColKey, objKey, realmGet$expiresAt, false);
        }

        FilterBy filterByObj = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$filterBy();
        if (filterByObj != null) {
            // A FilterBy already inserted in this operation is linked through its cached key;
            // otherwise it is inserted first and its new key is linked.
            Long cachefilterBy = cache.get(filterByObj);
            if (cachefilterBy == null) {
                cachefilterBy = uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.insert(realm, filterByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.filterByColKey, objKey, cachefilterBy, false);
        }

        RealmList<Condition> conditionsList = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$conditions();
        if (conditionsList != null) {
            // Conditions are appended in list order, each resolved through the cache or inserted
            // recursively, so a repeated item gives a repeated key.
            OsList conditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.conditionsColKey);
            for (Condition conditionsItem : conditionsList) {
                Long cacheitem = cache.get(conditionsItem);
                if (cacheitem == null) {
                    cacheitem = uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.insert(realm, conditionsItem, cache);
                }
                conditionsOsList.addRow(cacheitem);
            }
        }
        return objKey;
    }

    /**
     * Batch version of insert: the table, native pointer and column info are looked up once for
     * the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BySumma.class);
        long tableNativePtr = table.getNativePtr();
        BySummaColumnInfo columnInfo = (BySummaColumnInfo) realm.getSchema().getColumnInfo(BySumma.class);
        BySumma object = null;
        while (objects.hasNext()) {
            object = (BySumma) objects.next();
            // Objects whose key is already cached, either from earlier in this batch or from a
            // nested insert, are skipped, so duplicates in the iterator create one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same Realm path only has its existing key
                        // recorded, and the loop moves on without writing to its row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$name = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }
                String realmGet$startsAt = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$startsAt();
                if (realmGet$startsAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startsAtColKey, objKey, realmGet$startsAt, false);
                }
                String realmGet$expiresAt = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$expiresAt();
                if (realmGet$expiresAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiresAtColKey, objKey, realmGet$expiresAt, false);
                }

                FilterBy filterByObj = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$filterBy();
                if (filterByObj != null) {
                    Long cachefilterBy = cache.get(filterByObj);
                    if (cachefilterBy == null) {
                        cachefilterBy = uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.insert(realm, filterByObj, cache);
                    }
                    // Same link write as in single-object insert, using the cached or newly
                    // inserted FilterBy key.
                    table.setLink(columnInfo.filterByColKey, objKey, cachefilterBy, false);
                }

                RealmList<Condition> conditionsList = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$conditions();
                if (conditionsList != null) {
                    OsList conditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.conditionsColKey);
                    for (Condition conditionsItem : conditionsList) {
                        Long cacheitem = cache.get(conditionsItem);
                        if (cacheitem == null) {
                            cacheitem = uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.insert(realm, conditionsItem, cache);
                        }
                        conditionsOsList.addRow(cacheitem);
                    }
                }
            }
        }
    }

    /**
     * Differs from insert in that null strings and a null filterBy are written explicitly, and the
     * conditions list is reconciled with the stored one rather than only appended to.
     */
    public static long insertOrUpdate(Realm realm, BySumma object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BySumma.class);
        long tableNativePtr = table.getNativePtr();
        BySummaColumnInfo columnInfo = (BySummaColumnInfo) realm.getSchema().getColumnInfo(BySumma.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$name = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            // An explicit null is written so the column holds null whatever it held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$startsAt = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$startsAt();
        if (realmGet$startsAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startsAtColKey, objKey, realmGet$startsAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startsAtColKey, objKey, false);
        }
        String realmGet$expiresAt = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$expiresAt();
        if (realmGet$expiresAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresAtColKey, objKey, realmGet$expiresAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiresAtColKey, objKey, false);
        }

        FilterBy filterByObj = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$filterBy();
        if (filterByObj != null) {
            Long cachefilterBy = cache.get(filterByObj);
            if (cachefilterBy == null) {
                cachefilterBy = uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.insertOrUpdate(realm, filterByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.filterByColKey, objKey, cachefilterBy, false);
        } else {
            // A null filterBy removes the link rather than leaving it in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.filterByColKey, objKey);
        }

        OsList conditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.conditionsColKey);
        RealmList<Condition> conditionsList = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$conditions();
        // With equal sizes each stored slot is overwritten in place; otherwise the list is emptied
        // and refilled, and a null source list leaves it empty.
        if (conditionsList != null && conditionsList.size() == conditionsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = conditionsList.size();
            for (int i = 0; i < objects; i++) {
                Condition conditionsItem = conditionsList.get(i);
                Long cacheItemIndexconditions = cache.get(conditionsItem);
                if (cacheItemIndexconditions == null) {
                    cacheItemIndexconditions = uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.insertOrUpdate(realm, conditionsItem, cache);
                }
                conditionsOsList.setRow(i, cacheItemIndexconditions);
            }
        } else {
            conditionsOsList.removeAll();
            if (conditionsList != null) {
                for (Condition conditionsItem : conditionsList) {
                    Long cacheItemIndexconditions = cache.get(conditionsItem);
                    if (cacheItemIndexconditions == null) {
                        cacheItemIndexconditions = uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.insertOrUpdate(realm, conditionsItem, cache);
                    }
                    conditionsOsList.addRow(cacheItemIndexconditions);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch version of insertOrUpdate, with the same skipping of cached and same-path managed
     * objects as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BySumma.class);
        long tableNativePtr = table.getNativePtr();
        BySummaColumnInfo columnInfo = (BySummaColumnInfo) realm.getSchema().getColumnInfo(BySumma.class);
        BySumma object = null;
        while (objects.hasNext()) {
            object = (BySumma) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator, or
            // already written as a nested link, is processed once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$name = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                String realmGet$startsAt = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$startsAt();
                if (realmGet$startsAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startsAtColKey, objKey, realmGet$startsAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startsAtColKey, objKey, false);
                }
                String realmGet$expiresAt = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$expiresAt();
                if (realmGet$expiresAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiresAtColKey, objKey, realmGet$expiresAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiresAtColKey, objKey, false);
                }

                FilterBy filterByObj = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$filterBy();
                if (filterByObj != null) {
                    Long cachefilterBy = cache.get(filterByObj);
                    if (cachefilterBy == null) {
                        cachefilterBy = uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.insertOrUpdate(realm, filterByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.filterByColKey, objKey, cachefilterBy, false);
                } else {
                    // As in single-object insertOrUpdate, a null filterBy clears the link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.filterByColKey, objKey);
                }

                OsList conditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.conditionsColKey);
                RealmList<Condition> conditionsList = ((uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) object).realmGet$conditions();
                // Same reconciliation as single-object insertOrUpdate: overwrite in place on equal
                // sizes, otherwise clear and append.
                if (conditionsList != null && conditionsList.size() == conditionsOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectCount = conditionsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Condition conditionsItem = conditionsList.get(i);
                        Long cacheItemIndexconditions = cache.get(conditionsItem);
                        if (cacheItemIndexconditions == null) {
                            cacheItemIndexconditions = uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.insertOrUpdate(realm, conditionsItem, cache);
                        }
                        conditionsOsList.setRow(i, cacheItemIndexconditions);
                    }
                } else {
                    conditionsOsList.removeAll();
                    if (conditionsList != null) {
                        for (Condition conditionsItem : conditionsList) {
                            Long cacheItemIndexconditions = cache.get(conditionsItem);
                            if (cacheItemIndexconditions == null) {
                                cacheItemIndexconditions = uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.insertOrUpdate(realm, conditionsItem, cache);
                            }
                            conditionsOsList.addRow(cacheItemIndexconditions);
                        }
                    }
                }
            }
        }
    }

    public static BySumma createDetachedCopy(BySumma realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null; nested calls use this to cut
        // off deep or cyclic graphs.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth it was
        // built at. Reached again at the same or a greater depth, the cached copy is returned as
        // it is; reached at a smaller depth, the same copy is filled in again so it gains the
        // extra levels then available.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BySumma unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BySumma();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (BySumma) cachedObject.object;
            }
            unmanagedObject = (BySumma) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface unmanagedCopy = (uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) unmanagedObject;
        uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface realmSource = (uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$startsAt(realmSource.realmGet$startsAt());
        unmanagedCopy.realmSet$expiresAt(realmSource.realmGet$expiresAt());

        // Deep copy of filterBy
        unmanagedCopy.realmSet$filterBy(uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy.createDetachedCopy(realmSource.realmGet$filterBy(), currentDepth + 1, maxDepth, cache));

        // Deep copy of conditions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$conditions(null);
        } else {
            RealmList<Condition> managedconditionsList = realmSource.realmGet$conditions();
            RealmList<Condition> unmanagedconditionsList = new RealmList<Condition>();
            unmanagedCopy.realmSet$conditions(unmanagedconditionsList);
            int nextDepth = currentDepth + 1;
            int size = managedconditionsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper, and elements already in the cache reuse
                // their copies, so a Condition shared with filterBy's graph is not duplicated.
                Condition item = uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxy.createDetachedCopy(managedconditionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedconditionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported without reading its row; every read below needs a valid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BySumma = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startsAt:");
        stringBuilder.append(realmGet$startsAt() != null ? realmGet$startsAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresAt:");
        stringBuilder.append(realmGet$expiresAt() != null ? realmGet$expiresAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterBy:");
        // Links are not expanded: filterBy shows only its class name or "null", and conditions
        // only its size. For example, an object named A with no filterBy and two conditions prints
        // {name:A} and {conditions:RealmList<Condition>[2]} inside the brackets.
        stringBuilder.append(realmGet$filterBy() != null ? "FilterBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conditions:");
        stringBuilder.append("RealmList<Condition>[").append(realmGet$conditions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the Realm path, table name and object key, so two proxies for
        // the same row of the same file hash alike, matching the path, table and key checks in
        // equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR-ing its upper half into its lower half
        // before the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another BySumma proxy can be equal; an unmanaged BySumma never is, because its
        // class differs from this one.
        if (o == null || getClass() != o.getClass()) return false;

        uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy aBySumma = (uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBySumma.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen and live objects, or objects read at different snapshot versions, compare unequal
        // even when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBySumma.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After the Realm and table checks, the object key decides: same key means same row and so
        // equal objects.
        if (proxyState.getRow$realm().getObjectKey() != aBySumma.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
