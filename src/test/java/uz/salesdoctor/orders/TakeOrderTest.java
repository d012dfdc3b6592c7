package uz.salesdoctor.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uz.salesdoctor.orders.OrderScreens.click;
import static uz.salesdoctor.orders.OrderScreens.next;
import static uz.salesdoctor.orders.OrderScreens.realm;
import static uz.salesdoctor.orders.OrderScreens.row;
import static uz.salesdoctor.orders.OrderScreens.stock;
import static uz.salesdoctor.orders.OrderScreens.type;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.activity.order.AddOrderActivity;
import uz.salesdoctor.activity.order.EditOrderActivity;
import uz.salesdoctor.activity.order.SavedOrdersActivity;
import uz.salesdoctor.fragment.StorePriceSelectFragment;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.ConstantUtils;
import uz.salesdoctor.utils.PreferencesManager;

/** Taking an order from the client card, drafts listed, finished and deleted. */
@RunWith(RobolectricTestRunner.class)
public class TakeOrderTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        OrderScreens.syncedAgent(server);
    }

    @Test
    public void ordersFromTheClientCardTakingStockAndAddingToTheDay() throws Exception {
        double dayBefore = realm().where(Client.class).equalTo("client_id", "101").findFirst().getTodayTotalSumOfOrders();
        ClientViewActivity card = OrderScreens.card("101");
        click(card, R.id.add_order_button);
        DialogFragment select = (DialogFragment) card.getSupportFragmentManager()
                .findFragmentByTag(StorePriceSelectFragment.class.getName());
        row(select.getView().findViewById(R.id.recyclerTradeDirections), "Напитки").performClick();
        row(select.getView().findViewById(R.id.recyclerStore), "Основной склад").performClick();
        row(select.getView().findViewById(R.id.spinnerPriceType), "Розница сум").performClick();
        OrderScreens.idle();

        AddOrderActivity add = next(card, AddOrderActivity.class);
        assertEquals("1", add.getIntent().getStringExtra("storeID"));
        View cola = row(add.findViewById(R.id.orderRecyclerView), "Cola 1.5 л");
        type(add, cola, R.id.editPcs, "10");
        type(add, cola, R.id.editBlocks, "2K");
        assertEquals("264,000", OrderScreens.text(add, R.id.totalSumValue));
        click(add, R.id.finishOrder);

        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        Order sent = new Gson().fromJson(shadowOf(add).getResultIntent().getStringExtra(ConstantUtils.EXTRA_ORDER), Order.class);
        Order order = realm().where(Order.class).equalTo("id", sent.getId()).findFirst();
        assertEquals("101", order.getClientId());
        assertEquals(1, order.getState());
        assertEquals(264000, order.getSumWithDiscount(), 0.001);
        OrderProducts line = order.getProducts().first();
        assertEquals("1001", line.getProductId());
        assertEquals(22, line.getTotalItems(), 0.001);
        assertEquals(98, stock("1", "1001"), 0.001);
        assertEquals(dayBefore + 264000, realm().where(Client.class).equalTo("client_id", "101").findFirst().getTodayTotalSumOfOrders(), 0.001);

        shadowOf(card).receiveResult(shadowOf(card).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(add).getResultIntent());
        assertTrue(OrderScreens.count((RecyclerView) card.findViewById(R.id.recycler_order)) > 0);
    }

    @Test
    public void aDraftIsListedAndFinishedWithoutGivingBackStockItNeverTook() throws Exception {
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "1");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Cola 1.5 л"), R.id.editPcs, "10K");
        click(add, R.id.saveOrder);
        Order draft = realm().where(Order.class).equalTo("clientId", "101").equalTo("state", 3).findFirst();
        assertTrue(draft.isDraft());
        assertEquals(120, stock("1", "1001"), 0.001);

        SavedOrdersActivity saved = OrderScreens.launch(SavedOrdersActivity.class);
        row(saved.findViewById(R.id.recycler_saved_orders), "Baraka market").findViewById(R.id.itemParent).performClick();
        EditOrderActivity edit = next(saved, EditOrderActivity.class);
        View cola = row(edit.findViewById(R.id.orderRecyclerView), "Cola 1.5 л");
        type(edit, cola, R.id.editPcs, "6K");
        click(edit, R.id.finishOrder);

        assertTrue(edit.isFinishing());
        assertFalse(draft.isDraft());
        assertEquals(1, draft.getState());
        assertEquals(6, draft.getTotalCountProducts(), 0.001);
        assertEquals(114, stock("1", "1001"), 0.001);
    }

    /** Client 101 has a finished order and a draft; the draft, saved again from the drafts, leaves the client with its order. */
    @Test
    public void aDraftSavedAgainLeavesTheClientItsFinishedOrder() throws Exception {
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "1");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Cola 1.5 л"), R.id.editPcs, "10K");
        click(add, R.id.finishOrder);
        add = OrderScreens.addOrder("101", "1", "1", "1");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Вода 0.5 л"), R.id.editPcs, "5K");
        click(add, R.id.saveOrder);

        SavedOrdersActivity saved = OrderScreens.launch(SavedOrdersActivity.class);
        click(row(saved.findViewById(R.id.recycler_saved_orders), "Baraka market"), R.id.itemParent);
        click(next(saved, EditOrderActivity.class), R.id.saveOrder);
        assertTrue(realm().where(Client.class).equalTo("client_id", "101").findFirst().getIsHasOrder());
    }

    /** Client 101 takes 26 of 60 biscuits and 3 of 5 chocolates, makes the order a draft from the card, finishes it from the drafts and sends it. */
    @Test
    public void aFinishedOrderMadeADraftGivesItsStockBackAndIsFinishedWithinTheStock() throws Exception {
        new PreferencesManager(RuntimeEnvironment.getApplication()).saveType("2");
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "2");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Печенье 200 г"), R.id.editPcs, "26K");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Шоколад 90 г"), R.id.editPcs, "3K");
        click(add, R.id.finishOrder);
        Order order = realm().where(Order.class).equalTo("clientId", "101").findFirst();

        ClientViewActivity card = OrderScreens.card("101");
        click(row(card.findViewById(R.id.recycler_order), "Розница сум"), R.id.imgEditOrder);
        click(next(card, EditOrderActivity.class), R.id.saveOrder);
        assertTrue(order.isDraft());
        assertEquals(2, order.getProducts().size());
        assertEquals(60, stock("1", "2001"), 0.001);
        assertEquals(5, stock("1", "2002"), 0.001);

        SavedOrdersActivity saved = OrderScreens.launch(SavedOrdersActivity.class);
        click(row(saved.findViewById(R.id.recycler_saved_orders), "Baraka market"), R.id.itemParent);
        EditOrderActivity edit = next(saved, EditOrderActivity.class);
        View chocolate = row(edit.findViewById(R.id.orderRecyclerView), "Шоколад 90 г");
        type(edit, chocolate, R.id.editPcs, "8K");
        assertEquals("5", OrderScreens.text(chocolate, R.id.editPcs));
        click(edit, R.id.finishOrder);
        assertEquals(2, order.getProducts().size());
        assertEquals(34, stock("1", "2001"), 0.001);
        assertEquals(0, stock("1", "2002"), 0.001);

        card = OrderScreens.card("101");
        click(row(card.findViewById(R.id.recycler_order), "Розница сум"), R.id.imgMoreOptions);
        OrderScreens.popupItem(R.id.send_order_popup);
        ServerRule.await("the server's answer", () -> order.isSync() || order.getState() == 4);
        assertTrue(order.isSync());
    }

    /** All 120 Cola are taken as 20 blocks of 6; pieces typed then are cut to zero and take no stock when typed again. */
    @Test
    public void piecesTypedWithNoStockLeftShowZeroAndTakeNoStock() throws Exception {
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "1");
        View cola = row(add.findViewById(R.id.orderRecyclerView), "Cola 1.5 л");
        type(add, cola, R.id.editBlocks, "20K");
        type(add, cola, R.id.editPcs, "5K");
        assertEquals("0", OrderScreens.text(cola, R.id.editPcs));
        type(add, cola, R.id.editPcs, "5K");
        click(add, R.id.finishOrder);
        assertEquals(0, stock("1", "1001"), 0.001);
    }

    @Test
    public void aDraftIsDeletedFromTheSavedOrders() throws Exception {
        AddOrderActivity add = OrderScreens.addOrder("102", "1", "1", "1");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Вода 0.5 л"), R.id.editPcs, "5K");
        click(add, R.id.saveOrder);

        SavedOrdersActivity saved = OrderScreens.launch(SavedOrdersActivity.class);
        click(row(saved.findViewById(R.id.recycler_saved_orders), "Oila supermarket"), R.id.delete_defect);
        OrderScreens.clickButton(DialogInterface.BUTTON_POSITIVE);

        assertEquals(0, realm().where(Order.class).equalTo("clientId", "102").equalTo("state", 3).count());
        assertEquals(View.VISIBLE, saved.findViewById(R.id.no_saved_orders).getVisibility());
    }
}
