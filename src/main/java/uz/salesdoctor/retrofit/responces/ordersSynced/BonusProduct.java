package uz.salesdoctor.retrofit.responces.ordersSynced;

/**
 * One bonus product line of a synced order.
 */
public class BonusProduct {
    private String productName;
    private double totalCount;

    public String getProductName() {
        return productName;
    }

    public double getTotalCount() {
        return totalCount;
    }
}
