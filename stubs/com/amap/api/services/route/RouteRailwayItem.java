// Stand-in for AMap's search SDK (com.amap.api.services): a train ride between cities.
package com.amap.api.services.route;

import java.io.Serializable;
import java.util.List;

public class RouteRailwayItem implements Serializable {
    private final String name;
    private final RailwayStationItem departurestop, arrivalstop;
    private final List<RailwayStationItem> viastops;

    RouteRailwayItem(String name, RailwayStationItem departurestop, RailwayStationItem arrivalstop,
            List<RailwayStationItem> viastops) {
        this.name = name;
        this.departurestop = departurestop;
        this.arrivalstop = arrivalstop;
        this.viastops = viastops;
    }

    public String getName() {
        return name;
    }

    public RailwayStationItem getDeparturestop() {
        return departurestop;
    }

    public RailwayStationItem getArrivalstop() {
        return arrivalstop;
    }

    /** The stations the train stops at between departure and arrival. */
    public List<RailwayStationItem> getViastops() {
        return viastops;
    }
}
