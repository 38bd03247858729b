// Stand-in for AMap's 3D map SDK (com.amap.api.maps): distance and area on the earth's sphere.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.ServiceData;

import java.util.List;

public final class AMapUtils {
    private AMapUtils() {
    }

    /** Metres between two points along the great circle. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        return (float) ServiceData.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    /** Square metres inside a closed polygon (spherical), 0 below three points. */
    public static float calculateArea(List<LatLng> points) {
        if (points == null || points.size() < 3) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i < points.size(); i++) {
            LatLng a = points.get(i), b = points.get((i + 1) % points.size());
            sum += Math.toRadians(b.longitude - a.longitude)
                    * (2 + Math.sin(Math.toRadians(a.latitude)) + Math.sin(Math.toRadians(b.latitude)));
        }
        return (float) Math.abs(sum * ServiceData.EARTH_RADIUS * ServiceData.EARTH_RADIUS / 2);
    }
}
