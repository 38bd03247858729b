/*
 * Lets the user pick a point on an AMap map, either by tapping or with the locate button, and
 * shows its reverse-geocoded address and coordinates, which can be copied to the clipboard. The
 * activity is also the map's location source: activate starts an AMapLocationClient, and each fix
 * arriving in onLocationChanged updates the app-wide location and CacheUtils, is passed to the
 * map's listener and moves the camera. Every chosen point goes through setMapData, which records
 * it in cache before the asynchronous query. onRegeocodeSearched drops answers for any other
 * point, then fills the text views, strCopy and a single marker at cache. Lifecycle calls are
 * forwarded to the map view, and onPause stops location through deactivate.
 */
package com.pelnetra.afng2004.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityGetPositionBinding;
import com.pelnetra.afng2004.entity.RefreshPositionEvent;
import com.pelnetra.afng2004.entity.SettingConfig;
import com.pelnetra.afng2004.net.CacheUtils;

import config.AppConfig;

import util.KeyboardUtils2;

import app.util.AppUtils;
import app.util.PermissionConstants;
import app.util.PermissionHelper;

import display.DensityUtils;

import org.greenrobot.eventbus.ThreadMode;

public class GetPositionActivity extends BaseActivity<ActivityGetPositionBinding> implements LocationSource, AMapLocationListener {


    /**
     * Set at the end of the first fix that passes onLocationChanged's checks; from then on, once
     * the stored location has a city, later fixes only refresh the stored coordinates.
     */
    private boolean firstFlag;
    private GeocodeSearch geocodeSearch;
    private AMap aMap;
    /**
     * The point most recently sent for reverse geocoding; onRegeocodeSearched compares each answer
     * with it and places the marker on it. It is null until the first setMapData.
     */
    public LatLng cache;
    /**
     * Holds "longitude,latitude" from the last successful reverse geocode and is empty until then,
     * so the copy button copies an empty string before any result.
     */
    public String strCopy = "";

    
    /**
     * Puts the text on the system clipboard under a fixed label; any exception yields false, and
     * the copy button then shows no toast.
     */
    private boolean copyStr(String str) {
        try {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("经纬度坐标：", str);
            cm.setPrimaryClip(mClipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Does nothing before geocodeSearch is set in init, or after its construction failed.
     */
    private void getAddressByLatlng(LatLng latLng) {
        if (geocodeSearch == null) return;
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // The radius is in meters and AMAP marks the point's coordinate system (the map's). Results
        // come back asynchronously in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }


    /**
     * Records the point before querying so the asynchronous answer can be matched against it;
     * taps, the locate button and the starting point in init all come through here.
     */
    private void setMapData(LatLng latLng) {
        cache = latLng;
        getAddressByLatlng(latLng);
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBanner(viewBinding.adContainer, this);
        // The map view gets its resume call only once init has fetched the map.
        if (aMap != null) {
            viewBinding.mapView.onResume();
        }
    }


    private MyLocationStyle myLocationStyle;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // A second activate while a client exists only replaces the listener; a new client is
        // built, set to high accuracy and started only when the field is null, as after
        // deactivate.
        mListener = listener;
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mlocationClient.setLocationListener(this);
                //设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                mlocationClient.startLocation();
            } catch (Exception e) {
                // A failure to build or start the client is only printed; the listener stays set,
                // so the map simply receives no fixes.
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener first makes any fix still delivered to onLocationChanged do
        // nothing; the client is destroyed and nulled so the next activate creates a fresh one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void init() {
        viewBinding.tvTitle.setText(AppConfig.getTitleText(this));
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.btnLocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the app-wide stored location, last written by onLocationChanged, rather
                // than asking the location client for a new fix.
                if (isPermiss()) {
                    LatLng cur = new LatLng(MyApplication.getContext().getMyLocation().getLatitude(), MyApplication.getContext().getMyLocation().getLongitude());
                    setMapData(cur);
                }
            }
        });
        viewBinding.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (copyStr(strCopy)) {
                    AppUtils.showToast(GetPositionActivity.this, "复制成功");
                }
            }
        });
        viewBinding.btnZoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zooms only while the current level is strictly inside the map's range, so a
                // press at the limit is ignored; the zoom-in button below works the same way.
                if (aMap.getMinZoomLevel() < aMap.getCameraPosition().zoom) {
                    aMap.animateCamera(CameraUpdateFactory.zoomOut());
                }
            }
        });
        viewBinding.btnZoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aMap.getMaxZoomLevel() > aMap.getCameraPosition().zoom) {
                    aMap.animateCamera(CameraUpdateFactory.zoomIn());
                }
            }
        });
        if (aMap == null) {
            aMap = viewBinding.mapView.getMap();
        }
        // Registers this activity as the location source, so the map calls activate and deactivate
        // for its my-location layer.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.showIndoorMap(true);
        myLocationStyle = new MyLocationStyle();
        // The interval is in milliseconds, so 20000 means 20 seconds; the style type rotates the
        // dot with the heading without recentring the camera.
        myLocationStyle.interval(20000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        // An alpha of 50 out of 255 makes the accuracy circle and its border mostly transparent
        // blue.
        myLocationStyle.radiusFillColor(Color.argb(50, 0, 0, 180));
        myLocationStyle.strokeColor(Color.argb(50, 0, 0, 255));
        aMap.setMyLocationStyle(myLocationStyle);
        // Traffic, zoom gestures and tilt gestures follow the saved settings each time init runs.
        aMap.setTrafficEnabled(SettingConfig.isTrafficEnable());
        aMap.getUiSettings().setZoomGesturesEnabled(SettingConfig.isZoomGesturesEnabled());
        aMap.getUiSettings().setTiltGesturesEnabled(SettingConfig.isOverlookEnable());
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setIndoorSwitchEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);
        aMap.getUiSettings().setLogoLeftMargin(DensityUtils.dp2px(25));
        // The negative bottom margin pushes the map logo 20 dp down.
        aMap.getUiSettings().setLogoBottomMargin(DensityUtils.dp2px(-20));
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                setMapData(latLng);
            }
        });
        // Requests location permission; the my-location layer, which starts location through
        // activate, is switched on only when it is granted.
        permission();
        try {
            // If GeocodeSearch construction throws, the field stays null and getAddressByLatlng
            // ignores every later point.
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {
                    // Only reverse queries are sent, so this forward-geocoding callback has no
                    // effect on the screen.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null
                            && result.getGeocodeAddressList() != null) {
                        result.getGeocodeAddressList().size();
                    }

                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // The answer to an earlier tap, after a newer one, is dropped: the newer
                    // point's own answer follows.
                    if (result != null && (result.getRegeocodeQuery().getPoint().getLatitude() != cache.latitude
                            || result.getRegeocodeQuery().getPoint().getLongitude() != cache.longitude)) {
                        return;
                    }
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (result != null && result.getRegeocodeAddress() != null
                                && result.getRegeocodeAddress().getStreetNumber() != null) {
                            // The copied text puts longitude first, taken from the street number's
                            // point, which can differ from the point the marker shows.
                            strCopy = result.getRegeocodeAddress().getStreetNumber().getLatLonPoint().getLongitude() + "," + result.getRegeocodeAddress().getStreetNumber().getLatLonPoint().getLatitude();
                            viewBinding.tvAddress.setText(result.getRegeocodeAddress().getFormatAddress());
                            viewBinding.tvLatitude.setText("" + result.getRegeocodeAddress().getStreetNumber().getLatLonPoint().getLatitude());
                            viewBinding.tvLongitude.setText("" + result.getRegeocodeAddress().getStreetNumber().getLatLonPoint().getLongitude());
                            // Clearing the map first leaves only one marker on screen.
                            aMap.clear();
                            MarkerOptions markerOption = new MarkerOptions();
                            // The marker uses cache, the requested point, not the point geocoding
                            // returned. A result arriving late, after a newer tap, was dropped
                            // above.
                            markerOption.position(cache);
                            markerOption.setInfoWindowOffset(0, 20);
                            aMap.addMarker(markerOption);
                            if (aMap != null) {
                                aMap.moveCamera(CameraUpdateFactory.changeLatLng(cache));
                            }

                        } else {
                            // A successful call without a street number also counts as a failure.
                            AppUtils.showToast(GetPositionActivity.this, "获得当前位置失败，请重新选择位置！");
                        }

                    } else {
                        AppUtils.showToast(GetPositionActivity.this, "获得当前位置失败，请重新选择位置！");
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When a stored location exists, it becomes the starting point and is geocoded at once.
        if (MyApplication.getContext().getMyLocation() != null) {
            KeyboardUtils2.formatCoordinate(MyApplication.getContext().getMyLocation().getLatitude());
            KeyboardUtils2.formatCoordinate(MyApplication.getContext().getMyLocation().getLongitude());
            setMapData(new LatLng(MyApplication.getContext().getMyLocation().getLatitude(), MyApplication.getContext().getMyLocation().getLongitude()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the saved state on so the map view can restore itself; the pause, resume, save
        // and destroy methods forward in the same way.
        viewBinding.mapView.onCreate(savedInstanceState);
    }


    /**
     * 销毁地图
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding.mapView.onDestroy();
    }

    /**
     * 定位结果回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                // A coordinate of zero or Double.MIN_VALUE on either axis means no usable fix, and
                // the whole update is ignored.
                if (amapLocation.getLongitude() != 0 && amapLocation.getLatitude() != 0 && amapLocation.getLongitude() != Double.MIN_VALUE && amapLocation.getLatitude() != Double.MIN_VALUE) {
                    // The coordinates are stored in the app-wide location and in CacheUtils on
                    // every accepted fix, before the early return below.
                    MyApplication.getContext().getMyLocation().setLongitude(amapLocation.getLongitude());
                    MyApplication.getContext().getMyLocation().setLatitude(amapLocation.getLatitude());
                    CacheUtils.setLongitude("" + amapLocation.getLongitude());
                    CacheUtils.setLatitude("" + amapLocation.getLatitude());

                    // After the first full pass, a fix with a city already stored returns here, so
                    // the address fields, the map's listener and the camera are not updated again.
                    if (firstFlag && !TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity())) {
                        return;
                    }
                    MyApplication.getContext().getMyLocation().setAdcode(amapLocation.getAdCode());
                    MyApplication.getContext().getMyLocation().setAddress(amapLocation.getAddress());
                    // 精确度（米）
                    MyApplication.getContext().getMyLocation().setAccuracy(amapLocation.getAccuracy());
                    MyApplication.getContext().getMyLocation().setCity(amapLocation.getCity());
                    MyApplication.getContext().getMyLocation().setName("我的位置");
                    MyApplication.getContext().getMyLocation().setNewName(amapLocation.getStreet());
                    // 海拔
                    MyApplication.getContext().getMyLocation().setAltitude(amapLocation.getAltitude());
                    CacheUtils.setCity(amapLocation.getCity());
                    // Hands the fix to the map, which draws the my-location dot from it.
                    mListener.onLocationChanged(amapLocation);
                    if (aMap != null && MyApplication.getContext().getMyLocation().getLatitude() != 0 && MyApplication.getContext().getMyLocation().getLongitude() != 0 && MyApplication.getContext().getMyLocation().getLongitude() != Double.MIN_VALUE && MyApplication.getContext().getMyLocation().getLatitude() != Double.MIN_VALUE) {
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(MyApplication.getContext().getMyLocation().getLatitude(), MyApplication.getContext().getMyLocation().getLongitude())));
                        // Each full pass recentres on the stored location and sets zoom level 17.
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                    }
                    firstFlag = true;
                }
            } else {
                // A non-zero error code shows the code and message in a toast and stores nothing.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                AppUtils.showToast(this, errText);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.mapView.onPause();
        // The location client is stopped and destroyed whenever the screen leaves the foreground.
        deactivate();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    public void permission() {
        // The request is made only when isPermiss() returns true.
        if (isPermiss()) {
            PermissionHelper.requestActivityPermissions(this, "地图", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
                }

                @Override
                public void onRationaleNeeded() {
                }
            });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_get_position;
    }


    @Override
    public boolean isUserEvent() {
        return true;
    }


    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPositionEvent refreshPositionEvent) {
        try {
            permission();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
