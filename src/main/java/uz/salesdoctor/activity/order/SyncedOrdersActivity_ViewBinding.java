/*
 * Binds SyncedOrdersActivity in the ButterKnife way. The constructor finds the two required views
 * under a root view and loads the seven title strings from resources into the activity's fields.
 * unbind clears only the two view fields and leaves the strings set.
 */
package uz.salesdoctor.activity.order;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import uz.salesdoctor.R;

public class SyncedOrdersActivity_ViewBinding implements Unbinder {
    private SyncedOrdersActivity target;

    public SyncedOrdersActivity_ViewBinding(SyncedOrdersActivity target) {
        // With no root given, the views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SyncedOrdersActivity_ViewBinding(SyncedOrdersActivity target, View source) {
        this.target = target;

        // A missing view, or one of another type, makes the lookup throw with a message naming the
        // field.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_orders, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_orders, "field 'viewPager'", ViewPager.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.newOrders = res.getString(R.string.new_orders);
        target.shipped = res.getString(R.string.shipped_orders);
        target.delivered =  res.getString(R.string.delivered_orders);
        target.refund = res.getString(R.string.refund_orders);
        target.canceled = res.getString(R.string.canceled_orders);
        target.orders = res.getString(R.string.synced_orders);
        target.all = res.getString(R.string.all_orders);
    }

    @Override
    public void unbind() {
        SyncedOrdersActivity target = this.target;
        // unbind may run only once, because the first call clears target and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
