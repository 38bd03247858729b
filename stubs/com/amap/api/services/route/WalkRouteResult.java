// Stand-in for AMap's search SDK (com.amap.api.services): the answer of a walk route request.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Unlike AMap's, this class is not Parcelable, so it cannot travel in an Intent.
 */
public class WalkRouteResult {
    private final List<WalkPath> paths;
    private final LatLonPoint startPos, targetPos;

    WalkRouteResult(List<WalkPath> paths, LatLonPoint startPos, LatLonPoint targetPos) {
        this.paths = paths;
        this.startPos = startPos;
        this.targetPos = targetPos;
    }

    public List<WalkPath> getPaths() {
        return paths;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }
}
