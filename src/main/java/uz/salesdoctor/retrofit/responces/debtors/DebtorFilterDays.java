/*
 * One weekday filter entry with a checked flag. A missing id reads as -1 and a missing name as an
 * empty string, so the getters never return null.
 */
package uz.salesdoctor.retrofit.responces.debtors;

public class DebtorFilterDays {
    private Integer id;
    private String name;
    private boolean isChecked;

    public DebtorFilterDays() {
    }

    public DebtorFilterDays(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id != null ? id : -1;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
