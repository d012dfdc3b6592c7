package uz.salesdoctor.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.PhotoViewActivity;
import uz.salesdoctor.activity.client.AllClientsActivity;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.activity.task.ClientTasksActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Photo;
import uz.salesdoctor.realmDatabase.objects.order.ClientPayment;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.PreferencesManager;

/** The client card opened from the clients list, its photo report and a client payment, both sent by the next sync. */
@RunWith(RobolectricTestRunner.class)
public class ClientCardTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        ClientScreens.syncedAgent(server);
    }

    private Realm realm() {
        return RealmController.with().getRealm();
    }

    @Test
    public void cardOpensFromTheClientsListWithCountersAndBalance() {
        AllClientsActivity clients = ClientScreens.launch(AllClientsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllClientsActivity.class));
        RecyclerView all = clients.adapter.getItem(0).getView().findViewById(R.id.recycler);
        ClientScreens.click(ClientScreens.row(all, 0).findViewById(R.id.itemParent));
        ClientViewActivity card = ClientScreens.next(clients, ClientViewActivity.class);

        assertEquals("101", card.getIntent().getStringExtra("clientID"));
        assertEquals("Baraka market", ClientScreens.text(card, R.id.name));
        assertEquals("1", ClientScreens.text(card, R.id.count_task));
        assertEquals(View.VISIBLE, card.findViewById(R.id.task_badger).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.no_orders).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.no_photos).getVisibility());
        double balance = RealmController.with().getClient("101").getBalanceSum();
        assertEquals(AndroidUtils.doubleToStr(balance), ClientScreens.text(card, R.id.sum_total_balance));

        ClientScreens.click(card.findViewById(R.id.task_button));
        Intent tasks = shadowOf(card).getNextStartedActivity();
        assertEquals(ClientTasksActivity.class.getName(), tasks.getComponent().getClassName());
        assertEquals("101", tasks.getStringExtra("clientId"));
    }

    @Test
    public void photoReportIsStoredShownAndUploaded() throws Exception {
        new PreferencesManager(RuntimeEnvironment.getApplication()).setSettingsSyncFullSyncWithPhoto(true);
        ClientScreens.grantCamera();
        ClientViewActivity card = ClientScreens.card("101");
        ClientScreens.click(card.findViewById(R.id.photo_button));
        ClientScreens.clickItem(1);
        ClientScreens.answerCamera(card);

        Photo photo = realm().where(Photo.class).equalTo("clientId", "101").findFirst();
        assertEquals("2", photo.getCategoryId());
        assertTrue(new java.io.File(photo.getPhotoPath()).exists());
        assertTrue(RealmController.with().getClient("101").getIsVisited());
        RecyclerView photos = card.findViewById(R.id.recycler_photo);
        ClientScreens.click(ClientScreens.row(photos, 0).findViewById(R.id.imgResultPhoto));
        PhotoViewActivity view = ClientScreens.next(card, PhotoViewActivity.class);
        assertEquals(photo.getPhotoId(), view.getIntent().getStringExtra("photoId"));

        ClientSync.run();
        assertEquals(1, server.server().received("visit").size());
        assertEquals("101", server.server().received("visit").get(0).get("customerId").getAsString());
        assertTrue(realm().where(Photo.class).equalTo("clientId", "101").findFirst().isSync());
    }

    @Test
    public void paymentNeedsAmountAndCurrencyAndIsSentBySync() {
        ClientViewActivity card = ClientScreens.card("102");
        ClientScreens.click(card.findViewById(R.id.buttonPayment));
        AlertDialog dialog = ClientScreens.dialog();
        ServerRule.await("the currencies", () -> dialog.findViewById(R.id.progressBar).getVisibility() == View.GONE);

        ClientScreens.click(dialog.findViewById(R.id.okView));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.balanceErrorView).getVisibility());
        ((android.widget.EditText) dialog.findViewById(R.id.etBalance)).setText("150000");
        ClientScreens.click(dialog.findViewById(R.id.okView));
        assertTrue(dialog.isShowing());
        Spinner currency = dialog.findViewById(R.id.spinnerPayment);
        assertEquals(3, currency.getCount());
        currency.setSelection(2);
        ClientScreens.click(dialog.findViewById(R.id.okView));

        ClientPayment payment = realm().where(ClientPayment.class).equalTo("clientId", "102").findFirst();
        assertEquals(150000.0, payment.getSumma(), 0.001);
        assertEquals("Доллар", payment.getName());
        assertEquals(1, ClientScreens.count(card.findViewById(R.id.recycler_payment)));

        ClientSync.run();
        assertTrue(realm().where(ClientPayment.class).equalTo("clientId", "102").findFirst().isSync());
        // The server's balance with the payment comes with the next sync.
        ClientSync.run();
        assertEquals("-130,000", ClientScreens.text(ClientScreens.card("102"), R.id.sum_total_balance));
    }

    @Test
    public void orderWaitsForPhotoWhenTheConfigRequiresIt() {
        new PreferencesManager(RuntimeEnvironment.getApplication()).setPhotoReportIsRequiredWhenAddingAnOrder(true);
        ClientViewActivity card = ClientScreens.card("103");
        ClientScreens.click(card.findViewById(R.id.add_order_button));
        assertEquals(card.getString(R.string.photo_required), ShadowToast.getTextOfLatestToast());
    }
}
