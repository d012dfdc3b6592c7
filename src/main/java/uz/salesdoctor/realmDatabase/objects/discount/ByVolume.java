/*
 * Realm model holding one named rule: a text start and expiry, an optional FilterBy and a
 * RealmList of Condition objects, shaped like ByQuantity and BySumma. Getters and setters funnel
 * through realmGet$/realmSet$ methods so that a Realm proxy subclass can redirect them to the
 * stored object, while a plain instance just uses its fields.
 */
package uz.salesdoctor.realmDatabase.objects.discount;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxyInterface;

public class ByVolume extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_discount_ByVolumeRealmProxyInterface {

    private String name;
    /**
     * Stored as unparsed strings; this class neither validates their format nor checks that
     * startsAt precedes expiresAt.
     */
    private String startsAt;
    private String expiresAt;
    private FilterBy filterBy;
    /**
     * setConditions replaces the whole list rather than appending to the existing one.
     */
    private RealmList<Condition> conditions;

    /**
     * The instanceof test is true only for a Realm proxy subclass, which needs its context before
     * the setter call that follows.
     */
    public ByVolume() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Leaves conditions null on a new unmanaged object; the other fields are null by default.
        realmSet$conditions(null);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getStartsAt() {
        return realmGet$startsAt();
    }

    public void setStartsAt(String startsAt) {
        realmSet$startsAt(startsAt);
    }

    public String getExpiresAt() {
        return realmGet$expiresAt();
    }

    public void setExpiresAt(String expiresAt) {
        realmSet$expiresAt(expiresAt);
    }

    public FilterBy getFilterBy() {
        return realmGet$filterBy();
    }

    public void setFilterBy(FilterBy filterBy) {
        realmSet$filterBy(filterBy);
    }

    public RealmList<Condition> getConditions() {
        return realmGet$conditions();
    }

    public void setConditions(RealmList<Condition> conditions) {
        realmSet$conditions(conditions);
    }

    @Override
    public RealmList realmGet$conditions() {
        return conditions;
    }

    @Override
    public String realmGet$expiresAt() {
        return expiresAt;
    }

    @Override
    public FilterBy realmGet$filterBy() {
        return filterBy;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$startsAt() {
        return startsAt;
    }

    @Override
    public void realmSet$conditions(RealmList conditions) {
        this.conditions = conditions;
    }

    @Override
    public void realmSet$expiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    @Override
    public void realmSet$filterBy(FilterBy filterBy) {
        this.filterBy = filterBy;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$startsAt(String startsAt) {
        this.startsAt = startsAt;
    }
}
