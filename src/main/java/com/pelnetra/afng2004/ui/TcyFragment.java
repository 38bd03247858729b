/*
 * Shows live magnetic-field readings from the device's default magnetometer. onCreate fetches the
 * SensorManager once. onResume registers the listener and onPause unregisters it, so readings
 * arrive only while the fragment is resumed. Each event updates the per-axis labels, the field
 * magnitude, a capped progress dial, and a running maximum and minimum kept in fields that last
 * across pause and resume. onResume also fills the longitude and latitude labels from the
 * application's stored location when that longitude is usable.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityMagneticBinding;

import util.KeyboardUtils2;

public class TcyFragment extends BaseFragment<ActivityMagneticBinding> {
    /**
     * Starts at 0 and only ever grows, because updateMax replaces it only on a strictly larger
     * magnitude. It is never reset, so it holds across pause and resume for the life of this
     * fragment instance.
     */
    public double maxReading = 0f;
    /**
     * 0 means no reading yet; updateMin treats it as a sentinel rather than a real minimum.
     */
    public double minReading = 0f;

    public SensorManager sensorManager;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_magnetic;
    }

    @Override
    public void initData() {
        super.initData();
        viewBinding.progressView.setDisableAngle(59);
        viewBinding.progressView.showThumb(true);
        viewBinding.progressView.setStartAngle(-240);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here, before onResume registers the listener, so registerSensorListener finds a
        // manager; both register and unregister skip the call when it is null.
        initSensorManager();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here stops callbacks from writing to viewBinding while the fragment is not
        // resumed.
        unregisterSensorListener();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A longitude of 0 or Double.MIN_VALUE is taken as no location yet, and the labels then
        // keep whatever text they already show.
        if (MyApplication.getContext().getMyLocation().getLongitude() != 0 && MyApplication.getContext().getMyLocation().getLongitude() != Double.MIN_VALUE) {
            viewBinding.tvLongitude.setText(MyApplication.getContext().getMyLocation().getLongitude() + "");
            viewBinding.tvLatitude.setText(MyApplication.getContext().getMyLocation().getLatitude() + "");
        }
        registerSensorListener();
    }

    public final void initSensorManager() {
        sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
    }

    public final void registerSensorListener() {
        if (sensorManager != null) {
            // getDefaultSensor returns null on a device with no magnetometer, and then no readings
            // ever arrive.
            Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(sensorListener, magneticSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public final void unregisterSensorListener() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                double xValue = event.values[0];
                double yValue = event.values[1];
                double zValue = event.values[2];

                // Math.round yields a long, and the cast back to double makes the label keep one
                // decimal place, e.g. -12.4 becomes "-12.0uT".
                viewBinding.tvX.setText((double) Math.round(xValue) + "uT");
                viewBinding.tvY.setText((double) Math.round(yValue) + "uT");
                viewBinding.tvZ.setText((double) Math.round(zValue) + "uT");

                // Euclidean length of the field vector, e.g. x=30, y=40, z=0 gives 50.0 uT.
                double totalMagneticField = Math.sqrt(
                        event.values[0] * event.values[0] +
                                event.values[1] * event.values[1] +
                                event.values[2] * event.values[2]);

                viewBinding.tvCurrent.setText("当前" + KeyboardUtils2.round(totalMagneticField, 1) + "uT");
                // The dial is capped at 280, e.g. a reading of 312.5 shows the text "312.5" while
                // the dial sits at 280.
                if (totalMagneticField >= 280) {
                    viewBinding.progressView.setProgress(280);
                } else {
                    viewBinding.progressView.setProgress((float) totalMagneticField);

                }
                // Both extremes are checked on every event, so the first reading sets the minimum
                // and, when above 0, the maximum too.
                updateMax(totalMagneticField);
                updateMin(totalMagneticField);
                viewBinding.tvStatus.setText("检测中");


            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public final void updateMax(double totalMagneticField) {
        // The comparison is strict, so an equal reading leaves the value and its label unchanged.
        if (totalMagneticField > maxReading) {

            maxReading = totalMagneticField;
            viewBinding.tvMax.setText(KeyboardUtils2.round(maxReading, 2) + "uT");
        }
    }

    public final void updateMin(double totalMagneticField) {
        // A minReading of 0 counts as unset, so the first reading always lands here. For example,
        // readings of 48.3, then 45.1, then 50.0 leave the minimum at 48.3 and then 45.1, and 50.0
        // changes nothing.
        if (minReading == 0 || minReading > totalMagneticField) {
            minReading = totalMagneticField;
            viewBinding.tvMin.setText(KeyboardUtils2.round(minReading, 2) + "uT");
        }
    }

}
