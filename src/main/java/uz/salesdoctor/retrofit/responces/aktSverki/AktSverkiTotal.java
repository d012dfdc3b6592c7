/*
 * Holds the balans and its payment detail list, and splits balans into a debt or a credit side by
 * its sign.
 */
package uz.salesdoctor.retrofit.responces.aktSverki;

import java.util.List;

import uz.salesdoctor.retrofit.responces.debtors.DebtorPaymentItem;

public class AktSverkiTotal {
    private double balans;
    private List<DebtorPaymentItem> detail;

    public void setDetail(List<DebtorPaymentItem> detail) {
        this.detail = detail;
    }

    public boolean hasPaymentDetails() {
        return (detail != null && !detail.isEmpty());
    }

    public List<DebtorPaymentItem> getDetail() {
        return detail;
    }

    public void setBalans(int balans) {
        this.balans = balans;
    }

    public double getBalans() {
        return balans;
    }

    /**
     * Example: a balans of -150 gives getDebt -150 and getCredit 0, while a balans of 0 gives 0
     * for both.
     */
    public double getDebt() {
        return balans < 0 ? balans : 0;
    }

    public double getCredit() {
        return balans > 0 ? balans : 0;
    }
}
