// Stand-in for AMap's 3D map SDK (com.amap.api.maps): the camera changes the app asks for.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((p, w, h, d) -> new CameraPosition(p.target, p.zoom + 1, p.tilt, p.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((p, w, h, d) -> new CameraPosition(p.target, p.zoom - 1, p.tilt, p.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((p, w, h, d) -> new CameraPosition(p.target, zoom, p.tilt, p.bearing));
    }

    public static CameraUpdate changeTilt(float tilt) {
        return new CameraUpdate((p, w, h, d) -> new CameraPosition(p.target, p.zoom, tilt, p.bearing));
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate((p, w, h, d) -> new CameraPosition(target, p.zoom, p.tilt, p.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((p, w, h, d) -> new CameraPosition(target, zoom, p.tilt, p.bearing));
    }

    /** Centres the bounds and zooms so that they fit the map less padding pixels on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((p, w, h, d) -> {
            double[] sw = Projection.world(bounds.southwest), ne = Projection.world(bounds.northeast);
            LatLng center = Projection.latLng((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2);
            double fit = Math.min(Math.max(1, w - 2 * padding) / Math.max(1e-12, ne[0] - sw[0]),
                    Math.max(1, h - 2 * padding) / Math.max(1e-12, sw[1] - ne[1]));
            return new CameraPosition(center, (float) (Math.log(fit / (256 * d)) / Math.log(2)), p.tilt, p.bearing);
        });
    }
}
