/*
 * Holds one per-store total with its currency detail lines. createTotalFromTotal turns it into a
 * total row and turns the details into that row's payment rows.
 */
package uz.salesdoctor.retrofit.responces.aktSverkiByOrders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AktSverkiTotalByOrders {
    @SerializedName("store_id")
    private String storeId;
    private double debt;
    private double credit;
    private double sum;
    private String name;
    private List<AktSverkiDetail> detail;

    public String getStoreId() {
        return storeId;
    }

    public String getName() {
        return name;
    }

    public double getSum() {
        return sum;
    }

    public List<AktSverkiDetail> getDetail() {
        return detail;
    }


    public double getCredit() {
        return credit;
    }

    public double getDebt() {
        return debt;
    }

    /**
     * Returns false for a null or an empty list. For an empty list, createFromTotalDetails still
     * yields an empty payment list.
     */
    public boolean hasPaymentDetails() {
        return (detail != null && !detail.isEmpty());
    }
}
