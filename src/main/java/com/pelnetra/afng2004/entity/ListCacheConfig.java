package com.pelnetra.afng2004.entity;

import android.text.TextUtils;

import com.pelnetra.afng2004.net.util.SharePreferenceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved places: home, company, and favourite lists kept per type (0 is the favourites
 * list). Everything is stored as JSON in the app's preferences.
 */
public class ListCacheConfig {
    private static final String KEY_HOME = "home_poi";
    private static final String KEY_COMPANY = "company_poi";
    /**
     * The type is appended to this key, so type 0 is stored under "favorite_list_0".
     */
    private static final String KEY_FAVORITES = "favorite_list_";

    public static PoiBean getHomePoi() {
        return loadPoi(KEY_HOME);
    }

    public static void setHomePoi(PoiBean poi) {
        savePoi(KEY_HOME, poi);
    }

    public static PoiBean getCompanyPoi() {
        return loadPoi(KEY_COMPANY);
    }

    public static void setCompanyPoi(PoiBean poi) {
        savePoi(KEY_COMPANY, poi);
    }

    /** The favourites of this type, newest first; an empty list when there are none. */
    public static List<PoiBean> getFavoriteList(int type) {
        List<PoiBean> list = new ArrayList<>();
        // The stored value must be a String. A missing key reads as empty, which gives an empty
        // list.
        String str = (String) SharePreferenceUtils.get(KEY_FAVORITES + type, "");
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        // Malformed JSON stops the loop; the places read before the error are still returned.
        try {
            JSONArray array = new JSONArray(str);
            for (int i = 0; i < array.length(); i++) {
                PoiBean poi = new PoiBean();
                poi.fromJSON(array.getJSONObject(i));
                list.add(poi);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Adds the place at the front of the list. Returns the new number of favourites, or 0 when it
     * cannot be added: a null place, or one whose name is already among the favourites.
     */
    public static int addFavorite(PoiBean poi, int type) {
        if (poi == null) {
            return 0;
        }
        List<PoiBean> list = getFavoriteList(type);
        // Duplicates are judged by name only, so a place with the same name at other coordinates
        // is refused. deleteFavorite and isContainerFavorite compare name and coordinates.
        for (PoiBean item : list) {
            if (TextUtils.equals(item.getName(), poi.getName())) {
                return 0;
            }
        }
        // Newest first: index 0 is always the latest addition.
        list.add(0, poi);
        return saveFavorites(list, type) ? list.size() : 0;
    }

    public static boolean deleteFavorite(PoiBean poi, int type) {
        List<PoiBean> list = getFavoriteList(type);
        // Returns false without writing when no equal place was stored.
        return list.remove(poi) && saveFavorites(list, type);
    }

    public static boolean isContainerFavorite(PoiBean poi, int type) {
        return poi != null && getFavoriteList(type).contains(poi);
    }

    private static boolean saveFavorites(List<PoiBean> list, int type) {
        try {
            JSONArray array = new JSONArray();
            for (PoiBean item : list) {
                array.put(item.toJSON());
            }
            SharePreferenceUtils.put(KEY_FAVORITES + type, array.toString());
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static PoiBean loadPoi(String key) {
        String str = (String) SharePreferenceUtils.get(key, "");
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            PoiBean poi = new PoiBean();
            poi.fromJSON(new JSONObject(str));
            return poi;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void savePoi(String key, PoiBean poi) {
        try {
            // A null place stores an empty string, which loadPoi reads back as null.
            SharePreferenceUtils.put(key, poi == null ? "" : poi.toJSON().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
