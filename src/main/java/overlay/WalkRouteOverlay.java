/*
 * Renders a walking path on an AMap. addToMap draws a green polyline for each step,
 * addStartEndMarkers places the start and end icons, and zoomToSpan fits the camera. The methods
 * share no state beyond the constructor's fields and each reads the steps again, so they can be
 * called in any order. zoomToSpan frames the route even if nothing was drawn.
 */
package overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.hcsc.daohang.R;

import route.BusPathHelper;

/**
 * Draws a walk on the map: a line along each step, the start and end markers, and a camera that
 * frames it.
 */
public class WalkRouteOverlay {
    private final AMap aMap;
    private final WalkPath walkPath;
    private final LatLonPoint start;
    private final LatLonPoint target;

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start, LatLonPoint target) {
        this.aMap = aMap;
        this.walkPath = walkPath;
        this.start = start;
        this.target = target;
    }

    public void addToMap() {
        for (WalkStep step : walkPath.getSteps()) {
            // Each step gets its own polyline, so steps are never merged into one line. The colour
            // is opaque green (alpha FF).
            PolylineOptions line = new PolylineOptions().width(18).color(0xFF6DB74D);
            for (LatLonPoint point : step.getPolyline()) {
                line.add(BusPathHelper.toLatLng(point));
            }
            aMap.addPolyline(line);
        }
    }

    public void addStartEndMarkers() {
        aMap.addMarker(new MarkerOptions().position(BusPathHelper.toLatLng(start))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions().position(BusPathHelper.toLatLng(target))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
    }

    /** Moves the camera so that the start, the end and every step fit the map. */
    public void zoomToSpan() {
        // The bounds are seeded with the start and the target, so they are framed even when the
        // path has no steps.
        LatLngBounds.Builder bounds = LatLngBounds.builder()
                .include(BusPathHelper.toLatLng(start)).include(BusPathHelper.toLatLng(target));
        for (WalkStep step : walkPath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                bounds.include(BusPathHelper.toLatLng(point));
            }
        }
        // 100 is the padding in pixels kept between the bounds and the map's edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }
}
