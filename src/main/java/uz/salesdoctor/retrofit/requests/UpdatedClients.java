/*
 * Realm-stored wrapper around one linked Client, reached through getUpdatedClients and
 * setUpdatedClients.
 */
package uz.salesdoctor.retrofit.requests;

import io.realm.RealmObject;

import uz.salesdoctor.realmDatabase.objects.client.Client;

public class UpdatedClients extends RealmObject {
    private Client clients;

    public Client getUpdatedClients() {
        return clients;
    }

    public void setUpdatedClients(Client clients) {
        this.clients = clients;
    }
}
