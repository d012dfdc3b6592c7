/*
 * Holds the chosen filter for debtors by orders: cities, stores and price types as
 * DebtorFilterItem lists, plus a date. A null or empty list means that filter is unset, and the
 * date defaults to 0.
 */
package uz.salesdoctor.model;

import java.util.List;

import uz.salesdoctor.retrofit.responces.debtors.DebtorFilterItem;

public class DebtorFilterSelectedParamsByOrders {
    List<DebtorFilterItem> selectedCities = null;
    /**
     * Store selection; the field and its accessors use "Stories", while hasSelectedStores checks
     * this same list.
     */
    List<DebtorFilterItem> selectedStories = null;
    List<DebtorFilterItem> selectedPriceType = null;
    Long intoDate = Long.valueOf(0);

    public List<DebtorFilterItem> getSelectedCities() {
        return selectedCities;
    }

    public List<DebtorFilterItem> getSelectedStories() {
        return selectedStories;
    }

    public List<DebtorFilterItem> getSelectedPriceType() {
        return selectedPriceType;
    }

    public void setSelectedCities(List<DebtorFilterItem> selectedCities) {
        this.selectedCities = selectedCities;
    }

    public void setSelectedStories(List<DebtorFilterItem> selectedStories) {
        this.selectedStories = selectedStories;
    }

    public void setSelectedPriceType(List<DebtorFilterItem> selectedPriceType) {
        this.selectedPriceType = selectedPriceType;
    }

    /**
     * A null date is returned as 0, so this getter never yields null even after setIntoDate(null).
     */
    public Long getIntoDate() {
        return intoDate != null ? intoDate.longValue() : 0;
    }

    public void setIntoDate(Long intoDate) {
        this.intoDate = intoDate;
    }


    /**
     * Each of these checks treats null and empty alike, so setting an empty list turns that filter
     * off just as null does.
     */
    public boolean hasSelectedRegions() {
        return selectedCities != null && !selectedCities.isEmpty();
    }

    public boolean hasSelectedStores() {
        return selectedStories != null && !selectedStories.isEmpty();
    }

    public boolean hasSelectedPriceType() {
        return selectedPriceType != null && !selectedPriceType.isEmpty();
    }
}
