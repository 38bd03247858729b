// Stand-in for AMap's search SDK (com.amap.api.services): one place of a POI search result.
package com.amap.api.services.core;

public class PoiItem {
    private final ServiceData.Place place;
    private final int distance;

    /** A place of the stand-in's data, with its distance from the search centre or -1 without one. */
    public PoiItem(ServiceData.Place place, int distance) {
        this.place = place;
        this.distance = distance;
    }

    public String getPoiId() {
        return place.id;
    }

    public String getTitle() {
        return place.name;
    }

    public String getSnippet() {
        return place.address;
    }

    public String getTel() {
        return place.tel;
    }

    public String getTypeCode() {
        return place.typeCode;
    }

    public String getTypeDes() {
        return place.typeDes;
    }

    public String getCityName() {
        return place.city.name;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(place.lat, place.lng);
    }

    public int getDistance() {
        return distance;
    }
}
