// Stand-in for AMap's 3D map SDK (com.amap.api.maps): a change of the camera, made by
// CameraUpdateFactory and applied by AMap.moveCamera or animateCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition from, int width, int height, float density);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
