package uz.salesdoctor.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uz.salesdoctor.clients.ClientScreens.editFromCard;

import android.content.DialogInterface;
import android.widget.EditText;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.mapview.MapView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.ClientLocationViewActivity;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.activity.client.EditClientActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;

/** Editing a client from its details, the per-field edit permissions, and setting its location on the map. */
@RunWith(RobolectricTestRunner.class)
public class ClientDetailsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        ClientScreens.syncedAgent(server);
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
        assertEquals(Arrays.asList("1"), new ArrayList<>(client.getPriceTypes()));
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
    public void clientTypeIsKeptWithoutTypePermission() {
        new PreferencesManager(RuntimeEnvironment.getApplication()).setUpdateClientType(false);
        EditClientActivity edit = editFromCard("102");
        ((EditText) edit.findViewById(R.id.editNamePoint)).setText("Oila market");
        ClientScreens.click(edit.findViewById(R.id.btnSave));
        ClientScreens.clickButton(DialogInterface.BUTTON_POSITIVE);

        Client client = RealmController.with().getClient("102");
        assertEquals("Oila market", client.getName());
        assertEquals(Integer.valueOf(2), client.getClientType());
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
