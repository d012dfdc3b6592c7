/*
 * Connects a ProductsSOViewHolder to the four TextViews in its row view and later detaches them.
 * The constructor fills the holder's fields from the row by resource ID. unbind clears those
 * fields and works once per instance, because the cleared target marks the binding as spent.
 */
package uz.salesdoctor.adapter.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class StoreProductRecyclerAdapter$ProductsSOViewHolder_ViewBinding implements Unbinder {
  private StoreProductRecyclerAdapter.ProductsSOViewHolder target;

  public StoreProductRecyclerAdapter$ProductsSOViewHolder_ViewBinding(
      StoreProductRecyclerAdapter.ProductsSOViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the row or the view is not a TextView; the
    // quoted text names the field in that error.
    target.productTv = Utils.findRequiredViewAsType(source, R.id.product_history, "field 'productTv'", TextView.class);
    target.sumTv = Utils.findRequiredViewAsType(source, R.id.sum_product_history, "field 'sumTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_product_history, "field 'countTv'", TextView.class);
    target.totalSum = Utils.findRequiredViewAsType(source, R.id.total_sum_product_history, "field 'totalSum'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreProductRecyclerAdapter.ProductsSOViewHolder target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTv = null;
    target.sumTv = null;
    target.countTv = null;
    target.totalSum = null;
  }
}
