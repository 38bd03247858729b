package com.pelnetra.afng2004.ui;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.pelnetra.afng2004.AppTestSupport;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.entity.PoiBean;
import java.util.Arrays;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** What the tools' tests share: location permission and fixes, sensor readings, dialog buttons. */
final class ToolsTestSupport {
    private ToolsTestSupport() {
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** A GPS fix (WGS-84) that the device knows from before. */
    static Location lastFixAt(double lat, double lng) {
        // A WGS-84 device fix, unlike the stored location, which knownLocation calls GCJ-02.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Altitude 52 marks this fix; tests wait for it to show up in the stored location.
        fix.setAltitude(52);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        return fix;
    }

    /** Where the map tab has located me before a tool opens (GCJ-02, near Tian'anmen). */
    static void knownLocation() {
        // No name is set here, unlike locateInBeijing; only the fields the tools read are set.
        PoiBean me = MyApplication.getContext().getMyLocation();
        me.setLatitude(39.9089);
        me.setLongitude(116.3974);
        me.setCity("北京市");
        me.setAdcode("110101");
        me.setAddress("北京市东城区东长安街");
    }

    /** Answers the activity's pending system permission request, as the system does. */
    static void answerPermissions(Activity activity, boolean granted) {
        Intent request = null;
        ShadowActivity.IntentForResult started;
        // Drains every result-request the activity started and keeps the last permission request.
        // If there was none, request stays null and the next line throws.
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                request = started.intent;
            }
        }
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (granted) {
            // Granted in the application before the result arrives, so a permission check made
            // while handling the result agrees with it.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        // Delivered with the same extras the system's permission screen returns: the names, plus
        // one result per name.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
    }

    /** The next screen of the app that was started (system permission requests are passed over). */
    static Intent nextOpened() {
        Intent next = AppTestSupport.nextStarted();
        // Skips started intents that have no component, since system permission requests have
        // none, until it reaches one of the app's screens.
        return next.getComponent() == null ? nextOpened() : next;
    }

    /** Checks that no screen of the app was started (system permission requests aside). */
    static void assertNoneOpened() {
        Intent next;
        // Drains all started intents and fails on the first one that names a component.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNull("opened " + next, next.getComponent());
        }
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the button with this word in the latest (CircleDialog builder) dialog. */
    static void clickInDialog(String word) {
        AppTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), word);
    }

    static View dialogText(String text) {
        return AppTestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Taps the map view at this point (the view is laid out by the screen's start). */
    static void tap(MapView mapView, LatLng at) {
        Point p = mapView.getMap().getProjection().toScreenLocation(at);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make one tap.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        idle();
    }

    static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /** Gives the device a sensor of this type (call before the screen starts). */
    static void addSensor(int type) {
        // Register before the screen starts; sense() finds the sensor through
        // getDefaultSensor(type).
        shadowOf(sensorManager()).addSensor(ShadowSensor.newInstance(type));
    }

    /** The phone lying flat, its top to the north, rolled about its long side, read that many times. */
    static void lie(float rollDegrees, int times) {
        double roll = Math.toRadians(rollDegrees);
        for (int i = 0; i < times; i++) {
            // Gravity split by roll: at 30° this gives x = -4.905 and z ≈ 8.496, and at 0° it
            // gives (0, 0, 9.81).
            sense(Sensor.TYPE_ACCELEROMETER, (float) (-9.81 * Math.sin(roll)), 0, (float) (9.81 * Math.cos(roll)));
            // The field points along +y and down, so the phone's top faces north. Its magnitude is
            // 50.
            sense(Sensor.TYPE_MAGNETIC_FIELD, 0, 30, -40);
        }
    }

    /** Sends a reading of the sensor of this type to the listeners that registered for it. */
    static void sense(int type, float... values) {
        ShadowSensorManager sensors = shadowOf(sensorManager());
        Sensor sensor = sensorManager().getDefaultSensor(type);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(values).setTimestamp(System.nanoTime()).build(), sensor);
        // Runs the work the listeners posted, so views show the reading before the caller asserts.
        idle();
    }
}
