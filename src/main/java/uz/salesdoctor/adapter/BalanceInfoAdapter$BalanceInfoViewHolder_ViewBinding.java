/*
 * Fills the view, color and string fields of a balance-row holder from its row view, and clears
 * the view fields again on unbind. ButterKnife.bind in the holder's constructor reaches this class
 * by its name. The constructor finds each view by id under the source view, then reads colors and
 * strings from that view's context. unbind may run only once per binding, and a second call
 * throws. Color and string fields keep their values after unbind because only view references are
 * cleared.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class BalanceInfoAdapter$BalanceInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private BalanceInfoAdapter.BalanceInfoViewHolder target;

  /**
   * Must run on the UI thread, since it reads the view tree and resources of a live layout.
   */
  @UiThread
  public BalanceInfoAdapter$BalanceInfoViewHolder_ViewBinding(
      BalanceInfoAdapter.BalanceInfoViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws with the quoted field description if the id is absent from the row
    // layout, so the layout and these ids must stay in step; the AsType variants also check the
    // view's class.
    target.point2 = Utils.findRequiredView(source, R.id.point2, "field 'point2'");
    target.tvConsignation = Utils.findRequiredViewAsType(source, R.id.tvConsignation, "field 'tvConsignation'", TextView.class);
    target.createAt = Utils.findRequiredViewAsType(source, R.id.date_balance_info, "field 'createAt'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type_balance_info, "field 'type'", TextView.class);
    target.payState = Utils.findRequiredViewAsType(source, R.id.pay_state, "field 'payState'", TextView.class);
    target.payCount = Utils.findRequiredViewAsType(source, R.id.pay_count, "field 'payCount'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.payTimeValue = Utils.findRequiredViewAsType(source, R.id.pay_time_value, "field 'payTimeValue'", TextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency_balance_info, "field 'currency'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum_value_balance, "field 'sum'", TextView.class);
    target.sumTv = Utils.findRequiredViewAsType(source, R.id.sum_order_balance, "field 'sumTv'", TextView.class);
    target.warning = Utils.findRequiredViewAsType(source, R.id.warning_date_balance, "field 'warning'", ImageView.class);
    target.itemParent = Utils.findRequiredView(source, R.id.itemParent, "field 'itemParent'");
    // Colors and strings come from the row view's own context, so they follow that context's theme
    // and locale rather than the adapter's stored context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.green = ContextCompat.getColor(context, R.color.colorPrimary);
    target.red = ContextCompat.getColor(context, R.color.colorRed);
    target.lightRed = ContextCompat.getColor(context, R.color.colorLightRed);
    target.white = ContextCompat.getColor(context, R.color.colorWhite);
    target.black = ContextCompat.getColor(context, R.color.colorBlack);
    // These labels are later written into sumTv and payState by the adapter, depending on the
    // balance type and closed flag.
    target.paid = res.getString(R.string.paid_balance);
    target.notPaid = res.getString(R.string.not_paid_balance);
    target.sumOrder = res.getString(R.string.sum_order_balance);
    target.sumPay = res.getString(R.string.sum_pay_balance);
  }

  /**
   * Callers that extend this must call super, as the annotation requires, so the view fields are
   * actually released.
   */
  @Override
  @CallSuper
  public void unbind() {
    BalanceInfoAdapter.BalanceInfoViewHolder target = this.target;
    // The target is taken and cleared before the fields are nulled, so a second unbind finds null
    // here and throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the int colors and String labels stay on the holder.
    target.point2 = null;
    target.tvConsignation = null;
    target.createAt = null;
    target.type = null;
    target.payState = null;
    target.payCount = null;
    target.payTime = null;
    target.payTimeValue = null;
    target.currency = null;
    target.sum = null;
    target.sumTv = null;
    target.warning = null;
    target.itemParent = null;
  }
}
