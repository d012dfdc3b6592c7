/*
 * Holds the city, store and price-type filter lists of a by-orders debtor response; the price-type
 * list comes from the JSON key currency.
 */
package uz.salesdoctor.retrofit.responces.debtors;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DebtorFilterByOrders {
    List<DebtorFilterItem> city;
    List<DebtorFilterItem> store;
    @SerializedName("currency")
    List<DebtorFilterItem> priceType;

    public List<DebtorFilterItem> getCity() {
        return city;
    }

    public List<DebtorFilterItem> getStore() {
        return store;
    }

    public List<DebtorFilterItem> getPriceType() {
        return priceType;
    }
}
