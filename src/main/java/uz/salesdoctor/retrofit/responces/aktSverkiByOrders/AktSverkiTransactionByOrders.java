/*
 * Represents one display row of the by-orders list, which can be a start row, a plain transaction,
 * an oborot row or a per-store total. Rows from the transactions list of the response arrive as
 * they are. The static factories build the other kinds of row and set the kind flags, and total
 * rows also carry payment rows built from the store's details. The string getters format amounts
 * for cells, and isOpened is per-row state changed through setOpened.
 */
package uz.salesdoctor.retrofit.responces.aktSverkiByOrders;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.R;
import uz.salesdoctor.retrofit.responces.aktSverki.AktSverkiOborot;

public class AktSverkiTransactionByOrders {
    /**
     * Gson fills this from the store_id key.
     */
    @SerializedName("store_id")
    private String storeId = null;
    private long date = 0;
    private String name = "";
    private String currency = "";
    /**
     * Set by createTotalFromTotal for total rows; hasPayment treats null and empty the same way.
     */
    private List<AktSverkiPayment> payment = null;
    private String type = "";
    private double sum = 0;
    private double credit = 0;
    private double debt = 0;
    private boolean start = false;
    /**
     * Defaults to true, and every factory clears it, so only rows not made by a factory can report
     * true.
     */
    private boolean trasnaction = true;
    private boolean oborot = false;
    private boolean total = false;

    /**
     * Each factory resets it to false, and within this class only setOpened changes it afterwards.
     */
    private boolean isOpened = false;

    public String getStoreId() {
        return storeId;
    }

    public long getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getCurrency() {
        return currency;
    }

    public double getSum() {
        return sum;
    }

    public List<AktSverkiPayment> getPayment() {
        return payment;
    }

    public String getType() {
        return type;
    }

    public double getCredit() {
        return credit;
    }

    public double getDebt() {
        return debt;
    }

    public boolean hasPayment() {
        return payment != null && !payment.isEmpty();
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
    }

    /**
     * Keeps two decimals rounded half up and shows a dash for zero, so a sum of 99.999 gives
     * 100.00.
     */
    public String getSumAsString() {
        if (sum == 0)
            return "-";
        return new BigDecimal(sum).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public String getDebtAsString() {
        if (debt == 0)
            return "-";
        return new BigDecimal(debt).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Unlike sum and debt, credit is rounded to a whole number with space grouping, so 2500.4
     * shows as 2 500.
     */
    public String getCreditAsString() {
        if (credit == 0)
            return "-";
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
        return new DecimalFormat("#,##0", symbols).format(Math.round(credit));
    }

    /**
     * Makes one start row per entry, copying the title into type along with the date, name,
     * currency and store. A null list gives an empty list.
     */
    public static List<AktSverkiTransactionByOrders> createFromStart(List<AktSverkiStart> start) {
        List<AktSverkiTransactionByOrders> startTransactions = new ArrayList<>();

        if (start == null)
            return startTransactions;

        for (AktSverkiStart startItem : start) {
            AktSverkiTransactionByOrders startTransaction = new AktSverkiTransactionByOrders();
            startTransaction.debt = startItem.getDebt();
            startTransaction.sum = startItem.getSum();
            startTransaction.credit = startItem.getCredit();
            startTransaction.type = startItem.getTitle();
            startTransaction.date = startItem.getDate();
            startTransaction.name = startItem.getName();
            startTransaction.currency = startItem.getCurrency();
            startTransaction.storeId = startItem.getStoreId();
            startTransaction.oborot = false;
            startTransaction.start = true;
            startTransaction.total = false;
            startTransaction.trasnaction = false;
            startTransaction.isOpened = false;
            startTransactions.add(startTransaction);
        }

        return startTransactions;
    }

    /**
     * Builds a single oborot row with a fixed name, type "---", a sum of zero and no date, so
     * hasDate is false for it.
     */
    public static AktSverkiTransactionByOrders createFromOborot(AktSverkiOborot oborot) {
        AktSverkiTransactionByOrders result = new AktSverkiTransactionByOrders();
        result.debt = oborot.getDebt();
        result.sum = 0;
        result.credit = oborot.getCredit();
        result.type = "---";
        result.name = "Обороты";
        result.oborot = true;
        result.trasnaction = false;
        result.start = false;
        result.total = false;
        result.isOpened = false;
        return result;
    }

    /**
     * Makes one total row per store entry, labelled by the total_sum_ resource, so context must
     * not be null. A null or empty list returns an empty list without touching the context.
     */
    public static List<AktSverkiTransactionByOrders> createTotalFromTotal(Context context, List<AktSverkiTotalByOrders> total) {
        List<AktSverkiTransactionByOrders> result = new ArrayList<>();
        if (total != null && !total.isEmpty()) {
            for (AktSverkiTotalByOrders totalByOrders : total) {
                AktSverkiTransactionByOrders aktSverkiTransaction = new AktSverkiTransactionByOrders();
                aktSverkiTransaction.sum = totalByOrders.getSum();
                aktSverkiTransaction.debt = totalByOrders.getDebt();
                aktSverkiTransaction.credit = totalByOrders.getCredit();
                aktSverkiTransaction.type = context.getResources().getString(R.string.total_sum_);
                aktSverkiTransaction.name = totalByOrders.getName();
                aktSverkiTransaction.storeId = totalByOrders.getStoreId();
                aktSverkiTransaction.oborot = false;
                aktSverkiTransaction.start = false;
                aktSverkiTransaction.trasnaction = false;
                aktSverkiTransaction.total = true;
                aktSverkiTransaction.isOpened = false;
                // Payment stays null when the store has no detail list, so hasPayment is false for
                // that row.
                aktSverkiTransaction.payment = AktSverkiPayment.createFromTotalDetails(totalByOrders.getDetail());

                result.add(aktSverkiTransaction);
            }
        }
        return result;
    }

    public boolean hasDebt() {
        return debt != 0;
    }

    public boolean hasCredit() {
        return credit != 0;
    }

    public boolean isStart() {
        return start;
    }

    public boolean isTrasnaction() {
        return trasnaction;
    }

    public boolean isOborot() {
        return oborot;
    }

    public boolean isTotal() {
        return total;
    }

    /**
     * Returns true only for a positive date. Oborot and total rows keep the default of 0, so they
     * report false.
     */
    public boolean hasDate() {
        return date > 0;
    }
}
