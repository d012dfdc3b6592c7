package uz.salesdoctor.retrofit.responces.debtors;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class DebtorsResponse {
    @SerializedName("result")
    private List<DebtorResultItem> result;

    public void setResult(List<DebtorResultItem> result) {
        this.result = result;
    }

    /**
     * Sorts the stored list in place by name, then by firm name, ignoring case, and returns that
     * same list. A null result stays null. Each call sorts again.
     */
    public List<DebtorResultItem> getResultAsSorted() {
        if(result != null) {
            Collections.sort(result, (o1, o2) -> {
                // When names tie, firm name decides. Rows equal on both compare as 0, and the
                // stable sort keeps their received order.
                // A debtor without a name goes after the named ones.
                if (o1.getName() == null || o2.getName() == null)
                    return o1.getName() == null ? (o2.getName() == null ? 0 : 1) : -1;
                if (o1.getName().toLowerCase().equals(o2.getName().toLowerCase())) {
                    if (o1.getFirmName().toLowerCase().equals(o2.getFirmName().toLowerCase())) {
                        return 0;
                    }
                    return o1.getFirmName().toLowerCase().compareTo(o2.getFirmName().toLowerCase());
                }

                return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
            });
        }
        return result;
    }
}
