/*
 * Binds the four views of SyncedOrdersFragment, a RecyclerView, a ProgressWheel and two TextViews,
 * to their fields by id, and sets them to null on unbind. The constructor must run before the
 * fragment uses these fields. Each lookup fails if the id is missing or the view has a different
 * type.
 */
package uz.salesdoctor.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

import uz.salesdoctor.R;

public class SyncedOrdersFragment_ViewBinding implements Unbinder {
  private SyncedOrdersFragment target;

  public SyncedOrdersFragment_ViewBinding(SyncedOrdersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_synced_orders, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_sync_orders, "field 'progressBar'", ProgressWheel.class);
    target.noOrders = Utils.findRequiredViewAsType(source, R.id.no_orders, "field 'noOrders'", TextView.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.no_internet, "field 'noInternet'", TextView.class);
  }

  @Override
  public void unbind() {
    SyncedOrdersFragment target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind throws here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.noOrders = null;
    target.noInternet = null;
  }
}
