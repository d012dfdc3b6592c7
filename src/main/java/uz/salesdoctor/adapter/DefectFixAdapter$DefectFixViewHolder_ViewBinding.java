/*
 * Fills the product name, price, stock, ordered-count field, state icon and earlier-order text of
 * a defect-fix holder from its row view, and clears them on unbind. Each id must be present with
 * the expected class, or construction throws with the quoted field description.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.CurrencyEditText;

public class DefectFixAdapter$DefectFixViewHolder_ViewBinding implements Unbinder {
  private DefectFixAdapter.DefectFixViewHolder target;

  @UiThread
  public DefectFixAdapter$DefectFixViewHolder_ViewBinding(
      DefectFixAdapter.DefectFixViewHolder target, View source) {
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'productName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'price'", TextView.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'store'", TextView.class);
    // The count field is checked to be a CurrencyEditText, which DefectFixAdapter's click listener
    // casts back to before passing it to the callback.
    target.count = Utils.findRequiredViewAsType(source, R.id.editPcs, "field 'count'", CurrencyEditText.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
    target.wasOrdered = Utils.findRequiredViewAsType(source, R.id.was_ordered_value, "field 'wasOrdered'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefectFixAdapter.DefectFixViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.price = null;
    target.store = null;
    target.count = null;
    target.state = null;
    target.wasOrdered = null;
  }
}
