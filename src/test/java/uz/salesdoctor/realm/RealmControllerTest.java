package uz.salesdoctor.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.RealmList;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import uz.salesdoctor.utils.PreferencesManager;

/**
 * The local database as the screens use it: through RealmController.with() and its Realm, on the agent's database.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmControllerTest {

    @Rule
    public TestName test = new TestName();

    @Before
    public void agentDatabase() {
        PreferencesManager.getInstance().setDatabaseName("agent-" + test.getMethodName());
    }

    private static Client client(String id, String name, int verifyStatus, double sort) {
        Client client = new Client();
        client.setClientId(id);
        client.setName(name);
        client.setVerifyStatus(verifyStatus);
        client.setSort(sort);
        return client;
    }

    private static Order order(int id, String storeId, OrderProducts... lines) {
        Order order = new Order();
        order.setId(id);
        order.setClientId("c1");
        order.setStoreId(storeId);
        for (OrderProducts line : lines) {
            order.getProducts().add(line);
        }
        return order;
    }

    private static OrderProducts line(String id, int orderId, String productId, double items) {
        OrderProducts line = new OrderProducts();
        line.setId(id);
        line.setOrderId(orderId);
        line.setProductId(productId);
        line.setTotalItems(items);
        return line;
    }

    private static void save(Object... objects) {
        RealmController.with().getRealm().executeTransaction(realm -> {
            for (Object o : objects) {
                realm.copyToRealmOrUpdate((io.realm.RealmModel) o);
            }
        });
    }

    @Test
    public void deletedOrderLinesLeaveTheOrder() {
        save(order(8, null, line("l1", 8, "p1", 2), line("l2", 8, "p2", 1)));
        Order order = RealmController.with().getOrderByID(8);

        RealmController.with().clearOrderProductsByID(order);

        assertTrue(order.getProducts().isEmpty());
        assertTrue(RealmController.with().getRealm().where(OrderProducts.class).findAll().isEmpty());
    }

    @Test
    public void clientListHasVerifiedClientsInTheirOrderThenNewAndPending() {
        save(client("a", "Zafar", 2, 2), client("b", "Anvar", 2, 1), client("c", "Yangi", 0, 0),
                client("d", "Rad etilgan", 1, 0), client("e", "Kutilmoqda", 3, 0));

        List<String> names = new ArrayList<>();
        for (Client c : RealmController.with().getAllClientList()) {
            names.add(c.getName());
        }
        assertEquals(List.of("Anvar", "Zafar", "Yangi", "Kutilmoqda"), names);
    }

    @Test
    public void unsentOrderCountsLeaveOutSentDraftAndClosedOrders() {
        Order sent = order(2, null);
        sent.setIsSync(true);
        Order draft = order(3, null);
        draft.setDraft(true);
        Order cancelled = order(4, null);
        cancelled.setState(6);
        Order closed = order(5, null);
        closed.setState(99);
        Order reject = order(6, null);
        reject.setState(2);
        save(order(1, null), sent, draft, cancelled, closed, reject);

        assertEquals(2, RealmController.with().getNotSyncedOrderCount());
        assertEquals(1, RealmController.with().getNotSyncedOnlyOrderCount());
        assertEquals(1, RealmController.with().getNotSyncedOnlyRejectCount());
    }

    @Test
    public void deletingClientOrdersGivesTheirStockBack() {
        save(store("s1", 10), product("p1"), order(9, "s1", line("l1", 9, "p1", 3)));

        RealmController.with().clearAllOrderProductsByID(RealmController.with().getAllOrdersListByClientID("c1"));

        assertEquals(13, RealmController.with().getStoreById("s1").getProducts().get(0).getStore(), 0);
        assertTrue(RealmController.with().getOrderByID(9).getProducts().isEmpty());
    }

    @Test
    public void orderWithInvalidStoreStopsTheStockReturnAndChangesNothing() {
        save(store("s1", 10), product("p1"), order(9, "s1", line("l1", 9, "p1", 3)),
                order(10, "-1", line("l2", 10, "p1", 4)));

        RealmController.with().clearAllOrderProductsByID(RealmController.with().getAllOrdersListByClientID("c1"));

        assertEquals(10, RealmController.with().getStoreById("s1").getProducts().get(0).getStore(), 0);
        assertEquals(1, RealmController.with().getOrderByID(9).getProducts().size());
        // The database is left out of the failed transaction, so the next write goes through.
        RealmController.with().clearAllOrders();
        assertEquals(0, RealmController.with().getOrderListSizeByClient("c1"));
    }

    private static Store store(String id, double count) {
        Store store = new Gson().fromJson("{\"storeId\":\"" + id + "\"}", Store.class);
        StoreProduct stock = new StoreProduct();
        stock.setProdId("p1");
        stock.setStore(count);
        RealmList<StoreProduct> products = new RealmList<>();
        products.add(stock);
        store.setProducts(products);
        return store;
    }

    private static uz.salesdoctor.realmDatabase.objects.Product product(String id) {
        uz.salesdoctor.realmDatabase.objects.Product product = new uz.salesdoctor.realmDatabase.objects.Product();
        product.setProductId(id);
        return product;
    }
}
