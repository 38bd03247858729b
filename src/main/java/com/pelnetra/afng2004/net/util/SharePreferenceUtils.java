/*
 * Stores and reads app settings in one private SharedPreferences file, opened through the
 * application context. put chooses the typed setter from the value's runtime class and saves with
 * apply(), which returns before the write reaches disk. get chooses the typed getter from the
 * runtime class of the default, so the default must have the same type the value was stored with.
 * A mismatch, such as reading an int key with a Long default, makes SharedPreferences throw
 * ClassCastException.
 */
package com.pelnetra.afng2004.net.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnetra.afng2004.MyApplication;

/**
 * The app's key-value settings, kept in one SharedPreferences file. A value is read back with the
 * type of the default that the caller passes.
 */
public class SharePreferenceUtils {
    private static final String FILE_NAME = "share_data";

    /**
     * The file is opened again on every call rather than kept in a field, so MyApplication's
     * context must be set before the first put or get.
     */
    private static SharedPreferences preferences() {
        return MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as a Double, is saved as its toString() text, and a null value
            // is saved as null.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = preferences();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A String default or a null default ends here and reads the value as text.
        return sp.getString(key, (String) defaultValue);
    }
}
