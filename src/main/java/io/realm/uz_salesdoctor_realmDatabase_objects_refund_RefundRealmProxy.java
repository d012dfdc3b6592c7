/*
 * Maps the Refund model onto one row of a Realm table. The realmGet$ and realmSet$ accessors for
 * the 21 persisted fields read and write columns of the row held in proxyState, using column keys
 * that RefundColumnInfo resolves from the schema. A proxy works only after
 * realm$injectObjectContext has pulled the realm, row and column info from the thread's
 * BaseRealm.objectContext; newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill
 * that context just before constructing a proxy and clear it afterwards. While the proxy is still
 * under construction, setters write values as defaults and honour the accept-default flag and the
 * excluded field names. The static methods bring data in from JSON objects, JSON streams or
 * unmanaged Refund instances, and take it out again as detached copies. They hand the products,
 * errors and replacement links to the RefundProducts, Error and Order proxies, and each call
 * shares one identity cache so that repeated or cyclic references map to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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

import uz.salesdoctor.realmDatabase.objects.Error;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProducts;

/**
 * Extends Refund so a proxy can be used wherever a Refund is expected. Every overridden accessor
 * goes to the underlying row through proxyState, so the only state kept in this object is that
 * state, the column info and the three cached list wrappers.
 */
@SuppressWarnings("all")
public  class uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy extends Refund
        implements RealmObjectProxy, uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface {

    /**
     * Holds one column key per persisted field, resolved by name against the live schema so
     * accessors never look columns up by name on each call. The 21 keys match the 21 properties
     * declared in createExpectedObjectSchemaInfo, and each field must appear in the constructor
     * and in copy(ColumnInfo, ColumnInfo) alike.
     */
    static final class RefundColumnInfo extends ColumnInfo {
        /**
         * Each key is a long handle into the Refund table and only has meaning for the schema it
         * was read from. That is why copy() carries every one of them over when a column info is
         * cloned.
         */
        long idColKey;
        long reasonIdsColKey;
        long clientIdColKey;
        long createdAtColKey;
        long latitudeColKey;
        long longitudeColKey;
        long paymentTypeIdColKey;
        long productsColKey;
        long shipmentDateColKey;
        long syncTimestampColKey;
        long commentColKey;
        long consignationColKey;
        long typeColKey;
        long stateColKey;
        long isSyncColKey;
        long totalSumOfOrderColKey;
        long totalCountProductsColKey;
        long errorsColKey;
        long replacementColKey;
        long finishedColKey;
        long tradeIdColKey;

        /**
         * super(21) sizes the base for 21 columns. Each addColumnDetails call pairs the Java field
         * name with the internal column name (the two are identical here) and returns that
         * column's key from the "Refund" object schema. A field added without a line here and a
         * matching line in copy() keeps the default 0 as its key.
         */
        RefundColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Refund");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.reasonIdsColKey = addColumnDetails("reasonIds", "reasonIds", objectSchemaInfo);
            this.clientIdColKey = addColumnDetails("clientId", "clientId", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.paymentTypeIdColKey = addColumnDetails("paymentTypeId", "paymentTypeId", objectSchemaInfo);
            this.productsColKey = addColumnDetails("products", "products", objectSchemaInfo);
            this.shipmentDateColKey = addColumnDetails("shipmentDate", "shipmentDate", objectSchemaInfo);
            this.syncTimestampColKey = addColumnDetails("syncTimestamp", "syncTimestamp", objectSchemaInfo);
            this.commentColKey = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.consignationColKey = addColumnDetails("consignation", "consignation", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.isSyncColKey = addColumnDetails("isSync", "isSync", objectSchemaInfo);
            this.totalSumOfOrderColKey = addColumnDetails("totalSumOfOrder", "totalSumOfOrder", objectSchemaInfo);
            this.totalCountProductsColKey = addColumnDetails("totalCountProducts", "totalCountProducts", objectSchemaInfo);
            this.errorsColKey = addColumnDetails("errors", "errors", objectSchemaInfo);
            this.replacementColKey = addColumnDetails("replacement", "replacement", objectSchemaInfo);
            this.finishedColKey = addColumnDetails("finished", "finished", objectSchemaInfo);
            this.tradeIdColKey = addColumnDetails("tradeId", "tradeId", objectSchemaInfo);
        }

        /**
         * Clones an existing column info with the given mutable flag. copy(src, this) then fills
         * the 21 key fields from src, so the clone resolves the same columns.
         */
        RefundColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Overridden so that a duplicate keeps the RefundColumnInfo type, which lets accessors and
         * realm$injectObjectContext cast it back to reach the key fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RefundColumnInfo(this, mutable);
        }

        /**
         * Copies all 21 keys field by field. The casts throw ClassCastException if either argument
         * is some other ColumnInfo subclass, so both sides must describe the Refund table.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RefundColumnInfo src = (RefundColumnInfo) rawSrc;
            final RefundColumnInfo dst = (RefundColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.reasonIdsColKey = src.reasonIdsColKey;
            dst.clientIdColKey = src.clientIdColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.paymentTypeIdColKey = src.paymentTypeIdColKey;
            dst.productsColKey = src.productsColKey;
            dst.shipmentDateColKey = src.shipmentDateColKey;
            dst.syncTimestampColKey = src.syncTimestampColKey;
            dst.commentColKey = src.commentColKey;
            dst.consignationColKey = src.consignationColKey;
            dst.typeColKey = src.typeColKey;
            dst.stateColKey = src.stateColKey;
            dst.isSyncColKey = src.isSyncColKey;
            dst.totalSumOfOrderColKey = src.totalSumOfOrderColKey;
            dst.totalCountProductsColKey = src.totalCountProductsColKey;
            dst.errorsColKey = src.errorsColKey;
            dst.replacementColKey = src.replacementColKey;
            dst.finishedColKey = src.finishedColKey;
            dst.tradeIdColKey = src.tradeIdColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo. It
     * describes the table layout that the accessors and copy routines below assume.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext and null until then. Any accessor that reads a key
     * before injection therefore fails with a NullPointerException.
     */
    private RefundColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag, the accept-default flag and the excluded
     * field names that every accessor consults. A non-null value also marks the proxy as already
     * injected.
     */
    private ProxyState<Refund> proxyState;
    /**
     * Wrappers over the row's list columns, created lazily and cached by the matching getter so
     * that repeated calls return the same RealmList. Each one wraps the live OsList, so a cached
     * instance still reflects later writes to the column.
     */
    private RealmList<Integer> reasonIdsRealmList;
    private RealmList<RefundProducts> productsRealmList;
    private RealmList<Error> errorsRealmList;

    /**
     * setConstructionFinished assumes proxyState already exists, which means
     * realm$injectObjectContext must have run against a filled BaseRealm.objectContext before this
     * body. Each place in this class that builds a proxy sets the context first and clears it
     * afterwards. Setter calls made before this line see isUnderConstruction() as true and take
     * the default-value paths.
     */
    uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info in the thread-local context the first
     * time it is called. The early return makes every later call a no-op, so a bound proxy is
     * never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The caller filled this context on the same thread just before construction, so reading
        // it here yields exactly the realm, row, column info, default flag and exclusions intended
        // for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RefundColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Refund>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid comes first, as in every getter, so a closed realm or deleted object is
     * reported before the row is touched. The id column is a 64-bit integer column, and the cast
     * keeps the int the model field holds.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is dropped
     * without any write, and after construction it always throws RealmException, even when the new
     * value equals the stored one.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Builds the RealmList over the INTEGER_LIST column on the first call and caches it in
     * reasonIdsRealmList. The validity check still runs on each call, even when the cached wrapper
     * is returned.
     */
    @Override
    public RealmList<Integer> realmGet$reasonIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reasonIdsRealmList != null) {
            return reasonIdsRealmList;
        } else {
            // getValueList is used rather than getModelList because this column stores plain
            // integers, not links to other rows.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.reasonIdsColKey, RealmFieldType.INTEGER_LIST);
            reasonIdsRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return reasonIdsRealmList;
        }
    }

    /**
     * Replaces the whole reasonIds list with the given values.
     */
    @Override
    public void realmSet$reasonIds(RealmList<Integer> value) {
        // During construction the write is skipped when defaults are not accepted, or when the
        // caller listed reasonIds as excluded. createOrUpdateUsingJsonObject excludes it whenever
        // the JSON carries that key, so the JSON values are not overwritten by a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reasonIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is emptied before anything is appended, so null leaves an empty list rather
        // than a null column. For example, stored [3,4] with value [9] becomes [9], and with value
        // null becomes [].
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.reasonIdsColKey, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Integer item : value) {
            // The schema declares the list elements as required, so a null element throws
            // IllegalArgumentException. Any elements before it have already been appended by that
            // point.
            if (item == null) {
                throw new IllegalArgumentException("Storing 'null' into reasonIds' is not allowed by the schema.");
            }
            osList.addLong(item.longValue());
        }
    }

    /**
     * Returns null when the nullable clientId column holds null.
     */
    @Override
    public String realmGet$clientId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientIdColKey);
    }

    /**
     * Writes the nullable clientId string column, with null stored as an explicit null.
     */
    @Override
    public void realmSet$clientId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // While under construction, the Table-level setter with the trailing true argument
            // marks the value as a default for this row, and it is written only if defaults are
            // accepted. Excluded field names are consulted only by the list and link setters, not
            // by scalar ones like this.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.clientIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            // After construction the value goes straight through the row, once the realm has been
            // checked for validity.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.clientIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.clientIdColKey, value);
            }
        }
    }

    /**
     * Returns the stored value of the required createdAt integer column.
     */
    @Override
    public long realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdAtColKey);
    }

    /**
     * Same two-path pattern as realmSet$clientId, but for a required integer column. A primitive
     * long cannot be null, so there is no null branch.
     */
    @Override
    public void realmSet$createdAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdAtColKey, value);
        }
    }

    /**
     * Returns the latitude as a boxed Double.
     */
    @Override
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first, so an empty coordinate comes back as null rather than as a
        // number. Callers can therefore tell a missing latitude from 0.0.
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * Nullable double column: null clears the cell, and any other value is unboxed and stored.
     * Construction-time handling is the same as for the string setters.
     */
    @Override
    public void realmSet$latitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.latitudeColKey);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
            }
        }
    }

    /**
     * Mirrors realmGet$latitude for the longitude column, returning null for an empty cell.
     */
    @Override
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Mirrors realmSet$latitude for the longitude column, with the same null and construction
     * rules.
     */
    @Override
    public void realmSet$longitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.longitudeColKey);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
            }
        }
    }

    /**
     * Returns null when the nullable paymentTypeId column is empty.
     */
    @Override
    public String realmGet$paymentTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentTypeIdColKey);
    }

    /**
     * Nullable string column, written with the same two-path pattern as realmSet$clientId.
     */
    @Override
    public void realmSet$paymentTypeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentTypeIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paymentTypeIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paymentTypeIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.paymentTypeIdColKey, value);
            }
        }
    }

    /**
     * Wraps the products link-list column on the first call and caches the wrapper. getModelList
     * is used because the items are RefundProducts rows, not plain values.
     */
    @Override
    public RealmList<RefundProducts> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productsRealmList != null) {
            return productsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
            productsRealmList = new RealmList<RefundProducts>(RefundProducts.class, osList, proxyState.getRealm$realm());
            return productsRealmList;
        }
    }

    /**
     * Replaces the products link list with links to the given objects.
     */
    @Override
    public void realmSet$products(RealmList<RefundProducts> value) {
        // Under construction, the accept-default and exclusion checks run first, as for reasonIds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
            // An unmanaged input list is rebuilt so that each unmanaged item is first copied into
            // the realm with copyToRealm. Null items and items that are already managed are
            // carried over as they are.
            if (value != null && !value.isManaged()) {
                // The cast to Realm is needed because copyToRealm is called on it, so this path
                // expects the proxy to belong to a Realm instance.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RefundProducts> original = value;
                value = new RealmList<RefundProducts>();
                for (RefundProducts item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
        // When the sizes are equal, each slot is overwritten in place. For example, stored [A,B]
        // with value [B,A] becomes [B,A] through setRow at index 0 and then 1. Clearing first
        // would empty the very list being read whenever value is this same managed list. Each
        // element goes through checkValidObject before its object key is written.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int i = 0;
            for (RefundProducts linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the sizes differ or value is null, the link list is emptied first. Null then
            // leaves it empty; otherwise each element's object key is appended in order. For
            // example, stored [A,B,C] with value [D] becomes [D].
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (RefundProducts linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the stored value of the required shipmentDate integer column.
     */
    @Override
    public long realmGet$shipmentDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.shipmentDateColKey);
    }

    /**
     * Required integer column, written with the same pattern as realmSet$createdAt.
     */
    @Override
    public void realmSet$shipmentDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shipmentDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.shipmentDateColKey, value);
        }
    }

    /**
     * Nullable integer column read back as an Integer: an empty cell gives null, and otherwise the
     * stored long is narrowed to int.
     */
    @Override
    public Integer realmGet$syncTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.syncTimestampColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.syncTimestampColKey);
    }

    /**
     * The Integer is widened to long for storage, and null clears the cell. Construction-time
     * default handling is the same as in the other scalar setters.
     */
    @Override
    public void realmSet$syncTimestamp(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syncTimestampColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.syncTimestampColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.syncTimestampColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.syncTimestampColKey, value);
            }
        }
    }

    /**
     * Returns null when the nullable comment column is empty.
     */
    @Override
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentColKey);
    }

    /**
     * Nullable string column, written with the same pattern as realmSet$clientId.
     */
    @Override
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.commentColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.commentColKey, value);
            }
        }
    }

    /**
     * Returns the stored value of the required consignation boolean column.
     */
    @Override
    public boolean realmGet$consignation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.consignationColKey);
    }

    /**
     * Required boolean column, written as a default during construction and directly afterwards.
     * There is no null branch.
     */
    @Override
    public void realmSet$consignation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.consignationColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.consignationColKey, value);
        }
    }

    /**
     * Returns null when the nullable type column is empty.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Nullable string column, written with the same pattern as realmSet$clientId.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
            }
        }
    }

    /**
     * Stored as a 64-bit integer and narrowed to int on read.
     */
    @Override
    public int realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateColKey);
    }

    /**
     * Required integer column. The int is widened to long when written, using the usual
     * construction-time default path.
     */
    @Override
    public void realmSet$state(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.stateColKey, value);
        }
    }

    /**
     * Returns the stored value of the required isSync boolean column.
     */
    @Override
    public boolean realmGet$isSync() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncColKey);
    }

    /**
     * Required boolean column, written with the same pattern as realmSet$consignation.
     */
    @Override
    public void realmSet$isSync(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSyncColKey, value);
        }
    }

    /**
     * Required double column, so no null check is needed before getDouble.
     */
    @Override
    public double realmGet$totalSumOfOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalSumOfOrderColKey);
    }

    /**
     * Required double column, written as a default during construction and directly afterwards.
     */
    @Override
    public void realmSet$totalSumOfOrder(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalSumOfOrderColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.totalSumOfOrderColKey, value);
        }
    }

    /**
     * Required double column, read the same way as totalSumOfOrder.
     */
    @Override
    public double realmGet$totalCountProducts() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalCountProductsColKey);
    }

    /**
     * Same required-double pattern as realmSet$totalSumOfOrder.
     */
    @Override
    public void realmSet$totalCountProducts(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalCountProductsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.totalCountProductsColKey, value);
        }
    }

    /**
     * Same lazy, cached link-list wrapper as realmGet$products, here over the errors link column
     * of Error rows.
     */
    @Override
    public RealmList<Error> realmGet$errors() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (errorsRealmList != null) {
            return errorsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.errorsColKey);
            errorsRealmList = new RealmList<Error>(Error.class, osList, proxyState.getRealm$realm());
            return errorsRealmList;
        }
    }

    /**
     * Follows the rules of realmSet$products for the errors link list. During construction it
     * applies the exclusion check and copies unmanaged items; it then overwrites in place with
     * setRow when the sizes are equal, and otherwise clears and appends.
     */
    @Override
    public void realmSet$errors(RealmList<Error> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("errors")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Error> original = value;
                value = new RealmList<Error>();
                for (Error item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.errorsColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int i = 0;
            for (Error linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Error linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A single link to an Order row: an unset link gives null. Otherwise realm.get builds an Order
     * accessor for the linked object key on every call, because this link is not cached like the
     * lists are.
     */
    @Override
    public Order realmGet$replacement() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.replacementColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Order.class, proxyState.getRow$realm().getLink(columnInfo.replacementColKey), false, Collections.<String>emptyList());
    }

    /**
     * Under construction, an unmanaged Order is first copied with copyToRealm, and the link is
     * then written with the default flag. After construction, value is cast to RealmObjectProxy to
     * read its object key, so it has to be a managed object already. Null clears the link on both
     * paths.
     */
    @Override
    public void realmSet$replacement(Order value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("replacement")) {
                return;
            }
            // Copies an unmanaged Order into the realm before linking to it.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.replacementColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.replacementColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.replacementColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.replacementColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the stored value of the required finished boolean column.
     */
    @Override
    public boolean realmGet$finished() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.finishedColKey);
    }

    /**
     * Required boolean column, written with the same pattern as realmSet$consignation.
     */
    @Override
    public void realmSet$finished(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.finishedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.finishedColKey, value);
        }
    }

    /**
     * Returns null when the nullable tradeId column is empty.
     */
    @Override
    public String realmGet$tradeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tradeIdColKey);
    }

    /**
     * Nullable string column, written with the same pattern as realmSet$clientId.
     */
    @Override
    public void realmSet$tradeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tradeIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tradeIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tradeIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tradeIdColKey, value);
            }
        }
    }

    /**
     * Declares 21 persisted properties, in the same order as RefundColumnInfo, and no computed
     * ones. For addPersistedProperty the three flags are primary key, indexed and required. So id
     * is the required primary key, and clientId, latitude, longitude, paymentTypeId,
     * syncTimestamp, comment, type and tradeId are the only nullable scalar columns. Every other
     * scalar is required, which is why the JSON readers reject nulls for those fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Refund", false, 21, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        // The trailing true makes the list elements required, which is why realmSet$reasonIds
        // refuses null items.
        builder.addPersistedValueListProperty("reasonIds", RealmFieldType.INTEGER_LIST, true);
        builder.addPersistedProperty("clientId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("paymentTypeId", RealmFieldType.STRING, false, false, false);
        // Link properties name their target table: products and errors are ordered link lists, and
        // replacement is a single link to an Order row.
        builder.addPersistedLinkProperty("products", RealmFieldType.LIST, "RefundProducts");
        builder.addPersistedProperty("shipmentDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("syncTimestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("consignation", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("state", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isSync", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("totalSumOfOrder", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("totalCountProducts", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("errors", RealmFieldType.LIST, "Error");
        builder.addPersistedLinkProperty("replacement", RealmFieldType.OBJECT, "Order");
        builder.addPersistedProperty("finished", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("tradeId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Hands out the single instance built when the class loads; callers share it rather than
     * receiving a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. That schema must contain a "Refund" object
     * schema, because the constructor looks it up by that name.
     */
    public static RefundColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RefundColumnInfo(schemaInfo);
    }

    /**
     * Finds or creates the row first, then applies only the keys present in json, so absent keys
     * keep the row's current or default values. With update true and a non-null id that matches a
     * row, that row is reused and its id is left as it is. Otherwise a new row is created with the
     * id from json, and a missing id key throws IllegalArgumentException. Nested products, errors
     * and replacement objects go through their own proxies with the same update flag.
     */
    public static Refund createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects the list and link field names that json will set explicitly, so their default
        // values are skipped while the new object is constructed. A capacity of 4 fits the four
        // such fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Refund.class);
            long pkColumnKey = ((RefundColumnInfo) realm.getSchema().getColumnInfo(Refund.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup and leaves NO_MATCH, so a new object is created
            // below. Otherwise findFirstLong returns the first row whose id equals the JSON value.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is set only around the constructor call and cleared in finally, so a
                // failure during construction does not leave this row bound to the thread's
                // context.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Refund.class), false, Collections.<String> emptyList());
                    obj = new uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; in both cases a new row is created.
        if (obj == null) {
            if (json.has("reasonIds")) {
                excludeFields.add("reasonIds");
            }
            if (json.has("products")) {
                excludeFields.add("products");
            }
            if (json.has("errors")) {
                excludeFields.add("errors");
            }
            if (json.has("replacement")) {
                excludeFields.add("replacement");
            }
            if (json.has("id")) {
                // A JSON null id is passed to createObjectInternal as a null primary key rather
                // than being rejected at this point.
                if (json.isNull("id")) {
                    obj = (uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy) realm.createObjectInternal(Refund.class, null, true, excludeFields);
                } else {
                    obj = (uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy) realm.createObjectInternal(Refund.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) obj;
        // reasonIds is not covered by a has() check here. The managed list is fetched and handed
        // to ProxyUtils together with json and the "reasonIds" key.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$reasonIds(), json, "reasonIds");
        // Nullable fields: a JSON null writes null, and an absent key leaves the value untouched.
        // The same rule holds for latitude, longitude, paymentTypeId, syncTimestamp, comment, type
        // and tradeId.
        if (json.has("clientId")) {
            if (json.isNull("clientId")) {
                objProxy.realmSet$clientId(null);
            } else {
                objProxy.realmSet$clientId((String) json.getString("clientId"));
            }
        }
        // Required fields: a present key holding JSON null throws IllegalArgumentException,
        // because the column cannot hold null, while an absent key leaves the value untouched. The
        // same rule holds for shipmentDate, consignation, state, isSync, totalSumOfOrder,
        // totalCountProducts and finished.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            } else {
                objProxy.realmSet$createdAt((long) json.getLong("createdAt"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                objProxy.realmSet$latitude(null);
            } else {
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                objProxy.realmSet$longitude(null);
            } else {
                objProxy.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("paymentTypeId")) {
            if (json.isNull("paymentTypeId")) {
                objProxy.realmSet$paymentTypeId(null);
            } else {
                objProxy.realmSet$paymentTypeId((String) json.getString("paymentTypeId"));
            }
        }
        // A JSON null empties the link list through realmSet$products(null). An array replaces the
        // contents: the list is cleared first, then one row per element is appended, each created
        // or updated by the RefundProducts proxy. For example, an array of two objects leaves
        // exactly two links, however many were linked before.
        if (json.has("products")) {
            if (json.isNull("products")) {
                objProxy.realmSet$products(null);
            } else {
                // realmGet$products returns the same cached wrapper on each call, so the clear
                // here and the add in the loop act on one list.
                objProxy.realmGet$products().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    RefundProducts realmObj = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$products().add(realmObj);
                }
            }
        }
        if (json.has("shipmentDate")) {
            if (json.isNull("shipmentDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shipmentDate' to null.");
            } else {
                objProxy.realmSet$shipmentDate((long) json.getLong("shipmentDate"));
            }
        }
        if (json.has("syncTimestamp")) {
            if (json.isNull("syncTimestamp")) {
                objProxy.realmSet$syncTimestamp(null);
            } else {
                objProxy.realmSet$syncTimestamp((int) json.getInt("syncTimestamp"));
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                objProxy.realmSet$comment(null);
            } else {
                objProxy.realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("consignation")) {
            if (json.isNull("consignation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'consignation' to null.");
            } else {
                objProxy.realmSet$consignation((boolean) json.getBoolean("consignation"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                objProxy.realmSet$state((int) json.getInt("state"));
            }
        }
        if (json.has("isSync")) {
            if (json.isNull("isSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSync' to null.");
            } else {
                objProxy.realmSet$isSync((boolean) json.getBoolean("isSync"));
            }
        }
        if (json.has("totalSumOfOrder")) {
            if (json.isNull("totalSumOfOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalSumOfOrder' to null.");
            } else {
                objProxy.realmSet$totalSumOfOrder((double) json.getDouble("totalSumOfOrder"));
            }
        }
        if (json.has("totalCountProducts")) {
            if (json.isNull("totalCountProducts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalCountProducts' to null.");
            } else {
                objProxy.realmSet$totalCountProducts((double) json.getDouble("totalCountProducts"));
            }
        }
        // Same clear-and-append handling as products, with the Error objects built by the Error
        // proxy.
        if (json.has("errors")) {
            if (json.isNull("errors")) {
                objProxy.realmSet$errors(null);
            } else {
                objProxy.realmGet$errors().clear();
                JSONArray array = json.getJSONArray("errors");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Error realmObj = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$errors().add(realmObj);
                }
            }
        }
        // replacement is a single nested object. JSON null unlinks it; otherwise the Order proxy
        // creates or updates the Order, and the link is set to the result.
        if (json.has("replacement")) {
            if (json.isNull("replacement")) {
                objProxy.realmSet$replacement(null);
            } else {
                Order replacementObj = uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("replacement"), update);
                objProxy.realmSet$replacement(replacementObj);
            }
        }
        if (json.has("finished")) {
            if (json.isNull("finished")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'finished' to null.");
            } else {
                objProxy.realmSet$finished((boolean) json.getBoolean("finished"));
            }
        }
        if (json.has("tradeId")) {
            if (json.isNull("tradeId")) {
                objProxy.realmSet$tradeId(null);
            } else {
                objProxy.realmSet$tradeId((String) json.getString("tradeId"));
            }
        }
        // Returns the managed proxy, whether it was reused or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Refund, then writes it to the
     * realm in a single copyToRealm call, so this path never reuses an existing row the way the
     * update branch of the JSONObject form does. Keys may come in any order, unknown keys are
     * skipped, and a missing or null id throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static Refund createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final Refund obj = new Refund();
        final uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the throw, leaving the reader
                // positioned past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Tracked as a flag because the id may appear anywhere among the keys; the check
                // can only run once the whole object has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("reasonIds")) {
                // ProxyUtils reads the array at the current reader position into a new
                // RealmList<Integer>.
                objProxy.realmSet$reasonIds(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("clientId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$clientId(null);
                } else {
                    objProxy.realmSet$clientId((String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
                } else {
                    objProxy.realmSet$createdAt((long) reader.nextLong());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$latitude(null);
                } else {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$longitude(null);
                } else {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("paymentTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentTypeId(null);
                } else {
                    objProxy.realmSet$paymentTypeId((String) reader.nextString());
                }
            } else if (name.equals("products")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$products(null);
                } else {
                    // A fresh list is set first. Each array element is then parsed by the
                    // RefundProducts proxy and appended to that list through the getter.
                    objProxy.realmSet$products(new RealmList<RefundProducts>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RefundProducts item = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$products().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("shipmentDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shipmentDate' to null.");
                } else {
                    objProxy.realmSet$shipmentDate((long) reader.nextLong());
                }
            } else if (name.equals("syncTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$syncTimestamp(null);
                } else {
                    objProxy.realmSet$syncTimestamp((int) reader.nextInt());
                }
            } else if (name.equals("comment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$comment(null);
                } else {
                    objProxy.realmSet$comment((String) reader.nextString());
                }
            } else if (name.equals("consignation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'consignation' to null.");
                } else {
                    objProxy.realmSet$consignation((boolean) reader.nextBoolean());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
                } else {
                    objProxy.realmSet$state((int) reader.nextInt());
                }
            } else if (name.equals("isSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSync' to null.");
                } else {
                    objProxy.realmSet$isSync((boolean) reader.nextBoolean());
                }
            } else if (name.equals("totalSumOfOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalSumOfOrder' to null.");
                } else {
                    objProxy.realmSet$totalSumOfOrder((double) reader.nextDouble());
                }
            } else if (name.equals("totalCountProducts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalCountProducts' to null.");
                } else {
                    objProxy.realmSet$totalCountProducts((double) reader.nextDouble());
                }
            } else if (name.equals("errors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$errors(null);
                } else {
                    objProxy.realmSet$errors(new RealmList<Error>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Error item = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$errors().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("replacement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$replacement(null);
                } else {
                    // The nested object is parsed by the Order proxy from the same reader position
                    // and then linked.
                    Order replacementObj = uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$replacement(replacementObj);
                }
            } else if (name.equals("finished")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'finished' to null.");
                } else {
                    objProxy.realmSet$finished((boolean) reader.nextBoolean());
                }
            } else if (name.equals("tradeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tradeId(null);
                } else {
                    objProxy.realmSet$tradeId((String) reader.nextString());
                }
            } else {
                // An unrecognised key has its whole value consumed, nested parts included, which
                // keeps the reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing id is reported only once the object has been fully
        // consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the unmanaged object into a row, and the result returned is the
        // managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread's object context is filled with the realm,
     * the row and the Refund column info, the constructor picks them up, and the context is
     * cleared again. Default values are not accepted (false) and no fields are excluded.
     */
    static uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Refund.class), false, Collections.<String> emptyList());
        uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy obj = new uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies an object into the realm, reusing a row where that is possible. A live, non-frozen
     * proxy already in a realm with the same path is returned unchanged, while one from a realm on
     * another thread throws. The identity cache comes next, so an object met twice in one
     * operation maps to one row. With update true, an existing row with the same id is wrapped,
     * cached and overwritten by update(); in every other case copy() creates a new row. For
     * example, with update true and id 7 absent, canUpdate becomes false and copy() runs, still
     * passing update true down to nested objects.
     */
    public static Refund copyOrUpdate(Realm realm, RefundColumnInfo columnInfo, Refund object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread is compared before the path, so an object from another thread throws
                // even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this database file, so it is
                // returned without any copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced during this operation; a hit
        // returns that proxy without touching the database.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Refund) cachedRealmObject;
        }

        uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Refund.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the row with the source object's id; NO_MATCH means there is nothing to
            // update.
            long rowIndex = table.findFirstLong(pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy();
                    // Cached before update() runs, so nested references back to this object
                    // resolve to the same managed row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject in two phases. All scalar columns and the reasonIds list go
     * into one OsObjectBuilder and are written together by createNewObject. The products, errors
     * and replacement links are then set on the resulting proxy, each nested object taken from the
     * cache or passed to its own copyOrUpdate with the same update flag.
     */
    public static Refund copy(Realm realm, RefundColumnInfo columnInfo, Refund newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Refund) cachedRealmObject;
        }

        uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) newObject;

        Table table = realm.getTable(Refund.class);
        // The import flags are given to the builder, which applies them when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addIntegerList(columnInfo.reasonIdsColKey, realmObjectSource.realmGet$reasonIds());
        builder.addString(columnInfo.clientIdColKey, realmObjectSource.realmGet$clientId());
        builder.addInteger(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addString(columnInfo.paymentTypeIdColKey, realmObjectSource.realmGet$paymentTypeId());
        builder.addInteger(columnInfo.shipmentDateColKey, realmObjectSource.realmGet$shipmentDate());
        builder.addInteger(columnInfo.syncTimestampColKey, realmObjectSource.realmGet$syncTimestamp());
        builder.addString(columnInfo.commentColKey, realmObjectSource.realmGet$comment());
        builder.addBoolean(columnInfo.consignationColKey, realmObjectSource.realmGet$consignation());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addBoolean(columnInfo.isSyncColKey, realmObjectSource.realmGet$isSync());
        builder.addDouble(columnInfo.totalSumOfOrderColKey, realmObjectSource.realmGet$totalSumOfOrder());
        builder.addDouble(columnInfo.totalCountProductsColKey, realmObjectSource.realmGet$totalCountProducts());
        builder.addBoolean(columnInfo.finishedColKey, realmObjectSource.realmGet$finished());
        builder.addString(columnInfo.tradeIdColKey, realmObjectSource.realmGet$tradeId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to point to the current object.
        uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<RefundProducts> productsList = realmObjectSource.realmGet$products();
        // A null source list leaves the new row's list as it is. Otherwise the list is cleared and
        // refilled in source order, each element taken from the cache if it was already copied in
        // this operation, and otherwise copied or updated through the RefundProducts proxy.
        if (productsList != null) {
            RealmList<RefundProducts> productsRealmList = realmObjectCopy.realmGet$products();
            productsRealmList.clear();
            for (int i = 0; i < productsList.size(); i++) {
                RefundProducts productsItem = productsList.get(i);
                RefundProducts cacheproducts = (RefundProducts) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                    // The RefundProducts column info is fetched from the schema and cast to its
                    // concrete type, because the nested copy needs that proxy's own column keys.
                    productsRealmList.add(uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.RefundProductsColumnInfo) realm.getSchema().getColumnInfo(RefundProducts.class), productsItem, update, cache, flags));
                }
            }
        }

        RealmList<Error> errorsList = realmObjectSource.realmGet$errors();
        // Same handling as products, applied to the errors list with the Error proxy.
        if (errorsList != null) {
            RealmList<Error> errorsRealmList = realmObjectCopy.realmGet$errors();
            errorsRealmList.clear();
            for (int i = 0; i < errorsList.size(); i++) {
                Error errorsItem = errorsList.get(i);
                Error cacheerrors = (Error) cache.get(errorsItem);
                if (cacheerrors != null) {
                    errorsRealmList.add(cacheerrors);
                } else {
                    errorsRealmList.add(uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(Error.class), errorsItem, update, cache, flags));
                }
            }
        }

        Order replacementObj = realmObjectSource.realmGet$replacement();
        // A null replacement clears the link explicitly. Otherwise the cached Order or a newly
        // copied one is linked.
        if (replacementObj == null) {
            realmObjectCopy.realmSet$replacement(null);
        } else {
            Order cachereplacement = (Order) cache.get(replacementObj);
            if (cachereplacement != null) {
                realmObjectCopy.realmSet$replacement(cachereplacement);
            } else {
                realmObjectCopy.realmSet$replacement(uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class), replacementObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one unmanaged object as a new row through low-level Table calls and returns its
     * object key, without building any proxies. An object that is already a live proxy in this
     * realm's file just returns its existing key. The cache maps each object written to its key,
     * so shared and cyclic references reuse a row instead of writing another.
     */
    public static long insert(Realm realm, Refund object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Refund.class);
        long tableNativePtr = table.getNativePtr();
        RefundColumnInfo columnInfo = (RefundColumnInfo) realm.getSchema().getColumnInfo(Refund.class);
        long pkColumnKey = columnInfo.idColKey;
        Integer primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$id());
        }
        // No match means the id is new, so a row is created with that primary key. A match is
        // passed to throwDuplicatePrimaryKeyException, because this form never overwrites an
        // existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any links are written, so a nested object that points back at this one
        // finds its key in the cache rather than being inserted again.
        cache.put(object, rowIndex);
        // Items are appended to the list column of the row just created, and a null source list
        // adds nothing.
        RealmList<Integer> reasonIdsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$reasonIds();
        if (reasonIdsList != null) {
            OsList reasonIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonIdsColKey);
            for (Integer reasonIdsItem : reasonIdsList) {
                if (reasonIdsItem == null) {
                    reasonIdsOsList.addNull();
                } else {
                    reasonIdsOsList.addLong(reasonIdsItem);
                }
            }
        }

        // Null values for nullable columns are skipped rather than written, so those cells keep
        // what the newly created row holds. The trailing false marks each write as an explicit
        // value, not a default.
        String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$createdAt(), false);
        Double realmGet$latitude = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        }
        Double realmGet$longitude = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        }
        String realmGet$paymentTypeId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$paymentTypeId();
        if (realmGet$paymentTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, realmGet$paymentTypeId, false);
        }
        // Each element's key comes either from the cache or from inserting the element through the
        // RefundProducts proxy, and the keys are appended in source order.
        RealmList<RefundProducts> productsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$products();
        if (productsList != null) {
            OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
            for (RefundProducts productsItem : productsList) {
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.insert(realm, productsItem, cache);
                }
                productsOsList.addRow(cacheItemIndexproducts);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.shipmentDateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$shipmentDate(), false);
        // Read as a Number, so the Integer can be widened with longValue for nativeSetLong.
        Number realmGet$syncTimestamp = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$syncTimestamp();
        if (realmGet$syncTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, realmGet$syncTimestamp.longValue(), false);
        }
        String realmGet$comment = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.consignationColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$consignation(), false);
        String realmGet$type = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$state(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$isSync(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalSumOfOrderColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$totalSumOfOrder(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalCountProductsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$totalCountProducts(), false);
        RealmList<Error> errorsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$errors();
        if (errorsList != null) {
            OsList errorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.errorsColKey);
            for (Error errorsItem : errorsList) {
                Long cacheItemIndexerrors = cache.get(errorsItem);
                if (cacheItemIndexerrors == null) {
                    cacheItemIndexerrors = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insert(realm, errorsItem, cache);
                }
                errorsOsList.addRow(cacheItemIndexerrors);
            }
        }

        // The link is written only when a replacement exists, and the Order is inserted first if
        // this operation has not already written it.
        Order replacementObj = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$replacement();
        if (replacementObj != null) {
            Long cacheItemIndexreplacement = cache.get(replacementObj);
            if (cacheItemIndexreplacement == null) {
                cacheItemIndexreplacement = uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.insert(realm, replacementObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.replacementColKey, rowIndex, cacheItemIndexreplacement, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$finished(), false);
        String realmGet$tradeId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$tradeId();
        if (realmGet$tradeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradeIdColKey, rowIndex, realmGet$tradeId, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and primary key column are resolved once, and
     * then each object is written the same way as in the single-object form. A duplicate id throws
     * and stops the loop part way through the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Refund.class);
        long tableNativePtr = table.getNativePtr();
        RefundColumnInfo columnInfo = (RefundColumnInfo) realm.getSchema().getColumnInfo(Refund.class);
        long pkColumnKey = columnInfo.idColKey;
        Refund object = null;
        while (objects.hasNext()) {
            object = (Refund) objects.next();
            // A cache hit means this object was already written in this batch, either directly or
            // as a nested reference, so it is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy from this realm's file needs no write; only its existing key is
            // recorded, so later references to it resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<Integer> reasonIdsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$reasonIds();
            if (reasonIdsList != null) {
                OsList reasonIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonIdsColKey);
                for (Integer reasonIdsItem : reasonIdsList) {
                    if (reasonIdsItem == null) {
                        reasonIdsOsList.addNull();
                    } else {
                        reasonIdsOsList.addLong(reasonIdsItem);
                    }
                }
            }

            String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$clientId();
            if (realmGet$clientId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$createdAt(), false);
            Double realmGet$latitude = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
            }
            Double realmGet$longitude = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
            }
            String realmGet$paymentTypeId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$paymentTypeId();
            if (realmGet$paymentTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, realmGet$paymentTypeId, false);
            }
            RealmList<RefundProducts> productsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$products();
            if (productsList != null) {
                OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
                for (RefundProducts productsItem : productsList) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.insert(realm, productsItem, cache);
                    }
                    productsOsList.addRow(cacheItemIndexproducts);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.shipmentDateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$shipmentDate(), false);
            Number realmGet$syncTimestamp = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$syncTimestamp();
            if (realmGet$syncTimestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, realmGet$syncTimestamp.longValue(), false);
            }
            String realmGet$comment = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.consignationColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$consignation(), false);
            String realmGet$type = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$state(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$isSync(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalSumOfOrderColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$totalSumOfOrder(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalCountProductsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$totalCountProducts(), false);
            RealmList<Error> errorsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$errors();
            if (errorsList != null) {
                OsList errorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.errorsColKey);
                for (Error errorsItem : errorsList) {
                    Long cacheItemIndexerrors = cache.get(errorsItem);
                    if (cacheItemIndexerrors == null) {
                        cacheItemIndexerrors = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insert(realm, errorsItem, cache);
                    }
                    errorsOsList.addRow(cacheItemIndexerrors);
                }
            }

            Order replacementObj = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$replacement();
            if (replacementObj != null) {
                Long cacheItemIndexreplacement = cache.get(replacementObj);
                if (cacheItemIndexreplacement == null) {
                    cacheItemIndexreplacement = uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.insert(realm, replacementObj, cache);
                }
                // Same link write as in the single-object insert, done through the Table wrapper
                // instead of the static native call.
                table.setLink(columnInfo.replacementColKey, rowIndex, cacheItemIndexreplacement, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$finished(), false);
            String realmGet$tradeId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$tradeId();
            if (realmGet$tradeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradeIdColKey, rowIndex, realmGet$tradeId, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused rather than rejected,
     * and every column is overwritten. Null nullable values are written as explicit nulls, the
     * reasonIds list is emptied before it is refilled, and a missing replacement unlinks the row.
     * The result is the row's object key, whether the row is new or existing.
     */
    public static long insertOrUpdate(Realm realm, Refund object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Refund.class);
        long tableNativePtr = table.getNativePtr();
        RefundColumnInfo columnInfo = (RefundColumnInfo) realm.getSchema().getColumnInfo(Refund.class);
        long pkColumnKey = columnInfo.idColKey;
        Integer primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a match falls through, and that same row is overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        // Emptied unconditionally, so items left from an existing row disappear; a null source
        // list leaves it empty.
        OsList reasonIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonIdsColKey);
        reasonIdsOsList.removeAll();
        RealmList<Integer> reasonIdsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$reasonIds();
        if (reasonIdsList != null) {
            for (Integer reasonIdsItem : reasonIdsList) {
                if (reasonIdsItem == null) {
                    reasonIdsOsList.addNull();
                } else {
                    reasonIdsOsList.addLong(reasonIdsItem);
                }
            }
        }

        String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
        } else {
            // An explicit null is written here where insert writes nothing, so an existing row
            // loses its old value when the source field is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.clientIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$createdAt(), false);
        Double realmGet$latitude = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
        }
        Double realmGet$longitude = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
        }
        String realmGet$paymentTypeId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$paymentTypeId();
        if (realmGet$paymentTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, realmGet$paymentTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, false);
        }
        OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
        RealmList<RefundProducts> productsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$products();
        // With equal sizes the list is overwritten slot by slot with setRow; otherwise it is
        // emptied and rebuilt by appending. For example, 3 existing links and a source of 3 items
        // give setRow at 0, 1 and 2. A source of 2 items gives removeAll followed by two addRow
        // calls, and a null source gives an empty list.
        if (productsList != null && productsList.size() == productsOsList.size()) {
            int objectCount = productsList.size();
            for (int i = 0; i < objectCount; i++) {
                RefundProducts productsItem = productsList.get(i);
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    // Nested items not yet written in this operation go through the RefundProducts
                    // proxy's insertOrUpdate, which returns the key to link.
                    cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.insertOrUpdate(realm, productsItem, cache);
                }
                productsOsList.setRow(i, cacheItemIndexproducts);
            }
        } else {
            productsOsList.removeAll();
            if (productsList != null) {
                for (RefundProducts productsItem : productsList) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.insertOrUpdate(realm, productsItem, cache);
                    }
                    productsOsList.addRow(cacheItemIndexproducts);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.shipmentDateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$shipmentDate(), false);
        Number realmGet$syncTimestamp = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$syncTimestamp();
        if (realmGet$syncTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, realmGet$syncTimestamp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, false);
        }
        String realmGet$comment = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.consignationColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$consignation(), false);
        String realmGet$type = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$state(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$isSync(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalSumOfOrderColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$totalSumOfOrder(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalCountProductsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$totalCountProducts(), false);
        OsList errorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.errorsColKey);
        RealmList<Error> errorsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$errors();
        // Same slot-by-slot or rebuild logic as for products, applied to the errors link list with
        // the Error proxy.
        if (errorsList != null && errorsList.size() == errorsOsList.size()) {
            int objectCount = errorsList.size();
            for (int i = 0; i < objectCount; i++) {
                Error errorsItem = errorsList.get(i);
                Long cacheItemIndexerrors = cache.get(errorsItem);
                if (cacheItemIndexerrors == null) {
                    cacheItemIndexerrors = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insertOrUpdate(realm, errorsItem, cache);
                }
                errorsOsList.setRow(i, cacheItemIndexerrors);
            }
        } else {
            errorsOsList.removeAll();
            if (errorsList != null) {
                for (Error errorsItem : errorsList) {
                    Long cacheItemIndexerrors = cache.get(errorsItem);
                    if (cacheItemIndexerrors == null) {
                        cacheItemIndexerrors = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insertOrUpdate(realm, errorsItem, cache);
                    }
                    errorsOsList.addRow(cacheItemIndexerrors);
                }
            }
        }

        Order replacementObj = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$replacement();
        if (replacementObj != null) {
            Long cacheItemIndexreplacement = cache.get(replacementObj);
            if (cacheItemIndexreplacement == null) {
                cacheItemIndexreplacement = uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.insertOrUpdate(realm, replacementObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.replacementColKey, rowIndex, cacheItemIndexreplacement, false);
        } else {
            // A null replacement clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.replacementColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$finished(), false);
        String realmGet$tradeId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$tradeId();
        if (realmGet$tradeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradeIdColKey, rowIndex, realmGet$tradeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradeIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate over an iterator, resolving the table and column info once.
     * Cached objects are skipped, and live proxies from this realm only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Refund.class);
        long tableNativePtr = table.getNativePtr();
        RefundColumnInfo columnInfo = (RefundColumnInfo) realm.getSchema().getColumnInfo(Refund.class);
        long pkColumnKey = columnInfo.idColKey;
        Refund object = null;
        while (objects.hasNext()) {
            object = (Refund) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$id());
            }
            // An existing id reuses its row, and each column is then overwritten exactly as in the
            // single-object form.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            OsList reasonIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonIdsColKey);
            reasonIdsOsList.removeAll();
            RealmList<Integer> reasonIdsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$reasonIds();
            if (reasonIdsList != null) {
                for (Integer reasonIdsItem : reasonIdsList) {
                    if (reasonIdsItem == null) {
                        reasonIdsOsList.addNull();
                    } else {
                        reasonIdsOsList.addLong(reasonIdsItem);
                    }
                }
            }

            String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$clientId();
            if (realmGet$clientId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$createdAt(), false);
            Double realmGet$latitude = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
            }
            Double realmGet$longitude = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
            }
            String realmGet$paymentTypeId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$paymentTypeId();
            if (realmGet$paymentTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, realmGet$paymentTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, false);
            }
            OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
            RealmList<RefundProducts> productsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$products();
            // Lists of equal size are overwritten in place; lists of any other size, or a null
            // source, are cleared and rebuilt.
            if (productsList != null && productsList.size() == productsOsList.size()) {
                int objectCount = productsList.size();
                for (int i = 0; i < objectCount; i++) {
                    RefundProducts productsItem = productsList.get(i);
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.insertOrUpdate(realm, productsItem, cache);
                    }
                    productsOsList.setRow(i, cacheItemIndexproducts);
                }
            } else {
                productsOsList.removeAll();
                if (productsList != null) {
                    for (RefundProducts productsItem : productsList) {
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.insertOrUpdate(realm, productsItem, cache);
                        }
                        productsOsList.addRow(cacheItemIndexproducts);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.shipmentDateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$shipmentDate(), false);
            Number realmGet$syncTimestamp = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$syncTimestamp();
            if (realmGet$syncTimestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, realmGet$syncTimestamp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, false);
            }
            String realmGet$comment = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.consignationColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$consignation(), false);
            String realmGet$type = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$state(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$isSync(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalSumOfOrderColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$totalSumOfOrder(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalCountProductsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$totalCountProducts(), false);
            OsList errorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.errorsColKey);
            RealmList<Error> errorsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$errors();
            if (errorsList != null && errorsList.size() == errorsOsList.size()) {
                int objectCount = errorsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Error errorsItem = errorsList.get(i);
                    Long cacheItemIndexerrors = cache.get(errorsItem);
                    if (cacheItemIndexerrors == null) {
                        cacheItemIndexerrors = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insertOrUpdate(realm, errorsItem, cache);
                    }
                    errorsOsList.setRow(i, cacheItemIndexerrors);
                }
            } else {
                errorsOsList.removeAll();
                if (errorsList != null) {
                    for (Error errorsItem : errorsList) {
                        Long cacheItemIndexerrors = cache.get(errorsItem);
                        if (cacheItemIndexerrors == null) {
                            cacheItemIndexerrors = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insertOrUpdate(realm, errorsItem, cache);
                        }
                        errorsOsList.addRow(cacheItemIndexerrors);
                    }
                }
            }

            Order replacementObj = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$replacement();
            if (replacementObj != null) {
                Long cacheItemIndexreplacement = cache.get(replacementObj);
                if (cacheItemIndexreplacement == null) {
                    cacheItemIndexreplacement = uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.insertOrUpdate(realm, replacementObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.replacementColKey, rowIndex, cacheItemIndexreplacement, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.replacementColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$finished(), false);
            String realmGet$tradeId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) object).realmGet$tradeId();
            if (realmGet$tradeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradeIdColKey, rowIndex, realmGet$tradeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tradeIdColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Refund from a managed one, following links to at most maxDepth levels.
     * For each source object the cache records the copy and the shallowest depth it was filled at.
     * An object met again at the same or a deeper level returns that copy, while one met at a
     * shallower level is filled again, so links cut off earlier can now be followed. For example,
     * maxDepth 0 copies every scalar and reasonIds, sets products and errors to null, and gets
     * null for replacement because depth 1 exceeds 0.
     */
    public static Refund createDetachedCopy(Refund realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit nothing is copied and the caller stores null. A null source
        // likewise yields null, which is how an unset replacement link passes through.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Refund unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Refund();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Refund)cachedObject.object;
            }
            // Filling the same instance again keeps references already handed out pointing at the
            // fuller copy.
            unmanagedObject = (Refund) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface unmanagedCopy = (uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) unmanagedObject;
        uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface realmSource = (uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // reasonIds holds values rather than links, so it is copied in full at every depth, even
        // at the limit.
        unmanagedCopy.realmSet$reasonIds(new RealmList<Integer>());
        unmanagedCopy.realmGet$reasonIds().addAll(realmSource.realmGet$reasonIds());
        unmanagedCopy.realmSet$clientId(realmSource.realmGet$clientId());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$paymentTypeId(realmSource.realmGet$paymentTypeId());

        // Deep copy of products
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$products(null);
        } else {
            RealmList<RefundProducts> managedproductsList = realmSource.realmGet$products();
            RealmList<RefundProducts> unmanagedproductsList = new RealmList<RefundProducts>();
            unmanagedCopy.realmSet$products(unmanagedproductsList);
            int nextDepth = currentDepth + 1;
            int size = managedproductsList.size();
            for (int i = 0; i < size; i++) {
                RefundProducts item = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.createDetachedCopy(managedproductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductsList.add(item);
            }
        }

        unmanagedCopy.realmSet$shipmentDate(realmSource.realmGet$shipmentDate());
        unmanagedCopy.realmSet$syncTimestamp(realmSource.realmGet$syncTimestamp());
        unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());
        unmanagedCopy.realmSet$consignation(realmSource.realmGet$consignation());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$isSync(realmSource.realmGet$isSync());
        unmanagedCopy.realmSet$totalSumOfOrder(realmSource.realmGet$totalSumOfOrder());
        unmanagedCopy.realmSet$totalCountProducts(realmSource.realmGet$totalCountProducts());

        // Deep copy of errors
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$errors(null);
        } else {
            RealmList<Error> managederrorsList = realmSource.realmGet$errors();
            RealmList<Error> unmanagederrorsList = new RealmList<Error>();
            unmanagedCopy.realmSet$errors(unmanagederrorsList);
            int nextDepth = currentDepth + 1;
            int size = managederrorsList.size();
            for (int i = 0; i < size; i++) {
                Error item = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.createDetachedCopy(managederrorsList.get(i), nextDepth, maxDepth, cache);
                unmanagederrorsList.add(item);
            }
        }

        // Deep copy of replacement
        unmanagedCopy.realmSet$replacement(uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.createDetachedCopy(realmSource.realmGet$replacement(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$finished(realmSource.realmGet$finished());
        unmanagedCopy.realmSet$tradeId(realmSource.realmGet$tradeId());

        // Returns the unmanaged copy, which may be a cached instance filled during an earlier part
        // of the same traversal.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing managed row realmObject with newObject's values,
     * using one OsObjectBuilder and then updateExistingTopLevelObject. Unlike copy, the links are
     * collected into the builder rather than set afterwards. Nested objects come from the cache or
     * from their proxy's copyOrUpdate, with update forced to true. The returned object is the same
     * managed proxy that was passed in.
     */
    static Refund update(Realm realm, RefundColumnInfo columnInfo, Refund realmObject, Refund newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface realmObjectTarget = (uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) realmObject;
        uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxyInterface) newObject;
        Table table = realm.getTable(Refund.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addIntegerList(columnInfo.reasonIdsColKey, realmObjectSource.realmGet$reasonIds());
        builder.addString(columnInfo.clientIdColKey, realmObjectSource.realmGet$clientId());
        builder.addInteger(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addString(columnInfo.paymentTypeIdColKey, realmObjectSource.realmGet$paymentTypeId());

        RealmList<RefundProducts> productsList = realmObjectSource.realmGet$products();
        if (productsList != null) {
            RealmList<RefundProducts> productsManagedCopy = new RealmList<RefundProducts>();
            for (int i = 0; i < productsList.size(); i++) {
                RefundProducts productsItem = productsList.get(i);
                RefundProducts cacheproducts = (RefundProducts) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsManagedCopy.add(cacheproducts);
                } else {
                    productsManagedCopy.add(uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy.RefundProductsColumnInfo) realm.getSchema().getColumnInfo(RefundProducts.class), productsItem, true, cache, flags));
                }
            }
            // The managed copies are handed to the builder in source order, replacing the row's
            // current products list.
            builder.addObjectList(columnInfo.productsColKey, productsManagedCopy);
        } else {
            // A null source list is written as an empty list, so the existing row loses all its
            // product links.
            builder.addObjectList(columnInfo.productsColKey, new RealmList<RefundProducts>());
        }

        builder.addInteger(columnInfo.shipmentDateColKey, realmObjectSource.realmGet$shipmentDate());
        builder.addInteger(columnInfo.syncTimestampColKey, realmObjectSource.realmGet$syncTimestamp());
        builder.addString(columnInfo.commentColKey, realmObjectSource.realmGet$comment());
        builder.addBoolean(columnInfo.consignationColKey, realmObjectSource.realmGet$consignation());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addBoolean(columnInfo.isSyncColKey, realmObjectSource.realmGet$isSync());
        builder.addDouble(columnInfo.totalSumOfOrderColKey, realmObjectSource.realmGet$totalSumOfOrder());
        builder.addDouble(columnInfo.totalCountProductsColKey, realmObjectSource.realmGet$totalCountProducts());

        RealmList<Error> errorsList = realmObjectSource.realmGet$errors();
        if (errorsList != null) {
            RealmList<Error> errorsManagedCopy = new RealmList<Error>();
            for (int i = 0; i < errorsList.size(); i++) {
                Error errorsItem = errorsList.get(i);
                Error cacheerrors = (Error) cache.get(errorsItem);
                if (cacheerrors != null) {
                    errorsManagedCopy.add(cacheerrors);
                } else {
                    errorsManagedCopy.add(uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(Error.class), errorsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.errorsColKey, errorsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.errorsColKey, new RealmList<Error>());
        }

        Order replacementObj = realmObjectSource.realmGet$replacement();
        if (replacementObj == null) {
            // A null replacement is written as a null link, clearing whatever the row pointed to
            // before.
            builder.addNull(columnInfo.replacementColKey);
        } else {
            Order cachereplacement = (Order) cache.get(replacementObj);
            if (cachereplacement != null) {
                builder.addObject(columnInfo.replacementColKey, cachereplacement);
            } else {
                builder.addObject(columnInfo.replacementColKey, uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class), replacementObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.finishedColKey, realmObjectSource.realmGet$finished());
        builder.addString(columnInfo.tradeIdColKey, realmObjectSource.realmGet$tradeId());
        // Writes all the values collected above onto the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Invalid objects, such as deleted ones or those from a closed realm, print as "Invalid
     * object" instead of failing in the getters. Lists print only their type and size, and
     * replacement prints only "Order" or "null", so the output never walks into linked objects.
     * Example: "Refund = proxy[{id:5},{reasonIds:RealmList<Integer>[2]},{clientId:null},...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Refund = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonIds:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$reasonIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientId:");
        stringBuilder.append(realmGet$clientId() != null ? realmGet$clientId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentTypeId:");
        stringBuilder.append(realmGet$paymentTypeId() != null ? realmGet$paymentTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        stringBuilder.append("RealmList<RefundProducts>[").append(realmGet$products().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipmentDate:");
        stringBuilder.append(realmGet$shipmentDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncTimestamp:");
        stringBuilder.append(realmGet$syncTimestamp() != null ? realmGet$syncTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consignation:");
        stringBuilder.append(realmGet$consignation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSync:");
        stringBuilder.append(realmGet$isSync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalSumOfOrder:");
        stringBuilder.append(realmGet$totalSumOfOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalCountProducts:");
        stringBuilder.append(realmGet$totalCountProducts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errors:");
        stringBuilder.append("RealmList<Error>[").append(realmGet$errors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replacement:");
        stringBuilder.append(realmGet$replacement() != null ? "Order" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finished:");
        stringBuilder.append(realmGet$finished());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradeId:");
        stringBuilder.append(realmGet$tradeId() != null ? realmGet$tradeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that other proxies and the static copy routines use to read this object's
     * realm and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key, starting from 17 and multiplying
     * by 31 at each step. These are a subset of what equals compares, so equal proxies always hash
     * alike. The 64-bit key is folded to 32 bits with rowIndex ^ (rowIndex >>> 32); for example,
     * key 5 contributes 5.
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

    /**
     * Two proxies are equal only when they point at the same object key in the same table of a
     * realm file with the same path. Both sides must also be frozen or both live, and their shared
     * realms must be at the same version, so the same row seen from two different versions is not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy aRefund = (uz_salesdoctor_realmDatabase_objects_refund_RefundRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRefund.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRefund.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRefund.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same "Refund" name used for the schema and column lookups.
     */
    public static String getSimpleClassName() {
        return "Refund";
    }

    /**
     * Exposes the internal table name as a constant. It must match the "Refund" used in the schema
     * builder and in RefundColumnInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Refund";
    }
}
