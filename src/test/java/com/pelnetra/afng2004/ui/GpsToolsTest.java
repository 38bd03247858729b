/*
 * Tests three GPS screens: the radar RadNsActivity, the satellite list WeiXingInfoActivity, and
 * the speedometer TestSpeedActivity. The tests feed simulated GNSS status and location fixes
 * through the shadow LocationManager, then read the bound views. Each screen is set up first, so
 * it has registered its listeners before anything is simulated. After every simulated update the
 * looper is drained, so the callbacks have run before any assertion.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.ui.ToolsTestSupport.addSensor;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.answerPermissions;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.grantLocation;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.idle;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.lie;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.locationManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.databinding.ActivityTextSpeedBinding;
import com.pelnetra.afng2004.databinding.ActivityWeixinBinding;
import com.pelnetra.afng2004.databinding.FragmentRadarBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The GPS tools: the satellite radar, the satellite list and the speedometer. */
@RunWith(RobolectricTestRunner.class)
public class GpsToolsTest {

    /** A GPS, a Galileo and a BeiDou satellite in view. */
    private static void satellitesInView() {
        // Each addSatellite takes, in order: constellation, satellite id, signal strength in
        // dB-Hz, elevation, azimuth, then the ephemeris, almanac and used-in-fix flags, followed
        // by unused carrier and baseband fields. The Galileo satellite is the only one with zero
        // signal and not used in a fix.
        shadowOf(locationManager()).simulateGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 7, 30f, 45.5f, 120f, true, true, true, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_GALILEO, 11, 0f, 45.5f, 120f, false, false, false, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_BEIDOU, 23, 41.25f, 45.5f, 120f, true, true, true, false, 0, false, 0)
                .build());
        // GNSS callbacks are only delivered when the looper runs, so the screens see the
        // satellites only after this idle.
        idle();
    }

    @Test
    public void theRadarShowsMyHeadingAndTheSatellites() {
        grantLocation();
        // The accelerometer and magnetic sensors are registered before the activity starts, so the
        // radar finds both when it sets up its heading.
        addSensor(Sensor.TYPE_ACCELEROMETER);
        addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        FragmentRadarBinding view = Robolectric.buildActivity(RadNsActivity.class).setup().get().viewBinding;
        satellitesInView();
        lie(0, 20);

        assertEquals("0°N", view.dragressText.getText().toString());
        // The radar keeps two of the three satellites, excluding the Galileo one with zero signal
        // that is not used in a fix. Its no-data text stays GONE.
        assertEquals(2, view.compassRadarView.getSatelliteList().size());
        assertEquals(View.GONE, view.notDatesText.getVisibility());

        // An empty GNSS status makes the radar show its no-data text again.
        shadowOf(locationManager()).simulateGnssStatus(new GnssStatus.Builder().build());
        idle();
        assertEquals(View.VISIBLE, view.notDatesText.getVisibility());
    }

    @Test
    public void theSatelliteListShowsEachSatelliteBeidouFirst() {
        grantLocation();
        WeiXingInfoActivity screen = Robolectric.buildActivity(WeiXingInfoActivity.class).setup().get();
        ActivityWeixinBinding view = screen.viewBinding;
        satellitesInView();

        assertEquals(View.GONE, view.locationPermissionView.getVisibility());
        assertEquals(3, view.satelliteListContainer.getChildCount());
        View first = view.satelliteListContainer.getChildAt(0);
        // BeiDou sorts first. Its row shows "BD" with the id 23, the signal 41.25 rounded to 41.3,
        // and the angles with a degree sign. The third row is the Galileo satellite, showing
        // signal "0".
        assertEquals("BD23", ((TextView) first.findViewById(R.id.tvFlagNation)).getText().toString());
        assertEquals("41.3", ((TextView) first.findViewById(R.id.tvNO)).getText().toString());
        assertEquals("45.5°", ((TextView) first.findViewById(R.id.tvHeightAngle)).getText().toString());
        assertEquals("120°", ((TextView) first.findViewById(R.id.tvDirectionAngle)).getText().toString());
        assertEquals("0", ((TextView) view.satelliteListContainer.getChildAt(2).findViewById(R.id.tvNO)).getText().toString());
        assertEquals(3, view.satelliteView.getSatelliteList().size());
    }

    @Test
    public void theSatelliteListAsksForLocationFirst() {
        // Location is not granted here, so the permission view shows. Clicking it and answering
        // the request with a grant lets the list fill once satellites arrive.
        WeiXingInfoActivity screen = Robolectric.buildActivity(WeiXingInfoActivity.class).setup().get();
        ActivityWeixinBinding view = screen.viewBinding;
        assertEquals(View.VISIBLE, view.locationPermissionView.getVisibility());

        view.locationPermissionView.performClick();
        answerPermissions(screen, true);
        satellitesInView();
        assertEquals(3, view.satelliteListContainer.getChildCount());
    }

    @Test
    public void theSpeedometerShowsMySpeedAndTheTopSpeed() {
        grantLocation();
        ActivityTextSpeedBinding view = Robolectric.buildActivity(TestSpeedActivity.class).setup().get().viewBinding;
        // The fix at 5.04 m/s comes first and sets the top speed, shown at one decimal as 5.0. The
        // later fix at 2 m/s is the current speed: 2.0 m/s, or 2 × 3.6 = 7.2 km/h.
        moving(5.04f);
        moving(2f);

        assertEquals("2.0米/秒", view.tvSpeed.getText().toString());
        assertEquals("7.2km/h", view.tvKmh.getText().toString());
        assertEquals("5.0米/秒", view.tvMaxSpeed.getText().toString());
    }

    private static void moving(float metresPerSecond) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9075);
        fix.setLongitude(116.3912);
        fix.setSpeed(metresPerSecond);
        // The clock moves forward two seconds before the fix is stamped. Each fix's wall time and
        // elapsed realtime are then both later than the previous fix's.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(fix);
        // The simulated fix reaches the screen's listener only after the looper is idled.
        idle();
    }
}
