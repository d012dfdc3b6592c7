package uz.salesdoctor.retrofit.responces;

import java.util.ArrayList;

/**
 * One stock count of the client kept by the server (stock/get): total items, time in ms, lines.
 */
public class ResOldOddment {
    private Double total;
    private long time;
    private ArrayList<OldOddment> details;

    public Double getTotal() {
        return total;
    }

    public long getTime() {
        return time;
    }

    public ArrayList<OldOddment> getDetails() {
        return details;
    }
}
