/*
 * One debtor row with its client, firm, balance, expiry time and payment details. It is filled
 * either from a response, with the firm name read from firm_name, or from a local Client through
 * copyFromObject. getBalansAsString renders the balance for display, and DebtorsResponse sorts
 * rows by getName and getFirmName.
 */
package uz.salesdoctor.retrofit.responces.debtors;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

import uz.salesdoctor.realmDatabase.objects.client.Client;

public class DebtorResultItem {
    private String clientId;
    private String name;
    @SerializedName("firm_name")
    private String firmName;
    private double balans;
    private long dateExpire;
    private List<DebtorPaymentItem> detail;

    public String getClientId() {
        return clientId;
    }

    public String getName() {
        return name;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getFirmName() {
        return firmName == null ? "" : firmName;
    }

    public void setDateExpire(long dateExpire) {
        this.dateExpire = dateExpire;
    }

    public List<DebtorPaymentItem> getDetail() {
        return detail;
    }

    public double getBalans() {
        return balans;
    }

    public long getDateExpire() {
        return dateExpire;
    }

    public String getBalansAsString() {
        DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols();
        formatSymbols.setDecimalSeparator(',');
        formatSymbols.setGroupingSeparator(' ');
        // The balance is rounded to a whole number first, so the comma decimal separator never
        // shows. For example, -1234567.6 rounds to -1234568 and prints as "-1 234 568".
        DecimalFormat formatter = new DecimalFormat("#,##0", formatSymbols);
        return formatter.format(Math.round(balans));
    }

    /**
     * Every field except detail is overwritten; detail keeps whatever it held before. A null firm
     * name from the Client still reads as "" through getFirmName.
     */
    public void copyFromObject(Client item){
        clientId = item.getClientId();
        name = item.getName();
        firmName = item.getFirmName();
        balans = item.getBalanceSum();
        dateExpire = item.getDateExpire();
    }
}
