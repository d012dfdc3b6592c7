/*
 * Looks up the views of one refund row by id inside the given root view and stores each in the
 * matching field of a RefundAdapter.CardViewHolder. unbind later sets those same fields back to
 * null. A missing id or a view of the wrong class makes the constructor throw, so the row layout
 * must contain all eight ids.
 */
package uz.salesdoctor.adapter.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class RefundAdapter$CardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it is set to null by unbind, and that null marks the bindings
   * as cleared.
   */
  private RefundAdapter.CardViewHolder target;

  public RefundAdapter$CardViewHolder_ViewBinding(RefundAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    target.stateIcon = Utils.findRequiredViewAsType(source, R.id.imgSyncStatus, "field 'stateIcon'", ImageView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'dateText'", TextView.class);
    target.sumOrder = Utils.findRequiredViewAsType(source, R.id.tvSumOfOrder, "field 'sumOrder'", TextView.class);
    target.editOrder = Utils.findRequiredViewAsType(source, R.id.imgEditOrder, "field 'editOrder'", ImageView.class);
    target.moreOptions = Utils.findRequiredViewAsType(source, R.id.imgMoreOptions, "field 'moreOptions'", ImageView.class);
    target.itemInfo = Utils.findRequiredViewAsType(source, R.id.itemParent, "field 'itemInfo'", RelativeLayout.class);
    target.onText = Utils.findRequiredViewAsType(source, R.id.tvOnSuffix, "field 'onText'", TextView.class);
    target.sumType = Utils.findRequiredViewAsType(source, R.id.tvSumType, "field 'sumType'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundAdapter.CardViewHolder target = this.target;
    // unbind works once per binding object; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateIcon = null;
    target.dateText = null;
    target.sumOrder = null;
    target.editOrder = null;
    target.moreOptions = null;
    target.itemInfo = null;
    target.onText = null;
    target.sumType = null;
  }
}
