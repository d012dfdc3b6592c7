package io.realm;

import uz.salesdoctor.realmDatabase.objects.client.Client;

/**
 * Realm accessors for ResClient.
 */
public interface uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxyInterface {
    public RealmList<Client> realmGet$clients();
    public void realmSet$clients(RealmList<Client> value);
}
