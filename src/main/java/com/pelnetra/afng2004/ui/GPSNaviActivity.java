/*
 * Opens the navigation screen of WalkRouteCalculateActivity with a start place and an end place
 * passed as extras. When the navigation engine reports it is ready, this class asks for a drive
 * route between the two points. If the engine becomes ready while the activity is not resumed, the
 * request is stored in pausedStep.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.content.Intent;

import com.amap.api.navi.model.NaviLatLng;
import com.pelnetra.afng2004.entity.PoiBean;

import java.util.Collections;

/**
 * Drive navigation from startPoi to endPoi: the navigation screen of WalkRouteCalculateActivity,
 * with a drive route calculated once the navigation engine is ready.
 */
public class GPSNaviActivity extends WalkRouteCalculateActivity {

    /**
     * Both places travel as intent extras under the keys "startPoi" and "endPoi".
     */
    public static void startNavi(Context context, PoiBean startPoi, PoiBean endPoi) {
        Intent intent = new Intent(context, GPSNaviActivity.class);
        intent.putExtra("startPoi", startPoi);
        intent.putExtra("endPoi", endPoi);
        context.startActivity(intent);
    }

    @Override
    public void onInitNaviSuccess() {
        if (resumed) {
            // Of the five strategy flags passed here, only the first is set.
            int strategy = aMapNavi.strategyConvert(true, false, false, false, false);
            // Sends exactly one start point, one end point and no waypoints (null).
            aMapNavi.calculateDriveRoute(
                    Collections.singletonList(new NaviLatLng(startPoi.getLatitude(), startPoi.getLongitude())),
                    Collections.singletonList(new NaviLatLng(endPoi.getLatitude(), endPoi.getLongitude())),
                    null, strategy);
        } else {
            // The stored step calls this same method, so the resumed check runs again when the
            // step runs.
            pausedStep = this::onInitNaviSuccess;
        }
    }
}
