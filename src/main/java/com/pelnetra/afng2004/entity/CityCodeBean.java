package com.pelnetra.afng2004.entity;

import java.util.List;

/** The cities with a subway map, as the app's server lists them. */
public class CityCodeBean {
    /**
     * Gson fills this; it is null rather than empty when the answer carries no data list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A city and its adcode. */
    public static class DataBean {
        private String cityName;
        private String adcode;

        public String getCityName() {
            return cityName;
        }

        public String getAdcode() {
            return adcode;
        }
    }
}
