// Stand-in for AMap's search SDK (com.amap.api.services): the address found at a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;
    private final StreetNumber streetNumber;

    RegeocodeAddress(String formatAddress, StreetNumber streetNumber) {
        this.formatAddress = formatAddress;
        this.streetNumber = streetNumber;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    /** The nearest door number within the query's radius, or null. */
    public StreetNumber getStreetNumber() {
        return streetNumber;
    }
}
