package uz.salesdoctor.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.mapview.MapView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.MapDayVisitActivity;
import uz.salesdoctor.activity.MockLocationActivity;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.activity.welcome.WelcomeActivity;
import uz.salesdoctor.stub.ServerRule;

/**
 * The visits tab's route map (extra "day", Monday here): the day's clients as markers, my position, a tapped
 * marker's card and its client card. A mock location met on the way blocks the app until the user retries.
 */
@RunWith(RobolectricTestRunner.class)
public class MapDayVisitTest {
    @Rule
    public ServerRule server = new ServerRule();

    private LocationManager locations;

    @Before
    public void syncedAgentWithGps() throws Exception {
        Screens.syncedAgent(server, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private void fix(double latitude, double longitude, boolean mock) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        location.setMock(mock);
        shadowOf(locations).simulateLocation(location);
        Screens.idle();
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappedClientOpensItsCard() {
        fix(41.2856, 69.2034, false);
        MapDayVisitActivity map = Screens.launch(MapDayVisitActivity.class, new Intent().putExtra("day", "1"));
        // My position was known on opening: my marker (the placemark that is no client's) has its icon.
        PlacemarkMapObject me = (PlacemarkMapObject) ((MapView) map.findViewById(R.id.mapview)).getMap().getMapObjects()
                .flatten().stream().filter(o -> o instanceof PlacemarkMapObject && o.getUserData() == null).findFirst().get();
        assertNotNull(me.getIcon());
        assertTrue(Screens.text(map, R.id.visited_value).endsWith("/2"));
        assertEquals("0", Screens.text(map, R.id.not_marked_value));

        fix(41.2856, 69.2034, false);
        Screens.click(map.findViewById(R.id.fab_my_loc));
        MapView mapView = map.findViewById(R.id.mapview);
        tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f);

        assertEquals(View.VISIBLE, map.findViewById(R.id.parentBottomInfoWindow).getVisibility());
        assertEquals("OOO Baraka", Screens.text(map, R.id.tvFirmName));
        Screens.click(map.findViewById(R.id.btnViewClient));
        Intent card = shadowOf(map).getNextStartedActivity();
        assertEquals(ClientViewActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("101", card.getStringExtra("clientID"));
    }

    @Test
    public void mockLocationBlocksUntilRetried() {
        MapDayVisitActivity map = Screens.launch(MapDayVisitActivity.class, new Intent().putExtra("day", "1"));
        fix(41.2856, 69.2034, true);

        MockLocationActivity blocked = Screens.next(map, MockLocationActivity.class);
        Screens.click(blocked.findViewById(R.id.buttonTryAgain));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(blocked).getNextStartedActivity().getComponent().getClassName());
        assertTrue(blocked.isFinishing());
    }
}
