// Test support for the stand-in company server (stubs/server): brings the app to a logged-in, synced agent.
package uz.salesdoctor.stub;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.welcome.SyncActivity;
import uz.salesdoctor.model.AgentData;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.ResLogin;
import uz.salesdoctor.utils.PreferencesManager;

/**
 * For tests that start past the welcome screen: {@link #logIn} does what WelcomeActivity does for a good login
 * (new device token, the app's login call, the AgentData it saves); {@link #syncDay} then runs SyncActivity
 * until the day's sync succeeds, so Realm and the preferences hold the company's data as on a device. After it,
 * MainActivity, or a client card with the extras its caller passes, can be launched.
 */
public final class AgentLogin {
    private AgentLogin() {
    }

    /** Logs agent i of stubs/server/company.json in (0 = the first, with clients, orders and debts). */
    public static AgentData logIn(StubServer server, int i) throws IOException {
        JsonObject agent = server.agent(i);
        PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
        prefs.replaceOldToken();
        String token = prefs.getToken();
        ResLogin res = ApiClient.getClient(server.url() + "/api3/").create(ApiInterface.class)
                .singUp(agent.get("login").getAsString(), agent.get("password").getAsString(), token, System.currentTimeMillis())
                .execute().body();
        AgentData user = new AgentData();
        user.setLogin(agent.get("login").getAsString());
        user.setPassword(agent.get("password").getAsString());
        user.setServerCode(server.code());
        user.setFio(res.getFio());
        user.setAgentId(res.getAgentId());
        user.setUserId(res.getUserId());
        user.setDilerId(res.getDilerId());
        user.setRole(res.getRole());
        user.setPhoneNumber(res.getPhoneNumber());
        user.setLastLoginTime(System.currentTimeMillis());
        user.setDeviceToken(token);
        user.setBaseUrl(server.url());
        user.setServerName(server.name());
        user.setCurrentAgent(true);
        prefs.saveAgentData(user, false);
        return prefs.getCurrentAgent();
    }

    /** Runs the day's sync (SyncActivity, as after login) until it shows success; fails with its error text otherwise. */
    public static ActivityController<SyncActivity> syncDay() {
        ActivityController<SyncActivity> sync = Robolectric.buildActivity(SyncActivity.class).setup();
        ServerRule.await("the day's sync", () -> {
            if (sync.get().findViewById(R.id.restartButton).getVisibility() == View.VISIBLE) {
                throw new AssertionError("sync failed at: " + ((TextView) sync.get().findViewById(R.id.tvCurrentSyncItem)).getText());
            }
            return sync.get().findViewById(R.id.startButton).getVisibility() == View.VISIBLE;
        });
        return sync;
    }
}
