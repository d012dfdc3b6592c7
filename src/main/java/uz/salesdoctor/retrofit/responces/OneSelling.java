package uz.salesdoctor.retrofit.responces;

import java.util.List;

/**
 * The config's "vanselling" section: selling from the car on/off, whether a payment is required,
 * and the currencies payments may be taken in.
 */
public class OneSelling {
    private boolean status;
    private boolean paymentRequired;
    private List<PaymentCurrency> paymentCurrency;

    public boolean isStatus() {
        return status;
    }

    public boolean isPaymentRequired() {
        return paymentRequired;
    }

    public List<PaymentCurrency> getPaymentCurrency() {
        return paymentCurrency;
    }
}
