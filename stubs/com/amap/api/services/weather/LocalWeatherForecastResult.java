// Stand-in for AMap's search SDK (com.amap.api.services): the type of the forecast callback, which
// the stand-in does not call.
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
