/*
 * Connects SavedOrdersViewAdapter.CardViewHolder to a saved-order row. The constructor finds six
 * views by id and stores them in the holder's package-visible fields, and unbind nulls all six and
 * the target. Five lookups require a set type, four TextViews and one RelativeLayout, while delete
 * is taken as a plain View.
 */
package uz.salesdoctor.adapter.viewpager;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class SavedOrdersViewAdapter$CardViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder's fields have no access modifier, so this class must stay in the holder's package
   * to assign them.
   */
  private SavedOrdersViewAdapter.CardViewHolder target;

  public SavedOrdersViewAdapter$CardViewHolder_ViewBinding(SavedOrdersViewAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    target.stateText = Utils.findRequiredViewAsType(source, R.id.tvOperationType, "field 'stateText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'dateText'", TextView.class);
    target.sumOrder = Utils.findRequiredViewAsType(source, R.id.tvSumOfOrder, "field 'sumOrder'", TextView.class);
    target.itemInfo = Utils.findRequiredViewAsType(source, R.id.itemParent, "field 'itemInfo'", RelativeLayout.class);
    target.namePoint = Utils.findRequiredViewAsType(source, R.id.name_point_defect, "field 'namePoint'", TextView.class);
    // Only the view's presence is checked, because the delete field is declared as View and needs
    // no cast.
    target.delete = Utils.findRequiredView(source, R.id.delete_defect, "field 'delete'");
  }

  @Override
  public void unbind() {
    SavedOrdersViewAdapter.CardViewHolder target = this.target;
    // Repeated unbind calls throw, since target is nulled right after this check.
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
