/*
 * Carries one currency line of a per-store total, with its sum, debt and credit; these lines are
 * turned into AktSverkiPayment rows.
 */
package uz.salesdoctor.retrofit.responces.aktSverkiByOrders;

public class AktSverkiDetail {
    private String currency;
    private double sum;
    private double debt;
    private double credit;

    public String getCurrency() {
        return currency;
    }

    public double getSum() {
        return sum;
    }

    public double getCredit() {
        return credit;
    }

    public double getDebt() {
        return debt;
    }
}
