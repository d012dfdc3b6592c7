package uz.salesdoctor.reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.debtor.ClientAktSverkiActivity;
import uz.salesdoctor.activity.debtor.DebtorsActivity;
import uz.salesdoctor.activity.debtor.FilterDebtorsActivity;
import uz.salesdoctor.stub.ServerRule;

/** The drawer's debtors by client balance, the server filter, and a debtor's statement of account. */
@RunWith(RobolectricTestRunner.class)
public class DebtorsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        Screens.syncedAgent(server, 0);
    }

    @Test
    public void filteredDebtorsOpenTheirStatement() {
        DebtorsActivity debtors = Screens.launch(DebtorsActivity.class, new Intent());
        RecyclerView list = debtors.findViewById(R.id.recyclerDebtors);
        assertEquals(3, Screens.count(list));
        assertEquals("-360 000", Screens.text(debtors.findViewById(R.id.bottomWindowParent), R.id.tvBalance));

        shadowOf(debtors).clickMenuItem(R.id.action_filter);
        Intent filterIntent = shadowOf(debtors).peekNextStartedActivityForResult().intent;
        FilterDebtorsActivity filter = Screens.next(debtors, FilterDebtorsActivity.class);
        Screens.click(filter.findViewById(R.id.btnLoadResultByFilter));
        ServerRule.await("the filtered debtors", filter::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        shadowOf(debtors).receiveResult(filterIntent, Activity.RESULT_OK, null);

        assertEquals(2, Screens.count(list));
        Screens.click(Screens.row(list, 1));
        ClientAktSverkiActivity statement = Screens.next(debtors, ClientAktSverkiActivity.class);
        assertEquals("102", statement.getIntent().getStringExtra("clientID"));
        assertEquals("Oila supermarket", statement.getIntent().getStringExtra("clientName"));

        Screens.awaitLoaded(statement);
        Screens.click(statement.findViewById(R.id.tvQuickSetFilter));
        Screens.pickItem(5);
        Screens.click(statement.findViewById(R.id.btnLoadResultByFilter));
        Screens.awaitLoaded(statement);
        RecyclerView rows = statement.findViewById(R.id.recycler_akt_sverki);
        assertEquals(4, Screens.count(rows));
        assertEquals("480000.00", Screens.text(Screens.row(rows, 0), R.id.tvSum));
        assertEquals("200 000", Screens.text(Screens.row(rows, 1), R.id.tvPayment));
        assertEquals("Обороты", Screens.text(Screens.row(rows, 2), R.id.tvPaymentType));
        assertEquals("280000.00", Screens.text(Screens.row(rows, 3), R.id.tvSum));
        assertEquals(View.VISIBLE, Screens.row(rows, 3).findViewById(R.id.btnShowHideDetails).getVisibility());
    }
}
