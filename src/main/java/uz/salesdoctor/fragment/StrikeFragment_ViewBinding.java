/*
 * Binds the four TextView fields of a StrikeFragment to views found by id in a source view, and
 * clears them again on unbind. The constructor does every lookup at once, and each lookup fails if
 * its id is missing or the view has another type.
 */
package uz.salesdoctor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class StrikeFragment_ViewBinding implements Unbinder {
  private StrikeFragment target;

  public StrikeFragment_ViewBinding(StrikeFragment target, View source) {
    this.target = target;

    target.plan = Utils.findRequiredViewAsType(source, R.id.plan_value, "field 'plan'", TextView.class);
    target.fact = Utils.findRequiredViewAsType(source, R.id.fact_value, "field 'fact'", TextView.class);
    target.factPercent = Utils.findRequiredViewAsType(source, R.id.fact_percent, "field 'factPercent'", TextView.class);
    target.totalCountOrder = Utils.findRequiredViewAsType(source, R.id.total_count_order_value, "field 'totalCountOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    StrikeFragment target = this.target;
    // Unbinding works only once, because the target is cleared first; a second call finds it null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plan = null;
    target.fact = null;
    target.factPercent = null;
    target.totalCountOrder = null;
  }
}
