package uz.salesdoctor.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static uz.salesdoctor.orders.OrderScreens.click;
import static uz.salesdoctor.orders.OrderScreens.next;
import static uz.salesdoctor.orders.OrderScreens.row;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.FilterHistoryActivity;
import uz.salesdoctor.activity.HistoryActivity;
import uz.salesdoctor.activity.order.AddOrderActivity;
import uz.salesdoctor.activity.order.OrderHistoryActivity;
import uz.salesdoctor.fragment.ProductGalleryFragment;
import uz.salesdoctor.stub.ServerRule;

/** The product gallery while ordering, and one past order's lines from the client's history. */
@RunWith(RobolectricTestRunner.class)
public class GalleryAndHistoryTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        OrderScreens.syncedAgent(server);
    }

    @Test
    public void theGalleryOpensAtTheTappedProduct() {
        AddOrderActivity add = OrderScreens.addOrder("101", "1", "1", "1");
        RecyclerView products = add.findViewById(R.id.orderRecyclerView);
        click(row(products, "Сок яблочный 1 л"), R.id.imgProduct);

        DialogFragment gallery = (DialogFragment) add.getSupportFragmentManager()
                .findFragmentByTag(ProductGalleryFragment.class.getName());
        assertEquals("2/" + OrderScreens.count(products), OrderScreens.text(gallery.getView(), R.id.tvPositionCount));
        click(gallery.getView(), R.id.imgHome);
        assertFalse(gallery.getDialog() != null && gallery.getDialog().isShowing());
    }

    @Test
    public void theGalleryClosesWhenTheScreenIsRecreated() {
        ActivityController<AddOrderActivity> add = Robolectric.buildActivity(AddOrderActivity.class,
                OrderScreens.addOrder("101", "1", "1", "1").getIntent()).setup();
        OrderScreens.idle();
        RecyclerView products = add.get().findViewById(R.id.orderRecyclerView);
        click(row(products, "Сок яблочный 1 л"), R.id.imgProduct);

        add.recreate();
        OrderScreens.idle();
        assertNull(add.get().getSupportFragmentManager().findFragmentByTag(ProductGalleryFragment.class.getName()));
    }

    @Test
    public void anOrderOfTheHistoryShowsItsLinesByCategory() {
        HistoryActivity history = OrderScreens.launch(HistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("clientID", "102"));
        Intent filterIntent = shadowOf(history).peekNextStartedActivityForResult().intent;
        FilterHistoryActivity filter = next(history, FilterHistoryActivity.class);
        click(filter, R.id.quick_set_filter_layout);
        OrderScreens.clickItem(2);
        click(filter, R.id.req_history_button);
        ServerRule.await("the history", filter::isFinishing);
        shadowOf(history).receiveResult(filterIntent, Activity.RESULT_CANCELED, null);
        OrderScreens.idle();

        RecyclerView orders = history.findViewById(R.id.recycler_history);
        tap(orders, OrderScreens.row(orders, "480,000"));
        OrderHistoryActivity lines = next(history, OrderHistoryActivity.class);
        RecyclerView list = lines.findViewById(R.id.recycler_history_order);
        assertEquals(3, OrderScreens.count(list));
        assertEquals("Напитки", OrderScreens.text(row(list, "Напитки"), R.id.tvCategory));
        assertEquals("30", OrderScreens.text(row(list, "Cola 1.5 л"), R.id.count_product_history));
    }

    /** A finger's tap on the row (the history list reacts to touches, not clicks). */
    private static void tap(RecyclerView list, View row) {
        long now = SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
        OrderScreens.idle();
    }
}
