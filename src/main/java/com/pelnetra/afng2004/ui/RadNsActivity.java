/*
 * Drives a GPS radar screen. A compass sensor feeds headings to setCompassData, which updates the
 * degree and direction text and redraws the radar with the current satelliteList. A GNSS status
 * callback refills that list with GPS, GLONASS and BeiDou satellites and counts all satellites and
 * those used in the fix. Below Android 12, a legacy GpsStatus listener also recounts them. A
 * location client starts only after location permission is granted. onResume starts the compass,
 * the location client and both satellite listeners, and onPause stops them again.
 */
package com.pelnetra.afng2004.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hcsc.daohang.R;
import com.kevin.viewtools.SatelliteInfo;
import com.pelnetra.afng2004.databinding.FragmentRadarBinding;

import util.KeyboardUtils2;

import app.util.CompassSensor;
import app.util.PermissionConstants;
import app.util.PermissionHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RadNsActivity extends BaseActivity<FragmentRadarBinding> {
    private CompassSensor compassUtil; // 指南针

    private LocationManager locationManager;
    private SatelliteStatusCallback satelliteCallback; // 卫星状态回调
    /**
     * radarSum counts every satellite in the latest status and radarCalibrationSum those used in
     * the fix; both satellite paths overwrite them.
     */
    private int radarSum; // 卫星总数
    private int radarCalibrationSum; // 锁定卫星数
    /**
     * 0 doubles as "no heading shown yet", so a reading of exactly 0 always passes the change
     * check in setCompassData.
     */
    private float lastDegree;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_radar;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Holds satellites from the latest GNSS status that had at least one GPS, GLONASS or BeiDou
     * satellite; compass updates draw it.
     */
    private List<SatelliteInfo> satelliteList = new ArrayList<>(); // 卫星列表

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocClient = null;
    //声明定位回调监听器
    private final AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        // Only fixes with error code 0 are passed on.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    showLocation(amapLocation);
                }
            }
        }
    };
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Requests a high-accuracy fix every 10000 ms, that is every 10 seconds, with sensors enabled.
     * A failure building the client is printed, and the GNSS callback is still registered
     * afterwards.
     */
    public void initLocation() {
        //初始位置地
        try {
            mLocClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mLocClient.setLocationListener(mAMapLocationListener);
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(10000);

            mLocationOption.setSensorEnable(true);

            //设置定位参数
            mLocClient.setLocationOption(mLocationOption);
            mLocClient.startLocation();//启动定位
        } catch (Exception e) {
            e.printStackTrace();
        }

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        registerGnssStatusCallback();
    }

    private void showLocation(AMapLocation amapLocation) {
        if (amapLocation == null) {
            return;
        }
        double lat, lng;
        lat = amapLocation.getLatitude();
        lng = amapLocation.getLongitude();

    }

    @Override
    public void init() {
        // The compass is set up without permission; the location client starts only from
        // onGranted.
        getCustomTitle("GPS雷达");
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        viewBinding.conVisibleLayout.setVisibility(View.VISIBLE);
        viewBinding.notDatesText.setVisibility(View.GONE);
        initSensorManager();
        // When isPermiss() is true, location permission is requested, and initLocation runs only
        // after it is granted.
        if (isPermiss()) {
            PermissionHelper.requestActivityPermissions(this, "地图",
                    PermissionConstants.LOCATION,
                    new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            initLocation();
                        }

                        @Override
                        public void onRationaleNeeded() {
                        }
                    });
        }
    }



    private void initSensorManager() {
        compassUtil = new CompassSensor(this);
        compassUtil.setListener(getCompassListener());
    }

    @SuppressLint("MissingPermission")
    private void registerGnssStatusCallback() {
        if (locationManager == null) {
            return;
        }
        if (PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (satelliteCallback == null) {
                satelliteCallback = new SatelliteStatusCallback();
            }
            locationManager.registerGnssStatusCallback(satelliteCallback);
        }
    }

    /**
     * Called from onResume. The location client restarts only if it was created and is not already
     * started.
     */
    private void registerListener() {
        if (compassUtil != null) {
            compassUtil.start();
        }
        if (mLocClient != null && !mLocClient.isStarted()) {
            mLocClient.startLocation();
        }
        // 卫星状态回调
        registerGnssStatusCallback();
    }


    private void unregisterListener() {
        if (compassUtil != null) {
            compassUtil.stop();
        }
        if (mLocClient != null) {
            mLocClient.stopLocation();
        }
        unregisterGnssStatusCallback();
    }

    /**
     * Skips readings that round to the last heading. With last 120.4 and new 120.2, round(0.2) is
     * 0, so nothing changes; with new 118.9, round(1.5) is 2 and the view updates.
     */
    private void setCompassData(float degree) {
        if (this.lastDegree != 0) {
            int calculateDegree = Math.round(lastDegree - degree);
            if (Math.abs(calculateDegree) == 0) {
                return;
            }

        }
        this.lastDegree = degree;
        try {
            String direction = getDirectionName(degree);
            viewBinding.dragressText.setText(Math.round(degree) + "°" + direction); // 刻度
            // Until a GNSS status supplies matching satellites, only the text updates and the
            // radar is not redrawn.
            if (satelliteList.size() > 0) {
                viewBinding.compassRadarView.setData(degree, satelliteList); // 设置雷达
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    private void registerGpsStatusListener() {
        if (locationManager == null) {
            return;
        }
        if (PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // GpsStatus APIs throw from Android 12 on; the GNSS callback serves there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                locationManager.addGpsStatusListener(statusListener);
            }
        } else {
            Toast.makeText(this, "请打开定位使用权限，否则无法使用功能", Toast.LENGTH_SHORT).show();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public class SatelliteStatusCallback extends GnssStatus.Callback {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            // Example: with 10 satellites, 6 GPS and 4 of another constellation, the list becomes
            // 6 entries while radarSum is 10. The list is cleared only when the first kept
            // satellite appears, so a status with none of the three constellations leaves the
            // previous list in place.
            super.onSatelliteStatusChanged(status);
            // 卫星个数
            int count = status.getSatelliteCount();
            radarSum = count;
            radarCalibrationSum = 0;
            boolean listCleared = false;
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    if (status.usedInFix(i)) {
                        radarCalibrationSum += 1;
                    }
                    if (status.getConstellationType(i) == GnssStatus.CONSTELLATION_GPS ||
                            status.getConstellationType(i) == GnssStatus.CONSTELLATION_GLONASS ||
                            status.getConstellationType(i) == GnssStatus.CONSTELLATION_BEIDOU) {
                        if (!listCleared) {
                            listCleared = true;
                            satelliteList.clear();
                        }
                        SatelliteInfo info = new SatelliteInfo(status.getSvid(i), status.getConstellationType(i),
                                status.getElevationDegrees(i), status.getAzimuthDegrees(i), status.getCn0DbHz(i),
                                status.hasAlmanacData(i), status.hasEphemerisData(i), status.usedInFix(i));
                        satelliteList.add(info);
                    }
                }
                viewBinding.notDatesText.setVisibility(View.GONE);
            } else {
                // With zero satellites the list is left as it was and the no-data text is shown.
                viewBinding.notDatesText.setVisibility(View.VISIBLE);
            }
            Log.e("卫星个数", "卫星个数：" + count);
        }
    }

    private CompassSensor.OrientationListener getCompassListener() {
        // Posts to the UI thread because setCompassData writes to views.
        return new CompassSensor.OrientationListener() {
            @Override
            public void onOrientationChanged(float degree) {
                runOnUiThread(() -> {
                    setCompassData(degree);
                });
            }
        };
    }

    private void unregisterGnssStatusCallback() {
        if (locationManager == null) {
            return;
        }
        locationManager.unregisterGnssStatusCallback(satelliteCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeGpsStatusListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterListener();
        removeGpsStatusListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBanner(viewBinding.adLayout, this);
        registerListener();
        registerGpsStatusListener();
    }

    private final GpsStatus.Listener statusListener = new GpsStatus.Listener() {
        // Checks permission on every event, then reads the current GpsStatus from a freshly
        // fetched LocationManager.
        public void onGpsStatusChanged(int event) {
            if (!PermissionHelper.hasPermission(RadNsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    || !PermissionHelper.hasPermission(RadNsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                return;
            }
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            GpsStatus status = locationManager.getGpsStatus(null);//取当前状态
            locationManager.getProviders(true);
            updateGpsStatus(event, status);
        }
    };

    /**
     * Only satellite-status events are handled; they recount radarSum and radarCalibrationSum but
     * leave satelliteList unchanged.
     */
    private void updateGpsStatus(int event, GpsStatus status) {
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            //获取卫星颗数的默认最大值
            int maxSatellites = status.getMaxSatellites();
            //创建一个迭代器保存所有卫星
            Iterator<GpsSatellite> iters = status.getSatellites().iterator();
            int count = 0;
            radarSum = 0;
            radarCalibrationSum = 0;
            while (iters.hasNext() && count <= maxSatellites) {
                GpsSatellite gs = iters.next();
                if (gs.usedInFix()) {
                    radarCalibrationSum += 1;
                }
                radarSum += 1;
                count++;
            }
            Log.e("卫星个数", "卫星个数：" + radarSum);
        }
    }


    private void removeGpsStatusListener() {
        // Mirrors the SDK guard in registerGpsStatusListener; onPause and onDestroy both call this
        // method.
        if (locationManager == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return;
        }
        locationManager.removeGpsStatusListener(statusListener);
    }


    /**
     * 将度数分割八个字符串区间
     */
    public static String getDirectionName(float degree) {
        if (22.5 >= degree || degree >= 337.5) {
            return "N";
        } else if (22.5 < degree && degree <= 67.5) {
            return "NE";
        } else if (67.5 < degree && degree <= 112.5) {
            return "E";
        } else if (112.5 < degree && degree <= 157.5) {
            return "SE";
        } else if (157.5 < degree && degree <= 202.5) {
            return "S";
        } else if (202.5 < degree && degree <= 247.5) {
            return "SW";
        } else if (247.5 < degree && degree <= 292.5) {
            return "W";
        } else if (292.5 < degree && degree <= 337.5) {
            return "NW";
        }
        return null;
    }
}
