package uz.salesdoctor.activity.client;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import uz.salesdoctor.adapter.order.CurrencyEditText;

/**
 * Forwards a click to ClientViewActivity's payment dialog handler, passing the views and dialog
 * captured when the listener was built.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final ClientViewActivity activity;
    public final CurrencyEditText currencyEditText;
    public final TextView textView;
    public final Spinner spinner;
    public final TextView secondTextView;
    public final ImageView imageView;
    public final EditText editText;
    public final AlertDialog dialog;

    /**
     * All fields are final, so each listener always acts on the dialog and views it was created
     * with.
     */
    public PaymentClickListener(
            ClientViewActivity activity,
            CurrencyEditText currencyEditText,
            TextView textView,
            Spinner spinner,
            TextView secondTextView,
            ImageView imageView,
            EditText editText,
            AlertDialog dialog
    ) {
        this.activity = activity;
        this.currencyEditText = currencyEditText;
        this.textView = textView;
        this.spinner = spinner;
        this.secondTextView = secondTextView;
        this.imageView = imageView;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed last, after the captured dialog views.
        activity.onPaymentDialogOk(currencyEditText, textView, spinner, secondTextView, imageView, editText, dialog, view);
    }
}
