// Stand-in for AMap's search SDK (com.amap.api.services): live weather and forecasts of a city from
// the stand-in's data, reported at the current hour and dated from today, on the main looper.
package com.amap.api.services.weather;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceData;

import org.json.JSONArray;
import org.json.JSONException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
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
            throw new AMapException("无效的参数", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void searchWeatherAsyn() {
        OnWeatherSearchListener l = listener;
        WeatherSearchQuery q = query;
        ServiceData.post(() -> {
            if (l == null) {
                return;
            }
            boolean live = q == null || q.getType() != WeatherSearchQuery.WEATHER_TYPE_FORECAST;
            ServiceData.City city = q == null ? null : ServiceData.city(q.getCity());
            int code = q == null || q.getCity() == null || q.getCity().trim().isEmpty()
                    ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER
                    : city == null ? AMapException.CODE_AMAP_SERVICE_INVALID_PARAMS : AMapException.CODE_AMAP_SUCCESS;
            Calendar now = Calendar.getInstance();
            String reportTime = new SimpleDateFormat("yyyy-MM-dd HH:00:00", Locale.CHINA).format(now.getTime());
            try {
                if (live) {
                    LocalWeatherLive weather = null;
                    if (city != null) {
                        JSONArray w = city.weather.getJSONArray("live");
                        weather = new LocalWeatherLive(city.name, w.getString(0), w.getString(1), w.getString(2),
                                w.getString(3), w.getString(4), reportTime);
                    }
                    l.onWeatherLiveSearched(city == null ? null : new LocalWeatherLiveResult(q, weather), code);
                } else {
                    List<LocalDayWeatherForecast> days = new ArrayList<>();
                    JSONArray array = city == null ? new JSONArray() : city.weather.getJSONArray("days");
                    for (int i = 0; i < array.length(); i++) {
                        JSONArray d = array.getJSONArray(i);
                        days.add(new LocalDayWeatherForecast(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                                .format(now.getTime()), d.getString(0), d.getString(1), d.getString(2), d.getString(3)));
                        now.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    l.onWeatherForecastSearched(city == null ? null : new LocalWeatherForecastResult(q,
                            new LocalWeatherForecast(city.name, reportTime, days)), code);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
