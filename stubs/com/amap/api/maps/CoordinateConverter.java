// Stand-in for AMap's 3D map SDK (com.amap.api.maps): converts Baidu (BD-09) coordinates to AMap's
// GCJ-02.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.ServiceData;

public class CoordinateConverter {
    public enum CoordType {
        BAIDU
    }

    private LatLng point;

    public CoordinateConverter(Context context) {
    }

    /** BAIDU is the one source type there is. */
    public CoordinateConverter from(CoordType type) {
        return this;
    }

    public CoordinateConverter coord(LatLng point) {
        this.point = point;
        return this;
    }

    public LatLng convert() {
        if (point == null) {
            return null;
        }
        double[] p = ServiceData.bdToGcj(point.latitude, point.longitude);
        return new LatLng(p[0], p[1]);
    }
}
