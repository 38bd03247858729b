package config;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pelnetra.afng2004.net.DataResponse;
import com.pelnetra.afng2004.net.HttpUtils;
import com.pelnetra.afng2004.net.common.CommonApiService;
import com.pelnetra.afng2004.net.common.dto.AppConfigDto;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's configuration from its server, fetched once by load(). Until it is loaded, and for any
 * value the server leaves out, the VIP checks stay on and the optional parts (ads, hints, free
 * navigation) stay off.
 */
public class AppConfig {

    /** The map service's addresses: place suggestions (%s query, %s region) and street view. */
    public static class MapConfig {
        public String suggestionUrlFormat;
        public String streetViewServer;
    }

    /**
     * Null until a load() succeeds; its fields are null where the server left the key out.
     */
    public static MapConfig mapConfig;
    private static volatile Map<String, String> values = new HashMap<>();
    private static volatile String vipFeature = "";

    /** Fetches the configuration of the app appTag that sells feature; blocking, call it off the main thread. */
    public static void load(Context context, String appTag, String feature) {
        CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
        DataResponse<Map<String, String>> response = service.appConfig(new AppConfigDto(appTag, getVersionName(context)));
        // A failed or empty answer keeps the previous values, so the defaults hold until a load
        // succeeds.
        if (response.success() && response.getData() != null) {
            Map<String, String> loaded = response.getData();
            MapConfig map = new MapConfig();
            map.suggestionUrlFormat = loaded.get("suggestion_url_format");
            map.streetViewServer = loaded.get("streetview_server");
            // The map is swapped whole, never edited, so readers on other threads see either the
            // old map or the new one.
            values = loaded;
            vipFeature = feature;
            mapConfig = map;
        }
    }

    /**
     * Only "true", in any case, counts as true; any other text that is present, such as "1", gives
     * false, not def.
     */
    private static boolean flag(String key, boolean def) {
        String value = values.get(key);
        return value == null ? def : Boolean.parseBoolean(value);
    }

    /** Whether the feature this app sells needs VIP: true unless the loaded configuration leaves it out of "vip_features". */
    public static boolean isVipRequired() {
        // Exact match after splitting on commas, with no trimming: "nav, street" does not list
        // "street".
        String features = values.get("vip_features");
        return features == null || Arrays.asList(features.split(",")).contains(vipFeature);
    }

    public static boolean isVipEnabled() {
        return isVipRequired();
    }

    public static boolean isVipMode() {
        return isVipRequired();
    }

    public static boolean isPayEnabled() {
        return isVipRequired();
    }

    /** Whether the first navigation is free for a user without VIP. */
    public static boolean isFirstNavigationFree() {
        return flag("first_navigation_free", false);
    }

    /** The navigation screens' name for isFirstNavigationFree(). */
    public static boolean isVipUser() {
        return isFirstNavigationFree();
    }

    public static boolean isShowMapHint() {
        return flag("show_map_hint", false);
    }

    public static boolean isShowAd() {
        return flag("show_ad", false);
    }

    public static boolean isStatusBarVisible() {
        return flag("status_bar_visible", true);
    }

    /**
     * Gives "" when the package manager cannot find this package.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The title of the map screens: the configured "title_text", else the app's name. */
    public static String getTitleText(Context context) {
        // Only a missing key falls back to the app name; a configured empty title is shown as it
        // is.
        String title = values.get("title_text");
        return title == null ? getAppName(context) : title;
    }

    /** The map's approval number shown on the map. */
    public static String getMapNo(Context context) {
        String mapNo = values.get("map_no");
        return mapNo == null ? "" : mapNo;
    }
}
