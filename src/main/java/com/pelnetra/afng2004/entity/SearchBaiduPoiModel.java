/*
 * Gson fills these fields by matching names to the answer's JSON keys, so renaming a field stops
 * it from being filled. A key missing from the answer leaves its field null or 0.
 */
package com.pelnetra.afng2004.entity;

import java.util.List;

/** Gson model of a Baidu place-suggestion answer: a status (0 is success) and the places found. */
public class SearchBaiduPoiModel {
    private int status;
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String address;
        private String city;
        /**
         * Stays null when a result has no location, so check it before calling getLat or getLng.
         */
        private LocationBean location;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public LocationBean getLocation() {
            return location;
        }
    }

    public static class LocationBean {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
