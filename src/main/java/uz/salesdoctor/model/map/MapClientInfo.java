/*
 * Holds a copy of one client's contact, category, location and state values for map use, read once
 * from a Client in the constructor and exposed only through getters. There are no setters, so the
 * values change only by building a new instance. getClientOrientAddress picks the best text to
 * label the client's place.
 */
package uz.salesdoctor.model.map;

import uz.salesdoctor.realmDatabase.objects.client.Client;

public class MapClientInfo {

    private String clientId;
    private String tel;
    private String firmName;
    private String name;
    private String clientCategory;
    private String adress;
    private String orient;
    private String region;
    private String city;
    private int currentState = 0;
    private Double latitude;
    private Double longitude;

    /**
     * Copies every field from the given client, which must be non-null; later edits to that client
     * are not seen here.
     */
    public MapClientInfo(Client client) {
        clientId = client.getClientId();
        tel = client.getTel();
        firmName = client.getFirmName();
        name = client.getName();
        clientCategory = client.getClientCategory();
        adress = client.getAdress();
        orient = client.getOrient();
        region = client.getRegion();
        city = client.getCity();
        currentState = client.getCurrentState();
        latitude = client.getLatitude();
        longitude = client.getLongitude();
    }

    public String getClientId() {
        return clientId;
    }

    public String getTel() {
        return tel;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getName() {
        return name;
    }

    public String getClientCategory() {
        return clientCategory;
    }

    public String getAdress() {
        return adress;
    }

    public String getOrient() {
        return orient;
    }

    public String getRegion() {
        return region;
    }

    public String getCity() {
        return city;
    }

    public int getCurrentState() {
        return currentState;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Returns orient when it has text, else adress, else a fixed Russian placeholder; an empty
     * orient such as "" falls through to the address.
     */
    public String getClientOrientAddress() {
        if (orient != null && !orient.isEmpty()) {
            return orient;
        } else if (adress != null && !adress.isEmpty()) {
            return adress;
        } else
            return "нет ориентира";

    }
}
