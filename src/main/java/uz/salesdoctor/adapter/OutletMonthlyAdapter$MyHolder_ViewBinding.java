/*
 * Binds the views of one monthly outlet row to the fields of an OutletMonthlyAdapter.MyHolder, and
 * clears them again on unbind. The constructor looks up each view id in the row's view tree and
 * stores it straight into the holder. unbind reverses this once and refuses to run twice.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OutletMonthlyAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it is set to null by the first unbind, which is how a second
   * unbind is detected.
   */
  private OutletMonthlyAdapter.MyHolder target;

  /**
   * Each required lookup uses the quoted field description in its error if the id is missing from
   * source, so a layout without one of these ids fails here rather than at bind time.
   */
  public OutletMonthlyAdapter$MyHolder_ViewBinding(OutletMonthlyAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.outletCard = Utils.findRequiredViewAsType(source, R.id.outlet_card, "field 'outletCard'", CardView.class);
    target.tvOutletPeriodInfo = Utils.findRequiredViewAsType(source, R.id.tvOutletPeriodInfo, "field 'tvOutletPeriodInfo'", TextView.class);
    target.tvOutletDone = Utils.findRequiredViewAsType(source, R.id.tv_outlet_done, "field 'tvOutletDone'", TextView.class);
    target.tvOutletForecast = Utils.findRequiredViewAsType(source, R.id.tv_outlet_forecast_percent, "field 'tvOutletForecast'", TextView.class);
    target.tvOutletNotSetPlan = Utils.findRequiredViewAsType(source, R.id.tv_outlet_plan_not_set, "field 'tvOutletNotSetPlan'", TextView.class);
    target.groupOutlet = Utils.findRequiredViewAsType(source, R.id.group_outlet, "field 'groupOutlet'", Group.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_outlet, "field 'recyclerView'", RecyclerView.class);
    // These four targets are declared as plain View, so the untyped lookup is enough and no cast
    // is needed.
    target.tableOutletTitle = Utils.findRequiredView(source, R.id.table_outlet_title, "field 'tableOutletTitle'");
    target.dividerStart = Utils.findRequiredView(source, R.id.dividerStart, "field 'dividerStart'");
    target.dividerEnd = Utils.findRequiredView(source, R.id.dividerEnd, "field 'dividerEnd'");
    target.dividerBottom = Utils.findRequiredView(source, R.id.dividerBottom, "field 'dividerBottom'");
  }

  @Override
  public void unbind() {
    OutletMonthlyAdapter.MyHolder target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the holder is let go even if nulling
    // a field were to fail.
    this.target = null;

    target.outletCard = null;
    target.tvOutletPeriodInfo = null;
    target.tvOutletDone = null;
    target.tvOutletForecast = null;
    target.tvOutletNotSetPlan = null;
    target.groupOutlet = null;
    target.recyclerView = null;
    target.tableOutletTitle = null;
    target.dividerStart = null;
    target.dividerEnd = null;
    target.dividerBottom = null;
  }
}
