/*
 * One debtor row of the by-orders view, with the balance read from the order_balans key and the
 * firm name from firm_name. getBalansAsString rounds and groups digits the same way as in
 * DebtorResultItem, giving "12 346" for 12345.5.
 */
package uz.salesdoctor.retrofit.responces.debtors;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class DebtorResultItemByOrder {
    private String clientId;
    private String name;
    @SerializedName("firm_name")
    private String firmName;
    @SerializedName("order_balans")
    private double balans;

    public String getBalansAsString() {
        DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols();
        formatSymbols.setDecimalSeparator(',');
        formatSymbols.setGroupingSeparator(' ');
        DecimalFormat formatter = new DecimalFormat("#,##0", formatSymbols);
        return formatter.format(Math.round(balans));
    }

    public double getBalans() {
        return balans;
    }

    public String getFirmName() {
        return firmName == null ? "" : firmName;
    }

    /**
     * A missing name reads as an empty string.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public String getClientId() {
        return clientId;
    }
}
