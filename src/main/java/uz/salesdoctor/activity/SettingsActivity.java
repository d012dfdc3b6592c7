package uz.salesdoctor.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.viewpager.ViewPagerAdapterDefault;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.fragment.AppSettingsFragment;
import uz.salesdoctor.fragment.GeneralSettingsFragment;

/**
 * Two tabs: the app's own options (AppSettingsFragment) and the configuration the server gave
 * (GeneralSettingsFragment).
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbarWithTitle(getString(R.string.setting_up));

        ViewPager viewPager = findViewById(R.id.viewpager);
        ViewPagerAdapterDefault adapter = new ViewPagerAdapterDefault(getSupportFragmentManager());
        adapter.addFragment(new AppSettingsFragment(), getString(R.string.start_app_settings));
        adapter.addFragment(new GeneralSettingsFragment(), getString(R.string.configuration));
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_settings;
    }
}
