package uz.salesdoctor.retrofit.responces.ordersSynced;

/**
 * One product line of a synced order (history/historyAll): totalPrice is after the line discount.
 */
public class ProductSO {
    private String productName;
    private String categoryId;
    private String categoryName;
    private double totalCount;
    private double totalPrice;
    private double discount;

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

    public double getDiscount() {
        return discount;
    }
}
