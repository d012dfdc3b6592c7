/*
 * A click listener that captures the views of a payment dialog and the dialog itself, then
 * forwards them together with the clicked view to ClientViewActivity.onPaymentDialogOk. It keeps
 * no logic of its own, and all fields are set once in the constructor.
 */
package uz.salesdoctor.activity.client;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import uz.salesdoctor.adapter.order.CurrencyEditText;

public final class PaymentClickListener implements View.OnClickListener {
    public final ClientViewActivity activity;
    public final CurrencyEditText amount;
    public final TextView balanceErrorView;
    public final Spinner spinnerPayment;
    public final TextView errorView;
    public final ImageView syncView;
    public final EditText etComment;
    public final AlertDialog dialog;

    public PaymentClickListener(
            ClientViewActivity activity,
            CurrencyEditText amount,
            TextView balanceErrorView,
            Spinner spinnerPayment,
            TextView errorView,
            ImageView syncView,
            EditText etComment,
            AlertDialog dialog
    ) {
        this.activity = activity;
        this.amount = amount;
        this.balanceErrorView = balanceErrorView;
        this.spinnerPayment = spinnerPayment;
        this.errorView = errorView;
        this.syncView = syncView;
        this.etComment = etComment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in constructor order with the clicked view last; keep both orders in step
        // if the activity method's signature changes.
        activity.onPaymentDialogOk(amount, balanceErrorView, spinnerPayment, errorView, syncView, etComment, dialog, view);
    }
}
