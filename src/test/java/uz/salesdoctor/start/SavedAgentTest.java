package uz.salesdoctor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.welcome.MainActivity;
import uz.salesdoctor.activity.welcome.StartAsAuthorizedUserActivity;
import uz.salesdoctor.activity.welcome.SyncActivity;
import uz.salesdoctor.activity.welcome.WelcomeActivity;
import uz.salesdoctor.model.AgentData;
import uz.salesdoctor.stub.AgentLogin;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;

/** Two agents saved on the device: continue as the current one, switch to the other, log out. */
@RunWith(RobolectricTestRunner.class)
public class SavedAgentTest {
    @Rule
    public ServerRule server = ServerRule.withDirectory();

    @Before
    public void allowClicks() throws Exception {
        Start.allowClicks();
    }

    private PreferencesManager prefs;

    @Before
    public void twoAgentsLoggedInBefore() throws Exception {
        AgentLogin.logIn(server.server(), 1);
        AgentLogin.logIn(server.server(), 0);
        prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
    }

    private StartAsAuthorizedUserActivity firstStartOfTheDay() {
        AgentData current = prefs.getCurrentAgent();
        current.setLastLoginTime(System.currentTimeMillis() - 2 * 86_400_000L);
        current.setLastSyncTime(System.currentTimeMillis() - 2 * 86_400_000L);
        prefs.saveAgentData(current);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(StartAsAuthorizedUserActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(StartAsAuthorizedUserActivity.class, next).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void firstStartOfTheDayOffersTheSavedAgentAndContinueSyncs() {
        StartAsAuthorizedUserActivity start = firstStartOfTheDay();

        assertEquals(server.server().agent(0).get("fio").getAsString(), ((TextView) start.findViewById(R.id.fio_value)).getText().toString());
        assertEquals(server.server().code(), ((TextView) start.findViewById(R.id.server_code_value)).getText().toString());
        start.findViewById(R.id.btnContinue).performClick();
        assertEquals(SyncActivity.class.getName(), Start.nextScreen(start));
    }

    @Test
    public void tappingTheOtherAgentMakesItCurrent() {
        StartAsAuthorizedUserActivity start = firstStartOfTheDay();
        RecyclerView others = start.findViewById(R.id.recyclerUserList);
        assertEquals(1, others.getAdapter().getItemCount());

        row(others, 0).performClick();

        assertEquals(server.server().agent(1).get("login").getAsString(), prefs.getCurrentAgent().getLogin());
        assertEquals(prefs.getCurrentAgent().getDeviceToken(), prefs.getToken());
        assertEquals(SyncActivity.class.getName(), Start.nextScreen(start));
    }

    @Test
    public void logOutForgetsTheAgent() {
        StartAsAuthorizedUserActivity start = firstStartOfTheDay();

        start.findViewById(R.id.btnLogOut).performClick();

        assertNull(prefs.getCurrentAgent());
        assertEquals(1, prefs.getAgentListForAdapter().size());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("another_login_needed", false));
    }

    @Test
    public void drawerSwitchLogsTheOtherAgentInAgain() throws Exception {
        MainActivity main = Start.mainScreen(server).get();
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        header.performClick();
        RecyclerView agents = header.findViewById(R.id.recyclerUserList);
        assertEquals(3, agents.getAdapter().getItemCount());

        row(agents, 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ServerRule.await("the other agent's login", () -> server.server().agent(1).get("login").getAsString()
                .equals(prefs.getCurrentAgent().getLogin()));

        assertEquals(prefs.getCurrentAgent().getDeviceToken(), prefs.getToken());
    }

    @Test
    public void theSwitchDialogClosesWhenTheScreenIsRecreated() throws Exception {
        ActivityController<MainActivity> main = Start.mainScreen(server);
        View header = ((NavigationView) main.get().findViewById(R.id.nav_view)).getHeaderView(0);
        header.performClick();
        row(header.findViewById(R.id.recyclerUserList), 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        main.recreate();
        main.get().getSupportFragmentManager().executePendingTransactions();
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("switch_agent"));
    }
}
