package uz.salesdoctor.adapter.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

/**
 * The main screen's tabs. notifyDataSetChanged re-attaches every page, so each one builds its view
 * again from the current data.
 */
public class ViewPagerAdapter extends ViewPagerAdapterDefault {

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
