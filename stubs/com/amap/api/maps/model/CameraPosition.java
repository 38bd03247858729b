// Stand-in for AMap's 3D map SDK (com.amap.api.maps): where the camera looks from.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    /** Degrees from straight down. */
    public final float tilt;
    /** Degrees clockwise from north. */
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
