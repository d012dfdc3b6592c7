/*
 * Holds the chosen debtor filter: selected cities, selected days and a date. A null or empty list
 * means no selection, and the date defaults to 0.
 */
package uz.salesdoctor.model;

import java.util.List;

import uz.salesdoctor.retrofit.responces.debtors.DebtorFilterDays;
import uz.salesdoctor.retrofit.responces.debtors.DebtorFilterItem;

public class DebtorFilterSelectedParams {
    List<DebtorFilterItem> selectedCities = null;
    List<DebtorFilterDays> selectedDays = null;
    Long intoDate = Long.valueOf(0);

    public List<DebtorFilterItem> getSelectedCities() {
        return selectedCities;
    }

    public List<DebtorFilterDays> getSelectedDays() {
        return selectedDays;
    }

    public void setSelectedCities(List<DebtorFilterItem> selectedCities) {
        this.selectedCities = selectedCities;
    }

    public void setSelectedDays(List<DebtorFilterDays> selectedDays) {
        this.selectedDays = selectedDays;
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
     * Null and empty lists both count as no selection, so callers need only these checks before
     * reading the lists.
     */
    public boolean hasSelectedRegions() {
        return selectedCities != null && !selectedCities.isEmpty();
    }

    public boolean hasSelectedDays() {
        return selectedDays != null && !selectedDays.isEmpty();
    }
}
