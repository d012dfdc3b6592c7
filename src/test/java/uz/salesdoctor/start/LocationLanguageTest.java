package uz.salesdoctor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.welcome.MainActivity;
import uz.salesdoctor.stub.ServerRule;
import uz.salesdoctor.utils.PreferencesManager;

/** From the drawer: send my location now (sent only 08:00-19:00), and change the interface language. */
@RunWith(RobolectricTestRunner.class)
public class LocationLanguageTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void allowClicks() throws Exception {
        Start.allowClicks();
    }

    private final TimeZone own = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(own);
    }

    @Test
    public void myLocationReachesTheServer() throws Exception {
        // a zone where it is now noon, inside the hours the location is sent in
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = 12 - utcHour;
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT" + (offset > 0 ? "-" + offset : "+" + (-offset))));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Start.mainScreen(server).get();
        LocationManager locationManager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_send_my_loc, 0);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.311);
        here.setLongitude(69.279);
        here.setAccuracy(12);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(here);

        ServerRule.await("the location on the server", () -> server.server().received("gps").size() == 1);
        JsonObject sent = server.server().received("gps").get(0).getAsJsonArray("body").get(0).getAsJsonObject();
        assertEquals(41.311, sent.get("latitude").getAsDouble(), 1e-9);
        assertEquals(69.279, sent.get("longitude").getAsDouble(), 1e-9);
        ServerRule.await("the toast", () -> main.getString(R.string.message_location_sent).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void uzbekChangesTheTexts() throws Exception {
        MainActivity main = Start.mainScreen(server).get();
        String russian = main.getString(R.string.visits);

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_change_language, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sortByDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("uz", new PreferencesManager(main).getUiLocale());
        assertNotEquals(russian, main.getString(R.string.visits));
        assertEquals("Tashriflar", main.getString(R.string.visits));
    }
}
