/*
 * Connects AkbFragment's five diagnostic text fields to the views with matching ids in the
 * inflated layout. unbind sets those fields back to null and may be called only once.
 */
package uz.salesdoctor.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class AkbFragment_ViewBinding implements Unbinder {
  private AkbFragment target;

  @UiThread
  public AkbFragment_ViewBinding(AkbFragment target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if a view is missing from the layout or has the
    // wrong type, and the quoted field name appears in that error.
    target.plan = Utils.findRequiredViewAsType(source, R.id.plan_value, "field 'plan'", TextView.class);
    target.okb = Utils.findRequiredViewAsType(source, R.id.okb_value, "field 'okb'", TextView.class);
    target.fact = Utils.findRequiredViewAsType(source, R.id.fact_value, "field 'fact'", TextView.class);
    target.factPercent = Utils.findRequiredViewAsType(source, R.id.fact_percent, "field 'factPercent'", TextView.class);
    target.coverage = Utils.findRequiredViewAsType(source, R.id.coverage_value, "field 'coverage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AkbFragment target = this.target;
    // A second unbind call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plan = null;
    target.okb = null;
    target.fact = null;
    target.factPercent = null;
    target.coverage = null;
  }
}
