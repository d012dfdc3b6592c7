/*
 * Shows synced orders in six tabs inside a ViewPager, one SyncedOrdersFragment per status type.
 * onCreate binds the views and strings, sets the toolbar title, fills the pager's adapter and then
 * links the TabLayout to the pager. The toolbar's home button closes the screen.
 */
package uz.salesdoctor.activity.order;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.viewpager.ViewPagerAdapterDefault;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.fragment.SyncedOrdersFragment;

public class SyncedOrdersActivity extends BaseActivity {
    @BindView(R.id.tabs_orders)
    TabLayout tabLayout;
    @BindView(R.id.viewpager_orders)
    ViewPager viewPager;

    @BindString(R.string.new_orders)
    String newOrders;
    @BindString(R.string.shipped_orders)
    String shipped;
    @BindString(R.string.delivered_orders)
    String delivered;
    @BindString(R.string.refund_orders)
    String refund;
    @BindString(R.string.canceled_orders)
    String canceled;
    @BindString(R.string.synced_orders)
    String orders;
    @BindString(R.string.all_orders)
    String all;

    ViewPagerAdapterDefault adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must come first, because the toolbar title and the pager setup below read bound
        // fields that are null until then.
        ButterKnife.bind(this);
        initToolbarWithTitle(orders);

        setupViewPager(viewPager);
        // The TabLayout builds its tabs from the pager's adapter, so the adapter has to be set
        // before this call.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapterDefault(getSupportFragmentManager());
        // Fragment type: 0 all, 1 new, 2 shipped, 3 delivered, 4 refund, 5 canceled
        adapter.addFragment(SyncedOrdersFragment.newInstance(0), all);
        adapter.addFragment(SyncedOrdersFragment.newInstance(1), newOrders);
        adapter.addFragment(SyncedOrdersFragment.newInstance(2), shipped);
        adapter.addFragment(SyncedOrdersFragment.newInstance(3), delivered);
        adapter.addFragment(SyncedOrdersFragment.newInstance(4), refund);
        adapter.addFragment(SyncedOrdersFragment.newInstance(5), canceled);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen, and every item, handled or not, is then
            // passed on to the base implementation.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResourceId() {
        // The layout must contain the tabs_orders and viewpager_orders views, because the binding
        // requires both.
        return R.layout.activity_synced_orders;
    }
}
