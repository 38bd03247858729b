// Stand-in for AMap's navigation SDK (com.amap.api.navi): one instruction of a route's guide.
package com.amap.api.navi.model;

public class AMapNaviRouteGuideSegment {
    private final String description;

    AMapNaviRouteGuideSegment(String description) {
        this.description = description;
    }

    /** e.g. 沿东长安街向东行驶1.2公里后右转. */
    public String getDescription() {
        return description;
    }
}
