/*
 * Fills AktSverkiByOrdersAdapter.MyHolder with nine views looked up by id in the row. It also
 * fills three colour ints and two label strings, all resolved from the row view's context. The
 * tvCredit field is taken from the view with id tvPayment, while the view with id tvDebt fills
 * tvDebt. unbind clears only the nine view fields and keeps the colours and strings. A second
 * unbind throws IllegalStateException.
 */
package uz.salesdoctor.adapter.debtor;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class AktSverkiByOrdersAdapter$MyHolder_ViewBinding implements Unbinder {
  private AktSverkiByOrdersAdapter.MyHolder target;

  public AktSverkiByOrdersAdapter$MyHolder_ViewBinding(AktSverkiByOrdersAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvCredit'", TextView.class);
    target.tvDebt = Utils.findRequiredViewAsType(source, R.id.tvDebt, "field 'tvDebt'", TextView.class);
    target.tvNoPayments = Utils.findRequiredViewAsType(source, R.id.tvNoPayments, "field 'tvNoPayments'", TextView.class);
    target.itemParent = Utils.findRequiredView(source, R.id.itemParent, "field 'itemParent'");
    // recyclerPayment is the nested list that the adapter fills with an opened row's payments.
    target.recyclerPayment = Utils.findRequiredViewAsType(source, R.id.recyclerPayment, "field 'recyclerPayment'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor turns each colour resource into an ARGB int once per holder, so
    // binding can set text colours without further resource lookups.
    target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
    target.colorRed = ContextCompat.getColor(context, R.color.colorRed);
    target.colorBlack = ContextCompat.getColor(context, R.color.colorBlack);
    target.strHideDetails = res.getString(R.string.lbl_hide_details);
    target.strShowDetails = res.getString(R.string.lbl_show_details);
  }

  @Override
  public void unbind() {
    AktSverkiByOrdersAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentType = null;
    target.tvDate = null;
    target.tvStore = null;
    target.tvSum = null;
    target.tvCredit = null;
    target.tvDebt = null;
    target.tvNoPayments = null;
    target.itemParent = null;
    target.recyclerPayment = null;
  }
}
