/*
 * Fills ProductsViewHolder's three text views from the row by id when constructed and nulls them
 * in unbind, so the holder no longer refers to the row's views. Each lookup requires the view to
 * exist and be a TextView, or construction fails.
 */
package uz.salesdoctor.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class ProductsViewHolder_ViewBinding implements Unbinder {
  private ProductsViewHolder target;

  public ProductsViewHolder_ViewBinding(ProductsViewHolder target, View source) {
    this.target = target;

    target.productTv = Utils.findRequiredViewAsType(source, R.id.product_history, "field 'productTv'", TextView.class);
    target.sumTv = Utils.findRequiredViewAsType(source, R.id.sum_product_history, "field 'sumTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_product_history, "field 'countTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductsViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind call hits this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTv = null;
    target.sumTv = null;
    target.countTv = null;
  }
}
