package uz.salesdoctor.reports;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.DiagnosticsActivity;
import uz.salesdoctor.retrofit.responces.diagnostics.ResDiagnostics;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.PreferencesManager;

/** The drawer's monthly diagnostics: working days, the day strip and the volume, strike and AKB tabs. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        Screens.syncedAgent(server, 0);
    }

    @Test
    public void monthDiagnostics() {
        DiagnosticsActivity diagnostics = Screens.launch(DiagnosticsActivity.class, new Intent());
        View main = diagnostics.findViewById(R.id.mainLayout);
        ServerRule.await("the diagnostics", () -> main.getVisibility() == View.VISIBLE);
        Screens.idle();

        ResDiagnostics shown = new Gson().fromJson(new PreferencesManager(diagnostics).getLastDiagnostics(), ResDiagnostics.class);
        ResDiagnostics.WorkingDays days = shown.getWorkingDays();
        assertEquals(AndroidUtils.doubleToStr(days.getTotalDays()), Screens.text(diagnostics, R.id.total_days_value));
        assertEquals(AndroidUtils.doubleToStr(days.getLeftDays()), Screens.text(diagnostics, R.id.left_days_value));
        assertEquals(AndroidUtils.doubleToStr(days.getWorkedDays()), Screens.text(diagnostics, R.id.worked_days_value));
        assertEquals(shown.getDays().size() + 1, Screens.count(diagnostics.findViewById(R.id.recycler_diagnostics)));
        assertEquals(3, ((ViewPager) diagnostics.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals("250", Screens.text(diagnostics, R.id.plan_value));
    }

    @Test
    public void unreachableServerOffersRetry() {
        // Connected device, server down (nothing listens on port 1).
        new PreferencesManager(RuntimeEnvironment.getApplication()).setBaseUrl("https://backend.example:1/api3/");
        DiagnosticsActivity diagnostics = Screens.launch(DiagnosticsActivity.class, new Intent());
        View repeat = diagnostics.findViewById(R.id.repeat_button);
        ServerRule.await("the retry button", () -> repeat.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, diagnostics.findViewById(R.id.progress_bar).getVisibility());
    }
}
