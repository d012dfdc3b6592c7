/*
 * Realm model for one Condition entry in a rule's list: a minimum price kept as text, a nullable
 * priority and an integer sale value. Each value is read and written through realmGet$/realmSet$,
 * so a Realm proxy subclass can back them with the database.
 */
package uz.salesdoctor.realmDatabase.objects.discount;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxyInterface;

public class Condition extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_discount_ConditionRealmProxyInterface {

    private String minPrice;
    /**
     * priority is a boxed Integer and may be null; unboxing getPriority() into an int would throw
     * NullPointerException in that case.
     */
    private Integer priority;
    /**
     * sale is a primitive int, so it can never be null and reads as 0 when never set.
     */
    private int sale;

    public Condition() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getPriority() {
        return realmGet$priority();
    }

    public void setPriority(Integer priority) {
        realmSet$priority(priority);
    }

    public String getMinPrice() {
        return realmGet$minPrice();
    }

    public void setMinPrice(String minPrice) {
        realmSet$minPrice(minPrice);
    }

    public int getSale() {
        return realmGet$sale();
    }

    public void setSale(int sale) {
        realmSet$sale(sale);
    }

    @Override
    public String realmGet$minPrice() {
        return minPrice;
    }

    @Override
    public Integer realmGet$priority() {
        return priority;
    }

    @Override
    public int realmGet$sale() {
        return sale;
    }

    @Override
    public void realmSet$minPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    @Override
    public void realmSet$priority(Integer priority) {
        this.priority = priority;
    }

    @Override
    public void realmSet$sale(int sale) {
        this.sale = sale;
    }
}
