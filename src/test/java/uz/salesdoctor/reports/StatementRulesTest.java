package uz.salesdoctor.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.debtor.ClientAktSverkiActivity;
import uz.salesdoctor.activity.debtor.ClientAktSverkiByOrdersActivity;
import uz.salesdoctor.model.DebtorFilterSelectedParams;
import uz.salesdoctor.realmDatabase.objects.order.ClientPayment;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.TimeUtils;

/** Statement rules: the range from the debtor filter's date, and a fully paid order in the statement by orders. */
@RunWith(RobolectricTestRunner.class)
public class StatementRulesTest {
    @Rule
    public ServerRule server = new ServerRule();

    private PreferencesManager prefs;

    @Before
    public void syncedAgent() throws Exception {
        Screens.syncedAgent(server, 0);
        prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
    }

    private static Intent statementOf(String clientId, String name) {
        return new Intent().putExtra("clientID", clientId).putExtra("clientName", name);
    }

    @Test
    public void rangeRunsFromTheFirstOfTheFilterDatesMonth() {
        Calendar into = Calendar.getInstance();
        into.set(2024, Calendar.MARCH, 17, 12, 0);
        DebtorFilterSelectedParams params = new DebtorFilterSelectedParams();
        params.setIntoDate(into.getTimeInMillis());
        prefs.saveDebtorFilterSelectedParams(params);

        ClientAktSverkiActivity statement = Screens.launch(ClientAktSverkiActivity.class, statementOf("102", "Oila supermarket"));
        assertEquals(TimeUtils.getDateWithShortMonthName(TimeUtils.getFirstDayOfAnyMonth(into.getTimeInMillis())),
                Screens.text(statement, R.id.tvFromFilterValue));
        assertEquals(TimeUtils.getDateWithShortMonthName(into.getTimeInMillis()), Screens.text(statement, R.id.tvToFilterValue));
        Screens.awaitLoaded(statement);
        RecyclerView rows = statement.findViewById(R.id.recycler_akt_sverki);
        assertEquals(2, Screens.count(rows));
        assertEquals("", Screens.text(Screens.row(rows, 1), R.id.tvSum));

        prefs.saveDebtorFilterSelectedParams(null);
        ClientAktSverkiActivity thisMonth = Screens.launch(ClientAktSverkiActivity.class, statementOf("102", "Oila supermarket"));
        assertEquals(TimeUtils.getDateWithShortMonthName(TimeUtils.getFirstDayOfCurrentMonth()),
                Screens.text(thisMonth, R.id.tvFromFilterValue));
    }

    @Test
    public void unreachableServerEndsTheLoad() {
        prefs.setBaseUrl(prefs.getBaseUrl().replaceFirst(":\\d+/", ":1/"));
        ClientAktSverkiActivity statement = Screens.launch(ClientAktSverkiActivity.class, statementOf("102", "Oila supermarket"));
        Screens.awaitLoaded(statement);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fullyPaidOrderShowsADashForItsSum() throws Exception {
        ClientPayment payment = new ClientPayment();
        payment.setId("p-test");
        payment.setClientId("101");
        payment.setOrderId("9002");
        payment.setSumma(80000d);
        payment.setPaymentType("1");
        payment.setTime(System.currentTimeMillis());
        ArrayList<ClientPayment> payments = new ArrayList<>();
        payments.add(payment);
        ApiClient.getClient(prefs.getBaseUrl()).create(ApiInterface.class).sendClientPayments(prefs.getToken(),
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(payments))).execute();

        ClientAktSverkiByOrdersActivity statement = Screens.launch(ClientAktSverkiByOrdersActivity.class, statementOf("101", "Baraka market"));
        Screens.click(statement.findViewById(R.id.tvQuickSetFilter));
        Screens.pickItem(5);
        Screens.click(statement.findViewById(R.id.btnLoadResultByFilter));
        Screens.awaitLoaded(statement);
        RecyclerView rows = statement.findViewById(R.id.recycler_akt_sverki);
        View order = Screens.row(rows, 0);
        assertEquals("-", Screens.text(order, R.id.tvSum));
        assertEquals("80 000", Screens.text(order, R.id.tvDebt));
        assertEquals("80 000", Screens.text(order, R.id.tvPayment));
    }
}
