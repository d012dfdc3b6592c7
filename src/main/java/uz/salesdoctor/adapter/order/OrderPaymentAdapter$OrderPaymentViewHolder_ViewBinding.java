/*
 * Wires the four views of a payment row into an OrderPaymentAdapter.OrderPaymentViewHolder. The
 * constructor looks each one up by id in the row view and stores it on the holder, and unbind
 * clears them again.
 */
package uz.salesdoctor.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OrderPaymentAdapter$OrderPaymentViewHolder_ViewBinding implements Unbinder {
  private OrderPaymentAdapter.OrderPaymentViewHolder target;

  public OrderPaymentAdapter$OrderPaymentViewHolder_ViewBinding(
      OrderPaymentAdapter.OrderPaymentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent, so the
    // row layout must contain all four ids.
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.priceType = Utils.findRequiredViewAsType(source, R.id.priceType, "field 'priceType'", TextView.class);
    target.editPayment = Utils.findRequiredViewAsType(source, R.id.editPayment, "field 'editPayment'", ImageView.class);
    target.imgSyncStatus = Utils.findRequiredViewAsType(source, R.id.imgSyncStatus, "field 'imgSyncStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderPaymentAdapter.OrderPaymentViewHolder target = this.target;
    // The first unbind nulls target, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balance = null;
    target.priceType = null;
    target.editPayment = null;
    target.imgSyncStatus = null;
  }
}
