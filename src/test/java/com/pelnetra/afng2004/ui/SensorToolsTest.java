/*
 * Robolectric tests that run each sensor tool against fake sensors, a stored position, a
 * last-known GPS fix and a fake microphone, then check the text the screens show. Before each
 * test, setUp writes a position into the application's shared PoiBean and gives the device
 * pressure, accelerometer and magnetic sensors. Readings are pushed through ToolsTestSupport.sense
 * and lie, which idle the main looper so the views have updated by the next assertion. Work that
 * finishes later, such as the location fix or the microphone readings, is awaited with waitFor.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.threadsIn;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.addSensor;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.answerPermissions;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.grantLocation;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.idle;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.knownLocation;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.lastFixAt;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.lie;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.locationManager;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.sense;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.location.Location;
import android.os.SystemClock;
import android.view.View;
import app.util.AudioRecorder;
import com.pelnetra.afng2004.databinding.ActivityFbyBinding;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import androidx.fragment.app.FragmentActivity;
import com.amap.api.maps.AMap;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityCompassLpBinding;
import com.pelnetra.afng2004.databinding.ActivityHbjwdBinding;
import com.pelnetra.afng2004.databinding.ActivityMagneticBinding;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sensor tools: altitude and pressure, the level, the compass, the magnetometer, the decibel meter. */
@RunWith(RobolectricTestRunner.class)
public class SensorToolsTest {

    @Before
    public void setUp() {
        // Screens read this shared position when they open, so the values shown below come from
        // it: 39.9089 appears as "39.908900" here and "116.3974" in the magnetometer.
        knownLocation();
        // addSensor's rule is to run before a screen starts, so the sensors are added here, ahead
        // of every buildActivity call.
        for (int type : new int[]{Sensor.TYPE_PRESSURE, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            addSensor(type);
        }
    }

    @Test
    public void altitudeShowsWhereIAmAndThePressure() {
        // Altitude is set straight on the shared position, and the screen shows it with the unit 米
        // appended.
        MyApplication.getContext().getMyLocation().setAltitude(43.5);
        ActivityHbjwdBinding view = Robolectric.buildActivity(HB19Activity.class).setup().get().viewBinding;

        assertEquals("北京市东城区东长安街", view.tvAddress.getText().toString());
        assertEquals("39.908900", view.tvLatitude.getText().toString());
        assertEquals("116.397400", view.tvLongitude.getText().toString());
        assertEquals("43.5米", view.tvAltitude.getText().toString());
        // The pressure row stays hidden until the first pressure reading arrives.
        assertEquals(View.GONE, view.layoutPressure.getVisibility());

        // One reading is enough: 1013.25 is shown with "hPa" appended, and the row becomes
        // visible.
        sense(Sensor.TYPE_PRESSURE, 1013.25f);
        assertEquals("1013.25hPa", view.tvPressure.getText().toString());
        assertEquals(View.VISIBLE, view.layoutPressure.getVisibility());
    }

    @Test
    public void theLevelShowsTheTiltAndClosesByItsBackIcon() {
        Hori19ntalActivity level = Robolectric.buildActivity(Hori19ntalActivity.class).setup().get();
        // Rolled 30°, the accelerometer reads x = -9.81·sin 30° ≈ -4.905 and z = 9.81·cos 30° ≈
        // 8.496, which the level turns back into "30°".
        lie(30, 1);
        assertEquals("30°", level.viewBinding.tvAngle.getText().toString());
        // Flat, x = 0 and z = 9.81, so the angle shown is "0°".
        lie(0, 1);
        assertEquals("0°", level.viewBinding.tvAngle.getText().toString());

        level.findViewById(R.id.imgClickFinish).performClick();
        assertTrue(level.isFinishing());
    }

    @Test
    public void theCompassPointsNorthShowsTheFieldAndMapsMyPosition() {
        // The permission and a last-known fix let the compass screen locate itself; lastFixAt
        // gives that fix an altitude of 52.
        grantLocation();
        lastFixAt(39.9075, 116.3912);
        LuoPa2Activity compass = Robolectric.buildActivity(LuoPa2Activity.class).setup().get();
        ActivityCompassLpBinding view = compass.viewBinding;
        // Twenty flat readings with the top to the north; the compass may be off by 1° at most.
        // The field is (0, 30, -40), whose size √(900 + 1600) = 50 appears as "50.0uT".
        lie(0, 20);

        assertEquals(0, view.compassView.getDegree(), 1);
        assertEquals("磁场强度： 50.0uT", view.tvMagneticStrength.getText().toString());
        AMap map = view.mapView.getMap();
        assertEquals(AMap.MAP_TYPE_SATELLITE, map.getMapType());
        // Altitude 52 comes only from the fix made by lastFixAt, so seeing it means the fix
        // reached the shared position.
        waitFor("my position stored", () -> MyApplication.getContext().getMyLocation().getAltitude() == 52);
        // The camera is compared with the latitude that was stored, not with the raw fix value of
        // 39.9075.
        assertEquals(MyApplication.getContext().getMyLocation().getLatitude(), map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(17f, map.getCameraPosition().zoom, 0);
    }

    @Test
    public void theCompassLocatesOnlyWhileItIsShown() {
        grantLocation();
        lastFixAt(39.9075, 116.3912);
        ActivityController<LuoPa2Activity> compass = Robolectric.buildActivity(LuoPa2Activity.class).setup();
        waitFor("my position stored", () -> MyApplication.getContext().getMyLocation().getAltitude() == 52);
        double latitude = MyApplication.getContext().getMyLocation().getLatitude();

        // While paused, the screen must not take new fixes.
        compass.pause();
        // Advances the main looper two seconds, so delayed work posted around the pause runs
        // before the new fix is sent.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Location walked = lastFixAt(39.95, 116.40);
        // The simulated fix gets the current elapsed-realtime stamp.
        walked.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(walked);
        idle();
        // Exact equality: the paused screen left the stored latitude unchanged.
        assertEquals(latitude, MyApplication.getContext().getMyLocation().getLatitude(), 0);

        compass.resume();
        // Only the new fix, taken after resume, can push the stored latitude past 39.95.
        waitFor("my new position", () -> MyApplication.getContext().getMyLocation().getLatitude() > 39.95);
    }

    @Test
    public void theMagnetometerShowsTheFieldWithItsRange() {
        // A plain FragmentActivity hosts the magnetometer fragment; commitNow makes its
        // viewBinding ready at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TcyFragment tcy = new TcyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tcy).commitNow();
        ActivityMagneticBinding view = tcy.viewBinding;
        assertEquals("116.3974", view.tvLongitude.getText().toString());

        // The first reading has size √(30² + 40²) = 50 and the second has size 20. So the maximum
        // is 50 and the current value and minimum are 20, while x and z show the second reading.
        sense(Sensor.TYPE_MAGNETIC_FIELD, 30, 40, 0);
        sense(Sensor.TYPE_MAGNETIC_FIELD, 0, 0, 20);
        assertEquals("0.0uT", view.tvX.getText().toString());
        assertEquals("20.0uT", view.tvZ.getText().toString());
        assertEquals("当前20.0uT", view.tvCurrent.getText().toString());
        assertEquals("50.0uT", view.tvMax.getText().toString());
        assertEquals("20.0uT", view.tvMin.getText().toString());
        assertEquals("检测中", view.tvStatus.getText().toString());
    }

    /** The microphone hears a tone of this amplitude (1000 is 60 dB, 100 is 40 dB). */
    private static volatile short loudness;

    @Test
    public void theDecibelMeterShowsTheLevelWithItsRange() {
        // Grants the permissions the decibel screen declares, so it can record without a system
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FBYActivity.PERMISSIONS_RECORD);
        // The fake microphone fills every buffer with the current loudness and always reports a
        // full read. So every sample has the same amplitude, and changing the field changes the
        // level shown.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, loudness);
                return size;
            }
        });
        // Set before the meter starts, so its first readings are already 60 dB.
        loudness = 1000;
        ActivityFbyBinding view = Robolectric.buildActivity(FBYActivity.class).setup().get().viewBinding;
        // Turning the meter on relabels the button "关闭".
        view.switchButton.performClick();
        assertEquals("关闭", view.switchButton.getText().toString());
        waitFor("60 dB", () -> "60 dB".equals(view.currentText.getText().toString()));
        // At amplitude 100 the level drops to 40 dB, while the range keeps 40 as its minimum and
        // 60 as its maximum.
        loudness = 100;
        waitFor("40 dB", () -> "40 dB".equals(view.currentText.getText().toString()));
        assertEquals("40 dB", view.minText.getText().toString());
        assertEquals("60 dB", view.maxText.getText().toString());

        // Turning it off relabels the button "开启" and shows the hint again.
        view.switchButton.performClick();
        assertEquals("开启", view.switchButton.getText().toString());
        assertEquals(View.VISIBLE, view.hintView.getVisibility());
        // Turned on again at once, it listens again, with one recorder.
        view.switchButton.performClick();
        // The display last read 40 dB, so 60 dB can only come from readings taken after the
        // restart.
        loudness = 1000;
        waitFor("60 dB again from one recorder", () -> "60 dB".equals(view.currentText.getText().toString())
                && threadsIn(AudioRecorder.class) == 1);
    }

    @Test
    public void theDecibelMeterListensOnlyWithPermission() {
        // No record permission is granted in this test.
        FBYActivity meter = Robolectric.buildActivity(FBYActivity.class).setup().get();
        meter.viewBinding.switchButton.performClick();
        // Denies the system prompt that the switch raised, and the hint stays on screen.
        answerPermissions(meter, false);

        assertEquals(View.VISIBLE, meter.viewBinding.hintView.getVisibility());
    }
}
