/*
 * Binds a TopTrendingAdapter.TopViewHolder to its row: the constructor finds the name and quantity
 * text views and the item frame in source by id and stores them on the holder, and unbind clears
 * them.
 */
package uz.salesdoctor.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class TopTrendingAdapter$TopViewHolder_ViewBinding implements Unbinder {
   private TopTrendingAdapter.TopViewHolder target;

   public TopTrendingAdapter$TopViewHolder_ViewBinding(TopTrendingAdapter.TopViewHolder target, View source) {
      this.target = target;

      target.name = Utils.findRequiredViewAsType(source, R.id.name_top_trending, "field 'name'", TextView.class);
      target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity_top_trending, "field 'quantity'", TextView.class);
      target.item = Utils.findRequiredViewAsType(source, R.id.item_top_trending, "field 'item'", FrameLayout.class);
   }

   @Override
   public void unbind() {
      TopTrendingAdapter.TopViewHolder target = this.target;
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.name = null;
      target.quantity = null;
      target.item = null;
   }
}
