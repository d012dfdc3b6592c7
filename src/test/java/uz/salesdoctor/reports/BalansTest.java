package uz.salesdoctor.reports;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.BalansActivity;
import uz.salesdoctor.stub.ServerRule;

/** The client card's balance: per-currency balances from Realm, then the transactions from the server. */
@RunWith(RobolectricTestRunner.class)
public class BalansTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        Screens.syncedAgent(server, 0);
    }

    @Test
    public void balanceThenTransactions() {
        BalansActivity balance = Screens.launch(BalansActivity.class, new Intent().putExtra("clientID", "102"));
        TextView total = balance.findViewById(R.id.sum_total_balance);
        assertEquals("-280,000", total.getText().toString());
        assertEquals(ContextCompat.getColor(balance, R.color.colorRed), total.getCurrentTextColor());
        assertEquals(1, Screens.count(balance.findViewById(R.id.recycler_balance)));

        Screens.click(balance.findViewById(R.id.btnLoadResultByFilter));
        Screens.awaitLoaded(balance);
        RecyclerView rows = balance.findViewById(R.id.recycler_balance_info);
        assertEquals(2, Screens.count(rows));
        View payment = Screens.row(rows, 0);
        assertEquals(balance.getString(R.string.paid_balance), Screens.text(payment, R.id.pay_state));
        assertEquals(balance.getString(R.string.sum_pay_balance), Screens.text(payment, R.id.sum_order_balance));
        View order = Screens.row(rows, 1);
        assertEquals("Заказ №9001", Screens.text(order, R.id.type_balance_info));
        assertEquals("280,000", Screens.text(order, R.id.pay_count));
        assertEquals("480,000", Screens.text(order, R.id.sum_value_balance));
        assertEquals(View.VISIBLE, order.findViewById(R.id.tvConsignation).getVisibility());
        assertEquals(View.GONE, balance.findViewById(R.id.btnLoadResultByFilter).getVisibility());
    }
}
