/*
 * Opens a page for a scenic spot. startMe puts the spot's title and address into the intent. Once
 * the screen exists, init sets the title bar and loads that address in the layout's WebView with
 * JavaScript turned on.
 */
package com.pelnetra.afng2004.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.databinding.ActivityWebMoonBinding;
import com.pelnetra.afng2004.net.common.vo.ScenicSpotVO;

/**
 * Shows a scenic spot's street-view page under the spot's title.
 */
public class WebActivity42 extends BaseActivity<ActivityWebMoonBinding> {

    /**
     * Only the title and url strings travel in the intent, not the ScenicSpotVO object.
     */
    public static void startMe(Activity activity, ScenicSpotVO spot) {
        Intent intent = new Intent(activity, WebActivity42.class);
        intent.putExtra("title", spot.getTitle());
        intent.putExtra("url", spot.getUrl());
        activity.startActivity(intent);
    }

    @Override
    public void init() {
        getCustomTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webView);
        // JavaScript is enabled before loadUrl, so the first page already runs with scripts on.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // This layout must contain a WebView with the id webView, because init looks it up by that
        // id.
        return R.layout.activity_web_moon;
    }
}
