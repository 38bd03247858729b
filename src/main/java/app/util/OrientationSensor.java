/*
 * Forwards azimuth readings from orientation-sensor events to a listener, dropping small jitter.
 */
package app.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class OrientationSensor implements SensorEventListener {
    public Context context;
    public float lastAngle = 0;
    public OrientationListener listener;

    public OrientationSensor(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();

        // 方向传感器：values[0] 为方位角
        switch (sensorType) {
            case Sensor.TYPE_ORIENTATION:
                float angle = event.values[0];
                // Reports only when the azimuth moves more than 1 degree from the previous event.
                // lastAngle is updated on every event, so a slow drift of 0.5 degrees per event is
                // never reported. A jump from 359 to 0 counts as a change of 359. The listener
                // must be set before events arrive, as it is called without a null check.
                if (Math.abs(angle - lastAngle) > 1.0f) {
                    listener.onOrientationChanged(angle);
                }
                lastAngle = angle;
                break;
            default:
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setOnOrientationListener(OrientationListener listener) {
        this.listener = listener;
    }

    public interface OrientationListener {
        void onOrientationChanged(float angle);
    }
}
