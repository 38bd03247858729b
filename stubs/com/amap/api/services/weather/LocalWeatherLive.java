// Stand-in for AMap's search SDK (com.amap.api.services): a city's live weather.
package com.amap.api.services.weather;

/**
 * Unlike AMap's class, it gives no province, city or adcode, only the conditions and report time.
 */
public class LocalWeatherLive {
    private final String weather, temperature, windDirection, windPower, humidity, reportTime;

    LocalWeatherLive(String weather, String temperature, String windDirection, String windPower,
            String humidity, String reportTime) {
        this.weather = weather;
        this.temperature = temperature;
        this.windDirection = windDirection;
        this.windPower = windPower;
        this.humidity = humidity;
        this.reportTime = reportTime;
    }

    public String getWeather() {
        return weather;
    }

    /** Degrees Celsius. */
    public String getTemperature() {
        return temperature;
    }

    public String getWindDirection() {
        return windDirection;
    }

    /** Beaufort force, e.g. ≤3. */
    public String getWindPower() {
        return windPower;
    }

    /** Relative humidity in percent. */
    public String getHumidity() {
        return humidity;
    }

    public String getReportTime() {
        return reportTime;
    }
}
