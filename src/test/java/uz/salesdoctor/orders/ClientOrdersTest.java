package uz.salesdoctor.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static uz.salesdoctor.orders.OrderScreens.click;
import static uz.salesdoctor.orders.OrderScreens.next;
import static uz.salesdoctor.orders.OrderScreens.realm;
import static uz.salesdoctor.orders.OrderScreens.row;
import static uz.salesdoctor.orders.OrderScreens.type;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import uz.salesdoctor.activity.order.OrderViewActivity;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.Payment;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;

/** One local order on the client card: viewed and repriced, paid, sent to the server with its receipt. */
@RunWith(RobolectricTestRunner.class)
public class ClientOrdersTest {
    @Rule
    public ServerRule server = new ServerRule();

    private Order order;

    /** Client 101 orders 10 Cola at the retail price (120,000) from store 1. */
    @Before
    public void anOrder() throws Exception {
        OrderScreens.syncedAgent(server);
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "1");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Cola 1.5 л"), R.id.editPcs, "10K");
        click(add, R.id.finishOrder);
        order = realm().where(Order.class).equalTo("clientId", "101").equalTo("state", 1).findFirst();
    }

    private static View orderRow(ClientViewActivity card) {
        return row(card.findViewById(R.id.recycler_order), "Розница сум");
    }

    @Test
    public void theOrderIsViewedAndRepricedWithTheWholesaleType() {
        ClientViewActivity card = OrderScreens.card("101");
        click(orderRow(card), R.id.itemParent);
        OrderViewActivity view = next(card, OrderViewActivity.class);
        assertEquals("120,000", OrderScreens.text(view, R.id.tvSumOfOrder));

        click(view, R.id.btnEditPriceType);
        Spinner types = view.findViewById(R.id.spinnerPriceType);
        types.setSelection(1);
        OrderScreens.idle();
        assertEquals("10", OrderScreens.text(view, R.id.tvSumOfOrder));
        click(view, R.id.btnCancel);
        assertEquals("120,000", OrderScreens.text(view, R.id.tvSumOfOrder));
        row(view.findViewById(R.id.recyclerOrderProducts), "120,000");
        assertEquals("Розница сум", OrderScreens.text(view, R.id.tvPriceTypeName));

        click(view, R.id.btnEditPriceType);
        assertEquals(0, types.getSelectedItemPosition());
        assertFalse(view.findViewById(R.id.btnSavePriceType).isEnabled());
        types.setSelection(1);
        OrderScreens.idle();
        click(view, R.id.btnSavePriceType);

        assertEquals("2", order.getPaymentTypeId());
        assertEquals(10, order.getSumWithDiscount(), 0.001);
        assertEquals(10, order.getTotalSumOfOrder(), 0.001);
        assertEquals("1.0", order.getProducts().first().getPrice());
        assertEquals("2", order.getProducts().first().getPrice_type_id());
        assertEquals("Опт USD", OrderScreens.text(view, R.id.tvPriceTypeName));
    }

    @Test
    public void aPaymentIsCappedAtTheUnpaidSumAndListedOnTheOrder() {
        ClientViewActivity card = OrderScreens.card("101");
        click(orderRow(card), R.id.imgMoreOptions);
        OrderScreens.popupItem(R.id.payment_popup);
        View dialog = OrderScreens.dialog().findViewById(R.id.editPaymentLayout).getRootView();
        ((TextView) dialog.findViewById(R.id.etBalance)).setText("500000");
        assertEquals("120000", OrderScreens.text(dialog, R.id.etBalance));
        ((TextView) dialog.findViewById(R.id.etBalance)).setText("70000");
        ((Spinner) dialog.findViewById(R.id.spinnerPayment)).setSelection(2);
        OrderScreens.idle();
        click(dialog, R.id.okView);

        Payment payment = order.getPayment().first();
        assertEquals(70000, payment.getAmount(), 0.001);
        assertEquals("2", payment.getCurrencyId());
        assertEquals(order.getId(), (int) payment.getOrderId());
        RecyclerView payments = orderRow(card).findViewById(R.id.paymentRecyclerView);
        assertEquals(1, OrderScreens.count(payments));
    }

    @Test
    public void theOrderIsSentNowAndGetsItsServerIdAndReceipt() {
        new PreferencesManager(RuntimeEnvironment.getApplication()).saveType("2");
        ClientViewActivity card = OrderScreens.card("101");
        click(orderRow(card), R.id.imgMoreOptions);
        OrderScreens.popupItem(R.id.send_order_popup);
        ServerRule.await("the receipt", () -> order.getOnlineCheckUrl() != null);

        assertTrue(order.isSync());
        assertNotNull(order.getOrderId());
        assertTrue(order.getOnlineCheckUrl().endsWith("/check/" + order.getOrderId()));
        OrderScreens.idle();
        assertEquals(View.VISIBLE, orderRow(card).findViewById(R.id.showReceiptButton).getVisibility());
    }

    /** Cola is edited to 116 of 120, leaving 4: a block of 6 typed then is cut to zero and takes no stock. */
    @Test
    public void aBlockTypedWithLessThanABlockLeftShowsZeroAndTakesNoStock() throws Exception {
        ClientViewActivity card = OrderScreens.card("101");
        click(orderRow(card), R.id.imgEditOrder);
        EditOrderActivity edit = next(card, EditOrderActivity.class);
        View cola = row(edit.findViewById(R.id.orderRecyclerView), "Cola 1.5 л");
        type(edit, cola, R.id.editPcs, "116K");
        type(edit, cola, R.id.editBlocks, "1K");
        assertEquals("0", OrderScreens.text(cola, R.id.editBlocks));
        type(edit, cola, R.id.editBlocks, "1K");
        click(edit, R.id.finishOrder);
        assertEquals(4, OrderScreens.stock("1", "1001"), 0.001);
    }

    @Test
    public void anOrderWhoseProductLeftTheCatalogIsViewedAndRepricedWithoutAPrice() {
        realm().executeTransaction(r -> r.where(Product.class).equalTo("product_id", "1001").findFirst().deleteFromRealm());
        ClientViewActivity card = OrderScreens.card("101");
        click(orderRow(card), R.id.itemParent);
        OrderViewActivity view = next(card, OrderViewActivity.class);
        click(view, R.id.btnEditPriceType);
        ((Spinner) view.findViewById(R.id.spinnerPriceType)).setSelection(1);
        OrderScreens.idle();

        row(view.findViewById(R.id.recyclerOrderProducts), view.getString(R.string.no_price_));
        assertFalse(view.findViewById(R.id.btnSavePriceType).isEnabled());
    }
}
