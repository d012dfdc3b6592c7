/*
 * Realm model joining a list of Manual entries with a single Auto object; accessors go through
 * realmGet$/realmSet$ so a Realm proxy subclass can serve them from the database.
 */
package uz.salesdoctor.realmDatabase.objects.discount;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface;

public class Discount extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_discount_DiscountRealmProxyInterface {

    private RealmList<Manual> manual;
    /**
     * Not set in the constructor, so auto stays null until a caller assigns it.
     */
    private Auto auto;

    public Discount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // manual starts null rather than empty, so getManual() needs a null check on a fresh
        // instance.
        realmSet$manual(null);
    }

    public RealmList<Manual> getManual() {
        return realmGet$manual();
    }

    public void setManual(RealmList<Manual> manual) {
        realmSet$manual(manual);
    }

    public Auto getAuto() {
        return realmGet$auto();
    }

    public void setAuto(Auto auto) {
        realmSet$auto(auto);
    }

    @Override
    public Auto realmGet$auto() {
        return auto;
    }

    @Override
    public RealmList realmGet$manual() {
        return manual;
    }

    @Override
    public void realmSet$auto(Auto auto) {
        this.auto = auto;
    }

    @Override
    public void realmSet$manual(RealmList manual) {
        this.manual = manual;
    }
}
