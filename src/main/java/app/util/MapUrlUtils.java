/*
 * Builds map-related URLs: a place-suggestion request from a configured format or a fixed default,
 * and a local panorama page URL. The panorama URL carries the coordinates, an optional pano id and
 * an optional street view server.
 */
package app.util;

import android.text.TextUtils;

import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.net.constants.SysConfigEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import config.AppConfig;

public class MapUrlUtils {

    /**
     * 地点搜索建议
     *
     * @param queryText 输入关键字
     * @param regionFilter    检索城市
     */
    public static String buildSuggestionUrl(String queryText, String regionFilter) {
        if (AppConfig.mapConfig != null && !TextUtils.isEmpty(AppConfig.mapConfig.suggestionUrlFormat)) {
            // The format gets queryText as its first %s and regionFilter as its second, both
            // inserted as given.
            return String.format(AppConfig.mapConfig.suggestionUrlFormat, queryText, regionFilter);
        } else {
            return String.format("http://api.map.baidu.com/place/v2/suggestion?query=%s&region=%s&output=json&page_size=20&ak=YOUR_BAIDU_AK", queryText, regionFilter);
        }
    }

    /**
     * 取VRStreetViewServer地址
     */
    public static String getStreetViewServer() {
        String ret = "";

        try {
            // A cached server value takes priority over AppConfig, and the chosen value is
            // URL-encoded because it is appended as a query parameter.
            if (!TextUtils.isEmpty(CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER))) {
                ret = URLEncoder.encode(CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER), "UTF-8");
            } else if (AppConfig.mapConfig != null && !TextUtils.isEmpty(AppConfig.mapConfig.streetViewServer)) {
                ret = URLEncoder.encode(AppConfig.mapConfig.streetViewServer, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Returns "" when neither source has a value or when encoding fails.
        return ret;
    }

    /**
     * 根据坐标生成全景页面地址
     */
    public static String buildPanoramaUrl(double lat, double lon, String panoId) {
        String wgs84Url = "file:///android_asset/web/panorama/google.html?" +
                "longitude=" + lon +
                "&latitude=" + lat;

        if (!TextUtils.isEmpty(panoId)) {
            wgs84Url += "&panoId=" + panoId;
        }

        // An empty result leaves out the server parameter, so the page gets only the coordinates
        // and the optional pano id.
        if (!TextUtils.isEmpty(getStreetViewServer())) {
            wgs84Url += "&server=" + getStreetViewServer();
        }

        return wgs84Url;
    }

}
