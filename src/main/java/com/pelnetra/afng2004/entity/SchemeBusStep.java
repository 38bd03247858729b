package com.pelnetra.afng2004.entity;

import com.amap.api.services.route.BusStep;

/**
 * One row of the transit details list: a copy of a plan's step (or none, for the start and end
 * rows) marked with the part of it the row shows.
 */
public class SchemeBusStep extends BusStep {
    /**
     * All flags start false; the constructor never sets them.
     */
    private boolean isWalk, isBus, isRailway, isTaxi, isStart, isEnd;

    public SchemeBusStep(BusStep step) {
        // A null step leaves an empty row. These calls resolve by argument type to BusStep's own
        // setters, not to this class's boolean flags.
        if (step != null) {
            setWalk(step.getWalk());
            setBusLines(step.getBusLines());
            setRailway(step.getRailway());
            setTaxi(step.getTaxi());
        }
    }

    public boolean isWalk() {
        return isWalk;
    }

    public void setWalk(boolean walk) {
        isWalk = walk;
    }

    public boolean isBus() {
        return isBus;
    }

    public void setBus(boolean bus) {
        isBus = bus;
    }

    public boolean isRailway() {
        return isRailway;
    }

    public void setRailway(boolean railway) {
        isRailway = railway;
    }

    public boolean isTaxi() {
        return isTaxi;
    }

    public void setTaxi(boolean taxi) {
        isTaxi = taxi;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
