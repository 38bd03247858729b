// Stand-in for AMap's 3D map SDK (com.amap.api.maps): how an area is added. The stand-in draws no
// areas, so the options are not kept.
package com.amap.api.maps.model;

public final class PolygonOptions {
    public PolygonOptions addAll(Iterable<LatLng> points) {
        return this;
    }

    public PolygonOptions strokeWidth(float strokeWidth) {
        return this;
    }

    public PolygonOptions strokeColor(int strokeColor) {
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        return this;
    }
}
