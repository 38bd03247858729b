// Stand-in for AMap's 3D map SDK (com.amap.api.maps): where the map's my-location layer gets fixes.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    /** Called when the map starts showing my location; fixes go to the listener. */
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
