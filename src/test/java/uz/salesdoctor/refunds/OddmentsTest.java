package uz.salesdoctor.refunds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uz.salesdoctor.refunds.RefundScreens.realm;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.activity.oddments.AddOddmentsActivity;
import uz.salesdoctor.activity.oddments.AllOddmentsViewActivity;
import uz.salesdoctor.activity.oddments.EditOddmentsActivity;
import uz.salesdoctor.activity.oddments.OddmentsViewActivity;
import uz.salesdoctor.activity.oddments.OldOddmentsViewActivity;
import uz.salesdoctor.activity.oddments.StoreOddmentsViewActivity;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.stub.ServerRule;

/** The client's stock count from the card, viewed, edited, sent by the next sync and shown back from the server; warehouse stock per store. */
@RunWith(RobolectricTestRunner.class)
public class OddmentsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        RefundScreens.syncedAgent(server);
    }

    private static void awaitOldOddments(AllOddmentsViewActivity list) {
        ServerRule.await("the server's stock counts", () -> list.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    @Test
    public void stockCountIsRecordedEditedSentAndShownBack() {
        ClientViewActivity card = RefundScreens.card("101");
        card.findViewById(R.id.oddments_layout).performClick();
        AllOddmentsViewActivity oddments = RefundScreens.next(card, AllOddmentsViewActivity.class);
        awaitOldOddments(oddments);
        assertEquals(oddments.getString(R.string.old_oddments_details), RefundScreens.text(oddments, R.id.oldOddmentsTittle));
        oddments.findViewById(R.id.add_oddments_button).performClick();
        AddOddmentsActivity add = RefundScreens.next(oddments, AddOddmentsActivity.class);
        RefundScreens.enter(add.findViewById(R.id.orderRecyclerView), 0, R.id.editPcs, "7");
        add.findViewById(R.id.finishOrder).performClick();
        assertTrue(add.isFinishing());
        Oddment oddment = realm().where(Oddment.class).equalTo("clientId", "101").findFirst();
        assertEquals("oddment", oddment.getType());
        assertEquals(7.0, oddment.getTotalCountProducts(), 0);
        assertEquals("1001", oddment.getProducts().first().getProductId());

        oddments.updateList();
        RecyclerView list = oddments.findViewById(R.id.recycler_oddments);
        RefundScreens.row(list, 0).findViewById(R.id.itemParent).performClick();
        OddmentsViewActivity view = RefundScreens.next(oddments, OddmentsViewActivity.class);
        assertEquals("7", RefundScreens.text(view, R.id.tvCountProducts));
        RefundScreens.row(list, 0).findViewById(R.id.imgEditOrder).performClick();
        EditOddmentsActivity edit = RefundScreens.next(oddments, EditOddmentsActivity.class);
        RefundScreens.enter(edit.findViewById(R.id.orderRecyclerView), 0, R.id.editPcs, "9");
        edit.findViewById(R.id.finishOrder).performClick();
        assertEquals(9.0, realm().where(Oddment.class).equalTo("id", oddment.getId()).findFirst().getTotalCountProducts(), 0);

        RefundScreens.sync();
        assertTrue(realm().where(Oddment.class).equalTo("id", oddment.getId()).findFirst().isSync());
        List<JsonObject> sent = server.server().received("stock");
        assertEquals(1, sent.size());
        assertEquals("101", sent.get(0).get("clientId").getAsString());

        AllOddmentsViewActivity again = RefundScreens.launch(AllOddmentsViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllOddmentsViewActivity.class).putExtra("clientID", "101"));
        awaitOldOddments(again);
        assertEquals(again.getString(R.string.old_oddments), RefundScreens.text(again, R.id.oldOddmentsTittle));
        RefundScreens.row(again.findViewById(R.id.oldOddmentsRecyclerView), 0).findViewById(R.id.itemParent).performClick();
        OldOddmentsViewActivity old = RefundScreens.next(again, OldOddmentsViewActivity.class);
        assertEquals("9", RefundScreens.text(old, R.id.tvCountProducts));
    }

    /** The new stock count's screen shows no save button, as it gives that button no job (only "finish" saves). */
    @Test
    public void newStockCountShowsNoDeadSaveButton() {
        ClientViewActivity card = RefundScreens.card("101");
        card.findViewById(R.id.oddments_layout).performClick();
        AllOddmentsViewActivity oddments = RefundScreens.next(card, AllOddmentsViewActivity.class);
        awaitOldOddments(oddments);
        oddments.findViewById(R.id.add_oddments_button).performClick();
        AddOddmentsActivity add = RefundScreens.next(oddments, AddOddmentsActivity.class);
        assertEquals(View.GONE, add.findViewById(R.id.saveOrder).getVisibility());
        assertEquals(View.VISIBLE, add.findViewById(R.id.finishOrder).getVisibility());
    }

    /** A count with no line is not written, and the screen closes. */
    @Test
    public void emptyStockCountIsNotWritten() {
        AddOddmentsActivity add = RefundScreens.launch(AddOddmentsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddOddmentsActivity.class).putExtra("clientID", "101"));
        add.findViewById(R.id.finishOrder).performClick();
        assertEquals(add.getString(R.string.error_save_empty_order), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertEquals(0, realm().where(Oddment.class).count());
    }

    @Test
    public void warehouseStockIsShownPerStoreAndSearched() {
        StoreOddmentsViewActivity stock = RefundScreens.launch(StoreOddmentsViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreOddmentsViewActivity.class));
        TabLayout tabs = stock.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Основной склад", tabs.getTabAt(0).getText().toString());

        ViewPager pager = stock.findViewById(R.id.viewpager);
        View page = pager.getChildAt(0);
        RecyclerView categories = page.findViewById(R.id.recycler);
        ServerRule.await("the store's stock list", () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2);
        View drinks = RefundScreens.row(categories, 0);
        assertEquals("Напитки", ((TextView) drinks.findViewById(R.id.tvName)).getText().toString());
        View cola = RefundScreens.row(drinks.findViewById(R.id.recyclerOddmentsBrands), 0);
        assertEquals("Cola 1.5 л", ((TextView) cola.findViewById(R.id.tvProductName)).getText().toString());
        assertEquals("120.0", ((TextView) cola.findViewById(R.id.tvStore)).getText().toString());

        SearchView search = (SearchView) org.robolectric.Shadows.shadowOf(stock).getOptionsMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("шоко", false);
        RefundScreens.idle();
        assertEquals(1, categories.getAdapter().getItemCount());
        View sweets = RefundScreens.row(categories, 0);
        assertEquals(1, ((RecyclerView) sweets.findViewById(R.id.recyclerOddmentsBrands)).getAdapter().getItemCount());
    }
}
