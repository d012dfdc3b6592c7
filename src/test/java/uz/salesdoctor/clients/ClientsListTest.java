package uz.salesdoctor.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.AddClientActivity;
import uz.salesdoctor.activity.client.AllClientsActivity;
import uz.salesdoctor.activity.client.EditClientActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.PhotoCategory;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.discount.Manual;
import uz.salesdoctor.stub.ServerRule;

/** The trade points by weekday with search and the screen's own sync; a new client sent by that sync, then edited and updated on the server. */
@RunWith(RobolectricTestRunner.class)
public class ClientsListTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        ClientScreens.syncedAgent(server);
    }

    private AllClientsActivity clients() {
        return ClientScreens.launch(AllClientsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AllClientsActivity.class));
    }

    @Test
    public void weekdayTabsAndSearch() {
        AllClientsActivity clients = clients();
        assertEquals(8, clients.adapter.getCount());
        RecyclerView all = clients.adapter.getItem(0).getView().findViewById(R.id.recycler);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < ClientScreens.count(all); i++) names.add(ClientScreens.text(ClientScreens.row(all, i), R.id.tvTradePointName));
        assertTrue(names.containsAll(java.util.Arrays.asList("Baraka market", "Oila supermarket", "Dokon 24")));

        SearchView search = (SearchView) clients.<androidx.appcompat.widget.Toolbar>findViewById(R.id.toolbar).getMenu()
                .findItem(R.id.action_search_clients).getActionView();
        search.setQuery("oila", false);
        assertEquals(1, ClientScreens.count(all));
        assertEquals("Oila supermarket", ClientScreens.text(ClientScreens.row(all, 0), R.id.tvTradePointName));

        // Client 102 is visited on Monday, Wednesday and Friday, so it is missing on Tuesday.
        clients.<androidx.viewpager.widget.ViewPager>findViewById(R.id.viewpager_clients).setCurrentItem(2);
        ClientScreens.idle();
        RecyclerView tuesday = clients.adapter.getItem(2).getView().findViewById(R.id.recycler);
        for (int i = 0; i < ClientScreens.count(tuesday); i++) {
            assertFalse("Oila supermarket".equals(ClientScreens.text(ClientScreens.row(tuesday, i), R.id.tvTradePointName)));
        }
    }

    /** The screen's sync stores discounts, photo categories and KPI through the shared callbacks. */
    @Test
    public void fullSyncOfTheClientsScreenRefreshesTheReferenceData() {
        RealmController.with().getRealm().executeTransaction(r -> {
            r.delete(Manual.class);
            r.delete(PhotoCategory.class);
        });
        ClientSync.run();
        assertEquals(2, RealmController.with().getRealm().where(PhotoCategory.class).count());
        assertTrue(RealmController.with().getRealm().where(Manual.class).count() > 0);
    }

    @Test
    public void newClientNeedsTheConfiguredFieldsAndIsRekeyedBySync() {
        AllClientsActivity clients = clients();
        ClientScreens.click(clients.findViewById(R.id.fab_add_client));
        AddClientActivity add = ClientScreens.next(clients, AddClientActivity.class);
        String localId = new uz.salesdoctor.utils.PreferencesManager(add).getClientID();

        ClientScreens.click(add.findViewById(R.id.btnSaveClient));
        assertEquals(add.getString(R.string.error_set_name_client), ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.editNamePoint)).setText("Yangi do'kon");
        add.<Spinner>findViewById(R.id.spinnerCategory).setSelection(1);
        add.<Spinner>findViewById(R.id.spinnerRegions).setSelection(1);
        ClientScreens.click(add.findViewById(R.id.btnSaveClient));
        // The phone is required by the agent's config; the prefix alone is too short.
        assertEquals(add.getString(R.string.error_set_correct_number), ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.editPhoneNumber)).setText("+998901112233");
        ClientScreens.click(add.findViewById(R.id.btnSetVisitDays));
        ClientScreens.clickItem(0);
        ClientScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        ClientScreens.click(add.findViewById(R.id.btnSaveClient));
        ClientScreens.clickButton(DialogInterface.BUTTON_POSITIVE);

        Client saved = RealmController.with().getClient(localId);
        assertNotNull(saved);
        assertFalse(saved.isSync());

        ClientSync.run();
        Client sent = RealmController.with().getRealm().where(Client.class).equalTo("name", "Yangi do'kon").findFirst();
        assertTrue(sent.isSync());
        assertFalse(sent.getClientId().startsWith("new_"));

        String id = sent.getClientId();
        EditClientActivity edit = ClientScreens.editFromCard(id);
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
}
