/*
 * Wires a synced-order row holder to its layout and resources when the holder is built. The
 * constructor looks up each required child view by id and casts it to the declared widget type. It
 * then reads one colour, five rounded-corner drawables and five status strings from the source
 * view's context into the holder. onBindViewHolder later uses these to style the status badge
 * without any lookup of its own. unbind() clears only the view references and leaves the colour,
 * drawable and string fields in place.
 */
package uz.salesdoctor.adapter.order;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class SyncedOrdersRecyclerAdapter$SyncedOrdersViewHolder_ViewBinding implements Unbinder {
  private SyncedOrdersRecyclerAdapter.SyncedOrdersViewHolder target;

  public SyncedOrdersRecyclerAdapter$SyncedOrdersViewHolder_ViewBinding(
      SyncedOrdersRecyclerAdapter.SyncedOrdersViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once, naming the quoted field in its message, if the id is
    // absent from the layout or its view has a different type. A broken layout therefore shows up
    // when the holder is created, not later during binding.
    target.pointName = Utils.findRequiredViewAsType(source, R.id.point_name_so, "field 'pointName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.tvOrderSum, "field 'sum'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'status'", TextView.class);
    target.finalSum = Utils.findRequiredViewAsType(source, R.id.tvOrderSumWithDiscount, "field 'finalSum'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.tvOrderDiscount, "field 'discount'", TextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'currency'", TextView.class);
    target.bonus_value = Utils.findRequiredViewAsType(source, R.id.tvOrderBonus, "field 'bonus_value'", TextView.class);
    target.bonus = Utils.findRequiredViewAsType(source, R.id.tvBonus, "field 'bonus'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.imgStatusIcon, "field 'message'", ImageView.class);
    target.sum_tv = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'sum_tv'", TextView.class);
    target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discountLayout, "field 'discount_tv'", TextView.class);
    target.totalSumTv = Utils.findRequiredViewAsType(source, R.id.tvSumWithDiscount, "field 'totalSumTv'", TextView.class);
    target.itemParent = Utils.findRequiredView(source, R.id.itemParent, "field 'itemParent'");
    // The resources come from the row view's own context, so colours, drawables and strings
    // resolve against that context's theme and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.white = ContextCompat.getColor(context, R.color.colorWhite);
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
  }

  @Override
  public void unbind() {
    SyncedOrdersRecyclerAdapter.SyncedOrdersViewHolder target = this.target;
    // The null check before clearing target makes a repeated unbind fail loudly rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled, which drops references into the view tree. The resource
    // values stay on the holder because they do not point at any view.
    target.pointName = null;
    target.date = null;
    target.sum = null;
    target.status = null;
    target.finalSum = null;
    target.discount = null;
    target.currency = null;
    target.bonus_value = null;
    target.bonus = null;
    target.message = null;
    target.sum_tv = null;
    target.discount_tv = null;
    target.totalSumTv = null;
    target.itemParent = null;
  }
}
