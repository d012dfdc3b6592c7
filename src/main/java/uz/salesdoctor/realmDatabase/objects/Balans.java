/*
 * Stores one balance entry, an amount with its symbol, as a Realm database record.
 */
package uz.salesdoctor.realmDatabase.objects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_BalansRealmProxyInterface;

public class Balans extends RealmObject implements uz_salesdoctor_realmDatabase_objects_BalansRealmProxyInterface {

    private double summa;
    private String symbol;

    /**
     * For a managed instance, Realm's proxy subclass gets its object context injected here; a
     * plain new Balans skips this and keeps values in its own fields.
     */
    public Balans() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public accessors go through realmGet$ and realmSet$, so a managed proxy can override them to
     * read and write the database instead of the fields.
     */
    public double getSumma() {
        return realmGet$summa();
    }

    public void setSumma(double summa) {
        realmSet$summa(summa);
    }

    public String getSymbol() {
        return realmGet$symbol();
    }

    public void setSymbol(String symbol) {
        realmSet$symbol(symbol);
    }

    @Override
    public double realmGet$summa() {
        return summa;
    }

    @Override
    public String realmGet$symbol() {
        return symbol;
    }

    @Override
    public void realmSet$summa(double summa) {
        this.summa = summa;
    }

    @Override
    public void realmSet$symbol(String symbol) {
        this.symbol = symbol;
    }
}
