package io.realm;

/**
 * Realm accessors for Balans.
 */
public interface uz_salesdoctor_realmDatabase_objects_BalansRealmProxyInterface {
    public double realmGet$summa();
    public void realmSet$summa(double value);
    public String realmGet$symbol();
    public void realmSet$symbol(String value);
}
