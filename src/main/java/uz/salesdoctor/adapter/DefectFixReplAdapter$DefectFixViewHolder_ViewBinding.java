/*
 * Connects a DefectFixReplAdapter row holder to the views of its row. The constructor looks up six
 * views by ID and stores each one in the matching holder field, and unbind releases them.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name
 * followed by "_ViewBinding", so the class name must stay as it is.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.CurrencyEditText;

public class DefectFixReplAdapter$DefectFixViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, and that null marks the binding as cleared.
   */
  private DefectFixReplAdapter.DefectFixViewHolder target;

  public DefectFixReplAdapter$DefectFixViewHolder_ViewBinding(DefectFixReplAdapter.DefectFixViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if row_defect_fix lacks the ID or holds a view of another type there, so
    // the layout must define all six views.
    target.productName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'productName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'price'", TextView.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'store'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.editPcs, "field 'count'", CurrencyEditText.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
    target.wasOrdered = Utils.findRequiredViewAsType(source, R.id.was_ordered_value, "field 'wasOrdered'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefectFixReplAdapter.DefectFixViewHolder target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping references to the row's views.
    target.productName = null;
    target.price = null;
    target.store = null;
    target.count = null;
    target.state = null;
    target.wasOrdered = null;
  }
}
