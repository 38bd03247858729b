/*
 * Reads and writes each setting through SharePreferenceUtils under its own key, and returns the
 * default when nothing is stored. Traffic starts off, overlook, zoom gestures and rotation start
 * on, and both tags start at 0.
 */
package com.pelnetra.afng2004.entity;

import com.pelnetra.afng2004.net.util.SharePreferenceUtils;

/**
 * The map settings the user chooses, kept in the app's preferences. Map tag 0 is the normal map
 * and 2 the satellite map; overlook tag 1 tilts the camera.
 */
public class SettingConfig {

    public static boolean isTrafficEnable() {
        // The stored Object is cast and unboxed, so a key must always be written with the type its
        // getter casts to, or a ClassCastException follows.
        return (boolean) SharePreferenceUtils.get("setting_traffic", false);
    }

    public static void setTrafficEnable(boolean enable) {
        SharePreferenceUtils.put("setting_traffic", enable);
    }

    public static boolean isOverlookEnable() {
        return (boolean) SharePreferenceUtils.get("setting_overlook", true);
    }

    public static void setOverlookEnable(boolean enable) {
        SharePreferenceUtils.put("setting_overlook", enable);
    }

    public static boolean isZoomGesturesEnabled() {
        return (boolean) SharePreferenceUtils.get("setting_zoom_gestures", true);
    }

    public static void setZoomGesturesEnabled(boolean enable) {
        SharePreferenceUtils.put("setting_zoom_gestures", enable);
    }

    public static boolean isRotateEnable() {
        return (boolean) SharePreferenceUtils.get("setting_rotate", true);
    }

    public static void setRotateEnable(boolean enable) {
        SharePreferenceUtils.put("setting_rotate", enable);
    }

    public static int getMapTag() {
        return (int) SharePreferenceUtils.get("setting_map_tag", 0);
    }

    public static void setMapTag(int tag) {
        SharePreferenceUtils.put("setting_map_tag", tag);
    }

    /**
     * Kept under its own key, apart from the map tag, so the two choices change independently.
     */
    public static int getMapTagOverLook() {
        return (int) SharePreferenceUtils.get("setting_map_tag_overlook", 0);
    }

    public static void setMapTagOverLook(int tag) {
        SharePreferenceUtils.put("setting_map_tag_overlook", tag);
    }
}
