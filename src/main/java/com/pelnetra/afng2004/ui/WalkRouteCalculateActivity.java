/*
 * Runs an AMap walking-navigation screen. onCreate reads both POIs from the intent, inflates the
 * layout and places the logo label for the current orientation. It then registers this activity as
 * a listener on the shared AMapNavi instance and on the AMapNaviView, and finishes with a toast if
 * the SDK throws AMapException. From there the SDK callbacks drive the flow: init success requests
 * a walking route, and route success starts navigation. The activity forwards its pause, resume
 * and destroy calls to the navi view, and most interface methods are left empty.
 */
package com.pelnetra.afng2004.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.entity.MapNaviDestroyEvent;
import com.pelnetra.afng2004.entity.PoiBean;

import util.KeyboardUtils2;

import app.util.AppUtils;

import display.DensityUtils;

/**
 * Walking navigation from startPoi to endPoi, both passed through startRouteCalculate. Navigation
 * callbacks act only while the activity is resumed; an init or route success that comes while it
 * is paused is acted on when it resumes.
 */
public class WalkRouteCalculateActivity extends Activity implements AMapNaviListener, AMapNaviViewListener, ParallelRoadListener {
    /**
     * Stays null if AMapException is thrown before the lookup, which is why every lifecycle method
     * checks it.
     */
    public AMapNaviView naviView;
    /**
     * Taken from the application context and shared; onDestroy removes this listener and destroys
     * the shared instance.
     */
    public AMapNavi aMapNavi;
    // 起点终点坐标
    public PoiBean startPoi;
    /**
     * Both POIs come from the intent; onInitNaviSuccess reads their coordinates without a null
     * check, so the activity needs to be started with both extras.
     */
    public PoiBean endPoi;

    /**
     * Set true in onResume and false in onPause. The init, route and view-loaded callbacks check
     * it, so events arriving while paused are dropped, except the init and route successes, which
     * are kept in pausedStep.
     */
    public boolean resumed;

    /** The init or route success that came while paused, run again in onResume. */
    public Runnable pausedStep;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // The extra keys must match those written in startRouteCalculate.
            startPoi = getIntent().getParcelableExtra("startPoi");
            endPoi = getIntent().getParcelableExtra("endPoi");
        }
        setContentView(R.layout.activity_basic_navi);

        //初始化Logo标识位置
        logoView = (TextView) findViewById(R.id.ivLogo);
        // The logo text is read by KeyboardUtils2.getMetaDataString under the key LOGO_TIPS.
        logoView.setText(KeyboardUtils2.getMetaDataString(this, "LOGO_TIPS"));
        Configuration configuration = getResources().getConfiguration();
        int orientation = configuration.orientation;
        // This must run after setContentView and the logoView lookup, because adjustLogoLayout
        // reads the view's layout params.
        adjustLogoLayout(orientation);
        try {
            aMapNavi = AMapNavi.getInstance(MyApplication.getContext());
            aMapNavi.addAMapNaviListener(this);
            aMapNavi.addParallelRoadListener(this);
            aMapNavi.setUseInnerVoice(true, true);
            naviView = (AMapNaviView) findViewById(R.id.navi_view);

            // savedInstanceState is passed on so the navi view can restore its own state.
            naviView.onCreate(savedInstanceState);
            naviView.setAMapNaviViewListener(this);

        } catch (AMapException e) {
            // The toast and finish happen only if the activity is not already finishing; the stack
            // trace is printed either way.
            if (!isFinishing()) {
                AppUtils.showToast(this, "加载出错，请重试!");
                finish();
            }

            e.printStackTrace();
        }
    }

    /**
     * Writes the two POIs as Parcelable extras under the keys onCreate reads back.
     */
    public static void startRouteCalculate(Context context, PoiBean startPoi,PoiBean endPoi) {
        Intent intent = new Intent(context, WalkRouteCalculateActivity.class);
        intent.putExtra("startPoi", startPoi);
        intent.putExtra("endPoi", endPoi);
        context.startActivity(intent);
    }

    //logo在不同方向显示位置
    public final void adjustLogoLayout(int orientation) {
        // Landscape puts the logo 62dp from the bottom and 190dp from the left, and portrait puts
        // it 61dp and 5dp; both use a 28dp height and a 100dp minimum width. The cast needs the
        // logo's parent to be a RelativeLayout.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
            params.bottomMargin = DensityUtils.dp2px(62);
            params.leftMargin = DensityUtils.dp2px(190);
            params.height = DensityUtils.dp2px(28);
            logoView.setMinWidth(DensityUtils.dp2px(100));
            logoView.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
            params.bottomMargin = DensityUtils.dp2px(61);
            params.leftMargin = DensityUtils.dp2px(5);
            params.height = DensityUtils.dp2px(28);
            logoView.setMinWidth(DensityUtils.dp2px(100));
            logoView.setLayoutParams(params);
        }
    }

    /**
     * Assigned in onCreate before adjustLogoLayout first uses it.
     */
    public TextView logoView;


    //屏幕方向变化时调整Logo位置
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Android calls this only when the activity handles configuration changes itself;
        // otherwise the activity is recreated and onCreate places the logo.
        adjustLogoLayout(newConfig.orientation);
    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArrivedWayPoint(int wayID) {

    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // Unlike a success, a failure is not stored in pausedStep, so a failure that arrives while
        // paused is dropped and nothing retries it.
        if (resumed) {
            Log.e("dm", "--------------------------------------------");
            Log.i("dm", "路线计算失败：错误码=" + aMapCalcRouteResult.getErrorCode() + ",Error Message= " + aMapCalcRouteResult.getErrorDescription());
            Log.i("dm", "错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/");
            Log.e("dm", "--------------------------------------------");
            Toast.makeText(this, "errorInfo：" + aMapCalcRouteResult.getErrorDetail()
                    + ", Message：" + aMapCalcRouteResult.getErrorDescription(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    /**
     * 显示车道信息
     */
    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Last step of the chain init success -> calculateWalkRoute -> route success -> startNavi.
        // If the activity is paused between steps, the chain goes on when it resumes.
        if (resumed) {
            aMapNavi.startNavi(1);
            Log.e("url", "onCalculateRouteSuccess --------------");
        } else {
            // Only one pending step is held. The lambda captures this result so that onResume can
            // replay it, and it overwrites any earlier stored step.
            pausedStep = () -> onCalculateRouteSuccess(aMapCalcRouteResult);
        }
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onGetNavigationText(String text) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onInitNaviFailure() {
        if (resumed) {
            // A failure that arrives while paused is dropped, with no retry.
            Toast.makeText(this, "init navi Failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onInitNaviSuccess() {
        if (resumed) {
            // The route outcome comes back through onCalculateRouteSuccess or
            // onCalculateRouteFailure.
            aMapNavi.calculateWalkRoute(new NaviLatLng(startPoi.getLatitude(), startPoi.getLongitude()), new NaviLatLng(endPoi.getLatitude(), endPoi.getLongitude()));
            Log.e("url", "onInitNaviSuccess --------------");
        } else {
            // On resume this re-enters the method with resumed already true, so the route request
            // goes ahead instead of being stored again.
            pausedStep = this::onInitNaviSuccess;
        }
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo startCameraInfo, AMapNaviCameraInfo endCameraInfo, int status) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onLockMap(boolean isLock) {

    }

    @Override
    public void onNaviViewLoaded() {
        // Only logs; nothing else here depends on the view finishing its load.
        if (resumed) {
            Log.d("wlx", "导航页面加载成功");
            Log.d("wlx", "请不要使用AMapNaviView.getMap().setOnMapLoadedListener();会overwrite导航SDK内部画线逻辑");
        }
    }

    @Override
    public void notifyParallelRoad(int parallelRoadType) {

    }

    @Override
    public void notifyParallelRoad(AMapNaviParallelRoadStatus aMapNaviParallelRoadStatus) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onMapTypeChanged(int mapTypeState) {

    }

    @Override
    public void onNaviViewShowMode(int showMode) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (naviView != null) {
            // The view is torn down before the navigation engine it displays.
            naviView.onDestroy();
        }
        if (aMapNavi != null) {
            // Teardown order is stop navigation, detach this listener, destroy the shared
            // instance, then post MapNaviDestroyEvent on the EventBus.
            aMapNavi.stopNavi();
            aMapNavi.removeAMapNaviListener(this);
            // Static call on the shared instance, so aMapNavi must not be used after this point.
            AMapNavi.destroy();
            EventBus.getDefault().post(new MapNaviDestroyEvent());
        }
    }


    @Override
    public void onPlayRing(int type) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean weak) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onNaviCancel() {
        // Closing the activity leads to onDestroy, which stops navigation and tears it down.
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviMapMode(int isLock) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }


    //Activity生命周期相关
    @Override
    public void onPause() {
        super.onPause();
        // From here on, the guarded callbacks act only as described on resumed and pausedStep.
        resumed = false;
        if (naviView != null) {
            naviView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the stored step runs, so the replayed step takes its resumed branch.
        resumed = true;
        if (naviView != null) {
            naviView.onResume();
        }
        if (pausedStep != null) {
            // The step is cleared only after it runs. Since resumed is already true, the step
            // cannot store itself again and is not lost.
            pausedStep.run();
            pausedStep = null;
        }
    }

}
