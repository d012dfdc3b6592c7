package uz.salesdoctor.retrofit.responces.debtors;

/**
 * One checkable filter choice (city, store or currency) of the debtor filters.
 */
public class DebtorFilterItem {
    private String id;
    private String name;
    private boolean isChecked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
