// Stand-in for AMap's 3D map SDK (com.amap.api.maps): screen pixels to points and back, by Web
// Mercator from the camera's target and zoom (tilt and bearing are not drawn, so not projected).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int width, height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public Point toScreenLocation(LatLng point) {
        double scale = scale(camera.zoom, density);
        double[] c = world(camera.target), p = world(point);
        return new Point((int) Math.round(width / 2.0 + (p[0] - c[0]) * scale),
                (int) Math.round(height / 2.0 + (p[1] - c[1]) * scale));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = scale(camera.zoom, density);
        double[] c = world(camera.target);
        return latLng(c[0] + (point.x - width / 2.0) / scale, c[1] + (point.y - height / 2.0) / scale);
    }

    /** Pixels across the whole world at a zoom: 256 dp tiles, doubling each level. */
    static double scale(float zoom, float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    /** Web Mercator {x, y} in world widths, from the west edge and the north edge. */
    static double[] world(LatLng point) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(point.latitude))));
        return new double[]{(point.longitude + 180) / 360, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    static LatLng latLng(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }
}
