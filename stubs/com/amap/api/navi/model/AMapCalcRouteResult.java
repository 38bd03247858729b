// Stand-in for AMap's navigation SDK (com.amap.api.navi): the outcome of a route calculation.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int[] routeid;
    private final int errorCode;
    private final String errorDescription;

    public AMapCalcRouteResult(int[] routeid, int errorCode, String errorDescription) {
        this.routeid = routeid;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    /** The ids of the calculated routes (keys of AMapNavi.getNaviPaths), fastest first. */
    public int[] getRouteid() {
        return routeid;
    }

    /** 0 on success. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorDetail() {
        return "errorCode=" + errorCode + ", " + errorDescription;
    }
}
