/*
 * Attaches a StoreOddmentsViewActivity to its layout by finding the tab layout and the view pager
 * in the source hierarchy and assigning them to the activity. No listeners or strings are
 * involved, so unbind only clears the target and the two fields; calling it twice throws.
 */
package uz.salesdoctor.activity.oddments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import uz.salesdoctor.R;

public class StoreOddmentsViewActivity_ViewBinding implements Unbinder {
  private StoreOddmentsViewActivity target;

  @UiThread
  public StoreOddmentsViewActivity_ViewBinding(StoreOddmentsViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreOddmentsViewActivity_ViewBinding(StoreOddmentsViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds a view of another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreOddmentsViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
