/*
 * Runs as a scheduled job that starts LocationService and then schedules the next run through
 * GpsUtils, so the location work repeats for as long as the chain continues.
 */
package uz.salesdoctor.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import uz.salesdoctor.App;
import uz.salesdoctor.utils.GpsUtils;

public class MyJobService extends JobService {
    @Override
    public boolean onStartJob(final JobParameters param) {
        Intent intentService = new Intent(getApplicationContext(), LocationService.class);
        getApplicationContext().startService(intentService);

        GpsUtils.scheduleJob(App.myApplicationContext); // reschedule the job
        // False tells the system that the job's work is already finished, so no jobFinished call
        // is needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters param) {
        return true;
    }
}
