package uz.salesdoctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.viewpager.ViewPagerAdapterDefault;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.fragment.HistoryFragment;
import uz.salesdoctor.fragment.TopFragment;
import uz.salesdoctor.fragment.TrendingFragment;

/**
 * One client's order history, top and trending products in three tabs (extra "clientID"). The
 * tabs read the lists FilterHistoryActivity keeps in preferences, so opening the screen first asks
 * that filter for this client's period; the filter menu asks again. Leaving the first filter
 * without a loaded history closes the screen.
 */
public class HistoryActivity extends BaseActivity {

    private static final int REQUEST_FILTER = 1;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbarWithTitle(getString(R.string.history_order));
        clientID = getIntent().getExtras().getString("clientID");
        if (savedInstanceState == null) {
            // The saved history may be another client's.
            preferencesManager.saveLoadedClientHistory(null);
            openFilter();
        } else {
            showTabs();
        }
    }

    private void openFilter() {
        Intent intent = new Intent(this, FilterHistoryActivity.class);
        intent.putExtra("clientID", clientID);
        startActivityForResult(intent, REQUEST_FILTER);
    }

    /**
     * FilterHistoryActivity finishes without a result, so the saved history tells whether it
     * loaded one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_FILTER)
            return;
        if (preferencesManager.getSavedClientHistory() == null)
            finish();
        else
            showTabs();
    }

    private void showTabs() {
        ViewPager viewPager = findViewById(R.id.viewpager);
        ViewPagerAdapterDefault adapter = new ViewPagerAdapterDefault(getSupportFragmentManager());
        adapter.addFragment(new HistoryFragment(), getString(R.string.reports_history));
        adapter.addFragment(new TopFragment(), getString(R.string.reports_top));
        adapter.addFragment(new TrendingFragment(), getString(R.string.reports_trending));
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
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
}
