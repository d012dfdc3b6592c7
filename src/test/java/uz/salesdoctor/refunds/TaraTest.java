package uz.salesdoctor.refunds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uz.salesdoctor.refunds.RefundScreens.realm;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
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
import uz.salesdoctor.activity.refund_tara.AddRefundTaraActivity;
import uz.salesdoctor.activity.refund_tara.AllRefundTaraViewActivity;
import uz.salesdoctor.activity.refund_tara.EditRefundTaraActivity;
import uz.salesdoctor.activity.refund_tara.RefundTaraStockViewActivity;
import uz.salesdoctor.activity.refund_tara.RefundTaraViewActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.client.ClientTara;
import uz.salesdoctor.realmDatabase.objects.refund_tara.Tara;
import uz.salesdoctor.realmDatabase.objects.refund_tara.TaraProducts;
import uz.salesdoctor.stub.ServerRule;

/** Returned tara from the client card, its stock view, edit and delete, sent by the next sync; the negated balance. */
@RunWith(RobolectricTestRunner.class)
public class TaraTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        RefundScreens.syncedAgent(server);
        // Client 101 holds 12 crates; the app keeps a held balance negated.
        realm().executeTransaction(r -> crates().setCount(-12));
    }

    private static ClientTara crates() {
        return RealmController.with().getClient("101").getTara().first();
    }

    @Test
    public void taraIsReturnedViewedEditedAndSentBySync() {
        ClientViewActivity card = RefundScreens.card("101");
        ((NavigationView) card.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_client_tara_stock, 0);
        RefundTaraStockViewActivity stock = RefundScreens.next(card, RefundTaraStockViewActivity.class);
        assertEquals("12", RefundScreens.text(stock, R.id.tvCountProducts));

        card.findViewById(R.id.refund_tara_layout).performClick();
        AllRefundTaraViewActivity taras = RefundScreens.next(card, AllRefundTaraViewActivity.class);
        taras.findViewById(R.id.add_refund_tara_button).performClick();
        AddRefundTaraActivity add = RefundScreens.next(taras, AddRefundTaraActivity.class);
        RefundScreens.enter(add.findViewById(R.id.orderRecyclerView), 0, R.id.editPcs, "3");
        add.findViewById(R.id.finishOrder).performClick();
        assertTrue(add.isFinishing());
        Tara tara = realm().where(Tara.class).equalTo("clientId", "101").findFirst();
        assertEquals(3.0, tara.getTotalCountProducts(), 0);
        assertEquals(-9.0, crates().getCount(), 0);

        taras.updateList();
        RecyclerView list = taras.findViewById(R.id.recycler_oddments);
        RefundScreens.row(list, 0).findViewById(R.id.itemParent).performClick();
        RefundTaraViewActivity view = RefundScreens.next(taras, RefundTaraViewActivity.class);
        assertEquals("3", RefundScreens.text(view, R.id.tvCountProducts));
        RefundScreens.row(list, 0).findViewById(R.id.imgEditOrder).performClick();
        EditRefundTaraActivity edit = RefundScreens.next(taras, EditRefundTaraActivity.class);
        RefundScreens.enter(edit.findViewById(R.id.orderRecyclerView), 0, R.id.editPcs, "5");
        edit.findViewById(R.id.finishOrder).performClick();
        assertEquals(5.0, realm().where(Tara.class).equalTo("id", tara.getId()).findFirst().getTotalCountProducts(), 0);
        assertEquals(-7.0, crates().getCount(), 0);

        RefundScreens.sync();
        assertTrue(realm().where(Tara.class).equalTo("id", tara.getId()).findFirst().isSync());
        List<JsonObject> sent = server.server().received("tara");
        assertEquals(1, sent.size());
        assertEquals(5.0, sent.get(0).getAsJsonArray("products").get(0).getAsJsonObject().get("count").getAsDouble(), 0);
    }

    /** The balance is held negated; a return above it is cut to it, and deleting the return gives it back. */
    @Test
    public void returnIsCutToTheBalanceAndDeleteRestoresIt() {
        AllRefundTaraViewActivity taras = RefundScreens.launch(AllRefundTaraViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllRefundTaraViewActivity.class)
                        .putExtra("clientID", "101").putExtra("client_name", "Baraka market"));
        taras.findViewById(R.id.add_refund_tara_button).performClick();
        AddRefundTaraActivity add = RefundScreens.next(taras, AddRefundTaraActivity.class);
        RecyclerView rows = add.findViewById(R.id.orderRecyclerView);
        assertEquals(View.GONE, RefundScreens.row(rows, 0).findViewById(R.id.unClickLayout).getVisibility());
        assertEquals(View.VISIBLE, RefundScreens.row(rows, 1).findViewById(R.id.unClickLayout).getVisibility());
        RefundScreens.enter(rows, 0, R.id.editPcs, "20");
        assertEquals(add.getString(R.string.not_enought_tara), ShadowToast.getTextOfLatestToast());
        assertEquals("12", ((EditText) RefundScreens.row(rows, 0).findViewById(R.id.editPcs)).getText().toString());
        assertEquals("0", RefundScreens.text(RefundScreens.row(rows, 0), R.id.tvStoreValue));
        add.findViewById(R.id.finishOrder).performClick();
        assertEquals(0.0, crates().getCount(), 0);

        taras.updateList();
        RefundScreens.row(taras.findViewById(R.id.recycler_oddments), 0).findViewById(R.id.imgMoreOptions).performClick();
        RefundScreens.clickPopupItem(R.id.delete_popup);
        RefundScreens.clickButton(android.content.DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, realm().where(Tara.class).count());
        assertEquals(-12.0, crates().getCount(), 0);
    }

    /** An edit that zeroes one tara type drops its line and gives its count back to the balance. */
    @Test
    public void editThatZeroesATypeGivesItsCountBack() {
        realm().executeTransaction(r -> {
            ClientTara kegs = new ClientTara();
            kegs.setTaraId("2");
            kegs.setCount(-4);
            RealmController.with().getClient("101").getTara().add(r.copyToRealmOrUpdate(kegs));
        });
        AllRefundTaraViewActivity taras = RefundScreens.launch(AllRefundTaraViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllRefundTaraViewActivity.class)
                        .putExtra("clientID", "101").putExtra("client_name", "Baraka market"));
        taras.findViewById(R.id.add_refund_tara_button).performClick();
        AddRefundTaraActivity add = RefundScreens.next(taras, AddRefundTaraActivity.class);
        RefundScreens.enter(add.findViewById(R.id.orderRecyclerView), 0, R.id.editPcs, "3");
        RefundScreens.enter(add.findViewById(R.id.orderRecyclerView), 1, R.id.editPcs, "2");
        add.findViewById(R.id.finishOrder).performClick();

        taras.updateList();
        RefundScreens.row(taras.findViewById(R.id.recycler_oddments), 0).findViewById(R.id.imgEditOrder).performClick();
        EditRefundTaraActivity edit = RefundScreens.next(taras, EditRefundTaraActivity.class);
        RefundScreens.enter(edit.findViewById(R.id.orderRecyclerView), 0, R.id.editPcs, "5");
        RefundScreens.enter(edit.findViewById(R.id.orderRecyclerView), 1, R.id.editPcs, "");
        edit.findViewById(R.id.finishOrder).performClick();
        assertEquals(1, realm().where(Tara.class).findFirst().getProducts().size());
        assertEquals(-7.0, crates().getCount(), 0);
        assertEquals(-4.0, realm().where(ClientTara.class).equalTo("taraId", "2").findFirst().getCount(), 0);
        // The stored data outlives the test: no unsent return is left for another test's sync.
        realm().executeTransaction(r -> {
            r.delete(Tara.class);
            r.delete(TaraProducts.class);
        });
    }
}
