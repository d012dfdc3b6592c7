/*
 * Realm-stored trade direction keyed by id, carrying a name, an active flag kept as a string and a
 * boolean checked flag. The public accessors all go through the realmGet$/realmSet$ methods, so a
 * Realm proxy subclass that overrides them reads and writes the database, while a plain instance
 * uses its own fields.
 */
package uz.salesdoctor.realmDatabase.objects.trade;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxyInterface;

public class TradeDirections extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_trade_TradeDirectionsRealmProxyInterface {
    @PrimaryKey
    private String id;
    private String name;
    private String isActive;
    private boolean isChecked;

    public TradeDirections() {
        // The object context is injected before the default setters below, so that on a proxy
        // those writes reach the managed object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // New objects start inactive and unchecked; the "N" default also keeps getIsActive from
        // meeting a null string.
        setIsActive("N");
        setChecked(false);
    }

    public String getTradeId() {
        return realmGet$id();
    }

    public String getTradeName() {
        return realmGet$name();
    }

    public boolean getIsActive() {
        // Only the exact string "Y" counts as active: "y", "N" or anything else gives false, and a
        // stored null would throw NullPointerException.
        return realmGet$isActive().equals("Y");
    }

    public void setIsActive(String isActive) {
        realmSet$isActive(isActive);
    }

    public boolean isChecked() {
        return realmGet$isChecked();
    }

    public void setChecked(boolean checked) {
        realmSet$isChecked(checked);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$isActive() {
        return isActive;
    }

    @Override
    public boolean realmGet$isChecked() {
        return isChecked;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isActive(String isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$isChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
