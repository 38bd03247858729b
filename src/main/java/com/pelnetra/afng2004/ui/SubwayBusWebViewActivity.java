/*
 * Shows real-time bus or subway information in an AgentWeb-hosted WebView, chosen by the int
 * "type" extra that startIntent sets. For buses, init asks SubwayBusAPI for the city list and
 * getCityList receives it over EventBus. It then picks the entry matching the current location,
 * and loadBusAgentWeb fills the remote URL template. For subways, init loads a bundled HTML page
 * at once and passes adcode and coordinates to it through JsBridge. Both loaders create the
 * AgentWeb on first use and reuse it afterwards.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.hcsc.daohang.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityWebBinding;
import com.pelnetra.afng2004.entity.CityBean;
import com.pelnetra.afng2004.entity.CityCodeBean;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.net.SubwayBusAPI;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;

public class SubwayBusWebViewActivity extends BaseActivity<ActivityWebBinding> {

    /**
     * loadBusAgentWeb fills the five %s slots in order: city name, city id, city version,
     * latitude, longitude.
     */
    public final static String mUrl = "http://web.chelaile.net.cn/ch5/index.html?utm_source=webapp_huawei_map&src=webapp_huawei_map&utm_medium=menu&hideFooter=1&gpstype=gcj&cityName=%s&cityId=%s&supportSubway=1&cityVersion=%s&lat=%s&lng=%s";
    private AgentWeb agentWeb;
    /**
     * Chosen in getCityList. While null, loadBusAgentWeb loads nothing and the page stays empty.
     */
    private CityBean.DataBean.AllRealtimeCityBean allRealtimeCityBean;
    public static final int TYPE_BUS = 1; // 公交
    public static final int TYPE_SUBWAY = 2; // 地铁
    /**
     * Any value other than TYPE_SUBWAY takes the bus paths, since each check compares only against
     * TYPE_SUBWAY.
     */
    private int type = TYPE_BUS;




    public WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar is shown and updated below 100 and hidden at 100. A page start or finish
            // also hides it, until the next progress update below 100.
            if (100 != newProgress) {
                if (View.GONE == viewBinding.progressBar.getVisibility()) {
                    viewBinding.progressBar.setVisibility(View.VISIBLE);
                }

                viewBinding.progressBar.setProgress(newProgress);
            } else {

                viewBinding.progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Only the subway page sets the title from the page; bus titles come from
            // loadBusAgentWeb.
            if (type == TYPE_SUBWAY) {
                getCustomTitle(title);
            }
        }
    };

    public WebViewClient mWebViewClient = new WebViewClient() {


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            viewBinding.progressBar.setVisibility(View.GONE);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            viewBinding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Any load with a certificate error is cancelled, so such pages do not show.
            handler.cancel();
        }

        // http and https links load in the WebView; tel: links open the dialer, and links of any
        // other scheme are dropped.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();


            if (url == null) return false;

            Log.e("OnlineSubwayBusActivity", "shouldOverrideUrlLoading url = " + url);
            if (url.startsWith("tel:")) {

                // A failure to open the dialer is only logged; the link is still treated as
                // handled.
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            }


            if (url.startsWith("baidumap")) {
                return true;
            }


            return !url.startsWith("http");
        }


    };


    /**
     * Runs on the main thread when the bus city list arrives. Three fixed cities are inserted at
     * indices 1 to 3, which needs the list to hold at least one entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCityList(CityBean bean) {
        AtomicBoolean isShowMenu = new AtomicBoolean(false);

        if (bean != null && bean.getData() != null) {
            List<CityBean.DataBean.AllRealtimeCityBean> allRealtimeCity = bean.getData().getAllRealtimeCity();
            if (allRealtimeCity != null) {

                allRealtimeCity.add(1, new CityBean.DataBean.AllRealtimeCityBean()
                        .setCityName("广州")
                        .setCityId("040")
                        .setCityVersion(0));


                allRealtimeCity.add(2, new CityBean.DataBean.AllRealtimeCityBean()
                        .setCityName("深圳")
                        .setCityId("014")
                        .setCityVersion(0));


                allRealtimeCity.add(3, new CityBean.DataBean.AllRealtimeCityBean()
                        .setCityName("天津")
                        .setCityId("006")
                        .setCityVersion(0));

                // The first city whose name is contained in the location's city2 wins. Example:
                // city2 "深圳市" contains "深圳", so that entry is chosen.
                for (CityBean.DataBean.AllRealtimeCityBean c : allRealtimeCity) {
                    if (MyApplication.getContext().getMyLocation() != null && !TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity2()) &&
                            MyApplication.getContext().getMyLocation().getCity2().contains(c.getCityName())) {
                        allRealtimeCityBean = c;
                        break;
                    }

                }
                // Set whenever a list arrived, even if no city matched, so the retry layout then
                // stays hidden.
                isShowMenu.set(true);
            }

        }

        if (isShowMenu.get()) {
            viewBinding.layoutRetry.setVisibility(View.GONE);
            loadBusAgentWeb();
        } else {
            viewBinding.layoutRetry.setVisibility(View.VISIBLE);
            Toast.makeText(SubwayBusWebViewActivity.this, "获取数据失败，请重试！", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void init() {
        if (getIntent() != null)
            type = getIntent().getIntExtra("type", TYPE_BUS);
        // Registered before the first request, so the response can reach the subscribers here.
        EventBus.getDefault().register(this);

        viewBinding.layoutRetry.setOnClickListener(v -> {
            if (type == TYPE_SUBWAY) {
                SubwayBusAPI.getCityCodeList();
            } else {
                SubwayBusAPI.getCityList();
            }
        });

        if (type == TYPE_SUBWAY) {
            SubwayBusAPI.getCityCodeList();
        } else {
            SubwayBusAPI.getCityList();
        }

        // The subway branch dereferences the location without a null check, so a location must
        // already be known.
        PoiBean poiBean = MyApplication.getContext().getMyLocation();
        String titleSuffix = type == TYPE_SUBWAY ? "地铁路线" : "公交";
        if (type == TYPE_SUBWAY) {

            String adCode = poiBean.getAdcode();
            try {
                // Keeps the first four characters: "440305" becomes "4403". If the adcode is
                // shorter than four characters the full value is kept, and if it is null adCode
                // stays null.
                adCode = poiBean.getAdcode().substring(0, 4);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The center string is longitude first, then latitude.
            loadSubwayAgentWeb(poiBean.getCity2(), adCode, poiBean.getLongitude() + "," + poiBean.getLatitude(), true);
        } else {

            getCustomTitle("深圳" + titleSuffix);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCityAdCodeList(CityCodeBean bean) {

    }


    private void loadBusAgentWeb() {

        if (allRealtimeCityBean != null) {
            String url = String.format(mUrl, allRealtimeCityBean.getCityName(), allRealtimeCityBean.getCityId(), allRealtimeCityBean.getCityVersion(),
                    MyApplication.getContext().getMyLocation().getLatitude(),
                    MyApplication.getContext().getMyLocation().getLongitude());
            // The AgentWeb is built once; later calls load the new URL into the same instance.
            if (agentWeb == null) {
                agentWeb = AgentWeb.with(this)
                        .setAgentWebParent(viewBinding.webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                        .useDefaultIndicator(-1, 3)
                        .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                        .setWebViewClient(mWebViewClient)
                        .setWebChromeClient(mWebChromeClient)
                        .createAgentWeb()
                        .ready()
                        .go(url);
            } else {
                agentWeb.getUrlLoader().loadUrl(url);
            }

            viewBinding.layoutRetry.setVisibility(View.GONE);
            getCustomTitle(allRealtimeCityBean.getCityName() + "公交");
        }


    }


    /**
     * Loads the bundled subway page with a JsBridge named "Android". JsBridge's position receives
     * the center string and its center flag receives isUpdate. On reuse, the bridge is replaced
     * before reloading so the page reads the new values.
     */
    private void loadSubwayAgentWeb(String cityName, String cityCode, String center, boolean isUpdate) {
        if (agentWeb == null) {
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(viewBinding.webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(-1, 3)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setWebViewClient(mWebViewClient)
                    .setWebChromeClient(mWebChromeClient)
                    .addJavascriptInterface("Android", new JsBridge(this, cityCode, center, isUpdate))
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/subway.html");
        } else {
            agentWeb.getJsInterfaceHolder().addJavaObject("Android", new JsBridge(this, cityCode, center, isUpdate));
            agentWeb.getUrlLoader().loadUrl("file:///android_asset/subway.html");
        }

        getCustomTitle(TextUtils.isEmpty(cityName) ? "地铁路线" : cityName + "地铁路线");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.destroy();
            agentWeb = null;
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the WebView's history, then closes the activity; the key is
            // consumed either way.
            if (agentWeb != null && agentWeb.getWebCreator().getWebView().canGoBack()) {
                agentWeb.back();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, SubwayBusWebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested again on every resume.
        adControl.showBanner(viewBinding.bannerContainer, this);
    }


    public class JsBridge {
        public Context mContext;
        public String code;
        public String position;
        public boolean center;


        public JsBridge(Context context, String code, String position, boolean center) {
            mContext = context;
            this.code = code;
            this.position = position;
            this.center = center;
        }

        @JavascriptInterface
        public int getCode() {
            // An empty or null code returns 1100; otherwise the digits are parsed ("4403" gives
            // 4403), and a non-numeric code throws NumberFormatException.
            if (TextUtils.isEmpty(code)) return 1100;
            return Integer.valueOf(code);
        }

        @JavascriptInterface
        public String getPosition() {
            return position;
        }

        @JavascriptInterface
        public boolean isCenter() {
            return center;
        }

    }


}
