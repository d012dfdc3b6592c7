package uz.salesdoctor.reports;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import uz.salesdoctor.stub.AgentLogin;
import uz.salesdoctor.stub.ServerRule;

/** What the report tests share: a logged-in, synced agent, screens launched as their callers start them, rows. */
final class Screens {
    private Screens() {
    }

    /** Agent i of the stand-in server, logged in and past the day's sync. */
    static void syncedAgent(ServerRule server, int i) throws IOException {
        AgentLogin.logIn(server.server(), i);
        AgentLogin.syncDay();
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity the screen started last (for a result or not), launched with that intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        return launch(screen, intent);
    }

    /** Waits until the screen's request is answered (its progress overlay is hidden again). */
    static void awaitLoaded(Activity activity) {
        View progress = activity.findViewById(uz.salesdoctor.R.id.transparentProgress);
        ServerRule.await(activity.getClass().getSimpleName() + "'s answer", () -> progress.getVisibility() != View.VISIBLE);
    }

    /** Taps an item of the list dialog shown last. */
    static void pickItem(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        idle();
    }

    /** Ticks the given items of the multi-choice dialog shown last and confirms it. */
    static void tickItems(int... positions) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int position : positions) dialog.getListView().setItemChecked(position, true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A tap; the looper then runs, which also lets ButterKnife's debounced clicks through again. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The row at position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 20000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
