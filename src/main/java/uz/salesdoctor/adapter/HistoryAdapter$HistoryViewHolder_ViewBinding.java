/*
 * Connects a HistoryAdapter row holder to its status icon, status text, date, order sum and
 * consignment label views, found by ID in the row, and releases them in unbind.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class HistoryAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.HistoryViewHolder target;

  public HistoryAdapter$HistoryViewHolder_ViewBinding(HistoryAdapter.HistoryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if row_order_history lacks the ID or has a view of another type there, so
    // the layout must define all five views.
    target.stateIcon = Utils.findRequiredViewAsType(source, R.id.imgSyncStatus, "field 'stateIcon'", ImageView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.tvOperationType, "field 'stateText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'dateText'", TextView.class);
    target.sumOrder = Utils.findRequiredViewAsType(source, R.id.tvSumOfOrder, "field 'sumOrder'", TextView.class);
    target.tvConsignation = Utils.findRequiredViewAsType(source, R.id.tvConsignation, "field 'tvConsignation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.HistoryViewHolder target = this.target;
    // After the first unbind the target is null, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateIcon = null;
    target.stateText = null;
    target.dateText = null;
    target.sumOrder = null;
    target.tvConsignation = null;
  }
}
