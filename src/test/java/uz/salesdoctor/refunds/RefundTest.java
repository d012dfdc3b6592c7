package uz.salesdoctor.refunds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static uz.salesdoctor.refunds.RefundScreens.realm;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.activity.refund.AddRefundActivity;
import uz.salesdoctor.activity.refund.AllRefundsViewActivity;
import uz.salesdoctor.activity.refund.EditRefundActivity;
import uz.salesdoctor.activity.refund.RefundViewActivity;
import uz.salesdoctor.realmDatabase.objects.Category;
import uz.salesdoctor.realmDatabase.objects.Product2;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.stub.ServerRule;

/** A refund of defective goods from the client card, viewed, edited and sent by the next sync; the rules on reasons and empty refunds. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        RefundScreens.syncedAgent(server);
    }

    @Test
    public void refundIsRecordedViewedEditedAndSentBySync() {
        ClientViewActivity card = RefundScreens.card("101");
        card.findViewById(R.id.refund_layout).performClick();
        AllRefundsViewActivity refunds = RefundScreens.next(card, AllRefundsViewActivity.class);
        assertEquals(View.VISIBLE, refunds.findViewById(R.id.no_oddments).getVisibility());
        refunds.findViewById(R.id.add_refund_button).performClick();
        RefundScreens.clickItem(0);
        RefundScreens.clickItem(0);
        AddRefundActivity add = RefundScreens.next(refunds, AddRefundActivity.class);
        RecyclerView lines = add.findViewById(R.id.refund_recycler);
        RefundScreens.enter(lines, 0, R.id.editPcs, "3");
        add.findViewById(R.id.finish_refund).performClick();
        RefundScreens.clickItem(1);
        RefundScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(add.isFinishing());

        Refund refund = realm().where(Refund.class).equalTo("clientId", "101").equalTo("type", "refund").findFirst();
        assertEquals("1", refund.getTradeId());
        assertEquals("1001", refund.getProducts().first().getProductId());
        assertEquals(3.0, refund.getTotalCountProducts(), 0);
        assertEquals(36000.0, refund.getTotalSumOfOrder(), 0);
        assertEquals(Collections.singletonList(2), new ArrayList<>(refund.getReasonIds()));

        refunds.updateRecycler();
        RecyclerView list = refunds.findViewById(R.id.recycler_oddments);
        RefundScreens.row(list, 0).findViewById(R.id.itemParent).performClick();
        RefundViewActivity view = RefundScreens.next(refunds, RefundViewActivity.class);
        assertEquals("Истёк срок годности", RefundScreens.text(view, R.id.tvReason));
        view.findViewById(R.id.edit).performClick();
        EditRefundActivity edit = RefundScreens.next(view, EditRefundActivity.class);
        RefundScreens.enter(edit.findViewById(R.id.refund_recycler), 0, R.id.editPcs, "5");
        edit.findViewById(R.id.finish_refund).performClick();
        RefundScreens.clickItem(0);
        RefundScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(5.0, refund.getTotalCountProducts(), 0);
        assertEquals(60000.0, refund.getTotalSumOfOrder(), 0);
        assertEquals(Collections.singletonList(1), new ArrayList<>(refund.getReasonIds()));

        RefundScreens.sync();
        assertTrue(realm().where(Refund.class).equalTo("id", refund.getId()).findFirst().isSync());
    }

    /** An unsent refund's edit icon in the list opens its edit screen, as the view screen's edit button does. */
    @Test
    public void refundRowEditIconOpensItsEditScreen() {
        AddRefundActivity add = RefundScreens.launch(AddRefundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddRefundActivity.class).putExtra("clientID", "101")
                        .putExtra("priceTypeID", "1").putExtra("tradeDirectionsID", "1").putExtra("type", 0));
        RefundScreens.enter(add.findViewById(R.id.refund_recycler), 0, R.id.editPcs, "3");
        add.findViewById(R.id.finish_refund).performClick();
        RefundScreens.clickItem(0);
        RefundScreens.clickButton(DialogInterface.BUTTON_POSITIVE);

        ClientViewActivity card = RefundScreens.card("101");
        card.findViewById(R.id.refund_layout).performClick();
        AllRefundsViewActivity refunds = RefundScreens.next(card, AllRefundsViewActivity.class);
        RefundScreens.row(refunds.findViewById(R.id.recycler_oddments), 0).findViewById(R.id.imgEditOrder).performClick();
        EditRefundActivity edit = RefundScreens.next(refunds, EditRefundActivity.class);
        RecyclerView lines = edit.findViewById(R.id.refund_recycler);
        assertEquals("3", RefundScreens.text(RefundScreens.row(lines, 0), R.id.editPcs));
    }

    /** With active reasons one must be ticked; a refund without lines is not written. */
    @Test
    public void refundNeedsAReasonAndALine() {
        AddRefundActivity add = RefundScreens.launch(AddRefundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddRefundActivity.class).putExtra("clientID", "101")
                        .putExtra("priceTypeID", "1").putExtra("tradeDirectionsID", "1").putExtra("type", 0));
        RefundScreens.enter(add.findViewById(R.id.refund_recycler), 0, R.id.editPcs, "2");
        add.findViewById(R.id.finish_refund).performClick();
        RefundScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(add.getString(R.string.select_a_reason_for_return), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        RefundScreens.enter(add.findViewById(R.id.refund_recycler), 0, R.id.editPcs, "");
        add.findViewById(R.id.finish_refund).performClick();
        RefundScreens.clickItem(0);
        RefundScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(add.getString(R.string.error_save_empty_refund), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertEquals(0, realm().where(Refund.class).count());
    }

    /** With no synced product category the screen opens on all products. */
    @Test
    public void refundWithoutCategoriesOpensOnAllProducts() {
        realm().executeTransaction(r -> r.delete(Category.class));
        AddRefundActivity add = RefundScreens.launch(AddRefundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddRefundActivity.class).putExtra("clientID", "101")
                        .putExtra("priceTypeID", "1").putExtra("tradeDirectionsID", "1").putExtra("type", 0));
        RecyclerView lines = add.findViewById(R.id.refund_recycler);
        assertEquals(realm().where(Product2.class).count(), lines.getAdapter().getItemCount());
        assertTrue(lines.getAdapter().getItemCount() > 0);
    }
}
