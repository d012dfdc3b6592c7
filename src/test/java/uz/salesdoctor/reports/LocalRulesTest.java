package uz.salesdoctor.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.BalansActivity;
import uz.salesdoctor.activity.MapDayVisitActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.Balans;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.stub.ServerRule;

/** Rules of screens that read the synced clients: the balance total's colour, the map's unlocated clients. */
@RunWith(RobolectricTestRunner.class)
public class LocalRulesTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        Screens.syncedAgent(server, 0);
    }

    private static Balans balans(double summa, String symbol) {
        Balans balans = new Balans();
        balans.setSumma(summa);
        balans.setSymbol(symbol);
        return balans;
    }

    @Test
    public void zeroBalanceTotalIsRedWhileRowsFromZeroUpAreGreen() {
        RealmController.with().getRealm().executeTransaction(r -> {
            RealmList<Balans> list = new RealmList<>();
            list.add(balans(500, "$"));
            list.add(balans(-500, "сум"));
            r.where(Client.class).equalTo("client_id", "101").findFirst().setBalans(list);
        });
        BalansActivity balance = Screens.launch(BalansActivity.class, new Intent().putExtra("clientID", "101"));
        TextView total = balance.findViewById(R.id.sum_total_balance);
        assertEquals("0", total.getText().toString());
        assertEquals(ContextCompat.getColor(balance, R.color.colorRed), total.getCurrentTextColor());
        RecyclerView rows = balance.findViewById(R.id.recycler_balance);
        assertEquals(ContextCompat.getColor(balance, R.color.colorPrimary),
                ((ColorDrawable) Screens.row(rows, 0).getBackground()).getColor());
    }

    @Test
    public void unlocatedClientsCountForTheDayButAreNotMarked() {
        RealmController.with().getRealm().executeTransaction(r ->
                r.where(Client.class).equalTo("client_id", "102").findFirst().setLatitude(0d));
        MapDayVisitActivity map = Screens.launch(MapDayVisitActivity.class, new Intent().putExtra("day", "1"));
        assertTrue(Screens.text(map, R.id.visited_value).endsWith("/2"));
        assertEquals("1", Screens.text(map, R.id.not_marked_value));

        Screens.click(map.findViewById(R.id.not_marked_layout));
        RecyclerView unlocated = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.recycler_errors_view);
        assertEquals(1, Screens.count(unlocated));
        assertEquals("Oila supermarket", Screens.text(Screens.row(unlocated, 0), R.id.name));
    }
}
