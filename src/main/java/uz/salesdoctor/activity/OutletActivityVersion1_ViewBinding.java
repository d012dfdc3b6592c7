/*
 * Wires OutletActivityVersion1's annotated fields: it looks up the six views by id, failing if any
 * is missing or of the wrong type, and resolves the three band colors and the title string from
 * the source view's context. unbind clears only the view fields, so the colors and the string stay
 * set. The one-argument constructor uses the window's decor view, so the content view must already
 * be in place.
 */
package uz.salesdoctor.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OutletActivityVersion1_ViewBinding implements Unbinder {
  private OutletActivityVersion1 target;

  public OutletActivityVersion1_ViewBinding(OutletActivityVersion1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutletActivityVersion1_ViewBinding(OutletActivityVersion1 target, View source) {
    this.target = target;

    target.totalPlan = Utils.findRequiredViewAsType(source, R.id.tot_inf_out, "field 'totalPlan'", TextView.class);
    target.totalFact = Utils.findRequiredViewAsType(source, R.id.tot_inf_out_fact, "field 'totalFact'", TextView.class);
    target.totalPercent = Utils.findRequiredViewAsType(source, R.id.percent_outlet, "field 'totalPercent'", TextView.class);
    target.tio_Tv = Utils.findRequiredViewAsType(source, R.id.total_info_outlet_tv, "field 'tio_Tv'", TextView.class);
    target.tiof_tv = Utils.findRequiredViewAsType(source, R.id.total_info_outlet_fact_tv, "field 'tiof_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_outlet, "field 'recyclerView'", RecyclerView.class);

    // For the one-argument constructor this is the activity window's context, so resources follow
    // the activity's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns resolved color ints, which setTextColor takes directly.
    target.green = ContextCompat.getColor(context, R.color.colorPrimary);
    target.yellow = ContextCompat.getColor(context, R.color.colorYellow);
    target.red = ContextCompat.getColor(context, R.color.colorRedHighlight);
    target.planOutlet = res.getString(R.string.plan_outlet_client);
  }

  @Override
  public void unbind() {
    OutletActivityVersion1 target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalPlan = null;
    target.totalFact = null;
    target.totalPercent = null;
    target.tio_Tv = null;
    target.tiof_tv = null;
    target.recyclerView = null;
  }
}
