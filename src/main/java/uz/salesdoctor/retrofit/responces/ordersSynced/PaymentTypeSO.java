package uz.salesdoctor.retrofit.responces.ordersSynced;

/**
 * The price type a synced order was made in; only its currency title is shown.
 */
public class PaymentTypeSO {
    private String currency_title;

    public String getCurrencyTitle() {
        return currency_title;
    }
}
