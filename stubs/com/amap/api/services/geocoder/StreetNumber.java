// Stand-in for AMap's search SDK (com.amap.api.services): a door number and where it is.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class StreetNumber {
    private final String street;
    private final String number;
    private final LatLonPoint latLonPoint;

    StreetNumber(String street, String number, LatLonPoint latLonPoint) {
        this.street = street;
        this.number = number;
        this.latLonPoint = latLonPoint;
    }

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
