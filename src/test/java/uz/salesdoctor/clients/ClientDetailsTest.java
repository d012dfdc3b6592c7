package uz.salesdoctor.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.mapview.MapView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.AddClientActivity;
import uz.salesdoctor.activity.client.AllClientsActivity;
import uz.salesdoctor.activity.client.ClientInfoActivity;
import uz.salesdoctor.activity.client.ClientLocationViewActivity;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.activity.client.EditClientActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;

/** J4, J5: editing a client from its details (also one added on the device), the per-field edit permissions, and setting its location on the map. */
@RunWith(RobolectricTestRunner.class)
public class ClientDetailsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        ClientScreens.syncedAgent(server);
    }

    private EditClientActivity editFromCard(String clientId) {
        ClientViewActivity card = ClientScreens.card(clientId);
        ClientScreens.drawer(card).performIdentifierAction(R.id.nav_client_info, 0);
        ClientInfoActivity info = ClientScreens.next(card, ClientInfoActivity.class);
        ClientScreens.click(info.findViewById(R.id.btnEditClient));
        return ClientScreens.next(info, EditClientActivity.class);
    }

    @Test
    public void editedClientIsSavedForTheNextSync() {
        EditClientActivity edit = editFromCard("102");
        assertEquals("Oila supermarket", ((EditText) edit.findViewById(R.id.editNamePoint)).getText().toString());
        assertEquals("302718459", ((EditText) edit.findViewById(R.id.editInn)).getText().toString());
        ((EditText) edit.findViewById(R.id.editNamePoint)).setText("Oila market");
        ClientScreens.click(edit.findViewById(R.id.btnSave));
        ClientScreens.clickButton(DialogInterface.BUTTON_POSITIVE);

        Client client = RealmController.with().getClient("102");
        assertEquals("Oila market", client.getName());
        assertFalse(client.isSync());
        assertTrue(edit.isFinishing());

        // The server keeps what the edit form has no field for: the next sync brings back its consignment and price types.
        ClientSync.run();
        client = RealmController.with().getClient("102");
        assertTrue(client.isAllowConsig());
        assertEquals(java.util.Arrays.asList("1"), new java.util.ArrayList<>(client.getPriceTypes()));
    }

    @Test
    public void clientAddedOnTheDeviceIsEditedAndUpdatedOnTheServerBySync() {
        AllClientsActivity clients = ClientScreens.launch(AllClientsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllClientsActivity.class));
        ClientScreens.click(clients.findViewById(R.id.fab_add_client));
        AddClientActivity add = ClientScreens.next(clients, AddClientActivity.class);
        ((EditText) add.findViewById(R.id.editNamePoint)).setText("Yangi do'kon");
        add.<Spinner>findViewById(R.id.spinnerCategory).setSelection(1);
        add.<Spinner>findViewById(R.id.spinnerRegions).setSelection(1);
        ((EditText) add.findViewById(R.id.editPhoneNumber)).setText("+998901112233");
        ClientScreens.click(add.findViewById(R.id.btnSetVisitDays));
        ClientScreens.clickItem(0);
        ClientScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        ClientScreens.click(add.findViewById(R.id.btnSaveClient));
        ClientScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        ClientSync.run();
        String id = RealmController.with().getRealm().where(Client.class).equalTo("name", "Yangi do'kon").findFirst().getClientId();

        EditClientActivity edit = editFromCard(id);
        ((EditText) edit.findViewById(R.id.editNamePoint)).setText("Yangi market");
        edit.<Spinner>findViewById(R.id.spinnerClientType).setSelection(1);
        ClientScreens.click(edit.findViewById(R.id.btnSave));
        ClientScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        ClientSync.run();

        // The server kept the same client: the next sync brings it back under its id, with no second one.
        Client client = RealmController.with().getClient(id);
        assertEquals("Yangi market", client.getName());
        assertTrue(client.isSync());
        assertEquals(4, RealmController.with().getRealm().where(Client.class).count());
    }

    @Test
    public void fieldsWithoutEditPermissionAreLockedOnlyWhenFilled() {
        PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
        prefs.setUpdateClientName(false);
        prefs.setUpdateClientBank(false);
        EditClientActivity edit = editFromCard("102");
        assertFalse(edit.findViewById(R.id.editNamePoint).isEnabled());
        // Client 102 has no bank yet, so it may still be filled in.
        assertTrue(edit.findViewById(R.id.editBank).isEnabled());
        assertTrue(edit.findViewById(R.id.editFirmNamePoint).isEnabled());
    }

    @Test
    public void locationChosenOnTheMapIsStored() {
        ClientViewActivity card = ClientScreens.card("103");
        ClientScreens.drawer(card).performIdentifierAction(R.id.nav_client_location, 0);
        ClientLocationViewActivity map = ClientScreens.next(card, ClientLocationViewActivity.class);
        assertEquals("103", map.getIntent().getStringExtra("clientId"));

        // The agent drags the map so that the marker in its middle stands on the shop.
        ((MapView) map.findViewById(R.id.map)).getMap().move(new CameraPosition(new Point(41.3, 69.25), 17, 0, 0));
        ClientScreens.click(map.findViewById(R.id.fab_plus));
        ClientScreens.idle();
        ClientScreens.click(map.findViewById(R.id.chooseLocation));
        ClientScreens.clickButton(DialogInterface.BUTTON_POSITIVE);

        Client client = RealmController.with().getClient("103");
        assertEquals(41.3, client.getLatitude(), 1e-6);
        assertEquals(69.25, client.getLongitude(), 1e-6);
        assertFalse(client.isSync());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(map).getResultCode());
    }

    @Test
    public void existingLocationStaysWithoutPermission() {
        new PreferencesManager(RuntimeEnvironment.getApplication()).setUpdateClientLocation(false);
        ClientViewActivity card = ClientScreens.card("101");
        ClientScreens.drawer(card).performIdentifierAction(R.id.nav_client_location, 0);
        ClientLocationViewActivity map = ClientScreens.next(card, ClientLocationViewActivity.class);
        assertFalse(map.findViewById(R.id.chooseLocation).isEnabled());
    }
}
