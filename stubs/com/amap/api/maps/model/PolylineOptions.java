// Stand-in for AMap's 3D map SDK (com.amap.api.maps): how a line is added. The stand-in draws no
// lines, so the options are not kept.
package com.amap.api.maps.model;

public final class PolylineOptions {
    public PolylineOptions add(LatLng... points) {
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        return this;
    }

    /** Pixels. */
    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }
}
