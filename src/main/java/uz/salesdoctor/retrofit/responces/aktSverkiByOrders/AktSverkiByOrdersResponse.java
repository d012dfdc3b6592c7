/*
 * Collects the start rows, plain transactions and per-store totals of one response and merges them
 * into a single list of AktSverkiTransactionByOrders for display. The oborot block is read
 * separately through getOborot.
 */
package uz.salesdoctor.retrofit.responces.aktSverkiByOrders;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.retrofit.responces.aktSverki.AktSverkiOborot;

public class AktSverkiByOrdersResponse {
    private List<AktSverkiTransactionByOrders> transactions;

    private List<AktSverkiTotalByOrders> total;
    private List<AktSverkiStart> start;

    private AktSverkiOborot oborot;

    /**
     * Checks only that total, oborot or start are non-null. An empty start list therefore still
     * returns true, even when getTransactions comes back empty.
     */
    public boolean hasTransactions() {
        return (transactions != null && !transactions.isEmpty()) || total != null || oborot != null || start != null;
    }

    public List<AktSverkiTotalByOrders> getTotal() {
        return total;
    }

    public List<AktSverkiStart> getStart() {
        return start;
    }

    public AktSverkiOborot getOborot() {
        return oborot;
    }

    /**
     * The order is start rows first, then the transactions, then one total row per store entry.
     */
    public List<AktSverkiTransactionByOrders> getTransactions(Context context) {
        List<AktSverkiTransactionByOrders> result = new ArrayList<>();

        if (this.start != null && !this.start.isEmpty())
            result.addAll(AktSverkiTransactionByOrders.createFromStart(this.start));
        if (this.transactions != null && !this.transactions.isEmpty())
            result.addAll(this.transactions);
        if (this.total != null)
            result.addAll(AktSverkiTransactionByOrders.createTotalFromTotal(context, this.total));
        return result;
    }


}
