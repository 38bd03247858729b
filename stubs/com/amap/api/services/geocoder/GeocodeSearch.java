// Stand-in for AMap's search SDK (com.amap.api.services): reverse geocoding from the stand-in's
// places data, answered on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceData;

public class GeocodeSearch {
    /** The coordinate type of a query: GCJ-02 (AMap), the one type there is. */
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("无效的参数");
        }
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        OnGeocodeSearchListener l = listener;
        ServiceData.post(() -> {
            if (l == null) {
                return;
            }
            LatLonPoint point = query.getPoint();
            if (point == null) {
                l.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            double[] p = {point.getLatitude(), point.getLongitude()};
            ServiceData.City city = ServiceData.nearestCity(p[0], p[1]);
            String address = "";
            StreetNumber number = null;
            if (city != null) {
                // the district is the one of the nearest place of that city; the door number the
                // nearest one within the query's radius
                ServiceData.Place nearest = null;
                for (ServiceData.Place place : city.places) {
                    if (!place.isStation() && (nearest == null || ServiceData.distance(p[0], p[1], place.lat, place.lng)
                            < ServiceData.distance(p[0], p[1], nearest.lat, nearest.lng))) {
                        nearest = place;
                    }
                }
                address = (city.province.equals(city.name) ? "" : city.province) + city.name + nearest.district;
                if (ServiceData.distance(p[0], p[1], nearest.lat, nearest.lng) <= query.getRadius()) {
                    number = new StreetNumber(new LatLonPoint(nearest.lat, nearest.lng));
                    address += nearest.address;
                }
            }
            l.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(address, number)),
                    AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
