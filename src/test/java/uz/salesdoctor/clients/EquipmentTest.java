package uz.salesdoctor.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.AddEquipmentActivity;
import uz.salesdoctor.activity.client.ClientEquipmentActivity;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.ClientEquipment;
import uz.salesdoctor.stub.ServerRule;

import static org.robolectric.Shadows.shadowOf;

/** The client's equipment from the card drawer, a photo set on and removed from the server, new equipment. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        ClientScreens.syncedAgent(server);
    }

    private ClientEquipmentActivity equipmentOf(String clientId) {
        ClientViewActivity card = ClientScreens.card(clientId);
        ClientScreens.drawer(card).performIdentifierAction(R.id.nav_client_equipment, 0);
        return ClientScreens.next(card, ClientEquipmentActivity.class);
    }

    private ClientEquipment equipment(String id) {
        return RealmController.with().getRealm().where(ClientEquipment.class).equalTo("id", id).findFirst();
    }

    @Test
    public void photoIsSetOnTheServerAndRemovedAgain() throws Exception {
        ClientScreens.grantCamera();
        ClientEquipmentActivity screen = equipmentOf("101");
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertEquals(1, ClientScreens.count(list));
        RecyclerView photos = ClientScreens.row(list, 0).findViewById(R.id.recyclerEquipmentPhotos);
        ClientScreens.click(ClientScreens.row(photos, 0));
        ClientScreens.answerCamera(screen);
        ServerRule.await("the photo upload", () -> equipment("301").getSyncedPhotos().size() == 1);
        String photoId = equipment("301").getSyncedPhotos().get(0).getId();
        assertNotNull(equipment("301").getSyncedPhotos().get(0).getUrl());

        photos = ClientScreens.row(list, 0).findViewById(R.id.recyclerEquipmentPhotos);
        ClientScreens.click(ClientScreens.row(photos, 1).findViewById(R.id.imgDeletePhoto));
        ClientScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        ServerRule.await("the photo removal", () -> RealmController.with().getRealm()
                .where(uz.salesdoctor.realmDatabase.objects.EquipmentPhoto.class).equalTo("id", photoId).findFirst() == null);
    }

    @Test
    public void newEquipmentNeedsATypeAndIsCreatedOnTheServer() {
        ClientEquipmentActivity screen = equipmentOf("102");
        ClientScreens.click(screen.findViewById(R.id.ivAdd));
        AddEquipmentActivity add = ClientScreens.next(screen, AddEquipmentActivity.class);
        Spinner types = add.findViewById(R.id.spinnerEquipmentType);
        ServerRule.await("the equipment types", () -> types.getCount() == 3);

        ClientScreens.click(add.findViewById(R.id.btnSaveEquipment));
        assertEquals(add.getString(R.string.msg_select_equipment_type), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        types.setSelection(2);
        ((EditText) add.findViewById(R.id.editName)).setText("Стеллаж");
        ((EditText) add.findViewById(R.id.editSerialNumber)).setText("ST-7");
        ((EditText) add.findViewById(R.id.editStatus)).setText("Рабочий");
        ClientScreens.click(add.findViewById(R.id.btnSaveEquipment));
        ClientScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        ServerRule.await("the new equipment", add::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        ClientEquipment created = RealmController.with().getRealm().where(ClientEquipment.class).equalTo("serialNo", "ST-7").findFirst();
        assertEquals("102", created.getClientId());
        assertEquals("2", created.getTypeId());
        // The form has no model field; the status goes to the server only.
        assertEquals("", created.getModel());
        assertNull(RealmController.with().getRealm().where(ClientEquipment.class).equalTo("serialNo", "ST-7").equalTo("id", "").findFirst());
        assertTrue(created.getId().length() > 0);
    }
}
