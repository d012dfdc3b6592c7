/*
 * Maps the FilterBy model onto a Realm table row that holds three link lists, to ProductID,
 * ClientCategory and Currency objects, so reads and writes go to native storage instead of Java
 * fields. newProxyInstance places a realm, row and column info in a thread-local object context;
 * realm$injectObjectContext copies them into proxyState, after which the accessors hand out cached
 * RealmList views over the row's list columns. The static methods move whole objects in and out:
 * JSON import, copy and copyOrUpdate into a new managed row, insert and insertOrUpdate that return
 * object keys, and createDetachedCopy, which builds an unmanaged graph up to a depth limit. Each
 * of these passes one cache map, keyed by source object, down through nested calls so that an
 * object reached twice, including through a cycle, is written or copied once.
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

import uz.salesdoctor.realmDatabase.objects.discount.ClientCategory;
import uz.salesdoctor.realmDatabase.objects.discount.Currency;
import uz.salesdoctor.realmDatabase.objects.discount.FilterBy;
import uz.salesdoctor.realmDatabase.objects.discount.ProductID;

/**
 * This class is used as a proxy or wrapper class for core-allocated (native) Realm objects, via its
 * superclass. It overrides all model fields, changing the calling semantics from Java field access
 * to native accessors.
 */
@SuppressWarnings("all")
public class uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy extends FilterBy
    implements RealmObjectProxy, uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface {

  /**
   * Holds the column keys of the three list columns as found in the open Realm's schema, so the
   * accessors address columns by key rather than by name; super(3) sizes the base class for
   * exactly these three columns.
   */
  static final class FilterByColumnInfo extends ColumnInfo {
    /**
     * Each key is filled once by the schema constructor or copied by copy(ColumnInfo, ColumnInfo);
     * all three list columns are read through these keys.
     */
    long productsColKey;
    long clientCategoryColKey;
    long currencyColKey;

    /**
     * Looks up the "FilterBy" object schema and registers each column under the same Java field
     * name and internal name, keeping the key that addColumnDetails returns.
     */
    FilterByColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FilterBy");
      this.productsColKey = addColumnDetails("products", "products", objectSchemaInfo);
      this.clientCategoryColKey = addColumnDetails("clientCategory", "clientCategory", objectSchemaInfo);
      this.currencyColKey = addColumnDetails("currency", "currency", objectSchemaInfo);
    }

    /**
     * Builds a copy of another column info; the base constructor takes the mutable flag, and
     * copy(src, this) then transfers the three keys.
     */
    FilterByColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Lets the base class make a mutable or immutable snapshot of this column info without
      // knowing its concrete type.
      return new FilterByColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be FilterByColumnInfo instances; any other ColumnInfo subtype makes
      // these casts throw ClassCastException.
      final FilterByColumnInfo src = (FilterByColumnInfo) rawSrc;
      final FilterByColumnInfo dst = (FilterByColumnInfo) rawDst;
      dst.productsColKey = src.productsColKey;
      dst.clientCategoryColKey = src.clientCategoryColKey;
      dst.currencyColKey = src.currencyColKey;
    }
  }

  /**
   * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
   * sees the same schema description.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext runs; every accessor below dereferences proxyState and
   * columnInfo, so they must not be called on a proxy that was never injected.
   */
  private FilterByColumnInfo columnInfo;
  private ProxyState<FilterBy> proxyState;
  /**
   * Lazily created views over the row's list columns; once a getter creates one, that same
   * instance is returned for the rest of the proxy's life.
   */
  private RealmList<ProductID> productsRealmList;
  private RealmList<ClientCategory> clientCategoryRealmList;
  private RealmList<Currency> currencyRealmList;

  uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy() {
    // proxyState must already be set when this body runs, since it is dereferenced here; the
    // instance is expected to be created only through newProxyInstance, which prepares the object
    // context first.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes injection one-shot: a second call keeps the realm, row and column info that the first
    // call stored.
    if (this.proxyState != null) {
      return;
    }

    // The context is thread-local and is filled by newProxyInstance just before construction and
    // cleared right after, so the values read here belong to the row being wrapped.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (FilterByColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<FilterBy>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The default-value flag and the excluded-field set decide, in the list setters, whether
    // values assigned while the object is under construction are stored or dropped.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<ProductID> realmGet$products() {
    // checkIfValid fails if the Realm has been closed or is used from another thread, so a stale
    // proxy throws here instead of touching native memory.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (productsRealmList != null) {
      return productsRealmList;
    } else {
      // The OsList wraps the row's list column directly; the RealmList built on it reads and
      // writes through to storage, which is why caching the view still reflects later changes.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
      productsRealmList = new RealmList<ProductID>(ProductID.class, osList, proxyState.getRealm$realm());
      return productsRealmList;
    }
  }

  @Override
  public void realmSet$products(RealmList<ProductID> value) {
    // Two phases: while the proxy is under construction the assignment may be a field default
    // coming from the model and is filtered and normalised; after construction the value is
    // written straight to the list column.
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set to the model by the helper
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      // Skip fields that are excluded from default values.
      if (proxyState.getExcludeFields$realm().contains("products")) {
        return;
      }

      // An unmanaged list is rebuilt with managed elements; for example [managed A, unmanaged B,
      // null] becomes [A, managed copy of B, null], each copy made with copyToRealm in this
      // proxy's Realm.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ProductID> original = value;
        value = new RealmList<ProductID>();
        for (ProductID item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
    // A null value counts as zero elements, which steers it into the clearing branch below.
    int objects = (value == null) ? 0 : value.size();
    // When the new list has the same length as the stored one, each slot is overwritten in place
    // with setRow; otherwise the stored list is emptied and rebuilt. For example, 3 stored links
    // and 3 new items give three setRow calls, while 2 new items give removeAll followed by two
    // addRow calls.
    if ((value != null) && (objects == links.size())) {
      // Lists of equal length are updated element by element.
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        // checkValidObject rejects an element that is not a valid managed object of this same
        // Realm, so outside construction an unmanaged element fails here instead of being copied.
        proxyState.checkValidObject(linkedObject);
        // Only the linked row's object key is stored in the list; the element's proxy state
        // supplies it.
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      links.removeAll();
      // After removeAll a null value leaves the column as an empty list rather than storing a
      // null.
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<ClientCategory> realmGet$clientCategory() {
    // Same cached-view logic as realmGet$products, for the clientCategory column.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (clientCategoryRealmList != null) {
      return clientCategoryRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.clientCategoryColKey);
      clientCategoryRealmList = new RealmList<ClientCategory>(ClientCategory.class, osList, proxyState.getRealm$realm());
      return clientCategoryRealmList;
    }
  }

  @Override
  public void realmSet$clientCategory(RealmList<ClientCategory> value) {
    // Same construction-time filtering and copy-to-Realm normalisation as realmSet$products,
    // applied to the clientCategory field.
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set to the model by the helper
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      // Skip fields that are excluded from default values.
      if (proxyState.getExcludeFields$realm().contains("clientCategory")) {
        return;
      }

      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ClientCategory> original = value;
        value = new RealmList<ClientCategory>();
        for (ClientCategory item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.clientCategoryColKey);
    int objects = (value == null) ? 0 : value.size();
    // Equal lengths rewrite slots in place with setRow; any other length, or a null value, clears
    // the column and appends each element's object key.
    if ((value != null) && (objects == links.size())) {
      // Lists of equal length are updated element by element.
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        // Each element must be a valid managed object of this Realm; its object key is what the
        // link list stores.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<Currency> realmGet$currency() {
    // Same cached-view logic as the other list getters, for the currency column.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (currencyRealmList != null) {
      return currencyRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.currencyColKey);
      currencyRealmList = new RealmList<Currency>(Currency.class, osList, proxyState.getRealm$realm());
      return currencyRealmList;
    }
  }

  @Override
  public void realmSet$currency(RealmList<Currency> value) {
    // Same construction-time filtering and copy-to-Realm normalisation as the other list setters,
    // applied to the currency field.
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set to the model by the helper
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      // Skip fields that are excluded from default values.
      if (proxyState.getExcludeFields$realm().contains("currency")) {
        return;
      }

      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Currency> original = value;
        value = new RealmList<Currency>();
        for (Currency item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.currencyColKey);
    int objects = (value == null) ? 0 : value.size();
    // Equal lengths rewrite slots in place with setRow; any other length, or a null value, clears
    // the column and appends each element's object key.
    if ((value != null) && (objects == links.size())) {
      // Lists of equal length are updated element by element.
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        // Each element must be a valid managed object of this Realm; its object key is what the
        // link list stores.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Describes the table this class expects: three persisted link properties of type LIST, each
   * naming the internal class of the target table, with no other properties and no computed ones.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FilterBy", false, 3, 0);
    builder.addPersistedLinkProperty("products", RealmFieldType.LIST, "ProductID");
    builder.addPersistedLinkProperty("clientCategory", RealmFieldType.LIST, "ClientCategory");
    builder.addPersistedLinkProperty("currency", RealmFieldType.LIST, "Currency");
    return builder.build();
  }

  /**
   * Returns the description built once at class load; it is compared with the actual schema rather
   * than rebuilt per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Reads the three column keys from the schema of an open Realm; the result is what
   * realm$injectObjectContext later receives through the object context.
   */
  public static FilterByColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new FilterByColumnInfo(schemaInfo);
  }

  /**
   * The internal table name, which matches the name used in the schema description and the column
   * lookup.
   */
  public static String getSimpleClassName() {
    return "FilterBy";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "FilterBy";
  }

  /**
   * Creates a new managed FilterBy from a JSON object. Keys present in the JSON go into
   * excludeFields so their model defaults are skipped, then the JSON values are written. A missing
   * key keeps the default, a JSON null clears the list, and an array replaces the list with one
   * nested object per element, each created recursively with the same update flag.
   */
  public static FilterBy createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(3);
    if (json.has("products")) {
      excludeFields.add("products");
    }
    if (json.has("clientCategory")) {
      excludeFields.add("clientCategory");
    }
    if (json.has("currency")) {
      excludeFields.add("currency");
    }
    // The true argument accepts model defaults for every field not in excludeFields.
    FilterBy obj = realm.createObjectInternal(FilterBy.class, true, excludeFields);

    final uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface) obj;
    if (json.has("products")) {
      if (json.isNull("products")) {
        objProxy.realmSet$products(null);
      } else {
        // Clearing first leaves the list holding only the JSON entries; for example
        // {"products":[{...},{...}]} ends with exactly two links.
        objProxy.realmGet$products().clear();
        JSONArray array = json.getJSONArray("products");
        for (int i = 0; i < array.length(); i++) {
          // getJSONObject throws JSONException if an array element is not a JSON object, which
          // aborts the import after earlier elements were already added.
          ProductID item = uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$products().add(item);
        }
      }
    }
    if (json.has("clientCategory")) {
      if (json.isNull("clientCategory")) {
        objProxy.realmSet$clientCategory(null);
      } else {
        objProxy.realmGet$clientCategory().clear();
        JSONArray array = json.getJSONArray("clientCategory");
        for (int i = 0; i < array.length(); i++) {
          // Each clientCategory element is created through the ClientCategory proxy's own JSON
          // import and then appended.
          ClientCategory item = uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$clientCategory().add(item);
        }
      }
    }
    if (json.has("currency")) {
      if (json.isNull("currency")) {
        objProxy.realmSet$currency(null);
      } else {
        objProxy.realmGet$currency().clear();
        JSONArray array = json.getJSONArray("currency");
        for (int i = 0; i < array.length(); i++) {
          // Each currency element is created through the Currency proxy's own JSON import and then
          // appended.
          Currency item = uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$currency().add(item);
        }
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  public static FilterBy createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    FilterBy obj = new FilterBy();
    final uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface objProxy = (uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("products")) {
        // The null token must be consumed with skipValue before moving on, or the reader would
        // stay positioned on it and the next nextName call would fail.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$products(null);
        } else {
          // A fresh list is set before reading the elements so that the getter below returns a
          // list to append to.
          objProxy.realmSet$products(new RealmList<ProductID>());
          reader.beginArray();
          while (reader.hasNext()) {
            ProductID item = uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$products().add(item);
          }
          // endArray and the endObject below must balance the earlier begin calls, or the reader
          // rejects the following tokens.
          reader.endArray();
        }
      } else if (name.equals("clientCategory")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$clientCategory(null);
        } else {
          objProxy.realmSet$clientCategory(new RealmList<ClientCategory>());
          reader.beginArray();
          while (reader.hasNext()) {
            ClientCategory item = uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$clientCategory().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("currency")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$currency(null);
        } else {
          objProxy.realmSet$currency(new RealmList<Currency>());
          reader.beginArray();
          while (reader.hasNext()) {
            Currency item = uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$currency().add(item);
          }
          reader.endArray();
        }
      } else {
        // Skipping the whole value of an unknown key, nested objects included, keeps the reader
        // aligned on the next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm copies the assembled object and its lists into storage and returns the managed
    // instance in place of the plain one.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an existing row in a new proxy. The context is filled with acceptDefaultValue false and
   * no exclusions, so defaults assigned during construction cannot overwrite the stored links, and
   * it is cleared afterwards so a later construction cannot pick up this row.
   */
  static uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(FilterBy.class), false, Collections.<String> emptyList());
    uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy obj = new uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object itself when it is an unfrozen managed object of a Realm at the same path,
   * throws when it belongs to a Realm on another thread, and otherwise copies it unless the cache
   * already maps it. Frozen objects always take the copy path.
   */
  public static FilterBy copyOrUpdate(Realm realm, FilterByColumnInfo columnInfo, FilterBy object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching paths mean the object already lives in this Realm, so no copy is needed.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (FilterBy) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes a new FilterBy row and fills its three lists from the source object. The update flag
   * only matters to the child copyOrUpdate calls; this object always gets a new row.
   */
  public static FilterBy copy(Realm realm, FilterByColumnInfo columnInfo, FilterBy newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FilterBy) cachedRealmObject;
    }

    uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface realmObjectSource = (uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface) newObject;

    Table table = realm.getTable(FilterBy.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // The proxy is created and cached before any list is filled, so a child graph that links back
    // to this source object finds it in the cache and reuses the new proxy instead of recursing
    // forever.
    uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<ProductID> productsList = realmObjectSource.realmGet$products();
    // A null source list leaves the new row's list as it is, namely empty.
    if (productsList != null) {
      RealmList<ProductID> productsManagedCopy = realmObjectCopy.realmGet$products();
      productsManagedCopy.clear();
      for (int i = 0; i < productsList.size(); i++) {
        ProductID productsItem = productsList.get(i);
        // A cache hit means the item was already copied during this call, so the same managed copy
        // is linked again; for example the same ProductID appearing twice yields two links to one
        // row.
        ProductID cacheitem = (ProductID) cache.get(productsItem);
        if (cacheitem != null) {
          productsManagedCopy.add(cacheitem);
        } else {
          // Otherwise the item is copied through ProductID's copyOrUpdate, which receives the same
          // cache, flags and update flag.
          productsManagedCopy.add(uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.ProductIDColumnInfo) realm.getSchema().getColumnInfo(ProductID.class), productsItem, update, cache, flags));
        }
      }
    }

    RealmList<ClientCategory> clientCategoryList = realmObjectSource.realmGet$clientCategory();
    if (clientCategoryList != null) {
      RealmList<ClientCategory> clientCategoryManagedCopy = realmObjectCopy.realmGet$clientCategory();
      clientCategoryManagedCopy.clear();
      for (int i = 0; i < clientCategoryList.size(); i++) {
        ClientCategory clientCategoryItem = clientCategoryList.get(i);
        // Same cache-first rule for clientCategory items: reuse an existing copy, otherwise copy
        // through the ClientCategory proxy.
        ClientCategory cacheitem = (ClientCategory) cache.get(clientCategoryItem);
        if (cacheitem != null) {
          clientCategoryManagedCopy.add(cacheitem);
        } else {
          clientCategoryManagedCopy.add(uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.ClientCategoryColumnInfo) realm.getSchema().getColumnInfo(ClientCategory.class), clientCategoryItem, update, cache, flags));
        }
      }
    }

    RealmList<Currency> currencyList = realmObjectSource.realmGet$currency();
    if (currencyList != null) {
      RealmList<Currency> currencyManagedCopy = realmObjectCopy.realmGet$currency();
      currencyManagedCopy.clear();
      for (int i = 0; i < currencyList.size(); i++) {
        Currency currencyItem = currencyList.get(i);
        // Same cache-first rule for currency items: reuse an existing copy, otherwise copy through
        // the Currency proxy.
        Currency cacheitem = (Currency) cache.get(currencyItem);
        if (cacheitem != null) {
          currencyManagedCopy.add(cacheitem);
        } else {
          currencyManagedCopy.add(uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.CurrencyColumnInfo) realm.getSchema().getColumnInfo(Currency.class), currencyItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Inserts one object and returns its object key without creating proxies. An unfrozen object
   * already managed by a Realm at the same path returns its existing key; otherwise a new row is
   * created and the three lists are appended, each item resolved through the cache or inserted
   * recursively.
   */
  public static long insert(Realm realm, FilterBy object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(FilterBy.class);
    table.getNativePtr();
    FilterByColumnInfo columnInfo = (FilterByColumnInfo) realm.getSchema().getColumnInfo(FilterBy.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before the lists are written so that a cycle back to this object resolves
    // to the new row instead of inserting it again.
    cache.put(object, objKey);
    uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface objProxyInterface = (uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface) object;

    RealmList<ProductID> productsList = objProxyInterface.realmGet$products();
    if (productsList != null) {
      // getUncheckedRow skips bounds checks, which relies on objKey being the row created just
      // above.
      OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsColKey);
      for (ProductID productsItem : productsList) {
        // For example, if products is [p1, p2] and p1 is already cached with key 7, then 7 is
        // appended and p2 is inserted first and its returned key appended.
        Long cacheitemIndexproducts = cache.get(productsItem);
        if (cacheitemIndexproducts == null) {
          cacheitemIndexproducts = uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.insert(realm, productsItem, cache);
        }
        productsOsList.addRow(cacheitemIndexproducts);
      }
    }

    RealmList<ClientCategory> clientCategoryList = objProxyInterface.realmGet$clientCategory();
    if (clientCategoryList != null) {
      OsList clientCategoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.clientCategoryColKey);
      for (ClientCategory clientCategoryItem : clientCategoryList) {
        Long cacheitemIndexclientCategory = cache.get(clientCategoryItem);
        if (cacheitemIndexclientCategory == null) {
          cacheitemIndexclientCategory = uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.insert(realm, clientCategoryItem, cache);
        }
        clientCategoryOsList.addRow(cacheitemIndexclientCategory);
      }
    }

    RealmList<Currency> currencyList = objProxyInterface.realmGet$currency();
    if (currencyList != null) {
      OsList currencyOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currencyColKey);
      for (Currency currencyItem : currencyList) {
        Long cacheitemIndexcurrency = cache.get(currencyItem);
        if (cacheitemIndexcurrency == null) {
          cacheitemIndexcurrency = uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.insert(realm, currencyItem, cache);
        }
        currencyOsList.addRow(cacheitemIndexcurrency);
      }
    }

    return objKey;
  }

  /**
   * Inserts every object from the iterator, looking up the table and column info once. Objects
   * already in the cache are skipped, so a duplicate in the iterator is inserted once, and
   * unfrozen managed objects of the same Realm path only record their existing key.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(FilterBy.class);
    table.getNativePtr();
    FilterByColumnInfo columnInfo = (FilterByColumnInfo) realm.getSchema().getColumnInfo(FilterBy.class);
    FilterBy object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields anything other than FilterBy.
      object = (FilterBy) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      // Cached before the lists are written so that links from child objects back to this one
      // reuse the new key.
      cache.put(object, objKey);
      uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface objProxyInterface = (uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface) object;

      RealmList<ProductID> productsList = objProxyInterface.realmGet$products();
      if (productsList != null) {
        OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsColKey);
        for (ProductID productsItem : productsList) {
          Long cacheitemIndexproducts = cache.get(productsItem);
          if (cacheitemIndexproducts == null) {
            cacheitemIndexproducts = uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.insert(realm, productsItem, cache);
          }
          productsOsList.addRow(cacheitemIndexproducts);
        }
      }

      RealmList<ClientCategory> clientCategoryList = objProxyInterface.realmGet$clientCategory();
      if (clientCategoryList != null) {
        OsList clientCategoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.clientCategoryColKey);
        for (ClientCategory clientCategoryItem : clientCategoryList) {
          Long cacheitemIndexclientCategory = cache.get(clientCategoryItem);
          if (cacheitemIndexclientCategory == null) {
            cacheitemIndexclientCategory = uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.insert(realm, clientCategoryItem, cache);
          }
          clientCategoryOsList.addRow(cacheitemIndexclientCategory);
        }
      }

      RealmList<Currency> currencyList = objProxyInterface.realmGet$currency();
      if (currencyList != null) {
        OsList currencyOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currencyColKey);
        for (Currency currencyItem : currencyList) {
          Long cacheitemIndexcurrency = cache.get(currencyItem);
          if (cacheitemIndexcurrency == null) {
            cacheitemIndexcurrency = uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.insert(realm, currencyItem, cache);
          }
          currencyOsList.addRow(cacheitemIndexcurrency);
        }
      }

    }
  }

  /**
   * Same entry checks as insert, then always creates a new row, because the expected schema
   * declares no primary key to look up. The lists are then synchronised with the
   * same-length-or-rebuild rule, and each child goes through its own insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, FilterBy object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(FilterBy.class);
    table.getNativePtr();
    FilterByColumnInfo columnInfo = (FilterByColumnInfo) realm.getSchema().getColumnInfo(FilterBy.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface objProxyInterface = (uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface) object;

    OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsColKey);
    RealmList<ProductID> productsList = objProxyInterface.realmGet$products();
    // On the row just created the list holds nothing, so the element-by-element branch runs only
    // for an empty source list and does no work; every other source list is appended in the else
    // branch.
    if (productsList != null && productsList.size() == productsOsList.size()) {
      // Lists of equal length are updated element by element.
      int objects = productsList.size();
      for (int i = 0; i < objects; i++) {
        ProductID productsItem = productsList.get(i);
        Long cacheItemIndexproducts = cache.get(productsItem);
        if (cacheItemIndexproducts == null) {
          cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.insertOrUpdate(realm, productsItem, cache);
        }
        productsOsList.setRow(i, cacheItemIndexproducts);
      }
    } else {
      // removeAll before appending leaves exactly the source items in source order; a null source
      // list leaves the column empty.
      productsOsList.removeAll();
      if (productsList != null) {
        for (ProductID productsItem : productsList) {
          Long cacheItemIndexproducts = cache.get(productsItem);
          if (cacheItemIndexproducts == null) {
            cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.insertOrUpdate(realm, productsItem, cache);
          }
          productsOsList.addRow(cacheItemIndexproducts);
        }
      }
    }

    OsList clientCategoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.clientCategoryColKey);
    RealmList<ClientCategory> clientCategoryList = objProxyInterface.realmGet$clientCategory();
    // Same same-length-or-rebuild rule for the clientCategory column, resolving each item through
    // the cache or ClientCategory's insertOrUpdate.
    if (clientCategoryList != null && clientCategoryList.size() == clientCategoryOsList.size()) {
      // Lists of equal length are updated element by element.
      int objects = clientCategoryList.size();
      for (int i = 0; i < objects; i++) {
        ClientCategory clientCategoryItem = clientCategoryList.get(i);
        Long cacheItemIndexclientCategory = cache.get(clientCategoryItem);
        if (cacheItemIndexclientCategory == null) {
          cacheItemIndexclientCategory = uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.insertOrUpdate(realm, clientCategoryItem, cache);
        }
        clientCategoryOsList.setRow(i, cacheItemIndexclientCategory);
      }
    } else {
      clientCategoryOsList.removeAll();
      if (clientCategoryList != null) {
        for (ClientCategory clientCategoryItem : clientCategoryList) {
          Long cacheItemIndexclientCategory = cache.get(clientCategoryItem);
          if (cacheItemIndexclientCategory == null) {
            cacheItemIndexclientCategory = uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.insertOrUpdate(realm, clientCategoryItem, cache);
          }
          clientCategoryOsList.addRow(cacheItemIndexclientCategory);
        }
      }
    }

    OsList currencyOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currencyColKey);
    RealmList<Currency> currencyList = objProxyInterface.realmGet$currency();
    // Same same-length-or-rebuild rule for the currency column, resolving each item through the
    // cache or Currency's insertOrUpdate.
    if (currencyList != null && currencyList.size() == currencyOsList.size()) {
      // Lists of equal length are updated element by element.
      int objects = currencyList.size();
      for (int i = 0; i < objects; i++) {
        Currency currencyItem = currencyList.get(i);
        Long cacheItemIndexcurrency = cache.get(currencyItem);
        if (cacheItemIndexcurrency == null) {
          cacheItemIndexcurrency = uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.insertOrUpdate(realm, currencyItem, cache);
        }
        currencyOsList.setRow(i, cacheItemIndexcurrency);
      }
    } else {
      currencyOsList.removeAll();
      if (currencyList != null) {
        for (Currency currencyItem : currencyList) {
          Long cacheItemIndexcurrency = cache.get(currencyItem);
          if (cacheItemIndexcurrency == null) {
            cacheItemIndexcurrency = uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.insertOrUpdate(realm, currencyItem, cache);
          }
          currencyOsList.addRow(cacheItemIndexcurrency);
        }
      }
    }

    return objKey;
  }

  /**
   * Bulk form of insertOrUpdate: table and column info are fetched once, cached objects are
   * skipped, same-Realm managed objects only record their key, and every other object gets a new
   * row with its lists synchronised as in the single-object version.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(FilterBy.class);
    table.getNativePtr();
    FilterByColumnInfo columnInfo = (FilterByColumnInfo) realm.getSchema().getColumnInfo(FilterBy.class);
    FilterBy object = null;
    while (objects.hasNext()) {
      object = (FilterBy) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface objProxyInterface = (uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface) object;

      OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsColKey);
      RealmList<ProductID> productsList = objProxyInterface.realmGet$products();
      // The row was created just above, so its list starts empty and only an empty source list
      // takes this branch.
      if (productsList != null && productsList.size() == productsOsList.size()) {
        // Lists of equal length are updated element by element.
        int objectCount = productsList.size();
        for (int i = 0; i < objectCount; i++) {
          ProductID productsItem = productsList.get(i);
          Long cacheItemIndexproducts = cache.get(productsItem);
          if (cacheItemIndexproducts == null) {
            cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.insertOrUpdate(realm, productsItem, cache);
          }
          productsOsList.setRow(i, cacheItemIndexproducts);
        }
      } else {
        productsOsList.removeAll();
        if (productsList != null) {
          for (ProductID productsItem : productsList) {
            Long cacheItemIndexproducts = cache.get(productsItem);
            if (cacheItemIndexproducts == null) {
              cacheItemIndexproducts = uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.insertOrUpdate(realm, productsItem, cache);
            }
            productsOsList.addRow(cacheItemIndexproducts);
          }
        }
      }

      OsList clientCategoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.clientCategoryColKey);
      RealmList<ClientCategory> clientCategoryList = objProxyInterface.realmGet$clientCategory();
      // Same rule for clientCategory: rewrite slots when the lengths match, otherwise clear and
      // append each cached or newly written key.
      if (clientCategoryList != null && clientCategoryList.size() == clientCategoryOsList.size()) {
        // Lists of equal length are updated element by element.
        int objectCount = clientCategoryList.size();
        for (int i = 0; i < objectCount; i++) {
          ClientCategory clientCategoryItem = clientCategoryList.get(i);
          Long cacheItemIndexclientCategory = cache.get(clientCategoryItem);
          if (cacheItemIndexclientCategory == null) {
            cacheItemIndexclientCategory = uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.insertOrUpdate(realm, clientCategoryItem, cache);
          }
          clientCategoryOsList.setRow(i, cacheItemIndexclientCategory);
        }
      } else {
        clientCategoryOsList.removeAll();
        if (clientCategoryList != null) {
          for (ClientCategory clientCategoryItem : clientCategoryList) {
            Long cacheItemIndexclientCategory = cache.get(clientCategoryItem);
            if (cacheItemIndexclientCategory == null) {
              cacheItemIndexclientCategory = uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.insertOrUpdate(realm, clientCategoryItem, cache);
            }
            clientCategoryOsList.addRow(cacheItemIndexclientCategory);
          }
        }
      }

      OsList currencyOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.currencyColKey);
      RealmList<Currency> currencyList = objProxyInterface.realmGet$currency();
      // Same rule for currency: rewrite slots when the lengths match, otherwise clear and append
      // each cached or newly written key.
      if (currencyList != null && currencyList.size() == currencyOsList.size()) {
        // Lists of equal length are updated element by element.
        int objectCount = currencyList.size();
        for (int i = 0; i < objectCount; i++) {
          Currency currencyItem = currencyList.get(i);
          Long cacheItemIndexcurrency = cache.get(currencyItem);
          if (cacheItemIndexcurrency == null) {
            cacheItemIndexcurrency = uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.insertOrUpdate(realm, currencyItem, cache);
          }
          currencyOsList.setRow(i, cacheItemIndexcurrency);
        }
      } else {
        currencyOsList.removeAll();
        if (currencyList != null) {
          for (Currency currencyItem : currencyList) {
            Long cacheItemIndexcurrency = cache.get(currencyItem);
            if (cacheItemIndexcurrency == null) {
              cacheItemIndexcurrency = uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.insertOrUpdate(realm, currencyItem, cache);
            }
            currencyOsList.addRow(cacheItemIndexcurrency);
          }
        }
      }

    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links up to maxDepth. Objects beyond
   * the limit, or null, come back as null; at exactly maxDepth the copy is made but its lists are
   * set to null. With maxDepth 1, the root at depth 0 gets full lists whose items are copied at
   * depth 1.
   */
  public static FilterBy createDetachedCopy(FilterBy realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    // Detached Objects is equal if unmanaged objects are same instance.
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    FilterBy unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (FilterBy)cachedObject.object;
      } else {
        // Reached first at a deeper level, the same instance is refilled with more levels; for
        // example, first seen at depth 2 and now at depth 1, its lists are rebuilt from depth 1
        // and minDepth becomes 1.
        unmanagedObject = (FilterBy)cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    } else {
      unmanagedObject = new FilterBy();
      // The new copy is cached before its lists are filled, so a cycle back to this object returns
      // this instance instead of recursing.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface unmanagedCopy = (uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface) unmanagedObject;
    uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface realmSource = (uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxyInterface) realmObject;

    // Deep copy of products
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$products(null);
    } else {
      RealmList<ProductID> managedproductsList = realmSource.realmGet$products();
      RealmList<ProductID> unmanagedproductsList = new RealmList<ProductID>();
      // The empty list is attached before it is filled, so the copy holds the same list instance
      // the loop appends to.
      unmanagedCopy.realmSet$products(unmanagedproductsList);
      int nextDepth = currentDepth + 1;
      int size = managedproductsList.size();
      for (int i = 0; i < size; i++) {
        // Each item is copied one level deeper with the shared cache, so an item that appears
        // twice maps to one unmanaged copy.
        ProductID item = uz_salesdoctor_realmDatabase_objects_discount_ProductIDRealmProxy.createDetachedCopy(managedproductsList.get(i), nextDepth, maxDepth, cache);
        unmanagedproductsList.add(item);
      }
    }

    // Deep copy of clientCategory
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$clientCategory(null);
    } else {
      // Same depth-limited deep copy as products, for the clientCategory list.
      RealmList<ClientCategory> managedclientCategoryList = realmSource.realmGet$clientCategory();
      RealmList<ClientCategory> unmanagedclientCategoryList = new RealmList<ClientCategory>();
      unmanagedCopy.realmSet$clientCategory(unmanagedclientCategoryList);
      int nextDepth = currentDepth + 1;
      int size = managedclientCategoryList.size();
      for (int i = 0; i < size; i++) {
        ClientCategory item = uz_salesdoctor_realmDatabase_objects_discount_ClientCategoryRealmProxy.createDetachedCopy(managedclientCategoryList.get(i), nextDepth, maxDepth, cache);
        unmanagedclientCategoryList.add(item);
      }
    }

    // Deep copy of currency
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$currency(null);
    } else {
      // Same depth-limited deep copy as products, for the currency list.
      RealmList<Currency> managedcurrencyList = realmSource.realmGet$currency();
      RealmList<Currency> unmanagedcurrencyList = new RealmList<Currency>();
      unmanagedCopy.realmSet$currency(unmanagedcurrencyList);
      int nextDepth = currentDepth + 1;
      int size = managedcurrencyList.size();
      for (int i = 0; i < size; i++) {
        Currency item = uz_salesdoctor_realmDatabase_objects_discount_CurrencyRealmProxy.createDetachedCopy(managedcurrencyList.get(i), nextDepth, maxDepth, cache);
        unmanagedcurrencyList.add(item);
      }
    }

    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An invalid object, for example one deleted or whose Realm was closed, prints a fixed marker
    // instead of touching its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Only list sizes are printed, for example "FilterBy =
    // proxy[{products:RealmList<ProductID>[2]},{clientCategory:RealmList<ClientCategory>[0]},{currency:RealmList<Currency>[1]}]".
    StringBuilder stringBuilder = new StringBuilder("FilterBy = proxy[");
    stringBuilder.append("{products:");
    stringBuilder.append("RealmList<ProductID>[").append(realmGet$products().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{clientCategory:");
    stringBuilder.append("RealmList<ClientCategory>[").append(realmGet$clientCategory().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currency:");
    stringBuilder.append("RealmList<Currency>[").append(realmGet$currency().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Exposes the realm and row so other proxies and the static helpers can read this object's key
    // and check which Realm owns it.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash combines the Realm path, table name and object key, the same identity that equals
    // compares, so equal proxies hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its high and low halves; for example key 5
    // contributes 5, while key 2^32 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of this exact class can be equal, so a plain unmanaged FilterBy never equals a
    // managed one.
    if (o == null || getClass() != o.getClass()) return false;
    uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy aFilterBy = (uz_salesdoctor_realmDatabase_objects_discount_FilterByRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aFilterBy.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Two proxies for the same row differ when one is frozen and the other is not.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // They also differ when their Realms are at different versions, since each snapshot is treated
    // as a separate object.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aFilterBy.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // After matching the path, frozen state, version and table, equality reduces to the same
    // object key.
    if (proxyState.getRow$realm().getObjectKey() != aFilterBy.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
