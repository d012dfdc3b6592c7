package uz.salesdoctor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.SettingsActivity;
import uz.salesdoctor.activity.client.AddClientActivity;
import uz.salesdoctor.activity.client.AllClientsActivity;
import uz.salesdoctor.activity.debtor.DebtorsActivity;
import uz.salesdoctor.activity.oddments.StoreOddmentsViewActivity;
import uz.salesdoctor.activity.order.SavedOrdersActivity;
import uz.salesdoctor.activity.order.SyncedOrdersActivity;
import uz.salesdoctor.activity.task.TaskListActivity;
import uz.salesdoctor.activity.welcome.MainActivity;
import uz.salesdoctor.fragment.TodayDashboardFragment;
import uz.salesdoctor.fragment.TodayVisitsFragment;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.ui.knowledge.KnowledgeActivity;
import uz.salesdoctor.utils.PreferencesManager;

/** The main screen after the day's sync: today's visits, the day's dashboard, the counters and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void allowClicks() throws Exception {
        Start.allowClicks();
    }

    @Test
    public void visitsTabListsTodaysRouteAndSearchNarrowsIt() throws Exception {
        MainActivity main = Start.mainScreen(server).get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        long today = RealmController.with().getDayVisitsCount(MainActivity.getDayOfWeek());

        assertEquals(main.getString(R.string.visits) + " (" + today + ")", pager.getAdapter().getPageTitle(0));
        assertEquals(main.getString(R.string.info), pager.getAdapter().getPageTitle(1));
        Fragment visits = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(visits instanceof TodayVisitsFragment);
        RecyclerView list = visits.getView().findViewById(R.id.recycler);
        assertEquals(today, list.getAdapter().getItemCount());
        assertEquals("0", ((TextView) main.findViewById(R.id.tvNotSyncedOrderCount)).getText().toString());

        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("no such shop", false);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, visits.getView().findViewById(R.id.searchFailed).getVisibility());
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("Baraka", false);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void dashboardTabShowsTheDaysCounts() throws Exception {
        MainActivity main = Start.mainScreen(server).get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        Fragment dashboard = main.getSupportFragmentManager().getFragments().get(1);
        assertTrue(dashboard instanceof TodayDashboardFragment);

        long planned = RealmController.with().getDayVisitsCount(MainActivity.getDayOfWeek());
        long visited = RealmController.with().getOnWayVisitsCount(MainActivity.getDayOfWeek());
        assertEquals(String.valueOf(planned - visited), ((TextView) dashboard.getView().findViewById(R.id.count_left)).getText().toString());
    }

    @Test
    public void yesterdaysDefectsKeepOneDialogOpenAcrossResumes() throws Exception {
        ActivityController<MainActivity> screen = Start.mainScreen(server);
        new PreferencesManager(screen.get()).setHasYesterdayDefectOrder(true);
        screen.pause().resume();
        screen.pause().resume();

        String message = screen.get().getString(R.string.to_continue_working_you_must_eliminate_them);
        int open = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && text != null && message.contentEquals(text.getText())) open++;
        }
        assertEquals(1, open);
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        MainActivity main = Start.mainScreen(server).get();
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        Object[][] items = {
                {R.id.nav_trade_point, AllClientsActivity.class}, {R.id.nav_add_trade_point, AddClientActivity.class},
                {R.id.nav_saved_orders, SavedOrdersActivity.class}, {R.id.nav_finished_orders, SyncedOrdersActivity.class},
                {R.id.nav_tasks, TaskListActivity.class}, {R.id.nav_oddments, StoreOddmentsViewActivity.class},
                {R.id.nav_debtors, DebtorsActivity.class}, {R.id.nav_knowledge, KnowledgeActivity.class}};
        for (Object[] item : items) {
            drawer.performIdentifierAction((Integer) item[0], 0);
            assertEquals(((Class<?>) item[1]).getName(), Start.nextScreen(main));
        }
        main.findViewById(R.id.img_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), Start.nextScreen(main));
        assertNull(Start.nextScreen(main));
    }
}
