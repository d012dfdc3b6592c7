/*
 * Realm model storing one day as text, with a helper that compares it to a numeric day.
 */
package uz.salesdoctor.realmDatabase.objects.discount;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxyInterface;

public class DayOfWeek extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_discount_DayOfWeekRealmProxyInterface {

    private String day;

    public DayOfWeek() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDay() {
        return realmGet$day();
    }

    public void setDay(String day) {
        realmSet$day(day);
    }

    /**
     * Returns false for a null or blank value; otherwise it compares the stored text with the
     * decimal form of the argument. So "3" matches 3, but "03" or " 3" do not, since the trim is
     * used only in the blank check.
     */
    public boolean isEqualDay(int day) {
        if (realmGet$day() == null || realmGet$day().trim().isEmpty())
            return false;

        return realmGet$day().equals(String.valueOf(day));
    }

    @Override
    public String realmGet$day() {
        return day;
    }

    @Override
    public void realmSet$day(String day) {
        this.day = day;
    }
}
