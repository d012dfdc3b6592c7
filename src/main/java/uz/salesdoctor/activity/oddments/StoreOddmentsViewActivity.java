/*
 * Shows one tab per store, each holding an OddmentListFragment for that store's id and titled with
 * the store's name. onCreate binds views, sets the title, opens Realm and builds the pager, and
 * only then links the tab layout to the filled pager. Before the pages are created, stores are
 * reordered so those with products come first.
 */
package uz.salesdoctor.activity.oddments;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import io.realm.RealmList;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.viewpager.ViewPagerAdapterDefault;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.fragment.OddmentListFragment;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.store.Store;

public class StoreOddmentsViewActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    ViewPagerAdapterDefault adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolbarWithTitle(getString(R.string.oddments));
        initRealm();
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {

        adapter = new ViewPagerAdapterDefault(getSupportFragmentManager());

        RealmList<Store> realmList = RealmController.with().getAllStores();

        int realmLen = realmList.size();

        // Move stores that have products ahead of those that don't
        for (int i=0; i<realmLen-1;i++){
            int i1 = i + 1;
            for (int j = i1; j<realmLen;j++){

                // Swaps whenever an earlier store lacks products and a later one has them; for
                // example, [A without, B with, C with] becomes [B, A, C] at i=0 and [B, C, A] at
                // i=1. Stores with products end up first, but their relative order may change.
                if (!realmList.get(i).hasProducts() && realmList.get(j).hasProducts()){
                    Store store2 = realmList.get(j);
                    realmList.set(j, realmList.get(i));
                    realmList.set(i, store2);
                }

            }
        }

        for (Store store : realmList) {
            // Each page is created with only the store id; the tab title comes from the store
            // name.
            adapter.addFragment(OddmentListFragment.newInstance(store.getStoreId()), store.getName());
        }
        viewPager.setAdapter(adapter);
        // Keeps every store's page alive, so switching tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(realmList.size());

        // All callbacks are empty, so page changes trigger no extra work.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_store_odments_view;
    }
}
