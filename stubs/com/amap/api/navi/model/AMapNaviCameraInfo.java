// Stand-in for AMap's navigation SDK (com.amap.api.navi): a road camera, a type of
// AMapNaviListener's callbacks. Without a road network the stand-in has none to report, so it has
// no members.
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
