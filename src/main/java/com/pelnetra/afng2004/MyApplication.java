package com.pelnetra.afng2004;

import android.app.Application;

/**
 * The app's Application: it is the context that the app's helpers reach through getContext().
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
