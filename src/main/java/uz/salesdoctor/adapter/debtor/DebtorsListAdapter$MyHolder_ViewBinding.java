/*
 * Connects a debtor-row holder to its row view for ButterKnife. The constructor fetches six views
 * by id and three colours from the row's context into the holder's package-visible fields, and
 * unbind clears the view fields again. A binding supports a single unbind, after which its target
 * reference is gone.
 */
package uz.salesdoctor.adapter.debtor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class DebtorsListAdapter$MyHolder_ViewBinding implements Unbinder {
  private DebtorsListAdapter.MyHolder target;

  public DebtorsListAdapter$MyHolder_ViewBinding(DebtorsListAdapter.MyHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class raises an exception naming
    // the field. The row_debtors layout must therefore define all six views.
    target.tvTradePointName = Utils.findRequiredViewAsType(source, R.id.tvTradePointName, "field 'tvTradePointName'", TextView.class);
    target.tvTradePointJuridicalName = Utils.findRequiredViewAsType(source, R.id.tvTradePointJuridicalName, "field 'tvTradePointJuridicalName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvConsignationDate = Utils.findRequiredViewAsType(source, R.id.tvConsignationDate, "field 'tvConsignationDate'", TextView.class);
    // calendarView is bound as an ImageView because the adapter swaps its drawable depending on
    // the expiry state.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", ImageView.class);
    target.itemParent = Utils.findRequiredView(source, R.id.itemParent, "field 'itemParent'");
    Context context = source.getContext();
    target.colorRed = ContextCompat.getColor(context, R.color.colorRed);
    target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
    target.colorBlack = ContextCompat.getColor(context, R.color.colorBlack);
  }

  @Override
  public void unbind() {
    DebtorsListAdapter.MyHolder target = this.target;
    // A repeated call throws, since the first call set target to null. The colour ints stay in
    // place.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTradePointName = null;
    target.tvTradePointJuridicalName = null;
    target.tvBalance = null;
    target.tvConsignationDate = null;
    target.calendarView = null;
    target.itemParent = null;
  }
}
