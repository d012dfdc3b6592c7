/*
 * Specializes RealmModelAdapter to Client rows, passing the context and client list straight to
 * it.
 */
package uz.salesdoctor.adapter;

import android.content.Context;

import io.realm.RealmList;

import uz.salesdoctor.realmDatabase.objects.client.Client;

public class RealmClientAdapter extends RealmModelAdapter<Client> {

    public RealmClientAdapter(Context context, RealmList<Client> clientList) {
        super(context, clientList);
    }
}
