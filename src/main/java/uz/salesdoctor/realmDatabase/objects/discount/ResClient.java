/*
 * Realm model wrapping a list of Client objects from the client package, exposed as a public field
 * plus the realmGet$/realmSet$ pair.
 */
package uz.salesdoctor.realmDatabase.objects.discount;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxyInterface;

import uz.salesdoctor.realmDatabase.objects.client.Client;

public class ResClient extends RealmObject
        implements uz_salesdoctor_realmDatabase_objects_discount_ResClientRealmProxyInterface {

    public RealmList<Client> clients;

    public ResClient() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // clients starts as an empty unmanaged RealmList, so a new instance has a non-null list
        // until someone sets it to null.
        realmSet$clients(new RealmList<>());
    }

    @Override
    public RealmList realmGet$clients() {
        return clients;
    }

    @Override
    public void realmSet$clients(RealmList clients) {
        this.clients = clients;
    }
}
