// Stand-in for AMap's navigation SDK (com.amap.api.navi): the route overlay the app draws routes with.
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.navi.model.AMapNaviPath;

public class RouteOverLay extends BaseRouteOverLay {
    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        super(map, path, context);
    }
}
