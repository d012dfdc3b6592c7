/*
 * Wraps one Realm database behind a singleton and holds offline sales data: clients, orders and
 * their lines, products, stock per store, photos, and the rows waiting to be synced. with() must
 * be called first; it opens the Realm named in preferences and stores the instance that
 * getInstance() returns until closeRealm() clears both. Most readers run a Realm query and copy
 * the live results into a standalone RealmList, while the sort helpers return detached copies made
 * with copyFromRealm. Writers open transactions on the shared Realm, and the order-deletion path
 * returns ordered quantities to store stock before it removes the order lines. A Realm instance
 * may only be used on the thread that opened it, so every method here belongs to the thread that
 * called with().
 */
package uz.salesdoctor.realmDatabase;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uz.salesdoctor.App;
import uz.salesdoctor.application.MyAppInterface;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.City;
import uz.salesdoctor.realmDatabase.objects.ClientTypes;
import uz.salesdoctor.realmDatabase.objects.CurrentOrderProduct;
import uz.salesdoctor.realmDatabase.objects.EquipmentPhoto;
import uz.salesdoctor.realmDatabase.objects.Photo;
import uz.salesdoctor.realmDatabase.objects.PhotoCategory;
import uz.salesdoctor.realmDatabase.objects.PriceType2;
import uz.salesdoctor.realmDatabase.objects.PriceTypeMain;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.realmDatabase.objects.RefundRepReason;
import uz.salesdoctor.realmDatabase.objects.RejectsMain;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain;
import uz.salesdoctor.realmDatabase.objects.discount.DayOfWeek;
import uz.salesdoctor.realmDatabase.objects.discount.Discount;
import uz.salesdoctor.realmDatabase.objects.discount.Manual;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductList;
import uz.salesdoctor.realmDatabase.objects.kpi.ProductModelKPI;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.realmDatabase.objects.order.ClientPayment;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderNote;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.order.Payment;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletMonthly;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund_tara.Tara;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProductsTemp;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StoreCategory;
import uz.salesdoctor.realmDatabase.objects.store.StorePriceType;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;
import uz.salesdoctor.realmDatabase.objects.trade.TradeDirections;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.TimeUtils;

public class RealmController {

    /**
     * Set only by with() and reset to null by closeRealm(); getInstance() returns null before the
     * first with() call and after closing.
     */
    private static RealmController instance;
    /**
     * The single Realm that every method uses; it is null after closeRealm().
     */
    private Realm realm;

    private RealmController() {

        // Realm.init must run before the configuration builder is used, and it runs again on every
        // construction. The database file is named from preferences, so a different stored name
        // opens a different database.
        Realm.init(App.myApplicationContext);
        // Schema version 72 with SDRealmMigration: when the file on disk has an older version, the
        // migration upgrades it on open. allowWritesOnUiThread lets the synchronous transactions
        // below run on the main thread.
        realm = Realm.getInstance(new RealmConfiguration.Builder()
                .name(PreferencesManager.getInstance().getDatabaseName())
                .allowWritesOnUiThread(true)
                .schemaVersion(72)
                .migration(new SDRealmMigration())
                .build());
        // setAutoRefresh throws on a thread without a Looper. Catching it lets the controller
        // still work there, only without automatic refresh of live results.
        try {
            realm.setAutoRefresh(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static RealmController getInstance() {
        return instance;
    }


    /**
     * Closes the Realm if it is open and clears both fields. Afterwards getInstance() returns
     * null, and any further call on this object fails until with() creates a new instance.
     */
    public void closeRealm(){
        if (realm!=null && !realm.isClosed()){
            realm.close();
        }
        realm = null;
        instance = null;
    }

    /**
     * Exposes the shared Realm for queries and transactions not covered here; the same thread rule
     * applies.
     */
    public Realm getRealm() {
        return realm;
    }

    /**
     * Returns the first Discount row, or null when the table is empty.
     */
    public Discount getDiscount() {
        return realm.where(Discount.class).findFirst();
    }

    /**
     * Each clearAll method empties one whole table inside its own transaction. Nothing else is
     * touched, so related rows in other tables remain.
     */
    public void clearAllStore() {
        realm.beginTransaction();
        realm.delete(Store.class);
        realm.commitTransaction();
    }

    public void clearAllOutletDetail() {
        realm.beginTransaction();
        realm.delete(OutletDetail.class);
        realm.commitTransaction();
    }


    public void clearAllProduct2() {
        realm.beginTransaction();
        realm.delete(Product2.class);
        realm.commitTransaction();
    }

    public void clearAllPriceType2() {
        realm.beginTransaction();
        realm.delete(PriceType2.class);
        realm.commitTransaction();
    }

    public void clearCurrentOrder() {
        realm.beginTransaction();
        realm.delete(CurrentOrderProduct.class);
        realm.commitTransaction();
    }

    public void clearAllOrders() {
        realm.beginTransaction();
        realm.delete(Order.class);
        realm.commitTransaction();
    }


    public void clearAllRefRepReasons() {
        realm.beginTransaction();
        realm.delete(RefundRepReason.class);
        realm.commitTransaction();
    }

    public void clearAllTaraProductTemp() {
        realm.beginTransaction();
        realm.delete(TaraProductsTemp.class);
        realm.commitTransaction();
    }

    /**
     * Deletes the lines of the given orders after giving their quantities back to store stock, all
     * in one transaction. The Order rows themselves stay, and they must still exist, because each
     * line's store is found by looking up its order by id. If any step throws, including the
     * store-id check below, the transaction is cancelled and no stock or line change is kept.
     */
    public void clearAllOrderProductsByID(RealmList<Order> orders) {
        // All lines are read before the transaction and copied into a standalone list, so matching
        // works on a fixed set.
        RealmResults<OrderProducts> realmResults = realm.where(OrderProducts.class).findAll();
        RealmList<OrderProducts> allProductList = new RealmList<>();
        allProductList.addAll(realmResults);
        try {
            realm.beginTransaction();
            RealmList<OrderProducts> deletedProductList = new RealmList<>();
            // A line belongs to a given order when its order id equals that order's id; every line
            // is checked against every order.
            for (Order ord : orders) {
                for (OrderProducts p : allProductList) {
                    if (p.getOrderId() == ord.getId()) {
                        deletedProductList.add(p);
                    }
                }
            }
            // Only lines whose product id also appears in the Product table get their quantity
            // returned; lines for other products are still deleted below.
            RealmResults<Product> realmResultsForProduct = realm.where(Product.class).findAll();
            RealmList<Product> allProductProductList = new RealmList<>();
            allProductProductList.addAll(realmResultsForProduct);
            // Return the ordered quantities back to the store stock
            for (OrderProducts p1 : deletedProductList) {
                for (Product pr : allProductProductList) {
                    if (p1.getProductId().equals(pr.getProductId())) {
                        Log.d("COUNT", "1");
                        Order order=realm.where(Order.class).equalTo("id", p1.getOrderId()).findFirst();
                        // Orders without a store id are skipped here, so their lines are deleted
                        // without any stock change.
                        if (order != null && order.hasStoreId()){
                            // A store id that is present but fails hasCorrectStoreId aborts the
                            // whole call through the catch below.
                            if(order.hasCorrectStoreId()){
                                // If getStoreById returns null, the next line throws, which also
                                // cancels the transaction.
                                Store store = getStoreById(order.getStoreId());
                                RealmList<StoreProduct> list = store.getProducts();
                                for (StoreProduct sp : list) {
                                    if (sp.getProdId().equals(pr.getProductId())) {
                                        // Adds the ordered items back to that store's stock; for
                                        // example, a stock of 5 and a line of 3 total items gives
                                        // 8. Only the first StoreProduct with the matching id is
                                        // changed.
                                        sp.setStore(sp.getStore() + p1.getTotalItems());
                                        realm.copyToRealmOrUpdate(sp);
                                        break;
                                    }
                                }
                            } else throw new RuntimeException("Store id not found");
                        }
                    }
                }
            }


            // Deletion comes after the stock step because the stock step still reads each line's
            // fields. The isManaged check skips lines that are not stored in Realm.
            for (OrderProducts p : deletedProductList) {
                if (p.isManaged()) {
                    p.deleteFromRealm();
                }
            }
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
            e.printStackTrace();
        }
    }

    /**
     * Returns the store with this storeId, or null when none exists; several methods below expect
     * the store to exist.
     */
    public Store getStoreById(String storeId) {
        return realm.where(Store.class).equalTo("storeId", storeId).findFirst();

    }

    public TradeDirections getTradeDirectionsById(String value){
        return realm.where(TradeDirections.class).equalTo("id", value).findFirst();
    }
    /**
     * Opens a new Realm through the constructor and makes it the shared instance. Each call
     * replaces the previous instance, and it must run before any getInstance() use.
     */
    public static RealmController with() {
        instance = new RealmController();
        return instance;
    }


    /**
     * Deletes every line of one order in one transaction and leaves store stock unchanged, unlike
     * clearAllOrderProductsByID. On any exception the transaction is cancelled and all deletions
     * are undone.
     */
    public void clearOrderProductsByID(Order order) {
        RealmResults<OrderProducts> realmResults = realm.where(OrderProducts.class).findAll();
        RealmList<OrderProducts> allProductList = new RealmList<>();
        allProductList.addAll(realmResults);
        try {
            realm.beginTransaction();

            // The loop walks the standalone copy by index. Deleting a row from Realm does not
            // remove it from this list, so indexes stay fixed while rows are deleted.
            for (int i = 0; i < allProductList.size(); i++) {
                OrderProducts product = allProductList.get(i);
                if (product.getOrderId() == order.getId()) {
                    product.deleteFromRealm();
                }
            }
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
            e.printStackTrace();
        }

    }

    /**
     * Deletes each given order in one transaction; the orders must be managed objects of this
     * Realm. Their lines are left in place. clearAllOrderProductsByID must run before this if
     * stock should be returned, because it needs the orders to still exist.
     */
    public void clearAllOrdersByClientID(RealmList<Order> orders) {

        realm.beginTransaction();
        for (Order order : orders) {
            order.deleteFromRealm();
        }
        realm.commitTransaction();
    }

    /**
     * Copies every order of the client, in any state or sync status, into a standalone list.
     */
    public RealmList<Order> getAllOrdersListByClientID(String clientId) {

        RealmResults<Order> results = realm.where(Order.class).equalTo("clientId", clientId).findAll();
        RealmList<Order> orders = new RealmList<>();
        orders.addAll(results);

        return orders;

    }

    /**
     * Unsynced orders of the client, leaving out those in the replacement state.
     */
    public RealmList<Order> getAllOrdersListByClientIDNotSync(String clientId) {
        RealmResults<Order> results = realm.where(Order.class)
                .equalTo("clientId", clientId)
                .equalTo("isSync", false)
                .notEqualTo("state", MyAppInterface.ORDER_REPLACEMENT)
                .findAll();

        RealmList<Order> orders = new RealmList<>();
        for (int i = 0; i < results.size(); i++) {
            orders.add(results.get(i));
        }
        return orders;
    }

    /**
     * Counts the client's synced orders of any state.
     */
    public long getSyncedOrderCount(String clientId) {
        return realm.where(Order.class)
                .equalTo("clientId", clientId)
                .equalTo("isSync", true)
                .count();
    }

    /**
     * Counts unsynced, non-draft orders outside the replacement and ORDER_UNKNOWN_99 states;
     * unsynced rejects are included. For example, 3 unsynced placed orders plus 1 unsynced
     * non-draft reject give 4 here, 3 from getNotSyncedOnlyOrderCount and 1 from
     * getNotSyncedOnlyRejectCount.
     */
    public long getNotSyncedOrderCount() {
        return realm.where(Order.class)
                .equalTo("isSync", false)
                .equalTo("draft", false)
                .notEqualTo("state", MyAppInterface.ORDER_REPLACEMENT)
                .notEqualTo("state", MyAppInterface.ORDER_UNKNOWN_99)
                .count();
    }

    public long getNotSyncedOnlyOrderCount() {
        return realm.where(Order.class)
                .equalTo("isSync", false)
                .equalTo("draft", false)
                .notEqualTo("state", MyAppInterface.ORDER_REPLACEMENT)
                .notEqualTo("state", MyAppInterface.ORDER_UNKNOWN_99)
                .notEqualTo("state", MyAppInterface.ORDER_REJECT_NOT_SYNC)
                .count();
    }

    /**
     * Counts unsynced orders in the ORDER_REJECT_NOT_SYNC state, with no draft condition.
     */
    public long getNotSyncedOnlyRejectCount() {
        return realm.where(Order.class)
                .equalTo("isSync", false)
                .equalTo("state", MyAppInterface.ORDER_REJECT_NOT_SYNC)
                .count();
    }

    /**
     * getAllNotSyncPhotosList already deletes photo records whose file is gone. This loop repeats
     * that check on its result, and then the remaining unsynced records are counted, so the count
     * includes only photos still on disk.
     */
    public long getNotSyncedPhotoReportCount() {
        for (Photo photo : getAllNotSyncPhotosList()) {
            if (!checkPhoto(photo.getPhotoPath())) {
                clearPhoto(photo);
            }
        }
        return realm.where(Photo.class)
                .equalTo("isSync", false)
                .count();
    }

    /**
     * Returns the state of the last synced order of the client in result order. At least one
     * synced order must exist, since an empty result makes the index -1.
     */
    public int getLastOrderState(String clientId) {
        RealmResults<Order> results = realm.where(Order.class).equalTo("clientId", clientId).equalTo("isSync", true).findAll();
        return results.get(results.size() - 1).getState();
    }

    /**
     * Sums getSumWithDiscount over every synced order of the client; the query has no date
     * condition.
     */
    public double getTodayTotalSumClient(String clientId) {
        double summ = 0;
        RealmResults<Order> results = realm.where(Order.class).equalTo("clientId", clientId).equalTo("isSync", true).findAll();
        for (int i = 0; i < results.size(); i++) {
            summ = summ + results.get(i).getSumWithDiscount();
        }
        return summ;
    }

    /**
     * Lets Realm sum the totalCountProducts field of the client's synced orders; with no matching
     * orders the sum is zero.
     */
    public double getTodayTotalCountClient(String clientId) {
        return realm.where(Order.class).equalTo("clientId", clientId).equalTo("isSync", true).sum("totalCountProducts").doubleValue();
    }


    public RealmList<Photo> getAllPhotosListByClientID(String clientId) {

        RealmResults<Photo> results = realm.where(Photo.class).equalTo("clientId", clientId).findAll();
        RealmList<Photo> photos = new RealmList<>();
        photos.addAll(results);

        return photos;
    }

    /**
     * Deletes each given photo record in one transaction; the files on disk are not removed here.
     */
    public void clearAllPhotosByClientID(RealmList<Photo> photos) {

        realm.beginTransaction();
        for (Photo photo : photos) {
            photo.deleteFromRealm();
        }
        realm.commitTransaction();
    }

    public Order getOrderByID(int id) {
        return realm.where(Order.class).equalTo("id", id).findFirst();
    }


    public Photo getPhotoByID(String id) {
        return realm.where(Photo.class).equalTo("photoId", id).findFirst();
    }

    public PhotoCategory getPhotoCategoryByID(String id) {
        return realm.where(PhotoCategory.class).equalTo("id", id).findFirst();
    }

    public ProductList getKpi() {
        return realm.where(ProductList.class).findFirst();
    }

    /**
     * Searches the KPI product models of p for the one whose name field equals id, or returns
     * null.
     */
    public ProductModelKPI getChilds(ProductList p, String id) {
        return p.getProductsModels().where().equalTo("name", id).findFirst();
    }

    /**
     * clearOrder and the two clearPhoto overloads each delete one managed object in its own
     * transaction.
     */
    public void clearOrder(Order order) {
        realm.beginTransaction();
        order.deleteFromRealm();
        realm.commitTransaction();
    }

    public void clearPhoto(Photo photo) {
        realm.beginTransaction();
        photo.deleteFromRealm();
        realm.commitTransaction();
    }

    public void clearPhoto(EquipmentPhoto photo) {
        realm.beginTransaction();
        photo.deleteFromRealm();
        realm.commitTransaction();
    }

    /**
     * Removes at most one record per call: the first unsynced EquipmentPhoto whose equipmentId is
     * empty. The lookup and the delete both run inside executeTransaction, which cancels the write
     * if the block throws.
     */
    public void clearAllEquipmentPhotos(){
        realm.executeTransaction(realm -> {
            EquipmentPhoto firstPhoto = realm.where(EquipmentPhoto.class)
                    .equalTo("equipmentId", "")
                    .equalTo("isSync", false)
                    .findFirst();
            if (firstPhoto != null){
                firstPhoto.deleteFromRealm();
            }
        });
    }

    public Product2 getOneProducts2(String prodId) {
        return realm.where(Product2.class).equalTo("product_id", prodId).findFirst();
    }


    /**
     * Only notes whose isActive string field equals Y.
     */
    public RealmList<OrderNote> getAllOrderNoteList() {
        RealmResults<OrderNote> results = realm.where(OrderNote.class)
                .equalTo("isActive", "Y")
                .findAll();
        RealmList<OrderNote> list = new RealmList<>();
        list.addAll(results);

        return list;
    }

    public RealmList<RejectsMain> getAllRejectsList() {
        RealmResults<RejectsMain> results = realm.where(RejectsMain.class).findAll();
        RealmList<RejectsMain> list = new RealmList<>();
        list.addAll(results);

        return list;
    }

    /**
     * True when the client has any order in the unsynced reject state; the query has no date
     * condition.
     */
    public boolean hasRejectForClientInToday(String clientId) {
        Order order = realm.where(Order.class).equalTo("clientId", clientId).equalTo("state", MyAppInterface.ORDER_REJECT_NOT_SYNC).findFirst();
        return order != null;
    }

    /**
     * True when any order exists for the client, whatever its state, draft flag or sync status.
     */
    public boolean hasOrderOrRejectForClientInToday(String clientId) {
        Order order = realm.where(Order.class).equalTo("clientId", clientId).findFirst();
        return order != null;
    }

    public Order getRejectForClientInToday(String clientId) {
        return realm.where(Order.class).equalTo("clientId", clientId).equalTo("state", MyAppInterface.ORDER_REJECT_NOT_SYNC).findFirst();
    }


    /**
     * Clients that are unsynced, or whose verifyStatus is anything other than verified; a client
     * that matches both appears once.
     */
    public RealmList<Client> getNotSyncOrNotVerifiedClientList() {
        RealmResults<Client> results = realm.where(Client.class)
                .equalTo("isSync", false)
                .or()
                .notEqualTo("verifyStatus", Client.VERIFIED_STATUS_VERIFIED).findAll();
        RealmList<Client> list = new RealmList<>();
        for (int i = 0; i < results.size(); i++) {
            list.add(results.get(i));
        }
        return list;
    }

    /**
     * The query drops the replacement and ORDER_UNKNOWN_99 states by field value.
     * isOrderReplacement() then applies Order's own replacement check to what remains.
     */
    public RealmList<Order> getNotSyncOrderList() {
        RealmResults<Order> results = realm.where(Order.class)
                .equalTo("isSync", false)
                .equalTo("draft", false)
                .notEqualTo("state", MyAppInterface.ORDER_REPLACEMENT)
                .notEqualTo("state", MyAppInterface.ORDER_UNKNOWN_99)
                .findAll();
        RealmList<Order> list = new RealmList<>();

        for (Order o : results) {
            if (!o.isOrderReplacement()) list.add(o);
        }

        return list;

    }

    /**
     * Every order flagged as draft, synced or not.
     */
    public RealmList<Order> getAllDraftList() {
        RealmResults<Order> results = realm.where(Order.class)
                .equalTo("draft", true)
                .findAll();
        RealmList<Order> list = new RealmList<>();
        for (int i = 0; i < results.size(); i++) {
            list.add(results.get(i));
        }
        return list;
    }

    /**
     * Prunes records whose file is missing, each deletion in its own transaction through
     * clearPhoto. It then queries again, so the returned list holds only unsynced photos whose
     * file existed when checked.
     */
    public RealmList<Photo> getAllNotSyncPhotosList() {
        // Drop records whose photo file no longer exists on disk
        for (Photo photo : realm.where(Photo.class).equalTo("isSync", false).findAll()) {
            if (!checkPhoto(photo.getPhotoPath())) {
                clearPhoto(photo);
            }
        }
        RealmResults<Photo> results = realm.where(Photo.class)
                .equalTo("isSync", false)
                .findAll();
        RealmList<Photo> list = new RealmList<>();
        for (int i = 0; i < results.size(); i++) {
            Photo photo = results.get(i);
            if (!(photo.isSync()))
                list.add(photo);
        }
        return list;
    }

    /**
     * Tests whether anything exists at the stored path; a photo whose path points nowhere counts
     * as missing, and the callers above delete its record.
     */
    private Boolean checkPhoto(String path) {
        File f = new File(path);
        return f.exists();
    }

    /**
     * Unsynced equipment photos whose equipmentId is empty, the same set that
     * clearAllEquipmentPhotos deletes from.
     */
    public RealmList<EquipmentPhoto> getAllNotSyncEquipmentPhotos() {
        RealmResults<EquipmentPhoto> results = realm.where(EquipmentPhoto.class)
                .equalTo("equipmentId", "")
                .equalTo("isSync", false)
                .findAll();
        RealmList<EquipmentPhoto> list = new RealmList<>();
        for (int i = 0; i < results.size(); i++) {
            list.add(results.get(i));
        }
        return list;
    }


    /**
     * Number of photo records stored for the client, of any sync status; getOrderListSizeByClient
     * does the same for orders.
     */
    public int getPhotosListSizeByClient(String clientID) {
        RealmResults<Photo> results = realm.where(Photo.class)
                .equalTo("clientId", clientID)
                .findAll();
        RealmList<Photo> list = new RealmList<>();
        for (int i = 0; i < results.size(); i++) {
            list.add(results.get(i));
        }
        return list.size();
    }

    public int getOrderListSizeByClient(String clientID) {
        RealmResults<Order> results = realm.where(Order.class)
                .equalTo("clientId", clientID)
                .findAll();
        RealmList<Order> list = new RealmList<>();
        for (int i = 0; i < results.size(); i++) {
            list.add(results.get(i));
        }
        return list.size();
    }

    /**
     * Builds the full client list in two parts. Verified clients come first, sorted by name or by
     * the sort field as the preference selects. Waiting, rejected and re-correct clients follow in
     * query order, and clients with any other verifyStatus are not returned.
     */
    public RealmList<Client> getAllClientList() {
        RealmResults<Client> results = realm.where(Client.class)
                .equalTo("verifyStatus", Client.VERIFIED_STATUS_VERIFIED)
                .findAll();

        RealmList<Client> list = new RealmList<>();

        RealmResults<Client> sortedResults;
        // results.sort returns a new sorted result and leaves the query results unchanged.
        if(PreferencesManager.getInstance().isSortClientsByAlphabetically()){
            sortedResults = results.sort("name", Sort.ASCENDING);
        } else {
            sortedResults = results.sort("sort", Sort.ASCENDING);
        }
        for (int i = 0; i < sortedResults.size(); i++) {
            list.add(sortedResults.get(i));
        }
        // This query has only the three OR conditions, so no group is needed; getClientsForDay
        // wraps the same conditions in beginGroup/endGroup.
        results = realm.where(Client.class)
                .equalTo("verifyStatus", Client.VERIFIED_STATUS_WAITING)
                .or()
                .equalTo("verifyStatus", Client.VERIFIED_STATUS_REJECTED)
                .or()
                .equalTo("verifyStatus", Client.VERIFIED_STATUS_RE_CORRECT)
                .findAll();

        for (int i = 0; i < results.size(); i++) {
            list.add(results.get(i));
        }
        return list;
    }

    /**
     * Same two-part order as getAllClientList, but both parts keep only clients that list the
     * given day among their DayOfWeek entries. The day is compared with equals, so it must match
     * the stored string exactly.
     */
    public RealmList<Client> getClientsForDay(String day) {
        RealmResults<Client> realmResults = realm.where(Client.class)
                .equalTo("verifyStatus", Client.VERIFIED_STATUS_VERIFIED)
                .findAll();

        RealmResults<Client> results;

        if(PreferencesManager.getInstance().isSortClientsByAlphabetically()){
            results = realmResults.sort("name", Sort.ASCENDING);
        } else {
            results = realmResults.sort("sort", Sort.ASCENDING);
        }

        RealmList<Client> list = new RealmList<>();
        Client client;
        for (int i = 0; i < results.size(); i++) {
            client = results.get(i);
            RealmList<DayOfWeek> days = client.getDayOfWeeks();
            // The break adds a client once even when the day appears several times in its list.
            for (int k = 0; k < days.size(); k++) {
                if (days.get(k).getDay().equals(day)) {
                    list.add(client);
                    break;
                }
            }
        }
        results = realm.where(Client.class)
                .beginGroup()
                .equalTo("verifyStatus", Client.VERIFIED_STATUS_WAITING)
                .or()
                .equalTo("verifyStatus", Client.VERIFIED_STATUS_REJECTED)
                .or()
                .equalTo("verifyStatus", Client.VERIFIED_STATUS_RE_CORRECT)
                .endGroup()
                .findAll();
        for (int i = 0; i < results.size(); i++) {
            client = results.get(i);
            RealmList<DayOfWeek> days = client.getDayOfWeeks();
            for (int k = 0; k < days.size(); k++) {
                if (days.get(k).getDay().equals(day)) {
                    list.add(client);
                    break;
                }
            }
        }
        return list;
    }

    /**
     * Like getClientsForDay for verified clients, but waiting, rejected and re-correct clients are
     * all appended whatever their days. For example, if the day matches two of five verified
     * clients and there are three waiting clients, the list holds those two and then all three
     * waiting ones.
     */
    public RealmList<Client> getClientListForMainActivity(String day){
        RealmResults<Client> realmResults = realm.where(Client.class)
                .equalTo("verifyStatus", Client.VERIFIED_STATUS_VERIFIED)
                .findAll();

        RealmResults<Client> results;
        if(PreferencesManager.getInstance().isSortClientsByAlphabetically()){
            results = realmResults.sort("name", Sort.ASCENDING);
        } else {
            results = realmResults.sort("sort", Sort.ASCENDING);
        }

        RealmList<Client> list = new RealmList<>();
        Client client;
        for (int i = 0; i < results.size(); i++) {
            client = results.get(i);
            RealmList<DayOfWeek> days = client.getDayOfWeeks();
            for (int k = 0; k < days.size(); k++) {
                if (days.get(k).getDay().equals(day)) {
                    list.add(client);
                    break;
                }
            }
        }
        results = realm.where(Client.class)
                .beginGroup()
                .equalTo("verifyStatus", Client.VERIFIED_STATUS_WAITING)
                .or()
                .equalTo("verifyStatus", Client.VERIFIED_STATUS_REJECTED)
                .or()
                .equalTo("verifyStatus", Client.VERIFIED_STATUS_RE_CORRECT)
                .endGroup()
                .findAll();
        for (int i = 0; i < results.size(); i++) {
            list.add(results.get(i));
        }
        return list;

    }

    public boolean hasCategory() {
        RealmResults<Category> results = realm.where(Category.class).findAll();
        return !results.isEmpty();
    }

    /**
     * Sums the sum field over every Product2 row; Realm returns zero for an empty table.
     */
    public double getCurrentSumOfOrder() {
        return realm.where(Product2.class).sum("sum").doubleValue();
    }

    public RealmList<Manual> getManualDiscountList() {
        RealmResults<Manual> results = realm.where(Manual.class).findAll();
        RealmList<Manual> list = new RealmList<>();
        if (results != null) {
            for (int i = 0; i < results.size(); i++) {
                list.add(results.get(i));
            }
        } else return null;
        return list;
    }

    public RealmList<PriceTypeMain> getPriceTypeList() {
        RealmResults<PriceTypeMain> results = realm.where(PriceTypeMain.class)
                .equalTo("isActive", true)
                .findAll();
        RealmList<PriceTypeMain> list = new RealmList<>();
        if (results != null) {
            list.addAll(results);
        } else return null;
        return list;
    }

    public PriceTypeMain getPriceTypeById(String priceTypeId) {
        return realm.where(PriceTypeMain.class).equalTo("price_type_id", priceTypeId).findFirst();
    }

    public Client getClient(String id) {
        return realm.where(Client.class).equalTo("client_id", id).findFirst();
    }


    /**
     * The product with this id must exist; a missing row leaves product null and getName() throws.
     */
    public String getProductName(String productId) {
        Product product = realm.where(Product.class).equalTo("product_id", productId).findFirst();
        return product.getName();
    }

    /**
     * Returns live results tied to the Realm: they update as data changes and can only be used on
     * the Realm's thread.
     */
    public RealmResults<ClientCategoryMain> getActiveClientCategory() {
        return realm.where(ClientCategoryMain.class).equalTo("active", "Y").findAll();
    }

    public RealmResults<ClientCategoryMain> getAllClientCategory() {
        return realm.where(ClientCategoryMain.class).findAll();
    }

    public RealmResults<ClientTypes> getAllClientTypes() {
        return realm.where(ClientTypes.class).findAll();
    }

    public RealmResults<City> getActiveRegions() {
        return realm.where(City.class).equalTo("active", "Y").findAll();
    }

    public RealmResults<City> getAllRegions() {
        return realm.where(City.class).findAll();
    }

    public RealmList<Task> getNotSyncTaskList() {
        RealmResults<Task> results = realm.where(Task.class)
                .equalTo("sync", false)
                .findAll();
        RealmList<Task> list = new RealmList<>();
        list.addAll(results);
        return list;
    }

    /**
     * Each getNotSync...List method copies the unsynced rows of one table into a standalone list
     * of the managed objects, so any change made through them still needs a transaction.
     */
    public RealmList<Refund> getNotSyncRefundsList() {
        RealmResults<Refund> results = realm.where(Refund.class)
                .equalTo("isSync", false)
                .findAll();
        RealmList<Refund> list = new RealmList<>();
        list.addAll(results);
        return list;
    }

    public RealmList<Oddment> getNotSyncOddmentsList() {
        RealmResults<Oddment> results = realm.where(Oddment.class)
                .equalTo("isSync", false)
                .findAll();
        RealmList<Oddment> list = new RealmList<>();
        list.addAll(results);
        return list;
    }

    public RealmList<ClientPayment> getNotSyncClientPaymentList() {
        RealmResults<ClientPayment> results = realm.where(ClientPayment.class)
                .equalTo("isSync", false)
                .findAll();
        RealmList<ClientPayment> list = new RealmList<>();
        list.addAll(results);
        return list;
    }

    /**
     * A payment is picked only when it is unsynced and its isOrderSync flag is set.
     */
    public RealmList<Payment> getNotSyncPaymentList() {
        RealmResults<Payment> results = realm.where(Payment.class)
                .equalTo("isSync", false)
                .and()
                .equalTo("isOrderSync", true)
                .findAll();
        RealmList<Payment> list = new RealmList<>();
        list.addAll(results);
        return list;
    }

    public RealmList<Tara> getNotSyncTaraList() {
        RealmResults<Tara> results = realm.where(Tara.class)
                .equalTo("isSync", false)
                .findAll();
        RealmList<Tara> list = new RealmList<>();
        list.addAll(results);
        return list;
    }

    public RealmList<RefundRepReason> getActiveRefundRefReasons() {
        RealmResults<RefundRepReason> results = realm.where(RefundRepReason.class)
                .equalTo("active", "Y")
                .findAll();
        RealmList<RefundRepReason> list = new RealmList<>();
        list.addAll(results);
        return list;
    }

    /**
     * Lines of one order, matched on the order_id field.
     */
    public RealmList<OrderProducts> getOrderProductsByOrderID(int orderID) {

        RealmResults<OrderProducts> results = realm.where(OrderProducts.class)
                .equalTo("order_id", orderID)
                .findAll();


        RealmList<OrderProducts> list = new RealmList<>();
        list.addAll(results);
        return list;
    }


    /**
     * With a null storeId, returns every synced category. Otherwise it returns only synced
     * categories whose productCatId matches one of the store's StoreCategory ids, and then the
     * store must exist. Either way the result is the sorted, detached list from sortCategoryList.
     */
    public RealmList<Category> getCategories(String storeId) {

        RealmResults<Category> results = realm.where(Category.class)
                .equalTo("isSync", true)
                .findAll();


        RealmList<Category> list = new RealmList<>();

        if (storeId == null) {
            for (Category cat : results) {
                list.add(cat);
            }
        } else {
            Store store = getStoreById(storeId);
            RealmList<StoreCategory> catList = store.getCategory();

            // The break stops at the first matching category for each store category, so one store
            // entry adds at most one category.
            for (StoreCategory scat : catList) {
                for (Category ctg : results) {
                    if (ctg.getProductCatId().equals(scat.getCatId())) {
                        list.add(ctg);
                        break;
                    }
                }
            }
        }
        return sortCategoryList(list);

    }

    /**
     * copyFromRealm makes unmanaged copies, so the sort does not write to Realm. The returned
     * objects are detached, and edits to them are not saved unless copied back. The comparator
     * orders by getSortAsInt ascending; for example, 3 comes before 10 because 3 - 10 is negative.
     */
    private RealmList<Category> sortCategoryList(RealmList<Category> list) {
        List<Category> copy = realm.copyFromRealm(list);
        Collections.sort(copy, (category, t1) -> category.getSortAsInt() - t1.getSortAsInt());
        RealmList<Category> newList = new RealmList<>();
        for (Category category : copy) {
            newList.add(category);
        }
        return newList;
    }


    public RealmList<Category> getCategoriesList() {

        RealmResults<Category> results = realm.where(Category.class).equalTo("isSync", true).findAll();

        RealmList<Category> list = new RealmList<>();
        for (Category cat : results) {
            list.add(cat);
        }

        return sortCategoryList(list);
    }

    /**
     * Uses the in-app preference for showing products without stock and never limits the result to
     * in-stock banner items.
     */
    public RealmList<Product2> getTypedProducts2(String productCatId, String currentStoreId) {
        return getTypedProducts2(productCatId, currentStoreId, false, PreferencesManager.getInstance().canShowNotExistingProductsByApp());
    }

    /**
     * The flags pick the query. forBannerOnlyInStock keeps products of the category with countPcs
     * or countBlocks above zero. Otherwise, showNotExistingProducts keeps all products of the
     * category, and when it is false only those with store above zero remain. The first flag wins
     * when both are set.
     */
    public RealmList<Product2> getTypedProducts2(String productCatId, String currentStoreId, boolean forBannerOnlyInStock, boolean showNotExistingProducts) {
        RealmResults<Product2> results;
        if (forBannerOnlyInStock) {
            results = realm.where(Product2.class)
                    .equalTo("product_cat_id", productCatId)
                    .beginGroup()
                    .greaterThan("countPcs", 0.0)
                    .or()
                    .greaterThan("countBlocks", 0.0)
                    .endGroup()
                    .findAll();
        } else {
            if (showNotExistingProducts) {
                results = realm.where(Product2.class)
                        .equalTo("product_cat_id", productCatId)
                        .findAll();
            } else {
                results = realm.where(Product2.class)
                        .equalTo("product_cat_id", productCatId)
                        .and()
                        .greaterThan("store", 0.0)
                        .findAll();
            }
        }
        RealmList<Product2> withStore = new RealmList<>();
        RealmList<Product2> withoutStore = new RealmList<>();
        RealmList<Product2> withoutPrice = new RealmList<>();
        RealmList<Product2> withPrice = new RealmList<>();

        RealmList<Product2> productList = new RealmList<>();

        // With a store, the list follows the store's product order and holds only products that
        // are both in that store and in the query results. Without a store, all results are kept.
        if (currentStoreId != null) {

            Store store = getStoreById(currentStoreId);
            RealmList<StoreProduct> storeProducts = store.getProducts();

            for (StoreProduct product : storeProducts) {
                for (Product2 product2InNewTable : results) {
                    if (product.getProdId().equals(product2InNewTable.getProductId())) {
                        productList.add(product2InNewTable);
                        break;
                    }
                }
            }

        } else productList.addAll(results);

        // Splits products by hasStore and, for those with stock, by hasPrice. The groups are
        // joined as priced in-stock products, then products without stock, then in-stock products
        // without a price.
        for (Product2 product2InNewTable : productList) {
            if (product2InNewTable.hasStore()) {
                withStore.add(product2InNewTable);
            } else {
                withoutStore.add(product2InNewTable);
            }

        }

        for (Product2 product2InNewTable : withStore) {
            if (product2InNewTable.hasPrice()) {
                withPrice.add(product2InNewTable);
            } else {
                withoutPrice.add(product2InNewTable);
            }

        }

        withPrice.addAll(withoutStore);
        withPrice.addAll(withoutPrice);
        // sortProduct2List reorders the whole list, but Collections.sort is stable. The grouping
        // above therefore survives only among products the comparator treats as equal, such as two
        // that cannot be used in an order.
        return sortProduct2List(withPrice);
    }

    /**
     * Detaches the list with copyFromRealm and sorts it. Products where canUseInOrder is true come
     * first, and among those the order is by name or by sortIndex, as the preference selects.
     */
    private RealmList<Product2> sortProduct2List(RealmList<Product2> list) {
        List<Product2> copy = realm.copyFromRealm(list);
        if (PreferencesManager.getInstance().isSortProductsByAlphabetically()) {
            // When only one of the two products can be used in an order, Boolean.compareTo gives 1
            // for true against false and the factor -1 flips it, so the usable product sorts
            // first. Two unusable products compare equal and keep their order.
            Collections.sort(copy, (o1, o2) -> {
                if (o1.canUseInOrder() && o2.canUseInOrder()) {
                    if (o1.getName().equals(o2.getName())) {
                        return 0;
                    } else {
                        return o1.getName().compareTo(o2.getName());
                    }
                } else return (o1.canUseInOrder().compareTo(o2.canUseInOrder())) * (-1);
            });
        } else {
            Collections.sort(copy, (Product2 product2, Product2 t1) -> {
                if (product2.canUseInOrder() && t1.canUseInOrder()) {
                    if (product2.getSortIndex().equals(t1.getSortIndex())) return 0;
                    else return product2.getSortIndex().compareTo(t1.getSortIndex());

                } else return (product2.canUseInOrder().compareTo(t1.canUseInOrder())) * (-1);
            });
        }
        RealmList<Product2> newList = new RealmList<>();
        for (Product2 product2 : copy) {
            newList.add(product2);
        }
        return newList;
    }

    public RealmList<Product2> getAllProducts2ForSpinner(String currentStoreId) {
        return getAllProducts2ForSpinner(currentStoreId, false, PreferencesManager.getInstance().canShowNotExistingProductsByApp());
    }

    /**
     * Same filtering, grouping and sort as getTypedProducts2, without the category condition.
     */
    public RealmList<Product2> getAllProducts2ForSpinner(String currentStoreId, boolean forBannerOnlyInStock, boolean showNotExistingProducts) {
        RealmResults<Product2> results;
        if (forBannerOnlyInStock) {
            results = realm.where(Product2.class)
                    .beginGroup()
                    .greaterThan("countPcs", 0.0)
                    .or()
                    .greaterThan("countBlocks", 0.0)
                    .endGroup()
                    .findAll();
        } else {
            if (showNotExistingProducts) {
                results = realm.where(Product2.class)
                        .findAll();
            } else {
                results = realm.where(Product2.class)
                        .and()
                        .greaterThan("store", 0.0)
                        .findAll();
            }
        }

        RealmList<Product2> withStore = new RealmList<>();
        RealmList<Product2> withoutStore = new RealmList<>();
        RealmList<Product2> withoutPrice = new RealmList<>();
        RealmList<Product2> withPrice = new RealmList<>();

        RealmList<Product2> productList = new RealmList<>();

        if (currentStoreId != null) {

            Store store = getStoreById(currentStoreId);
            RealmList<StoreProduct> storeProducts = store.getProducts();

            for (StoreProduct product : storeProducts) {
                for (Product2 product2InNewTable : results) {
                    if (product.getProdId().equals(product2InNewTable.getProductId())) {
                        productList.add(product2InNewTable);
                        break;
                    }
                }
            }

        } else productList.addAll(results);

        for (Product2 product2InNewTable : productList) {
            if (product2InNewTable.hasStore()) {
                withStore.add(product2InNewTable);
            } else {
                withoutStore.add(product2InNewTable);
            }

        }

        for (Product2 product2InNewTable : withStore) {
            if (product2InNewTable.hasPrice()) {
                withPrice.add(product2InNewTable);
            } else {
                withoutPrice.add(product2InNewTable);
            }

        }

        withPrice.addAll(withoutStore);
        withPrice.addAll(withoutPrice);
        return sortProduct2List(withPrice);
    }

    /**
     * Every Product2 row, sorted by sortProduct2List and therefore detached from Realm.
     */
    public RealmList<Product2> getAllProductsList2() {
        RealmResults<Product2> results = realm.where(Product2.class).findAll();

        RealmList<Product2> list = new RealmList<>();

        for (Product2 product2 : results) {

            list.add(product2);
        }
        return sortProduct2List(list);
    }

    public RealmList<TaraProductsTemp> getAllTaraProductTempList() {
        RealmResults<TaraProductsTemp> results = realm.where(TaraProductsTemp.class).findAll();
        RealmList<TaraProductsTemp> list = new RealmList<>();
        for (TaraProductsTemp product : results) list.add(product);
        return list;
    }

    public RealmList<Product2> getProductsOfCurrentCategoryList(String productCatId) {
        RealmResults<Product2> results = realm.where(Product2.class).equalTo("product_cat_id", productCatId).findAll();
        RealmList<Product2> list = new RealmList<>();
        for (Product2 product : results) list.add(product);
        return sortProduct2List(list);
    }

    public RealmList<PriceTypeMain> getAllPriceType() {
        RealmResults<PriceTypeMain> results = realm.where(PriceTypeMain.class)
                .equalTo("isActive", true)
                .findAll();
        RealmList<PriceTypeMain> list = new RealmList<>();
        list.addAll(results);
        return list;
    }

    /**
     * Active trade directions, where isActive is the string Y; the price type queries use a
     * boolean isActive.
     */
    public RealmList<TradeDirections> getAllTradeDirections() {
        RealmResults<TradeDirections> results = realm.where(TradeDirections.class)
                .equalTo("isActive", "Y")
                .findAll();
        RealmList<TradeDirections> list = new RealmList<>();
        for (TradeDirections td : results) {
            list.add(td);
        }
        return list;
    }

    public RealmList<Store> getAllStores() {
        RealmResults<Store> results = realm.where(Store.class).findAll();
        RealmList<Store> list = new RealmList<>();
        for (Store s : results) {
            list.add(s);
        }
        return list;
    }

    /**
     * Builds new unmanaged StorePriceType objects from the active price types. Nothing is written
     * to Realm, and the objects are not linked to any store.
     */
    public RealmList<StorePriceType> getAllPriceTypeForSelectAdapter() {
        RealmResults<PriceTypeMain> results = realm.where(PriceTypeMain.class)
                .equalTo("isActive", true)
                .findAll();
        RealmList<StorePriceType> list = new RealmList<>();

        for (PriceTypeMain mainP : results) {
            StorePriceType p = new StorePriceType();
            p.setId(mainP.getPriceTypeId());
            p.setName(mainP.getName());
            p.setManual(mainP.getManual());
            p.setForClient(mainP.getForClient());
            list.add(p);
        }
        return list;
    }

    /**
     * Live results of products with isUpdate set for the trade direction, sorted by name or by
     * sortIndex according to the product sort preference.
     */
    public RealmResults<Product> getAllProductsForOrdering(String tradeDirectionId) {
        RealmResults<Product> results = realm.where(Product.class)
                .equalTo("isUpdate", true)
                .equalTo("trade_id", tradeDirectionId)
                .findAll();
        if (PreferencesManager.getInstance().isSortProductsByAlphabetically()) {
            results = results.sort("name", Sort.ASCENDING);
        } else {
            results = results.sort("sortIndex", Sort.ASCENDING);
        }
        return results;
    }

    /**
     * A list of zero or one element: the first OutletMonthly row, when present.
     */
    public RealmList<OutletMonthly> loadOutletMonthlyAsList() {
        OutletMonthly monthl = realm.where(OutletMonthly.class).findFirst();
        RealmList<OutletMonthly> realmList = new RealmList<>();
        if (monthl!=null) {
            realmList.add(monthl);
        }
        return realmList;
    }

    public RealmList<City> getAllCityList() {
        RealmResults<City> realmResults = realm.where(City.class).findAll();
        RealmList<City> realmList = new RealmList<>();
        realmList.addAll(realmResults);
        return realmList;
    }

    /**
     * Counts every photo record of the client; the query has no date condition.
     */
    public long getPhotoReportCountForClientInToday(String clientId) {
        return realm.where(Photo.class).equalTo("clientId", clientId).count();
    }

    public RealmList<ClientPayment> getClientPaymentList(String clientId) {
        RealmResults<ClientPayment> realmResults = realm.where(ClientPayment.class).equalTo("clientId", clientId).findAll();
        RealmList<ClientPayment> results = new RealmList<>();
        for (ClientPayment payment : realmResults) results.add(payment);
        return results;
    }

    /**
     * Returns unmanaged Client copies for clients with at least one order created today that is
     * not a replacement or replacement defect, drafts included. Each copy carries only the id,
     * name, firm name and days, plus today's totals computed below. The setters act on the copies,
     * so nothing is written to Realm.
     */
    public RealmList<Client> getTodayOrderedClientList() {
        RealmResults<Client> clients = realm.where(Client.class).findAll();
        RealmList<Client> copy = new RealmList<>();
        ArrayList<String> clientIds = new ArrayList<>();
        RealmResults<Order> orders = realm.where(Order.class)
                .notEqualTo("state", MyAppInterface.ORDER_REPLACEMENT)
                .notEqualTo("state", MyAppInterface.ORDER_REPLACEMENT_DEFECT)
                .findAll();
        // Collects distinct client ids. Both the state filter in the query and the Order methods
        // exclude replacements, and TimeUtils.isToday decides the date.
        for (Order order : orders) {
            if (TimeUtils.isToday(order.getCreatedAt()) && !order.isOrderReplacement() && !order.isOrderReplacementDefect())
                if (!clientIds.contains(order.getClientId()))
                    clientIds.add(order.getClientId());
        }
        for (Client clientInRealm : clients) {
            if (clientIds.contains(clientInRealm.getClientId())) {
                Client client = new Client();
                client.setClientId(clientInRealm.getClientId());
                client.setName(clientInRealm.getName());
                client.setFirmName(clientInRealm.getFirmName());
                client.setDayOfWeeks(clientInRealm.getDayOfWeeks());
                copy.add(client);
            }
        }
        // Any placed order of the day sets hasOrder, and a later draft does not clear it, so
        // hasOrder agrees with the totals gathered from placed orders.
        for (Client client : copy) {
            // Totals restart for each client, and every order is scanned again, so the work grows
            // with clients times orders.
            boolean hasOrder = false;
            double totalCountOfProducts = 0.0;
            double totalSumOfOrders = 0;
            for (Order order : orders) {
                if (client.getClientId().equals(order.getClientId())) {
                    if (TimeUtils.isToday(order.getCreatedAt()) && !order.isOrderReplacement() && !order.isOrderReplacementDefect()) {

                        if (!order.isDraft() && !order.isOrderDraftByState()) {
                            hasOrder = true;
                            // An order with a product count of zero sets hasOrder but adds
                            // nothing. For example, today's orders of 5 items worth 100 and of 0
                            // items give a count of 5 and a sum of 100. A client whose only orders
                            // today are drafts stays in the list with hasOrder false and zero
                            // totals.
                            if (order.getTotalCountProducts() > 0) {
                                totalCountOfProducts = totalCountOfProducts + order.getTotalCountProducts();
                                totalSumOfOrders = totalSumOfOrders + order.getSumWithDiscount();
                            }

                        }
                    }
                }
            }
            client.setIsHasOrder(hasOrder);
            client.setTodayTotalSumOfOrders(totalSumOfOrders);
            client.setTodayTotalCountOfOrderedProducts(totalCountOfProducts);
        }
        return copy;
    }

    /**
     * Number of distinct clients with an order created today outside the replacement states,
     * drafts and rejects included.
     */
    public int getVisitedCount() {
        ArrayList<String> ids = new ArrayList<>();
        RealmResults<Order> results = realm.where(Order.class)
                .notEqualTo("state", MyAppInterface.ORDER_REPLACEMENT)
                .notEqualTo("state", MyAppInterface.ORDER_REPLACEMENT_DEFECT)
                .findAll();
        if (!results.isEmpty()) {
            for (Order order : results) {
                if (TimeUtils.isToday(order.getCreatedAt()) && !order.isOrderReplacement() && !order.isOrderReplacementDefect())
                    if (!ids.contains(order.getClientId()))
                        ids.add(order.getClientId());
            }
        }
        return ids.size();
    }

    /**
     * Counts clients that list the day among their DayOfWeek entries, whatever their verify
     * status.
     */
    public int getDayVisitsCount(String day) {
        RealmResults<Client> allClients = realm.where(Client.class).findAll();
        RealmList<Client> moreCopy = new RealmList<>();
        for (Client cl : allClients) {
            for (DayOfWeek dayOfWeek : cl.getDayOfWeeks()) {
                if (dayOfWeek.getDay().equals(day)) {
                    moreCopy.add(cl);
                    break;
                }
            }
        }
        return moreCopy.size();
    }

    /**
     * Among the clients planned for the day, counts those with at least one order created today
     * outside the replacement states. For example, four clients planned for the day, two of whom
     * have an order today, give 2.
     */
    public int getOnWayVisitsCount(String day) {
        RealmResults<Client> allClients = realm.where(Client.class).findAll();
        RealmList<Client> moreCopy = new RealmList<>();
        for (Client cl : allClients) {
            for (DayOfWeek dayOfWeek : cl.getDayOfWeeks()) {
                if (dayOfWeek.getDay().equals(day)) {
                    moreCopy.add(cl);
                    break;
                }
            }
        }

        int visitedCount = 0;
        ArrayList<String> set = new ArrayList<>();
        for (Client client : moreCopy) {
            if (!set.contains(client.getClientId()))
                set.add(client.getClientId());
        }
        RealmResults<Order> realmResults = realm.where(Order.class)
                .notEqualTo("state", MyAppInterface.ORDER_REPLACEMENT)
                .notEqualTo("state", MyAppInterface.ORDER_REPLACEMENT_DEFECT)
                .findAll();
        // The break counts each client once, however many orders it has today.
        for (String id : set) {
            for (Order order : realmResults) {
                if (TimeUtils.isToday(order.getCreatedAt()) && !order.isOrderReplacement() && !order.isOrderReplacementDefect()) {
                    if (id.equals(order.getClientId())) {
                        visitedCount++;
                        break;
                    }
                }
            }
        }
        return visitedCount;
    }

    /**
     * Sums getSumWithDiscount over today's orders whose draft field is false, outside the
     * replacement states. It does not check isOrderDraftByState and includes orders with zero
     * products.
     */
    public double getTotalSumOfOrdersToday() {
        double sum = 0.0;
        RealmResults<Order> orders = realm.where(Order.class)
                .equalTo("draft", false)
                .notEqualTo("state", MyAppInterface.ORDER_REPLACEMENT)
                .notEqualTo("state", MyAppInterface.ORDER_REPLACEMENT_DEFECT)
                .findAll();
        for (Order order : orders) {
            if (TimeUtils.isToday(order.getCreatedAt())) {
                if (!order.isOrderReplacement() && !order.isOrderReplacementDefect())
                    sum = sum + order.getSumWithDiscount();
            }
        }
        return sum;
    }

    /**
     * Same selection as getTotalSumOfOrdersToday, summing getTotalCountProducts instead.
     */
    public double getTotalCountProductToday() {
        double count = 0.0;
        RealmResults<Order> orders = realm.where(Order.class)
                .equalTo("draft", false)
                .notEqualTo("state", MyAppInterface.ORDER_REPLACEMENT)
                .notEqualTo("state", MyAppInterface.ORDER_REPLACEMENT_DEFECT)
                .findAll();
        for (Order order : orders) {
            if (TimeUtils.isToday(order.getCreatedAt())) {
                if (!order.isOrderReplacement() && !order.isOrderReplacementDefect())
                    count = count + order.getTotalCountProducts();
            }
        }
        return count;
    }

}
