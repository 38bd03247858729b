package com.pelnetra.afng2004.net;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/** The pay screen and WeChat API that a payment uses. */
public class PayDao {
    /**
     * There is one shared instance. The pay screen must set both activity and api before a WeChat
     * payment can start.
     */
    private static final PayDao INSTANCE = new PayDao();
    private Activity activity;
    private IWXAPI api;

    public static PayDao getInstance() {
        return INSTANCE;
    }

    public PayDao setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PayDao setApi(IWXAPI api) {
        this.api = api;
        return this;
    }

    /** Whether a WeChat payment can start: a pay screen is open and WeChat is installed. */
    boolean isWxReady() {
        // A null api short-circuits before isWXAppInstalled is called.
        return activity != null && api != null && api.isWXAppInstalled();
    }
}
