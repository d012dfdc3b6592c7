package uz.salesdoctor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.welcome.MainActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.location.LocationInfo;
import uz.salesdoctor.receiver.NotificationReceiver;
import uz.salesdoctor.service.LocationService;
import uz.salesdoctor.service.MyJobService;
import uz.salesdoctor.stub.AgentLogin;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;

/** The sync reminder (alarm, notification, its tap) and the background tracking. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTrackingTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void allowClicks() throws Exception {
        Start.allowClicks();
    }

    private Application app;
    private PreferencesManager prefs;

    @Before
    public void syncedAgent() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AgentLogin.logIn(server.server(), 0);
        AgentLogin.syncDay();
        prefs = new PreferencesManager(app);
    }

    @Test
    public void reminderAlarmShowsTheNotificationThatStartsTheSync() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, NotificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        long hours = Long.parseLong(prefs.getSyncConfig().getHoursRequired());
        assertEquals(prefs.getLastSyncTime() + hours * AlarmManager.INTERVAL_HOUR, alarm.getTriggerAtMs());
        assertEquals(hours * AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());

        app.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100);
        assertNotNull(notification);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("full_sync", tap.getStringExtra("action"));

        prefs.saveLastSyncTime(System.currentTimeMillis() - 60_000);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, tap).setup();
        MainActivity main = screen.get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.sync_full_layout).getVisibility());

        // the tap starts one sync: coming back to the screen later does not start it again
        ServerRule.await("the end of the full sync", () -> main.findViewById(R.id.done_sync_full).getVisibility() == View.VISIBLE);
        screen.pause().resume();
        assertEquals(View.GONE, main.findViewById(R.id.sync_full_layout).getVisibility());
    }

    @Test
    public void trackingRecordsTheAgentsLocationsAndSendsThem() {
        prefs.setTrackingConfig(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));

        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().get(0);
        assertEquals(MyJobService.class.getName(), job.getService().getClassName());

        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.3);
        fix.setLongitude(69.2);
        fix.setAccuracy(prefs.getGpsAccuracyConfig() - 1);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        ServerRule.await("the tracked location on the server", () -> server.server().received("gps").size() == 1);
        ServerRule.await("the location marked sent", () -> RealmController.with().getRealm().where(LocationInfo.class).equalTo("send", true).count() == 1);
        assertTrue(server.server().received("gps").get(0).getAsJsonArray("body").get(0).getAsJsonObject().get("latitude").getAsDouble() == 41.3);
    }
}
