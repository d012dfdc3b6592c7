/*
 * Holds a Realm-persisted tara product with a count, a stock and a stock-after-action value. The
 * stored stock is read through its sign, with a negative value meaning stock is present.
 */
package uz.salesdoctor.realmDatabase.objects.refund_tara;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TaraProductsTemp extends RealmObject {

    @PrimaryKey
    private String taraId;
    private Double count;
    private String name;
    private double stock;
    private double stockAfterAction;

    public TaraProductsTemp(){
        this.count = 0.0;
        this.stock = 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTaraId() {
        return taraId;
    }

    public void setTaraId(String taraId) {
        this.taraId = taraId;
    }

    public boolean hasStock() {
        return stock < 0.0;
    }

    public double getStock() {
        // Returns the magnitude, so a stored -5.0 and a stored 5.0 both read as 5.0.
        return stock < 0.0 ? stock*-1.0 : stock;
    }

    public void setStock(double stock) {
        this.stock = stock;
        // The raw value is copied here, while setStockAfterAction stores its argument negated,
        // e.g. 4.0 becomes -4.0.
        this.stockAfterAction = stock;
    }

    public double getStockAfterAction() {
        return stockAfterAction;
    }

    public void setStockAfterAction(double stockAfterAction) {
        this.stockAfterAction = stockAfterAction*-1.0;
    }

    public boolean isSmallThanStock(double count) {
        // Compares the negated stored stock, e.g. stock -5.0 with count 3.0 gives 5.0 >= 3.0,
        // true; a positive stock gives false for any positive count.
        return stock*-1.0 >= count;
    }

    public Double getCount() {
        return count;
    }

    public void setCount(Double count) {
        this.count = count;
    }
}
