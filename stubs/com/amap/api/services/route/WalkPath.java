// Stand-in for AMap's search SDK (com.amap.api.services): a walk, as straight legs.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WalkPath implements Serializable {
    private final float distance;
    private final long duration;
    private final List<WalkStep> steps = new ArrayList<>();

    /** A walk from one point to another along the stand-in's route shape, at walking speed. */
    WalkPath(LatLonPoint from, LatLonPoint to) {
        List<double[]> points = ServiceData.shape(from.getLatitude(), from.getLongitude(), to.getLatitude(),
                to.getLongitude(), 0);
        float total = 0;
        for (int i = 1; i < points.size(); i++) {
            double[] a = points.get(i - 1), b = points.get(i);
            double d = ServiceData.distance(a[0], a[1], b[0], b[1]);
            double bearing = ServiceData.bearing(a[0], a[1], b[0], b[1]);
            String road = ServiceData.road((a[0] + b[0]) / 2, (a[1] + b[1]) / 2);
            String action = i == points.size() - 1 ? "到达终点"
                    : ServiceData.turn(bearing, ServiceData.bearing(b[0], b[1], points.get(i + 1)[0], points.get(i + 1)[1]));
            String direction = ServiceData.direction(bearing);
            steps.add(new WalkStep((road.isEmpty() ? "" : "沿" + road) + "向" + direction + "步行" + ServiceData.words(d) + action,
                    Arrays.asList(new LatLonPoint(a[0], a[1]), new LatLonPoint(b[0], b[1]))));
            total += d;
        }
        distance = total;
        duration = Math.round(total / ServiceData.WALK);
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    public List<WalkStep> getSteps() {
        return steps;
    }
}
