// Stand-in for AMap's navigation SDK (com.amap.api.navi): draws a calculated route on an AMap as a
// line with start and end markers (kept by the stand-in's map, which draws nothing).
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class BaseRouteOverLay {
    private final AMap map;
    private final AMapNaviPath path;
    private boolean trafficLine = true;
    private Polyline line;
    private Marker start, end;

    public BaseRouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
    }

    /** With traffic on, the line has the colour of free-flowing traffic (there is no traffic data). */
    public void setTrafficLine(boolean enabled) {
        trafficLine = enabled;
    }

    public void addToMap() {
        removeFromMap();
        line = map.addPolyline(new PolylineOptions().addAll(points()).width(18)
                .color(trafficLine ? 0xFF00B050 : 0xFF537EDC));
        start = map.addMarker(new MarkerOptions().position(points().get(0)));
        end = map.addMarker(new MarkerOptions().position(points().get(points().size() - 1)));
    }

    public void removeFromMap() {
        if (line != null) {
            line.remove();
            start.remove();
            end.remove();
            line = null;
        }
    }

    public void zoomToSpan() {
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (LatLng point : points()) {
            bounds.include(point);
        }
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }

    private List<LatLng> points() {
        List<LatLng> points = new ArrayList<>();
        for (NaviLatLng c : path.getCoordList()) {
            points.add(new LatLng(c.getLatitude(), c.getLongitude()));
        }
        return points;
    }
}
