// Stand-in for AMap's search SDK (com.amap.api.services): the ride on one bus or subway line.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RouteBusLineItem implements Serializable {
    private final String busLineName, busLineType;
    private final BusStationItem departure, arrival;
    private final List<BusStationItem> passStations;

    RouteBusLineItem(String busLineName, String busLineType, BusStationItem departure, BusStationItem arrival,
            List<BusStationItem> passStations) {
        this.busLineName = busLineName;
        this.busLineType = busLineType;
        this.departure = departure;
        this.arrival = arrival;
        this.passStations = passStations;
    }

    /** e.g. 1路(天安门东--国贸). */
    public String getBusLineName() {
        return busLineName;
    }

    /** 普通公交线路 or 地铁线路. */
    public String getBusLineType() {
        return busLineType;
    }

    public BusStationItem getDepartureBusStation() {
        return departure;
    }

    public BusStationItem getArrivalBusStation() {
        return arrival;
    }

    /** The stations between departure and arrival. */
    public List<BusStationItem> getPassStations() {
        return passStations;
    }

    public int getPassStationNum() {
        return passStations.size();
    }

    /** Departure, passed stations and arrival. */
    public List<LatLonPoint> getPolyline() {
        // The stations are joined by straight legs, unlike AMap's line item, whose polyline
        // follows the line's course.
        List<LatLonPoint> points = new ArrayList<>();
        points.add(departure.getLatLonPoint());
        for (BusStationItem station : passStations) {
            points.add(station.getLatLonPoint());
        }
        points.add(arrival.getLatLonPoint());
        return points;
    }
}
