package com.pelnetra.afng2004.net.util;

import com.google.gson.Gson;

/** One shared Gson for turning JSON text into the app's models. */
public class GsonUtil {
    /**
     * A Gson instance is thread-safe, so this one instance serves every thread.
     */
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
