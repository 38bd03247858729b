// Stand-in for AMap's search SDK (com.amap.api.services): a train station of a railway ride.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

public class RailwayStationItem implements Serializable {
    private final String name, time;
    private final LatLonPoint location;

    RailwayStationItem(String name, String time, LatLonPoint location) {
        this.name = name;
        this.time = time;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    /** The train's time at this station, HHmm. */
    public String getTime() {
        return time;
    }

    public LatLonPoint getLocation() {
        return location;
    }
}
