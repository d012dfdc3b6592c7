package uz.salesdoctor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.welcome.MainActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Photo;
import uz.salesdoctor.realmDatabase.objects.PhotoCategory;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;

/** Syncing again from the main screen's buttons: the full sync, the photo sync, and cancelling. */
@RunWith(RobolectricTestRunner.class)
public class MainSyncTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void allowClicks() throws Exception {
        Start.allowClicks();
    }

    private MainActivity main;

    @Before
    public void openMainScreen() throws Exception {
        main = Start.mainScreen(server).get();
        // a new full sync is refused for 10 s after the last one: the day's sync was a minute ago
        new PreferencesManager(main).saveLastSyncTime(System.currentTimeMillis() - 60_000);
    }

    @Test
    public void fullSyncRunsToTheEnd() {
        main.findViewById(R.id.full_sync).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.sync_full_layout).getVisibility());

        ServerRule.await("the end of the full sync", () -> main.findViewById(R.id.done_sync_full).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.finished_successful), ((TextView) main.findViewById(R.id.loading_in_real_time)).getText().toString());
        main.findViewById(R.id.continue_button_full).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.sync_full_layout).getVisibility());
    }

    @Test
    public void fullSyncKeepsTheClientsOfAFullRefreshAgent() throws Exception {
        // the second agent's config has client.fullRefresh: the app keeps only the clients the sync answers
        main = Start.mainScreen(server, 1).get();
        new PreferencesManager(main).saveLastSyncTime(System.currentTimeMillis() - 60_000);

        main.findViewById(R.id.full_sync).performClick();
        ServerRule.await("the end of the full sync", () -> main.findViewById(R.id.done_sync_full).getVisibility() == View.VISIBLE);
        assertEquals(1, RealmController.with().getRealm().where(Client.class).count());
    }

    @Test
    public void photoSyncSendsTheDaysPhotos() throws Exception {
        main.findViewById(R.id.sync_photo).performClick();
        ServerRule.await("the toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.no_photo_for_sync), ShadowToast.getTextOfLatestToast());

        File file = new File(main.getCacheDir(), "visit.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        Realm realm = RealmController.with().getRealm();
        realm.executeTransaction(r -> {
            Photo photo = new Photo();
            photo.setPhotoId("p1");
            photo.setClientId("101");
            photo.setCategoryId(r.where(PhotoCategory.class).findFirst().getId());
            photo.setPhotoPath(file.getPath());
            photo.setCreatedAt(System.currentTimeMillis());
            photo.setIsSync(false);
            r.copyToRealmOrUpdate(photo);
        });

        main.findViewById(R.id.sync_photo).performClick();
        ServerRule.await("the photo upload", () -> server.server().received("visit").size() == 1);
        ServerRule.await("the photo marked sent", () -> RealmController.with().getRealm().where(Photo.class).equalTo("isSync", false).count() == 0);
        assertEquals("101", server.server().received("visit").get(0).get("customerId").getAsString());
    }

    @Test
    public void cancelledFullSyncClosesItsOverlay() {
        main.findViewById(R.id.full_sync).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        main.findViewById(R.id.btnFullSyncCancel).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.are_you_sure_cancel_full_sync), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.sync_full_layout).getVisibility());
        assertTrue(main.findViewById(R.id.full_sync).isClickable());
    }
}
