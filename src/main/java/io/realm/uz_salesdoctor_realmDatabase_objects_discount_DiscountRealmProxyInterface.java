package io.realm;

import uz.salesdoctor.realmDatabase.objects.discount.Auto;
import uz.salesdoctor.realmDatabase.objects.discount.Manual;

/**
 * Realm accessors for Discount.
 */
public interface uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface {
    public Auto realmGet$auto();
    public void realmSet$auto(Auto value);
    public RealmList<Manual> realmGet$manual();
    public void realmSet$manual(RealmList<Manual> value);
}
