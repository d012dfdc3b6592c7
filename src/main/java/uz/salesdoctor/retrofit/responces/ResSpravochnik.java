/*
 * Groups reference lists of cities, client categories, client types and client sales channels as
 * Realm lists.
 */
package uz.salesdoctor.retrofit.responces;

import io.realm.RealmList;

import uz.salesdoctor.realmDatabase.objects.City;
import uz.salesdoctor.realmDatabase.objects.ClientTypes;
import uz.salesdoctor.realmDatabase.objects.client.ClientCategoryMain;
import uz.salesdoctor.realmDatabase.objects.client.ClientSalesChannel;

public class ResSpravochnik {

    /**
     * Each list starts as an empty RealmList, so a getter returns an empty list rather than null
     * until a setter replaces it; setCity and setClientTypes can still store null.
     */
    private RealmList<City> city = new RealmList<City>();
    private RealmList<ClientCategoryMain> clientCategory = new RealmList<>();
    private RealmList<ClientTypes> clientTypes = new RealmList<>();
    /**
     * Only city and clientTypes have setters. clientCategory and client_channel change only
     * through the lists their getters return.
     */
    private RealmList<ClientSalesChannel> client_channel=new RealmList<>();


    public RealmList<City> getCity() {
        return city;
    }

    public void setCity(RealmList<City> city) {
        this.city = city;
    }

    public RealmList<ClientCategoryMain> getClientCategory() {
        return clientCategory;
    }

    public RealmList<ClientTypes> getClientTypes() {
        return clientTypes;
    }

    public void setClientTypes(RealmList<ClientTypes> clientTypes) {
        this.clientTypes = clientTypes;
    }

    public RealmList<ClientSalesChannel> getClientSalesChannels() {
        return client_channel;
    }

}
