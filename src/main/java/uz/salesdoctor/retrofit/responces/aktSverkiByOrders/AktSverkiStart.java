/*
 * Holds one start entry of a store as read from JSON, where Gson fills storeId from the store_id
 * key. createFromStart copies each of its fields into a start row.
 */
package uz.salesdoctor.retrofit.responces.aktSverkiByOrders;

import com.google.gson.annotations.SerializedName;

public class AktSverkiStart {
    @SerializedName("store_id")
    private String storeId;
    private double sum;
    private double debt;
    private double credit;
    private String currency;
    private String name;
    private String title;
    private long date;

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

    /**
     * The title becomes the type of the start row built from this entry.
     */
    public String getTitle() {
        return title;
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
