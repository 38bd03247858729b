// Stand-in for AMap's 3D map SDK (com.amap.api.maps): the type of a marker's image, which the
// stand-in does not draw.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
