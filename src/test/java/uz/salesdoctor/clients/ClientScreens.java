package uz.salesdoctor.clients;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.ClientInfoActivity;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.activity.client.EditClientActivity;
import uz.salesdoctor.stub.AgentLogin;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;

/** What the client tests share: a synced agent, screens launched as their callers start them, rows, the camera. */
final class ClientScreens {
    private ClientScreens() {
    }

    /** Agent 0 of the stand-in server (clients 101-103), logged in and past the day's sync. */
    static void syncedAgent(ServerRule server) throws IOException {
        // ButterKnife ignores taps until the main looper re-enables them after a tap; a test that ended
        // before that (its looper is then cleared) would leave every bound button dead for the next test.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AgentLogin.logIn(server.server(), 0);
        AgentLogin.syncDay();
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The client card as the lists open it. */
    static ClientViewActivity card(String clientId) {
        return launch(ClientViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientViewActivity.class).putExtra("clientID", clientId));
    }

    /** The edit screen as the card opens it: drawer, client info, edit. */
    static EditClientActivity editFromCard(String clientId) {
        ClientViewActivity card = card(clientId);
        drawer(card).performIdentifierAction(R.id.nav_client_info, 0);
        ClientInfoActivity info = next(card, ClientInfoActivity.class);
        click(info.findViewById(R.id.btnEditClient));
        return next(info, EditClientActivity.class);
    }

    /** The screen started from this one (for a result or not), launched with the intent it was started with. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull(screen.getSimpleName() + " not started from " + from.getClass().getSimpleName(), intent);
        } while (intent.getComponent() == null || !screen.getName().equals(intent.getComponent().getClassName()));
        return launch(screen, intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The row at position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Answers the camera intent the screen started, as the camera app would: a picture in the file the app
     * named (kept in the preferences before the camera starts), then RESULT_OK.
     */
    static void answerCamera(Activity screen) throws IOException {
        Intent camera;
        do {
            camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction()));
        String path = new PreferencesManager(screen).getFilePath();
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(path)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        idle();
    }

    /**
     * Camera permissions granted. FileProvider keeps the folders it serves in a static cache made for the first
     * test's app folders; each test's app has its own, so the cache is emptied.
     */
    static void grantCamera() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The dialog shown last (the app's dialogs are AppCompat ones). */
    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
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

    /** The card's drawer menu; performIdentifierAction on it is a tap on the entry. */
    static android.view.Menu drawer(Activity card) {
        return ((NavigationView) card.findViewById(R.id.nav_view)).getMenu();
    }

    /** The first view of that type under root (depth first), or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    static void click(View view) {
        view.performClick();
        idle();
    }
}
