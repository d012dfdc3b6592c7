/*
 * Keeps one client's overall plan progress, keyed by client id: done and forecast percentages plus
 * a list of per-category details. Getters round the stored doubles, and the string forms add a
 * space as thousands separator and a trailing percent sign.
 */
package uz.salesdoctor.realmDatabase.objects.outlet;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class OutletDetail extends RealmObject {

    @PrimaryKey
    private String clientId;
    private double percentDone; //Факт, проценты
    private double percentForecast; //Прогноз, проценты
    private RealmList<OutletDetailCategory> details;

    public OutletDetail() {
        details = new RealmList<>();
    }

    public String getClientId() {
        return clientId;
    }

    public double getPercentDone() {
        // Returns the rounded value widened back to a double, e.g. 74.5 gives 75.0; Math.round
        // rounds halves up, so -2.5 gives -2.0.
        return Math.round(percentDone);
    }

    public String getPercentDoneAsString() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
        // The pattern has no fraction digits, so only the grouping separator shows: 1234.6 rounds
        // to 1235 and prints "1 235%".
        return new DecimalFormat("#,##0", symbols).format(Math.round(percentDone)) + "%";
    }

    public long getPercentForecast() {
        return Math.round(percentForecast);
    }

    public String getPercentForecastAsString() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
        return new DecimalFormat("#,##0", symbols).format(Math.round(percentForecast)) + "%";
    }

    public RealmList<OutletDetailCategory> getDetails() {
        return details;
    }

    public String getFullOutlet() {
        // E.g. done 83.6 and forecast 101.2 give "84% (101%)".
        return getPercentDoneAsString() + " (" + getPercentForecastAsString() + ")";
    }

    /**
     * Here a forecast counts as present when the category list is non-empty, not when a forecast
     * value is set.
     */
    public boolean hasForecast() {return details != null && !details.isEmpty();}

}
