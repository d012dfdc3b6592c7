/*
 * Fills the AktSverkiAdapter.MyHolder fields with six views looked up by id in the row view. It
 * also fills the hide and show labels from the row's resources. The tvDebt field is taken from the
 * view with id tvSum. unbind nulls only the six view fields and leaves the two strings. A second
 * unbind throws IllegalStateException.
 */
package uz.salesdoctor.adapter.debtor;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class AktSverkiAdapter$MyHolder_ViewBinding implements Unbinder {
  private AktSverkiAdapter.MyHolder target;

  public AktSverkiAdapter$MyHolder_ViewBinding(AktSverkiAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", TextView.class);
    target.tvPaymentDate = Utils.findRequiredViewAsType(source, R.id.tvPaymentDate, "field 'tvPaymentDate'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    target.tvDebt = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvDebt'", TextView.class);
    // itemParent is bound as a plain View, because the adapter only sets its background.
    target.itemParent = Utils.findRequiredView(source, R.id.itemParent, "field 'itemParent'");
    target.btnShowHideDetails = Utils.findRequiredViewAsType(source, R.id.btnShowHideDetails, "field 'btnShowHideDetails'", Button.class);

    // The labels come from the source view's context, so they follow that context's configuration.
    Resources res = source.getContext().getResources();
    target.strHideDetails = res.getString(R.string.lbl_hide_details);
    target.strShowDetails = res.getString(R.string.lbl_show_details);
  }

  @Override
  public void unbind() {
    AktSverkiAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentType = null;
    target.tvPaymentDate = null;
    target.tvPayment = null;
    target.tvDebt = null;
    target.itemParent = null;
    target.btnShowHideDetails = null;
  }
}
