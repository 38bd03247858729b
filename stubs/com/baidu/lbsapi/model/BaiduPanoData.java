// Stand-in for the Baidu panorama SDK's BaiduPanoData (com.baidu.lbsapi.model, not served by Maven
// Central): the answer of a panorama lookup.
package com.baidu.lbsapi.model;

public class BaiduPanoData {
    private final boolean streetPano;

    public BaiduPanoData(boolean streetPano) {
        this.streetPano = streetPano;
    }

    /** True when a street panorama exists at the looked-up point. */
    public boolean hasStreetPano() {
        return streetPano;
    }
}
