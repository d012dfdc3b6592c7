/*
 * Binds the debtors screen's six views and nine string resources onto DebtorsActivity's
 * package-visible fields, and clears the view fields again on unbind. The one-argument constructor
 * uses the window's decor view as the root, so it must run after the content view is set. Each
 * lookup is required and fails if the id is missing from the layout.
 */
package uz.salesdoctor.activity.debtor;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class DebtorsActivity_ViewBinding implements Unbinder {
  private DebtorsActivity target;

  public DebtorsActivity_ViewBinding(DebtorsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DebtorsActivity_ViewBinding(DebtorsActivity target, View source) {
    this.target = target;

    target.transparentProgressBar = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgressBar'");
    target.recyclerDebtors = Utils.findRequiredViewAsType(source, R.id.recyclerDebtors, "field 'recyclerDebtors'", RecyclerView.class);
    target.tvNoItems = Utils.findRequiredViewAsType(source, R.id.tvNoItems, "field 'tvNoItems'", TextView.class);
    target.bottomWindowParent = Utils.findRequiredView(source, R.id.bottomWindowParent, "field 'bottomWindowParent'");
    target.tvLblBalance = Utils.findRequiredViewAsType(source, R.id.tvLblBalance, "field 'tvLblBalance'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);

    // The strings are resolved once from the root view's context resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.errorServer = res.getString(R.string.error_server);
    target.errorTry = res.getString(R.string.error_server_try);
    target.errorConnection = res.getString(R.string.error_internet_connection_dialog1);
    target.errorConnection2 = res.getString(R.string.error_internet_connection_dialog2);
    target.ok = res.getString(R.string.lbl_ok);
    target.lblRetry = res.getString(R.string.lbl_retry);
    target.lblCancel = res.getString(R.string.lbl_cancel);
    target.noHistory = res.getString(R.string.error_no_history_filter);
    target.title = res.getString(R.string.nav_debtors);
  }

  @Override
  public void unbind() {
    DebtorsActivity target = this.target;
    // A second unbind throws; only the view fields are nulled, and the strings stay set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transparentProgressBar = null;
    target.recyclerDebtors = null;
    target.tvNoItems = null;
    target.bottomWindowParent = null;
    target.tvLblBalance = null;
    target.tvBalance = null;
  }
}
