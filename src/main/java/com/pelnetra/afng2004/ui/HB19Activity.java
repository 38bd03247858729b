/*
 * Shows the app-wide stored location's address, altitude and formatted latitude and longitude,
 * plus live air pressure from the device's pressure sensor. init fills the text views once from
 * the stored location and registers one listener for the pressure sensor at the fastest rate. Each
 * reading updates the pressure text, and onDestroy unregisters that listener. The altitude and
 * pressure rows stay hidden while their value is zero.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityHbjwdBinding;

import util.KeyboardUtils2;

import java.util.List;

public class HB19Activity extends BaseActivity<ActivityHbjwdBinding> {

    /**
     * Gets the default pressure sensor and registers the shared listener at the fastest rate; this
     * happens once per init and is undone in onDestroy.
     */
    private void initSensorManager() {
        // 获得传感器管理器
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // 获得气压传感器
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        // 注册传感器事件
        mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_FASTEST);
        List<Sensor> sensorList = mSensorManager.getSensorList(Sensor.TYPE_PRESSURE);
        if (sensorList != null) {
            int i = sensorList.size();// 传感器的数量
        }
    }

    /**
     * Kept in a field so onDestroy can unregister this same instance.
     */
    private final SensorEventListener mSensorEventListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
                // For a pressure sensor, values[0] is the air pressure in hPa (millibar), shown
                // for example as "1013.25hPa".
                float millibarsOfPressure = event.values[0];
                // A zero reading is skipped, so the pressure row stays hidden until a non-zero
                // value arrives.
                if (millibarsOfPressure != 0) {
                    viewBinding.tvPressure.setText(millibarsOfPressure + "hPa");
                    viewBinding.layoutPressure.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    private SensorManager mSensorManager = null;
    private Sensor mSensor = null;
    public void reservedHook25() {}

    @Override
    public void init() {
        getCustomTitle("经纬海拔");
        initSensorManager();
        // Reads getMyLocation() before the null check further down, so a null location info fails
        // here first.
        if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getAddress())) {
            viewBinding.tvAddress.setText(MyApplication.getContext().getMyLocation().getAddress());
        }
        // An altitude of exactly 0 counts as unknown and leaves the altitude row hidden.
        if (MyApplication.getContext().getMyLocation().getAltitude() != 0) {
            viewBinding.tvAltitude.setText(MyApplication.getContext().getMyLocation().getAltitude() + "米");
            viewBinding.layoutAltitude.setVisibility(View.VISIBLE);
        }
        if (MyApplication.getContext().getMyLocation() != null) {
            // Both coordinates are formatted with KeyboardUtils2.formatCoordinate before display.
            String la = KeyboardUtils2.formatCoordinate(MyApplication.getContext().getMyLocation().getLatitude());
            String lo = KeyboardUtils2.formatCoordinate(MyApplication.getContext().getMyLocation().getLongitude());
            viewBinding.tvLatitude.setText(la);
            viewBinding.tvLongitude.setText(lo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is null only if init never ran; a failure while unregistering is printed and
        // ignored.
        if (mSensorManager != null) {
            try {
                mSensorManager.unregisterListener(mSensorEventListener, mSensor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void reservedHook5() {}

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hbjwd;
    }


    @Override
    public boolean isUserADControl() {
        return true;
    }

    public void reservedHookShort() {}

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested again on every resume.
        adControl.showBanner(viewBinding.adContainer, this);
    }

    public void reservedHookL47() {}

    public void reservedHookL41() {}

    public void reservedHook6() {}

    public void reservedHookL() {}

    public void reservedHookL4() {}


}
