package uz.salesdoctor.reports;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.DiagnosticsActivity;
import uz.salesdoctor.fragment.AkbFragment;
import uz.salesdoctor.fragment.VolumeFragment;
import uz.salesdoctor.retrofit.responces.diagnostics.ResDiagnostics;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;

/** Diagnostics rules: -1 means no figure, a missing AKB part leaves its tab alone, days off are highlighted. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsRulesTest {
    @Rule
    public ServerRule server = new ServerRule();

    private static View show(FragmentActivity host, Fragment tab) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView();
    }

    @Test
    public void noFigureShowsADashAndMissingAkbIsSkipped() {
        new PreferencesManager(RuntimeEnvironment.getApplication()).setLastDiagnostics(
                "{volume:{plan:-1,dailyPlan:-1,fact:12,index:-1,prognoz:-1,index_prognoz:-1},strike:{plan:5,total_order:3,fact:2,index:40}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        View volume = show(host, new VolumeFragment());
        assertEquals("-", Screens.text(volume, R.id.plan_value));
        assertEquals("12", Screens.text(volume, R.id.fact_value));
        assertEquals("-", Screens.text(volume, R.id.fact_percent));
        assertEquals("", Screens.text(show(host, new AkbFragment()), R.id.plan_value));
    }

    @Test
    public void daysOffAreHighlightedInTheDayStrip() throws Exception {
        Screens.syncedAgent(server, 0);
        DiagnosticsActivity diagnostics = Screens.launch(DiagnosticsActivity.class, new Intent());
        View main = diagnostics.findViewById(R.id.mainLayout);
        ServerRule.await("the diagnostics", () -> main.getVisibility() == View.VISIBLE);

        ResDiagnostics shown = new Gson().fromJson(new PreferencesManager(diagnostics).getLastDiagnostics(), ResDiagnostics.class);
        RecyclerView strip = diagnostics.findViewById(R.id.recycler_diagnostics);
        for (int i = 0; i < shown.getDays().size(); i++) {
            View day = Screens.row(strip, i + 1).findViewById(R.id.day);
            int colour = shown.getDays().get(i).getWeekDay() == 0 ? R.color.colorRedHighlight : R.color.colorPrimary;
            assertEquals("day " + (i + 1), ContextCompat.getColor(diagnostics, colour), ((ColorDrawable) day.getBackground()).getColor());
        }
    }
}
