package uz.salesdoctor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.SettingsActivity;
import uz.salesdoctor.activity.welcome.MainActivity;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.ui.knowledge.KnowledgeActivity;
import uz.salesdoctor.ui.knowledge.KnowledgeDetailsActivity;
import uz.salesdoctor.utils.ConstantUtils;
import uz.salesdoctor.utils.LogUtils;
import uz.salesdoctor.utils.PreferencesManager;

/** The settings screen (its options and the log upload) and the knowledge base, both opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsKnowledgeTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void allowClicks() throws Exception {
        Start.allowClicks();
    }

    @Test
    public void fullSyncWithPhotosOptionChangesTheMainScreensButtons() throws Exception {
        ActivityController<MainActivity> main = Start.mainScreen(server);
        main.get().findViewById(R.id.img_settings).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        main.pause();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();

        settings.findViewById(R.id.tvLblFullSyncPhoto).performClick();
        settings.finish();
        main.resume();

        assertEquals(View.GONE, main.get().findViewById(R.id.sync_photo).getVisibility());
        assertEquals(main.get().getString(R.string.full_sync), ((FloatingActionButton) main.get().findViewById(R.id.full_sync)).getLabelText());
    }

    @Test
    public void sendLogUploadsTheLogAndClearsIt() throws Exception {
        Start.mainScreen(server);
        assertTrue(!LogUtils.isLogEmpty());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.tvLblSendLog).performClick();

        ServerRule.await("the log on the server", () -> server.server().received("log").size() == 1);
        ServerRule.await("the log cleared", LogUtils::isLogEmpty);
        assertEquals(settings.getString(R.string.log_successfully_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedLogUploadIsRetriedAfterOneSecondInTheSameDialog() throws Exception {
        Start.mainScreen(server);
        new PreferencesManager(RuntimeEnvironment.getApplication()).setBaseUrl("https://backend.example:1/api3/");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLog.clear();

        settings.findViewById(R.id.tvLblSendLog).performClick();

        ServerRule.await("the first failure", () -> ShadowLog.getLogsForTag("ERROR").size() >= 1);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("ERROR").size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServerRule.await("the retry", () -> ShadowLog.getLogsForTag("ERROR").size() >= 2);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void leavingTheSettingsDuringTheLogUploadEndsIt() throws Exception {
        Start.mainScreen(server);
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        ShadowLog.clear();

        settings.get().findViewById(R.id.tvLblSendLog).performClick();
        settings.pause().stop().destroy();

        ServerRule.await("the cancelled upload", () -> ShadowLog.getLogsForTag("ERROR").size() == 1);
    }

    @Test
    public void knowledgeBaseListsThePostsAndOpensOne() throws Exception {
        MainActivity main = Start.mainScreen(server).get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_knowledge, 0);
        KnowledgeActivity knowledge = Robolectric.buildActivity(KnowledgeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        ViewPager pager = knowledge.findViewById(R.id.viewpager);
        ServerRule.await("the categories", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals(knowledge.getString(R.string.start_all), pager.getAdapter().getPageTitle(0));
        assertEquals("Правила работы", pager.getAdapter().getPageTitle(1));
        ServerRule.await("the posts", () -> knowledge.getSupportFragmentManager().getFragments().size() > 0);
        Fragment all = knowledge.getSupportFragmentManager().getFragments().get(0);
        RecyclerView posts = all.getView().findViewById(R.id.recyclerView);
        posts.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        posts.layout(0, 0, 1000, 2000);
        posts.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = shadowOf(knowledge).getNextStartedActivity();
        assertEquals("1", open.getStringExtra(ConstantUtils.EXTRA_POST_ID));
        KnowledgeDetailsActivity details = Robolectric.buildActivity(KnowledgeDetailsActivity.class, open).setup().get();
        assertEquals("Порядок визита", ((TextView) details.findViewById(R.id.postTitle)).getText().toString());
    }
}
