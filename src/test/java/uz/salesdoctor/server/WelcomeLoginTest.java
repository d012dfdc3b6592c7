package uz.salesdoctor.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.welcome.SyncActivity;
import uz.salesdoctor.activity.welcome.WelcomeActivity;
import uz.salesdoctor.model.AgentData;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;

/** The first start: the company code resolved through the server directory, then the agent's login. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeLoginTest {
    @Rule
    public ServerRule server = ServerRule.withDirectory();

    private WelcomeActivity activity;
    private JsonObject agent;

    @Before
    public void openWelcome() {
        // granted as on a device where the agent allowed them, so the permission prompt stays away
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        agent = server.server().agent(0);
        activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private void enterCode(String code) {
        ((EditText) activity.findViewById(R.id.serverEt)).setText(code);
        activity.findViewById(R.id.serverButton).performClick();
    }

    private void logIn(String password) {
        enterCode(server.server().code());
        ServerRule.await("the login form", () -> activity.findViewById(R.id.authorizationLayout).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.login)).setText(agent.get("login").getAsString());
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.loginButton).performClick();
    }

    @Test
    public void goodCodeAndPasswordReachTheSync() {
        logIn(agent.get("password").getAsString());

        ServerRule.await("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SyncActivity.class.getName(), next.getComponent().getClassName());
        AgentData saved = new PreferencesManager(activity).getCurrentAgent();
        assertEquals(agent.get("fio").getAsString(), saved.getFio());
        assertEquals(server.server().url() + "/api3/", saved.getFullBaseUrl());
    }

    @Test
    public void unknownCodeShowsTheServerError() {
        enterCode("no-such-company");

        TextInputLayout layout = activity.findViewById(R.id.serverEtlayout);
        ServerRule.await("the code error", () -> layout.getError() != null);
        assertEquals(activity.getString(R.string.error_input_server), layout.getError().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.transparentProgress).getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheServersLoginError() {
        logIn("wrong-password");

        ServerRule.await("the login error", () -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Неверный логин или пароль", message.getText().toString());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
