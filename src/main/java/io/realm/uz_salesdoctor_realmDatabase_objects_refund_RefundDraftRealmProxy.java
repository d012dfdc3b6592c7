/*
 * Maps RefundDraft objects to rows of a Realm table. Each realmGet$/realmSet$ accessor reads or
 * writes one column through the row held in proxyState, using column keys that
 * RefundDraftColumnInfo resolves once from the schema. The static methods move data into the
 * database in three ways: from JSON objects or JSON streams, through OsObjectBuilder in copy,
 * copyOrUpdate and update, and through direct native table calls in insert and insertOrUpdate.
 * createDetachedCopy goes the other way and builds plain objects down to a depth limit. Every
 * route passes a per-operation cache, keyed by source object, through its recursion into
 * RefundProductsDraft, Error and Order, so a shared or circular reference maps to one row. A proxy
 * can only be constructed after the thread-local object context has been filled, which
 * newProxyInstance and the lookup paths do and then clear.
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

import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.refund.RefundDraft;
import uz.salesdoctor.realmDatabase.objects.refund.RefundProductsDraft;

/**
 * Extends the model class so a proxy can stand wherever a RefundDraft is expected. It implements
 * the accessor interface that the static import, copy and insert helpers cast every object to,
 * whether it is a managed proxy or a plain instance. Each instance is bound to one row of one
 * Realm, and every accessor checks that Realm's validity before it touches the row.
 */
@SuppressWarnings("all")
public class uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy extends RefundDraft
    implements RealmObjectProxy, uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface {

    /**
     * Holds the column key for each of the 15 persisted fields of the RefundDraft table. The keys
     * are resolved once per schema, and every accessor and static helper reads them here instead
     * of looking up column names on each call.
     */
    static final class RefundDraftColumnInfo extends ColumnInfo {
        long idColKey;
        long parentIdColKey;
        long clientIdColKey;
        long createdAtColKey;
        long paymentTypeIdColKey;
        long productsColKey;
        long syncTimestampColKey;
        long commentColKey;
        long typeColKey;
        long stateColKey;
        long totalSumOfOrderColKey;
        long totalCountProductsColKey;
        long errorsColKey;
        long replacementColKey;
        long finishedColKey;

        /**
         * Resolves every column key from the live schema. The 15 passed to the parent sizes its
         * column map. Each addColumnDetails call maps the Java field name to the same internal
         * column name and returns the key that later getLong, setString and similar calls use.
         */
        RefundDraftColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RefundDraft");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.parentIdColKey = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.clientIdColKey = addColumnDetails("clientId", "clientId", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.paymentTypeIdColKey = addColumnDetails("paymentTypeId", "paymentTypeId", objectSchemaInfo);
            this.productsColKey = addColumnDetails("products", "products", objectSchemaInfo);
            this.syncTimestampColKey = addColumnDetails("syncTimestamp", "syncTimestamp", objectSchemaInfo);
            this.commentColKey = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.totalSumOfOrderColKey = addColumnDetails("totalSumOfOrder", "totalSumOfOrder", objectSchemaInfo);
            this.totalCountProductsColKey = addColumnDetails("totalCountProducts", "totalCountProducts", objectSchemaInfo);
            this.errorsColKey = addColumnDetails("errors", "errors", objectSchemaInfo);
            this.replacementColKey = addColumnDetails("replacement", "replacement", objectSchemaInfo);
            this.finishedColKey = addColumnDetails("finished", "finished", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The parent copies its shared state with the
         * requested mutability, and then the overload copy(src, dst) below duplicates the key
         * fields.
         */
        RefundDraftColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh column info that carries the same keys, so a caller can hold a mutable
         * or immutable snapshot that is independent of this instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RefundDraftColumnInfo(this, mutable);
        }

        /**
         * Copies all 15 keys field by field. A persisted field added to this class must also be
         * copied here, or a copied column info would keep the long default of 0 for that key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RefundDraftColumnInfo src = (RefundDraftColumnInfo) rawSrc;
            final RefundDraftColumnInfo dst = (RefundDraftColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.parentIdColKey = src.parentIdColKey;
            dst.clientIdColKey = src.clientIdColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.paymentTypeIdColKey = src.paymentTypeIdColKey;
            dst.productsColKey = src.productsColKey;
            dst.syncTimestampColKey = src.syncTimestampColKey;
            dst.commentColKey = src.commentColKey;
            dst.typeColKey = src.typeColKey;
            dst.stateColKey = src.stateColKey;
            dst.totalSumOfOrderColKey = src.totalSumOfOrderColKey;
            dst.totalCountProductsColKey = src.totalCountProductsColKey;
            dst.errorsColKey = src.errorsColKey;
            dst.replacementColKey = src.replacementColKey;
            dst.finishedColKey = src.finishedColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the expected table shape is never rebuilt per Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the context that describes the Realm this proxy
     * belongs to. Every accessor reads its column keys from here.
     */
    private RefundDraftColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It also carries the construction-time flags that the
     * setters consult: whether the object is still under construction, whether default values are
     * accepted, and which fields are excluded.
     */
    private ProxyState<RefundDraft> proxyState;
    /**
     * Wrapper around the native products list, built on the first read and then returned on every
     * later call, so callers always get the same RealmList instance.
     */
    private RealmList<RefundProductsDraft> productsRealmList;
    /**
     * Wrapper around the native errors list, built lazily and reused in the same way as
     * productsRealmList.
     */
    private RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsRealmList;

    /**
     * Package-private, so proxies are built only by the static helpers below. proxyState must
     * already be non-null when this body runs, which requires realm$injectObjectContext to have
     * read the filled object context first. Marking construction as finished switches every setter
     * from its default-value branch to direct row writes.
     */
    uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded-field list from the
     * thread-local object context into this proxy. The early return makes a second call do
     * nothing, so a proxy that is already bound is never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local. Callers such as newProxyInstance fill it immediately before
        // constructing a proxy and clear it right after, so the values read here belong to that
        // one construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RefundDraftColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RefundDraft>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the Realm can no longer be used from this thread. The stored long is
     * then narrowed to int, which keeps only its low 32 bits.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored,
     * because the key was already supplied when the row was created. After construction any call
     * throws RealmException, even one that passes the current value.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        // checkIfValid runs first, so a Realm that is no longer usable reports that problem
        // instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentIdColKey);
    }

    /**
     * Every scalar setter in this class follows the same two-phase pattern. While the proxy is
     * under construction, the value is written only if default values are accepted, and the
     * trailing true marks the write as a default. After construction the value goes straight to
     * the row, which Realm only allows inside a write transaction.
     */
    @Override
    public void realmSet$parentId(int value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a value assigned during construction is dropped, and
            // the column keeps whatever the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.parentIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parentIdColKey, value);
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
     * Nullable string setter. In both branches, null is stored as an explicit null cell through
     * setNull rather than passed to setString.
     */
    @Override
    public void realmSet$clientId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.clientIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.clientIdColKey, value);
        }
    }

    /**
     * Reads the full 64-bit value; unlike the int-typed fields, nothing is narrowed here.
     */
    @Override
    public long realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdAtColKey);
    }

    /**
     * Same two-phase write as parentId, with a long value.
     */
    @Override
    public void realmSet$createdAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdAtColKey, value);
    }

    /**
     * Nullable string, read the same way as clientId.
     */
    @Override
    public String realmGet$paymentTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentTypeIdColKey);
    }

    /**
     * Same null handling as clientId: a null value becomes a null cell, and any other value is
     * stored as text.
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
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentTypeIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentTypeIdColKey, value);
        }
    }

    /**
     * Returns a live list backed by the native link list, so adding or removing through it changes
     * the stored links directly. The wrapper is created once and kept in productsRealmList.
     */
    @Override
    public RealmList<RefundProductsDraft> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productsRealmList != null) {
            return productsRealmList;
        } else {
            // getModelList gives the native list of object keys for this column. The RealmList
            // wraps it so that elements come back as RefundProductsDraft objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
            productsRealmList = new RealmList<RefundProductsDraft>(RefundProductsDraft.class, osList, proxyState.getRealm$realm());
            return productsRealmList;
        }
    }

    /**
     * Replaces the linked products. During construction, an excluded field is left alone because
     * the JSON importer sets it afterwards. An unmanaged input list is rebuilt so that each
     * unmanaged item is first copied into the Realm, because the native list can only hold keys of
     * existing rows. Execution then continues into the shared code below instead of returning.
     */
    @Override
    public void realmSet$products(RealmList<RefundProductsDraft> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("products")) {
                // A managed list passes through unchanged. Only an unmanaged list needs its items
                // turned into managed rows.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<RefundProductsDraft> original = value;
                    value = new RealmList<RefundProductsDraft>();
                    for (RefundProductsDraft item : original) {
                        // Null items and items that are already managed are kept as they are.
                        // Every other item becomes a new managed row through copyToRealm, which
                        // creates the row from that item.
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Both branches below store object keys, not Java objects. Each linked item must be a
        // valid managed object of this Realm, which checkValidObject checks before the item's key
        // is read.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RefundProductsDraft linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value therefore ends as an empty list, because a to-many link column has no
            // null state.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RefundProductsDraft linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The null check comes first, so a null cell is reported as null instead of being read as a
     * number. The boxed return type lets callers tell a missing value from 0.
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
     * Writes either an explicit null or the value, which is widened from Integer to long for
     * setLong.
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
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syncTimestampColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.syncTimestampColKey, value);
        }
    }

    /**
     * Nullable text column, read the same way as clientId.
     */
    @Override
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentColKey);
    }

    /**
     * Same null handling as the other nullable strings: null becomes a null cell.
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
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentColKey, value);
        }
    }

    /**
     * Nullable text column; null means no type is stored.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Stores the type text as given, or a null cell when the value is null.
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
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    /**
     * Required int column, so it is never null. The stored long is narrowed to int.
     */
    @Override
    public int realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateColKey);
    }

    /**
     * Same two-phase write as parentId. The int is widened to long for storage.
     */
    @Override
    public void realmSet$state(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stateColKey, value);
    }

    /**
     * Required double column, returned exactly as stored with no rounding.
     */
    @Override
    public double realmGet$totalSumOfOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalSumOfOrderColKey);
    }

    /**
     * Same two-phase write as the other required scalars, using setDouble.
     */
    @Override
    public void realmSet$totalSumOfOrder(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalSumOfOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalSumOfOrderColKey, value);
    }

    /**
     * Stored as a double, so a fractional count such as 2.5 is kept unchanged.
     */
    @Override
    public double realmGet$totalCountProducts() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalCountProductsColKey);
    }

    /**
     * Writes the count as a double with the same construction and normal branches as
     * totalSumOfOrder.
     */
    @Override
    public void realmSet$totalCountProducts(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalCountProductsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalCountProductsColKey, value);
    }

    /**
     * Live list of linked Error rows, wrapped once and kept in errorsRealmList, just as the
     * products list is.
     */
    @Override
    public RealmList<uz.salesdoctor.realmDatabase.objects.Error> realmGet$errors() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (errorsRealmList != null) {
            return errorsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.errorsColKey);
            errorsRealmList = new RealmList<uz.salesdoctor.realmDatabase.objects.Error>(uz.salesdoctor.realmDatabase.objects.Error.class, osList, proxyState.getRealm$realm());
            return errorsRealmList;
        }
    }

    /**
     * Replaces the linked errors using the same rules as products. An excluded field is skipped
     * during construction, unmanaged items are copied into the Realm first, and the stored list is
     * then overwritten in place or rebuilt.
     */
    @Override
    public void realmSet$errors(RealmList<uz.salesdoctor.realmDatabase.objects.Error> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("errors")) {
                // Only an unmanaged list is rebuilt. A managed list keeps its own items.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<uz.salesdoctor.realmDatabase.objects.Error> original = value;
                    value = new RealmList<uz.salesdoctor.realmDatabase.objects.Error>();
                    for (uz.salesdoctor.realmDatabase.objects.Error item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.errorsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                uz.salesdoctor.realmDatabase.objects.Error linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                uz.salesdoctor.realmDatabase.objects.Error linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Follows the single link to Order. A null link gives null. Otherwise realm.get builds an
     * Order object for the target row on every call, because no linked object is cached in this
     * proxy.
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
     * Sets the single Order link. The Realm is cast up front because the construction branch may
     * need copyToRealm. During construction, an excluded field is skipped, an unmanaged Order is
     * copied in first, and the link is written as a default. After construction the target must
     * already be a valid managed object, because no copy is made on that path.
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
            if (value != null && !RealmObject.isManaged(value)) {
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
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.replacementColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required boolean column, read as stored.
     */
    @Override
    public boolean realmGet$finished() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.finishedColKey);
    }

    /**
     * Same two-phase write as the other required scalars, using setBoolean.
     */
    @Override
    public void realmSet$finished(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.finishedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.finishedColKey, value);
    }

    /**
     * Describes the table shape Realm expects for this class, sized for 15 persisted properties
     * and no computed ones. In each addPersistedProperty call the three flags are primary key,
     * indexed and required. So id is the required primary key; the int, long, double and boolean
     * fields are required; and clientId, paymentTypeId, syncTimestamp, comment and type may hold
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RefundDraft", false, 15, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("parentId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("clientId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("paymentTypeId", RealmFieldType.STRING, false, false, false);
        // A link property takes the target table name instead of flags. products and errors are
        // lists of RefundProductsDraft and Error rows, and replacement is a single link to an
        // Order row.
        builder.addPersistedLinkProperty("products", RealmFieldType.LIST, "RefundProductsDraft");
        builder.addPersistedProperty("syncTimestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("state", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalSumOfOrder", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("totalCountProducts", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("errors", RealmFieldType.LIST, "Error");
        builder.addPersistedLinkProperty("replacement", RealmFieldType.OBJECT, "Order");
        builder.addPersistedProperty("finished", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared description built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. Each call builds a new RefundDraftColumnInfo.
     */
    public static RefundDraftColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RefundDraftColumnInfo(schemaInfo);
    }

    /**
     * Name of the table this class maps to. ClassNameHelper exposes the same name as a constant.
     */
    public static String getSimpleClassName() {
        return "RefundDraft";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RefundDraft";
    }

    /**
     * Imports one JSON object into the Realm. When update is true and the id matches an existing
     * row, that row is wrapped and its fields are overwritten; otherwise a new row is created with
     * the JSON id. Keys absent from the JSON leave their fields untouched, and an explicit null
     * clears a nullable field. An explicit null for a required field throws
     * IllegalArgumentException after the earlier keys have already been written.
     */
    public static RefundDraft createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Names of link fields whose construction-time setters must be skipped, because the JSON
        // supplies them and they are set explicitly further down. This list is only used when a
        // new row is created.
        final List<String> excludeFields = new ArrayList<String>(3);
        RefundDraft obj = null;
        if (update) {
            Table table = realm.getTable(RefundDraft.class);
            RefundDraftColumnInfo columnInfo = (RefundDraftColumnInfo) realm.getSchema().getColumnInfo(RefundDraft.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so an absent or null id leaves
            // rowIndex at NO_MATCH and no existing row is reused.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy reads its Realm and row from the thread-local context while it is
                // constructed. The finally block clears the context even if construction throws,
                // so a later construction on this thread cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RefundDraft.class), false, Collections.<String> emptyList());
                    obj = new io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            // Excluding these link fields means that their construction-time setters return early.
            // The JSON values are then applied once, further down.
            if (json.has("products")) {
                excludeFields.add("products");
            }
            if (json.has("errors")) {
                excludeFields.add("errors");
            }
            if (json.has("replacement")) {
                excludeFields.add("replacement");
            }
            // The id key is mandatory. A missing id throws; an explicit null is passed to
            // createObjectInternal as a null primary key; otherwise the int value becomes the new
            // row's key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy) realm.createObjectInternal(RefundDraft.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy) realm.createObjectInternal(RefundDraft.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, existing and new objects are filled the same way through the proxy
        // setters. Construction has finished, so those setters write directly to the row.
        final uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) obj;
        // parentId, createdAt, state, totalSumOfOrder, totalCountProducts and finished are
        // required columns. An explicit JSON null for any of them throws, while an absent key
        // keeps the current value.
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentId' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$parentId((int) json.getInt("parentId"));
            }
        }
        if (json.has("clientId")) {
            if (json.isNull("clientId")) {
                objProxy.realmSet$clientId(null);
            } else {
                // org.json getString also accepts non-string values and returns their text form,
                // so a numeric clientId is stored as its digits.
                objProxy.realmSet$clientId((String) json.getString("clientId"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            } else {
                objProxy.realmSet$createdAt((long) json.getLong("createdAt"));
            }
        }
        if (json.has("paymentTypeId")) {
            if (json.isNull("paymentTypeId")) {
                objProxy.realmSet$paymentTypeId(null);
            } else {
                objProxy.realmSet$paymentTypeId((String) json.getString("paymentTypeId"));
            }
        }
        // A non-null array replaces the whole list. The current links are cleared, then each
        // element is imported recursively with the same update flag and appended. For example, a
        // two-element array applied to a row with five links leaves exactly two.
        if (json.has("products")) {
            if (json.isNull("products")) {
                // A null array goes through the setter, which leaves the list empty.
                objProxy.realmSet$products(null);
            } else {
                // Clearing removes only the links; the previously linked RefundProductsDraft rows
                // stay in their own table.
                objProxy.realmGet$products().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    RefundProductsDraft item = io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$products().add(item);
                }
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
        if (json.has("errors")) {
            if (json.isNull("errors")) {
                objProxy.realmSet$errors(null);
            } else {
                // Same replace-all rule as products: the error links are cleared, and each array
                // element is imported through the Error importer and appended.
                objProxy.realmGet$errors().clear();
                JSONArray array = json.getJSONArray("errors");
                for (int i = 0; i < array.length(); i++) {
                    uz.salesdoctor.realmDatabase.objects.Error item = io.realm.uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$errors().add(item);
                }
            }
        }
        if (json.has("replacement")) {
            if (json.isNull("replacement")) {
                objProxy.realmSet$replacement(null);
            } else {
                // The nested Order is imported or updated first, so the link points at a managed
                // Order row.
                Order replacementObj = io.realm.uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("replacement"), update);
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
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain RefundDraft. This object's row is created
     * only after the whole object has been parsed and an id has been found. Keys may appear in any
     * order, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static RefundDraft createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final RefundDraft obj = new RefundDraft();
        final uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For a required field, a null token is consumed before the method throws. Parsing
                // stops with IllegalArgumentException either way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // jsonHasPrimaryKey is tracked separately because the int field cannot show
                    // whether an id was actually read: a missing id and an id of 0 would look the
                    // same.
                    objProxy.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("parentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentId' to null.");
                } else {
                    objProxy.realmSet$parentId((int) reader.nextInt());
                }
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
                    // A new unmanaged list is installed first and filled element by element as the
                    // array is read. Each element's importer must consume exactly that element, so
                    // hasNext sees the next one.
                    objProxy.realmSet$products(new RealmList<RefundProductsDraft>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RefundProductsDraft item = io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$products().add(item);
                    }
                    reader.endArray();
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
                    // Same array handling as products: a fresh unmanaged list is filled as each
                    // Error element is read from the stream.
                    objProxy.realmSet$errors(new RealmList<uz.salesdoctor.realmDatabase.objects.Error>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        uz.salesdoctor.realmDatabase.objects.Error item = io.realm.uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$errors().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("replacement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$replacement(null);
                } else {
                    // The nested Order object is read from the same stream by the Order stream
                    // importer before the link is set on the plain object.
                    Order replacementObj = io.realm.uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$replacement(replacementObj);
                }
            } else if (name.equals("finished")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'finished' to null.");
                } else {
                    objProxy.realmSet$finished((boolean) reader.nextBoolean());
                }
            } else {
                // An unknown name is skipped together with its whole value, including any nested
                // object or array, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the object ends, so the id may appear anywhere among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the plain object, with its lists and link, into managed rows and
        // returns the managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy: it fills the thread-local context, constructs the proxy
     * and clears the context again. The column info comes from the Realm's schema, default values
     * are not accepted and no fields are excluded.
     */
    static uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RefundDraft.class), false, Collections.<String>emptyList());
        io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy obj = new io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies an object into this Realm or updates an existing one. An object already managed by
     * this Realm file is returned unchanged. An object bound to a Realm on another thread is
     * rejected, and one already handled in this pass is returned from the cache. With update true
     * and an existing row with the same id, that row is updated in place; otherwise a new row is
     * created by copy.
     */
    public static RefundDraft copyOrUpdate(Realm realm, RefundDraftColumnInfo columnInfo, RefundDraft object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object is not returned as is, even when it comes from this file; it goes
        // through the cache, copy or update path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;

            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // An object on the same thread but from a different Realm file falls through and
                // is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole operation, so
        // an object reached twice through links ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RefundDraft) cachedRealmObject;
        } else {
            io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RefundDraft.class);
                long pkColumnKey = columnInfo.idColKey;
                // The lookup uses the source object's id. A miss turns the update into a plain
                // copy.
                long rowIndex = table.findFirstLong(pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy();
                        // The proxy is cached before update runs, so a link back to this object
                        // that is found during the update resolves to this proxy instead of
                        // recursing.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from an object. All scalar columns are gathered in one OsObjectBuilder and
     * written by createNewObject. The new proxy's lists and link are then set through its normal
     * setters.
     */
    public static RefundDraft copy(Realm realm, RefundDraftColumnInfo columnInfo, RefundDraft newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RefundDraft) cachedRealmObject;
        }

        uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface unmanagedSource = (uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) newObject;

        Table table = realm.getTable(RefundDraft.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.parentIdColKey, unmanagedSource.realmGet$parentId());
        builder.addString(columnInfo.clientIdColKey, unmanagedSource.realmGet$clientId());
        builder.addInteger(columnInfo.createdAtColKey, unmanagedSource.realmGet$createdAt());
        builder.addString(columnInfo.paymentTypeIdColKey, unmanagedSource.realmGet$paymentTypeId());
        builder.addInteger(columnInfo.syncTimestampColKey, unmanagedSource.realmGet$syncTimestamp());
        builder.addString(columnInfo.commentColKey, unmanagedSource.realmGet$comment());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addInteger(columnInfo.stateColKey, unmanagedSource.realmGet$state());
        builder.addDouble(columnInfo.totalSumOfOrderColKey, unmanagedSource.realmGet$totalSumOfOrder());
        builder.addDouble(columnInfo.totalCountProductsColKey, unmanagedSource.realmGet$totalCountProducts());
        builder.addBoolean(columnInfo.finishedColKey, unmanagedSource.realmGet$finished());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built now, so the list and link setters below run in their
        // post-construction branch.
        io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RefundProductsDraft> productsList = unmanagedSource.realmGet$products();
        // A null source list leaves the new row's list empty. Otherwise the managed list is
        // cleared and refilled in source order. An item already copied in this pass is reused;
        // every other item is copied or updated with the same update flag.
        if (productsList != null) {
            RealmList<RefundProductsDraft> productsManagedCopy = realmObjectCopy.realmGet$products();
            productsManagedCopy.clear();
            for (int i = 0; i < productsList.size(); i++) {
                RefundProductsDraft productsItem = productsList.get(i);
                RefundProductsDraft cacheproducts = (RefundProductsDraft) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsManagedCopy.add(cacheproducts);
                } else {
                    // The child's column info is fetched from the schema for each item and passed
                    // on with this call's update flag and import flags.
                    productsManagedCopy.add(uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.RefundProductsDraftColumnInfo) realm.getSchema().getColumnInfo(RefundProductsDraft.class), productsItem, update, cache, flags));
                }
            }
        }

        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsList = unmanagedSource.realmGet$errors();
        if (errorsList != null) {
            RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsManagedCopy = realmObjectCopy.realmGet$errors();
            errorsManagedCopy.clear();
            for (int i = 0; i < errorsList.size(); i++) {
                uz.salesdoctor.realmDatabase.objects.Error errorsItem = errorsList.get(i);
                uz.salesdoctor.realmDatabase.objects.Error cacheerrors = (uz.salesdoctor.realmDatabase.objects.Error) cache.get(errorsItem);
                if (cacheerrors != null) {
                    errorsManagedCopy.add(cacheerrors);
                } else {
                    errorsManagedCopy.add(uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.Error.class), errorsItem, update, cache, flags));
                }
            }
        }

        Order replacementObj = unmanagedSource.realmGet$replacement();
        if (replacementObj == null) {
            // A null source link leaves the new row's replacement link cleared.
            realmObjectCopy.realmSet$replacement(null);
        } else {
            Order cachereplacement = (Order) cache.get(replacementObj);
            if (cachereplacement != null) {
                realmObjectCopy.realmSet$replacement(cachereplacement);
            } else {
                // A linked Order that is not yet in the cache is copied or updated recursively
                // before the link is set.
                realmObjectCopy.realmSet$replacement(uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class), replacementObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without building proxies, and returns the row's
     * object key. An object already managed by this Realm file only has its key returned.
     * Otherwise a new row is created, and if the id already exists,
     * throwDuplicatePrimaryKeyException aborts the insert instead.
     */
    public static long insert(Realm realm, RefundDraft object, Map<RealmModel, Long> cache) {
        // Same test as in copyOrUpdate: the object is not frozen, is bound to a Realm, and that
        // Realm has the same path as this one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RefundDraft.class);
        long tableNativePtr = table.getNativePtr();
        RefundDraftColumnInfo columnInfo = (RefundDraftColumnInfo) realm.getSchema().getColumnInfo(RefundDraft.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its key already set, so the id column
            // is not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$id());
        } else {
            // A matching id makes this call throw. insertOrUpdate below is the variant that reuses
            // the existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any child objects are inserted. A child that links back to
        // this object then finds the key instead of inserting this object a second time.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$parentId(), false);
        String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$clientId();
        // A null string is not written at all, because the row was just created and the column
        // still holds its initial value.
        if (realmGet$clientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$createdAt(), false);
        String realmGet$paymentTypeId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$paymentTypeId();
        if (realmGet$paymentTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, realmGet$paymentTypeId, false);
        }

        RealmList<RefundProductsDraft> productsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$products();
        if (productsList != null) {
            // Keys are appended to the new row's list in source order. An item already handled in
            // this pass reuses its cached key, and any other item is inserted recursively.
            OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
            for (RefundProductsDraft productsItem : productsList) {
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.insert(realm, productsItem, cache);
                }
                productsOsList.addRow(cacheItemIndexproducts);
            }
        }

        Integer realmGet$syncTimestamp = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$syncTimestamp();
        if (realmGet$syncTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, realmGet$syncTimestamp, false);
        }
        String realmGet$comment = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
        }
        String realmGet$type = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$state(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalSumOfOrderColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$totalSumOfOrder(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalCountProductsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$totalCountProducts(), false);

        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$errors();
        if (errorsList != null) {
            OsList errorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.errorsColKey);
            for (uz.salesdoctor.realmDatabase.objects.Error errorsItem : errorsList) {
                Long cacheItemIndexerrors = cache.get(errorsItem);
                if (cacheItemIndexerrors == null) {
                    cacheItemIndexerrors = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insert(realm, errorsItem, cache);
                }
                errorsOsList.addRow(cacheItemIndexerrors);
            }
        }

        Order replacementObj = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$replacement();
        if (replacementObj != null) {
            Long cacheindexreplacement = cache.get(replacementObj);
            if (cacheindexreplacement == null) {
                cacheindexreplacement = uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.insert(realm, replacementObj, cache);
            }
            // Only a non-null replacement is linked; for a null one the fresh row's link is left
            // unset.
            Table.nativeSetLink(tableNativePtr, columnInfo.replacementColKey, rowIndex, cacheindexreplacement, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$finished(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for all
     * objects. Each object is then handled as in the single-object insert: a new row, or a
     * duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RefundDraft.class);
        long tableNativePtr = table.getNativePtr();
        RefundDraftColumnInfo columnInfo = (RefundDraftColumnInfo) realm.getSchema().getColumnInfo(RefundDraft.class);
        long pkColumnKey = columnInfo.idColKey;
        RefundDraft object = null;
        while (objects.hasNext()) {
            object = (RefundDraft) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator, or was
            // already inserted as another object's child, is not inserted again, which would
            // trigger the duplicate-key check.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing key is recorded so that later links to this object resolve to
                    // its current row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before children are inserted, for the same cycle-breaking reason as in
                // the single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$parentId(), false);
                String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$clientId();
                if (realmGet$clientId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$createdAt(), false);
                String realmGet$paymentTypeId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$paymentTypeId();
                if (realmGet$paymentTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, realmGet$paymentTypeId, false);
                }

                RealmList<RefundProductsDraft> productsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$products();
                if (productsList != null) {
                    OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
                    for (RefundProductsDraft productsItem : productsList) {
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.insert(realm, productsItem, cache);
                        }
                        productsOsList.addRow(cacheItemIndexproducts);
                    }
                }

                Integer realmGet$syncTimestamp = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$syncTimestamp();
                if (realmGet$syncTimestamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, realmGet$syncTimestamp, false);
                }
                String realmGet$comment = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
                }
                String realmGet$type = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$state(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalSumOfOrderColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$totalSumOfOrder(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalCountProductsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$totalCountProducts(), false);

                RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$errors();
                if (errorsList != null) {
                    OsList errorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.errorsColKey);
                    for (uz.salesdoctor.realmDatabase.objects.Error errorsItem : errorsList) {
                        Long cacheItemIndexerrors = cache.get(errorsItem);
                        if (cacheItemIndexerrors == null) {
                            cacheItemIndexerrors = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insert(realm, errorsItem, cache);
                        }
                        errorsOsList.addRow(cacheItemIndexerrors);
                    }
                }

                Order replacementObj = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$replacement();
                if (replacementObj != null) {
                    Long cacheindexreplacement = cache.get(replacementObj);
                    if (cacheindexreplacement == null) {
                        cacheindexreplacement = uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.insert(realm, replacementObj, cache);
                    }
                    table.setLink(columnInfo.replacementColKey, rowIndex, cacheindexreplacement, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$finished(), false);
            }
        }
    }

    /**
     * Like insert, but merges with an existing row that has the same id instead of failing.
     * Because a reused row may hold old data, every field is written: nullable strings and
     * syncTimestamp get explicit nulls, a missing replacement clears the link, and both lists are
     * fully reconciled.
     */
    public static long insertOrUpdate(Realm realm, RefundDraft object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RefundDraft.class);
        long tableNativePtr = table.getNativePtr();
        RefundDraftColumnInfo columnInfo = (RefundDraftColumnInfo) realm.getSchema().getColumnInfo(RefundDraft.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row. A found row is reused and overwritten field by field
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$id());
        }
        // Cached before links are written, so a child that points back here gets this key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$parentId(), false);
        String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$createdAt(), false);
        String realmGet$paymentTypeId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$paymentTypeId();
        if (realmGet$paymentTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, realmGet$paymentTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, false);
        }
        // The list wrapper is opened on the row before the size comparison, because the choice
        // below depends on how many links the row holds now.
        OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
        RealmList<RefundProductsDraft> productsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$products();
        // Example: four stored links and a four-item source give four setRow calls. A source of
        // any other length, including none, empties the list first.
        if (productsList != null && productsList.size() == productsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = productsList.size();
            for (int i = 0; i < objects; i++) {
                RefundProductsDraft productsItem = productsList.get(i);
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.insertOrUpdate(realm, productsItem, cache);
                }
                productsOsList.setRow(i, cacheItemIndexproducts);
            }
        } else {
            productsOsList.removeAll();
            // A null source list leaves the stored list empty after removeAll.
            if (productsList != null) {
                for (RefundProductsDraft productsItem : productsList) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.insertOrUpdate(realm, productsItem, cache);
                    }
                    productsOsList.addRow(cacheItemIndexproducts);
                }
            }
        }

        Integer realmGet$syncTimestamp = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$syncTimestamp();
        if (realmGet$syncTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, realmGet$syncTimestamp, false);
        } else {
            // Writes null over any previous syncTimestamp on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, false);
        }
        String realmGet$comment = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
        }
        String realmGet$type = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$state(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalSumOfOrderColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$totalSumOfOrder(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalCountProductsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$totalCountProducts(), false);
        OsList errorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.errorsColKey);
        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$errors();
        if (errorsList != null && errorsList.size() == errorsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = errorsList.size();
            for (int i = 0; i < objects; i++) {
                uz.salesdoctor.realmDatabase.objects.Error errorsItem = errorsList.get(i);
                Long cacheItemIndexerrors = cache.get(errorsItem);
                if (cacheItemIndexerrors == null) {
                    cacheItemIndexerrors = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insertOrUpdate(realm, errorsItem, cache);
                }
                errorsOsList.setRow(i, cacheItemIndexerrors);
            }
        } else {
            errorsOsList.removeAll();
            if (errorsList != null) {
                for (uz.salesdoctor.realmDatabase.objects.Error errorsItem : errorsList) {
                    Long cacheItemIndexerrors = cache.get(errorsItem);
                    if (cacheItemIndexerrors == null) {
                        cacheItemIndexerrors = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insertOrUpdate(realm, errorsItem, cache);
                    }
                    errorsOsList.addRow(cacheItemIndexerrors);
                }
            }
        }

        Order replacementObj = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$replacement();
        if (replacementObj != null) {
            Long cacheindexreplacement = cache.get(replacementObj);
            if (cacheindexreplacement == null) {
                cacheindexreplacement = uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.insertOrUpdate(realm, replacementObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.replacementColKey, rowIndex, cacheindexreplacement, false);
        } else {
            // A null source replacement clears any link the reused row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.replacementColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$finished(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object merging. Objects already in the cache
     * are skipped, and managed objects of this file only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RefundDraft.class);
        long tableNativePtr = table.getNativePtr();
        RefundDraftColumnInfo columnInfo = (RefundDraftColumnInfo) realm.getSchema().getColumnInfo(RefundDraft.class);
        long pkColumnKey = columnInfo.idColKey;
        RefundDraft object = null;
        while (objects.hasNext()) {
            object = (RefundDraft) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$id());
                }
                // An existing row is reused here, so unlike the batch insert no duplicate-key
                // exception is raised.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$parentId(), false);
                String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$clientId();
                if (realmGet$clientId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.clientIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$createdAt(), false);
                String realmGet$paymentTypeId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$paymentTypeId();
                if (realmGet$paymentTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, realmGet$paymentTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, false);
                }
                OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
                RealmList<RefundProductsDraft> productsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$products();
                if (productsList != null && productsList.size() == productsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = productsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RefundProductsDraft productsItem = productsList.get(i);
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.insertOrUpdate(realm, productsItem, cache);
                        }
                        productsOsList.setRow(i, cacheItemIndexproducts);
                    }
                } else {
                    productsOsList.removeAll();
                    if (productsList != null) {
                        for (RefundProductsDraft productsItem : productsList) {
                            Long cacheItemIndexproducts = cache.get(productsItem);
                            if (cacheItemIndexproducts == null) {
                                cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.insertOrUpdate(realm, productsItem, cache);
                            }
                            productsOsList.addRow(cacheItemIndexproducts);
                        }
                    }
                }

                Integer realmGet$syncTimestamp = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$syncTimestamp();
                if (realmGet$syncTimestamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, realmGet$syncTimestamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, false);
                }
                String realmGet$comment = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
                }
                String realmGet$type = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$state(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalSumOfOrderColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$totalSumOfOrder(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalCountProductsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$totalCountProducts(), false);
                OsList errorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.errorsColKey);
                RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsList = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$errors();
                if (errorsList != null && errorsList.size() == errorsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = errorsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        uz.salesdoctor.realmDatabase.objects.Error errorsItem = errorsList.get(i);
                        Long cacheItemIndexerrors = cache.get(errorsItem);
                        if (cacheItemIndexerrors == null) {
                            cacheItemIndexerrors = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insertOrUpdate(realm, errorsItem, cache);
                        }
                        errorsOsList.setRow(i, cacheItemIndexerrors);
                    }
                } else {
                    errorsOsList.removeAll();
                    if (errorsList != null) {
                        for (uz.salesdoctor.realmDatabase.objects.Error errorsItem : errorsList) {
                            Long cacheItemIndexerrors = cache.get(errorsItem);
                            if (cacheItemIndexerrors == null) {
                                cacheItemIndexerrors = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.insertOrUpdate(realm, errorsItem, cache);
                            }
                            errorsOsList.addRow(cacheItemIndexerrors);
                        }
                    }
                }

                Order replacementObj = ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$replacement();
                if (replacementObj != null) {
                    Long cacheindexreplacement = cache.get(replacementObj);
                    if (cacheindexreplacement == null) {
                        cacheindexreplacement = uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.insertOrUpdate(realm, replacementObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.replacementColKey, rowIndex, cacheindexreplacement, false);
                } else {
                    // Clears a stale replacement link on a reused row whose source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.replacementColKey, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) object).realmGet$finished(), false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object, following links down to maxDepth. Depth
     * starts at currentDepth and grows by one per link hop. Past maxDepth, or for a null input,
     * the result is null. The cache maps each managed object to its copy and the smallest depth it
     * was copied at, so an object shared by several parents becomes one shared plain object.
     */
    public static RefundDraft createDetachedCopy(RefundDraft realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RefundDraft unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RefundDraft();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so that copy reaches at least
                // as far down. Returning it here also ends cycles.
                return (RefundDraft) cachedObject.object;
            }
            // The object was seen before only at a deeper level, where its links may have been cut
            // off. The same plain object is refilled from this shallower depth so it gets the
            // deeper copy. Example with maxDepth 2: first reached at depth 2, its lists are null;
            // reached again at depth 1, it is refilled and its lists are copied.
            unmanagedObject = (RefundDraft) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface unmanagedCopy = (uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) unmanagedObject;
        uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface realmSource = (uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());
        unmanagedCopy.realmSet$clientId(realmSource.realmGet$clientId());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$paymentTypeId(realmSource.realmGet$paymentTypeId());

        // Deep copy of products
        if (currentDepth == maxDepth) {
            // At the depth limit, lists become null rather than empty, so a null list on a
            // detached copy does not mean the stored row has no links.
            unmanagedCopy.realmSet$products(null);
        } else {
            RealmList<RefundProductsDraft> managedproductsList = realmSource.realmGet$products();
            RealmList<RefundProductsDraft> unmanagedproductsList = new RealmList<RefundProductsDraft>();
            // The new list is installed on the copy before it is filled, and it is filled in
            // source order with copies made one level deeper.
            unmanagedCopy.realmSet$products(unmanagedproductsList);
            int nextDepth = currentDepth + 1;
            int size = managedproductsList.size();
            for (int i = 0; i < size; i++) {
                RefundProductsDraft item = uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.createDetachedCopy(managedproductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductsList.add(item);
            }
        }

        unmanagedCopy.realmSet$syncTimestamp(realmSource.realmGet$syncTimestamp());
        unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$totalSumOfOrder(realmSource.realmGet$totalSumOfOrder());
        unmanagedCopy.realmSet$totalCountProducts(realmSource.realmGet$totalCountProducts());

        // Deep copy of errors
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$errors(null);
        } else {
            RealmList<uz.salesdoctor.realmDatabase.objects.Error> managederrorsList = realmSource.realmGet$errors();
            RealmList<uz.salesdoctor.realmDatabase.objects.Error> unmanagederrorsList = new RealmList<uz.salesdoctor.realmDatabase.objects.Error>();
            // Same deeper-level copying as products, applied to the linked Error rows.
            unmanagedCopy.realmSet$errors(unmanagederrorsList);
            int nextDepth = currentDepth + 1;
            int size = managederrorsList.size();
            for (int i = 0; i < size; i++) {
                uz.salesdoctor.realmDatabase.objects.Error item = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.createDetachedCopy(managederrorsList.get(i), nextDepth, maxDepth, cache);
                unmanagederrorsList.add(item);
            }
        }

        // Deep copy of replacement
        unmanagedCopy.realmSet$replacement(uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy.createDetachedCopy(realmSource.realmGet$replacement(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$finished(realmSource.realmGet$finished());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject in one builder pass. Scalars are
     * taken as they are, and nested items come from the cache or from copyOrUpdate with update
     * forced to true. A null list is written as an empty list and a null replacement as a null
     * link. updateExistingTopLevelObject then applies the collected values, and the already bound
     * realmObject is returned.
     */
    static RefundDraft update(Realm realm, RefundDraftColumnInfo columnInfo, RefundDraft realmObject,
            RefundDraft newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface realmObjectTarget = (uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) realmObject;
        uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxyInterface) newObject;
        Table table = realm.getTable(RefundDraft.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.parentIdColKey, realmObjectSource.realmGet$parentId());
        builder.addString(columnInfo.clientIdColKey, realmObjectSource.realmGet$clientId());
        builder.addInteger(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.paymentTypeIdColKey, realmObjectSource.realmGet$paymentTypeId());

        RealmList<RefundProductsDraft> productsList = realmObjectSource.realmGet$products();
        if (productsList != null) {
            RealmList<RefundProductsDraft> productsManagedCopy = new RealmList<RefundProductsDraft>();
            for (int i = 0; i < productsList.size(); i++) {
                RefundProductsDraft productsItem = productsList.get(i);
                RefundProductsDraft cacheproducts = (RefundProductsDraft) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsManagedCopy.add(cacheproducts);
                } else {
                    // Unlike copy, nested items are always copied with update true, so a child
                    // whose id already exists is updated rather than added again.
                    productsManagedCopy.add(uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_refund_RefundProductsDraftRealmProxy.RefundProductsDraftColumnInfo) realm.getSchema().getColumnInfo(RefundProductsDraft.class), productsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productsColKey, productsManagedCopy);
        } else {
            // A null source list still writes a value, an empty list, so old links on the row are
            // removed.
            builder.addObjectList(columnInfo.productsColKey, new RealmList<RefundProductsDraft>());
        }

        builder.addInteger(columnInfo.syncTimestampColKey, realmObjectSource.realmGet$syncTimestamp());
        builder.addString(columnInfo.commentColKey, realmObjectSource.realmGet$comment());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addDouble(columnInfo.totalSumOfOrderColKey, realmObjectSource.realmGet$totalSumOfOrder());
        builder.addDouble(columnInfo.totalCountProductsColKey, realmObjectSource.realmGet$totalCountProducts());

        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsList = realmObjectSource.realmGet$errors();
        if (errorsList != null) {
            RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsManagedCopy = new RealmList<uz.salesdoctor.realmDatabase.objects.Error>();
            for (int i = 0; i < errorsList.size(); i++) {
                uz.salesdoctor.realmDatabase.objects.Error errorsItem = errorsList.get(i);
                uz.salesdoctor.realmDatabase.objects.Error cacheerrors = (uz.salesdoctor.realmDatabase.objects.Error) cache.get(errorsItem);
                if (cacheerrors != null) {
                    errorsManagedCopy.add(cacheerrors);
                } else {
                    errorsManagedCopy.add(uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.Error.class), errorsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.errorsColKey, errorsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.errorsColKey, new RealmList<uz.salesdoctor.realmDatabase.objects.Error>());
        }

        Order replacementObj = realmObjectSource.realmGet$replacement();
        if (replacementObj == null) {
            // addNull clears any replacement link the row held before.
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
        // No per-field writes happen before this point; every column of the existing row is set
        // from the builder here.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the proxy for debugging. Scalars are printed with their values, and missing ones
     * as "null". Lists are printed only as their size, and the Order link only as "Order" or
     * "null", so no linked objects are walked. A proxy that is no longer valid prints "Invalid
     * object" instead of reading its row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RefundDraft = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId());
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
        stringBuilder.append("{paymentTypeId:");
        stringBuilder.append(realmGet$paymentTypeId() != null ? realmGet$paymentTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        stringBuilder.append("RealmList<RefundProductsDraft>[").append(realmGet$products().size()).append("]");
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
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that the static helpers above use to read this proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, table name and object key, which are also compared by
     * equals. Field values do not enter, so the hash stays the same when fields change. Proxies
     * that are equal share path, table and key, so their hashes match even though equals also
     * compares version and frozen state.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to an int by XORing its high and low halves: key 5 gives 5, and
        // key 4294967297 gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when all of these hold: they are the same class, come from the
     * same Realm file, are both frozen or both live, see the same version of the data, and point
     * at the same table and object key. Field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy aRefundDraft = (uz_salesdoctor_realmDatabase_objects_refund_RefundDraftRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRefundDraft.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because versions are compared, the same row seen through snapshots of different versions
        // counts as two different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRefundDraft.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table and version but a different object key means a different row, even if every
        // field matches.
        if (proxyState.getRow$realm().getObjectKey() != aRefundDraft.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
