// Stand-in for AMap's search SDK (com.amap.api.services): a taxi ride of a transit plan.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

public class TaxiItem implements Serializable {
    private final LatLonPoint origin, destination;
    private final float duration;

    TaxiItem(LatLonPoint origin, LatLonPoint destination, float duration) {
        this.origin = origin;
        this.destination = destination;
        this.duration = duration;
    }

    public LatLonPoint getOrigin() {
        return origin;
    }

    public LatLonPoint getDestination() {
        return destination;
    }

    /** Seconds. */
    public float getDuration() {
        return duration;
    }
}
