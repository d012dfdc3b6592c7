/*
 * Builds the debtor filter choices: the seven weekdays with ids 1 (Понедельник) to 7
 * (Воскресенье), and one entry for each city that RealmController lists. Both lists are filled
 * once in the constructor, and the getters hand out these same lists, so callers that change them
 * change the filter.
 */
package uz.salesdoctor.retrofit.responces.debtors;

import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.City;

public class DebtorFilter {
    List<DebtorFilterItem> cities;
    List<DebtorFilterDays> days;

    public DebtorFilter() {
        days = new ArrayList<>();
        days.add(new DebtorFilterDays(1, "Понедельник"));
        days.add(new DebtorFilterDays(2, "Вторник"));
        days.add(new DebtorFilterDays(3, "Среда"));
        days.add(new DebtorFilterDays(4, "Четверг"));
        days.add(new DebtorFilterDays(5, "Пятница"));
        days.add(new DebtorFilterDays(6, "Суббота"));
        days.add(new DebtorFilterDays(7, "Воскресенье"));

        cities = new ArrayList<>();
        // Only id and name are copied into new items, so the list is a snapshot of the cities
        // taken when the constructor runs.
        for(City item: RealmController.with().getAllCityList()){
            DebtorFilterItem city = new DebtorFilterItem();
            city.setId(item.getId());
            city.setName(item.getName());

            cities.add(city);
        }
    }

    public List<DebtorFilterItem> getCity() {
        return cities;
    }

    public List<DebtorFilterDays> getDays() {
        return days;
    }
}
