package uz.salesdoctor.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.welcome.MainActivity;
import uz.salesdoctor.activity.welcome.SyncActivity;
import uz.salesdoctor.stub.AgentLogin;
import uz.salesdoctor.stub.ServerRule;

/** The way in for the start tests: agent 0 logged in, the day synced, and the screen the sync's start button opens. */
final class Start {
    private Start() {
    }

    static ActivityController<MainActivity> mainScreen(ServerRule server) throws Exception {
        AgentLogin.logIn(server.server(), 0);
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
