/*
 * Single callback asking the host to refresh its payment list.
 */
package uz.salesdoctor.listener;

public interface PaymentDialogListener {
    void paymentUpdateList();
}
