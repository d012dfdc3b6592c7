package uz.salesdoctor.clients;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.AllClientsActivity;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.TimeUtils;

/** "The next sync": the full sync of the clients screen (drawer → trade points → sync button), run to its end. */
final class ClientSync {
    private ClientSync() {
    }

    static AllClientsActivity run() {
        // The screen refuses a sync within 10 s of the last one; the agent syncs again a minute later.
        PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
        prefs.saveLastSyncTime(TimeUtils.getCurrentTime() - 60_000);
        AllClientsActivity clients = ClientScreens.launch(AllClientsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllClientsActivity.class));
        ClientScreens.click(clients.findViewById(R.id.full_sync));
        // Without photos to send it ends on the sync overlay; with them, on the photo overlay.
        ServerRule.await("the full sync", () -> clients.findViewById(R.id.continue_button_full).getVisibility() == View.VISIBLE
                || clients.findViewById(R.id.btnPhotoSyncFinish).getVisibility() == View.VISIBLE);
        if (clients.findViewById(R.id.continue_button_full).getVisibility() == View.VISIBLE)
            assertEquals(clients.getString(R.string.finished_successful), ClientScreens.text(clients, R.id.loading_in_real_time));
        return clients;
    }
}
