/*
 * Stores a Product in a Realm database row and gives field access through it: each realmGet$ or
 * realmSet$ method checks the owning Realm and reads or writes one column of the row held in
 * proxyState, using keys resolved once into ProductColumnInfo. Static helpers bring data in: the
 * two JSON readers, copyOrUpdate, and the insert and insertOrUpdate pairs, which write through
 * native table calls. createDetachedCopy takes data out into plain Product objects up to a depth
 * limit. Each place in this class that calls the constructor fills the thread's
 * BaseRealm.objectContext first and clears it afterwards, and priceType links are written through
 * the PriceType proxy's matching helpers.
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
import io.realm.internal.OsSharedRealm;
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

import uz.salesdoctor.realmDatabase.objects.PriceType;
import uz.salesdoctor.realmDatabase.objects.Product;

public class uz_salesdoctor_realmDatabase_objects_ProductRealmProxy extends Product
  implements RealmObjectProxy, uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface {

  /**
   * Holds the native column key for each of the 19 persisted Product properties, so accessors
   * address a column by a long key instead of looking up its name on every read or write.
   */
  static final class ProductColumnInfo extends ColumnInfo {
    long product_idColKey;
    long product_cat_idColKey;
    long nameColKey;
    long sortColKey;
    long sortIndexColKey;
    long volumeColKey;
    long pack_quantityColKey;
    long xml_idColKey;
    long unit_titleColKey;
    long case_titleColKey;
    long is_mmlColKey;
    long photo_viewColKey;
    long photo_listColKey;
    long trade_idColKey;
    long storeColKey;
    long priceTypeColKey;
    long isUpdateColKey;
    long isActiveColKey;
    long lastSyncStoreColKey;

    /**
     * Resolves each key by property name inside the "Product" object schema. The 19 passed to
     * super matches the number of key fields, so adding a property means raising this count and
     * adding a field, a lookup here and an assignment in copy(ColumnInfo, ColumnInfo).
     */
    ProductColumnInfo(OsSchemaInfo schemaInfo) {
      super(19);
      // Looked up by the class name "Product", the same name createExpectedObjectSchemaInfo and
      // getSimpleClassName use.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Product");
      this.product_idColKey = addColumnDetails("product_id", "product_id", objectSchemaInfo);
      this.product_cat_idColKey = addColumnDetails("product_cat_id", "product_cat_id", objectSchemaInfo);
      this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
      this.sortColKey = addColumnDetails("sort", "sort", objectSchemaInfo);
      this.sortIndexColKey = addColumnDetails("sortIndex", "sortIndex", objectSchemaInfo);
      this.volumeColKey = addColumnDetails("volume", "volume", objectSchemaInfo);
      this.pack_quantityColKey = addColumnDetails("pack_quantity", "pack_quantity", objectSchemaInfo);
      this.xml_idColKey = addColumnDetails("xml_id", "xml_id", objectSchemaInfo);
      this.unit_titleColKey = addColumnDetails("unit_title", "unit_title", objectSchemaInfo);
      this.case_titleColKey = addColumnDetails("case_title", "case_title", objectSchemaInfo);
      this.is_mmlColKey = addColumnDetails("is_mml", "is_mml", objectSchemaInfo);
      this.photo_viewColKey = addColumnDetails("photo_view", "photo_view", objectSchemaInfo);
      this.photo_listColKey = addColumnDetails("photo_list", "photo_list", objectSchemaInfo);
      this.trade_idColKey = addColumnDetails("trade_id", "trade_id", objectSchemaInfo);
      this.storeColKey = addColumnDetails("store", "store", objectSchemaInfo);
      this.priceTypeColKey = addColumnDetails("priceType", "priceType", objectSchemaInfo);
      this.isUpdateColKey = addColumnDetails("isUpdate", "isUpdate", objectSchemaInfo);
      this.isActiveColKey = addColumnDetails("isActive", "isActive", objectSchemaInfo);
      this.lastSyncStoreColKey = addColumnDetails("lastSyncStore", "lastSyncStore", objectSchemaInfo);
    }

    /**
     * Copy constructor: the base class receives the mutable flag, then copy(src, this) duplicates
     * every key field from the source.
     */
    ProductColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ProductColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ProductColumnInfo src = (ProductColumnInfo) rawSrc;
      final ProductColumnInfo dst = (ProductColumnInfo) rawDst;
      dst.product_idColKey = src.product_idColKey;
      dst.product_cat_idColKey = src.product_cat_idColKey;
      dst.nameColKey = src.nameColKey;
      dst.sortColKey = src.sortColKey;
      dst.sortIndexColKey = src.sortIndexColKey;
      dst.volumeColKey = src.volumeColKey;
      dst.pack_quantityColKey = src.pack_quantityColKey;
      dst.xml_idColKey = src.xml_idColKey;
      dst.unit_titleColKey = src.unit_titleColKey;
      dst.case_titleColKey = src.case_titleColKey;
      dst.is_mmlColKey = src.is_mmlColKey;
      dst.photo_viewColKey = src.photo_viewColKey;
      dst.photo_listColKey = src.photo_listColKey;
      dst.trade_idColKey = src.trade_idColKey;
      dst.storeColKey = src.storeColKey;
      dst.priceTypeColKey = src.priceTypeColKey;
      dst.isUpdateColKey = src.isUpdateColKey;
      dst.isActiveColKey = src.isActiveColKey;
      dst.lastSyncStoreColKey = src.lastSyncStoreColKey;
    }
  }

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set in realm$injectObjectContext from the thread's object context; every accessor reads its
   * column key from here.
   */
  private ProductColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; afterwards it carries the owning Realm, the backing
   * row, whether default values are written and the excluded field names, all copied from the
   * thread's object context.
   */
  private ProxyState<Product> proxyState;
  /**
   * Lazily built wrapper over the priceType link list; once created it is returned on every later
   * realmGet$priceType call for this proxy.
   */
  private RealmList<PriceType> priceTypeRealmList;

  /**
   * The body dereferences proxyState, so realm$injectObjectContext must already have run for this
   * instance when it executes; the creation paths in this class fill BaseRealm.objectContext
   * before calling new and clear it afterwards. Marking construction finished moves every setter
   * from its default-value branch to its normal write branch.
   */
  uz_salesdoctor_realmDatabase_objects_ProductRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ProductColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Product>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Every getter first calls checkIfValid on the owning Realm, which throws when that Realm cannot
   * be used at this point, and only then reads the column by key from the backing row.
   */
  @SuppressWarnings("cast")
  public String realmGet$product_id() {
    proxyState.getRealm$realm().checkIfValid();
    // The cast matches getString's own return type and is silenced by the annotation above.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.product_idColKey);
  }

  /**
   * The primary key can only come from the creation call: while the proxy is under construction
   * the value is dropped, and afterwards every call throws RealmException, even when the new value
   * equals the stored one.
   */
  public void realmSet$product_id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed after they have been set.
    proxyState.getRealm$realm().checkIfValid();
    // checkIfValid runs before the throw, so an unusable Realm reports its own error ahead of the
    // primary key message.
    throw new RealmException("Primary key field 'product_id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public String realmGet$product_cat_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.product_cat_idColKey);
  }

  /**
   * Setter pattern shared by the nullable String columns. During construction a value is written
   * only when the context accepts default values, and it goes through the Table rather than the
   * row; afterwards the Realm is checked and the row written directly. In both branches a null
   * becomes setNull, so the column reads back as null and not as an empty string.
   */
  public void realmSet$product_cat_id(String value) {
    if (proxyState.isUnderConstruction()) {
      // newProxyInstance and the primary key lookups in this class set this flag to false, so
      // wrapping a row that already exists never writes to it during construction.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.product_cat_idColKey, row$realm.getObjectKey(), true);
      } else {
        // The trailing true passes the write as a default value, unlike the plain row setters used
        // after construction.
        row$realm.getTable().setString(columnInfo.product_cat_idColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.product_cat_idColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.product_cat_idColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
  }

  /**
   * Same construction and write rules as product_cat_id; a null name clears the column.
   */
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.nameColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.nameColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$sort() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sortColKey);
  }

  /**
   * sort is stored as a String column, so values compare as text wherever this column is read, not
   * as numbers.
   */
  public void realmSet$sort(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.sortColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.sortColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.sortColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.sortColKey, value);
  }

  /**
   * sortIndex is a required double, so the value comes back as a primitive with no null check.
   */
  public double realmGet$sortIndex() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.sortIndexColKey);
  }

  /**
   * No null branch exists because a primitive double cannot be null and the schema marks this
   * column required.
   */
  public void realmSet$sortIndex(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      row$realm.getTable().setDouble(columnInfo.sortIndexColKey, row$realm.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.sortIndexColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$volume() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.volumeColKey);
  }

  /**
   * volume is a String column; whatever text is passed is stored as given, with no numeric parsing
   * here.
   */
  public void realmSet$volume(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.volumeColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.volumeColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.volumeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.volumeColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$pack_quantity() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pack_quantityColKey);
  }

  /**
   * pack_quantity is also a String column, so any numeric reading of it has to happen outside this
   * accessor.
   */
  public void realmSet$pack_quantity(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.pack_quantityColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.pack_quantityColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.pack_quantityColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.pack_quantityColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$xml_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.xml_idColKey);
  }

  /**
   * xml_id follows the shared String setter rules; a null clears the stored value.
   */
  public void realmSet$xml_id(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.xml_idColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.xml_idColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.xml_idColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.xml_idColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$unit_title() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unit_titleColKey);
  }

  /**
   * unit_title follows the shared String setter rules.
   */
  public void realmSet$unit_title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.unit_titleColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.unit_titleColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.unit_titleColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.unit_titleColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$case_title() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.case_titleColKey);
  }

  /**
   * case_title follows the shared String setter rules.
   */
  public void realmSet$case_title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.case_titleColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.case_titleColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.case_titleColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.case_titleColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$is_mml() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_mmlColKey);
  }

  /**
   * is_mml is a String column rather than a boolean; the setter stores whatever text it is given,
   * and null clears it.
   */
  public void realmSet$is_mml(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.is_mmlColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.is_mmlColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.is_mmlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.is_mmlColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$photo_view() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.photo_viewColKey);
  }

  /**
   * photo_view follows the shared String setter rules.
   */
  public void realmSet$photo_view(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.photo_viewColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.photo_viewColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.photo_viewColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.photo_viewColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$photo_list() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.photo_listColKey);
  }

  /**
   * photo_list is a single String column, not a link list; the whole value is stored as one piece
   * of text.
   */
  public void realmSet$photo_list(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.photo_listColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.photo_listColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.photo_listColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.photo_listColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$trade_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trade_idColKey);
  }

  /**
   * trade_id follows the shared String setter rules.
   */
  public void realmSet$trade_id(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.trade_idColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.trade_idColKey, row$realm.getObjectKey(), value, true);
      }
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
   * store is a nullable double column: the isNull check comes first so a null cell returns null,
   * and only a non-null cell is read with getDouble and boxed.
   */
  @SuppressWarnings("cast")
  public Double realmGet$store() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.storeColKey)) {
      return null;
    }
    return (double) proxyState.getRow$realm().getDouble(columnInfo.storeColKey);
  }

  /**
   * Boxed Double setter: a null value clears the cell through setNull, any other value is unboxed
   * into setDouble.
   */
  public void realmSet$store(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.storeColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setDouble(columnInfo.storeColKey, row$realm.getObjectKey(), value, true);
      }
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
   * Returns a live list over the row's links; the first call builds the wrapper from getModelList
   * and caches it, so later calls return the same RealmList and changes made through it go to the
   * stored list.
   */
  @SuppressWarnings("cast")
  public RealmList<PriceType> realmGet$priceType() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (priceTypeRealmList != null) {
      return priceTypeRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.priceTypeColKey);
      priceTypeRealmList = new RealmList<PriceType>(PriceType.class, osList, proxyState.getRealm$realm());
      return priceTypeRealmList;
    }
  }

  /**
   * Replaces the row's priceType links with the elements of value, in order. During construction
   * the call is skipped when defaults are not accepted or priceType is an excluded field, and an
   * unmanaged list is first rebuilt with its unmanaged elements copied into the Realm. That branch
   * has no return, so the write below then runs on the rebuilt list.
   */
  public void realmSet$priceType(RealmList<PriceType> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("priceType")) {
        return;
      }
      // Example: an unmanaged list [a, b] where a is managed and b is not becomes [a,
      // copyToRealm(b)], so every element can then supply an object key; null elements are kept as
      // they are.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<PriceType> original = value;
        value = new RealmList<PriceType>();
        for (PriceType item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // checkValidObject runs on each element before its key is read, so an element it rejects ends
    // the write with an exception after the earlier elements have already been written.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.priceTypeColKey);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
    if (value != null && value.size() == osList.size()) {
      // Example: stored links [A, B] and value [B, A] both have size 2, so setRow(0, B) and
      // setRow(1, A) overwrite in place and no removeAll happens.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        PriceType linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Different sizes or a null value: every link is removed first, a null value stops there
      // leaving an empty list, and otherwise each element is appended. Example: stored [A, B, C]
      // with value [D] gives removeAll then addRow(D).
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        PriceType linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Required boolean column, read as a primitive; the schema gives it no null state.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$isUpdate() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUpdateColKey);
  }

  /**
   * Same construction rules as the other setters, with no null branch since the value is a
   * primitive boolean.
   */
  public void realmSet$isUpdate(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      row$realm.getTable().setBoolean(columnInfo.isUpdateColKey, row$realm.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isUpdateColKey, value);
  }

  /**
   * Required boolean column like isUpdate, read as a primitive.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$isActive() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveColKey);
  }

  /**
   * Same rules as realmSet$isUpdate, writing the isActive column.
   */
  public void realmSet$isActive(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      row$realm.getTable().setBoolean(columnInfo.isActiveColKey, row$realm.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isActiveColKey, value);
  }

  /**
   * Same null handling as store: a null cell comes back as null rather than as a number.
   */
  @SuppressWarnings("cast")
  public Double realmGet$lastSyncStore() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.lastSyncStoreColKey)) {
      return null;
    }
    return (double) proxyState.getRow$realm().getDouble(columnInfo.lastSyncStoreColKey);
  }

  /**
   * Boxed setter like realmSet$store; a null value clears lastSyncStore.
   */
  public void realmSet$lastSyncStore(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.lastSyncStoreColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setDouble(columnInfo.lastSyncStoreColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.lastSyncStoreColKey);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.lastSyncStoreColKey, value);
  }

  /**
   * Describes the 19 columns this proxy expects in the "Product" table, in the same order as
   * ProductColumnInfo. The three flags of addPersistedProperty are primary key, indexed and
   * required: product_id is the only primary key and is nullable, no column is indexed, and only
   * sortIndex, isUpdate and isActive are required, matching the accessors that use primitives.
   * priceType is added as a LIST link to "PriceType" instead of a value column.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Product", false, 19, 0);
    builder.addPersistedProperty("product_id", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("product_cat_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("sort", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("sortIndex", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("volume", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("pack_quantity", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("xml_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("unit_title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("case_title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("is_mml", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("photo_view", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("photo_list", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("trade_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("store", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedLinkProperty("priceType", RealmFieldType.LIST, "PriceType");
    builder.addPersistedProperty("isUpdate", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("lastSyncStore", RealmFieldType.DOUBLE, false, false, false);
    return builder.build();
  }

  /**
   * Returns the instance built at class load, not a fresh one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds column info by resolving keys against the given schema; see the ProductColumnInfo
   * constructor for the lookup.
   */
  public static ProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ProductColumnInfo(schemaInfo);
  }

  /**
   * The model name used in the schema, the same string passed to getObjectSchemaInfo and to the
   * schema builder.
   */
  public static String getSimpleClassName() {
    return "Product";
  }

  /**
   * Exposes the table's class name as a compile-time constant, equal to getSimpleClassName.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Product";
  }

  /**
   * Writes a JSON object into the Realm and returns the managed Product. With update set, an
   * existing row whose product_id matches is reused; otherwise a new object is created with the
   * JSON key as its primary key. Each JSON key that is present then overwrites its column and
   * absent keys leave the column unchanged; JSON null clears nullable columns and throws
   * IllegalArgumentException for sortIndex, isUpdate and isActive.
   */
  @SuppressWarnings("cast")
  public static Product createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 1 because priceType is the only field this method can add here.
    final List<String> excludeFields = new ArrayList<String>(1);
    uz_salesdoctor_realmDatabase_objects_ProductRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(Product.class);
      ProductColumnInfo columnInfo = (ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class);
      long pkColumnKey = columnInfo.product_idColKey;
      long rowIndex = Table.NO_MATCH;
      // JSONObject.isNull is true for a missing key as well as for an explicit null, so with
      // update set and no product_id in the JSON the search looks for a row whose key is null.
      if (json.isNull("product_id")) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("product_id"));
      }
      // A match is wrapped in a new proxy with default values turned off; the finally block clears
      // the thread's context even if construction throws, so a later proxy on this thread cannot
      // pick up this row.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Product.class), false, Collections.<String> emptyList());
          obj = new uz_salesdoctor_realmDatabase_objects_ProductRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched: a new object is created, and that needs the
    // primary key in the JSON.
    if (obj == null) {
      // When the JSON carries priceType, the field is passed as excluded so realmSet$priceType
      // skips it during construction; the list is filled further down from the JSON value.
      if (json.has("priceType")) {
        excludeFields.add("priceType");
      }
      // Here json.has is used instead of isNull, so a missing key throws while an explicit null
      // creates an object with a null primary key.
      if (json.has("product_id")) {
        if (json.isNull("product_id")) {
          obj = (io.realm.uz_salesdoctor_realmDatabase_objects_ProductRealmProxy) realm.createObjectInternal(Product.class, null, true, excludeFields);
        } else {
          obj = (io.realm.uz_salesdoctor_realmDatabase_objects_ProductRealmProxy) realm.createObjectInternal(Product.class, json.getString("product_id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'product_id'.");
      }
    }

    // From here on the same steps apply to a found or a new object; construction has finished, so
    // each setter checks the Realm and writes the row directly.
    final uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) obj;
    if (json.has("product_cat_id")) {
      if (json.isNull("product_cat_id")) {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$product_cat_id(null);
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$product_cat_id((String) json.getString("product_cat_id"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$name(null);
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("sort")) {
      if (json.isNull("sort")) {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$sort(null);
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$sort((String) json.getString("sort"));
      }
    }
    // sortIndex, isUpdate and isActive are required, so a JSON null is refused with
    // IllegalArgumentException; columns set earlier in this call stay written.
    if (json.has("sortIndex")) {
      if (json.isNull("sortIndex")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$sortIndex((double) json.getDouble("sortIndex"));
      }
    }
    if (json.has("volume")) {
      if (json.isNull("volume")) {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$volume(null);
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$volume((String) json.getString("volume"));
      }
    }
    if (json.has("pack_quantity")) {
      if (json.isNull("pack_quantity")) {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$pack_quantity(null);
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$pack_quantity((String) json.getString("pack_quantity"));
      }
    }
    if (json.has("xml_id")) {
      if (json.isNull("xml_id")) {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$xml_id(null);
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$xml_id((String) json.getString("xml_id"));
      }
    }
    if (json.has("unit_title")) {
      if (json.isNull("unit_title")) {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$unit_title(null);
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$unit_title((String) json.getString("unit_title"));
      }
    }
    if (json.has("case_title")) {
      if (json.isNull("case_title")) {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$case_title(null);
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$case_title((String) json.getString("case_title"));
      }
    }
    if (json.has("is_mml")) {
      if (json.isNull("is_mml")) {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$is_mml(null);
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$is_mml((String) json.getString("is_mml"));
      }
    }
    if (json.has("photo_view")) {
      if (json.isNull("photo_view")) {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$photo_view(null);
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$photo_view((String) json.getString("photo_view"));
      }
    }
    if (json.has("photo_list")) {
      if (json.isNull("photo_list")) {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$photo_list(null);
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$photo_list((String) json.getString("photo_list"));
      }
    }
    if (json.has("trade_id")) {
      if (json.isNull("trade_id")) {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$trade_id(null);
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$trade_id((String) json.getString("trade_id"));
      }
    }
    if (json.has("store")) {
      if (json.isNull("store")) {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$store(null);
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$store((double) json.getDouble("store"));
      }
    }
    // A JSON null empties the list through realmSet$priceType(null); an array replaces its
    // contents. Example: stored [A, B] and a one-element JSON array give clear() and then a single
    // add, leaving one element.
    if (json.has("priceType")) {
      if (json.isNull("priceType")) {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$priceType(null);
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmGet$priceType().clear();
        JSONArray array = json.getJSONArray("priceType");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          PriceType realmObj;
          // Each array element is passed to the PriceType proxy's JSON method with the same update
          // flag, and the object it returns is appended in array order.
          realmObj = uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmGet$priceType().add(realmObj);
        }
      }
    }
    if (json.has("isUpdate")) {
      if (json.isNull("isUpdate")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isUpdate' to null.");
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$isUpdate((boolean) json.getBoolean("isUpdate"));
      }
    }
    if (json.has("isActive")) {
      if (json.isNull("isActive")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$isActive((boolean) json.getBoolean("isActive"));
      }
    }
    if (json.has("lastSyncStore")) {
      if (json.isNull("lastSyncStore")) {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$lastSyncStore(null);
      } else {
        ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$lastSyncStore((double) json.getDouble("lastSyncStore"));
      }
    }
    // Returns the proxy, now managed by realm, whether it was found or created.
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a new unmanaged Product, then stores it with
   * copyToRealm and returns the managed copy. Keys may come in any order and unknown keys are
   * skipped; a missing product_id is reported only after the whole object has been read.
   */
  @SuppressWarnings("cast")
  public static Product createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // obj is a plain Product, so the realmSet$ calls below are Product's own methods and not this
    // proxy's row writers; that is why setting product_id here does not throw.
    Product obj = new Product();
    final uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) obj;
    reader.beginObject();
    // Set whenever product_id appears, even with a null value, so a null key is accepted while a
    // missing key is not.
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("product_id")) {
        if (reader.peek() != JsonToken.NULL) {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$product_id((String) reader.nextString());
        } else {
          // The null token has to be consumed with skipValue before the loop goes on, or the next
          // nextName call would meet a value where JsonReader expects a name.
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$product_id(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("product_cat_id")) {
        if (reader.peek() != JsonToken.NULL) {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$product_cat_id((String) reader.nextString());
        } else {
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$product_cat_id(null);
        }
      } else if (name.equals("name")) {
        if (reader.peek() != JsonToken.NULL) {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$name((String) reader.nextString());
        } else {
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$name(null);
        }
      } else if (name.equals("sort")) {
        if (reader.peek() != JsonToken.NULL) {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$sort((String) reader.nextString());
        } else {
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$sort(null);
        }
      } else if (name.equals("sortIndex")) {
        // Required field: the null token is skipped first and then the call fails with
        // IllegalArgumentException, leaving the rest of the stream unread.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
        } else {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$sortIndex((double) reader.nextDouble());
        }
      } else if (name.equals("volume")) {
        if (reader.peek() != JsonToken.NULL) {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$volume((String) reader.nextString());
        } else {
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$volume(null);
        }
      } else if (name.equals("pack_quantity")) {
        if (reader.peek() != JsonToken.NULL) {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$pack_quantity((String) reader.nextString());
        } else {
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$pack_quantity(null);
        }
      } else if (name.equals("xml_id")) {
        if (reader.peek() != JsonToken.NULL) {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$xml_id((String) reader.nextString());
        } else {
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$xml_id(null);
        }
      } else if (name.equals("unit_title")) {
        if (reader.peek() != JsonToken.NULL) {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$unit_title((String) reader.nextString());
        } else {
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$unit_title(null);
        }
      } else if (name.equals("case_title")) {
        if (reader.peek() != JsonToken.NULL) {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$case_title((String) reader.nextString());
        } else {
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$case_title(null);
        }
      } else if (name.equals("is_mml")) {
        if (reader.peek() != JsonToken.NULL) {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$is_mml((String) reader.nextString());
        } else {
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$is_mml(null);
        }
      } else if (name.equals("photo_view")) {
        if (reader.peek() != JsonToken.NULL) {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$photo_view((String) reader.nextString());
        } else {
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$photo_view(null);
        }
      } else if (name.equals("photo_list")) {
        if (reader.peek() != JsonToken.NULL) {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$photo_list((String) reader.nextString());
        } else {
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$photo_list(null);
        }
      } else if (name.equals("trade_id")) {
        if (reader.peek() != JsonToken.NULL) {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$trade_id((String) reader.nextString());
        } else {
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$trade_id(null);
        }
      } else if (name.equals("store")) {
        if (reader.peek() != JsonToken.NULL) {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$store((double) reader.nextDouble());
        } else {
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$store(null);
        }
      } else if (name.equals("priceType")) {
        // A non-null value must be a JSON array. A fresh empty list is set first, and each element
        // is read in place by the PriceType proxy's stream method and appended through
        // realmGet$priceType in stream order.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$priceType(null);
        } else {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$priceType(new RealmList<PriceType>());
          reader.beginArray();
          while (reader.hasNext()) {
            PriceType item = null;
            item = uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.createUsingJsonStream(realm, reader);
            ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmGet$priceType().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("isUpdate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isUpdate' to null.");
        } else {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$isUpdate((boolean) reader.nextBoolean());
        }
      } else if (name.equals("isActive")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
        } else {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$isActive((boolean) reader.nextBoolean());
        }
      } else if (name.equals("lastSyncStore")) {
        if (reader.peek() != JsonToken.NULL) {
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$lastSyncStore((double) reader.nextDouble());
        } else {
          reader.skipValue();
          ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) objProxy).realmSet$lastSyncStore(null);
        }
      } else {
        // Unknown keys are skipped with their whole value, nested objects and arrays included, so
        // extra JSON fields do not break parsing.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked after endObject, so the reader has consumed the whole object even when this call
    // fails.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'product_id'.");
    }
    // copyToRealm writes the unmanaged object and its linked priceType elements into the Realm and
    // returns the managed copy; the unmanaged obj itself is not returned.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an existing row in a new proxy. Passing false for default values means the constructor
   * leaves the row untouched, and the empty list excludes no field. The context is cleared right
   * after construction so it cannot leak into another proxy built on this thread.
   */
  static uz_salesdoctor_realmDatabase_objects_ProductRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Product.class), false, Collections.<String> emptyList());
    uz_salesdoctor_realmDatabase_objects_ProductRealmProxy obj = new uz_salesdoctor_realmDatabase_objects_ProductRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed Product for object in realm. A live object already stored at the same Realm
   * path is returned unchanged, one from a Realm on another thread is rejected, and an object
   * already in cache returns its earlier result. With update set, the primary key decides: a
   * matching row is refreshed through update, otherwise copy inserts a new row.
   */
  public static Product copyOrUpdate(Realm realm, ProductColumnInfo columnInfo, Product object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are always copied or updated, even when they come from
    // the same file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        // Checked before the path, so an object from the same file but another thread is rejected
        // rather than returned.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // cache maps source objects to their managed results for the whole operation, so an object
    // reached twice, for example through two links, is written once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Product) cachedRealmObject;
    }

    Product realmObject = null;
    boolean canUpdate = update;
    // canUpdate starts as the caller's flag and drops to false when no row has this primary key,
    // so a missing key falls through to copy.
    if (canUpdate) {
      Table table = realm.getTable(Product.class);
      long pkColumnKey = columnInfo.product_idColKey;
      long rowIndex = Table.NO_MATCH;
      String value = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$product_id();
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new uz_salesdoctor_realmDatabase_objects_ProductRealmProxy();
          // Put in the cache before update runs, so any later lookup of the same source object
          // during this operation gets this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts newObject as a new row and returns its proxy. Plain values are gathered in an
   * OsObjectBuilder and written together by createNewObject; the priceType links are added only
   * afterwards, once the new row exists.
   */
  public static Product copy(Realm realm, ProductColumnInfo columnInfo, Product newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A source already handled in this operation returns the earlier result, so the same object is
    // never inserted twice.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Product) cachedRealmObject;
    }

    uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) newObject;
    Table table = realm.getTable(Product.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.product_idColKey, realmObjectSource.realmGet$product_id());
    builder.addString(columnInfo.product_cat_idColKey, realmObjectSource.realmGet$product_cat_id());
    builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.sortColKey, realmObjectSource.realmGet$sort());
    builder.addDouble(columnInfo.sortIndexColKey, realmObjectSource.realmGet$sortIndex());
    builder.addString(columnInfo.volumeColKey, realmObjectSource.realmGet$volume());
    builder.addString(columnInfo.pack_quantityColKey, realmObjectSource.realmGet$pack_quantity());
    builder.addString(columnInfo.xml_idColKey, realmObjectSource.realmGet$xml_id());
    builder.addString(columnInfo.unit_titleColKey, realmObjectSource.realmGet$unit_title());
    builder.addString(columnInfo.case_titleColKey, realmObjectSource.realmGet$case_title());
    builder.addString(columnInfo.is_mmlColKey, realmObjectSource.realmGet$is_mml());
    builder.addString(columnInfo.photo_viewColKey, realmObjectSource.realmGet$photo_view());
    builder.addString(columnInfo.photo_listColKey, realmObjectSource.realmGet$photo_list());
    builder.addString(columnInfo.trade_idColKey, realmObjectSource.realmGet$trade_id());
    builder.addDouble(columnInfo.storeColKey, realmObjectSource.realmGet$store());
    builder.addBoolean(columnInfo.isUpdateColKey, realmObjectSource.realmGet$isUpdate());
    builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
    builder.addDouble(columnInfo.lastSyncStoreColKey, realmObjectSource.realmGet$lastSyncStore());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    uz_salesdoctor_realmDatabase_objects_ProductRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<PriceType> priceTypeList = realmObjectSource.realmGet$priceType();
    // A null source list leaves the new row's list as created; otherwise the list is cleared and
    // refilled in source order.
    if (priceTypeList != null) {
      RealmList<PriceType> priceTypeRealmList = realmObjectCopy.realmGet$priceType();
      priceTypeRealmList.clear();
      for (int i = 0; i < priceTypeList.size(); i++) {
        PriceType priceTypeItem = priceTypeList.get(i);
        // Elements already handled in this operation are linked directly; the rest go through the
        // PriceType proxy's copyOrUpdate with the same update flag, cache and flags.
        PriceType cachepriceType = (PriceType) cache.get(priceTypeItem);
        if (cachepriceType != null) {
          priceTypeRealmList.add(cachepriceType);
        } else {
          priceTypeRealmList.add(uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.PriceTypeColumnInfo) realm.getSchema().getColumnInfo(PriceType.class), priceTypeItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes a new row for object straight to the table and returns its object key, with no proxy
   * built. An object already managed by a Realm at the same path returns its existing key. A
   * product_id that is already in the table goes to throwDuplicatePrimaryKeyException; the lookup
   * treats null as a key value like any other, so a second null key is handled the same way.
   */
  public static long insert(Realm realm, Product object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      // Frozen objects skip this shortcut, as in copyOrUpdate, and are inserted by value.
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Product.class);
    long tableNativePtr = table.getNativePtr();
    ProductColumnInfo columnInfo = (ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class);
    long pkColumnKey = columnInfo.product_idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$product_id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the columns and links are written, so a lookup of this object in cache
    // during the nested PriceType inserts finds its row.
    cache.put(object, rowIndex);
    // Null strings are skipped, not written: the row was just created, so those columns keep
    // whatever the new row holds.
    String realmGet$product_cat_id = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$product_cat_id();
    if (realmGet$product_cat_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.product_cat_idColKey, rowIndex, realmGet$product_cat_id, false);
    }
    String realmGet$name = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
    }
    String realmGet$sort = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$sort();
    if (realmGet$sort != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortColKey, rowIndex, realmGet$sort, false);
    }
    // sortIndex is a primitive, so it is written on every call; the final false argument is the
    // same non-default flag every write in this method passes.
    Table.nativeSetDouble(tableNativePtr, columnInfo.sortIndexColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$sortIndex(), false);
    String realmGet$volume = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$volume();
    if (realmGet$volume != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.volumeColKey, rowIndex, realmGet$volume, false);
    }
    String realmGet$pack_quantity = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$pack_quantity();
    if (realmGet$pack_quantity != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pack_quantityColKey, rowIndex, realmGet$pack_quantity, false);
    }
    String realmGet$xml_id = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$xml_id();
    if (realmGet$xml_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.xml_idColKey, rowIndex, realmGet$xml_id, false);
    }
    String realmGet$unit_title = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$unit_title();
    if (realmGet$unit_title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unit_titleColKey, rowIndex, realmGet$unit_title, false);
    }
    String realmGet$case_title = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$case_title();
    if (realmGet$case_title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.case_titleColKey, rowIndex, realmGet$case_title, false);
    }
    String realmGet$is_mml = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$is_mml();
    if (realmGet$is_mml != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.is_mmlColKey, rowIndex, realmGet$is_mml, false);
    }
    String realmGet$photo_view = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$photo_view();
    if (realmGet$photo_view != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.photo_viewColKey, rowIndex, realmGet$photo_view, false);
    }
    String realmGet$photo_list = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$photo_list();
    if (realmGet$photo_list != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.photo_listColKey, rowIndex, realmGet$photo_list, false);
    }
    String realmGet$trade_id = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$trade_id();
    if (realmGet$trade_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trade_idColKey, rowIndex, realmGet$trade_id, false);
    }
    Double realmGet$store = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$store();
    if (realmGet$store != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.storeColKey, rowIndex, realmGet$store, false);
    }
    // Each element is turned into a row key, from the cache when this operation already wrote it
    // and otherwise by inserting it through the PriceType proxy, then appended in list order.
    RealmList<PriceType> priceTypeList = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$priceType();
    if (priceTypeList != null) {
      OsList priceTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.priceTypeColKey);
      for (PriceType priceTypeItem : priceTypeList) {
        Long cacheItemIndexpriceType = cache.get(priceTypeItem);
        if (cacheItemIndexpriceType == null) {
          cacheItemIndexpriceType = uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.insert(realm, priceTypeItem, cache);
        }
        priceTypeOsList.addRow(cacheItemIndexpriceType);
      }
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$isUpdate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$isActive(), false);
    Double realmGet$lastSyncStore = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$lastSyncStore();
    if (realmGet$lastSyncStore != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.lastSyncStoreColKey, rowIndex, realmGet$lastSyncStore, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, column info and key column are looked up once, then each
   * object goes through the same steps. Objects already in cache are skipped, and objects managed
   * by a Realm at the same path only have their existing key recorded. A duplicate primary key
   * still throws and stops the loop after rows for earlier objects have been written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Product.class);
    long tableNativePtr = table.getNativePtr();
    ProductColumnInfo columnInfo = (ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class);
    long pkColumnKey = columnInfo.product_idColKey;
    while (objects.hasNext()) {
      RealmModel object = (RealmModel) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$product_id();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$product_cat_id = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$product_cat_id();
      if (realmGet$product_cat_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.product_cat_idColKey, rowIndex, realmGet$product_cat_id, false);
      }
      String realmGet$name = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
      }
      String realmGet$sort = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$sort();
      if (realmGet$sort != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sortColKey, rowIndex, realmGet$sort, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.sortIndexColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$sortIndex(), false);
      String realmGet$volume = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$volume();
      if (realmGet$volume != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.volumeColKey, rowIndex, realmGet$volume, false);
      }
      String realmGet$pack_quantity = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$pack_quantity();
      if (realmGet$pack_quantity != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.pack_quantityColKey, rowIndex, realmGet$pack_quantity, false);
      }
      String realmGet$xml_id = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$xml_id();
      if (realmGet$xml_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.xml_idColKey, rowIndex, realmGet$xml_id, false);
      }
      String realmGet$unit_title = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$unit_title();
      if (realmGet$unit_title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unit_titleColKey, rowIndex, realmGet$unit_title, false);
      }
      String realmGet$case_title = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$case_title();
      if (realmGet$case_title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.case_titleColKey, rowIndex, realmGet$case_title, false);
      }
      String realmGet$is_mml = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$is_mml();
      if (realmGet$is_mml != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.is_mmlColKey, rowIndex, realmGet$is_mml, false);
      }
      String realmGet$photo_view = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$photo_view();
      if (realmGet$photo_view != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.photo_viewColKey, rowIndex, realmGet$photo_view, false);
      }
      String realmGet$photo_list = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$photo_list();
      if (realmGet$photo_list != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.photo_listColKey, rowIndex, realmGet$photo_list, false);
      }
      String realmGet$trade_id = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$trade_id();
      if (realmGet$trade_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.trade_idColKey, rowIndex, realmGet$trade_id, false);
      }
      Double realmGet$store = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$store();
      if (realmGet$store != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.storeColKey, rowIndex, realmGet$store, false);
      }
      RealmList<PriceType> priceTypeList = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$priceType();
      if (priceTypeList != null) {
        OsList priceTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.priceTypeColKey);
        for (PriceType priceTypeItem : priceTypeList) {
          Long cacheItemIndexpriceType = cache.get(priceTypeItem);
          if (cacheItemIndexpriceType == null) {
            cacheItemIndexpriceType = uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.insert(realm, priceTypeItem, cache);
          }
          priceTypeOsList.addRow(cacheItemIndexpriceType);
        }
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$isUpdate(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$isActive(), false);
      Double realmGet$lastSyncStore = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$lastSyncStore();
      if (realmGet$lastSyncStore != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.lastSyncStoreColKey, rowIndex, realmGet$lastSyncStore, false);
      }
    }
  }

  /**
   * Like insert, but an existing row with the same product_id is overwritten instead of refused.
   * Since that row may hold older values, every nullable column is written either way, a null
   * source value going through nativeSetNull. Example: stored name "X" and a source name of null
   * take the else branch and clear name, so no stale value survives.
   */
  public static long insertOrUpdate(Realm realm, Product object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Product.class);
    long tableNativePtr = table.getNativePtr();
    ProductColumnInfo columnInfo = (ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class);
    long pkColumnKey = columnInfo.product_idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$product_id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    // Cached before any column is written, for the same reason as in insert.
    cache.put(object, rowIndex);
    String realmGet$product_cat_id = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$product_cat_id();
    if (realmGet$product_cat_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.product_cat_idColKey, rowIndex, realmGet$product_cat_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.product_cat_idColKey, rowIndex, false);
    }
    String realmGet$name = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
    }
    String realmGet$sort = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$sort();
    if (realmGet$sort != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortColKey, rowIndex, realmGet$sort, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sortColKey, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.sortIndexColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$sortIndex(), false);
    String realmGet$volume = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$volume();
    if (realmGet$volume != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.volumeColKey, rowIndex, realmGet$volume, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.volumeColKey, rowIndex, false);
    }
    String realmGet$pack_quantity = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$pack_quantity();
    if (realmGet$pack_quantity != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pack_quantityColKey, rowIndex, realmGet$pack_quantity, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.pack_quantityColKey, rowIndex, false);
    }
    String realmGet$xml_id = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$xml_id();
    if (realmGet$xml_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.xml_idColKey, rowIndex, realmGet$xml_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.xml_idColKey, rowIndex, false);
    }
    String realmGet$unit_title = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$unit_title();
    if (realmGet$unit_title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unit_titleColKey, rowIndex, realmGet$unit_title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.unit_titleColKey, rowIndex, false);
    }
    String realmGet$case_title = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$case_title();
    if (realmGet$case_title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.case_titleColKey, rowIndex, realmGet$case_title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.case_titleColKey, rowIndex, false);
    }
    String realmGet$is_mml = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$is_mml();
    if (realmGet$is_mml != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.is_mmlColKey, rowIndex, realmGet$is_mml, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.is_mmlColKey, rowIndex, false);
    }
    String realmGet$photo_view = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$photo_view();
    if (realmGet$photo_view != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.photo_viewColKey, rowIndex, realmGet$photo_view, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.photo_viewColKey, rowIndex, false);
    }
    String realmGet$photo_list = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$photo_list();
    if (realmGet$photo_list != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.photo_listColKey, rowIndex, realmGet$photo_list, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.photo_listColKey, rowIndex, false);
    }
    String realmGet$trade_id = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$trade_id();
    if (realmGet$trade_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trade_idColKey, rowIndex, realmGet$trade_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.trade_idColKey, rowIndex, false);
    }
    Double realmGet$store = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$store();
    if (realmGet$store != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.storeColKey, rowIndex, realmGet$store, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.storeColKey, rowIndex, false);
    }
    // The link list is opened on the row even when the source list is null, because the branch
    // below must then remove the old links.
    OsList priceTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.priceTypeColKey);
    RealmList<PriceType> priceTypeList = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$priceType();
    if (priceTypeList != null && priceTypeList.size() == priceTypeOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = priceTypeList.size();
      for (int i = 0; i < objects; i++) {
        PriceType priceTypeItem = priceTypeList.get(i);
        Long cacheItemIndexpriceType = cache.get(priceTypeItem);
        if (cacheItemIndexpriceType == null) {
          // Nested elements go through the PriceType proxy's insertOrUpdate rather than insert,
          // matching this method's mode.
          cacheItemIndexpriceType = uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.insertOrUpdate(realm, priceTypeItem, cache);
        }
        priceTypeOsList.setRow(i, cacheItemIndexpriceType);
      }
    } else {
      // Example: stored links [A, B, C] and a source list of two elements differ in size, so all
      // three links are removed and the two elements are appended.
      priceTypeOsList.removeAll();
      if (priceTypeList != null) {
        for (PriceType priceTypeItem : priceTypeList) {
          Long cacheItemIndexpriceType = cache.get(priceTypeItem);
          if (cacheItemIndexpriceType == null) {
            cacheItemIndexpriceType = uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.insertOrUpdate(realm, priceTypeItem, cache);
          }
          priceTypeOsList.addRow(cacheItemIndexpriceType);
        }
      }
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$isUpdate(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$isActive(), false);
    Double realmGet$lastSyncStore = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$lastSyncStore();
    if (realmGet$lastSyncStore != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.lastSyncStoreColKey, rowIndex, realmGet$lastSyncStore, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastSyncStoreColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate with the same per-object steps; cache hits are skipped and
   * objects managed by a Realm at the same path only record their keys.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Product.class);
    long tableNativePtr = table.getNativePtr();
    ProductColumnInfo columnInfo = (ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class);
    long pkColumnKey = columnInfo.product_idColKey;
    // Declared outside the loop and reassigned on each pass; each iteration works on the current
    // object only.
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmModel) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$product_id();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$product_cat_id = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$product_cat_id();
      if (realmGet$product_cat_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.product_cat_idColKey, rowIndex, realmGet$product_cat_id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.product_cat_idColKey, rowIndex, false);
      }
      String realmGet$name = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
      }
      String realmGet$sort = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$sort();
      if (realmGet$sort != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sortColKey, rowIndex, realmGet$sort, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sortColKey, rowIndex, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.sortIndexColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$sortIndex(), false);
      String realmGet$volume = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$volume();
      if (realmGet$volume != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.volumeColKey, rowIndex, realmGet$volume, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.volumeColKey, rowIndex, false);
      }
      String realmGet$pack_quantity = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$pack_quantity();
      if (realmGet$pack_quantity != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.pack_quantityColKey, rowIndex, realmGet$pack_quantity, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.pack_quantityColKey, rowIndex, false);
      }
      String realmGet$xml_id = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$xml_id();
      if (realmGet$xml_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.xml_idColKey, rowIndex, realmGet$xml_id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.xml_idColKey, rowIndex, false);
      }
      String realmGet$unit_title = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$unit_title();
      if (realmGet$unit_title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unit_titleColKey, rowIndex, realmGet$unit_title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.unit_titleColKey, rowIndex, false);
      }
      String realmGet$case_title = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$case_title();
      if (realmGet$case_title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.case_titleColKey, rowIndex, realmGet$case_title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.case_titleColKey, rowIndex, false);
      }
      String realmGet$is_mml = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$is_mml();
      if (realmGet$is_mml != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.is_mmlColKey, rowIndex, realmGet$is_mml, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.is_mmlColKey, rowIndex, false);
      }
      String realmGet$photo_view = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$photo_view();
      if (realmGet$photo_view != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.photo_viewColKey, rowIndex, realmGet$photo_view, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.photo_viewColKey, rowIndex, false);
      }
      String realmGet$photo_list = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$photo_list();
      if (realmGet$photo_list != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.photo_listColKey, rowIndex, realmGet$photo_list, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.photo_listColKey, rowIndex, false);
      }
      String realmGet$trade_id = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$trade_id();
      if (realmGet$trade_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.trade_idColKey, rowIndex, realmGet$trade_id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.trade_idColKey, rowIndex, false);
      }
      Double realmGet$store = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$store();
      if (realmGet$store != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.storeColKey, rowIndex, realmGet$store, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.storeColKey, rowIndex, false);
      }
      OsList priceTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.priceTypeColKey);
      RealmList<PriceType> priceTypeList = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$priceType();
      if (priceTypeList != null && priceTypeList.size() == priceTypeOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objects2 = priceTypeList.size();
        for (int i = 0; i < objects2; i++) {
          PriceType priceTypeItem = priceTypeList.get(i);
          Long cacheItemIndexpriceType = cache.get(priceTypeItem);
          if (cacheItemIndexpriceType == null) {
            cacheItemIndexpriceType = uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.insertOrUpdate(realm, priceTypeItem, cache);
          }
          priceTypeOsList.setRow(i, cacheItemIndexpriceType);
        }
      } else {
        priceTypeOsList.removeAll();
        if (priceTypeList != null) {
          for (PriceType priceTypeItem : priceTypeList) {
            Long cacheItemIndexpriceType = cache.get(priceTypeItem);
            if (cacheItemIndexpriceType == null) {
              cacheItemIndexpriceType = uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.insertOrUpdate(realm, priceTypeItem, cache);
            }
            priceTypeOsList.addRow(cacheItemIndexpriceType);
          }
        }
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$isUpdate(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$isActive(), false);
      Double realmGet$lastSyncStore = ((uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) object).realmGet$lastSyncStore();
      if (realmGet$lastSyncStore != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.lastSyncStoreColKey, rowIndex, realmGet$lastSyncStore, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastSyncStoreColKey, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged Product holding realmObject's values, following priceType links only down
   * to maxDepth. Depth 0 is the object asked for, its list elements sit at depth 1, and so on; a
   * null object or one past maxDepth returns null. The cache keeps the shallowest depth at which
   * each source was copied, so an object met again deeper is reused as is.
   */
  public static Product createDetachedCopy(Product realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Product unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Product();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Product)cachedObject.object;
      }
      unmanagedObject = (Product)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface unmanagedCopy = (uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) unmanagedObject;
    uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface realmSource = (uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) realmObject;
    // Values are read through the source getters, so every read checks the source Realm first; the
    // target is a plain Product, so its realmSet$product_id is not the throwing proxy setter.
    unmanagedCopy.realmSet$product_id(realmSource.realmGet$product_id());
    unmanagedCopy.realmSet$product_cat_id(realmSource.realmGet$product_cat_id());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$sort(realmSource.realmGet$sort());
    unmanagedCopy.realmSet$sortIndex(realmSource.realmGet$sortIndex());
    unmanagedCopy.realmSet$volume(realmSource.realmGet$volume());
    unmanagedCopy.realmSet$pack_quantity(realmSource.realmGet$pack_quantity());
    unmanagedCopy.realmSet$xml_id(realmSource.realmGet$xml_id());
    unmanagedCopy.realmSet$unit_title(realmSource.realmGet$unit_title());
    unmanagedCopy.realmSet$case_title(realmSource.realmGet$case_title());
    unmanagedCopy.realmSet$is_mml(realmSource.realmGet$is_mml());
    unmanagedCopy.realmSet$photo_view(realmSource.realmGet$photo_view());
    unmanagedCopy.realmSet$photo_list(realmSource.realmGet$photo_list());
    unmanagedCopy.realmSet$trade_id(realmSource.realmGet$trade_id());
    unmanagedCopy.realmSet$store(realmSource.realmGet$store());

    // Deep copy of priceType
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$priceType(null);
    } else {
      RealmList<PriceType> managedpriceTypeList = realmSource.realmGet$priceType();
      RealmList<PriceType> unmanagedpriceTypeList = new RealmList<PriceType>();
      unmanagedCopy.realmSet$priceType(unmanagedpriceTypeList);
      // Example: with currentDepth 0 and maxDepth 1, each element is copied at nextDepth 1, equal
      // to the limit.
      int nextDepth = currentDepth + 1;
      int size = managedpriceTypeList.size();
      for (int i = 0; i < size; i++) {
        PriceType item = uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.createDetachedCopy(managedpriceTypeList.get(i), nextDepth, maxDepth, cache);
        unmanagedpriceTypeList.add(item);
      }
    }
    unmanagedCopy.realmSet$isUpdate(realmSource.realmGet$isUpdate());
    unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
    unmanagedCopy.realmSet$lastSyncStore(realmSource.realmGet$lastSyncStore());

    return unmanagedObject;
  }

  /**
   * Overwrites an existing managed Product with the values of newObject and returns realmObject.
   * Every column, product_id and the full priceType list included, is gathered in an
   * OsObjectBuilder and written by one updateExistingTopLevelObject call. A null source list is
   * written as an empty list, so the stored links are cleared.
   */
  static Product update(Realm realm, ProductColumnInfo columnInfo, Product realmObject,
      Product newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface realmObjectTarget = (uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) realmObject;
    uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_ProductRealmProxyInterface) newObject;
    Table table = realm.getTable(Product.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.product_idColKey, realmObjectSource.realmGet$product_id());
    builder.addString(columnInfo.product_cat_idColKey, realmObjectSource.realmGet$product_cat_id());
    builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.sortColKey, realmObjectSource.realmGet$sort());
    builder.addDouble(columnInfo.sortIndexColKey, realmObjectSource.realmGet$sortIndex());
    builder.addString(columnInfo.volumeColKey, realmObjectSource.realmGet$volume());
    builder.addString(columnInfo.pack_quantityColKey, realmObjectSource.realmGet$pack_quantity());
    builder.addString(columnInfo.xml_idColKey, realmObjectSource.realmGet$xml_id());
    builder.addString(columnInfo.unit_titleColKey, realmObjectSource.realmGet$unit_title());
    builder.addString(columnInfo.case_titleColKey, realmObjectSource.realmGet$case_title());
    builder.addString(columnInfo.is_mmlColKey, realmObjectSource.realmGet$is_mml());
    builder.addString(columnInfo.photo_viewColKey, realmObjectSource.realmGet$photo_view());
    builder.addString(columnInfo.photo_listColKey, realmObjectSource.realmGet$photo_list());
    builder.addString(columnInfo.trade_idColKey, realmObjectSource.realmGet$trade_id());
    builder.addDouble(columnInfo.storeColKey, realmObjectSource.realmGet$store());

    RealmList<PriceType> priceTypeList = realmObjectSource.realmGet$priceType();
    if (priceTypeList != null) {
      RealmList<PriceType> priceTypeRealmList = new RealmList<PriceType>();
      for (int i = 0; i < priceTypeList.size(); i++) {
        PriceType priceTypeItem = priceTypeList.get(i);
        PriceType cachepriceType = (PriceType) cache.get(priceTypeItem);
        if (cachepriceType != null) {
          priceTypeRealmList.add(cachepriceType);
        } else {
          // Elements missing from the cache go through the PriceType proxy's copyOrUpdate with
          // update fixed to true, because this method runs only on copyOrUpdate's update branch.
          priceTypeRealmList.add(uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_PriceTypeRealmProxy.PriceTypeColumnInfo) realm.getSchema().getColumnInfo(PriceType.class), priceTypeItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.priceTypeColKey, priceTypeRealmList);
    } else {
      builder.addObjectList(columnInfo.priceTypeColKey, new RealmList<PriceType>());
    }
    builder.addBoolean(columnInfo.isUpdateColKey, realmObjectSource.realmGet$isUpdate());
    builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
    builder.addDouble(columnInfo.lastSyncStoreColKey, realmObjectSource.realmGet$lastSyncStore());
    // The Product row itself changes only at this call; everything above just collects values.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Lists every column as {name:value} pairs inside "Product = proxy[...]"; priceType shows only
   * its size, and an object that is no longer valid prints "Invalid object". Example: id "7", no
   * name and two price types give
   * {product_id:7},...,{name:null},...,{priceType:RealmList<PriceType>[2]} among the other pairs.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Product = proxy[");
    stringBuilder.append("{product_id:");
    // Each nullable column is read twice, once for the test and once for the value, and a null
    // prints as the text null.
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
    stringBuilder.append("{sort:");
    stringBuilder.append(realmGet$sort() != null ? realmGet$sort() : "null");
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
    stringBuilder.append("{store:");
    stringBuilder.append(realmGet$store() != null ? realmGet$store() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{priceType:");
    stringBuilder.append("RealmList<PriceType>[").append(realmGet$priceType().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isUpdate:");
    stringBuilder.append(realmGet$isUpdate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isActive:");
    stringBuilder.append(realmGet$isActive());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastSyncStore:");
    stringBuilder.append(realmGet$lastSyncStore() != null ? realmGet$lastSyncStore() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the state so static helpers and other proxies can reach this object's Realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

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
    if (o == null || getClass() != o.getClass()) return false;

    uz_salesdoctor_realmDatabase_objects_ProductRealmProxy aProduct = (uz_salesdoctor_realmDatabase_objects_ProductRealmProxy)o;

    final BaseRealm otherRealm = aProduct.proxyState.getRealm$realm();

    // Either path may be null; the ternary treats two null paths as equal and a single null as
    // different.
    String path = proxyState.getRealm$realm().getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
    // Because versions are compared, two live proxies of one row compare unequal while their
    // Realms sit on different versions.
    OsSharedRealm.VersionID versionID = proxyState.getRealm$realm().sharedRealm.getVersionID();
    OsSharedRealm.VersionID otherVersionId = otherRealm.sharedRealm.getVersionID();
    if (!versionID.equals(otherVersionId)) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aProduct.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key identifies the row within its table, so this last check is what tells two
    // Products in the same Realm apart.
    if (proxyState.getRow$realm().getObjectKey() != aProduct.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
