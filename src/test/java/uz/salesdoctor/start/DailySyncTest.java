package uz.salesdoctor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.TimeZone;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.welcome.MainActivity;
import uz.salesdoctor.activity.welcome.SyncActivity;
import uz.salesdoctor.activity.welcome.WelcomeActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.stub.AgentLogin;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;

/** The day's sync that follows the login: all its steps, the time check and the token check. */
@RunWith(RobolectricTestRunner.class)
public class DailySyncTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void allowClicks() throws Exception {
        Start.allowClicks();
    }

    private PreferencesManager prefs;

    @Before
    public void logIn() throws Exception {
        AgentLogin.logIn(server.server(), 0);
        prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void syncFillsTheDatabaseAndOpensTheMainScreen() {
        SyncActivity sync = AgentLogin.syncDay().get();

        assertEquals(sync.getString(R.string.sync_success), ((TextView) sync.findViewById(R.id.syncText)).getText().toString());
        assertEquals(View.VISIBLE, sync.findViewById(R.id.done).getVisibility());
        assertTrue(RealmController.with().getRealm().where(Client.class).count() > 0);
        assertEquals(TimeZone.getDefault().getID(), prefs.getTimeZone());
        assertTrue(prefs.getCurrentAgent().hasForcedSyncInToday());

        sync.findViewById(R.id.startButton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(sync).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deviceInAnotherTimeZoneIsAskedToCorrectTheTime() throws Exception {
        TimeZone own = TimeZone.getDefault();
        SyncActivity sync = Robolectric.buildActivity(SyncActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the server answers in its zone; the device is moved to another one before the answer is read
        long end = System.currentTimeMillis() + 30_000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) Thread.sleep(10);
        TimeZone.setDefault(TimeZone.getTimeZone(own.getID().equals("Asia/Tokyo") ? "Europe/Moscow" : "Asia/Tokyo"));
        try {
            ServerRule.await("the time dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        } finally {
            TimeZone.setDefault(own);
        }

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith(sync.getString(R.string.the_time_on_your_device_is_incorrect)));
        assertFalse(prefs.isCorrectDate());
        assertNotEquals(View.VISIBLE, sync.findViewById(R.id.startButton).getVisibility());
    }

    @Test
    public void rejectedTokenIsReplacedAndTheAgentLogsInAgain() {
        prefs.saveDeviceToken("revoked-token");

        SyncActivity sync = Robolectric.buildActivity(SyncActivity.class).setup().get();
        ServerRule.await("the way back to the login", () -> shadowOf(sync).peekNextStartedActivity() != null);

        Intent next = shadowOf(sync).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("re_login_required", false));
        assertNotEquals("revoked-token", prefs.getToken());
    }

    @Test
    public void clientAddedOnTheDeviceTakesTheServersId() {
        Realm realm = RealmController.with().getRealm();
        realm.executeTransaction(r -> {
            Client client = new Client();
            client.setClientId("new_1");
            client.setName("Yangi do'kon");
            client.setIsSync(false);
            client.setVerifyStatus(0);
            r.copyToRealmOrUpdate(client);
        });

        AgentLogin.syncDay();

        Realm after = RealmController.with().getRealm();
        assertNull(after.where(Client.class).equalTo("client_id", "new_1").findFirst());
        Client added = after.where(Client.class).equalTo("name", "Yangi do'kon").findFirst();
        assertNotNull(added);
        assertNotEquals("new_1", added.getClientId());
        assertTrue(added.isSync());
    }
}
