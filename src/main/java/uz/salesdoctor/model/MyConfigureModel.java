/*
 * Describes one row of a settings list. Its kind is fixed by the constructor used: a title alone,
 * a title with a checkbox state, or a title with a value.
 */
package uz.salesdoctor.model;

public class MyConfigureModel {
    /**
     * Row kinds stored in type: a CONFIGURE_TITLE row has a null value and an unchecked state, and
     * a CONFIGURE_CHECK row has a null value.
     */
    public static final int CONFIGURE_TITLE = 1;
    public static final int CONFIGURE_CHECK = 2;
    public static final int CONFIGURE_VALUE = 3;
    private String value;
    private int type;
    private String title;
    private boolean isChecked;

    public MyConfigureModel(String title, boolean isChecked){
        this.title = title;
        this.isChecked = isChecked;
        type =CONFIGURE_CHECK;
    }

    /**
     * Stores the int as its decimal text, so 5 becomes "5" and int and String values are read back
     * the same way through getValue.
     */
    public MyConfigureModel(String title, int value){
        this.title = title;
        this.value = String.valueOf(value);
        type =CONFIGURE_VALUE;
    }

    public MyConfigureModel(String title, String value ){
        this.title = title;
        this.value = value;
        type =CONFIGURE_VALUE;
    }

    public MyConfigureModel(String title){
        this.title = title;
        type =CONFIGURE_TITLE;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }
}
