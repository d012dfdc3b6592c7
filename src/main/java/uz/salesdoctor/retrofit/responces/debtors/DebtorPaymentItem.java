/*
 * One payment line whose signed balance splits into two sides. For example, balans -500 gives
 * getDebt -500 (still negative) and getCredit 0, and zero gives 0 on both sides. isValid needs a
 * non-empty payment string.
 */
package uz.salesdoctor.retrofit.responces.debtors;

public class DebtorPaymentItem {
    private String payment;
    private double balans;

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPayment() {
        return payment;
    }

    public void setBalans(int balans) {
        this.balans = balans;
    }

    public double getBalans() {
        return balans;
    }

    public boolean isValid(){
        return payment != null && !payment.isEmpty();
    }

    public double getDebt() {
        return balans < 0 ? balans : 0;
    }

    public double getCredit() {
        return balans > 0 ? balans : 0;
    }
}
