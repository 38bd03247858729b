// Stand-in for AMap's navigation SDK (com.amap.api.navi): a calculated route, its points, length,
// time at the route's speed, and a guide with one instruction a leg.
package com.amap.api.navi.model;

import com.amap.api.services.core.ServiceData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> coords;
    private final int allLength;
    private final int allTime;
    private final List<AMapNaviRouteGuideGroup> guide = new ArrayList<>();

    /** A route through the points at speed metres a second; verb words the move (行驶, 步行). */
    public AMapNaviPath(List<NaviLatLng> coords, double speed, String verb) {
        this.coords = coords;
        double length = 0;
        for (int i = 1; i < coords.size(); i++) {
            NaviLatLng a = coords.get(i - 1), b = coords.get(i);
            double d = ServiceData.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            double bearing = bearing(a, b);
            String road = ServiceData.road((a.getLatitude() + b.getLatitude()) / 2, (a.getLongitude() + b.getLongitude()) / 2);
            String end = i == coords.size() - 1 ? "到达终点" : "后" + ServiceData.turn(bearing, bearing(b, coords.get(i + 1)));
            guide.add(new AMapNaviRouteGuideGroup(Collections.singletonList(new AMapNaviRouteGuideSegment(
                    (road.isEmpty() ? "" : "沿" + road) + "向" + ServiceData.direction(bearing) + verb + ServiceData.words(d) + end))));
            length += d;
        }
        allLength = (int) Math.round(length);
        allTime = (int) Math.round(length / speed);
    }

    static double bearing(NaviLatLng a, NaviLatLng b) {
        return ServiceData.bearing(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    public List<NaviLatLng> getCoordList() {
        return coords;
    }

    /** Metres. */
    public int getAllLength() {
        return allLength;
    }

    /** Seconds. */
    public int getAllTime() {
        return allTime;
    }

    /** One group a leg, in route order. */
    public List<AMapNaviRouteGuideGroup> getNaviGuideList() {
        return guide;
    }
}
