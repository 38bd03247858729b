// Stand-in for AMap's search SDK (com.amap.api.services): one straight leg of a walk.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WalkStep implements Serializable {
    private String instruction = "", orientation = "", road = "", action = "";
    private float distance, duration;
    private List<LatLonPoint> polyline = new ArrayList<>();

    public WalkStep() {
    }

    WalkStep(String instruction, String orientation, String road, String action, float distance, float duration,
            List<LatLonPoint> polyline) {
        this.instruction = instruction;
        this.orientation = orientation;
        this.road = road;
        this.action = action;
        this.distance = distance;
        this.duration = duration;
        this.polyline = polyline;
    }

    /** e.g. 沿东长安街向东步行800米右转. */
    public String getInstruction() {
        return instruction;
    }

    /** Compass direction of the leg, e.g. 东北. */
    public String getOrientation() {
        return orientation;
    }

    public String getRoad() {
        return road;
    }

    /** The turn at the end of the leg (左转, 右转, 直行) or 到达终点. */
    public String getAction() {
        return action;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public float getDuration() {
        return duration;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
