package uz.salesdoctor.reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.FilterKpiActivity;
import uz.salesdoctor.activity.KPIActivity;
import uz.salesdoctor.activity.KpiBetaActivity;
import uz.salesdoctor.stub.ServerRule;

/** The drawer's reports (the KPI the sync stored) and KPI (any period and status, through FilterKpiActivity). */
@RunWith(RobolectricTestRunner.class)
public class KpiTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgent() throws Exception {
        Screens.syncedAgent(server, 0);
    }

    @Test
    public void reportsShowTheSyncedPlan() {
        KPIActivity kpi = Screens.launch(KPIActivity.class, new Intent());
        assertEquals("400", Screens.text(kpi, R.id.reports_kpi_plan_quantity));
        assertEquals("40,000,000", Screens.text(kpi, R.id.reports_kpi_plan_summa));
        assertEquals("4", Screens.text(kpi, R.id.reports_kpi_plan_akb));
        assertEquals(1, Screens.count(kpi.findViewById(R.id.reports_kpi_outlet_monthly)));
    }

    @Test
    public void kpiOfAChosenPeriodAndStatus() {
        KpiBetaActivity kpi = Screens.launch(KpiBetaActivity.class, new Intent());
        Intent filterIntent = shadowOf(kpi).peekNextStartedActivityForResult().intent;
        FilterKpiActivity filter = Screens.next(kpi, FilterKpiActivity.class);
        ((Spinner) filter.findViewById(R.id.spinnerDateType)).setSelection(0);
        ((Spinner) filter.findViewById(R.id.spinnerOrderStatus)).setSelection(2);
        Screens.click(filter.findViewById(R.id.tvQuickSetFilter));
        Screens.pickItem(5);
        Screens.idle();
        Screens.click(filter.findViewById(R.id.btnLoadResultByFilter));
        ServerRule.await("the KPI", filter::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        shadowOf(kpi).receiveResult(filterIntent, Activity.RESULT_OK, null);

        assertEquals("80", Screens.text(kpi, R.id.reports_kpi_fact_quantity));
        assertEquals("560,000", Screens.text(kpi, R.id.reports_kpi_fact_summa));
        assertEquals("2", Screens.text(kpi, R.id.reports_kpi_fact_akb));
        assertEquals("67", Screens.text(kpi, R.id.reports_kpi_fact_volume));
        assertEquals(2, ((ExpandableListView) kpi.findViewById(R.id.reports_kpi_products)).getExpandableListAdapter().getGroupCount());
    }
}
