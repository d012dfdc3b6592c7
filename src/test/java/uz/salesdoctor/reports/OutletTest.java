package uz.salesdoctor.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.OutletActivity;
import uz.salesdoctor.activity.OutletActivityVersion1;
import uz.salesdoctor.stub.ServerRule;

/** The client card's outlet plan, in the form of the agent's outlet version (2 for the first agent, 1 for the second). */
@RunWith(RobolectricTestRunner.class)
public class OutletTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void planByCategoryVersion2() throws Exception {
        Screens.syncedAgent(server, 0);
        OutletActivity outlet = Screens.launch(OutletActivity.class, new Intent().putExtra("clientID", "101"));
        assertEquals(View.VISIBLE, outlet.findViewById(R.id.outlet_card).getVisibility());
        assertTrue(Screens.text(outlet, R.id.tv_outlet_forecast_percent).endsWith("%"));
        assertEquals(2, Screens.count(outlet.findViewById(R.id.recycler_outlet)));
    }

    @Test
    public void planByCategoryVersion1() throws Exception {
        Screens.syncedAgent(server, 1);
        OutletActivityVersion1 outlet = Screens.launch(OutletActivityVersion1.class, new Intent().putExtra("clientID", "201"));
        assertEquals("1000000", Screens.text(outlet, R.id.tot_inf_out));
        TextView percent = outlet.findViewById(R.id.percent_outlet);
        assertEquals("0%", percent.getText().toString());
        assertEquals(ContextCompat.getColor(outlet, R.color.colorRedHighlight), percent.getCurrentTextColor());
        assertEquals(1, Screens.count(outlet.findViewById(R.id.recycler_outlet)));
    }
}
