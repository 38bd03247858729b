package com.pelnetra.afng2004.entity;

/**
 * One chip of a transit plan's line row: the short line name (e.g. "1路") and its kind.
 */
public class BusRouteModel {
    private final String routeName;
    private final BusType busType;

    /**
     * Both fields are set once here; the class has no setters, so a changed chip needs a new
     * instance.
     */
    public BusRouteModel(String routeName, BusType busType) {
        this.routeName = routeName;
        this.busType = busType;
    }

    public String getRouteName() {
        return routeName;
    }

    public BusType getBusType() {
        return busType;
    }
}
