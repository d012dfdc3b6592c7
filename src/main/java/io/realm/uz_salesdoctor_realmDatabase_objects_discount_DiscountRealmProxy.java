/*
 * Maps the Discount model onto a Realm table with two link columns: a list of Manual objects and a
 * single Auto object. Each proxy instance is bound to one table row through the thread-local
 * object context, which newProxyInstance fills before construction and realm$injectObjectContext
 * reads. Its getters and setters then read and write links through that row, using the column keys
 * held in DiscountColumnInfo. Static helpers build managed objects from JSON objects or streams,
 * copy unmanaged object graphs into the Realm as proxies (copy, copyOrUpdate), write rows directly
 * by object key (insert, insertOrUpdate), and produce unmanaged copies cut off at a depth limit.
 * Every one of these paths puts the source object into an identity cache before following its
 * links, so shared or circular references resolve to a single row or copy.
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
import uz.salesdoctor.realmDatabase.objects.discount.Discount;
import uz.salesdoctor.realmDatabase.objects.discount.Manual;

/**
 * Subclass of Discount whose accessors go to the bound row instead of plain fields; the proxy
 * interface it implements lets the static helpers call realmGet$ and realmSet$ on both managed and
 * unmanaged Discount instances through a cast.
 */
public class uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy
  extends Discount
  implements RealmObjectProxy, io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface {
  /**
   * Holds the column keys of the two link columns, resolved once by property name from the stored
   * schema, so accessors can address columns by key without a name lookup on every call.
   */
  static final class DiscountColumnInfo extends ColumnInfo {
    long manualColKey;
    long autoColKey;

    DiscountColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of 2 matches the two columns registered below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Discount");
      this.manualColKey = addColumnDetails("manual", "manual", objectSchemaInfo);
      this.autoColKey = addColumnDetails("auto", "auto", objectSchemaInfo);
    }

    /**
     * Copy constructor: the base class receives the mutable flag, then copy() fills both keys from
     * src.
     */
    DiscountColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new DiscountColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DiscountColumnInfo src = (DiscountColumnInfo) rawSrc;
      final DiscountColumnInfo dst = (DiscountColumnInfo) rawDst;
      dst.manualColKey = src.manualColKey;
      dst.autoColKey = src.autoColKey;
    }
  }

  /**
   * Schema this proxy expects, built once when the class loads and handed out by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * columnInfo and proxyState stay null until realm$injectObjectContext runs; manualRealmList
   * caches the list wrapper so repeated reads return one RealmList instance.
   */
  private DiscountColumnInfo columnInfo;
  private ProxyState<Discount> proxyState;
  private RealmList<Manual> manualRealmList;

  /**
   * Dereferences proxyState, so the row context must already be injected when this body runs;
   * until setConstructionFinished is called, the setters take their under-construction branch.
   */
  uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early if state was already injected, so a second call cannot rebind the proxy to
    // another row.
    if (this.proxyState != null) {
      return;
    }

    // Realm, row, column info, default-value flag and excluded fields all come from the
    // thread-local context, which newProxyInstance sets just before construction and clears right
    // after.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DiscountColumnInfo) context.getColumnInfo();

    this.proxyState = new ProxyState<Discount>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<Manual> realmGet$manual() {
    // Fails fast when the owning Realm instance can no longer be used, before any row access.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (manualRealmList != null) {
      return manualRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.manualColKey);
      manualRealmList = new RealmList<Manual>(Manual.class, osList, proxyState.getRealm$realm());
      return manualRealmList;
    }
  }

  @Override
  public void realmSet$manual(RealmList<Manual> value) {
    // While the object is still being built, the value is dropped when default values are not
    // accepted or when the field is excluded; createOrUpdateUsingJsonObject excludes keys present
    // in the JSON so they are filled afterwards instead.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("manual")) {
        return;
      }
      // Builds a new list instead of changing the caller's: null and already managed items are
      // kept as they are, unmanaged ones are copied into the Realm through copyToRealm.
      if ((value != null) && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Manual> original = value;
        value = new RealmList<Manual>();
        for (Manual item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm((Manual) item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.manualColKey);
    // The count picks the strategy: for example, 3 new items against 3 stored links overwrites
    // each position with setRow, while 2 items against 3 links, or a null value, clears the stored
    // list first.
    int objects = (value == null) ? 0 : value.size();

    if (value == null || objects != links.size()) {
      // Replace all objects in the list.
      links.removeAll();
      // A null value leaves the stored list empty; a list link column is cleared, not set to null.
      if (value == null) return;

      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        // Each element has to be a managed object of this Realm before its object key is read
        // through the RealmObjectProxy cast on the next line.
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Update all objects in the list.
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Auto realmGet$auto() {
    proxyState.getRealm$realm().checkIfValid();
    // An unset link yields null without looking up the Auto table.
    if (proxyState.getRow$realm().isNullLink(columnInfo.autoColKey)) {
      return null;
    }
    // Builds a new Auto proxy on every call; unlike the manual list, nothing is cached.
    return proxyState.getRealm$realm().get(Auto.class, proxyState.getRow$realm().getLink(columnInfo.autoColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$auto(Auto value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    // During construction an unmanaged Auto is first copied into the Realm, then the link is
    // written directly on the table, and the method returns without the validity check below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("auto")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.autoColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.autoColKey, row.getObjectKey(), (((RealmObjectProxy) value).realmGet$proxyState().getRow$realm()).getObjectKey(), true);
      }
      return;
    }

    // Outside construction the value is not copied: it must already be a managed object of this
    // Realm, and null clears the link.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.autoColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.autoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Table named Discount, not embedded, with 2 persisted properties and 0 computed ones; the two
    // links below target the Manual and Auto tables.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Discount", false, 2, 0);
    builder.addPersistedLinkProperty("manual", RealmFieldType.LIST, "Manual");
    builder.addPersistedLinkProperty("auto", RealmFieldType.OBJECT, "Auto");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static DiscountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DiscountColumnInfo(schemaInfo);
  }

  public static Discount createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Each link key present in the JSON is excluded from default values at creation, because the
    // code below writes it explicitly.
    List<String> excludeFields = new ArrayList<String>(2);
    if (json.has("manual")) {
      excludeFields.add("manual");
    }
    if (json.has("auto")) {
      excludeFields.add("auto");
    }
    Discount obj = realm.createObjectInternal(Discount.class, true, excludeFields);
    final io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface objProxy = (io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface) obj;
    // An absent key leaves the field as created; a JSON null clears it; an array replaces its
    // contents. For example, "manual" holding two objects clears the list, then appends two Manual
    // objects created by the Manual proxy with the same update flag.
    if (json.has("manual")) {
      if (json.isNull("manual")) {
        objProxy.realmSet$manual(null);
      } else {
        // Clearing first ensures the list ends up holding exactly the array's elements in array
        // order.
        objProxy.realmGet$manual().clear();
        JSONArray array = json.getJSONArray("manual");
        for (int i = 0; i < array.length(); i++) {
          Manual item = uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$manual().add(item);
        }
      }
    }
    if (json.has("auto")) {
      if (json.isNull("auto")) {
        objProxy.realmSet$auto(null);
      } else {
        // The nested Auto is created or updated first, then linked to this row.
        Auto autoObj = uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("auto"), update);
        objProxy.realmSet$auto(autoObj);
      }
    }
    return obj;
  }

  /**
   * Reads into an unmanaged Discount and copies the whole graph into the Realm once the closing
   * brace is read; keys other than manual and auto are skipped.
   */
  public static Discount createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    Discount obj = new Discount();
    final io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface objProxy = (io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("manual")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$manual(null);
        } else {
          // A fresh unmanaged list is set first, then each array element parsed by the Manual
          // stream reader is appended to it.
          objProxy.realmSet$manual(new RealmList<Manual>());
          reader.beginArray();
          while (reader.hasNext()) {
            Manual item = uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$manual().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("auto")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$auto(null);
        } else {
          Auto autoObj = uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$auto(autoObj);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm turns the unmanaged object and everything it links to into managed rows.
    return realm.copyToRealm(obj);
  }

  /**
   * The thread-local context is set so that construction binds the new proxy to row, with default
   * values off and no excluded fields; clearing it afterwards keeps a later construction from
   * picking up this row.
   */
  static uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Discount.class), false, Collections.<String> emptyList());
    uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy obj = new uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * An object managed by a Realm with the same path and not frozen is returned unchanged; one
   * owned by a Realm on another thread is rejected with IllegalArgumentException. Frozen objects
   * and objects from Realms at other paths are copied, unless the cache already holds their copy.
   */
  public static Discount copyOrUpdate(Realm realm, DiscountColumnInfo columnInfo, Discount object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Discount) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates the new row and registers its proxy in the cache before any link is followed, so a
   * link cycle that leads back to newObject resolves to this copy instead of recursing forever.
   */
  public static Discount copy(Realm realm, DiscountColumnInfo columnInfo, Discount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Discount) cachedRealmObject;
    }

    final io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface realmObjectSource = (io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface) newObject;

    final Table table = realm.getTable(Discount.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<Manual> manualList = realmObjectSource.realmGet$manual();
    if (manualList != null) {
      RealmList<Manual> manualRealmList = realmObjectCopy.realmGet$manual();
      // The new row's list is cleared before filling; items already in the cache are reused, and
      // others are copied through the Manual proxy with the same cache and flags.
      manualRealmList.clear();
      for (int i = 0; i < manualList.size(); i++) {
        Manual manualItem = manualList.get(i);
        Manual cacheManual = (Manual) cache.get(manualItem);
        if (cacheManual != null) {
          manualRealmList.add(cacheManual);
        } else {
          manualRealmList.add(uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.ManualColumnInfo) realm.getSchema().getColumnInfo(Manual.class), manualItem, update, cache, flags));
        }
      }
    }

    Auto autoObj = realmObjectSource.realmGet$auto();
    if (autoObj == null) {
      // A null source link writes a null link; otherwise the cached copy of the Auto is reused or
      // a new copy is made through its proxy.
      realmObjectCopy.realmSet$auto(null);
    } else {
      Auto cacheauto = (Auto) cache.get(autoObj);
      if (cacheauto != null) {
        realmObjectCopy.realmSet$auto(cacheauto);
      } else {
        realmObjectCopy.realmSet$auto(uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.copyOrUpdate(realm, (uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.AutoColumnInfo) realm.getSchema().getColumnInfo(Auto.class), autoObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes straight to the table without creating proxies and returns the row's object key.
   * Objects already managed by a Realm with the same path return their existing key; the new key
   * is cached before links are followed, so cycles end at the cached key.
   */
  public static long insert(Realm realm, Discount object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Discount.class);
    long tableNativePtr = table.getNativePtr();
    DiscountColumnInfo columnInfo = (DiscountColumnInfo) realm.getSchema().getColumnInfo(Discount.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface objectSource = (io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface) object;
    RealmList<Manual> manualList = objectSource.realmGet$manual();
    if (manualList != null) {
      // The list is written only when the source list is non-null; on a new row it starts empty,
      // so items are appended in source order.
      OsList manualOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.manualColKey);
      for (Manual manualItem : manualList) {
        Long cacheItemIndexmanual = cache.get(manualItem);
        if (cacheItemIndexmanual == null) {
          cacheItemIndexmanual = uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.insert(realm, manualItem, cache);
        }
        manualOsList.addRow(cacheItemIndexmanual);
      }
    }

    Auto autoObj = objectSource.realmGet$auto();
    if (autoObj != null) {
      Long cacheautoIndex = cache.get(autoObj);
      if (cacheautoIndex == null) {
        cacheautoIndex = uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.insert(realm, autoObj, cache);
      }
      // The Auto is linked by the key found in the cache or just inserted; a null Auto leaves the
      // new row's link unset.
      Table.nativeSetLink(tableNativePtr, columnInfo.autoColKey, objKey, cacheautoIndex, false);
    }
    return objKey;
  }

  /**
   * Bulk form of insert: each element is cast to Discount, so an element of another model throws
   * ClassCastException. Objects already in the cache are skipped, so duplicates in the iterator
   * are written once, and managed objects of the same Realm only record their existing key.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Discount.class);
    table.getNativePtr();
    DiscountColumnInfo columnInfo = (DiscountColumnInfo) realm.getSchema().getColumnInfo(Discount.class);
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (Discount) objects.next();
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
        io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface objectSource = (io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface) object;
        RealmList<Manual> manualList = objectSource.realmGet$manual();
        if (manualList != null) {
          OsList manualOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.manualColKey);
          for (Manual manualItem : manualList) {
            Long cacheItemIndexmanual = cache.get(manualItem);
            if (cacheItemIndexmanual == null) {
              cacheItemIndexmanual = uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.insert(realm, manualItem, cache);
            }
            manualOsList.addRow(cacheItemIndexmanual);
          }
        }

        Auto autoObj = objectSource.realmGet$auto();
        if (autoObj != null) {
          Long cacheautoIndex = cache.get(autoObj);
          if (cacheautoIndex == null) {
            cacheautoIndex = uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.insert(realm, autoObj, cache);
          }
          // Same link write as the single-object insert, made through the Table wrapper.
          table.setLink(columnInfo.autoColKey, objKey, cacheautoIndex, false);
        }
      }
    }
  }

  /**
   * Differs from insert in writing every field explicitly: the manual list is reconciled with the
   * source and a null Auto clears the link. Linked Manual and Auto objects go through their own
   * insertOrUpdate with the shared cache.
   */
  public static long insertOrUpdate(Realm realm, Discount object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Discount.class);
    long tableNativePtr = table.getNativePtr();
    DiscountColumnInfo columnInfo = (DiscountColumnInfo) realm.getSchema().getColumnInfo(Discount.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    // The list handle is opened even when the source list is null, so that a null source empties
    // the stored list in the else branch.
    OsList manualOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.manualColKey);
    io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface objectSource = (io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface) object;
    RealmList<Manual> manualList = objectSource.realmGet$manual();
    // On a freshly created row the stored list has 0 entries: an empty source list takes the
    // in-place branch and writes nothing, while a source of 3 items takes the else branch and
    // appends 3 keys.
    if (manualList != null && manualList.size() == manualOsList.size()) {
      // Lists of equal length: set each element in place.
      int objects = manualList.size();
      for (int i = 0; i < objects; i++) {
        Manual manualItem = manualList.get(i);
        Long cacheItemIndexmanual = cache.get(manualItem);
        if (cacheItemIndexmanual == null) {
          cacheItemIndexmanual = uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.insertOrUpdate(realm, manualItem, cache);
        }
        manualOsList.setRow(i, cacheItemIndexmanual);
      }
    } else {
      manualOsList.removeAll();
      if (manualList != null) {
        for (Manual manualItem : manualList) {
          Long cacheItemIndexmanual = cache.get(manualItem);
          if (cacheItemIndexmanual == null) {
            cacheItemIndexmanual = uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.insertOrUpdate(realm, manualItem, cache);
          }
          manualOsList.addRow(cacheItemIndexmanual);
        }
      }
    }

    Auto autoObj = objectSource.realmGet$auto();
    if (autoObj != null) {
      Long cacheautoIndex = cache.get(autoObj);
      if (cacheautoIndex == null) {
        cacheautoIndex = uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.insertOrUpdate(realm, autoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.autoColKey, objKey, cacheautoIndex, false);
    } else {
      // A null Auto explicitly clears the link column.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.autoColKey, objKey);
    }
    return objKey;
  }

  /**
   * Bulk form of insertOrUpdate: cached objects are skipped, managed objects of the same Realm
   * only record their key, and every other object gets a new row filled by the same steps as the
   * single-object form.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Discount.class);
    long tableNativePtr = table.getNativePtr();
    DiscountColumnInfo columnInfo = (DiscountColumnInfo) realm.getSchema().getColumnInfo(Discount.class);
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (Discount) objects.next();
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
        OsList manualOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.manualColKey);
        io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface objectSource = (io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface) object;
        RealmList<Manual> manualList = objectSource.realmGet$manual();
        if (manualList != null && manualList.size() == manualOsList.size()) {
          // Lists of equal length: set each element in place.
          int objects2 = manualList.size();
          for (int i = 0; i < objects2; i++) {
            Manual manualItem = manualList.get(i);
            Long cacheItemIndexmanual = cache.get(manualItem);
            if (cacheItemIndexmanual == null) {
              cacheItemIndexmanual = uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.insertOrUpdate(realm, manualItem, cache);
            }
            manualOsList.setRow(i, cacheItemIndexmanual);
          }
        } else {
          manualOsList.removeAll();
          if (manualList != null) {
            for (Manual manualItem : manualList) {
              Long cacheItemIndexmanual = cache.get(manualItem);
              if (cacheItemIndexmanual == null) {
                cacheItemIndexmanual = uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.insertOrUpdate(realm, manualItem, cache);
              }
              manualOsList.addRow(cacheItemIndexmanual);
            }
          }
        }

        Auto autoObj = objectSource.realmGet$auto();
        if (autoObj != null) {
          Long cacheautoIndex = cache.get(autoObj);
          if (cacheautoIndex == null) {
            cacheautoIndex = uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.insertOrUpdate(realm, autoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.autoColKey, objKey, cacheautoIndex, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.autoColKey, objKey);
        }
      }
    }
  }

  /**
   * Returns null for a null input or once currentDepth exceeds maxDepth. The cache maps each
   * managed object to its copy and the smallest depth at which it was filled: an object first
   * reached at depth 2 and later at depth 1 is filled again, so its links get the deeper budget.
   */
  public static Discount createDetachedCopy(Discount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Discount unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Discount();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object, or refill it because it is now reached at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Discount)cachedObject.object;
      }
      unmanagedObject = (Discount)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface unmanagedCopy = (io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface) unmanagedObject;
    io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface realmSource = (io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface) realmObject;

    // Deep copy of manual
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$manual(null);
    } else {
      RealmList<Manual> managedmanualList = realmSource.realmGet$manual();
      RealmList<Manual> unmanagedmanualList = new RealmList<Manual>();
      // The list is attached to the copy before it is filled; the loop adds each detached Manual
      // to that same instance at depth currentDepth + 1.
      unmanagedCopy.realmSet$manual(unmanagedmanualList);
      int nextDepth = currentDepth + 1;
      int size = managedmanualList.size();
      for (int i = 0; i < size; i++) {
        Manual item = uz_salesdoctor_realmDatabase_objects_discount_ManualRealmProxy.createDetachedCopy(managedmanualList.get(i), nextDepth, maxDepth, cache);
        unmanagedmanualList.add(item);
      }
    }

    // Deep copy of auto
    unmanagedCopy.realmSet$auto(uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxy.createDetachedCopy(realmSource.realmGet$auto(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Invalid objects, such as deleted rows, print a placeholder instead of reading the row;
    // otherwise the list shows only its size and the Auto only whether it is set.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Discount = proxy[");
    stringBuilder.append("{manual:");
    stringBuilder.append("RealmList<Manual>[").append(realmGet$manual().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{auto:");
    stringBuilder.append(realmGet$auto() != null ? "Auto" : "null");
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
    // The hash combines Realm path, table name and object key with the usual 17 and 31 factors;
    // the 64-bit key is folded to an int by xoring its high and low halves.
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
    // Two proxies are equal only when they share Realm path, frozen state, Realm version, table
    // name and object key; the same row read through two different versions compares unequal.
    if (o == null || getClass() != o.getClass()) return false;

    uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy aDiscount = (uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxy)o;

    BaseRealm otherRealm = aDiscount.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();

    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName1 = proxyState.getRow$realm().getTable().getName();
    String tableName2 = aDiscount.proxyState.getRow$realm().getTable().getName();
    if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

    return proxyState.getRow$realm().getObjectKey() == aDiscount.proxyState.getRow$realm().getObjectKey();
  }
  public static String getSimpleClassName() {
    return "Discount";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Discount";
  }
}
