package uz.salesdoctor.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.welcome.WelcomeActivity;
import uz.salesdoctor.stub.ServerRule;

/** The login form refuses an empty login or password before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class LoginFormTest {
    @Rule
    public ServerRule server = ServerRule.withDirectory();

    @Before
    public void allowClicks() throws Exception {
        Start.allowClicks();
    }

    @Test
    public void emptyLoginAndPasswordShowTheFieldErrors() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ((EditText) activity.findViewById(R.id.serverEt)).setText(server.server().code());
        activity.findViewById(R.id.serverButton).performClick();
        ServerRule.await("the login form", () -> activity.findViewById(R.id.authorizationLayout).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.loginButton).performClick();

        assertEquals(activity.getString(R.string.error_login), String.valueOf(((TextInputLayout) activity.findViewById(R.id.loginLayout)).getError()));
        assertEquals(activity.getString(R.string.error_password), String.valueOf(((TextInputLayout) activity.findViewById(R.id.passwordLayout)).getError()));
        assertEquals(View.GONE, activity.findViewById(R.id.transparentProgress).getVisibility());
    }
}
