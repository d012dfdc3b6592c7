package uz.salesdoctor.reports;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.FilterKpiActivity;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;

/** KPI filter rules: each status position asks the server for its status code, and the choice is restored. */
@RunWith(RobolectricTestRunner.class)
public class KpiRulesTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        Screens.syncedAgent(server, 0);
    }

    /** Loads the last three months by order date for the status at position; returns the ordered quantity. */
    private static double quantityFor(int position) {
        FilterKpiActivity filter = Screens.launch(FilterKpiActivity.class, new Intent());
        ((Spinner) filter.findViewById(R.id.spinnerDateType)).setSelection(0);
        ((Spinner) filter.findViewById(R.id.spinnerOrderStatus)).setSelection(position);
        Screens.click(filter.findViewById(R.id.tvQuickSetFilter));
        Screens.pickItem(5);
        Screens.click(filter.findViewById(R.id.btnLoadResultByFilter));
        ServerRule.await("the KPI", filter::isFinishing);
        return new PreferencesManager(filter).getSavedKPIData().getProductInfoPlannedState().getQuantity();
    }

    @Test
    public void statusPositionsAskForTheirCodesAndAreRestored() {
        assertEquals(10, quantityFor(0), 0);  // 1: new (order 9002)
        assertEquals(70, quantityFor(1), 0);  // 2: shipped and delivered (order 9001)
        assertEquals(80, quantityFor(2), 0);  // 12: both
        assertEquals(0, quantityFor(4), 0);   // 5: canceled

        FilterKpiActivity again = Screens.launch(FilterKpiActivity.class, new Intent());
        assertEquals(4, ((Spinner) again.findViewById(R.id.spinnerOrderStatus)).getSelectedItemPosition());
        assertEquals(0, ((Spinner) again.findViewById(R.id.spinnerDateType)).getSelectedItemPosition());
        assertEquals(4, new PreferencesManager(RuntimeEnvironment.getApplication()).getSavedKPIReportFilter().getReportStatus());
    }
}
