/*
 * Builds the rows that AktSverkiResponse lists and formats their amounts as strings. Each row
 * comes either from the response list or from one of three factories. The factories mark a row as
 * an oborot, total or total detail row through the boolean flags, and start is false in every
 * factory here. The string getters return an empty string for a zero amount, so blank cells can be
 * shown.
 */
package uz.salesdoctor.retrofit.responces.aktSverki;

import android.content.Context;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.R;
import uz.salesdoctor.retrofit.responces.debtors.DebtorPaymentItem;

public class AktSverkiTransaction {
    private double debt;
    private double credit;
    private String payment;
    private String type;
    private long date;
    /**
     * Each factory sets exactly one of oborot, total and totalItem and clears the rest.
     */
    private boolean start = false;
    private boolean oborot = false;
    private boolean total = false;
    private boolean totalItem = false;


    public static AktSverkiTransaction createFromOborot(AktSverkiOborot oborot) {
        AktSverkiTransaction result = new AktSverkiTransaction();
        result.debt = oborot.getDebt();
        result.credit = oborot.getCredit();
        result.payment = "Обороты";
        result.oborot = true;
        result.start = false;
        result.total = false;
        result.totalItem = false;
        return result;
    }

    /**
     * Returns a one-element list holding the total row, labelled from the total_sum_ string
     * resource, so context must not be null.
     */
    public static List<AktSverkiTransaction> createTotalFromTotal(Context context, AktSverkiTotal total) {
        List<AktSverkiTransaction> result = new ArrayList<>();
        AktSverkiTransaction aktSverkiTransaction = new AktSverkiTransaction();
        aktSverkiTransaction.debt = total.getDebt();
        aktSverkiTransaction.credit = total.getCredit();
        aktSverkiTransaction.payment = context.getResources().getString(R.string.total_sum_);
        aktSverkiTransaction.oborot = false;
        aktSverkiTransaction.start = false;
        aktSverkiTransaction.total = true;
        aktSverkiTransaction.totalItem = false;
        result.add(aktSverkiTransaction);
        return result;
    }

    /**
     * Makes one totalItem row per entry of the detail list of total, copying debt, credit and
     * payment. A null or empty detail list gives an empty list.
     */
    public static List<AktSverkiTransaction> createDetailsFromTotal(AktSverkiTotal total) {
        List<AktSverkiTransaction> result = new ArrayList<>();
        if (total.hasPaymentDetails()) {
            for (DebtorPaymentItem paymentItem : total.getDetail()) {
                AktSverkiTransaction aktSverkiTransaction = new AktSverkiTransaction();
                aktSverkiTransaction.debt = paymentItem.getDebt();
                aktSverkiTransaction.credit = paymentItem.getCredit();
                aktSverkiTransaction.payment = paymentItem.getPayment();
                aktSverkiTransaction.oborot = false;
                aktSverkiTransaction.start = false;
                aktSverkiTransaction.total = false;
                aktSverkiTransaction.totalItem = true;
                result.add(aktSverkiTransaction);
            }
        }
        return result;
    }

    public boolean isSumOfOldDebts() {
        return this.start;
    }

    public boolean isOborot() {
        return this.oborot;
    }

    public boolean isTotalSum() {
        return this.total;
    }

    public boolean isTotalItem() {
        return this.totalItem;
    }

    public long getDate() {
        return this.date;
    }

    /**
     * Joins type and payment with a space and skips a null part. With type null and payment set,
     * the result is just the payment, and with both null it is an empty string.
     */
    public String getPaymentType() {
        String res = "";
        if (type != null)
            res += type + " ";
        if (payment != null)
            res += payment;
        return res;
    }

    public boolean hasDebt() {
        return debt != 0;
    }

    public boolean hasPayment() {
        return credit != 0;
    }

    /**
     * Rounds to a whole number and groups thousands with a space, so 1234567.6 becomes 1 234 568.
     */
    public String getCredit() {
        if (credit == 0)
            return "";
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
        return new DecimalFormat("#,##0", symbols).format(Math.round(credit));
    }

    /**
     * Flips the sign and keeps two decimals rounded half up. A stored debt of -150.5 shows as
     * 150.50, and the getDebt of AktSverkiTotal for a balans of -150 ends up as 150.00.
     */
    public String getDebt() {
        if (debt == 0)
            return "";
        return new BigDecimal(debt * (-1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }
}
