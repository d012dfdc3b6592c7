/*
 * Binds an OutletAdapterVersion2.OutletViewHolder to its row by finding seven TextViews by id and
 * resolving the seven colorOutlet color ints through the row's context. unbind drops the target
 * first and then clears the view fields, while the color ints stay set on the holder.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OutletAdapterVersion2$OutletViewHolder_ViewBinding implements Unbinder {
  private OutletAdapterVersion2.OutletViewHolder target;

  @UiThread
  public OutletAdapterVersion2$OutletViewHolder_ViewBinding(OutletAdapterVersion2.OutletViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist with the TextView type, and the quoted field name labels the error
    // raised when it does not.
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.tvOutletPlan = Utils.findRequiredViewAsType(source, R.id.tv_outlet_plan, "field 'tvOutletPlan'", TextView.class);
    target.tvOutletForecastPercent = Utils.findRequiredViewAsType(source, R.id.tv_outlet_forecast_percent, "field 'tvOutletForecastPercent'", TextView.class);
    target.tvOutletFactPercent = Utils.findRequiredViewAsType(source, R.id.tv_outlet_fact_percent, "field 'tvOutletFactPercent'", TextView.class);
    target.tvOutletPlanType = Utils.findRequiredViewAsType(source, R.id.tv_outlet_plan_type, "field 'tvOutletPlanType'", TextView.class);
    target.tvOutletForecast = Utils.findRequiredViewAsType(source, R.id.tv_outlet_forecast, "field 'tvOutletForecast'", TextView.class);
    target.tvOutletFact = Utils.findRequiredViewAsType(source, R.id.tv_outlet_fact, "field 'tvOutletFact'", TextView.class);
    // The seven colors are read once per holder here, so getOutletColor only returns stored ints
    // while rows are bound.
    Context context = source.getContext();
    // colorOutletI to colorOutletVII are the seven bands that OutletViewHolder.getOutletColor
    // chooses from by forecast percentage.
    target.colorOutletI = ContextCompat.getColor(context, R.color.colorOutletI);
    target.colorOutletII = ContextCompat.getColor(context, R.color.colorOutletII);
    target.colorOutletIII = ContextCompat.getColor(context, R.color.colorOutletIII);
    target.colorOutletIV = ContextCompat.getColor(context, R.color.colorOutletIV);
    target.colorOutletV = ContextCompat.getColor(context, R.color.colorOutletV);
    target.colorOutletVI = ContextCompat.getColor(context, R.color.colorOutletVI);
    target.colorOutletVII = ContextCompat.getColor(context, R.color.colorOutletVII);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutletAdapterVersion2.OutletViewHolder target = this.target;
    // A second unbind throws, because the first already set target to null.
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
