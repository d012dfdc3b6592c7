package uz.salesdoctor.refunds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static uz.salesdoctor.refunds.RefundScreens.realm;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.DefectReplacementFixActivity;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.activity.replacement.AddReplacementFinishActivity;
import uz.salesdoctor.activity.replacement.AddReplacementStartActivity;
import uz.salesdoctor.activity.replacement.AllReplacementsViewActivity;
import uz.salesdoctor.activity.replacement.DefectEditRefReplActivity;
import uz.salesdoctor.activity.replacement.EditDefectReplacementActivity;
import uz.salesdoctor.activity.replacement.EditReplacementFinishActivity;
import uz.salesdoctor.activity.replacement.EditReplacementStartActivity;
import uz.salesdoctor.activity.replacement.ReplacementViewActivity;
import uz.salesdoctor.fragment.StorePriceSelectFragment;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund.RefundDraft;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import uz.salesdoctor.stub.ServerRule;

/** A replacement (goods back, goods out) from the client card; the fix of one the server refused for stock. */
@RunWith(RobolectricTestRunner.class)
public class ReplacementTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        RefundScreens.syncedAgent(server);
    }

    /** From the card: store and price type, 2 returned, `out` pieces of the given row of the given category handed out. */
    private AllReplacementsViewActivity recordReplacement(int category, int row, String out) {
        ClientViewActivity card = RefundScreens.card("101");
        card.findViewById(R.id.replacement_layout).performClick();
        AllReplacementsViewActivity replacements = RefundScreens.next(card, AllReplacementsViewActivity.class);
        replacements.findViewById(R.id.add_refund_button).performClick();
        RefundScreens.idle();
        DialogFragment select = (DialogFragment) replacements.getSupportFragmentManager()
                .findFragmentByTag(StorePriceSelectFragment.class.getName());
        RefundScreens.row(select.requireDialog().findViewById(R.id.recyclerTradeDirections), 0).performClick();
        RefundScreens.row(select.requireDialog().findViewById(R.id.recyclerStore), 0).performClick();
        RefundScreens.row(select.requireDialog().findViewById(R.id.spinnerPriceType), 0).performClick();

        AddReplacementStartActivity start = RefundScreens.next(replacements, AddReplacementStartActivity.class);
        RefundScreens.enter(start.findViewById(R.id.refund_recycler), 0, R.id.editPcs, "2");
        start.findViewById(R.id.finish_refund).performClick();
        AddReplacementFinishActivity finish = RefundScreens.next(start, AddReplacementFinishActivity.class);
        ((Spinner) finish.findViewById(R.id.spinnerProductCategory)).setSelection(category);
        RefundScreens.idle();
        RefundScreens.enter(finish.findViewById(R.id.orderRecyclerView), row, R.id.editPcs, out);
        finish.findViewById(R.id.finishOrder).performClick();
        RefundScreens.clickItem(0);
        RefundScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(finish.isFinishing());
        return replacements;
    }

    @Test
    public void replacementIsRecordedViewedEditedAndSentBySync() {
        AllReplacementsViewActivity replacements = recordReplacement(1, 0, "4");

        Refund refund = realm().where(Refund.class).equalTo("type", "replace").equalTo("finished", true).findFirst();
        assertEquals("101", refund.getClientId());
        assertEquals(2.0, refund.getTotalCountProducts(), 0);
        Order out = refund.getReplacement();
        assertEquals(6, out.getState());
        assertEquals(refund.getId(), out.getRefundId());
        assertEquals("1", out.getStoreId());
        assertEquals(4.0, out.getTotalCountProducts(), 0);
        assertEquals(116.0, storeStock("1", "1001"), 0);
        assertNull(realm().where(RefundDraft.class).equalTo("finished", true).findFirst());

        replacements.updateList();
        RecyclerView list = replacements.findViewById(R.id.recycler_oddments);
        RefundScreens.row(list, 0).findViewById(R.id.itemParent).performClick();
        ReplacementViewActivity view = RefundScreens.next(replacements, ReplacementViewActivity.class);
        view.findViewById(R.id.edit).performClick();
        EditReplacementStartActivity editStart = RefundScreens.next(view, EditReplacementStartActivity.class);
        editStart.findViewById(R.id.finish_refund).performClick();
        EditReplacementFinishActivity editFinish = RefundScreens.next(editStart, EditReplacementFinishActivity.class);
        RefundScreens.enter(editFinish.findViewById(R.id.orderRecyclerView), 0, R.id.editPcs, "6");
        editFinish.findViewById(R.id.finishOrder).performClick();
        RefundScreens.clickItem(0);
        RefundScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(6.0, realm().where(Refund.class).equalTo("id", refund.getId()).findFirst().getReplacement().getTotalCountProducts(), 0);

        RefundScreens.sync();
        assertTrue(realm().where(Refund.class).equalTo("id", refund.getId()).findFirst().isSync());
    }

    /** With the fix screen: lines above the store block "continue"; entries are cut to the store. */
    @Test
    public void refusedReplacementIsCutToTheStoreAndSentAgain() {
        // The morning's stock of chocolate is stale: the server holds 5, the device still counts 50.
        realm().executeTransaction(r -> storeProduct("1", "2002").setStore(50.0));
        AllReplacementsViewActivity replacements = recordReplacement(2, 1, "8");
        RefundScreens.sync();
        Refund refund = realm().where(Refund.class).equalTo("type", "replace").findFirst();
        assertFalse(refund.isSync());
        assertEquals(7, refund.getReplacement().getState());

        replacements.updateList();
        RefundScreens.row(replacements.findViewById(R.id.recycler_oddments), 0).findViewById(R.id.itemParent).performClick();
        DefectReplacementFixActivity fix = RefundScreens.next(replacements, DefectReplacementFixActivity.class);
        fix.findViewById(R.id.continue_button).performClick();
        assertEquals(fix.getString(R.string.defect_fix_all), RefundScreens.dialogMessage());
        RefundScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        RecyclerView lines = fix.findViewById(R.id.defect_recycler);
        RefundScreens.enter(lines, 0, R.id.editPcs, "9");
        assertEquals(fix.getString(R.string.is_not_enough_product_in_store), ShadowToast.getTextOfLatestToast());
        assertEquals("5", ((EditText) RefundScreens.row(lines, 0).findViewById(R.id.editPcs)).getText().toString());
        fix.findViewById(R.id.continue_button).performClick();

        EditDefectReplacementActivity edit = RefundScreens.next(fix, EditDefectReplacementActivity.class);
        edit.findViewById(R.id.finishOrder).performClick();
        RefundScreens.idle();
        refund = realm().where(Refund.class).equalTo("id", refund.getId()).findFirst();
        assertEquals(6, refund.getReplacement().getState());
        assertEquals(5.0, refund.getReplacement().getTotalCountProducts(), 0);

        RefundScreens.sync();
        assertTrue(realm().where(Refund.class).equalTo("id", refund.getId()).findFirst().isSync());
    }

    /** Fixing a refused replacement, "go to refund" opens its returned goods; a change there is kept by the fix. */
    @Test
    public void refusedReplacementsReturnedGoodsAreChangedFromTheFix() {
        realm().executeTransaction(r -> storeProduct("1", "2002").setStore(50.0));
        AllReplacementsViewActivity replacements = recordReplacement(2, 1, "8");
        RefundScreens.sync();
        replacements.updateList();
        RefundScreens.row(replacements.findViewById(R.id.recycler_oddments), 0).findViewById(R.id.itemParent).performClick();
        DefectReplacementFixActivity fix = RefundScreens.next(replacements, DefectReplacementFixActivity.class);
        RefundScreens.enter(fix.findViewById(R.id.defect_recycler), 0, R.id.editPcs, "5");
        fix.findViewById(R.id.continue_button).performClick();
        EditDefectReplacementActivity edit = RefundScreens.next(fix, EditDefectReplacementActivity.class);

        edit.findViewById(R.id.go_to_refund).performClick();
        DefectEditRefReplActivity returned = RefundScreens.next(edit, DefectEditRefReplActivity.class);
        RecyclerView lines = returned.findViewById(R.id.refund_recycler);
        assertEquals("2", RefundScreens.text(RefundScreens.row(lines, 0), R.id.editPcs));
        RefundScreens.enter(lines, 0, R.id.editPcs, "3");
        returned.findViewById(R.id.finish_refund).performClick();
        edit = RefundScreens.next(returned, EditDefectReplacementActivity.class);
        edit.findViewById(R.id.finishOrder).performClick();
        RefundScreens.idle();
        Refund refund = realm().where(Refund.class).equalTo("type", "replace").findFirst();
        assertEquals(3.0, refund.getTotalCountProducts(), 0);
        assertEquals(3.0, refund.getProducts().first().getTotalPcs(), 0);
        assertEquals(5.0, refund.getReplacement().getTotalCountProducts(), 0);
    }

    /** A refused replacement whose order has no store id is still finished from the fix, moving no stock. */
    @Test
    public void refusedReplacementWithoutStoreIdIsFinishedFromTheFix() {
        realm().executeTransaction(r -> storeProduct("1", "2002").setStore(50.0));
        AllReplacementsViewActivity replacements = recordReplacement(2, 1, "8");
        RefundScreens.sync();
        realm().executeTransaction(r -> r.where(Refund.class).equalTo("type", "replace").findFirst().getReplacement().setStoreId(null));
        double stock = storeStock("1", "2002");
        replacements.updateList();
        RefundScreens.row(replacements.findViewById(R.id.recycler_oddments), 0).findViewById(R.id.itemParent).performClick();
        DefectReplacementFixActivity fix = RefundScreens.next(replacements, DefectReplacementFixActivity.class);
        RefundScreens.enter(fix.findViewById(R.id.defect_recycler), 0, R.id.editPcs, "5");
        fix.findViewById(R.id.continue_button).performClick();
        RefundScreens.next(fix, EditDefectReplacementActivity.class).findViewById(R.id.finishOrder).performClick();
        RefundScreens.idle();
        Refund refund = realm().where(Refund.class).equalTo("type", "replace").findFirst();
        assertEquals(6, refund.getReplacement().getState());
        assertEquals(5.0, refund.getReplacement().getTotalCountProducts(), 0);
        assertEquals(stock, storeStock("1", "2002"), 0);
    }

    /** A store whose stock lists no category: the goods handed out are picked from "all", and the replacement is sent. */
    @Test
    public void replacementFromAStoreWithoutCategoriesIsRecorded() {
        realm().executeTransaction(r -> RealmController.with().getStoreById("1").getCategory().clear());
        recordReplacement(0, 0, "4");
        Refund refund = realm().where(Refund.class).equalTo("type", "replace").equalTo("finished", true).findFirst();
        assertEquals(4.0, refund.getReplacement().getTotalCountProducts(), 0);
        RefundScreens.sync();
        assertTrue(realm().where(Refund.class).equalTo("id", refund.getId()).findFirst().isSync());
    }

    /** An edit that hands nothing out, then back from its returned goods: "delete exchange" removes the replacement. */
    @Test
    public void replacementEditedToNothingOutIsDeletedOnLeaving() {
        AllReplacementsViewActivity replacements = recordReplacement(1, 0, "4");
        int id = realm().where(Refund.class).equalTo("type", "replace").findFirst().getId();
        replacements.updateList();
        RefundScreens.row(replacements.findViewById(R.id.recycler_oddments), 0).findViewById(R.id.itemParent).performClick();
        ReplacementViewActivity view = RefundScreens.next(replacements, ReplacementViewActivity.class);
        view.findViewById(R.id.edit).performClick();
        EditReplacementStartActivity editStart = RefundScreens.next(view, EditReplacementStartActivity.class);
        editStart.findViewById(R.id.finish_refund).performClick();
        EditReplacementFinishActivity editFinish = RefundScreens.next(editStart, EditReplacementFinishActivity.class);
        RefundScreens.enter(editFinish.findViewById(R.id.orderRecyclerView), 0, R.id.editPcs, "0");
        editFinish.onBackPressed();
        editFinish.onBackPressed();
        EditReplacementStartActivity returned = RefundScreens.next(editFinish, EditReplacementStartActivity.class);
        returned.onBackPressed();
        RefundScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(returned.isFinishing());
        assertEquals(0, realm().where(Refund.class).equalTo("id", id).count());
    }

    /** The start screen keeps nothing and stays open when no goods come back. */
    @Test
    public void replacementWithoutReturnedGoodsStaysOpen() {
        AddReplacementStartActivity start = RefundScreens.launch(AddReplacementStartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddReplacementStartActivity.class).putExtra("clientID", "101")
                        .putExtra("priceTypeID", "1").putExtra("storeID", "1").putExtra("type", 1));
        start.findViewById(R.id.finish_refund).performClick();
        assertEquals(start.getString(R.string.no_return_product_entered), ShadowToast.getTextOfLatestToast());
        assertFalse(start.isFinishing());
        assertEquals(0, realm().where(RefundDraft.class).count());
    }

    private static StoreProduct storeProduct(String storeId, String productId) {
        for (StoreProduct p : RealmController.with().getStoreById(storeId).getProducts()) {
            if (p.getProdId().equals(productId)) return p;
        }
        return null;
    }

    private static double storeStock(String storeId, String productId) {
        return storeProduct(storeId, productId).getStore();
    }
}
