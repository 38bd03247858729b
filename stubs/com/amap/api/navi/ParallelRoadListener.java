// Stand-in for AMap's navigation SDK (com.amap.api.navi): told when the car switches between parallel
// roads, which a route without a road network never does.
package com.amap.api.navi;

import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;

public interface ParallelRoadListener {
    void notifyParallelRoad(AMapNaviParallelRoadStatus status);
}
