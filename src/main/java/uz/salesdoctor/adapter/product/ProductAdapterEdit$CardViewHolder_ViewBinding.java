/*
 * Connects a ProductAdapterEdit.CardViewHolder to the views of one inflated row. The constructor
 * looks each view up by id in the source view, stores it in the holder's public fields, and
 * resolves two colours from the source view's context. unbind later nulls those view fields and
 * detaches the holder, so the two methods form a one-time bind and release pair.
 */
package uz.salesdoctor.adapter.product;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.order.CurrencyEditText;

public class ProductAdapterEdit$CardViewHolder_ViewBinding implements Unbinder {
  private ProductAdapterEdit.CardViewHolder target;

  /**
   * Each findRequiredView call throws an exception naming the quoted field if the id is absent
   * from the row. The AsType variant also fails when the view is not of the given class, so the
   * layout must contain all eleven ids.
   */
  public ProductAdapterEdit$CardViewHolder_ViewBinding(ProductAdapterEdit.CardViewHolder target,
      View source) {
    this.target = target;

    target.card = Utils.findRequiredViewAsType(source, R.id.card_product, "field 'card'", CardView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'productName'", TextView.class);
    target.storeValue = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'storeValue'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'priceValue'", TextView.class);
    target.pcs = Utils.findRequiredViewAsType(source, R.id.editPcs, "field 'pcs'", CurrencyEditText.class);
    target.blocks = Utils.findRequiredViewAsType(source, R.id.editBlocks, "field 'blocks'", CurrencyEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_mini, "field 'progressBar'", ProgressBar.class);
    target.productNotAvaible = Utils.findRequiredViewAsType(source, R.id.product_not_available, "field 'productNotAvaible'", TextView.class);
    target.storeIcon = Utils.findRequiredViewAsType(source, R.id.imgStore, "field 'storeIcon'", ImageView.class);
    target.priceIcon = Utils.findRequiredViewAsType(source, R.id.imgPrice, "field 'priceIcon'", ImageView.class);
    target.itemParent = Utils.findRequiredView(source, R.id.product_item, "field 'itemParent'");

    // Colours are resolved once per holder as plain ints, which is why unbind has nothing to clear
    // for them.
    Context context = source.getContext();
    target.yellow = ContextCompat.getColor(context, R.color.colorLightYellow);
    target.white = ContextCompat.getColor(context, R.color.colorWhite);
  }

  @Override
  public void unbind() {
    // Copying target to a local and then nulling the field makes a second unbind call throw
    // instead of silently repeating.
    ProductAdapterEdit.CardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card = null;
    target.productName = null;
    target.storeValue = null;
    target.priceValue = null;
    target.pcs = null;
    target.blocks = null;
    target.progressBar = null;
    target.productNotAvaible = null;
    target.storeIcon = null;
    target.priceIcon = null;
    target.itemParent = null;
  }
}
