/*
 * Stores the Auto model as a row in a Realm table that holds three link lists, to ByQuantity,
 * BySumma and ByVolume rows, and one nullable string column. Each proxy instance wraps one table
 * row through its ProxyState: getters and setters read and write that row directly, and the list
 * getters cache a RealmList view of the row's link column. Static helpers move whole objects into
 * and out of the database: JSON import from a JSONObject or a streaming JsonReader, copy and
 * copyOrUpdate for object graphs, insert and insertOrUpdate for bulk writes, and
 * createDetachedCopy for unmanaged copies up to a depth limit. Each graph walk passes an identity
 * cache keyed by the source object and hands every child to that child type's own proxy class with
 * the same cache. Column keys come from AutoColumnInfo, which looks up the names that
 * createExpectedObjectSchemaInfo declares.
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

import uz.salesdoctor.realmDatabase.objects.discount.Auto;
import uz.salesdoctor.realmDatabase.objects.discount.ByQuantity;
import uz.salesdoctor.realmDatabase.objects.discount.BySumma;
import uz.salesdoctor.realmDatabase.objects.discount.ByVolume;

/**
 * Proxy subclass of Auto that is bound to a single database row. In this file instances are
 * created only by newProxyInstance, which prepares the thread's object context before calling the
 * package-private constructor.
 */
@SuppressWarnings("all")
public class uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy extends Auto
    implements RealmObjectProxy, uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface {

    /**
     * Holds the column key of each of the four Auto columns, looked up by name in the open file's
     * schema, so that accessors address columns by key rather than by name.
     */
    static final class AutoColumnInfo extends ColumnInfo {
        long byQuantityColKey;
        long bySummaColKey;
        long byVolumeColKey;
        long uniqueDatabaseIDColKey;

        /**
         * Looks up the "Auto" object schema and records one key per property. super(4) sizes the
         * base column map for the four properties added here. A new model field needs another
         * addColumnDetails call here and a matching line in copy(src, dst).
         */
        AutoColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Auto");
            this.byQuantityColKey = this.addColumnDetails("byQuantity", "byQuantity", objectSchemaInfo);
            this.bySummaColKey = this.addColumnDetails("bySumma", "bySumma", objectSchemaInfo);
            this.byVolumeColKey = this.addColumnDetails("byVolume", "byVolume", objectSchemaInfo);
            this.uniqueDatabaseIDColKey = this.addColumnDetails("uniqueDatabaseID", "uniqueDatabaseID", objectSchemaInfo);
        }

        /**
         * The base class copies its own state with the requested mutability, then copy(src, this)
         * fills in the four keys, so the new instance carries the same column keys as src.
         */
        AutoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class duplicate this info with a chosen mutability without knowing the
         * subclass type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AutoColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be AutoColumnInfo instances. Any other ColumnInfo fails the casts
         * with a ClassCastException before any key is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AutoColumnInfo src = (AutoColumnInfo) rawSrc;
            final AutoColumnInfo dst = (AutoColumnInfo) rawDst;
            dst.byQuantityColKey = src.byQuantityColKey;
            dst.bySummaColKey = src.bySummaColKey;
            dst.byVolumeColKey = src.byVolumeColKey;
            dst.uniqueDatabaseIDColKey = src.uniqueDatabaseIDColKey;
        }
    }

    /**
     * Built once when the class loads and then returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the table this proxy's row belongs to. Set from the thread's object context
     * in realm$injectObjectContext.
     */
    private AutoColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded-field list for this proxy. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<Auto> proxyState;
    /**
     * Cached RealmList views, one per link column. Each is created on the first getter call and
     * then reused for the life of the proxy, so repeated gets return the same list object.
     */
    private RealmList<ByQuantity> byQuantityRealmList;
    private RealmList<BySumma> bySummaRealmList;
    private RealmList<ByVolume> byVolumeRealmList;

    /**
     * Expects proxyState to be non-null by the time this body runs. newProxyInstance fills the
     * thread's object context just before calling this constructor. Marking construction finished
     * ends the phase in which the setters take the isUnderConstruction branch.
     */
    uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. It returns early when proxyState
     * already exists, so a second call cannot rebind the proxy to another row or Realm.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Must run while the context is populated. newProxyInstance clears the context right after
        // the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AutoColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<Auto>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded-field list are read only by the setters, and
        // only while isUnderConstruction is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ByQuantity> realmGet$byQuantity() {
        // checkIfValid runs before the row is touched, so an unusable Realm fails here instead of
        // inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (byQuantityRealmList != null) {
            return byQuantityRealmList;
        } else {
            // The first call wraps the row's native link list in a RealmList and stores it. The
            // wrapper reads through to the database list, so later changes to the links show
            // through the cached object without rebuilding it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.byQuantityColKey);
            byQuantityRealmList = new RealmList<ByQuantity>(ByQuantity.class, osList, proxyState.getRealm$realm());
            return byQuantityRealmList;
        }
    }

    /**
     * Replaces the row's byQuantity links with the elements of value, in order. A null value
     * leaves the column as an empty list, not as null.
     */
    @Override
    public void realmSet$byQuantity(RealmList<ByQuantity> value) {
        // During construction this setter only applies model default values. It returns without
        // writing when defaults are not accepted, which is the case for every proxy made by
        // newProxyInstance. It also returns when the field is excluded, which
        // createOrUpdateUsingJsonObject does for list keys present in its JSON.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("byQuantity")) {
                return;
            }
            // An unmanaged list cannot be linked as it is, so it is rebuilt. Null items and
            // managed items are kept, and unmanaged items are first copied into this Realm with
            // copyToRealm. The cast requires the proxy's Realm to be a Realm instance.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ByQuantity> original = value;
                value = new RealmList<ByQuantity>();
                for (ByQuantity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Every element is passed to checkValidObject before its row key is linked. A null,
        // unmanaged or invalid element therefore fails here instead of being written.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.byQuantityColKey);
        // Example: with 3 existing links and a 3-element value, slots 0 to 2 are overwritten in
        // place with setRow. With 3 links and 2 elements, the list is emptied and 2 keys are
        // appended. With a null value, the list is emptied and the method returns.
        final int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can
            // be wrong if the input and target list are backed by the same list.
            for (int i = 0; i < objects; i++) {
                ByQuantity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Links store object keys, so the element's own proxy row supplies the key placed
                // at slot i.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first means the appended keys follow value's order exactly and no old
            // entries are left behind.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                ByQuantity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same caching as the byQuantity getter, over the bySumma link column.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<BySumma> realmGet$bySumma() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bySummaRealmList != null) {
            return bySummaRealmList;
        } else {
            // The first call wraps the native list and stores it in bySummaRealmList for later
            // calls.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bySummaColKey);
            bySummaRealmList = new RealmList<BySumma>(BySumma.class, osList, proxyState.getRealm$realm());
            return bySummaRealmList;
        }
    }

    /**
     * Same rules as realmSet$byQuantity for the bySumma column: a null value empties the list,
     * equal lengths overwrite in place, and different lengths clear the list and append.
     */
    @Override
    public void realmSet$bySumma(RealmList<BySumma> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bySumma")) {
                return;
            }
            // Unmanaged elements are copied into this Realm before linking. Null and managed
            // elements are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BySumma> original = value;
                value = new RealmList<BySumma>();
                for (BySumma item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.bySummaColKey);
        final int objects = (value == null) ? 0 : value.size();
        // Example: 2 current links and 2 new elements give two setRow calls. 0 links and 4
        // elements clear an empty list and then append 4 keys.
        if (value != null && objects == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can
            // be wrong if the input and target list are backed by the same list.
            for (int i = 0; i < objects; i++) {
                BySumma linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first makes the result hold exactly the new elements, in order.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                BySumma linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same caching as the byQuantity getter, over the byVolume link column.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<ByVolume> realmGet$byVolume() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (byVolumeRealmList != null) {
            return byVolumeRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.byVolumeColKey);
            byVolumeRealmList = new RealmList<ByVolume>(ByVolume.class, osList, proxyState.getRealm$realm());
            return byVolumeRealmList;
        }
    }

    /**
     * Same rules as realmSet$byQuantity for the byVolume column: a null value empties the list,
     * equal lengths overwrite in place, and different lengths clear the list and append.
     */
    @Override
    public void realmSet$byVolume(RealmList<ByVolume> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("byVolume")) {
                return;
            }
            // Unmanaged elements are copied into this Realm before linking. Null and managed
            // elements are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ByVolume> original = value;
                value = new RealmList<ByVolume>();
                for (ByVolume item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.byVolumeColKey);
        final int objects = (value == null) ? 0 : value.size();
        // When the lengths match, each slot is rewritten with setRow. Otherwise the list is
        // emptied and the keys are appended.
        if (value != null && objects == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can
            // be wrong if the input and target list are backed by the same list.
            for (int i = 0; i < objects; i++) {
                ByVolume linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first makes the result hold exactly the new elements, in order.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                ByVolume linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the string from the row on every call with no caching. A null column returns null.
     */
    @Override
    public String realmGet$uniqueDatabaseID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueDatabaseIDColKey);
    }

    /**
     * A null value stores null in the column, which the schema declares as not required.
     */
    @Override
    public void realmSet$uniqueDatabaseID(String value) {
        // During construction the value is written through the table with a final argument of
        // true, which flags it as a default value. The write is skipped when defaults are not
        // accepted. Unlike the list setters there is no excluded-field check, so JSON import first
        // writes the model default and then overwrites it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uniqueDatabaseIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uniqueDatabaseIDColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the value goes straight to the row, after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uniqueDatabaseIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uniqueDatabaseIDColKey, value);
    }

    /**
     * Declares class "Auto" as not embedded, with four persisted properties and no computed ones.
     * The three lists link to the ByQuantity, BySumma and ByVolume classes. uniqueDatabaseID is a
     * string that is neither primary key, indexed nor required, so it accepts null. The names must
     * match the ones AutoColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Auto", false, 4, 0);
        builder.addPersistedLinkProperty("byQuantity", RealmFieldType.LIST, "ByQuantity");
        builder.addPersistedLinkProperty("bySumma", RealmFieldType.LIST, "BySumma");
        builder.addPersistedLinkProperty("byVolume", RealmFieldType.LIST, "ByVolume");
        builder.addPersistedProperty("uniqueDatabaseID", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh AutoColumnInfo on each call, resolved against the given schema.
     */
    public static AutoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AutoColumnInfo(schemaInfo);
    }

    /**
     * Internal class name of the Auto table. It is the same name the schema declares and
     * INTERNAL_CLASS_NAME holds.
     */
    public static String getSimpleClassName() {
        return "Auto";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Auto";
    }

    /**
     * Always creates a new Auto row and fills it from the JSON keys that are present. The schema
     * has no primary key, so update is only passed on to the child imports. Absent keys keep
     * whatever the default-value pass wrote. List keys present in the JSON are excluded from that
     * pass, so they are written only once.
     */
    @SuppressWarnings("cast")
    public static Auto createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 3 matches the three list fields, which are the only fields ever
        // excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("byQuantity")) {
            excludeFields.add("byQuantity");
        }
        if (json.has("bySumma")) {
            excludeFields.add("bySumma");
        }
        if (json.has("byVolume")) {
            excludeFields.add("byVolume");
        }
        // The second argument, true, accepts default values. The excluded names make the list
        // setters return early while the object is under construction.
        Auto obj = realm.createObjectInternal(Auto.class, true, excludeFields);

        // The cast works because the created object is a proxy that implements the accessor
        // interface.
        final uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface) obj;
        // A JSON null empties the list, and an array replaces its contents. Each element is
        // imported by the child proxy's createOrUpdateUsingJsonObject with the same update flag
        // and appended in array order. A value that is neither null nor an array makes
        // getJSONArray throw JSONException.
        if (json.has("byQuantity")) {
            if (json.isNull("byQuantity")) {
                objProxy.realmSet$byQuantity(null);
            } else {
                // clear runs before the loop, so the list ends up holding only the array's
                // elements.
                objProxy.realmGet$byQuantity().clear();
                JSONArray array = json.getJSONArray("byQuantity");
                for (int i = 0; i < array.length(); i++) {
                    ByQuantity item = uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$byQuantity().add(item);
                }
            }
        }
        // Same handling as byQuantity, with elements imported by the BySumma proxy.
        if (json.has("bySumma")) {
            if (json.isNull("bySumma")) {
                objProxy.realmSet$bySumma(null);
            } else {
                objProxy.realmGet$bySumma().clear();
                JSONArray array = json.getJSONArray("bySumma");
                for (int i = 0; i < array.length(); i++) {
                    BySumma item = uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$bySumma().add(item);
                }
            }
        }
        // Same handling as byQuantity, with elements imported by the ByVolume proxy.
        if (json.has("byVolume")) {
            if (json.isNull("byVolume")) {
                objProxy.realmSet$byVolume(null);
            } else {
                objProxy.realmGet$byVolume().clear();
                JSONArray array = json.getJSONArray("byVolume");
                for (int i = 0; i < array.length(); i++) {
                    ByVolume item = uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$byVolume().add(item);
                }
            }
        }
        // A JSON null stores null. A missing key leaves the value from the default-value pass.
        if (json.has("uniqueDatabaseID")) {
            if (json.isNull("uniqueDatabaseID")) {
                objProxy.realmSet$uniqueDatabaseID(null);
            } else {
                objProxy.realmSet$uniqueDatabaseID((String) json.getString("uniqueDatabaseID"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged Auto from one JSON object token by token, then copies it into the Realm
     * in a single step. The reader must be positioned at the start of an object. Keys other than
     * the four fields are consumed with skipValue and ignored.
     */
    @SuppressWarnings("cast")
    public static Auto createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Auto obj = new Auto();
        final uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("byQuantity")) {
                // A JSON null still has to be consumed with skipValue so that the reader moves
                // past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$byQuantity(null);
                } else {
                    // A fresh empty list is set before reading. Each array element is then parsed
                    // from the same reader by the child proxy and appended.
                    objProxy.realmSet$byQuantity(new RealmList<ByQuantity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ByQuantity item = uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$byQuantity().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("bySumma")) {
                // Same handling as byQuantity, with elements parsed by the BySumma proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bySumma(null);
                } else {
                    objProxy.realmSet$bySumma(new RealmList<BySumma>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BySumma item = uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$bySumma().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("byVolume")) {
                // Same handling as byQuantity, with elements parsed by the ByVolume proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$byVolume(null);
                } else {
                    objProxy.realmSet$byVolume(new RealmList<ByVolume>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ByVolume item = uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$byVolume().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("uniqueDatabaseID")) {
                // A null token is skipped and stored as null. Any other token is read with
                // nextString.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uniqueDatabaseID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uniqueDatabaseID(null);
                }
            } else {
                // Unknown keys have their whole value skipped, including nested objects or arrays,
                // so parsing resumes at the next key.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace. copyToRealm then writes the object with its lists
        // and returns the managed copy.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to row. The context is set with acceptDefaultValue false and no
     * excluded fields, so any setter call made during construction returns without writing and the
     * row keeps its stored values. The context is cleared afterwards so it cannot carry over to
     * the next object created on this thread.
     */
    static uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Auto.class), false, Collections.<String>emptyList());
        uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy obj = new uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a non-frozen managed object of a Realm on the same
     * thread at the same path. A managed object from another thread's Realm throws
     * IllegalArgumentException. Frozen objects and objects from a Realm at a different path fall
     * through and are copied. The cache is checked first, so an object met twice in one graph maps
     * to one copy.
     */
    public static Auto copyOrUpdate(Realm realm, AutoColumnInfo columnInfo, Auto object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a cross-thread object throws
                // even when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Auto) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes newObject into a new row and returns the proxy for it. The scalar column goes in
     * through OsObjectBuilder before the row exists. The link lists are filled only after the
     * cache entry below is added.
     */
    public static Auto copy(Realm realm, AutoColumnInfo columnInfo, Auto newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier copy without writing another row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Auto) cachedRealmObject;
        }

        final uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface) newObject;

        Table table = realm.getTable(Auto.class);
        // The import flags are handed to the builder and passed on unchanged to every child
        // copyOrUpdate call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueDatabaseIDColKey, realmObjectSource.realmGet$uniqueDatabaseID());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is created with defaults off, so constructing it leaves the just-written
        // string untouched.
        uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ByQuantity> byQuantityList = realmObjectSource.realmGet$byQuantity();
        // A null source list is skipped. Each element resolves to its cached copy if one exists,
        // or else is copied now through the child proxy's copyOrUpdate with the same cache and
        // flags.
        if (byQuantityList != null) {
            RealmList<ByQuantity> byQuantityRealmList = realmObjectCopy.realmGet$byQuantity();
            // clear makes sure the copy's list holds only the source's elements, in source order.
            byQuantityRealmList.clear();
            for (int i = 0; i < byQuantityList.size(); i++) {
                ByQuantity byQuantityItem = byQuantityList.get(i);
                ByQuantity cachebyQuantity = (ByQuantity) cache.get(byQuantityItem);
                if (cachebyQuantity != null) {
                    byQuantityRealmList.add(cachebyQuantity);
                } else {
                    // The child's column info is fetched from this Realm's schema and cast to the
                    // child proxy's column-info type.
                    byQuantityRealmList.add(uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.ByQuantityColumnInfo) realm.getSchema().getColumnInfo(ByQuantity.class), byQuantityItem, update, cache, flags));
                }
            }
        }

        // Same procedure as byQuantity, with uncached elements copied through the BySumma proxy.
        RealmList<BySumma> bySummaList = realmObjectSource.realmGet$bySumma();
        if (bySummaList != null) {
            RealmList<BySumma> bySummaRealmList = realmObjectCopy.realmGet$bySumma();
            bySummaRealmList.clear();
            for (int i = 0; i < bySummaList.size(); i++) {
                BySumma bySummaItem = bySummaList.get(i);
                BySumma cachebySumma = (BySumma) cache.get(bySummaItem);
                if (cachebySumma != null) {
                    bySummaRealmList.add(cachebySumma);
                } else {
                    bySummaRealmList.add(uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.BySummaColumnInfo) realm.getSchema().getColumnInfo(BySumma.class), bySummaItem, update, cache, flags));
                }
            }
        }

        // Same procedure as byQuantity, with uncached elements copied through the ByVolume proxy.
        RealmList<ByVolume> byVolumeList = realmObjectSource.realmGet$byVolume();
        if (byVolumeList != null) {
            RealmList<ByVolume> byVolumeRealmList = realmObjectCopy.realmGet$byVolume();
            byVolumeRealmList.clear();
            for (int i = 0; i < byVolumeList.size(); i++) {
                ByVolume byVolumeItem = byVolumeList.get(i);
                ByVolume cachebyVolume = (ByVolume) cache.get(byVolumeItem);
                if (cachebyVolume != null) {
                    byVolumeRealmList.add(cachebyVolume);
                } else {
                    byVolumeRealmList.add(uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.ByVolumeColumnInfo) realm.getSchema().getColumnInfo(ByVolume.class), byVolumeItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts object without creating a proxy and returns the new row's key. A non-frozen managed
     * object of a Realm at the same path just returns its existing key. The cache maps source
     * objects to row keys and is filled before the lists are written, so later lookups of this
     * object in the same cache find its key instead of inserting it again.
     */
    public static long insert(Realm realm, Auto object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Auto.class);
        long tableNativePtr = table.getNativePtr();
        AutoColumnInfo columnInfo = (AutoColumnInfo) realm.getSchema().getColumnInfo(Auto.class);
        // createRow adds an empty row and returns its object key, which is used for every column
        // write below.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface objectSource = (uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface) object;
        // The new row's lists start empty, so each element's key is appended in turn. The key is
        // the cached one when the element was already written, or else the one returned by the
        // child proxy's insert.
        RealmList<ByQuantity> byQuantityList = objectSource.realmGet$byQuantity();
        if (byQuantityList != null) {
            OsList byQuantityOsList = new OsList(table.getUncheckedRow(key), columnInfo.byQuantityColKey);
            for (ByQuantity byQuantityItem : byQuantityList) {
                Long cacheItemIndexbyQuantity = cache.get(byQuantityItem);
                if (cacheItemIndexbyQuantity == null) {
                    cacheItemIndexbyQuantity = uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.insert(realm, byQuantityItem, cache);
                }
                byQuantityOsList.addRow(cacheItemIndexbyQuantity);
            }
        }
        // Same procedure for bySumma, with uncached elements inserted by the BySumma proxy.
        RealmList<BySumma> bySummaList = objectSource.realmGet$bySumma();
        if (bySummaList != null) {
            OsList bySummaOsList = new OsList(table.getUncheckedRow(key), columnInfo.bySummaColKey);
            for (BySumma bySummaItem : bySummaList) {
                Long cacheItemIndexbySumma = cache.get(bySummaItem);
                if (cacheItemIndexbySumma == null) {
                    cacheItemIndexbySumma = uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.insert(realm, bySummaItem, cache);
                }
                bySummaOsList.addRow(cacheItemIndexbySumma);
            }
        }
        // Same procedure for byVolume, with uncached elements inserted by the ByVolume proxy.
        RealmList<ByVolume> byVolumeList = objectSource.realmGet$byVolume();
        if (byVolumeList != null) {
            OsList byVolumeOsList = new OsList(table.getUncheckedRow(key), columnInfo.byVolumeColKey);
            for (ByVolume byVolumeItem : byVolumeList) {
                Long cacheItemIndexbyVolume = cache.get(byVolumeItem);
                if (cacheItemIndexbyVolume == null) {
                    cacheItemIndexbyVolume = uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.insert(realm, byVolumeItem, cache);
                }
                byVolumeOsList.addRow(cacheItemIndexbyVolume);
            }
        }
        // A null string is not written, so the column keeps the value createRow gave the new row.
        // The final argument, false, marks the write as not being a default value.
        String realm$uniqueDatabaseID = objectSource.realmGet$uniqueDatabaseID();
        if (realm$uniqueDatabaseID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueDatabaseIDColKey, key, realm$uniqueDatabaseID, false);
        }
        return key;
    }

    /**
     * Bulk form of insert. Each element is cast to Auto, so the iterator must yield only Auto
     * objects. The table and column info are resolved once, outside the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Auto.class);
        long tableNativePtr = table.getNativePtr();
        AutoColumnInfo columnInfo = (AutoColumnInfo) realm.getSchema().getColumnInfo(Auto.class);
        Auto object = null;
        while (objects.hasNext()) {
            object = (Auto) objects.next();
            // Objects already in the cache are skipped entirely. An object that repeats in the
            // iterator, or that was written earlier as some other object's child, is therefore
            // inserted only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object of a Realm at the same path only has its existing key
                    // recorded, and no row is written.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on each object follows the same steps as the single-object insert.
                long key = OsObject.createRow(table);
                cache.put(object, key);
                uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface objectSource = (uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface) object;
                RealmList<ByQuantity> byQuantityList = objectSource.realmGet$byQuantity();
                if (byQuantityList != null) {
                    OsList byQuantityOsList = new OsList(table.getUncheckedRow(key), columnInfo.byQuantityColKey);
                    for (ByQuantity byQuantityItem : byQuantityList) {
                        Long cacheItemIndexbyQuantity = cache.get(byQuantityItem);
                        if (cacheItemIndexbyQuantity == null) {
                            cacheItemIndexbyQuantity = uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.insert(realm, byQuantityItem, cache);
                        }
                        byQuantityOsList.addRow(cacheItemIndexbyQuantity);
                    }
                }
                RealmList<BySumma> bySummaList = objectSource.realmGet$bySumma();
                if (bySummaList != null) {
                    OsList bySummaOsList = new OsList(table.getUncheckedRow(key), columnInfo.bySummaColKey);
                    for (BySumma bySummaItem : bySummaList) {
                        Long cacheItemIndexbySumma = cache.get(bySummaItem);
                        if (cacheItemIndexbySumma == null) {
                            cacheItemIndexbySumma = uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.insert(realm, bySummaItem, cache);
                        }
                        bySummaOsList.addRow(cacheItemIndexbySumma);
                    }
                }
                RealmList<ByVolume> byVolumeList = objectSource.realmGet$byVolume();
                if (byVolumeList != null) {
                    OsList byVolumeOsList = new OsList(table.getUncheckedRow(key), columnInfo.byVolumeColKey);
                    for (ByVolume byVolumeItem : byVolumeList) {
                        Long cacheItemIndexbyVolume = cache.get(byVolumeItem);
                        if (cacheItemIndexbyVolume == null) {
                            cacheItemIndexbyVolume = uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.insert(realm, byVolumeItem, cache);
                        }
                        byVolumeOsList.addRow(cacheItemIndexbyVolume);
                    }
                }
                // A null string is left unwritten, as in the single-object insert.
                String realm$uniqueDatabaseID = objectSource.realmGet$uniqueDatabaseID();
                if (realm$uniqueDatabaseID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uniqueDatabaseIDColKey, key, realm$uniqueDatabaseID, false);
                }
            }
        }
    }

    /**
     * Follows the same walk as insert, but children go through insertOrUpdate and a null string is
     * written explicitly. The row is always new, so each OsList starts at size 0. An empty source
     * list takes the equal-length branch and writes nothing. A source list of 2 elements takes the
     * other branch, clears the empty list and appends 2 keys.
     */
    public static long insertOrUpdate(Realm realm, Auto object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Auto.class);
        long tableNativePtr = table.getNativePtr();
        AutoColumnInfo columnInfo = (AutoColumnInfo) realm.getSchema().getColumnInfo(Auto.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        // The offset is simply the new row's key, used to open that row's link list.
        long byQuantityOffset = key;
        OsList byQuantityOsList = new OsList(table.getUncheckedRow(byQuantityOffset), columnInfo.byQuantityColKey);
        uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface objectSource = (uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface) object;
        RealmList<ByQuantity> byQuantityList = objectSource.realmGet$byQuantity();
        // A null source list falls into the else branch, where removeAll leaves the new row's list
        // empty.
        if (byQuantityList != null && byQuantityList.size() == byQuantityOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same list.
            int objects = byQuantityList.size();
            for (int i = 0; i < objects; i++) {
                ByQuantity byQuantityItem = byQuantityList.get(i);
                Long cacheItemIndexbyQuantity = cache.get(byQuantityItem);
                if (cacheItemIndexbyQuantity == null) {
                    // An element that is not yet cached is written by the child proxy's
                    // insertOrUpdate, which returns its key.
                    cacheItemIndexbyQuantity = uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.insertOrUpdate(realm, byQuantityItem, cache);
                }
                byQuantityOsList.setRow(i, cacheItemIndexbyQuantity);
            }
        } else {
            byQuantityOsList.removeAll();
            if (byQuantityList != null) {
                for (ByQuantity byQuantityItem : byQuantityList) {
                    Long cacheItemIndexbyQuantity = cache.get(byQuantityItem);
                    if (cacheItemIndexbyQuantity == null) {
                        cacheItemIndexbyQuantity = uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.insertOrUpdate(realm, byQuantityItem, cache);
                    }
                    byQuantityOsList.addRow(cacheItemIndexbyQuantity);
                }
            }
        }

        // Same two-branch update for bySumma, with uncached elements written through the BySumma
        // proxy.
        long bySummaOffset = key;
        OsList bySummaOsList = new OsList(table.getUncheckedRow(bySummaOffset), columnInfo.bySummaColKey);
        RealmList<BySumma> bySummaList = objectSource.realmGet$bySumma();
        if (bySummaList != null && bySummaList.size() == bySummaOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same list.
            int objects = bySummaList.size();
            for (int i = 0; i < objects; i++) {
                BySumma bySummaItem = bySummaList.get(i);
                Long cacheItemIndexbySumma = cache.get(bySummaItem);
                if (cacheItemIndexbySumma == null) {
                    cacheItemIndexbySumma = uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.insertOrUpdate(realm, bySummaItem, cache);
                }
                bySummaOsList.setRow(i, cacheItemIndexbySumma);
            }
        } else {
            bySummaOsList.removeAll();
            if (bySummaList != null) {
                for (BySumma bySummaItem : bySummaList) {
                    Long cacheItemIndexbySumma = cache.get(bySummaItem);
                    if (cacheItemIndexbySumma == null) {
                        cacheItemIndexbySumma = uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.insertOrUpdate(realm, bySummaItem, cache);
                    }
                    bySummaOsList.addRow(cacheItemIndexbySumma);
                }
            }
        }

        // Same two-branch update for byVolume, with uncached elements written through the ByVolume
        // proxy.
        long byVolumeOffset = key;
        OsList byVolumeOsList = new OsList(table.getUncheckedRow(byVolumeOffset), columnInfo.byVolumeColKey);
        RealmList<ByVolume> byVolumeList = objectSource.realmGet$byVolume();
        if (byVolumeList != null && byVolumeList.size() == byVolumeOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same list.
            int objects = byVolumeList.size();
            for (int i = 0; i < objects; i++) {
                ByVolume byVolumeItem = byVolumeList.get(i);
                Long cacheItemIndexbyVolume = cache.get(byVolumeItem);
                if (cacheItemIndexbyVolume == null) {
                    cacheItemIndexbyVolume = uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.insertOrUpdate(realm, byVolumeItem, cache);
                }
                byVolumeOsList.setRow(i, cacheItemIndexbyVolume);
            }
        } else {
            byVolumeOsList.removeAll();
            if (byVolumeList != null) {
                for (ByVolume byVolumeItem : byVolumeList) {
                    Long cacheItemIndexbyVolume = cache.get(byVolumeItem);
                    if (cacheItemIndexbyVolume == null) {
                        cacheItemIndexbyVolume = uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.insertOrUpdate(realm, byVolumeItem, cache);
                    }
                    byVolumeOsList.addRow(cacheItemIndexbyVolume);
                }
            }
        }

        // Unlike insert, a null string is stored explicitly with nativeSetNull.
        String realm$uniqueDatabaseID = objectSource.realmGet$uniqueDatabaseID();
        if (realm$uniqueDatabaseID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueDatabaseIDColKey, key, realm$uniqueDatabaseID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueDatabaseIDColKey, key, false);
        }
        return key;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping rules as the bulk insert: objects
     * already cached are ignored, and managed objects of a Realm at the same path only record
     * their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Auto.class);
        long tableNativePtr = table.getNativePtr();
        AutoColumnInfo columnInfo = (AutoColumnInfo) realm.getSchema().getColumnInfo(Auto.class);
        Auto object = null;
        while (objects.hasNext()) {
            object = (Auto) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a new row and the same per-list update as the
                // single-object insertOrUpdate.
                long key = OsObject.createRow(table);
                cache.put(object, key);
                long byQuantityOffset = key;
                OsList byQuantityOsList = new OsList(table.getUncheckedRow(byQuantityOffset), columnInfo.byQuantityColKey);
                uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface objectSource = (uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface) object;
                RealmList<ByQuantity> byQuantityList = objectSource.realmGet$byQuantity();
                if (byQuantityList != null && byQuantityList.size() == byQuantityOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same list.
                    int objectsSize = byQuantityList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        ByQuantity byQuantityItem = byQuantityList.get(i);
                        Long cacheItemIndexbyQuantity = cache.get(byQuantityItem);
                        if (cacheItemIndexbyQuantity == null) {
                            cacheItemIndexbyQuantity = uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.insertOrUpdate(realm, byQuantityItem, cache);
                        }
                        byQuantityOsList.setRow(i, cacheItemIndexbyQuantity);
                    }
                } else {
                    byQuantityOsList.removeAll();
                    if (byQuantityList != null) {
                        for (ByQuantity byQuantityItem : byQuantityList) {
                            Long cacheItemIndexbyQuantity = cache.get(byQuantityItem);
                            if (cacheItemIndexbyQuantity == null) {
                                cacheItemIndexbyQuantity = uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.insertOrUpdate(realm, byQuantityItem, cache);
                            }
                            byQuantityOsList.addRow(cacheItemIndexbyQuantity);
                        }
                    }
                }

                long bySummaOffset = key;
                OsList bySummaOsList = new OsList(table.getUncheckedRow(bySummaOffset), columnInfo.bySummaColKey);
                RealmList<BySumma> bySummaList = objectSource.realmGet$bySumma();
                if (bySummaList != null && bySummaList.size() == bySummaOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same list.
                    int objectsSize = bySummaList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        BySumma bySummaItem = bySummaList.get(i);
                        Long cacheItemIndexbySumma = cache.get(bySummaItem);
                        if (cacheItemIndexbySumma == null) {
                            cacheItemIndexbySumma = uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.insertOrUpdate(realm, bySummaItem, cache);
                        }
                        bySummaOsList.setRow(i, cacheItemIndexbySumma);
                    }
                } else {
                    bySummaOsList.removeAll();
                    if (bySummaList != null) {
                        for (BySumma bySummaItem : bySummaList) {
                            Long cacheItemIndexbySumma = cache.get(bySummaItem);
                            if (cacheItemIndexbySumma == null) {
                                cacheItemIndexbySumma = uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.insertOrUpdate(realm, bySummaItem, cache);
                            }
                            bySummaOsList.addRow(cacheItemIndexbySumma);
                        }
                    }
                }

                long byVolumeOffset = key;
                OsList byVolumeOsList = new OsList(table.getUncheckedRow(byVolumeOffset), columnInfo.byVolumeColKey);
                RealmList<ByVolume> byVolumeList = objectSource.realmGet$byVolume();
                if (byVolumeList != null && byVolumeList.size() == byVolumeOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same list.
                    int objectsSize = byVolumeList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        ByVolume byVolumeItem = byVolumeList.get(i);
                        Long cacheItemIndexbyVolume = cache.get(byVolumeItem);
                        if (cacheItemIndexbyVolume == null) {
                            cacheItemIndexbyVolume = uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.insertOrUpdate(realm, byVolumeItem, cache);
                        }
                        byVolumeOsList.setRow(i, cacheItemIndexbyVolume);
                    }
                } else {
                    byVolumeOsList.removeAll();
                    if (byVolumeList != null) {
                        for (ByVolume byVolumeItem : byVolumeList) {
                            Long cacheItemIndexbyVolume = cache.get(byVolumeItem);
                            if (cacheItemIndexbyVolume == null) {
                                cacheItemIndexbyVolume = uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.insertOrUpdate(realm, byVolumeItem, cache);
                            }
                            byVolumeOsList.addRow(cacheItemIndexbyVolume);
                        }
                    }
                }

                // Null is written explicitly here as well, so the column always receives a value.
                String realm$uniqueDatabaseID = objectSource.realmGet$uniqueDatabaseID();
                if (realm$uniqueDatabaseID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uniqueDatabaseIDColKey, key, realm$uniqueDatabaseID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uniqueDatabaseIDColKey, key, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Auto with the same data, following links at most maxDepth levels below
     * the top call. Returns null when currentDepth exceeds maxDepth or when realmObject is null.
     * The cache maps each managed object to its copy and the shallowest depth at which it was met,
     * so an object shared within the graph yields one shared copy.
     */
    public static Auto createDetachedCopy(Auto realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Auto unmanagedObject;
        // On the first visit the new copy is cached before its lists are filled, so a cycle that
        // leads back to this object returns the same copy.
        if (cachedObject == null) {
            unmanagedObject = new Auto();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same depth or deeper, the existing copy is already filled at
                // least this far.
                return (Auto)cachedObject.object;
            }
            // Met again at a shallower depth, the same object is refilled below with more levels.
            // Example: an object first reached at depth 2 with maxDepth 2 got null lists. Reached
            // again at depth 1, its lists are filled with children at depth 2.
            unmanagedObject = (Auto)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface unmanagedCopy = (uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface) unmanagedObject;
        uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface realmSource = (uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface) realmObject;

        // Deep copy of byQuantity
        if (currentDepth == maxDepth) {
            // At the depth limit the lists become null, not empty. With maxDepth 0 the result has
            // three null lists and only uniqueDatabaseID copied.
            unmanagedCopy.realmSet$byQuantity(null);
        } else {
            RealmList<ByQuantity> managedbyQuantityList = realmSource.realmGet$byQuantity();
            RealmList<ByQuantity> unmanagedbyQuantityList = new RealmList<ByQuantity>();
            unmanagedCopy.realmSet$byQuantity(unmanagedbyQuantityList);
            // This branch runs only when currentDepth is below maxDepth, so nextDepth never
            // exceeds maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedbyQuantityList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied through the child proxy's createDetachedCopy, sharing the
                // same cache.
                ByQuantity item = uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxy.createDetachedCopy(managedbyQuantityList.get(i), nextDepth, maxDepth, cache);
                unmanagedbyQuantityList.add(item);
            }
        }

        // Deep copy of bySumma
        if (currentDepth == maxDepth) {
            // Null at the depth limit, as with byQuantity.
            unmanagedCopy.realmSet$bySumma(null);
        } else {
            RealmList<BySumma> managedbySummaList = realmSource.realmGet$bySumma();
            RealmList<BySumma> unmanagedbySummaList = new RealmList<BySumma>();
            unmanagedCopy.realmSet$bySumma(unmanagedbySummaList);
            int nextDepth = currentDepth + 1;
            int size = managedbySummaList.size();
            for (int i = 0; i < size; i++) {
                // Elements are copied one level deeper through the BySumma proxy.
                BySumma item = uz_salesdoctor_realmDatabase_objects_discount_BySummaRealmProxy.createDetachedCopy(managedbySummaList.get(i), nextDepth, maxDepth, cache);
                unmanagedbySummaList.add(item);
            }
        }

        // Deep copy of byVolume
        if (currentDepth == maxDepth) {
            // Null at the depth limit, as with byQuantity.
            unmanagedCopy.realmSet$byVolume(null);
        } else {
            RealmList<ByVolume> managedbyVolumeList = realmSource.realmGet$byVolume();
            RealmList<ByVolume> unmanagedbyVolumeList = new RealmList<ByVolume>();
            unmanagedCopy.realmSet$byVolume(unmanagedbyVolumeList);
            int nextDepth = currentDepth + 1;
            int size = managedbyVolumeList.size();
            for (int i = 0; i < size; i++) {
                // Elements are copied one level deeper through the ByVolume proxy.
                ByVolume item = uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxy.createDetachedCopy(managedbyVolumeList.get(i), nextDepth, maxDepth, cache);
                unmanagedbyVolumeList.add(item);
            }
        }

        // The string is copied at every depth, including the limit.
        unmanagedCopy.realmSet$uniqueDatabaseID(realmSource.realmGet$uniqueDatabaseID());
        return unmanagedObject;
    }

    /**
     * Shows list sizes rather than their contents, so printing never walks linked objects.
     * Example: "Auto =
     * proxy[{byQuantity:RealmList<ByQuantity>[2]},{bySumma:RealmList<BySumma>[0]},{byVolume:RealmList<ByVolume>[1]},{uniqueDatabaseID:null}]".
     */
    @Override
    public String toString() {
        // An object that is not valid, such as a deleted row, returns this fixed text before any
        // getter is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Auto = proxy[");
        stringBuilder.append("{byQuantity:");
        stringBuilder.append("RealmList<ByQuantity>[").append(realmGet$byQuantity().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bySumma:");
        stringBuilder.append("RealmList<BySumma>[").append(realmGet$bySumma().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{byVolume:");
        stringBuilder.append("RealmList<ByVolume>[").append(realmGet$byVolume().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueDatabaseID:");
        // A null column is printed as the word null.
        stringBuilder.append(realmGet$uniqueDatabaseID() != null ? realmGet$uniqueDatabaseID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to the static helpers, which use it to reach the Realm and row of
     * other proxies.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm path, table name and object key, all of which equals also compares, so
     * proxies that are equal hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Combines the parts with the usual 17/31 scheme: each step multiplies by 31 and adds the
        // next part's hash, using 0 for null.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5. Key 4294967297 gives 0, because its
        // high and low halves are both 1 and cancel out.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same object key in the same table of
     * Realms at the same path, both frozen or both live, and at the same version. A frozen
     * snapshot therefore never equals the live object it came from.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The getClass comparison rules out plain Auto instances and any other subclass.
        if (o == null || getClass() != o.getClass())
            return false;

        uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy aAuto = (uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAuto.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two copies of the same row taken at different versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAuto.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The last check: the rows must have the same object key.
        if (proxyState.getRow$realm().getObjectKey() != aAuto.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
