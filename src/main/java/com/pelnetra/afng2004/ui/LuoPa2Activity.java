/*
 * Compass screen that combines a satellite AMap with the device's motion and magnetic sensors.
 * Accelerometer and magnetometer readings are smoothed into mGravity and mGeomagnetic, then turned
 * into an azimuth that compassView draws. Each magnetometer event also refreshes field strength,
 * declination and inclination from the location held in MyApplication. For location, init asks for
 * permission; on grant, mapInit sets up the map and enables my-location, after which the map calls
 * activate through LocationSource. activate starts an AMapLocationClient whose fixes reach
 * onLocationChanged, which writes them to MyApplication and CacheUtils. Sensors are registered in
 * onResume and released in onPause, and deactivate stops the location client in onDestroy.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.graphics.Color;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.baidu.lbsapi.BMapManager;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityCompassLpBinding;
import com.pelnetra.afng2004.entity.SettingConfig;
import com.pelnetra.afng2004.net.CacheUtils;

import util.KeyboardUtils2;

import app.util.AppUtils;
import app.util.PermissionHelper;

import config.AppConfig;

import display.DensityUtils;

public class LuoPa2Activity extends BaseActivity<ActivityCompassLpBinding> implements
        AMapLocationListener, LocationSource {

    /**
     * A constant offset added to every azimuth before drawing; at 0 the sensor heading is shown
     * unchanged.
     */
    private float azimuthFix = 0.0f;
    private float azimuth;
    /**
     * Zero means no pressure reading has been kept yet.
     */
    private float lastAirPressure;
    /**
     * Stays false until the first valid fix has filled in the address fields and moved the camera.
     */
    private boolean firstFlag;
    private float lastDegree;


    private SensorManager mSensorManager;


    private static final String[] PERMISSIONS_LOCATION = { "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION" };



    private final int REQUEST_GAP_CODE = 2002;

    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    private AMap aMap;
    private MyLocationStyle myLocationStyle;


    /**
     * Created once by initEngineManager.
     */
    private BMapManager mBMapManager = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //初始化地图
        initEngineManager(MyApplication.getContext());
        // viewBinding is used right after this call, so the map view's onCreate has to follow
        // super.onCreate.
        super.onCreate(savedInstanceState);
        // Hands the saved state to the map view, which pairs with onSaveInstanceState below.
        viewBinding.mapView.onCreate(savedInstanceState);
    }

    /**
     * 初始化地图
     */
    private void mapInit() {
        // The map object is fetched only once and reused on later calls.
        if (aMap == null) {
            aMap = viewBinding.mapView.getMap();
        }
        // 设置定位监听
        aMap.setLocationSource(this);
        // 设置默认定位按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        // 设置室内地图可见性
        aMap.showIndoorMap(true);
        myLocationStyle = new MyLocationStyle();
        // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(20000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        // 自定义精度范围的圆形填充颜色
        myLocationStyle.radiusFillColor(Color.argb(50, 0, 0, 180));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(50, 0, 0, 255));
        aMap.setMyLocationStyle(myLocationStyle);
        //缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        aMap.getUiSettings().setIndoorSwitchEnabled(false);
        //指南针
        aMap.getUiSettings().setCompassEnabled(false);
        //路况信息
        aMap.setTrafficEnabled(SettingConfig.isTrafficEnable());
        //手势缩放
        aMap.getUiSettings().setZoomGesturesEnabled(SettingConfig.isZoomGesturesEnabled());
        //设置斜角
        aMap.getUiSettings().setTiltGesturesEnabled(SettingConfig.isOverlookEnable());
        //设置logo位置
        aMap.getUiSettings().setLogoLeftMargin(DensityUtils.dp2px(25.0F));
        // A negative margin places the logo below the map's bottom edge.
        aMap.getUiSettings().setLogoBottomMargin(DensityUtils.dp2px(-20.0F));

        // Centres on whatever location MyApplication already holds before this screen gets a fix;
        // onLocationChanged centres again on the first valid fix.
        moveToMyLocation();
        // Enabling my-location with this class as the LocationSource is what leads the map to call
        // activate.
        aMap.setMyLocationEnabled(true);
    }


    /**
     * 注册所有传感器
     */
    private void registerSensor() {
        // If mSensorManager has not been set yet, nothing is registered and the compass stays
        // still.
        if (mSensorManager != null) {
            Sensor mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);//加速度传感器
            // The accelerometer and magnetometer use the faster game rate because they drive the
            // needle, while pressure uses the normal rate.
            mSensorManager.registerListener(mSensorEventListener, mAccelerometerSensor, SensorManager.SENSOR_DELAY_GAME);

            Sensor mMagneticFieldSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);//地磁场传感器
            mSensorManager.registerListener(mSensorEventListener, mMagneticFieldSensor, SensorManager.SENSOR_DELAY_GAME);

            Sensor mPressureSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);//压力传感器
            mSensorManager.registerListener(mSensorEventListener, mPressureSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * 将地图移动到当前位置
     */
    private void moveToMyLocation() {
        if (aMap!=null) {
            aMap.moveCamera(CameraUpdateFactory
                    .changeLatLng(new LatLng(MyApplication.getContext().getMyLocation().getLatitude(),MyApplication.getContext().getMyLocation().getLongitude())));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        }
    }

    /**
     * 取消注册所有传感器
     */
    private void unregisterSensor() {
        if (mSensorManager != null) {
            // A single call releases the listener from all three sensors.
            mSensorManager.unregisterListener(mSensorEventListener);
        }
    }

    /**
     * These filtered values start at zero, so early output ramps up. With alpha 0.97, a steady 9.8
     * reading gives 0.294 after one event and about 0.579 after two.
     */
    private float[] mGravity = new float[3];//加速度传感器数组
    private float[] mGeomagnetic = new float[3];//地磁场传感器数组
    /**
     * A 3x3 rotation matrix and a 3x3 inclination matrix, each stored as 9 floats and reused on
     * every event.
     */
    private float[] rotationMatrix = new float[9];
    private float[] inclinationMatrix = new float[9];

    private final SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            //气压变化可忽略时不处理
            if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
                float airPressure = event.values[0];
                // The first reading is always stored. Later readings whose rounded change from the
                // stored value is zero end the whole event here, so no azimuth is computed for
                // them.
                if (lastAirPressure != 0) {
                    double pressureChange = lastAirPressure - airPressure;
                    double abs = Math.abs(KeyboardUtils2.round(pressureChange, 2));
                    if (abs == 0) {
                        return;
                    }
                }
                lastAirPressure = airPressure;
            }
            // Low-pass weight: each new sample adds 3% and the previous filtered value keeps 97%.
            final float alpha = 0.97f;
            //加速度传感器
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                //获取加速度传感器的X轴方向的加速度
                mGravity[0] = alpha * mGravity[0] + (1 - alpha) * event.values[0];

                mGravity[1] = alpha * mGravity[1] + (1 - alpha) * event.values[1];

                mGravity[2] = alpha * mGravity[2] + (1 - alpha) * event.values[2];
            }
            //地磁场传感器
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                //获取地磁传感器X轴的磁场强度
                mGeomagnetic[0] = alpha * mGeomagnetic[0] + (1 - alpha) * event.values[0];

                mGeomagnetic[1] = alpha * mGeomagnetic[1] + (1 - alpha) * event.values[1];

                mGeomagnetic[2] = alpha * mGeomagnetic[2] + (1 - alpha) * event.values[2];

                // Strength uses the raw event values, not the filtered ones. Declination and
                // inclination are the earth's field at the stored location, in degrees.
                double magneticStrength = Math.sqrt(event.values[0] * event.values[0] + event.values[1] * event.values[1] + event.values[2] * event.values[2]);
                // The model is built on each magnetometer event from the stored latitude,
                // longitude, altitude and the current time. Declination and inclination therefore
                // follow the location, not the sensor reading.
                GeomagneticField field = new GeomagneticField((float) MyApplication.getContext().getMyLocation().getLatitude(), (float) MyApplication.getContext().getMyLocation().getLongitude(), (float) MyApplication.getContext().getMyLocation().getAltitude(), System.currentTimeMillis());

                //磁场强度
                viewBinding.tvMagneticStrength.setText("磁场强度： "+KeyboardUtils2.round(magneticStrength, 1)+"uT");
                viewBinding.tvDeclination.setText("磁偏角： "+KeyboardUtils2.round(field.getDeclination(), 1)+"°");
                viewBinding.tvInclination.setText("磁倾角： "+KeyboardUtils2.round(field.getInclination(), 1)+"°");
            }

            //把两个传感器计算后结果存放到数组中
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, mGravity, mGeomagnetic)) {
                float[] values = new float[3];
                // values[0] is the azimuth in radians, between -π and π.
                SensorManager.getOrientation(rotationMatrix, values);
                //通过弧度转角度获取到角度
                azimuth = (float) Math.toDegrees(values[0]);
                // Maps the heading into 0–360. For example, -90° gives (-90 + 0 + 360) % 360 =
                // 270, and 45° gives 405 % 360 = 45.
                azimuth = (azimuth + azimuthFix + 360) % 360;
                viewBinding.compassView.setDegree(azimuth);
                viewBinding.compassView.getDegree();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is replaced on every call, but a new client is built only when none exists.
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mlocationClient.setLocationListener(this);
                // The mode is set on the option before setLocationOption, so the client starts in
                // high-accuracy mode.
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置为高精度定位模式
                mlocationClient.setLocationOption(mLocationOption);
                mlocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showToast(this, "定位失败," + e.getMessage());
            }
        }
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding.mapView.onDestroy();
        // Stops and destroys the location client so it no longer sends fixes after the screen is
        // gone.
        deactivate();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_compass_lp;
    }

    @Override
    public void init() {
        viewBinding.tvTitle.setText(AppConfig.getAppName(this));

        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // mSensorManager is set here so registerSensor, which skips silently while it is null, has
        // a manager to use.
        initSensorManager();
        permission();


    }

    /**
     * 初始化百度地图引擎
     */
    public void initEngineManager(Context context) {
        // The manager is created once, but init is called on every call to this method.
        if (mBMapManager == null) {
            mBMapManager = new BMapManager(context);
        }
        // The init callback ignores its argument; only a false return shows the toast, using the
        // application context.
        if (!mBMapManager.init(i -> {})) {
            Toast.makeText(MyApplication.getContext().getApplicationContext(), "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
    }



    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are ignored once deactivate has cleared mListener.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                // Fixes with a zero coordinate or Double.MIN_VALUE (the smallest positive double)
                // are dropped before reaching the map's location layer.
                if (amapLocation.getLongitude()!=0&&amapLocation.getLatitude()!=0&&amapLocation.getLongitude()!=Double.MIN_VALUE&&amapLocation.getLatitude()!=Double.MIN_VALUE) {
                    MyApplication.getContext().getMyLocation().setLongitude(amapLocation.getLongitude());
                    MyApplication.getContext().getMyLocation().setLatitude(amapLocation.getLatitude());
                    // The cache keeps the coordinates as strings.
                    CacheUtils.setLongitude(""+amapLocation.getLongitude());
                    CacheUtils.setLatitude(""+amapLocation.getLatitude());
                }else {
                    return;
                }
                // Passes the fix to the map so its location marker moves.
                mListener.onLocationChanged(amapLocation);
                // Address details and the camera move happen only for the first valid fix. Later
                // fixes update only the stored coordinates, the cache and the map's location layer.
                if (!firstFlag) {
                    MyApplication.getContext().getMyLocation().setAdcode(amapLocation.getAdCode());
                    MyApplication.getContext().getMyLocation().setAddress(amapLocation.getAddress());
                    MyApplication.getContext().getMyLocation().setAccuracy(amapLocation.getAccuracy());
                    MyApplication.getContext().getMyLocation().setCity(amapLocation.getCity());
                    MyApplication.getContext().getMyLocation().setName("我的位置");
                    MyApplication.getContext().getMyLocation().setNewName(amapLocation.getStreet());
                    MyApplication.getContext().getMyLocation().setAltitude(amapLocation.getAltitude());
                    CacheUtils.setCity(amapLocation.getCity());
                    if (aMap != null) {
                        // Checks the stored coordinates again with the same rules before moving
                        // the camera.
                        if (MyApplication.getContext().getMyLocation().getLatitude() != 0 &&
                                MyApplication.getContext().getMyLocation().getLongitude() != 0 &&
                                MyApplication.getContext().getMyLocation().getLongitude() != Double.MIN_VALUE &&
                                MyApplication.getContext().getMyLocation().getLatitude() != Double.MIN_VALUE) {
                            aMap.moveCamera(CameraUpdateFactory
                                    .changeLatLng(new LatLng(MyApplication.getContext().getMyLocation().getLatitude(), MyApplication.getContext().getMyLocation().getLongitude())));
                            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                        }
                    }
                    firstFlag = true;
                }
            } else {
                // A non-zero error code shows a toast on each failed fix.
                AppUtils.showToast(this, "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.mapView.onPause();
        //注意在这里必须执行unregisterSensor()
        //否则会导致传感器一直在监听着，时时计算着数据，耗电量比较高
        unregisterSensor();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewBinding.mapView.onResume();
        //注册所有定位传感器
        registerSensor();
        adControl.showBanner(viewBinding.adContainer, LuoPa2Activity.this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state alongside the activity's.
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void deactivate() {
        // Clearing the listener stops onLocationChanged from acting, and nulling the client makes
        // the next activate build a fresh one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    public void permission() {
        // When isPermiss returns false, no permission is requested and mapInit never runs, so the
        // map and location stay off.
        if (!isPermiss()) {
            return;
        }
        PermissionHelper.requestActivityPermissions(this, "地图", PERMISSIONS_LOCATION,
                new PermissionHelper.PermissionCallback() {
                   @Override
                    public void onGranted() {
                        // The map is set up only after permission is granted; a needed rationale
                        // does nothing.
                        mapInit();
                    }

                    @Override
                    public void onRationaleNeeded() {

                    }
                });
    }

    private void initSensorManager() {
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }
}
