/*
 * Binds an OutletAdapterVersion1.OutletViewHolder to its row by finding four TextViews by id and
 * resolving three color ints from resources through the row's context. unbind clears the view
 * fields and the target, while the colors stay on the holder as plain values.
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

public class OutletAdapterVersion1$OutletViewHolder_ViewBinding implements Unbinder {
  private OutletAdapterVersion1.OutletViewHolder target;

  @UiThread
  public OutletAdapterVersion1$OutletViewHolder_ViewBinding(OutletAdapterVersion1.OutletViewHolder target,
      View source) {
    this.target = target;

    target.cat = Utils.findRequiredViewAsType(source, R.id.cat_out, "field 'cat'", TextView.class);
    target.plan = Utils.findRequiredViewAsType(source, R.id.plan_out, "field 'plan'", TextView.class);
    target.fact = Utils.findRequiredViewAsType(source, R.id.fact_out, "field 'fact'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.perc_out, "field 'percent'", TextView.class);
    Context context = source.getContext();
    // green, yellow and red are only the field names; the colors themselves come from
    // colorPrimary, colorYellow and colorRedHighlight.
    target.green = ContextCompat.getColor(context, R.color.colorPrimary);
    target.yellow = ContextCompat.getColor(context, R.color.colorYellow);
    target.red = ContextCompat.getColor(context, R.color.colorRedHighlight);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutletAdapterVersion1.OutletViewHolder target = this.target;
    // A second call to unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cat = null;
    target.plan = null;
    target.fact = null;
    target.percent = null;
  }
}
