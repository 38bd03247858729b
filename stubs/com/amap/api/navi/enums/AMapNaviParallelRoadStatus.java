// Stand-in for AMap's navigation SDK (com.amap.api.navi): the parallel-road state that a
// ParallelRoadListener gets. Without a road network the stand-in has none to report.
package com.amap.api.navi.enums;

public class AMapNaviParallelRoadStatus {
}
