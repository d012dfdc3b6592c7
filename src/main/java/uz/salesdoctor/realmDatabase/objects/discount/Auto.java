/*
 * Persistent Realm model grouping three lists of rule objects (ByQuantity, BySumma, ByVolume)
 * under one text identifier. Each public getter and setter delegates to a realmGet$ or realmSet$
 * method. On an unmanaged instance that method just reads or writes the field, and a Realm proxy
 * subclass can override it so the same calls reach the database instead.
 */
package uz.salesdoctor.realmDatabase.objects.discount;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface;

public class Auto extends RealmObject implements uz_salesdoctor_realmDatabase_objects_discount_AutoRealmProxyInterface {

    private String uniqueDatabaseID;
    private RealmList<ByQuantity> byQuantity;
    private RealmList<BySumma> bySumma;
    private RealmList<ByVolume> byVolume;

    /**
     * The proxy check runs first because the setter calls below can be overridden, and on a proxy
     * they need the object context in place.
     */
    public Auto() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // All three lists start null, so callers must check for null before iterating them on a
        // fresh, unmanaged instance.
        realmSet$byQuantity(null);
        realmSet$bySumma(null);
        realmSet$byVolume(null);
        // The identifier starts as an empty string rather than null, so getUniqueDatabaseID on a
        // new instance returns a non-null value until a caller sets otherwise.
        realmSet$uniqueDatabaseID("");
    }

    public String getUniqueDatabaseID() {
        return realmGet$uniqueDatabaseID();
    }

    public void setUniqueDatabaseID(String uniqueDatabaseID) {
        realmSet$uniqueDatabaseID(uniqueDatabaseID);
    }

    public RealmList<ByQuantity> getByQuantity() {
        return realmGet$byQuantity();
    }

    public void setByQuantity(RealmList<ByQuantity> byQuantity) {
        realmSet$byQuantity(byQuantity);
    }

    public RealmList<BySumma> getBySumma() {
        return realmGet$bySumma();
    }

    public void setBySumma(RealmList<BySumma> bySumma) {
        realmSet$bySumma(bySumma);
    }

    public RealmList<ByVolume> getByVolume() {
        return realmGet$byVolume();
    }

    public void setByVolume(RealmList<ByVolume> byVolume) {
        realmSet$byVolume(byVolume);
    }

    @Override
    public RealmList realmGet$byQuantity() {
        return byQuantity;
    }

    @Override
    public RealmList realmGet$bySumma() {
        return bySumma;
    }

    @Override
    public RealmList realmGet$byVolume() {
        return byVolume;
    }

    @Override
    public String realmGet$uniqueDatabaseID() {
        return uniqueDatabaseID;
    }

    @Override
    public void realmSet$byQuantity(RealmList byQuantity) {
        this.byQuantity = byQuantity;
    }

    @Override
    public void realmSet$bySumma(RealmList bySumma) {
        this.bySumma = bySumma;
    }

    @Override
    public void realmSet$byVolume(RealmList byVolume) {
        this.byVolume = byVolume;
    }

    @Override
    public void realmSet$uniqueDatabaseID(String uniqueDatabaseID) {
        this.uniqueDatabaseID = uniqueDatabaseID;
    }
}
