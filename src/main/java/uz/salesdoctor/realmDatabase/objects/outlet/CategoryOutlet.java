/*
 * Stores one category's plan, done amount and forecast for an outlet, keeping plan and forecast as
 * strings and done as a double.
 */
package uz.salesdoctor.realmDatabase.objects.outlet;

import io.realm.RealmObject;

public class CategoryOutlet extends RealmObject {

    private String id;
    private String plan;
    private double done;
    private String forecast;

    public CategoryOutlet() {
    }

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

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    /**
     * Call only when hasForecast is true: Double.valueOf throws NumberFormatException for "-" or
     * an empty string and NullPointerException for null.
     */
    public double getForecastAsDouble(){
        return Double.valueOf(forecast);
    }

    /**
     * "-" is treated as no forecast, the same as null or empty; a value such as "12.5" passes.
     */
    public boolean hasForecast(){return forecast != null && !forecast.equals("-") && !forecast.isEmpty();}

}
