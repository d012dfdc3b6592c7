package uz.salesdoctor.realmDatabase.objects.history;

import java.util.ArrayList;

/**
 * One past order of a client, as client/history sends it. status is a code "1" to "5";
 * created_at is a time in seconds or milliseconds.
 */
public class History {
    private String status;
    private long created_at;
    private String totalPrice;
    private boolean withConsignment;
    private ArrayList<ProductHistory> products;

    public String getStatus() {
        return status;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public boolean isWithConsignment() {
        return withConsignment;
    }

    public ArrayList<ProductHistory> getProducts() {
        return products;
    }
}
