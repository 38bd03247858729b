package com.pelnetra.afng2004.entity;

import java.util.List;

/** The cities with real-time bus lines, as the app's server lists them. */
public class CityBean {
    /**
     * Gson fills this from the server's answer; data is null when the answer has no data field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * allRealtimeCity stays null, not empty, when the answer leaves the list out, so callers check
     * it before iterating.
     */
    public static class DataBean {
        private List<AllRealtimeCityBean> allRealtimeCity;

        public List<AllRealtimeCityBean> getAllRealtimeCity() {
            return allRealtimeCity;
        }

        /** A city of the bus web app: its name, its id there and the version of its data. */
        public static class AllRealtimeCityBean {
            private String cityName;
            private String cityId;
            /**
             * Gson leaves cityVersion at 0 when the answer leaves it out.
             */
            private int cityVersion;

            public String getCityName() {
                return cityName;
            }

            /**
             * The setters return this so an entry can be built in one chain.
             */
            public AllRealtimeCityBean setCityName(String cityName) {
                this.cityName = cityName;
                return this;
            }

            public String getCityId() {
                return cityId;
            }

            public AllRealtimeCityBean setCityId(String cityId) {
                this.cityId = cityId;
                return this;
            }

            public int getCityVersion() {
                return cityVersion;
            }

            public AllRealtimeCityBean setCityVersion(int cityVersion) {
                this.cityVersion = cityVersion;
                return this;
            }
        }
    }
}
