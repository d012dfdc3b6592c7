/*
 * Binds the views and colors of a BalanceAdapter.BalanceViewHolder for ButterKnife. The
 * constructor looks up the row's background, amount and symbol views and resolves the two colors
 * from the row's context. unbind clears the holder reference and the view fields.
 */
package uz.salesdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class BalanceAdapter$BalanceViewHolder_ViewBinding implements Unbinder {
  private BalanceAdapter.BalanceViewHolder target;

  @UiThread
  public BalanceAdapter$BalanceViewHolder_ViewBinding(BalanceAdapter.BalanceViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, so row_balance must contain all three ids.
    // background needs no type check because the field is a plain View.
    target.background = Utils.findRequiredView(source, R.id.balance_back, "field 'background'");
    target.summa = Utils.findRequiredViewAsType(source, R.id.summa_balance, "field 'summa'", TextView.class);
    target.symbol = Utils.findRequiredViewAsType(source, R.id.symbol_balance, "field 'symbol'", TextView.class);
    Context context = source.getContext();
    // Colors are resolved through ContextCompat from the row view's own context, once per holder.
    target.green = ContextCompat.getColor(context, R.color.colorPrimary);
    target.red = ContextCompat.getColor(context, R.color.colorRed);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceAdapter.BalanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The int color fields are left as they are; only the view references are released.
    target.background = null;
    target.summa = null;
    target.symbol = null;
  }
}
