/*
 * Target for the debtors-by-orders response: a filter block and a list of rows. getResultAsSorted
 * sorts the list in place by name and then by firm name, ignoring case, and returns that same
 * list. A null list is returned as null.
 */
package uz.salesdoctor.retrofit.responces.debtors;

import java.util.Collections;
import java.util.List;

public class DebtorsResponseByOrders {
    private DebtorFilterByOrders filter;
    private List<DebtorResultItemByOrder> result;

    public List<DebtorResultItemByOrder> getResultAsSorted() {
        if (result == null) return result;

        Collections.sort(result, (o1, o2) -> {
            // A debtor without a name goes after the named ones.
            if (o1.getName() == null || o2.getName() == null)
                return o1.getName() == null ? (o2.getName() == null ? 0 : 1) : -1;
            // Lower-casing first makes "Ali" and "ALI" tie, and then the firm names decide. Rows
            // equal on both return 0 and keep their received order, because Collections.sort is
            // stable.
            if (o1.getName().toLowerCase().equals(o2.getName().toLowerCase())) {
                if (o1.getFirmName().toLowerCase().equals(o2.getFirmName().toLowerCase())) {
                    return 0;
                }
                return o1.getFirmName().toLowerCase().compareTo(o2.getFirmName().toLowerCase());
            }

            return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
        });
        return result;
    }

    public DebtorFilterByOrders getFilter() {
        return filter;
    }
}
