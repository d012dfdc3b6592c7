/*
 * Binds the four text views of a synced-product row holder to views found by id in the row, and
 * clears those fields again on unbind, allowing unbind to run at most once.
 */
package uz.salesdoctor.adapter.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.product.ProductSOComplexRecyclerAdapter.ProductsSOViewHolder;

public class ProductSOComplexRecyclerAdapter$ProductsSOViewHolder_ViewBinding implements Unbinder {
  private ProductsSOViewHolder target;

  @UiThread
  public ProductSOComplexRecyclerAdapter$ProductsSOViewHolder_ViewBinding(
      ProductsSOViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view isn't a TextView, so the row
    // layout must define all four ids.
    target.productTv = Utils.findRequiredViewAsType(source, R.id.product_history, "field 'productTv'", TextView.class);
    target.sumTv = Utils.findRequiredViewAsType(source, R.id.sum_product_history, "field 'sumTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_product_history, "field 'countTv'", TextView.class);
    target.totalSum = Utils.findRequiredViewAsType(source, R.id.total_sum_product_history, "field 'totalSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsSOViewHolder target = this.target;
    // A second unbind throws, because the first call nulls the target reference just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTv = null;
    target.sumTv = null;
    target.countTv = null;
    target.totalSum = null;
  }
}
