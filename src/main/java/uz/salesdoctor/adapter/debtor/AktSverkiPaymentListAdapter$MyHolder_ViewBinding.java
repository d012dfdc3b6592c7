/*
 * Wires a payment-row holder to its row view for ButterKnife. The constructor looks up six views
 * by id inside the row view, resolves three colours from that view's context, and stores all of
 * them directly in the holder's fields. unbind clears the view part again, and it may run only
 * once per binding.
 */
package uz.salesdoctor.adapter.debtor;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class AktSverkiPaymentListAdapter$MyHolder_ViewBinding implements Unbinder {
  private AktSverkiPaymentListAdapter.MyHolder target;

  public AktSverkiPaymentListAdapter$MyHolder_ViewBinding(AktSverkiPaymentListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or is of another
    // class. Because one holder class serves both row layouts, each of those layouts must contain
    // every id listed here.
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.itemParent = Utils.findRequiredView(source, R.id.itemParent, "field 'itemParent'");
    // The credit field is filled from the view whose id is tvPayment, so a layout must carry that
    // id rather than one named after the field.
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvCredit'", TextView.class);
    target.tvDebt = Utils.findRequiredViewAsType(source, R.id.tvDebt, "field 'tvDebt'", TextView.class);
    Context context = source.getContext();
    // The colours are resolved once here from the row's context. onBindViewHolder can then pick
    // one by sign without any further resource lookups.
    target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
    target.colorRed = ContextCompat.getColor(context, R.color.colorRed);
    target.colorBlack = ContextCompat.getColor(context, R.color.colorBlack);
  }

  @Override
  public void unbind() {
    AktSverkiPaymentListAdapter.MyHolder target = this.target;
    // A second unbind fails here because the first call already set target to null. The colour
    // ints are left as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentType = null;
    target.tvDate = null;
    target.tvSum = null;
    target.itemParent = null;
    target.tvCredit = null;
    target.tvDebt = null;
  }
}
