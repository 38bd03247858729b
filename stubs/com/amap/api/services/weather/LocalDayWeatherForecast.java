// Stand-in for AMap's search SDK (com.amap.api.services): one day of a forecast.
package com.amap.api.services.weather;

public class LocalDayWeatherForecast {
    private final String date, dayWeather, nightWeather, dayTemp, nightTemp;

    LocalDayWeatherForecast(String date, String dayWeather, String nightWeather, String dayTemp, String nightTemp) {
        this.date = date;
        this.dayWeather = dayWeather;
        this.nightWeather = nightWeather;
        this.dayTemp = dayTemp;
        this.nightTemp = nightTemp;
    }

    /** yyyy-MM-dd. */
    public String getDate() {
        return date;
    }

    public String getDayWeather() {
        return dayWeather;
    }

    public String getNightWeather() {
        return nightWeather;
    }

    public String getDayTemp() {
        return dayTemp;
    }

    public String getNightTemp() {
        return nightTemp;
    }
}
