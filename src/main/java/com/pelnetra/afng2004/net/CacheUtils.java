package com.pelnetra.afng2004.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelnetra.afng2004.net.common.vo.LoginVO;
import com.pelnetra.afng2004.net.common.vo.UserFeatureVO;
import com.pelnetra.afng2004.net.constants.FeatureEnum;
import com.pelnetra.afng2004.net.constants.SysConfigEnum;
import com.pelnetra.afng2004.net.util.GsonUtil;
import com.pelnetra.afng2004.net.util.SharePreferenceUtils;

/**
 * What the app keeps from its server: the account's credentials, the last login data (user, token,
 * configuration values, paid features) and the last known position. Feature and pay checks answer
 * from the login data; before any is loaded, payment is needed and no feature is usable.
 */
public class CacheUtils {
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PASSWORD = "user_password";
    private static final String KEY_LOGIN_DATA = "login_data";
    private static final Gson GSON = new Gson();
    /**
     * Loaded lazily from preferences and guarded by the class lock; it is null only until the
     * first getLoginData call.
     */
    private static LoginVO loginData;

    /** The stored account; both values are empty when nobody is logged in. */
    public static class UserPassword {
        private final String userName;
        private final String password;

        UserPassword(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }
    }

    public static UserPassword getUserPassword() {
        return new UserPassword((String) SharePreferenceUtils.get(KEY_USER_NAME, ""),
                (String) SharePreferenceUtils.get(KEY_PASSWORD, ""));
    }

    /**
     * Package-private, so only classes in the net package change the stored account.
     */
    static void setUserPassword(String userName, String password) {
        SharePreferenceUtils.put(KEY_USER_NAME, userName);
        SharePreferenceUtils.put(KEY_PASSWORD, password);
    }

    /** The last login data, never null (a guest's with no values before the first load). */
    public static synchronized LoginVO getLoginData() {
        if (loginData == null) {
            String json = (String) SharePreferenceUtils.get(KEY_LOGIN_DATA, "");
            // An empty stored value, or one GsonUtil reads as null, falls back to a guest with no
            // configuration values.
            loginData = TextUtils.isEmpty(json) ? null : GsonUtil.fromJson(json, LoginVO.class);
            if (loginData == null) {
                loginData = LoginVO.guest(null);
            }
        }
        return loginData;
    }

    public static synchronized void setLoginData(LoginVO data) {
        loginData = data;
        // Later getLoginData calls return this object without rereading preferences.
        SharePreferenceUtils.put(KEY_LOGIN_DATA, GSON.toJson(data));
    }

    /** Forgets the account and its features; the configuration values stay. */
    public static synchronized void exitLogin() {
        setUserPassword("", "");
        // getLoginData runs before the replacement, so the old configuration values carry over to
        // the guest.
        setLoginData(LoginVO.guest(getLoginData().getConfigs()));
    }

    public static synchronized boolean canUse(FeatureEnum feature) {
        long now = System.currentTimeMillis();
        for (UserFeatureVO userFeature : getLoginData().getUserFeatures()) {
            // Null entries are skipped, and one usable entry is enough. now is taken once, so
            // every entry is checked against the same instant.
            if (userFeature != null && userFeature.isUsable(feature, now)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the app's paid features need payment; true until the server says otherwise. */
    public static boolean isNeedPay() {
        return getLoginData().getConfigBoolean("need_pay", true);
    }

    /** How many navigations a user without the feature may start for free. */
    public static int getNumbers() {
        try {
            // A missing key gives 0 free navigations. A value that is not a whole number, e.g.
            // "3.5", also gives 0.
            return Integer.parseInt(getLoginData().getConfig("free_navigation_times", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getConfig(String key, String def) {
        return getLoginData().getConfig(key, def);
    }

    public static String getConfig(SysConfigEnum key) {
        return getConfig(key.getKey(), "");
    }

    /** The id of the route chosen for navigation. */
    public static void setrouteID(int routeId) {
        SharePreferenceUtils.put("route_id", routeId);
    }

    /**
     * Coordinates are stored as strings, exactly as the caller formats them.
     */
    public static void setLongitude(String longitude) {
        SharePreferenceUtils.put("longitude", longitude);
    }

    public static void setLatitude(String latitude) {
        SharePreferenceUtils.put("latitude", latitude);
    }

    public static void setCity(String city) {
        SharePreferenceUtils.put("city", city);
    }
}
