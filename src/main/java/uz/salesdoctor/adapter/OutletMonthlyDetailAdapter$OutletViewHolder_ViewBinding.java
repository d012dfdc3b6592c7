/*
 * Binds the views of one category detail row to an OutletMonthlyDetailAdapter.OutletViewHolder and
 * resolves its seven outlet colours. The constructor fills the holder's text view fields, then
 * reads each colour resource through the row's own context. unbind clears the view fields once and
 * throws if called again.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OutletMonthlyDetailAdapter$OutletViewHolder_ViewBinding implements Unbinder {
  private OutletMonthlyDetailAdapter.OutletViewHolder target;

  /**
   * Each view lookup fails with an error naming the quoted field if its id is absent from this
   * row's layout.
   */
  public OutletMonthlyDetailAdapter$OutletViewHolder_ViewBinding(
      OutletMonthlyDetailAdapter.OutletViewHolder target, View source) {
    this.target = target;

    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.tvOutletPlan = Utils.findRequiredViewAsType(source, R.id.tv_outlet_plan, "field 'tvOutletPlan'", TextView.class);
    target.tvOutletForecastPercent = Utils.findRequiredViewAsType(source, R.id.tv_outlet_forecast_percent, "field 'tvOutletForecastPercent'", TextView.class);
    target.tvOutletFactPercent = Utils.findRequiredViewAsType(source, R.id.tv_outlet_fact_percent, "field 'tvOutletFactPercent'", TextView.class);
    target.tvOutletPlanType = Utils.findRequiredViewAsType(source, R.id.tv_outlet_plan_type, "field 'tvOutletPlanType'", TextView.class);
    target.tvOutletForecast = Utils.findRequiredViewAsType(source, R.id.tv_outlet_forecast, "field 'tvOutletForecast'", TextView.class);
    target.tvOutletFact = Utils.findRequiredViewAsType(source, R.id.tv_outlet_fact, "field 'tvOutletFact'", TextView.class);
    // The colours are read from the context of the row's view, and each is stored as a plain int.
    Context context = source.getContext();
    target.colorOutletI = ContextCompat.getColor(context, R.color.colorOutletI);
    target.colorOutletII = ContextCompat.getColor(context, R.color.colorOutletII);
    target.colorOutletIII = ContextCompat.getColor(context, R.color.colorOutletIII);
    target.colorOutletIV = ContextCompat.getColor(context, R.color.colorOutletIV);
    target.colorOutletV = ContextCompat.getColor(context, R.color.colorOutletV);
    target.colorOutletVI = ContextCompat.getColor(context, R.color.colorOutletVI);
    target.colorOutletVII = ContextCompat.getColor(context, R.color.colorOutletVII);
  }

  /**
   * Only the view fields are nulled; the colour ints stay, since they are primitives that hold no
   * view.
   */
  @Override
  public void unbind() {
    OutletMonthlyDetailAdapter.OutletViewHolder target = this.target;
    // A repeated unbind finds target already cleared and throws instead of nulling a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.tvOutletPlan = null;
    target.tvOutletForecastPercent = null;
    target.tvOutletFactPercent = null;
    target.tvOutletPlanType = null;
    target.tvOutletForecast = null;
    target.tvOutletFact = null;
  }
}
