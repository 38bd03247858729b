// Stand-in for AMap's navigation SDK (com.amap.api.navi): the guide of one leg of a route.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviRouteGuideGroup {
    private final List<AMapNaviRouteGuideSegment> segments;

    AMapNaviRouteGuideGroup(List<AMapNaviRouteGuideSegment> segments) {
        this.segments = segments;
    }

    public List<AMapNaviRouteGuideSegment> getSegments() {
        return segments;
    }
}
