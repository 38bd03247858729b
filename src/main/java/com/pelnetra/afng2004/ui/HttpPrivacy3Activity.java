/*
 * Shows one of several agreement pages in a WebView, picked by the integer "type" extra that
 * startIntent() puts on the launching intent. init() reads that extra and registers a JsInfoBridge
 * under the script name "DuanZiObject", holding the app name plus the COMPANY_NAME and KEFU_QQ
 * metadata. It then configures the WebView, sets a title and loads a page whose query string
 * carries the same three values. onResume() passes the layout's a view to adControl.showBanner on
 * every resume.
 */
package com.pelnetra.afng2004.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.databinding.ActivityPrivacyBinding;

import app.util.RouteHistoryStore;
import util.KeyboardUtils2;

public class HttpPrivacy3Activity extends BaseActivity<ActivityPrivacyBinding> {

    /**
     * Defaults to 1, so a launch without the extra shows the first page. Values other than 1 to 4
     * and 123123 set no title and load nothing.
     */
    private int type = 1;
    /**
     * String.format fills the three %s slots in order with the app name, COMPANY_NAME and KEFU_QQ,
     * which become the n, gs and qq parameters.
     */
    private String urlTemplate = "http://agreements.example/vip_agreement.html?n=%s&gs=%s&qq=%s";

    public static class JsInfoBridge {
        public String appName;
        public String company;
        public String kefuQQ;


        public JsInfoBridge(Context context, String appName, String company, String kefuQQ) {
            this.appName = appName;
            this.kefuQQ = kefuQQ;
            this.company = company;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompany() {
            return company;
        }

        @JavascriptInterface
        public String getKefuQQ() {
            return kefuQQ;
        }
    }

    public static void startIntent(Context context, int type){
        Intent intent = new Intent(context, HttpPrivacy3Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        if (getIntent() != null){
            // getIntExtra returns 1 when the extra is absent, which matches the field default.
            type = getIntent().getIntExtra("type", 1);
        }
        WebView webView = findViewById(R.id.webView);
        JsInfoBridge bridge = new JsInfoBridge(this, KeyboardUtils2.getAppName(this), KeyboardUtils2.getMetaDataString(this, "COMPANY_NAME"),
                KeyboardUtils2.getMetaDataString(this, "KEFU_QQ"));
        // The bridge is registered before any loadUrl call below, so the object is already in
        // place when the loaded page's scripts run.
        webView.addJavascriptInterface(bridge, "DuanZiObject");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);

        settings.setGeolocationEnabled(true);

        settings.setDomStorageEnabled(true);
        // These three names are removed before any page loads, so page scripts cannot reach any
        // object registered under them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        if (type == 1){
            getCustomTitle("用户协议");
            // Types 1 to 4 build the query by concatenating values read from RouteHistoryStore.
            // The bridge and type 123123 read the same keys through KeyboardUtils2 instead.
            webView.loadUrl("http://policies.example/user_agreement.html?n="+ RouteHistoryStore.getAppName()+"&gs="+RouteHistoryStore.getMetaDataString("COMPANY_NAME")
                    +"&qq="+RouteHistoryStore.getMetaDataString("KEFU_QQ"));
        } else if (type == 2) {
            getCustomTitle("隐私政策");
            webView.loadUrl("http://policies.example/navigation.html?n="+ RouteHistoryStore.getAppName()+"&gs="+RouteHistoryStore.getMetaDataString("COMPANY_NAME")
                    +"&qq="+RouteHistoryStore.getMetaDataString("KEFU_QQ"));
        } else if (type == 3){
            getCustomTitle("个人信息收集清单");
            webView.loadUrl("http://policies.example/navigation_personal.html?n="+ RouteHistoryStore.getAppName()+"&gs="+RouteHistoryStore.getMetaDataString("COMPANY_NAME")
                    +"&qq="+RouteHistoryStore.getMetaDataString("KEFU_QQ"));
        }else if (type == 4){
            getCustomTitle("第三方SDK共享清单");
            webView.loadUrl("http://policies.example/navigation_other_sdk.html?n="+ RouteHistoryStore.getAppName()+"&gs="+RouteHistoryStore.getMetaDataString("COMPANY_NAME")
                    +"&qq="+RouteHistoryStore.getMetaDataString("KEFU_QQ"));
        } else if (type == 123123){
            getCustomTitle("会员服务协议");
            // 123123 is the only type that uses urlTemplate.
            webView.loadUrl(String.format(urlTemplate, KeyboardUtils2.getAppName(this), KeyboardUtils2.getMetaDataString(this, "COMPANY_NAME"),
                    KeyboardUtils2.getMetaDataString(this, "KEFU_QQ")));
        }




    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBanner(viewBinding.a, this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public boolean isUserADControl(){
        return true;
    }
}
