package uz.salesdoctor.model;

/**
 * One category row of today's dashboard: the category name and the totals of its ordered products.
 * Used as a map key by identity.
 */
public class TodayProductCategoryModel {
    private String name;
    private double totalCount;
    private double totalSum;
    private double totalVolume;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public double getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(double totalSum) {
        this.totalSum = totalSum;
    }

    public double getTotalVolume() {
        return totalVolume;
    }

    public void setTotalVolume(double totalVolume) {
        this.totalVolume = totalVolume;
    }
}
