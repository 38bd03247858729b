// Stand-in for AMap's search SDK (com.amap.api.services): its error type, with the result codes
// the callbacks report.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_SERVICE_INVALID_PARAMS = 1200;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
    public static final int CODE_AMAP_ROUTE_OUT_OF_SERVICE = 3000;
    public static final int CODE_AMAP_OVER_DIRECTION_RANGE = 3003;

    /**
     * Carries no error code, unlike the SDK's exception.
     */
    public AMapException(String message) {
        super(message);
    }
}
