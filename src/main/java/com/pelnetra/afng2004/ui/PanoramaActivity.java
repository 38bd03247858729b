/*
 * Shows a street-level panorama for a place passed in the launch intent under "poi". initData
 * converts the place's coordinates, and falls back to the app's own location when either value is
 * zero. loadStreetData turns the coordinates into Mercator x/y and queries a panorama service on a
 * worker thread. The JSON reply returns as a BaiduLocationEvent on the main thread, where
 * getBaiduStreetId takes the first panorama ID and loadStreetByUrl opens the viewer page in an
 * AgentWeb view. While pages load, the web client drops listed links and app-launch schemes, and
 * hideGoogleLogo injects scripts that hide page elements through mAgentWeb.
 */
package com.pelnetra.afng2004.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.hcsc.daohang.R;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityPanoramaBinding;
import com.pelnetra.afng2004.entity.BaiduLocationEvent;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.net.util.HttpUtil;
import com.pelnetra.afng2004.net.util.SharePreferenceUtils;

import app.util.MercatorConverter;
import app.util.PermissionConstants;

import config.AppConfig;
import util.KeyboardUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//全景地图
public class PanoramaActivity extends BaseActivity<ActivityPanoramaBinding> {
    /**
     * Replaced on each loadStreetByUrl call; the web client callbacks and hideGoogleLogo both read
     * it.
     */
    private AgentWeb mAgentWeb;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_panorama;
    }

    @Override
    public void init() {
        // INVISIBLE rather than GONE keeps the status bar's space in the layout when AppConfig
        // hides it.
        viewBinding.statusBar.setVisibility(AppConfig.isStatusBarVisible() ? View.VISIBLE : View.INVISIBLE);
        viewBinding.statusBar.setText(KeyboardUtils2.getStatusText(this));
        getCustomTitle("");
        initData();
    }

    /**
     * Without a "poi" parcelable in the extras the screen closes at once, so loadStreetData never
     * runs without a place.
     */
    private void initData() {
        PoiBean poi = null;
        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            poi = bundle.getParcelable("poi");
        }
        if (poi == null) {
            finish();
            return;
        }
        double latitude, longitude;
        // Converts from the COMMON coordinate type into the map SDK's own coordinate system before
        // the Mercator step in loadStreetData.
        CoordinateConverter converter = new CoordinateConverter()
                .from(CoordinateConverter.CoordType.COMMON);
        converter.coord(new LatLng(poi.getLatitude(), poi.getLongitude()));
        LatLng desLatLng = converter.convert();
        latitude = desLatLng.latitude;
        longitude = desLatLng.longitude;
        // A zero latitude or longitude counts as no position: a place at (0, 116.4) is replaced by
        // the device location held by MyApplication.
        if (latitude == 0 || longitude == 0) {
            latitude = MyApplication.getContext().getMyLocation().getLatitude();
            longitude = MyApplication.getContext().getMyLocation().getLongitude();
        }
        // The tip stays visible until a reply arrives; with neither network type connected it
        // shows a not-connected message and no request is made.
        viewBinding.tipText.setVisibility(View.VISIBLE);
        if (PermissionConstants.isNetworkConnected(this) || PermissionConstants.isMobileConnected(PanoramaActivity.this)) {
            loadStreetData(latitude, longitude);
        } else {
            viewBinding.tipText.setText("网络未连接");
        }
    }

    private void loadStreetData(double latitude, double longitude) {
        // The map carries "x" and "y"; intValue truncates toward zero, so 12958175.9 becomes
        // 12958175 before it goes into the query URL.
        Map<String, Double> results = MercatorConverter.convertToMercator(longitude, latitude);
        int x = results.get("x").intValue();
        int y = results.get("y").intValue();
        String ur = String.format("http://sv.map.baidu.com/?qt=qsdata&x=%s&y=%s&action=1", x, y);
        // The request runs off the main thread and its result reaches the UI through EventBus. On
        // IOException nothing is posted, and the tip says the network cannot be reached.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String json = HttpUtil.getJson(ur);
                    EventBus.getDefault().post(new BaiduLocationEvent().setResult(json));
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> viewBinding.tipText.setText("网络未连接"));
                }
            }
        }).start();
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so the views can be touched even though
     * the event was posted from the worker thread. The tip is hidden whether or not an ID was
     * found.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBaiduLocationData(BaiduLocationEvent event) {
        viewBinding.tipText.setVisibility(View.GONE);
        String streetUrl;
        String id = getBaiduStreetId(event.getResult());
        // Heading and pitch are fixed; when no ID was found, id is "" and the URL ends with "pid="
        // and no value.
        streetUrl = "https://map.baidu.com/mobile/webapp/index/streetview/ss_heading=772.1054172772455&"
                + "ss_pitch=-16.529575445825927&ss_panoType=street&third_party=uriapi&hidenav=1&pid=" + id;
        loadStreetByUrl(streetUrl);
    }

    /**
     * Returns the "ID" string of the first element of the "content" array. It returns "" when
     * parsing fails, when the array is missing or empty, or when its first element is not an
     * object; optString also gives "" when the key is absent.
     */
    private String getBaiduStreetId(String json) {
        try {
            JSONObject jbObject = new JSONObject(json);
            JSONArray contentArray = jbObject.optJSONArray("content");
            if (contentArray == null || contentArray.length() <= 0) {
                return "";
            }
            JSONObject itemJson = contentArray.optJSONObject(0);
            if (itemJson != null) {
                return itemJson.optString("ID");
            }
        } catch (JSONException ignored) {
        }
        return "";
    }

    /**
     * Each call builds a new AgentWeb inside web_layout, filling it in width and height.
     */
    private void loadStreetByUrl(String streetUrl) {
        LinearLayout layout = findViewById(R.id.web_layout);
        // The builder runs in order: parent and full-size layout, progress indicator, client,
        // security type, settings, then create, ready, and finally load streetUrl.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        String url = request.getUrl().toString();
                        // Listed links are dropped, and the page elements are hidden again.
                        if (interecptUrl(url)) {
                            hideGoogleLogo();
                            return true;
                        } else if (!TextUtils.isEmpty(url)) {
                            // A "baidumap" scheme link is never opened. The first one ever seen
                            // reloads the street page and stores isFirstLoad as false;
                            // SharePreferenceUtils defaults the flag to true, and after that such
                            // links are only dropped.
                            if (url.startsWith("baidumap")) {
                                boolean isFirst = (boolean) SharePreferenceUtils.get("isFirstLoad", true);
                                if (isFirst) {
                                    mAgentWeb.getUrlLoader().loadUrl(streetUrl);
                                    SharePreferenceUtils.put("isFirstLoad", false);
                                }
                                hideGoogleLogo();
                                return true;
                            }
                        }
                        return super.shouldOverrideUrlLoading(view, request);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        hideGoogleLogo();
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        hideGoogleLogo();
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public void bindAgentWebSupport(AgentWeb agentWeb) {
                        // toSetting applies AgentWeb's default settings to this web view first,
                        // and the calls below override them.
                        IAgentWebSettings iAgentWebSettings = super.toSetting(agentWeb.getWebCreator().getWebView());
                        WebSettings webSettings = iAgentWebSettings.getWebSettings();
                        // JavaScript must be on both for the viewer page and for the javascript:
                        // URLs run by hideGoogleLogo.
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setDomStorageEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);
                        webSettings.setBlockNetworkImage(false);
                        webSettings.setUseWideViewPort(true);
                        webSettings.setLoadWithOverviewMode(true);
                        // LOAD_NO_CACHE fetches every resource from the network instead of the web
                        // view cache.
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        // A fixed mobile browser user agent string replaces the web view's default
                        // one.
                        String  userAgent = "Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML," +
                                " like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110";
                        webSettings.setUserAgentString(userAgent);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(streetUrl);
    }

    /**
     * A null URL returns true, so the caller cancels it. Otherwise a URL matches when it contains
     * any listed entry anywhere in it, not only at the start.
     */
    private boolean interecptUrl(String url) {
        if (url == null) {
            return true;
        }
        List<String> list = new ArrayList<>();
        list.add("https://map.baidu.com/zt/client/index");
        list.add("http://map.baidu.com/zt/client/index");
        list.add("https://itunes.apple.com/cn/app");
        list.add("http://itunes.apple.com/cn/app");
        list.add("https://itunes.apple.com/cn/app/apple-store");
        list.add("http://itunes.apple.com/cn/app/apple-store");
        list.add("https://scenes.map.baidu.com/static/h5-project/map-unauth");
        list.add("https://clientmap.baidu.com/map/maplink.php");
        list.add("http://clientmap.baidu.com/map/maplink.php");
        for (int i = 0; i < list.size(); i++) {
            if (url.contains(list.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each javascript: load runs in the current page. hideLogo is declared four times, and each
     * later declaration replaces the earlier one, so the call after them hides the first element
     * of class 'pano-logo'. When no element matches, the script throws inside that one evaluation
     * only; the other evaluations still run.
     */
    private void hideGoogleLogo() {
        // 隐藏谷歌logo
        mAgentWeb.getWebCreator().getWebView().loadUrl(
                "javascript:"
                        + "function hideLogo() {"
                        + "var adDiv = document.getElementsByClassName('pano-logo inner');"
                        + "adDiv[0].style.display='none'"
                        + "}"
        );
        mAgentWeb.getWebCreator().getWebView().loadUrl(
                "javascript:"
                        + "function hideLogo() {"
                        + "var adDiv = document.getElementsByClassName('pano-logo street');"
                        + "adDiv[0].style.display='none'"
                        + "}"
        );
        mAgentWeb.getWebCreator().getWebView().loadUrl(
                "javascript:"
                        + "function hideLogo() {"
                        + "var adDiv = document.getElementsByClassName('pano-logo street up');"
                        + "adDiv[0].style.display='none'"
                        + "}"
        );
        mAgentWeb.getUrlLoader().loadUrl(
                "javascript:"
                        + "function hideLogo() {"
                        + "var btnRight = document.getElementsByClassName('pano-logo');"
                        + "btnRight[0].style.display='none'"
                        + "}"

        );
        mAgentWeb.getUrlLoader().loadUrl("javascript:" + "hideLogo()");
        // Unlike the other scripts, hideGoogleBottom hides every matching element, not only the
        // first.
        mAgentWeb.getUrlLoader().loadUrl(
                "javascript:" +
                        "function hideGoogleBottom() {" +
                        "var btnRight = document.getElementsByClassName('gm-style-cc');" +
                        "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}" +
                        "}"
        );
        mAgentWeb.getUrlLoader().loadUrl("javascript:" + "hideGoogleBottom()");
        mAgentWeb.getUrlLoader().loadUrl(
                "javascript:"
                        + "function hideGoogleTop() {"
                        + "var btnRight = document.getElementsByClassName('gm-iv-address');"
                        + "btnRight[0].style.display='none'"
                        + "}"
        );
        mAgentWeb.getUrlLoader().loadUrl("javascript:" + "hideGoogleTop()");
        mAgentWeb.getUrlLoader().loadUrl(
                "javascript:"
                        + "function hideQQSearch() {"
                        + "var btnRight = document.getElementsByClassName('searchAround');"
                        + "btnRight[0].style.display='none'"
                        + "}"
        );
        mAgentWeb.getUrlLoader().loadUrl("javascript:" + "hideQQSearch()");
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is shown again on every resume, inside adLinearLayout.
        adControl.showBanner(findViewById(R.id.adLinearLayout), PanoramaActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so the Subscribe method receives no events after
        // destroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
