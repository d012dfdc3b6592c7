/*
 * Callbacks to refresh the payment list and to obtain a View from the host through
 * getActivityForPaymentList.
 */
package uz.salesdoctor.listener;

import android.view.View;

public interface PaymentListAdapterListener {
    void updatePaymentList();

    View getActivityForPaymentList();
}
