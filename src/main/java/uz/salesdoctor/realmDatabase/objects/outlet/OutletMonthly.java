/*
 * Keeps one agent's monthly plan progress: year and month as strings, done and forecast
 * percentages, and a list of details, with the agent id as primary key so Realm holds one record
 * per agent. Values are rounded and formatted the same way as the per-client form: space-grouped
 * whole numbers with a percent sign.
 */
package uz.salesdoctor.realmDatabase.objects.outlet;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class OutletMonthly extends RealmObject {

    @PrimaryKey
    private String agentId;
    private String year;
    private String month;
    private double percentDone; //Факт, проценты
    private double percentForecast; //Прогноз, проценты
    private RealmList<OutletMonthlyDetails> details;

    /**
     * The details list is not created here, so on an unmanaged instance getDetails can return
     * null; hasForecast guards for that.
     */
    public OutletMonthly() {
    }

    public String getAgentId() {
        return agentId;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public double getPercentDone() {
        return Math.round(percentDone);
    }

    public String getPercentDoneAsString() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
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

    /**
     * E.g. done 99.5 and forecast 120.2 round to 100 and 120, giving "100% (120%)".
     */
    public String getFullOutlet() {
        return getPercentDoneAsString() + " (" + getPercentForecastAsString() + ")";
    }

    public boolean hasForecast() {return details != null && !details.isEmpty();}

    public RealmList<OutletMonthlyDetails> getDetails() {
        return details;
    }

}
