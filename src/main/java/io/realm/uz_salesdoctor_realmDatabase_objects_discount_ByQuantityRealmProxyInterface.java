package io.realm;

import uz.salesdoctor.realmDatabase.objects.discount.Condition;
import uz.salesdoctor.realmDatabase.objects.discount.FilterBy;

/**
 * Realm accessors for ByQuantity.
 */
public interface uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxyInterface {
    public RealmList<Condition> realmGet$conditions();
    public void realmSet$conditions(RealmList<Condition> value);
    public String realmGet$expiresAt();
    public void realmSet$expiresAt(String value);
    public FilterBy realmGet$filterBy();
    public void realmSet$filterBy(FilterBy value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$startsAt();
    public void realmSet$startsAt(String value);
}
