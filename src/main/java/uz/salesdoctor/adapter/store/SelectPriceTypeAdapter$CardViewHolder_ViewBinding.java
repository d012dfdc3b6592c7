/*
 * Binds a SelectPriceTypeAdapter.CardViewHolder to its row. It finds tvName by ID, failing if it
 * is missing or not a TextView, and resolves two color ints from the row's context. unbind clears
 * only tvName and throws if called a second time.
 */
package uz.salesdoctor.adapter.store;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class SelectPriceTypeAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private SelectPriceTypeAdapter.CardViewHolder target;

  public SelectPriceTypeAdapter$CardViewHolder_ViewBinding(SelectPriceTypeAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    Context context = source.getContext();
    // Resolved once per holder, so a recycled row reuses these values across binds.
    target.colorGreen = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorBlack = ContextCompat.getColor(context, R.color.colorBlack);
  }

  @Override
  public void unbind() {
    SelectPriceTypeAdapter.CardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
