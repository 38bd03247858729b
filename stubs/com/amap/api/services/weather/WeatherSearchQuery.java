// Stand-in for AMap's search SDK (com.amap.api.services): a weather request for a city (name or
// adcode), live or forecast.
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    public static final int WEATHER_TYPE_LIVE = 1;
    public static final int WEATHER_TYPE_FORECAST = 2;

    private final String city;
    private final int type;

    public WeatherSearchQuery(String city, int type) {
        this.city = city;
        this.type = type;
    }

    public String getCity() {
        return city;
    }

    public int getType() {
        return type;
    }
}
