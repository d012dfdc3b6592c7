/*
 * Wires OutletActivity's card, labels, value group and list by id with type checks, and loads the
 * toolbar title string from the source view's resources. The one-argument constructor searches the
 * activity's decor view. unbind nulls the six view fields but leaves the string, and a second call
 * is refused.
 */
package uz.salesdoctor.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OutletActivity_ViewBinding implements Unbinder {

    private OutletActivity target;

    public OutletActivity_ViewBinding(OutletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType fails with the quoted field name if the id is missing or the
     * view has another type, so the layout and these fields must stay in step.
     */
    public OutletActivity_ViewBinding(OutletActivity target, View source) {
        this.target = target;

        target.outletCard = Utils.findRequiredViewAsType(source, R.id.outlet_card, "field 'outletCard'", CardView.class);
        target.tvOutletDone = Utils.findRequiredViewAsType(source, R.id.tv_outlet_done, "field 'tvOutletDone'", TextView.class);
        target.tvOutletForecast = Utils.findRequiredViewAsType(source, R.id.tv_outlet_forecast_percent, "field 'tvOutletForecast'", TextView.class);
        target.tvOutletNotSetPlan = Utils.findRequiredViewAsType(source, R.id.tv_outlet_plan_not_set, "field 'tvOutletNotSetPlan'", TextView.class);
        target.groupOutlet = Utils.findRequiredViewAsType(source, R.id.group_outlet, "field 'groupOutlet'", Group.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_outlet, "field 'recyclerView'", RecyclerView.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        target.planOutlet = res.getString(R.string.plan_outlet_client);
    }

    @Override
    public void unbind() {
        OutletActivity target = this.target;
        // After the first unbind the target is null, so a repeat call throws instead of acting on
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.outletCard = null;
        target.tvOutletDone = null;
        target.tvOutletForecast = null;
        target.tvOutletNotSetPlan = null;
        target.groupOutlet = null;
        target.recyclerView = null;
    }
}
