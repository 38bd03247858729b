/*
 * Shows the current GPS speed and the highest speed seen so far, using AMap location updates. init
 * builds a location client set to high-accuracy mode, a 2000 ms interval and sensor use, and then
 * starts continuous updates. Each successful fix goes to mAMapLocationListener, which writes the
 * speed in m/s and km/h to labels and a gauge and tracks the maximum. onDestroy releases the
 * client, and onResume shows a banner through the base class's adControl.
 */
package com.pelnetra.afng2004.ui;

import android.os.Bundle;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.databinding.ActivityTextSpeedBinding;

import java.text.DecimalFormat;

import util.KeyboardUtils2;
import io.reactivex.disposables.Disposable;

public class TestSpeedActivity extends BaseActivity<ActivityTextSpeedBinding> {

    /**
     * Stays null if construction throws in init; onDestroy checks for that before releasing it.
     */
    private AMapLocationClient mlocationClient;

    /**
     * Set once, from the first successful fix, and never replaced afterwards.
     */
    private LatLng startLatLng;

    /**
     * Kept in raw metres per second, not rounded, and starts at 0.
     */
    private double maxSpeed;

    private float maxDistance;
    private Disposable disposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_text_speed;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        // These placeholders stay on screen until the first successful fix, and stay for good if
        // the client cannot be built.
        viewBinding.tvSpeed.setText("0.0米/秒");
        viewBinding.tvMaxSpeed.setText("0.0米/秒");
        viewBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        try {
            mlocationClient = new AMapLocationClient(this.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            // With no client, no listener or options are set and no location updates ever arrive.
            return;
        }
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(mAMapLocationListener);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //使用传感器
        mLocationOption.setSensorEnable(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求
        mlocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBanner(viewBinding.adContainer,this);

    }

    private final AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                // An error code of 0 marks a successful fix; anything else is only logged below.
                if (aMapLocation.getErrorCode() == 0) {
                    try {
                        double latitude = aMapLocation.getLatitude();
                        double longitude = aMapLocation.getLongitude();
                        double alt = aMapLocation.getAltitude();
                        double speedInMetersPerSecond = aMapLocation.getSpeed();
                        DecimalFormat df = new DecimalFormat("#.000000");
                        // The speed is rounded to one decimal before the km/h conversion, so both
                        // labels agree. For example, 3.47 m/s becomes 3.5 m/s and then 3.5 × 3600
                        // / 1000 = 12.6 km/h.
                        double roundedSpeed = KeyboardUtils2.round(speedInMetersPerSecond, 1);
                        String speedStr = roundedSpeed + "米/秒";
                        viewBinding.tvSpeed.setText(speedStr);
                        double speedKmh = ((roundedSpeed * 3600) / 1000);
                        viewBinding.speedView.setData((float) speedKmh);
                        viewBinding.tvKmh.setText(speedKmh + "km/h");
                        if (startLatLng==null) {
                            startLatLng = new LatLng(latitude, longitude);
                        }
                        // The comparison uses the unrounded speed while the label shows it
                        // rounded, e.g. 3.46 after 3.44 updates the maximum although both display
                        // "3.5".
                        if (speedInMetersPerSecond > maxSpeed) {
                            maxSpeed = speedInMetersPerSecond;
                            viewBinding.tvMaxSpeed.setText( KeyboardUtils2.round(maxSpeed, 1) + "米/秒");
                        }
                    } catch (Exception e) {
                        // Any exception in this block only skips the display update for this fix;
                        // later fixes are still handled.
                        e.printStackTrace();
                    }

                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };
}
