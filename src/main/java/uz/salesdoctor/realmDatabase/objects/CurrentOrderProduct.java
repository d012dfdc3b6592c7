/*
 * Realm record for one product line in the order being built, keyed by productID. It holds counts
 * in pieces and in blocks, the pack size and a discount sum. getTotalCount folds both counts into
 * pieces using the pack size, and the constructor sets defaults that keep that sum meaningful
 * before any setter runs.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxyInterface;

public class CurrentOrderProduct extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_CurrentOrderProductRealmProxyInterface {

    @PrimaryKey
    private String productID;
    private double countPcs;
    private double countBlocks;
    private int packQuantity;
    private double discountSum;

    public CurrentOrderProduct() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts with a null key and zero counts and discount; the key stays null until
        // setProductID is called.
        realmSet$productID(null);
        realmSet$countPcs(0);
        realmSet$countBlocks(0);
        realmSet$packQuantity(1);// NEED TO BE 1 NEVER CHANGE, because calculation of summs for product equal to 0
        realmSet$discountSum(0);
    }

    public String getProductID() {return realmGet$productID();}

    public void setProductID(String productID) {realmSet$productID(productID);}

    public double getCountPcs() {return realmGet$countPcs();}

    public void setCountPcs(double countPcs) {realmSet$countPcs(countPcs);}

    public double getCountBlocks() {return realmGet$countBlocks();}

    public void setCountBlocks(double countBlocks) {realmSet$countBlocks(countBlocks);}

    /**
     * Total in pieces is countPcs plus countBlocks times packQuantity. For example, 3 pieces and 2
     * blocks with packQuantity 12 give 3 + 24 = 27. With the default pack size of 1, a block
     * counts as one piece.
     */
    public double getTotalCount() {
        return realmGet$countPcs() + (realmGet$countBlocks() * realmGet$packQuantity());
    }

    /**
     * The only public way to change the pack size; there is no public getter, so the value is seen
     * only through getTotalCount.
     */
    public void setPackQuantity(int packQuantity) {realmSet$packQuantity(packQuantity);}

    public double getDiscountSum() { return realmGet$discountSum();}

    public void setDiscountSum(double discountSum) { realmSet$discountSum(discountSum);}

    @Override
    public double realmGet$countBlocks() {
        return countBlocks;
    }

    @Override
    public double realmGet$countPcs() {
        return countPcs;
    }

    @Override
    public double realmGet$discountSum() {
        return discountSum;
    }

    @Override
    public int realmGet$packQuantity() {
        return packQuantity;
    }

    @Override
    public String realmGet$productID() {
        return productID;
    }

    @Override
    public void realmSet$countBlocks(double countBlocks) {
        this.countBlocks = countBlocks;
    }

    @Override
    public void realmSet$countPcs(double countPcs) {
        this.countPcs = countPcs;
    }

    @Override
    public void realmSet$discountSum(double discountSum) {
        this.discountSum = discountSum;
    }

    @Override
    public void realmSet$packQuantity(int packQuantity) {
        this.packQuantity = packQuantity;
    }

    @Override
    public void realmSet$productID(String productID) {
        this.productID = productID;
    }
}
