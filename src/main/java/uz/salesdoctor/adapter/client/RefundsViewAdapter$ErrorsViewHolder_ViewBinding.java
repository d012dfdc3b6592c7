/*
 * Finds the name, ordered and price text views of an error row by id and stores them in a
 * RefundsViewAdapter.ErrorsViewHolder. unbind nulls them again, and a missing id or wrong view
 * class makes the constructor throw.
 */
package uz.salesdoctor.adapter.client;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class RefundsViewAdapter$ErrorsViewHolder_ViewBinding implements Unbinder {
  private RefundsViewAdapter.ErrorsViewHolder target;

  public RefundsViewAdapter$ErrorsViewHolder_ViewBinding(RefundsViewAdapter.ErrorsViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.error_name, "field 'name'", TextView.class);
    target.ordered = Utils.findRequiredViewAsType(source, R.id.error_ordered, "field 'ordered'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.error_price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundsViewAdapter.ErrorsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind works once; a repeat call throws.
    this.target = null;

    target.name = null;
    target.ordered = null;
    target.price = null;
  }
}
