package com.pelnetra.afng2004.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that can be inflated on Android 5.0-5.1, where a WebView built on the activity's
 * context crashes with some appcompat versions; there it is given a plain configuration context.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(fixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    private static Context fixedContext(Context context) {
        // Only API 21 and 22 get the replacement context. All other versions use the given one
        // unchanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            // A context built from an empty Configuration replaces the activity's context for the
            // WebView.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
