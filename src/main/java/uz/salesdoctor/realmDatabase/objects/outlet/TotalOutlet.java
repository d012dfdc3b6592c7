/*
 * An outlet's overall result, with the done share held as a double and the plan and forecast held
 * as strings. getFullOutlet builds the display text and shows the forecast only when hasForecast
 * accepts it.
 */
package uz.salesdoctor.realmDatabase.objects.outlet;

import io.realm.RealmObject;

public class TotalOutlet extends RealmObject {
    private String id;
    private String plan;
    private double done;
    private String forecast;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public double getDone() {
        return done;
    }

    public void setDone(double done) {
        this.done = done;
    }

    public String getForecast() {
        return forecast;
    }

    /**
     * Double.valueOf throws for null, "-" or an empty string, which are the same values
     * hasForecast rejects.
     */
    public double getForecastAsDouble() {
        return Double.valueOf(forecast);
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    /**
     * With done 75.5 and forecast "90", the result is "75.5% (90%)". Without a forecast it is
     * "75.5%". A whole value such as 75.0 prints as "75.0".
     */
    public String getFullOutlet() {
        return done + (hasForecast() ? ("% (" + forecast + "%)") : "%");
    }

    public boolean hasForecast() {
        return forecast != null && !forecast.equals("-") && !forecast.isEmpty();
    }

}
