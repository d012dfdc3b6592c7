/*
 * Looks up the name, ordered and price text views of an error row by id and assigns them to the
 * holder, then nulls them on unbind. Each lookup fails at once if the id is missing or the view is
 * not a TextView, and a second unbind throws IllegalStateException.
 */
package uz.salesdoctor.adapter.client;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OddmentsViewAdapter$ErrorsViewHolder_ViewBinding implements Unbinder {
  private OddmentsViewAdapter.ErrorsViewHolder target;

  public OddmentsViewAdapter$ErrorsViewHolder_ViewBinding(OddmentsViewAdapter.ErrorsViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.error_name, "field 'name'", TextView.class);
    target.ordered = Utils.findRequiredViewAsType(source, R.id.error_ordered, "field 'ordered'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.error_price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    OddmentsViewAdapter.ErrorsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.ordered = null;
    target.price = null;
  }
}
