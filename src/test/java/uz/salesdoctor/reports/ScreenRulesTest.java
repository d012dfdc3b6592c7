package uz.salesdoctor.reports;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.HistoryAdapter;
import uz.salesdoctor.adapter.OutletAdapterVersion1;
import uz.salesdoctor.realmDatabase.objects.history.History;
import uz.salesdoctor.realmDatabase.objects.outlet.CategoryOutlet;
import uz.salesdoctor.utils.ColorUtils;

/** Rules of rows fed by the server: history status labels, outlet colour bands and the version 1 thresholds. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        return list;
    }

    @Test
    public void historyStatusLabels() {
        ArrayList<History> histories = new Gson().fromJson("[{status:'1',totalPrice:'100'},{status:'2',totalPrice:'100'},"
                + "{status:'3',totalPrice:'100'},{status:'4',totalPrice:'100'},{status:'5',totalPrice:'1500.5'}]",
                new TypeToken<ArrayList<History>>() {
                }.getType());
        RecyclerView list = list(new HistoryAdapter(context, histories));
        int[] labels = {R.string.new_, R.string.shipped, R.string.delivered, R.string.refund, R.string.canceled};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(context.getString(labels[i]), Screens.text(Screens.row(list, i), R.id.tvOperationType));
        }
        assertEquals("1,500.5", Screens.text(Screens.row(list, 4), R.id.tvSumOfOrder));
    }

    @Test
    public void outletColourBandsIncludeTheirUpperBound() {
        double[] percents = {0, 10, 20, 20.5, 50, 70, 90, 100, 100.5, -5};
        int[] colours = {R.color.colorOutletI, R.color.colorOutletII, R.color.colorOutletII, R.color.colorOutletIII,
                R.color.colorOutletIII, R.color.colorOutletIV, R.color.colorOutletV, R.color.colorOutletVI,
                R.color.colorOutletVII, R.color.colorOutletI};
        for (int i = 0; i < percents.length; i++) {
            assertEquals("at " + percents[i], colours[i], ColorUtils.getOutletColor(percents[i]));
        }
    }

    @Test
    public void version1ForecastIsGreenFrom85AndYellowFrom60() {
        String[] forecasts = {"85", "84", "60", "59"};
        RealmList<CategoryOutlet> categories = new RealmList<>();
        for (String forecast : forecasts) {
            CategoryOutlet category = new CategoryOutlet();
            category.setPlan("100");
            category.setForecast(forecast);
            categories.add(category);
        }
        Realm.init(context);
        RecyclerView list = list(new OutletAdapterVersion1(context, categories, Realm.getDefaultInstance()));
        int[] colours = {R.color.colorPrimary, R.color.colorYellow, R.color.colorYellow, R.color.colorRedHighlight};
        for (int i = 0; i < colours.length; i++) {
            TextView percent = Screens.row(list, i).findViewById(R.id.perc_out);
            assertEquals(forecasts[i], ContextCompat.getColor(context, colours[i]), percent.getCurrentTextColor());
        }
    }
}
