/*
 * Turns accelerometer and magnetometer readings into a compass heading in degrees. After start
 * registers this object for both sensors, each callback smooths the matching vector and rebuilds
 * the rotation matrix from both. On success it stores azimuth plus offset wrapped to 0 to 360 and
 * passes it to any listener; stop unregisters the object. The vectors and azimuth are public and
 * updated under a lock on this object.
 */
package app.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 传感器组件
 */
public class CompassSensor implements SensorEventListener {

    public float azimuth;
    public float offset;

    public float[] gravity = new float[3];
    public float[] geomagnetic = new float[3];
    public float[] rotationMatrix = new float[9];
    public float[] inclinationMatrix = new float[9];

    public Sensor accelSensor;
    public Sensor magSensor;

    public SensorManager sensorManager;

    public OrientationListener listener;

    public CompassSensor(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.accelSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.magSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void start() {
        sensorManager.registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The lock keeps each vector update and heading computation whole, and the listener runs
        // while it is held.
        synchronized (this) {
            // Low-pass filter: each reading adds 3% of itself, so gravity[0] at 0 and a reading of
            // 9.8 give 0.294, and the vector settles over many events.
            final float alpha = 0.97F;
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0];
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1];
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2];
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0];
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1];
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2];
            }

            // getRotationMatrix returns false on failure, and then nothing is stored or reported
            // for this event.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);
                float azimuthPrime = (float) Math.toDegrees(orientation[0]) + this.offset;
                // orientation[0] spans -180 to 180 degrees here; adding 360 before the remainder
                // maps -90 with offset 0 to 270, as long as degrees plus offset stay above -360.
                this.azimuth = (azimuthPrime + 360) % 360;

                if (this.listener != null) {
                    this.listener.onOrientationChanged(this.azimuth);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setListener(OrientationListener listener) {
        this.listener = listener;
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    public interface OrientationListener {
        void onOrientationChanged(float azimuth);
    }

}
