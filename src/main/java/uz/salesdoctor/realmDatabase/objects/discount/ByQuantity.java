/*
 * Realm model for one named rule with a start and an expiry stored as text, an optional FilterBy
 * and a list of Condition entries. Public accessors forward to realmGet$/realmSet$ methods, which
 * hold the field on an unmanaged object and which a Realm proxy subclass can override to read or
 * write the stored row. BySumma and ByVolume carry the same fields and behaviour.
 */
package uz.salesdoctor.realmDatabase.objects.discount;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxyInterface;

public class ByQuantity extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_discount_ByQuantityRealmProxyInterface {

    private String name;
    /**
     * startsAt and expiresAt are kept as plain strings; nothing here parses or compares them, so
     * any ordering or validity check falls to callers.
     */
    private String startsAt;
    private String expiresAt;
    private FilterBy filterBy;
    private RealmList<Condition> conditions;

    public ByQuantity() {
        // The context is injected before the setter below runs, since on a proxy that setter is
        // the overriding version.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only conditions is reset; name, both dates and filterBy keep the Java default of null.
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
