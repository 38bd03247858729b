// Stand-in for AMap's search SDK (com.amap.api.services): live weather of a city from the stand-in's
// data, reported at the current hour, on the main looper, to the listener set when it answers (as
// AMap's does). It has no forecasts.
package com.amap.api.services.weather;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceData;

import org.json.JSONArray;
import org.json.JSONException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WeatherSearch {
    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    public WeatherSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("无效的参数");
        }
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void searchWeatherAsyn() {
        WeatherSearchQuery q = query;
        ServiceData.post(() -> {
            OnWeatherSearchListener l = listener;
            if (l == null) {
                return;
            }
            ServiceData.City city = q == null ? null : ServiceData.city(q.getCity());
            int code = q == null || q.getCity() == null || q.getCity().trim().isEmpty()
                    ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER
                    : city == null ? AMapException.CODE_AMAP_SERVICE_INVALID_PARAMS : AMapException.CODE_AMAP_SUCCESS;
            String reportTime = new SimpleDateFormat("yyyy-MM-dd HH:00:00", Locale.CHINA).format(new Date());
            LocalWeatherLive weather = null;
            if (city != null) {
                try {
                    JSONArray w = city.weather.getJSONArray("live");
                    weather = new LocalWeatherLive(w.getString(0), w.getString(1), w.getString(2),
                            w.getString(3), w.getString(4), reportTime);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            l.onWeatherLiveSearched(city == null ? null : new LocalWeatherLiveResult(weather), code);
        });
    }
}
