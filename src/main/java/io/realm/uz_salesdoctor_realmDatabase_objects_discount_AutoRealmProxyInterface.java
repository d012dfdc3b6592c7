package io.realm;

import uz.salesdoctor.realmDatabase.objects.discount.ByQuantity;
import uz.salesdoctor.realmDatabase.objects.discount.BySumma;
import uz.salesdoctor.realmDatabase.objects.discount.ByVolume;

/**
 * Realm accessors for Auto.
 */
public interface uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface {
    public RealmList<ByQuantity> realmGet$byQuantity();
    public void realmSet$byQuantity(RealmList<ByQuantity> value);
    public RealmList<BySumma> realmGet$bySumma();
    public void realmSet$bySumma(RealmList<BySumma> value);
    public RealmList<ByVolume> realmGet$byVolume();
    public void realmSet$byVolume(RealmList<ByVolume> value);
    public String realmGet$uniqueDatabaseID();
    public void realmSet$uniqueDatabaseID(String value);
}
