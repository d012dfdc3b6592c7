package uz.salesdoctor.utils;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import uz.salesdoctor.App;
import uz.salesdoctor.service.LocationService;
import uz.salesdoctor.service.MyJobService;

/**
 * Background tracking: LocationService records the agent's locations, and MyJobService, scheduled
 * here, starts it again at the configured interval in case the system stopped it.
 */
public class GpsUtils {

    private static final int TRACKING_JOB_ID = 1001;

    public static void startTrackingService() {
        Context context = App.myApplicationContext;
        context.startService(new Intent(context, LocationService.class));
        scheduleJob(context);
    }

    public static void stopTrackingService() {
        Context context = App.myApplicationContext;
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) jobScheduler.cancel(TRACKING_JOB_ID);
        context.stopService(new Intent(context, LocationService.class));
    }

    /**
     * 1 while the GPS provider is on, 0 when it is off.
     */
    public static int getGpsStatus(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? 1 : 0;
    }

    /**
     * Queues the next MyJobService run after the configured tracking interval.
     */
    public static void scheduleJob(Context context) {
        long interval = new PreferencesManager(context).getGpsIntervalConfigAsLong();
        JobInfo jobInfo = new JobInfo.Builder(TRACKING_JOB_ID, new ComponentName(context, MyJobService.class))
                .setMinimumLatency(interval)
                .setOverrideDeadline(interval * 2)
                .build();
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) jobScheduler.schedule(jobInfo);
    }
}
