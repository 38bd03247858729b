// Stand-in for AMap's search SDK (com.amap.api.services): a live weather request for a city (name or
// adcode); the stand-in answers every type with live weather.
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    public static final int WEATHER_TYPE_LIVE = 1;

    private final String city;

    public WeatherSearchQuery(String city, int type) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
