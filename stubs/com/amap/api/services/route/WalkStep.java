// Stand-in for AMap's search SDK (com.amap.api.services): one straight leg of a walk.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WalkStep implements Serializable {
    private String instruction = "";
    private List<LatLonPoint> polyline = new ArrayList<>();

    public WalkStep() {
    }

    WalkStep(String instruction, List<LatLonPoint> polyline) {
        this.instruction = instruction;
        this.polyline = polyline;
    }

    /** e.g. 沿东长安街向东步行800米右转. */
    public String getInstruction() {
        return instruction;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
