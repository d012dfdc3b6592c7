/*
 * Holds one Realm-persisted tara product line: its taraId, name, counted quantity and the integer
 * id of the tara order it belongs to.
 */
package uz.salesdoctor.realmDatabase.objects.refund_tara;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TaraProducts extends RealmObject {

    /**
     * As the primary key, a taraId can appear in only one stored TaraProducts object, whatever its
     * taraOrderId.
     */
    @PrimaryKey
    private String taraId;
    private Double count;
    private String name;
    private int taraOrderId;

    /**
     * Count starts at 0.0, so getCount returns 0.0 rather than null before any set.
     */
    public TaraProducts(){
        count = 0.0;
    }

    public String getTaraId() {
        return taraId;
    }

    public void setTaraId(String taraId) {
        this.taraId = taraId;
    }

    public Double getCount() {
        return count;
    }

    public void setCount(Double count) {
        this.count = count;
    }

    public int getTaraOrderId() {
        return taraOrderId;
    }

    public void setTaraOrderId(int taraOrderId) {
        this.taraOrderId = taraOrderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
