/*
 * Draws a BusPath on an AMap. addToMap walks each step, draws walking segments green, bus lines
 * and railway legs blue and taxi legs orange, then adds the start and end markers. addLine also
 * records every point it draws in points, which zoomToSpan reads. zoomToSpan therefore frames the
 * whole route only after addToMap has run; before that it fits just the start and the target.
 * Calling addToMap twice draws everything again and doubles the list.
 */
package route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RailwayStationItem;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.WalkStep;
import com.hcsc.daohang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a transit plan on the map: its walks, rides (through every station), train and taxi legs
 * as lines, the start and end markers, and a camera that frames it.
 */
public class BusRouteOverlay {
    private final AMap aMap;
    private final BusPath busPath;
    private final LatLonPoint start;
    private final LatLonPoint target;
    /**
     * Holds every vertex drawn, in drawing order, with duplicates kept. It only ever grows.
     */
    private final List<LatLonPoint> points = new ArrayList<>();

    public BusRouteOverlay(Context context, AMap aMap, BusPath busPath, LatLonPoint start, LatLonPoint target) {
        this.aMap = aMap;
        this.busPath = busPath;
        this.start = start;
        this.target = target;
    }

    public void addToMap() {
        for (BusStep step : busPath.getSteps()) {
            // A step without a walking part has a null walk and is skipped here.
            if (step.getWalk() != null) {
                for (WalkStep walk : step.getWalk().getSteps()) {
                    addLine(walk.getPolyline(), 0xFF6DB74D);
                }
            }
            for (RouteBusLineItem line : step.getBusLines()) {
                addLine(line.getPolyline(), 0xFF0091FF);
            }
            if (step.getRailway() != null) {
                // The railway leg is built from its stations: departure, each via stop, then
                // arrival. It is drawn as straight segments between stations.
                List<LatLonPoint> stops = new ArrayList<>();
                stops.add(step.getRailway().getDeparturestop().getLocation());
                for (RailwayStationItem stop : step.getRailway().getViastops()) {
                    stops.add(stop.getLocation());
                }
                stops.add(step.getRailway().getArrivalstop().getLocation());
                addLine(stops, 0xFF0091FF);
            }
            if (step.getTaxi() != null) {
                // A taxi leg is a single straight segment from its origin to its destination.
                List<LatLonPoint> ride = new ArrayList<>();
                ride.add(step.getTaxi().getOrigin());
                ride.add(step.getTaxi().getDestination());
                addLine(ride, 0xFFFF9800);
            }
        }
        // The markers are not added to points. zoomToSpan includes the start and the target on its
        // own.
        aMap.addMarker(new MarkerOptions().position(BusPathHelper.toLatLng(start))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions().position(BusPathHelper.toLatLng(target))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
    }

    /** Moves the camera so that the start, the end and every drawn point fit the map. */
    public void zoomToSpan() {
        LatLngBounds.Builder bounds = LatLngBounds.builder()
                .include(BusPathHelper.toLatLng(start)).include(BusPathHelper.toLatLng(target));
        for (LatLonPoint point : points) {
            bounds.include(BusPathHelper.toLatLng(point));
        }
        // 100 px of padding is kept around the bounds.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }

    /**
     * Converts each point for the polyline and also appends the original point to points for
     * zoomToSpan.
     */
    private void addLine(List<LatLonPoint> line, int color) {
        PolylineOptions options = new PolylineOptions().width(18).color(color);
        for (LatLonPoint point : line) {
            options.add(BusPathHelper.toLatLng(point));
            points.add(point);
        }
        aMap.addPolyline(options);
    }
}
