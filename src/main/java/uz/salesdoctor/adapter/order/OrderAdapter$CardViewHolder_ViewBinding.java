/*
 * Fills each view field of an order row holder with the view that has the matching id in the row
 * layout, and clears every one of those fields again on unbind. The constructor does all lookups
 * at once, so the holder's fields are ready as soon as the binding object exists. unbind may be
 * called only once per binding, and the holder must not touch its views after that.
 */
package uz.salesdoctor.adapter.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OrderAdapter$CardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OrderAdapter.CardViewHolder target;

  @UiThread
  public OrderAdapter$CardViewHolder_ViewBinding(OrderAdapter.CardViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails at once with an exception when the id is missing from the row or
    // the view has a different type. The quoted text names the field in that message, so a layout
    // change shows up here rather than as a null field later.
    target.stateIcon = Utils.findRequiredViewAsType(source, R.id.imgSyncStatus, "field 'stateIcon'", ImageView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.tvOperationType, "field 'stateText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'dateText'", TextView.class);
    target.sumOrder = Utils.findRequiredViewAsType(source, R.id.tvSumOfOrder, "field 'sumOrder'", TextView.class);
    target.editOrder = Utils.findRequiredViewAsType(source, R.id.imgEditOrder, "field 'editOrder'", ImageView.class);
    target.moreOptions = Utils.findRequiredViewAsType(source, R.id.imgMoreOptions, "field 'moreOptions'", ImageView.class);
    // itemInfo and imgDot2 are looked up without a type check because their fields are plain View.
    target.itemInfo = Utils.findRequiredView(source, R.id.itemParent, "field 'itemInfo'");
    target.onText = Utils.findRequiredViewAsType(source, R.id.tvOnSuffix, "field 'onText'", TextView.class);
    target.sumType = Utils.findRequiredViewAsType(source, R.id.tvSumType, "field 'sumType'", TextView.class);
    target.tvLblShipmentDate = Utils.findRequiredViewAsType(source, R.id.tvLblShipmentDate, "field 'tvLblShipmentDate'", TextView.class);
    target.tvShipmentDate = Utils.findRequiredViewAsType(source, R.id.tvShipmentDate, "field 'tvShipmentDate'", TextView.class);
    target.tvLblConsignationDate = Utils.findRequiredViewAsType(source, R.id.tvLblConsignationDate, "field 'tvLblConsignationDate'", TextView.class);
    target.tvConsignationDate = Utils.findRequiredViewAsType(source, R.id.tvConsignationDate, "field 'tvConsignationDate'", TextView.class);
    target.tvLblBonus = Utils.findRequiredViewAsType(source, R.id.tvLblBonus, "field 'tvLblBonus'", TextView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tvBonus, "field 'tvBonus'", TextView.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tvPriceType, "field 'tvPriceType'", TextView.class);
    target.imgDot2 = Utils.findRequiredView(source, R.id.imgDot2, "field 'imgDot2'");
    target.paymentRecyclerView = Utils.findRequiredViewAsType(source, R.id.paymentRecyclerView, "field 'paymentRecyclerView'", RecyclerView.class);
    target.showReceiptButton = Utils.findRequiredViewAsType(source, R.id.showReceiptButton, "field 'showReceiptButton'", Button.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.CardViewHolder target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds on to the holder.
    this.target = null;

    target.stateIcon = null;
    target.stateText = null;
    target.dateText = null;
    target.sumOrder = null;
    target.editOrder = null;
    target.moreOptions = null;
    target.itemInfo = null;
    target.onText = null;
    target.sumType = null;
    target.tvLblShipmentDate = null;
    target.tvShipmentDate = null;
    target.tvLblConsignationDate = null;
    target.tvConsignationDate = null;
    target.tvLblBonus = null;
    target.tvBonus = null;
    target.tvPriceType = null;
    target.imgDot2 = null;
    target.paymentRecyclerView = null;
    target.showReceiptButton = null;
  }
}
