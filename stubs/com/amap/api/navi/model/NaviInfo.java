// Stand-in for AMap's navigation SDK (com.amap.api.navi): the type of the navigation info callback,
// which the stand-in does not call.
package com.amap.api.navi.model;

public class NaviInfo {
}
