package uz.salesdoctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import uz.salesdoctor.R;
import uz.salesdoctor.model.ResKPIRetrofitExtracted;

/**
 * The KPI of a chosen period and order status: shows what FilterKpiActivity last loaded from the
 * server (kept in preferences), and opens that filter from the menu, or at once while nothing has
 * been loaded yet.
 */
public class KpiBetaActivity extends KPIActivity {

    private static final int REQUEST_FILTER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && preferencesManager.getSavedKPIData() == null)
            openFilter();
    }

    @Override
    protected void showSavedKpi() {
        ResKPIRetrofitExtracted loaded = preferencesManager.getSavedKPIData();
        if (loaded == null)
            loaded = new ResKPIRetrofitExtracted();
        showKpi(loaded.getProductInfoPlanned(), loaded.getProductInfoPlannedState(), loaded.getProductList(),
                preferencesManager.getSavedOutletMonthlyList());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_report_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            openFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void openFilter() {
        startActivityForResult(new Intent(this, FilterKpiActivity.class), REQUEST_FILTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK)
            showSavedKpi();
    }
}
