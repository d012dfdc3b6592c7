/*
 * Binds the Product2 model to rows of the "Product2" table in a Realm database: each
 * realmGet$/realmSet$ accessor reads or writes one column of the row held in proxyState, using
 * column keys resolved once into Product2ColumnInfo. Static methods move data between plain and
 * managed objects: JSON parsing from a JSONObject or a stream, copyOrUpdate with its copy and
 * update helpers, bulk insert and insertOrUpdate through native table calls, and
 * createDetachedCopy back to plain objects. Links to PriceType2, a list in priceType and a single
 * object in currentPriceType, are handed to the PriceType2 proxy's matching static methods
 * together with the same cache map, which gives each source object one row and stops link cycles.
 * A proxy only works after it takes its context from BaseRealm.objectContext, so every
 * construction here sets that per-thread context first and clears it afterwards.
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

import uz.salesdoctor.realmDatabase.objects.PriceType2;
import uz.salesdoctor.realmDatabase.objects.Product2;

/**
 * The proxy extends Product2 so it can stand wherever a Product2 is expected. It also implements
 * the proxy interface whose realmGet$/realmSet$ methods the static code calls on both managed
 * proxies and plain Product2 instances. That shared interface is what lets copy, insert,
 * insertOrUpdate and update read a source object without knowing which kind it is, and lets
 * createDetachedCopy and createUsingJsonStream fill a plain object through the same method names.
 */
@SuppressWarnings("all")
public class uz_salesdoctor_realmDatabase_objects_Product2RealmProxy extends Product2
    implements RealmObjectProxy, uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface {

    /**
     * Holds one long column key per persisted Product2 property, looked up by name once from the
     * schema, so each accessor passes a stored key to the row instead of searching by name. The 37
     * key fields here, the 37 addColumnDetails calls, the super(37) capacity, the 37 assignments
     * in copy and the 37 properties added in createExpectedObjectSchemaInfo have to stay in step
     * whenever a property is added or removed.
     */
    static final class Product2ColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. createOrUpdateUsingJsonObject, copyOrUpdate, insert and
         * insertOrUpdate all search this column to decide whether a row for the incoming object
         * already exists.
         */
        long product_idColKey;
        long product_cat_idColKey;
        long nameColKey;
        long sortIndexColKey;
        long volumeColKey;
        long pack_quantityColKey;
        long xml_idColKey;
        long unit_titleColKey;
        long case_titleColKey;
        long storeColKey;
        /**
         * Key of a list-of-links column. It is read with getModelList or wrapped in an OsList, not
         * with the scalar getters, and its entries are object keys of rows in the PriceType2
         * table.
         */
        long priceTypeColKey;
        long countPcsColKey;
        long countBlocksColKey;
        /**
         * Key of the integer column behind packQuantity; the row stores a long and the accessors
         * cast to and from int. It is a different column from pack_quantityColKey, which holds
         * text.
         */
        long packQuantityColKey;
        long discountSumPcsColKey;
        long sumWithDiscountPcsColKey;
        long sumPcsColKey;
        long discountSumBlocksColKey;
        long sumWithDiscountBlocksColKey;
        long sumBlocksColKey;
        long manualDiscountColKey;
        long discountSumColKey;
        long sumColKey;
        long sumWithDiscountColKey;
        /**
         * Key of a single-link column that points at one PriceType2 row or at nothing; it is
         * tested with isNullLink and written with setLink or nullifyLink.
         */
        long currentPriceTypeColKey;
        long priceColKey;
        long manualColKey;
        long is_mmlColKey;
        long photo_viewColKey;
        long photo_listColKey;
        long trade_idColKey;
        long isUpdateColKey;
        long wasOrderedColKey;
        long isDefectColKey;
        long isRefundedColKey;
        long isAllowedInNulPriceColKey;
        long negativeCountColKey;

        /**
         * Resolves every column key from the live schema. The first name in each addColumnDetails
         * call is the Java field name and the second the stored column name; here they are the
         * same for all 37 properties. The returned key is what each accessor later passes to the
         * row, so a wrong name in this list would send reads and writes to the wrong column.
         */
        Product2ColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity handed to the base class equals the number of columns registered below.
            super(37);
            // The object schema is fetched by the name "Product2", the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME and the class name given to the builder in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Product2");
            this.product_idColKey = addColumnDetails("product_id", "product_id", objectSchemaInfo);
            this.product_cat_idColKey = addColumnDetails("product_cat_id", "product_cat_id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.sortIndexColKey = addColumnDetails("sortIndex", "sortIndex", objectSchemaInfo);
            this.volumeColKey = addColumnDetails("volume", "volume", objectSchemaInfo);
            this.pack_quantityColKey = addColumnDetails("pack_quantity", "pack_quantity", objectSchemaInfo);
            this.xml_idColKey = addColumnDetails("xml_id", "xml_id", objectSchemaInfo);
            this.unit_titleColKey = addColumnDetails("unit_title", "unit_title", objectSchemaInfo);
            this.case_titleColKey = addColumnDetails("case_title", "case_title", objectSchemaInfo);
            this.storeColKey = addColumnDetails("store", "store", objectSchemaInfo);
            this.priceTypeColKey = addColumnDetails("priceType", "priceType", objectSchemaInfo);
            this.countPcsColKey = addColumnDetails("countPcs", "countPcs", objectSchemaInfo);
            this.countBlocksColKey = addColumnDetails("countBlocks", "countBlocks", objectSchemaInfo);
            this.packQuantityColKey = addColumnDetails("packQuantity", "packQuantity", objectSchemaInfo);
            this.discountSumPcsColKey = addColumnDetails("discountSumPcs", "discountSumPcs", objectSchemaInfo);
            this.sumWithDiscountPcsColKey = addColumnDetails("sumWithDiscountPcs", "sumWithDiscountPcs", objectSchemaInfo);
            this.sumPcsColKey = addColumnDetails("sumPcs", "sumPcs", objectSchemaInfo);
            this.discountSumBlocksColKey = addColumnDetails("discountSumBlocks", "discountSumBlocks", objectSchemaInfo);
            this.sumWithDiscountBlocksColKey = addColumnDetails("sumWithDiscountBlocks", "sumWithDiscountBlocks", objectSchemaInfo);
            this.sumBlocksColKey = addColumnDetails("sumBlocks", "sumBlocks", objectSchemaInfo);
            this.manualDiscountColKey = addColumnDetails("manualDiscount", "manualDiscount", objectSchemaInfo);
            this.discountSumColKey = addColumnDetails("discountSum", "discountSum", objectSchemaInfo);
            this.sumColKey = addColumnDetails("sum", "sum", objectSchemaInfo);
            this.sumWithDiscountColKey = addColumnDetails("sumWithDiscount", "sumWithDiscount", objectSchemaInfo);
            this.currentPriceTypeColKey = addColumnDetails("currentPriceType", "currentPriceType", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.manualColKey = addColumnDetails("manual", "manual", objectSchemaInfo);
            this.is_mmlColKey = addColumnDetails("is_mml", "is_mml", objectSchemaInfo);
            this.photo_viewColKey = addColumnDetails("photo_view", "photo_view", objectSchemaInfo);
            this.photo_listColKey = addColumnDetails("photo_list", "photo_list", objectSchemaInfo);
            this.trade_idColKey = addColumnDetails("trade_id", "trade_id", objectSchemaInfo);
            this.isUpdateColKey = addColumnDetails("isUpdate", "isUpdate", objectSchemaInfo);
            this.wasOrderedColKey = addColumnDetails("wasOrdered", "wasOrdered", objectSchemaInfo);
            this.isDefectColKey = addColumnDetails("isDefect", "isDefect", objectSchemaInfo);
            this.isRefundedColKey = addColumnDetails("isRefunded", "isRefunded", objectSchemaInfo);
            this.isAllowedInNulPriceColKey = addColumnDetails("isAllowedInNulPrice", "isAllowedInNulPrice", objectSchemaInfo);
            this.negativeCountColKey = addColumnDetails("negativeCount", "negativeCount", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info: the base constructor receives the source and the
         * mutability flag, then copy transfers the 37 keys field by field, so the new instance
         * starts with keys identical to the source.
         */
        Product2ColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate snapshot of the keys; the flag given here decides whether the new
         * instance is mutable, independent of whether this one is.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new Product2ColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both arguments are cast to Product2ColumnInfo,
         * so passing column info of another class throws ClassCastException. A key field left out
         * of this list would keep its default of 0 in instances made by the copy constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Product2ColumnInfo src = (Product2ColumnInfo) rawSrc;
            final Product2ColumnInfo dst = (Product2ColumnInfo) rawDst;
            dst.product_idColKey = src.product_idColKey;
            dst.product_cat_idColKey = src.product_cat_idColKey;
            dst.nameColKey = src.nameColKey;
            dst.sortIndexColKey = src.sortIndexColKey;
            dst.volumeColKey = src.volumeColKey;
            dst.pack_quantityColKey = src.pack_quantityColKey;
            dst.xml_idColKey = src.xml_idColKey;
            dst.unit_titleColKey = src.unit_titleColKey;
            dst.case_titleColKey = src.case_titleColKey;
            dst.storeColKey = src.storeColKey;
            dst.priceTypeColKey = src.priceTypeColKey;
            dst.countPcsColKey = src.countPcsColKey;
            dst.countBlocksColKey = src.countBlocksColKey;
            dst.packQuantityColKey = src.packQuantityColKey;
            dst.discountSumPcsColKey = src.discountSumPcsColKey;
            dst.sumWithDiscountPcsColKey = src.sumWithDiscountPcsColKey;
            dst.sumPcsColKey = src.sumPcsColKey;
            dst.discountSumBlocksColKey = src.discountSumBlocksColKey;
            dst.sumWithDiscountBlocksColKey = src.sumWithDiscountBlocksColKey;
            dst.sumBlocksColKey = src.sumBlocksColKey;
            dst.manualDiscountColKey = src.manualDiscountColKey;
            dst.discountSumColKey = src.discountSumColKey;
            dst.sumColKey = src.sumColKey;
            dst.sumWithDiscountColKey = src.sumWithDiscountColKey;
            dst.currentPriceTypeColKey = src.currentPriceTypeColKey;
            dst.priceColKey = src.priceColKey;
            dst.manualColKey = src.manualColKey;
            dst.is_mmlColKey = src.is_mmlColKey;
            dst.photo_viewColKey = src.photo_viewColKey;
            dst.photo_listColKey = src.photo_listColKey;
            dst.trade_idColKey = src.trade_idColKey;
            dst.isUpdateColKey = src.isUpdateColKey;
            dst.wasOrderedColKey = src.wasOrderedColKey;
            dst.isDefectColKey = src.isDefectColKey;
            dst.isRefundedColKey = src.isRefundedColKey;
            dst.isAllowedInNulPriceColKey = src.isAllowedInNulPriceColKey;
            dst.negativeCountColKey = src.negativeCountColKey;
        }
    }

    /**
     * Column keys for this proxy's table. Assigned only in realm$injectObjectContext, from the
     * column info carried by the per-thread context, and read by every accessor.
     */
    private Product2ColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the accept-default-value flag and the excluded field names for
     * this object, and every accessor goes through it. It stays null until
     * realm$injectObjectContext runs, while the constructor already dereferences it, so injection
     * has to happen before the constructor body.
     */
    private ProxyState<Product2> proxyState;
    /**
     * Cached wrapper for the priceType list column, built on first read by realmGet$priceType and
     * returned on later reads. Nothing in this class resets it, so it stays bound to this proxy's
     * row for the proxy's lifetime.
     */
    private RealmList<PriceType2> priceTypeRealmList;

    /**
     * Expects proxyState to be set already when the body runs; realm$injectObjectContext fills it
     * from BaseRealm.objectContext, which is why every construction in this class is preceded by
     * objectContext.set and followed by objectContext.clear. Marking construction finished closes
     * the window during which setters treat writes as default values and may drop them.
     */
    uz_salesdoctor_realmDatabase_objects_Product2RealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the per-thread context prepared by the caller and stores its column info, Realm, row,
     * default-value flag and excluded fields into a fresh ProxyState. The early return makes a
     * second call a no-op, so the state from the first injection is kept. The context's column
     * info must be a Product2ColumnInfo, or the cast throws ClassCastException.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is a per-thread slot; the caller must have filled it for the row
        // this proxy is meant to wrap, otherwise the proxy is bound to whatever the slot holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Product2ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Product2>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getters share one shape: checkIfValid on the Realm first, then a read from the current row
     * by stored column key. The validity check makes a call on an unusable Realm fail at the call
     * instead of touching the row. product_id may come back null, since the schema does not mark
     * the key column required.
     */
    @SuppressWarnings("cast")
    public String realmGet$product_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.product_idColKey);
    }

    /**
     * Primary key writes are accepted only as a silent no-op while the object is being
     * constructed, because the key was already supplied when the row was created through
     * createObjectInternal or OsObjectBuilder. After construction, any call throws RealmException
     * once the Realm passes its validity check, even when the new value equals the stored one.
     */
    public void realmSet$product_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'product_id' is not used because it is the primary key field.
            return;
        }
        // The validity check comes before the throw, so a call on an unusable Realm reports that
        // problem rather than the primary key error.
        proxyState.getRealm$realm().checkIfValid();

        throw new RealmException("Primary key field 'product_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$product_cat_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.product_cat_idColKey);
    }

    /**
     * Setters share a two-phase shape. While the object is under construction, a write is applied
     * only if the context accepted default values, and then goes through Table with a trailing
     * true that marks it as a default-value write; newProxyInstance and the row lookups here pass
     * false, so writes during those constructions are dropped. After construction the Realm is
     * validated and the Row is written directly. product_cat_id accepts null, matching its
     * non-required schema flag.
     */
    public void realmSet$product_cat_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a real null cell with setNull, not as an empty string, and the
            // getter then returns null.
            if (value == null) {
                row.getTable().setNull(columnInfo.product_cat_idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.product_cat_idColKey, row.getObjectKey(), value, true);
            return;
        }
        // Managed branch: validity is checked once per write, then setNull or setString is chosen
        // by whether the value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.product_cat_idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.product_cat_idColKey, value);
    }

    /**
     * Returns null when the stored cell is null; the column is not required.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same two-phase pattern as realmSet$product_cat_id. A null value becomes a null cell, and a
     * JSON key "name" with a null value reaches this setter as null.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * sortIndex is a required double column, so there is no null check: the primitive return type
     * cannot express null and the schema forbids it.
     */
    public double realmGet$sortIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.sortIndexColKey);
    }

    /**
     * No null branch exists because a primitive double cannot be null; a null sortIndex in JSON is
     * rejected with IllegalArgumentException before it could reach this setter.
     */
    public void realmSet$sortIndex(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.sortIndexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.sortIndexColKey, value);
    }

    /**
     * Returns the stored text as it is; nothing here parses it as a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$volume() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.volumeColKey);
    }

    /**
     * Nullable string column written with the same construction and managed branches as the other
     * text fields.
     */
    public void realmSet$volume(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.volumeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.volumeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.volumeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.volumeColKey, value);
    }

    /**
     * Text column separate from the integer packQuantity column; the two are stored independently
     * and nothing in this class keeps them consistent with each other.
     */
    @SuppressWarnings("cast")
    public String realmGet$pack_quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pack_quantityColKey);
    }

    /**
     * Same nullable-string pattern; a null value becomes a null cell rather than an empty string.
     */
    public void realmSet$pack_quantity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pack_quantityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pack_quantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pack_quantityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pack_quantityColKey, value);
    }

    /**
     * Nullable text column; returns null if null was written or no value was ever set.
     */
    @SuppressWarnings("cast")
    public String realmGet$xml_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.xml_idColKey);
    }

    /**
     * Same nullable-string setter pattern; during construction the write is skipped when default
     * values are not accepted.
     */
    public void realmSet$xml_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.xml_idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.xml_idColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xml_idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.xml_idColKey, value);
    }

    /**
     * Nullable text column read by stored key after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$unit_title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unit_titleColKey);
    }

    /**
     * Same nullable-string setter pattern as the other text columns.
     */
    public void realmSet$unit_title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unit_titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unit_titleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unit_titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unit_titleColKey, value);
    }

    /**
     * Nullable text column read by stored key after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$case_title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.case_titleColKey);
    }

    /**
     * Same nullable-string setter pattern; during construction the write is tagged as a default
     * value.
     */
    public void realmSet$case_title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.case_titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.case_titleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.case_titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.case_titleColKey, value);
    }

    /**
     * Nullable double column exposed as a boxed Double. isNull is checked first so a null cell
     * yields null instead of a number; getDouble is only called when a value exists, and its
     * result is boxed.
     */
    @SuppressWarnings("cast")
    public Double realmGet$store() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.storeColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.storeColKey);
    }

    /**
     * Boxed setter: null clears the cell with setNull, any other value is unboxed into setDouble.
     * During construction the same choice is made through Table with the default-value flag.
     */
    public void realmSet$store(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.storeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.storeColKey, value);
    }

    /**
     * Returns a RealmList that reads and writes the row's list column directly. The wrapper is
     * created on the first call and kept in priceTypeRealmList, so repeated calls return the same
     * instance and a change made through one reference is seen through the other.
     */
    public RealmList<PriceType2> realmGet$priceType() {
        proxyState.getRealm$realm().checkIfValid();
        // The validity check above runs on every call, including those served from the cached
        // wrapper.
        if (priceTypeRealmList != null) {
            return priceTypeRealmList;
        } else {
            // getModelList gives the native list bound to this row and column; the RealmList wraps
            // it with the PriceType2 class so elements come back as PriceType2 objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.priceTypeColKey);
            priceTypeRealmList = new RealmList<PriceType2>(PriceType2.class, osList, proxyState.getRealm$realm());
            return priceTypeRealmList;
        }
    }

    /**
     * Replaces the whole priceType list with the given elements. During construction the write is
     * skipped when defaults are not accepted or when "priceType" is excluded;
     * createOrUpdateUsingJsonObject excludes it whenever the JSON carries that key, because it
     * fills the list itself afterwards. Otherwise both phases end in the same managed write below.
     */
    public void realmSet$priceType(RealmList<PriceType2> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("priceType")) {
                // An unmanaged list is rebuilt before use: null or managed elements are kept,
                // unmanaged ones are copied into this Realm with copyToRealm, and the rebuilt list
                // replaces value, leaving the caller's list untouched. A list that is already
                // managed is used directly.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<PriceType2> original = value;
                    value = new RealmList<PriceType2>();

                    for (PriceType2 item : original) {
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

        // Reached after construction, and also during construction when the field was not
        // excluded. The native list is rewritten instead of replaced, so the cached
        // priceTypeRealmList wrapper stays bound to the same list.
        proxyState.getRealm$realm().checkIfValid();
        OsList unmanagedList = proxyState.getRow$realm().getModelList(columnInfo.priceTypeColKey);
        // When the sizes match, each slot is overwritten in place: with three stored entries and a
        // three-element value, indexes 0, 1 and 2 get the keys of the new elements in order. When
        // they differ, or value is null, the list is emptied first; a two-element value over three
        // stored entries ends as exactly those two entries.
        if (value != null && value.size() == unmanagedList.size()) {
            // Lists of equal length are updated element by element
            int i = 0;
            for (PriceType2 linkedObject : value) {
                // checkValidObject runs on each element before its key is read, and the cast to
                // RealmObjectProxy that follows needs elements that are managed proxies by this
                // point, which the copy step above arranges for unmanaged lists.
                proxyState.checkValidObject(linkedObject);
                unmanagedList.setRow(i++, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null test, so a null value still leaves the stored list
            // empty.
            unmanagedList.removeAll();
            if (value == null) {
                return;
            }
            for (PriceType2 linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                unmanagedList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required double column read without a null state.
     */
    public double realmGet$countPcs() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.countPcsColKey);
    }

    /**
     * Primitive setter: a default-value write through Table during construction, a direct row
     * write after it.
     */
    public void realmSet$countPcs(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.countPcsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.countPcsColKey, value);
    }

    /**
     * Required double column read without a null check.
     */
    public double realmGet$countBlocks() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.countBlocksColKey);
    }

    /**
     * Same primitive double setter pattern as countPcs.
     */
    public void realmSet$countBlocks(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.countBlocksColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.countBlocksColKey, value);
    }

    /**
     * The row stores a long and the cast narrows it to int. Values written by this class come from
     * an int and round-trip unchanged, while a stored long outside int range would wrap, for
     * example 4294967297 reads as 1.
     */
    public int realmGet$packQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.packQuantityColKey);
    }

    /**
     * The int is widened to long for storage, so every int value is kept exactly.
     */
    public void realmSet$packQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.packQuantityColKey, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.packQuantityColKey, (long) value);
    }

    /**
     * Required double column; no null state.
     */
    public double realmGet$discountSumPcs() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.discountSumPcsColKey);
    }

    /**
     * Same primitive double setter pattern; a JSON null for this key is rejected before reaching
     * it.
     */
    public void realmSet$discountSumPcs(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.discountSumPcsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.discountSumPcsColKey, value);
    }

    /**
     * Nullable double column; isNull is checked before getDouble so an unset value reads as null,
     * unlike the required discountSumPcs column.
     */
    @SuppressWarnings("cast")
    public Double realmGet$sumWithDiscountPcs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sumWithDiscountPcsColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.sumWithDiscountPcsColKey);
    }

    /**
     * Boxed setter: null becomes a null cell, any number is stored with setDouble.
     */
    public void realmSet$sumWithDiscountPcs(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sumWithDiscountPcsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.sumWithDiscountPcsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sumWithDiscountPcsColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.sumWithDiscountPcsColKey, value);
    }

    /**
     * Nullable double column, read the same way as sumWithDiscountPcs.
     */
    @SuppressWarnings("cast")
    public Double realmGet$sumPcs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sumPcsColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.sumPcsColKey);
    }

    /**
     * Boxed nullable setter; null clears the cell in both phases.
     */
    public void realmSet$sumPcs(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sumPcsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.sumPcsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sumPcsColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.sumPcsColKey, value);
    }

    /**
     * Required double column; the neighbouring sumWithDiscountBlocks and sumBlocks columns are
     * nullable.
     */
    public double realmGet$discountSumBlocks() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.discountSumBlocksColKey);
    }

    /**
     * Same primitive double setter pattern.
     */
    public void realmSet$discountSumBlocks(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.discountSumBlocksColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.discountSumBlocksColKey, value);
    }

    /**
     * Nullable double column; the null check comes before getDouble.
     */
    @SuppressWarnings("cast")
    public Double realmGet$sumWithDiscountBlocks() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sumWithDiscountBlocksColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.sumWithDiscountBlocksColKey);
    }

    /**
     * Boxed nullable setter; null clears the cell.
     */
    public void realmSet$sumWithDiscountBlocks(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sumWithDiscountBlocksColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.sumWithDiscountBlocksColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sumWithDiscountBlocksColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.sumWithDiscountBlocksColKey, value);
    }

    /**
     * Nullable double column read as a boxed Double.
     */
    @SuppressWarnings("cast")
    public Double realmGet$sumBlocks() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sumBlocksColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.sumBlocksColKey);
    }

    /**
     * Boxed nullable setter; null clears the cell in both phases.
     */
    public void realmSet$sumBlocks(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sumBlocksColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.sumBlocksColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sumBlocksColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.sumBlocksColKey, value);
    }

    /**
     * Required double column; no null state.
     */
    public double realmGet$manualDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.manualDiscountColKey);
    }

    /**
     * Same primitive double setter pattern.
     */
    public void realmSet$manualDiscount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.manualDiscountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.manualDiscountColKey, value);
    }

    /**
     * Required double column read without a null check.
     */
    public double realmGet$discountSum() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.discountSumColKey);
    }

    /**
     * Same primitive double setter pattern.
     */
    public void realmSet$discountSum(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.discountSumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.discountSumColKey, value);
    }

    /**
     * Required double column; a JSON null for "sum" throws IllegalArgumentException in both JSON
     * parsers.
     */
    public double realmGet$sum() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.sumColKey);
    }

    /**
     * Same primitive double setter pattern.
     */
    public void realmSet$sum(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.sumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.sumColKey, value);
    }

    /**
     * Required double column, unlike the nullable sumWithDiscountPcs and sumWithDiscountBlocks
     * columns.
     */
    public double realmGet$sumWithDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.sumWithDiscountColKey);
    }

    /**
     * Same primitive double setter pattern.
     */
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
     * Returns null when the link is empty; otherwise asks the Realm for a PriceType2 object bound
     * to the linked row's key. Nothing is cached here, unlike priceType, so comparing two results
     * should use equals rather than identity.
     */
    public PriceType2 realmGet$currentPriceType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentPriceTypeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PriceType2.class, proxyState.getRow$realm().getLink(columnInfo.currentPriceTypeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Points currentPriceType at value's row or clears it. During construction the write is
     * dropped if defaults are not accepted or "currentPriceType" is excluded, which
     * createOrUpdateUsingJsonObject does when the JSON carries that key.
     */
    public void realmSet$currentPriceType(PriceType2 value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the field is not excluded, an unmanaged value is first copied into the Realm so
            // there is a row key to link to.
            if (!proxyState.getExcludeFields$realm().contains("currentPriceType")) {
                // Unmanaged objects are copied into this Realm first.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                // Null clears the link with nullifyLink; otherwise the link is written through
                // Table with the default-value flag, using the object key of value's row.
                if (value == null) {
                    row.nullifyLink(columnInfo.currentPriceTypeColKey);
                    return;
                }
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.currentPriceTypeColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                return;
            }
            return;
        }

        // After construction, null clears the link, and any other value must pass checkValidObject
        // and be a managed proxy, since its row key is read through RealmObjectProxy; unlike the
        // construction branch, this branch does not copy an unmanaged value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currentPriceTypeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.currentPriceTypeColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable text column, separate from both the priceType list and the currentPriceType link;
     * nothing here derives one from another.
     */
    @SuppressWarnings("cast")
    public String realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceColKey);
    }

    /**
     * Same nullable-string setter pattern as the other text columns.
     */
    public void realmSet$price(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.priceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priceColKey, value);
    }

    /**
     * Nullable boolean column with three states: null, true and false. isNull is checked first so
     * an unset cell reads as null instead of false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$manual() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.manualColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.manualColKey);
    }

    /**
     * Boxed setter: null clears the cell, true or false is stored with setBoolean.
     */
    public void realmSet$manual(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manualColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.manualColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manualColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.manualColKey, value);
    }

    /**
     * Nullable text column; the value is stored and returned as text, with no conversion to a
     * boolean.
     */
    @SuppressWarnings("cast")
    public String realmGet$is_mml() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_mmlColKey);
    }

    /**
     * Same nullable-string setter pattern.
     */
    public void realmSet$is_mml(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_mmlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.is_mmlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_mmlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.is_mmlColKey, value);
    }

    /**
     * Nullable text column read by stored key.
     */
    @SuppressWarnings("cast")
    public String realmGet$photo_view() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.photo_viewColKey);
    }

    /**
     * Same nullable-string setter pattern.
     */
    public void realmSet$photo_view(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photo_viewColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.photo_viewColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photo_viewColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.photo_viewColKey, value);
    }

    /**
     * A single nullable text cell, not a list column; any structure inside the string is not
     * interpreted here.
     */
    @SuppressWarnings("cast")
    public String realmGet$photo_list() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.photo_listColKey);
    }

    /**
     * Same nullable-string setter pattern.
     */
    public void realmSet$photo_list(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photo_listColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.photo_listColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photo_listColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.photo_listColKey, value);
    }

    /**
     * Nullable text column read by stored key.
     */
    @SuppressWarnings("cast")
    public String realmGet$trade_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trade_idColKey);
    }

    /**
     * Same nullable-string setter pattern.
     */
    public void realmSet$trade_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trade_idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.trade_idColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trade_idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.trade_idColKey, value);
    }

    /**
     * Required boolean column read without a null check; a JSON null for it throws in both JSON
     * parsers.
     */
    public boolean realmGet$isUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUpdateColKey);
    }

    /**
     * Primitive boolean setter: default-value write during construction, direct row write after.
     */
    public void realmSet$isUpdate(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUpdateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUpdateColKey, value);
    }

    /**
     * Required boolean column read without a null check.
     */
    public boolean realmGet$wasOrdered() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.wasOrderedColKey);
    }

    /**
     * Same primitive boolean setter pattern.
     */
    public void realmSet$wasOrdered(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.wasOrderedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.wasOrderedColKey, value);
    }

    /**
     * Required boolean column read without a null check.
     */
    public boolean realmGet$isDefect() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDefectColKey);
    }

    /**
     * Same primitive boolean setter pattern.
     */
    public void realmSet$isDefect(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDefectColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDefectColKey, value);
    }

    /**
     * Required boolean column read without a null check.
     */
    public boolean realmGet$isRefunded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRefundedColKey);
    }

    /**
     * Same primitive boolean setter pattern.
     */
    public void realmSet$isRefunded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRefundedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRefundedColKey, value);
    }

    /**
     * Required boolean column read without a null check.
     */
    public boolean realmGet$isAllowedInNulPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAllowedInNulPriceColKey);
    }

    /**
     * Same primitive boolean setter pattern.
     */
    public void realmSet$isAllowedInNulPrice(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAllowedInNulPriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAllowedInNulPriceColKey, value);
    }

    /**
     * Nullable boolean column like manual; isNull is checked first so an unset value reads as null
     * rather than false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$negativeCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.negativeCountColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.negativeCountColKey);
    }

    /**
     * Boxed setter: null clears the cell, true or false is stored with setBoolean.
     */
    public void realmSet$negativeCount(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.negativeCountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.negativeCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.negativeCountColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.negativeCountColKey, value);
    }

    /**
     * Returns the schema description built once when the class is loaded, the same instance on
     * every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Holds the stored class name of the table; it matches the name used by the schema lookup in
     * Product2ColumnInfo and by the builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Product2";
    }

    /**
     * Describes the table this proxy expects. The three flags of addPersistedProperty are primary
     * key, indexed and required: product_id is the only primary key and is nullable, and the
     * required columns are exactly those for which the JSON parsers below throw
     * IllegalArgumentException on null. Link properties name their target class, PriceType2.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for the 37 persisted properties added below and no computed ones;
        // the count has to match the calls.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Product2", false, 37, 0);
        // Primary key that is not required, so a null key is allowed and the lookups elsewhere
        // search for it with findFirstNull.
        builder.addPersistedProperty("product_id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("product_cat_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        // First required column: primitive double accessors, and a JSON null throws.
        builder.addPersistedProperty("sortIndex", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("volume", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pack_quantity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("xml_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("unit_title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("case_title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("store", RealmFieldType.DOUBLE, false, false, false);
        // LIST link: priceType holds an ordered sequence of PriceType2 row keys, read and written
        // through OsList.
        builder.addPersistedLinkProperty("priceType", RealmFieldType.LIST, "PriceType2");
        builder.addPersistedProperty("countPcs", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("countBlocks", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("packQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("discountSumPcs", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("sumWithDiscountPcs", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("sumPcs", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("discountSumBlocks", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("sumWithDiscountBlocks", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("sumBlocks", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("manualDiscount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("discountSum", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("sum", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("sumWithDiscount", RealmFieldType.DOUBLE, false, false, true);
        // OBJECT link: zero or one PriceType2 row.
        builder.addPersistedLinkProperty("currentPriceType", RealmFieldType.OBJECT, "PriceType2");
        builder.addPersistedProperty("price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("manual", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("is_mml", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("photo_view", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("photo_list", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("trade_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isUpdate", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("wasOrdered", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isDefect", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isRefunded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isAllowedInNulPrice", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("negativeCount", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Initialized once when the class is loaded; getExpectedObjectSchemaInfo returns this
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Builds the key holder from a schema that must contain a "Product2" object schema; the result
     * is the columnInfo the static methods here receive or cast from the Realm schema.
     */
    public static Product2ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Product2ColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "Product2";
    }

    /**
     * Creates or updates a managed Product2 from a JSONObject and returns it. With update true it
     * first looks for a row whose product_id equals the JSON value and wraps that row; otherwise
     * it creates a new object keyed by that value. It then writes only the keys present in the
     * JSON, so an update leaves omitted fields unchanged. It creates and changes rows, so it must
     * run where the Realm accepts writes.
     */
    public static Product2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects link fields whose writes during construction should be skipped; only
        // "priceType" and "currentPriceType" can be added, hence room for two.
        final List<String> excludeFields = new ArrayList<String>(2);
        Product2 obj = null;
        if (update) {
            Table table = realm.getTable(Product2.class);
            Product2ColumnInfo columnInfo = (Product2ColumnInfo) realm.getSchema().getColumnInfo(Product2.class);
            long pkColumnKey = columnInfo.product_idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so an update whose JSON has
            // no product_id searches for the row with a null primary key.
            if (json.isNull("product_id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("product_id"));
            }
            // A match is wrapped with default values refused and nothing excluded, so building the
            // proxy leaves the stored row as it is.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The try/finally clears the per-thread context even when construction throws, so
                // a stale context cannot be picked up by the next proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Product2.class), false, Collections.<String> emptyList());
                    obj = new io.realm.uz_salesdoctor_realmDatabase_objects_Product2RealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            // Excluding these keys makes the new object skip any writes to the two links during
            // its construction, since the JSON values below set them.
            if (json.has("priceType")) {
                excludeFields.add("priceType");
            }
            if (json.has("currentPriceType")) {
                excludeFields.add("currentPriceType");
            }
            // A row can only be created with a key value: an explicit JSON null creates an object
            // with a null primary key, a string creates one with that key, and a missing key
            // throws. For example {"product_id":"7"} with update false creates a row keyed "7".
            if (json.has("product_id")) {
                if (json.isNull("product_id")) {
                    obj = (io.realm.uz_salesdoctor_realmDatabase_objects_Product2RealmProxy) realm.createObjectInternal(Product2.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.uz_salesdoctor_realmDatabase_objects_Product2RealmProxy) realm.createObjectInternal(Product2.class, json.getString("product_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'product_id'.");
            }
        }
        // From here every write goes through the managed proxy, whether obj came from the lookup
        // or was just created; product_id itself is not written again, since its setter would
        // throw.
        final uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) obj;
        // Each field follows one rule: absent key, no write; JSON null, the setter receives null;
        // otherwise the value is read with the matching JSONObject getter. For example
        // {"product_cat_id":null} clears the cell, while leaving the key out keeps the old value
        // on update.
        if (json.has("product_cat_id")) {
            if (json.isNull("product_cat_id")) {
                objProxy.realmSet$product_cat_id(null);
            } else {
                objProxy.realmSet$product_cat_id((String) json.getString("product_cat_id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // Required fields reject JSON null with IllegalArgumentException. Fields handled before
        // the failing key have already been written to the object, since each setter writes
        // immediately.
        if (json.has("sortIndex")) {
            if (json.isNull("sortIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
            } else {
                objProxy.realmSet$sortIndex((double) json.getDouble("sortIndex"));
            }
        }
        if (json.has("volume")) {
            if (json.isNull("volume")) {
                objProxy.realmSet$volume(null);
            } else {
                objProxy.realmSet$volume((String) json.getString("volume"));
            }
        }
        if (json.has("pack_quantity")) {
            if (json.isNull("pack_quantity")) {
                objProxy.realmSet$pack_quantity(null);
            } else {
                objProxy.realmSet$pack_quantity((String) json.getString("pack_quantity"));
            }
        }
        if (json.has("xml_id")) {
            if (json.isNull("xml_id")) {
                objProxy.realmSet$xml_id(null);
            } else {
                objProxy.realmSet$xml_id((String) json.getString("xml_id"));
            }
        }
        if (json.has("unit_title")) {
            if (json.isNull("unit_title")) {
                objProxy.realmSet$unit_title(null);
            } else {
                objProxy.realmSet$unit_title((String) json.getString("unit_title"));
            }
        }
        if (json.has("case_title")) {
            if (json.isNull("case_title")) {
                objProxy.realmSet$case_title(null);
            } else {
                objProxy.realmSet$case_title((String) json.getString("case_title"));
            }
        }
        if (json.has("store")) {
            if (json.isNull("store")) {
                objProxy.realmSet$store(null);
            } else {
                objProxy.realmSet$store((double) json.getDouble("store"));
            }
        }
        // A JSON null empties the list through the setter. An array clears the list, then adds one
        // PriceType2 per element in order, each created or updated by the PriceType2 proxy with
        // the same update flag, so an array of two objects leaves exactly two entries, whatever
        // the list held before.
        if (json.has("priceType")) {
            if (json.isNull("priceType")) {
                objProxy.realmSet$priceType(null);
            } else {
                objProxy.realmGet$priceType().clear();
                JSONArray array = json.getJSONArray("priceType");
                for (int i = 0; i < array.length(); i++) {
                    // The nested element is made managed before it is added, so the list receives
                    // a row-backed object.
                    PriceType2 item = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$priceType().add(item);
                }
            }
        }
        if (json.has("countPcs")) {
            if (json.isNull("countPcs")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countPcs' to null.");
            } else {
                objProxy.realmSet$countPcs((double) json.getDouble("countPcs"));
            }
        }
        if (json.has("countBlocks")) {
            if (json.isNull("countBlocks")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countBlocks' to null.");
            } else {
                objProxy.realmSet$countBlocks((double) json.getDouble("countBlocks"));
            }
        }
        // getInt throws JSONException when the value cannot be read as an int; the JSON null case
        // is handled before it.
        if (json.has("packQuantity")) {
            if (json.isNull("packQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'packQuantity' to null.");
            } else {
                objProxy.realmSet$packQuantity((int) json.getInt("packQuantity"));
            }
        }
        if (json.has("discountSumPcs")) {
            if (json.isNull("discountSumPcs")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountSumPcs' to null.");
            } else {
                objProxy.realmSet$discountSumPcs((double) json.getDouble("discountSumPcs"));
            }
        }
        if (json.has("sumWithDiscountPcs")) {
            if (json.isNull("sumWithDiscountPcs")) {
                objProxy.realmSet$sumWithDiscountPcs(null);
            } else {
                objProxy.realmSet$sumWithDiscountPcs((double) json.getDouble("sumWithDiscountPcs"));
            }
        }
        if (json.has("sumPcs")) {
            if (json.isNull("sumPcs")) {
                objProxy.realmSet$sumPcs(null);
            } else {
                objProxy.realmSet$sumPcs((double) json.getDouble("sumPcs"));
            }
        }
        if (json.has("discountSumBlocks")) {
            if (json.isNull("discountSumBlocks")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountSumBlocks' to null.");
            } else {
                objProxy.realmSet$discountSumBlocks((double) json.getDouble("discountSumBlocks"));
            }
        }
        if (json.has("sumWithDiscountBlocks")) {
            if (json.isNull("sumWithDiscountBlocks")) {
                objProxy.realmSet$sumWithDiscountBlocks(null);
            } else {
                objProxy.realmSet$sumWithDiscountBlocks((double) json.getDouble("sumWithDiscountBlocks"));
            }
        }
        if (json.has("sumBlocks")) {
            if (json.isNull("sumBlocks")) {
                objProxy.realmSet$sumBlocks(null);
            } else {
                objProxy.realmSet$sumBlocks((double) json.getDouble("sumBlocks"));
            }
        }
        if (json.has("manualDiscount")) {
            if (json.isNull("manualDiscount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'manualDiscount' to null.");
            } else {
                objProxy.realmSet$manualDiscount((double) json.getDouble("manualDiscount"));
            }
        }
        if (json.has("discountSum")) {
            if (json.isNull("discountSum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountSum' to null.");
            } else {
                objProxy.realmSet$discountSum((double) json.getDouble("discountSum"));
            }
        }
        if (json.has("sum")) {
            if (json.isNull("sum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sum' to null.");
            } else {
                objProxy.realmSet$sum((double) json.getDouble("sum"));
            }
        }
        if (json.has("sumWithDiscount")) {
            if (json.isNull("sumWithDiscount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sumWithDiscount' to null.");
            } else {
                objProxy.realmSet$sumWithDiscount((double) json.getDouble("sumWithDiscount"));
            }
        }
        // A nested object is turned into a managed PriceType2 by that class's own JSON method,
        // honouring update, and then linked; JSON null clears the link.
        if (json.has("currentPriceType")) {
            if (json.isNull("currentPriceType")) {
                objProxy.realmSet$currentPriceType(null);
            } else {
                PriceType2 currentPriceTypeObj = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currentPriceType"), update);
                objProxy.realmSet$currentPriceType(currentPriceTypeObj);
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                objProxy.realmSet$price(null);
            } else {
                objProxy.realmSet$price((String) json.getString("price"));
            }
        }
        // The boolean from getBoolean is boxed into the Boolean setter; JSON null takes the
        // separate branch and clears the cell.
        if (json.has("manual")) {
            if (json.isNull("manual")) {
                objProxy.realmSet$manual(null);
            } else {
                objProxy.realmSet$manual((boolean) json.getBoolean("manual"));
            }
        }
        if (json.has("is_mml")) {
            if (json.isNull("is_mml")) {
                objProxy.realmSet$is_mml(null);
            } else {
                objProxy.realmSet$is_mml((String) json.getString("is_mml"));
            }
        }
        if (json.has("photo_view")) {
            if (json.isNull("photo_view")) {
                objProxy.realmSet$photo_view(null);
            } else {
                objProxy.realmSet$photo_view((String) json.getString("photo_view"));
            }
        }
        if (json.has("photo_list")) {
            if (json.isNull("photo_list")) {
                objProxy.realmSet$photo_list(null);
            } else {
                objProxy.realmSet$photo_list((String) json.getString("photo_list"));
            }
        }
        if (json.has("trade_id")) {
            if (json.isNull("trade_id")) {
                objProxy.realmSet$trade_id(null);
            } else {
                objProxy.realmSet$trade_id((String) json.getString("trade_id"));
            }
        }
        if (json.has("isUpdate")) {
            if (json.isNull("isUpdate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUpdate' to null.");
            } else {
                objProxy.realmSet$isUpdate((boolean) json.getBoolean("isUpdate"));
            }
        }
        if (json.has("wasOrdered")) {
            if (json.isNull("wasOrdered")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wasOrdered' to null.");
            } else {
                objProxy.realmSet$wasOrdered((boolean) json.getBoolean("wasOrdered"));
            }
        }
        if (json.has("isDefect")) {
            if (json.isNull("isDefect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDefect' to null.");
            } else {
                objProxy.realmSet$isDefect((boolean) json.getBoolean("isDefect"));
            }
        }
        if (json.has("isRefunded")) {
            if (json.isNull("isRefunded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRefunded' to null.");
            } else {
                objProxy.realmSet$isRefunded((boolean) json.getBoolean("isRefunded"));
            }
        }
        if (json.has("isAllowedInNulPrice")) {
            if (json.isNull("isAllowedInNulPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAllowedInNulPrice' to null.");
            } else {
                objProxy.realmSet$isAllowedInNulPrice((boolean) json.getBoolean("isAllowedInNulPrice"));
            }
        }
        if (json.has("negativeCount")) {
            if (json.isNull("negativeCount")) {
                objProxy.realmSet$negativeCount(null);
            } else {
                objProxy.realmSet$negativeCount((boolean) json.getBoolean("negativeCount"));
            }
        }
        // Returns the managed proxy, either the wrapped existing row or the newly created object.
        return obj;
    }

    /**
     * Builds a plain Product2 from a streaming JSON object and only then copies it into the Realm,
     * so no row for this object exists until the whole object has been read and validated. Keys
     * may arrive in any order, and unknown keys are skipped together with their values.
     */
    public static Product2 createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final Product2 obj = new Product2();
        final uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) obj;
        // Set when product_id appears, even with a null value, because a null key is valid for
        // this table.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("product_id")) {
                // Peeking first lets a JSON null be consumed with skipValue, since
                // JsonReader.nextString throws on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$product_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$product_id(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("product_cat_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$product_cat_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$product_cat_id(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("sortIndex")) {
                // Required fields throw IllegalArgumentException on null after the token is
                // consumed; the partly read object is not copied, because copyToRealm is only
                // reached at the end.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sortIndex((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
                }
            } else if (name.equals("volume")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$volume((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$volume(null);
                }
            } else if (name.equals("pack_quantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pack_quantity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pack_quantity(null);
                }
            } else if (name.equals("xml_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$xml_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$xml_id(null);
                }
            } else if (name.equals("unit_title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unit_title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unit_title(null);
                }
            } else if (name.equals("case_title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$case_title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$case_title(null);
                }
            } else if (name.equals("store")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$store((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$store(null);
                }
            } else if (name.equals("priceType")) {
                // JSON null sets the list to null. Otherwise a fresh RealmList is set and each
                // array element is parsed into a PriceType2 by that class's stream reader and
                // appended in order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$priceType(null);
                } else {
                    objProxy.realmSet$priceType(new RealmList<PriceType2>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PriceType2 item = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$priceType().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("countPcs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countPcs((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countPcs' to null.");
                }
            } else if (name.equals("countBlocks")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countBlocks((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countBlocks' to null.");
                }
            } else if (name.equals("packQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextInt throws NumberFormatException when the number cannot be
                    // read as an int.
                    objProxy.realmSet$packQuantity((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'packQuantity' to null.");
                }
            } else if (name.equals("discountSumPcs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$discountSumPcs((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discountSumPcs' to null.");
                }
            } else if (name.equals("sumWithDiscountPcs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sumWithDiscountPcs((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sumWithDiscountPcs(null);
                }
            } else if (name.equals("sumPcs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sumPcs((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sumPcs(null);
                }
            } else if (name.equals("discountSumBlocks")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$discountSumBlocks((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discountSumBlocks' to null.");
                }
            } else if (name.equals("sumWithDiscountBlocks")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sumWithDiscountBlocks((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sumWithDiscountBlocks(null);
                }
            } else if (name.equals("sumBlocks")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sumBlocks((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sumBlocks(null);
                }
            } else if (name.equals("manualDiscount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$manualDiscount((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'manualDiscount' to null.");
                }
            } else if (name.equals("discountSum")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$discountSum((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discountSum' to null.");
                }
            } else if (name.equals("sum")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sum((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sum' to null.");
                }
            } else if (name.equals("sumWithDiscount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sumWithDiscount((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sumWithDiscount' to null.");
                }
            } else if (name.equals("currentPriceType")) {
                // A nested object is parsed by the PriceType2 proxy's stream reader and attached
                // to the plain object; null sets the link to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currentPriceType(null);
                } else {
                    PriceType2 obj_currentPriceType = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$currentPriceType(obj_currentPriceType);
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$price((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$price(null);
                }
            } else if (name.equals("manual")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$manual((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$manual(null);
                }
            } else if (name.equals("is_mml")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$is_mml((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$is_mml(null);
                }
            } else if (name.equals("photo_view")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photo_view((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$photo_view(null);
                }
            } else if (name.equals("photo_list")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photo_list((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$photo_list(null);
                }
            } else if (name.equals("trade_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trade_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trade_id(null);
                }
            } else if (name.equals("isUpdate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isUpdate((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUpdate' to null.");
                }
            } else if (name.equals("wasOrdered")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$wasOrdered((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wasOrdered' to null.");
                }
            } else if (name.equals("isDefect")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDefect((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDefect' to null.");
                }
            } else if (name.equals("isRefunded")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isRefunded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRefunded' to null.");
                }
            } else if (name.equals("isAllowedInNulPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAllowedInNulPrice((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAllowedInNulPrice' to null.");
                }
            } else if (name.equals("negativeCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$negativeCount((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$negativeCount(null);
                }
            } else {
                // Consumes the value of any unrecognised key, including nested objects or arrays,
                // so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject so the whole object is consumed first; for this object nothing
        // has been written to the Realm yet when the error is thrown.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'product_id'.");
        }
        // copyToRealm turns the plain object, with its list and link, into managed data and
        // returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context refuses default values and excludes
     * nothing, so writes made while the object is constructed do not change the row's stored data;
     * the context is cleared right after construction so the next proxy built on this thread does
     * not inherit it.
     */
    static uz_salesdoctor_realmDatabase_objects_Product2RealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Product2.class), false, Collections.<String>emptyList());
        uz_salesdoctor_realmDatabase_objects_Product2RealmProxy obj = new uz_salesdoctor_realmDatabase_objects_Product2RealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying or upserting a Product2 into realm. An object already managed by a
     * Realm at the same path is returned unchanged; a source found in the cache returns its
     * earlier copy; with update true an existing row with the same product_id is overwritten
     * through update, and otherwise a new row is made through copy.
     */
    public static Product2 copyOrUpdate(Realm realm, Product2ColumnInfo columnInfo, Product2 object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are treated like any other source to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from a Realm on another thread is rejected, whatever its path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so nothing is
                // copied; an object from a Realm at another path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies made earlier in the same operation, so
        // a source reached twice, for example through a link cycle, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Product2) cachedRealmObject;
        }

        uz_salesdoctor_realmDatabase_objects_Product2RealmProxy realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and drops to false when no row has this primary key, which
        // sends the call to copy instead of update.
        if (canUpdate) {
            Table table = realm.getTable(Product2.class);
            long pkColumnKey = columnInfo.product_idColKey;
            String value = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$product_id();
            long rowIndex;
            // A null key searches for the row whose primary key is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The per-thread context is cleared in finally so a failure while building the
                // proxy leaves no context behind.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.uz_salesdoctor_realmDatabase_objects_Product2RealmProxy();
                    // The existing row's proxy is cached before update runs, so links that lead
                    // back to this source during the update resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row and returns its proxy; copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source object, using the cache to avoid copying the same source
     * twice. Scalar columns, the primary key among them, are collected in an OsObjectBuilder and
     * written in one createNewObject call; the two link fields are set afterwards on the new
     * proxy.
     */
    public static Product2 copy(Realm realm, Product2ColumnInfo columnInfo, Product2 newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Product2) cachedRealmObject;
        }

        uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) newObject;

        Table table = realm.getTable(Product2.class);
        // The import flags go to the builder, which applies them when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.product_idColKey, realmObjectSource.realmGet$product_id());
        builder.addString(columnInfo.product_cat_idColKey, realmObjectSource.realmGet$product_cat_id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addDouble(columnInfo.sortIndexColKey, realmObjectSource.realmGet$sortIndex());
        builder.addString(columnInfo.volumeColKey, realmObjectSource.realmGet$volume());
        builder.addString(columnInfo.pack_quantityColKey, realmObjectSource.realmGet$pack_quantity());
        builder.addString(columnInfo.xml_idColKey, realmObjectSource.realmGet$xml_id());
        builder.addString(columnInfo.unit_titleColKey, realmObjectSource.realmGet$unit_title());
        builder.addString(columnInfo.case_titleColKey, realmObjectSource.realmGet$case_title());
        builder.addDouble(columnInfo.storeColKey, realmObjectSource.realmGet$store());
        builder.addDouble(columnInfo.countPcsColKey, realmObjectSource.realmGet$countPcs());
        builder.addDouble(columnInfo.countBlocksColKey, realmObjectSource.realmGet$countBlocks());
        builder.addInteger(columnInfo.packQuantityColKey, realmObjectSource.realmGet$packQuantity());
        builder.addDouble(columnInfo.discountSumPcsColKey, realmObjectSource.realmGet$discountSumPcs());
        builder.addDouble(columnInfo.sumWithDiscountPcsColKey, realmObjectSource.realmGet$sumWithDiscountPcs());
        builder.addDouble(columnInfo.sumPcsColKey, realmObjectSource.realmGet$sumPcs());
        builder.addDouble(columnInfo.discountSumBlocksColKey, realmObjectSource.realmGet$discountSumBlocks());
        builder.addDouble(columnInfo.sumWithDiscountBlocksColKey, realmObjectSource.realmGet$sumWithDiscountBlocks());
        builder.addDouble(columnInfo.sumBlocksColKey, realmObjectSource.realmGet$sumBlocks());
        builder.addDouble(columnInfo.manualDiscountColKey, realmObjectSource.realmGet$manualDiscount());
        builder.addDouble(columnInfo.discountSumColKey, realmObjectSource.realmGet$discountSum());
        builder.addDouble(columnInfo.sumColKey, realmObjectSource.realmGet$sum());
        builder.addDouble(columnInfo.sumWithDiscountColKey, realmObjectSource.realmGet$sumWithDiscount());
        builder.addString(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addBoolean(columnInfo.manualColKey, realmObjectSource.realmGet$manual());
        builder.addString(columnInfo.is_mmlColKey, realmObjectSource.realmGet$is_mml());
        builder.addString(columnInfo.photo_viewColKey, realmObjectSource.realmGet$photo_view());
        builder.addString(columnInfo.photo_listColKey, realmObjectSource.realmGet$photo_list());
        builder.addString(columnInfo.trade_idColKey, realmObjectSource.realmGet$trade_id());
        builder.addBoolean(columnInfo.isUpdateColKey, realmObjectSource.realmGet$isUpdate());
        builder.addBoolean(columnInfo.wasOrderedColKey, realmObjectSource.realmGet$wasOrdered());
        builder.addBoolean(columnInfo.isDefectColKey, realmObjectSource.realmGet$isDefect());
        builder.addBoolean(columnInfo.isRefundedColKey, realmObjectSource.realmGet$isRefunded());
        builder.addBoolean(columnInfo.isAllowedInNulPriceColKey, realmObjectSource.realmGet$isAllowedInNulPrice());
        builder.addBoolean(columnInfo.negativeCountColKey, realmObjectSource.realmGet$negativeCount());

        // The new row gets its proxy through newProxyInstance, so construction does not change the
        // values just written.
        uz_salesdoctor_realmDatabase_objects_Product2RealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before links are followed, so a nested copy that reaches newObject again gets
        // this proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and refilled in source order, each element taken from the cache or passed to the
        // PriceType2 copyOrUpdate with the same update flag.
        RealmList<PriceType2> priceTypeList = realmObjectSource.realmGet$priceType();
        if (priceTypeList != null) {
            RealmList<PriceType2> priceTypeRealmList = realmObjectCopy.realmGet$priceType();
            priceTypeRealmList.clear();
            for (int i = 0; i < priceTypeList.size(); i++) {
                // Elements are fetched by index, so the source list's order is the stored order.
                PriceType2 priceTypeItem = priceTypeList.get(i);
                PriceType2 cachepriceType = (PriceType2) cache.get(priceTypeItem);
                if (cachepriceType != null) {
                    priceTypeRealmList.add(cachepriceType);
                } else {
                    priceTypeRealmList.add(uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.PriceType2ColumnInfo) realm.getSchema().getColumnInfo(PriceType2.class), priceTypeItem, update, cache, flags));
                }
            }
        }

        // A null link is written as null explicitly; otherwise the cached copy or a fresh
        // copyOrUpdate result becomes the link target.
        PriceType2 currentPriceTypeObj = realmObjectSource.realmGet$currentPriceType();
        if (currentPriceTypeObj == null) {
            realmObjectCopy.realmSet$currentPriceType(null);
        } else {
            PriceType2 cachecurrentPriceType = (PriceType2) cache.get(currentPriceTypeObj);
            if (cachecurrentPriceType != null) {
                realmObjectCopy.realmSet$currentPriceType(cachecurrentPriceType);
            } else {
                realmObjectCopy.realmSet$currentPriceType(uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.PriceType2ColumnInfo) realm.getSchema().getColumnInfo(PriceType2.class), currentPriceTypeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table through native calls, without creating a proxy, and
     * returns the row key. A source already managed in this Realm returns its own key. An existing
     * row with the same primary key throws, so this is create-only; insertOrUpdate is the variant
     * that reuses rows.
     */
    public static long insert(Realm realm, Product2 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table's native pointer is read once and passed to each static native setter below.
        Table table = realm.getTable(Product2.class);
        long tableNativePtr = table.getNativePtr();
        Product2ColumnInfo columnInfo = (Product2ColumnInfo) realm.getSchema().getColumnInfo(Product2.class);
        long pkColumnKey = columnInfo.product_idColKey;
        String primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$product_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No match creates the row with its primary key already set; a match is passed to
        // throwDuplicatePrimaryKeyException for that key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before links are followed, so nested inserts that reach this object
        // again reuse the row.
        cache.put(object, rowIndex);
        String realmGet$product_cat_id = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$product_cat_id();
        // Nullable values are written only when non-null; on this fresh row a null is simply not
        // written, unlike insertOrUpdate, which writes nulls explicitly. Required primitives are
        // written without a check.
        if (realmGet$product_cat_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_cat_idColKey, rowIndex, realmGet$product_cat_id, false);
        }
        String realmGet$name = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.sortIndexColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sortIndex(), false);
        String realmGet$volume = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$volume();
        if (realmGet$volume != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.volumeColKey, rowIndex, realmGet$volume, false);
        }
        String realmGet$pack_quantity = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$pack_quantity();
        if (realmGet$pack_quantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pack_quantityColKey, rowIndex, realmGet$pack_quantity, false);
        }
        String realmGet$xml_id = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$xml_id();
        if (realmGet$xml_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xml_idColKey, rowIndex, realmGet$xml_id, false);
        }
        String realmGet$unit_title = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$unit_title();
        if (realmGet$unit_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unit_titleColKey, rowIndex, realmGet$unit_title, false);
        }
        String realmGet$case_title = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$case_title();
        if (realmGet$case_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.case_titleColKey, rowIndex, realmGet$case_title, false);
        }
        Double realmGet$store = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$store();
        if (realmGet$store != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.storeColKey, rowIndex, realmGet$store, false);
        }

        // A null source list writes nothing. Otherwise elements are appended to the row's list in
        // source order; each element's row key comes from the cache or from inserting it through
        // the PriceType2 proxy first.
        RealmList<PriceType2> priceTypeList = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$priceType();
        if (priceTypeList != null) {
            OsList priceTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.priceTypeColKey);
            for (PriceType2 priceTypeItem : priceTypeList) {
                // Looking in the cache first means a PriceType2 shared by several products, or
                // listed twice, is inserted once and linked by the same key.
                Long cacheItemIndexpriceType = cache.get(priceTypeItem);
                if (cacheItemIndexpriceType == null) {
                    cacheItemIndexpriceType = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insert(realm, priceTypeItem, cache);
                }
                priceTypeOsList.addRow(cacheItemIndexpriceType);
            }
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.countPcsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$countPcs(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.countBlocksColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$countBlocks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.packQuantityColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$packQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountSumPcsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$discountSumPcs(), false);
        Double realmGet$sumWithDiscountPcs = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumWithDiscountPcs();
        if (realmGet$sumWithDiscountPcs != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountPcsColKey, rowIndex, realmGet$sumWithDiscountPcs, false);
        }
        Double realmGet$sumPcs = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumPcs();
        if (realmGet$sumPcs != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sumPcsColKey, rowIndex, realmGet$sumPcs, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountSumBlocksColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$discountSumBlocks(), false);
        Double realmGet$sumWithDiscountBlocks = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumWithDiscountBlocks();
        if (realmGet$sumWithDiscountBlocks != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountBlocksColKey, rowIndex, realmGet$sumWithDiscountBlocks, false);
        }
        Double realmGet$sumBlocks = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumBlocks();
        if (realmGet$sumBlocks != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sumBlocksColKey, rowIndex, realmGet$sumBlocks, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.manualDiscountColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$manualDiscount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountSumColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$discountSum(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sumColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sum(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumWithDiscount(), false);

        // The link is written only when present, reusing a cached row key or inserting the target
        // first.
        PriceType2 currentPriceTypeObj = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$currentPriceType();
        if (currentPriceTypeObj != null) {
            Long cachecurrentPriceType = cache.get(currentPriceTypeObj);
            if (cachecurrentPriceType == null) {
                 cachecurrentPriceType = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insert(realm, currentPriceTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentPriceTypeColKey, rowIndex, cachecurrentPriceType, false);
        }

        String realmGet$price = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
        }
        Boolean realmGet$manual = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$manual();
        if (realmGet$manual != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.manualColKey, rowIndex, realmGet$manual, false);
        }
        String realmGet$is_mml = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$is_mml();
        if (realmGet$is_mml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_mmlColKey, rowIndex, realmGet$is_mml, false);
        }
        String realmGet$photo_view = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$photo_view();
        if (realmGet$photo_view != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photo_viewColKey, rowIndex, realmGet$photo_view, false);
        }
        String realmGet$photo_list = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$photo_list();
        if (realmGet$photo_list != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photo_listColKey, rowIndex, realmGet$photo_list, false);
        }
        String realmGet$trade_id = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$trade_id();
        if (realmGet$trade_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trade_idColKey, rowIndex, realmGet$trade_id, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isUpdate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wasOrderedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$wasOrdered(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefectColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isDefect(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRefundedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isRefunded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowedInNulPriceColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isAllowedInNulPrice(), false);
        Boolean realmGet$negativeCount = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$negativeCount();
        if (realmGet$negativeCount != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.negativeCountColKey, rowIndex, realmGet$negativeCount, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are fetched once, then each
     * object from the iterator is written the same way as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Product2.class);
        long tableNativePtr = table.getNativePtr();
        Product2ColumnInfo columnInfo = (Product2ColumnInfo) realm.getSchema().getColumnInfo(Product2.class);
        long pkColumnKey = columnInfo.product_idColKey;
        Product2 object = null;
        while (objects.hasNext()) {
            object = (Product2) objects.next();
            // Objects already in the cache are skipped, so an instance that appears twice in the
            // iterator, or was inserted earlier as a link target, gets one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are not rewritten; their existing key is
                    // recorded so later links to them resolve.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$product_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A distinct object whose primary key already exists throws, which stops the
                    // loop at that object; objects processed before it remain written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$product_cat_id = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$product_cat_id();
                if (realmGet$product_cat_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.product_cat_idColKey, rowIndex, realmGet$product_cat_id, false);
                }
                String realmGet$name = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.sortIndexColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sortIndex(), false);
                String realmGet$volume = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$volume();
                if (realmGet$volume != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.volumeColKey, rowIndex, realmGet$volume, false);
                }
                String realmGet$pack_quantity = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$pack_quantity();
                if (realmGet$pack_quantity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pack_quantityColKey, rowIndex, realmGet$pack_quantity, false);
                }
                String realmGet$xml_id = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$xml_id();
                if (realmGet$xml_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.xml_idColKey, rowIndex, realmGet$xml_id, false);
                }
                String realmGet$unit_title = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$unit_title();
                if (realmGet$unit_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unit_titleColKey, rowIndex, realmGet$unit_title, false);
                }
                String realmGet$case_title = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$case_title();
                if (realmGet$case_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.case_titleColKey, rowIndex, realmGet$case_title, false);
                }
                Double realmGet$store = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$store();
                if (realmGet$store != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.storeColKey, rowIndex, realmGet$store, false);
                }

                RealmList<PriceType2> priceTypeList = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$priceType();
                if (priceTypeList != null) {
                    // The list wrapper is built over the row just created, so appends go to this
                    // object's list.
                    OsList priceTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.priceTypeColKey);
                    for (PriceType2 priceTypeItem : priceTypeList) {
                        Long cacheItemIndexpriceType = cache.get(priceTypeItem);
                        if (cacheItemIndexpriceType == null) {
                            cacheItemIndexpriceType = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insert(realm, priceTypeItem, cache);
                        }
                        priceTypeOsList.addRow(cacheItemIndexpriceType);
                    }
                }

                Table.nativeSetDouble(tableNativePtr, columnInfo.countPcsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$countPcs(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.countBlocksColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$countBlocks(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.packQuantityColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$packQuantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountSumPcsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$discountSumPcs(), false);
                Double realmGet$sumWithDiscountPcs = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumWithDiscountPcs();
                if (realmGet$sumWithDiscountPcs != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountPcsColKey, rowIndex, realmGet$sumWithDiscountPcs, false);
                }
                Double realmGet$sumPcs = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumPcs();
                if (realmGet$sumPcs != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sumPcsColKey, rowIndex, realmGet$sumPcs, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountSumBlocksColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$discountSumBlocks(), false);
                Double realmGet$sumWithDiscountBlocks = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumWithDiscountBlocks();
                if (realmGet$sumWithDiscountBlocks != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountBlocksColKey, rowIndex, realmGet$sumWithDiscountBlocks, false);
                }
                Double realmGet$sumBlocks = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumBlocks();
                if (realmGet$sumBlocks != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sumBlocksColKey, rowIndex, realmGet$sumBlocks, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.manualDiscountColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$manualDiscount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountSumColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$discountSum(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.sumColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sum(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumWithDiscount(), false);

                PriceType2 currentPriceTypeObj = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$currentPriceType();
                if (currentPriceTypeObj != null) {
                    Long cachecurrentPriceType = cache.get(currentPriceTypeObj);
                    if (cachecurrentPriceType == null) {
                        cachecurrentPriceType = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insert(realm, currentPriceTypeObj, cache);
                    }
                    // The link is written through Table.setLink with the default-value flag false,
                    // to the cached or freshly inserted row.
                    table.setLink(columnInfo.currentPriceTypeColKey, rowIndex, cachecurrentPriceType, false);
                }

                String realmGet$price = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
                }
                Boolean realmGet$manual = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$manual();
                if (realmGet$manual != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.manualColKey, rowIndex, realmGet$manual, false);
                }
                String realmGet$is_mml = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$is_mml();
                if (realmGet$is_mml != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_mmlColKey, rowIndex, realmGet$is_mml, false);
                }
                String realmGet$photo_view = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$photo_view();
                if (realmGet$photo_view != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photo_viewColKey, rowIndex, realmGet$photo_view, false);
                }
                String realmGet$photo_list = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$photo_list();
                if (realmGet$photo_list != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photo_listColKey, rowIndex, realmGet$photo_list, false);
                }
                String realmGet$trade_id = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$trade_id();
                if (realmGet$trade_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trade_idColKey, rowIndex, realmGet$trade_id, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isUpdate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.wasOrderedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$wasOrdered(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefectColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isDefect(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRefundedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isRefunded(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowedInNulPriceColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isAllowedInNulPrice(), false);
                Boolean realmGet$negativeCount = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$negativeCount();
                if (realmGet$negativeCount != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.negativeCountColKey, rowIndex, realmGet$negativeCount, false);
                }
            }
        }
    }

    /**
     * Upsert form of insert: a row with the same primary key is reused instead of raising an
     * error, and every column is written, explicit nulls included, so the row ends up matching the
     * source object. Returns the row key.
     */
    public static long insertOrUpdate(Realm realm, Product2 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Product2.class);
        long tableNativePtr = table.getNativePtr();
        Product2ColumnInfo columnInfo = (Product2ColumnInfo) realm.getSchema().getColumnInfo(Product2.class);
        long pkColumnKey = columnInfo.product_idColKey;
        String primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$product_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is only created when none matches; a matched row is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$product_cat_id = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$product_cat_id();
        if (realmGet$product_cat_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_cat_idColKey, rowIndex, realmGet$product_cat_id, false);
        } else {
            // Nulls are written as nulls because a reused row may hold an old value; a stored name
            // "Tea" is cleared when the source name is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.product_cat_idColKey, rowIndex, false);
        }
        String realmGet$name = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.sortIndexColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sortIndex(), false);
        String realmGet$volume = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$volume();
        if (realmGet$volume != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.volumeColKey, rowIndex, realmGet$volume, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.volumeColKey, rowIndex, false);
        }
        String realmGet$pack_quantity = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$pack_quantity();
        if (realmGet$pack_quantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pack_quantityColKey, rowIndex, realmGet$pack_quantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pack_quantityColKey, rowIndex, false);
        }
        String realmGet$xml_id = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$xml_id();
        if (realmGet$xml_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xml_idColKey, rowIndex, realmGet$xml_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xml_idColKey, rowIndex, false);
        }
        String realmGet$unit_title = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$unit_title();
        if (realmGet$unit_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unit_titleColKey, rowIndex, realmGet$unit_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unit_titleColKey, rowIndex, false);
        }
        String realmGet$case_title = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$case_title();
        if (realmGet$case_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.case_titleColKey, rowIndex, realmGet$case_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.case_titleColKey, rowIndex, false);
        }
        Double realmGet$store = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$store();
        if (realmGet$store != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.storeColKey, rowIndex, realmGet$store, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeColKey, rowIndex, false);
        }

        // The list wrapper is built before the comparison because a reused row may already hold
        // entries.
        OsList priceTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.priceTypeColKey);
        RealmList<PriceType2> priceTypeList = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$priceType();
        // Equal sizes overwrite slot by slot; otherwise, or when the source list is null, all
        // entries are removed and the source elements, if any, appended. A null source list
        // therefore leaves the stored list empty.
        if (priceTypeList != null && priceTypeList.size() == priceTypeOsList.size()) {
            // Update all linked objects
            int objectCount = priceTypeList.size();
            for (int i = 0; i < objectCount; i++) {
                PriceType2 priceTypeItem = priceTypeList.get(i);
                // Elements go through the PriceType2 insertOrUpdate, so linked rows with known
                // keys are updated rather than rejected as duplicates.
                Long cacheItemIndexpriceType = cache.get(priceTypeItem);
                if (cacheItemIndexpriceType == null) {
                    cacheItemIndexpriceType = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insertOrUpdate(realm, priceTypeItem, cache);
                }
                priceTypeOsList.setRow(i, cacheItemIndexpriceType);
            }
        } else {
            // Update the linkList with new linked objects
            priceTypeOsList.removeAll();
            if (priceTypeList != null) {
                for (PriceType2 priceTypeItem : priceTypeList) {
                    Long cacheItemIndexpriceType = cache.get(priceTypeItem);
                    if (cacheItemIndexpriceType == null) {
                        cacheItemIndexpriceType = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insertOrUpdate(realm, priceTypeItem, cache);
                    }
                    priceTypeOsList.addRow(cacheItemIndexpriceType);
                }
            }
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.countPcsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$countPcs(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.countBlocksColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$countBlocks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.packQuantityColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$packQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountSumPcsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$discountSumPcs(), false);
        Double realmGet$sumWithDiscountPcs = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumWithDiscountPcs();
        if (realmGet$sumWithDiscountPcs != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountPcsColKey, rowIndex, realmGet$sumWithDiscountPcs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sumWithDiscountPcsColKey, rowIndex, false);
        }
        Double realmGet$sumPcs = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumPcs();
        if (realmGet$sumPcs != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sumPcsColKey, rowIndex, realmGet$sumPcs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sumPcsColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountSumBlocksColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$discountSumBlocks(), false);
        Double realmGet$sumWithDiscountBlocks = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumWithDiscountBlocks();
        if (realmGet$sumWithDiscountBlocks != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountBlocksColKey, rowIndex, realmGet$sumWithDiscountBlocks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sumWithDiscountBlocksColKey, rowIndex, false);
        }
        Double realmGet$sumBlocks = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumBlocks();
        if (realmGet$sumBlocks != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sumBlocksColKey, rowIndex, realmGet$sumBlocks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sumBlocksColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.manualDiscountColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$manualDiscount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountSumColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$discountSum(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sumColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sum(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumWithDiscount(), false);

        PriceType2 currentPriceTypeObj = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$currentPriceType();
        if (currentPriceTypeObj != null) {
            Long cachecurrentPriceType = cache.get(currentPriceTypeObj);
            if (cachecurrentPriceType == null) {
                cachecurrentPriceType = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insertOrUpdate(realm, currentPriceTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentPriceTypeColKey, rowIndex, cachecurrentPriceType, false);
        } else {
            // A null link is cleared so a reused row does not keep pointing at an earlier
            // PriceType2.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentPriceTypeColKey, rowIndex);
        }

        String realmGet$price = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowIndex, false);
        }
        Boolean realmGet$manual = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$manual();
        if (realmGet$manual != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.manualColKey, rowIndex, realmGet$manual, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manualColKey, rowIndex, false);
        }
        String realmGet$is_mml = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$is_mml();
        if (realmGet$is_mml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_mmlColKey, rowIndex, realmGet$is_mml, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_mmlColKey, rowIndex, false);
        }
        String realmGet$photo_view = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$photo_view();
        if (realmGet$photo_view != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photo_viewColKey, rowIndex, realmGet$photo_view, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photo_viewColKey, rowIndex, false);
        }
        String realmGet$photo_list = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$photo_list();
        if (realmGet$photo_list != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photo_listColKey, rowIndex, realmGet$photo_list, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photo_listColKey, rowIndex, false);
        }
        String realmGet$trade_id = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$trade_id();
        if (realmGet$trade_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trade_idColKey, rowIndex, realmGet$trade_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trade_idColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isUpdate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wasOrderedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$wasOrdered(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefectColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isDefect(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRefundedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isRefunded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowedInNulPriceColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isAllowedInNulPrice(), false);
        Boolean realmGet$negativeCount = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$negativeCount();
        if (realmGet$negativeCount != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.negativeCountColKey, rowIndex, realmGet$negativeCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.negativeCountColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk upsert: the same per-object logic as the single insertOrUpdate, with table, pointer and
     * column info fetched once and cached objects skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Product2.class);
        long tableNativePtr = table.getNativePtr();
        Product2ColumnInfo columnInfo = (Product2ColumnInfo) realm.getSchema().getColumnInfo(Product2.class);
        long pkColumnKey = columnInfo.product_idColKey;
        Product2 object = null;
        while (objects.hasNext()) {
            object = (Product2) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$product_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Only a missing key creates a row; a matched row is reused and overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$product_cat_id = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$product_cat_id();
                if (realmGet$product_cat_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.product_cat_idColKey, rowIndex, realmGet$product_cat_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.product_cat_idColKey, rowIndex, false);
                }
                String realmGet$name = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.sortIndexColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sortIndex(), false);
                String realmGet$volume = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$volume();
                if (realmGet$volume != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.volumeColKey, rowIndex, realmGet$volume, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.volumeColKey, rowIndex, false);
                }
                String realmGet$pack_quantity = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$pack_quantity();
                if (realmGet$pack_quantity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pack_quantityColKey, rowIndex, realmGet$pack_quantity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pack_quantityColKey, rowIndex, false);
                }
                String realmGet$xml_id = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$xml_id();
                if (realmGet$xml_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.xml_idColKey, rowIndex, realmGet$xml_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.xml_idColKey, rowIndex, false);
                }
                String realmGet$unit_title = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$unit_title();
                if (realmGet$unit_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unit_titleColKey, rowIndex, realmGet$unit_title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unit_titleColKey, rowIndex, false);
                }
                String realmGet$case_title = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$case_title();
                if (realmGet$case_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.case_titleColKey, rowIndex, realmGet$case_title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.case_titleColKey, rowIndex, false);
                }
                Double realmGet$store = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$store();
                if (realmGet$store != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.storeColKey, rowIndex, realmGet$store, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeColKey, rowIndex, false);
                }

                // As in the single-object form, the stored list is compared by size before
                // deciding between in-place overwrite and clear-and-append.
                OsList priceTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.priceTypeColKey);
                RealmList<PriceType2> priceTypeList = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$priceType();
                if (priceTypeList != null && priceTypeList.size() == priceTypeOsList.size()) {
                    // Update all linked objects
                    int objectCount = priceTypeList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PriceType2 priceTypeItem = priceTypeList.get(i);
                        Long cacheItemIndexpriceType = cache.get(priceTypeItem);
                        if (cacheItemIndexpriceType == null) {
                            cacheItemIndexpriceType = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insertOrUpdate(realm, priceTypeItem, cache);
                        }
                        priceTypeOsList.setRow(i, cacheItemIndexpriceType);
                    }
                } else {
                    // Update the linkList with new linked objects
                    priceTypeOsList.removeAll();
                    if (priceTypeList != null) {
                        for (PriceType2 priceTypeItem : priceTypeList) {
                            Long cacheItemIndexpriceType = cache.get(priceTypeItem);
                            if (cacheItemIndexpriceType == null) {
                                cacheItemIndexpriceType = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insertOrUpdate(realm, priceTypeItem, cache);
                            }
                            priceTypeOsList.addRow(cacheItemIndexpriceType);
                        }
                    }
                }

                Table.nativeSetDouble(tableNativePtr, columnInfo.countPcsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$countPcs(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.countBlocksColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$countBlocks(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.packQuantityColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$packQuantity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountSumPcsColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$discountSumPcs(), false);
                Double realmGet$sumWithDiscountPcs = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumWithDiscountPcs();
                if (realmGet$sumWithDiscountPcs != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountPcsColKey, rowIndex, realmGet$sumWithDiscountPcs, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sumWithDiscountPcsColKey, rowIndex, false);
                }
                Double realmGet$sumPcs = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumPcs();
                if (realmGet$sumPcs != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sumPcsColKey, rowIndex, realmGet$sumPcs, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sumPcsColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountSumBlocksColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$discountSumBlocks(), false);
                Double realmGet$sumWithDiscountBlocks = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumWithDiscountBlocks();
                if (realmGet$sumWithDiscountBlocks != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountBlocksColKey, rowIndex, realmGet$sumWithDiscountBlocks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sumWithDiscountBlocksColKey, rowIndex, false);
                }
                Double realmGet$sumBlocks = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumBlocks();
                if (realmGet$sumBlocks != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.sumBlocksColKey, rowIndex, realmGet$sumBlocks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sumBlocksColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.manualDiscountColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$manualDiscount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountSumColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$discountSum(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.sumColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sum(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.sumWithDiscountColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$sumWithDiscount(), false);

                PriceType2 currentPriceTypeObj = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$currentPriceType();
                if (currentPriceTypeObj != null) {
                    Long cachecurrentPriceType = cache.get(currentPriceTypeObj);
                    if (cachecurrentPriceType == null) {
                        cachecurrentPriceType = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.insertOrUpdate(realm, currentPriceTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.currentPriceTypeColKey, rowIndex, cachecurrentPriceType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.currentPriceTypeColKey, rowIndex);
                }

                String realmGet$price = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowIndex, false);
                }
                Boolean realmGet$manual = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$manual();
                if (realmGet$manual != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.manualColKey, rowIndex, realmGet$manual, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.manualColKey, rowIndex, false);
                }
                String realmGet$is_mml = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$is_mml();
                if (realmGet$is_mml != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_mmlColKey, rowIndex, realmGet$is_mml, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_mmlColKey, rowIndex, false);
                }
                String realmGet$photo_view = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$photo_view();
                if (realmGet$photo_view != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photo_viewColKey, rowIndex, realmGet$photo_view, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photo_viewColKey, rowIndex, false);
                }
                String realmGet$photo_list = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$photo_list();
                if (realmGet$photo_list != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photo_listColKey, rowIndex, realmGet$photo_list, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photo_listColKey, rowIndex, false);
                }
                String realmGet$trade_id = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$trade_id();
                if (realmGet$trade_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trade_idColKey, rowIndex, realmGet$trade_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trade_idColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isUpdate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.wasOrderedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$wasOrdered(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefectColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isDefect(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRefundedColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isRefunded(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowedInNulPriceColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$isAllowedInNulPrice(), false);
                Boolean realmGet$negativeCount = ((uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) object).realmGet$negativeCount();
                if (realmGet$negativeCount != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.negativeCountColKey, rowIndex, realmGet$negativeCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.negativeCountColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes a plain, unmanaged Product2 from a managed one, following links down to maxDepth. A
     * null source, or currentDepth past maxDepth, yields null. The cache maps managed objects to
     * their copies and the shallowest depth they were copied at, so shared or cyclic references
     * produce one copy.
     */
    public static Product2 createDetachedCopy(Product2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The raw CacheData cast lets the typed map entry be read as CacheData of RealmModel.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Product2 unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Product2) cachedObject.object;
            }
            unmanagedObject = (Product2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new copy is cached before any link is followed, so a cycle back to this object
            // returns the same plain instance.
            unmanagedObject = new Product2();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface unmanagedCopy = (uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) unmanagedObject;
        uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface realmSource = (uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) realmObject;
        // product_id can be set here because the target is a plain object; the managed setter
        // refuses changes to the key.
        unmanagedCopy.realmSet$product_id(realmSource.realmGet$product_id());
        unmanagedCopy.realmSet$product_cat_id(realmSource.realmGet$product_cat_id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$sortIndex(realmSource.realmGet$sortIndex());
        unmanagedCopy.realmSet$volume(realmSource.realmGet$volume());
        unmanagedCopy.realmSet$pack_quantity(realmSource.realmGet$pack_quantity());
        unmanagedCopy.realmSet$xml_id(realmSource.realmGet$xml_id());
        unmanagedCopy.realmSet$unit_title(realmSource.realmGet$unit_title());
        unmanagedCopy.realmSet$case_title(realmSource.realmGet$case_title());
        unmanagedCopy.realmSet$store(realmSource.realmGet$store());

        // At the depth limit the list is set to null rather than empty, so a detached object at
        // the boundary shows no list; below the limit each element is copied one level deeper.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$priceType(null);
        } else {
            RealmList<PriceType2> managedpriceTypeList = realmSource.realmGet$priceType();
            // The empty list is attached before it is filled, so the copy holds the same instance
            // that receives the elements.
            RealmList<PriceType2> unmanagedpriceTypeList = new RealmList<PriceType2>();
            unmanagedCopy.realmSet$priceType(unmanagedpriceTypeList);
            int nextDepth = currentDepth + 1;
            // The size is read once; each element is fetched by index and copied in order.
            int size = managedpriceTypeList.size();
            for (int i = 0; i < size; i++) {
                PriceType2 item = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.createDetachedCopy(managedpriceTypeList.get(i), nextDepth, maxDepth, cache);
                unmanagedpriceTypeList.add(item);
            }
        }

        // The remaining scalars are copied as read. currentPriceType is copied one level deeper,
        // like list elements, so at currentDepth equal to maxDepth the nested call gets maxDepth +
        // 1.
        unmanagedCopy.realmSet$countPcs(realmSource.realmGet$countPcs());
        unmanagedCopy.realmSet$countBlocks(realmSource.realmGet$countBlocks());
        unmanagedCopy.realmSet$packQuantity(realmSource.realmGet$packQuantity());
        unmanagedCopy.realmSet$discountSumPcs(realmSource.realmGet$discountSumPcs());
        unmanagedCopy.realmSet$sumWithDiscountPcs(realmSource.realmGet$sumWithDiscountPcs());
        unmanagedCopy.realmSet$sumPcs(realmSource.realmGet$sumPcs());
        unmanagedCopy.realmSet$discountSumBlocks(realmSource.realmGet$discountSumBlocks());
        unmanagedCopy.realmSet$sumWithDiscountBlocks(realmSource.realmGet$sumWithDiscountBlocks());
        unmanagedCopy.realmSet$sumBlocks(realmSource.realmGet$sumBlocks());
        unmanagedCopy.realmSet$manualDiscount(realmSource.realmGet$manualDiscount());
        unmanagedCopy.realmSet$discountSum(realmSource.realmGet$discountSum());
        unmanagedCopy.realmSet$sum(realmSource.realmGet$sum());
        unmanagedCopy.realmSet$sumWithDiscount(realmSource.realmGet$sumWithDiscount());

        // Deep copy of currentPriceType
        unmanagedCopy.realmSet$currentPriceType(uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.createDetachedCopy(realmSource.realmGet$currentPriceType(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$manual(realmSource.realmGet$manual());
        unmanagedCopy.realmSet$is_mml(realmSource.realmGet$is_mml());
        unmanagedCopy.realmSet$photo_view(realmSource.realmGet$photo_view());
        unmanagedCopy.realmSet$photo_list(realmSource.realmGet$photo_list());
        unmanagedCopy.realmSet$trade_id(realmSource.realmGet$trade_id());
        unmanagedCopy.realmSet$isUpdate(realmSource.realmGet$isUpdate());
        unmanagedCopy.realmSet$wasOrdered(realmSource.realmGet$wasOrdered());
        unmanagedCopy.realmSet$isDefect(realmSource.realmGet$isDefect());
        unmanagedCopy.realmSet$isRefunded(realmSource.realmGet$isRefunded());
        unmanagedCopy.realmSet$isAllowedInNulPrice(realmSource.realmGet$isAllowedInNulPrice());
        unmanagedCopy.realmSet$negativeCount(realmSource.realmGet$negativeCount());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, nulls
     * included, in one builder pass, and returns realmObject. Linked PriceType2 objects are copied
     * or updated with update forced to true, whatever the caller passed to copyOrUpdate.
     */
    static Product2 update(Realm realm, Product2ColumnInfo columnInfo, Product2 realmObject, Product2 newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface realmObjectTarget = (uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) realmObject;
        uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_Product2RealmProxyInterface) newObject;
        Table table = realm.getTable(Product2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.product_idColKey, realmObjectSource.realmGet$product_id());
        builder.addString(columnInfo.product_cat_idColKey, realmObjectSource.realmGet$product_cat_id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addDouble(columnInfo.sortIndexColKey, realmObjectSource.realmGet$sortIndex());
        builder.addString(columnInfo.volumeColKey, realmObjectSource.realmGet$volume());
        builder.addString(columnInfo.pack_quantityColKey, realmObjectSource.realmGet$pack_quantity());
        builder.addString(columnInfo.xml_idColKey, realmObjectSource.realmGet$xml_id());
        builder.addString(columnInfo.unit_titleColKey, realmObjectSource.realmGet$unit_title());
        builder.addString(columnInfo.case_titleColKey, realmObjectSource.realmGet$case_title());
        builder.addDouble(columnInfo.storeColKey, realmObjectSource.realmGet$store());

        RealmList<PriceType2> priceTypeList = realmObjectSource.realmGet$priceType();
        // The list is rebuilt from the source: each element comes from the cache or from the
        // PriceType2 copyOrUpdate, and the result replaces the stored list whole.
        if (priceTypeList != null) {
            RealmList<PriceType2> priceTypeManagedCopy = new RealmList<PriceType2>();
            for (int i = 0; i < priceTypeList.size(); i++) {
                PriceType2 priceTypeItem = priceTypeList.get(i);
                PriceType2 cachepriceType = (PriceType2) cache.get(priceTypeItem);
                if (cachepriceType != null) {
                    priceTypeManagedCopy.add(cachepriceType);
                } else {
                    // update is passed as true here, so a linked PriceType2 with an existing key
                    // is updated in place.
                    priceTypeManagedCopy.add(uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.PriceType2ColumnInfo) realm.getSchema().getColumnInfo(PriceType2.class), priceTypeItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.priceTypeColKey, priceTypeManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored list is cleared.
            builder.addObjectList(columnInfo.priceTypeColKey, new RealmList<PriceType2>());
        }

        builder.addDouble(columnInfo.countPcsColKey, realmObjectSource.realmGet$countPcs());
        builder.addDouble(columnInfo.countBlocksColKey, realmObjectSource.realmGet$countBlocks());
        builder.addInteger(columnInfo.packQuantityColKey, realmObjectSource.realmGet$packQuantity());
        builder.addDouble(columnInfo.discountSumPcsColKey, realmObjectSource.realmGet$discountSumPcs());
        builder.addDouble(columnInfo.sumWithDiscountPcsColKey, realmObjectSource.realmGet$sumWithDiscountPcs());
        builder.addDouble(columnInfo.sumPcsColKey, realmObjectSource.realmGet$sumPcs());
        builder.addDouble(columnInfo.discountSumBlocksColKey, realmObjectSource.realmGet$discountSumBlocks());
        builder.addDouble(columnInfo.sumWithDiscountBlocksColKey, realmObjectSource.realmGet$sumWithDiscountBlocks());
        builder.addDouble(columnInfo.sumBlocksColKey, realmObjectSource.realmGet$sumBlocks());
        builder.addDouble(columnInfo.manualDiscountColKey, realmObjectSource.realmGet$manualDiscount());
        builder.addDouble(columnInfo.discountSumColKey, realmObjectSource.realmGet$discountSum());
        builder.addDouble(columnInfo.sumColKey, realmObjectSource.realmGet$sum());
        builder.addDouble(columnInfo.sumWithDiscountColKey, realmObjectSource.realmGet$sumWithDiscount());

        PriceType2 currentPriceTypeObj = realmObjectSource.realmGet$currentPriceType();
        // A null link is written as null, clearing any earlier target.
        if (currentPriceTypeObj == null) {
            builder.addNull(columnInfo.currentPriceTypeColKey);
        } else {
            PriceType2 cachecurrentPriceType = (PriceType2) cache.get(currentPriceTypeObj);
            if (cachecurrentPriceType != null) {
                builder.addObject(columnInfo.currentPriceTypeColKey, cachecurrentPriceType);
            } else {
                PriceType2 copycurrentPriceType = uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_PriceType2RealmProxy.PriceType2ColumnInfo) realm.getSchema().getColumnInfo(PriceType2.class), currentPriceTypeObj, true, cache, flags);
                builder.addObject(columnInfo.currentPriceTypeColKey, copycurrentPriceType);
            }
        }

        builder.addString(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addBoolean(columnInfo.manualColKey, realmObjectSource.realmGet$manual());
        builder.addString(columnInfo.is_mmlColKey, realmObjectSource.realmGet$is_mml());
        builder.addString(columnInfo.photo_viewColKey, realmObjectSource.realmGet$photo_view());
        builder.addString(columnInfo.photo_listColKey, realmObjectSource.realmGet$photo_list());
        builder.addString(columnInfo.trade_idColKey, realmObjectSource.realmGet$trade_id());
        builder.addBoolean(columnInfo.isUpdateColKey, realmObjectSource.realmGet$isUpdate());
        builder.addBoolean(columnInfo.wasOrderedColKey, realmObjectSource.realmGet$wasOrdered());
        builder.addBoolean(columnInfo.isDefectColKey, realmObjectSource.realmGet$isDefect());
        builder.addBoolean(columnInfo.isRefundedColKey, realmObjectSource.realmGet$isRefunded());
        builder.addBoolean(columnInfo.isAllowedInNulPriceColKey, realmObjectSource.realmGet$isAllowedInNulPrice());
        builder.addBoolean(columnInfo.negativeCountColKey, realmObjectSource.realmGet$negativeCount());

        // The builder holds the table and all values, product_id among them, but no row reference,
        // so the primary key value is what identifies the row being overwritten.
        builder.updateExistingTopLevelObject();
        // Returns the same managed proxy that was passed in.
        return realmObject;
    }

    /**
     * Renders each field in schema order as {name:value} inside "Product2 = proxy[...]". The list
     * shows only its size and the link only its class name, so printing does not walk into linked
     * objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted or whose Realm is closed, prints a
        // fixed string instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Product2 = proxy[");
        stringBuilder.append("{product_id:");
        stringBuilder.append(realmGet$product_id() != null ? realmGet$product_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_cat_id:");
        stringBuilder.append(realmGet$product_cat_id() != null ? realmGet$product_cat_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortIndex:");
        stringBuilder.append(realmGet$sortIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volume:");
        stringBuilder.append(realmGet$volume() != null ? realmGet$volume() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pack_quantity:");
        stringBuilder.append(realmGet$pack_quantity() != null ? realmGet$pack_quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xml_id:");
        stringBuilder.append(realmGet$xml_id() != null ? realmGet$xml_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit_title:");
        stringBuilder.append(realmGet$unit_title() != null ? realmGet$unit_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{case_title:");
        stringBuilder.append(realmGet$case_title() != null ? realmGet$case_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store:");
        stringBuilder.append(realmGet$store() != null ? realmGet$store() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceType:");
        // For three entries this appends "RealmList<PriceType2>[3]".
        stringBuilder.append("RealmList<PriceType2>[").append(realmGet$priceType().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countPcs:");
        stringBuilder.append(realmGet$countPcs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countBlocks:");
        stringBuilder.append(realmGet$countBlocks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packQuantity:");
        stringBuilder.append(realmGet$packQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountSumPcs:");
        stringBuilder.append(realmGet$discountSumPcs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sumWithDiscountPcs:");
        stringBuilder.append(realmGet$sumWithDiscountPcs() != null ? realmGet$sumWithDiscountPcs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sumPcs:");
        stringBuilder.append(realmGet$sumPcs() != null ? realmGet$sumPcs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountSumBlocks:");
        stringBuilder.append(realmGet$discountSumBlocks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sumWithDiscountBlocks:");
        stringBuilder.append(realmGet$sumWithDiscountBlocks() != null ? realmGet$sumWithDiscountBlocks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sumBlocks:");
        stringBuilder.append(realmGet$sumBlocks() != null ? realmGet$sumBlocks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manualDiscount:");
        stringBuilder.append(realmGet$manualDiscount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountSum:");
        stringBuilder.append(realmGet$discountSum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sum:");
        stringBuilder.append(realmGet$sum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sumWithDiscount:");
        stringBuilder.append(realmGet$sumWithDiscount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentPriceType:");
        // Only "PriceType2" or "null" is printed, never the linked object's fields.
        stringBuilder.append(realmGet$currentPriceType() != null ? "PriceType2" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manual:");
        stringBuilder.append(realmGet$manual() != null ? realmGet$manual() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_mml:");
        stringBuilder.append(realmGet$is_mml() != null ? realmGet$is_mml() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo_view:");
        stringBuilder.append(realmGet$photo_view() != null ? realmGet$photo_view() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo_list:");
        stringBuilder.append(realmGet$photo_list() != null ? realmGet$photo_list() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trade_id:");
        stringBuilder.append(realmGet$trade_id() != null ? realmGet$trade_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUpdate:");
        stringBuilder.append(realmGet$isUpdate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wasOrdered:");
        stringBuilder.append(realmGet$wasOrdered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefect:");
        stringBuilder.append(realmGet$isDefect());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRefunded:");
        stringBuilder.append(realmGet$isRefunded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAllowedInNulPrice:");
        stringBuilder.append(realmGet$isAllowedInNulPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{negativeCount:");
        stringBuilder.append(realmGet$negativeCount() != null ? realmGet$negativeCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to the static methods and to other proxies' copy code, which read
     * its Realm and row through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of Realm path, table name and row key. equals also requires those three to match, so
     * equal proxies hash alike. Computed as ((17*31 + hash(path))*31 + hash(table))*31 +
     * fold(key), where fold XORs the key's high and low 32 bits: key 5 folds to 5, key 4294967297
     * folds to 0.
     */
    @Override
    public int hashCode() {
        // A null path or table name contributes 0 instead of throwing.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR with the shifted key lets the high 32 bits affect the int result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and point at the same row key of the
     * same table, in Realms at the same path with the same frozen state and the same version. A
     * plain Product2 is never equal to a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        uz_salesdoctor_realmDatabase_objects_Product2RealmProxy aProduct2 = (uz_salesdoctor_realmDatabase_objects_Product2RealmProxy)o;

        BaseRealm otherRealm = aProduct2.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Versions are compared so proxies read from snapshots at different versions differ even
        // for the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProduct2.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row keys must match; same path, table, state and version with a different key
        // means a different object.
        if (proxyState.getRow$realm().getObjectKey() != aProduct2.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
