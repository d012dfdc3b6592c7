package uz.salesdoctor.refunds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.DebouncingOnClickListener;
import io.realm.Realm;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.AllClientsActivity;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.stub.AgentLogin;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.TimeUtils;

/** What the refund, replacement, stock-count and tara tests share: a synced agent, screens as the app starts them, rows, dialogs, the next sync. */
final class RefundScreens {
    private RefundScreens() {
    }

    /** Agent 0 of the stand-in server (clients 101-103), logged in and past the day's sync. */
    static void syncedAgent(ServerRule server) throws IOException {
        // A spinner reports a selection after its layout, as on a device (the screens set it before their lists exist).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // ButterKnife blocks taps until the main looper re-enables them; a test that ended before that leaves them blocked.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AgentLogin.logIn(server.server(), 0);
        AgentLogin.syncDay();
    }

    static Realm realm() {
        return RealmController.with().getRealm();
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The client card as the clients list opens it. */
    static ClientViewActivity card(String clientId) {
        return launch(ClientViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientViewActivity.class).putExtra("clientID", clientId));
    }

    /** The activity the screen started last, launched with that intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return launch(screen, intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The row at position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a count field of a row (the screen binds it to its keyboard) and types the number. */
    static void enter(RecyclerView list, int position, int field, String value) {
        EditText edit = row(list, position).findViewById(field);
        edit.performClick();
        edit.setText(value);
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the entry with this id in the popup menu shown last (a row's "more" menu). */
    static void clickPopupItem(int id) {
        ListView list = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == id) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
            }
        }
        idle();
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = listIn(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps an entry of the last dialog's list (single or multiple choice). */
    static void clickItem(int position) {
        ListView list = dialog().getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
    }

    static void clickButton(int which) {
        dialog().getButton(which).performClick();
        idle();
    }

    /** The next sync: the full sync of the clients screen, run to its end. */
    static void sync() {
        new PreferencesManager(RuntimeEnvironment.getApplication()).saveLastSyncTime(TimeUtils.getCurrentTime() - 60_000);
        AllClientsActivity clients = launch(AllClientsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllClientsActivity.class));
        clients.findViewById(R.id.full_sync).performClick();
        ServerRule.await("the full sync", () -> clients.findViewById(R.id.continue_button_full).getVisibility() == View.VISIBLE);
        assertEquals(clients.getString(R.string.finished_successful), text(clients, R.id.loading_in_real_time));
    }
}
