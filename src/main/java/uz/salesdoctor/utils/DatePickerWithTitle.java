/*
 * A date picker dialog with a fixed title: setPermanentTitle stores and shows a title, and each
 * date change puts that title back after the superclass has handled the change.
 */
package uz.salesdoctor.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

public class DatePickerWithTitle extends DatePickerDialog {
    /**
     * Stays null until setPermanentTitle is called.
     */
    private CharSequence title;

    public DatePickerWithTitle(Context context, OnDateSetListener callBack, int year, int month, int day) {
        super(context, callBack, year, month, day);
    }

    public void setPermanentTitle(CharSequence title) {
        this.title = title;
        setTitle(title);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);
        setTitle(title);
    }
}
