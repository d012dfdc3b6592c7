/*
 * Binds the seven view fields of an oddment card holder by looking up each one by id in the row
 * view, and sets them back to null on unbind. The constructor fills the holder's package-private
 * fields directly, and unbind can run only once per binding.
 */
package uz.salesdoctor.adapter.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OddmentsAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private OddmentsAdapter.CardViewHolder target;

  public OddmentsAdapter$CardViewHolder_ViewBinding(OddmentsAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at construction time if the row lacks the id or the view has another
    // type, so a broken layout fails when the row is inflated rather than later at bind time.
    target.stateIcon = Utils.findRequiredViewAsType(source, R.id.imgSyncStatus, "field 'stateIcon'", ImageView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'dateText'", TextView.class);
    target.editOrder = Utils.findRequiredViewAsType(source, R.id.imgEditOrder, "field 'editOrder'", ImageView.class);
    // moreOptions is typed as a plain View in the holder, so it is found without a type check.
    target.moreOptions = Utils.findRequiredView(source, R.id.imgMoreOptions, "field 'moreOptions'");
    target.itemInfo = Utils.findRequiredViewAsType(source, R.id.itemParent, "field 'itemInfo'", RelativeLayout.class);
    target.countOddmentsProducts = Utils.findRequiredViewAsType(source, R.id.tvSumOfOrder, "field 'countOddmentsProducts'", TextView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.tvOperationType, "field 'stateText'", TextView.class);
  }

  @Override
  public void unbind() {
    OddmentsAdapter.CardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind call hits the check
    // above and throws instead of running again.
    this.target = null;

    target.stateIcon = null;
    target.dateText = null;
    target.editOrder = null;
    target.moreOptions = null;
    target.itemInfo = null;
    target.countOddmentsProducts = null;
    target.stateText = null;
  }
}
