/*
 * Groups the total, oborot and transaction list of one response and flattens them into display
 * rows of AktSverkiTransaction. getTransactionWithoutDetails yields the main rows in a fixed
 * order. getDetailTransactions yields only the per-payment rows taken from total. hasTransactions
 * tells whether either method can produce anything.
 */
package uz.salesdoctor.retrofit.responces.aktSverki;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AktSverkiResponse {
    private AktSverkiTotal total;

    private AktSverkiOborot oborot;
    private List<AktSverkiTransaction> transactions;

    public void setTotal(AktSverkiTotal total) {
        this.total = total;
    }

    public AktSverkiTotal getTotal() {
        return total;
    }

    public void setOborot(AktSverkiOborot oborot) {
        this.oborot = oborot;
    }

    public AktSverkiOborot getOborot() {
        return oborot;
    }

    public void setTransactions(List<AktSverkiTransaction> transactions) {
        this.transactions = transactions;
    }

    public List<AktSverkiTransaction> getTransactions() {
        return transactions;
    }

    /**
     * Rows come out as the transactions first, then one oborot row, then the total row. A missing
     * part is skipped, so with all three null the list is empty. The context is needed only for
     * the label of the total row.
     */
    public List<AktSverkiTransaction> getTransactionWithoutDetails(Context context) {
        List<AktSverkiTransaction> result = new ArrayList<>();
        if (this.transactions != null && !this.transactions.isEmpty())
            result.addAll(this.transactions);
        if (this.oborot != null)
            result.add(AktSverkiTransaction.createFromOborot(this.oborot));
        if (this.total != null)
            result.addAll(AktSverkiTransaction.createTotalFromTotal(context, this.total));
        return result;
    }

    public List<AktSverkiTransaction> getDetailTransactions() {
        List<AktSverkiTransaction> result = new ArrayList<>();
        if (this.total != null)
            result.addAll(AktSverkiTransaction.createDetailsFromTotal(this.total));
        return result;
    }

    public boolean hasTransactions() {
        return (transactions != null && !transactions.isEmpty()) || total != null || oborot != null;
    }
}
