/*
 * A Realm-stored row with one category's monthly plan, fact and forecast figures for an outlet,
 * plus the done and forecast percentages. The numeric getters round the stored doubles to whole
 * numbers, except getForecast, which returns the raw value. Each AsString variant builds its own
 * formatter and prints the rounded value with space-separated thousands. getPlanType turns the
 * stored plan type code into a lowercase label from the app's string resources, so it needs a
 * Context.
 */
package uz.salesdoctor.realmDatabase.objects.outlet;

import android.content.Context;

import io.realm.RealmObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import uz.salesdoctor.R;

public class OutletMonthlyDetails extends RealmObject {

    private String catId;
    private String planType;
    private double plan, fact, forecast;
    private double percentDone, percentForecast;
    private String unit;

    public String getCatId() {
        return catId;
    }

    /**
     * Matching ignores case: "summa", "volume" and "count" each map to a lowercased resource
     * string, and any other value gives an empty string. planType must be non-null, because
     * toLowerCase is called on it before any comparison.
     */
    public String getPlanType(Context context) {
        if (planType.toLowerCase().equals("summa"))
            return context.getString(R.string.sum).toLowerCase();
        else if (planType.toLowerCase().equals("volume"))
            return context.getString(R.string.count_kpi).toLowerCase();
        else if (planType.toLowerCase().equals("count"))
            return context.getString(R.string.count_info_table).toLowerCase();
        else
            return "";
    }

    public String getUnit() {
        return unit != null ? unit : "";
    }

    /**
     * Math.round on a double returns a long and rounds halves upward, so 2.5 gives 3 and -2.5
     * gives -2.
     */
    public long getPlan() {
        return Math.round(plan);
    }

    /**
     * The pattern has no fraction digits, so the comma decimal separator is never printed. For
     * example, a plan of 1234567.6 rounds to 1234568 and prints as "1 234 568".
     */
    public String getPlanAsString() {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator(',');
        otherSymbols.setGroupingSeparator(' ');

        DecimalFormat formatter = new DecimalFormat("#,##0", otherSymbols);
        return formatter.format(Math.round(plan));
    }

    public long getFact() {
        return Math.round(fact);
    }

    public String getFactAsString() {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator(',');
        otherSymbols.setGroupingSeparator(' ');

        DecimalFormat formatter = new DecimalFormat("#,##0", otherSymbols);
        return formatter.format(Math.round(fact));
    }

    public long getPercentDone() {
        return Math.round(percentDone);
    }

    /**
     * Rounds before appending the sign, so a stored 87.5 becomes "88%".
     */
    public String getPercentDoneAsString() {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator(',');
        otherSymbols.setGroupingSeparator(' ');

        DecimalFormat formatter = new DecimalFormat("#,##0", otherSymbols);
        return formatter.format(Math.round(percentDone)) + "%";
    }

    public long getPercentForecast() {
        return Math.round(percentForecast);
    }

    public String getPercentForecastAsString() {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator(',');
        otherSymbols.setGroupingSeparator(' ');

        DecimalFormat formatter = new DecimalFormat("#,##0", otherSymbols);
        return formatter.format(Math.round(percentForecast)) + "%";
    }

    public double getForecast() {
        return forecast;
    }

    public String getForecastAsString() {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator(',');
        otherSymbols.setGroupingSeparator(' ');

        DecimalFormat formatter = new DecimalFormat("#,##0", otherSymbols);
        return formatter.format(Math.round(forecast));
    }

    /**
     * A negative forecast means there is no forecast, while zero still counts as one.
     */
    public boolean hasForecast() {
        return forecast >= 0;
    }
}
