package uz.salesdoctor.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uz.salesdoctor.orders.OrderScreens.click;
import static uz.salesdoctor.orders.OrderScreens.next;
import static uz.salesdoctor.orders.OrderScreens.realm;
import static uz.salesdoctor.orders.OrderScreens.row;
import static uz.salesdoctor.orders.OrderScreens.type;

import android.Manifest;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Calendar;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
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
import uz.salesdoctor.activity.order.OneSyncedOrderInfoActivity;
import uz.salesdoctor.activity.order.SyncedOrdersActivity;
import uz.salesdoctor.activity.order.UpdateOrderActivity;
import uz.salesdoctor.realmDatabase.objects.ResProduct;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.ordersSynced.SyncedOrders;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;

/** Orders already on the server: changed from the client card, browsed, and one exported to Excel. */
@RunWith(RobolectricTestRunner.class)
public class SyncedOrderTest {
    @Rule
    public ServerRule server = new ServerRule();

    private PreferencesManager prefs;

    @Before
    public void syncedAgent() throws Exception {
        OrderScreens.syncedAgent(server);
        prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSentOrderGetsANewCommentDateAndNoteOnTheServer() throws Exception {
        prefs.saveType("2");
        // the order notes, as the main screen's product refresh stores them
        ResProduct products = ApiClient.getClient(prefs.getBaseUrl()).create(ApiInterface.class)
                .getInfoProducts(prefs.getToken(), 0).execute().body();
        realm().executeTransaction(r -> r.copyToRealmOrUpdate(products.orderNotes));
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "1");
        type(add, row(add.findViewById(R.id.orderRecyclerView), "Cola 1.5 л"), R.id.editPcs, "10K");
        click(add, R.id.finishOrder);
        Order order = realm().where(Order.class).equalTo("clientId", "101").findFirst();
        ClientViewActivity card = OrderScreens.card("101");
        click(row(card.findViewById(R.id.recycler_order), "Розница сум"), R.id.imgMoreOptions);
        OrderScreens.popupItem(R.id.send_order_popup);
        ServerRule.await("the order sent", order::isSync);

        click(row(card.findViewById(R.id.recycler_order), "Розница сум"), R.id.imgMoreOptions);
        OrderScreens.popupItem(R.id.update_order_popup);
        ServerRule.await("the editor", () -> org.robolectric.Shadows.shadowOf(card).peekNextStartedActivity() != null);
        UpdateOrderActivity update = next(card, UpdateOrderActivity.class);
        ((EditText) update.findViewById(R.id.etComment)).setText("Звонить заранее");
        click(update, R.id.orderName);
        OrderScreens.clickItem(1);

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(update, day);
        assertEquals(update.getString(R.string.error_save_date), ShadowToast.getTextOfLatestToast());
        click(OrderScreens.dialog().findViewById(R.id.cancel).getRootView(), R.id.cancel);
        day.add(Calendar.DAY_OF_MONTH, 3);
        pickDate(update, day);
        click(update, R.id.buttonSave);
        ServerRule.await("the server's answer", update::isFinishing);

        assertEquals("Звонить заранее", order.getComment());
        assertEquals(2, order.getOrderNoteId());
        Calendar shipment = Calendar.getInstance();
        shipment.setTimeInMillis(order.getShipmentDate());
        assertEquals(day.get(Calendar.DAY_OF_YEAR), shipment.get(Calendar.DAY_OF_YEAR));
        SyncedOrders onServer = null;
        for (SyncedOrders o : ApiClient.getClient(prefs.getBaseUrl()).create(ApiInterface.class)
                .getSyncedOrders(prefs.getToken(), 1, 0).execute().body()) {
            if (o.getOrder_id().equals(order.getOrderId())) onServer = o;
        }
        assertEquals("Звонить заранее", onServer.getMessage());
        assertEquals(new java.text.SimpleDateFormat("dd.MM.yyyy").format(shipment.getTime()), onServer.getDate_load());
    }

    private static void pickDate(UpdateOrderActivity update, Calendar day) {
        click(update, R.id.shippingDate);
        View dialog = OrderScreens.dialog().findViewById(R.id.datePicker).getRootView();
        ((DatePicker) dialog.findViewById(R.id.datePicker))
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(dialog, R.id.ok);
    }

    @Test
    public void theServersOrdersAreListedAndOneIsExportedToExcel() throws Exception {
        SyncedOrdersActivity synced = OrderScreens.launch(SyncedOrdersActivity.class);
        ViewPager pages = synced.findViewById(R.id.viewpager_orders);
        assertEquals(6, pages.getAdapter().getCount());
        RecyclerView all = pages.findViewById(R.id.recycler_synced_orders);
        ServerRule.await("the first page", () -> OrderScreens.count(all) > 0);
        click(row(all, "Baraka market"), R.id.itemParent);

        OneSyncedOrderInfoActivity info = next(synced, OneSyncedOrderInfoActivity.class);
        assertEquals("Baraka market", OrderScreens.text(info, R.id.trade_point_value));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(info, R.id.btnExport);
        OrderScreens.clickItem(0);
        ServerRule.await("the Excel file", () -> info.findViewById(R.id.btnOpenExcelFile).getVisibility() == View.VISIBLE);

        File[] files = new File(info.getExternalFilesDir(null), "SD Agent excel").listFiles();
        assertEquals(1, files.length);
        try (XSSFWorkbook book = new XSSFWorkbook(new FileInputStream(files[0]))) {
            XSSFSheet sheet = book.getSheetAt(0);
            ArrayList<String> names = new ArrayList<>();
            for (Row r : sheet) {
                if (r.getCell(1) != null) names.add(r.getCell(1).toString());
            }
            assertTrue(names.contains("Печенье 200 г"));
            Row line = sheet.getRow(8);
            assertEquals(10, line.getCell(2).getNumericCellValue(), 0.001);
            assertEquals(80000, line.getCell(5).getNumericCellValue(), 0.001);
        }
    }
}
