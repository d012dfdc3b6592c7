/*
 * Connects a by-order debtor-row holder to its row view for ButterKnife. The constructor fetches
 * four views by id and resolves three colours from the row's context into the holder fields.
 * unbind clears the view fields, and it may run only once.
 */
package uz.salesdoctor.adapter.debtor;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class DebtorsListAdapterByOrders$MyHolder_ViewBinding implements Unbinder {
  private DebtorsListAdapterByOrders.MyHolder target;

  public DebtorsListAdapterByOrders$MyHolder_ViewBinding(DebtorsListAdapterByOrders.MyHolder target,
      View source) {
    this.target = target;

    // All four views are required: a missing id or a wrong class throws with the field name. The
    // row_debtors_by_orders layout must therefore define each of them.
    target.tvTradePointName = Utils.findRequiredViewAsType(source, R.id.tvTradePointName, "field 'tvTradePointName'", TextView.class);
    target.tvTradePointJuridicalName = Utils.findRequiredViewAsType(source, R.id.tvTradePointJuridicalName, "field 'tvTradePointJuridicalName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.itemParent = Utils.findRequiredView(source, R.id.itemParent, "field 'itemParent'");
    // The colours come from the row view's own context and are resolved a single time per holder.
    Context context = source.getContext();
    target.colorRed = ContextCompat.getColor(context, R.color.colorRed);
    target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
    target.colorBlack = ContextCompat.getColor(context, R.color.colorBlack);
  }

  @Override
  public void unbind() {
    DebtorsListAdapterByOrders.MyHolder target = this.target;
    // A repeated unbind is refused because the first call set target to null. The colour ints are
    // not reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTradePointName = null;
    target.tvTradePointJuridicalName = null;
    target.tvBalance = null;
    target.itemParent = null;
  }
}
