/*
 * Shows an AMap map inside a fragment, tracks the device position and runs three nearby
 * point-of-interest searches once a usable fix arrives. initData configures the map and registers
 * the fragment as its LocationSource, so the map calls activate, which creates an
 * AMapLocationClient whose fixes come back to onLocationChanged. That callback writes the
 * coordinates into the application-wide location object and the cache. On the first accepted fix,
 * or while the city is still empty, it also fills the address fields, starts the hotel, scenic and
 * food searches and recenters the camera on a marker. Search results are kept in public lists, and
 * MainActivity is asked to rebuild the matching list. Map settings come from SettingConfig and are
 * reapplied on resume and whenever a DismissDialogEventBus event arrives.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.baidu.lbsapi.BMapManager;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.FragmentMaptab2Binding;
import com.pelnetra.afng2004.dialog.StyleDialog;
import com.pelnetra.afng2004.entity.DismissDialogEventBus;
import com.pelnetra.afng2004.entity.EventSetCitys;
import com.pelnetra.afng2004.entity.RefreshPositionEvent;
import com.pelnetra.afng2004.entity.SettingConfig;
import com.pelnetra.afng2004.net.CacheUtils;

import config.AppConfig;
import app.util.PermissionConstants;
import app.util.PermissionHelper;
import display.DensityUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MapFragment extends BaseFragment<FragmentMaptab2Binding> implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener {

    /**
     * Taken from the binding's map view in initData; setOverlook and the zoom callbacks use it
     * without a null check, so they assume initData has already run.
     */
    public AMap aMap;
    /**
     * Handed over by the map in activate. onLocationChanged ignores every fix while this is null,
     * and passes accepted first fixes back through it so the map's own location layer is updated.
     */
    public OnLocationChangedListener locationChangedListener;

    /**
     * Results of the latest successful searches, at most 10 items each, found within 5000 meters
     * of the stored position; they stay null until a search returns.
     */
    public List<PoiItem> foodPois;
    public List<PoiItem> hotelPois;
    public List<PoiItem> scenicPois;

    /**
     * Created lazily in activate and destroyed and nulled in onDestroyView, so a recreated view
     * gets a new client on its next activate.
     */
    public AMapLocationClient locationClient;
    public BMapManager bMapManager = null;

    /**
     * True until moveToCurrentLocation first centers on a valid position. Only that first
     * centering also zooms to level 17; later ones keep whatever zoom the user chose.
     */
    public boolean zoomPending = true;
    /**
     * Set once the first accepted fix has filled the address fields. After that, later fixes only
     * update the coordinates unless the stored city is empty.
     */
    public boolean locationReady = false;
    /**
     * Set true in onResume and false in onPause.
     */
    public boolean resumed = false;

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 初始化地图
     *
     * @param savedInstanceState 保存实例
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate with the application context, so the manager already exists
        // when the base class's creation steps run.
        initBMapManager(MyApplication.getContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_maptab2;
    }

    @Override
    public void initData() {
        // The card and the settings icon below both open the same device settings screen.
        viewBinding.cardSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), SettiDeviceActivity.class));
            }
        });
        viewBinding.searLineClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen opens only after the location permission is granted and a city
                // is already known. With no city, a RefreshPositionEvent is posted instead; this
                // fragment handles it by calling enableMyLocation to try for a fix again. The user
                // then has to tap again.
                if (isPermiss()) {
                    PermissionHelper.requestActivityPermissions(
                        requireActivity(),
                        "搜索",
                        PermissionConstants.LOCATION,
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                if (!TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity())) {
                                    Search2Activity.startAc(requireActivity(), "");
                                } else {
                                    EventBus.getDefault().post(new RefreshPositionEvent());
                                }
                            }

                            @Override
                            public void onRationaleNeeded() {
                            }
                        }
                    );
                }
            }
        });
        viewBinding.tvMapNo.setText(AppConfig.getMapNo(requireActivity()));
        viewBinding.iconsSets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), SettiDeviceActivity.class));
            }
        });
        viewBinding.layers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is told whether overlook mode is on, meaning the stored overlook tag
                // equals 1.
                StyleDialog.newInstance(SettingConfig.getMapTagOverLook()==1).show(MapFragment.this.getChildFragmentManager(), "StyleDialog");
            }
        });
        viewBinding.cardPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First recenters on the stored position, then asks for a fresh fix.
                // onLocationChanged stops the client after each fix it handles, so startLocation
                // is needed here to get a new one.
                moveToCurrentLocation();
                if (locationClient != null) {
                    locationClient.startLocation();
                }
            }
        });
        // Only the first call fetches the map from the view; applyMapSettings and the code below
        // need aMap to be set.
        if (aMap == null) {
            aMap = viewBinding.map.getMap();
        }
        // With the fragment registered as location source, the map calls activate when its
        // location layer is switched on and deactivate when it is switched off.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        MyLocationStyle locationStyle = new MyLocationStyle();
        // 30 * 60 * 1000 = 1,800,000 ms, a 30-minute interval. ROTATE_NO_CENTER shows the position
        // and heading without pulling the camera to it, so centering is left to
        // moveToCurrentLocation.
        locationStyle.interval(30 * 60 * 1000);
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        aMap.setMyLocationStyle(locationStyle);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setIndoorSwitchEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);
        this.applyMapSettings();
        aMap.getUiSettings().setLogoLeftMargin(DensityUtils.dp2px(25.0F));
        aMap.getUiSettings().setLogoBottomMargin(DensityUtils.dp2px(-20.0F));
        // Turning the location layer on is what makes the map call activate and start the location
        // client.
        enableMyLocation();
        viewBinding.cardAdd.setOnClickListener(this::zoomIn);

        viewBinding.cardSubstart.setOnClickListener(this::zoomOut);

    }
    private void zoomIn(View view) {
        if (isPermiss()) {
            PermissionHelper.requestActivityPermissions(
                requireActivity(),
                "地图",
                PermissionConstants.LOCATION,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Zooms in only while the camera is below the map's maximum level. For
                        // example, with the camera at 19 and a maximum of 19, the tap does
                        // nothing.
                        if (aMap.getMaxZoomLevel() > aMap.getCameraPosition().zoom) {
                            aMap.animateCamera(CameraUpdateFactory.zoomIn());
                        }
                    }

                    @Override
                    public void onRationaleNeeded() {
                    }
                }
            );
        }
    }

    private void zoomOut(View view) {
        if (isPermiss()) {
            PermissionHelper.requestActivityPermissions(
                requireActivity(),
                "地图",
                PermissionConstants.LOCATION,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Mirrors zoomIn: the camera zooms out only while it is above the map's
                        // minimum zoom level.
                        if (aMap.getMinZoomLevel() < aMap.getCameraPosition().zoom) {
                            aMap.animateCamera(CameraUpdateFactory.zoomOut());
                        }
                    }

                    @Override
                    public void onRationaleNeeded() {
                    }
                }
            );
        }
    }

    /**
     * Searches the current city for the keyword, taking the first page of 10 results inside a
     * 5000-meter circle around the stored position. Nothing is sent while the stored latitude is
     * 0, which is the value an unset position has. The anonymous listener ignores any answer whose
     * query is not equal to this one.
     */
    public void searchScenicSpots() {
        String keyWord = "景点";
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", MyApplication.getContext().getMyLocation().getCity());
        query.setPageSize(10);
        query.setPageNum(0);
        if (MyApplication.getContext().getMyLocation().getLatitude() != 0) {
            try {
                LatLonPoint center = new LatLonPoint(MyApplication.getContext().getMyLocation().getLatitude(), MyApplication.getContext().getMyLocation().getLongitude());
                PoiSearch poiSearch = new PoiSearch(requireActivity(), query);
                poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiSearched(PoiResult result, int resultCode) {
                        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                            // 搜索成功
                            if (result != null && result.getQuery() != null) {
                                if (result.getQuery().equals(query)) { // 是否是同一条
                                    scenicPois = result.getPois();// 取得搜索到的poiitems
                                    result.getSearchSuggestionCitys(); // 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                                    // A null or empty result still replaces scenicPois, but
                                    // MainActivity is not notified.
                                    if (scenicPois != null && scenicPois.size() > 0) {
                                        // The cast assumes the host is MainActivity; getActivity
                                        // returns null once the fragment is detached, and that
                                        // case is skipped.
                                        MainActivity mainActivity = (MainActivity) getActivity();
                                        if (mainActivity != null) {
                                            mainActivity.setupNearbyScenicList();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
                    }
                });
                // The radius is in meters, and the true flag asks AMap to sort the results by
                // distance from the center.
                poiSearch.setBound(new PoiSearch.SearchBound(center, 5000, true));
                poiSearch.searchPOIAsyn();
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same query shape as searchScenicSpots, using the food keyword; results land in foodPois and
     * trigger setupNearbyFoodList.
     */
    public void searchFood() {
        String keyWord = "美食";
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", MyApplication.getContext().getMyLocation().getCity());
        query.setPageSize(10);
        query.setPageNum(0);
        if (MyApplication.getContext().getMyLocation().getLatitude() != 0) {
            try {
                LatLonPoint center = new LatLonPoint(MyApplication.getContext().getMyLocation().getLatitude(), MyApplication.getContext().getMyLocation().getLongitude());
                PoiSearch poiSearch = new PoiSearch(requireActivity(), query);
                poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiSearched(PoiResult result, int resultCode) {
                        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                            // 搜索成功
                            if (result != null && result.getQuery() != null) {
                                if (result.getQuery().equals(query)) { // 是否是同一条
                                    foodPois = result.getPois();// 取得搜索到的poiitems
                                    result.getSearchSuggestionCitys(); // 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                                    if (foodPois != null && foodPois.size() > 0) {
                                        MainActivity mainActivity = (MainActivity) getActivity();
                                        if (mainActivity != null) {
                                            mainActivity.setupNearbyFoodList();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
                    }
                });
                poiSearch.setBound(new PoiSearch.SearchBound(center, 5000, true));
                poiSearch.searchPOIAsyn();
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same query shape as the other two searches, but the results go to the fragment's own
     * onPoiSearched, which fills hotelPois.
     */
    public void searchHotels() {
        String keyWord = "酒店";
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", MyApplication.getContext().getMyLocation().getCity());
        query.setPageSize(10);
        query.setPageNum(0);
        if (MyApplication.getContext().getMyLocation().getLatitude() != 0) {
            try {
                LatLonPoint center = new LatLonPoint(MyApplication.getContext().getMyLocation().getLatitude(), MyApplication.getContext().getMyLocation().getLongitude());
                PoiSearch poiSearch = new PoiSearch(requireActivity(), query);
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.setBound(new PoiSearch.SearchBound(center, 5000, true));
                poiSearch.searchPOIAsyn();
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Callback given to BMapManager.init; the result code is ignored.
     */
    public static void onBMapInitResult(int code) {
    }

    /**
     * Reuses an existing manager but calls init on every call; a false return shows a long toast.
     */
    public void initBMapManager(Context context) {
        if (bMapManager == null) {
            bMapManager = new BMapManager(context);
        }
        if (!bMapManager.init(MapFragment::onBMapInitResult)) {
            Toast.makeText(MyApplication.getContext(), "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 开启地图定位显示。
     */
    public void enableMyLocation() {
        // Does nothing when isGpsEnabled returns false. Otherwise the layer is turned on only from
        // the granted callback, and turning it on leads the map to call activate.
        if (isGpsEnabled()) {
            PermissionHelper.runIfFragmentPermitted(
                this,
                PermissionHelper.locationPermissionLabel,
                PermissionConstants.LOCATION,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        aMap.setMyLocationEnabled(true);
                    }

                    @Override
                    public void onRationaleNeeded() {
                    }
                }
            );
        }
    }

    /**
     * With a valid stored position (neither coordinate 0 nor Double.MIN_VALUE), removes all
     * overlays, adds one marker and moves the camera there. Without one, it turns the location
     * layer on so a fix can arrive.
     */
    public void moveToCurrentLocation() {
        if (isPermiss()) {
            PermissionHelper.requestFragmentPermissions(
                this,
                "地图",
                PermissionConstants.LOCATION,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (aMap != null) {
                            if (MyApplication.getContext().getMyLocation().getLatitude() != 0 && MyApplication.getContext().getMyLocation().getLongitude() != 0
                                 && MyApplication.getContext().getMyLocation().getLongitude() != Double.MIN_VALUE
                                 && MyApplication.getContext().getMyLocation().getLatitude() != Double.MIN_VALUE
                            ) {
                                // clear removes every marker and overlay, so repeated calls leave
                                // only the newest position marker.
                                aMap.clear();
                                // An anchor of (0.5, 0.5) puts the icon's center on the point, not
                                // its bottom edge.
                                aMap.addMarker(new MarkerOptions()
                                        .anchor(0.5f, 0.5f)
                                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                                getResources(),
                                                R.mipmap.position_marker)))
                                        .position(
                                                new LatLng(MyApplication.getContext().getMyLocation().getLatitude(),
                                                        MyApplication.getContext().getMyLocation().getLongitude())));
                                aMap.moveCamera(
                                        CameraUpdateFactory
                                                .changeLatLng(
                                                        new LatLng(MyApplication.getContext().getMyLocation().getLatitude(),
                                                                MyApplication.getContext().getMyLocation().getLongitude())
                                                )
                                );
                                if (zoomPending) {
                                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                                }
                                zoomPending = false;
                            } else {
                                // This requests a fix through activate. When onLocationChanged
                                // accepts the first one, it calls this method again with real
                                // coordinates.
                                aMap.setMyLocationEnabled(true);
                            }
                        }
                    }

                    @Override
                    public void onRationaleNeeded() {
                    }
                }
            );
        }
    }

    /**
     * A tilt of 45 degrees gives the 3D look; 0 returns the camera to a flat view.
     */
    public final void setOverlook(boolean overlook) {
        if (overlook) { //3d效果
            this.aMap.animateCamera(CameraUpdateFactory.changeTilt(45));
        } else {  //普通效果
            this.aMap.animateCamera(CameraUpdateFactory.changeTilt(0));
        }
    }
    /**
     * Reads gesture, traffic, tilt and map-type settings from SettingConfig. Map tag 0 gives the
     * normal map and 2 gives satellite; any other value leaves the current type unchanged. Any
     * exception stops the remaining steps and is only printed. The traffic click listener is
     * attached again on each call.
     */
    public final void applyMapSettings() {
        try {
            this.aMap.getUiSettings().setZoomGesturesEnabled(SettingConfig.isZoomGesturesEnabled());
            this.aMap.getUiSettings().setTiltGesturesEnabled(SettingConfig.isOverlookEnable());
            this.aMap.setTrafficEnabled(SettingConfig.isTrafficEnable());
            this.aMap.getUiSettings().setRotateGesturesEnabled(SettingConfig.isRotateEnable());
            this.setOverlook(SettingConfig.getMapTagOverLook()==1);
            viewBinding.traffic.setImageResource(SettingConfig.isTrafficEnable() ? R.mipmap.set_lk_s : R.mipmap.set_lk);
            if (SettingConfig.getMapTag() == 0) {
                this.aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            } else if (SettingConfig.getMapTag() == 2) {
                this.aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            }
            viewBinding.trafficClick.setOnClickListener(this::toggleTraffic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips the map's current traffic state rather than the stored setting, then saves it and
     * swaps the icon. For example, traffic on becomes off, setTrafficEnable(false) is saved, and
     * the icon changes to set_lk.
     */
    private void toggleTraffic(View view) {
        if(aMap != null) {
            boolean enableTraffic = !this.aMap.isTrafficEnabled();
            this.aMap.setTrafficEnabled(enableTraffic);
            SettingConfig.setTrafficEnable(enableTraffic);
            viewBinding.traffic.setImageResource(enableTraffic ? R.mipmap.set_lk_s : R.mipmap.set_lk);
        }
    }

    /**
     * Stores the map's listener on every call but builds the client only once per view, in
     * high-accuracy mode with a 30-minute interval. If the constructor throws, locationClient
     * stays null and the next activate tries again.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(requireActivity());
                AMapLocationClientOption locationOption = new AMapLocationClientOption();
                locationClient.setLocationListener(this);
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationOption.setInterval(30 * 60 * 1000);
                locationClient.setLocationOption(locationOption);
                locationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops updates but keeps the client, so the position card can start it again later.
     */
    @Override
    public void deactivate() {
        if (this.locationClient != null) {
            this.locationClient.stopLocation();
        }
    }


    /**
     * Releases the client and nulls it, so activate builds a fresh one for the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * Error code 0 means success. A coordinate of 0 or Double.MIN_VALUE counts as no position, and
     * such a fix is dropped. Accepted coordinates always update the app location and are cached as
     * strings.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (locationChangedListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                if (aMapLocation.getLongitude() != 0 && aMapLocation.getLatitude() != 0 && aMapLocation.getLongitude() != Double.MIN_VALUE && aMapLocation.getLatitude() != Double.MIN_VALUE) {
                    MyApplication.getContext().getMyLocation().setLongitude(aMapLocation.getLongitude());
                    MyApplication.getContext().getMyLocation().setLatitude(aMapLocation.getLatitude());
                    CacheUtils.setLongitude(aMapLocation.getLongitude() + "");
                    CacheUtils.setLatitude(aMapLocation.getLatitude() + "");
                    // Example: the first fix has locationReady false, so the address fields are
                    // filled, the three searches start and locationReady becomes true. A later fix
                    // with a non-empty city only refreshes the coordinates above.
                    if (!locationReady || TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity())) {
                        MyApplication.getContext().getMyLocation().setAdcode(aMapLocation.getAdCode());
                        MyApplication.getContext().getMyLocation().setAddress(aMapLocation.getAddress());
                        MyApplication.getContext().getMyLocation().setAccuracy(aMapLocation.getAccuracy());
                        MyApplication.getContext().getMyLocation().setCity(aMapLocation.getCity());
                        MyApplication.getContext().getMyLocation().setName("我的位置");
                        MyApplication.getContext().getMyLocation().setNewName(aMapLocation.getStreet());
                        MyApplication.getContext().getMyLocation().setAltitude(aMapLocation.getAltitude());
                        CacheUtils.setCity(aMapLocation.getCity());
                        // The searches read the city and coordinates just stored, so they must run
                        // after the setters.
                        searchHotels();
                        searchScenicSpots();
                        searchFood();
                        // Only fixes that pass through this block reach the map's listener; later
                        // fixes update the stored coordinates only.
                        locationChangedListener.onLocationChanged(aMapLocation);
                        //有新定位到的数据
                        //地图上显示当前位置
                        locationReady = true;
                        moveToCurrentLocation();
                        // Sends EventSetCitys to other EventBus subscribers once the new city has
                        // been stored.
                        EventBus.getDefault().post(new EventSetCitys("s"));
                    }
                }
            } else {
                aMapLocation.getErrorCode();
                aMapLocation.getErrorInfo();
            }
            // Every delivered fix stops the client, so each startLocation yields a single handled
            // fix even though a 30-minute interval is set.
            if (locationClient != null) {
                locationClient.stopLocation();
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map view must receive the fragment's lifecycle calls; onResume, onPause,
        // onSaveInstanceState and onDestroy below forward them the same way.
        viewBinding.map.onCreate(savedInstanceState); // 此方法必须重写
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // The map view is resumed, and settings reapplied, only after initData has set aMap.
        if (aMap != null) {
            viewBinding.map.onResume();
            // 重新绘制加载地图
            applyMapSettings();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        viewBinding.map.onPause();
        // Pausing also stops the location client through deactivate.
        deactivate();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding.map.onDestroy();
    }

    /**
     * Handles the event posted by the search click when no city is known, retrying
     * enableMyLocation on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPositionEvent event) {
        try {
            enableMyLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reapplies every map setting from SettingConfig when a DismissDialogEventBus event arrives on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DismissDialogEventBus event) {
        try {

                this.applyMapSettings();
                // 重新绘制加载地图
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Receives results for the hotel search only. Unlike the scenic and food listeners, it does
     * not compare the returned query with the one that was sent.
     */
    @Override
    public void onPoiSearched(PoiResult result, int resultCode) {
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            // 搜索成功
            if (result != null && result.getQuery() != null) {
                // Results for hotels fill hotelPois, and the activity is told through
                // setupNearbyHotelList. Scenic results use setupNearbyScenicList and food results
                // setupNearbyFoodList.
                hotelPois = result.getPois();// 取得搜索到的poiitems
                result.getSearchSuggestionCitys(); // 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                if (hotelPois != null && hotelPois.size() > 0) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    if (mainActivity != null) {
                        mainActivity.setupNearbyHotelList();
                    }
                }
            }
        }
    }

    /**
     * Single-item lookups are never started here, so this callback is left empty.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

}
