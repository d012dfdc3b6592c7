package uz.salesdoctor.retrofit.responces;

/**
 * One product line of a stock count from stock/get.
 */
public class OldOddment {
    private String categoryId;
    private String productId;
    private Double totalItems;

    public String getCategoryId() {
        return categoryId;
    }

    public String getProductId() {
        return productId;
    }

    public Double getTotalItems() {
        return totalItems;
    }
}
