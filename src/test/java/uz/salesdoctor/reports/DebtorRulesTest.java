package uz.salesdoctor.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.debtor.DebtorsActivity;
import uz.salesdoctor.activity.debtor.FilterDebtorsActivity;
import uz.salesdoctor.model.DebtorFilterSelectedParams;
import uz.salesdoctor.model.DebtorFilterSelectedParamsByOrders;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Balans;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.retrofit.responces.debtors.DebtorFilterDays;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;

/** Debtor list rules: the negative total, row colours and due-date marks, the name search, the filter's days and reset. */
@RunWith(RobolectricTestRunner.class)
public class DebtorRulesTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        Screens.syncedAgent(server, 0);
    }

    private static void setBalance(String clientId, double summa) {
        Realm realm = RealmController.with().getRealm();
        realm.executeTransaction(r -> {
            Client client = r.where(Client.class).equalTo("client_id", clientId).findFirst();
            Balans balans = new Balans();
            balans.setSumma(summa);
            balans.setSymbol("сум");
            RealmList<Balans> list = new RealmList<>();
            list.add(balans);
            client.setBalans(list);
        });
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < Screens.count(list); i++) {
            if (Screens.text(Screens.row(list, i), R.id.tvTradePointName).equals(name)) return Screens.row(list, i);
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void negativeTotalRowColoursAndDueDates() {
        setBalance("101", -1500.4);
        setBalance("102", 200);
        setBalance("103", -300.7);
        DebtorsActivity debtors = Screens.launch(DebtorsActivity.class, new Intent());
        assertEquals("-1 801", Screens.text(debtors.findViewById(R.id.bottomWindowParent), R.id.tvBalance));

        RecyclerView list = debtors.findViewById(R.id.recyclerDebtors);
        TextView baraka = row(list, "Baraka market").findViewById(R.id.tvBalance);
        assertEquals("-1 500", baraka.getText().toString());
        assertEquals(ContextCompat.getColor(debtors, R.color.colorRed), baraka.getCurrentTextColor());
        View oila = row(list, "Oila supermarket");
        assertEquals(ContextCompat.getColor(debtors, R.color.colorGreen), ((TextView) oila.findViewById(R.id.tvBalance)).getCurrentTextColor());
        assertEquals(R.drawable.ic_calendar_red_24dp,
                shadowOf(((ImageView) oila.findViewById(R.id.calendarView)).getDrawable()).getCreatedFromResId());
        assertEquals(debtors.getString(R.string.no_date), Screens.text(row(list, "Baraka market"), R.id.tvConsignationDate));
    }

    @Test
    public void searchMatchesAPartOfTheNameInAnyCase() {
        DebtorsActivity debtors = Screens.launch(DebtorsActivity.class, new Intent());
        Toolbar toolbar = debtors.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("OILA", false);
        RecyclerView list = debtors.findViewById(R.id.recyclerDebtors);
        assertEquals(1, Screens.count(list));
        search.setQuery("", false);
        assertEquals(3, Screens.count(list));
    }

    @Test
    public void searchSkipsAClientWithoutAName() {
        RealmController.with().getRealm().executeTransaction(r ->
                r.where(Client.class).equalTo("client_id", "103").findFirst().setName(null));
        DebtorsActivity debtors = Screens.launch(DebtorsActivity.class, new Intent());
        Toolbar toolbar = debtors.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("oila", false);
        assertEquals(1, Screens.count(debtors.findViewById(R.id.recyclerDebtors)));
    }

    @Test
    public void daysAreSentByIdAndResetClearsOnlyThisFiltersSelection() {
        PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
        DebtorFilterSelectedParamsByOrders byOrders = new DebtorFilterSelectedParamsByOrders();
        byOrders.setIntoDate(1700000000000L);
        prefs.saveDebtorFilterSelectedParamsByOrders(byOrders);

        FilterDebtorsActivity filter = Screens.launch(FilterDebtorsActivity.class, new Intent());
        Screens.click(filter.findViewById(R.id.tvSelectDays));
        Screens.tickItems(0, 2);
        assertEquals("Понедельник, Среда", Screens.text(filter, R.id.tvSelectDays));
        Screens.click(filter.findViewById(R.id.btnLoadResultByFilter));
        ServerRule.await("the debtors of Monday and Wednesday", filter::isFinishing);
        assertEquals(2, prefs.getSavedDebtorsList().size());
        StringBuilder days = new StringBuilder();
        for (DebtorFilterDays day : prefs.getSavedDebtorFilterSelectedParams().getSelectedDays()) {
            if (day.isChecked()) days.append(day.getId());
        }
        assertEquals("13", days.toString());

        FilterDebtorsActivity again = Screens.launch(FilterDebtorsActivity.class, new Intent());
        assertEquals("Понедельник, Среда", Screens.text(again, R.id.tvSelectDays));
        Screens.click(again.findViewById(R.id.btnResetFilter));
        assertNull(prefs.getSavedDebtorFilterSelectedParams());
        assertEquals(1700000000000L, (long) prefs.getSavedDebtorFilterSelectedParamsByOrders().getIntoDate());
        ServerRule.await("the unfiltered debtors", again::isFinishing);
        DebtorFilterSelectedParams saved = prefs.getSavedDebtorFilterSelectedParams();
        assertEquals(0L, (long) saved.getIntoDate());
    }
}
