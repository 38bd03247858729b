// Stand-in for AMap's search SDK (com.amap.api.services): a city's forecast, one entry a day.
package com.amap.api.services.weather;

import java.util.List;

public class LocalWeatherForecast {
    private final String city, reportTime;
    private final List<LocalDayWeatherForecast> days;

    LocalWeatherForecast(String city, String reportTime, List<LocalDayWeatherForecast> days) {
        this.city = city;
        this.reportTime = reportTime;
        this.days = days;
    }

    public String getCity() {
        return city;
    }

    public String getReportTime() {
        return reportTime;
    }

    public List<LocalDayWeatherForecast> getWeatherForecast() {
        return days;
    }
}
