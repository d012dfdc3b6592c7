/*
 * Plain data holder for a diagnostics result: four groups of figures (akb, volume, strike,
 * workingDays) and a per-day list, with getters and setters and no logic. The nested classes are
 * inner (non-static) classes, so building one with new needs an enclosing instance, as in
 * diagnostics.new Day(). days starts as an empty list, while the four groups stay null until their
 * setters run.
 */
package uz.salesdoctor.retrofit.responces.diagnostics;

import java.util.ArrayList;

public class ResDiagnostics {

    /**
     * akb, volume and strike, like workingDays below, start null, so readers must check them
     * before reaching their figures.
     */
    private Akb akb;
    private Volume volume;
    private Strike strike;
    /**
     * Starting with an empty list lets getDays return a list rather than null until setDays
     * replaces it; setDays(null) makes it null.
     */
    private ArrayList<Day> days = new ArrayList<>();
    private WorkingDays workingDays;

    public WorkingDays getWorkingDays() {
        return workingDays;
    }

    public void setWorkingDays(WorkingDays workingDays) {
        this.workingDays = workingDays;
    }

    public Volume getVolume() {
        return volume;
    }

    public void setVolume(Volume volume) {
        this.volume = volume;
    }

    public Akb getAkb() {
        return akb;
    }

    public void setAkb(Akb akb) {
        this.akb = akb;
    }

    public Strike getStrike() {
        return strike;
    }

    public void setStrike(Strike strike) {
        this.strike = strike;
    }

    /**
     * Returns the held list itself, so changes made through it show in this object.
     */
    public ArrayList<Day> getDays() {
        return days;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list show here.
     */
    public void setDays(ArrayList<Day> days) {
        this.days = days;
    }

    /**
     * Values for one entry of days. The date is kept as the given string, and nothing here parses
     * it or checks it against day or weekDay.
     */
    public class Day {
        /**
         * Numeric fields read 0 and date reads null until their setters are called.
         */
        private int day;
        private int weekDay;
        private double volume;
        private double strike;
        private double akb;
        private String date;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getWeekDay() {
            return weekDay;
        }

        public void setWeekDay(int weekDay) {
            this.weekDay = weekDay;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public double getStrike() {
            return strike;
        }

        public void setStrike(double strike) {
            this.strike = strike;
        }

        public double getAkb() {
            return akb;
        }

        public void setAkb(double akb) {
            this.akb = akb;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    /**
     * The counts are stored as given; nothing here checks that workedDays and leftDays add up to
     * totalDays.
     */
    public class WorkingDays {
        private int totalDays;
        private int leftDays;
        private int workedDays;

        public int getTotalDays() {
            return totalDays;
        }

        public void setTotalDays(int totalDays) {
            this.totalDays = totalDays;
        }

        public int getLeftDays() {
            return leftDays;
        }

        public void setLeftDays(int leftDays) {
            this.leftDays = leftDays;
        }

        public int getWorkedDays() {
            return workedDays;
        }

        public void setWorkedDays(int workedDays) {
            this.workedDays = workedDays;
        }
    }

    /**
     * Five independent figures; each reads 0.0 until set, and nothing here computes one from
     * another.
     */
    public class Akb {
        private double okb;
        private double plan;
        private double fact;
        private double index;
        private double coverage;

        public double getOkb() {
            return okb;
        }

        public void setOkb(double okb) {
            this.okb = okb;
        }

        public double getPlan() {
            return plan;
        }

        public void setPlan(double plan) {
            this.plan = plan;
        }

        public double getFact() {
            return fact;
        }

        public void setFact(double fact) {
            this.fact = fact;
        }

        public double getIndex() {
            return index;
        }

        public void setIndex(double index) {
            this.index = index;
        }

        public double getCoverage() {
            return coverage;
        }

        public void setCoverage(double coverage) {
            this.coverage = coverage;
        }
    }

    /**
     * The accessors keep the field's underscore, as in getTotal_order and setTotal_order.
     */
    public class Strike {
        private double plan;
        private double total_order;
        private double fact;
        private double index;

        public double getPlan() {
            return plan;
        }

        public void setPlan(double plan) {
            this.plan = plan;
        }

        public double getTotal_order() {
            return total_order;
        }

        public void setTotal_order(double total_order) {
            this.total_order = total_order;
        }

        public double getFact() {
            return fact;
        }

        public void setFact(double fact) {
            this.fact = fact;
        }

        public double getIndex() {
            return index;
        }

        public void setIndex(double index) {
            this.index = index;
        }
    }

    /**
     * Every value is stored as set. Nothing here derives dailyPlan from plan and workingDays, or
     * index_prognoz from prognoz.
     */
    public class Volume {    // Объем
        private double plan;
        private double fact;
        private double prognoz;
        private double index;
        private double index_prognoz;
        private double dailyPlan;

        public double getPlan() {
            return plan;
        }

        public void setPlan(double plan) {
            this.plan = plan;
        }

        public double getFact() {
            return fact;
        }

        public void setFact(double fact) {
            this.fact = fact;
        }

        public double getPrognoz() {
            return prognoz;
        }

        public void setPrognoz(double prognoz) {
            this.prognoz = prognoz;
        }

        public double getIndex() {
            return index;
        }

        public void setIndex(double index) {
            this.index = index;
        }

        public double getIndex_prognoz() {
            return index_prognoz;
        }

        public void setIndex_prognoz(double index_prognoz) {
            this.index_prognoz = index_prognoz;
        }

        public double getDailyPlan() {
            return dailyPlan;
        }

        public void setDailyPlan(double dailyPlan) {
            this.dailyPlan = dailyPlan;
        }
    }
}
