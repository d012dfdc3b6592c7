package uz.salesdoctor.reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.FilterHistoryActivity;
import uz.salesdoctor.activity.HistoryActivity;
import uz.salesdoctor.stub.ServerRule;

/** The client card's history: the period asked first, then history, top and trending products in tabs. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        Screens.syncedAgent(server, 0);
    }

    @Test
    public void periodThenHistoryTopAndTrending() {
        HistoryActivity history = Screens.launch(HistoryActivity.class, new Intent().putExtra("clientID", "102"));
        Intent filterIntent = shadowOf(history).peekNextStartedActivityForResult().intent;
        assertEquals("102", filterIntent.getStringExtra("clientID"));
        FilterHistoryActivity filter = Screens.next(history, FilterHistoryActivity.class);
        Screens.click(filter.findViewById(R.id.quick_set_filter_layout));
        Screens.pickItem(2);
        Screens.click(filter.findViewById(R.id.req_history_button));
        ServerRule.await("the history", filter::isFinishing);
        shadowOf(history).receiveResult(filterIntent, Activity.RESULT_CANCELED, null);
        Screens.idle();

        ViewPager pager = history.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        RecyclerView orders = history.findViewById(R.id.recycler_history);
        assertEquals(1, Screens.count(orders));
        assertEquals(history.getString(R.string.delivered), Screens.text(Screens.row(orders, 0), R.id.tvOperationType));
        assertEquals("480,000", Screens.text(Screens.row(orders, 0), R.id.tvSumOfOrder));
        RecyclerView top = history.findViewById(R.id.recycler_top);
        assertEquals("Cola 1.5 л", Screens.text(Screens.row(top, 1), R.id.name_top_trending));
    }
}
