package uz.salesdoctor.retrofit.responces;

import java.util.ArrayList;

import uz.salesdoctor.realmDatabase.objects.history.Top;
import uz.salesdoctor.realmDatabase.objects.history.Trending;

/**
 * Reply of client/topTrending: status "OK", the client's top and trending products.
 */
public class ResTopTrendingClient {
    private String status;
    private ArrayList<Top> top;
    private ArrayList<Trending> trending;

    public String getStatus() {
        return status;
    }

    public ArrayList<Top> getTop() {
        return top;
    }

    public ArrayList<Trending> getTrending() {
        return trending;
    }
}
