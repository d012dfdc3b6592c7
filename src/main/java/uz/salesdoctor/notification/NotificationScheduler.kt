package uz.salesdoctor.notification

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import uz.salesdoctor.R

/**
 * Sync reminders: an alarm that repeats every hoursRequired hours from the last sync wakes the
 * receiver, which shows a notification whose taps open the main screen with "action" full_sync or
 * photo_sync.
 */
object NotificationScheduler {

    /** MainActivity cancels the notification by this id. */
    private const val NOTIFICATION_ID = 100
    private const val CHANNEL_ID = "sync_reminder"

    private fun alarmIntent(context: Context, receiver: Class<*>): PendingIntent =
            PendingIntent.getBroadcast(context, NOTIFICATION_ID, Intent(context, receiver),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /**
     * Without a positive number of hours no reminder is set.
     */
    fun setReminder(context: Context, receiver: Class<*>, lastSyncTime: Long, hoursRequired: String?) {
        cancelReminder(context, receiver)
        val hours = hoursRequired?.toDoubleOrNull() ?: return
        if (hours <= 0) return
        val interval = (hours * AlarmManager.INTERVAL_HOUR).toLong()
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, lastSyncTime + interval, interval, alarmIntent(context, receiver))
    }

    fun cancelReminder(context: Context, receiver: Class<*>) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(alarmIntent(context, receiver))
    }

    private fun openIntent(context: Context, activity: Class<*>, action: String, requestCode: Int): PendingIntent =
            PendingIntent.getActivity(context, requestCode,
                    Intent(context, activity).putExtra("action", action).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    fun showNotification(context: Context, activity: Class<*>) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.start_sync_reminder_title), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.start_sync_reminder_title))
                .setContentText(context.getString(R.string.start_sync_reminder_text))
                .setContentIntent(openIntent(context, activity, "full_sync", 1))
                .addAction(0, context.getString(R.string.full_sync), openIntent(context, activity, "full_sync", 1))
                .addAction(0, context.getString(R.string.start_sync_photo), openIntent(context, activity, "photo_sync", 2))
                .setAutoCancel(true)
                .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
