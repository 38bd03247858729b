/*
 * Lets the user tap points on an AMap map, either to measure a path's running length or to outline
 * a polygon and read its area in square metres or kilometres and in mu. The launch tag picks the
 * mode, and every map tap is routed through onMapClick to either lineProcess or areaProcess. Both
 * modes share markerList, and only the mode in use feeds polylines and mTotal or latLngs and
 * polygon. Map listeners are only registered after the map reports it has loaded. Undo and clear
 * buttons peel back or wipe that shared state.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import org.greenrobot.eventbus.Subscribe;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityMeasureBinding;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.dialog.StyleDialog;
import com.pelnetra.afng2004.entity.DismissDialogEventBus;
import com.pelnetra.afng2004.entity.IDialogCallBack;
import com.pelnetra.afng2004.entity.SettingConfig;

import config.AppConfig;

import util.KeyboardUtils2;

import app.util.OrientationSensor;
import app.util.PermissionConstants;
import app.util.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Layout, ad control and viewBinding come from BaseActivity; this class adds map tap handling,
 * info window rendering and the map lifecycle hooks.
 */
public class MeasureUse1Activity extends BaseActivity<ActivityMeasureBinding> implements AMap.OnMapClickListener, AMap.OnMapLoadedListener, OrientationSensor.OrientationListener {

    /**
     * Fetched lazily in init, so it stays null until init has run; every drawing method assumes it
     * is set.
     */
    private AMap aMap = null;

    /**
     * Polygon vertices in tap order, used only in area mode; deleteAreaPoi pops from the end so it
     * stays aligned with markerList.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * At most one polygon is kept on the map: it is removed before each redraw and replaced by the
     * new one.
     */
    private Polygon polygon;
    /**
     * Markers in tap order for both modes; the last entry is treated as the newest point by every
     * delete path.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * In line mode each tap appends a new polyline through all points so far, so entry k covers
     * the first k+1 markers, and popping the last one shows the previous, shorter path.
     */
    private List<Polyline> polylines = new ArrayList<>();

    /**
     * Position of the marker whose info window should show the running distance;
     * initInfoWindowView only builds a view for it.
     */
    private LatLng lastLatLng;
    /**
     * Launch tag read from the intent: 0 means path measuring, and any other value means area
     * measuring.
     */
    private int mTag;
    /**
     * Sum in metres of the segment lengths between consecutive line-mode markers, kept in step
     * with each add and delete.
     */
    private double mTotal = 0;//测距中累计距离
    private boolean isLineRanging = true;
    /**
     * 罗盘方向监听器
     */
    private OrientationSensor myOrientationListener;


    /**
     * Handles a tap on the newest marker's info window by undoing the last point in line mode.
     */
    public AMap.OnInfoWindowClickListener listener = new AMap.OnInfoWindowClickListener() { // 设置点击
        @Override
        public void onInfoWindowClick(Marker marker) {
            try {

                //点击删除的marker
                Marker newMarker = markerList.remove(markerList.size() - 1);
                LatLng removed = newMarker.getPosition();
                marker.destroy();//删除当前的marker
                newMarker.hideInfoWindow();

                newMarker.remove();


                //删除最新的线段
                if (polylines.size() != 0) {
                    Polyline polyline = polylines.get(polylines.size() - 1);
                    polyline.remove();
                    polylines.remove(polyline);
                }

                //显示最后一个
                if (markerList.size() != 0) {
                    //显示
                    newMarker = markerList.get(markerList.size() - 1);
                    lastLatLng = newMarker.getPosition();

                    // With two or more markers left, the length from the new last marker to the
                    // removed point is subtracted; with one left, no segment remains and the total
                    // is reset.
                    if (markerList.size() > 1) {
                        LatLng latLng1 = markerList.get(markerList.size() - 1).getPosition();
                        mTotal = mTotal - AMapUtils.calculateLineDistance(latLng1, removed);
                    } else {
                        mTotal = 0;
                    }
                    newMarker.showInfoWindow();
                } else {
                    mTotal = 0;

                }
                // Fewer than two markers means no segment exists, so "0m" is shown instead of
                // formatting mTotal.
                viewBinding.t.setText(markerList.size() <= 1 ? "0m" : formatRangingDistance(mTotal));
            } catch (Exception e) {

                e.printStackTrace();
            }

        }
    };
    private boolean isFirst = true;

    /**
     * 定位监听
     */
    public AMap.OnMyLocationChangeListener mAMapLocationListener = location -> {
        //定位回调监听
        if (location != null && location.getLongitude() != 0.0 && location.getLatitude() != 0.0 &&
                (isFirst || viewBinding.n.getMap().getMyLocationStyle().getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE)
        ) {
            // Zoom 15 is applied together with the new centre in a single camera update.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15f));
            isFirst = false;

        }
    };
    /**
     * Both the full window and the contents callback return the same custom view.
     */
    public AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        // 监听InfoWindow的刷新事件以实现动态更新InfoWindow
        public View getInfoContents(Marker marker) {
            return initInfoWindowView(marker);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return initInfoWindowView(marker);
        }
    };


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout resource for this screen, which BaseActivity inflates.
        return R.layout.activity_measure;
    }

    /**
     * 地图绘制面积
     * <p>
     * * @param latLng 经纬度
     */
    private void areaProcess(LatLng latLng) {
        //添加点标记
        drawMarker(latLng);

        //已有点时，需要删除之前的多边形
        if (latLngs.size() >= 1) {
            if (polygon != null) {
                polygon.remove();
            }
        }
        // Added only after the old polygon is removed, so drawArea redraws from the full updated
        // vertex list.
        latLngs.add(latLng);//其实就是所有的标记点

        //绘制多边形
        drawArea();

    }

    private void setLineOrArea() {
        // Clears both modes' drawings, so switching mode never leaves stale markers or shapes.
        resetLineData();
        viewBinding.i.setVisibility(isLineRanging ? View.VISIBLE : View.GONE);
        viewBinding.l.setVisibility(isLineRanging ? View.GONE : View.VISIBLE);
    }

    /**
     * 绘制多边形
     */
    private void drawArea() {
        PolygonOptions polygonOptions = new PolygonOptions();
        // The vertex list is passed as is, so with fewer than three points the polygon has no real
        // area.
        polygonOptions.addAll(latLngs);
        polygonOptions.strokeWidth(4)
                .strokeColor(Color.argb(255, 3, 169, 244))
                .fillColor(Color.argb(35, 3, 169, 244));
        polygon = aMap.addPolygon(polygonOptions);

        // The perimeter feeds the metre and kilometre strings below, but only the area and mu
        // strings are shown.
        double meterDis = getPerimeterMeter();
        float area = AMapUtils.calculateArea(latLngs);

        String meterPerimeter = KeyboardUtils2.formatDecimal(meterDis, 1) + "m";
        String kmPerimeter = KeyboardUtils2.formatDecimal((meterDis / 1000), 1) + "km";
        String meterArea;
        // Above one million square metres the area is shown in km². For example, 2,500,000 m²
        // gives "2.50km²", while 800,000 m² stays "800000.00m²".
        if (area / 1000000.0f > 1) {
            meterArea = KeyboardUtils2.formatDecimal(area / 1000000.0, 2) + "km²";
        } else {
            meterArea = KeyboardUtils2.formatDecimal(area, 2) + "m²";
        }
        // One square metre is 0.0015 mu, so 10,000 m² gives "15.00亩".
        String mu = KeyboardUtils2.formatDecimal(area * 0.0015, 2) + "亩";

        viewBinding.r.setText(meterArea);
        viewBinding.s.setText(mu);
    }


    /**
     * 添加点标记
     *
     * @param latLng 经纬度
     */
    private void drawMarker(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // A vertical offset of 20 places the info window relative to the marker's anchor.
        markerOptions.setInfoWindowOffset(0, 20);
        Marker marker = aMap.addMarker(markerOptions);
        markerList.add(marker);
    }

    /**
     * 计算周长
     *
     * @return 周长（m）
     */
    private double getPerimeterMeter() {
        // Zero or one vertex has no segment, so the length is 0.
        if (latLngs.size() <= 1) {
            return 0;
        }
        LatLng firstLatLng = null; // 起点经纬度
        LatLng endLatLng = null; // 终点经纬度
        double meter = 0.0;
        // Adds consecutive segment lengths without closing the ring. For example, points A, B and
        // C with AB = 30 m and BC = 40 m give 70 m, not AB + BC + CA.
        for (int k = 0; k < latLngs.size(); k++) {
            if (firstLatLng == null) {
                firstLatLng = latLngs.get(k);
            } else {
                endLatLng = latLngs.get(k);
                //计算两点之间的距离（m）
                meter = meter + AMapUtils.calculateLineDistance(firstLatLng, endLatLng);
                firstLatLng = endLatLng;
            }
        }
        return meter;
    }

    private View initInfoWindowView(Marker marker) {
        // Compares the marker's position with lastLatLng using !=, which is a reference test, and
        // returns null for any other marker.
        if (marker.getPosition() != lastLatLng) {
            return null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.inforwindow_line, null);

        TextView tvDistance = view.findViewById(R.id.tvDistance);
        // The info window shows the whole running total, not the length of the last segment.
        String text = formatRangingDistance(mTotal);

        tvDistance.setText(text);
        return view;
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setScaleControlsEnabled(false);
        // The int passed here sets the map logo's position.
        settings.setLogoPosition(2);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location interval is 10,000 ms.
        myLocationStyle.interval(10000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setInfoWindowAdapter(infoWindowAdapter);
        // The click and info window listeners are attached only here, after onMapLoaded, so taps
        // before the map loads draw nothing.
        aMap.setOnMapClickListener(this);// 设置amap的OnMapClickListener事件监听
        aMap.setOnInfoWindowClickListener(listener);// 设置点击
        aMap.setOnMyLocationChangeListener(mAMapLocationListener);//定位改变监听
        // Applies the saved gesture, traffic, tilt and map type settings once the map is ready.
        setLayerSet();

    }

    /**
     * 地图画线和标记
     *
     * @param latLng 经纬度
     */
    private void lineProcess(LatLng latLng) {

        // Set before the marker is added, so the new marker is the one that gets the distance info
        // window.
        lastLatLng = latLng;
        MarkerOptions markerOptions = new MarkerOptions();
        // Holds the marker count before this tap is added.
        int index = markerList.size();
        markerOptions.position(latLng);
        markerOptions.setInfoWindowOffset(0, 20);
        Marker marker = aMap.addMarker(markerOptions);

        if (markerList.size() > 1) {
            Marker lastMarker = markerList.get(markerList.size() - 1);

        } else if (markerList.size() > 0) {
            Marker temp = markerList.get(0);
            temp.hideInfoWindow();
        }
        markerList.add(marker);


        // Draws a fresh polyline through every marker, including the new one, on top of the
        // earlier polylines.
        markerLine();

        //多个点，才显示
        if (markerList.size() > 1) {
            LatLng latLng1 = markerList.get(markerList.size() - 1).getPosition();
            LatLng latLng2 = markerList.get(markerList.size() - 2).getPosition();

            // Only the new segment is added. For example, a total of 500 m plus a new 120 m
            // segment gives 620 m.
            mTotal += AMapUtils.calculateLineDistance(latLng1, latLng2);


            viewBinding.t.setText(formatRangingDistance(mTotal));
        }
        // Shown even for the first point, when the total is still 0.
        marker.showInfoWindow();

    }

    /**
     * 画线
     */
    private void markerLine() {
        // This early return cannot trigger from lineProcess, because a marker is added before the
        // call.
        if (markerList.size() < 1) {
            return;
        }
        List<LatLng> latLngList = new ArrayList<>();
        for (Marker marker : markerList) {
            latLngList.add(marker.getPosition());

        }
        PolylineOptions polylineOption = new PolylineOptions().addAll(latLngList).width(16).color(Color.argb(255, 14, 101, 231));
        Polyline polyline = aMap.addPolyline(polylineOption);
        polylines.add(polyline);

    }

    private void resetLineData() {
        for (Marker marker : markerList) {
            marker.hideInfoWindow();
            marker.remove();
        }

        markerList.clear();
        // Each list is cleared and then replaced with a new empty list.
        markerList = new ArrayList<>();


        if (polygon != null) {
            polygon.remove();
        }
        latLngs.clear();
        latLngs = new ArrayList<>();
        // The area text is reset to zero values in the same format that drawArea produces.
        viewBinding.r.setText("0.00m²");
        viewBinding.s.setText("0.00亩");

        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
        polylines = new ArrayList<>();
        lastLatLng = null;
        viewBinding.t.setText("0m");
    }

    public static void startAc(Context context, int tag) {
        Intent intent = new Intent(context, MeasureUse1Activity.class);

        // Read back in init under the same "tag" key; the default is 0, which means line mode.
        intent.putExtra("tag", tag);

        context.startActivity(intent);
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves mTag at 0, which gives line mode.
            mTag = getIntent().getIntExtra("tag", 0);
        }

        isLineRanging = mTag == 0;
        viewBinding.o.setText(mTag == 0 ? "线路测量" : "面积测量");

        if (aMap == null) {
            aMap = viewBinding.n.getMap();
        }
        // Setup that needs a loaded map is deferred to onMapLoaded.
        aMap.setOnMapLoadedListener(this);

        viewBinding.e.setOnClickListener(v -> finish());
        // The binding view m is hidden but keeps its layout space when AppConfig reports ads off.
        viewBinding.m.setVisibility(!AppConfig.isShowAd() ? View.INVISIBLE : View.VISIBLE);
        viewBinding.u.setText(AppConfig.getAppName(this));
        viewBinding.h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is told whether the overlook tag is currently 1. When it closes, a
                // DismissDialogEventBus event triggers refresh, which reapplies the settings.
                StyleDialog.newInstance(SettingConfig.getMapTagOverLook() == 1).show(getSupportFragmentManager(), "StyleDialog");

            }
        });

        viewBinding.c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPosition();
            }
        });


        viewBinding.b.setOnClickListener(v -> {
            // Zooms in only while below the map's maximum level, and out only while above the
            // minimum.
            if (aMap.getMaxZoomLevel() > aMap.getCameraPosition().zoom) {
                aMap.animateCamera(CameraUpdateFactory.zoomIn());
            }
        });
        viewBinding.d.setOnClickListener(v -> {
            if (aMap.getMinZoomLevel() < aMap.getCameraPosition().zoom) {
                aMap.animateCamera(CameraUpdateFactory.zoomOut());

            }
        });

        // 方向传感器
        myOrientationListener = new OrientationSensor(this);
        myOrientationListener.setOnOrientationListener(this);

        // Runs after mode selection so that the right measurement views are shown and all data
        // starts empty.
        setLineOrArea();

        viewBinding.f.setOnClickListener(v -> {
            PublicDialog dialog = PublicDialog.newInstance(6);
            dialog.setCallBack(new IDialogCallBack() {
                // Data is wiped only after the user confirms in the dialog.
                @Override
                public void ok(String msg) {
                    resetLineData();
                }
            });
            dialog.show(getSupportFragmentManager(), "publicDialog");
        });

        viewBinding.g.setOnClickListener(v -> {

            // The undo button follows the mode chosen at launch.
            if (isLineRanging) {
                deleteRangingPoi();
            } else {
                deleteAreaPoi();
            }
        });


    }

    /**
     * 方向变化回调，当前不做处理
     */
    @Override
    public void onOrientationChanged(float angle) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwards the saved state so the map view can restore itself; this must run after
        // super.onCreate.
        viewBinding.n.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        viewBinding.n.onResume();
        // The banner is shown on each resume.
        adControl.showBanner(viewBinding.a, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        viewBinding.n.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        viewBinding.n.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding.n.onDestroy();
    }

    @Override
    public void onMapClick(LatLng latLng) {

        if (isLineRanging) {
            lineProcess(latLng);
        } else {
            areaProcess(latLng);
        }
    }

    @Override
    public void onMapLoaded() {

        // Hides the map container's second child, but only when it is an ImageView or
        // ZoomControls.
        View childAt = viewBinding.n.getChildAt(1); //隐藏缩放控件
        if (childAt != null && (childAt instanceof ImageView || childAt instanceof ZoomControls)) {
            childAt.setVisibility(View.INVISIBLE);
        }
        // initMap runs only from here, so listeners and settings are applied after loading.
        initMap();
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Runs on the main thread because it changes map state; any exception is printed, not thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DismissDialogEventBus dismissDialogEventBus) {

        try {
            setLayerSet();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String formatRangingDistance(double total) {
        // Below 2000 m the value is truncated to whole metres, so 1999.7 gives "1999m"; from 2000
        // m it shows one decimal of kilometres, so 2500 gives "2.5km".
        if (2000.0 > total) {
            return (int) total + "m";
        } else {
            // String.format without a locale uses the default locale's decimal separator.
            return String.format("%.1f", total / 1000) + "km";
        }
    }


    /**
     * 设置地图图层
     */
    private void setLayerSet() {
        try {


            aMap.getUiSettings().setZoomGesturesEnabled(SettingConfig.isZoomGesturesEnabled());
            aMap.getUiSettings().setTiltGesturesEnabled(SettingConfig.isOverlookEnable());
            aMap.setTrafficEnabled(SettingConfig.isTrafficEnable());
            aMap.getUiSettings().setRotateGesturesEnabled(SettingConfig.isRotateEnable());
            setAMapAngel(SettingConfig.getMapTagOverLook() == 1);

            // A map tag of 0 gives the normal map and 2 gives satellite; other values leave the
            // current type unchanged.
            if (SettingConfig.getMapTag() == 0) {
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            } else if (SettingConfig.getMapTag() == 2) {
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAMapAngel(boolean isOverLook) {
        if (isOverLook) {
            // 俯视：倾斜45度
            aMap.animateCamera(CameraUpdateFactory.changeTilt(45f));
        } else {
            aMap.animateCamera(CameraUpdateFactory.changeTilt(0f));
        }
    }

    public void toPosition() {
        if (isPermiss()) {


            // Location permission is requested only when isPermiss() is true, and nothing happens
            // if it is refused.
            PermissionHelper.requestActivityPermissions(this, "地图", PermissionConstants.LOCATION, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {

                    if (aMap != null) {
                        // Skips recentring when either stored coordinate is 0.0 or
                        // Double.MIN_VALUE.
                        if (MyApplication.getContext().getMyLocation().getLatitude() != 0.0 &&
                                MyApplication.getContext().getMyLocation().getLongitude() != 0.0 &&
                                MyApplication.getContext().getMyLocation().getLongitude() != Double.MIN_VALUE &&
                                MyApplication.getContext().getMyLocation().getLatitude() != Double.MIN_VALUE
                        ) {
                            aMap.moveCamera(CameraUpdateFactory.changeLatLng(
                                    new LatLng(MyApplication.getContext().getMyLocation().getLatitude(), MyApplication.getContext().getMyLocation().getLongitude())));
                            // The centre and the zoom to 17 are applied as two separate moves.
                            aMap.moveCamera(CameraUpdateFactory.zoomTo(17f));

                        }
                    }
                }

                @Override
                public void onRationaleNeeded() {

                }
            });

        }

    }

    public void deleteRangingPoi() {
        // With A, B and C where AB = 300 m and BC = 200 m, the total drops from 500 m to 300 m, B
        // becomes lastLatLng and shows its window, and C is removed.
        if (markerList.size() > 1) {
            Marker newMarker = markerList.get(markerList.size() - 1);
            Marker oldMarker = markerList.get(markerList.size() - 2);

            LatLng newLatLng = newMarker.getPosition();
            LatLng oldLatLng = oldMarker.getPosition();
            mTotal -= AMapUtils.calculateLineDistance(newLatLng, oldLatLng);
            lastLatLng = oldLatLng;
            newMarker.remove();
            oldMarker.showInfoWindow();
            markerList.remove(markerList.size() - 1);
            viewBinding.t.setText(formatRangingDistance(mTotal));
        } else if (markerList.size() == 1) {
            Marker newMarker = markerList.remove(0);
            newMarker.remove();
            mTotal = 0;
            viewBinding.t.setText(formatRangingDistance(0));
            lastLatLng = null;
        }
        // Popping the last polyline leaves the one drawn for the previous tap, which ends at the
        // new last marker.
        if (!polylines.isEmpty()) {
            Polyline polyline = polylines.get(polylines.size() - 1);
            polyline.remove();
            polylines.remove(polylines.size() - 1);
        }
    }

    /**
     * 删除面积标记
     */
    public void deleteAreaPoi() {
        if (markerList.size() > 0) {
            Marker marker = markerList.remove(markerList.size() - 1);
            marker.remove();
        }

        // Removed in step with the marker, so the redraw matches the remaining markers.
        if (latLngs.size() > 0) {
            latLngs.remove(latLngs.size() - 1);
        }

        if (polygon != null) {
            polygon.remove();
        }
        // Redraws from the shortened list and refreshes the area and mu text.
        drawArea();
    }

    public void sl123() {
    }

    public void sljfl3321s() {
    }

    public void sljfl333s() {
    }

    public void sljfl44() {
    }

    public void sljfl5552s() {
    }
}
