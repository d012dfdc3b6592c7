/*
 * Wires a StoreOddmentsProductAdapter.MyHolder to its row. The constructor finds the four row
 * views in source and stores them on the holder, then reads two colours and two strings from
 * source's context into it. unbind works only once per binding object, because its first call
 * clears the stored target.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class StoreOddmentsProductAdapter$MyHolder_ViewBinding implements Unbinder {
   private StoreOddmentsProductAdapter.MyHolder target;

   public StoreOddmentsProductAdapter$MyHolder_ViewBinding(StoreOddmentsProductAdapter.MyHolder target, View source) {
      this.target = target;

      // The quoted field text is what ButterKnife puts in its error message when the id is missing
      // from source.
      target.itemParent = Utils.findRequiredView(source, R.id.itemParent, "field 'itemParent'");
      target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
      target.tvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
      target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
      Context context = source.getContext();
      Resources res = context.getResources();
      // Colours go through ContextCompat and strings through the same context's Resources, so both
      // follow the row view's own context.
      target.colorRed = ContextCompat.getColor(context, R.color.colorRedHighlight);
      target.colorBlack = ContextCompat.getColor(context, R.color.colorBlack);
      target.strNoPrice = res.getString(R.string.no_price);
      target.strNoStore = res.getString(R.string.no_store);
   }

   @Override
   public void unbind() {
      StoreOddmentsProductAdapter.MyHolder target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Only the four view fields are cleared; the colour and string values stay on the holder.
      this.target = null;

      target.itemParent = null;
      target.tvProductName = null;
      target.tvStore = null;
      target.tvPrice = null;
   }
}
