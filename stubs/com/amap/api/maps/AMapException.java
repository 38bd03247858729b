// Stand-in for AMap's 3D map SDK (com.amap.api.maps): its error type (AMapNavi.getInstance throws it).
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
