/*
 * Fills a SyncedOrdersViewHolder's fields from its row view: each widget is found by id and
 * checked against its field's class, and colors, drawables and strings are loaded from the row
 * view's context. unbind nulls the widget references and the stored target, so only the first call
 * succeeds and later calls throw IllegalStateException.
 */
package uz.salesdoctor.adapter.order;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class SyncedOrdersAdapter$SyncedOrdersViewHolder_ViewBinding implements Unbinder {
  private SyncedOrdersAdapter.SyncedOrdersViewHolder target;

  public SyncedOrdersAdapter$SyncedOrdersViewHolder_ViewBinding(SyncedOrdersAdapter.SyncedOrdersViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing from the
    // layout or the view has another class, so layout ids and field types must stay in step.
    target.pointName = Utils.findRequiredViewAsType(source, R.id.point_name_so, "field 'pointName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.tvOrderSum, "field 'sum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.finalSum = Utils.findRequiredViewAsType(source, R.id.tvOrderSumWithDiscount, "field 'finalSum'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.tvOrderDiscount, "field 'discount'", TextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'currency'", TextView.class);
    target.bonus_value = Utils.findRequiredViewAsType(source, R.id.tvOrderBonus, "field 'bonus_value'", TextView.class);
    target.bonus = Utils.findRequiredViewAsType(source, R.id.tvBonus, "field 'bonus'", TextView.class);
    target.imgStatusIcon = Utils.findRequiredViewAsType(source, R.id.imgStatusIcon, "field 'imgStatusIcon'", ImageView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    // The discountLayout id is bound as a TextView, so the view with that id in the row layout has
    // to be a TextView for binding to succeed.
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.discountLayout, "field 'tvDiscount'", TextView.class);
    target.totalSumTv = Utils.findRequiredViewAsType(source, R.id.tvSumWithDiscount, "field 'totalSumTv'", TextView.class);
    // itemParent is a plain View, so only its presence is checked, not its class.
    target.itemParent = Utils.findRequiredView(source, R.id.itemParent, "field 'itemParent'");
    target.tvConsignation = Utils.findRequiredViewAsType(source, R.id.tvConsignation, "field 'tvConsignation'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    // Resources are read through the row view's own context, so that context's configuration
    // decides which color, drawable and string values each holder receives.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.white = ContextCompat.getColor(context, R.color.colorWhite);
    target.colorReplacement = ContextCompat.getColor(context, R.color.colorReplacement);
    target.colorRefund = ContextCompat.getColor(context, R.color.colorRefund);
    target.colorRed = ContextCompat.getColor(context, R.color.colorRed);
    target.green = ContextCompat.getDrawable(context, R.drawable.round_corners_green);
    target.orange = ContextCompat.getDrawable(context, R.drawable.round_corners_orange);
    target.brown = ContextCompat.getDrawable(context, R.drawable.round_corners_brown);
    target.blue = ContextCompat.getDrawable(context, R.drawable.round_corners_blue);
    target.red = ContextCompat.getDrawable(context, R.drawable.round_corners_red);
    target.new_ = res.getString(R.string.new_);
    target.shipped = res.getString(R.string.shipped);
    target.delivered = res.getString(R.string.delivered);
    target.refund = res.getString(R.string.refund);
    target.canceled = res.getString(R.string.canceled);
    target.strConsignation = res.getString(R.string.consignment);
    target.strOrderRefund = res.getString(R.string.refund__);
    target.strOrderReplacement = res.getString(R.string.replacement);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and nulled before clearing fields, which makes a repeated unbind throw
    // instead of clearing twice.
    SyncedOrdersAdapter.SyncedOrdersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the color, drawable and string fields filled in the
    // constructor keep their values.
    target.pointName = null;
    target.date = null;
    target.sum = null;
    target.tvStatus = null;
    target.finalSum = null;
    target.discount = null;
    target.currency = null;
    target.bonus_value = null;
    target.bonus = null;
    target.imgStatusIcon = null;
    target.tvSum = null;
    target.tvDiscount = null;
    target.totalSumTv = null;
    target.itemParent = null;
    target.tvConsignation = null;
    target.tvOrderId = null;
  }
}
