package uz.salesdoctor.reports;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.debtor.ClientAktSverkiByOrdersActivity;
import uz.salesdoctor.activity.debtor.DebtorsByOrdersActivity;
import uz.salesdoctor.stub.ServerRule;

/** The drawer's debtors by orders and a debtor's statement per trade direction with each order's payments. */
@RunWith(RobolectricTestRunner.class)
public class DebtorsByOrdersTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        Screens.syncedAgent(server, 0);
    }

    @Test
    public void orderDebtorsOpenTheirStatementByOrders() {
        DebtorsByOrdersActivity debtors = Screens.launch(DebtorsByOrdersActivity.class, new Intent());
        Screens.awaitLoaded(debtors);
        RecyclerView list = debtors.findViewById(R.id.recyclerDebtors);
        assertEquals(2, Screens.count(list));
        assertEquals("-360 000", Screens.text(debtors.findViewById(R.id.bottomWindowParent), R.id.tvBalance));

        Screens.click(Screens.row(list, 1));
        ClientAktSverkiByOrdersActivity statement = Screens.next(debtors, ClientAktSverkiByOrdersActivity.class);
        Screens.click(statement.findViewById(R.id.tvQuickSetFilter));
        Screens.pickItem(5);
        Screens.click(statement.findViewById(R.id.btnLoadResultByFilter));
        Screens.awaitLoaded(statement);

        RecyclerView rows = statement.findViewById(R.id.recycler_akt_sverki);
        assertEquals(2, Screens.count(rows));
        View order = Screens.row(rows, 0);
        assertEquals("Заказ №9001", Screens.text(order, R.id.tvStore));
        assertEquals("480 000", Screens.text(order, R.id.tvDebt));
        assertEquals("200 000", Screens.text(order, R.id.tvPayment));
        Screens.click(order);
        RecyclerView payments = Screens.row(rows, 0).findViewById(R.id.recyclerPayment);
        assertEquals(1, Screens.count(payments));
        assertEquals("Напитки", Screens.text(Screens.row(rows, 1), R.id.tvStore));
    }
}
