/*
 * Works as a spirit level: it combines the latest accelerometer and magnetometer readings into a
 * rotation matrix and orientation angles. The angles go to the HorizonView bubble, and the larger
 * tilt is shown in whole degrees. The sensor manager is obtained in onCreate. Both sensors are
 * registered in onResume and unregistered in onPause, so angles are only recomputed while the
 * screen is in the foreground.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.hcsc.daohang.R;
import com.kevin.viewtools.HorizonView;
import com.pelnetra.afng2004.databinding.ActivityHorizontalBinding;

public class Hori19ntalActivity extends BaseActivity<ActivityHorizontalBinding> implements SensorEventListener {
    // 加速度传感器数据
    private float[] accValues = new float[3];
    // 地磁传感器数据
    private float[] magValues = new float[3];
    // 旋转矩阵，用来保存磁场和加速度的数据
    private float[] r = new float[9];
    // 传感器管理器
    private SensorManager sensorManager;
    private Sensor acc_sensor;
    private Sensor mag_sensor;
    // 系统提供的方向数据
    private float[] values = new float[3];
    private HorizonView levelView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal;
    }

    @Override
    public void init() {
        levelView = findViewById(R.id.gv_hv);
        findViewById(R.id.imgClickFinish).setOnClickListener(v -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void onPause() {
        // Unregistering both sensors here pairs with registering them in onResume, so no readings
        // arrive while paused.
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBanner(viewBinding.adContainer, this);
        // The sensors are looked up again on every resume and registered at the normal rate.
        acc_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mag_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this, acc_sensor, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, mag_sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The values are cloned because the framework may reuse the event's array after
                // this call.
                accValues = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magValues = event.values.clone();
                break;
        }
        // 调用getRotaionMatrix获得变换矩阵R[]
        SensorManager.getRotationMatrix(r, null, accValues, magValues);
        // getOrientation writes azimuth, pitch and roll, in radians, into values[0], values[1] and
        // values[2].
        SensorManager.getOrientation(r, values);
        // 获取手机x、y、z三轴的倾斜角：
        float yz = values[0];
        float xz = values[1];
        float xy = values[2];
        // Roll is negated before it is handed on.
        onAngleChanged(-xy, xz, yz);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 处理角度变换
     *
     */
    private void onAngleChanged(float xy, float xz, float yz) {
        // Casting truncates toward zero, so 0.9° becomes 0; the bubble counts as centred while
        // both tilts stay under one degree either way.
        int iXy = (int) Math.toDegrees(xy);
        int iXz = (int) Math.toDegrees(xz);
        levelView.setCenter(iXy == 0 && iXz == 0);
        // The view receives the raw radian angles, not the truncated degrees.
        levelView.setAngles(xy, xz);
        // For example, iXy of -3 and iXz of 2 give 3, shown as "3°".
        float realHorizontal = Math.max(Math.abs(iXy), Math.abs(iXz));
        viewBinding.tvAngle.setText((int) realHorizontal + "°");
    }
}
