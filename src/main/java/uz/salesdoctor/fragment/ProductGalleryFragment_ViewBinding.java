/*
 * Connects ProductGalleryFragment's annotated fields to the views of its inflated layout: the
 * constructor finds each view by id and expected type and assigns it to the matching field,
 * failing if a view is missing or of another type. unbind sets those fields and the kept target to
 * null. Calling unbind a second time throws IllegalStateException, so each binding can be released
 * only once.
 */
package uz.salesdoctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class ProductGalleryFragment_ViewBinding implements Unbinder {
  private ProductGalleryFragment target;

  @UiThread
  public ProductGalleryFragment_ViewBinding(ProductGalleryFragment target, View source) {
    this.target = target;

    target.recyclerProductGallery = Utils.findRequiredViewAsType(source, R.id.recyclerProductGallery, "field 'recyclerProductGallery'", RecyclerView.class);
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.imgHome, "field 'imgHome'", ImageView.class);
    target.tvPositionCount = Utils.findRequiredViewAsType(source, R.id.tvPositionCount, "field 'tvPositionCount'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerProductGallery = null;
    target.imgHome = null;
    target.tvPositionCount = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
  }
}
