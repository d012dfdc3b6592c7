/*
 * Binds the Order model to a Realm table: each proxy instance wraps one row and sends every field
 * read and write through ProxyState to that row, while the static methods move Order data into and
 * out of the database. OrderColumnInfo looks up the 33 column keys once per schema, and every
 * accessor and bulk method addresses the row through those keys. Unmanaged Orders enter the
 * database through copyOrUpdate (which chooses copy or update by primary key), through insert and
 * insertOrUpdate, or through the two JSON readers. They leave it through createDetachedCopy. A
 * proxy is only built after a thread-local object context has been set, which
 * realm$injectObjectContext reads during construction and the caller clears afterwards. Linked
 * OrderProducts, Payment, Error, Rejects and DeviceInfo objects are passed to their own proxy
 * classes, and a shared identity cache keeps cycles and shared children from being written twice.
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

import uz.salesdoctor.realmDatabase.objects.order.DeviceInfo;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.order.Payment;
import uz.salesdoctor.realmDatabase.objects.order.Rejects;

/**
 * Each instance is a live view of one Order row rather than a holder of values. Every getter
 * re-reads the row and every setter writes to it, so two proxies over the same row always see each
 * other's changes. The class extends Order so it can be returned wherever an Order is expected,
 * and implements the proxy interface whose realmGet$/realmSet$ methods the static copy, insert and
 * JSON paths call on both managed and unmanaged Orders.
 */
@SuppressWarnings("all")
public class uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy extends Order
    implements RealmObjectProxy, uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface {

    /**
     * Holds one column key per persisted Order field, resolved by name from the schema. Row and
     * Table calls take these keys instead of names. Adding a field means adding a key here,
     * filling it in the schema-based constructor, copying it in copy, and declaring it in
     * createExpectedObjectSchemaInfo. If one of these steps is left out, that field's key is never
     * set.
     */
    static final class OrderColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The JSON reader, copyOrUpdate, insert and insertOrUpdate
         * all search this column to decide whether to reuse an existing row or create a new one.
         */
        long idColKey;
        long clientIdColKey;
        long orderIdColKey;
        long bonusIdColKey;
        long bonusNameColKey;
        long createdAtColKey;
        long latitudeColKey;
        long longitudeColKey;
        long gpsStatusColKey;
        long manualDiscountColKey;
        long paymentTypeIdColKey;
        /**
         * Key of a to-many link column. It is opened as an OsList instead of being read as a
         * single value, and so are the payment and errors keys.
         */
        long productsColKey;
        long paymentColKey;
        /**
         * Key of a single-link column. A missing link is tested with isNullLink and cleared with
         * nullifyLink instead of setNull, and the same applies to deviceInfo.
         */
        long rejectsColKey;
        long shipmentDateColKey;
        long syncTimestampColKey;
        long commentColKey;
        long consignationColKey;
        long consignationDateColKey;
        long typeColKey;
        long draftColKey;
        long stateColKey;
        long orderNoteIdColKey;
        long isSyncColKey;
        long totalSumOfOrderColKey;
        long totalCountProductsColKey;
        long sumWithDiscountColKey;
        long errorsColKey;
        long refundIdColKey;
        long tradeIdColKey;
        long storeIdColKey;
        long deviceInfoColKey;
        long onlineCheckUrlColKey;

        /**
         * super(33) sizes the base class for exactly 33 columns, which matches the number of key
         * fields and the count given to the schema builder. Each addColumnDetails call maps a Java
         * field name to the column of the same name in the "Order" object schema and returns that
         * column's key. The two name arguments are identical here, so renaming a column means
         * changing both.
         */
        OrderColumnInfo(OsSchemaInfo schemaInfo) {
            super(33);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("Order");
            this.idColKey = addColumnDetails("id", "id", info);
            this.clientIdColKey = addColumnDetails("clientId", "clientId", info);
            this.orderIdColKey = addColumnDetails("orderId", "orderId", info);
            this.bonusIdColKey = addColumnDetails("bonusId", "bonusId", info);
            this.bonusNameColKey = addColumnDetails("bonusName", "bonusName", info);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", info);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", info);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", info);
            this.gpsStatusColKey = addColumnDetails("gpsStatus", "gpsStatus", info);
            this.manualDiscountColKey = addColumnDetails("manualDiscount", "manualDiscount", info);
            this.paymentTypeIdColKey = addColumnDetails("paymentTypeId", "paymentTypeId", info);
            this.productsColKey = addColumnDetails("products", "products", info);
            this.paymentColKey = addColumnDetails("payment", "payment", info);
            this.rejectsColKey = addColumnDetails("rejects", "rejects", info);
            this.shipmentDateColKey = addColumnDetails("shipmentDate", "shipmentDate", info);
            this.syncTimestampColKey = addColumnDetails("syncTimestamp", "syncTimestamp", info);
            this.commentColKey = addColumnDetails("comment", "comment", info);
            this.consignationColKey = addColumnDetails("consignation", "consignation", info);
            this.consignationDateColKey = addColumnDetails("consignationDate", "consignationDate", info);
            this.typeColKey = addColumnDetails("type", "type", info);
            this.draftColKey = addColumnDetails("draft", "draft", info);
            this.stateColKey = addColumnDetails("state", "state", info);
            this.orderNoteIdColKey = addColumnDetails("orderNoteId", "orderNoteId", info);
            this.isSyncColKey = addColumnDetails("isSync", "isSync", info);
            this.totalSumOfOrderColKey = addColumnDetails("totalSumOfOrder", "totalSumOfOrder", info);
            this.totalCountProductsColKey = addColumnDetails("totalCountProducts", "totalCountProducts", info);
            this.sumWithDiscountColKey = addColumnDetails("sumWithDiscount", "sumWithDiscount", info);
            this.errorsColKey = addColumnDetails("errors", "errors", info);
            this.refundIdColKey = addColumnDetails("refundId", "refundId", info);
            this.tradeIdColKey = addColumnDetails("tradeId", "tradeId", info);
            this.storeIdColKey = addColumnDetails("storeId", "storeId", info);
            this.deviceInfoColKey = addColumnDetails("deviceInfo", "deviceInfo", info);
            this.onlineCheckUrlColKey = addColumnDetails("onlineCheckUrl", "onlineCheckUrl", info);
        }

        /**
         * Builds a copy of another OrderColumnInfo. The base constructor records whether the copy
         * is mutable, and copy then transfers every key, so both objects resolve the same columns.
         */
        OrderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base ColumnInfo duplicate this object without knowing its subclass. The mutable
         * flag is passed through unchanged to the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrderColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to OrderColumnInfo, so passing another model's column info fails
         * with ClassCastException. Each of the 33 keys must be listed here, otherwise a copy would
         * keep an unset key for any field that was left out.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderColumnInfo src = (OrderColumnInfo) rawSrc;
            final OrderColumnInfo dst = (OrderColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.clientIdColKey = src.clientIdColKey;
            dst.orderIdColKey = src.orderIdColKey;
            dst.bonusIdColKey = src.bonusIdColKey;
            dst.bonusNameColKey = src.bonusNameColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.gpsStatusColKey = src.gpsStatusColKey;
            dst.manualDiscountColKey = src.manualDiscountColKey;
            dst.paymentTypeIdColKey = src.paymentTypeIdColKey;
            dst.productsColKey = src.productsColKey;
            dst.paymentColKey = src.paymentColKey;
            dst.rejectsColKey = src.rejectsColKey;
            dst.shipmentDateColKey = src.shipmentDateColKey;
            dst.syncTimestampColKey = src.syncTimestampColKey;
            dst.commentColKey = src.commentColKey;
            dst.consignationColKey = src.consignationColKey;
            dst.consignationDateColKey = src.consignationDateColKey;
            dst.typeColKey = src.typeColKey;
            dst.draftColKey = src.draftColKey;
            dst.stateColKey = src.stateColKey;
            dst.orderNoteIdColKey = src.orderNoteIdColKey;
            dst.isSyncColKey = src.isSyncColKey;
            dst.totalSumOfOrderColKey = src.totalSumOfOrderColKey;
            dst.totalCountProductsColKey = src.totalCountProductsColKey;
            dst.sumWithDiscountColKey = src.sumWithDiscountColKey;
            dst.errorsColKey = src.errorsColKey;
            dst.refundIdColKey = src.refundIdColKey;
            dst.tradeIdColKey = src.tradeIdColKey;
            dst.storeIdColKey = src.storeIdColKey;
            dst.deviceInfoColKey = src.deviceInfoColKey;
            dst.onlineCheckUrlColKey = src.onlineCheckUrlColKey;
        }
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt for each Realm that is
     * opened.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to. They are taken from the object context in
     * realm$injectObjectContext and used by every accessor to address cells in the row.
     */
    private OrderColumnInfo columnInfo;
    /**
     * Connects this proxy to its Realm and row. It stays null until realm$injectObjectContext
     * runs, and every accessor dereferences it without checking.
     */
    private ProxyState<Order> proxyState;
    /**
     * Holds the list wrapper built by the first realmGet$products call, so later calls return the
     * same RealmList over the same native list. Nothing in this class resets it, and it stays
     * bound to this row's products column. The payment and errors fields below work the same way.
     */
    private RealmList<OrderProducts> productsRealmList;
    private RealmList<Payment> paymentRealmList;
    private RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local context while the superclass was being constructed. This is why
     * newProxyInstance and the lookup paths set that context before calling new and clear it
     * afterwards. Marking construction finished closes the window in which setters called during
     * Order's own construction are treated as default-value writes.
     */
    uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * per-thread object context into a new ProxyState. The early return makes any second call a
     * no-op, so the state captured at construction is never replaced by whatever context is
     * current on a later call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Order>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the exclusion list only affect setters while
        // isUnderConstruction is true. After construction the setters ignore both.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key as a 64-bit value and narrows it to int. A stored value outside the
     * int range would wrap, for example 2147483648 would read back as -2147483648.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction this call is ignored rather than written, because the primary key was
     * already fixed when the row was created. After construction, any call throws once
     * checkIfValid passes, even one that passes the current id.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // This is a primary key field and can only be changed before object is managed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public String realmGet$clientId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientIdColKey);
    }

    /**
     * String setters have two paths. While the proxy is under construction, the write is kept only
     * if the context accepts default values, and it goes through Table with the final true flag
     * marking it as a default. This lets Order's field initializers land in a freshly created row.
     * Once construction has finished, the Realm is checked and the value is written to the row
     * directly, with null mapped to setNull because the column is nullable.
     */
    public void realmSet$clientId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here drops the initializer's value and leaves the cell as the row was
            // created. newProxyInstance and the primary-key lookups in copyOrUpdate and the JSON
            // reader all set this flag to false.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.clientIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // checkIfValid throws if the Realm is closed or is used from a thread other than its own,
        // before any write is attempted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.clientIdColKey, value);
    }

    public String realmGet$orderId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderIdColKey);
    }

    /**
     * orderId is an ordinary nullable string column that is separate from the integer primary key.
     * Every primary-key lookup in this class uses id, never orderId.
     */
    public void realmSet$orderId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderIdColKey, value);
    }

    /**
     * Like the other string getters, this reads the row on every call. The proxy caches no scalar
     * values, so a change made through another proxy of the same row shows up here at once.
     */
    public String realmGet$bonusId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bonusIdColKey);
    }

    public void realmSet$bonusId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bonusIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bonusIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bonusIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bonusIdColKey, value);
    }

    public String realmGet$bonusName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bonusNameColKey);
    }

    public void realmSet$bonusName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bonusNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bonusNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bonusNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bonusNameColKey, value);
    }

    /**
     * createdAt is a required integer column, so the getter returns a primitive long and has no
     * null check.
     */
    public long realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdAtColKey);
    }

    /**
     * Primitive setters have no null branch because the required column cannot hold null. The JSON
     * readers reject a JSON null for these fields before they call the setter.
     */
    public void realmSet$createdAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdAtColKey, value);
    }

    /**
     * The column is nullable, so isNull is checked before getDouble. An unset latitude comes back
     * as null rather than 0.0.
     */
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * A null Double clears the cell with setNull; a non-null value is unboxed for setDouble. Both
     * the construction branch and the managed branch keep this split.
     */
    public void realmSet$latitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }

    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    public void realmSet$longitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }

    /**
     * Stored in a 64-bit integer column and narrowed to int on read. The setter widens with (long)
     * value, so any int written here reads back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$gpsStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.gpsStatusColKey);
    }

    public void realmSet$gpsStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.gpsStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gpsStatusColKey, (long) value);
    }

    /**
     * A nullable double: null means no discount value was stored, which is distinct from a stored
     * 0.0.
     */
    public Double realmGet$manualDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.manualDiscountColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.manualDiscountColKey);
    }

    public void realmSet$manualDiscount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manualDiscountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.manualDiscountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manualDiscountColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.manualDiscountColKey, value);
    }

    public String realmGet$paymentTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentTypeIdColKey);
    }

    public void realmSet$paymentTypeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentTypeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentTypeIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentTypeIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentTypeIdColKey, value);
    }

    /**
     * The first call wraps the native list in the products column in a RealmList and stores it in
     * productsRealmList, and later calls return that same wrapper. The list is managed, so adding
     * to or clearing it changes the stored links directly. The JSON readers rely on this when they
     * append children through this getter.
     */
    public RealmList<OrderProducts> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productsRealmList != null) {
            return productsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
            productsRealmList = new RealmList<OrderProducts>(OrderProducts.class, osList, proxyState.getRealm$realm());
            return productsRealmList;
        }
    }

    /**
     * Replaces the linked OrderProducts with the elements of value, in order. Unlike the scalar
     * setters, the construction branch does not return early. After copying any unmanaged items it
     * falls through to the same list write that managed objects use.
     */
    public void realmSet$products(RealmList<OrderProducts> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is one the caller will fill in itself, such as a link key present
            // in the JSON. Skipping it here keeps the initializer's list from being copied into
            // the Realm first.
            if (proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so each unmanaged item is first copied
            // into the Realm with copyToRealm. Managed and null items are carried over as they
            // are. The cast assumes this proxy belongs to a typed Realm.
            if (value != null && !value.isManaged()) {
                final BaseRealm realm = proxyState.getRealm$realm();
                final RealmList<OrderProducts> original = value;
                value = new RealmList<OrderProducts>();
                for (OrderProducts item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(((Realm) realm).copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
        // For lists of equal lengths, each element is set in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects an item that is not a valid managed object of this
                // Realm before its object key is read for the link.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so a null value leaves the list empty rather
            // than untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same caching as realmGet$products, applied to the payment column and the Payment class.
     */
    public RealmList<Payment> realmGet$payment() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (paymentRealmList != null) {
            return paymentRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentColKey);
            paymentRealmList = new RealmList<Payment>(Payment.class, osList, proxyState.getRealm$realm());
            return paymentRealmList;
        }
    }

    /**
     * Follows the same steps as realmSet$products for the payment link list: unmanaged items are
     * copied during construction, positions are overwritten when the sizes match, and otherwise
     * the list is cleared and rebuilt.
     */
    public void realmSet$payment(RealmList<Payment> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("payment")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final BaseRealm realm = proxyState.getRealm$realm();
                final RealmList<Payment> original = value;
                value = new RealmList<Payment>();
                for (Payment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(((Realm) realm).copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentColKey);
        // For lists of equal lengths, each element is set in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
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
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A single link is checked with isNullLink first. Otherwise the linked row's key is resolved
     * into a Rejects object through realm.get on every call; there is no cached field as there is
     * for the list getters.
     */
    public Rejects realmGet$rejects() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.rejectsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Rejects.class, proxyState.getRow$realm().getLink(columnInfo.rejectsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single link to a Rejects row. During construction, an unmanaged value is
     * first copied into the Realm so that it has a row key, and the link is written through Table
     * with the default flag. After construction, the value must already be a valid managed object
     * of this Realm.
     */
    public void realmSet$rejects(Rejects value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("rejects")) {
                return;
            }
            if (value != null && !RealmObject.isManaged((RealmModel) value)) {
                Realm typedRealm = (Realm) realm;
                value = typedRealm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.rejectsColKey);
                return;
            }
            // Runs after the copy above, so by this point an unmanaged value has been replaced by
            // its managed copy and its row key can be read.
            proxyState.checkValidObject((RealmModel) value);
            Table table = row.getTable();
            long targetColKey = columnInfo.rejectsColKey;
            RealmObjectProxy objectProxy = (RealmObjectProxy) value;
            long linkedObjectKey = objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            table.setLink(targetColKey, row.getObjectKey(), linkedObjectKey, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.rejectsColKey);
            return;
        }
        proxyState.checkValidObject((RealmModel) value);
        proxyState.getRow$realm().setLink(columnInfo.rejectsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * A required 64-bit integer. The JSON readers reject a null for it before reaching this
     * field's setter.
     */
    public long realmGet$shipmentDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.shipmentDateColKey);
    }

    public void realmSet$shipmentDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shipmentDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.shipmentDateColKey, value);
    }

    /**
     * A nullable integer returned as Integer. It is null when unset, and otherwise the stored long
     * narrowed to int, so 4294967297 would read back as 1.
     */
    public Integer realmGet$syncTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.syncTimestampColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.syncTimestampColKey);
    }

    /**
     * A null Integer clears the cell; otherwise the value is widened to long for the integer
     * column, in both the construction and managed paths.
     */
    public void realmSet$syncTimestamp(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syncTimestampColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.syncTimestampColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syncTimestampColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.syncTimestampColKey, (long) value);
    }

    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentColKey);
    }

    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.commentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commentColKey, value);
    }

    /**
     * A required boolean column read with getBoolean. Every bulk path below writes it explicitly,
     * whatever the source value is.
     */
    public boolean realmGet$consignation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.consignationColKey);
    }

    public void realmSet$consignation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.consignationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.consignationColKey, value);
    }

    /**
     * Stored and returned as a plain long with no conversion. Any meaning of the number is left to
     * the callers.
     */
    public long realmGet$consignationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.consignationDateColKey);
    }

    public void realmSet$consignationDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.consignationDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.consignationDateColKey, value);
    }

    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    public boolean realmGet$draft() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.draftColKey);
    }

    public void realmSet$draft(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.draftColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.draftColKey, value);
    }

    /**
     * Read as a long and narrowed to int, the same way as gpsStatus and orderNoteId.
     */
    @SuppressWarnings("cast")
    public int realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateColKey);
    }

    public void realmSet$state(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stateColKey, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$orderNoteId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderNoteIdColKey);
    }

    public void realmSet$orderNoteId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderNoteIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderNoteIdColKey, (long) value);
    }

    public boolean realmGet$isSync() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncColKey);
    }

    public void realmSet$isSync(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncColKey, value);
    }

    /**
     * Required double columns return a primitive double. Unlike latitude there is no null state to
     * test, so the getter reads the value directly.
     */
    public double realmGet$totalSumOfOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.totalSumOfOrderColKey);
    }

    public void realmSet$totalSumOfOrder(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalSumOfOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalSumOfOrderColKey, value);
    }

    public double realmGet$totalCountProducts() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.totalCountProductsColKey);
    }

    public void realmSet$totalCountProducts(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalCountProductsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalCountProductsColKey, value);
    }

    public double realmGet$sumWithDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.sumWithDiscountColKey);
    }

    public void realmSet$sumWithDiscount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.sumWithDiscountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.sumWithDiscountColKey, value);
    }

    /**
     * Same caching as realmGet$products. The element type is written fully qualified because the
     * model class is named Error, and the simple name would otherwise refer to java.lang.Error.
     */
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
     * Same list replacement as realmSet$products, applied to the errors column: unmanaged items
     * are copied during construction, positions are overwritten when sizes match, and otherwise
     * the list is cleared and rebuilt.
     */
    public void realmSet$errors(RealmList<uz.salesdoctor.realmDatabase.objects.Error> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("errors")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final BaseRealm realm = proxyState.getRealm$realm();
                final RealmList<uz.salesdoctor.realmDatabase.objects.Error> original = value;
                value = new RealmList<uz.salesdoctor.realmDatabase.objects.Error>();
                for (uz.salesdoctor.realmDatabase.objects.Error item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(((Realm) realm).copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.errorsColKey);
        // For lists of equal lengths, each element is set in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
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
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$refundId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.refundIdColKey);
    }

    public void realmSet$refundId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.refundIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.refundIdColKey, (long) value);
    }

    public String realmGet$tradeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tradeIdColKey);
    }

    public void realmSet$tradeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tradeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tradeIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tradeIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tradeIdColKey, value);
    }

    public String realmGet$storeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storeIdColKey);
    }

    public void realmSet$storeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeIdColKey, value);
    }

    /**
     * Same single-link lookup as realmGet$rejects, for the deviceInfo column. A missing link
     * returns null.
     */
    public DeviceInfo realmGet$deviceInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.deviceInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DeviceInfo.class, proxyState.getRow$realm().getLink(columnInfo.deviceInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$rejects: an unmanaged value is copied into the Realm during
     * construction, a managed object is required afterwards, and null clears the link.
     */
    public void realmSet$deviceInfo(DeviceInfo value) {
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deviceInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged((RealmModel) value)) {
                Realm typedRealm = (Realm) realm;
                value = typedRealm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.deviceInfoColKey);
                return;
            }
            proxyState.checkValidObject((RealmModel) value);
            Table table = row.getTable();
            long targetColKey = columnInfo.deviceInfoColKey;
            RealmObjectProxy objectProxy = (RealmObjectProxy) value;
            long linkedObjectKey = objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            table.setLink(targetColKey, row.getObjectKey(), linkedObjectKey, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.deviceInfoColKey);
            return;
        }
        proxyState.checkValidObject((RealmModel) value);
        proxyState.getRow$realm().setLink(columnInfo.deviceInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public String realmGet$onlineCheckUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.onlineCheckUrlColKey);
    }

    public void realmSet$onlineCheckUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.onlineCheckUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.onlineCheckUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.onlineCheckUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.onlineCheckUrlColKey, value);
    }

    /**
     * Describes the Order class the way the binding expects to find it in the Realm file: the
     * internal name, 33 persisted properties and no computed ones. Each addPersistedProperty
     * passes the primary-key, indexed and required flags. Only id is a primary key, and required
     * is true exactly for the fields that are Java primitives. Link properties name their target
     * class, so those strings must match the target classes' internal names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Order", false, 33, 0);
        // id is both the primary key and required, so no stored row can have a null id.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("clientId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("orderId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bonusId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bonusName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("gpsStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("manualDiscount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("paymentTypeId", RealmFieldType.STRING, false, false, false);
        // Lists and single links use addPersistedLinkProperty. LIST gives a to-many column and
        // OBJECT gives a single nullable link.
        builder.addPersistedLinkProperty("products", RealmFieldType.LIST, "OrderProducts");
        builder.addPersistedLinkProperty("payment", RealmFieldType.LIST, "Payment");
        builder.addPersistedLinkProperty("rejects", RealmFieldType.OBJECT, "Rejects");
        builder.addPersistedProperty("shipmentDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("syncTimestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("consignation", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("consignationDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("draft", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("state", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("orderNoteId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isSync", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("totalSumOfOrder", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("totalCountProducts", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("sumWithDiscount", RealmFieldType.DOUBLE, false, false, true);
        // The target class name is "Error", the internal name of the model class, not
        // java.lang.Error.
        builder.addPersistedLinkProperty("errors", RealmFieldType.LIST, "Error");
        builder.addPersistedProperty("refundId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("tradeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("storeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("deviceInfo", RealmFieldType.OBJECT, "DeviceInfo");
        builder.addPersistedProperty("onlineCheckUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the description built once at class load, and the same instance goes to every
     * caller.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new set of column keys for the given schema, because the keys are read from that
     * schema's object info rather than fixed in this class.
     */
    public static OrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderColumnInfo(schemaInfo);
    }

    /**
     * The returned name must match the name used in createExpectedObjectSchemaInfo and in
     * OrderColumnInfo's schema lookup, otherwise the table and the proxy would not be connected.
     */
    public static String getSimpleClassName() {
        return "Order";
    }

    /**
     * Exposes the same internal class name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Order";
    }

    /**
     * Creates or updates an Order from a JSONObject inside the caller's write transaction. With
     * update set, the row whose id matches the JSON id is reused; otherwise a new row is created
     * with that id. After that, only keys present in the JSON are written, so absent keys keep the
     * existing or default values. Link fields are handed to the child classes' own JSON readers
     * with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Order createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Collects the link fields the JSON will set, so that object creation does not first copy
        // Order's initializer values for them.
        final List<String> excludeFields = new ArrayList<String>(5);
        uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy obj = null;
        if (update) {
            // The table and column info come from this Realm's schema, so the lookup uses the keys
            // of the file that is actually open.
            Table table = realm.getTable(Order.class);
            OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // A JSON null id cannot match anything, so rowKey stays NO_MATCH and control falls
            // through to creation.
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                // The proxy constructor reads the thread-local context, so the context is set to
                // the found row just for this new call. It is cleared in finally even if
                // construction throws, which keeps that row from leaking into the next proxy built
                // on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(Order.class), false, Collections.<String> emptyList());
                    obj = new uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row has this id.
        if (obj == null) {
            if (json.has("products")) {
                excludeFields.add("products");
            }
            if (json.has("payment")) {
                excludeFields.add("payment");
            }
            if (json.has("rejects")) {
                excludeFields.add("rejects");
            }
            if (json.has("errors")) {
                excludeFields.add("errors");
            }
            if (json.has("deviceInfo")) {
                excludeFields.add("deviceInfo");
            }
            // A missing id key throws. An explicit JSON null passes null as the primary key value
            // to createObjectInternal.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy) realm.createObjectInternal(Order.class, null, true, excludeFields);
                } else {
                    // getInt reads the id as an int, and a JSON number with a fraction is
                    // truncated, so 7.9 becomes 7.
                    obj = (io.realm.uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy) realm.createObjectInternal(Order.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // All the writes below go through the interface methods. On this managed proxy,
        // construction has already finished, so each setter writes straight to the row.
        uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) obj;
        if (json.has("clientId")) {
            if (json.isNull("clientId")) {
                objProxy.realmSet$clientId(null);
            } else {
                objProxy.realmSet$clientId((String) json.getString("clientId"));
            }
        }
        if (json.has("orderId")) {
            if (json.isNull("orderId")) {
                objProxy.realmSet$orderId(null);
            } else {
                objProxy.realmSet$orderId((String) json.getString("orderId"));
            }
        }
        if (json.has("bonusId")) {
            if (json.isNull("bonusId")) {
                objProxy.realmSet$bonusId(null);
            } else {
                objProxy.realmSet$bonusId((String) json.getString("bonusId"));
            }
        }
        if (json.has("bonusName")) {
            if (json.isNull("bonusName")) {
                objProxy.realmSet$bonusName(null);
            } else {
                objProxy.realmSet$bonusName((String) json.getString("bonusName"));
            }
        }
        // Required columns reject an explicit JSON null with IllegalArgumentException. Any fields
        // written before this point are already in the row when it throws.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            } else {
                objProxy.realmSet$createdAt((long) json.getLong("createdAt"));
            }
        }
        // Nullable numbers map a JSON null to a null Double. getDouble also accepts a numeric
        // string, so "1.5" is stored as 1.5.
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
        if (json.has("gpsStatus")) {
            if (json.isNull("gpsStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gpsStatus' to null.");
            } else {
                objProxy.realmSet$gpsStatus((int) json.getInt("gpsStatus"));
            }
        }
        if (json.has("manualDiscount")) {
            if (json.isNull("manualDiscount")) {
                objProxy.realmSet$manualDiscount(null);
            } else {
                objProxy.realmSet$manualDiscount((double) json.getDouble("manualDiscount"));
            }
        }
        if (json.has("paymentTypeId")) {
            if (json.isNull("paymentTypeId")) {
                objProxy.realmSet$paymentTypeId(null);
            } else {
                objProxy.realmSet$paymentTypeId((String) json.getString("paymentTypeId"));
            }
        }
        // An array replaces the list. clear empties it, then each element is created or updated
        // through the OrderProducts reader and appended. Example: stored [a, b] with JSON [c]
        // leaves [c]. A JSON null instead calls the setter with null, which also empties the list.
        if (json.has("products")) {
            if (json.isNull("products")) {
                objProxy.realmSet$products(null);
            } else {
                objProxy.realmGet$products().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    // The child reader's own update rules decide whether each element becomes a
                    // new row or a reused one.
                    OrderProducts item = uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$products().add(item);
                }
            }
        }
        if (json.has("payment")) {
            if (json.isNull("payment")) {
                objProxy.realmSet$payment(null);
            } else {
                objProxy.realmGet$payment().clear();
                JSONArray array = json.getJSONArray("payment");
                for (int i = 0; i < array.length(); i++) {
                    Payment item = uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$payment().add(item);
                }
            }
        }
        if (json.has("rejects")) {
            if (json.isNull("rejects")) {
                objProxy.realmSet$rejects(null);
            } else {
                // The nested object is created or updated first and then linked. With update set,
                // the child reader decides whether a matching child row is reused.
                Rejects rejectsObj = uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("rejects"), update);
                objProxy.realmSet$rejects(rejectsObj);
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
                // getInt narrows the JSON number to int before the Integer setter boxes it.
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
        // getBoolean accepts JSON booleans and the strings "true" and "false" in any letter case.
        if (json.has("consignation")) {
            if (json.isNull("consignation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'consignation' to null.");
            } else {
                objProxy.realmSet$consignation((boolean) json.getBoolean("consignation"));
            }
        }
        if (json.has("consignationDate")) {
            if (json.isNull("consignationDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'consignationDate' to null.");
            } else {
                objProxy.realmSet$consignationDate((long) json.getLong("consignationDate"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("draft")) {
            if (json.isNull("draft")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'draft' to null.");
            } else {
                objProxy.realmSet$draft((boolean) json.getBoolean("draft"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                objProxy.realmSet$state((int) json.getInt("state"));
            }
        }
        if (json.has("orderNoteId")) {
            if (json.isNull("orderNoteId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderNoteId' to null.");
            } else {
                objProxy.realmSet$orderNoteId((int) json.getInt("orderNoteId"));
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
        if (json.has("sumWithDiscount")) {
            if (json.isNull("sumWithDiscount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sumWithDiscount' to null.");
            } else {
                objProxy.realmSet$sumWithDiscount((double) json.getDouble("sumWithDiscount"));
            }
        }
        // Same array handling as for products, using the Error model's reader.
        if (json.has("errors")) {
            if (json.isNull("errors")) {
                objProxy.realmSet$errors(null);
            } else {
                objProxy.realmGet$errors().clear();
                JSONArray array = json.getJSONArray("errors");
                for (int i = 0; i < array.length(); i++) {
                    uz.salesdoctor.realmDatabase.objects.Error item = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$errors().add(item);
                }
            }
        }
        if (json.has("refundId")) {
            if (json.isNull("refundId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refundId' to null.");
            } else {
                objProxy.realmSet$refundId((int) json.getInt("refundId"));
            }
        }
        if (json.has("tradeId")) {
            if (json.isNull("tradeId")) {
                objProxy.realmSet$tradeId(null);
            } else {
                objProxy.realmSet$tradeId((String) json.getString("tradeId"));
            }
        }
        if (json.has("storeId")) {
            if (json.isNull("storeId")) {
                objProxy.realmSet$storeId(null);
            } else {
                objProxy.realmSet$storeId((String) json.getString("storeId"));
            }
        }
        if (json.has("deviceInfo")) {
            if (json.isNull("deviceInfo")) {
                objProxy.realmSet$deviceInfo(null);
            } else {
                // Same nested-object handling as for rejects, using the DeviceInfo reader.
                DeviceInfo deviceInfoObj = uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("deviceInfo"), update);
                objProxy.realmSet$deviceInfo(deviceInfoObj);
            }
        }
        if (json.has("onlineCheckUrl")) {
            if (json.isNull("onlineCheckUrl")) {
                objProxy.realmSet$onlineCheckUrl(null);
            } else {
                objProxy.realmSet$onlineCheckUrl((String) json.getString("onlineCheckUrl"));
            }
        }
        // Returns the managed proxy, whether it wraps a reused row or a new one.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a new unmanaged Order, then copies it
     * into the Realm in a single step at the end. Unlike the JSONObject reader, it never looks up
     * an existing row, and keys are applied in the order they appear. Unknown keys are skipped,
     * and a missing id is only reported after the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    public static Order createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Order obj = new Order();
        uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) obj;
        // Records whether an id key has been seen. The check against it runs only after endObject.
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides how null is handled. The null token is consumed with skipValue
                // before throwing, so the reader has moved past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws if the number is not exactly an int, for example 1.5 or
                    // 3000000000.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                hasId = true;
            } else if (name.equals("clientId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$clientId(null);
                } else {
                    // nextString also accepts a number token and returns its text, so 42 becomes
                    // "42".
                    objProxy.realmSet$clientId((String) reader.nextString());
                }
            } else if (name.equals("orderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderId(null);
                } else {
                    objProxy.realmSet$orderId((String) reader.nextString());
                }
            } else if (name.equals("bonusId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bonusId(null);
                } else {
                    objProxy.realmSet$bonusId((String) reader.nextString());
                }
            } else if (name.equals("bonusName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bonusName(null);
                } else {
                    objProxy.realmSet$bonusName((String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
                } else {
                    // nextLong reads an integral number; a fractional value throws
                    // NumberFormatException.
                    objProxy.realmSet$createdAt((long) reader.nextLong());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$latitude(null);
                } else {
                    // nextDouble accepts numbers and numeric strings.
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$longitude(null);
                } else {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("gpsStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gpsStatus' to null.");
                } else {
                    objProxy.realmSet$gpsStatus((int) reader.nextInt());
                }
            } else if (name.equals("manualDiscount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$manualDiscount(null);
                } else {
                    objProxy.realmSet$manualDiscount((double) reader.nextDouble());
                }
            } else if (name.equals("paymentTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentTypeId(null);
                } else {
                    objProxy.realmSet$paymentTypeId((String) reader.nextString());
                }
            } else if (name.equals("products")) {
                // A null array stores null for the list. A present array is read element by
                // element from the same stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$products(null);
                } else {
                    // A fresh list is installed first and then read back with realmGet$products
                    // for each append, so the children end up in the list attached to obj.
                    objProxy.realmSet$products(new RealmList<OrderProducts>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OrderProducts item = uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$products().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("payment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$payment(null);
                } else {
                    objProxy.realmSet$payment(new RealmList<Payment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Payment item = uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$payment().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("rejects")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rejects(null);
                } else {
                    // The child reader consumes the whole nested object from the same stream,
                    // which leaves the reader positioned at the next key of this Order.
                    Rejects rejectsObj = uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$rejects(rejectsObj);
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
                    // nextBoolean requires a JSON boolean token, so a quoted "true" fails here,
                    // unlike in the JSONObject reader.
                    objProxy.realmSet$consignation((boolean) reader.nextBoolean());
                }
            } else if (name.equals("consignationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'consignationDate' to null.");
                } else {
                    objProxy.realmSet$consignationDate((long) reader.nextLong());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("draft")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'draft' to null.");
                } else {
                    objProxy.realmSet$draft((boolean) reader.nextBoolean());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
                } else {
                    objProxy.realmSet$state((int) reader.nextInt());
                }
            } else if (name.equals("orderNoteId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderNoteId' to null.");
                } else {
                    objProxy.realmSet$orderNoteId((int) reader.nextInt());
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
            } else if (name.equals("sumWithDiscount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sumWithDiscount' to null.");
                } else {
                    objProxy.realmSet$sumWithDiscount((double) reader.nextDouble());
                }
            } else if (name.equals("errors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$errors(null);
                } else {
                    objProxy.realmSet$errors(new RealmList<uz.salesdoctor.realmDatabase.objects.Error>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        uz.salesdoctor.realmDatabase.objects.Error item = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$errors().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("refundId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refundId' to null.");
                } else {
                    objProxy.realmSet$refundId((int) reader.nextInt());
                }
            } else if (name.equals("tradeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tradeId(null);
                } else {
                    objProxy.realmSet$tradeId((String) reader.nextString());
                }
            } else if (name.equals("storeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$storeId(null);
                } else {
                    objProxy.realmSet$storeId((String) reader.nextString());
                }
            } else if (name.equals("deviceInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceInfo(null);
                } else {
                    DeviceInfo deviceInfoObj = uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$deviceInfo(deviceInfoObj);
                }
            } else if (name.equals("onlineCheckUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$onlineCheckUrl(null);
                } else {
                    objProxy.realmSet$onlineCheckUrl((String) reader.nextString());
                }
            } else {
                // Unrecognized keys are skipped, including whole nested objects or arrays, so
                // extra fields in the input do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Because this check runs after endObject, the whole object has been read by the time it
        // throws.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the unmanaged graph into managed rows and returns the managed Order.
        // The caller receives that result, not the obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context carries the row, this schema's column
     * info, no default-value writes and no excluded fields, and it is cleared once the constructor
     * has read it.
     */
    static uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Order.class), false, Collections.<String>emptyList());
        uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy obj = new uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns an Order into a managed Order of this Realm. A proxy already managed by a Realm at the
     * same path is returned unchanged, and one from another thread is rejected. Otherwise the
     * identity cache short-circuits repeated objects. With update set, a row with the same id is
     * wrapped and overwritten through update; in every other case, copy creates a new row.
     */
    public static Order copyOrUpdate(Realm realm, OrderColumnInfo columnInfo, Order object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged Orders skip this block. A frozen object from this same file
        // is therefore copied or updated like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Comparing thread ids rejects a managed object from another thread's Realm before any
            // of its fields are read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the same file, so the object is already stored and is returned
            // without a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one copy operation, the cache maps source objects to their managed counterparts,
        // so an Order reached twice through links produces a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Order) cachedRealmObject;
        }

        uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Order.class);
            long pkColumnKey = columnInfo.idColKey;
            // Searches the primary-key column for the source's id. NO_MATCH turns the update into
            // a plain copy.
            long rowIndex = table.findFirstLong(pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy();
                    // Cached before update runs, so links that lead back to this Order resolve to
                    // this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding newObject's values. Scalar values are added to an OsObjectBuilder
     * and written in one createNewObject call. Links are set afterwards on the new proxy, because
     * linked objects may themselves link back to this Order and need its cached copy.
     */
    public static Order copy(Realm realm, OrderColumnInfo columnInfo, Order newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Order) cachedRealmObject;
        }

        uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) newObject;

        Table table = realm.getTable(Order.class);
        // flags are the caller's import flags. They are passed unchanged to the builder and to
        // each child's copyOrUpdate.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.clientIdColKey, realmObjectSource.realmGet$clientId());
        builder.addString(columnInfo.orderIdColKey, realmObjectSource.realmGet$orderId());
        builder.addString(columnInfo.bonusIdColKey, realmObjectSource.realmGet$bonusId());
        builder.addString(columnInfo.bonusNameColKey, realmObjectSource.realmGet$bonusName());
        builder.addInteger(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addInteger(columnInfo.gpsStatusColKey, realmObjectSource.realmGet$gpsStatus());
        builder.addDouble(columnInfo.manualDiscountColKey, realmObjectSource.realmGet$manualDiscount());
        builder.addString(columnInfo.paymentTypeIdColKey, realmObjectSource.realmGet$paymentTypeId());
        builder.addInteger(columnInfo.shipmentDateColKey, realmObjectSource.realmGet$shipmentDate());
        builder.addInteger(columnInfo.syncTimestampColKey, realmObjectSource.realmGet$syncTimestamp());
        builder.addString(columnInfo.commentColKey, realmObjectSource.realmGet$comment());
        builder.addBoolean(columnInfo.consignationColKey, realmObjectSource.realmGet$consignation());
        builder.addInteger(columnInfo.consignationDateColKey, realmObjectSource.realmGet$consignationDate());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addBoolean(columnInfo.draftColKey, realmObjectSource.realmGet$draft());
        builder.addInteger(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addInteger(columnInfo.orderNoteIdColKey, realmObjectSource.realmGet$orderNoteId());
        builder.addBoolean(columnInfo.isSyncColKey, realmObjectSource.realmGet$isSync());
        builder.addDouble(columnInfo.totalSumOfOrderColKey, realmObjectSource.realmGet$totalSumOfOrder());
        builder.addDouble(columnInfo.totalCountProductsColKey, realmObjectSource.realmGet$totalCountProducts());
        builder.addDouble(columnInfo.sumWithDiscountColKey, realmObjectSource.realmGet$sumWithDiscount());
        builder.addInteger(columnInfo.refundIdColKey, realmObjectSource.realmGet$refundId());
        builder.addString(columnInfo.tradeIdColKey, realmObjectSource.realmGet$tradeId());
        builder.addString(columnInfo.storeIdColKey, realmObjectSource.realmGet$storeId());
        builder.addString(columnInfo.onlineCheckUrlColKey, realmObjectSource.realmGet$onlineCheckUrl());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // newProxyInstance wraps the row with default-value writes turned off, so Order's
        // initializers cannot overwrite the values just built.
        uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<OrderProducts> productsList = realmObjectSource.realmGet$products();
        // A null source list leaves the new row's list as it was created. A non-null one is
        // cleared and refilled, reusing the cached copies of items already copied in this
        // operation and recursing through copyOrUpdate for the rest.
        if (productsList != null) {
            RealmList<OrderProducts> productsRealmList = realmObjectCopy.realmGet$products();
            productsRealmList.clear();
            for (int i = 0; i < productsList.size(); i++) {
                OrderProducts productsItem = productsList.get(i);
                OrderProducts cacheproducts = (OrderProducts) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                    // The child's column info is fetched from this Realm's schema. update is
                    // passed down, so the child's copyOrUpdate decides whether a matching child
                    // row is updated or a new one is copied.
                    productsRealmList.add(uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.OrderProductsColumnInfo) realm.getSchema().getColumnInfo(OrderProducts.class), productsItem, update, cache, flags));
                }
            }
        }

        RealmList<Payment> paymentList = realmObjectSource.realmGet$payment();
        if (paymentList != null) {
            RealmList<Payment> paymentRealmList = realmObjectCopy.realmGet$payment();
            paymentRealmList.clear();
            for (int i = 0; i < paymentList.size(); i++) {
                Payment paymentItem = paymentList.get(i);
                Payment cachepayment = (Payment) cache.get(paymentItem);
                if (cachepayment != null) {
                    paymentRealmList.add(cachepayment);
                } else {
                    paymentRealmList.add(uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class), paymentItem, update, cache, flags));
                }
            }
        }

        // A null source link is written as null explicitly; otherwise the cached or newly copied
        // Rejects becomes the link target.
        Rejects rejectsObj = realmObjectSource.realmGet$rejects();
        if (rejectsObj == null) {
            realmObjectCopy.realmSet$rejects(null);
        } else {
            Rejects cacherejects = (Rejects) cache.get(rejectsObj);
            if (cacherejects != null) {
                realmObjectCopy.realmSet$rejects(cacherejects);
            } else {
                realmObjectCopy.realmSet$rejects(uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.RejectsColumnInfo) realm.getSchema().getColumnInfo(Rejects.class), rejectsObj, update, cache, flags));
            }
        }

        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsList = realmObjectSource.realmGet$errors();
        if (errorsList != null) {
            RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsRealmList = realmObjectCopy.realmGet$errors();
            errorsRealmList.clear();
            for (int i = 0; i < errorsList.size(); i++) {
                uz.salesdoctor.realmDatabase.objects.Error errorsItem = errorsList.get(i);
                uz.salesdoctor.realmDatabase.objects.Error cacheerrors = (uz.salesdoctor.realmDatabase.objects.Error) cache.get(errorsItem);
                if (cacheerrors != null) {
                    errorsRealmList.add(cacheerrors);
                } else {
                    errorsRealmList.add(uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(uz.salesdoctor.realmDatabase.objects.Error.class), errorsItem, update, cache, flags));
                }
            }
        }

        DeviceInfo deviceInfoObj = realmObjectSource.realmGet$deviceInfo();
        if (deviceInfoObj == null) {
            realmObjectCopy.realmSet$deviceInfo(null);
        } else {
            DeviceInfo cachedeviceInfo = (DeviceInfo) cache.get(deviceInfoObj);
            if (cachedeviceInfo != null) {
                realmObjectCopy.realmSet$deviceInfo(cachedeviceInfo);
            } else {
                realmObjectCopy.realmSet$deviceInfo(uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.DeviceInfoColumnInfo) realm.getSchema().getColumnInfo(DeviceInfo.class), deviceInfoObj, update, cache, flags));
            }
        }

        // Returns the proxy for the new row, with its lists and links now pointing at managed
        // children.
        return realmObjectCopy;
    }

    /**
     * Writes one Order straight to the table without creating proxies and returns its row key. The
     * primary key must be new, because a match raises the duplicate-key exception. Null nullable
     * fields are skipped rather than written, and lists are only appended to, since the row has
     * just been created. Children are inserted recursively unless the cache already holds their
     * row key.
     */
    public static long insert(Realm realm, Order object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at this same path is not inserted again; its
        // existing key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The id is boxed into an Object here and passed to the duplicate-key exception when a row
        // already has it.
        Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$id());
        } else {
            // Raises the duplicate-key exception for an id that is already stored, so no field
            // writes follow on this path.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any child is inserted, so a child that links back to this Order finds
        // its row key in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$clientId();
        if (realmGet$clientId != null) {
            // The final false is the default-value flag. These are explicit writes, not
            // initializer defaults.
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
        }
        String realmGet$orderId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdColKey, rowIndex, realmGet$orderId, false);
        }
        String realmGet$bonusId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$bonusId();
        if (realmGet$bonusId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusIdColKey, rowIndex, realmGet$bonusId, false);
        }
        String realmGet$bonusName = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$bonusName();
        if (realmGet$bonusName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusNameColKey, rowIndex, realmGet$bonusName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$createdAt(), false);
        Double realmGet$latitude = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        }
        Double realmGet$longitude = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.gpsStatusColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$gpsStatus(), false);
        Double realmGet$manualDiscount = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$manualDiscount();
        if (realmGet$manualDiscount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.manualDiscountColKey, rowIndex, realmGet$manualDiscount, false);
        }
        String realmGet$paymentTypeId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$paymentTypeId();
        if (realmGet$paymentTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, realmGet$paymentTypeId, false);
        }

        RealmList<OrderProducts> productsList = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$products();
        if (productsList != null) {
            // Opens the native list on the new row and appends items in source order, reusing
            // cached keys. If the child's insert records an item in the cache, as this class's
            // insert does for Orders, a list like [p, p] inserts p once and links its key twice.
            OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
            for (OrderProducts productsItem : productsList) {
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.insert(realm, productsItem, cache);
                }
                productsOsList.addRow(cacheItemIndexproducts);
            }
        }

        RealmList<Payment> paymentList = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$payment();
        if (paymentList != null) {
            OsList paymentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentColKey);
            for (Payment paymentItem : paymentList) {
                Long cacheItemIndexpayment = cache.get(paymentItem);
                if (cacheItemIndexpayment == null) {
                    cacheItemIndexpayment = uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.insert(realm, paymentItem, cache);
                }
                paymentOsList.addRow(cacheItemIndexpayment);
            }
        }

        Rejects rejectsObj = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$rejects();
        if (rejectsObj != null) {
            Long cacheindexrejects = cache.get(rejectsObj);
            if (cacheindexrejects == null) {
                cacheindexrejects = uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.insert(realm, rejectsObj, cache);
            }
            // The link is set to the Rejects row's key, taken from the cache or from a recursive
            // insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.rejectsColKey, rowIndex, cacheindexrejects, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.shipmentDateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$shipmentDate(), false);
        Integer realmGet$syncTimestamp = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$syncTimestamp();
        if (realmGet$syncTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, realmGet$syncTimestamp, false);
        }
        String realmGet$comment = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.consignationColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$consignation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.consignationDateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$consignationDate(), false);
        String realmGet$type = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.draftColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$draft(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$state(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderNoteIdColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$orderNoteId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$isSync(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalSumOfOrderColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$totalSumOfOrder(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalCountProductsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$totalCountProducts(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$sumWithDiscount(), false);

        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsList = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$errors();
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

        Table.nativeSetLong(tableNativePtr, columnInfo.refundIdColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$refundId(), false);
        String realmGet$tradeId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$tradeId();
        if (realmGet$tradeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradeIdColKey, rowIndex, realmGet$tradeId, false);
        }
        String realmGet$storeId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$storeId();
        if (realmGet$storeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdColKey, rowIndex, realmGet$storeId, false);
        }
        DeviceInfo deviceInfoObj = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$deviceInfo();
        if (deviceInfoObj != null) {
            Long cacheindexdeviceInfo = cache.get(deviceInfoObj);
            if (cacheindexdeviceInfo == null) {
                cacheindexdeviceInfo = uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.insert(realm, deviceInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceInfoColKey, rowIndex, cacheindexdeviceInfo, false);
        }
        String realmGet$onlineCheckUrl = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$onlineCheckUrl();
        if (realmGet$onlineCheckUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onlineCheckUrlColKey, rowIndex, realmGet$onlineCheckUrl, false);
        }
        // Returns the key of the row just created.
        return rowIndex;
    }

    /**
     * Inserts many Orders by the same rules as the single-object insert, looking up the table and
     * column info once for the whole batch. Objects already in the cache are skipped, and objects
     * already managed by this Realm are only recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skips objects already written earlier in this batch or reached through another
            // object's links.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$id());
            } else {
                // As in the single-object form, an id that is already stored raises the
                // duplicate-key exception, which ends the batch at this object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$clientId();
            if (realmGet$clientId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
            }
            String realmGet$orderId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$orderId();
            if (realmGet$orderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderIdColKey, rowIndex, realmGet$orderId, false);
            }
            String realmGet$bonusId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$bonusId();
            if (realmGet$bonusId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bonusIdColKey, rowIndex, realmGet$bonusId, false);
            }
            String realmGet$bonusName = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$bonusName();
            if (realmGet$bonusName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bonusNameColKey, rowIndex, realmGet$bonusName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$createdAt(), false);
            Double realmGet$latitude = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
            }
            Double realmGet$longitude = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.gpsStatusColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$gpsStatus(), false);
            Double realmGet$manualDiscount = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$manualDiscount();
            if (realmGet$manualDiscount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.manualDiscountColKey, rowIndex, realmGet$manualDiscount, false);
            }
            String realmGet$paymentTypeId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$paymentTypeId();
            if (realmGet$paymentTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, realmGet$paymentTypeId, false);
            }

            RealmList<OrderProducts> productsList = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$products();
            if (productsList != null) {
                OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
                for (OrderProducts productsItem : productsList) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.insert(realm, productsItem, cache);
                    }
                    productsOsList.addRow(cacheItemIndexproducts);
                }
            }

            RealmList<Payment> paymentList = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$payment();
            if (paymentList != null) {
                OsList paymentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentColKey);
                for (Payment paymentItem : paymentList) {
                    Long cacheItemIndexpayment = cache.get(paymentItem);
                    if (cacheItemIndexpayment == null) {
                        cacheItemIndexpayment = uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.insert(realm, paymentItem, cache);
                    }
                    paymentOsList.addRow(cacheItemIndexpayment);
                }
            }

            Rejects rejectsObj = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$rejects();
            if (rejectsObj != null) {
                Long cacheindexrejects = cache.get(rejectsObj);
                if (cacheindexrejects == null) {
                    cacheindexrejects = uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.insert(realm, rejectsObj, cache);
                }
                // table.setLink with a false default flag does the same job here as nativeSetLink
                // in the single-object insert.
                table.setLink(columnInfo.rejectsColKey, rowIndex, cacheindexrejects, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.shipmentDateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$shipmentDate(), false);
            Integer realmGet$syncTimestamp = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$syncTimestamp();
            if (realmGet$syncTimestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, realmGet$syncTimestamp, false);
            }
            String realmGet$comment = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.consignationColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$consignation(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.consignationDateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$consignationDate(), false);
            String realmGet$type = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.draftColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$draft(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$state(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderNoteIdColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$orderNoteId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$isSync(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalSumOfOrderColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$totalSumOfOrder(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalCountProductsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$totalCountProducts(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$sumWithDiscount(), false);

            RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsList = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$errors();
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

            Table.nativeSetLong(tableNativePtr, columnInfo.refundIdColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$refundId(), false);
            String realmGet$tradeId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$tradeId();
            if (realmGet$tradeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradeIdColKey, rowIndex, realmGet$tradeId, false);
            }
            String realmGet$storeId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$storeId();
            if (realmGet$storeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeIdColKey, rowIndex, realmGet$storeId, false);
            }
            DeviceInfo deviceInfoObj = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$deviceInfo();
            if (deviceInfoObj != null) {
                Long cacheindexdeviceInfo = cache.get(deviceInfoObj);
                if (cacheindexdeviceInfo == null) {
                    cacheindexdeviceInfo = uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.insert(realm, deviceInfoObj, cache);
                }
                table.setLink(columnInfo.deviceInfoColKey, rowIndex, cacheindexdeviceInfo, false);
            }
            String realmGet$onlineCheckUrl = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$onlineCheckUrl();
            if (realmGet$onlineCheckUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.onlineCheckUrlColKey, rowIndex, realmGet$onlineCheckUrl, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of raising an error.
     * Every field is written, with nulls written explicitly and missing links nullified, so values
     * left from the row's earlier contents are overwritten. List columns are reconciled the same
     * way the list setters do it.
     */
    public static long insertOrUpdate(Realm realm, Order object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$id());
        }
        // There is no duplicate check, so a found row is simply overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
        } else {
            // Null is written explicitly because a reused row may still hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.clientIdColKey, rowIndex, false);
        }
        String realmGet$orderId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdColKey, rowIndex, realmGet$orderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIdColKey, rowIndex, false);
        }
        String realmGet$bonusId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$bonusId();
        if (realmGet$bonusId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusIdColKey, rowIndex, realmGet$bonusId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bonusIdColKey, rowIndex, false);
        }
        String realmGet$bonusName = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$bonusName();
        if (realmGet$bonusName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusNameColKey, rowIndex, realmGet$bonusName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bonusNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$createdAt(), false);
        Double realmGet$latitude = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
        }
        Double realmGet$longitude = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.gpsStatusColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$gpsStatus(), false);
        Double realmGet$manualDiscount = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$manualDiscount();
        if (realmGet$manualDiscount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.manualDiscountColKey, rowIndex, realmGet$manualDiscount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manualDiscountColKey, rowIndex, false);
        }
        String realmGet$paymentTypeId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$paymentTypeId();
        if (realmGet$paymentTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, realmGet$paymentTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, false);
        }

        // The native list is opened before the size comparison because a reused row may already
        // have items. Example: 2 stored items and a source list of 2 take two setRow calls, a
        // source of 3 clears the list and appends all three, and a null source leaves it empty.
        OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
        RealmList<OrderProducts> productsList = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$products();
        if (productsList != null && productsList.size() == productsOsList.size()) {
            int objects = productsList.size();
            for (int i = 0; i < objects; i++) {
                OrderProducts productsItem = productsList.get(i);
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    // Children go through their own insertOrUpdate, so the child class decides
                    // whether a child with an existing key is overwritten.
                    cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.insertOrUpdate(realm, productsItem, cache);
                }
                productsOsList.setRow(i, cacheItemIndexproducts);
            }
        } else {
            productsOsList.removeAll();
            if (productsList != null) {
                for (OrderProducts productsItem : productsList) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.insertOrUpdate(realm, productsItem, cache);
                    }
                    productsOsList.addRow(cacheItemIndexproducts);
                }
            }
        }

        OsList paymentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentColKey);
        RealmList<Payment> paymentList = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$payment();
        if (paymentList != null && paymentList.size() == paymentOsList.size()) {
            int objects = paymentList.size();
            for (int i = 0; i < objects; i++) {
                Payment paymentItem = paymentList.get(i);
                Long cacheItemIndexpayment = cache.get(paymentItem);
                if (cacheItemIndexpayment == null) {
                    cacheItemIndexpayment = uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.insertOrUpdate(realm, paymentItem, cache);
                }
                paymentOsList.setRow(i, cacheItemIndexpayment);
            }
        } else {
            paymentOsList.removeAll();
            if (paymentList != null) {
                for (Payment paymentItem : paymentList) {
                    Long cacheItemIndexpayment = cache.get(paymentItem);
                    if (cacheItemIndexpayment == null) {
                        cacheItemIndexpayment = uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.insertOrUpdate(realm, paymentItem, cache);
                    }
                    paymentOsList.addRow(cacheItemIndexpayment);
                }
            }
        }

        Rejects rejectsObj = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$rejects();
        if (rejectsObj != null) {
            Long cacheindexrejects = cache.get(rejectsObj);
            if (cacheindexrejects == null) {
                cacheindexrejects = uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.insertOrUpdate(realm, rejectsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rejectsColKey, rowIndex, cacheindexrejects, false);
        } else {
            // A null source link clears the stored link, so a reused row does not keep its old
            // Rejects.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rejectsColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.shipmentDateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$shipmentDate(), false);
        Integer realmGet$syncTimestamp = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$syncTimestamp();
        if (realmGet$syncTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, realmGet$syncTimestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, false);
        }
        String realmGet$comment = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.consignationColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$consignation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.consignationDateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$consignationDate(), false);
        String realmGet$type = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.draftColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$draft(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$state(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderNoteIdColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$orderNoteId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$isSync(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalSumOfOrderColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$totalSumOfOrder(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalCountProductsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$totalCountProducts(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$sumWithDiscount(), false);

        OsList errorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.errorsColKey);
        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsList = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$errors();
        if (errorsList != null && errorsList.size() == errorsOsList.size()) {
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

        Table.nativeSetLong(tableNativePtr, columnInfo.refundIdColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$refundId(), false);
        String realmGet$tradeId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$tradeId();
        if (realmGet$tradeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradeIdColKey, rowIndex, realmGet$tradeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradeIdColKey, rowIndex, false);
        }
        String realmGet$storeId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$storeId();
        if (realmGet$storeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdColKey, rowIndex, realmGet$storeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeIdColKey, rowIndex, false);
        }
        DeviceInfo deviceInfoObj = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$deviceInfo();
        if (deviceInfoObj != null) {
            Long cacheindexdeviceInfo = cache.get(deviceInfoObj);
            if (cacheindexdeviceInfo == null) {
                cacheindexdeviceInfo = uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.insertOrUpdate(realm, deviceInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceInfoColKey, rowIndex, cacheindexdeviceInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceInfoColKey, rowIndex);
        }
        String realmGet$onlineCheckUrl = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$onlineCheckUrl();
        if (realmGet$onlineCheckUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onlineCheckUrlColKey, rowIndex, realmGet$onlineCheckUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onlineCheckUrlColKey, rowIndex, false);
        }
        // Returns the key of the row written, whether it was reused or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object not already cached gets the same upsert of fields,
     * links and lists, with the table and column info looked up once. The inner size counter is
     * named objects2 because the iterator parameter already uses the name objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // The same object appearing twice is written once. Two different objects with the same
            // id both reach the same row, and the later one overwrites the earlier one.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$clientId();
            if (realmGet$clientId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientIdColKey, rowIndex, false);
            }
            String realmGet$orderId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$orderId();
            if (realmGet$orderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderIdColKey, rowIndex, realmGet$orderId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderIdColKey, rowIndex, false);
            }
            String realmGet$bonusId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$bonusId();
            if (realmGet$bonusId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bonusIdColKey, rowIndex, realmGet$bonusId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bonusIdColKey, rowIndex, false);
            }
            String realmGet$bonusName = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$bonusName();
            if (realmGet$bonusName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bonusNameColKey, rowIndex, realmGet$bonusName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bonusNameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$createdAt(), false);
            Double realmGet$latitude = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
            }
            Double realmGet$longitude = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.gpsStatusColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$gpsStatus(), false);
            Double realmGet$manualDiscount = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$manualDiscount();
            if (realmGet$manualDiscount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.manualDiscountColKey, rowIndex, realmGet$manualDiscount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.manualDiscountColKey, rowIndex, false);
            }
            String realmGet$paymentTypeId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$paymentTypeId();
            if (realmGet$paymentTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, realmGet$paymentTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeIdColKey, rowIndex, false);
            }

            // Same list reconciliation as in the single-object insertOrUpdate, applied to each
            // object in turn.
            OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
            RealmList<OrderProducts> productsList = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$products();
            if (productsList != null && productsList.size() == productsOsList.size()) {
                int objects2 = productsList.size();
                for (int i = 0; i < objects2; i++) {
                    OrderProducts productsItem = productsList.get(i);
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.insertOrUpdate(realm, productsItem, cache);
                    }
                    productsOsList.setRow(i, cacheItemIndexproducts);
                }
            } else {
                productsOsList.removeAll();
                if (productsList != null) {
                    for (OrderProducts productsItem : productsList) {
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.insertOrUpdate(realm, productsItem, cache);
                        }
                        productsOsList.addRow(cacheItemIndexproducts);
                    }
                }
            }

            OsList paymentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentColKey);
            RealmList<Payment> paymentList = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$payment();
            if (paymentList != null && paymentList.size() == paymentOsList.size()) {
                int objects2 = paymentList.size();
                for (int i = 0; i < objects2; i++) {
                    Payment paymentItem = paymentList.get(i);
                    Long cacheItemIndexpayment = cache.get(paymentItem);
                    if (cacheItemIndexpayment == null) {
                        cacheItemIndexpayment = uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.insertOrUpdate(realm, paymentItem, cache);
                    }
                    paymentOsList.setRow(i, cacheItemIndexpayment);
                }
            } else {
                paymentOsList.removeAll();
                if (paymentList != null) {
                    for (Payment paymentItem : paymentList) {
                        Long cacheItemIndexpayment = cache.get(paymentItem);
                        if (cacheItemIndexpayment == null) {
                            cacheItemIndexpayment = uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.insertOrUpdate(realm, paymentItem, cache);
                        }
                        paymentOsList.addRow(cacheItemIndexpayment);
                    }
                }
            }

            Rejects rejectsObj = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$rejects();
            if (rejectsObj != null) {
                Long cacheindexrejects = cache.get(rejectsObj);
                if (cacheindexrejects == null) {
                    cacheindexrejects = uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.insertOrUpdate(realm, rejectsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rejectsColKey, rowIndex, cacheindexrejects, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.rejectsColKey, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.shipmentDateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$shipmentDate(), false);
            Integer realmGet$syncTimestamp = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$syncTimestamp();
            if (realmGet$syncTimestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, realmGet$syncTimestamp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncTimestampColKey, rowIndex, false);
            }
            String realmGet$comment = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.consignationColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$consignation(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.consignationDateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$consignationDate(), false);
            String realmGet$type = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.draftColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$draft(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$state(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderNoteIdColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$orderNoteId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$isSync(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalSumOfOrderColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$totalSumOfOrder(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalCountProductsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$totalCountProducts(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$sumWithDiscount(), false);

            OsList errorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.errorsColKey);
            RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorsList = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$errors();
            if (errorsList != null && errorsList.size() == errorsOsList.size()) {
                int objects2 = errorsList.size();
                for (int i = 0; i < objects2; i++) {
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

            Table.nativeSetLong(tableNativePtr, columnInfo.refundIdColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$refundId(), false);
            String realmGet$tradeId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$tradeId();
            if (realmGet$tradeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradeIdColKey, rowIndex, realmGet$tradeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tradeIdColKey, rowIndex, false);
            }
            String realmGet$storeId = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$storeId();
            if (realmGet$storeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeIdColKey, rowIndex, realmGet$storeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeIdColKey, rowIndex, false);
            }
            DeviceInfo deviceInfoObj = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$deviceInfo();
            if (deviceInfoObj != null) {
                Long cacheindexdeviceInfo = cache.get(deviceInfoObj);
                if (cacheindexdeviceInfo == null) {
                    cacheindexdeviceInfo = uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.insertOrUpdate(realm, deviceInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deviceInfoColKey, rowIndex, cacheindexdeviceInfo, false);
            } else {
                // Clears a stale deviceInfo link on a reused row when the source has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceInfoColKey, rowIndex);
            }
            String realmGet$onlineCheckUrl = ((uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) object).realmGet$onlineCheckUrl();
            if (realmGet$onlineCheckUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.onlineCheckUrlColKey, rowIndex, realmGet$onlineCheckUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.onlineCheckUrlColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Order from a managed one, following links at most maxDepth levels below
     * the starting depth. The cache maps each managed object to its copy and the shallowest depth
     * at which it was copied, so shared or cyclic references become shared unmanaged objects.
     */
    public static Order createDetachedCopy(Order realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Order unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Order();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is at least as complete, so it is
            // reused as it is. Example: an object first reached at depth 3 and later at depth 1
            // gives 1 < 3, so the same object is refilled and its minDepth lowered to 1, which
            // lets its links be followed further.
            if (currentDepth >= cachedObject.minDepth) {
                return (Order) cachedObject.object;
            }
            unmanagedObject = (Order) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface unmanagedCopy = (uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) unmanagedObject;
        uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface realmSource = (uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) realmObject;
        // Copies the scalar values first. Each getter reads the managed row, and each setter fills
        // the unmanaged copy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$clientId(realmSource.realmGet$clientId());
        unmanagedCopy.realmSet$orderId(realmSource.realmGet$orderId());
        unmanagedCopy.realmSet$bonusId(realmSource.realmGet$bonusId());
        unmanagedCopy.realmSet$bonusName(realmSource.realmGet$bonusName());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$gpsStatus(realmSource.realmGet$gpsStatus());
        unmanagedCopy.realmSet$manualDiscount(realmSource.realmGet$manualDiscount());
        unmanagedCopy.realmSet$paymentTypeId(realmSource.realmGet$paymentTypeId());

        // Deep copy of products
        if (currentDepth == maxDepth) {
            // At the last allowed level the list is left null rather than empty. For example, with
            // maxDepth 0 a detached Order has null products, payment and errors.
            unmanagedCopy.realmSet$products(null);
        } else {
            RealmList<OrderProducts> managedproductsList = realmSource.realmGet$products();
            RealmList<OrderProducts> unmanagedproductsList = new RealmList<OrderProducts>();
            // The new list is attached before it is filled. Items are detached one level deeper
            // through the OrderProducts class's own createDetachedCopy, using the same cache.
            unmanagedCopy.realmSet$products(unmanagedproductsList);
            int nextDepth = currentDepth + 1;
            int size = managedproductsList.size();
            for (int i = 0; i < size; i++) {
                OrderProducts item = uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.createDetachedCopy(managedproductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductsList.add(item);
            }
        }

        // Deep copy of payment
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$payment(null);
        } else {
            RealmList<Payment> managedpaymentList = realmSource.realmGet$payment();
            RealmList<Payment> unmanagedpaymentList = new RealmList<Payment>();
            unmanagedCopy.realmSet$payment(unmanagedpaymentList);
            int nextDepth = currentDepth + 1;
            int size = managedpaymentList.size();
            for (int i = 0; i < size; i++) {
                Payment item = uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.createDetachedCopy(managedpaymentList.get(i), nextDepth, maxDepth, cache);
                unmanagedpaymentList.add(item);
            }
        }

        // Deep copy of rejects
        unmanagedCopy.realmSet$rejects(uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.createDetachedCopy(realmSource.realmGet$rejects(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$shipmentDate(realmSource.realmGet$shipmentDate());
        unmanagedCopy.realmSet$syncTimestamp(realmSource.realmGet$syncTimestamp());
        unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());
        unmanagedCopy.realmSet$consignation(realmSource.realmGet$consignation());
        unmanagedCopy.realmSet$consignationDate(realmSource.realmGet$consignationDate());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$draft(realmSource.realmGet$draft());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$orderNoteId(realmSource.realmGet$orderNoteId());
        unmanagedCopy.realmSet$isSync(realmSource.realmGet$isSync());
        unmanagedCopy.realmSet$totalSumOfOrder(realmSource.realmGet$totalSumOfOrder());
        unmanagedCopy.realmSet$totalCountProducts(realmSource.realmGet$totalCountProducts());
        unmanagedCopy.realmSet$sumWithDiscount(realmSource.realmGet$sumWithDiscount());

        // Deep copy of errors
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$errors(null);
        } else {
            RealmList<uz.salesdoctor.realmDatabase.objects.Error> managederrorsList = realmSource.realmGet$errors();
            RealmList<uz.salesdoctor.realmDatabase.objects.Error> unmanagederrorsList = new RealmList<uz.salesdoctor.realmDatabase.objects.Error>();
            unmanagedCopy.realmSet$errors(unmanagederrorsList);
            int nextDepth = currentDepth + 1;
            int size = managederrorsList.size();
            for (int i = 0; i < size; i++) {
                uz.salesdoctor.realmDatabase.objects.Error item = uz_salesdoctor_realmDatabase_objects_ErrorRealmProxy.createDetachedCopy(managederrorsList.get(i), nextDepth, maxDepth, cache);
                unmanagederrorsList.add(item);
            }
        }

        unmanagedCopy.realmSet$refundId(realmSource.realmGet$refundId());
        unmanagedCopy.realmSet$tradeId(realmSource.realmGet$tradeId());
        unmanagedCopy.realmSet$storeId(realmSource.realmGet$storeId());

        // Deep copy of deviceInfo
        unmanagedCopy.realmSet$deviceInfo(uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.createDetachedCopy(realmSource.realmGet$deviceInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$onlineCheckUrl(realmSource.realmGet$onlineCheckUrl());

        // Returns the cached unmanaged object, which is the same instance on every later visit
        // within one detach.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing Order row with every field of newObject, including lists and links,
     * through one OsObjectBuilder and updateExistingTopLevelObject. Linked children are turned
     * into managed objects first, always with update true, so a child that shares a primary key
     * with a stored row is updated by its own rules. The caller's realmObject is returned and now
     * shows the new values.
     */
    static Order update(Realm realm, OrderColumnInfo columnInfo, Order realmObject, Order newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface realmObjectTarget = (uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) realmObject;
        uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxyInterface) newObject;
        Table table = realm.getTable(Order.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is added as well. It equals the row's id, because copyOrUpdate found this row by
        // that id.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.clientIdColKey, realmObjectSource.realmGet$clientId());
        builder.addString(columnInfo.orderIdColKey, realmObjectSource.realmGet$orderId());
        builder.addString(columnInfo.bonusIdColKey, realmObjectSource.realmGet$bonusId());
        builder.addString(columnInfo.bonusNameColKey, realmObjectSource.realmGet$bonusName());
        builder.addInteger(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addInteger(columnInfo.gpsStatusColKey, realmObjectSource.realmGet$gpsStatus());
        builder.addDouble(columnInfo.manualDiscountColKey, realmObjectSource.realmGet$manualDiscount());
        builder.addString(columnInfo.paymentTypeIdColKey, realmObjectSource.realmGet$paymentTypeId());
        RealmList<OrderProducts> productsList = realmObjectSource.realmGet$products();
        // A non-null list is rebuilt from managed items, and a null list is written as an empty
        // list, so after update the stored list holds exactly the source's items.
        if (productsList != null) {
            RealmList<OrderProducts> productsManagedCopy = new RealmList<OrderProducts>();
            for (int i = 0; i < productsList.size(); i++) {
                OrderProducts productsItem = productsList.get(i);
                OrderProducts cacheproducts = (OrderProducts) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsManagedCopy.add(cacheproducts);
                } else {
                    productsManagedCopy.add(uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_OrderProductsRealmProxy.OrderProductsColumnInfo) realm.getSchema().getColumnInfo(OrderProducts.class), productsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productsColKey, productsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.productsColKey, new RealmList<OrderProducts>());
        }
        RealmList<Payment> paymentList = realmObjectSource.realmGet$payment();
        if (paymentList != null) {
            RealmList<Payment> paymentManagedCopy = new RealmList<Payment>();
            for (int i = 0; i < paymentList.size(); i++) {
                Payment paymentItem = paymentList.get(i);
                Payment cachepayment = (Payment) cache.get(paymentItem);
                if (cachepayment != null) {
                    paymentManagedCopy.add(cachepayment);
                } else {
                    paymentManagedCopy.add(uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class), paymentItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.paymentColKey, paymentManagedCopy);
        } else {
            builder.addObjectList(columnInfo.paymentColKey, new RealmList<Payment>());
        }
        Rejects rejectsObj = realmObjectSource.realmGet$rejects();
        if (rejectsObj == null) {
            // addNull clears the rejects link in the updated row.
            builder.addNull(columnInfo.rejectsColKey);
        } else {
            Rejects cacherejects = (Rejects) cache.get(rejectsObj);
            if (cacherejects != null) {
                builder.addObject(columnInfo.rejectsColKey, cacherejects);
            } else {
                builder.addObject(columnInfo.rejectsColKey, uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_RejectsRealmProxy.RejectsColumnInfo) realm.getSchema().getColumnInfo(Rejects.class), rejectsObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.shipmentDateColKey, realmObjectSource.realmGet$shipmentDate());
        builder.addInteger(columnInfo.syncTimestampColKey, realmObjectSource.realmGet$syncTimestamp());
        builder.addString(columnInfo.commentColKey, realmObjectSource.realmGet$comment());
        builder.addBoolean(columnInfo.consignationColKey, realmObjectSource.realmGet$consignation());
        builder.addInteger(columnInfo.consignationDateColKey, realmObjectSource.realmGet$consignationDate());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addBoolean(columnInfo.draftColKey, realmObjectSource.realmGet$draft());
        builder.addInteger(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addInteger(columnInfo.orderNoteIdColKey, realmObjectSource.realmGet$orderNoteId());
        builder.addBoolean(columnInfo.isSyncColKey, realmObjectSource.realmGet$isSync());
        builder.addDouble(columnInfo.totalSumOfOrderColKey, realmObjectSource.realmGet$totalSumOfOrder());
        builder.addDouble(columnInfo.totalCountProductsColKey, realmObjectSource.realmGet$totalCountProducts());
        builder.addDouble(columnInfo.sumWithDiscountColKey, realmObjectSource.realmGet$sumWithDiscount());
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
        builder.addInteger(columnInfo.refundIdColKey, realmObjectSource.realmGet$refundId());
        builder.addString(columnInfo.tradeIdColKey, realmObjectSource.realmGet$tradeId());
        builder.addString(columnInfo.storeIdColKey, realmObjectSource.realmGet$storeId());
        DeviceInfo deviceInfoObj = realmObjectSource.realmGet$deviceInfo();
        if (deviceInfoObj == null) {
            builder.addNull(columnInfo.deviceInfoColKey);
        } else {
            DeviceInfo cachedeviceInfo = (DeviceInfo) cache.get(deviceInfoObj);
            if (cachedeviceInfo != null) {
                builder.addObject(columnInfo.deviceInfoColKey, cachedeviceInfo);
            } else {
                builder.addObject(columnInfo.deviceInfoColKey, uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_order_DeviceInfoRealmProxy.DeviceInfoColumnInfo) realm.getSchema().getColumnInfo(DeviceInfo.class), deviceInfoObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.onlineCheckUrlColKey, realmObjectSource.realmGet$onlineCheckUrl());
        // Applies every value added above to the existing row in one call. Until this call, the
        // builder only holds values and the row is unchanged.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the Order as a bracketed series of {name:value} pairs in schema order, for example
     * Order = proxy[{id:5},{clientId:null},...]. Lists show only their size, and single links show
     * only their type name or null, so printing never walks into linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm gives a fixed string instead of an exception from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Order = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("clientId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$clientId() != null ? realmGet$clientId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("orderId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$orderId() != null ? realmGet$orderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bonusId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$bonusId() != null ? realmGet$bonusId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bonusName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$bonusName() != null ? realmGet$bonusName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createdAt");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("latitude");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("longitude");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("gpsStatus");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$gpsStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("manualDiscount");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$manualDiscount() != null ? realmGet$manualDiscount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("paymentTypeId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$paymentTypeId() != null ? realmGet$paymentTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("products");
        stringBuilder.append(":");
        // Reading the size goes through realmGet$products, which creates and caches the list
        // wrapper if it does not exist yet.
        stringBuilder.append("RealmList<OrderProducts>[").append(realmGet$products().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("payment");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<Payment>[").append(realmGet$payment().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rejects");
        stringBuilder.append(":");
        // Prints the type name only, not the contents of the linked Rejects.
        stringBuilder.append(realmGet$rejects() != null ? "Rejects" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shipmentDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$shipmentDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("syncTimestamp");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$syncTimestamp() != null ? realmGet$syncTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("comment");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("consignation");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$consignation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("consignationDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$consignationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("draft");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$draft());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("state");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("orderNoteId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$orderNoteId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isSync");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isSync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("totalSumOfOrder");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$totalSumOfOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("totalCountProducts");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$totalCountProducts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sumWithDiscount");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$sumWithDiscount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("errors");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<Error>[").append(realmGet$errors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("refundId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$refundId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("tradeId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$tradeId() != null ? realmGet$tradeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("storeId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$storeId() != null ? realmGet$storeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deviceInfo");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$deviceInfo() != null ? "DeviceInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("onlineCheckUrl");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$onlineCheckUrl() != null ? realmGet$onlineCheckUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other Realm code this proxy's Realm and row. It is null only if context injection
     * never ran.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key with the usual 17/31 scheme, so proxies for
     * the same row in the same file hash alike. The 64-bit key is folded to int by XORing its two
     * halves: key 5 contributes 5, and key 4294967296 contributes 1.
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
        // Two proxies are equal only if both are this class and share the path, frozen state,
        // Realm version, table name and object key. Because of the version check, proxies for the
        // same row on different versions are not equal, yet they still hash alike, which hashCode
        // allows.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy aOrder = (uz_salesdoctor_realmDatabase_objects_order_OrderRealmProxy)o;

        BaseRealm otherRealm = aOrder.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the version each Realm is pinned to. Live Realms on the same version pass this
        // check.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrder.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOrder.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
