/*
 * Applies a date picked in a DatePickerDialog to an UpdateOrderActivity's consignment date. The
 * year, month and day go into the activity's shared Calendar, which is first created for the
 * current time if it is null. The date is accepted only if its local day is today or later; then
 * the field shows it and consignmentDate takes its millis. An earlier day leaves both unchanged,
 * though the calendar keeps it.
 */
package uz.salesdoctor.activity.order;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.TimeZone;

import uz.salesdoctor.utils.TimeUtils;

class ConsignmentDateSetListener implements DatePickerDialog.OnDateSetListener {
    final UpdateOrderActivity activity;

    ConsignmentDateSetListener(UpdateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        if (activity.getCalendar() == null) activity.setCalendar(Calendar.getInstance());

        activity.getCalendar().set(Calendar.YEAR, year);
        activity.getCalendar().set(Calendar.MONTH, month);
        // Only date fields are set, so the calendar keeps its earlier time of day.
        activity.getCalendar().set(Calendar.DAY_OF_MONTH, day);
        // Compare whole days: the chosen date must not be before today
        long now = System.currentTimeMillis();
        long picked = activity.getCalendar().getTimeInMillis();
        TimeZone zone = activity.getCalendar().getTimeZone();
        if ((now + zone.getOffset(now))/1000/60/60/24 <= (picked + zone.getOffset(picked))/1000/60/60/24) {
            activity.etConsignmentDate.setText(TimeUtils.getShortDateViaCompareNow(activity.getCalendar().getTimeInMillis()));
            activity.consignmentDate = activity.getCalendar().getTimeInMillis();
        }
    }
}
