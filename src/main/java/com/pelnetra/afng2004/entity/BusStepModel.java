package com.pelnetra.afng2004.entity;

/**
 * The summary of a transit plan as shown: stations passed ("3站"), total time and walking distance.
 */
public class BusStepModel {
    private final String stationNum;
    private final String time;
    private final String walkDis;

    /**
     * All three are display-ready text, e.g. "3站", kept as given; there are no setters, so a new
     * summary needs a new instance.
     */
    public BusStepModel(String stationNum, String time, String walkDis) {
        this.stationNum = stationNum;
        this.time = time;
        this.walkDis = walkDis;
    }

    public String getStationNum() {
        return stationNum;
    }

    public String getTime() {
        return time;
    }

    public String getWalkDis() {
        return walkDis;
    }
}
