package uz.salesdoctor.retrofit.responces.ordersSynced;

/**
 * One product shipped in exchange by a synced replacement order.
 */
public class ReplaceProduct {
    private String productName;
    private String categoryId;
    private String categoryName;
    private double totalCount;
    private double totalPrice;

    public String getProductName() {
        return productName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }
}
