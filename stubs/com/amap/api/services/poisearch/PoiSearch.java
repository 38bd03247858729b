// Stand-in for AMap's search SDK (com.amap.api.services): POI search by keyword and type in a city
// or around a centre, answered from the stand-in's places data on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null || query == null) {
            throw new AMapException("无效的参数");
        }
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * This answers only from the places data, with code 1000, or 1901 when the keyword and type
     * are both empty. AMap's service searches online and can also report network and server
     * errors.
     */
    public void searchPOIAsyn() {
        OnPoiSearchListener l = listener;
        SearchBound b = bound;
        int page = Math.max(1, query.pageNum);
        int size = Math.max(1, query.pageSize);
        ServiceData.post(() -> {
            if (l == null) {
                return;
            }
            if (query.keyword.trim().isEmpty() && query.type.isEmpty()) {
                l.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            List<ServiceData.Place> found = new ArrayList<>();
            for (ServiceData.City city : ServiceData.cities()) {
                for (ServiceData.Place place : city.places) {
                    if (!place.matches(query.keyword) || !ofType(place)) {
                        continue;
                    }
                    if (b != null ? distance(b.center, place) <= b.radius
                            : query.city.trim().isEmpty() || city.matches(query.city)) {
                        found.add(place);
                    }
                }
            }
            if (b != null && b.distanceSort) {
                found.sort(Comparator.comparingDouble(p -> distance(b.center, p)));
            } else {
                found.sort(Comparator.comparingInt(p -> p.name.contains(query.keyword.trim()) ? 0 : 1));
            }
            ArrayList<PoiItem> pois = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                ServiceData.Place p = found.get(i);
                pois.add(new PoiItem(p, b == null ? -1 : (int) distance(b.center, p)));
            }
            l.onPoiSearched(new PoiResult(query, pois),
                    AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private boolean ofType(ServiceData.Place place) {
        for (String t : query.type.split("\\|")) {
            if (t.isEmpty() || place.typeCode.startsWith(t) || place.typeDes.contains(t)) {
                return true;
            }
        }
        return false;
    }

    private static double distance(LatLonPoint center, ServiceData.Place place) {
        return ServiceData.distance(center.getLatitude(), center.getLongitude(), place.lat, place.lng);
    }

    /** Keyword, POI type (codes or words, '|'-separated) and city, with 1-based paging. */
    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.type = type == null ? "" : type;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle around a centre, radius in metres, optionally sorted by distance. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = isDistanceSort;
        }
    }
}
