package uz.salesdoctor.adapter.viewpager;

import androidx.fragment.app.FragmentManager;

/**
 * Pages of the diagnostics tabs, each with its tab title, in the order they were added.
 */
public class DiagnosticsViewPagerAdapter extends ViewPagerAdapterDefault {

    public DiagnosticsViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
