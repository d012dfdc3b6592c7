/*
 * Reacts to broadcasts about data sync. After device boot it re-arms the sync reminder from the
 * stored last sync time and required hours. On any other broadcast it shows a sync notification,
 * but only when the stored config does not ban sync and the current clock time falls inside its
 * HH:mm window. All settings come from a PreferencesManager built afresh on each onReceive.
 */
package uz.salesdoctor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import uz.salesdoctor.activity.welcome.MainActivity;
import uz.salesdoctor.notification.NotificationScheduler;
import uz.salesdoctor.retrofit.responces.Config;
import uz.salesdoctor.utils.PreferencesManager;

public class NotificationReceiver extends BroadcastReceiver {
   
    PreferencesManager preferencesManager;

    @Override
    public void onReceive(Context context, Intent intent) {

        preferencesManager = new PreferencesManager(context);
        // A null action, or any action other than boot completion, takes the notification branch.
        if (intent.getAction() != null && context != null
                && intent.getAction().equalsIgnoreCase("android.intent.action.BOOT_COMPLETED")) {
            NotificationScheduler.INSTANCE.setReminder(context, NotificationReceiver.class, preferencesManager.getLastSyncTime(), preferencesManager.getSyncConfig().getHoursRequired());
        } else {
            Config.SyncConfig config = preferencesManager.getSyncConfig();
            if (!config.getSyncBanned()) {
                if (isTimeForSync(config.getSyncFrom(), config.getSyncTo()))
                    NotificationScheduler.INSTANCE.showNotification(context, MainActivity.class);
            }
        }
    }

    /**
     * Bounds are exclusive and compared as times on one day; "fro" sorting after "to" means the
     * window wraps past midnight. Example: from "22:00" to "06:00" gives true at 23:30 and at
     * 05:00, but false at 12:00 and at exactly 22:00. The string compareTo relies on zero-padded
     * "HH:mm" values.
     */
    private boolean isTimeForSync(String fro, String to) {


        Date dateFrom, dateTo;
        try {
            dateFrom = new SimpleDateFormat("HH:mm").parse(fro);
            dateTo = new SimpleDateFormat("HH:mm").parse(to);

            long diffn = dateFrom.getTime() - dateTo.getTime();
            // if dateFrom and dateTo are same
            if (diffn == 0) return true;

            String current = getDate(System.currentTimeMillis());
            Date dateCurrentTime = new SimpleDateFormat("HH:mm").parse(current);

            if (fro.compareTo(to) < 0) {
                if (dateCurrentTime.after(dateFrom) && dateCurrentTime.before(dateTo)) {
                    return true;
                }
            } else {
                // the window wraps past midnight
                boolean iscurrenttimebetweenfromdate = dateCurrentTime.after(dateFrom);
                boolean iscurrenttimebetweentodate = dateCurrentTime.before(dateTo);

                if (iscurrenttimebetweentodate || iscurrenttimebetweenfromdate) {
                    return true;
                }
            }

        } catch (ParseException e) {
            // An unparsable bound counts as inside the window, so the notification is still shown.
            e.printStackTrace();
            return true;
        }

        return false;
    }

    /**
     * Formats the given instant as local hour and minute, so isTimeForSync can parse it with the
     * same "HH:mm" pattern as the bounds.
     */
    private String getDate(long milliSeconds) {
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1 ? DateFormat.format("HH:mm", calendar).toString() : DateFormat.format("kk:mm", calendar).toString();

    }
}
