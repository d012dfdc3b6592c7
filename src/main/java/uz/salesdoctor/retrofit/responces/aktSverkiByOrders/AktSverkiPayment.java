/*
 * Turns the detail lines of a per-store total into payment rows and formats their amounts for
 * display. Each of the three string getters shows a zero amount as a dash.
 */
package uz.salesdoctor.retrofit.responces.aktSverkiByOrders;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

public class AktSverkiPayment {
    private long date = 0;
    private double summa = 0;
    private String title = "";
    private double credit = 0;
    private double debt = 0;
    /**
     * Set to true by createFromTotalDetails. The field is package-private, so code in this package
     * can read it directly as well as through isTotal.
     */
    boolean total = false;

    /**
     * Returns null rather than an empty list for null details, which leaves the payment list of
     * the owning row null. Each detail becomes one total row titled with its currency.
     */
    public static List<AktSverkiPayment> createFromTotalDetails(List<AktSverkiDetail> details) {

        if (details == null)
            return null;

        List<AktSverkiPayment> aktSverkiPaymentList = new ArrayList<>();

        for (AktSverkiDetail detail : details) {
            AktSverkiPayment aktSverkiPayment = new AktSverkiPayment();
            aktSverkiPayment.summa = detail.getSum();
            aktSverkiPayment.credit = detail.getCredit();
            aktSverkiPayment.debt = detail.getDebt();
            aktSverkiPayment.title = detail.getCurrency();
            aktSverkiPayment.total = true;
            aktSverkiPaymentList.add(aktSverkiPayment);
        }
        return aktSverkiPaymentList;
    }

    public long getDate() {
        return date;
    }

    public double getSum() {
        return summa;
    }

    /**
     * Keeps two decimals rounded half up with no grouping, so 1234.5 becomes 1234.50.
     */
    public String getSumAsString() {
        if (summa == 0)
            return "-";
        return new BigDecimal(summa).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public String getDebtAsString() {
        if (debt == 0)
            return "-";
        return new BigDecimal(debt).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Unlike the other two getters, drops the fraction and groups thousands with a space, so
     * 1234.5 rounds to 1235 and shows as 1 235.
     */
    public String getCreditAsString() {
        if (credit == 0)
            return "-";
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
        return new DecimalFormat("#,##0", symbols).format(Math.round(credit));
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public double getCredit() {
        return credit;
    }

    public double getDebt() {
        return debt;
    }

    public boolean isTotal() {
        return total;
    }
}
