package uz.salesdoctor.retrofit.responces;

/**
 * A currency payments may be taken in (config vanselling.paymentCurrency).
 */
public class PaymentCurrency {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
