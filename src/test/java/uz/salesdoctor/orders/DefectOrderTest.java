package uz.salesdoctor.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static uz.salesdoctor.orders.OrderScreens.click;
import static uz.salesdoctor.orders.OrderScreens.next;
import static uz.salesdoctor.orders.OrderScreens.realm;
import static uz.salesdoctor.orders.OrderScreens.row;
import static uz.salesdoctor.orders.OrderScreens.stock;
import static uz.salesdoctor.orders.OrderScreens.text;
import static uz.salesdoctor.orders.OrderScreens.type;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.DefectOrderFixActivity;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.activity.order.AddOrderActivity;
import uz.salesdoctor.activity.order.DefectOrderVIewActivity;
import uz.salesdoctor.activity.order.EditDefectOrderActivity;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.PreferencesManager;

/** An order the server rejects for stock is cut to the stock and finished again. */
@RunWith(RobolectricTestRunner.class)
public class DefectOrderTest {
    @Rule
    public ServerRule server = new ServerRule();

    private Order order;

    /**
     * The device's stock of Cola in store 1 is stale (500, the server has 120): client 101 orders 150 Cola and 12 of
     * 300 water, which the server rejects when the order is sent from the card.
     */
    @Before
    public void aRejectedOrder() throws Exception {
        OrderScreens.syncedAgent(server);
        new PreferencesManager(RuntimeEnvironment.getApplication()).saveType("2");
        realm().executeTransaction(r -> {
            for (StoreProduct p : r.where(Store.class).equalTo("storeId", "1").findFirst().getProducts()) {
                if (p.getProdId().equals("1001")) p.setStore(500);
            }
        });
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "1");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Cola 1.5 л"), R.id.editPcs, "150K");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Вода 0.5 л"), R.id.editPcs, "12K");
        click(add, R.id.finishOrder);
        order = realm().where(Order.class).equalTo("clientId", "101").equalTo("state", 1).findFirst();

        ClientViewActivity card = OrderScreens.card("101");
        click(row(card.findViewById(R.id.recycler_order), "Розница сум"), R.id.imgMoreOptions);
        OrderScreens.popupItem(R.id.send_order_popup);
        ServerRule.await("the rejection", () -> order.getState() == 4);
    }

    @Test
    public void theRejectedLineIsCutToTheStockAndTheOrderFinishedAgain() throws Exception {
        assertFalse(order.isSync());
        assertEquals(120, order.getErrors().first().getProductsInfo().getStore(), 0.001);

        DefectOrderVIewActivity defects = OrderScreens.launch(DefectOrderVIewActivity.class);
        click(row(defects.findViewById(R.id.recycler_orders_with_defect), "Baraka market"), R.id.itemParent);
        DefectOrderFixActivity fix = next(defects, DefectOrderFixActivity.class);
        click(fix, R.id.continue_button);
        assertTrue(OrderScreens.dialog().isShowing());

        type(fix, row(fix.findViewById(R.id.defect_recycler), "Cola 1.5 л"), R.id.editPcs, "120K");
        assertEquals("1,476,000", OrderScreens.text(fix, R.id.current_sum_order_value));
        click(fix, R.id.continue_button);
        ServerRule.await("the order editor", () -> fix.isFinishing());
        EditDefectOrderActivity edit = next(fix, EditDefectOrderActivity.class);
        click(edit, R.id.finishOrder);

        assertEquals(1, order.getState());
        assertEquals(0, order.getErrors().size());
        assertEquals(120, order.getProducts().first().getTotalItems(), 0.001);
        assertEquals(12000, AndroidUtils.strToDouble(order.getProducts().first().getPrice()), 0.001);
        assertEquals(500 - 120, stock("1", "1001"), 0.001);
        assertEquals(300 - 12, stock("1", "1003"), 0.001);
    }

    @Test
    public void deletingTheRejectedOrderClearsItsClientWhileAnotherClientHasOneToo() {
        realm().executeTransaction(r -> {
            Order other = new Order();
            other.setId(order.getId() + 1000);
            other.setClientId("102");
            other.setStoreId("1");
            other.setState(4);
            r.copyToRealm(other);
        });
        DefectOrderVIewActivity defects = OrderScreens.launch(DefectOrderVIewActivity.class);
        click(row(defects.findViewById(R.id.recycler_orders_with_defect), "Baraka market"), R.id.delete_defect);
        OrderScreens.clickButton(DialogInterface.BUTTON_POSITIVE);

        assertEquals(0, realm().where(Order.class).equalTo("clientId", "101").count());
        assertFalse(realm().where(Client.class).equalTo("client_id", "101").findFirst().getIsHasOrder());
    }

    @Test
    public void anOrderWithoutAStoreIdIsFinishedAndLeavesTheStock() {
        realm().executeTransaction(r -> order.setStoreId(null));
        click(editor(100), R.id.finishOrder);
        assertEquals(1, order.getState());
        assertEquals(500 - 150, stock("1", "1001"), 0.001);
    }

    @Test
    public void finishingAFormerDraftAddsItToTheClientsDailyTotals() {
        Client client = realm().where(Client.class).equalTo("client_id", "101").findFirst();
        realm().executeTransaction(r -> order.setDraft(true));
        double expected = client.getTodayTotalSumOfOrders() + order.getSumWithDiscount();
        click(editor(100), R.id.finishOrder);
        assertEquals(expected, client.getTodayTotalSumOfOrders(), 0.001);
    }

    @Test
    public void finishingAsAnotherTypeTakesTheOrderMarkFromTheClient() {
        click(editor(101), R.id.finishOrder);
        assertFalse(realm().where(Client.class).equalTo("client_id", "101").findFirst().getIsHasOrder());
    }

    @Test
    public void piecesCutToNoStockShowZeroInTheField() throws Exception {
        setStock("1002", 0);
        EditDefectOrderActivity edit = editor(100);
        View juice = row(edit.findViewById(R.id.orderRecyclerView), "Сок яблочный 1 л");
        type(edit, juice, R.id.editPcs, "5K");
        assertEquals("0", text(juice, R.id.editPcs));
    }

    @Test
    public void blocksCutToLessThanABlockShowZeroInTheField() throws Exception {
        setStock("1002", 5);
        EditDefectOrderActivity edit = editor(100);
        View juice = row(edit.findViewById(R.id.orderRecyclerView), "Сок яблочный 1 л");
        type(edit, juice, R.id.editBlocks, "1K");
        assertEquals("0", text(juice, R.id.editBlocks));
    }

    /** The order editor as the fix screen opens it, with the defect type given. */
    private EditDefectOrderActivity editor(int type) {
        return OrderScreens.launch(EditDefectOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EditDefectOrderActivity.class).putExtra("orderID", order.getId()).putExtra("typeOfDefect", type));
    }

    /** Sets the stock of a product in store 1. */
    private static void setStock(String productId, double store) {
        realm().executeTransaction(r -> {
            for (StoreProduct p : r.where(Store.class).equalTo("storeId", "1").findFirst().getProducts()) {
                if (p.getProdId().equals(productId)) p.setStore(store);
            }
        });
    }
}
