package uz.salesdoctor.utils.callback;

/**
 * A refund, replacement or oddment row asks its screen to act on the document with this id.
 */
public interface RefundReplacementOddmentsCallback {
    void callback(int refundID);
}
