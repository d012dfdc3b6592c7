package uz.salesdoctor.adapter.viewpager;

import androidx.fragment.app.FragmentManager;

/**
 * Tabs of the clients screen: one fragment per title, in the order they are added.
 * notifyDataSetChanged rebuilds every page's view, so each tab reloads its clients.
 */
public class ViewPagerAdapterClients extends ViewPagerAdapter {

    public ViewPagerAdapterClients(FragmentManager fm) {
        super(fm);
    }
}
