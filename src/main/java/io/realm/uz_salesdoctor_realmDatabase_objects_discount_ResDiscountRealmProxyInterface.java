package io.realm;

import uz.salesdoctor.realmDatabase.objects.discount.Discount;

/**
 * Realm accessors for ResDiscount.
 */
public interface uz_salesdoctor_realmDatabase_objects_discount_ResDiscountRealmProxyInterface {
    public Discount realmGet$discount();
    public void realmSet$discount(Discount value);
}
