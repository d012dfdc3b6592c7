/*
 * Assigns DebtorsByOrdersActivity's annotated fields: each view is looked up by id in a root view,
 * and each string is read from resources. The one-argument constructor uses the activity's window
 * decor view as that root. unbind clears only the view fields and can run once; a second call
 * throws.
 */
package uz.salesdoctor.activity.debtor;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uz.salesdoctor.R;

public class DebtorsByOrdersActivity_ViewBinding implements Unbinder {
    private DebtorsByOrdersActivity target;

    public DebtorsByOrdersActivity_ViewBinding(DebtorsByOrdersActivity target) {
        // Delegates to the two-argument constructor with the decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public DebtorsByOrdersActivity_ViewBinding(DebtorsByOrdersActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from source, and its message names the
        // field.
        target.transparentProgressBar = Utils.findRequiredView(source, R.id.transparentProgress, "field 'transparentProgressBar'");
        target.recyclerDebtors = Utils.findRequiredViewAsType(source, R.id.recyclerDebtors, "field 'recyclerDebtors'", RecyclerView.class);
        target.tvNoItems = Utils.findRequiredViewAsType(source, R.id.tvNoItems, "field 'tvNoItems'", TextView.class);
        target.bottomWindowParent = Utils.findRequiredView(source, R.id.bottomWindowParent, "field 'bottomWindowParent'");
        target.tvLblBalance = Utils.findRequiredViewAsType(source, R.id.tvLblBalance, "field 'tvLblBalance'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);

        // Strings are resolved through the source view's context, so they are read once at bind
        // time.
        Context context = source.getContext();
        target.errorServer = context.getResources().getString(R.string.error_server);
        target.errorTry = context.getResources().getString(R.string.error_server_try);
        target.errorConnection = context.getResources().getString(R.string.error_internet_connection_dialog1);
        target.errorConnection2 = context.getResources().getString(R.string.error_internet_connection_dialog2);
        target.ok = context.getResources().getString(R.string.lbl_ok);
        target.lblRetry = context.getResources().getString(R.string.lbl_retry);
        target.lblCancel = context.getResources().getString(R.string.lbl_cancel);
        target.noHistory = context.getResources().getString(R.string.error_no_history_filter);
        target.title = context.getResources().getString(R.string.nav_debtors_by_orders);
    }

    @Override
    public void unbind() {
        DebtorsByOrdersActivity target = this.target;
        // A cleared target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are released; the string fields keep their values.
        target.transparentProgressBar = null;
        target.recyclerDebtors = null;
        target.tvNoItems = null;
        target.bottomWindowParent = null;
        target.tvLblBalance = null;
        target.tvBalance = null;
    }
}
