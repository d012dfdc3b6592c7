/*
 * Fills VolumeFragment's six figure TextViews from the inflated layout by id and releases them on
 * unbind. Each lookup is required, so a layout lacking any of these ids, or holding a different
 * view type there, fails during binding with the quoted field name in the error. unbind clears the
 * target reference before the fields, so any second call throws rather than repeating.
 */
package uz.salesdoctor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class VolumeFragment_ViewBinding implements Unbinder {
    private VolumeFragment target;

    public VolumeFragment_ViewBinding(VolumeFragment target, View source) {
        this.target = target;

        target.plan = Utils.findRequiredViewAsType(source, R.id.plan_value, "field 'plan'", TextView.class);
        target.dailyPlan = Utils.findRequiredViewAsType(source, R.id.daily_plan_value, "field 'dailyPlan'", TextView.class);
        target.fact = Utils.findRequiredViewAsType(source, R.id.fact_value, "field 'fact'", TextView.class);
        target.factPercent = Utils.findRequiredViewAsType(source, R.id.fact_percent, "field 'factPercent'", TextView.class);
        target.prognoz = Utils.findRequiredViewAsType(source, R.id.prognoz_value, "field 'prognoz'", TextView.class);
        target.prognozPercent = Utils.findRequiredViewAsType(source, R.id.prognoz_percent, "field 'prognozPercent'", TextView.class);
    }

    @Override
    public void unbind() {
        VolumeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated unbind is caught by the null check above.
        this.target = null;

        target.plan = null;
        target.dailyPlan = null;
        target.fact = null;
        target.factPercent = null;
        target.prognoz = null;
        target.prognozPercent = null;
    }
}
