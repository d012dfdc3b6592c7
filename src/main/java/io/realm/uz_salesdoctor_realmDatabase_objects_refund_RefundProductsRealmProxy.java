/*
 * Binds the RefundProducts model to a Realm table with ten persisted columns, keyed by the string
 * primary key 'id'. A managed instance reads and writes each field straight through its Row, using
 * column keys held in RefundProductsColumnInfo. Instances are built only while
 * BaseRealm.objectContext holds a realm, row and column info for the current thread, and
 * realm$injectObjectContext copies those in. Callers therefore set that context just before
 * construction and clear it just after. Static helpers bring objects into the table in three ways:
 * from JSON, through OsObjectBuilder (copyOrUpdate, copy, update), or by writing native cells
 * directly (insert, insertOrUpdate). createDetachedCopy turns a managed row back into a plain
 * object.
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

import uz.salesdoctor.realmDatabase.objects.refund.RefundProducts;

/** RealmProxy for RefundProducts. */
public class uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy
    extends RefundProducts
    implements RealmObjectProxy,
        uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface {


  /**
   * Built once at class load and handed out unchanged by getExpectedObjectSchemaInfo. It lists the
   * ten properties with their types and flags in the same order that RefundProductsColumnInfo
   * resolves their column keys.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this table in the realm that owns the row. They are set from the object
   * context in realm$injectObjectContext, and every accessor uses them to address a cell.
   */
  private RefundProductsColumnInfo columnInfo;
  /**
   * Holds the realm, the row, the under-construction flag, acceptDefaultValue and the excluded
   * fields. It stays null until realm$injectObjectContext runs, and every accessor below
   * dereferences it.
   */
  private ProxyState<RefundProducts> proxyState;

  /**
   * Relies on proxyState having already been filled from the object context when this body runs.
   * Marking construction finished switches every setter from the default-value branch to the
   * validated row write.
   */
  uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    // The early return makes injection happen only once, so a second call cannot rebind an
    // initialised proxy to whatever row the thread-local context holds at that moment.
    if (this.proxyState != null) {
      return;
    }

    // The context is a per-thread holder that callers such as newProxyInstance fill right before
    // constructing a proxy. Its values are copied into fields here so the holder can be cleared as
    // soon as the constructor returns.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo =
        (RefundProductsColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RefundProducts>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // acceptDefaultValue decides whether setter calls made while the proxy is still under
    // construction reach the row. newProxyInstance and the lookup paths pass false, so such calls
    // are dropped for rows that already exist.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public String realmGet$id() {
    // The realm's validity is checked before every read and every post-construction write in this
    // class, so a proxy whose realm can no longer be used fails here rather than touching the row.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  /**
   * While under construction this setter is a silent no-op, because each creation path
   * (createObjectInternal, OsObjectBuilder, createRowWithPrimaryKey) already writes the key when
   * it creates the row. Once construction is finished, any call throws, whatever the value.
   */
  public void realmSet$id(String value) {
    // Primary key field 'id' cannot be changed after object was created.
    if (!proxyState.isUnderConstruction()) {
        // The validity check runs before the key error is raised, so a proxy whose realm can't be
        // used reports that problem first.
        proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }
  /**
   * refund_id lives in a 64-bit INTEGER column. The cast narrows it back to int, so any value that
   * was written from an int comes back unchanged.
   */
  public int realmGet$refund_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.refund_idColKey);
  }

  /**
   * Every setter below follows this pattern. Under construction, nothing is written unless
   * acceptDefaultValue is true, and a write goes through the Table with a trailing true that marks
   * it as a default value. After construction, the realm is validated and the Row is written
   * directly.
   */
  public void realmSet$refund_id(int value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final io.realm.internal.Row row$realm = proxyState.getRow$realm();
        // The int is widened to long to match the column type, and the cell is addressed by the
        // row's object key on its table.
        row$realm.getTable().setLong(columnInfo.refund_idColKey, row$realm.getObjectKey(), (long) value, true);
    } else {
        proxyState.getRealm$realm().checkIfValid();
      // refund_id is required in the schema, so this setter has no null branch; an int can never
      // be null anyway.
      proxyState.getRow$realm().setLong(columnInfo.refund_idColKey, (long) value);
    }
  }

  /**
   * categoryId is an optional STRING column, so a cell that holds null comes back as null.
   */
  @SuppressWarnings("cast")
  public String realmGet$categoryId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryIdColKey);
  }

  /**
   * Same construction and default rules as realmSet$refund_id. Because the column is nullable,
   * null is routed to setNull rather than to setString.
   */
  public void realmSet$categoryId(String value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final io.realm.internal.Row row$realm = proxyState.getRow$realm();
        // A null written during construction is stored explicitly, so it overrides any value the
        // cell would otherwise hold.
        if (value == null) {
            // Null default value got explicitly set, so lets propagate it to storage
            row$realm.getTable().setNull(columnInfo.categoryIdColKey, row$realm.getObjectKey(), true);
        } else {
            row$realm.getTable().setString(columnInfo.categoryIdColKey, row$realm.getObjectKey(), (String) value, true);
        }
    } else {
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the cell; any other value replaces the string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryIdColKey, (String) value);
        }
    }
  }

  /**
   * productId is another optional STRING column, read the same way as categoryId.
   */
  @SuppressWarnings("cast")
  public String realmGet$productId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productIdColKey);
  }

  /**
   * Same null-aware write pattern as realmSet$categoryId, for the productId column.
   */
  public void realmSet$productId(String value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final io.realm.internal.Row row$realm = proxyState.getRow$realm();
        if (value == null) {
            // Null default value got explicitly set, so lets propagate it to storage
            row$realm.getTable().setNull(columnInfo.productIdColKey, row$realm.getObjectKey(), true);
        } else {
            row$realm.getTable().setString(columnInfo.productIdColKey, row$realm.getObjectKey(), (String) value, true);
        }
    } else {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.productIdColKey, (String) value);
        }
    }
  }

  /**
   * isNull is tested first because getDouble cannot signal a null cell. The boxed Double lets null
   * round-trip: a null cell returns null, and a cell holding 3.5 returns 3.5.
   */
  public Double realmGet$totalItems() {
    proxyState.getRealm$realm().checkIfValid();
    return (!proxyState.getRow$realm().isNull(columnInfo.totalItemsColKey) ? proxyState.getRow$realm().getDouble(columnInfo.totalItemsColKey) : null);
  }

  /**
   * The (double) casts below unbox the value. Null is routed to setNull beforehand, so unboxing
   * never happens on a null and never throws.
   */
  public void realmSet$totalItems(Double value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final io.realm.internal.Row row$realm = proxyState.getRow$realm();
        if (value == null) {
            // Null default value got explicitly set, so lets propagate it to storage
            row$realm.getTable().setNull(columnInfo.totalItemsColKey, row$realm.getObjectKey(), true);
        } else {
            // Written through the Table with the default flag, so this value counts as a
            // construction-time default rather than a later edit.
            row$realm.getTable().setDouble(columnInfo.totalItemsColKey, row$realm.getObjectKey(), (double) value, true);
        }
    } else {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalItemsColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.totalItemsColKey, (double) value);
        }
    }
  }

  /**
   * Same null-aware read as realmGet$totalItems, for the optional DOUBLE column totalPcs.
   */
  public Double realmGet$totalPcs() {
    proxyState.getRealm$realm().checkIfValid();
    return (!proxyState.getRow$realm().isNull(columnInfo.totalPcsColKey) ? proxyState.getRow$realm().getDouble(columnInfo.totalPcsColKey) : null);
  }

  /**
   * Same pattern as realmSet$totalItems: null clears the cell, and any other value is unboxed and
   * stored.
   */
  public void realmSet$totalPcs(Double value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final io.realm.internal.Row row$realm = proxyState.getRow$realm();
        if (value == null) {
            // Null default value got explicitly set, so lets propagate it to storage
            row$realm.getTable().setNull(columnInfo.totalPcsColKey, row$realm.getObjectKey(), true);
        } else {
            row$realm.getTable().setDouble(columnInfo.totalPcsColKey, row$realm.getObjectKey(), (double) value, true);
        }
    } else {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalPcsColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.totalPcsColKey, (double) value);
        }
    }
  }

  /**
   * Reads the optional DOUBLE column totalBlocks and returns null when the cell holds null.
   */
  public Double realmGet$totalBlocks() {
    proxyState.getRealm$realm().checkIfValid();
    return (!proxyState.getRow$realm().isNull(columnInfo.totalBlocksColKey) ? proxyState.getRow$realm().getDouble(columnInfo.totalBlocksColKey) : null);
  }

  /**
   * Same null-aware write pattern as the other Double setters, for totalBlocks.
   */
  public void realmSet$totalBlocks(Double value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final io.realm.internal.Row row$realm = proxyState.getRow$realm();
        if (value == null) {
            // Null default value got explicitly set, so lets propagate it to storage
            row$realm.getTable().setNull(columnInfo.totalBlocksColKey, row$realm.getObjectKey(), true);
        } else {
            row$realm.getTable().setDouble(columnInfo.totalBlocksColKey, row$realm.getObjectKey(), (double) value, true);
        }
    } else {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalBlocksColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.totalBlocksColKey, (double) value);
        }
    }
  }

  /**
   * Reads the optional DOUBLE column totalPrice and returns null when the cell holds null.
   */
  public Double realmGet$totalPrice() {
    proxyState.getRealm$realm().checkIfValid();
    return (!proxyState.getRow$realm().isNull(columnInfo.totalPriceColKey) ? proxyState.getRow$realm().getDouble(columnInfo.totalPriceColKey) : null);
  }

  /**
   * Same null-aware write pattern as the other Double setters, for totalPrice.
   */
  public void realmSet$totalPrice(Double value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final io.realm.internal.Row row$realm = proxyState.getRow$realm();
        if (value == null) {
            // Null default value got explicitly set, so lets propagate it to storage
            row$realm.getTable().setNull(columnInfo.totalPriceColKey, row$realm.getObjectKey(), true);
        } else {
            row$realm.getTable().setDouble(columnInfo.totalPriceColKey, row$realm.getObjectKey(), (double) value, true);
        }
    } else {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalPriceColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.totalPriceColKey, (double) value);
        }
    }
  }

  /**
   * Reads the optional STRING column price_type_id; null comes back as null.
   */
  @SuppressWarnings("cast")
  public String realmGet$price_type_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.price_type_idColKey);
  }

  /**
   * Same null-aware string write as realmSet$categoryId, for price_type_id.
   */
  public void realmSet$price_type_id(String value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final io.realm.internal.Row row$realm = proxyState.getRow$realm();
        if (value == null) {
            // Null default value got explicitly set, so lets propagate it to storage
            row$realm.getTable().setNull(columnInfo.price_type_idColKey, row$realm.getObjectKey(), true);
        } else {
            row$realm.getTable().setString(columnInfo.price_type_idColKey, row$realm.getObjectKey(), (String) value, true);
        }
    } else {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.price_type_idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.price_type_idColKey, (String) value);
        }
    }
  }

  /**
   * Reads the optional STRING column clientId; null comes back as null.
   */
  @SuppressWarnings("cast")
  public String realmGet$clientId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clientIdColKey);
  }

  /**
   * Same null-aware string write as realmSet$categoryId, for clientId.
   */
  public void realmSet$clientId(String value) {
    if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final io.realm.internal.Row row$realm = proxyState.getRow$realm();
        if (value == null) {
            // Null default value got explicitly set, so lets propagate it to storage
            row$realm.getTable().setNull(columnInfo.clientIdColKey, row$realm.getObjectKey(), true);
        } else {
            row$realm.getTable().setString(columnInfo.clientIdColKey, row$realm.getObjectKey(), (String) value, true);
        }
    } else {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.clientIdColKey, (String) value);
        }
    }
  }

  /**
   * The builder receives the internal name, false for not embedded, and room for 10 persisted and
   * 0 computed properties. Each addPersistedProperty call passes isPrimaryKey, isIndexed and
   * isRequired, in that order.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RefundProducts", false, 10, 0);
        // id is the primary key and is not marked required. That is why every lookup and insert
        // path below also accepts a null id and matches it with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        // refund_id is the only required column. This matches both JSON readers rejecting a null
        // refund_id with IllegalArgumentException.
        builder.addPersistedProperty("refund_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("categoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("totalItems", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("totalPcs", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("totalBlocks", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("totalPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("price_type_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("clientId", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the shared instance built at class load, not a fresh one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
     return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the column keys against the schema of an opened realm. A new RefundProductsColumnInfo
   * is built on each call.
   */
  public static RefundProductsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RefundProductsColumnInfo(schemaInfo);
  }

  /**
   * Must equal the name used in createExpectedObjectSchemaInfo and in the RefundProductsColumnInfo
   * lookup, or the table would not be found.
   */
  public static String getSimpleClassName() {
     return "RefundProducts";
  }

  public static final class ClassNameHelper {
     public static final String INTERNAL_CLASS_NAME = "RefundProducts";
  }

  /**
   * With update true, an existing row whose id matches is wrapped and then edited. Otherwise, or
   * when no row matches, a new row is created with the JSON id. Only keys present in the JSON are
   * written; absent keys keep their stored or default values. For example, update=true with
   * {"id":"A1","totalPrice":12.5} on an existing row A1 changes totalPrice and nothing else.
   */
  public static RefundProducts createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
    // An empty exclude list means that no field is skipped when a new row is created below.
    final List<String> excludeFields = Collections.<String> emptyList();
    uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(RefundProducts.class);
          RefundProductsColumnInfo columnInfo = (RefundProductsColumnInfo) realm.getSchema().getColumnInfo(RefundProducts.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowKey = Table.NO_MATCH;
      // JSONObject.isNull is also true when the key is missing. So with update on, an object
      // without an id is looked up against a row whose key is null.
      if (json.isNull("id")) {
        rowKey = table.findFirstNull(pkColumnKey);
      } else {
        rowKey = table.findFirstString(pkColumnKey, json.getString("id"));
      }
      if (rowKey != Table.NO_MATCH) {
        // acceptDefaultValue is false here, so wrapping an existing row cannot write defaults into
        // it. The finally block clears the context even if construction throws, so a later
        // construction on this thread doesn't see this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(RefundProducts.class), false, Collections.<String> emptyList());
          obj = new io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. A missing id is rejected outright, while an
    // explicit null id creates a row with a null key.
    if (obj == null) {
      if (!json.has("id")) {
          throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      if (json.isNull("id")) {
          // The true argument lets setter calls made during construction store their values as
          // defaults in the new row.
          obj = (io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy) realm.createObjectInternal(RefundProducts.class, null, true, excludeFields);
      } else {
          obj = (io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy) realm.createObjectInternal(RefundProducts.class, json.getString("id"), true, excludeFields);
      }
    }

    // The proxy is driven through the interface so that the same realmSet$ calls work for every
    // field.
    io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface objProxy = (io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) obj;
    // A present but null refund_id is rejected because the column is required. A missing refund_id
    // is simply left as stored.
    if (json.has("refund_id")) {
      if (json.isNull("refund_id")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'refund_id' to null.");
      } else {
        // JSONObject.getInt truncates numbers and also parses numeric strings. For example, 7.9
        // becomes 7 and "12" becomes 12.
        objProxy.realmSet$refund_id((int) json.getInt("refund_id"));
      }
    }
    if (json.has("categoryId")) {
      if (json.isNull("categoryId")) {
        objProxy.realmSet$categoryId(null);
      } else {
        objProxy.realmSet$categoryId((String) json.getString("categoryId"));
      }
    }
    if (json.has("productId")) {
      if (json.isNull("productId")) {
        objProxy.realmSet$productId(null);
      } else {
        objProxy.realmSet$productId((String) json.getString("productId"));
      }
    }
    if (json.has("totalItems")) {
      if (json.isNull("totalItems")) {
        objProxy.realmSet$totalItems(null);
      } else {
        // getDouble accepts numbers and numeric strings, so "3.5" is stored as 3.5.
        objProxy.realmSet$totalItems((double) json.getDouble("totalItems"));
      }
    }
    if (json.has("totalPcs")) {
      if (json.isNull("totalPcs")) {
        objProxy.realmSet$totalPcs(null);
      } else {
        objProxy.realmSet$totalPcs((double) json.getDouble("totalPcs"));
      }
    }
    if (json.has("totalBlocks")) {
      if (json.isNull("totalBlocks")) {
        objProxy.realmSet$totalBlocks(null);
      } else {
        objProxy.realmSet$totalBlocks((double) json.getDouble("totalBlocks"));
      }
    }
    if (json.has("totalPrice")) {
      if (json.isNull("totalPrice")) {
        objProxy.realmSet$totalPrice(null);
      } else {
        objProxy.realmSet$totalPrice((double) json.getDouble("totalPrice"));
      }
    }
    if (json.has("price_type_id")) {
      if (json.isNull("price_type_id")) {
        objProxy.realmSet$price_type_id(null);
      } else {
        objProxy.realmSet$price_type_id((String) json.getString("price_type_id"));
      }
    }
    if (json.has("clientId")) {
      if (json.isNull("clientId")) {
        objProxy.realmSet$clientId(null);
      } else {
        objProxy.realmSet$clientId((String) json.getString("clientId"));
      }
    }
    // Returns the managed proxy, whether it wraps a row that already existed or one just created.
    return obj;
  }

  @SuppressWarnings("cast")
  public static RefundProducts createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    final RefundProducts obj = new RefundProducts();
    // The plain model is filled through the same realmSet$ interface that the proxy implements.
    io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface objProxy = (io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) obj;
    boolean hasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // A JSON null must be consumed with skipValue; otherwise the reader would stay on that
        // token and the next nextName call would fail.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$id(null);
        } else {
          objProxy.realmSet$id((String) reader.nextString());
        }
        // The flag is set even for an explicit null id, so {"id":null} passes the check below and
        // yields an object with a null key.
        hasPrimaryKey = true;
      } else if (name.equals("refund_id")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // The null token is consumed first so the reader stays in step, but the exception then
          // ends the import because refund_id is required.
          throw new IllegalArgumentException("Trying to set non-nullable field 'refund_id' to null.");
        } else {
          // JsonReader.nextInt throws NumberFormatException for values that aren't exactly an int,
          // such as 7.5, unlike getInt in the JSONObject path.
          objProxy.realmSet$refund_id((int) reader.nextInt());
        }
      } else if (name.equals("categoryId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$categoryId(null);
        } else {
          objProxy.realmSet$categoryId((String) reader.nextString());
        }
      } else if (name.equals("productId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$productId(null);
        } else {
          objProxy.realmSet$productId((String) reader.nextString());
        }
      } else if (name.equals("totalItems")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$totalItems(null);
        } else {
          // nextDouble also accepts a numeric string token, so "4" is stored as 4.0.
          objProxy.realmSet$totalItems((double) reader.nextDouble());
        }
      } else if (name.equals("totalPcs")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$totalPcs(null);
        } else {
          objProxy.realmSet$totalPcs((double) reader.nextDouble());
        }
      } else if (name.equals("totalBlocks")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$totalBlocks(null);
        } else {
          objProxy.realmSet$totalBlocks((double) reader.nextDouble());
        }
      } else if (name.equals("totalPrice")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$totalPrice(null);
        } else {
          objProxy.realmSet$totalPrice((double) reader.nextDouble());
        }
      } else if (name.equals("price_type_id")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$price_type_id(null);
        } else {
          objProxy.realmSet$price_type_id((String) reader.nextString());
        }
      } else if (name.equals("clientId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$clientId(null);
        } else {
          objProxy.realmSet$clientId((String) reader.nextString());
        }
      } else {
        // Unrecognised names have their whole value skipped, nested objects and arrays included,
        // so extra keys don't break the import.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Reached only after endObject, so a missing id is reported after the entire object has been
    // read.
    if (!hasPrimaryKey) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The managed copy that copyToRealm returns replaces the plain object as the result.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an existing row in a proxy without writing defaults. The context has to be set right
   * before the constructor and cleared right after, because the constructor reads it from the same
   * thread.
   */
  static uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RefundProducts.class), false, Collections.<String>emptyList());
    uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy obj = new io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Resolves a source object to a managed one. A live proxy from the same realm file is returned
   * as is, and one from another thread is rejected. A source already seen in this operation
   * returns its earlier result. When update is on and the id matches a row, that row is
   * overwritten; otherwise a new row is copied in.
   */
  public static RefundProducts copyOrUpdate(Realm realm, RefundProductsColumnInfo columnInfo, RefundProducts object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this block, so even one from the same realm file is copied as plain
    // data.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        if (otherRealm != null) {
            // The thread check comes before the path check, so a proxy from another thread is
            // rejected even when it points at the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to the proxy already produced for it in this operation, so
    // a source reached twice ends up as one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
        return (RefundProducts) cachedRealmObject;
    }

    RefundProducts realmObject = null;
    // canUpdate turns false when no row holds the key. update=true for an absent id "B2" therefore
    // falls through to copy, which creates row B2.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(RefundProducts.class);
      long pkColumnKey = columnInfo.idColKey;
      String value = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$id();
      long rowKey = Table.NO_MATCH;
      if (value == null) {
        rowKey = table.findFirstNull(pkColumnKey);
      } else {
        rowKey = table.findFirstString(pkColumnKey, value);
      }
      if (rowKey == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy();
          // The proxy is cached before update runs, so later lookups of the same source within
          // this operation return it.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // update overwrites the found row, while copy inserts a new one; both return a managed
    // RefundProducts.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Collects all ten values into an OsObjectBuilder, then creates the row in one step, with the
   * key included. The new row is wrapped by newProxyInstance and cached against its source. A
   * cache hit returns the earlier copy without writing anything.
   */
  public static RefundProducts copy(Realm realm, RefundProductsColumnInfo columnInfo, RefundProducts newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
        return (RefundProducts) cachedRealmObject;
    }

    uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) newObject;

    Table table = realm.getTable(RefundProducts.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    // refund_id is always added; as an int it has no null form.
    builder.addInteger(columnInfo.refund_idColKey, realmObjectSource.realmGet$refund_id());
    builder.addString(columnInfo.categoryIdColKey, realmObjectSource.realmGet$categoryId());
    builder.addString(columnInfo.productIdColKey, realmObjectSource.realmGet$productId());
    // A null Double is passed on as is, so the builder stores null for that optional column.
    builder.addDouble(columnInfo.totalItemsColKey, realmObjectSource.realmGet$totalItems());
    builder.addDouble(columnInfo.totalPcsColKey, realmObjectSource.realmGet$totalPcs());
    builder.addDouble(columnInfo.totalBlocksColKey, realmObjectSource.realmGet$totalBlocks());
    builder.addDouble(columnInfo.totalPriceColKey, realmObjectSource.realmGet$totalPrice());
    builder.addString(columnInfo.price_type_idColKey, realmObjectSource.realmGet$price_type_id());
    builder.addString(columnInfo.clientIdColKey, realmObjectSource.realmGet$clientId());

    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    // The new row is wrapped without default writes, because all values were already supplied
    // through the builder.
    uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Caching under the source object lets any later reference to the same source in this
    // operation reuse the copy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Inserts one object and returns its row key instead of a proxy. A live proxy already in this
   * realm file returns its own key. Otherwise a row is created with the id as key, and only
   * non-null optional fields are written, because the new row holds null in those columns from the
   * start.
   */
  public static long insert(Realm realm, RefundProducts object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
            if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
    }
    Table table = realm.getTable(RefundProducts.class);
    // The native table pointer is fetched once and reused for every direct cell write below.
    long tableNativePtr = table.getNativePtr();
    RefundProductsColumnInfo columnInfo = (RefundProductsColumnInfo) realm.getSchema().getColumnInfo(RefundProducts.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowKey = Table.NO_MATCH;
    Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$id();
    // A null id is looked up with nativeFindFirstNull, since a null cannot be compared as a
    // string.
    if (primaryKeyValue == null) {
      rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    if (rowKey == Table.NO_MATCH) {
      rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
    } else {
      // A key that is already present goes to throwDuplicatePrimaryKeyException. This path has no
      // branch that reuses an existing row the way insertOrUpdate does.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row key is recorded for the source before any field is written.
    cache.put(object, rowKey);
    // The trailing false marks these as ordinary writes, not defaults.
    Table.nativeSetLong(tableNativePtr, columnInfo.refund_idColKey, rowKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$refund_id(), false);
    String realmGet$categoryId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$categoryId();
    if (realmGet$categoryId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowKey, realmGet$categoryId, false);
    }
    String realmGet$productId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$productId();
    if (realmGet$productId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowKey, realmGet$productId, false);
    }
    Double realmGet$totalItems = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalItems();
    if (realmGet$totalItems != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalItemsColKey, rowKey, realmGet$totalItems, false);
    }
    Double realmGet$totalPcs = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalPcs();
    if (realmGet$totalPcs != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalPcsColKey, rowKey, realmGet$totalPcs, false);
    }
    Double realmGet$totalBlocks = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalBlocks();
    if (realmGet$totalBlocks != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalBlocksColKey, rowKey, realmGet$totalBlocks, false);
    }
    Double realmGet$totalPrice = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalPrice();
    if (realmGet$totalPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalPriceColKey, rowKey, realmGet$totalPrice, false);
    }
    String realmGet$price_type_id = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$price_type_id();
    if (realmGet$price_type_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.price_type_idColKey, rowKey, realmGet$price_type_id, false);
    }
    String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$clientId();
    if (realmGet$clientId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowKey, realmGet$clientId, false);
    }
    return rowKey;
  }

  /**
   * Batch form of insert. The table, native pointer and column info are looked up once for the
   * whole iterator. Sources already in the cache are skipped, so a repeated object is inserted
   * only once. Live proxies from this realm file are only recorded by their key.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RefundProducts.class);
    long tableNativePtr = table.getNativePtr();
    RefundProductsColumnInfo columnInfo = (RefundProductsColumnInfo) realm.getSchema().getColumnInfo(RefundProducts.class);
    long pkColumnKey = columnInfo.idColKey;
    RefundProducts object = null;
    while (objects.hasNext()) {
      // The cast expects the iterator to yield only RefundProducts instances.
      object = (RefundProducts) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    // continue skips the key lookup and every field write for an object that is
                    // already stored in this realm file.
                    continue;
                }
            }
        }
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
          rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
          rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
        } else {
          // A key that already exists goes to the duplicate-key path, exactly as in the
          // single-object insert.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.refund_idColKey, rowKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$refund_id(), false);
        String realmGet$categoryId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$categoryId();
        if (realmGet$categoryId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowKey, realmGet$categoryId, false);
        }
        String realmGet$productId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$productId();
        if (realmGet$productId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowKey, realmGet$productId, false);
        }
        Double realmGet$totalItems = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalItems();
        if (realmGet$totalItems != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.totalItemsColKey, rowKey, realmGet$totalItems, false);
        }
        Double realmGet$totalPcs = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalPcs();
        if (realmGet$totalPcs != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.totalPcsColKey, rowKey, realmGet$totalPcs, false);
        }
        Double realmGet$totalBlocks = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalBlocks();
        if (realmGet$totalBlocks != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.totalBlocksColKey, rowKey, realmGet$totalBlocks, false);
        }
        Double realmGet$totalPrice = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalPrice();
        if (realmGet$totalPrice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.totalPriceColKey, rowKey, realmGet$totalPrice, false);
        }
        String realmGet$price_type_id = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$price_type_id();
        if (realmGet$price_type_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.price_type_idColKey, rowKey, realmGet$price_type_id, false);
        }
        String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$clientId();
        if (realmGet$clientId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowKey, realmGet$clientId, false);
        }
      }
    }
  }

  /**
   * Same lookup as insert, except that a row already holding the key is reused rather than
   * rejected, and every column is overwritten. Nulls are written explicitly: an existing row with
   * totalPrice 9.0 and a source with totalPrice null ends up with a null cell.
   */
  public static long insertOrUpdate(Realm realm, RefundProducts object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
            if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
    }
    Table table = realm.getTable(RefundProducts.class);
    long tableNativePtr = table.getNativePtr();
    RefundProductsColumnInfo columnInfo = (RefundProductsColumnInfo) realm.getSchema().getColumnInfo(RefundProducts.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowKey = Table.NO_MATCH;
    Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    // Only a missing key creates a row; otherwise rowKey keeps pointing at the existing row, which
    // is then updated in place.
    if (rowKey == Table.NO_MATCH) {
      rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
    }
    cache.put(object, rowKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.refund_idColKey, rowKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$refund_id(), false);
    String realmGet$categoryId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$categoryId();
    if (realmGet$categoryId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowKey, realmGet$categoryId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, rowKey, false);
    }
    String realmGet$productId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$productId();
    if (realmGet$productId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowKey, realmGet$productId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, rowKey, false);
    }
    Double realmGet$totalItems = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalItems();
    if (realmGet$totalItems != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalItemsColKey, rowKey, realmGet$totalItems, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalItemsColKey, rowKey, false);
    }
    Double realmGet$totalPcs = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalPcs();
    if (realmGet$totalPcs != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalPcsColKey, rowKey, realmGet$totalPcs, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalPcsColKey, rowKey, false);
    }
    Double realmGet$totalBlocks = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalBlocks();
    if (realmGet$totalBlocks != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalBlocksColKey, rowKey, realmGet$totalBlocks, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalBlocksColKey, rowKey, false);
    }
    Double realmGet$totalPrice = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalPrice();
    if (realmGet$totalPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalPriceColKey, rowKey, realmGet$totalPrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalPriceColKey, rowKey, false);
    }
    String realmGet$price_type_id = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$price_type_id();
    if (realmGet$price_type_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.price_type_idColKey, rowKey, realmGet$price_type_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.price_type_idColKey, rowKey, false);
    }
    String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$clientId();
    if (realmGet$clientId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowKey, realmGet$clientId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.clientIdColKey, rowKey, false);
    }
    return rowKey;
  }

  /**
   * Batch form of insertOrUpdate, with the same one-time table and column lookup as the batch
   * insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RefundProducts.class);
    long tableNativePtr = table.getNativePtr();
    RefundProductsColumnInfo columnInfo = (RefundProductsColumnInfo) realm.getSchema().getColumnInfo(RefundProducts.class);
    long pkColumnKey = columnInfo.idColKey;
    RefundProducts object = null;
    while (objects.hasNext()) {
      object = (RefundProducts) objects.next();
      // Objects already handled in this batch, or earlier with the same cache, are skipped, so
      // each source is written at most once.
      if(cache.containsKey(object)) {
          continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null) {
              if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                  cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                  continue;
              }
          }
      }
      long rowKey = Table.NO_MATCH;
      Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue == null) {
        rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
      }
      // Only an absent key creates a row; a found key is reused and its cells are overwritten
      // below.
      if (rowKey == Table.NO_MATCH) {
        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
      }
      cache.put(object, rowKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.refund_idColKey, rowKey, ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$refund_id(), false);
      String realmGet$categoryId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$categoryId();
      if (realmGet$categoryId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowKey, realmGet$categoryId, false);
      } else {
        // Explicit nulls clear any value the reused row held before.
        Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, rowKey, false);
      }
      String realmGet$productId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$productId();
      if (realmGet$productId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowKey, realmGet$productId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, rowKey, false);
      }
      Double realmGet$totalItems = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalItems();
      if (realmGet$totalItems != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalItemsColKey, rowKey, realmGet$totalItems, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.totalItemsColKey, rowKey, false);
      }
      Double realmGet$totalPcs = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalPcs();
      if (realmGet$totalPcs != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalPcsColKey, rowKey, realmGet$totalPcs, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.totalPcsColKey, rowKey, false);
      }
      Double realmGet$totalBlocks = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalBlocks();
      if (realmGet$totalBlocks != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalBlocksColKey, rowKey, realmGet$totalBlocks, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.totalBlocksColKey, rowKey, false);
      }
      Double realmGet$totalPrice = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$totalPrice();
      if (realmGet$totalPrice != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalPriceColKey, rowKey, realmGet$totalPrice, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.totalPriceColKey, rowKey, false);
      }
      String realmGet$price_type_id = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$price_type_id();
      if (realmGet$price_type_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.price_type_idColKey, rowKey, realmGet$price_type_id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.price_type_idColKey, rowKey, false);
      }
      String realmGet$clientId = ((uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) object).realmGet$clientId();
      if (realmGet$clientId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowKey, realmGet$clientId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.clientIdColKey, rowKey, false);
      }
    }
  }

  /**
   * Builds an unmanaged copy. It returns null for a null source or once currentDepth exceeds
   * maxDepth. The cache records the shallowest depth at which each source was copied, so one
   * source maps to one plain object. For example, a source first seen at depth 2 and later at
   * depth 1 is copied again, and minDepth drops to 1.
   */
  public static RefundProducts createDetachedCopy(RefundProducts realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RefundProducts unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RefundProducts();
      // The plain object is cached before its fields are filled, so a later visit to the same
      // source finds it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A visit at the same or a deeper level reuses the existing copy without copying the
        // fields again.
        return (RefundProducts)cachedObject.object;
      }
      unmanagedObject = (RefundProducts) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
      {
      uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface unmanagedCopy = (uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) unmanagedObject;
      uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface realmSource = (uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) realmObject;
      // All ten fields are copied by value from the managed source into the plain object.
      unmanagedCopy.realmSet$id(realmSource.realmGet$id());
      unmanagedCopy.realmSet$refund_id(realmSource.realmGet$refund_id());
      unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());
      unmanagedCopy.realmSet$productId(realmSource.realmGet$productId());
      unmanagedCopy.realmSet$totalItems(realmSource.realmGet$totalItems());
      unmanagedCopy.realmSet$totalPcs(realmSource.realmGet$totalPcs());
      unmanagedCopy.realmSet$totalBlocks(realmSource.realmGet$totalBlocks());
      unmanagedCopy.realmSet$totalPrice(realmSource.realmGet$totalPrice());
      unmanagedCopy.realmSet$price_type_id(realmSource.realmGet$price_type_id());
      unmanagedCopy.realmSet$clientId(realmSource.realmGet$clientId());

      return unmanagedObject;
    }
  }

  /**
   * Writes every value from newObject into the existing row behind realmObject in one builder
   * update, then returns realmObject itself. Every field is overwritten, so a null in the source
   * clears the matching cell.
   */
  static RefundProducts update(Realm realm, RefundProductsColumnInfo columnInfo, RefundProducts realmObject, RefundProducts newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface realmObjectTarget = (uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) realmObject;
    uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxyInterface) newObject;
    Table table = realm.getTable(RefundProducts.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id is added as well, so the builder carries the key of the row being updated.
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addInteger(columnInfo.refund_idColKey, realmObjectSource.realmGet$refund_id());
    builder.addString(columnInfo.categoryIdColKey, realmObjectSource.realmGet$categoryId());
    builder.addString(columnInfo.productIdColKey, realmObjectSource.realmGet$productId());
    builder.addDouble(columnInfo.totalItemsColKey, realmObjectSource.realmGet$totalItems());
    builder.addDouble(columnInfo.totalPcsColKey, realmObjectSource.realmGet$totalPcs());
    builder.addDouble(columnInfo.totalBlocksColKey, realmObjectSource.realmGet$totalBlocks());
    builder.addDouble(columnInfo.totalPriceColKey, realmObjectSource.realmGet$totalPrice());
    builder.addString(columnInfo.price_type_idColKey, realmObjectSource.realmGet$price_type_id());
    builder.addString(columnInfo.clientIdColKey, realmObjectSource.realmGet$clientId());
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // A removed row or closed realm yields fixed text instead of a read that would fail.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output looks like RefundProducts = proxy[{id:A1},{refund_id:7},...,{clientId:null}],
    // with fields in schema order and a null printed as null.
    StringBuilder stringBuilder = new StringBuilder("RefundProducts = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{refund_id:");
    stringBuilder.append(realmGet$refund_id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{categoryId:");
    stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productId:");
    stringBuilder.append(realmGet$productId() != null ? realmGet$productId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalItems:");
    stringBuilder.append(realmGet$totalItems() != null ? realmGet$totalItems() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalPcs:");
    stringBuilder.append(realmGet$totalPcs() != null ? realmGet$totalPcs() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalBlocks:");
    stringBuilder.append(realmGet$totalBlocks() != null ? realmGet$totalBlocks() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalPrice:");
    stringBuilder.append(realmGet$totalPrice() != null ? realmGet$totalPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price_type_id:");
    stringBuilder.append(realmGet$price_type_id() != null ? realmGet$price_type_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{clientId:");
    stringBuilder.append(realmGet$clientId() != null ? realmGet$clientId() : "null");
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
    // The hash comes from the realm path, table name and object key, not from field values. So two
    // proxies for the same row hash alike, and editing a field leaves the hash unchanged.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded to 32 bits by XOR-ing its two halves. For a key of 5, the upper
    // half is 0, so 5 is added.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing classes means a plain RefundProducts never equals a proxy, even if every field
    // matches.
    if (o == null || getClass() != o.getClass()) return false;

    uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy aRefundProducts = (uz_salesdoctor_realmDatabase_objects_refund_RefundProductsRealmProxy)o;

    BaseRealm otherRealm = aRefundProducts.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path = thisRealm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen proxy and a live proxy are never equal, even for the same row.
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies read at different versions of the same realm file compare unequal, even when they
    // point at the same row.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRefundProducts.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // After path, frozen state, version and table all match, equality comes down to the row's
    // object key.
    return proxyState.getRow$realm().getObjectKey() == aRefundProducts.proxyState.getRow$realm().getObjectKey();
  }

  /**
   * Holds the column key of each of the ten properties, resolved by name from a realm's schema, so
   * accessors can address cells without name lookups.
   */
  static final class RefundProductsColumnInfo extends ColumnInfo {
    long idColKey;
    long refund_idColKey;
    long categoryIdColKey;
    long productIdColKey;
    long totalItemsColKey;
    long totalPcsColKey;
    long totalBlocksColKey;
    long totalPriceColKey;
    long price_type_idColKey;
    long clientIdColKey;

    RefundProductsColumnInfo(OsSchemaInfo schemaInfo) {
      // The super call is sized for the ten columns registered below.
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RefundProducts");
      // addColumnDetails takes the Java field name, the internal column name and the schema, and
      // returns the column key. Both names are identical for every field here.
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.refund_idColKey = addColumnDetails("refund_id", "refund_id", objectSchemaInfo);
      this.categoryIdColKey = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
      this.productIdColKey = addColumnDetails("productId", "productId", objectSchemaInfo);
      this.totalItemsColKey = addColumnDetails("totalItems", "totalItems", objectSchemaInfo);
      this.totalPcsColKey = addColumnDetails("totalPcs", "totalPcs", objectSchemaInfo);
      this.totalBlocksColKey = addColumnDetails("totalBlocks", "totalBlocks", objectSchemaInfo);
      this.totalPriceColKey = addColumnDetails("totalPrice", "totalPrice", objectSchemaInfo);
      this.price_type_idColKey = addColumnDetails("price_type_id", "price_type_id", objectSchemaInfo);
      this.clientIdColKey = addColumnDetails("clientId", "clientId", objectSchemaInfo);
    }

    /**
     * Copy constructor. The mutable flag goes to the base class, and copy(src, this) transfers the
     * ten keys.
     */
    RefundProductsColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Produces a duplicate of this column info with the requested mutability.
      return new RefundProductsColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // The casts expect both arguments to be RefundProductsColumnInfo. Every key is copied, so
      // the destination addresses exactly the same columns as the source.
      final RefundProductsColumnInfo src = (RefundProductsColumnInfo) rawSrc;
      final RefundProductsColumnInfo dst = (RefundProductsColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.refund_idColKey = src.refund_idColKey;
      dst.categoryIdColKey = src.categoryIdColKey;
      dst.productIdColKey = src.productIdColKey;
      dst.totalItemsColKey = src.totalItemsColKey;
      dst.totalPcsColKey = src.totalPcsColKey;
      dst.totalBlocksColKey = src.totalBlocksColKey;
      dst.totalPriceColKey = src.totalPriceColKey;
      dst.price_type_idColKey = src.price_type_idColKey;
      dst.clientIdColKey = src.clientIdColKey;
    }
  }
}
