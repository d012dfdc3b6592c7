/*
 * Connects a CategoryViewHolder to its row: the constructor finds the tvCategory view, requires it
 * to be a TextView, and stores it in the holder's field. unbind clears that field and the target.
 */
package uz.salesdoctor.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class CategoryViewHolder_ViewBinding implements Unbinder {
  private CategoryViewHolder target;

  public CategoryViewHolder_ViewBinding(CategoryViewHolder target, View source) {
    this.target = target;

    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'categoryTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryViewHolder target = this.target;
    // unbind works only once, because target is nulled next and a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTv = null;
  }
}
