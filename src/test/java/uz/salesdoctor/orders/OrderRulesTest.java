package uz.salesdoctor.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static uz.salesdoctor.orders.OrderScreens.click;
import static uz.salesdoctor.orders.OrderScreens.realm;
import static uz.salesdoctor.orders.OrderScreens.row;
import static uz.salesdoctor.orders.OrderScreens.stock;
import static uz.salesdoctor.orders.OrderScreens.text;
import static uz.salesdoctor.orders.OrderScreens.type;

import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.activity.order.AddOrderActivity;
import uz.salesdoctor.realmDatabase.objects.PriceType;
import uz.salesdoctor.realmDatabase.objects.Product;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;

/** The rules orders rest on: discount and totals, stock limits, repricing, the client's day, payments, dates. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        OrderScreens.syncedAgent(server);
    }

    private static double day(String clientId) {
        return realm().where(Client.class).equalTo("client_id", clientId).findFirst().getTodayTotalSumOfOrders();
    }

    private static Order order(String clientId) {
        return realm().where(Order.class).equalTo("clientId", clientId).findFirst();
    }

    private static View orderRow(ClientViewActivity card) {
        return row(card.findViewById(R.id.recycler_order), "Розница сум");
    }

    /** A 10 % manual discount on 10 Cola (120,000), finished, then deleted from the card. */
    @Test
    public void theDiscountComesOffEachLineAndTheDayGetsBackWhatItGot() throws Exception {
        double dayBefore = day("101");
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "1");
        click(add, R.id.discountLayout);
        OrderScreens.clickItem(2);
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Cola 1.5 л"), R.id.editPcs, "10K");
        assertEquals("120,000", text(add, R.id.sumValue));
        assertEquals("12,000", text(add, R.id.discountValue));
        assertEquals("108,000", text(add, R.id.totalSumValue));
        click(add, R.id.finishOrder);

        Order order = order("101");
        assertEquals(0.1, order.getManualDiscount(), 1e-9);
        assertEquals(120000, order.getTotalSumOfOrder(), 0.001);
        assertEquals(108000, order.getSumWithDiscount(), 0.001);
        assertEquals(108000, order.getProducts().first().getTotalPrice(), 0.001);
        assertEquals(dayBefore + 108000, day("101"), 0.001);

        ClientViewActivity card = OrderScreens.card("101");
        click(orderRow(card), R.id.imgMoreOptions);
        OrderScreens.popupItem(R.id.delete_popup);
        OrderScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, realm().where(Order.class).equalTo("clientId", "101").count());
        assertEquals(dayBefore, day("101"), 0.001);
        assertEquals(120, stock("1", "1001"), 0.001);
    }

    /** A draft took no stock and nothing of the client's day, so deleting it from the card gives nothing back. */
    @Test
    public void aDraftDeletedFromTheCardGivesNothingBack() throws Exception {
        double dayBefore = day("101");
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "1");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Cola 1.5 л"), R.id.editPcs, "10K");
        click(add, R.id.saveOrder);

        ClientViewActivity card = OrderScreens.card("101");
        click(((RecyclerView) card.findViewById(R.id.recycler_order)).getChildAt(0), R.id.imgMoreOptions);
        OrderScreens.popupItem(R.id.delete_popup);
        OrderScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, realm().where(Order.class).equalTo("clientId", "101").count());
        assertEquals(dayBefore, day("101"), 0.001);
        assertEquals(120, stock("1", "1001"), 0.001);
    }

    /** Store 1 has 5 chocolates and 60 biscuits (20 to a box); an empty order is refused first. */
    @Test
    public void piecesAndBlocksAreCutToTheStockAndAnEmptyOrderIsRefused() throws Exception {
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "2");
        click(add, R.id.finishOrder);
        assertEquals(add.getString(R.string.error_save_empty_order), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        View chocolate = row(add.findViewById(R.id.orderRecyclerView), "Шоколад 90 г");
        type(add, chocolate, R.id.editPcs, "8K");
        assertEquals(add.getString(R.string.is_not_enough_product_in_store), ShadowToast.getTextOfLatestToast());
        assertEquals("5", text(chocolate, R.id.editPcs));
        assertEquals("0", text(chocolate, R.id.tvStore));
        View biscuits = row(add.findViewById(R.id.orderRecyclerView), "Печенье 200 г");
        type(add, biscuits, R.id.editBlocks, "4K");
        assertEquals("3", text(biscuits, R.id.editBlocks));
        assertEquals("0", text(biscuits, R.id.tvStore));
        click(add, R.id.finishOrder);

        assertEquals(5 + 60, order("101").getTotalCountProducts(), 0.001);
        assertEquals(0, stock("1", "2002"), 0.001);
        assertEquals(0, stock("1", "2001"), 0.001);
    }

    /** The trade direction's three drinks: searched by name, then narrowed to the one being ordered. */
    @Test
    public void theListIsSearchedByNameAndNarrowedToTheOrderedProducts() throws Exception {
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "1");
        RecyclerView products = add.findViewById(R.id.orderRecyclerView);
        assertEquals(3, OrderScreens.count(products));
        SearchView search = (SearchView) ((Toolbar) add.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("вод", false);
        OrderScreens.idle();
        assertEquals(1, OrderScreens.count(products));
        row(products, "Вода 0.5 л");
        search.setQuery("чай", false);
        OrderScreens.idle();
        assertEquals(View.VISIBLE, add.findViewById(R.id.searchFailed).getVisibility());
        search.setQuery("", false);
        OrderScreens.idle();

        type(add, row(products, "Cola 1.5 л"), R.id.editPcs, "3K");
        click(add, R.id.parentShowOnlyUsedProducts);
        assertEquals(1, OrderScreens.count(products));
        row(products, "Cola 1.5 л");
    }

    /** Store 2 may go below zero: 15 Cola out of 10. */
    @Test
    public void aStoreWithNegativeStockTakesAnyCount() throws Exception {
        AddOrderActivity add = OrderScreens.addOrder("101", "2", "1", "1");
        View cola = row(add.findViewById(R.id.orderRecyclerView), "Cola 1.5 л");
        type(add, cola, R.id.editPcs, "15K");
        assertEquals("15", text(cola, R.id.editPcs));
        assertEquals("-5", text(cola, R.id.tvStore));
        click(add, R.id.finishOrder);

        assertEquals(15, order("101").getTotalCountProducts(), 0.001);
        assertEquals(-5, stock("2", "1001"), 0.001);
    }

    /** 2 boxes of biscuits and 2 chocolates at retail, then the USD type, where chocolate costs 0. */
    @Test
    public void anotherPriceTypeRepricesTheBlocksAndDropsThePricelessLines() throws Exception {
        realm().executeTransaction(r -> {
            PriceType usd = new PriceType();
            usd.setPrice_type_id("2");
            usd.setPrice("0");
            usd.setManual(false);
            r.where(Product.class).equalTo("product_id", "2002").findFirst().getPriceType().add(r.copyToRealm(usd));
        });
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "2");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Печенье 200 г"), R.id.editBlocks, "2K");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Шоколад 90 г"), R.id.editPcs, "2K");
        ((Spinner) add.findViewById(R.id.spinnerPriceType)).setSelection(1);
        OrderScreens.idle();
        assertTrue(((TextView) OrderScreens.dialog().findViewById(android.R.id.message)).getText().toString().contains("Шоколад 90 г"));
        OrderScreens.clickButton(DialogInterface.BUTTON_POSITIVE);

        assertEquals("26", text(add, R.id.totalSumValue));
        click(add, R.id.finishOrder);
        Order order = order("101");
        assertEquals("2", order.getPaymentTypeId());
        assertEquals(1, order.getProducts().size());
        OrderProducts biscuits = order.getProducts().first();
        assertEquals(40, biscuits.getTotalItems(), 0.001);
        assertEquals(26, biscuits.getTotalPrice(), 0.001);
        assertEquals(20, stock("1", "2001"), 0.001);
        assertEquals(5, stock("1", "2002"), 0.001);
    }

    /** Out-of-stock rows hidden: 5 Cola and all 300 water (none left, so it leaves the list), then the USD type. */
    @Test
    public void anotherPriceTypeKeepsTheCountOfARowNoLongerListed() throws Exception {
        new PreferencesManager(RuntimeEnvironment.getApplication()).setShowNotExistingProductsByApp(false);
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "1");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Cola 1.5 л"), R.id.editPcs, "5K");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Вода 0.5 л"), R.id.editPcs, "300");
        add.onBackPressed();
        ((Spinner) add.findViewById(R.id.spinnerPriceType)).setSelection(1);
        OrderScreens.idle();
        click(add, R.id.finishOrder);

        assertEquals(305, order("101").getTotalCountProducts(), 0.001);
        assertEquals(80, order("101").getSumWithDiscount(), 0.001);
    }

    /** A 70,000 payment on a 120,000 order, then edited: its cap is the unpaid 50,000 plus its own 70,000. */
    @Test
    public void anEditedPaymentIsCappedAtTheUnpaidSumPlusItself() throws Exception {
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "1");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Cola 1.5 л"), R.id.editPcs, "10K");
        click(add, R.id.finishOrder);
        ClientViewActivity card = OrderScreens.card("101");
        click(orderRow(card), R.id.imgMoreOptions);
        OrderScreens.popupItem(R.id.payment_popup);
        pay("70000", 1);

        click(orderRow(card), R.id.editPayment);
        OrderScreens.popupItem(R.id.edit_popup);
        Spinner currencies = OrderScreens.dialog().findViewById(R.id.spinnerPayment);
        assertEquals(3, currencies.getCount());
        pay("999999", 2);

        Order order = order("101");
        assertEquals(1, order.getPayment().size());
        assertEquals(120000, order.getPayment().first().getAmount(), 0.001);
        assertEquals("2", order.getPayment().first().getCurrencyId());
        assertEquals(order.getId(), (int) order.getPayment().first().getOrderId());
    }

    private static void pay(String amount, int currency) {
        View dialog = OrderScreens.dialog().findViewById(R.id.etBalance).getRootView();
        ((EditText) dialog.findViewById(R.id.etBalance)).setText(amount);
        ((Spinner) dialog.findViewById(R.id.spinnerPayment)).setSelection(currency);
        OrderScreens.idle();
        click(dialog, R.id.okView);
    }

    /** From the card's menu: a shipment date before today is refused, a later one kept; comment, consignment, bonus. */
    @Test
    public void theCardMenuKeepsOnlyDatesFromTodayOnAndSetsCommentConsignmentAndBonus() throws Exception {
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "1");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Вода 0.5 л"), R.id.editPcs, "5K");
        click(add, R.id.finishOrder);
        Order order = order("101");
        ClientViewActivity card = OrderScreens.card("101");

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -2);
        shipmentDate(card, day);
        assertEquals(card.getString(R.string.error_save_date), ShadowToast.getTextOfLatestToast());
        assertEquals(0, order.getShipmentDate());
        OrderScreens.dialog().dismiss();
        day.add(Calendar.DAY_OF_MONTH, 4);
        shipmentDate(card, day);
        Calendar kept = Calendar.getInstance();
        kept.setTimeInMillis(order.getShipmentDate());
        assertEquals(day.get(Calendar.DAY_OF_YEAR), kept.get(Calendar.DAY_OF_YEAR));

        click(orderRow(card), R.id.imgMoreOptions);
        OrderScreens.popupItem(R.id.comment_popup);
        ((EditText) OrderScreens.dialog().findViewById(R.id.userInputDialog)).setText(" до обеда ");
        OrderScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("до обеда", order.getComment());
        click(orderRow(card), R.id.imgMoreOptions);
        OrderScreens.popupItem(R.id.consign_popup);
        assertTrue(order.getConsign());
        click(orderRow(card), R.id.imgMoreOptions);
        OrderScreens.popupItem(R.id.bonus_popup);
        click(row(OrderScreens.dialog().findViewById(R.id.recycler), "Акция 10+1"), R.id.layout);
        assertEquals("1", order.getBonusId());
        assertEquals("Акция 10+1", text(orderRow(card), R.id.tvBonus));
    }

    private static void shipmentDate(ClientViewActivity card, Calendar day) {
        click(orderRow(card), R.id.imgMoreOptions);
        OrderScreens.popupItem(R.id.date_popup);
        View dialog = OrderScreens.dialog().findViewById(R.id.datePicker).getRootView();
        ((DatePicker) dialog.findViewById(R.id.datePicker))
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(dialog, R.id.ok);
    }
}
