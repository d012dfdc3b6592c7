/*
 * Looks up the views of one returned-tara row by id inside the given root view and stores each in
 * the matching field of a RefundTaraAdapter.CardViewHolder. unbind nulls them again. A missing id
 * or, for the typed lookups, a view of the wrong class makes the constructor throw.
 */
package uz.salesdoctor.adapter.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class RefundTaraAdapter$CardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that was filled; null after unbind, which marks the bindings as cleared.
   */
  private RefundTaraAdapter.CardViewHolder target;

  public RefundTaraAdapter$CardViewHolder_ViewBinding(RefundTaraAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    target.stateIcon = Utils.findRequiredViewAsType(source, R.id.imgSyncStatus, "field 'stateIcon'", ImageView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'dateText'", TextView.class);
    target.editOrder = Utils.findRequiredViewAsType(source, R.id.imgEditOrder, "field 'editOrder'", ImageView.class);
    // Looked up without a class check because the field is declared as a plain View.
    target.moreOptions = Utils.findRequiredView(source, R.id.imgMoreOptions, "field 'moreOptions'");
    target.itemInfo = Utils.findRequiredViewAsType(source, R.id.itemParent, "field 'itemInfo'", RelativeLayout.class);
    // The count field reuses the layout's tvSumOfOrder id.
    target.countOddmentsProducts = Utils.findRequiredViewAsType(source, R.id.tvSumOfOrder, "field 'countOddmentsProducts'", TextView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.tvOperationType, "field 'stateText'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundTaraAdapter.CardViewHolder target = this.target;
    // A second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
