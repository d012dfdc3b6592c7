/*
 * Holds one category's plan figures: plan, fact, forecast, their done and forecast percentages,
 * and the plan type. Each numeric getter rounds with Math.round to a long, and each string getter
 * formats that rounded value with "#,##0" and a space as grouping separator, adding a percent sign
 * for the two percentages. getPlanType turns the stored plan type into a lowercased label from the
 * app's string resources.
 */
package uz.salesdoctor.realmDatabase.objects.outlet;

import android.content.Context;

import io.realm.RealmObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import uz.salesdoctor.R;

public class OutletDetailCategory extends RealmObject {

    private String catId;
    private double plan;
    private double fact;
    private double percentDone;
    private double percentForecast;
    private double forecast;
    private String planType;

    public OutletDetailCategory() {
    }

    public String getCatId() {
        return catId;
    }

    /**
     * planType must not be null; matching ignores case, so "Summa", "VOLUME" and "count" all
     * match, and any other value gives an empty string.
     */
    public String getPlanType(Context context) {
        if (planType.toLowerCase().equals("summa")) {
            return context.getString(R.string.sum).toLowerCase();
        } else if (planType.toLowerCase().equals("volume")) {
            return context.getString(R.string.count_kpi).toLowerCase();
        } else if (planType.toLowerCase().equals("count")) {
            return context.getString(R.string.count_info_table).toLowerCase();
        }
        return "";
    }

    public long getPlan() {
        return Math.round(plan);
    }

    public String getPlanAsString() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
        // E.g. plan 2500000.49 rounds to 2500000 and prints "2 500 000"; the comma decimal
        // separator never shows because no fraction digits are printed.
        return new DecimalFormat("#,##0", symbols).format(Math.round(plan));
    }

    public long getFact() {
        return Math.round(fact);
    }

    public String getFactAsString() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
        return new DecimalFormat("#,##0", symbols).format(Math.round(fact));
    }

    public long getPercentDone() {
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
     * Unlike the other numeric getters this one is not rounded, so negative values, which
     * hasForecast reads as no forecast, come back as stored.
     */
    public double getForecast() {
        return forecast;
    }

    public String getForecastAsString() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
        return new DecimalFormat("#,##0", symbols).format(Math.round(forecast));
    }

    /**
     * Zero counts as a forecast; any negative value means none, and NaN also returns false.
     */
    public boolean hasForecast(){return forecast >= 0;}

}
