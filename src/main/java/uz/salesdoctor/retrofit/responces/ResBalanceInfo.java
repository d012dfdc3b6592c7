package uz.salesdoctor.retrofit.responces;

/**
 * One row of a client's transactions (client/transactions): type 1/2 order, 3 payment; summa is
 * negative for debt, payed is the part paid.
 */
public class ResBalanceInfo {
    private long date;
    private int type;
    private String typeText;
    private double summa;
    private double payed;
    private boolean closed;
    private long dateExpire;
    private String currency;
    private boolean withConsignation;

    public long getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }

    public double getSumma() {
        return summa;
    }

    public double getPayed() {
        return payed;
    }

    public boolean getClosed() {
        return closed;
    }

    public long getDateExpire() {
        return dateExpire;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isWithConsignation() {
        return withConsignation;
    }
}
