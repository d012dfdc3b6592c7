/*
 * Binds a row's views into the holder's fields and later releases them. The constructor looks up
 * each view by id under the given root and stores it in the holder. unbind clears those same
 * fields and may be called only once per binding.
 */
package uz.salesdoctor.adapter.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class DefectOrderViewAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private DefectOrderViewAdapter.CardViewHolder target;

  public DefectOrderViewAdapter$CardViewHolder_ViewBinding(
      DefectOrderViewAdapter.CardViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another type. A layout change that drops one of these ids therefore fails as soon
    // as the row is bound.
    target.stateText = Utils.findRequiredViewAsType(source, R.id.tvOperationType, "field 'stateText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'dateText'", TextView.class);
    target.sumOrder = Utils.findRequiredViewAsType(source, R.id.tvSumOfOrder, "field 'sumOrder'", TextView.class);
    target.itemInfo = Utils.findRequiredViewAsType(source, R.id.itemParent, "field 'itemInfo'", RelativeLayout.class);
    target.namePoint = Utils.findRequiredViewAsType(source, R.id.name_point_defect, "field 'namePoint'", TextView.class);
    target.delete = Utils.findRequiredView(source, R.id.delete_defect, "field 'delete'");
  }

  @Override
  public void unbind() {
    DefectOrderViewAdapter.CardViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of silently
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateText = null;
    target.dateText = null;
    target.sumOrder = null;
    target.itemInfo = null;
    target.namePoint = null;
    target.delete = null;
  }
}
