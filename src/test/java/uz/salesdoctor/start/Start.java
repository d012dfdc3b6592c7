package uz.salesdoctor.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import butterknife.internal.DebouncingOnClickListener;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.welcome.MainActivity;
import uz.salesdoctor.activity.welcome.SyncActivity;
import uz.salesdoctor.stub.AgentLogin;
import uz.salesdoctor.stub.ServerRule;

/** The way in for the start tests: agent 0 logged in, the day synced, and the screen the sync's start button opens. */
final class Start {
    private Start() {
    }

    /**
     * ButterKnife lets one click through per main-looper turn (a static flag, set back by a posted runnable); a test
     * that ended before that runnable ran leaves the flag down for the next one, so each test starts by raising it.
     */
    static void allowClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    static ActivityController<MainActivity> mainScreen(ServerRule server) throws Exception {
        return mainScreen(server, 0);
    }

    static ActivityController<MainActivity> mainScreen(ServerRule server, int agent) throws Exception {
        AgentLogin.logIn(server.server(), agent);
        SyncActivity sync = AgentLogin.syncDay().get();
        sync.findViewById(R.id.startButton).performClick();
        Intent next = shadowOf(sync).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The class name of the screen the activity started last, and forgets it. */
    static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
