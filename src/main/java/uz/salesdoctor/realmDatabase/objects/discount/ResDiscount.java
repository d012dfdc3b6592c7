/*
 * Realm model wrapping a single Discount object; it offers a public getter, while writes go only
 * through realmSet$discount.
 */
package uz.salesdoctor.realmDatabase.objects.discount;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxyInterface;

public class ResDiscount extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxyInterface {

    private Discount discount;

    public ResDiscount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // discount starts null, so getDiscount() on a fresh instance returns null and callers must
        // check it before reading auto or manual.
        realmSet$discount(null);
    }

    public Discount getDiscount() {
        return realmGet$discount();
    }

    @Override
    public Discount realmGet$discount() {
        return discount;
    }

    @Override
    public void realmSet$discount(Discount discount) {
        this.discount = discount;
    }
}
