/*
 * Binds an OrderViewPriceTypeAdapter.CardViewHolder to its row. Three views are looked up by ID,
 * and three colors are resolved from the row's context once, when the binding is made. unbind
 * drops the view references and marks the binding spent, so a second call throws.
 */
package uz.salesdoctor.adapter.store;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class OrderViewPriceTypeAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private OrderViewPriceTypeAdapter.CardViewHolder target;

  public OrderViewPriceTypeAdapter$CardViewHolder_ViewBinding(OrderViewPriceTypeAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.imgDone = Utils.findRequiredViewAsType(source, R.id.imgDone, "field 'imgDone'", ImageView.class);
    target.itemParent = Utils.findRequiredViewAsType(source, R.id.itemParent, "field 'itemParent'", CardView.class);
    // Colors come from the row view's context, so they follow that context's resources and theme;
    // they are plain ints copied into the holder.
    Context context = source.getContext();
    target.colorGreen = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorWhite = ContextCompat.getColor(context, R.color.colorWhite);
    target.colorBlack = ContextCompat.getColor(context, R.color.colorBlack);
  }

  @Override
  public void unbind() {
    OrderViewPriceTypeAdapter.CardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the color ints are primitives and keep their values after
    // unbind.
    target.tvName = null;
    target.imgDone = null;
    target.itemParent = null;
  }
}
