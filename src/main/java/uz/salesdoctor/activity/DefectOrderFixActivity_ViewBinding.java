/*
 * Butter Knife binding for DefectOrderFixActivity. The constructor looks up each required view by
 * id and assigns it to the activity's field, and it wires the continue button to continueClick
 * through a debouncing listener. It also loads three strings from resources. unbind nulls the view
 * fields and drops the click listener.
 */
package uz.salesdoctor.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.utils.CustomKeyboardView;

public class DefectOrderFixActivity_ViewBinding implements Unbinder {
  private DefectOrderFixActivity target;

  private View continueButtonView;

  /**
   * Binds against the window's decor view, so the layout must already be set, or the required
   * lookups throw.
   */
  public DefectOrderFixActivity_ViewBinding(DefectOrderFixActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DefectOrderFixActivity_ViewBinding(final DefectOrderFixActivity target, View source) {
    this.target = target;

    target.defectRecycler = Utils.findRequiredViewAsType(source, R.id.defect_recycler, "field 'defectRecycler'", RecyclerView.class);
    target.sumOrder = Utils.findRequiredViewAsType(source, R.id.sum_order_value, "field 'sumOrder'", TextView.class);
    target.currentSum = Utils.findRequiredViewAsType(source, R.id.current_sum_order_value, "field 'currentSum'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'continueClick'");
    target.continueButton = Utils.castView(view, R.id.continue_button, "field 'continueButton'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClick();
      }
    });
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", CustomKeyboardView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.defectFix = res.getString(R.string.defect_fix);
    target.fixAll = res.getString(R.string.defect_fix_all);
    target.salesDoctor = res.getString(R.string.sales_doctor);
  }

  @Override
  public void unbind() {
    DefectOrderFixActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defectRecycler = null;
    target.sumOrder = null;
    target.currentSum = null;
    target.continueButton = null;
    target.keyboardView = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
